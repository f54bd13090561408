/*
 * Handles the button press of confirmation dialogs. It picks one of many actions from the kind
 * number it was built with, and casts target to the type that action expects. Most branches
 * confirm a delete: they read the clicked row's adapter position, then remove or flag the matching
 * database rows, then remove that index from every backing list the adapter holds, and finally
 * call notifyItemRemoved. Other branches close a screen, reset the warmup type, clear workouts,
 * change a preference, or reload a routine's maxes before returning to MainActivity.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import helpers.SqlClauses;
import logging.Logger2;

/**
 * Each instance serves one dialog, and its kind and target are fixed at construction. The target
 * must be the type that the chosen kind casts to, or onClick throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 25 each have their own case, and every other
     * value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                RoutineDayActionListener routineDayActionListener = (RoutineDayActionListener) this.target;
                CustomRoutineBuilderActivity activity = (CustomRoutineBuilderActivity) routineDayActionListener.host.context;
                // The position is read once and used for all three lists, so the lists stay
                // aligned index for index. The lists are changed before notifyItemRemoved so the
                // adapter already sees the new size when it rebinds.
                int clickedIndex = routineDayActionListener.dayHolder.getAdapterPosition();
                activity.routineDraft.expandedFlags.remove(clickedIndex);
                activity.routineDraft.dayNames.remove(clickedIndex);
                activity.routineDraft.daysList.remove(clickedIndex);
                activity.listAdapter.notifyItemRemoved(clickedIndex);
                return;
            // Kinds 1, 2, 3, 15, 16, 20, 24, 25 and the default branch do nothing but finish the
            // activity held in target.
            case 1:
                ((CustomRoutineBuilderActivity)this.target).finish();
                return;
            case 2:
                ((DoubleIncrementSchemeActivity)this.target).finish();
                return;
            case 3:
                ((DoubleSetIncrementSchemeActivity)this.target).finish();
                return;
            case 4:
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                // The position is taken before anything changes, because both the id lookup in
                // data and the list removal further down use it.
                int removedIndex = ((ImageTextViewHolder) actionClickListener.payload).getAdapterPosition();
                WorkoutAdapter workoutAdapter = (WorkoutAdapter) actionClickListener.target;
                WorkoutDatabase workoutsDatabase = (WorkoutDatabase) workoutAdapter.extra;
                long workoutId = ((NamedId) ((ArrayList) workoutAdapter.data).get(removedIndex)).id;
                // Every delete below needs a writable connection, so it is opened first.
                workoutsDatabase.openWritableDatabase();
                // -1 stands for the main routine; any other id is an additional workout
                if (workoutId == -1L) {
                    // These tables are not filtered by workout id, so a null where clause empties
                    // each one entirely.
                    workoutsDatabase.db.delete("savedworkout", null, null);
                    workoutsDatabase.db.delete("onerepmax", null, null);
                    workoutsDatabase.db.delete("next_workout", null, null);
                    workoutsDatabase.db.delete("next_workout_exercises", null, null);
                } else {
                    // Child rows go first. For each additional_next_workout row of this workout,
                    // its exercises are deleted by next_id, and only then are the parent rows
                    // removed, so no exercise row is left pointing at a removed next id.
                    Cursor nextCursor = workoutsDatabase.db.rawQuery(SqlClauses.withPrefix(workoutId, "SELECT * FROM additional_next_workout WHERE additional_workout_id = "), null, null);
                    while (nextCursor.moveToNext()) {
                        long nextId = nextCursor.getLong(nextCursor.getColumnIndexOrThrow("id"));
                        workoutsDatabase.db.delete("additional_next_workout_exercises", SqlClauses.withPrefix(nextId, "next_id = "), null);
                    }
                    // The cursor is closed once every id has been read, before the remaining
                    // tables are changed.
                    nextCursor.close();
                    workoutsDatabase.db.delete("additional_savedworkout", SqlClauses.withPrefix(workoutId, "additional_workout_id = "), null);
                    workoutsDatabase.db.delete("additional_onerepmax", SqlClauses.withPrefix(workoutId, "additional_workout_id = "), null);
                    workoutsDatabase.db.delete("additional_next_workout", SqlClauses.withPrefix(workoutId, "additional_workout_id = "), null);
                    // The additional_workouts row itself goes last, after every table keyed by
                    // additional_workout_id.
                    workoutsDatabase.db.delete("additional_workouts", SqlClauses.withPrefix(workoutId, "id = "), null);
                }
                ((ArrayList) workoutAdapter.data).remove(removedIndex);
                // Runs after the list entry at the same index is removed, so the adapter count
                // already matches and the row and the stored workout disappear together.
                workoutAdapter.notifyItemRemoved(removedIndex);
                return;
            case 5:
                ActionClickListener actionClickListener2 = (ActionClickListener) this.target;
                int exerciseIndex = ((SelectableViewHolder) actionClickListener2.payload).getAdapterPosition();
                // A negative position means the holder is no longer bound to a row, so nothing is
                // removed.
                if (exerciseIndex < 0) {
                    return;
                }
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) actionClickListener2.target;
                exerciseAdapter.items.remove(exerciseIndex);
                exerciseAdapter.notifyItemRemoved(exerciseIndex);

                // Any exception in this block, such as an index outside positions, is swallowed.
                // The host activity is still notified below.
                try {
                    // Removing a row drops its value from positions and lowers every larger value
                    // by one, so the values stay contiguous. For example, [2, 0, 3, 1] with row 0
                    // removed loses the value 2, leaving [0, 3, 1], which becomes [0, 2, 1].
                    int originalValue = (Integer) ((EditExerciseDialog) exerciseAdapter.owner).positions.get(exerciseIndex);
                    ((EditExerciseDialog) exerciseAdapter.owner).positions.remove(exerciseIndex);
                    for (int j = 0; j < ((EditExerciseDialog) exerciseAdapter.owner).positions.size(); j++) {
                        int currentValue = (Integer) ((EditExerciseDialog) exerciseAdapter.owner).positions.get(j);
                        // Logs each value together with the removed index while the values are
                        // remapped.
                        Logger2.log("Position", currentValue + " " + exerciseIndex);
                        if (currentValue > originalValue) {
                            currentValue--;
                        }
                        ((EditExerciseDialog) exerciseAdapter.owner).positions.set(j, currentValue);
                    }
                } catch (Exception e) {
                }

                // The host activity decides the follow-up. WorkoutViewNew and WorkoutViewHistory
                // get removeExercise with the index and the checkbox state, while WorkoutView and
                // CustomRoutineBuilderActivity get no further call here.
                FragmentActivity parentActivity = ((EditExerciseDialog) exerciseAdapter.owner).getActivity();
                if (parentActivity instanceof WorkoutViewNew) {
                    ((WorkoutViewNew) ((EditExerciseDialog) exerciseAdapter.owner).getActivity()).removeExercise(exerciseIndex, ((EditExerciseDialog) exerciseAdapter.owner).checkBox.isChecked());
                } else if (parentActivity instanceof WorkoutView) {
                    WorkoutView workoutView = (WorkoutView) ((EditExerciseDialog) exerciseAdapter.owner).getActivity();
                    ((EditExerciseDialog) exerciseAdapter.owner).checkBox.isChecked();
                    workoutView.getClass();
                    // WorkoutView keeps no exercise list; the adapter row is already gone
                } else if (parentActivity instanceof WorkoutViewHistory) {
                    ((WorkoutViewHistory) ((EditExerciseDialog) exerciseAdapter.owner).getActivity()).removeExercise(exerciseIndex, ((EditExerciseDialog) exerciseAdapter.owner).checkBox.isChecked());
                } else if (parentActivity instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity builderActivity = (CustomRoutineBuilderActivity) ((EditExerciseDialog) exerciseAdapter.owner).getActivity();
                }
                return;
            case 6:
                ActionClickListener actionClickListener3 = (ActionClickListener) this.target;
                int selectedPosition = ((RecyclerView.ViewHolder) actionClickListener3.payload).getAdapterPosition();
                // Same unbound-holder guard as kind 5.
                if (selectedPosition < 0) {
                    return;
                }
                ExerciseAdapter adapter7 = (ExerciseAdapter) actionClickListener3.target;
                // Only a MakeNewWorkoutRoutine host has its stored data changed. The dialog's type
                // picks what is deleted: 1 removes a day, 2 removes an exercise of dayNumber, and
                // 3 removes a set of exerciseNumber within dayNumber.
                if (((EditSetDialog) adapter7.owner).getActivity() instanceof MakeNewWorkoutRoutine) {
                    MakeNewWorkoutRoutine routineActivity = (MakeNewWorkoutRoutine) ((EditSetDialog) adapter7.owner).getActivity();
                    EditSetDialog setDialog = (EditSetDialog) adapter7.owner;
                    if (setDialog.type == 1) {
                        routineActivity.deleteDay(selectedPosition);
                    } else if (setDialog.type == 2) {
                        routineActivity.deleteExercise(setDialog.dayNumber, selectedPosition);
                    } else if (setDialog.type == 3) {
                        // A result of 0 from deleteSet closes the dialog, and any other result
                        // keeps it open.
                        int deleteResult = routineActivity.deleteSet(setDialog.dayNumber, setDialog.exerciseNumber, selectedPosition);
                        if (deleteResult == 0) {
                            ((EditSetDialog) adapter7.owner).dismiss();
                        }
                    }
                }
                // The adapter row is removed for every host type, after the host's own data has
                // been changed.
                if (selectedPosition > -1) {
                    adapter7.items.remove(selectedPosition);
                    adapter7.notifyItemRemoved(selectedPosition);
                }
                return;
            case 7:
                RowClickListener rowClickListener = (RowClickListener) this.target;
                int adapterIndex = rowClickListener.holder.getAdapterPosition();
                SchemeListAdapter historyAdapter = rowClickListener.owner;
                // The scheme id is read from ids at the clicked position. ids, titles and
                // subtitles are parallel lists, and all three are trimmed at that same index
                // below.
                long incrementId = (Long) historyAdapter.ids.get(adapterIndex);
                historyAdapter.database.openWritableDatabase();
                historyAdapter.database.db.delete("increment_schemes", SqlClauses.withPrefix(incrementId, "id = "), null);
                ContentValues contentValues = new ContentValues();
                // Every exercise row whose dependentIncrementID pointed at the deleted scheme is
                // set to -1, in both next_workout_exercises and program_exercises, so none keeps
                // the removed id.
                contentValues.put("dependentIncrementID", -1);
                historyAdapter.database.db.update("next_workout_exercises", contentValues, SqlClauses.withPrefix(incrementId, "dependentIncrementID = "), null);
                historyAdapter.database.db.update("program_exercises", contentValues, SqlClauses.withPrefix(incrementId, "dependentIncrementID = "), null);
                historyAdapter.ids.remove(adapterIndex);
                historyAdapter.titles.remove(adapterIndex);
                historyAdapter.subtitles.remove(adapterIndex);
                historyAdapter.notifyItemRemoved(adapterIndex);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(historyAdapter.context, R.string.delete_entry_galaxy, 0).show();
                return;
            case 8:
                RoutineRowClickListener2 routineRowClickListener = (RoutineRowClickListener2) this.target;
                int deleteIndex = routineRowClickListener.viewHolder.getAdapterPosition();
                SetRowAdapter routineAdapter = routineRowClickListener.holder;
                // In this adapter, weightFormat holds the WorkoutDatabase and rpeFormat holds the
                // list of program ids, parallel to data.
                WorkoutDatabase workoutDatabase = (WorkoutDatabase) routineAdapter.weightFormat;
                long routineIdValue = (Long) ((ArrayList) routineAdapter.rpeFormat).get(deleteIndex);
                ContentValues deleteValues = new ContentValues();
                // The program row is kept and only flagged with deleted = 1.
                deleteValues.put("deleted", 1);
                try {
                    // If this update throws, the deleted column is added with
                    // addProgramDeletedColumn and the update is tried once more. An exception from
                    // the retry is not caught.
                    workoutDatabase.db.update("programs", deleteValues, "id=" + routineIdValue, null);
                } catch (Exception e2) {
                    workoutDatabase.addProgramDeletedColumn();
                    workoutDatabase.db.update("programs", deleteValues, SqlClauses.withPrefix(routineIdValue, "id="), null);
                }
                ((ArrayList) routineRowClickListener.holder.data).remove(deleteIndex);
                ((ArrayList) routineRowClickListener.holder.rpeFormat).remove(deleteIndex);
                // Both data and rpeFormat are trimmed at the same index before this call, which
                // keeps the id list aligned with the rows.
                routineRowClickListener.holder.notifyItemRemoved(deleteIndex);
                return;
            case 9:
                RemoveSetListener setRowHolder = (RemoveSetListener) this.target;
                // The row's index is taken before removeView, since indexOfChild would no longer
                // find it afterwards. The loop labels each child from that index on with its old
                // index, which becomes its new one-based number once the row is gone. For example,
                // removing the second of four rows relabels the old third and fourth rows as 2 and
                // 3.
                int setIndex = ((LinearLayout) setRowHolder.parentLayout).indexOfChild((LinearLayout) setRowHolder.rowLayout);
                for (int i2 = setIndex; i2 < ((LinearLayout) setRowHolder.parentLayout).getChildCount(); i2++) {
                    ((TextView) ((LinearLayout) setRowHolder.parentLayout).getChildAt(i2).findViewById(R.id.exercise_number_text_view)).setText(String.valueOf(i2));
                }
                ((LinearLayout) setRowHolder.parentLayout).removeView((LinearLayout) setRowHolder.rowLayout);
                // removeSet receives the fragment's exercise index and the removed set index. A
                // true result dismisses the fragment.
                if (((WorkoutViewNew) setRowHolder.workoutView).removeSet(((EditExerciseDialogFragment) setRowHolder.fragment).index, setIndex)) {
                    ((EditExerciseDialogFragment) setRowHolder.fragment).dismiss();
                }
                return;
            case 10:
                ActionClickListener actionClickListener4 = (ActionClickListener) this.target;
                // Same steps as kind 9. Here the container, fragment and workout view are reached
                // through the AddSetClickListener in target, and the row layout comes from
                // payload.
                int setSelection = ((AddSetClickListener) actionClickListener4.target).container.indexOfChild((LinearLayout) actionClickListener4.payload);
                for (int k = setSelection; k < ((AddSetClickListener) actionClickListener4.target).container.getChildCount(); k++) {
                    ((TextView) ((AddSetClickListener) actionClickListener4.target).container.getChildAt(k).findViewById(R.id.exercise_number_text_view)).setText(String.valueOf(k));
                }
                ((AddSetClickListener) actionClickListener4.target).container.removeView((LinearLayout) actionClickListener4.payload);
                if (((AddSetClickListener) actionClickListener4.target).workoutView.removeSet(((AddSetClickListener) actionClickListener4.target).fragment.index, setSelection)) {
                    ((AddSetClickListener) actionClickListener4.target).fragment.dismiss();
                }
                return;
            case 11:
                EditWarmUpActivity editWarmUpActivity = (EditWarmUpActivity) this.target;
                // Kinds 11 and 22 run identical steps: store warmup type 0, show the
                // warmup_set_manual message, and finish the activity.
                editWarmUpActivity.mDatabase.setWarmupType(0L);
                // The toast uses the application context, which outlives the activity that is
                // finished right after.
                Context targetContext = editWarmUpActivity.getApplicationContext();
                Toast.makeText(targetContext, editWarmUpActivity.getString(R.string.warmup_set_manual), 0).show();
                editWarmUpActivity.finish();
                return;
            case 12:
                HistoryItemClickListener historyItemClickListener = (HistoryItemClickListener) this.target;
                int selectedOfIndex = historyItemClickListener.holder.getAdapterPosition();
                SchemeListAdapter adapter12 = historyItemClickListener.adapter;
                // Warmups are deleted by the id at the clicked position, and then that index is
                // dropped from ids, titles and subtitles. Kind 23 does the same through a
                // different listener type.
                adapter12.database.deleteWarmups((Long) adapter12.ids.get(selectedOfIndex));
                historyItemClickListener.adapter.ids.remove(selectedOfIndex);
                historyItemClickListener.adapter.titles.remove(selectedOfIndex);
                historyItemClickListener.adapter.subtitles.remove(selectedOfIndex);
                historyItemClickListener.adapter.notifyItemRemoved(selectedOfIndex);
                Toast.makeText(historyItemClickListener.adapter.context, R.string.delete_entry_galaxy, 0).show();
                return;
            case 13:
                // The builder activity removes the exercise itself, given the adapter's viewMode
                // and the clicked position. No list is changed here.
                ClickActionListener clickActionListener = (ClickActionListener) this.target;
                ((CustomRoutineBuilderActivity) clickActionListener.routineAdapter.context).removeExercise(clickActionListener.routineAdapter.viewMode, clickActionListener.exerciseHolder.getAdapterPosition());
                return;
            case 14:
                ExerciseClickListener exerciseClickListener = (ExerciseClickListener) this.target;
                WorkoutDatabase exerciseDatabase = ((ExerciseTreeAdapter) exerciseClickListener.target).activity.database;
                long exerciseId = exerciseClickListener.id;
                exerciseDatabase.openWritableDatabase();
                ContentValues values = new ContentValues();
                // Exercises are flagged with deleted = 1 like programs in kind 8. If the first
                // update throws, the static addExerciseDeletedColumn adds the column and the
                // update is retried once.
                values.put("deleted", 1);
                try {
                    exerciseDatabase.db.update("exercises", values, "id=" + exerciseId, null);
                } catch (Exception e3) {
                    WorkoutDatabase.addExerciseDeletedColumn(exerciseDatabase.db);
                    exerciseDatabase.db.update("exercises", values, SqlClauses.withPrefix(exerciseId, "id="), null);
                }
                ExerciseTreeAdapter exerciseTreeAdapter = (ExerciseTreeAdapter) exerciseClickListener.target;
                // The list is refreshed by handing its adapter a fresh cursor from
                // getExercisesSortedByName.
                exerciseTreeAdapter.activity.exerciseListAdapter.changeCursor(exerciseTreeAdapter.activity.database.getExercisesSortedByName());
                String deleteMsg = exerciseTreeAdapter.activity.getString(R.string.delete_entry_galaxy);
                // The toast context comes from the listener's data field.
                Toast.makeText((Context)exerciseClickListener.data, deleteMsg, 0).show();
                return;
            case 15:
                ((MakeNewWorkoutRoutine)this.target).finish();
                return;
            case 16:
                ((NSunsIncrementActivity)this.target).finish();
                return;
            case 17:
                DialogClickListener2 dialogClickListener = (DialogClickListener2) this.target;
                // Clears the workouts and sets the static isWorkoutActive flag. MainActivity
                // updates its fragments last, so they are rebuilt after both changes.
                dialogClickListener.owner.database.clearWorkouts();
                WorkoutViewNew.isWorkoutActive = true;
                ((MainActivity) dialogClickListener.owner.context).updateFragments();
                return;
            case 18:
                // Stores false under include_empty_workout, then swaps in a fresh next-workout
                // cursor and redraws every row.
                Boolean includeEmpty = Boolean.FALSE;
                DialogClickListener2 clickListener2 = (DialogClickListener2) this.target;
                WorkoutView.putPrefBoolean(clickListener2.owner.context, "include_empty_workout", includeEmpty);
                Cursor historyCursor = clickListener2.owner.database.getNextWorkoutCursor();
                clickListener2.owner.swapCursor(historyCursor);
                clickListener2.owner.notifyDataSetChanged();
                return;
            case 19:
                WorkoutClickListener workoutClickListener = (WorkoutClickListener) this.target;
                // Unlike kinds 8 and 14, the weights row is deleted outright by exerciseId. The
                // fragment then reloads its cursor so the row leaves the list.
                WorkoutDatabase dialogDatabase = ((UnitsListFragment) ((CursorListAdapter) workoutClickListener.target).fragment).database;
                dialogDatabase.openWritableDatabase();
                dialogDatabase.db.delete("weights", "id = " + workoutClickListener.exerciseId, null);
                CursorListAdapter listAdapter = (CursorListAdapter) workoutClickListener.target;
                ((UnitsListFragment) listAdapter.fragment).reloadCursor();
                String dialogMsg = ((UnitsListFragment) listAdapter.fragment).getString(R.string.delete_entry_galaxy);
                Toast.makeText((Context)workoutClickListener.view, dialogMsg, 0).show();
                return;
            case 20:
                ((RepGoalProgressionActivity)this.target).finish();
                return;
            case 21:
                SelectRoutineDetailActivity detailActivity = (SelectRoutineDetailActivity) this.target;
                // When loadAdditional is set, the current next workout is first copied with
                // copyNextWorkoutToAdditional.
                if (detailActivity.loadAdditional) {
                    detailActivity.dbHelper.copyNextWorkoutToAdditional();
                }
                // keep the current maxes so they can be written back after the routine is loaded
                ArrayList records = detailActivity.dbHelper.getAllOneRepMaxes();
                // onerepmax is emptied, and the next workout is rebuilt for routineId with an
                // empty map. Each saved record is then inserted again with its exercise id, its lb
                // and kg weights, and its lb and kg increments.
                detailActivity.dbHelper.openWritableDatabase();
                detailActivity.dbHelper.db.delete("onerepmax", null, null);
                HashMap routineValues = new HashMap();
                detailActivity.dbHelper.rebuildNextWorkout1RM(detailActivity.routineId, routineValues);
                for (int l = 0; l < records.size(); l++) {
                    detailActivity.dbHelper.insertSetRecord(((SetRecord) records.get(l)).exerciseId, ((SetRecord) records.get(l)).weightLb, ((SetRecord)records.get(l)).weightKg, ((SetRecord) records.get(l)).incrementLb, ((SetRecord) records.get(l)).incrementKg);
                }
                // Weights are recalculated after the reinsertion, from the restored maxes
                // (rounded).
                detailActivity.dbHelper.recalculateRoundedWeights();
                Toast.makeText(detailActivity.getApplicationContext(), detailActivity.getResources().getText(R.string.maxes_up_to_date), 0).show();
                // returnToFirstTab is a static flag set before MainActivity starts. Flag 67108864
                // is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity is brought up and
                // the activities above it are closed.
                MainActivity.returnToFirstTab = true;
                Intent mainIntent = new Intent(detailActivity.getApplicationContext(), MainActivity.class);
                mainIntent.setFlags(67108864);
                detailActivity.startActivity(mainIntent);
                return;
            case 22:
                EditWarmUpActivity warmUpActivity = (EditWarmUpActivity) this.target;
                warmUpActivity.mDatabase.setWarmupType(0L);
                Context warmupContext = warmUpActivity.getApplicationContext();
                Toast.makeText(warmupContext, warmUpActivity.getString(R.string.warmup_set_manual), 0).show();
                warmUpActivity.finish();
                return;
            case 23:
                RoutineRowClickListener routineRowClickListener2 = (RoutineRowClickListener) this.target;
                int rowIndex = routineRowClickListener2.positionHolder.getAdapterPosition();
                SchemeListAdapter rowAdapter = routineRowClickListener2.adapterHolder;
                rowAdapter.database.deleteWarmups((Long) rowAdapter.ids.get(rowIndex));
                rowAdapter.ids.remove(rowIndex);
                rowAdapter.titles.remove(rowIndex);
                rowAdapter.subtitles.remove(rowIndex);
                rowAdapter.notifyItemRemoved(rowIndex);
                Toast.makeText(rowAdapter.context, R.string.delete_entry_galaxy, 0).show();
                return;
            case 24:
                ((WarmUpSchemeOneActivity)this.target).finish();
                return;
            case 25:
                ((WarmUpSchemeTwoActivity)this.target).finish();
                return;
            // Any kind not matched above, including negative values and values over 25, finishes a
            // WaveProgressionActivity.
            default:
                ((WaveProgressionActivity)this.target).finish();
                return;
        }
    }
}
