package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Add dialog of the older plates screen: AddWeightDialog's form, and a BarbellAndPlatesActivity
 * host reloads its list when the dialog closes.
 */
public class AddPlateDialog extends AddWeightDialog {
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof BarbellAndPlatesActivity) {
            ((BarbellAndPlatesActivity) getActivity()).reloadPlates();
        }
    }
}
