/*
 * Handles dialog button clicks for a WorkoutViewNew, choosing the action by mode. Mode 0 halves
 * the one-rep maxes and planned weights in the database and in the loaded workout, rounding to
 * each exercise's increments. Modes 1 and 2 clear the saved workout, reorder the next_workout
 * queue, reset the timer and alarms and rebuild the screen with setUpWorkout; mode 4 cancels the
 * workout and closes the activity; modes 3, 5 and any unknown mode call finishWorkout. All state
 * lives in the owner and its WorkoutDatabase.
 */
package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import logging.Logger2;
import helpers.SqlClauses;

public final class WorkoutDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final WorkoutViewNew owner;

    public WorkoutDialogListener(WorkoutViewNew owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.mode) {
        case 0:
            WorkoutViewNew owner = this.owner;

            // Halves the one-rep maxes and the planned weights, then rounds the planned weights per exercise
            WorkoutDatabase workoutDatabase = owner.workoutDatabase;
            workoutDatabase.openWritableDatabase();
            SQLiteDatabase sQLiteDatabase = workoutDatabase.db;
            // The current values are copied into oldweightkg and oldweightlb first, so those
            // columns keep the pre-halving maxes after the next statement runs.
            String sQLiteDatabaseString = "UPDATE onerepmax SET oldweightkg = weightkg , oldweightlb =  weightlb";
            com.google.android.material.datepicker.f_2.t(sQLiteDatabase, sQLiteDatabaseString, null);
            sQLiteDatabase = workoutDatabase.db;
            sQLiteDatabaseString = "UPDATE onerepmax SET weightkg = weightkg/2 , weightlb =  weightlb / 2";
            com.google.android.material.datepicker.f_2.t(sQLiteDatabase, sQLiteDatabaseString, null);
            sQLiteDatabase = workoutDatabase.db;
            sQLiteDatabaseString = "UPDATE next_workout_exercises SET weightkg = weightkg/2 , weightlb =  weightlb / 2";
            com.google.android.material.datepicker.f_2.t(sQLiteDatabase, sQLiteDatabaseString, null);
            sQLiteDatabase = workoutDatabase.db;
            // Rounds each planned weight to its exercise's roundkg or roundlb step: 122.5 kg
            // halved is 61.25, and with roundkg 2.5 that is round(24.5) = 25 steps, giving 62.5
            // kg.
            sQLiteDatabaseString = "UPDATE next_workout_exercises SET weightkg = round( weightkg / (SELECT roundkg FROM exercises WHERE exercises.id = next_workout_exercises.exercise_id )) * (SELECT roundkg FROM exercises WHERE exercises.id = next_workout_exercises.exercise_id ) , weightlb = round( weightlb / (SELECT roundlb FROM exercises WHERE exercises.id = next_workout_exercises.exercise_id )) * (SELECT roundlb FROM exercises WHERE exercises.id = next_workout_exercises.exercise_id)";
            com.google.android.material.datepicker.f_2.t(sQLiteDatabase, sQLiteDatabaseString, null);
            for (int i = 0; i < owner.workout.exerciseList.size(); i++) {
                for (int j = 0; j < owner.workout.exerciseList.get(i).weightsKgList.size(); j++) {
                    // The unit shown decides which list is halved; the other unit's entry is then
                    // recomputed from the just-stored value by roundWeightToIncrement, with 0 for
                    // kg and 1 for lb as third argument, so both entries of a set come from one
                    // halved value.
                    if (owner.weightUnit.equals("kg")) {
                        owner.workout.exerciseList.get(i).weightsKgList.set(j, owner.workoutDatabase.roundWeightToIncrement(owner.workout.exerciseList.get(i).exerciseId, owner.workout.exerciseList.get(i).weightsKgList.get(j) / 2, 0));
                        owner.workout.exerciseList.get(i).weightsLbList.set(j, owner.workoutDatabase.roundWeightToIncrement(owner.workout.exerciseList.get(i).exerciseId, owner.workout.exerciseList.get(i).weightsKgList.get(j), 1));
                    } else {
                        owner.workout.exerciseList.get(i).weightsLbList.set(j, owner.workoutDatabase.roundWeightToIncrement(owner.workout.exerciseList.get(i).exerciseId, owner.workout.exerciseList.get(i).weightsLbList.get(j) / 2, 1));
                        owner.workout.exerciseList.get(i).weightsKgList.set(j, owner.workoutDatabase.roundWeightToIncrement(owner.workout.exerciseList.get(i).exerciseId, owner.workout.exerciseList.get(i).weightsLbList.get(j), 0));
                    }
                    workoutDatabase = owner.workoutDatabase;
                    long treeWorkoutId = owner.workout.workoutId;
                    // Writes the set's new weights to the database by workout id, exercise
                    // position and set position.
                    workoutDatabase.updateNextExerciseWeight(treeWorkoutId,i,j,owner.workout.exerciseList.get(i).weightsKgList.get(j),owner.workout.exerciseList.get(i).weightsLbList.get(j ));
                    owner.updateRepsAndWeightViews(i, j);

                    Logger2.log("setWeightText", i + " " + j + " " + String.valueOf(owner.workout.exerciseList.get(i).weightsKgList.get(j)));
                    if (owner.weightUnit.equals("kg")) {
                        // Near-whole weights are shown without decimals, so 60.0 gives "60 kg";
                        // otherwise formatTwoDecimals is used. Every set writes to the exercise's
                        // single text view, so it ends up showing the last set's weight.
                        if (owner.workout.exerciseList.get(i).weightsKgList.get(j)%1 < .0001) {
                            ((TextView) owner.weightTextViews.get(i)).setText((int)(double)owner.workout.exerciseList.get(i).weightsKgList.get(j) +" kg");
                        } else
                            ((TextView) owner.weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(owner.workout.exerciseList.get(i).weightsKgList.get(j)).concat(" kg"));
                    } else {
                        if (owner.workout.exerciseList.get(i).weightsLbList.get(j)%1 < .0001) {
                            ((TextView) owner.weightTextViews.get(i)).setText((int)(double)owner.workout.exerciseList.get(i).weightsLbList.get(j) +" lb");
                        } else
                            ((TextView) owner.weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(owner.workout.exerciseList.get(i).weightsLbList.get(j)).concat(" lb"));
                    }

                }
            }
            return;
        case 1:
            owner = this.owner;
            owner.timerRunning = true;
            Toast.makeText(owner.getApplicationContext(), owner.getString(2131952990), Toast.LENGTH_SHORT).show();
            workoutDatabase = owner.workoutDatabase;
            long treeWorkoutId = owner.workout.workoutId;

            workoutDatabase.openWritableDatabase();
            workoutDatabase.db.delete("savedworkout", null, null);
            sQLiteDatabase = workoutDatabase.db;
            // Moves the entry with the latest date to just before the earliest: with dates 5, 6
            // and 7, the one at 7 becomes 4 and now sorts first.
            sQLiteDatabaseString = "UPDATE next_workout SET date = (SELECT MIN(date) - 1 FROM next_workout ) WHERE date = (SELECT MAX(date) FROM next_workout )";
            com.google.android.material.datepicker.f_2.t(sQLiteDatabase, sQLiteDatabaseString, null);
            owner.exerciseContainer2.removeAllViews();
            // elapsedMillis takes wall-clock time, while the Chronometer counts from
            // SystemClock.elapsedRealtime, so setting its base to now restarts its display from
            // zero.
            owner.elapsedMillis = System.currentTimeMillis();

            if (owner.workoutTimer != null) {
                owner.workoutTimer.setBase(SystemClock.elapsedRealtime());
                // Stores the new timer base, then the zeroed start time, through
                // saveInSavedWorkout with first arguments 39 and 38.
                owner.workoutDatabase.saveInSavedWorkout(39, -1, -1, owner.workoutTimer.getBase(), 0.0, "");
                owner.startTime = 0;
                owner.workoutDatabase.saveInSavedWorkout(38, -1, -1, owner.startTime, -1.0, "");
            }
            owner.notificationManager.cancelAll();
            owner.workoutDatabase.deleteSavedWorkout();

            // Each pending intent is cancelled only if it exists, and neither is touched when
            // there is no AlarmManager.
            if (owner.alarmManager != null) {
                if(owner.alarmIntent2 != null)
                    owner.alarmManager.cancel(owner.alarmIntent2);
                if(owner.alarmIntentSecond != null)
                    owner.alarmManager.cancel(owner.alarmIntentSecond);
            }

            owner.startTime2 = -1;

             // setUpWorkout runs last, so it runs against the already reset queue, timer and
             // alarms.
             owner.setUpWorkout();
            return;
        case 2:
            owner = this.owner;
            owner.timerRunning = true;
            owner.cancelAllNotifications();
            workoutDatabase = owner.workoutDatabase;
            treeWorkoutId = owner.workout.workoutId;
            workoutDatabase.openWritableDatabase();
            workoutDatabase.db.delete("savedworkout", null, null);
            Cursor cursor = workoutDatabase.db.rawQuery("SELECT MAX(date) AS maxdate FROM next_workout", null);
            // 1000 is used only when the query yields no row; an aggregate without GROUP BY
            // normally returns one.
            long j = 1000L;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The new date is one past the latest: with dates 3, 4 and 5, the current workout
                // at 3 gets 6 and sorts after the others.
                j = cursor.getLong(cursor.getColumnIndexOrThrow("maxdate")) + 1;
            }
            if (cursor != null) {
                cursor.close();
            }
            // Moves the finished workout to the back of the queue

            ContentValues contentValues = new ContentValues();
            contentValues.put("date", j);
            // The row is chosen by the where text SqlClauses.prefixed builds from the workout id,
            // with no selection arguments.
            workoutDatabase.db.update("next_workout", contentValues, SqlClauses.prefixed(treeWorkoutId,"id = "), null);

            owner.startTime2 = -1;

            owner.exerciseContainer2.removeAllViews();
            owner.elapsedMillis = System.currentTimeMillis();
            if (owner.workoutTimer != null) {
                owner.workoutTimer.setBase(SystemClock.elapsedRealtime());
                owner.workoutDatabase.saveInSavedWorkout(39, -1, -1, owner.workoutTimer.getBase(), 0.0, "");
                owner.startTime = 0;
                owner.workoutDatabase.saveInSavedWorkout(38, -1, -1, owner.startTime, -1.0, "");
            }
            owner.notificationManager.cancelAll();
            owner.workoutDatabase.deleteSavedWorkout();


            if (owner.alarmManager != null) {
                if(owner.alarmIntent2 != null)
                    owner.alarmManager.cancel(owner.alarmIntent2);
                if(owner.alarmIntentSecond != null)
                    owner.alarmManager.cancel(owner.alarmIntentSecond);
            }
            owner.setUpWorkout();

            // The toast is shown after setUpWorkout, unlike mode 1, which shows it before changing
            // anything.
            Toast.makeText(owner.getApplicationContext(), owner.getString(2131952992), Toast.LENGTH_SHORT).show();
            return;

        case 3:
            this.owner.finishWorkout(true);
            return;
        case 4:
            owner = this.owner;
            owner.timerRunning = true;
            owner.cancelAllNotifications();
            // Mode 4 does not touch the next_workout queue; it drops the saved progress,
            // notifications, alarms and sounds before closing the activity.
            owner.workoutDatabase.deleteSavedWorkout();

            if (owner.alarmManager != null) {
                  if(owner.alarmIntent2 != null)
                      owner.alarmManager.cancel(owner.alarmIntent2);
                  if(owner.alarmIntentSecond != null)
                      owner.alarmManager.cancel(owner.alarmIntentSecond);
            }

            if (owner.soundPool != null) {
                owner.soundPool.release();
            }
            Toast.makeText(owner.getApplicationContext(), owner.getString(2131952987), Toast.LENGTH_SHORT).show();
            owner.finish();
            return;
        case 5:
            this.owner.finishWorkout(false);
            return;
        }

        // Every case returns, so this runs only for modes outside 0 to 5; owner here is the field,
        // since the case-local variable is out of scope after the switch.
        owner.finishWorkout(true);
    }
}
