/*
 * Makes one input field of an owning dialog or fragment focusable in touch mode whenever that
 * field is touched. The kind value picks which owner class and input array to use, and the index
 * picks the field.
 */
package com.lanrabex.app;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    public final int index;
    public final ThemedDialogFragment owner;
    public final int kind;

    public FocusOnTouchListener(ThemedDialogFragment dialog, int which, int kind) {
        this.kind = kind;
        owner = dialog;
        index = which;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Any kind other than 0 or 1 casts the owner to WeightPickerSettingsFragment. Returning
        // false leaves the touch unconsumed, so the view still handles it normally.
        switch (kind) {
            case 0:
                ((WeightInputDialog) owner).inputs[index].setFocusableInTouchMode(true);
                return false;
            case 1:
                ((SelectRoutineDialog) owner).weightInputs[index].setFocusableInTouchMode(true);
                return false;
            default:
                ((WeightPickerSettingsFragment) owner).multipleInputs[index].setFocusableInTouchMode(true);
                return false;
        }
    }
}
