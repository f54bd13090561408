/*
 * Listens to the two type check boxes of ExerciseWeightPickerDialog. Each change writes the new
 * type to the database for the host's exerciseId and stores it on the host. When the host sits in
 * WorkoutViewNew, it also reloads that workout exercise's type from the database, then redraws the
 * host's display.
 */
package com.lanrabex.app;

import android.widget.CompoundButton;

public final class ExerciseTypeCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * 0 switches the type between 7 (checked) and 2; any other value switches between 8 and 0.
     */
    public final int mode;
    public final ExerciseWeightPickerDialog host;
    /**
     * Index of the exercise in the activity's workout list, taken from the dialog's "index"
     * argument.
     */
    public final int number;

    public ExerciseTypeCheckListener(ExerciseWeightPickerDialog host, int number2, int mode) {
        this.mode = mode;
        this.host = host;
        number = number2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean checked) {

        switch (mode) {
            case 0:
                if (checked) {
                    host.dataStore.updateExerciseType(7, host.exerciseId);
                    host.exerciseType = 7;
                } else {
                    host.dataStore.updateExerciseType(2, host.exerciseId);
                    host.exerciseType = 2;
                }

                if (host.getActivity() instanceof WorkoutViewNew) {
                    WorkoutViewNew activity = (WorkoutViewNew) host.getActivity();
                    // Reads the type back from the database rather than copying exerciseType, so
                    // the in-memory exercise matches what was stored.
                    activity.workout.exercises.get(number).type = activity.workoutDatabase.getExerciseType(activity.workout.exercises.get(number).exerciseId);
                }

                // Only types 0 and 7 show a per-side weight, so checking this box (type 7) shows
                // it and unchecking (type 2) clears it.
                host.updateDisplay(host.exerciseType);
                break;
            default:
                if (checked) {
                    this.host.dataStore.updateExerciseType(8, this.host.exerciseId);
                    host.exerciseType = 8;
                } else {
                    this.host.dataStore.updateExerciseType(0, this.host.exerciseId);
                    host.exerciseType = 0;
                }

                if (this.host.getActivity() instanceof WorkoutViewNew) {
                    WorkoutViewNew activity = (WorkoutViewNew) this.host.getActivity();
                    activity.workout.exercises.get(number).type = activity.workoutDatabase.getExerciseType(activity.workout.exercises.get(number).exerciseId);
                }

                // Records the type on the host and refreshes its display.
                host.updateDisplay(host.exerciseType);
        }


    }

}
