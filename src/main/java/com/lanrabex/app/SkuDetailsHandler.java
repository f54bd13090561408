package com.lanrabex.app;

import java.util.ArrayList;

/**
 * kind selects which products are handled: 0 looks only for "newlifetime", and any other value
 * looks for "monthly" and "yearly".
 */
public final class SkuDetailsHandler {
    public final int kind;
    public final UnlockProFinalFragment fragment;

    public SkuDetailsHandler(UnlockProFinalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handleSkuDetails(ArrayList list) {
        switch (kind) {
            default:
                logging.Logger2.log(fragment.logTag, "Inside onProductDetailsResponse allTimeSKU"+ list);
                // This is an unchecked cast, so the list must hold billing.RoutineDay items.
                // Anything else throws ClassCastException during iteration.
                for (billing.RoutineDay productDetails : (ArrayList<billing.RoutineDay>) list) {
                    logging.Logger2.log(fragment.logTag, "Inside onProductDetailsResponse allTimeSKU " + productDetails.productId);
                    String productId = productDetails.productId;
                    // Product ids are matched exactly and case-sensitively. Any other id is logged
                    // and skipped.
                    if (productId.equals("monthly")) {
                        // The last argument is 0 for the monthly product and 1 for the yearly
                        // product.
                        ProductRunnable runnable = new ProductRunnable(this, productDetails, 0);
                        // The runnable is posted to the UI thread. requireActivity throws
                        // IllegalStateException if the fragment is no longer attached.
                        fragment.requireActivity().runOnUiThread(runnable);
                        logging.Logger2.log(fragment.logTag, "Inside onProductDetailsResponse Inside" + productId);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished monthlySKU" + productDetails.title);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished monthlySKU" + productDetails.price);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished monthlySKU" + productDetails.title);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished monthlySKU");
                    } else if (productId.equals("yearly")) {
                        ProductRunnable runnable1 = new ProductRunnable(this, productDetails,  1);
                        fragment.requireActivity().runOnUiThread(runnable1);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished yearlySKU");
                    }                }
                break;
            case 0:
                logging.Logger2.log(fragment.logTag, "Inside onProductDetailsResponse allTimeSKU"+ list);
                for (billing.RoutineDay productDetails : (ArrayList<billing.RoutineDay>) list) {
                    logging.Logger2.log(fragment.logTag, "Inside onProductDetailsResponse allTimeSKU" + productDetails);
                    // Only the "newlifetime" product is forwarded here, and every other id is
                    // ignored.
                    if (productDetails.productId.equals("newlifetime")) {
                        tasks.IndexedRunnable runnable2 = new tasks.IndexedRunnable(6, this, productDetails);
                        fragment.requireActivity().runOnUiThread(runnable2);
                        logging.Logger2.log(fragment.logTag, "Inside onBillingSetupFinished allTimeSKU");
                    }
                }
        }
    }
}
