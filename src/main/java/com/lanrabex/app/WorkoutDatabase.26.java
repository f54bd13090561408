package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger2;
import preferences.PreferenceUtils;

/**
 * Most methods call openWritableDatabase first and then use db. Several treat a failed query or
 * insert as a missing table or column, add it, and retry once.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    public static WorkoutDatabase sInstance;
    public static Context mCtx;
    public SQLiteDatabase db  = null;


    /**
     * Appends warm-up sets for one exercise to its warmUpReps, warmUpPercentages, warmUpWeightsKg
     * and warmUpWeightsLb lists. Nothing is cleared first, so a second call doubles the warm-ups.
     * Every scheme reads index 0 of weightsKgList and weightsLbList, so at least one working set
     * must be loaded. A scheme other than 1, 2 or 3 adds nothing.
     */
    public final void buildSetPlan(final ExerciseConfig exercise, final WarmUp warmup) {

        Logger2.debug("WARMUPTYPE", "HERE1 " + warmup.toString());

        double orm = getOneRepMax(0,exercise.exerciseId);
        double orm_lbs = getOneRepMax(1,exercise.exerciseId);

        // Types 1, 2, 5, 6, 7, 9 and 10 keep the exercise's own one-rep max as the reference. Type
        // 8 uses the one-rep max of dependentExerciseId. Every other type uses the first working
        // set's weight.
        if (exercise.exerciseType != 1 && exercise.exerciseType != 2 && exercise.exerciseType != 6 && exercise.exerciseType != 5 && exercise.exerciseType != 7 && exercise.exerciseType != 9 && exercise.exerciseType != 10) {
            if(exercise.exerciseType == 8) {
                orm = getOneRepMax(0,exercise.dependentExerciseId);
                orm_lbs = getOneRepMax(1,exercise.dependentExerciseId);
            }
            else {
                orm = exercise.weightsKgList.get(0);
                orm_lbs = exercise.weightsLbList.get(0);
            }
        }

        // When warm-up percentages are not relative to the one-rep max, they apply to the first
        // working set whatever the exercise type.
        if (!warmup.percentageRelativeToOneRepMax) {
            orm =  exercise.weightsKgList.get(0);
            orm_lbs = exercise.weightsLbList.get(0);
        }

        // Floors the reference at 2.5 kg and 5 lb, so a zero one-rep max still yields nonzero
        // warm-up weights. Only scheme 1 uses this floored value.
        if (orm < 2.5) {
            orm = 2.5;
        }

        if (orm_lbs < 5) {
            orm_lbs = 5.0;
        }

        // 1: listed percentages, 2: fixed weight step, 3: step spread over the planned number of sets
        switch (warmup.scheme) {
            case 1:
                int i = 0;
                // reps must have at least as many entries as percentages, because reps.get(i)
                // follows each percentage index. Example: 0.5 of a 100 kg reference gives 50 kg,
                // rounded to the exercise's kg increment. The lb weight comes from the lb
                // reference, not from converting kg.
                for (i = 0; i < warmup.percentages.size(); i++) {
                    exercise.warmUpReps.add(warmup.reps.get(i));

                    Date selectedDate = WorkoutView.selectedDate;

                    SharedPreferences sharedPreferences = PreferenceUtils.getDefaultSharedPreferences(mCtx);

                    // With "actual_percentage" on and percentages relative to the working set, the
                    // stored percentage is scaled by the first set's percentage. For example, 0.5
                    // of a set at 0.8 is recorded as 0.4. The weights below still use the unscaled
                    // percentage.
                    if (sharedPreferences.getBoolean("actual_percentage", false) && !warmup.percentageRelativeToOneRepMax){
                        exercise.warmUpPercentages.add(warmup.percentages.get(i)*exercise.percentageList.get(0));
                    }
                    else {
                        exercise.warmUpPercentages.add(warmup.percentages.get(i));
                    }
                    exercise.warmUpWeightsKg.add(roundToIncrement(warmup.percentages.get(i) * (double) orm, getRoundIncrement(0, exercise.exerciseId)));
                    exercise.warmUpWeightsLb.add(roundToIncrement(warmup.percentages.get(i) * (double) orm_lbs, getRoundIncrement(1, exercise.exerciseId)));


                }
                break;
            case 3:

                double end_set_weight;
                int j;
                if (getWeightUnit().equals("kg")) {
                    double start_set_weight = warmup.startingWeightKG;


                    end_set_weight = exercise.weightsKgList.get(0);

                    // The step spreads the gap over totalNumberOfSets and is written back into
                    // warmup. Example: start 20 kg, first working set 100 kg and 4 sets give a 20
                    // kg step and warm-ups at 20, 40, 60 and 80; the working weight itself is
                    // never repeated. A zero set count makes the step infinite, so only the
                    // starting weight is produced.
                    warmup.incrementKG = (end_set_weight - start_set_weight) / (double) warmup.totalNumberOfSets;

                    // A step under 0.5 becomes 5 kg. When the start is not below the working
                    // weight the step is also replaced, but the loop adds no sets anyway.
                    if (warmup.incrementKG < .5) {
                        warmup.incrementKG = 5;
                    }
                    int reps = warmup.fixedReps;
                    // Runs while the unrounded start weight is below the first working set. The
                    // other unit is converted from the same value at 2.205 lb per kg.
                    for (j = 0; start_set_weight < end_set_weight; j++) {
                        exercise.warmUpReps.add(reps);
                        exercise.warmUpWeightsKg.add(roundToIncrement(start_set_weight, getRoundIncrement(0, exercise.exerciseId)));
                        exercise.warmUpWeightsLb.add(roundToIncrement(2.205 * start_set_weight, getRoundIncrement(1, exercise.exerciseId)));

                        start_set_weight += warmup.incrementKG;
                        // Reps fall by reductionInReps each set but never below 1. For example, 8
                        // with a reduction of 2 gives 8, 6, 4, 2, 1.
                        reps -= warmup.reductionInReps;
                        if (reps <= 0) {
                            reps = 1;
                        }
                    }
                } else {
                    double start_set_weight = warmup.startingWeightLB;
                    end_set_weight = exercise.weightsLbList.get(0);
                    warmup.incrementLB = (end_set_weight - start_set_weight) / (double) warmup.totalNumberOfSets;

                    if (warmup.incrementLB < .5) {
                        // The fallback step in pounds is 10 lb, against 5 kg for kilograms.
                        warmup.incrementLB = 10;
                    }
                    int reps = warmup.fixedReps;

                    for (j = 0; start_set_weight < end_set_weight; j++) {
                        exercise.warmUpReps.add(reps);

                        exercise.warmUpWeightsLb.add(roundToIncrement(start_set_weight, getRoundIncrement(1, exercise.exerciseId)));
                        exercise.warmUpWeightsKg.add(roundToIncrement(start_set_weight / 2.205, getRoundIncrement(0, exercise.exerciseId)));

                        start_set_weight += warmup.incrementLB;

                        reps -= warmup.reductionInReps;
                        if (reps <= 0) {
                            reps = 1;
                        }
                    }

                }
                // Percentages are recomputed from the rounded weights against an unfloored
                // reference chosen by exercise type only, so percentageRelativeToOneRepMax does
                // not affect them. A zero reference gives an infinite or NaN percentage.
                double omrb = (double) getOneRepMax(0,exercise.exerciseId);
                double omrb_lbs = (double) getOneRepMax(1,exercise.exerciseId);
                if (exercise.exerciseType != 1 && exercise.exerciseType != 2 && exercise.exerciseType != 6 && exercise.exerciseType != 5 && exercise.exerciseType != 7 && exercise.exerciseType != 9 && exercise.exerciseType != 10) {
                    if(exercise.exerciseType == 8) {
                        omrb = getOneRepMax(0,exercise.dependentExerciseId);
                        omrb_lbs = getOneRepMax(1,exercise.dependentExerciseId);
                    }
                    else {
                        omrb = exercise.weightsKgList.get(0);
                        omrb_lbs = exercise.weightsLbList.get(0);
                    }
                }
                // The percentage list follows the weight list of the unit in the current setting;
                // both weight lists always have the same length.
                if (getWeightUnit().equals("kg")) {
                    for (j = 0; j < exercise.warmUpWeightsKg.size(); j++) {
                        double p = exercise.warmUpWeightsKg.get(j) / omrb;
                        exercise.warmUpPercentages.add(p);
                    }
                } else {
                    for (j = 0; j < exercise.warmUpWeightsLb.size(); j++) {
                        double p = exercise.warmUpWeightsLb.get(j) / omrb_lbs;
                        exercise.warmUpPercentages.add(p);
                    }
                }
                break;
            case 2:

                if (getWeightUnit().equals("kg")) {
                    double start_set_weight = warmup.startingWeightKG;


                    // Scheme 2 uses the stored step as it is, except that a step under 0.5 becomes
                    // 5 kg (10 lb below) and is written back to warmup. Example: start 20, step 30
                    // and working weight 100 give 20, 50 and 80.
                    if (warmup.incrementKG < .5) {
                        warmup.incrementKG = 5;
                    }
                    int reps = warmup.fixedReps;
                    while (start_set_weight < exercise.weightsKgList.get(0)) {
                        exercise.warmUpReps.add(reps);
                        exercise.warmUpWeightsKg.add(roundToIncrement(start_set_weight, getRoundIncrement(0, exercise.exerciseId)));

                        exercise.warmUpWeightsLb.add(roundToIncrement(2.205 * start_set_weight, getRoundIncrement(1, exercise.exerciseId)));

                        start_set_weight += warmup.incrementKG;
                        reps -= warmup.reductionInReps;
                        if (reps <= 0) {
                            reps = 1;
                        }
                    }
                } else {
                    double start_set_weight = warmup.startingWeightLB;

                    if (warmup.incrementLB < .5) {
                        warmup.incrementLB = 10;
                    }
                    int reps = warmup.fixedReps;

                    while (start_set_weight < exercise.weightsLbList.get(0)) {
                        exercise.warmUpReps.add(reps);

                        exercise.warmUpWeightsLb.add(roundToIncrement(start_set_weight, getRoundIncrement(1, exercise.exerciseId)));
                        exercise.warmUpWeightsKg.add(roundToIncrement(start_set_weight / 2.205, getRoundIncrement(0, exercise.exerciseId)));

                        start_set_weight += warmup.incrementLB;

                        reps -= warmup.reductionInReps;
                        if (reps <= 0) {
                            reps = 1;
                        }
                    }

                }

                // Same reference choice and percentage rule as scheme 3.
                double omr = getOneRepMax(0,exercise.exerciseId);
                double omr_lbs = getOneRepMax(1,exercise.exerciseId);
                if (exercise.exerciseType != 1 && exercise.exerciseType != 2 && exercise.exerciseType != 6 && exercise.exerciseType != 5 && exercise.exerciseType != 7 && exercise.exerciseType != 9 && exercise.exerciseType != 10) {
                    if(exercise.exerciseType == 8) {
                        omr = getOneRepMax(0,exercise.dependentExerciseId);
                        omr_lbs = getOneRepMax(1,exercise.dependentExerciseId);
                    }
                    else {
                        omr = exercise.weightsKgList.get(0);
                        omr_lbs = exercise.weightsLbList.get(0);
                    }
                }
                if (getWeightUnit().equals("kg")) {
                    for (int j2 = 0; j2 < exercise.warmUpWeightsKg.size(); j2++) {
                        double p = exercise.warmUpWeightsKg.get(j2) / omr;
                        exercise.warmUpPercentages.add(p);
                    }
                } else {
                    for (int j2 = 0; j2 < exercise.warmUpWeightsLb.size(); j2++) {
                        double p = exercise.warmUpWeightsLb.get(j2) / omr_lbs;
                        exercise.warmUpPercentages.add(p);
                    }
                }
                break;

        }


    }



    /**
     * days is written to days, realdays and program_days; programDays goes to noofdays and weeks
     * to category. insertOrThrow throws SQLException instead of returning -1 on failure.
     */
    public final long insertRoutineWithDays(final String routine, final String shortName, final String explanation, final int weeks, final String routineType, final int days, final int themeColor, final int programDays) {

        openWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("routine", routine);
        values.put("routine_short_name", shortName);

        Logger2.debug("insertRoutine", days + " ");


        values.put("days",days);
        values.put("noofdays", programDays);
        values.put("realdays", days);
        values.put("program_days", days);

        values.put("category", Integer.valueOf(weeks));
        values.put("routinetype", routineType);
        values.put("explanation", explanation);
        values.put("theme_color", themeColor);

        return db.insertOrThrow("programs", null, values);


    }



    public final int getSavedWorkoutCount() {

        openWritableDatabase();

        try {
            // Counts only saved-workout rows of type 16 or 17 whose intvalue is not negative.
            Cursor results = db.rawQuery("SELECT * FROM savedworkout WHERE (type = 16 OR type = 17) AND intvalue >= 0", null);

            if (results == null) {
                return 0;
            }
            int count = results.getCount();
            results.close();
            Logger2.debug("getCountSavedWorkout", "Returning count " + count + " " + results);
            return count;
        } catch (Exception ex) {
            Logger2.error("Exception", ex.getMessage());
            db.execSQL("create table savedworkout (id integer primary key, type integer, index1 integer, index2 integer, intvalue integer, doublevalue real, stringvalue text, backedup integer)");
            Logger2.debug("getCountSavedWorkout", "Exception returning 0");
            return 0;
        }

    }



    /**
     * Never returns null. When no row has this id, the summary's exerciseId stays -1 and name is
     * unset.
     */
    public final ExerciseConfig getExerciseSummary(final long exerciseId) {

        openWritableDatabase();

        Cursor results = db.rawQuery(("SELECT * FROM exercises WHERE id = " + exerciseId), null);
        ExerciseConfig summary = new ExerciseConfig();
        summary.exerciseId = -1;
        if (results.moveToNext()) {
            summary.exerciseId = results.getLong(results.getColumnIndexOrThrow("id"));
            summary.name = results.getString(results.getColumnIndexOrThrow("exercise_name"));
        }
        results.close();
        return summary;
    }



    public final Cursor getExercisesSortedByName() {

        openWritableDatabase();

        Cursor results;
        try {
            // id is aliased as _id because CursorAdapter needs that column; LOWER makes the order
            // case-insensitive. The caller must close the returned cursor.
            String selectQuery = "SELECT id _id, * FROM exercises WHERE deleted = 0 ORDER BY LOWER(exercise_name)";
            results = db.rawQuery(selectQuery, null);
        } catch (Exception ex) {
            addExerciseDeletedColumn(db);
            String selectQuery = "SELECT id _id, * FROM exercises WHERE deleted = 0 ORDER BY LOWER(exercise_name)";
            results = db.rawQuery(selectQuery, null);
        }
        return results;
    }



    /**
     * Returns the intvalue of the first type 29 row, not its row id. Returns -1 when there is none
     * or when the table had to be created.
     */
    public final long getSpecialSavedWorkoutId() {

        openWritableDatabase();

        try {
            Cursor results = db.rawQuery("SELECT * FROM savedworkout WHERE type = 29", null);
            if (results == null) {
                return -1;
            }
            if (results.getCount() == 0) {
                results.close();
                return -1;
            }
            results.moveToFirst();
            long id = results.getLong(results.getColumnIndexOrThrow("intvalue"));
            results.close();
            return id;
        } catch (Exception ex) {
            Logger2.error("Exception", ex.getMessage());
            db.execSQL("create table savedworkout (id integer primary key, type integer, index1 integer, index2 integer, intvalue integer, doublevalue real, stringvalue text, backedup integer)");
        }
        return -1;

    }



    /**
     * Returns null when no scheme has this id. A failing query is retried once after
     * addIncrementColumns.
     */
    public final String getIncrementScheme(final long id) {

        openWritableDatabase();

        String query = "SELECT * FROM increment_schemes WHERE id = " + id;
        Cursor results;
        try {

            results = db.rawQuery(query, null);

        } catch (Exception ex) {
            addIncrementColumns(db);
            results = db.rawQuery(query, null);

        }

        String scheme = null;
        if ((results != null) && (results.getCount() > 0)) {

            results.moveToFirst();

            scheme = results.getString(results.getColumnIndexOrThrow("scheme"));
            results.close();


        } else {
            if (results != null) {
                results.close();
            }
            scheme = null;
        }
        return scheme;

    }



    /**
     * Returns -1 when nothing is logged, otherwise the newest entry in the current unit. With
     * several entries on the latest date, the first row returned wins.
     */
    public final double getLatestBodyWeight() {

        double val = -1;
        openWritableDatabase();

        String query = "Select * from body_weight where date = (Select max(date) from body_weight)";
        Cursor results = db.rawQuery(query, null);
        if ((results == null) || results.getCount() == 0) {
            if (results != null) {
                results.close();
            }
            return -1d;
        }

        results.moveToFirst();
        if (results.getCount() > 0) {
            try {
                if (getWeightUnit().equals("kg")) {
                    val = results.getDouble(results.getColumnIndexOrThrow("weightkg"));
                } else {
                    val = results.getDouble(results.getColumnIndexOrThrow("weightlb"));
                }
            } catch (Exception ex) {
                addWeightUnitColumnsToBodyWeight();
                val = results.getDouble(results.getColumnIndexOrThrow("weight"));
            }
        }
        results.close();
        return val;

    }



    /**
     * The entered value goes to weight and to the column of the current unit. The other column is
     * converted at 2.205 lb per kg, e.g. 80 kg stores 176.4 lb.
     */
    public final long insertBodyWeight(final long date, final double weightervalue) {

        openWritableDatabase();

        ContentValues values = new ContentValues();

        if (getWeightUnit().equals("kg")) {
            values.put("weight", weightervalue);
            values.put("weightkg", weightervalue);
            double weight_in_lbs = weightervalue * 2.205;

            values.put("weightlb", weight_in_lbs);

        } else {
            values.put("weight", weightervalue);
            values.put("weightlb", weightervalue);
            values.put("weightkg", weightervalue / 2.205);
        }
        values.put("date", date);

        try {

            return db.insertOrThrow("body_weight", null, values);


        } catch (Exception ex) {
            addWeightUnitColumnsToBodyWeight();
            return db.insertOrThrow("body_weight", null, values);


        }

    }



    /**
     * Unlike insertRoutineWithDays, realdays gets its own value, and a space is appended to the
     * routine name.
     */
    public final long insertRoutineWithSchedule(final String routine, final String shortName, final String explanation, final int weeks, final String routineType, final int days, final int theme, final int realDays, final int programDays) {

        openWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("routine", routine + " ");
        values.put("routine_short_name", shortName);

        Logger2.debug("insertRoutine", days + " ");

        values.put("days",days);
        values.put("noofdays", programDays);
        values.put("realdays",realDays);
        values.put("program_days", days);
        values.put("category", weeks);
        values.put("routinetype", routineType);
        values.put("explanation", explanation);
        values.put("theme_color", theme);

        return db.insertOrThrow("programs", null, values);

    }



    /**
     * Each column is added in its own try, so an existing roundkg does not stop roundlb. ALTER
     * throws when the column exists, so the backfill from WorkoutView's increments runs only right
     * after the column is created and never overwrites later per-exercise values.
     */
    public final void addRoundingColumns() {

        openWritableDatabase();

        try {
            String ALTER_TBL = "ALTER TABLE exercises ADD COLUMN roundkg REAL DEFAULT 2.5";
            db.execSQL(ALTER_TBL);

            ContentValues values = new ContentValues();

            values.put("roundkg", (double) WorkoutView.incrementKg);

            db.update("exercises", values, null, null);

        } catch (final Exception e) {

        }

        try {
            final String ALTER_TBL = "ALTER TABLE exercises ADD COLUMN roundlb REAL DEFAULT 5";
            db.execSQL(ALTER_TBL);

            ContentValues values = new ContentValues();

            values.put("roundlb", (double) WorkoutView.incrementLb);

            db.update("exercises", values, null, null);

        } catch (final Exception e) {

        }

    }



    /**
     * Does not open the database, so db must already be open. Each call appends one entry to
     * dayNames, expandedFlags and daysList, so days must be loaded in order. exerciseCount ends up
     * holding this day's exercise count.
     */
    public final void loadDay(final WorkoutProgram program, final int day) {

        String query = "SELECT * FROM program_exercises WHERE program_id = " + program.programId + " AND day_number = " + day;
        Cursor results = db.rawQuery(query, null);

        results.moveToFirst();
        // The day name comes from the first row. With no rows or a null name, an empty name is
        // stored.
        try {
            Logger2.debug("getDay", results.getString(results.getColumnIndexOrThrow("day_name")) + " " + program.programId + " " + day);
            if (results.getString(results.getColumnIndexOrThrow("day_name")) != null) {
                program.dayNames.add(results.getString(results.getColumnIndexOrThrow("day_name")));
            } else {
                program.dayNames.add("");
            }
        } catch (Exception ex) {
            program.dayNames.add("");
            Logger2.error("ExceptionInGetDay", ex.getMessage());
        }
        program.expandedFlags.add(true);
        results.close();

        query = "SELECT DISTINCT exercise_number FROM program_exercises WHERE program_id = " + program.programId + " AND day_number = " + day;

        Cursor countResults = db.rawQuery(query, null);
        int numberOfExercises = countResults.getCount();
        program.exerciseCount = numberOfExercises;
        ArrayList<ExerciseConfig> exercises = new ArrayList<>();

        countResults.moveToFirst();

        // A day without exercises is stored with exercise number -1
        if ((countResults.getCount() == 0) || (countResults.getInt(countResults.getColumnIndexOrThrow("exercise_number")) == -1)) {
            program.daysList.add(exercises);
            countResults.close();
            return;
        }
        countResults.close();
        // Exercise numbers are taken to run from 1 to N without gaps, where N is the number of
        // distinct values. Set numbers likewise run from 1 to numberOfSets.
        for (int i = 1; i <= numberOfExercises; i++) {


            query = "SELECT DISTINCT set_number FROM program_exercises  WHERE program_id = " + program.programId + " AND day_number = " + day + " AND exercise_number = " + i;
            countResults = db.rawQuery(query, null);

            int numberOfSets = countResults.getCount();

            ExerciseConfig exercise = new ExerciseConfig();

            countResults.close();

            // Exercise-level fields come from set 1 joined with exercises; exerciseId is taken
            // from program_exercises.exercise_id.
            query = "SELECT * FROM program_exercises INNER JOIN exercises ON program_exercises.exercise_id = exercises.id WHERE program_id = " + program.programId + " AND day_number = " + day + " AND exercise_number = " + i + " AND set_number = 1";

            results = db.rawQuery(query, null);
            if ((results == null) || (results.getCount() <= 0)) {
                results.close();

                return;
            }
            results.moveToFirst();
            exercise.name = results.getString(results.getColumnIndexOrThrow("exercise_name"));
            exercise.explanation = results.getString(results.getColumnIndexOrThrow("explanation"));
            exercise.video = results.getString(results.getColumnIndexOrThrow("exercise_video"));
            exercise.type = results.getInt(results.getColumnIndexOrThrow("type"));
            exercise.targetBody = results.getInt(results.getColumnIndexOrThrow("target_body"));
            exercise.exerciseId = results.getLong(results.getColumnIndexOrThrow("exercise_id"));



            exercise.restTime1 = results.getInt(results.getColumnIndexOrThrow("resttime1"));
            exercise.restTime2 = results.getInt(results.getColumnIndexOrThrow("resttime2"));
            exercise.restTime3 = results.getInt(results.getColumnIndexOrThrow("resttime3"));
            exercise.incrementLb = results.getDouble(results.getColumnIndexOrThrow("incrementlb"));
            exercise.incrementKg = results.getDouble(results.getColumnIndexOrThrow("incrementkg"));
            exercise.currentWeightKg = results.getDouble(results.getColumnIndexOrThrow("weightkg"));
            exercise.currentWeightLb = results.getDouble(results.getColumnIndexOrThrow("weightlb"));
            exercise.allSetsAreAmrap = false;
            exercise.lastSetIsAmrap = false;
            exercise.doubleIncrement = true;

            exercise.deloadPercentage = results.getInt(results.getColumnIndexOrThrow("deload_percentage"));
            exercise.dependentExerciseId = results.getLong(results.getColumnIndexOrThrow("dependent_exercise_id"));
            exercise.increment = results.getString(results.getColumnIndexOrThrow("increment"));
            exercise.dependentIncrementId = results.getLong(results.getColumnIndexOrThrow("dependentIncrementID"));


            // A null increment is stored as an empty string, so the field is never null after
            // loading.
            if (exercise.increment == null) {
                exercise.increment = "";
            }
            Logger2.debug("DELOAD_PERC", exercise.deloadPercentage + " ");


            exercise.incrementType = results.getInt(results.getColumnIndexOrThrow("increment_type"));
            // Increment type 0 turns double increment off; any other value leaves it on.
            if (exercise.incrementType == 0) {
                exercise.doubleIncrement = false;
            }

            try {
                exercise.supersetNumber = results.getInt(results.getColumnIndexOrThrow("supersetnumber"));
            } catch (final Exception e) {
                addSupersetNumberColumns(db);
                exercise.supersetNumber = -1;
            }

            exercise.exerciseType = results.getInt(results.getColumnIndexOrThrow("exercisetype"));
            exercise.failuresAllowed = results.getInt(results.getColumnIndexOrThrow("failuresallowed"));

            exercise.repsList = new ArrayList<>();
            exercise.rpeList = new ArrayList<>();
            exercise.rpeListWarmups = new ArrayList<>();
            exercise.weightsKgList = new ArrayList<>();
            exercise.weightsLbList = new ArrayList<>();
            exercise.repTypeList = new ArrayList<>();

            exercise.percentageList = new ArrayList<>();
            exercise.incrementKgList = new ArrayList<>();
            exercise.incrementLbList = new ArrayList<>();

            results.close();
            for (int j = 1; j <= numberOfSets; j++) {

                query = "SELECT * FROM program_exercises WHERE program_id = " + program.programId + " AND day_number = " + day + " AND exercise_number = " + i + " AND set_number = " + j;

                countResults = db.rawQuery(query, null);
                countResults.moveToFirst();

                Logger2.debug("initializeGUIBasedOnWorkout", countResults.getInt(countResults.getColumnIndexOrThrow("reptype")) + " here");

                exercise.repsList.add(countResults.getInt(countResults.getColumnIndexOrThrow("reps")));
                exercise.weightsKgList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("weightkg")));
                exercise.weightsLbList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("weightlb")));
                exercise.repTypeList.add(countResults.getInt(countResults.getColumnIndexOrThrow("reptype")));
                exercise.percentageList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("percentage")));
                exercise.incrementLbList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("incrementlb")));
                exercise.incrementKgList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("incrementkg")));

                try {

                    exercise.rpeList.add(countResults.getDouble(countResults.getColumnIndexOrThrow("RPE")));

                } catch (Exception ex) {
                    Logger2.error("getDay", ex.toString() + " " + ex.getMessage());
                    addRpeColumns(db);

                    exercise.rpeList.add(8.0);
                }
                Logger2.debug("getDay", "Inside getNextWorkout " + i + " " + j + " " + countResults.getDouble(countResults.getColumnIndexOrThrow("percentage")) + " " + exercise.exerciseType);
                countResults.close();
            }
            exercises.add(exercise);
        }

        program.daysList.add(exercises);

    }



    /**
     * Same as insertBodyWeight, but the unit comes from units (0 means kg, anything else lb)
     * rather than the setting, and the row id is dropped.
     */
    public final void saveBodyWeight(final long date, final double weightervalue, final int units) {
        openWritableDatabase();

        ContentValues values = new ContentValues();
        if (units == 0) {
            values.put("weight", weightervalue);
            values.put("weightkg", weightervalue);
            double weight_in_lbs = weightervalue * 2.205;

            values.put("weightlb", weight_in_lbs);

        } else {
            values.put("weight", weightervalue);
            values.put("weightlb", weightervalue);
            values.put("weightkg", weightervalue / 2.205);
        }

        values.put("date", date);

        try {
            db.insertOrThrow("body_weight", null, values);


        } catch (Exception ex) {
            addWeightUnitColumnsToBodyWeight();
            db.insertOrThrow("body_weight", null, values);

        }
    }



    /**
     * Existing programs get deleted = 0. When the column already exists, the error is only logged.
     */
    public final void addProgramDeletedColumn() {

        try {

            openWritableDatabase();

            String ALTER_TBL = "ALTER TABLE programs ADD COLUMN deleted integer DEFAULT 0";
            db.execSQL(ALTER_TBL);

        } catch (Exception ex) {
            Logger2.error("Exception", ex.getMessage());

        }

    }




    /**
     * id is aliased as _id for CursorAdapter; the caller must close the returned cursor.
     */
    public final Cursor getExerciseById(final long id) {

        Logger2.debug("getExerciseCalled", "id is " + id);

        openWritableDatabase();

        String selectQuery = "SELECT id _id, * FROM exercises WHERE id = " + id;
        return db.rawQuery(selectQuery, null);
    }

}
