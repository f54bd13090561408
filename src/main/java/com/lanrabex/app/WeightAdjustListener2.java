/*
 * Click handler for one row of a routine-weights dialog. It edits that row's slot in the dialog's
 * shared oneRepMaxes and repCounts arrays and redraws the row's figures. Actions 0 and 1 lower or
 * raise the weight by 2.5, action 2 removes a rep, and any other action adds one. Every branch
 * then recomputes the same chain: an estimate from weight and reps, 0.8888 times that estimate,
 * and that value scaled by 0.9756… for each rep in repsView beyond the first.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class WeightAdjustListener2 implements View.OnClickListener {
    /**
     * Supplies oneRepMaxes and repCounts, both indexed by position; rowView is searched by id for
     * the text views the branches rewrite.
     */
    public final RoutineWeightsDialog model;
    public final LinearLayout rowView;
    public final TextView repsView;
    public final int position;
    public final int action;

    public WeightAdjustListener2(final RoutineWeightsDialog model, int rowIndex, final LinearLayout rowView,
                          final TextView repsView, int actionIndex) {
        this.action = actionIndex;
        this.model = model;
        this.position = rowIndex;
        this.rowView = rowView;
        this.repsView = repsView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                double[] oneRepMaxes = model.oneRepMaxes;
                int position = this.position;
                // Changes the dialog's shared array in place. Like the workout's set dialog, the
                // weight steps down only while it stays at or above zero.
                if (oneRepMaxes[position] - 2.5 < 0) {
                    break;
                }
                oneRepMaxes[position] -= 2.5;
                LinearLayout row1 = rowView;
                ((TextView) row1.findViewById(R.id.weight_view)).setText(String.format("%.2f", oneRepMaxes[position]));
                // The divisor is 1.0278 − 0.0278 × reps; for example, 100 at 5 reps gives 100 /
                // 0.8888 ≈ 112.51, and 0.8888 times that gives back 100.
                double estimate1rm = oneRepMaxes[position] / (1.0278 - (model.repCounts[position] * 0.0278));
                double estimate5rm = estimate1rm * 0.8888;
                
                // For a negative weight the divisor uses −reps; for example, 5 reps gives 1.0278 +
                // 0.139 = 1.1668.
                if (oneRepMaxes[position] < 0) {
                    estimate1rm = oneRepMaxes[position] / (1.0278 - (-model.repCounts[position] * 0.0278));
                }
                
                // A negative estimate uses factor 1.1668 instead of 0.8888 for the second figure.
                if (estimate1rm < 0) {
                    estimate5rm = estimate1rm * 1.1668;
                }
                
                ((TextView) row1.findViewById(R.id.dialog_routine_weights_text_view_3)).setText(String.format("%.2f", estimate1rm));
                ((TextView) row1.findViewById(R.id.dialog_routine_weights_text_view_2)).setText(String.format("%.2f", estimate5rm));
                // If repsView does not hold an integer, a toast is shown and ourReps stays 0, so
                // the factor becomes 0.9756…^−1 ≈ 1.025.
                int ourReps = 0;

                try {
                    ourReps = Integer.parseInt(repsView.getText().toString());
                } catch (Exception e) {
                    Toast.makeText(model.getContext(), model.getString(R.string.invalid_rep_count), Toast.LENGTH_SHORT).show();
                }

                ((TextView) row1.findViewById(R.id.adjusted_view)).setText(String.format("%.2f", estimate5rm * Math.pow(0.9756097560975611, ourReps - 1)));
                break;
            case 1:
                double[] oneRepMaxes2 = model.oneRepMaxes;
                int position2 = this.position;
                // Unlike action 0, stepping up has no upper bound.
                oneRepMaxes2[position2] += 2.5;
                LinearLayout row2 = rowView;
                ((TextView) row2.findViewById(R.id.weight_view)).setText(String.format("%.2f", oneRepMaxes2[position2]));
                double estimate1rm2 = oneRepMaxes2[position2] / (1.0278 - (model.repCounts[position2] * 0.0278));
                double estimate5rm2 = estimate1rm2 * 0.8888;

                if (oneRepMaxes2[position2] < 0) {
                    estimate1rm2 = oneRepMaxes2[position2] / (1.0278 - (-model.repCounts[position2] * 0.0278));
                }

                if (estimate1rm2 < 0) {
                    estimate5rm2 = estimate1rm2 * 1.1668;
                }

                ((TextView) row2.findViewById(R.id.dialog_routine_weights_text_view_3)).setText(String.format("%.2f", estimate1rm2));
                ((TextView) row2.findViewById(R.id.dialog_routine_weights_text_view_2)).setText(String.format("%.2f", estimate5rm2));
                int ourReps2 = 0;

                try {
                    ourReps2 = Integer.parseInt(repsView.getText().toString());
                } catch (Exception e) {
                    Toast.makeText(model.getContext(), model.getString(R.string.invalid_rep_count), Toast.LENGTH_SHORT).show();
                }

                ((TextView) row2.findViewById(R.id.adjusted_view)).setText(String.format("%.2f", estimate5rm2 * Math.pow(0.9756097560975611, ourReps2 - 1)));
                break;
            case 2:
                // Reps step down only while the result stays at or above zero, so 0 is the floor.
                if (model.repCounts[this.position] - 1 >= 0) {
                    int[] repCounts = model.repCounts;
                    int position3 = this.position;
                    --repCounts[position3];
                    LinearLayout row3 = rowView;
                    ((TextView) row3.findViewById(R.id.reps_view)).setText(String.valueOf(model.repCounts[position3]));
                    // Uses the count just decremented, so the shown figures match the new reps
                    // text.
                    double estimate1rm3 = model.oneRepMaxes[position3] / (1.0278 - (model.repCounts[position3] * 0.0278));
                    double estimate5rm3 = estimate1rm3 * 0.8888;
                    if (model.oneRepMaxes[position3] < 0) {
                        estimate1rm3 = model.oneRepMaxes[position3] / (1.0278 - (-model.repCounts[position3] * 0.0278));
                    }

                    if (estimate1rm3 < 0) {
                        estimate5rm3 = estimate1rm3 * 1.1668;
                    }

                    ((TextView) row3.findViewById(R.id.dialog_routine_weights_text_view_3)).setText(String.format("%.2f", estimate1rm3));
                    ((TextView) row3.findViewById(R.id.dialog_routine_weights_text_view_2)).setText(String.format("%.2f", estimate5rm3));
                    int ourReps3 = 0;

                    try {
                        ourReps3 = Integer.parseInt(repsView.getText().toString());
                    } catch (Exception e) {
                        Toast.makeText(model.getContext(), model.getString(R.string.invalid_rep_count), Toast.LENGTH_SHORT).show();
                    }

                    ((TextView) row3.findViewById(R.id.adjusted_view)).setText(String.format("%.2f", estimate5rm3 * Math.pow(0.9756097560975611, ourReps3 - 1)));
                }

                break;
            default:
                // Every action above 2 adds a rep, while the divisor stays positive.
                if (1.0278 - ((model.repCounts[this.position] + 1) * 0.0278) <= 0) {
                    break;
                }
                // At 36 reps the guard gives 1.0278 − 37 × 0.0278 ≈ −0.0008, so 36 is the highest
                // count this branch reaches; from 35 the divisor would be 0.027.
                int[] repCounts3 = model.repCounts;
                int position4 = this.position;
                ++repCounts3[position4];
                LinearLayout row4 = rowView;
                ((TextView) row4.findViewById(R.id.reps_view)).setText(String.valueOf(model.repCounts[position4]));
                // Same chain as the other branches, using the count just incremented.
                double estimate1rm4 = model.oneRepMaxes[position4] / (1.0278 - (model.repCounts[position4] * 0.0278));
                double estimate5rm4 = estimate1rm4 * 0.8888;

                if (model.oneRepMaxes[position4] < 0) {
                    estimate1rm4 = model.oneRepMaxes[position4] / (1.0278 - (-model.repCounts[position4] * 0.0278));
                }

                if (estimate1rm4 < 0) {
                    estimate5rm4 = estimate1rm4 * 1.1668;
                }

                ((TextView) row4.findViewById(R.id.dialog_routine_weights_text_view_3)).setText(String.format("%.2f", estimate1rm4));
                ((TextView) row4.findViewById(R.id.dialog_routine_weights_text_view_2)).setText(String.format("%.2f", estimate5rm4));
                int ourReps4 = 0;

                try {
                    ourReps4 = Integer.parseInt(repsView.getText().toString());
                } catch (Exception e) {
                    Toast.makeText(model.getContext(), model.getString(R.string.invalid_rep_count), Toast.LENGTH_SHORT).show();
                }

                ((TextView) row4.findViewById(R.id.adjusted_view)).setText(String.format("%.2f", estimate5rm4 * Math.pow(0.9756097560975611, ourReps4 - 1)));
        }
    }
}
