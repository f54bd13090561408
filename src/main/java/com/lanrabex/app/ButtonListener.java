/*
 * Steps the weight typed into an ExerciseWeightPickerDialog down or up by a per-exercise
 * increment, or closes the dialog, depending on the mode fixed at construction. Both step modes
 * read the text field, parse it, and add or subtract the increment. They then pass the result with
 * a "%.2f" pattern and the field to f_2.y, and finally call the dialog's updateDisplay.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.datepicker.f_2;

import logging.Logger2;

public final class ButtonListener implements View.OnClickListener {
    public final ExerciseWeightPickerDialog picker;
    /**
     * 0 steps down, 1 steps up, and any other value dismisses the picker.
     */
    public final int mode;

    public ButtonListener(ExerciseWeightPickerDialog picker, int inp) {
        mode = inp;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        double weightKg;
        switch (mode) {
            case 0:
                ExerciseWeightPickerDialog clickListener = picker;
                String value = clickListener.weightInput.getText().toString();
                Logger2.log("weight_picker_weight", value + " here");
                // An empty field leaves the text and the display untouched; only the log line is
                // written.
                if (!value.equals("")) {
                    // step size for the unit currently shown
                    weightKg = clickListener.dataStore.getRoundIncrement(0, clickListener.exerciseId);
                    // getRoundIncrement is called with 1 only when the unit string is exactly
                    // "lb"; any other unit keeps the value fetched with 0.
                    String unit = clickListener.getWeightUnit();
                    String weightUnit = "lb";
                    if (unit.equals(weightUnit)) {
                        weightKg = clickListener.dataStore.getRoundIncrement(1, clickListener.exerciseId);
                    }

                    double weight;

                    try {
                        // Commas become dots, so "72,5" parses as 72.5; with an increment of 2.5
                        // this gives 70.0.
                        weight = Double.parseDouble(value.replace(',', '.')) - weightKg;
                    } catch (Exception e) {
                        Toast.makeText(clickListener.getContext(), clickListener.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        // After a parse failure the toast is shown, and 0 still goes on to f_2.y
                        // and updateDisplay.
                        weight = 0;
                    }
                    f_2.y("%.2f", new Object[]{weight}, "", clickListener.weightInput);
                    clickListener.updateDisplay(clickListener.exerciseType);
                }
                break;
            case 1:
                clickListener = picker;
                value = clickListener.weightInput.getText().toString();
                Logger2.log("weight_picker_weight", value + " here");
                if (!value.equals("")) {
                    weightKg = clickListener.dataStore.getRoundIncrement(0, clickListener.exerciseId);

                    String unit = clickListener.getWeightUnit();
                    String weightUnit = "lb";

                    if (unit.equals(weightUnit)) {
                        weightKg = clickListener.dataStore.getRoundIncrement(1, clickListener.exerciseId);
                    }

                    double weight;

                    try {
                        // Same path as mode 0 with the sign flipped: "72,5" with an increment of
                        // 2.5 gives 75.0.
                        weight = Double.parseDouble(value.replace(',', '.')) + weightKg;
                    } catch (Exception e) {
                        Toast.makeText(clickListener.getContext(), clickListener.getString(R.string.invalid_input),
                                Toast.LENGTH_SHORT).show();

                        weight = 0;
                    }

                    f_2.y("%.2f", new Object[]{weight}, "", clickListener.weightInput);
                    clickListener.updateDisplay(clickListener.exerciseType);
                }
                break;
            default:
                picker.dismiss();
                break;
        }
    }
}
