package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * SQLite open helper for the workout data. The seeding method below writes rows straight into the
 * programs and program_exercises tables through the database handle it is given.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Shared by every caller of the static seeding code. It must be assigned before seedPrograms2
     * runs, because context.getString is called on it directly for each program. A null here
     * throws a NullPointerException, and by then earlier rows may already be written.
     */
    public static Context context;

    public static void seedPrograms2(SQLiteDatabase db) {
        // Stored as the days column of every program. The day loops below never read it: their
        // bound of 17 is 16 + 1 written out. Changing numDays alone still leaves the seeded day
        // numbers at 1 to 16.
        Integer numDays = 16;

        ContentValues programValues;
        ContentValues programExerciseValues;
        long programId;
        long exerciseId;
        long exerciseId1;
        long exerciseId2;
        long exerciseId3;
        long exerciseId4;
        long exerciseId5;
        long exerciseId6;
        long exerciseId7;
        long exerciseId8;
        long exerciseId9;
        long exerciseId10;
        long exerciseId11;
        long exerciseId12;
        long exerciseId13;
        long exerciseId14;
        long exerciseId15;
        long exerciseId16;
        long exerciseId17;
        long exerciseId18;
        long exerciseId19;
        long exerciseId20;
        long exerciseId21;
        long exerciseId22;
        long exerciseId23;
        long exerciseId24;

        // All exercise ids are resolved before the first program row is written. If one of these
        // calls throws, this method has not inserted any program yet. Each id is then reused
        // across several programs.
        exerciseId = f_2.d(context, 2131952269, db);
        exerciseId1 = f_2.d(context, 2131952346, db);
        exerciseId2 = f_2.d(context, 2131953104, db);
        exerciseId3 = f_2.d(context, 2131952021, db);
        exerciseId4 = f_2.d(context, 2131951745, db);
        exerciseId5 = f_2.d(context, 2131953071, db);
        exerciseId6 = f_2.d(context, 2131952842, db);
        exerciseId7 = f_2.d(context, 2131952019, db);
        exerciseId8 = f_2.d(context, 2131951743, db);
        exerciseId9 = f_2.d(context, 2131952350, db);
        exerciseId10 = f_2.d(context, 2131951974, db);
        exerciseId11 = f_2.d(context, 2131951927, db);
        exerciseId12 = f_2.d(context, 2131952688, db);
        exerciseId13 = f_2.d(context, 2131952348, db);
        exerciseId14 = f_2.d(context, 2131951731, db);
        exerciseId15 = f_2.d(context, 2131952236, db);
        exerciseId16 = f_2.d(context, 2131953055, db);
        exerciseId17 = f_2.d(context, 2131951756, db);
        exerciseId18 = f_2.d(context, 2131951648, db);
        exerciseId19 = f_2.d(context, 2131952715, db);
        exerciseId20 = f_2.d(context, 2131952932, db);
        exerciseId21 = f_2.d(context, 2131952626, db);
        exerciseId22 = f_2.d(context, 2131952017, db);
        exerciseId23 = f_2.d(context, 2131952956, db);
        exerciseId24 = f_2.d(context, 2131952921, db);

        // The Triumvirate
        programValues = f_2.g("routine", "The Triumvirate",
                "routine_short_name", "Triumvirate");
        // noOfDays and one come from these return values and are reused for every program. They
        // are column values, the number of each fourth set, the first set number and an exercise
        // number. Changing what these calls return renumbers rows in all six programs, not just
        // this one.
        Integer noOfDays = f_2.l(programValues, "days", numDays, 4, "noofdays");
        programValues.put("realdays", noOfDays);
        Integer one = f_2.l(programValues, "program_days", noOfDays, 1, "category");
        // Every program in this method uses the same string resource for routinetype.
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131953057, programValues, "explanation");
        f_2.D(context, 2131099814, programValues, "theme_color");

        // The program row must exist first, because its returned row id is the program_id of every
        // program_exercises row that follows. insertOrThrow throws instead of returning -1 on
        // failure, so programId is never -1 past this line.
        programId = db.insertOrThrow("programs", null, programValues);
        // Called once per program, right after its row is inserted and before any of its day rows
        // below.
        makeProgramExercises(programId, db);

        // A fresh map per program keeps keys left by an earlier program out of this one.
        // program_id is put once and then rides along on every row inserted from this map.
        programExerciseValues = new ContentValues();
        programExerciseValues.put("program_id", programId);

        // first day of each four-day cycle
        for (int i = 1; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId10);
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("reps", f_2.j(0D, 15, programExerciseValues, "weightlb"));
            // Starts this exercise at set one with exercise number 2. No exercise in this loop is
            // given exercise number 1.
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            // Nothing later in the loop puts failuresallowed again, so every row of the iteration,
            // for both exercises, carries this value.
            programExerciseValues.put("failuresallowed", 100000);

            // The same map is inserted over and over. Between inserts only the keys put again
            // change, so the set rows of one exercise differ only in set_number.
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            // The fourth set's number is noOfDays, not a literal. Sets stay numbered distinctly
            // only while noOfDays differs from one, 2, 3 and 5.
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            // Switching exercise rewrites only exercise_id, the set and exercise numbers, reps and
            // the two weights. Any key not put again, program_id and failuresallowed among them,
            // carries over from the previous exercise's rows.
            programExerciseValues.put("exercise_id", exerciseId2);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 10, programExerciseValues, "reps"));
            // weightkg and weightlb are separate columns and neither is computed from the other
            // here. Change them as a pair.
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 2, 6, 10 and 14; again two exercises of five sets, 40 rows.
        for (int i = 2; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId8);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 12, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);


            programExerciseValues.put("exercise_id", exerciseId);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 3, 7, 11 and 15; two exercises of five sets, 40 rows.
        for (int i = 3; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId7);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId3);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(20D, 10, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 4, 8, 12 and 16, the last day of each cycle. On the final pass that is day 16, the
        // last of numDays.
        for (int i = 4; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId9);
            programExerciseValues.put("weightkg", 40D);
            programExerciseValues.put("reps", f_2.j(90D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId1);
            // Here reps goes through the putIntegers call, and exercise_number is handed to the
            // next line instead. The order of puts does not matter, because each insert reads the
            // map as it stands at that moment.
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 10, "reps");
            programExerciseValues.put("weightkg", f_2.i(0D, 3, programExerciseValues, "exercise_number"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Not Doing Jack Shit
        programValues = f_2.g("routine", "I\u2019m Not Doing Jack Shit",
                "routine_short_name", "I'm NDJS");
        // Built with plain puts instead of the calls used for The Triumvirate. It stores the same
        // days, noOfDays, realdays, program_days and category values.
        programValues.put("days", numDays);
        programValues.put("noofdays", noOfDays);
        programValues.put("realdays", noOfDays);
        programValues.put("program_days", noOfDays);
        programValues.put("category", one);
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131952592, programValues, "explanation");
        f_2.D(context, 2131099817, programValues, "theme_color");

        programId = db.insertOrThrow("programs", null, programValues);
        // This method inserts no day rows of its own for this program; only the call above runs
        // for it. At this point programExerciseValues still holds The Triumvirate's keys, and it
        // is replaced before its next use.
        makeProgramExercises(programId, db);



        // Periodization Bible
        programValues = new ContentValues();
        // Same columns and shared values as the other programs. Only the names, the explanation
        // resource and the theme colour resource differ.
        programValues.put("routine", "Periodization Bible");
        programValues.put("routine_short_name", "PBible");
        programValues.put("days", numDays);
        programValues.put("noofdays", noOfDays);
        programValues.put("realdays", noOfDays);
        programValues.put("program_days", noOfDays);
        programValues.put("category", one);
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131952646, programValues, "explanation");
        f_2.D(context, 2131099811, programValues, "theme_color");

        programId = db.insertOrThrow("programs", null, programValues);
        makeProgramExercises(programId, db);

        // Replaced so that The Triumvirate's program_id and leftover keys cannot reach
        // Periodization Bible rows.
        programExerciseValues = new ContentValues();
        programExerciseValues.put("program_id", programId);

        // Days 1, 5, 9 and 13. Each day of this program has three exercises of five sets: 15 rows
        // per iteration, 60 per loop and 240 across the four day loops.
        for (int i = 1; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId6);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId3);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(40D, 10, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 90D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            // The third exercise takes exercise number noOfDays, after 2 and 3 above. Its
            // set_number is put back to one directly, because the previous exercise ended on set
            // 5.
            programExerciseValues.put("exercise_id", exerciseId16);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 10, "reps");
            // Starting weights are fixed kg/lb pairs rounded for each unit, not converted. 20 kg
            // is about 44.1 lb but is paired with 45 lb. Edit both when changing a starting
            // weight.
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);


        }

        // Days 2, 6, 10 and 14; three exercises of five sets, 15 rows per iteration.
        for (int i = 2; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId1);
            programExerciseValues.put("weightkg", 40D);
            programExerciseValues.put("reps", f_2.j(90D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId9);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(40D, 10, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 90D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 15, "reps");
            // Zero in both units: this exercise is seeded with reps only.
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 3, 7, 11 and 15; three exercises of five sets.
        for (int i = 3; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId7);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId2);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 10, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId23);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 10, "reps");
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Days 4, 8, 12 and 16; three exercises of five sets, closing the 240 rows of this
        // program.
        for (int i = 4; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId8);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId9);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 10, "reps");
            programExerciseValues.put("weightkg", f_2.i(40D, 3, programExerciseValues, "exercise_number"));
            programExerciseValues.put("weightlb", 90D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId18);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 10, "reps");
            // exercise_number is put on its own here. As on the other days, the third exercise
            // takes noOfDays, so it sorts between 3 and any later number.
            programExerciseValues.put("exercise_number", noOfDays);
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }



        // Bodyweight
        programValues = f_2.g("routine", "Bodyweight",
                "routine_short_name", "BW");
        // Bodyweight stores the same shared day and category values as the programs above.
        programValues.put("days", numDays);
        programValues.put("noofdays", noOfDays);
        programValues.put("realdays", noOfDays);
        programValues.put("program_days", noOfDays);
        programValues.put("category", one);
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131951767, programValues, "explanation");
        f_2.D(context, 2131099838, programValues, "theme_color");

        programId = db.insertOrThrow("programs", null, programValues);
        makeProgramExercises(programId, db);

        // Fresh map, so Periodization Bible's keys and program_id do not carry into Bodyweight
        // rows.
        programExerciseValues = new ContentValues();
        programExerciseValues.put("program_id", programId);

        // Days 1, 5, 9 and 13. Two exercises of five sets give 40 rows per day loop and 160 for
        // the program.
        for (int i = 1; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId2);
            // Every exercise in this program is seeded at zero weight in both columns except the
            // day-2 opener, which starts at 10 kg.
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("reps", f_2.j(0D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId10);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 2, 6, 10 and 14; two exercises of five sets.
        for (int i = 2; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId15);
            programExerciseValues.put("weightkg", 10D);
            programExerciseValues.put("reps", f_2.j(25D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Days 3, 7, 11 and 15. This day opens with the same exercise as day 1.
        for (int i = 3; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId2);
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("reps", f_2.j(0D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId19);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

        }

        // Days 4, 8, 12 and 16; two exercises of five sets.
        for (int i = 4; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId21);
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("reps", f_2.j(0D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId20);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 15, "reps");
            programExerciseValues.put("weightkg", f_2.i(0D, 3, programExerciseValues, "exercise_number"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Bodybuilder from Men's Fitness
        programValues = f_2.g("routine", "Bodybuilder (from Men's Fitness)",
                "routine_short_name", "Bodybuilder");
        // Same shared day and category values as the other programs.
        programValues.put("days", numDays);
        programValues.put("noofdays", noOfDays);
        programValues.put("realdays", noOfDays);
        programValues.put("program_days", noOfDays);
        programValues.put("category", one);
        programValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131951766, programValues, "explanation");
        f_2.D(context, 2131099839, programValues, "theme_color");

        programId = db.insertOrThrow("programs", null, programValues);
        makeProgramExercises(programId, db);

        // Fresh map, so Bodyweight's keys, including set_number 5, do not carry into this program.
        programExerciseValues = new ContentValues();
        programExerciseValues.put("program_id", programId);

        // Days 1, 5, 9 and 13. In this loop each of the four exercises gets four sets (one, 2, 3,
        // noOfDays). No set 5 is put on this map here, so each iteration adds 16 rows.
        for (int i = 1; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId5);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId6);
            // 10 kg, about 22 lb, is paired with 25 lb. Both columns are seeded as literals and
            // must be changed together.
            programExerciseValues.put("weightkg", 10D);
            programExerciseValues.put("weightlb", 25D);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("reps", 12);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            // set_number is put back to one directly because the previous exercise ended on set
            // noOfDays. Then exercise number noOfDays is given to the third exercise.
            programExerciseValues.put("exercise_id", exerciseId17);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 15, "reps");
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            // Exercise number 5 comes after noOfDays, so a day's exercises run 2, 3, noOfDays, 5.
            programExerciseValues.put("exercise_id", exerciseId11);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 5, "exercise_number");
            programExerciseValues.put("reps", 12);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Days 2, 6, 10 and 14; four exercises of four sets each.
        for (int i = 2; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId2);
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("reps", f_2.j(0D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);

            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId3);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(20D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            // Third exercise of the day, with its set count restarted at one and exercise number
            // noOfDays.
            programExerciseValues.put("exercise_id", exerciseId14);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 25, "reps");
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId18);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 5, "exercise_number");
            programExerciseValues.put("weightkg", f_2.i(0D, 15, programExerciseValues, "reps"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Days 3, 7, 11 and 15.
        for (int i = 3; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId7);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("reps", f_2.j(45D, 10, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId10);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 3, "exercise_number");
            f_2.o(10, programExerciseValues, "reps", 0, "reptype");
            programExerciseValues.put("weightkg", 0D);
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId22);
            programExerciseValues.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues, "exercise_number", noOfDays, 10, "reps");
            programExerciseValues.put("weightkg", f_2.i(5D, 0, programExerciseValues, "reptype"));
            programExerciseValues.put("weightlb", 10D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId16);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 5, "exercise_number");
            f_2.o(15, programExerciseValues, "reps", 0, "reptype");
            programExerciseValues.put("weightkg", 10D);
            programExerciseValues.put("weightlb", 25D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Days 4, 8, 12 and 16; four exercises of four sets each.
        for (int i = 4; i < 17; i += 4) {
            programExerciseValues.put("exercise_id", exerciseId9);
            programExerciseValues.put("weightkg", 40D);
            programExerciseValues.put("reps", f_2.j(90D, 15, programExerciseValues, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues, "reptype", 0, "exercisetype");
            programExerciseValues.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId13);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 12, "reps");
            programExerciseValues.put("weightkg", f_2.i(20D, 3, programExerciseValues, "exercise_number"));
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId1);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 12, "reps");
            // exercise_number is put on its own after the putIntegers call. The insert stores
            // whichever value was put last.
            programExerciseValues.put("exercise_number", noOfDays);
            programExerciseValues.put("weightkg", 20D);
            programExerciseValues.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);

            programExerciseValues.put("exercise_id", exerciseId20);
            ContentValuesHelper.putIntegers(programExerciseValues, "set_number", one, 25, "reps");
            programExerciseValues.put("weightkg", f_2.i(0D, 5, programExerciseValues, "exercise_number"));
            programExerciseValues.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
            programExerciseValues.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues);
        }

        // Bodybuilder from Blood and Chalk 8 and Wendler's blog
        ContentValues programValues3 = f_2.g("routine", "Bodybuilder (from Blood and Chalk 8 and Wendler's Blog)",
                "routine_short_name", "Bodybuilder");
        // routine_short_name repeats "Bodybuilder" from the Men's Fitness program. It therefore
        // does not identify a single program among the rows this method writes; the full routine
        // name does.
        programValues3.put("days", numDays);
        programValues3.put("noofdays", noOfDays);
        programValues3.put("realdays", noOfDays);
        programValues3.put("program_days", noOfDays);
        programValues3.put("category", one);
        programValues3.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131951765, programValues3, "explanation");
        f_2.D(context, 2131099818, programValues3, "theme_color");

        // Separate variables for this last program. The earlier programValues and
        // programExerciseValues are not used after this point.
        long programId3 = db.insertOrThrow("programs", null, programValues3);
        makeProgramExercises(programId3, db);

        // Fresh map, so the Men's Fitness program_id and keys do not carry into this program's
        // rows.
        ContentValues programExerciseValues3 = new ContentValues();
        programExerciseValues3.put("program_id", programId3);

        // Days 1, 5, 9 and 13; four exercises of four sets each in this loop, 16 rows per
        // iteration.
        for (int i = 1; i < 17; i += 4) {
            programExerciseValues3.put("exercise_id", exerciseId6);
            programExerciseValues3.put("weightkg", 20D);
            programExerciseValues3.put("reps", f_2.j(45D, 12, programExerciseValues3, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues3, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues3, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues3, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues3, "reptype", 0, "exercisetype");
            programExerciseValues3.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId24);
            programExerciseValues3.put("weightkg", 10D);
            programExerciseValues3.put("weightlb", 25D);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 3, "exercise_number");
            programExerciseValues3.put("reps", 12);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId11);
            programExerciseValues3.put("weightkg", 20D);
            programExerciseValues3.put("weightlb", 45D);
            programExerciseValues3.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues3, "exercise_number", noOfDays, 12, "reps");
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId12);
            programExerciseValues3.put("weightkg", 20D);
            programExerciseValues3.put("weightlb", 45D);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 5, "exercise_number");
            programExerciseValues3.put("reps", 10);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
        }

        // Days 2, 6, 10 and 14; four exercises of four sets each.
        for (int i = 2; i < 17; i += 4) {
            programExerciseValues3.put("exercise_id", exerciseId4);
            programExerciseValues3.put("weightkg", 40D);
            programExerciseValues3.put("reps", f_2.j(90D, 12, programExerciseValues3, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues3, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues3, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues3, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues3, "reptype", 0, "exercisetype");
            programExerciseValues3.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId2);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 3, "exercise_number");
            programExerciseValues3.put("weightkg", f_2.i(0D, 10, programExerciseValues3, "reps"));
            programExerciseValues3.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            // Third exercise, with its set count restarted at one and exercise number noOfDays, as
            // in the other programs.
            programExerciseValues3.put("exercise_id", exerciseId8);
            programExerciseValues3.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues3, "exercise_number", noOfDays, 10, "reps");
            programExerciseValues3.put("weightkg", 20D);
            programExerciseValues3.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 5, "exercise_number");
            programExerciseValues3.put("weightkg", f_2.i(0D, 12, programExerciseValues3, "reps"));
            programExerciseValues3.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
        }

        // Days 3, 7, 11 and 15.
        for (int i = 3; i < 17; i += 4) {
            programExerciseValues3.put("exercise_id", exerciseId10);
            programExerciseValues3.put("weightkg", 0D);
            programExerciseValues3.put("reps", f_2.j(0D, 10, programExerciseValues3, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues3, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues3, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues3, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues3, "reptype", 0, "exercisetype");
            programExerciseValues3.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId22);
            programExerciseValues3.put("weightkg", 5D);
            programExerciseValues3.put("weightlb", 10D);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 3, "exercise_number");
            f_2.o(12, programExerciseValues3, "reps", 0, "reptype");
            programExerciseValues3.put("weightkg", 0D);
            programExerciseValues3.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId16);
            // set_number is put back to one directly because the previous exercise ended on set
            // noOfDays.
            programExerciseValues3.put("set_number", one);
            ContentValuesHelper.putIntegers(programExerciseValues3, "exercise_number", noOfDays, 20, "reps");
            programExerciseValues3.put("weightkg", f_2.i(10D, 0, programExerciseValues3, "reptype"));
            programExerciseValues3.put("weightlb", 25D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId19);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 5, "exercise_number");
            programExerciseValues3.put("reps", 15);
            programExerciseValues3.put("reptype", one);
            programExerciseValues3.put("weightkg", 0D);
            programExerciseValues3.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
        }

        // Days 4, 8, 12 and 16. Unlike day 1 of this program, the first three exercises here also
        // get a set 5.
        for (int i = 4; i < 17; i += 4) {
            programExerciseValues3.put("exercise_id", exerciseId9);
            programExerciseValues3.put("weightkg", 40D);
            programExerciseValues3.put("reps", f_2.j(90D, 15, programExerciseValues3, "weightlb"));
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 2, "exercise_number");
            f_2.o(i, programExerciseValues3, "day_number", 0, "incrementkg");
            f_2.o(0, programExerciseValues3, "incrementlb", 60, "resttime1");
            f_2.o(90, programExerciseValues3, "resttime2", 150, "resttime3");
            f_2.o(0, programExerciseValues3, "reptype", 0, "exercisetype");
            programExerciseValues3.put("failuresallowed", 100000);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId1);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 15, "reps");
            programExerciseValues3.put("weightkg", f_2.i(20D, 3, programExerciseValues3, "exercise_number"));
            programExerciseValues3.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            programExerciseValues3.put("exercise_id", exerciseId13);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 12, "reps");
            // exercise_number is put on its own after the putIntegers call, giving this third
            // exercise noOfDays.
            programExerciseValues3.put("exercise_number", noOfDays);
            programExerciseValues3.put("weightkg", 20D);
            programExerciseValues3.put("weightlb", 45D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 5);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);

            // Final exercise of the final day. It ends on set noOfDays, and nothing is inserted
            // after it.
            programExerciseValues3.put("exercise_id", exerciseId18);
            ContentValuesHelper.putIntegers(programExerciseValues3, "set_number", one, 12, "reps");
            programExerciseValues3.put("weightkg", f_2.i(0D, 5, programExerciseValues3, "exercise_number"));
            programExerciseValues3.put("weightlb", 0D);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 2);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", 3);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
            programExerciseValues3.put("set_number", noOfDays);
            db.insertOrThrow("program_exercises", null, programExerciseValues3);
        }
    }

}
