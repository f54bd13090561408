/*
 * Wires a dialog's positive button only once the dialog is shown, since AlertDialog.getButton has
 * no button to return before that; the captured owner, input, type and context reach the click
 * handler through this listener.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public final class InputDialogShowListener implements DialogInterface.OnShowListener {
    public final ExerciseRecordsFragment owner;

    public final AlertDialog dialog;
    public final EditText input;
    public final int type;
    public final Context context;

    @Override
    public final void onShow(DialogInterface dialog) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the stored dialog is used, not the parameter
        // passed in.
        this.dialog.getButton(-1).setOnClickListener(new ActionClickListener2(this, 12)); 
    }

    public InputDialogShowListener(ExerciseRecordsFragment owner, AlertDialog dialog, EditText input, int type, androidx.fragment.app.FragmentActivity context) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.input = input;
        this.type = type;
        this.context = context;
    }
}
