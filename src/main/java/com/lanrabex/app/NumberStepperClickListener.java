/*
 * Steps an integer field of a reps dialog by one on each click. Kinds 0 and 1 count down and stop
 * at zero, while kind 2 and every other kind count up with no upper limit. Empty text is left
 * alone. Text that does not parse as an int shows the error_reps toast and leaves the field
 * unchanged.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class NumberStepperClickListener implements View.OnClickListener {
    public final RepsEditDialog owner;
    public final EditText input;
    /**
     * Selects the step direction. All four branches repeat the same steps on the single input
     * field.
     */
    public final int kind;

    public NumberStepperClickListener(RepsEditDialog owner, EditText input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EditText repsInput = this.input;
                String repsValue = repsInput.getText().toString();
                // An empty field is skipped without any message.
                if (!repsValue.equals("")) {
                    try {
                        int newRepsValue = Integer.parseInt(repsValue) - 1;
                        // Clamps at zero, so "0" becomes -1 and is written back as "0".
                        if (newRepsValue < 0) {
                            newRepsValue = 0;
                        }
                        repsInput.setText("" + newRepsValue);
                    } catch (Exception e) {
                        // Reached for text such as "4a" or a number beyond int range, which
                        // parseInt rejects.
                        RepsEditDialog repsDialog = this.owner;
                        Toast.makeText(repsDialog.getContext(), repsDialog.getString(R.string.error_reps), 0).show();
                    }
                }
                return;

            case 1:
                EditText altRepsInput = this.input;
                String altRepsValue = altRepsInput.getText().toString();
                if (!altRepsValue.equals("")) {
                    try {
                        int altNewRepsValue = Integer.parseInt(altRepsValue) - 1;
                        // Same zero floor as kind 0.
                        if (altNewRepsValue < 0) {
                            altNewRepsValue = 0;
                        }
                        altRepsInput.setText("" + altNewRepsValue);
                    } catch (Exception e2) {
                        RepsEditDialog altRepsDialog = this.owner;
                        Toast.makeText(altRepsDialog.getContext(), altRepsDialog.getString(R.string.error_reps), 0).show();
                    }
                }
                return;

            case 2:
                EditText setsInput = this.input;
                String setsValue = setsInput.getText().toString();
                if (!setsValue.equals("")) {
                    try {
                        // No upper bound is applied, and "2147483647" plus one wraps to
                        // Integer.MIN_VALUE.
                        int newSetsValue = Integer.parseInt(setsValue) + 1;
                        setsInput.setText("" + newSetsValue);
                    } catch (Exception e3) {
                        RepsEditDialog setsDialog = this.owner;
                        Toast.makeText(setsDialog.getContext(), setsDialog.getString(R.string.error_reps), 0).show();
                    }
                }
                return;

            default:
                EditText altSetsInput = this.input;
                String altSetsValue = altSetsInput.getText().toString();
                if (!altSetsValue.equals("")) {
                    try {
                        int altNewSetsValue = Integer.parseInt(altSetsValue) + 1;
                        altSetsInput.setText("" + altNewSetsValue);
                    } catch (Exception e4) {
                        RepsEditDialog altSetsDialog = this.owner;
                        Toast.makeText(altSetsDialog.getContext(), altSetsDialog.getString(R.string.error_reps), 0).show();
                    }
                }
        }
    }
}
