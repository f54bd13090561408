/*
 * Steps a set count in one of WeightPickerSettingsFragment's multipleInputs fields, reading
 * sourceIndex and writing targetIndex. Mode 0 adds one and any other mode subtracts one. An empty
 * field becomes 1, and the decrement never writes less than 1.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class SetCountClickListener implements View.OnClickListener {

    public final int mode;
    public final WeightPickerSettingsFragment dialog;
    /**
     * Both are indexes into the fragment's multipleInputs array; they may name the same field or
     * two different ones.
     */
    public final int sourceIndex;
    public final int targetIndex;

    public SetCountClickListener(WeightPickerSettingsFragment weightPickerSettingsFragment, int sourceIndex, int targetIndex, int mode) {
        this.mode = mode;
        this.dialog = weightPickerSettingsFragment;
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;
    }

    @Override
    public final void onClick(View view) {
        int value;
        switch (this.mode) {

            case 0 :
                WeightPickerSettingsFragment weightPickerSettingsFragment = this.dialog;
                String s = weightPickerSettingsFragment.multipleInputs[this.sourceIndex].getText().toString();

                // Example: "3" becomes "4" and an empty field becomes "1". Text that does not
                // parse shows an error toast and sets the target to "0".
                if(!s.equals("")) {

                    try {
                        value = Integer.parseInt(s) + 1;
                    } catch (Exception e) {
                        value = 0;
                        Toast toast = Toast.makeText(weightPickerSettingsFragment.getContext(), weightPickerSettingsFragment.getString(R.string.set_not_parsed_error), Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    weightPickerSettingsFragment.multipleInputs[this.targetIndex].setText("" + value);

                } else {
                    weightPickerSettingsFragment.multipleInputs[this.targetIndex].setText("1");
                }

                break;
            default:
                 WeightPickerSettingsFragment weightPickerSettingsFragment1 = this.dialog;
                 String text = weightPickerSettingsFragment1.multipleInputs[this.sourceIndex].getText().toString();

                 if(!text.equals("")) {
                     // val starts at 0, so unparseable text, after its toast, falls to the "1"
                     // branch below.
                     int val = 0;

                     try {
                         val = Integer.parseInt(text)-1;
                     } catch (Exception e) {
                         Toast toast = Toast.makeText(weightPickerSettingsFragment1.getContext(), weightPickerSettingsFragment1.getString(R.string.set_not_parsed_error), Toast.LENGTH_SHORT);
                         toast.show();
                     }

                     // Clamps at 1: "3" gives "2", while "1" gives 0 and so writes "1" again.
                     if(val > 0) {
                         weightPickerSettingsFragment1.multipleInputs[this.targetIndex].setText("" + val);
                     } else {
                         weightPickerSettingsFragment1.multipleInputs[this.targetIndex].setText("1");
                     }
                 } else {
                     weightPickerSettingsFragment1.multipleInputs[this.targetIndex].setText("1");
                 }
                break;
        }
    }
}
