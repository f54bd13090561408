/*
 * Live-recalculates per-exercise weights in a dialog whenever the shared rep-count field changes,
 * for a RoutineWeightsDialog (kind 0) or a OneRepMaxDialog2 (any other kind). Each row's last
 * weight and reps give an estimated max by the Brzycki formula, weight / (1.0278 − 0.0278 × reps),
 * which is cut to 88.88% and then scaled by 0.97561 for each rep past one, and the result is
 * written into that row's view.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

public final class PercentWeightWatcher implements TextWatcher {

    /**
     * Picks both the branch and the dialog class the owner is cast to; a mismatched owner throws
     * ClassCastException on the first edit.
     */
    public final int kind;
    public final ThemedDialogFragment owner;
    public final TextView textView;

    // Recalculates the shown weights from the rep count entered in textView
    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                onOneRepMax(cs);
                return;
            default:
                onTrainingMaxes(cs);
                return;
        }
    }

    private final void onOneRepMax(CharSequence cs) {
        int reps;
        RoutineWeightsDialog dialog = (RoutineWeightsDialog)this.owner;
        // Empty text does nothing, so clearing the field keeps the previous values; the count
        // itself is parsed from textView, not from cs.
        if (!cs.toString().equals("")) {
            int index = 0;
            try {
                reps = Integer.parseInt(this.textView.getText().toString());
            } catch (Exception e1) {
                // An unparsable count shows a message and continues with 0 reps, which scales by
                // 1/0.97561, so values rise 2.5%; the inner catch runs only if showing the message
                // throws.
                try {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952059), 0).show();
                    reps = 0;
                } catch (Exception e) {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952064), 0).show();
                    return;
                }
            }
            while (true) {
                try {
                    double[] weights = dialog.oneRepMaxes;
                    if (index >= weights.length) {
                        return;
                    }
                    double d = weights[index];
                    int repCount = dialog.repCounts[index];
                    // Example: 100 kg for 5 reps gives 100 / 0.8888 = 112.51 estimated max, and
                    // 100.00 after the 0.8888 cut.
                    double d_eRM = (d / (1.0278d - (((double) repCount) * 0.0278d)));
                    double d2 = 0.8888d * d_eRM;
                    // Negative weights switch to a divisor of 1.0278 + 0.0278 × reps, and a
                    // negative estimate then uses 1.1668 instead of 0.8888.
                    if (d < 0.0d) {
                        d_eRM = (d / ((((double) repCount) * 0.0278d) + 1.0278d));
                    }
                    if (d_eRM < 0.0d) {
                        d2 = d_eRM * 1.1668d;
                    }
                    Object[] args = new Object[1];
                    // 0.97561 is 1/1.025, so with the 100.00 above, a count of 3 shows 100 ×
                    // 0.97561² = 95.18.
                    args[0] = Double.valueOf(d2 * Math.pow(0.9756097560975611d, (double) (reps - 1)));
                    dialog.estimateViews[index].setText(String.format("%.2f", args));
                    index++;
                } catch (Exception e) {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952064), 0).show();
                    return;
                }
            }
        }
    }
    
    /**
     * Same as the kind-0 path but with no negative-weight branch, and each result is rounded
     * through roundWeightToIncrement for that exercise and the weightunits preference before
     * display.
     */
    private final void onTrainingMaxes(CharSequence cs) {
        int reps;
        OneRepMaxDialog2 dialog = (OneRepMaxDialog2)this.owner;
        if (!cs.toString().equals("")) {
            try {
                reps = Integer.parseInt(this.textView.getText().toString());
            } catch (Exception e1) {
                try {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952059), 0).show();
                    reps = 0;
                } catch (Exception e) {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952064), 0).show();
                    return;
                }
            }
            int index = 0;
            while (true) {
                try {
                    if (index >= dialog.lastWeights.length) {
                        return;
                    }
                    Object[] args = new Object[1];
                    double weight = (double) dialog.lastWeights[index];
                    double trainingMax = weight / (1.0278d - (((double) dialog.lastReps[index]) * 0.0278d)) * 0.8888d;
                    double convertedMax = dialog.db.roundWeightToIncrement(dialog.exerciseIds[index], Math.pow(0.9756097560975611d, (double) (reps - 1)) * trainingMax, WorkoutView.getPrefInt(dialog.getContext(), 0, "weightunits"));
                    args[0] = Double.valueOf(convertedMax);
                    dialog.oneRepMaxViews[index].setText(String.format("%.2f", args));
                    index++;
                } catch (Exception e) {
                    Toast.makeText(dialog.getContext(), dialog.getString(2131952064), 0).show();
                    return;
                }
            }
        }
    }
    
    /**
     * Required by TextWatcher; recalculation happens only in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    
    private final void onAfterEdited(Editable editable) {}

    private final void onBeforeChangeEnd(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onBeforeChange(int i, int i1, int i2, CharSequence charSequence) {}

    private final void onEditFinished(Editable editable) {}


    public PercentWeightWatcher(final ThemedDialogFragment owner, final TextView textView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.textView = textView;
    }
}
