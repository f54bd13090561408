package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Codes 1, 4, 5, 6, 7, 10 and 11 cancel the dialog. Codes 0, 2, 3, 8, 9 and any other code do
 * nothing here.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonType;

    public DialogButtonListener(int buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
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
        }
    }
}
