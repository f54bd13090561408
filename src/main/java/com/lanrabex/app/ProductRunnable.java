package com.lanrabex.app;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Posted to the UI thread by ProStatusLoader with the purchases one query returned: selector 4
 * for the in-app products (premium, newlifetime), 5 for the subscriptions (monthly, yearly). An
 * owned, purchased product restores Pro and is shown on ProStatusActivity.
 */
public final class ProductRunnable implements Runnable {
    public final int selector;
    public final ProStatusLoader loader;
    public final List purchases;

    public ProductRunnable(int selector, ProStatusLoader loader, List purchases) {
        this.selector = selector;
        this.loader = loader;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        for (Purchase purchase : (List<Purchase>) purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String product : purchase.getProducts()) {
                boolean match = selector == 4
                        ? product.equals("premium") || product.equals("newlifetime")
                        : product.equals("monthly") || product.equals("yearly");
                if (match) {
                    MainActivity.enabled = true;
                    loader.activity.statusView.setText(R.string.pro_status_active);
                    loader.activity.detailView.setText(product);
                }
            }
        }
    }
}
