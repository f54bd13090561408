/*
 * Handles the buttons of the sets dialog. Action 0 saves each exercise's set multiple to the
 * database, shows a toast and closes the dialog; any other action only closes it.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class SetsSaveClickListener implements View.OnClickListener {

    public final int action;
    public final WeightPickerSettingsFragment dialog;

    public SetsSaveClickListener(WeightPickerSettingsFragment weightPickerSettingsFragment, int action) {

        this.action   = action;
        this.dialog = weightPickerSettingsFragment;

    }

    @Override
    public final void onClick(View view) {

        int sets;
        switch (this.action) {

            case 0:
                WeightPickerSettingsFragment weightPickerSettingsFragment = this.dialog;

                // exerciseIds and multipleInputs are matched by index, so multipleInputs needs at
                // least as many fields. A field that does not parse, such as an empty one, is
                // saved as 1.
                for(int i = 0; i < weightPickerSettingsFragment.exerciseIds.length; ++i) {
                    try {
                        sets = Integer.parseInt(weightPickerSettingsFragment.multipleInputs[i].getText().toString());

                    } catch (Exception e) {
                        sets = 1;
                    }

                    weightPickerSettingsFragment.database.setTonnageMultiple(sets, weightPickerSettingsFragment.exerciseIds[i]);

                }
                Toast toast = Toast.makeText(weightPickerSettingsFragment.getContext(), weightPickerSettingsFragment.getString(R.string.sets_saved), Toast.LENGTH_SHORT);

                toast.show();
                weightPickerSettingsFragment.dismiss();
                break;

            default:
                weightPickerSettingsFragment = this.dialog;
                weightPickerSettingsFragment.dismiss();

        }

    }
}
