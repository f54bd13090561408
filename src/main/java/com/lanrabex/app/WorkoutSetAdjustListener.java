/*
 * Adjusts the weight or reps of one set in OneRepMaxDialog2 and refreshes that set's derived
 * figures. The set's values live in the dialog's parallel arrays lastWeights, lastReps and
 * exerciseIds, all indexed by setIndex, and every branch updates the array before recomputing.
 * From the stored weight and reps it computes d1 = weight / (1.0278 − 0.0278·reps) for the epley
 * view and d2 = 0.8888·d1 for the backoff view. It then computes d3 = d2 ·
 * 0.9756097560975611^(n−1), where n is read from repsView, and rounds it with
 * db.roundWeightToIncrement for display in percentage1rm. For example, weight 100 and 5 reps give
 * a divisor of 0.8888, so d1 is about 112.51, d2 is 100.0, and with n = 1 the value 100.0 is
 * passed for rounding.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One instance is attached to each adjust button of each set row, so all four instances for a row
 * share setIndex, setLayout and repsView.
 */
public final class WorkoutSetAdjustListener implements View.OnClickListener {
    public final int action; // 0: decreaseWeight, 1: increaseWeight, 2: decreaseReps, 3: increaseReps

    /**
     * The arrays inside this dialog are written in place, so the change stays after the listener
     * returns and other code reading those arrays sees it.
     */
    public final OneRepMaxDialog2 exerciseHolder;
    /**
     * This index must be valid for lastWeights, lastReps and exerciseIds alike, or an
     * ArrayIndexOutOfBoundsException is thrown on click.
     */
    public final int setIndex;
    /**
     * This is the row view searched with findViewById for the weight, reps, epley, backoff and
     * percentage1rm text views.
     */
    public final LinearLayout setLayout;
    /**
     * Its text supplies the exponent n for d3; it is read as typed on each click, separately from
     * lastReps.
     */
    public final TextView repsView;

    public WorkoutSetAdjustListener(OneRepMaxDialog2 exerciseHolder, int setIndex, LinearLayout setLayout, TextView repsView, int action) {
        this.action = action;

        this.exerciseHolder = exerciseHolder;
        this.setIndex = setIndex;
        this.setLayout = setLayout;
        this.repsView = repsView;
    }

    @Override
    public final void onClick(View paramView) {
        switch (action) {
            case 0: {
                int setIndex = this.setIndex;
                OneRepMaxDialog2 exerciseHolder = this.exerciseHolder;
                double d = exerciseHolder.lastWeights[setIndex];
                // The weight only drops if it stays at or above zero; otherwise nothing is
                // updated, including the derived views.
                if (d - 2.5D >= 0.0D) {
                    exerciseHolder.lastWeights[setIndex] = d - 2.5D;
                    ((TextView)setLayout.findViewById(R.id.WeightEditText)).setText(String.format("%.2f", new Object[] { Double.valueOf(exerciseHolder.lastWeights[setIndex]) }));
                    double d1 = exerciseHolder.lastWeights[setIndex] / (1.0278D - exerciseHolder.lastReps[setIndex] * 0.0278D);
                    double d2 = d1 * 0.8888D;
                    ((TextView)setLayout.findViewById(R.id.epley)).setText(String.format("%.2f", new Object[] { Double.valueOf(d1) }));
                    ((TextView)setLayout.findViewById(R.id.backoff)).setText(String.format("%.2f", new Object[]{ d2 }));
                    int mRepsNumber = 0;


                    // If repsView holds no integer, a toast is shown and n stays 0, so the factor
                    // becomes 0.9756097560975611^-1, about 1.025, and d3 is still computed and
                    // shown.
                    try {
                        mRepsNumber = Integer.parseInt(repsView.getText().toString());
                    } catch (Exception e) {
                        Toast.makeText(exerciseHolder.getContext(), exerciseHolder.getString(R.string.reps_amount_should_be_integer_number), Toast.LENGTH_SHORT).show();
                    }

                    // The weightunits preference (default 0) and the set's exercise id are passed
                    // so the database can choose the rounding step.
                    double d3 = exerciseHolder.db.roundWeightToIncrement(exerciseHolder.exerciseIds[setIndex], d2 * Math.pow(0.9756097560975611D, mRepsNumber - 1), WorkoutView.getPrefInt(exerciseHolder.getContext(), 0, "weightunits"));
                    ((TextView)setLayout.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", new Object[] { Double.valueOf(d3) }));
                }
                return;
            }
            case 1: {
                int setIndex = this.setIndex;
                OneRepMaxDialog2 exerciseHolder = this.exerciseHolder;
                // There is no upper bound on weight, so this branch always updates all views.
                exerciseHolder.lastWeights[setIndex] += 2.5D;
                ((TextView)setLayout.findViewById(R.id.WeightEditText)).setText(String.format("%.2f", new Object[] { Double.valueOf(exerciseHolder.lastWeights[setIndex]) }));
                double d1 = exerciseHolder.lastWeights[setIndex] / (1.0278D - exerciseHolder.lastReps[setIndex] * 0.0278D);
                double d2 = d1 * 0.8888D;
                ((TextView)setLayout.findViewById(R.id.epley)).setText(String.format("%.2f", new Object[] { Double.valueOf(d1) }));
                ((TextView)setLayout.findViewById(R.id.backoff)).setText(String.format("%.2f", new Object[] { Double.valueOf(d2) }));
                int mRepsNumber = 0;


                    // This works the same way as in the decrease branch: a bad reps entry shows a
                    // toast and uses n = 0 instead of aborting.
                    try {
                        mRepsNumber = Integer.parseInt(repsView.getText().toString());
                    } catch (Exception e) {
                        Toast.makeText(exerciseHolder.getContext(), exerciseHolder.getString(R.string.reps_amount_should_be_integer_number), Toast.LENGTH_SHORT).show();
                    }


                double d3 = exerciseHolder.db.roundWeightToIncrement(exerciseHolder.exerciseIds[setIndex], d2 * Math.pow(0.9756097560975611D, mRepsNumber - 1), WorkoutView.getPrefInt(exerciseHolder.getContext(), 0, "weightunits"));

                ((TextView)setLayout.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", new Object[] { Double.valueOf(d3) }));
                return;
            }
            case 2: {
                int setIndex = this.setIndex;
                OneRepMaxDialog2 exerciseHolder = this.exerciseHolder;
                int mRepsNumber = exerciseHolder.lastReps[setIndex];
                // Reps may fall to 0, which gives a divisor of 1.0278, so 100 kg at 0 reps shows
                // d1 of about 97.30.
                if (mRepsNumber - 1 >= 0) {
                    exerciseHolder.lastReps[setIndex] = mRepsNumber - 1;
                    ((TextView)setLayout.findViewById(R.id.RepsEditText)).setText(String.valueOf(exerciseHolder.lastReps[setIndex]));
                    double d1 = exerciseHolder.lastWeights[setIndex] / (1.0278D - exerciseHolder.lastReps[setIndex] * 0.0278D);
                    double d2 = d1 * 0.8888D;
                    TextView textView = setLayout.findViewById(R.id.epley);
                    textView.setText(String.format("%.2f", new Object[] { Double.valueOf(d1) }));
                    textView = setLayout.findViewById(R.id.backoff);
                    textView.setText(String.format("%.2f", new Object[] { Double.valueOf(d2) }));
                    // n comes from repsView and not from the lastReps value just updated, so the
                    // two can differ if the text view is not the reps field.
                    int rep_no = 0;


                    try {
                        rep_no = Integer.parseInt(repsView.getText().toString());
                    } catch (Exception e) {
                        Toast.makeText(exerciseHolder.getContext(), exerciseHolder.getString(R.string.reps_amount_should_be_integer_number), Toast.LENGTH_SHORT).show();
                    }


                    double d5 = exerciseHolder.db.roundWeightToIncrement(exerciseHolder.exerciseIds[setIndex], d2 * Math.pow(0.9756097560975611D, rep_no - 1), WorkoutView.getPrefInt(exerciseHolder.getContext(), 0, "weightunits"));
                    ((TextView)setLayout.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", new Object[] { Double.valueOf(d5) }));
                }
                return;
            }
            default: {
                int setIndex = this.setIndex;
                OneRepMaxDialog2 exerciseHolder = this.exerciseHolder;
                // A rep is added only while the divisor stays positive.
                if (1.0278D - (exerciseHolder.lastReps[setIndex] + 1) * 0.0278D <= 0.0D) return;
                // With the 0.0278 step, 36 reps leave a divisor of 0.027, while 37 gives −0.0008,
                // so clicks stop at 36 reps.
                exerciseHolder.lastReps[setIndex] = exerciseHolder.lastReps[setIndex] + 1;
                ((TextView)setLayout.findViewById(R.id.RepsEditText)).setText(String.valueOf(exerciseHolder.lastReps[setIndex]));
                double d1 = exerciseHolder.lastWeights[setIndex] / (1.0278D - exerciseHolder.lastReps[setIndex] * 0.0278D);
                double d2 = d1 * 0.8888D;
                ((TextView)setLayout.findViewById(R.id.epley)).setText(String.format("%.2f", new Object[] { Double.valueOf(d1) }));
                ((TextView)setLayout.findViewById(R.id.backoff)).setText(String.format("%.2f", new Object[] { Double.valueOf(d2) }));

                // Parsing falls back to 0 with a toast, as in the other branches, so d3 is still
                // written.
                int mRepsNumber = 0;


                try {
                    mRepsNumber = Integer.parseInt(repsView.getText().toString());
                } catch (Exception e) {
                    Toast.makeText(exerciseHolder.getContext(), exerciseHolder.getString(R.string.reps_amount_should_be_integer_number), Toast.LENGTH_SHORT).show();
                }


                double d3 = exerciseHolder.db.roundWeightToIncrement(exerciseHolder.exerciseIds[setIndex], d2 * Math.pow(0.9756097560975611D, mRepsNumber - 1), WorkoutView.getPrefInt(exerciseHolder.getContext(), 0, "weightunits"));
                ((TextView)setLayout.findViewById(R.id.percentage1rm)).setText(String.format("%.2f", new Object[] { Double.valueOf(d3) }));
                return;
            }
        }
    }
}
