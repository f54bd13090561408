/*
 * Handles the buttons of a WeightInputDialog. Mode 0 saves every input as a float under its
 * matching key in the dialog's store and applies the writes. It then sets round type 3 when the
 * host is SettingsActivity, closes the dialog and shows a toast. Every other mode only closes the
 * dialog.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

final public class SaveWeightsDialogListener implements View.OnClickListener {

    public final int mode;
    public final WeightInputDialog dialog;

    public SaveWeightsDialogListener(final WeightInputDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                double value;
                // Keys and inputs pair up by index, so inputs needs at least as many entries as
                // keys.
                for(int i = 0; i < dialog.keys.length; i++) {
                    value = 0;
                    try
                    {
                        // The comma becomes a point, so "2,5" is saved as 2.5. Empty or unparsable
                        // text saves 0.
                        value = Double.parseDouble(dialog.inputs[i].getText().toString().replace(',', '.'));
                    }
                    catch(Exception ignored)
                    {

                    }
                    dialog.store.putFloat(dialog.keys[i], (float) value);
                }
                // apply runs once, after every key has been put.
                dialog.store.apply();

                FragmentActivity activity = dialog.getActivity();
                if(activity instanceof SettingsActivity)
                {
                    ((SettingsActivity)activity).setRoundType(3);
                }

                dialog.dismiss();
                Toast.makeText(dialog.getContext(), dialog.getString(R.string.settings_saved), Toast.LENGTH_SHORT).show();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
