// Stand-in for Google Play Billing (com.android.billingclient:billing 7.x), which no registry here
// serves and whose service cannot be reached: only the members this app calls. It answers unpaid:
// see BillingClient.
// This class exists only in the stand-in: it is what a test calls to offer a product or to record a
// purchase. Nothing in the app calls it, so a running app owns nothing and is offered nothing.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingStandIn {
    static final List<ProductDetails> offeredProducts = new ArrayList<>();
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    private BillingStandIn() {
    }

    /** Test only: the store offers this product (productType BillingClient.ProductType.INAPP or SUBS). */
    public static synchronized ProductDetails offerProduct(String productId, String productType, String title, String formattedPrice) {
        ProductDetails details = new ProductDetails(productId, productType, title, formattedPrice);
        offeredProducts.add(details);
        return details;
    }

    /** Test only: the user owns this product, bought with the given token (Purchase.PurchaseState value); a purchase flow for it ends with this purchase. */
    public static synchronized Purchase recordPurchase(String productId, String productType, String purchaseToken, int purchaseState, boolean acknowledged) {
        Purchase purchase = new Purchase(productId, productType, purchaseToken, purchaseState, acknowledged);
        ownedPurchases.add(purchase);
        return purchase;
    }

    /** Test only: back to nothing offered and nothing owned. */
    public static synchronized void clear() {
        offeredProducts.clear();
        ownedPurchases.clear();
    }
}
