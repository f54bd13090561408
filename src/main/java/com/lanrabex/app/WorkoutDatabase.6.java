package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * Seed data for the workout tables. The constants below are shared by several rows, so changing
 * one changes every row that uses it.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    private static final int SEED_VALUE_16 = 16;
    private static final int SEED_VALUE_4 = 4;
    private static final int SEED_VALUE_1 = 1;
    private static final double SEED_VALUE_40 = 40.0;
    private static final double SEED_VALUE_90 = 90;
    private static final double SEED_VALUE_5 = 5;

    /**
     * Must be assigned before seedWendler753Program runs. The seeder reads strings from it
     * straight away, and a null here throws a NullPointerException before any row is written.
     */
    public static Context context;

    // Inserts the 16-day program with one lift per day and one row per set.
    public static void seedWendler753Program(SQLiteDatabase db) {
        ContentValues programValues = f_2.g(
                "routine", "Wendler + Smolov 753", "routine_short_name", "753");
        Integer days = f_2.l(programValues, "days", SEED_VALUE_16, SEED_VALUE_4, "noofdays");
        programValues.put("realdays", days);
        Integer weeks = f_2.l(programValues, "program_days", days, SEED_VALUE_1, "category");
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131953123, programValues, "explanation");
        f_2.D(context, 2131099812, programValues, "theme_color");
        // insertOrThrow returns the new row id, and every program_exercises row below stores it as
        // program_id. On error it throws SQLException instead of returning -1, so a failed insert
        // stops the seeding.
        long programId = db.insertOrThrow("programs", null, programValues);

        long benchId = f_2.d(context, 2131952636, db);
        long squatId = f_2.d(context, 2131952949, db);
        long deadliftId = f_2.d(context, 2131951942, db);
        long pressId = f_2.d(context, 2131951754, db);
        // One ContentValues is reused for every exercise row. put replaces a key's old value, so
        // each block restates every column; a key left out of a block would silently keep the
        // previous block's value.
        ContentValues ev = new ContentValues();
        ev.put("program_id", programId);

        // Across the sixteen blocks each lift gets every intensity once, with a fixed set count
        // per percentage: 0.7 with 4 sets, 0.75 with 5, 0.8 with 7 and 0.85 with 10. Keep this
        // pairing when editing a block.
        ev.put("exercise_id", benchId);
        // Every row starts at 40 kg and 90 lb whatever the lift. The two columns are set
        // independently and are not converted from each other.
        ev.put("weightkg", SEED_VALUE_40);
        Integer r4x = f_2.k(ev, "weightlb", SEED_VALUE_90, 3, "reps");
        ev.put("exercise_number", weeks); ev.put("day_number", weeks);
        ev.put("incrementkg", 2.5);
        Integer rt90 = f_2.k(ev, "incrementlb", SEED_VALUE_5, 90, "resttime1");
        Integer rt180 = f_2.l(ev, "resttime2", 180, 300, "resttime3");
        Integer rt5 = f_2.k(ev, "percentage", 0.85, 0, "reptype");
        ev.put("exercisetype", weeks);
        // Only set_number changes inside the loop, so this writes ten otherwise identical rows
        // numbered 1 to 10. This method opens no transaction, so unless the caller wraps it, a
        // failure partway leaves the earlier rows in place.
        for (int s = 1; s <= 10; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        // The blocks rotate bench, squat, press, deadlift in every group of four, one block per
        // day_number.
        ev.put("exercise_id", squatId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        // Rep counts and set counts balance the volume: 9 reps x 4 sets = 36, 7 x 5 = 35 and 5 x 7
        // = 35.
        ev.put("reps", 9);
        ev.put("exercise_number", weeks); ev.put("day_number", weeks + 1);
        // Squat and deadlift use a 5 kg / 10 lb increment, while bench and press use 2.5 kg / 5
        // lb. Each block must overwrite both increment keys, or the previous lift's values would
        // carry over.
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        // Rest times and reptype are the same in every block. Restating them keeps each block
        // complete on its own if an earlier block is changed or removed.
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.7);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 4; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", pressId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 5);
        ev.put("exercise_number", weeks); ev.put("day_number", r4x);
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.8);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 7; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", deadliftId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 7);
        ev.put("exercise_number", weeks); ev.put("day_number", days);
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.75);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 5; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", benchId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 9);
        ev.put("exercise_number", weeks); ev.put("day_number", 5);
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.7);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 4; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", squatId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 5);
        ev.put("exercise_number", weeks); ev.put("day_number", 6);
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.8);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 7; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", pressId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 7);
        ev.put("exercise_number", weeks); ev.put("day_number", 7);
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.75);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 5; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", deadliftId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", r4x);
        ev.put("exercise_number", weeks); ev.put("day_number", 8);
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.85);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 10; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", benchId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 5);
        ev.put("exercise_number", weeks); ev.put("day_number", 9);
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.8);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 7; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", squatId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 7);
        ev.put("exercise_number", weeks); ev.put("day_number", 10);
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.75);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 5; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", pressId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", r4x);
        ValuesUtil.putIntegers(ev, "exercise_number", weeks, 11, "day_number");
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.85);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 10; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", deadliftId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 9);
        ValuesUtil.putIntegers(ev, "exercise_number", weeks, 12, "day_number");
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.7);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 4; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", benchId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 7);
        ValuesUtil.putIntegers(ev, "exercise_number", weeks, 13, "day_number");
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.75);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 5; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", squatId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", r4x);
        ValuesUtil.putIntegers(ev, "exercise_number", weeks, 14, "day_number");
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.85);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 10; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", pressId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 9);
        ValuesUtil.putIntegers(ev, "exercise_number", weeks, 15, "day_number");
        ev.put("incrementkg", 2.5); ev.put("incrementlb", SEED_VALUE_5);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.7);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 4; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }

        ev.put("exercise_id", deadliftId);
        ev.put("weightkg", SEED_VALUE_40);
        ev.put("weightlb", SEED_VALUE_90);
        ev.put("reps", 5);
        // The last day reuses SEED_VALUE_16, the same constant given with "days" for the program
        // row, so changing it changes both.
        ev.put("exercise_number", weeks); ev.put("day_number", SEED_VALUE_16);
        ev.put("incrementkg", SEED_VALUE_5); ev.put("incrementlb", 10.0);
        ev.put("resttime1", rt90);
        ev.put("resttime2", 180);
        ev.put("resttime3", rt180);
        ev.put("percentage", 0.8);
        ev.put("reptype", rt5);
        ev.put("exercisetype", weeks);
        for (int s = 1; s <= 7; s++) { ev.put("set_number", s); db.insertOrThrow("program_exercises", null, ev); }
    }
}
