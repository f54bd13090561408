package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;
import logging.Logger2;

/**
 * SQLiteOpenHelper subclass; this part seeds a built-in program into the programs and
 * program_exercises tables.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {


    /**
     * This field is static and is read on every call. It must be non-null before this method runs,
     * since getString is called on it directly below.
     */
    public static Context context;


    /**
     * Seeds the four-day nSuns 531LP program: one programs row, then one program_exercises row per
     * set. Each insert writes whatever the ContentValues holds at that moment. Because put
     * overwrites a key without clearing the others, a column set for one set carries into every
     * later set until it is overwritten. Reordering or dropping a put therefore changes later rows
     * as well. This method opens no transaction of its own, and every insert uses insertOrThrow.
     */
    public final void insertNSunsProgram2(SQLiteDatabase db) {
        // A default IncrementScheme is serialised to JSON once. The same string is then stored on
        // every row that is given an "increment" value.
        IncrementScheme justIncrementSchemeTop = new IncrementScheme();
        Gson gson = new Gson();
        String incrementSchemeJson = gson.toJson(justIncrementSchemeTop);
        // Logs the scheme JSON before any database work starts.
        Logger2.log("insertNSunsProgram", incrementSchemeJson);

        final long exercise_id_ohp = f_2
                .d(context, R.string.exercisename_OverheadPress_long, db);
        final long exercise_id_squat = f_2
                .d(context, R.string.exercisename_BarSquat_short, db);
        final long exercise_id_deadlift = f_2
                .d(context, R.string.exercisename_Deadlift_long, db);
        final long exercise_id_bench = f_2
                .d(context, R.string.exercisename_BenchPress_long, db);
        final long exercise_id_incline = f_2
                .d(context, R.string.exercisename_BenchPressIncline, db);
        final long exercise_id_latpulldown = f_2
                .d(context, R.string.exercisename_LatPulldown, db);
        long exerciseIdDynamicDeadlift = f_2
                .d(context, R.string.exercisename_DynamicDeadlift, db);

        // A zero id means the lookup found no dynamic deadlift. In that case the base exercises
        // are seeded and only this id is looked up again. The other ids above keep the values from
        // their first lookup.
        if (exerciseIdDynamicDeadlift == 0L) {
            seedBaseExercises(db);
            exerciseIdDynamicDeadlift = f_2
                    .d(context, R.string.exercisename_DynamicDeadlift, db);
        }
        final ContentValues programValues = f_2.g("routine", "nSuns 531 LP 4 day version",
                "routine_short_name", "nSuns 531LP");

        // Both day counts are 4, matching the four day_number values used below.
        f_2.o(4, programValues, "days", 4, "noofdays");
        f_2.o(4, programValues, "realdays", 4, "program_days");
        programValues.put("category", 7);
        // Resolved from the context's resources, so the stored text follows the locale in effect
        // at seeding time.
        programValues.put("routinetype", context.getString(R.string.routinetype_barbell_complete));
        f_2.r(context, R.string.description_weightlifting_4day_531nsuns,
                programValues, "explanation");
        f_2.D(context, R.color.theme_color_green, programValues, "theme_color");
        // The new program's row id ties every program_exercises row below to this program.
        // insertOrThrow throws on failure instead of returning -1, so a bad id never reaches the
        // child rows.
        final long newRoutineProgramId = db.insertOrThrow("programs", null, programValues);
        final ContentValues programExerciseValues = new ContentValues();
        programExerciseValues.put("program_id", newRoutineProgramId);

        programExerciseValues.put("exercise_id", exercise_id_bench);
        programExerciseValues.put("weightkg", 20.0);
        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(45.0, 8, programExerciseValues, "weightlb"), 1, "set_number");
        f_2.o(1, programExerciseValues, "exercise_number", 1, "day_number");
        // 3.3333333333333335 is 10/3 in double precision.
        programExerciseValues.put("incrementlb", f_2.i(3.3333333333333335, 999999, programExerciseValues, "failuresallowed"));
        // The kg increment is the lb increment divided by 2.205: (10/3) / 2.205 ≈ 1.5117.
        ContentValuesHelper.putInts(programExerciseValues, "resttime1", f_2.j(1.511715797430083, 120, programExerciseValues, "incrementkg"), 180, "resttime2");
        programExerciseValues.put("percentage", f_2.i(0.65, 300, programExerciseValues, "resttime3"));
        programExerciseValues.put("reptype", 0);
        programExerciseValues.put("exercisetype", 9);

        db.insertOrThrow("program_exercises", null, programExerciseValues);


        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.75, 6, programExerciseValues, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.85, 4, programExerciseValues, "percentage"), 3, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.85, 4, programExerciseValues, "percentage"), 4, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.85, 4, programExerciseValues, "percentage"), 5, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.8, 5, programExerciseValues, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        programExerciseValues.put("reps", f_2.j(0.75, 6, programExerciseValues, "percentage"));
        programExerciseValues.put("set_number", 7);
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        programExerciseValues.put("percentage", 0.7);
        ContentValuesHelper.putInts(programExerciseValues, "reps", 7, 8, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.65, 8, programExerciseValues, "percentage"), 9, "set_number");
        // The last main-lift set is inserted with reptype 1. The value stays set until the next
        // exercise's values replace it.
        programExerciseValues.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        f_2.o(9, programExerciseValues, "exercisetype", 90, "resttime1");
        f_2.o(120, programExerciseValues, "resttime2", 180, "resttime3");
        // Weights and the lb increment are reset here so the day-1 main-lift values do not carry
        // into the accessory rows.
        programExerciseValues.put("weightkg", 20.0);
        programExerciseValues.put("weightlb", 45.0);
        programExerciseValues.put("incrementlb", 5.0);

        // 5 lb / 2.205 ≈ 2.2676 kg, which pairs with the 5.0 lb increment just above.
        ContentValuesHelper.putInts(programExerciseValues, "exercise_number", f_2.j(2.2675736961451247, 2, programExerciseValues, "incrementkg"), 6, "reps");

        programExerciseValues.put("exercise_id", ContentValuesHelper.putIntThenBox(0, programExerciseValues, "reptype", exercise_id_ohp));
        programExerciseValues.put("set_number", f_2.j(0.5, 1, programExerciseValues, "percentage"));
        db.insertOrThrow("program_exercises", null, programExerciseValues);
        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.6, 5, programExerciseValues, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);
        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.7, 3, programExerciseValues, "percentage"), 3, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);
        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.7, 5, programExerciseValues, "percentage"), 4, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);

        programExerciseValues.put("percentage", 0.7);
        ContentValuesHelper.putInts(programExerciseValues, "reps", 7, 5, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);
        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.7, 4, programExerciseValues, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises", null, programExerciseValues);
        programExerciseValues.put("reps", f_2.j(0.7, 6, programExerciseValues, "percentage"));
        programExerciseValues.put("set_number", 7);
        db.insertOrThrow("program_exercises", null, programExerciseValues);


        ContentValuesHelper.putInts(programExerciseValues, "reps", f_2.j(0.7, 8, programExerciseValues, "percentage"), 8, "set_number");


        ContentValues pair4day2 = f_2.f(db, "program_exercises", null, programExerciseValues);
        // Each day's values get program_id, increment, exercise and weights set afresh before
        // their first insert.
        pair4day2.put("program_id", newRoutineProgramId);
        pair4day2.put("increment", incrementSchemeJson);
        pair4day2.put("exercise_id", exercise_id_squat);
        pair4day2.put("weightkg", 20.0);
        ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(45.0, 5, pair4day2, "weightlb"), 1, "set_number");
        f_2.o(1, pair4day2, "exercise_number", 999999, "failuresallowed");
        pair4day2.put("incrementlb", 3.3333333333333335);

        ContentValuesHelper.putInts(pair4day2, "resttime1", f_2.j(1.511715797430083, 120, pair4day2, "incrementkg"), 180, "resttime2");
        f_2.o(300, pair4day2, "resttime3", 2, "day_number");

            pair4day2.put("reptype", f_2.j(0.75, 0, pair4day2, "percentage"));
            pair4day2.put("exercisetype", 7);
        // The first day-2 row is inserted under a guard. If it fails, the increment columns and
        // the dependent-exercise columns are added, and the same values are inserted once more. A
        // second failure propagates. The program row and the day-1 rows written above stay in
        // place unless the caller rolls back.
        try {
            db.insertOrThrow("program_exercises", null, pair4day2);
        } catch (Exception ex) {
            // add the missing columns, then retry the insert
            Logger2.log("insertingNSUNS", ex.getMessage());
            addIncrementColumns2(db);
            addDependentExerciseIdColumns(db);
            db.insertOrThrow("program_exercises", null, pair4day2);
        }


            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.85, 3, pair4day2, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reptype", f_2.j(0.95, 1, pair4day2, "percentage"), 1, "reps");
            pair4day2.put("set_number",3);
        db.insertOrThrow("program_exercises",null, pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reptype", f_2.j(0.9, 0, pair4day2, "percentage"), 3, "reps");
            pair4day2.put("set_number",4);
        db.insertOrThrow("program_exercises",null, pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.85, 3, pair4day2, "percentage"), 5, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.8, 3, pair4day2, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day2);
            pair4day2.put("reps",f_2.j(0.75, 5, pair4day2, "percentage"));
            pair4day2.put("set_number",7);
        db.insertOrThrow("program_exercises",null, pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.7, 5, pair4day2, "percentage"), 8, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day2);

            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.65, 5, pair4day2, "percentage"), 9, "set_number");
            // As on day 1, the final main-lift set goes in with reptype 1.
            pair4day2.put("reptype",1);
        db.insertOrThrow("program_exercises",null, pair4day2);
            f_2.q(pair4day2, "dependent_exercise_id", ContentValuesHelper.putIntThenBox(8, pair4day2, "exercisetype", exercise_id_deadlift), 90, "resttime1");
            f_2.o(120, pair4day2, "resttime2", 180, "resttime3");
            // The dynamic-deadlift rows store an empty string instead of the scheme JSON. Without
            // this put, the JSON from the squat rows would carry into them.
            pair4day2.put("increment", "");
            pair4day2.put("weightkg",20.0);
            pair4day2.put("weightlb",45.0);
            pair4day2.put("incrementlb",10.0);
            // 10 lb / 2.205 ≈ 4.5351 kg, which pairs with the 10.0 lb increment just above.
            ContentValuesHelper.putInts(pair4day2, "exercise_number", f_2.j(4.535147392290249, 2, pair4day2, "incrementkg"), 5, "reps");

            pair4day2.put("exercise_id",ContentValuesHelper.putIntThenBox(0, pair4day2, "reptype", exerciseIdDynamicDeadlift));

            pair4day2.put("set_number",f_2.j(0.5, 1, pair4day2, "percentage"));
        db.insertOrThrow("program_exercises",null,pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.6, 5, pair4day2, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.7, 3, pair4day2, "percentage"), 3, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.7, 5, pair4day2, "percentage"), 4, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day2);

            pair4day2.put("percentage",0.7);
            ContentValuesHelper.putInts(pair4day2, "reps", 7, 5, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.7, 4, pair4day2, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day2);
            pair4day2.put("reps",f_2.j(0.7, 6, pair4day2, "percentage"));
            pair4day2.put("set_number",7);
        db.insertOrThrow("program_exercises",null,pair4day2);
            ContentValuesHelper.putInts(pair4day2, "reps", f_2.j(0.7, 8, pair4day2, "percentage"), 8, "set_number");

        ContentValues pair4day3 = f_2.f(db, "program_exercises", null, pair4day2);

        pair4day3.put("program_id",newRoutineProgramId);
            pair4day3.put("increment", incrementSchemeJson);
            pair4day3.put("exercise_id",exercise_id_bench);
            pair4day3.put("weightkg",20.0);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(45.0, 5, pair4day3, "weightlb"), 1, "set_number");
            f_2.o(1, pair4day3, "exercise_number", 999999, "failuresallowed");
            pair4day3.put("incrementlb",3.3333333333333335);
            ContentValuesHelper.putInts(pair4day3, "resttime1", f_2.j(1.511715797430083, 120, pair4day3, "incrementkg"), 180, "resttime2");
            f_2.o(300, pair4day3, "resttime3", 3, "day_number");
            pair4day3.put("reptype",f_2.j(0.75, 0, pair4day3, "percentage"));
            pair4day3.put("exercisetype",7);
        db.insertOrThrow("program_exercises",null, pair4day3);

            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.85, 3, pair4day3, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day3);

            ContentValuesHelper.putInts(pair4day3, "reptype", f_2.j(0.95, 1, pair4day3, "percentage"), 1, "reps");
            pair4day3.put("set_number",3);
        db.insertOrThrow("program_exercises",null, pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reptype", f_2.j(0.9, 0, pair4day3, "percentage"), 3, "reps");
            pair4day3.put("set_number",4);
        db.insertOrThrow("program_exercises",null, pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.85, 5, pair4day3, "percentage"), 5, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.8, 3, pair4day3, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day3);

            pair4day3.put("reps",f_2.j(0.75, 5, pair4day3, "percentage"));
            pair4day3.put("set_number",7);
        db.insertOrThrow("program_exercises",null, pair4day3);

            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.7, 3, pair4day3, "percentage"), 8, "set_number");
        db.insertOrThrow("program_exercises",null, pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.65, 5, pair4day3, "percentage"), 9, "set_number");
            pair4day3.put("reptype",1);
        db.insertOrThrow("program_exercises",null, pair4day3);
            f_2.q(pair4day3, "dependent_exercise_id", ContentValuesHelper.putIntThenBox(8, pair4day3, "exercisetype", exercise_id_bench), 90, "resttime1");
            f_2.o(120, pair4day3, "resttime2", 180, "resttime3");
            // The incline rows take the scheme JSON again, unlike the day-2 accessory rows.
            pair4day3.put("increment", incrementSchemeJson);
            pair4day3.put("weightkg",20.0);
            pair4day3.put("weightlb",45.0);
            pair4day3.put("incrementlb",10.0);
            ContentValuesHelper.putInts(pair4day3, "exercise_number", f_2.j(4.535147392290249, 2, pair4day3, "incrementkg"), 6, "reps");
            pair4day3.put("exercise_id",ContentValuesHelper.putIntThenBox(0, pair4day3, "reptype", exercise_id_incline));
            pair4day3.put("set_number",f_2.j(0.4, 1, pair4day3, "percentage"));
        db.insertOrThrow("program_exercises",null,pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.5, 5, pair4day3, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.6, 3, pair4day3, "percentage"), 3, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.6, 5, pair4day3, "percentage"), 4, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day3);

            pair4day3.put("percentage",0.6);
            ContentValuesHelper.putInts(pair4day3, "reps", 7, 5, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.6, 4, pair4day3, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null,pair4day3);
            pair4day3.put("reps",f_2.j(0.6, 6, pair4day3, "percentage"));
            pair4day3.put("set_number",7);
        db.insertOrThrow("program_exercises",null,pair4day3);
            ContentValuesHelper.putInts(pair4day3, "reps", f_2.j(0.6, 8, pair4day3, "percentage"), 8, "set_number");

        ContentValues pair5 = f_2.f(db, "program_exercises", null, pair4day3);

        pair5.put("program_id",newRoutineProgramId);
            pair5.put("increment", incrementSchemeJson);
            pair5.put("exercise_id",exercise_id_deadlift);

            pair5.put("weightkg",20.0);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(45.0, 5, pair5, "weightlb"), 1, "set_number");
            f_2.o(1, pair5, "exercise_number", 999999, "failuresallowed");
            pair5.put("incrementlb",3.3333333333333335);
            ContentValuesHelper.putInts(pair5, "resttime1", f_2.j(1.511715797430083, 120, pair5, "incrementkg"), 180, "resttime2");
            f_2.o(300, pair5, "resttime3", 4, "day_number");
            pair5.put("reptype",f_2.j(0.75, 0, pair5, "percentage"));
            pair5.put("exercisetype",7);
        db.insertOrThrow("program_exercises",null, pair5);


            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.85, 3, pair5, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null, pair5);

            ContentValuesHelper.putInts(pair5, "reptype", f_2.j(0.95, 1, pair5, "percentage"), 1, "reps");
            pair5.put("set_number",3);
        db.insertOrThrow("program_exercises",null, pair5);
            ContentValuesHelper.putInts(pair5, "reptype", f_2.j(0.9, 0, pair5, "percentage"), 3, "reps");
            pair5.put("set_number",4);
        db.insertOrThrow("program_exercises",null, pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.85, 3, pair5, "percentage"), 5, "set_number");
        db.insertOrThrow("program_exercises",null, pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.8, 3, pair5, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null, pair5);
            pair5.put("reps",f_2.j(0.75, 3, pair5, "percentage"));
            pair5.put("set_number",7);
        db.insertOrThrow("program_exercises",null, pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.7, 3, pair5, "percentage"), 8, "set_number");
        db.insertOrThrow("program_exercises",null, pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.65, 3, pair5, "percentage"), 9, "set_number");
            pair5.put("reptype",1);
        db.insertOrThrow("program_exercises",null, pair5);
            f_2.q(pair5, "dependent_exercise_id", ContentValuesHelper.putIntThenBox(8, pair5, "exercisetype", exercise_id_squat), 90, "resttime1");
            f_2.o(120, pair5, "resttime2", 180, "resttime3");
            pair5.put("weightkg",20.0);
            pair5.put("weightlb",45.0);
            pair5.put("incrementlb",10.0);
            ContentValuesHelper.putInts(pair5, "exercise_number", f_2.j(4.535147392290249, 2, pair5, "incrementkg"), 5, "reps");
            pair5.put("exercise_id",ContentValuesHelper.putIntThenBox(0, pair5, "reptype", exercise_id_latpulldown));
            pair5.put("set_number",f_2.j(0.35, 1, pair5, "percentage"));
        db.insertOrThrow("program_exercises",null,pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.45, 5, pair5, "percentage"), 2, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.55, 3, pair5, "percentage"), 3, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.55, 5, pair5, "percentage"), 4, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);

            pair5.put("percentage",0.55);
            ContentValuesHelper.putInts(pair5, "reps", 7, 5, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.55, 4, pair5, "percentage"), 6, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);
            pair5.put("reps",f_2.j(0.55, 6, pair5, "percentage"));
            pair5.put("set_number",7);
        db.insertOrThrow("program_exercises",null,pair5);
            ContentValuesHelper.putInts(pair5, "reps", f_2.j(0.55, 8, pair5, "percentage"), 8, "set_number");
        db.insertOrThrow("program_exercises",null,pair5);

        // The remaining nSuns variants are seeded after this one, in this order, on the same
        // database handle.
        seedNSunsProgram(db);
        seedNSunsProgram2(db);
        insertNSunsProgram(db);
        seedNSunsProgram3(db);

    }


}
