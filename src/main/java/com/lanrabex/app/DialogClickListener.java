/*
 * Handles a dialog button press by kind, using the index captured at construction instead of the
 * clicked which value. Kind 0 applies a chosen exercise type to whichever screen opened the
 * dialog. Kinds 1 and 2 remove a row from an ExerciseAdapter, and kind 2 also deletes the matching
 * day, exercise or set from MakeNewWorkoutRoutine. Any other kind removes an exercise from a
 * workout history.
 */
package com.lanrabex.app;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * Position or type value bound when the dialog was built; onClick uses it in place of which.
     */
    public final int index;


    public DialogClickListener(Object target, int index, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    ExerciseTypeDialog currentDialog = ((ExerciseTypeDialog) target);
                    FragmentActivity fragmentActivity = currentDialog.getActivity();
                    // The captured index is itself the exercise type.
                    int exerciseType = index;

                    if (fragmentActivity instanceof CustomRoutineBuilderActivity) {
                        CustomRoutineBuilderActivity routineBuilderActivity = (CustomRoutineBuilderActivity) fragmentActivity;
                        int day = currentDialog.dayNumber;
                        int exercise = currentDialog.exerciseNumber;


                        // A day below 0 addresses no draft slot, so the type is forwarded to
                        // dayDialog instead.
                        if (day > -1) {
                            routineBuilderActivity.routineDraft.daysList.get(day).get(exercise).exerciseType = exerciseType;
                            // Notifies by day index, not exercise index.
                            routineBuilderActivity.listAdapter.notifyItemChanged(day);
                        } else if (routineBuilderActivity.dayDialog != null) {
                            try {
                                // Failures here are swallowed so the dialog still dismisses.
                                routineBuilderActivity.dayDialog.setExerciseType(exerciseType);
                            } catch (Exception e) {
                                // the dialog may no longer accept changes
                            }
                        }
                    } else if (fragmentActivity instanceof SettingsActivity) {
                        SettingsActivity settingsActivity = (SettingsActivity) fragmentActivity;


                        if (settingsActivity.dayNumberDialog != null) {
                            settingsActivity.dayNumberDialog.setExerciseType(exerciseType);
                        }
                    }

                    // Reached on every path, including when the activity is neither type.
                    currentDialog.dismiss();
                    return;
                }
            case 1:
                {
                    ExerciseAdapter exerciseAdapter = (ExerciseAdapter) this.target;
                    List items = exerciseAdapter.items;
                    int deleteIndex = index;
                    // deleteIndex is an int, so List.remove removes by position, not by value; the
                    // notify must follow the removal so the adapter sees the shorter list.
                    items.remove(deleteIndex);
                    exerciseAdapter.notifyItemRemoved(deleteIndex);

                    EditExerciseDialog editExerciseDialog = (EditExerciseDialog) exerciseAdapter.owner;
                    FragmentActivity fragmentActivity = editExerciseDialog.getActivity();
                    if (fragmentActivity instanceof WorkoutView) {
                        WorkoutView workoutActivity = (WorkoutView) editExerciseDialog.getActivity();
                        editExerciseDialog.checkBox.isChecked();
                        // the adapter row has already been removed
                        return;
                    }
                    if (fragmentActivity instanceof CustomRoutineBuilderActivity) {
                        CustomRoutineBuilderActivity routineBuilderActivity = (CustomRoutineBuilderActivity) editExerciseDialog.getActivity();
                    }
                    return;
                }
            case 2:
                {
                    ExerciseAdapter exerciseAdapter = (ExerciseAdapter) this.target;
                    List items = exerciseAdapter.items;
                    int deleteIndex = index;
                    items.remove(deleteIndex);
                    exerciseAdapter.notifyItemRemoved(deleteIndex);

                    EditSetDialog editExerciseDialogNewWorkout = (EditSetDialog) exerciseAdapter.owner;
                    FragmentActivity fragmentActivity = editExerciseDialogNewWorkout.getActivity();
                    // The model deletion runs only under MakeNewWorkoutRoutine; elsewhere only the
                    // adapter row is removed.
                    if (!(fragmentActivity instanceof WorkoutView) && fragmentActivity instanceof MakeNewWorkoutRoutine) {
                        MakeNewWorkoutRoutine makeNewWorkoutRoutine = (MakeNewWorkoutRoutine) editExerciseDialogNewWorkout.getActivity();
                        int type = editExerciseDialogNewWorkout.type;
                        // type picks the level: 1 deletes a day, 2 an exercise in dayNumber, 3 a
                        // set in dayNumber and exerciseNumber, each at the removed index; other
                        // types delete nothing more.
                        if (type == 1) {
                            makeNewWorkoutRoutine.deleteDay(deleteIndex);
                        } else if (type == 2) {
                            makeNewWorkoutRoutine.deleteExercise(editExerciseDialogNewWorkout.dayNumber, deleteIndex);
                        } else if (type == 3) {
                            makeNewWorkoutRoutine.deleteSet(editExerciseDialogNewWorkout.dayNumber, editExerciseDialogNewWorkout.exerciseNumber, deleteIndex);
                        }
                    }
                    return;
                }
            default:
                ((WorkoutViewClickListener) this.target).history.removeExercise(this.index, true);
                return;
        }
    }
}
