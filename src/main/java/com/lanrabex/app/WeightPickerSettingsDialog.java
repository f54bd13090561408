/*
 * Dialog for the weight picker step: it shows the stored step for the current unit and lets plus
 * and minus buttons change it. Saving and cancelling are left to ActionClickListener2 and
 * ActionClickListener. onClick is empty because each button gets its own listener.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import logging.Logger2;
import prefs.PreferenceUtils;

public class WeightPickerSettingsDialog extends ThemedDialogFragment implements View.OnClickListener {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug("weight_picker_settings", "Here");
        final View v = inflater.inflate(R.layout.weight_picker_settings, container);

        getDialog().setTitle(getResources().getString(R.string.action_weight_picker_settings_3));
        final EditText editText = v.findViewById(R.id.weight_picker_value_added);

        final ImageButton switchButton = v.findViewById(R.id.change_unit_button);
        // The unit switch button is hidden; the unit used follows the weightunits preference
        // instead.
        switchButton.setVisibility(View.GONE);
        int unit_choice = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        String weight_units;
        // Preference values -1 and 0 both mean kg, and anything else means lb. An unset preference
        // reads as 0, so it gives kg.
        switch(unit_choice) {
            case -1:
                weight_units = "kg";
                break;
            case 0:
                weight_units = "kg";
                break;
            default:
                weight_units = "lb";

        }

        float weight_added;
        if(weight_units.equals("kg")) {
            // getFloat returns -1 when the key was never stored, and any negative value falls back
            // to the default: 2.5 for kg, 5.0 for lb. For example, an unset ROUNDTOLB shows "5.0".
            weight_added = PreferenceUtils.getPreferences(getContext()).getFloat("ROUNDTOKG", -1);
            if(weight_added < 0) {
                weight_added = 2.5f;
            }
        } else {
            weight_added = PreferenceUtils.getPreferences(getContext()).getFloat("ROUNDTOLB", -1);
            if(weight_added < 0) {
                weight_added = 5.0f;
            }
        }

        editText.setText(""+weight_added);

        final ImageButton minusButton = v.findViewById(R.id.weight_picker_value_minus);
        final ImageButton plusButton = v.findViewById(R.id.weight_picker_value_plus);
        // Each button's touches go through a RepeatTouchListener around a WeightStepper on the
        // same editText, mode 0 for minus and mode 1 for plus.
        minusButton.setOnTouchListener(new RepeatTouchListener(
                new WeightStepper(editText, 0)));

        plusButton.setOnTouchListener(new RepeatTouchListener(
                new WeightStepper(editText, 1)));


        editText.addTextChangedListener(new InputTextWatcher(this,1));

        Button yesButton = (Button) v.findViewById(R.id.weight_picker_ok);
        Button noButton = (Button) v.findViewById(R.id.weight_picker_cancel);

        // OK uses ActionClickListener2 code 17 with this dialog. Cancel uses ActionClickListener
        // code 14, which also receives editText.
        yesButton.setOnClickListener(new ActionClickListener2(this, 17));
      noButton.setOnClickListener(new ActionClickListener(14, this,
              editText));

        return v;
    }

    @Override
    public final void onClick(View v) {

    }
}
