package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;
import logging.Logger;
import preferences.PreferenceUtils;
import sql.SqlClauses;

/**
 * This class holds the program seeding and the exercise and workout queries. Strings and
 * preferences come from the static context.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * This field starts null, and each method below that uses it calls openWritableDatabase first.
     * seedNSunsProgram2 does not read it; it uses its parameter instead.
     */
    public SQLiteDatabase database = null;

    /**
     * This field is static and shared by every instance. seedNSunsProgram2 calls getString on it
     * directly, so it must be set before that method runs or a NullPointerException is thrown.
     */
    public static Context context;

    /**
     * Seeds the five-day program: one programs row, then the program_exercises rows for days 1 to
     * 5, written through the database argument rather than the field. Every insert uses
     * insertOrThrow, so the first failure that is not handled stops the method partway. Any rows
     * already inserted stay unless the caller's transaction rolls them back.
     */
    public final void seedNSunsProgram2(SQLiteDatabase database) {
        WorkoutDefaults wd = new WorkoutDefaults();
        // wdJson is built once and stored in the increment column of many rows below, so a change
        // to WorkoutDefaults changes what all of those rows hold.
        String wdJson = new Gson().toJson(wd);
        Logger.log("insertNSunsProgram", wdJson);

        long bench_press = f_2.d(context, 2131952636, database);
        long bench_press_misc = f_2.d(context, 2131951745, database);
        long deadlift = f_2.d(context, 2131952949, database);
        long barbell_row = f_2.d(context, 2131951942, database);
        long overhead_press = f_2.d(context, 2131951754, database);
        long overhead_press_misc = f_2.d(context, 2131951843, database);
        long bench_press_sd = f_2.d(context, 2131952230, database);
        long barbell_row_sd = f_2.d(context, 2131952995, database);
        // -1 is the value treated as not found. Only this id gets a second lookup after seeding
        // the base exercises; the ids read above keep the values from their first lookup.
        if (barbell_row_sd==-1) {
            // The exercise is missing, so the base exercises are seeded first
            seedBaseExercises(database);
            barbell_row_sd = f_2.d(context, 2131952995, database);
        }
        long deadlift_primary_01 = f_2.d(context, 2131952297, database);

        ContentValues programsValues = f_2.g("routine",
                "nSuns 531 LP 5 day row variation", "routine_short_name", "nSuns 531LP");
        f_2.o(5, programsValues, "days", 5, "noofdays");
        f_2.o(5, programsValues, "realdays", 5, "program_days");
        programsValues.put("category", 7);
        programsValues.put("routinetype", context.getString(2131952612));
        f_2.r(context, 2131952602, programsValues, "explanation");
        f_2.D(context, 2131099833, programsValues, "theme_color");

        // insertOrThrow throws SQLException instead of returning -1, so routineId01 is always the
        // id of a new row. Every program_exercises row below stores it as program_id.
        long routineId01 = database.insertOrThrow("programs",null,programsValues);

        // Day 1
        ContentValues peDefaults01 = new ContentValues();
        peDefaults01.put("program_id",routineId01);
        peDefaults01.put("exercise_id",overhead_press);
        peDefaults01.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults01,"reps", f_2.j(45.0, 8, peDefaults01, "weightlb"), 1, "set_number");
        f_2.o(1, peDefaults01, "exercise_number", 1, "day_number");
        peDefaults01.put("incrementlb", f_2.i(3.3333333333333335, 999999, peDefaults01, "failuresallowed"));
        // 1.511715797430083 is 3.3333333333333335 / 2.205, so the kilogram increment matches the
        // pound increment put just above.
        SqlQueries.putPair(peDefaults01,"resttime1", f_2.j(1.511715797430083, 120, peDefaults01, "incrementkg"), 180, "resttime2");
        peDefaults01.put("percentage", f_2.i(0.65, 300, peDefaults01, "resttime3"));
        peDefaults01.put("reptype",0);
        peDefaults01.put("exercisetype", 9);

        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.75, 6, peDefaults01, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.8, 5, peDefaults01, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        peDefaults01.put("reps",(f_2.j(0.75, 6, peDefaults01, "percentage")));
        peDefaults01.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults01);
        // Set 8's percentage is put directly, and its reps and set_number follow on the next line.
        peDefaults01.put("percentage",0.7);
        SqlQueries.putPair(peDefaults01, "reps", 7, 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", (f_2.j(0.65, 8, peDefaults01, "percentage")), 9, "set_number");
        // reptype is put after set 9's values and before its insert, so set 9 is the only row of
        // this exercise that carries reptype 1. The value stays 1 in the map until the next
        // exercise's block puts reptype again.
        peDefaults01.put("reptype",1);
        database.insertOrThrow("program_exercises",null,peDefaults01);



        peDefaults01.put("exercise_id",bench_press_misc);
        peDefaults01.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults01,"reps", f_2.j(45.0, 8, peDefaults01, "weightlb"), 1, "set_number");
        f_2.o(2, peDefaults01, "exercise_number", 1, "day_number");
        peDefaults01.put("incrementlb", f_2.i(5.0, 999999, peDefaults01, "failuresallowed"));
        // 2.2675736961451247 is 5.0 / 2.205, the kilogram counterpart of the 5 lb increment on the
        // line above.
        SqlQueries.putPair(peDefaults01,"resttime1", f_2.j(2.2675736961451247, 120, peDefaults01, "incrementkg"), 180, "resttime2");
        peDefaults01.put("percentage", f_2.i(0.65, 300, peDefaults01, "resttime3"));
        peDefaults01.put("reptype",0);
        peDefaults01.put("exercisetype", 9);

        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.75, 6, peDefaults01, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.85, 4, peDefaults01, "percentage"), 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.8, 5, peDefaults01, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        peDefaults01.put("reps",(f_2.j(0.75, 6, peDefaults01, "percentage")));
        peDefaults01.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults01);
        peDefaults01.put("percentage",0.7);
        SqlQueries.putPair(peDefaults01, "reps", 7, 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", (f_2.j(0.65, 8, peDefaults01, "percentage")), 9, "set_number");
        peDefaults01.put("reptype",1);
        database.insertOrThrow("program_exercises",null,peDefaults01);




        // This third Day 1 exercise puts no day_number or program_id, so both carry over from the
        // earlier puts on the same map.
        f_2.o(90, peDefaults01, "resttime1", 120, "resttime2");
        peDefaults01.put("weightkg", f_2.i(20.0, 180, peDefaults01, "resttime3"));
        peDefaults01.put("weightlb",45.0);
        peDefaults01.put("incrementlb",10.0);
        // 4.535147392290249 is 10.0 / 2.205, matching the 10 lb increment put just above.
        peDefaults01.put("exercise_number", f_2.j(4.535147392290249, 3, peDefaults01, "incrementkg"));
        SqlQueries.putPair(peDefaults01, "exercisetype", 7, 6, "reps");
        peDefaults01.put("exercise_id", SqlQueries.lookupKey(0, peDefaults01, "reptype", bench_press));
        peDefaults01.put("set_number", f_2.j(0.5, 1, peDefaults01, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.6, 5, peDefaults01, "percentage"), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.7, 3, peDefaults01, "percentage"), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.7, 5, peDefaults01, "percentage"), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        peDefaults01.put("percentage",0.7);
        SqlQueries.putPair(peDefaults01, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", f_2.j(0.7, 4, peDefaults01, "percentage"), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults01);
        peDefaults01.put("reps",f_2.j(0.7, 6, peDefaults01, "percentage"));
        peDefaults01.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults01);
        SqlQueries.putPair(peDefaults01, "reps", (f_2.j(0.7, 8, peDefaults01, "percentage")), 8, "set_number");
        ContentValues peDefaults02 = f_2.f(database, "program_exercises", null, peDefaults01);


        // Day 2
        peDefaults02.put("program_id",routineId01);
        // This is the first row in the method that carries the increment key, since Day 1 rows
        // never put it. That is why the column check wraps the insert below and not an earlier
        // one.
        peDefaults02.put("increment",wdJson);
        peDefaults02.put("exercise_id",deadlift);
        peDefaults02.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(45.0, 5, peDefaults02, "weightlb")), 1, "set_number");
        f_2.o(1, peDefaults02, "exercise_number", 999999, "failuresallowed");
        peDefaults02.put("incrementlb", 3.3333333333333335);
        SqlQueries.putPair(peDefaults02,"resttime1",f_2.j(1.511715797430083, 120, peDefaults02, "incrementkg"), 180, "resttime2");
        f_2.o(300, peDefaults02, "resttime3", 2, "day_number");
        peDefaults02.put("reptype", (f_2.j(0.75, 0, peDefaults02, "percentage")));
        peDefaults02.put("exercisetype",7);

        // Older databases lack the columns this row needs; add them and retry
        try {
            // Any exception here triggers the column additions, not only a missing column. The
            // retry sits outside the handler, so a second failure leaves the method with the
            // programs row and the Day 1 rows already written, unless the caller's transaction
            // rolls them back.
            database.insertOrThrow("program_exercises", null, peDefaults02);
        } catch (Exception e) {
            Logger.log("insertingNSUNS", e.getMessage());
            addIncrementColumns2(database);
            addDependentExerciseIdColumns(database);
            database.insertOrThrow("program_exercises", null, peDefaults02);
        }

        // From here on, the inserts have no retry, so they rely on the columns that exist after
        // the block above.
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.85, 3, peDefaults02, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reptype", (f_2.j(0.95, 1, peDefaults02, "percentage")), 1, "reps");
        peDefaults02.put("set_number",3);
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reptype", (f_2.j(0.9, 0, peDefaults02, "percentage")), 3, "reps");
        peDefaults02.put("set_number",4);
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.85, 3, peDefaults02, "percentage")), 5, "set_number");
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.8, 3, peDefaults02, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises", null, peDefaults02);

        peDefaults02.put("reps", (f_2.j(0.75, 5, peDefaults02, "percentage")));
        peDefaults02.put("set_number", 7);
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.7, 5, peDefaults02, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises", null, peDefaults02);

        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.65, 5, peDefaults02, "percentage")), 9, "set_number");
        peDefaults02.put("reptype", 1);
        database.insertOrThrow("program_exercises", null, peDefaults02);

        // dependent_exercise_id first appears in this row; it is one of the columns the handler
        // above adds for older databases.
        f_2.q(peDefaults02, "dependent_exercise_id", (SqlQueries.lookupKey(8, peDefaults02, "exercisetype", barbell_row)), 90, "resttime1");
        f_2.o(120, peDefaults02, "resttime2", 180, "resttime3");
        peDefaults02.put("increment","");
        peDefaults02.put("weightkg",20.0);
        peDefaults02.put("weightlb",45.0);
        peDefaults02.put("incrementlb",10.0);
        SqlQueries.putPair(peDefaults02, "exercise_number", (f_2.j(4.535147392290249, 2, peDefaults02, "incrementkg")), 5, "reps");
        // barbell_row_sd may hold the value from the second lookup made after seeding the base
        // exercises.
        peDefaults02.put("exercise_id", SqlQueries.lookupKey(0, peDefaults02, "reptype", barbell_row_sd));
        peDefaults02.put("set_number", f_2.j(0.5, 1, peDefaults02, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults02);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.6, 5, peDefaults02, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults02);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.7, 3, peDefaults02, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults02);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.7, 5, peDefaults02, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults02);
        peDefaults02.put("percentage",0.7);
        SqlQueries.putPair(peDefaults02, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults02);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.7, 4, peDefaults02, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults02);
        peDefaults02.put("reps",(f_2.j(0.7, 6, peDefaults02, "percentage")));
        peDefaults02.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults02);
        SqlQueries.putPair(peDefaults02, "reps", (f_2.j(0.7, 8, peDefaults02, "percentage")), 8, "set_number");

        ContentValues peDefaults03 = f_2.f(database, "program_exercises", null, peDefaults02);

        // Day 3
        peDefaults03.put("program_id",routineId01);
        peDefaults03.put("increment",wdJson);
        peDefaults03.put("exercise_id",bench_press);
        peDefaults03.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(45.0, 5, peDefaults03, "weightlb")), 1, "set_number");
        f_2.o(1, peDefaults03, "exercise_number", 999999, "failuresallowed");
        peDefaults03.put("incrementlb", 3.3333333333333335);
        SqlQueries.putPair(peDefaults03,"resttime1",f_2.j(1.511715797430083, 120, peDefaults03, "incrementkg"), 180, "resttime2");
        f_2.o(300, peDefaults03, "resttime3", 3, "day_number");
        peDefaults03.put("reptype", (f_2.j(0.75, 0, peDefaults03, "percentage")));
        peDefaults03.put("exercisetype",7);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.85, 3, peDefaults03, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reptype", (f_2.j(0.95, 1, peDefaults03, "percentage")), 1, "reps");
        peDefaults03.put("set_number",3);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reptype", (f_2.j(0.9, 0, peDefaults03, "percentage")), 3, "reps");
        peDefaults03.put("set_number",4);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.85, 3, peDefaults03, "percentage")), 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.8, 3, peDefaults03, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);

        peDefaults03.put("reps",(f_2.j(0.75, 5, peDefaults03, "percentage")));
        peDefaults03.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.7, 5, peDefaults03, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.65, 5, peDefaults03, "percentage")), 9, "set_number");
        peDefaults03.put("reptype",1);
        database.insertOrThrow("program_exercises",null,peDefaults03);





        f_2.o(9, peDefaults03, "exercisetype", 90, "resttime1");
        f_2.o(120, peDefaults03, "resttime2", 180, "resttime3");
        peDefaults03.put("increment",wdJson);
        peDefaults03.put("weightkg",20.0);
        peDefaults03.put("weightlb",45.0);
        peDefaults03.put("incrementlb",5.0);
        SqlQueries.putPair(peDefaults03, "exercise_number", (f_2.j(2.2675736961451247, 2, peDefaults03, "incrementkg")), 6, "reps");
        peDefaults03.put("exercise_id", SqlQueries.lookupKey(0, peDefaults03, "reptype", bench_press_misc));

        peDefaults03.put("set_number", f_2.j(0.4, 1, peDefaults03, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.5, 5, peDefaults03, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 3, peDefaults03, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 5, peDefaults03, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        peDefaults03.put("percentage",0.6);
        SqlQueries.putPair(peDefaults03, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 4, peDefaults03, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        peDefaults03.put("reps",(f_2.j(0.6, 6, peDefaults03, "percentage")));
        peDefaults03.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 8, peDefaults03, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);





        f_2.q(peDefaults03, "dependent_exercise_id", (SqlQueries.lookupKey(8, peDefaults03, "exercisetype", overhead_press)), 90, "resttime1");
        f_2.o(120, peDefaults03, "resttime2", 180, "resttime3");
        peDefaults03.put("increment",wdJson);
        peDefaults03.put("weightkg",20.0);
        peDefaults03.put("weightlb",45.0);
        peDefaults03.put("incrementlb",10.0);
        SqlQueries.putPair(peDefaults03, "exercise_number", (f_2.j(4.535147392290249, 3, peDefaults03, "incrementkg")), 6, "reps");
        peDefaults03.put("exercise_id", SqlQueries.lookupKey(0, peDefaults03, "reptype", deadlift_primary_01));

        peDefaults03.put("set_number", f_2.j(0.4, 1, peDefaults03, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.5, 5, peDefaults03, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 3, peDefaults03, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 5, peDefaults03, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        peDefaults03.put("percentage",0.6);
        SqlQueries.putPair(peDefaults03, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 4, peDefaults03, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults03);
        peDefaults03.put("reps",(f_2.j(0.6, 6, peDefaults03, "percentage")));
        peDefaults03.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults03);

        SqlQueries.putPair(peDefaults03, "reps", (f_2.j(0.6, 8, peDefaults03, "percentage")), 8, "set_number");
        ContentValues peDefaults04 = f_2.f(database, "program_exercises", null, peDefaults03);

        // Day 4
        peDefaults04.put("program_id",routineId01);
        peDefaults04.put("increment",wdJson);
        peDefaults04.put("exercise_id",barbell_row);
        peDefaults04.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(45.0, 5, peDefaults04, "weightlb")), 1, "set_number");
        f_2.o(1, peDefaults04, "exercise_number", 999999, "failuresallowed");
        peDefaults04.put("incrementlb", 3.3333333333333335);
        SqlQueries.putPair(peDefaults04,"resttime1",f_2.j(1.511715797430083, 120, peDefaults04, "incrementkg"), 180, "resttime2");
        f_2.o(300, peDefaults04, "resttime3", 4, "day_number");
        peDefaults04.put("reptype", (f_2.j(0.75, 0, peDefaults04, "percentage")));
        peDefaults04.put("exercisetype",7);
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.85, 3, peDefaults04, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reptype", (f_2.j(0.95, 1, peDefaults04, "percentage")), 1, "reps");
        peDefaults04.put("set_number",3);
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reptype", (f_2.j(0.9, 0, peDefaults04, "percentage")), 3, "reps");
        peDefaults04.put("set_number",4);
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.85, 3, peDefaults04, "percentage")), 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.8, 3, peDefaults04, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        peDefaults04.put("reps", (f_2.j(0.75, 3, peDefaults04, "percentage")));
        peDefaults04.put("set_number", 7);
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.7, 3, peDefaults04, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.65, 3, peDefaults04, "percentage")), 9, "set_number");
        peDefaults04.put("reptype",1);
        database.insertOrThrow("program_exercises",null,peDefaults04);



        f_2.q(peDefaults04, "dependent_exercise_id", (SqlQueries.lookupKey(8, peDefaults04, "exercisetype", deadlift)), 90, "resttime1");
        f_2.o(120, peDefaults04, "resttime2", 180, "resttime3");
        peDefaults04.put("increment",wdJson);
        peDefaults04.put("weightkg",20.0);
        peDefaults04.put("weightlb",45.0);
        peDefaults04.put("incrementlb",10.0);
        SqlQueries.putPair(peDefaults04, "exercise_number", (f_2.j(4.535147392290249, 2, peDefaults04, "incrementkg")), 5, "reps");
        peDefaults04.put("exercise_id", SqlQueries.lookupKey(0, peDefaults04, "reptype", bench_press_sd));

        peDefaults04.put("set_number", f_2.j(0.35, 1, peDefaults04, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.45, 5, peDefaults04, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.55, 3, peDefaults04, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.55, 5, peDefaults04, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        peDefaults04.put("percentage", 0.55);
        SqlQueries.putPair(peDefaults04, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.55, 4, peDefaults04, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults04);

        peDefaults04.put("reps", (f_2.j(0.55, 6, peDefaults04, "percentage")));
        peDefaults04.put("set_number", 7);
        database.insertOrThrow("program_exercises",null,peDefaults04);

        SqlQueries.putPair(peDefaults04, "reps", (f_2.j(0.55, 8, peDefaults04, "percentage")), 8, "set_number");
        ContentValues peDefaults05 = f_2.f(database, "program_exercises", null, peDefaults04);

        // Day 5
        peDefaults05.put("program_id",routineId01);
        peDefaults05.put("increment",wdJson);
        peDefaults05.put("exercise_id",overhead_press);
        peDefaults05.put("weightkg",20.0);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(45.0, 5, peDefaults05, "weightlb")), 1, "set_number");
        f_2.o(1, peDefaults05, "exercise_number", 999999, "failuresallowed");
        peDefaults05.put("incrementlb", 3.3333333333333335);
        SqlQueries.putPair(peDefaults05,"resttime1",f_2.j(1.511715797430083, 120, peDefaults05, "incrementkg"), 180, "resttime2");
        f_2.o(300, peDefaults05, "resttime3", 5, "day_number");
        peDefaults05.put("reptype", (f_2.j(0.75, 0, peDefaults05, "percentage")));
        peDefaults05.put("exercisetype",7);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.85, 3, peDefaults05, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reptype", (f_2.j(0.95, 1, peDefaults05, "percentage")), 1, "reps");
        peDefaults05.put("set_number",3);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reptype", (f_2.j(0.9, 0, peDefaults05, "percentage")), 3, "reps");
        peDefaults05.put("set_number",4);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.85, 5, peDefaults05, "percentage")), 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.8, 3, peDefaults05, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);

        peDefaults05.put("reps", (f_2.j(0.75, 5, peDefaults05, "percentage")));
        peDefaults05.put("set_number", 7);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.7, 3, peDefaults05, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.65, 5, peDefaults05, "percentage")), 9, "set_number");
        peDefaults05.put("reptype",1);
        database.insertOrThrow("program_exercises",null,peDefaults05);



        f_2.o(9, peDefaults05, "exercisetype", 90, "resttime1");
        f_2.o(120, peDefaults05, "resttime2", 180, "resttime3");
        peDefaults05.put("increment",wdJson);
        peDefaults05.put("weightkg",20.0);
        peDefaults05.put("weightlb",45.0);
        peDefaults05.put("incrementlb",5.0);
        SqlQueries.putPair(peDefaults05, "exercise_number", (f_2.j(2.2675736961451247, 2, peDefaults05, "incrementkg")), 0, "reptype");
        peDefaults05.put("exercise_id", SqlQueries.lookupKey(6, peDefaults05, "reps", bench_press_misc));

        peDefaults05.put("set_number", f_2.j(0.4, 1, peDefaults05, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.5, 5, peDefaults05, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 3, peDefaults05, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 5, peDefaults05, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        peDefaults05.put("percentage",0.6);
        SqlQueries.putPair(peDefaults05, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 4, peDefaults05, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        peDefaults05.put("reps",(f_2.j(0.6, 6, peDefaults05, "percentage")));
        peDefaults05.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 8, peDefaults05, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);



        f_2.q(peDefaults05, "dependent_exercise_id", (SqlQueries.lookupKey(8, peDefaults05, "exercisetype", overhead_press)), 90, "resttime1");
        f_2.o(120, peDefaults05, "resttime2", 180, "resttime3");
        peDefaults05.put("increment",wdJson);
        peDefaults05.put("weightkg",20.0);
        peDefaults05.put("weightlb",45.0);
        peDefaults05.put("incrementlb",10.0);
        SqlQueries.putPair(peDefaults05, "exercise_number", (f_2.j(4.535147392290249, 3, peDefaults05, "incrementkg")), 0, "reptype");
        peDefaults05.put("exercise_id", SqlQueries.lookupKey(6, peDefaults05, "reps", overhead_press_misc));

        peDefaults05.put("set_number", f_2.j(0.4, 1, peDefaults05, "percentage"));
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.5, 5, peDefaults05, "percentage")), 2, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 3, peDefaults05, "percentage")), 3, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 5, peDefaults05, "percentage")), 4, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        peDefaults05.put("percentage",0.6);
        SqlQueries.putPair(peDefaults05, "reps", 7, 5, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 4, peDefaults05, "percentage")), 6, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
        peDefaults05.put("reps",(f_2.j(0.6, 6, peDefaults05, "percentage")));
        peDefaults05.put("set_number",7);
        database.insertOrThrow("program_exercises",null,peDefaults05);

        SqlQueries.putPair(peDefaults05, "reps", (f_2.j(0.6, 8, peDefaults05, "percentage")), 8, "set_number");
        database.insertOrThrow("program_exercises",null,peDefaults05);
    }

    /**
     * The value goes to barbell_kg only when getWeightUnit() equals exactly "kg"; any other unit
     * writes barbell_lb. The other column is left as it was, so the two columns are not kept in
     * step.
     */
    public final void updateBarbellWeight(long id, double barbellWeight) {
        openWritableDatabase();
        ContentValues values = new ContentValues();
        if (getWeightUnit().equals("kg")) {
            values.put("barbell_kg", barbellWeight);
        } else {
            values.put("barbell_lb", barbellWeight);
        }
        // Only the exercises row with this id changes. When no row matches, update returns 0 and
        // nothing is written.
        database.update("exercises", values, SqlClauses.idClause(id, "id = "), null);
    }

    /**
     * Returns the next_workout rows ordered by date, each joined to its program. When allowed, a
     * synthetic empty-workout row is placed in front of them.
     */
    public final Cursor getNextWorkoutCursor() {
        openWritableDatabase();
        // _id comes from programs.rowid because CursorAdapter needs a column named _id. With the
        // outer join, _id is null for a next_workout row whose program is missing. rid and
        // program_id are taken from next_workout before the * so that those names refer to the
        // next_workout columns.
        Cursor next_workout = database.rawQuery("SELECT programs.rowid as _id, next_workout.id as rid, next_workout.program_id as program_id, * " +
                "FROM " +
                "next_workout " +
                "LEFT OUTER JOIN " +
                "programs ON next_workout.program_id = programs.id " +
                "ORDER BY date", null);
        // This query is only counted. A stored next_workout row with id -1 stops the synthetic row
        // from being added below.
        Cursor nw = database.rawQuery("SELECT next_workout.id as rid, * FROM next_workout WHERE id = -1", null);
        int count = nw.getCount();
        nw.close();
        if (count == 0) {
            // Prepend an "empty workout" row when the user wants one offered
            if (PreferenceUtils.getPreferences(context).getBoolean("include_empty_workout", true)) {
                MatrixCursor ew_mc = new MatrixCursor(new String[]{"_id", "id", "rid", "program_id"});
                // The synthetic row uses -10 for _id, id and rid, which differs from the -1 id
                // checked above, and -1 for program_id.
                ew_mc.addRow(new Object[]{-10, -10, -10, -1});
                // The merged cursor is returned before its first row, while the other path returns
                // next_workout moved to its first row. Callers must accept either position.
                return new MergeCursor(new Cursor[]{ew_mc, next_workout});
            }
        }
        if (next_workout != null) {
            next_workout.moveToFirst();
        }
        return next_workout;
    }

    /**
     * dayNumber is matched against exercises.id, and the long is concatenated straight into the
     * SQL.
     */
    public final long getWarmupType(long dayNumber) {
        openWritableDatabase();
        long warmupType;
        String sql = "SELECT warmup_type FROM exercises WHERE id = " + dayNumber;
        try {
            Cursor c1 = database.rawQuery(sql, null);
            // When no exercise matches, moveToFirst returns false and getLong throws. An unknown
            // id therefore also reaches the handler below, which then runs addWarmupTypeColumn
            // even if the column exists.
            c1.moveToFirst();

            warmupType = c1.getLong(c1.getColumnIndexOrThrow("warmup_type"));
            c1.close();
        } catch (Exception e) {
            // The column is missing in older databases; add it and fall back to the preference
            addWarmupTypeColumn();
            warmupType = WorkoutView.getPrefInt(context, -1, "WARMUP_TYPE");
        }
        return warmupType;
    }

}
