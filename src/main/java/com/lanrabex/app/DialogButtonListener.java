/*
 * Serves as a dialog button listener whose only possible response is cancelling, selected by a
 * code fixed at construction; the clicked button index is ignored.
 */
package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Codes 1, 4, 5, 6, 7, 10, 11, 12 to 25 and 28 cancel the dialog. Codes 0, 2, 3, 8, 9 and any
 * other code do nothing here. (DialogCancelListener, DialogCancelListener2, CancelDialogListener
 * and SimpleDialogListener are this class, with the same codes.)
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonType;

    public DialogButtonListener(int buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // cancel() also runs the dialog's OnCancelListener, if one is set, before dismissing;
        // no-op codes leave closing to the dialog itself, as a standard AlertDialog dismisses
        // after a button's listener returns.
        switch (this.buttonType) {
            case 0:
                break;
            case 1:
                dialogInterface.cancel();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                dialogInterface.cancel();
                break;
            case 5:
                dialogInterface.cancel();
                break;
            case 6:
                dialogInterface.cancel();
                break;
            case 7:
                dialogInterface.cancel();
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                dialogInterface.cancel();
                break;
            case 11:
                dialogInterface.cancel();
                break;
            // Codes 26 and 27 are not listed and so do nothing, as do negative codes.
            case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
            case 21: case 22: case 23: case 24: case 25: case 28:
                dialogInterface.cancel();
                break;
        }
    }
}
