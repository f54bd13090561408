/*
 * Connects Google Play Billing callbacks to ProStatusActivity. An instance used as the connection
 * listener waits for setup to report response code 0 (OK). It then queries in-app purchases and
 * subscriptions, giving each query a new loader with mode 0 or 1. When a purchase list arrives,
 * the loader posts a ProductRunnable to the activity's UI thread, with code 4 for mode 0 and code
 * 5 otherwise, so the list is handled on the main thread.
 */
package com.lanrabex.app;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import logging.Logger2;

public final class ProStatusLoader implements PurchasesResponseListener, BillingClientStateListener {
    public final int mode;
    public final ProStatusActivity activity;

    public ProStatusLoader(ProStatusActivity proStatusActivity, int mode) {
        this.mode = mode;
        this.activity = proStatusActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A non-zero response code or a null billingClient means neither query is issued. A
        // disconnection is ignored, with no reconnect attempt.
        if (billingResult.getResponseCode() == 0) {
            int state = MainActivity.state;
            if (activity.billingClient != null) {
                Logger2.log(activity.TAG, "inside billingClient");

                QueryPurchasesParams.Builder inappQuery = QueryPurchasesParams.newBuilder();
                inappQuery.setProductType("inapp");
                activity.billingClient.queryPurchasesAsync(inappQuery.build(), new ProStatusLoader(activity, 0));
                QueryPurchasesParams.Builder subsQuery = QueryPurchasesParams.newBuilder();
                subsQuery.setProductType("subs");
                activity.billingClient.queryPurchasesAsync(subsQuery.build(), new ProStatusLoader(activity, 1));
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // Mode 0 maps to runnable code 4, and every other mode, including 1, maps to 5. The
        // BillingResult code is not checked here, and the list is passed on as received.
        switch (this.mode) {
            case 0:
                Logger2.log(this.activity.TAG, "onQueryPurchasesResponse");
                this.activity.runOnUiThread(new ProductRunnable(4, this, list));
                return;
            default:
                ProductRunnable productRunnable = new ProductRunnable(5, this, list);
                this.activity.runOnUiThread(productRunnable);
                return;
        }
    }
}
