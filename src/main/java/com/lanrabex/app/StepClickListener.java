package com.lanrabex.app;

import android.view.View;

/**
 * Kind 0 (the monthly button) starts the monthly purchase; every other kind (the yearly button)
 * starts the yearly one.
 */
public final class StepClickListener implements View.OnClickListener {

    public final int kind;
    public final SkuDetailsHandler owner;

    public StepClickListener(SkuDetailsHandler owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.owner.fragment.purchaseMonthly();
                return;
            default:
                this.owner.fragment.purchaseYearly();
                return;
        }
    }
}
