package com.lanrabex.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceUtils;

/**
 * Rounding steps entered by hand (ROUND_TYPE 3): one numeric field per preference key, each with
 * -/+ buttons that step it by 2.5. SaveWeightsDialogListener stores every field under keys[i]
 * through store and sets the rounding type; FocusOnTouchListener (kind 0) makes a touched field
 * focusable.
 */
public class WeightInputDialog extends ThemedDialogFragment {
    public final String[] keys = {"ROUNDTOKG", "ROUNDTOLB"};
    public EditText[] inputs;
    public SharedPreferences.Editor store;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_weight_input, container);
        getDialog().setTitle(getString(R.string.weight_input_title));
        SharedPreferences preferences = PreferenceUtils.getPreferences(getContext());
        store = preferences.edit();
        String[] units = {"kg", "lb"};
        LinearLayout rowsLayout = (LinearLayout) view.findViewById(R.id.weight_input_rows);
        inputs = new EditText[keys.length];
        for (int i = 0; i < keys.length; i++) {
            View row = inflater.inflate(R.layout.weight_input_row, rowsLayout, false);
            inputs[i] = (EditText) row.findViewById(R.id.weight_input_value);
            // A key never stored shows 2.50, the default step.
            inputs[i].setText(String.format("%.2f", preferences.getFloat(keys[i], 2.5f)));
            inputs[i].setOnTouchListener(new FocusOnTouchListener(this, i, 0));
            ((TextView) row.findViewById(R.id.weight_input_unit)).setText(units[i]);
            row.findViewById(R.id.weight_input_minus).setOnClickListener(new WeightStepListener(this, i, i, 1));
            row.findViewById(R.id.weight_input_plus).setOnClickListener(new WeightStepListener(this, i, i, 0));
            rowsLayout.addView(row);
        }
        view.findViewById(R.id.weight_input_save).setOnClickListener(new SaveWeightsDialogListener(this, 0));
        view.findViewById(R.id.weight_input_cancel).setOnClickListener(new SaveWeightsDialogListener(this, 1));
        return view;
    }
}
