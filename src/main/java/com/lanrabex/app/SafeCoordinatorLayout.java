/*
 * A CoordinatorLayout that wraps its saved state in a ParcelableHolder and unwraps it again on
 * restore. A state that is not a holder goes to the superclass unchanged, so state saved without
 * the wrapper still restores.
 */
package com.lanrabex.app;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.customview.view.AbsSavedState;

public class SafeCoordinatorLayout extends CoordinatorLayout {
    public SafeCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof ParcelableHolder) {
            // The superclass receives the wrapped payload, never the holder itself.
            super.onRestoreInstanceState(((ParcelableHolder) state).payload);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The cast throws ClassCastException if the superclass state is not an AbsSavedState.
        return new ParcelableHolder((AbsSavedState) superState);
    }
}
