package tasks;

import com.android.billingclient.api.ProductDetails;
import com.lanrabex.app.ActionClickListener2;
import com.lanrabex.app.SkuDetailsHandler;
import com.lanrabex.app.UnlockProFinalFragment;

/**
 * Posted to the UI thread by SkuDetailsHandler when the lifetime product's details arrive (index 6):
 * stores them on the final Unlock Pro page, shows the price and lets the lifetime button buy it.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final SkuDetailsHandler owner;
    public final ProductDetails productDetails;

    public IndexedRunnable(int index, SkuDetailsHandler owner, ProductDetails productDetails) {
        this.index = index;
        this.owner = owner;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        UnlockProFinalFragment fragment = owner.fragment;
        fragment.lifetimeProductDetails = productDetails;
        fragment.footerText.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        fragment.oneTimeButton.setOnClickListener(new ActionClickListener2(owner, 24));
    }
}
