/*
 * Save handler for ExerciseWeightPickerDialog. It parses the typed weight, closes the dialog
 * without further action when the weight is unchanged, and keeps the dialog open with a toast when
 * the text does not parse. Otherwise it routes the weight to the hosting activity by activity type
 * and by request code 687 or 786. For WorkoutViewNew with 786, it updates the weight label, picks
 * the set to change, stores its kg and lb values, persists every set and recomputes tonnage. Every
 * path except the two early returns ends by dismissing the dialog.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import logging.Logger2;

public final class SaveClickListener implements View.OnClickListener {
    public final int requestCode;
    public final int exercisenum;
    public final int setnum;

    public final ExerciseWeightPickerDialog dialog;
    /**
     * The weight the picker opened with, used to detect an unchanged entry.
     */
    public final double originalWeight;
    /**
     * Second weight field whose text is passed to WorkoutViewNew for request code 687.
     */
    public final EditText otherWeightET;

    public SaveClickListener(ExerciseWeightPickerDialog dialog, double originalWeight, int requestCode, int exercisenum, EditText otherWeightET, int setnum) {
        this.dialog =dialog;
        this.originalWeight = originalWeight;
        this.requestCode = requestCode;
        this.exercisenum = exercisenum;
        this.otherWeightET = otherWeightET;
        this.setnum = setnum;
    }

    @Override
    public final void onClick(View view) {
        ExerciseWeightPickerDialog dialog = this.dialog;
        String weighttext = dialog.weightInput.getText().toString();
        // The keyboard is hidden before any checks, so it closes on every path, including the
        // error toast.
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialog.weightInput.getWindowToken(), 0);

        try {
            var selected = Double.parseDouble(weighttext.replace(',', '.'));
            // Compared with a tolerance rather than exact equality. Original 60.0 and typed "60"
            // count as equal, and the dialog just closes.
            if (Math.abs(originalWeight - selected) < 0.00001) {
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            // Returns before dismiss, so the dialog stays open for a corrected entry.
            Toast.makeText(dialog.getContext(), dialog.getString(R.string.err_enter_weight), Toast.LENGTH_SHORT).show();
            return;
        }

        if ((Object) dialog.getActivity() instanceof WorkoutView) {
            // WorkoutView does not react to a weight picked here
        } else if (dialog.getActivity() instanceof WorkoutViewHistory) {
            // Code 687 passes true and 786 passes false. Any other code notifies nothing, but the
            // dialog still closes.
            if (requestCode == 687) {
                ((WorkoutViewHistory)dialog.getActivity()).onWeightSelected(dialog.weightInput.getText().toString(), exercisenum, setnum, true);
            }

            if (requestCode == 786) {
                ((WorkoutViewHistory)dialog.getActivity()).onWeightSelected(dialog.weightInput.getText().toString(), exercisenum, setnum, false);
            }
        } else if (dialog.getActivity() instanceof WorkoutViewNew) {
            Logger2.f("ExerciseWeightPickerDialog", "asdasdasdasd");

            if (requestCode == 687) {

                WorkoutViewNew act = (WorkoutViewNew)dialog.getActivity();
                act.onUserSelectValue(dialog.weightInput.getText().toString(), exercisenum, otherWeightET.getText().toString());
            }

            if (requestCode == 786) {
                WorkoutViewNew act = (WorkoutViewNew)dialog.getActivity();

                var selectedWeightText = dialog.weightInput.getText().toString();
                var otherWeightText = otherWeightET.getText().toString();
                double selectedWeight;

                try {
                    selectedWeight = Double.parseDouble(selectedWeightText.replace(',', '.'));

                    // Whole numbers show without decimals: 100.0 gives "100 kg", while 102.5 goes
                    // through formatTwoDecimals.
                    if (selectedWeight % 1 < 0.0001) {
                        ((TextView) act.weightTextViews.get(exercisenum)).setText((int) selectedWeight + " " + act.weightUnit);
                    } else {
                        ((TextView) act.weightTextViews.get(exercisenum)).setText(HomeFragment.formatTwoDecimals(selectedWeight) + " " + act.weightUnit);
                    }

                    act.workoutDatabase.saveInSavedWorkout(11, exercisenum, -1, -1, selectedWeight, "");

                    if (act.weightUnit.equals("kg")) {
                        // Scans the set views for the first one whose tag equals that constant,
                        // bounded by the kg list size.
                        int i = 0;
                        while (i < act.workout.exercises.get(exercisenum).weightsKgList.size() && (int) ((AutoResizeTextView) ((ArrayList) act.repViews.get(exercisenum)).get(i)).getTag() != 2131231335) {
                            i++;
                        }

                        // When no view matches, the scan ends at the size and steps back to the
                        // last set. With 5 sets that is index 4.
                        if (i == act.workout.exercises.get(exercisenum).weightsKgList.size()) {
                            i--;
                        }

                        act.workout.exercises.get(exercisenum).weightsKgList.set(i, selectedWeight);
                        // Pounds are derived by multiplying by 2.205 before rounding. 100 kg gives
                        // 220.5 lb, rounded with mode argument 1 where the lb branch uses 0.
                        act.workout.exercises.get(exercisenum).weightsLbList.set(i, act.workoutDatabase.roundWeightToIncrement(act.workout.exercises.get(exercisenum).exerciseId, selectedWeight * 2.205, 1));
                        act.updateWeightAndPercentViews(exercisenum, i);
                    } else {
                        int i = 0;
                        while (i < act.workout.exercises.get(exercisenum).weightsLbList.size() && (int) ((AutoResizeTextView) ((ArrayList) act.repViews.get(exercisenum)).get(i)).getTag() != 2131231335) {
                            i++;
                        }

                        if (i == act.workout.exercises.get(exercisenum).weightsLbList.size()) {
                            i--;
                        }

                        act.workout.exercises.get(exercisenum).weightsLbList.set(i, selectedWeight);

                        // The kilogram value is derived by dividing by 2.205 and then rounded by
                        // the database to the exercise's kg step. 225 lb gives 102.04 kg before
                        // rounding.
                        act.workout.exercises.get(exercisenum).weightsKgList.set(i, act.workoutDatabase.roundWeightToIncrement(act.workout.exercises.get(exercisenum).exerciseId, selectedWeight / 2.205, 0));
                        act.updateWeightAndPercentViews(exercisenum, i);
                    }

                    // Every set's kg and lb values are persisted under codes 20 and 21, not only
                    // the changed set.
                    for (int i = 0; i < act.workout.exercises.get(exercisenum).weightsKgList.size(); i++) {
                        act.workoutDatabase.saveInSavedWorkout(20, exercisenum, i, -1, act.workout.exercises.get(exercisenum).weightsKgList.get(i), "");
                        act.workoutDatabase.saveInSavedWorkout(21, exercisenum, i, -1, act.workout.exercises.get(exercisenum).weightsLbList.get(i), "");
                    }

                    act.updateTonnage();

                } catch (Exception e) {
                    Logger2.i("WorkoutViewNew", e.getMessage() + " ");
                    Toast.makeText(act.getApplicationContext(), act.getString(R.string.err_enter_weight), Toast.LENGTH_SHORT).show();
                }
            }
        }



        dialog.dismiss();
    }
}
