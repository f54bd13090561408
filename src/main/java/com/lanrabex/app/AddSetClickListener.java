/*
 * Adds a new set row to an exercise's set list when clicked, cloning the last row already in the
 * container. The reps, weight and multiplier checkbox of that last row are copied into a freshly
 * inflated row whose layout depends on the fragment's exerciseType, and the row is numbered after
 * the sets in setAdapter.repsList. When the dialog's activity is a WorkoutViewNew, the set is also
 * passed to workoutView.addSet with the weight, an RPE value, the fragment index, the reps and the
 * multiplier flag.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import prefs.PreferenceUtils;

public final class AddSetClickListener implements View.OnClickListener {
    public final EditExerciseDialogFragment fragment;
    public final LinearLayout container;

    public final LayoutInflater inflater;
    /**
     * Supplies repsList, whose size gives the next set number, and rpeList, which supplies the RPE
     * value sent with the new set.
     */
    public final ExerciseConfig setAdapter;

    /**
     * Receives the addSet call that stores the new set, but only when the dialog's activity is a
     * WorkoutViewNew.
     */
    public final WorkoutViewNew workoutView;

    public AddSetClickListener(EditExerciseDialogFragment fragment, LinearLayout container, LayoutInflater inflater, ExerciseConfig setAdapter, WorkoutViewNew workoutView) {
        this.fragment = fragment;
        this.container = container;

        this.inflater = inflater;
        this.setAdapter = setAdapter;

        this.workoutView = workoutView;
    }

    @Override
    public final void onClick(View v) {
        EditExerciseDialogFragment dialogFragment = this.fragment;
        if (true) {
            // Add set in the UI
            ViewGroup repsLayout = container;
            // The container must already hold at least one row, because its last child is the
            // template. Its reps text must parse as an int, or a toast is shown and nothing is
            // added.
            EditText editReps = (EditText) repsLayout.getChildAt(repsLayout.getChildCount() - 1).findViewById(R.id.txtSetRep);
            try {
                Integer.parseInt(editReps.getText().toString());
            } catch (Exception e2) {
                Toast.makeText(dialogFragment.getContext(), "Enter a correct value for the number of reps.", 0).show();
                return;
            }
            // Fill up the right layout based on whether a weight exercise or bodyweight/duration
            int exerciseType = dialogFragment.exerciseType;
            LayoutInflater inflater = this.inflater;
            double di2 = 1.0;
            View inflatedLayout;
            EditText sourceWeight;
            EditText newWeight;
            Exception e3;
            // Types 0, 3 and 16 get the plain weight row. Every other type gets the percentage
            // row, whose value is scaled down before it is stored.
            if (exerciseType != 0 && exerciseType != 3 && exerciseType != 16) {
                // % weight
                inflatedLayout = (LinearLayout) inflater.inflate(2131558696, null);
                sourceWeight = (EditText) repsLayout.getChildAt(repsLayout.getChildCount() - 1).findViewById(R.id.txtResultWeight);
                newWeight = (EditText) inflatedLayout.findViewById(R.id.txtResultWeight);
                newWeight.setText(sourceWeight.getText().toString());
                try {
                    // A comma decimal separator is accepted: "72,5" becomes 72.5 and then 0.725.
                    di2 = Double.parseDouble(sourceWeight.getText().toString().replace(',', '.')) / 100.0d;
                } catch (Exception e2) {
                    e3 = e2;
                }
            } else {
                // Weight reps
                inflatedLayout = (LinearLayout) inflater.inflate(R.layout.dialog_row_weight_picker, null);
                sourceWeight = (EditText) repsLayout.getChildAt(repsLayout.getChildCount() - 1).findViewById(R.id.txtWeight);
                newWeight = (EditText) inflatedLayout.findViewById(R.id.txtWeight);
                newWeight.setText(sourceWeight.getText().toString());
                try {
                    // Stored as entered, so "82,5" gives 82.5. On a parse failure di2 stays 1.0.
                    di2 = Double.parseDouble(sourceWeight.getText().toString().replace(',', '.'));
                } catch (Exception e2) {
                    e3 = e2;
                }
            }
            // Is RPE logging enabled for work sets?
            Context context = dialogFragment.getContext();
            boolean running = WorkoutViewNew.isWorkoutActive;
            // The preference defaults to false, so the RPE field is hidden unless RPE logging for
            // work sets has been turned on.
            boolean bool = PreferenceUtils.getPreferences(context).getBoolean("log_rpe_workset", false);
            if (!bool) {
                // Hide the RPE field
                inflatedLayout.findViewById(R.id.layoutRPE).setVisibility(8);
            }
            // Set the number of reps
            ((EditText) inflatedLayout.findViewById(R.id.txtSetRep)).setText(editReps.getText().toString());
            TextView textView = (TextView) inflatedLayout.findViewById(R.id.txtSetNo);
            ExerciseConfig setAdapter = this.setAdapter;
            // The number comes from the adapter's list, not from the row count: with 3 entries in
            // repsList the new row shows "4".
            textView.setText(String.valueOf(setAdapter.repsList.size() + 1));
            // Fill up multiplier
            boolean checked = ((CheckBox) repsLayout.getChildAt(repsLayout.getChildCount() - 1).findViewById(R.id.chkListItemMultiplierYes)).isChecked();
            ((CheckBox) inflatedLayout.findViewById(R.id.chkListItemMultiplierYes)).setChecked(checked);
            // The row is shown before anything is stored. If the activity is not a WorkoutViewNew,
            // the set exists only in the UI.
            repsLayout.addView(inflatedLayout);
            // Now add to the database
            if (dialogFragment.getActivity() instanceof WorkoutViewNew) {
                if (setAdapter.rpeList.size() > 0) {
                    int index = dialogFragment.index;
                    // This parse cannot fail here because the same text was already checked above.
                    int reps = Integer.parseInt(editReps.getText().toString());
                    // The RPE value is read from rpeList through SqlClauses.getValueAt with
                    // position 1. With an empty rpeList, 0.0 is sent instead.
                    double di = (Double) helpers.SqlClauses.getValueAt(1, setAdapter.rpeList);
                    workoutView.addSet(di2, di, index, reps, checked);
                } else {
                    int index = dialogFragment.index;
                    int reps = Integer.parseInt(editReps.getText().toString());
                    workoutView.addSet(di2, 0.0d, index, reps, checked);
                }
            }
            // Delete this row
            ActionClickListener actionClickListener = new ActionClickListener(6, this, inflatedLayout);
            inflatedLayout.findViewById(R.id.btnSetDelete).setOnClickListener(actionClickListener);
        } else {
            // The exercise is not complete
            Toast.makeText(dialogFragment.getContext(), dialogFragment.getString(R.string.exception_adding_set_to_incomplete_exercise), 0).show();
        }
    }

}
