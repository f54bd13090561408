package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Date;
import logging.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {
	public SQLiteDatabase database = null;
    public static Context context;
	    
    public final void addTonnageMultipleColumn() {
        AppLog.debug("insertTonnageInExercisesTable", "HERE1");
        openWritableDatabase();
        try {
            AppLog.debug("insertTonnageInExercisesTable", "HERE2");

            // If the column already exists the ALTER throws, so a repeat call only logs.
            database.execSQL("ALTER TABLE exercises ADD COLUMN tonnage_multiple INTEGER DEFAULT 1");

            AppLog.debug("insertTonnageInExercisesTable", "HERE3");

        } catch (Exception e) {
            try {
                AppLog.error("Exception", e.getMessage());
            } catch (Exception ignored) {
            }
        }
    }

    public final Cursor getMaxHistoryDateSince(Date date) {
        openWritableDatabase();
        // The date is compared as epoch milliseconds from Date.getTime. Only joined rows with reps
        // above zero count. With no match the single row holds NULL. The cursor is returned on its
        // first row, and the caller closes it.
        String query = "SELECT MAX(date) date FROM (SELECT * FROM (SELECT * FROM history INNER JOIN history_exercises ON history.id = history_exercises.history_id) where reps > 0) WHERE date >= " + date.getTime();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * A non-null db is used as given. Null falls back to this helper's writable database.
     */
    public final void addTypeColumnToHistoryExercises(SQLiteDatabase db) {
        try {
            if (db == null) {
                openWritableDatabase();
                db = database;
            }

            // The query is used only to read column names, and its cursor is closed before any
            // ALTER. The case-insensitive check lets repeated calls return without altering.
            Cursor c = db.rawQuery("SELECT * FROM history_exercises", null);

            String[] columnNames = c.getColumnNames();
            c.close();

            // first check if the column is already in the table

            for (int i = 0; i < columnNames.length; i++) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("type")) {
                    AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
                    return;
                }
            }

            try {
                db.execSQL("ALTER TABLE history_exercises ADD COLUMN type INTEGER DEFAULT 0");
            } catch (Exception e) {
                AppLog.error("Exception", e.getMessage());
            }
        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }
    }

    public final Cursor getMinHistoryDateSince(Date date) {
        openWritableDatabase();
        String query = "SELECT MIN(date) date FROM (SELECT * FROM (SELECT * FROM history INNER JOIN history_exercises ON history.id = history_exercises.history_id) WHERE reps > 0) WHERE date >= " + date.getTime();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Each table is checked and altered on its own. The early return below only skips
     * program_exercises, after next_workout_exercises has been handled.
     */
    public final void addDependentExerciseIdColumns(SQLiteDatabase db) {
        try {
            if (db == null) {
                openWritableDatabase();
                db = database;
            }

            Cursor c = db.rawQuery("SELECT * FROM next_workout_exercises", null);

            String[] columnNames = c.getColumnNames();
            c.close();

            boolean hasColumn = false;
            for (int i = 0; i < columnNames.length; i++) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("dependent_exercise_id")) {
                    AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
                    hasColumn = true;
                    break;
                }
            }

            if (!hasColumn) {
                try {
                    db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN dependent_exercise_id INTEGER");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }
            }
            try {
                c = db.rawQuery("SELECT * FROM program_exercises", null);

                columnNames = c.getColumnNames();
                c.close();

                for (int i = 0; i < columnNames.length; i++) {
                    AppLog.debug("Upgradcalled", columnNames[i]);
                    if (columnNames[i].equalsIgnoreCase("dependent_exercise_id")) {
                        AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
                        return;
                    }
                }

                try {
                    db.execSQL("ALTER TABLE program_exercises ADD COLUMN dependent_exercise_id INTEGER");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }
            } catch (Exception e) {
                AppLog.error("Exception", e.getMessage());
            }
        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }
    }

    public final void addWarmupTypeColumn() {
        openWritableDatabase();

        try {
            // The ALTER comes first. If the column already exists it throws, and the update below
            // is skipped, so stored per-exercise types are never overwritten by the preference.
            database.execSQL("ALTER TABLE exercises ADD COLUMN warmup_type INTEGER DEFAULT -1");

            ContentValues updateValues = new ContentValues();
            int warmupType = WorkoutView.getPrefInt(context, -1, "WARMUP_TYPE");

            // Shift warmup types of 4 and above down by one
            int internalWarmupType = warmupType >= 4 ? warmupType - 1 : warmupType;

            updateValues.put("warmup_type", internalWarmupType);

            // A null where clause writes the value into every exercise row.
            database.update("exercises", updateValues, null, null);
        } catch (Exception ignored) {
        }

    }

    public final IncrementScheme loadProgressionIncrement() {
        openWritableDatabase();

        IncrementScheme scheme = new IncrementScheme();

        // Only the first exercisetype 7 row is read, and its increment column holds JSON. With no
        // such row, a default IncrementScheme is returned.
        Cursor cursor = database.rawQuery("SELECT * FROM program_exercises WHERE exercisetype = " + 7, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            String json = cursor.getString(cursor.getColumnIndexOrThrow("increment"));
            com.google.gson.i gson = new com.google.gson.i();

            scheme = (IncrementScheme) gson.b(IncrementScheme.class, json);

            cursor.close();
            return scheme;
        }

        if (cursor != null)
            cursor.close();
        return scheme;
    }

    public final void addWeightUnitColumnsToBodyWeight() {
        try {
            openWritableDatabase();

            // If either ALTER throws because the column exists, the fill below is skipped.
            database.execSQL("ALTER TABLE body_weight ADD COLUMN weightkg double");
            database.execSQL("ALTER TABLE body_weight ADD COLUMN weightlb double");
            Cursor c;
            // depending on unit they need to be filled accordingly
            if (getWeightUnit().equals("kg")) {
                // With 2.205 lb per kg, 100 kg becomes 220.5 lb, and 220.5 lb becomes 100 kg.
                c = database.rawQuery("UPDATE body_weight SET weightkg = weight, weightlb = weight * 2.205", null);
                // rawQuery does not run the statement until the cursor is moved, so moveToFirst is
                // what executes the UPDATE.
                c.moveToFirst();
                c.close();
            } else {
                c = database.rawQuery("UPDATE body_weight SET weightlb = weight, weightkg = weight /2.205", null);
                c.moveToFirst();
                c.close();
            }
        } catch (Exception e) {
            AppLog.error("insertWeightKGWeightLBInBodyWeight", e.getMessage());
        }
    }

    // Gets the next weights for the specified exercise from the next_workout tables
    public final Pair getNextWeights(int setNumber, long exerciseID, int currentWorkout, double increment, boolean incrementTypeIsPercentage, int percent, boolean halve) {
        try {
            openWritableDatabase();

            ArrayList<Double> weights = new ArrayList<>();

            ArrayList<Double> percentages = new ArrayList<>();

            Cursor cursor;

            double max = getOneRepMaxInUnit(exerciseID);

            double baseWeight;
            if (incrementTypeIsPercentage) {
                // With a percentage increment the base is reduced by percent, not raised: a max of
                // 100 with percent 10 gives 90.
                baseWeight = max * ((double) (100 - percent) / 100);
            } else {
                // With a fixed increment, halve adds it a second time: a max of 100 and increment
                // 2.5 give 102.5, or 105 with halve.
                baseWeight = max + increment;

                if (halve)
                    baseWeight += increment;
            }

            // Find the next workout day for the exercise after the current one
            String getNextNextWorkoutDayNumberForExercise = "SELECT DISTINCT day FROM next_workout INNER JOIN next_workout_exercises ON next_workout_exercises.next_id = next_workout.id WHERE exercise_id = " + exerciseID + " AND day > " + currentWorkout + " ORDER BY day ASC";
            // Takes the lowest day after currentWorkout. If none exists it falls back to the
            // lowest earlier day, wrapping to the start of the cycle. If neither exists,
            // currentWorkout is kept. The current day itself is excluded from both queries.
            cursor = database.rawQuery(getNextNextWorkoutDayNumberForExercise, null);

            // if we can't find a future next workout, then get the earliest entry predating the current one
            if (cursor.getCount() == 0) {
                cursor.close();
                getNextNextWorkoutDayNumberForExercise = "SELECT DISTINCT day FROM next_workout INNER JOIN next_workout_exercises ON next_workout_exercises.next_id = next_workout.id WHERE exercise_id = " + exerciseID + " AND day < " + currentWorkout + " ORDER BY day ASC";
                cursor = database.rawQuery(getNextNextWorkoutDayNumberForExercise, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                } else {
                    cursor.moveToFirst();
                    currentWorkout = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
                }
            } else {
                cursor.moveToFirst();
                currentWorkout = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
            }

            cursor.close();

            // Get id for currentWorkout
            String queryString = "SELECT id FROM next_workout WHERE day = " + currentWorkout;
            cursor = database.rawQuery(queryString, null);

            long next_id;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                next_id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                cursor.close();
            } else {
                cursor.close();
                // Null tells the caller there is no next_workout row for the chosen day.
                return null;
            }

            // Get entries for exercise
            queryString = "SELECT percentage FROM next_workout_exercises WHERE next_id = " + next_id + " AND exercise_id = " + exerciseID + " AND exercise_number = " + setNumber;

            cursor = database.rawQuery(queryString, null);
            // When setNumber has no rows, the lowest exercise_number stored for this exercise on
            // that day is used instead.
            if (cursor.getCount() == 0) {
                AppLog.debug("getNextWeights", "GETCOUNTISZWERO");
                // if that failed, use the lowest exercise number
                queryString = "SELECT percentage FROM next_workout_exercises WHERE next_id = " + next_id + " AND exercise_id = " + exerciseID + " AND exercise_number = " +
                        "(SELECT MIN(exercise_number) FROM next_workout_exercises WHERE next_id = " + next_id + " AND exercise_id = " + exerciseID + ")";
                cursor.close();
                cursor = database.rawQuery(queryString, null);
            }

            if (cursor.getCount() > 0) {
                // get the first result, and loop from there
                cursor.moveToFirst();

                boolean allSame = true;
                for (int i = 0; i < cursor.getCount(); i++) {
                    double percentage = cursor.getDouble(cursor.getColumnIndexOrThrow("percentage"));
                    // Percentages are fractions of baseWeight, so 0.8 of 102.5 gives 82 before
                    // rounding.
                    double weight = baseWeight * percentage;

                    int currentUnit = WorkoutView.getPrefInt(context, 0, "weightunits");

                    weight = roundWeightToIncrement(exerciseID, weight, currentUnit);

                    weights.add(weight);
                    percentages.add(percentage);

                    // Consecutive percentages within 0.00001 of each other count as equal.
                    if (i > 0 && Math.abs(percentages.get(i) - percentages.get(i - 1)) > 0.00001)
                        allSame = false;

                    cursor.moveToNext();
                }

                Double weight = weights.get(0);
                Double percentage = percentages.get(0);

                // collapse to a single entry when all percentages match
                if (allSame) {
                    weights = new ArrayList<>();
                    weights.add(weight);

                    percentages = new ArrayList<>();
                    percentages.add(percentage);
                }

                cursor.close();

                // The two lists are index-aligned and always the same length.
                return new Pair(weights, percentages);
            } else {
                cursor.close();
            }

            // Null is also returned when no percentage rows exist, and on any exception.
            return null;
        } catch (Exception e) {
            AppLog.error("getNextWeights", e.getMessage());
            return null;
        }
    }

    /**
     * The cursor is returned on its first row, and the caller closes it.
     */
    public final Cursor getNextWorkoutForDay(int day) {
        openWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM next_workout WHERE day = " + day, null);

        cursor.moveToFirst();

        return cursor;
    }

    public final long insertExercise(int bodyPart, int exerciseType, String name, String details, String videoURL) {
        openWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("exercise_name", name);
        values.put("explanation", details);
        values.put("exercise_video", videoURL);
        values.put("picturetype", -1);
        values.put("type", bodyPart);
        // bodyPart is stored in type and exerciseType in target_body.
        values.put("target_body", exerciseType);
        values.put("original_name", name);

        try {
            return database.insertOrThrow("exercises", null, values);
        }
        catch (Exception e) {
            // A failed insert adds the original_name column and retries once. A second failure
            // propagates to the caller.
            addOriginalNameColumn(database);
            return database.insertOrThrow("exercises", null, values);
        }
    }

    public final void normalizeWeights(ExerciseConfig currentInfo) {
        long exerciseID = currentInfo.exerciseId;

        double max = getOneRepMax(0, exerciseID);
        double maxInLb = getOneRepMax(1, currentInfo.exerciseId);

        // determine what the max weight is based on the exercise type
        int exerciseType = currentInfo.exerciseType;

        // These types keep the exercise's own maxes. Type 8 uses the referenced exercise. Any
        // other type reads the first entries of maxesKg and maxesLb, so those lists must not be
        // empty.
        if (exerciseType == 1
                || exerciseType == 2
                || exerciseType == 6
                || exerciseType == 5
                || exerciseType == 7
                || exerciseType == 9
                || exerciseType == 10) {
            // keep the exercise's own maxes
        } else if (exerciseType == 8) {
            // use the maxes of the referenced exercise
            long referenceExerciseID = currentInfo.referenceExerciseId;
            max = getOneRepMax(0, referenceExerciseID);
            maxInLb = getOneRepMax(1, referenceExerciseID);
        } else {
            max = currentInfo.maxesKg.get(0);
            maxInLb = currentInfo.maxesLb.get(0);
        }

        // One percentage is appended per weight in the current unit, and existing entries are
        // kept. 80 kg against a max of 100 adds 0.8.
        if (getWeightUnit().equals("kg")) {
            for (int l = 0; l < currentInfo.weightsKg.size(); l++) {
                double percentage = currentInfo.weightsKg.get(l) / max;
                currentInfo.percentages.add(percentage);
            }
        }
        else {
            for (int l = 0; l < currentInfo.weightsLb.size(); l++) {
                double percentage = currentInfo.weightsLb.get(l) / maxInLb;
                currentInfo.percentages.add(percentage);
            }
        }
    }
}
