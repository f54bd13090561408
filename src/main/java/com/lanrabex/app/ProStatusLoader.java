package com.lanrabex.app;

import java.util.List;

import logging.Logger2;

/**
 * mode 0 handles in-app purchase results, and mode 1 handles subscription results.
 */
public final class ProStatusLoader implements M0.n_2, M0.c_2 {
    public final int mode;
    public final ProStatusActivity activity;

    public ProStatusLoader(ProStatusActivity proStatusActivity, int mode) {
        this.mode = mode;
        this.activity = proStatusActivity;
    }

    @Override
    public void a(M0.h_2 billingResult) {
        // Only response code 0 triggers the two purchase queries, one per product type, each with
        // its own loader.
        if (billingResult.a == 0) {
            int state = MainActivity.state;
            if (activity.billingClient != null) {
                Logger2.log(activity.TAG, "inside billingClient");

                M0.a_2 inappQuery = new M0.a_2(1);
                inappQuery.g = "inapp";
                activity.billingClient.e(inappQuery.b(), new ProStatusLoader(activity, 0));
                M0.a_2 subsQuery = new M0.a_2(1);
                subsQuery.g = "subs";
                activity.billingClient.e(subsQuery.b(), new ProStatusLoader(activity, 1));
            }
        }
    }

    @Override
    public void b(List list) {
        switch (this.mode) {
            case 0:
                Logger2.log(this.activity.TAG, "onQueryPurchasesResponse");
                // Results are posted to the UI thread before ProductRunnable uses them. Mode 0
                // passes selector 4, and any other mode passes 5.
                this.activity.runOnUiThread(new secondAlarmIntent.ProductRunnable(4, this, list));
                return;
            default:
                secondAlarmIntent.ProductRunnable productRunnable = new secondAlarmIntent.ProductRunnable(5, this, list);
                this.activity.runOnUiThread(productRunnable);
                return;
        }
    }
}
