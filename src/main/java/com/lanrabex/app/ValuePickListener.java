/*
 * Handles a tap on one preset in a dialog by writing that preset's number as text into the
 * EditText held in owner.payload and then dismissing the dialog.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public final class ValuePickListener implements View.OnClickListener {
    /**
     * Selects the text written: 0 to 3 give 8.5 to 10 in half steps, 4 clears the field, 5 to 10
     * give 5 to 7.5, and any other index gives 8.
     */
    public final int presetIndex;
    public final ActionClickListener owner;
    public final AlertDialog dialog;

    public ValuePickListener(ActionClickListener owner, AlertDialog dialog, int index) {
        this.presetIndex = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case sets the text before dismissing, so the field already holds the value when the
        // dialog closes; payload must be an EditText, or the cast throws ClassCastException.
        switch (this.presetIndex) {
            case 0:
                ((EditText) this.owner.payload).setText("8.5");
                this.dialog.dismiss();
                return;
            case 1:
                ((EditText) this.owner.payload).setText("9");
                this.dialog.dismiss();
                return;
            case 2:
                ((EditText) this.owner.payload).setText("9.5");
                this.dialog.dismiss();
                return;
            case 3:
                ((EditText) this.owner.payload).setText("10");
                this.dialog.dismiss();
                return;
            case 4:
                ((EditText) this.owner.payload).setText("");
                this.dialog.dismiss();
                return;
            case 5:
                ((EditText) this.owner.payload).setText("5");
                this.dialog.dismiss();
                return;
            case 6:
                ((EditText) this.owner.payload).setText("5.5");
                this.dialog.dismiss();
                return;
            case 7:
                ((EditText) this.owner.payload).setText("6");
                this.dialog.dismiss();
                return;
            case 8:
                ((EditText) this.owner.payload).setText("6.5");
                this.dialog.dismiss();
                return;
            case 9:
                ((EditText) this.owner.payload).setText("7");
                this.dialog.dismiss();
                return;
            case 10:
                ((EditText) this.owner.payload).setText("7.5");
                this.dialog.dismiss();
                return;
            default:
                ((EditText) this.owner.payload).setText("8");
                this.dialog.dismiss();
                return;
        }
    }
}
