package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import logging.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * This must be set before seedNSunsProgram3 runs, because the method reads string resources
     * through it.
     */
    public static Context context;
    /**
     * This is null until openWritableDatabase runs. The query methods below call
     * openWritableDatabase before using it.
     */
    public SQLiteDatabase database = null;

    /**
     * Inserts one programs row for a six-day program and its program_exercises rows, day by day
     * and set by set. Every insert can throw, and rows already written stay unless the caller runs
     * this inside a transaction.
     */
    public final void seedNSunsProgram3(SQLiteDatabase database) {
        // category and exercise type of this program; also reused as the value 7 for reps and set numbers
        Integer one_sunday = 7;
        // 6 fills both the day count and the real day count of the program.
        final int six_day = 6;

        WorkoutDefaults workoutDefaults = new WorkoutDefaults();
        Gson gson = new Gson();
        // The JSON of a fresh WorkoutDefaults is stored in each row's "increment" column. Changing
        // WorkoutDefaults fields changes what new programs store.
        String incrementString = gson.toJson(workoutDefaults);

        AppLog.log("insertNSunsProgram", incrementString);


        long benchpressid = f_2.d(context, R.string.benchpress, database);
        long deadliftid = f_2.d(context, R.string.deadlift, database);
        long overheadpressid = f_2.d(context, R.string.overheadpress, database);
        long squatid = f_2.d(context, R.string.squat, database);
        long inclinebenchpressid = f_2.d(context, R.string.inclinebenchpress, database);
        long pullupid = f_2.d(context, R.string.pullup, database);
        long dipid = f_2.d(context, R.string.dip, database);

        // A dip id of 0 is taken to mean the base exercises are absent. In that case they are
        // seeded and the dip id is read again, but the other ids above are not reread.
        if (dipid == 0) {
            seedBaseExercises(database);
            dipid = f_2.d(context, R.string.dip, database);
        }

        long legpressid = f_2.d(context, R.string.legpress, database);


        ContentValues cv = f_2.g("routine", "nSuns 531 LP 6 day Deadlift version", "routine_short_name", "nSuns 531LP");

        f_2.o(six_day, cv, "days", six_day, "noofdays");
        f_2.o(six_day, cv, "realdays", six_day, "program_days");
        cv.put("category", one_sunday);
        cv.put("routinetype", context.getString(R.string.programs));
        f_2.r(context, R.string.nsuns, cv, "explanation");
        f_2.D(context, R.color.orange, cv, "theme_color");

        // insertOrThrow raises on failure instead of returning -1. _id is the new programs row id,
        // and every program_exercises row below uses it as program_id.
        long _id = database.insertOrThrow("programs", null, cv);


        // Day 1
        cv = new ContentValues();
        // Day 1 starts from a fresh ContentValues, so only keys put below exist in its rows. Later
        // days start from the cv returned by the day-ending call.
        cv.put("program_id", _id);
        cv.put("exercise_id", squatid);
        cv.put("weightkg", 20.0);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 8, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 1, "day_number");

        // The kg increment 1.511715797430083 is the lb increment 3.3333333333333335 divided by
        // 2.205 (3.3333333333333335 / 2.205 = 1.511715797430083). If one is changed, the other
        // must be recomputed or the two units will progress differently.
        cv.put("incrementlb", f_2.i(3.3333333333333335, 999999, cv, "failuresallowed"));
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        cv.put("percentage", f_2.i(0.65, 300, cv, "resttime3"));
        cv.put("reptype", 0);

        cv.put("exercisetype", one_sunday);

        database.insertOrThrow("program_exercises", null, cv);


        // cv is reused: ContentValues.put overwrites, and insertOrThrow does not clear it. Each
        // later set therefore inherits every key not written again, such as program_id,
        // day_number, weights, increments and rest times. A key added for one row stays in all
        // rows after it until it is overwritten.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.75, 6, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 4, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 4, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 4, cv, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.8, 5, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.75, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.7);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 8, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.65, 8, cv, "percentage"), 9, "set_number");
        // reptype 1 is set after the set number and before the insert, so among these sets only
        // set 9 gets it. It then stays in cv until reptype is written again.
        cv.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, cv);


        // The exercise now switches on the same day. Rest times, weights and increments are
        // rewritten, while program_id, day_number and exercisetype keep the values of the rows
        // above.
        f_2.o(90, cv, "resttime1", 120, "resttime2");
        cv.put("weightkg", f_2.i(20.0, 180, cv, "resttime3"));
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);

        // 4.535147392290249 is 10 / 2.205, the kg counterpart of the 10.0 lb increment on the line
        // above. The two must change together.
        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 6, "reps");

        cv.put("exercise_id", ContentValuesHelper.lookupId(0, cv, "reptype", benchpressid));
        cv.put("set_number", f_2.j(0.5, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 5, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 3, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 5, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.7);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 4, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.7, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        // No insert follows for this set 8. cv holding these values is passed to the call that
        // begins the next day.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 8, cv, "percentage"), 8, "set_number");


        // Day 2
        cv = f_2.f(database, "program_exercises", null, cv);


        // cv is now whatever the call above returned, so program_id is written again rather than
        // assumed to carry over.
        cv.put("program_id", _id);

        cv.put("increment", incrementString);
        cv.put("exercise_id", overheadpressid);

        cv.put("weightkg", 20.0);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 5, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 999999, "failuresallowed");
        cv.put("incrementlb", 3.3333333333333335);
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        f_2.o(300, cv, "resttime3", 2, "day_number");

        cv.put("reptype", f_2.j(0.75, 0, cv, "percentage"));

        cv.put("exercisetype", one_sunday);


        // This is the first insert in this method that carries "increment". If it fails,
        // addIncrementColumns2 and addDependentExerciseIdColumns are run and the same row is
        // inserted again. A second failure is not caught, and the inserts after this one are not
        // guarded.
        try {
            database.insertOrThrow("program_exercises", null, cv);
        }
        catch (Exception e)
        {
            AppLog.log("insertingNSUNS", e.getMessage());

            addIncrementColumns2(database);
            addDependentExerciseIdColumns(database);

            database.insertOrThrow("program_exercises", null, cv);

        }

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        // set_number is put separately here because this call writes reptype and reps instead of
        // set_number.
        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.95, 1, cv, "percentage"), 1, "reps");
        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.9, 0, cv, "percentage"), 3, "reps");
        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.8, 3, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.75, 3, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 3, cv, "percentage"), 8, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.65, 3, cv, "percentage"), 9, "set_number");
        cv.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, cv);


        // The rows from here on write dependent_exercise_id. On a database where the first day-2
        // insert failed, they rely on the catch block above having run
        // addDependentExerciseIdColumns.
        f_2.q(cv, "dependent_exercise_id",
                ContentValuesHelper.lookupId(8, cv, "exercisetype", deadliftid), 90, "resttime1");
        f_2.o(120, cv, "resttime2", 180, "resttime3");
        cv.put("increment", "");
        cv.put("weightkg", 20.0);
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);

        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 5, "reps");

        cv.put("exercise_id", ContentValuesHelper.lookupId(0, cv, "reptype", pullupid));
        cv.put("set_number", f_2.j(0.35, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.45, 5, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.55, 3, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.55, 5, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.55);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.55, 4, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.55, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        // As on the earlier days, this set 8 is not inserted here, and cv is handed to the next
        // day's call.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.55, 8, cv, "percentage"), 8, "set_number");


        // Day 3
        cv = f_2.f(database, "program_exercises", null, cv);
        cv.put("program_id", _id);
        cv.put("increment", incrementString);
        cv.put("exercise_id", benchpressid);
        cv.put("weightkg", 20.0);
        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 5, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 999999, "failuresallowed");
        cv.put("incrementlb", 3.3333333333333335);
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        f_2.o(300, cv, "resttime3", 3, "day_number");
        cv.put("reptype", f_2.j(0.75, 0, cv, "percentage"));
        cv.put("exercisetype", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.95, 1, cv, "percentage"), 1, "reps");
        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.9, 0, cv, "percentage"), 3, "reps");
        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.8, 3, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.75, 5, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 5, cv, "percentage"), 8, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.65, 5, cv, "percentage"), 9, "set_number");
        cv.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, cv);


        f_2.q(cv, "dependent_exercise_id",
                ContentValuesHelper.lookupId(8, cv, "exercisetype", squatid), 90, "resttime1");
        f_2.o(120, cv, "resttime2", 180, "resttime3");
        cv.put("increment", incrementString);


        cv.put("weightkg", 20.0);
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);


        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 6, "reps");

        cv.put("exercise_id", ContentValuesHelper.lookupId(0, cv, "reptype", legpressid));
        cv.put("set_number", f_2.j(0.4, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.5, 5, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 3, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 5, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.6);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 4, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.6, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        // This set 8 is likewise left in cv and passed to the next day's call, not inserted here.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 8, cv, "percentage"), 8, "set_number");


        // Day 4
        cv = f_2.f(database, "program_exercises", null, cv);

        cv.put("program_id", _id);
        cv.put("increment", incrementString);

        cv.put("exercise_id", deadliftid);
        cv.put("weightkg", 20.0);
        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 5, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 999999, "failuresallowed");
        cv.put("incrementlb", 3.3333333333333335);
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        f_2.o(300, cv, "resttime3", 4, "day_number");
        cv.put("reptype", f_2.j(0.75, 0, cv, "percentage"));
        cv.put("exercisetype", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.95, 1, cv, "percentage"), 1, "reps");
        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.9, 0, cv, "percentage"), 3, "reps");
        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.8, 3, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.75, 5, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 5, cv, "percentage"), 8, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.65, 5, cv, "percentage"), 9, "set_number");
        cv.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, cv);


        f_2.q(cv, "dependent_exercise_id",
                ContentValuesHelper.lookupId(8, cv, "exercisetype", overheadpressid), 90, "resttime1");
        f_2.o(120, cv, "resttime2", 180, "resttime3");
        cv.put("increment", incrementString);


        cv.put("weightkg", 20.0);
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);


        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 5, "reps");

        cv.put("exercise_id", ContentValuesHelper.lookupId(0, cv, "reptype", dipid));
        cv.put("set_number", f_2.j(0.5, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 5, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 3, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 5, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.7);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 4, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.7, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        // This set 8 is also passed on in cv to the next day's call rather than inserted.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 8, cv, "percentage"), 8, "set_number");


        // Day 5
        cv = f_2.f(database, "program_exercises", null, cv);

        cv.put("program_id", _id);
        cv.put("increment", incrementString);

        cv.put("exercise_id", squatid);
        cv.put("weightkg", 20.0);
        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 5, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 999999, "failuresallowed");
        cv.put("incrementlb", 3.3333333333333335);
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        f_2.o(300, cv, "resttime3", 5, "day_number");
        cv.put("reptype", f_2.j(0.75, 0, cv, "percentage"));
        cv.put("exercisetype", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 3, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.95, 1, cv, "percentage"), 1, "reps");
        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reptype", f_2.j(0.9, 0, cv, "percentage"), 3, "reps");
        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.85, 5, cv, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.8, 3, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.75, 5, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.7, 3, cv, "percentage"), 8, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.65, 5, cv, "percentage"), 9, "set_number");
        cv.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, cv);


        f_2.q(cv, "dependent_exercise_id",
                ContentValuesHelper.lookupId(8, cv, "exercisetype", squatid), 90, "resttime1");
        f_2.o(120, cv, "resttime2", 180, "resttime3");
        cv.put("increment", incrementString);


        cv.put("weightkg", 20.0);
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);


        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 0, "reptype");

        cv.put("exercise_id", ContentValuesHelper.lookupId(6, cv, "reps", inclinebenchpressid));
        cv.put("set_number", f_2.j(0.4, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.5, 5, cv, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 3, cv, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 5, cv, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("percentage", 0.6);
        ContentValuesHelper.putPair(cv, "reps", one_sunday, 5, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 4, cv, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("reps", f_2.j(0.6, 6, cv, "percentage"));
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        // This set 8 is passed on in cv to the call that begins day 6.
        ContentValuesHelper.putPair(cv, "reps", f_2.j(0.6, 8, cv, "percentage"), 8, "set_number");


        // Day 6
        cv = f_2.f(database, "program_exercises", null, cv);

        cv.put("program_id", _id);

        cv.put("exercise_id", overheadpressid);
        cv.put("weightkg", 20.0);
        ContentValuesHelper.putPair(cv, "reps", f_2.j(45.0, 3, cv, "weightlb"), 1, "set_number");
        f_2.o(1, cv, "exercise_number", 6, "day_number");

        cv.put("incrementlb", f_2.i(3.3333333333333335, 999999, cv, "failuresallowed"));
        ContentValuesHelper.putPair(cv, "resttime1", f_2.j(1.511715797430083, 120, cv, "incrementkg"), 180, "resttime2");
        cv.put("percentage", f_2.i(0.725, 300, cv, "resttime3"));
        cv.put("reptype", 0);

        cv.put("exercisetype", one_sunday);

        database.insertOrThrow("program_exercises", null, cv);

        // On day 6 the main lift repeats the same percentage and reps across eight sets, so only
        // set_number changes between inserts.
        cv.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 5);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 6);
        database.insertOrThrow("program_exercises", null, cv);

        // one_sunday supplies set number 7 here.
        cv.put("set_number", one_sunday);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 8);
        database.insertOrThrow("program_exercises", null, cv);


        f_2.q(cv, "dependent_exercise_id",
                ContentValuesHelper.lookupId(8, cv, "exercisetype", deadliftid), 90, "resttime1");
        f_2.o(120, cv, "resttime2", 180, "resttime3");
        cv.put("weightkg", 20.0);
        cv.put("weightlb", 45.0);
        cv.put("incrementlb", 10.0);

        ContentValuesHelper.putPair(cv, "exercise_number", f_2.j(4.535147392290249, 2, cv, "incrementkg"), 0, "reptype");

        // The day-6 pull-up rows take their other values from the overhead press rows above,
        // except for the keys rewritten between them.
        cv.put("exercise_id", ContentValuesHelper.lookupId(3, cv, "reps", pullupid));
        cv.put("set_number", f_2.j(0.5625, 1, cv, "percentage"));
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 3);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 4);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 5);
        database.insertOrThrow("program_exercises", null, cv);

        cv.put("set_number", 6);
        database.insertOrThrow("program_exercises", null, cv);

    }

    // update the weights for the next workout
    public final void updateNextExerciseWeight(long nextWorkoutId, int exerciseNumberParameter, int setNumberParameter, double nextWeightKGParameter, double nextWeightLBParameter) {
        // The log shows the raw zero-based indexes before the +1 applied in the update below.
        AppLog.log("updateExerciseWeight", (nextWorkoutId + " " + exerciseNumberParameter + " " + setNumberParameter + " " + nextWeightKGParameter + " " + nextWeightLBParameter));
        openWritableDatabase();
        // Set up weight information to be updated
        ContentValues nextWorkoutCV = new ContentValues();

        nextWorkoutCV.put("weightkg", nextWeightKGParameter);
        nextWorkoutCV.put("weightlb", nextWeightLBParameter);

        // Update the current exercise with those values
        database.update("next_workout_exercises", nextWorkoutCV, "next_id = " + nextWorkoutId + " AND exercise_number = " + (exerciseNumberParameter + 1) + " AND set_number = " + (setNumberParameter + 1), null);
    }

    public final Cursor getWeightsByUnit(int weightunitParameter) {
        openWritableDatabase();

        // Only weights with type 1 are returned, heaviest first. id is aliased to _id for cursor
        // adapters that require that column. The caller owns the cursor and must close it.
        String selectSQL = "SELECT id _id, * FROM weights where type = 1 AND weightunit = " + weightunitParameter + " ORDER BY weight DESC";

        return database.rawQuery(selectSQL, null);

    }

    public final Cursor getWarmups() {

        // This rename is best-effort. Any exception is swallowed so that warm-ups can still be
        // listed. Only rows with id below 6 that still carry the old name are changed, so later
        // rows with that name are left alone.
        try {
            openWritableDatabase();

            // database update
            Cursor c8 = database.rawQuery("UPDATE warmups SET name = 'Strength Warm-up'  WHERE name  = 'Starting Strength Warm-up' AND id < 6", null);
            // rawQuery only compiles an UPDATE; the statement runs when the cursor is first
            // stepped, so this moveToFirst is what applies the rename. Removing it would leave the
            // old names in place without any error.
            c8.moveToFirst();
            c8.close();

        } catch (Exception e) {

        }

        openWritableDatabase();

        // If the first read fails, the warm-ups are created and the read is tried once more. A
        // second failure propagates to the caller.
        try {
            return (database.rawQuery("SELECT id _id, * FROM warmups ORDER BY name", null));
        } catch (Exception e) {

            createWarmups(database);

            return (database.rawQuery("SELECT id _id, * FROM warmups ORDER BY name", null));
        }


    }
}
