package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;
import java.io.IOException;
import logging.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    public static WorkoutDatabase instance;
    public static Context context;
    public SQLiteDatabase database = null;

    /**
     * Returns how many reps at weight2 would match the stored best one-rep max, using best =
     * weight2 * (1 + reps * 0.033333). Example: best 100 and weight2 80 give 20 / 2.66664 =
     * 7.50007, rounded up to 8. The result is never below reptype.
     */
    public final int estimateRepsToBest(long exerciseid, double weight2, int reptype) {
        String unit = getWeightUnit();

        // Only the first row is read. Its lb column is used when the unit is "lb", otherwise its
        // kg column.
        Cursor EstimatedOneRepMaxes = getEstimatedOneRepMaxes(exerciseid);
        if (EstimatedOneRepMaxes.getCount() == 0) {
            EstimatedOneRepMaxes.close();
            return reptype;
        }

        double best = 0;
        if (EstimatedOneRepMaxes.moveToNext()) {
            best = EstimatedOneRepMaxes.getDouble(EstimatedOneRepMaxes.getColumnIndexOrThrow("bestkg"));
            if (unit.equals("lb")) {
                best = EstimatedOneRepMaxes.getDouble(EstimatedOneRepMaxes.getColumnIndexOrThrow("bestlb"));
            }
        }

        EstimatedOneRepMaxes.close();

        // A near-zero weight would divide by zero below, so it falls back to reptype.
        if (StrictMath.abs(weight2) < 0.00001) return reptype;

        // At or above the best, no extra reps are needed, so reptype is returned.
        if (weight2 < best) {
            double difference = best - weight2;
            double perc = 0.033333;
            if (weight2 < 0) {
                weight2 = -1 * weight2;
            }

            // add some epsilon because sometimes double arithmetic rounds numbers like 0.9999999 when they need to be 1.0
            double reps = (difference) / (weight2 * perc) + 0.0000000001;

            // reptype acts as a floor. Example: 2.3 rounds up to 3, so a reptype of 5 still
            // returns 5.
            if (Math.ceil(reps) < reptype) return reptype;

            return (int) Math.ceil(reps);
        }

        return reptype;
    }


    public final void createDatabaseIfMissing() {
        boolean dbExist = false;

        try {
            File dbPath = context.getDatabasePath("MyApp.db");
            if (dbPath.exists()) {
                dbExist = true;
            }
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }

        if (!dbExist) {
            // By calling this method and empty database will be created into the default system path
            // of your application so we are going to be able to overwrite that database with our database.
            this.getReadableDatabase();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A copy failure becomes an unchecked Error and is not returned to the caller.
                throw new Error("Error copying database" + e.getMessage());
            }
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned off on every open.
        db.disableWriteAheadLogging();
    }


    @Override
    public final void onCreate(SQLiteDatabase db) {
        createDatabaseIfMissing();
    }

    public final int getThemeColor(long program_id) {

        try {
            openWritableDatabase();

            String sql = "SELECT theme_color from programs where id = " + program_id;
            Cursor c = database.rawQuery(sql, null);

            // This value is returned when no program row matches. A different constant is returned
            // if the query throws.
            int color = -5832704;
            if (c.moveToNext()) {
                color = c.getInt(c.getColumnIndexOrThrow("theme_color"));
            }
            c.close();
            return color;
        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }

        return 2131099715;
    }

    public final void insertHistoryExerciseWithRpe(long next_workoutid, long exerciseid, double value, int reps,
                                             int rep_until_failure, int finalsetnumber, int exercise_number, int duration,
                                             double rpeInt) {
        AppLog.debug("RPE_TARGET", "insertHistoryExercises " + rpeInt);
        openWritableDatabase();

        ContentValues value2 = new ContentValues();
        value2.put("history_id", next_workoutid);

        value2.put("exercise_id", exerciseid);
        // Type 1 marks rows written with an RPE. insertHistoryExercise writes 0.
        value2.put("type", 1);
        value2.put("RPE", rpeInt);

        // The weight is stored as given in the current unit. The other unit is derived with 2.205
        // and rounded to that unit's increment. Example: 100 kg becomes 220.5 lb before rounding.
        if (getWeightUnit().equals("kg")) {
            value2.put("weightkg", value);
            value2.put("weightlb", roundToIncrement((value * 2.205), getRoundIncrement(1, exerciseid)));
        } else {
            value2.put("weightlb", value);
            value2.put("weightkg", (roundToIncrement((value / 2.205), getRoundIncrement(0, exerciseid))));
        }

        value2.put("reptype", 0);
        value2.put("reps", reps);
        value2.put("max_reps", rep_until_failure);
        value2.put("set_number", finalsetnumber);
        value2.put("exercise_number", exercise_number);
        value2.put("duration", duration);
        value2.put("percentage", 0);
        AppLog.debug("InsertHistory", value2.toString());

        // A failed insert is retried once after adding the type and RPE columns. A second failure
        // propagates to the caller.
        try {
            database.insertOrThrow("history_exercises", null, value2);
        } catch (Exception e) {

            addTypeColumnToHistoryExercises(database);
            addRpeColumns(database);
            database.insertOrThrow("history_exercises", null, value2);

        }
    }

    public final void insertHistoryExercise(long next_workoutid, int lbKgFlag1, long exerciseid, double value, int reps,
                                      int rep_until_failure, int finalsetnumber, int exercise_number) {
        openWritableDatabase();
        ContentValues value2 = new ContentValues();
        value2.put("history_id", next_workoutid);

        value2.put("exercise_id", exerciseid);
        value2.put("type", 0);

        // A flag of 0 means value is in kg. Any other value means lb.
        if (lbKgFlag1 == 0) {
            value2.put("weightkg", value);
            value2.put("weightlb",
                    roundToIncrement((value * 2.205), getRoundIncrement(1, exerciseid)));
        } else {
            value2.put("weightlb", value);
            value2.put("weightkg",
                    (roundToIncrement((value / 2.205), getRoundIncrement(0, exerciseid))));
        }

        value2.put("reptype", 0);
        value2.put("reps", reps);
        value2.put("max_reps", rep_until_failure);
        value2.put("set_number", finalsetnumber);
        value2.put("exercise_number", exercise_number);
        // The duration is always 300 for rows written here.
        value2.put("duration", 300);
        value2.put("percentage", 0);

        database.insertOrThrow("history_exercises", null, value2);
    }

    /**
     * exerciseno is zero-based while the stored exercise_number is one-based, hence the +1.
     */
    public final void deleteExercise(int exerciseno, long currentWorkoutId) {
        openWritableDatabase();

        // The delete must come before the renumbering. Shifting first would move the next exercise
        // onto the deleted number, and that exercise would be removed too.
        database.delete("next_workout_exercises",
                "next_id=" + currentWorkoutId + " AND exercise_number = " + (exerciseno + 1), null);

        // Closes the gap so the numbers of this workout stay contiguous from 1.
        String query4 = "Update next_workout_exercises SET exercise_number = exercise_number-1 "
                + " WHERE next_id = " + currentWorkoutId + " AND exercise_number > " + (exerciseno + 1);
        database.execSQL(query4);
    }

    /**
     * Same scheme as deleteExercise, but for sets within one exercise. Both indexes are zero-based
     * here and one-based in the table.
     */
    public final void deleteSet(int exerciseno, int setno, long currentWorkoutId) {
        AppLog.debug("DELETESET", "DELETESET " + currentWorkoutId + " " + exerciseno + " " + setno);
        openWritableDatabase();
        database.delete("next_workout_exercises",
                "next_id=" + currentWorkoutId + " AND exercise_number = " + (exerciseno + 1)
                        + " AND set_number = " + (setno + 1),
                null);

        String query4 = "Update next_workout_exercises SET set_number = set_number"
                + "-1 WHERE  next_id = " + currentWorkoutId + " AND exercise_number"
                + " = " + (exerciseno + 1) + " AND set_number > " + (setno + 1);

        database.execSQL(query4);
    }

    public final double getTonnageMultiple(long exercise_id) {
        openWritableDatabase();
        AppLog.debug("getTonnageMultiple", " " + exercise_id);

        double tonnageMultiple = 1;
        Cursor c = null;
        // Any exception lands in the catch below, including an empty result where moveToFirst
        // finds no row. That adds the column and returns 1.
        try {

            String sql = "SELECT tonnage_multiple FROM exercises WHERE id = "
                    + exercise_id;
            c = database.rawQuery(sql, null);
            c.moveToFirst();

            // The value is read as an integer.
            tonnageMultiple = c.getInt(c.getColumnIndexOrThrow("tonnage_multiple"));

            AppLog.debug("getTonnageMultiple", tonnageMultiple + " " + exercise_id);

            c.close();
        } catch (Exception e) {
            if (c != null) c.close();
            AppLog.error("getTonnageMultiple", e.getMessage());
            addTonnageMultipleColumn();
            tonnageMultiple = 1;
        }

        return tonnageMultiple;
    }

    public final double roundWeightToIncrement(long exercise_id, double value2, int lbkgvalue) {
        double incrementValue = getRoundIncrement(lbkgvalue, exercise_id);

        // An increment of 0 is replaced by 1 to avoid dividing by zero.
        if (incrementValue == 0) {
            incrementValue = 1;
        }

        // Rounds to the nearest multiple. Example: 101.3 with increment 2.5 gives 40.52, which
        // rounds to 41 and yields 102.5.
        double roundedWeight = Math.round(value2 / incrementValue) * incrementValue;

        return roundedWeight;
    }

    public final void deleteSavedWorkout() {
        AppLog.debug("resumingWorkout", "Deleting saved workout");
        openWritableDatabase();

        String deleteQuery = "DELETE from savedworkout";
        database.execSQL(deleteQuery);
    }

    /**
     * Works as an upsert keyed on type, index1 and index2: a new row is inserted, an existing one
     * is updated.
     */
    public final void saveInSavedWorkout(int type, int index1, int index2, long intValue, double doublevalue, String stringvalue) {
        openWritableDatabase();
        AppLog.debug("insertInSavedWorkout", type + " " + index1 + " Start time is " + intValue + " " + doublevalue + " ");

        String sql = "SELECT * FROM savedworkout WHERE type = " + type + " AND "
                + "index1 = " + index1 + " AND index2 = " + index2;

        Cursor c = database.rawQuery(sql, null);

        if (c == null || c.getCount() == 0) {

            ContentValues value = new ContentValues();
            value.put("type", type);
            value.put("index1", index1);
            value.put("index2", index2);
            value.put("intvalue", intValue);
            value.put("doublevalue", doublevalue);
            value.put("stringvalue", stringvalue);

            database.insert("savedworkout", null, value);
        } else {
            ContentValues value = new ContentValues();
            value.put("index1", index1);
            value.put("index2", index2);
            value.put("intvalue", intValue);
            value.put("doublevalue", doublevalue);
            value.put("stringvalue", stringvalue);

            database.update("savedworkout", value, "type"
                    + " = " + type + " AND index1 = " + index1 + " AND index2 = " + index2, null);
        }

        if (c != null)
            c.close();
    }

    public final long countSetsBetween(long date1, long date2) {
        openWritableDatabase();

        long totalSetCount = 0;

        // Both date bounds are inclusive, and only sets with reps above 0 are counted.
        String sql = "SELECT COUNT(set_number) as noofsets FROM history INNER JOIN history_exercises"
                + " ON history.id = history_exercises.history_id WHERE "
                + "date >= " + date1 + " AND date <=" + date2 + " AND reps > 0";

        Cursor c = database.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();

            totalSetCount = c.getLong(c.getColumnIndexOrThrow("noofsets"));
        }
        c.close();
        return totalSetCount;
    }

    public final long sumRepsBetween(long date1, long date2) {
        openWritableDatabase();

        long totalRepCount = 0;

        String sql = "SELECT SUM(reps) as noofreps FROM history INNER JOIN history_exercises"
                + " ON history.id = history_exercises.history_id WHERE "
                + "date >= " + date1 + " AND date <=" + date2 + " AND reps > 0";

        Cursor c = database.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();

            totalRepCount = c.getLong(c.getColumnIndexOrThrow("noofreps"));
        }
        c.close();
        return totalRepCount;
    }

    public final long sumDurationBetween(long date1, long date2) {
        openWritableDatabase();

        long totalRepCount = 0;

        // Sums the duration column of history rows, with no join to exercises.
        String sql = "SELECT SUM(duration) as duration FROM history WHERE "
                + "date >= " + date1 + " AND date <=" + date2;


        Cursor c = database.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();

            totalRepCount = c.getLong(c.getColumnIndexOrThrow("duration"));
        }
        c.close();
        return totalRepCount;
    }

    public final void setWarmupType(long exerciseId, long warmupTypeId) {
        openWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("warmup_type", warmupTypeId);

        // A failed update is retried once after adding the warmup_type column.
        try {
            database.update("exercises", value, "id = " + exerciseId, null);
        } catch (Exception e) {

            addWarmupTypeColumn();

            database.update("exercises", value, "id = " + exerciseId, null);
        }

    }

    public final void updateOneRepMaxIncrement(long exerciseId, double kgIncrement, double lbIncrement) {
        AppLog.debug("update1RMNsuns", "setIncrementInOneRepMax " + exerciseId + " " + lbIncrement + " " + kgIncrement);
        openWritableDatabase();
        String sql = "UPDATE onerepmax SET incrementkg = " + kgIncrement + ", incrementlb = " + lbIncrement
                + " WHERE " + "exercise_id = " + exerciseId;

        database.execSQL(sql);
    }

    /**
     * With a null db the helper's own database is used. The increment column is added as TEXT to
     * each table that lacks it. Every exception is logged and not rethrown.
     */
    public final void addIncrementColumns2(SQLiteDatabase db) {
        AppLog.debug("insertIncrementInTable", "Inside asd");

        try {

            if (db == null) {
                openWritableDatabase();
                db = database;
            }

            // The table's columns are read from the cursor of a full SELECT.
            Cursor cursor = db.rawQuery("SELECT * FROM next_workout_exercises", null);
            String[] columnNames = cursor.getColumnNames();
            cursor.close();
            boolean found = false;
            for (int i = 0; i < columnNames.length; i++) {

                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("increment")) {
                    found = true;
                    AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
                    break;
                }
            }

            if (!found)

                try {
                    db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN increment TEXT");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }

            cursor = db.rawQuery("SELECT * FROM program_exercises", null);
            columnNames = cursor.getColumnNames();
            cursor.close();

            for (int i = 0; i < columnNames.length; i++) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("increment")) {
                    AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
                    // If program_exercises already has the column, nothing more is needed.
                    return;
                }
            }

            try {
                db.execSQL("ALTER TABLE program_exercises ADD COLUMN increment TEXT");
            } catch (Exception e) {
                AppLog.error("Exception", e.getMessage());
            }

        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }

    }

    public final void deleteWarmups(long warmupid) {
        openWritableDatabase();

        // Exercises that point at the removed warmup are reset to warmup type 0.
        database.delete("warmups", "id = " + warmupid, null);

        String query = "UPDATE exercises SET warmup_type = 0 WHERE warmup_type = " + warmupid;
        AppLog.debug("WARMUPTYPE", query);

        database.execSQL(query);
    }

    public final void updateExerciseType(int newType, long exerciseId) {
        openWritableDatabase();
        String sql = "UPDATE exercises SET type = " + newType + " WHERE id = " + exerciseId;
        database.execSQL(sql);
    }

}
