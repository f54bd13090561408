/*
 * Recomputes the one-rep-max estimate shown in a dialog whenever either of its two fields changes,
 * using one watcher per field. Kind 0 watches the weight field and reads reps from input, while
 * any other kind watches the reps field and reads weight from input. Only onTextChanged does any
 * work; the before and after hooks return at once.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class WeightEstimateTextWatcher implements TextWatcher {
    public final TextView output;
    public final EditText input;
    public final OneRepMaxDialog owner;
    public final int kind;

    public WeightEstimateTextWatcher(OneRepMaxDialog owner, EditText input, TextView output, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.output = output;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // the changed field holds the weight, the other one the reps
                OneRepMaxDialog oneRepMaxDialog = this.owner;
                String reps = s.toString();
                // Empty text leaves the shown estimate as it was.
                if (!reps.equals("")) {
                    try {
                        // A comma becomes a dot, so "82,5" parses as 82.5. Reps must be a plain
                        // integer, so "5.0" throws and the estimate is left unchanged.
                        double weight = Double.parseDouble(reps.replace(',', '.'));
                        double estimate = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(this.input.getText().toString()), weight);
                        // The text joins the label, the estimate with two decimals and a trailing
                        // space, one more space, and the dialog's weight unit.
                        this.output.setText(oneRepMaxDialog.getString(R.string.one_rep_max_colon) + " " + String.format("%.2f ", estimate) + " " + oneRepMaxDialog.getWeightUnit());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            default:
                // the changed field holds the reps, the other one the weight
                OneRepMaxDialog oneRepMaxDialog2 = this.owner;
                String repsInput = s.toString();
                if (!repsInput.equals("")) {
                    try {
                        String weightInput = this.input.getText().toString();
                        // Any parse failure in either field, including an empty weight field,
                        // returns without touching output.
                        double weighted = Double.parseDouble(weightInput.replace(',', '.'));
                        double estimate = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(s.toString()), weighted);
                        this.output.setText(oneRepMaxDialog2.getString(R.string.one_rep_max_colon) + " " + String.format("%.2f ", estimate) + " " + oneRepMaxDialog2.getWeightUnit());
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
        }
    }
}
