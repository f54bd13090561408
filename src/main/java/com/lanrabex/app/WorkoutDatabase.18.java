package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * insertGreySkullProgram reads this through getString, so it must be assigned before that
     * call, or the call throws NullPointerException. The field is static and shared, so whichever
     * Context was stored last is the one used.
     */
    public static Context context;

    // Seeds the database with the GreySkull LP variant: one row in "programs" and the sets
    // of its six days in "program_exercises".
    public static void insertGreySkullProgram(SQLiteDatabase db) {
        // Exercise slots per day: 3 opens days 1, 3 and 5, and 4 opens days 2, 4 and 6. The second
        // exercise is 6 on odd days and 1 on even days. The third is 2 on days 2 and 5, and 5 on
        // days 1, 3, 4 and 6. Every insert below uses insertOrThrow, so the first failing row
        // throws SQLException and ends the method. Rows already written stay unless the caller
        // wraps this call in a transaction.
        long insertedGreySkullExercise1Id = f_2.d(context, 2131953104, db);
        long insertedGreySkullExercise2Id = f_2.d(context, 2131951942, db);
        long insertedGreySkullExercise3Id = f_2.d(context, 2131951754, db);
        long insertedGreySkullExercise4Id = f_2.d(context, 2131952636, db);
        long insertedGreySkullExercise5Id = f_2.d(context, 2131952949, db);
        long insertedGreySkullExercise6Id = f_2.d(context, 2131951745, db);

        ContentValues values = f_2.g("routine", "GreySkull LP - Corvel variant", "routine_short_name", "GS LP");
        // Also used as day_number for the sixth day's rows, so changing it renumbers that day.
        Integer noOfDaysInProgram = 6;
        Integer realDays = f_2.l(values, "days", noOfDaysInProgram, 3, "noofdays");
        values.put("realdays", realDays);
        Integer category = f_2.l(values, "program_days", noOfDaysInProgram, 0, "category");
        values.put("routinetype", context.getString(R.string.routineGreyskullLP));
        f_2.r(context, 2131952251, values, "explanation");
        f_2.D(context, R.color.routines_greyskull_logo_light, values, "theme_color");
        // insertOrThrow throws on failure instead of returning -1, so this is a real row id. Every
        // program_exercises row below links to it through program_id.
        long insertedGreySkullProgramId = db.insertOrThrow("programs", null, values);

        // Day 1
        ContentValues day1Values = new ContentValues();
        day1Values.put("program_id", insertedGreySkullProgramId);
        Integer one = 1;
        day1Values.put("day_number", one);
        day1Values.put("exercisetype", realDays);
        day1Values.put("exercise_id", insertedGreySkullExercise3Id);

        // Kg and lb values are stored side by side, not converted from one another. Editing one
        // needs the matching edit of the other: 20 kg is about 44.1 lb, stored as 45.
        Double weightKg = 20.0;
        day1Values.put("weightkg", weightKg);
        Double weightLb = 45.0;
        Integer reps = f_2.k(day1Values, "weightlb", weightLb, 5, "reps");
        day1Values.put("set_number", one);
        day1Values.put("exercise_number", one);
        day1Values.put("failuresallowed", one);

        // The same pairing holds for the step: 1.25 kg sits next to 2.5 lb.
        Double incrementKg = 1.25;
        day1Values.put("incrementkg", incrementKg);

        Double incrementLb = 2.5;
        Integer resttime1 = f_2.k(day1Values, "incrementlb", incrementLb, 90, "resttime1");

        Integer resttime2 = 180;
        Integer resttime3 = f_2.l(day1Values, "resttime2", resttime2, 300, "resttime3");

        // The same ContentValues is reused for every row, so any key not put again keeps its last
        // value in the next insert. That is how failuresallowed and the three rest times set for
        // the first exercise reach the second and third exercises of this day.
        db.insertOrThrow("program_exercises", null, day1Values);

        Integer two = 2;
        day1Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("set_number", realDays);
        // Only the last set of an exercise gets reptype one, so the next exercise must switch it
        // back before its first insert.
        day1Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day1Values);

        // This reset has to come before the next insert. Otherwise set one of the second exercise
        // would still carry reptype one from the row above.
        day1Values.put("reptype", category);
        day1Values.put("weightkg", weightKg);
        day1Values.put("weightlb", weightLb);
        day1Values.put("reps", reps);
        day1Values.put("exercise_number", two);
        day1Values.put("exercisetype", realDays);
        day1Values.put("exercise_id", insertedGreySkullExercise6Id);

        day1Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("reptype", one);
        day1Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("reptype", category);
        day1Values.put("weightkg", weightKg);
        day1Values.put("weightlb", weightLb);
        // The 2.5 held in incrementLb is the kg step here and 5.0 is the lb step. The third
        // exercise therefore progresses twice as fast as the first: 2.5 kg / 5 lb against 1.25 kg
        // / 2.5 lb.
        day1Values.put("incrementkg", incrementLb);
        Double largeIncrementLb = 5.0;
        day1Values.put("incrementlb", largeIncrementLb);
        day1Values.put("exercise_number", realDays);
        day1Values.put("reps", reps);
        day1Values.put("exercisetype", realDays);
        day1Values.put("exercise_id", insertedGreySkullExercise5Id);

        day1Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day1Values);

        day1Values.put("set_number", realDays);
        day1Values.put("reptype", one);
        ContentValues day2Values = f_2.f(db, "program_exercises", null, day1Values);

        // Day 2
        day2Values.put("program_id", insertedGreySkullProgramId);
        // Each day re-puts every column its first exercise uses, rest times and failuresallowed
        // included. Its rows then do not depend on what the ContentValues returned above still
        // holds.
        day2Values.put("day_number", two);
        day2Values.put("exercisetype", realDays);
        day2Values.put("exercise_id", insertedGreySkullExercise4Id);
        day2Values.put("weightkg", weightKg);
        day2Values.put("weightlb", weightLb);
        day2Values.put("reps", reps);
        day2Values.put("set_number", one);
        day2Values.put("exercise_number", one);
        day2Values.put("failuresallowed", one);
        day2Values.put("incrementkg", incrementKg);
        day2Values.put("incrementlb", incrementLb);
        day2Values.put("resttime1", resttime1);
        day2Values.put("resttime2", resttime2);
        day2Values.put("resttime3", resttime3);
        db.insertOrThrow("program_exercises", null, day2Values);

        day2Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day2Values);

        day2Values.put("set_number", realDays);
        day2Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day2Values);

        day2Values.put("reptype", category);
        // On days 2, 4 and 6, exercise 1 starts at zero weight, while the other exercises start at
        // 20 kg / 45 lb.
        Double zeroWeight = 0.0;
        day2Values.put("weightkg", zeroWeight);
        day2Values.put("weightlb", zeroWeight);
        day2Values.put("reps", reps);
        day2Values.put("exercise_number", two);
        day2Values.put("exercisetype", realDays);
        day2Values.put("exercise_id", insertedGreySkullExercise1Id);

        day2Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day2Values);

        day2Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day2Values);

        day2Values.put("reptype", one);
        day2Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day2Values);

        // A single set for the third exercise of this day
        day2Values.put("reptype", category);
        // The single set on days 2 and 5 starts at 40 kg / 90 lb, double the 20 kg / 45 lb used
        // elsewhere. It uses the same faster 2.5 kg / 5 lb step as the other third exercises.
        Double heavyWeightKg = 40.0;
        day2Values.put("weightkg", heavyWeightKg);
        Double heavyWeightLb = 90.0;
        day2Values.put("weightlb", heavyWeightLb);
        day2Values.put("incrementkg", incrementLb);
        day2Values.put("incrementlb", largeIncrementLb);
        day2Values.put("exercise_number", realDays);
        day2Values.put("reps", reps);
        day2Values.put("exercisetype", realDays);
        day2Values.put("exercise_id", insertedGreySkullExercise2Id);
        day2Values.put("set_number", one);
        // With only one set, that set is also the last, so it carries reptype one straight away.
        day2Values.put("reptype", one);
        ContentValues day3Values = f_2.f(db, "program_exercises", null, day2Values);

        // Day 3
        day3Values.put("program_id", insertedGreySkullProgramId);
        day3Values.put("day_number", realDays);
        day3Values.put("exercisetype", realDays);
        day3Values.put("exercise_id", insertedGreySkullExercise3Id);
        day3Values.put("weightkg", weightKg);
        day3Values.put("weightlb", weightLb);
        day3Values.put("reps", reps);
        day3Values.put("set_number", one);
        day3Values.put("exercise_number", one);
        day3Values.put("failuresallowed", one);
        day3Values.put("incrementkg", incrementKg);
        day3Values.put("incrementlb", incrementLb);
        day3Values.put("resttime1", resttime1);
        day3Values.put("resttime2", resttime2);
        day3Values.put("resttime3", resttime3);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("set_number", realDays);
        day3Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("reptype", category);
        day3Values.put("weightkg", weightKg);
        day3Values.put("weightlb", weightLb);
        day3Values.put("reps", reps);
        day3Values.put("exercise_number", two);
        day3Values.put("exercisetype", realDays);
        day3Values.put("exercise_id", insertedGreySkullExercise6Id);

        day3Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("reptype", one);
        day3Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("reptype", category);
        day3Values.put("weightkg", weightKg);
        day3Values.put("weightlb", weightLb);
        day3Values.put("incrementkg", incrementLb);
        day3Values.put("incrementlb", largeIncrementLb);
        day3Values.put("exercise_number", realDays);
        day3Values.put("reps", reps);
        day3Values.put("exercisetype", realDays);
        day3Values.put("exercise_id", insertedGreySkullExercise5Id);

        day3Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day3Values);

        day3Values.put("set_number", realDays);
        day3Values.put("reptype", one);
        ContentValues day4Values = f_2.f(db, "program_exercises", null, day3Values);

        // Day 4
        day4Values.put("program_id", insertedGreySkullProgramId);
        // Day 4 uses a literal here, while day 6 takes its number from noOfDaysInProgram.
        day4Values.put("day_number", 4);
        day4Values.put("exercisetype", realDays);
        day4Values.put("exercise_id", insertedGreySkullExercise4Id);
        day4Values.put("weightkg", weightKg);
        day4Values.put("weightlb", weightLb);
        day4Values.put("reps", reps);
        day4Values.put("set_number", one);
        day4Values.put("exercise_number", one);
        day4Values.put("failuresallowed", one);
        day4Values.put("incrementkg", incrementKg);
        day4Values.put("incrementlb", incrementLb);
        day4Values.put("resttime1", resttime1);
        day4Values.put("resttime2", resttime2);
        day4Values.put("resttime3", resttime3);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("set_number", realDays);
        day4Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("reptype", category);
        day4Values.put("weightkg", zeroWeight);
        day4Values.put("weightlb", zeroWeight);
        day4Values.put("reps", reps);
        day4Values.put("exercise_number", two);
        day4Values.put("exercisetype", realDays);
        day4Values.put("exercise_id", insertedGreySkullExercise1Id);

        day4Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("reptype", one);
        day4Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("reptype", category);
        day4Values.put("weightkg", weightKg);
        day4Values.put("weightlb", weightLb);
        // Days 4 and 6 end with three sets of exercise 5 at 20 kg / 45 lb, not the single heavy
        // set of days 2 and 5.
        day4Values.put("incrementkg", incrementLb);
        day4Values.put("incrementlb", largeIncrementLb);
        day4Values.put("exercise_number", realDays);
        day4Values.put("reps", reps);
        day4Values.put("exercisetype", realDays);
        day4Values.put("exercise_id", insertedGreySkullExercise5Id);

        day4Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day4Values);

        day4Values.put("set_number", realDays);
        day4Values.put("reptype", one);
        ContentValues day5Values = f_2.f(db, "program_exercises", null, day4Values);

        // Day 5
        day5Values.put("program_id", insertedGreySkullProgramId);
        day5Values.put("day_number", reps);
        day5Values.put("exercisetype", realDays);
        day5Values.put("exercise_id", insertedGreySkullExercise3Id);
        day5Values.put("weightkg", weightKg);
        day5Values.put("weightlb", weightLb);
        day5Values.put("reps", reps);
        day5Values.put("set_number", one);
        day5Values.put("exercise_number", one);
        day5Values.put("failuresallowed", one);
        day5Values.put("incrementkg", incrementKg);
        day5Values.put("incrementlb", incrementLb);
        day5Values.put("resttime1", resttime1);
        day5Values.put("resttime2", resttime2);
        day5Values.put("resttime3", resttime3);
        db.insertOrThrow("program_exercises", null, day5Values);

        day5Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day5Values);

        day5Values.put("set_number", realDays);
        day5Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day5Values);

        day5Values.put("reptype", category);
        day5Values.put("weightkg", weightKg);
        day5Values.put("weightlb", weightLb);
        day5Values.put("reps", reps);
        day5Values.put("exercise_number", two);
        day5Values.put("exercisetype", realDays);
        day5Values.put("exercise_id", insertedGreySkullExercise6Id);

        day5Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day5Values);

        day5Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day5Values);

        day5Values.put("reptype", one);
        day5Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day5Values);

        // A single set for the third exercise of this day
        day5Values.put("reptype", category);
        // Same single heavy set as on day 2: 40 kg / 90 lb with the 2.5 kg / 5 lb step.
        day5Values.put("weightkg", heavyWeightKg);
        day5Values.put("weightlb", heavyWeightLb);
        day5Values.put("incrementkg", incrementLb);
        day5Values.put("incrementlb", largeIncrementLb);
        day5Values.put("exercise_number", realDays);
        day5Values.put("reps", reps);
        day5Values.put("exercisetype", realDays);
        day5Values.put("exercise_id", insertedGreySkullExercise2Id);
        day5Values.put("set_number", one);
        day5Values.put("reptype", one);
        ContentValues day6Values = f_2.f(db, "program_exercises", null, day5Values);

        // Day 6
        day6Values.put("program_id", insertedGreySkullProgramId);
        day6Values.put("day_number", noOfDaysInProgram);
        day6Values.put("exercisetype", realDays);
        day6Values.put("exercise_id", insertedGreySkullExercise4Id);
        day6Values.put("weightkg", weightKg);
        day6Values.put("weightlb", weightLb);
        day6Values.put("reps", reps);
        day6Values.put("set_number", one);
        day6Values.put("exercise_number", one);
        day6Values.put("failuresallowed", one);
        day6Values.put("incrementkg", incrementKg);
        day6Values.put("incrementlb", incrementLb);
        day6Values.put("resttime1", resttime1);
        day6Values.put("resttime2", resttime2);
        day6Values.put("resttime3", resttime3);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("set_number", realDays);
        day6Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("reptype", category);
        day6Values.put("weightkg", zeroWeight);
        day6Values.put("weightlb", zeroWeight);
        day6Values.put("reps", reps);
        day6Values.put("exercise_number", two);
        day6Values.put("exercisetype", realDays);
        day6Values.put("exercise_id", insertedGreySkullExercise1Id);

        day6Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("reptype", one);
        day6Values.put("set_number", realDays);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("reptype", category);
        day6Values.put("weightkg", weightKg);
        day6Values.put("weightlb", weightLb);
        day6Values.put("incrementkg", incrementLb);
        day6Values.put("incrementlb", largeIncrementLb);
        day6Values.put("exercise_number", realDays);
        day6Values.put("reps", reps);
        day6Values.put("exercisetype", realDays);
        day6Values.put("exercise_id", insertedGreySkullExercise5Id);

        day6Values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day6Values);

        day6Values.put("set_number", realDays);
        day6Values.put("reptype", one);
        db.insertOrThrow("program_exercises", null, day6Values);
    }
}
