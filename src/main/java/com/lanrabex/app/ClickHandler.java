/*
 * Routes a click to one of several actions chosen by the kind code given at construction. Kinds 0
 * to 3 open a history view, an edit-exercise dialog or a new-workout view for the stored id. Kind
 * 4, and any other kind, reads number fields from a dialog, rewrites next-workout data in the
 * database and returns to MainActivity. The target is cast to a different class for each kind, so
 * kind and target must be passed as a matching pair; a mismatch fails with a ClassCastException
 * only when the click arrives. Nothing is kept between clicks beyond the three final fields.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import logging.Logger2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 4 have their own branches, and every other
     * value falls to the default branch, which treats target as a RoutineWeightDialog.
     */
    public final int kind;
    /**
     * Fragment, adapter or dialog that the branch for kind casts to and works through. Its class
     * must match kind, or the cast throws on click.
     */
    public final Object target;
    /**
     * Passed on as the "date", "history_id" or "ID" intent extra, as the "id" dialog argument, or
     * as the first argument of rebuildNextWorkout1RM, depending on kind.
     */
    public final long itemId;
    
    /**
     * The parameter order is target, itemId, kind, which differs from the order of the fields.
     */
    public ClickHandler(Object target, long itemId, int kind) {
        this.kind = kind;
        this.target = target;
        this.itemId = itemId;
    }
    
     @Override
    public final void onClick(View v) {
        // Only assigned and read in the kind 3 branch.
        long id;

        switch (this.kind) {
            case 0:

            // Opens WorkoutViewHistory from the fragment and puts itemId under the "date" key. The
            // fragment must still be attached, because getContext() returns null once it is
            // detached.
            ExerciseRecordsFragment fragmentA = (ExerciseRecordsFragment) this.target;
            Context ctx0 = fragmentA.getContext();

            Intent intentRecords = new Intent(ctx0, WorkoutViewHistory.class);

            intentRecords.putExtra("date", this.itemId);
            fragmentA.startActivity(intentRecords);
            break;

            case 1:
            ExerciseTreeAdapter adapter2 = (ExerciseTreeAdapter) this.target;
            // The dialog is shown through the adapter's activity, so that activity's fragment
            // manager owns it. The tag "hi" is the name the manager can use to find it again.
            FragmentManager fm2 = adapter2.activity.getSupportFragmentManager();
            Bundle bundle2 = new Bundle();
            bundle2.putLong("id", itemId);
            EditExerciseDialog2 editDialog = new EditExerciseDialog2();
            editDialog.setArguments(bundle2);
            editDialog.show(fm2, "hi");
            break;

            case 2:
            // This activity is started for a result with request code 7861. The result is
            // delivered to the activity that adapter.context casts to, so that context must be an
            // Activity or the cast throws.
            ExerciseHistoryAdapter adapter = (ExerciseHistoryAdapter) this.target;
                Intent intent1 = new Intent(adapter.context, WorkoutViewHistory.class);
            intent1.putExtra("history_id", this.itemId);
            ((Activity) adapter.context).startActivityForResult(intent1, 7861);
            break;

            case 3:
            id = this.itemId;
            Logger2.log("viewHolderClick", "id is " + id);
            // Opens WorkoutViewNew with itemId under "ID". Starting it again requires the
            // adapter's context to be an Activity.
            NextWorkoutCursorAdapter workoutAdapter = (NextWorkoutCursorAdapter) this.target;
            Intent intent = new Intent(workoutAdapter.context, WorkoutViewNew.class);
            intent.putExtra("ID", id);
            ((Activity) workoutAdapter.context).startActivity(intent);
            break;

            case 4:
                SelectRoutineDialog dialog = (SelectRoutineDialog) this.target;
                Logger2.log("SelectRoutineDialog", "Inside start" + dialog.loadAdditional);
                // Each weight field is parsed into dialog.cache, keyed by the exercise id at the
                // same index, before any database call. The first field that fails to parse stores
                // 0.0, shows a toast with no_weight plus that exercise's name, and returns, so the
                // database is left untouched. An empty weightInputs skips straight to the database
                // steps with an empty cache.
                for (int i = 0; i < dialog.weightInputs.length; i++) {
                    Logger2.log("SelectRoutineDialog", "In dialog: " + dialog.nameViews[i].getText().toString());
                    try{
                        // Commas become dots, so "52,5" parses as 52.5. nameViews and exerciseIds
                        // must be at least as long as weightInputs, because they are read with the
                        // same index.
                        dialog.cache.put(dialog.exerciseIds[i], Double.parseDouble(dialog.weightInputs[i].getText().toString().replace(',', '.')));
                    }catch(Exception e){
                        dialog.cache.put(dialog.exerciseIds[i], 0.0);
                        Toast.makeText(dialog.getContext(), dialog.getString(R.string.no_weight)+" "+dialog.nameViews[i].getText().toString(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Runs ahead of the onerepmax delete and the rebuild below, and only when
                // loadAdditional is set.
                if (dialog.loadAdditional)
                    dialog.db.copyNextWorkoutToAdditional();
                // The writable database is opened before db.db is used directly.
                dialog.db.openWritableDatabase();
                // A null where clause removes every row of onerepmax. rebuildNextWorkout1RM then
                // runs with itemId and the cache just parsed.
                dialog.db.db.delete("onerepmax", null, null);
                dialog.db.rebuildNextWorkout1RM(this.itemId, dialog.cache);

                // For each next_workout_exercises row of the exercise found by the kg_represent
                // name, two more rows are inserted. They copy that row's values but pass 2 and
                // then 3 as the sixth argument and 0 as the thirteenth. Example: one matching row
                // yields two new rows, so the loop adds twice as many rows as it reads.
                if (dialog.kgCheckBox.isChecked()) {
                    WorkoutDatabase db = dialog.db;
                    db.openWritableDatabase();

                    // The exercise name comes from a string resource, read through the static
                    // WorkoutDatabase.context.
                    String kg = WorkoutDatabase.context.getResources().getString(R.string.kg_represent);
                    String selectKg = "SELECT * from next_workout_exercises WHERE exercise_id = "
                            + WorkoutDatabase.findExerciseIdByName(db.db, kg);
                    // The exercise id that findExerciseIdByName returns is appended to the SQL text.
                    Cursor cursor = db.db.rawQuery(selectKg, null);
                    // The choice between weightkg and weightlb is made per row from
                    // getWeightUnit(). When it equals "kg", weightkg supplies the fourth argument;
                    // otherwise weightlb does.
                    while (cursor.moveToNext()) {
                        if(WorkoutDatabase.getWeightUnit().equals("kg")) {
                            // next_id and exercise_id are read with getColumnIndex, which returns
                            // -1 for a missing column. The other columns use
                            // getColumnIndexOrThrow, which throws instead.
                            db.insertNextWorkoutExercise(cursor.getLong(cursor.getColumnIndex("next_id")),
                                    cursor.getLong(cursor.getColumnIndex("exercise_id")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependent_exercise_id")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reps")),
                                    2,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercise_number")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime1")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime2")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime3")),
                                    0,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("failuresallowed")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("deload_percentage")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercisetype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reptype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("increment_type")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("percentage")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("increment")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependentIncrementID")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("supersetnumber")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("RPE")));

                            // Same values as the insert above, except 3 takes the place of 2.
                            db.insertNextWorkoutExercise(cursor.getLong(cursor.getColumnIndex("next_id")),
                                    cursor.getLong(cursor.getColumnIndex("exercise_id")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependent_exercise_id")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reps")),
                                    3,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercise_number")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime1")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime2")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime3")),
                                    0,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("failuresallowed")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("deload_percentage")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercisetype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reptype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("increment_type")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("percentage")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("increment")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependentIncrementID")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("supersetnumber")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("RPE")));
                        }
                        else {
                            // The same pair of inserts as the kg branch, with weightlb as the
                            // weight.
                            db.insertNextWorkoutExercise(cursor.getLong(cursor.getColumnIndex("next_id")),
                                    cursor.getLong(cursor.getColumnIndex("exercise_id")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependent_exercise_id")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reps")),
                                    2,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercise_number")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime1")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime2")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime3")),
                                    0,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("failuresallowed")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("deload_percentage")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercisetype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reptype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("increment_type")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("percentage")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("increment")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependentIncrementID")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("supersetnumber")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("RPE")));

                            db.insertNextWorkoutExercise(cursor.getLong(cursor.getColumnIndex("next_id")),
                                    cursor.getLong(cursor.getColumnIndex("exercise_id")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependent_exercise_id")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reps")),
                                    3,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercise_number")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime1")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime2")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("resttime3")),
                                    0,
                                    cursor.getInt(cursor.getColumnIndexOrThrow("failuresallowed")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("deload_percentage")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("exercisetype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("reptype")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("increment_type")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("percentage")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("increment")),
                                    cursor.getLong(cursor.getColumnIndexOrThrow("dependentIncrementID")),
                                    cursor.getInt(cursor.getColumnIndexOrThrow("supersetnumber")),
                                    cursor.getDouble(cursor.getColumnIndexOrThrow("RPE")));

                        }
                    }

                    // Closed once the loop has finished and before the update below.
                    cursor.close();

                    ContentValues values2 = new ContentValues();
                    values2.put("reptype", 0);
                    // Sets reptype to 0 on every row of the table whose set_number is 1 or 2, not
                    // only on the rows inserted above.
                    db.db.update("next_workout_exercises", values2, "set_number IN (1,2)", null);
                }
                // Checked on its own, so with both boxes ticked the kg inserts run first and then
                // these deletes.
                if (dialog.lbCheckBox.isChecked()) {
                    WorkoutDatabase db = dialog.db;
                    db.openWritableDatabase();

                    // Child rows go first, because the subquery finds their next_id values through
                    // next_workout rows with day >= 3. Once those rows are deleted on the next
                    // line, the subquery would match nothing.
                    db.db.execSQL("DELETE FROM next_workout_exercises WHERE next_id IN (SELECT id FROM next_workout WHERE day >= 3)");
                    db.db.delete("next_workout", "day>=3", null);
                    ContentValues values = new ContentValues();
                    // The update has a null where clause, so every remaining next_workout row gets
                    // realdays 2.
                    values.put("realdays", 2);
                    db.db.update("next_workout", values, null, null);
                }

                Toast.makeText(dialog.getActivity(), dialog.getResources().getText(R.string.challenge_started), Toast.LENGTH_SHORT).show();
                dialog.dismiss();

                // Static flag set before MainActivity is started, so it is already in place when
                // MainActivity runs.
                MainActivity.returnToFirstTab = true;

                Intent intent2 = new Intent(dialog.getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the
                // task instead of stacking a new copy over them.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dialog.startActivity(intent2);
                break;

            // Any kind other than 0 to 4 lands here. weightInputs, exerciseIds and exerciseViews
            // are parallel two-dimensional arrays with at least three rows, and row lengths may
            // differ because each inner loop uses its own row's length.
            default:


                // Rows 0, 1 and 2 of weightInputs are checked here. Rows 1 and 2 are read again
                // further down.
                for (int x = 0; x < 3; x++){
                    for(int y=0; y< ((RoutineWeightDialog) this.target).weightInputs[x].length; y++){
                        // Row 0 fills weightChanges, row 1 percentageChanges and row 2
                        // incrementChanges, each keyed by the exercise id at the same position.
                        // The first bad field stores 0.0, shows a toast naming that exercise, and
                        // returns before any database call.
                        if(x==0){
                            try{
                                ((RoutineWeightDialog) this.target).weightChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],Double.parseDouble(((RoutineWeightDialog) this.target).weightInputs[x][y].getText().toString().replace(',', '.')));
                            }catch(Exception e){
                                ((RoutineWeightDialog) this.target).weightChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],0.0);
                                Toast.makeText(((RoutineWeightDialog) this.target).getContext(), ((RoutineWeightDialog) this.target).getString(2131952083)+((RoutineWeightDialog) this.target).exerciseViews[x][y].getText().toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if(x==1){
                            // The toast prefix for row 1 is warmup_weight, and for row 2 it is
                            // max_weight.
                            try{
                                ((RoutineWeightDialog) this.target).percentageChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],Double.parseDouble(((RoutineWeightDialog) this.target).weightInputs[x][y].getText().toString().replace(',', '.')));
                            }catch(Exception e){
                                ((RoutineWeightDialog) this.target).percentageChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],0.0);
                                Toast.makeText(((RoutineWeightDialog) this.target).getContext(), ((RoutineWeightDialog) this.target).getString(R.string.warmup_weight)+((RoutineWeightDialog) this.target).exerciseViews[x][y].getText().toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if(x==2){
                            try{
                                ((RoutineWeightDialog) this.target).incrementChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],Double.parseDouble(((RoutineWeightDialog) this.target).weightInputs[x][y].getText().toString().replace(',', '.')));
                            }catch(Exception e){
                                ((RoutineWeightDialog) this.target).incrementChanges.put(((RoutineWeightDialog) this.target).exerciseIds[x][y],0.0);
                                Toast.makeText(((RoutineWeightDialog) this.target).getContext(), ((RoutineWeightDialog) this.target).getString(R.string.max_weight)+((RoutineWeightDialog) this.target).exerciseViews[x][y].getText().toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                // As in kind 4, this runs before the onerepmax delete and the rebuild.
                if(((RoutineWeightDialog) this.target).loadAdditional)
                    ((RoutineWeightDialog) this.target).database.copyNextWorkoutToAdditional();

                // The set records are read before any write in this method. Each one is inserted
                // again below with its exercise, weights and increments.
                ArrayList<SetRecord> setRecords =  ((RoutineWeightDialog) this.target).database.getAllOneRepMaxes();
                ((RoutineWeightDialog) this.target).database.openWritableDatabase();
                ((RoutineWeightDialog) this.target).database.db.delete("onerepmax", null, null);
                ((RoutineWeightDialog) this.target).database.rebuildNextWorkout1RM(this.itemId, ((RoutineWeightDialog) this.target).weightChanges);

                // Rows 1 and 2 are parsed here with no catch. They were already checked by the
                // loop above.
                for(int x=0;x< ((RoutineWeightDialog) this.target).weightInputs[1].length; x++){
                    ((RoutineWeightDialog) this.target).database.updateWeightByExerciseType(((RoutineWeightDialog) this.target).exerciseIds[1][x], Double.parseDouble(((RoutineWeightDialog) this.target).weightInputs[1][x].getText().toString().replace(',', '.')), 14L);
                }
                // Row 2 goes through the same call as row 1, with 15L instead of 14L as the last
                // argument.
                for(int x=0;x< ((RoutineWeightDialog) this.target).weightInputs[2].length; x++){
                    ((RoutineWeightDialog) this.target).database.updateWeightByExerciseType(((RoutineWeightDialog) this.target).exerciseIds[2][x], Double.parseDouble(((RoutineWeightDialog) this.target).weightInputs[2][x].getText().toString().replace(',', '.')), 15L);
                }

                // Inserts every record read before the writes again, one insertSetRecord call per
                // record; an empty list inserts nothing. recalculateRoundedWeights runs once,
                // after these inserts and the weight updates.
                for(int x=0; x<setRecords.size(); x++){
                    ((RoutineWeightDialog) this.target).database.insertSetRecord(setRecords.get(x).exerciseId, setRecords.get(x).weightLb, setRecords.get(x).weightKg, setRecords.get(x).incrementLb, setRecords.get(x).incrementKg);
                }
                ((RoutineWeightDialog) this.target).database.recalculateRoundedWeights();

                // Same finish as kind 4: a challenge_started toast, dismiss, set the MainActivity
                // flag, then bring MainActivity forward with CLEAR_TOP.
                Toast.makeText(((RoutineWeightDialog) this.target).getActivity(), ((RoutineWeightDialog) this.target).getResources().getText(R.string.challenge_started), Toast.LENGTH_SHORT).show();
                ((RoutineWeightDialog) this.target).dismiss();

                MainActivity.returnToFirstTab = true;

                Intent mainIntent = new Intent(((RoutineWeightDialog) this.target).getContext(), MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((RoutineWeightDialog) this.target).startActivity(mainIntent);
                break;
        }
    }
}
