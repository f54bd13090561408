package com.lanrabex.app;

import logging.AppLog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Must be set before insertStartingStrengthProgram runs. The method calls getString on it
     * directly, so a null here throws a NullPointerException.
     */
    public static Context context;

    // Seeds the "SS 3x5 - Phase 2" program with its two days of exercises and returns the program id.
    public static long insertStartingStrengthProgram(SQLiteDatabase database) {
        long bench = com.google.android.material.datepicker.f_2.d(context, 2131952636, database);
        long squat = com.google.android.material.datepicker.f_2.d(context, 2131952949, database);
        long deadlift = com.google.android.material.datepicker.f_2.d(context, 2131951942, database);
        long press = com.google.android.material.datepicker.f_2.d(context, 2131951754, database);
        long chinUp = com.google.android.material.datepicker.f_2.d(context, 2131952682, database);
        ContentValues programCv = com.google.android.material.datepicker.f_2.g("routine", "SS 3x5 - Phase 2",
                "routine_short_name", "SS3x5");
        Integer two = 2;
        Integer firstDayLocal = com.google.android.material.datepicker.f_2.l(programCv, "days", two, 3, "noofdays");
        programCv.put("realdays", two);
        ValuesHelper.putPair(programCv, "program_days", two, 0, "category");
        programCv.put("routinetype", context.getString(2131951753));
        com.google.android.material.datepicker.f_2.r(context, 2131952969, programCv, "explanation");
        com.google.android.material.datepicker.f_2.D(context, 2131099835, programCv, "theme_color");
        // insertOrThrow throws an SQLException on failure, so any failing insert ends the method
        // before an id is returned. The returned id becomes program_id on every exercise row.
        long programId = database.insertOrThrow("programs", null, programCv);
        AppLog.log("startingstrenght_id", programId + " ");
        // One ContentValues is reused for every day-one row. Each insert writes whatever keys are
        // set at that moment, so any key left unchanged carries over to the next row. Day one is
        // squat, bench, then deadlift.
        ContentValues exerciseCv = new ContentValues();
        exerciseCv.put("program_id", Long.valueOf(programId));
        exerciseCv.put("exercise_id", Long.valueOf(squat));
        Double weightKg = 20.0;
        exerciseCv.put("weightkg", weightKg);
        Double weightLb = 45.0;
        Integer oneRepMaxKgInteger = com.google.android.material.datepicker.f_2.k(exerciseCv, "weightlb", weightLb, 5,
                "reps");
        Integer setsNumber = 1;
        exerciseCv.put("set_number", setsNumber);
        exerciseCv.put("exercise_number", setsNumber);
        exerciseCv.put("day_number", setsNumber);
        exerciseCv.put("failuresallowed", firstDayLocal);
        Double weightKgIncrement = 2.5;
        exerciseCv.put("incrementkg", weightKgIncrement);
        Double weightLbIncrement = 5.0;
        Integer shortDelay = com.google.android.material.datepicker.f_2.k(exerciseCv, "incrementlb", weightLbIncrement,
                90, "resttime1");
        Integer longDelay = 180;
        Integer extendedDelay = com.google.android.material.datepicker.f_2.l(exerciseCv, "resttime2", longDelay, 300,
                "resttime3");
        database.insertOrThrow("program_exercises", null, exerciseCv);
        // Each lift gets three rows that differ only in set_number: 1, 2, then firstDayLocal.
        exerciseCv.put("set_number", two);
        database.insertOrThrow("program_exercises", null, exerciseCv);
        exerciseCv.put("set_number", firstDayLocal);
        database.insertOrThrow("program_exercises", null, exerciseCv);
        // Bench starts at the same 20 kg / 45 lb as squat. Reps, increments, rest times,
        // failuresallowed and day_number carry over unchanged.
        exerciseCv.put("weightkg", weightKg);
        exerciseCv.put("weightlb", weightLb);
        exerciseCv.put("exercise_number", two);
        exerciseCv.put("exercise_id", Long.valueOf(bench));
        exerciseCv.put("set_number", setsNumber);
        database.insertOrThrow("program_exercises", null, exerciseCv);
        exerciseCv.put("set_number", two);
        database.insertOrThrow("program_exercises", null, exerciseCv);
        exerciseCv.put("set_number", firstDayLocal);
        database.insertOrThrow("program_exercises", null, exerciseCv);
        // Deadlift starts at 40 kg / 90 lb. These values must be in place before exerciseCv is
        // passed on below.
        exerciseCv.put("weightkg", Double.valueOf(40.0));
        exerciseCv.put("weightlb", Double.valueOf(90.0));
        exerciseCv.put("exercise_number", firstDayLocal);
        exerciseCv.put("exercise_id", Long.valueOf(deadlift));
        exerciseCv.put("set_number", setsNumber);
        ContentValues dayTwoExerciseCv = com.google.android.material.datepicker.f_2.f(database, "program_exercises",
                null, exerciseCv);
        // Every column is set again so the day-two rows hold no value carried over from
        // exerciseCv. Day two is squat, press, then chin-up.
        dayTwoExerciseCv.put("program_id", Long.valueOf(programId));
        dayTwoExerciseCv.put("day_number", two);
        dayTwoExerciseCv.put("failuresallowed", firstDayLocal);
        dayTwoExerciseCv.put("exercise_id", Long.valueOf(squat));
        dayTwoExerciseCv.put("weightkg", weightKg);
        dayTwoExerciseCv.put("weightlb", weightLb);
        dayTwoExerciseCv.put("reps", oneRepMaxKgInteger);
        dayTwoExerciseCv.put("set_number", setsNumber);
        dayTwoExerciseCv.put("exercise_number", setsNumber);
        dayTwoExerciseCv.put("incrementkg", weightKgIncrement);
        dayTwoExerciseCv.put("incrementlb", weightLbIncrement);
        dayTwoExerciseCv.put("resttime1", shortDelay);
        dayTwoExerciseCv.put("resttime2", longDelay);
        dayTwoExerciseCv.put("resttime3", extendedDelay);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", firstDayLocal);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("exercise_number", two);
        dayTwoExerciseCv.put("exercise_id", Long.valueOf(press));
        dayTwoExerciseCv.put("set_number", setsNumber);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", firstDayLocal);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("weightkg", weightKg);
        dayTwoExerciseCv.put("weightlb", weightLb);
        dayTwoExerciseCv.put("exercise_number", firstDayLocal);
        dayTwoExerciseCv.put("exercise_id", Long.valueOf(chinUp));
        // Chin-ups take firstDayLocal as reps. Unlike the other lifts, they get five set rows: 1,
        // 2, firstDayLocal, 4, then oneRepMaxKgInteger.
        dayTwoExerciseCv.put("reps", firstDayLocal);
        dayTwoExerciseCv.put("set_number", setsNumber);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", firstDayLocal);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", Integer.valueOf(4));
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        dayTwoExerciseCv.put("set_number", oneRepMaxKgInteger);
        database.insertOrThrow("program_exercises", null, dayTwoExerciseCv);
        return programId;
    }
}
