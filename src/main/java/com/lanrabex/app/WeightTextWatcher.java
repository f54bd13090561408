/*
 * Keeps one row of a OneRepMaxDialog2 table in step with typing. Each change to a reps field (mode
 * 0) or a weight field (other modes) stores the value in the dialog's lastReps or lastWeights for
 * that row. It then recomputes, from both arrays, the row's estimated one-rep max, a backoff
 * weight and a rounded weight for the record count shown in valueView. Only onTextChanged does
 * work; the other two callbacks do nothing.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class WeightTextWatcher implements TextWatcher {
    public final LinearLayout layout;
    /**
     * Holds the record count that sets how far below the backoff weight the rounded value lies.
     */
    public final TextView valueView;
    public final int mode;
    public final OneRepMaxDialog2 target;
    public final int position;

    public WeightTextWatcher(OneRepMaxDialog2 target, int position, LinearLayout layout, TextView valueView, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.layout = layout;
        this.valueView = valueView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int row;

        switch (mode) {
            case 0:
                View view = this.layout;
                row = this.position;
                OneRepMaxDialog2 target = this.target;
                String text = charSequence.toString();

                // Empty text, as while a field is being cleared, leaves the stored values and
                // shown results unchanged.
                if (!text.equals("")) {
                    try {
                        int reps = Integer.parseInt(text);
                        target.lastReps[row] = reps;
                        Object[] objArr = new Object[1];

                        // Brzycki estimate: weight / (1.0278 − 0.0278 × reps). Example: 100 × 5
                        // gives 100 / 0.8888 ≈ 112.51. Since 0.8888 is that same divisor for five
                        // reps, the backoff value is the estimated five-rep weight.
                        double weight = target.lastWeights[row] / (1.0278D - ((double) target.lastReps[row]) * 0.0278D);
                        double valueOf = 0.8888D * weight;

                        ((TextView) view.findViewById(R.id.epley)).setText(String.format("%.2f", new Object[]{Double.valueOf(weight)}));
                        ((TextView) view.findViewById(R.id.backoff)).setText(String.format("%.2f", new Object[]{valueOf}));
                        int row2 = 0;
                        try {
                            // If the count is not a whole number, a toast is shown and the count
                            // stays 0, which makes the factor below 1.025 rather than 1 or less.
                            row2 = Integer.parseInt(this.valueView.getText().toString());
                        } catch (Exception e) {
                            Toast.makeText(target.getContext(), target.getString(R.string.record_number_not_correct), Toast.LENGTH_SHORT).show();
                        }
                        // Each count above 1 lowers the backoff weight by a factor of 1/1.025;
                        // count 3 gives about 0.9518 of it. The result is rounded to the
                        // exercise's increment in the unit from the weightunits preference.
                        objArr[0] = Double.valueOf(target.db.roundWeightToIncrement(target.exerciseIds[row], valueOf * Math.pow(0.9756097560975611D, (double) (row2 - 1)), WorkoutView.getPrefInt(target.getContext(), 0, "weightunits")));
                        ((TextView) view.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", objArr));
                    } catch (Exception e) {
                        Toast.makeText(target.getContext(), target.getString(R.string.problem_with_record), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                view = this.layout;
                row = this.position;
                target = this.target;
                text = charSequence.toString();

                if (!text.equals("")) {
                    try {
                        // Here the text is a weight, despite the variable name; commas are read as
                        // decimal points.
                        double reps = Double.parseDouble(text.replace(',', '.'));
                        target.lastWeights[row] = reps;
                        Object[] objArr = new Object[1];

                        double weight = target.lastWeights[row] / (1.0278D - ((double) target.lastReps[row]) * 0.0278D);
                        double valueOf = 0.8888D * weight;

                        ((TextView) view.findViewById(R.id.epley)).setText(String.format("%.2f", new Object[]{Double.valueOf(weight)}));
                        ((TextView) view.findViewById(R.id.backoff)).setText(String.format("%.2f", new Object[]{valueOf}));
                        int row2 = 0;
                        try {
                            row2 = Integer.parseInt(this.valueView.getText().toString());
                        } catch (Exception e) {
                            Toast.makeText(target.getContext(), target.getString(R.string.record_number_not_correct), Toast.LENGTH_SHORT).show();
                        }
                        objArr[0] = Double.valueOf(target.db.roundWeightToIncrement(target.exerciseIds[row], valueOf * Math.pow(0.9756097560975611D, (double) (row2 - 1)), WorkoutView.getPrefInt(target.getContext(), 0, "weightunits")));
                        ((TextView) view.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", objArr));
                    } catch (Exception e) {
                        Toast.makeText(target.getContext(), target.getString(R.string.problem_with_record), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
