/*
 * Handles a tap on an exercise entry in one of several screens, and the mode chosen at
 * construction decides what happens. Modes 0 and 1 come from rows in an ExercisePickerDialog. They
 * highlight the tapped row and write the picked id into the activity that hosts the dialog, either
 * MakeNewWorkoutRoutine or a CustomRoutineBuilderActivity draft, then close the dialog. Modes 2
 * and 4 and every unlisted mode open ExerciseDetailActivity with "ID" and "name" extras and
 * request code 909. Mode 3 asks the user to confirm a delete and passes this listener to the
 * dialog's positive button.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Filterable;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class ExerciseClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Modes 0 to 4 have their own cases, and any other value falls to
     * the default branch, which casts target to NextWorkoutDetailAdapter.
     */
    public final int mode;
    /**
     * What this holds depends on mode: the row's LinearLayout for modes 0 and 1, a Context for
     * mode 3, an Activity for mode 2, and the exercise name String for mode 4 and the default
     * branch.
     */
    public final Object data;
    /**
     * The id handed on by the click. In mode 0 it is an exercise id, and in mode 1 it is stored as
     * the draft entry's dependentIncrementId.
     */
    public final long id;
    /**
     * In mode 2 this holds the exercise name. In every other mode it is the adapter that onClick
     * casts to a concrete type.
     */
    public final Object target;

    /**
     * For modes 0 and 1, data must be the row's LinearLayout and target a
     * SelectableItemAdapter. For mode 3, data must be a Context and target an
     * ExerciseTreeAdapter.
     */
    public ExerciseClickListener(final Filterable target, final Object data, final long id, final int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.id = id;
    }

    /**
     * Used for mode 4, where target must be a HistoryListDetailCursorAdapter, and for the default
     * branch, where it must be a NextWorkoutDetailAdapter. In both, data is the name sent with the
     * intent.
     */
    public ExerciseClickListener(final CursorRecyclerAdapter target, final long id, final String data, final int mode) {
        this.mode = mode;
        this.target = target;
        this.id = id;
        this.data = data;
    }

    /**
     * Always builds mode 2. The context must be an Activity, because onClick casts it to one to
     * call startActivityForResult.
     */
    public ExerciseClickListener(final Context context, final String name, final long id) {
        this.mode = 2;
        this.data = context;
        this.id = id;
        this.target = name;

    }


    @Override
    public void onClick(View v) {
        switch (mode) {
            // Mode 0 replaces an exercise, or the exercise it depends on. The row turns the
            // selected color before the host activity is updated.
            case 0:
                ((LinearLayout) data).setBackgroundResource(R.color.nd_selected);

                SelectableItemAdapter dwc = (SelectableItemAdapter) target;
                // The dialog's "day_number" and "exercise_number" arguments locate the slot to
                // change. For example, day 1 and exercise 2 address daysList.get(1).get(2) in the
                // builder branch.
                if(((ExercisePickerDialog) dwc.host).getActivity() instanceof MakeNewWorkoutRoutine) {
                    ((MakeNewWorkoutRoutine) ((ExercisePickerDialog) dwc.host).getActivity()).onUserChangedExercise(
                            ((ExercisePickerDialog) dwc.host).getArguments().getInt("day_number"),
                            ((ExercisePickerDialog) dwc.host).getArguments().getInt("exercise_number"),
                            id);
                } else if(((ExercisePickerDialog) dwc.host).getActivity() instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity act = (CustomRoutineBuilderActivity)((ExercisePickerDialog) dwc.host).getActivity();
                    int dayNumber = ((ExercisePickerDialog) dwc.host).getArguments().getInt("day_number");
                    int exerciseNumber = ((ExercisePickerDialog) dwc.host).getArguments().getInt("exercise_number");
                    // "Dependent" decides which field the pick fills. When it is false, the
                    // exercise itself is replaced. When it is true, only dependentExerciseId is
                    // set.
                    boolean isDependent = ((ExercisePickerDialog) dwc.host).getArguments().getBoolean("Dependent");
                    ArrayList<ExerciseConfig> routineDay = act.routineDraft.daysList.get(dayNumber);
                    if(!isDependent) {
                        routineDay.get(exerciseNumber).exerciseId = id;
                        // The name and id are read back from the settings database by id, so the
                        // draft entry shows the stored exercise_name. The cursor is closed once
                        // both are read.
                        Cursor exercise = act.settings.getExerciseById(id);
                        exercise.moveToFirst();
                        act.routineDraft.daysList.get(dayNumber).get(exerciseNumber).name = exercise.getString(exercise.getColumnIndexOrThrow("exercise_name"));
                        act.routineDraft.daysList.get(dayNumber).get(exerciseNumber).exerciseId = exercise.getLong(exercise.getColumnIndexOrThrow("_id"));
                        exercise.close();
                        // refreshDay redraws only the changed day in the builder's list.
                        act.listAdapter.refreshDay(dayNumber);
                    } else {
                        routineDay.get(exerciseNumber).dependentExerciseId = id;
                        act.listAdapter.refreshDay(dayNumber);
                    }
                }
                ((ExercisePickerDialog) dwc.host).dismiss();
                break;
            // Mode 1 sets the increment dependency. For MakeNewWorkoutRoutine it makes the same
            // onUserChangedExercise call as mode 0.
            case 1:
                ((LinearLayout) data).setBackgroundResource(R.color.nd_selected);

                dwc = (SelectableItemAdapter) target;
                if(((ExercisePickerDialog) dwc.host).getActivity() instanceof MakeNewWorkoutRoutine) {
                    ((MakeNewWorkoutRoutine) ((ExercisePickerDialog) dwc.host).getActivity()).onUserChangedExercise(
                            ((ExercisePickerDialog) dwc.host).getArguments().getInt("day_number"),
                            ((ExercisePickerDialog) dwc.host).getArguments().getInt("exercise_number"),
                            id);
                } else if(((ExercisePickerDialog) dwc.host).getActivity() instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity act = (CustomRoutineBuilderActivity)((ExercisePickerDialog) dwc.host).getActivity();
                    int dayNumber = ((ExercisePickerDialog) dwc.host).getArguments().getInt("day_number");
                    int exerciseNumber = ((ExercisePickerDialog) dwc.host).getArguments().getInt("exercise_number");
                    ((ExercisePickerDialog) dwc.host).getArguments().getBoolean("Dependent");
                    ArrayList<ExerciseConfig> routineDay = act.routineDraft.daysList.get(dayNumber);
                    if(id == -1)
                    {
                        routineDay.get(exerciseNumber).dependentIncrementId = -1;
                    }
                    else
                    {
                        routineDay.get(exerciseNumber).dependentIncrementId = id;
                    }
                    act.listAdapter.refreshDay(dayNumber);
                }
                ((ExercisePickerDialog) dwc.host).dismiss();

                break;
            // Mode 2 opens the detail screen for this exercise, with request code 909, the same
            // code modes 4 and default use.
            case 2:
                Intent thisIntent;
                thisIntent = new Intent((Context)data, ExerciseDetailActivity.class);
                thisIntent.putExtra("ID", id);
                thisIntent.putExtra("name",
                        (String)target);
                ((Activity)data).startActivityForResult(thisIntent, 909);


                break;
            case 3:
                // The dialog's strings are read through the adapter's activity. The confirm button
                // hands this listener, together with its id, to DialogActionListener with code 14.
                // Cancel goes to DialogButtonListener2 with code 21.
                new AlertDialog.Builder((Context)data)
                        .setIcon(R.drawable.ic_action_help)
                        .setTitle(((ExerciseTreeAdapter)target).activity.getString(R.string.sc_exerciselist_delete_title))
                        .setMessage(((ExerciseTreeAdapter)target).activity.getString(R.string.sc_exerciselist_delete_message))
                        .setPositiveButton(((ExerciseTreeAdapter)target).activity.getString(R.string.delete_confirm), new DialogActionListener(ExerciseClickListener.this, 14))
                        .setNegativeButton(((ExerciseTreeAdapter)target).activity.getString(R.string.alert_dialog_cancel), new DialogButtonListener2(21))
                        .show();
                break;
            case 4:
                // The detail screen opens only when the adapter's warmupCount is -1. For any other
                // value the tap does nothing.
                if(((HistoryListDetailCursorAdapter)target).warmupCount == -1)
                {
                    Intent thisIntent2;
                    thisIntent2 = new Intent(((HistoryListDetailCursorAdapter)target).context, ExerciseDetailActivity.class);
                    thisIntent2.putExtra("ID", id);
                    thisIntent2.putExtra("name",
                            (String)data);
                    ((Activity)((HistoryListDetailCursorAdapter)target).context).startActivityForResult(thisIntent2, 909);
                }
                break;
            // Reached for every mode other than 0 to 4.
            default:
                Intent thisIntent3;
                thisIntent3 = new Intent(((NextWorkoutDetailAdapter)target).context, ExerciseDetailActivity.class);
                thisIntent3.putExtra("ID", id);
                thisIntent3.putExtra("name",
                        (String)data);
                ((Activity)((NextWorkoutDetailAdapter)target).context).startActivityForResult(thisIntent3, 909);
                break;
        }
    }
}
