/*
 * Receives product details from the Play Billing library and passes the matching products on to
 * the unlock fragment. The kind set at construction decides what to match: kind 0 looks for the
 * lifetime product, and any other kind looks for the monthly and yearly subscriptions. Each match
 * is wrapped in a runnable that holds this handler and the product details, then posted with
 * runOnUiThread on the fragment's activity. Products that do not match are only logged.
 */
package com.lanrabex.app;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class SkuDetailsHandler implements ProductDetailsResponseListener {
    public final int kind;
    public final UnlockProFinalFragment fragment;

    public SkuDetailsHandler(UnlockProFinalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // The order of the cases does not matter: kind 0 goes to case 0, and every other value,
        // including 1, goes to default.
        switch (kind) {
            default:
                logging.Logger2.log(fragment.TAG, "Inside onProductDetailsResponse allTimeSKU"+ list);
                for (ProductDetails productDetails : list) {
                    logging.Logger2.log(fragment.TAG, "Inside onProductDetailsResponse allTimeSKU " + productDetails.getProductId());
                    String productId = productDetails.getProductId();
                    if (productId.equals("monthly")) {
                        // The monthly and yearly branches differ only in the last constructor
                        // argument, which is 0 here and 1 below.
                        DayBindingRunnable runnable = new DayBindingRunnable(this, productDetails, 0);
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the response arrives.
                        fragment.requireActivity().runOnUiThread(runnable);
                        logging.Logger2.log(fragment.TAG, "Inside onProductDetailsResponse Inside" + productId);
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished monthlySKU" + productDetails.getTitle());
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished monthlySKU" + productDetails.getSubscriptionOfferDetails());
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished monthlySKU" + productDetails.getTitle());
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished monthlySKU");
                    } else if (productId.equals("yearly")) {
                        DayBindingRunnable runnable1 = new DayBindingRunnable(this, productDetails,  1);
                        fragment.requireActivity().runOnUiThread(runnable1);
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished yearlySKU");
                    }                }
                break;
            case 0:
                logging.Logger2.log(fragment.TAG, "Inside onProductDetailsResponse allTimeSKU"+ list);
                for (ProductDetails productDetails : list) {
                    logging.Logger2.log(fragment.TAG, "Inside onProductDetailsResponse allTimeSKU" + productDetails);
                    if (productDetails.getProductId().equals("newlifetime")) {
                        // Unlike the subscription branch, the lifetime match is posted through
                        // tasks.IndexedRunnable with index 6 rather than DayBindingRunnable.
                        tasks.IndexedRunnable runnable2 = new tasks.IndexedRunnable(6, this, productDetails);
                        fragment.requireActivity().runOnUiThread(runnable2);
                        logging.Logger2.log(fragment.TAG, "Inside onBillingSetupFinished allTimeSKU");
                    }
                }
        }
    }
}
