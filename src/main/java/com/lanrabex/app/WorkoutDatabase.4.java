package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * This class is an SQLiteOpenHelper subclass. The method here writes one fixed program into the
 * programs and program_exercises tables of the database it is given.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * This field is static, so every caller shares it, and insertWendlerSmolovRoutine reads it.
     */
    public static Context context;

    // Inserts the "Wendler + Smolov Jr. 543" program and all of its exercise sets.
    public static void insertWendlerSmolovRoutine(SQLiteDatabase db) {

        // Program-level columns go into their own ContentValues, kept apart from the per-set
        // values used for program_exercises.
        ContentValues values = f_2.g("routine", "Wendler + Smolov Jr. 543",
                "routine_short_name", "543");
        // 16 days = 4 lifts × 4 rep schemes. Each lift comes back every fourth day and gets each
        // scheme once.
        Integer totalDays = 16;
        // The value returned here is also used as the realdays column, day 4's number, set number
        // 4 and the rep count on days 3, 6, 9 and 16. Any change to it moves all of those
        // together.
        Integer four = f_2.l(values, "days", totalDays, 4, "noofdays");
        values.put("realdays", four);
        // The value returned here is used as the first set number of every day, every
        // exercise_number, day 1's number and every exercisetype.
        Integer one = f_2.l(values, "program_days", four, 1, "category");
        // context must be assigned before this method runs, because getString on a null context
        // throws NullPointerException.
        values.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131953123, values, "explanation");
        f_2.D(context, 2131099814, values, "theme_color");

        // insertOrThrow raises SQLException instead of returning -1, and nothing in this method
        // rolls back. If a later insert fails, the program row and the sets already written stay
        // in place unless the caller runs this inside a transaction. This row must be inserted
        // first because its id is stored as program_id on every set.
        long newRoutineRowId = db.insertOrThrow("programs", null, values);

        // Each of these row ids becomes exercise_id for that lift's days. Bench press is used on
        // days 1, 5, 9 and 13, overhead press on 2, 6, 10 and 14, squat on 3, 7, 11 and 15, and
        // deadlift on 4, 8, 12 and 16.
        long benchPressRowId    = f_2.d(context, 2131952636, db);
        long overheadPressRowId = f_2.d(context, 2131952949, db);
        long deadliftRowId      = f_2.d(context, 2131951942, db);
        long squatRowId         = f_2.d(context, 2131951754, db);

        ContentValues exerciseValues = new ContentValues();
        // exerciseValues is one ContentValues object reused for all 124 set rows. Each insert
        // writes whatever keys it holds at that moment, so a column that a day block does not put
        // again keeps the previous day's value without any error. That is why every day puts the
        // weights, increments, rests and percentage again, even when they have not changed.
        exerciseValues.put("program_id", Long.valueOf(newRoutineRowId));
        exerciseValues.put("exercise_id", Long.valueOf(benchPressRowId));

        // day 1
        Double startWeightKg = 40.0;
        // Every lift on every day starts at 40 kg and 90 lb. The two columns are set separately,
        // not converted from each other: 40 kg is about 88.2 lb. Editing one does not change the
        // other.
        exerciseValues.put("weightkg", startWeightKg);
        Double startWeightLb = 90.0;
        // The value returned here is used as set number 3, day 3's number and the rep count on
        // days 8, 11 and 14.
        Integer three = f_2.k(exerciseValues, "weightlb", startWeightLb, 3, "reps");
        // set_number starts again at one in every day block, so numbers run from 1 to N within a
        // day rather than across the program. exercise_number stays one because each day holds a
        // single lift.
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", one);
        Double incrementTwoAndHalf = 2.5;
        // Bench press and squat use 2.5 kg and 5 lb increments, while overhead press and deadlift
        // use 5 kg and 10 lb. Each day puts the pair that matches its lift, because the previous
        // day's pair would otherwise carry over.
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        Double incrementFive = 5.0;
        Integer restTime1 = f_2.k(exerciseValues, "incrementlb", incrementFive, 90, "resttime1");
        Integer restTime2 = 180;
        Integer restTime3 = f_2.l(exerciseValues, "resttime2", restTime2, 300, "resttime3");
        // percentage is stored as a fraction, 0.85 rather than 85. Percentage and set count move
        // together: 0.85 has 10 sets, 0.8 has 8, 0.75 has 7 and 0.7 has 6. On days 2 to 16 the
        // reps rise 3, 4, 5, 6 in that same order. This gives 4 lifts × (10 + 8 + 7 + 6) = 124
        // rows.
        Double percentage85 = 0.85;
        Integer repType = f_2.k(exerciseValues, "percentage", percentage85, 0, "reptype");
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // The Integers two to ten are created once and reused below as set numbers, rep counts and
        // day numbers 2 to 10.
        Integer two = 2;
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer five = 5;
        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer six = 6;
        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer seven = 7;
        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer eight = 8;
        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer nine = 9;
        exerciseValues.put("set_number", nine);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        Integer ten = 10;
        exerciseValues.put("set_number", ten);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 2
        exerciseValues.put("exercise_id", Long.valueOf(overheadPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", six);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", two);
        exerciseValues.put("incrementkg", incrementFive);
        Double incrementTen = 10.0;
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        Double percentage70 = 0.7;
        exerciseValues.put("percentage", percentage70);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 3
        exerciseValues.put("exercise_id", Long.valueOf(squatRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", four);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", three);
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        Double percentage80 = 0.8;
        exerciseValues.put("percentage", percentage80);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 4
        exerciseValues.put("exercise_id", Long.valueOf(deadliftRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", five);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", four);
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        Double percentage75 = 0.75;
        exerciseValues.put("percentage", percentage75);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 5
        exerciseValues.put("exercise_id", Long.valueOf(benchPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", six);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", five);
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage70);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 6
        exerciseValues.put("exercise_id", Long.valueOf(overheadPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", four);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", six);
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage80);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 7
        exerciseValues.put("exercise_id", Long.valueOf(squatRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", five);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", seven);
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage75);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 8
        exerciseValues.put("exercise_id", Long.valueOf(deadliftRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", three);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", eight);
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage85);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", nine);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", ten);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 9
        exerciseValues.put("exercise_id", Long.valueOf(benchPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", four);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", nine);
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage80);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 10
        exerciseValues.put("exercise_id", Long.valueOf(overheadPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", five);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("day_number", ten);
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage75);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 11
        exerciseValues.put("exercise_id", Long.valueOf(squatRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", three);
        exerciseValues.put("set_number", one);
        // Days 11 to 15 do not put exercise_number or day_number directly. Their rows land on the
        // right day only if this call writes both keys. Otherwise every one of these sets would
        // keep day 10's day_number and still insert.
        ContentValuesHelper.putIntegers(exerciseValues, "exercise_number", one, 11, "day_number");
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage85);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", nine);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", ten);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 12
        exerciseValues.put("exercise_id", Long.valueOf(deadliftRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", six);
        exerciseValues.put("set_number", one);
        ContentValuesHelper.putIntegers(exerciseValues, "exercise_number", one, 12, "day_number");
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage70);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 13
        exerciseValues.put("exercise_id", Long.valueOf(benchPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", five);
        exerciseValues.put("set_number", one);
        ContentValuesHelper.putIntegers(exerciseValues, "exercise_number", one, 13, "day_number");
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage75);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 14
        exerciseValues.put("exercise_id", Long.valueOf(overheadPressRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", three);
        exerciseValues.put("set_number", one);
        ContentValuesHelper.putIntegers(exerciseValues, "exercise_number", one, 14, "day_number");
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage85);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", nine);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", ten);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 15
        exerciseValues.put("exercise_id", Long.valueOf(squatRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", six);
        exerciseValues.put("set_number", one);
        ContentValuesHelper.putIntegers(exerciseValues, "exercise_number", one, 15, "day_number");
        exerciseValues.put("incrementkg", incrementTwoAndHalf);
        exerciseValues.put("incrementlb", incrementFive);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage70);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // day 16
        exerciseValues.put("exercise_id", Long.valueOf(deadliftRowId));
        exerciseValues.put("weightkg", startWeightKg);
        exerciseValues.put("weightlb", startWeightLb);
        exerciseValues.put("reps", four);
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        // Day 16 takes its number from totalDays. Changing totalDays therefore renumbers this day
        // as well as the program's day count, so both must stay equal to the last day block.
        exerciseValues.put("day_number", totalDays);
        exerciseValues.put("incrementkg", incrementFive);
        exerciseValues.put("incrementlb", incrementTen);
        exerciseValues.put("resttime1", restTime1);
        exerciseValues.put("resttime2", restTime2);
        exerciseValues.put("resttime3", restTime3);
        exerciseValues.put("percentage", percentage80);
        exerciseValues.put("reptype", repType);
        exerciseValues.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", four);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", five);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", six);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", seven);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", eight);
        db.insertOrThrow("program_exercises", null, exerciseValues);
    }
}
