package com.lanrabex.app;

import android.view.View;

/**
 * Kind 0 steps the fragment back; every other kind steps it forward.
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
                this.owner.fragment.stepBack();
                return;
            default:
                this.owner.fragment.stepForward();
                return;
        }
    }
}
