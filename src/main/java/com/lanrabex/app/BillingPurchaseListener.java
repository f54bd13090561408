/*
 * Receives Google Play Billing callbacks for MainActivity and turns the result of a purchases
 * query into UI actions. onQueryPurchasesResponse scans the returned purchases. For each product
 * id that matches the set chosen by purchaseType, it posts a UiActionRunnable with action 13 or 14
 * through activity.runOnUiThread, so the action runs on the main thread. Losing the billing
 * connection triggers nothing.
 */
package com.lanrabex.app;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import actions.UiActionRunnable;

public final class BillingPurchaseListener implements PurchasesResponseListener, BillingClientStateListener {

    /**
     * 0 selects the check for one-time products; any other value selects the check for
     * subscriptions.
     */
    public final int purchaseType;
    public final MainActivity activity;

    public BillingPurchaseListener(MainActivity activity, int purchaseType) {
        this.purchaseType = purchaseType;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the billing library's OK response code.
        if (billingResult.getResponseCode() == 0) {
            boolean purchased = true;
            if (!purchased) {
                activity.queryPurchases();
            }
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Runnable myRunnable;

        switch (purchaseType) {
            case 0:
                // Only purchases in the PURCHASED state count, so pending ones are skipped. One
                // runnable is posted per matching product id, so a purchase carrying both ids
                // posts action 13 twice.
                for (int j = 0; j < purchases.size(); j++) {
                    if (((Purchase) purchases.get(j)).getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    for (String s : ((Purchase) purchases.get(j)).getProducts()) {
                        if (s.equals("premium") || s.equals("newlifetime")) {
                            myRunnable = new UiActionRunnable(this, 13);
                            activity.runOnUiThread(myRunnable);
                        }
                    }
                }
                break;
            default:
                for (Purchase purchasess : (List<Purchase>) purchases) {
                    // Unlike the one-time branch, a subscription must also be acknowledged before
                    // action 14 is posted.
                    if (purchasess.isAcknowledged() && purchasess.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        for (String s : purchasess.getProducts()) {
                            if (s.equals("monthly") || s.equals("yearly")) {
                                myRunnable = new UiActionRunnable(this, 14);
                                activity.runOnUiThread(myRunnable);
                            }
                        }
                    }
                }
                break;
        }
    }
}
