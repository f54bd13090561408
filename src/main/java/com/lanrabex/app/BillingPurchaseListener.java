package com.lanrabex.app;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import actions.UiActionRunnable;

/**
 * purchaseType 0 looks for "premium" or "newlifetime". Any other value looks for "monthly" or
 * "yearly".
 */
public final class BillingPurchaseListener implements M0.n_2, M0.c_2, y1.d_2 {

    public final int purchaseType;
    public final MainActivity activity;

    public BillingPurchaseListener(MainActivity activity, int purchaseType) {
        this.purchaseType = purchaseType;
        this.activity = activity;
    }

    @Override
    public void a(M0.h_2 billingResult) {
        if (billingResult.a == 0) {
            boolean purchased = true;
            if (!purchased) {
                activity.queryPurchases();
            }
        }

    }

    @Override
    public void b(List purchases) {
        Runnable myRunnable;

        switch (purchaseType) {
            case 0:
                for (int j = 0; j < purchases.size(); j++) {
                    if (((Purchase) purchases.get(j)).b() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    for (String s : (ArrayList<String>) ((Purchase) purchases.get(j)).a()) {
                        if (s.equals("premium") || s.equals("newlifetime")) {
                            myRunnable = new UiActionRunnable(this, 13);
                            activity.runOnUiThread(myRunnable);
                        }
                    }
                }
                break;
            default:
                for (Purchase purchasess : (List<Purchase>) purchases) {
                    if (purchasess.d() && purchasess.b() == Purchase.PurchaseState.PURCHASED) {
                        for (String s : (ArrayList<String>) purchasess.a()) {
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
