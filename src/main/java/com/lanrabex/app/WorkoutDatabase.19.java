package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

import logging.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Static and shared by every method here. Nothing in this class assigns it, so it must be set
     * before any method that reads it is called.
     */
    public static Context context;




    /**
     * Adds the six-day program: one programs row, then program_exercises rows that all carry its
     * id. Each day is a pressing lift for three sets, then a second exercise for two sets, then a
     * third exercise. context must be set before this runs, since context.getString dereferences
     * it. insertOrThrow throws SQLException on the first failed row and rows already written stay.
     * A caller that needs all or nothing must wrap this call in a transaction.
     */
    public static void insertGreySkullProgram2(SQLiteDatabase db)
    {
        long greyskull = f_2.d(context, 2131953104, db);
        long deadlift = f_2.d(context, 2131951942, db);

        long benchpress = f_2.d(context, 2131951754, db);
        long overheadpress = f_2.d(context, 2131952636, db);

        long tricepdip = f_2.d(context, 2131952949, db);
        long chinup = f_2.d(context, 2131951927, db);

        ContentValues program = f_2.g("routine", "GreySkull LP with Arms", "routine_short_name", "GS LP");
        Integer noofdays = f_2.l(program, "days", 6, 3, "noofdays");
        program.put("realdays", noofdays);
        Integer routinetype = f_2.l(program, "program_days", 6, 0, "category");
        program.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952252, program, "explanation");
        f_2.D(context, 2131099816, program, "theme_color");
        // The row id returned here is the program_id that every exercise row below refers to.
        long program_id = db.insertOrThrow("programs", null, program);

        // One ContentValues is reused for every row, and each put overwrites its key. Any column
        // not changed since the previous insert is carried into the next row, so the order of puts
        // decides what each row stores. Moving a put below an insert changes rows already written.
        ContentValues values = new ContentValues();
        values.put("program_id", program_id);
        values.put("day_number", 1);

        // Day 1
        values.put("exercisetype", noofdays);
        values.put("exercise_id", benchpress);
        values.put("weightkg", 20d);
        f_2.k(values, "weightlb", 45d, 5, "reps");
        values.put("set_number", 1);
        values.put("exercise_number", 1);
        values.put("failuresallowed", 1);
        values.put("incrementkg", 1.25);
        f_2.k(values, "incrementlb", 2.5, 90, "resttime1");
        f_2.l(values, "resttime2", 180, 300, "resttime3");

        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        // Only the third set of this exercise carries reptype 1. Sets 1 and 2 were inserted before
        // this put.
        values.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, values);

        // This undoes the reptype 1 given to the third set above. Without it, every set of the
        // next exercise would inherit reptype 1.
        values.put("reptype", 0);
        // Chin-ups keep failuresallowed, the 1.25/2.5 increments and the three rest times from the
        // bench press rows, because none of those keys is changed here. Only two rows (sets 1 and
        // 2) are written for this exercise.
        Double myValue = 20d;
        values.put("weightkg", myValue);
        f_2.k(values, "weightlb", 45d, 10, "reps");
        values.put("exercise_number", 2);

        values.put("exercisetype", 0);
        values.put("exercise_id", chinup);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        // The dip weights and increments are set before exercise_id changes. The next insert is
        // the first one after these puts, so no chin-up row gets them.
        myValue = 40d;
        values.put("weightkg", myValue);
        myValue = 90d;
        values.put("weightlb", myValue);
        values.put("incrementkg", 2.5);
        values.put("incrementlb", 5d);
        values.put("exercise_number", 3);
        myValue = 5d;
        // intValue() stores reps as the integer 5, the same type the earlier reps values used,
        // rather than as the Double 5.0.
        values.put("reps", myValue.intValue());

        values.put("exercisetype", 3);
        values.put("exercise_id", tricepdip);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3); 
        values.put("reptype", 1);
        // The last day-1 row goes through f_2.f rather than insertOrThrow, and cv takes the
        // returned object. From here on every day writes into that cv and puts program_id and
        // day_number on it again before its first row.
        ContentValues cv = f_2.f(db, "program_exercises", null, values);

        // Day 2
        cv.put("program_id", program_id);
        cv.put("day_number", 2);

        cv.put("exercisetype", 3);
        cv.put("exercise_id", overheadpress);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        myValue = 5d;
        cv.put("reps", myValue.intValue());
        cv.put("set_number", 1);
        cv.put("exercise_number", 1);
        cv.put("failuresallowed", 1);
        myValue = 1.25;
        cv.put("incrementkg", myValue);
        myValue = 2.5;
        cv.put("incrementlb", myValue);
        cv.put("resttime1", 90);
        cv.put("resttime2", 180);
        cv.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

        cv.put("reptype", 0);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        cv.put("reps", 10);
        cv.put("exercise_number", 2);

        cv.put("exercisetype", 0);
        cv.put("exercise_id", greyskull);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        myValue = 40d;
        cv.put("weightkg", myValue);
        myValue = 90d;
        cv.put("weightlb", myValue);
        myValue = 2.5;
        cv.put("incrementkg", myValue);
        myValue = 5d;
        cv.put("incrementlb", myValue);
        cv.put("exercise_number", 3);
        myValue = 5d;
        cv.put("reps", myValue.intValue());

        // single set only for the third exercise on this day
        cv.put("exercisetype", 3);
        cv.put("exercise_id", deadlift);
        cv.put("set_number", 1);
        cv.put("reptype", 1);
        cv = f_2.f(db, "program_exercises", null, cv);

        // Day 3
        cv.put("program_id", program_id);
        cv.put("day_number", 3);

        cv.put("exercisetype", 3);
        cv.put("exercise_id", benchpress);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        myValue = 5d;
        cv.put("reps", myValue.intValue());
        cv.put("set_number", 1);
        cv.put("exercise_number", 1);
        cv.put("failuresallowed", 1);
        myValue = 1.25;
        cv.put("incrementkg", myValue);
        myValue = 2.5;
        cv.put("incrementlb", myValue);
        cv.put("resttime1", 90);
        cv.put("resttime2", 180);
        cv.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

        cv.put("reptype", 0);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        cv.put("reps", 10);
        cv.put("exercise_number", 2);

        cv.put("exercisetype", 0);
        cv.put("exercise_id", chinup);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        myValue = 40d;
        cv.put("weightkg", myValue);
        myValue = 90d;
        cv.put("weightlb", myValue);
        myValue = 2.5;
        cv.put("incrementkg", myValue);
        myValue = 5d;
        cv.put("incrementlb", myValue);
        cv.put("exercise_number", 3);
        myValue = 5d;
        cv.put("reps", myValue.intValue());

        cv.put("exercisetype", 3);
        cv.put("exercise_id", tricepdip);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        cv = f_2.f(db, "program_exercises", null, cv);

        // Day4
        cv.put("program_id", program_id);
        cv.put("day_number", 4);

        cv.put("exercisetype", 3);
        cv.put("exercise_id", overheadpress);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        myValue = 5d;
        cv.put("reps", myValue.intValue());
        cv.put("set_number", 1);
        cv.put("exercise_number", 1);
        cv.put("failuresallowed", 1);
        myValue = 1.25;
        cv.put("incrementkg", myValue);
        myValue = 2.5;
        cv.put("incrementlb", myValue);
        cv.put("resttime1", 90);
        cv.put("resttime2", 180);
        cv.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

        cv.put("reptype", 0);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        cv.put("reps", 10);
        cv.put("exercise_number", 2);

        cv.put("exercisetype", 0);
        cv.put("exercise_id", greyskull);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        myValue = 40d;
        cv.put("weightkg", myValue);
        myValue = 90d;
        cv.put("weightlb", myValue);
        myValue = 2.5;
        cv.put("incrementkg", myValue);
        myValue = 5d;
        cv.put("incrementlb", myValue);
        cv.put("exercise_number", 3);
        myValue = 5d;
        cv.put("reps", myValue.intValue());

        cv.put("exercisetype", 3);
        cv.put("exercise_id", tricepdip);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        cv = f_2.f(db, "program_exercises", null, cv);

        // Day5
        cv.put("program_id", program_id);
        cv.put("day_number", 5);

        cv.put("exercisetype", 3);
        cv.put("exercise_id", benchpress);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        myValue = 5d;
        cv.put("reps", myValue.intValue());
        cv.put("set_number", 1);
        cv.put("exercise_number", 1);
        cv.put("failuresallowed", 1);
        myValue = 1.25;
        cv.put("incrementkg", myValue);
        myValue = 2.5;
        cv.put("incrementlb", myValue);
        cv.put("resttime1", 90);
        cv.put("resttime2", 180);
        cv.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

        cv.put("reptype", 0);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        cv.put("reps", 10);
        cv.put("exercise_number", 2);

        cv.put("exercisetype", 0);
        cv.put("exercise_id", chinup);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        myValue = 40d;
        cv.put("weightkg", myValue);
        myValue = 90d;
        cv.put("weightlb", myValue);
        myValue = 2.5;
        cv.put("incrementkg", myValue);
        myValue = 5d;
        cv.put("incrementlb", myValue);
        cv.put("exercise_number", 3);
        myValue = 5d;
        cv.put("reps", myValue.intValue());

        // single set only for the third exercise on this day
        cv.put("exercisetype", 3);
        cv.put("exercise_id", deadlift);
        cv.put("set_number", 1);
        cv.put("reptype", 1);
        cv = f_2.f(db, "program_exercises", null, cv);

        // Day6
        cv.put("program_id", program_id);
        cv.put("day_number", 6);

        cv.put("exercisetype", 3);
        cv.put("exercise_id", overheadpress);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        myValue = 5d;
        cv.put("reps", myValue.intValue());
        cv.put("set_number", 1);
        cv.put("exercise_number", 1);
        cv.put("failuresallowed", 1);
        myValue = 1.25;
        cv.put("incrementkg", myValue);
        myValue = 2.5;
        cv.put("incrementlb", myValue);
        cv.put("resttime1", 90);
        cv.put("resttime2", 180);
        cv.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

        cv.put("reptype", 0);
        myValue = 20d;
        cv.put("weightkg", myValue);
        myValue = 45d;
        cv.put("weightlb", myValue);
        cv.put("reps", 10);
        cv.put("exercise_number", 2);

        cv.put("exercisetype", 0);
        cv.put("exercise_id", greyskull);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        myValue = 40d;
        cv.put("weightkg", myValue);
        myValue = 90d;
        cv.put("weightlb", myValue);
        myValue = 2.5;
        cv.put("incrementkg", myValue);
        myValue = 5d;
        cv.put("incrementlb", myValue);
        cv.put("exercise_number", 3);
        myValue = 5d;
        cv.put("reps", myValue.intValue());

        cv.put("exercisetype", 3);
        cv.put("exercise_id", tricepdip);
        cv.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, cv);
        cv.put("set_number", 3);
        cv.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, cv);

    }



    /**
     * Snaps number to the nearest multiple of increment. For example, 47.3 with 2.5 gives 47.3 /
     * 2.5 = 18.92, which rounds to 19, so the result is 19 * 2.5 = 47.5. Exact halves round up:
     * 1.25 with 2.5 gives 2.5. The result keeps binary floating error, so 0.3 with 0.1 gives
     * 0.30000000000000004.
     */
    public static double roundToIncrement(double number, double increment) {
        // A zero increment would divide by zero and yield infinity or NaN. Falling back to 1
        // rounds to whole units instead.
        if (increment == 0.0)
            increment = 1.0;
        return ( Math.round(number / increment) * increment);
    }

    /**
     * Each schema change has its own try, so one failure, such as the column already existing on a
     * database that was upgraded before, does not skip the rest. That lets this run more than once
     * on the same database.
     */
    public static void addIncrementColumns(SQLiteDatabase db)
    {
        try
        {
            // Existing rows get -1 through the DEFAULT clause, so readers never see NULL in this
            // column.
            db.execSQL("ALTER TABLE program_exercises ADD COLUMN dependentIncrementID integer DEFAULT -1");
        }
        catch (Exception e)
        {
            AppLog.i("Exception", e.getMessage());
        }

        try
        {
            db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN dependentIncrementID integer DEFAULT -1");
        }
        catch (Exception e)
        {
            AppLog.i("Exception", e.getMessage());
        }
        try {
            // Errors here are dropped without logging, unlike the two ALTER statements above.
            db.execSQL("create table increment_schemes (id integer primary key, name text, explanation text, scheme text, backedup integer )");
        } catch (Exception e) {
            // the table may already exist
        }

    }


    /**
     * CREATE TABLE has no try and no IF NOT EXISTS, so this throws if warmups already exists. It
     * must run only once per database. One ContentValues object is reused for all five inserts.
     */
    public static void createWarmups(SQLiteDatabase db)
    {
        db.execSQL("create table warmups (id integer primary key, name text, explanation text, scheme text, backedup integer )");
        ContentValues cv = new ContentValues();
        f_2.r(context, 2131952981, cv, "name");
        f_2.r(context, 2131952974, cv, "explanation");
        db.insertOrThrow("warmups", null, cv);
        f_2.r(context, 2131952984, cv, "name");
        f_2.r(context, 2131952983, cv, "explanation");
        db.insertOrThrow("warmups", null, cv);
        f_2.r(context, 2131953127, cv, "name");
        f_2.r(context, 2131953124, cv, "explanation");
        db.insertOrThrow("warmups", null, cv);
        f_2.r(context, 2131953126, cv, "name");
        f_2.r(context, 2131953125, cv, "explanation");
        db.insertOrThrow("warmups", null, cv);
        f_2.r(context, 2131951695, cv, "name");
        f_2.r(context, 2131951694, cv, "explanation");
        db.insertOrThrow("warmups", null, cv);
    }
}
