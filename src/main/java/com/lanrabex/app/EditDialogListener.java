/*
 * Wires a text-entry AlertDialog's positive button once the dialog is shown. It replaces the
 * default handler with an ActionClickListener2 whose kind matches this listener's kind, with any
 * kind outside 0 to 4 mapped to 5. The button is only reachable through getButton after show, so
 * the wiring happens here. The replacement handler dismisses the dialog itself, and only once the
 * input is accepted.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public final class EditDialogListener implements DialogInterface.OnShowListener {

    public final int kind;
    /**
     * Row or screen that opened the dialog; ActionClickListener2 casts it to
     * WorkoutEditClickListener for kinds 0 to 3, WorkoutViewHistory for 4 and WorkoutViewNew for
     * 5.
     */
    public final View.OnClickListener clickListener;
    public final AlertDialog dialog;
    public final EditText input;
    /**
     * A CheckBox for kinds 0 to 3 that applies the value to all sets, or a one-element array
     * holding the screen to retitle for kinds 4 and 5.
     */
    public final Object target;

    public EditDialogListener(View.OnClickListener clickListener, AlertDialog dialog, EditText input, Object target, int kind) {
        super();
        this.kind = kind;
        this.clickListener = clickListener;
        this.dialog = dialog;
        this.input = input;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Button button = null;

        switch (this.kind) {
            case 0:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 0));
                return;
            case 1:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 1));
                return;
            case 2:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 2));
                return;
            case 3:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 3));
                return;
            case 4:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 4));
                return;
            // Every kind outside 0 to 4, including negatives, maps to action 5, the next_workout
            // rename.
            default:
                button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new ActionClickListener2(this, 5));
                return;
        }
    }
}
