package com.lanrabex.app;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logging.Logger2;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase db = null;

    /**
     * The same value goes into percentage and both unit increments with no kg/lb conversion, so
     * 2.5 is stored as 2.5 in each column.
     */
    public final void updateExerciseIncrement(long exerciseId, double poundIncrement) {
        openWritableDatabase();
        Logger2.log("UPDATE1RMCALLED", "updateMadCowIncrement");
        // Fifth set of the day-3 workouts
        String mad_cow_update = "UPDATE next_workout_exercises SET percentage =  " + poundIncrement + " WHERE exercise_id = ";
        // Only set 5 of day-3 workouts gets the value as its percentage.
        mad_cow_update += exerciseId + " AND set_number = 5 AND next_id IN (SELECT id FROM next_workout WHERE day = 3)";
        db.execSQL(mad_cow_update);

        // This changes every set of the exercise on every day, not just the rows above.
        mad_cow_update = "UPDATE next_workout_exercises SET incrementkg = " + poundIncrement
                + ",  incrementlb = " + poundIncrement + " WHERE exercise_id = "
                + exerciseId;
        db.execSQL(mad_cow_update);

        // Update 1RM
        mad_cow_update = "UPDATE onerepmax SET incrementkg = " + poundIncrement
                + ",  incrementlb = " + poundIncrement + " WHERE exercise_id = " + exerciseId;
        db.execSQL(mad_cow_update);
    }

    public final Cursor queryProgramExercises(int exerciseType, long programId) {
        openWritableDatabase();

        String query = "SELECT  exercise_id, exercise_name, MAX(weightkg) as weightkg,  MAX(weightlb) AS weightlb,"
                + " MAX(incrementkg) AS incrementkg,  MAX(incrementlb) AS incrementlb, type, percentage"
                + " FROM (SELECT * FROM program_exercises INNER JOIN exercises ON "
                + " program_exercises.exercise_id = exercises.id) WHERE exercisetype = " + exerciseType
                + " AND program_id = " + programId
                + " GROUP BY exercise_id ORDER BY lower(exercise_name)";

        Cursor c = db.rawQuery(query, null);
        // With no match the cursor is still returned, just empty.
        c.moveToFirst();
        return c;
    }

    public final Cursor queryNextWorkoutWarmups() {
        openWritableDatabase();

        // Create the warmups table if it is missing
        try {
            // A missing table makes rawQuery throw, which triggers creating it.
            db.rawQuery("SELECT * FROM warmups", null);
        }
        catch (Exception e) {
            try {
                Logger2.logException("Exception", e.getMessage());
                createWarmups(db);
            }
            catch (Exception e1) {
                Logger2.logException("Exception", e1.getMessage());
            }
        }
        // Add the warmup_type column if it is missing
        try {
            db.rawQuery("SELECT warmup_type FROM exercises", null).close();
        }
        catch (Exception e) {
            addWarmupTypeColumn();
        }

        // Both checks above must run first, since this query reads warmup_type and the aliased _id
        // column a CursorAdapter needs.
        Cursor cursor = db.rawQuery(
                "SELECT DISTINCT exercises.id _id, exercise_name, warmup_type FROM next_workout_exercises INNER JOIN "
                        + " exercises ON next_workout_exercises.exercise_id = exercises.id "
                        + " ORDER BY lower(exercise_name)", null);

        return cursor;
    }

}
