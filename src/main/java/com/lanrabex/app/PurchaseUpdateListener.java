package com.lanrabex.app;

import billing.ConnectionResult;
import billing.PurchasesListener;
import billing.SetupListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * type 0 reacts to "premium" or "newlifetime" products with StartupTask(1); any other type filters
 * purchases first and reacts to "monthly" or "newlifetime" with StartupTask(2).
 */
public final class PurchaseUpdateListener implements PurchasesListener, SetupListener {
    public final WorkoutViewNew workoutView;

    public final int type;

    public PurchaseUpdateListener(WorkoutViewNew ctx, int point) {
        this.type = point;
        this.workoutView = ctx;
    }

    @Override
    public void onPurchasesUpdated(List purchases) {
        switch (this.type) {
            case 0: {
                for (int i = 0; i < purchases.size(); ++i) {
                    for (Object jo : ((ArrayList<?>) ((Purchase) purchases.get(i)).a())) {
                        String item = (String) jo;
                        String str = "premium";
                        if (!item.equals(str) &&
                                !item.equals("newlifetime")) {
                            continue;
                        }
                        // One task is posted per matching product, so a purchase listing both
                        // names posts two.
                        StartupTask updateTask =
                                new StartupTask(1);
                        // runOnUiThread makes the task run on the main thread.
                        this.workoutView.runOnUiThread(updateTask);
                    }
                }
                return;
            }
            default: {
                for (Object jo : ((List<?>) purchases)) {
                    Purchase purchase = (Purchase) jo;
                    // Purchases failing either check are skipped before their products are read.
                    if (!purchase.d() || purchase.b() != 1) {
                        continue;
                    }
                    for (Object jo2 : ((ArrayList<?>)
                            ((Purchase) jo).a())) {
                        String item = (String) jo2;
                        String str = "monthly";
                        if (!item.equals(str) &&
                                !item.equals("newlifetime")) {
                            continue;
                        }
                        StartupTask
                                updateTask = new StartupTask(2);
                        workoutView.runOnUiThread(updateTask);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onBillingSetupFinished(ConnectionResult result) {
        // the second operand is always false, so the call never runs
        if (result.responseCode == 0 && 1 == 0) {
            this.workoutView.onBillingConnected();
        }
    }
}
