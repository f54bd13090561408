package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import logging.Logger2;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Static context that seedPrograms reads; it must be set before seeding, or the getString call
     * below throws a NullPointerException.
     */
    public static Context context;

    // Inserts the six-day "PP" program and the exercises of each of its days.
    public static void seedPrograms(SQLiteDatabase db) {
        // These ids fill exercise_id in the rows below. chinupId is exercise 1 on every day.
        long pushupId = f_2.d(context, 2131952636, db);
        long chinupId = f_2.d(context, 2131952949, db);
        long inclineBenchId = f_2.d(context, 2131951942, db);
        long benchPressId = f_2.d(context, 2131951754, db);
        long shoulderPressId = f_2.d(context, 2131953104, db);
        long sidePlankId = f_2.d(context, 2131952710, db);

        ContentValues cv = f_2.g("routine", "PP", "routine_short_name", "PP");
        // dayCount (6) feeds the program's day columns and the day_number of the last day, so both
        // must change together.
        Integer dayCount = 6;
        Integer three = f_2.l(cv, "days", dayCount, 3, "noofdays");
        cv.put("realdays", three);
        ValuesUtil.putPair(cv, "program_days", dayCount, 0, "category");
        cv.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952685, cv, "explanation");
        f_2.D(context, 2131099834, cv, "theme_color");

        // insertOrThrow throws instead of returning -1, so no exercise row is written with an
        // invalid program_id.
        long programId = db.insertOrThrow("programs", null, cv);
        Logger2.log("Dadi", "id: " + programId + " ");

        // Holds one row at a time. Rows of the same exercise differ only in set_number.
        ContentValues cv2 = new ContentValues();
        Integer five;
        Integer firstRest;
        Integer secondRest = 180;
        Integer thirdRest;
        Integer highReps;
        Integer maxFailures;
        {
            cv2.put("program_id", programId);
            cv2.put("exercise_id", chinupId);
            // The kg and lb values are separate literals, not converted from each other. Change
            // both together, here and in every later day.
            cv2.put("weightkg", 20.0);
            five = f_2.k(cv2, "weightlb", 45.0, 5, "reps");
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("failuresallowed", three);
            cv2.put("incrementkg", 2.5);
            firstRest = f_2.k(cv2, "incrementlb", 5.0, 90, "resttime1");
            thirdRest = f_2.l(cv2, "resttime2", secondRest, 300, "resttime3");

            // Put last, just before the first insert, so all of day 1's rows carry it.
            cv2.put("day_number", 1);
            long temp = db.insertOrThrow("program_exercises", null, cv2);
            Logger2.log("Dadi", "temp was: " + temp + " ");

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            // Equal to the values already in cv2, so bench press starts at the same weight as
            // chin-ups.
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", benchPressId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            // The third exercise of days 1, 3, 4 and 6 is written with zero weight. These values
            // carry over to its later sets.
            cv2.put("weightkg", 0.0);
            cv2.put("weightlb", 0.0);

            highReps = f_2.l(cv2, "reptype", 1, 15, "reps");

            // Switches failuresallowed for the third exercise only. The next day's first exercise
            // puts three back, or this value would carry into its rows.
            maxFailures = f_2.l(cv2, "exercise_number", three, 1000, "failuresallowed");
            cv2.put("exercise_id", shoulderPressId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            cv2 = f_2.f(db, "program_exercises", null, cv2);
        }
        {
            // cv2 was reassigned by the previous call. Each day therefore puts the first
            // exercise's columns again before inserting.
            cv2.put("program_id", programId);
            cv2.put("day_number", 2);
            cv2.put("failuresallowed", three);
            cv2.put("exercise_id", chinupId);
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);
            cv2.put("reps", five);
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("incrementkg", 2.5);
            cv2.put("incrementlb", 5.0);
            cv2.put("resttime1", firstRest);
            cv2.put("resttime2", secondRest);
            cv2.put("resttime3", thirdRest);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", pushupId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            // Incline bench on days 2 and 5 starts at 40 kg / 90 lb. Only set 1 is inserted for
            // it.
            cv2.put("weightkg", 40.0);
            cv2.put("weightlb", 90.0);

            cv2.put("exercise_number", three);
            cv2.put("exercise_id", inclineBenchId);
            cv2.put("set_number", 1);
            cv2 = f_2.f(db, "program_exercises", null, cv2);
        }

        {
            cv2.put("program_id", programId);
            cv2.put("exercise_id", chinupId);
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);
            cv2.put("reps", five);
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("failuresallowed", three);
            cv2.put("incrementkg", 2.5);
            cv2.put("incrementlb", 5.0);
            cv2.put("resttime1", firstRest);
            cv2.put("resttime2", secondRest);
            cv2.put("resttime3", thirdRest);

            // Day 3 reuses the same column values as day 1. Only day_number and the exercises
            // after the first differ.
            cv2.put("day_number", three);
            long temp = db.insertOrThrow("program_exercises", null, cv2);
            Logger2.log("Dadi", "temp was: " + temp + " ");

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", benchPressId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 0.0);
            cv2.put("weightlb", 0.0);

            cv2.put("reptype", 1);
            cv2.put("reps", highReps);

            cv2.put("exercise_number", three);
            // As on day 1, the third exercise takes maxFailures, and the next day resets
            // failuresallowed.
            cv2.put("failuresallowed", maxFailures);
            cv2.put("exercise_id", sidePlankId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            cv2 = f_2.f(db, "program_exercises", null, cv2);
        }

        {
            cv2.put("program_id", programId);
            cv2.put("exercise_id", chinupId);
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);
            cv2.put("reps", five);
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("failuresallowed", three);
            cv2.put("incrementkg", 2.5);
            cv2.put("incrementlb", 5.0);
            cv2.put("resttime1", firstRest);
            cv2.put("resttime2", secondRest);
            ValuesUtil.putPair(cv2, "resttime3", thirdRest, 4, "day_number");

            long temp = db.insertOrThrow("program_exercises", null, cv2);
            Logger2.log("Dadi", "temp was: " + temp + " ");

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", pushupId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 0.0);
            cv2.put("weightlb", 0.0);

            cv2.put("reptype", 1);
            cv2.put("reps", highReps);

            cv2.put("exercise_number", three);
            cv2.put("failuresallowed", maxFailures);
            cv2.put("exercise_id", shoulderPressId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            cv2 = f_2.f(db, "program_exercises", null, cv2);
        }

        {
            cv2.put("program_id", programId);
            cv2.put("day_number", five);
            cv2.put("failuresallowed", three);
            cv2.put("exercise_id", chinupId);
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);
            cv2.put("reps", five);
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("incrementkg", 2.5);
            cv2.put("incrementlb", 5.0);
            cv2.put("resttime1", firstRest);
            cv2.put("resttime2", secondRest);
            cv2.put("resttime3", thirdRest);

            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", benchPressId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 40.0);
            cv2.put("weightlb", 90.0);

            cv2.put("exercise_number", three);
            cv2.put("exercise_id", inclineBenchId);
            cv2.put("set_number", 1);
            cv2 = f_2.f(db, "program_exercises", null, cv2);

        }
        {
            cv2.put("program_id", programId);
            cv2.put("exercise_id", chinupId);
            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);
            cv2.put("reps", five);
            cv2.put("set_number", 1);
            cv2.put("exercise_number", 1);
            cv2.put("failuresallowed", three);
            cv2.put("incrementkg", 2.5);
            cv2.put("incrementlb", 5.0);
            cv2.put("resttime1", firstRest);
            cv2.put("resttime2", secondRest);
            cv2.put("resttime3", thirdRest);
            // The last day's number comes from dayCount, so its rows line up with the program's
            // day count.
            cv2.put("day_number", dayCount);

            long temp = db.insertOrThrow("program_exercises", null, cv2);
            Logger2.log("Dadi", "temp was: " + temp + " ");

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 20.0);
            cv2.put("weightlb", 45.0);

            cv2.put("exercise_number", 2);
            cv2.put("exercise_id", pushupId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("weightkg", 0.0);
            cv2.put("weightlb", 0.0);

            cv2.put("reptype", 1);
            cv2.put("reps", highReps);

            cv2.put("exercise_number", three);
            cv2.put("failuresallowed", maxFailures);
            cv2.put("exercise_id", sidePlankId);
            cv2.put("set_number", 1);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, cv2);

            cv2.put("set_number", three);
            // The final set uses a plain insert, so no further rows follow on the reused values.
            db.insertOrThrow("program_exercises", null, cv2);
        }
    }

}
