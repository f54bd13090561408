/*
 * Adjusts the weights typed into a SelectRoutineDialog as its seek bar moves. Each step of change
 * adds 2.5, or 5 when the dialog's units are lb, either to every one of the first fieldCount
 * inputs or only to the input at index noSelection. Each new value is rounded by the database to
 * an available increment for its exercise and written back with two decimals. The dialog's
 * progress field holds the last position seen, so each call applies only the difference since the
 * previous call and then stores the new position.
 */
package com.lanrabex.app;

import android.widget.SeekBar;
import android.widget.Toast;

import logging.Logger2;

public final class WeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SelectRoutineDialog editor;
    /**
     * Number of entries in weightInputs and exerciseIds that are walked; it must not exceed either
     * array's length.
     */
    public final int fieldCount;

    public WeightSeekBarListener(SelectRoutineDialog editor, int fieldCount) {
        this.editor = editor;
        this.fieldCount = fieldCount;
    }

    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int progress2, boolean fromUser) {
        double weightResult = 0;
        SelectRoutineDialog editor = this.editor;

        if (editor.noSelection == -1) {
            // If no exercise is selected then all weights change by the same amount of selected weight increment
            for (int w = 0; w < fieldCount; w++) {
                try {
                    weightResult = Double.parseDouble(editor.weightInputs[w].getText().toString().replace(',', '.'));
                } catch (Exception exp) {
                    Toast.makeText(editor.getContext(), editor.getString(R.string.toast_invalid_weight), Toast.LENGTH_SHORT).show();
                    // An unreadable field counts as 0, so the step still applies starting from
                    // zero; a toast is shown for each such field.
                    weightResult = 0;
                }
                Logger2.log("Progress", "Before " + progress2 + " " + editor.progress + " " + weightResult);
                // Moving from 4 to 6 adds 5.0 in kg and 10.0 in lb, because the lb check adds the
                // same amount a second time; moving back subtracts it again.
                weightResult += (progress2 - editor.progress) * 2.5;
                if(editor.getWeightUnits().equals("lb")){
                    weightResult += (progress2 - editor.progress) * 2.5;
                }
                Logger2.log("Progress", "After " + progress2 + " " + editor.progress + " " + weightResult);
                // Rounded to a weight available for that exercise, then shown with two decimals.
                // Negative weights are shown as zero
                if (weightResult >= 0) {
                    // The rounding unit comes from the weightunits preference (default 0), not
                    // from the getWeightUnits check above.
                    weightResult = editor.db.roundWeightToIncrement(editor.exerciseIds[w], weightResult, WorkoutView.getPrefInt(editor.getContext(), 0, "weightunits"));
                    editor.weightInputs[w].setText("" + HomeFragment.roundTwoDecimals(weightResult));
                } else {
                    editor.weightInputs[w].setText("0.0");
                }
            }
        } else {
            try {
                weightResult = Double.parseDouble(editor.weightInputs[editor.noSelection].getText().toString().replace(',', '.'));
            } catch (Exception exp) {
                // On a parse failure weightResult keeps its initial 0, so the step applies from
                // zero.
                Toast.makeText(editor.getContext(), editor.getString(R.string.toast_invalid_weight), Toast.LENGTH_SHORT).show();
            }
            weightResult += (progress2 - editor.progress) * 2.5;
            if(editor.getWeightUnits().equals("lb")){
                weightResult += (progress2 - editor.progress) * 2.5;
            }

            // Negative weights are shown as zero
            if (weightResult >= 0) {
                weightResult = editor.db.roundWeightToIncrement(editor.exerciseIds[editor.noSelection], weightResult, WorkoutView.getPrefInt(editor.getContext(), 0, "weightunits"));

                editor.weightInputs[editor.noSelection].setText("" + HomeFragment.roundTwoDecimals(weightResult));
            } else {
                editor.weightInputs[editor.noSelection].setText("0.0");
            }
        }

        // Stored after every change, so the next call measures its difference from this position.
        editor.progress = progress2;
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }
}
