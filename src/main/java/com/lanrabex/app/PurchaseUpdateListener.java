/*
 * Responds to Google Play Billing purchase queries for a WorkoutViewNew by posting a
 * PurchaseRefreshTask to that screen's UI thread for each matching product. The type set at
 * construction selects which product ids count and whether a purchase must first be acknowledged
 * and purchased. The same object is also the billing connection listener.
 */
package com.lanrabex.app;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * type 0 reacts to "premium" or "newlifetime" products with PurchaseRefreshTask(1); any other type
 * filters purchases first and reacts to "monthly" or "newlifetime" with PurchaseRefreshTask(2).
 */
public final class PurchaseUpdateListener implements PurchasesResponseListener, BillingClientStateListener {
    public final WorkoutViewNew workoutView;

    public final int type;

    public PurchaseUpdateListener(WorkoutViewNew ctx, int point) {
        this.type = point;
        this.workoutView = ctx;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (this.type) {
            case 0: {
                // One task is posted per matching product id, so a purchase listing both premium
                // and newlifetime posts two tasks; an empty list posts none.
                for (int i = 0; i < purchases.size(); ++i) {
                    for (Object jo : ((List<?>) ((Purchase) purchases.get(i)).getProducts())) {
                        String item = (String) jo;
                        String str = "premium";
                        if (!item.equals(str) &&
                                !item.equals("newlifetime")) {
                            continue;
                        }
                        PurchaseRefreshTask updateTask =
                                new PurchaseRefreshTask(1);
                        this.workoutView.runOnUiThread(updateTask);
                    }
                }
                return;
            }
            default: {
                for (Object jo : ((List<?>) purchases)) {
                    Purchase purchase = (Purchase) jo;
                    // State 1 is Purchase.PurchaseState.PURCHASED; pending or unacknowledged
                    // purchases are skipped before their products are checked.
                    if (!purchase.isAcknowledged() || purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    for (Object jo2 : ((List<?>)
                            ((Purchase) jo).getProducts())) {
                        String item = (String) jo2;
                        String str = "monthly";
                        if (!item.equals(str) &&
                                !item.equals("newlifetime")) {
                            continue;
                        }
                        PurchaseRefreshTask
                                updateTask = new PurchaseRefreshTask(2);
                        // The task is built with code 2 here, as opposed to 1 in the type 0
                        // branch.
                        workoutView.runOnUiThread(updateTask);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // the second operand is always false, so the call never runs
        if (result.getResponseCode() == 0 && 1 == 0) {
            this.workoutView.queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
