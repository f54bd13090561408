package actions;

import com.lanrabex.app.BillingPurchaseListener;
import com.lanrabex.app.MainActivity;

/**
 * Runs on the UI thread after MainActivity's purchase query found an owned product: 13 for a
 * one-time purchase, 14 for an active subscription. Either one enables Pro.
 */
public final class UiActionRunnable implements Runnable {
    public final BillingPurchaseListener listener;
    public final int action;

    public UiActionRunnable(BillingPurchaseListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        MainActivity.enabled = true;
    }
}
