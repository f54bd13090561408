package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import logging.Logger2;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Must be set before insertNSunsProgram runs, because every exercise lookup, string and color
     * below reads resources through it.
     */
    public static Context context;

    /**
     * Adds one "programs" row and its "program_exercises" rows for six days, with two exercises
     * per day. No transaction is begun here, so if an insert throws partway, the rows already
     * written stay unless the caller wraps this call in one.
     */
    public final void insertNSunsProgram(SQLiteDatabase db) {
        WorkoutDefaults workoutDefaults = new WorkoutDefaults();
        Gson gson = new Gson();
        // The serialized WorkoutDefaults is logged here and later stored under "increment" on most
        // of the day 2 to day 5 rows.
        String provideEmptyWorkoutsWeeksDays = gson.toJson(workoutDefaults);
        Logger2.log("insertNSunsProgram", provideEmptyWorkoutsWeeksDays);

        // Each lookup returns a row id that the rows below store as exercise_id or
        // dependent_exercise_id. Only SumoDeadlift is tested for 0 below; the other ids are used
        // exactly as returned.
        long ShoulderPress = f_2.d(context, 2131952636, db);
        long squat = f_2.d(context, 2131952949, db);
        long Deadlift = f_2.d(context, 2131951942, db);
        long BenchPress = f_2.d(context, 2131951754, db);
        long CloseGripBenchPress = f_2.d(context, 2131951843, db);
        long FrontSquat = f_2.d(context, 2131952230, db);
        long SumoDeadlift = f_2.d(context, 2131952995, db);
        // not found: add the base exercises and look it up again
        if (SumoDeadlift == 0) {
            seedBaseExercises(db);
            SumoDeadlift = f_2.d(context, 2131952995, db);
        }
        // This lookup comes after the seeding step, so it can find a row that step added.
        long InclineBenchPress = f_2.d(context, 2131952297, db);

        ContentValues programvisible = f_2.g(
                "routine", "nSuns 531 LP 6 day Squat version",
                "routine_short_name", "nSuns 531LP");

        // Six days matches the day_number values 1 to 6 used by the blocks below.
        int daysPerWeek = 6;
        int daysPerWeek2 = 6;

             f_2.o(daysPerWeek2, programvisible, "days", daysPerWeek, "noofdays");
             f_2.o(daysPerWeek2, programvisible, "realdays", daysPerWeek, "program_days");

        programvisible.put("category", 7);
        programvisible.put("routinetype", context.getString(2131952612));
        f_2.r(context, 2131952604, programvisible, "explanation");
        f_2.D(context, 2131099815, programvisible, "theme_color");
        long programId;
        // insertOrThrow throws on failure instead of returning -1, so programId is always a real
        // row id for every child row.
        programId = db.insertOrThrow("programs", null, programvisible);

        // day 1, first exercise
        ContentValues exercisevalues = new ContentValues();
        exercisevalues.put("program_id", programId);
        exercisevalues.put("exercise_id", BenchPress);
        // The kg and lb starting weights are set independently, not converted from each other: 45
        // lb is about 20.4 kg, not 20.
        exercisevalues.put("weightkg", 20D);
        exercisevalues.put("weightlb", 45D);
        exercisevalues.put("reps", 8);
        exercisevalues.put("set_number", 1);
        exercisevalues.put("exercise_number", 1);
        exercisevalues.put("day_number", 1);
        // The kg increment is the lb increment divided by 2.205: (10 / 3) / 2.205 = 1.5117. If one
        // value changes, change the other by the same factor.
        exercisevalues.put("incrementlb", (10D / 3));
        // This value is far above any set count in this program, so the limit is not reached
        // through these rows.
        exercisevalues.put("failuresallowed", 999999);
        exercisevalues.put("resttime1", 120);
        exercisevalues.put("incrementkg", 1.511715797430083);
        exercisevalues.put("resttime2", 180);
        // Day 1 first exercise runs nine sets at 65, 75, 85, 85, 85, 80, 75, 70 and 65 percent,
        // with reps going 8, 6, 4, 4, 4, 5, 6, 7, 8.
        exercisevalues.put("percentage", 0.65);
        exercisevalues.put("resttime3", 300);
        exercisevalues.put("reptype", 0);
        exercisevalues.put("exercisetype", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 2);
        exercisevalues.put("percentage", 0.75);
        exercisevalues.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 3);
        exercisevalues.put("percentage", 0.85);
        exercisevalues.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 4);
        exercisevalues.put("percentage", 0.85);
        exercisevalues.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 5);
        exercisevalues.put("percentage", 0.85);
        exercisevalues.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 6);
        exercisevalues.put("percentage", 0.8);
        exercisevalues.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 7);
        exercisevalues.put("percentage", 0.75);
        exercisevalues.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 8);
        exercisevalues.put("percentage", 0.7);
        exercisevalues.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        exercisevalues.put("set_number", 9);
        exercisevalues.put("percentage", 0.65);
        exercisevalues.put("reps", 8);
        exercisevalues.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues);

        // day 1, second exercise
        f_2.o(90, exercisevalues, "resttime1", 120, "resttime2");
        exercisevalues.put("resttime3", 180);
        exercisevalues.put("weightkg", 20D);
        exercisevalues.put("weightlb", 45D);
        exercisevalues.put("incrementlb", 10D);
        // 10 lb / 2.205 = 4.5351 kg, the same conversion used for the first-exercise increment.
        exercisevalues.put("incrementkg", 4.535147392290249);
        exercisevalues.put("exercise_number", 2);
        exercisevalues.put("reps", 6);
        exercisevalues.put("reptype", 0);
        exercisevalues.put("exercise_id", ShoulderPress);
        // The second exercise runs eight sets: 50 and 60 percent, then six sets at 70 percent,
        // with reps 6, 5, 3, 5, 7, 4, 6, 8.
        exercisevalues.put("percentage", 0.5D);
        exercisevalues.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 2);
        exercisevalues.put("percentage", 0.6D);
        exercisevalues.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 3);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 4);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 5);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 6);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        exercisevalues.put("set_number", 7);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues);
        // Set 8 is not inserted by an insertOrThrow in this block. Its values are handed to f_2.f
        // together with the table name just below.
        exercisevalues.put("set_number", 8);
        exercisevalues.put("percentage", 0.7D);
        exercisevalues.put("reps", 8);

        // day 2, first exercise
        ContentValues exercisevalues2 = f_2.f(db, "program_exercises", null, exercisevalues);
        exercisevalues2.put("program_id", programId);
        exercisevalues2.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues2.put("exercise_id", squat);
        exercisevalues2.put("weightkg", 20D);
        exercisevalues2.put("weightlb", 45D);
        exercisevalues2.put("reps", 5);
        exercisevalues2.put("set_number", 1);
        exercisevalues2.put("exercise_number", 1);
        exercisevalues2.put("failuresallowed", 999999);
        exercisevalues2.put("incrementlb", (10D / 3));
        exercisevalues2.put("incrementkg", 1.511715797430083);
        exercisevalues2.put("resttime1", 120);
        exercisevalues2.put("resttime2", 180);
        exercisevalues2.put("resttime3", 300);
        exercisevalues2.put("day_number", 2);
        exercisevalues2.put("percentage", 0.75D);
        exercisevalues2.put("reptype", 0);
        exercisevalues2.put("exercisetype", 7);
        // Only this first day 2 insert is guarded. On failure, the message is logged, both tables
        // are repaired and the same row is retried once. A second failure is not caught, and the
        // day 1 rows written earlier are not undone here.
        try {
            db.insertOrThrow("program_exercises", null, exercisevalues2);
        } catch (Exception e) {
            Logger2.log("insertingNSUNS", e.getMessage());
            repairProgramExercisesTable(db);
            repairExercisesTable(db);
            db.insertOrThrow("program_exercises", null, exercisevalues2);
        }
        exercisevalues2.put("set_number", 2);
        // Days 2 to 5 share the main-lift shape: 75, 85, then a single rep at 95 percent, then 90,
        // 85, 80, 75, 70 and 65 percent.
        exercisevalues2.put("percentage", 0.85D);
        exercisevalues2.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("reps", 1);
        exercisevalues2.put("set_number", 3);
        exercisevalues2.put("percentage", 0.95D);
        exercisevalues2.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("reptype", 0);
        exercisevalues2.put("reps", 3);
        exercisevalues2.put("set_number", 4);
        exercisevalues2.put("percentage", 0.9D);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 5);
        exercisevalues2.put("percentage", 0.85D);
        exercisevalues2.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 6);
        exercisevalues2.put("percentage", 0.8D);
        exercisevalues2.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("set_number", 7);
        exercisevalues2.put("percentage", 0.75D);
        exercisevalues2.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("set_number", 8);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("set_number", 9);
        exercisevalues2.put("percentage", 0.65D);
        exercisevalues2.put("reps", 5);
        exercisevalues2.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        // day 2, second exercise
        exercisevalues2.put("exercisetype", 8);
        f_2.q(exercisevalues2, "dependent_exercise_id", Deadlift, 90, "resttime1");
        f_2.o(120, exercisevalues2, "resttime2", 180, "resttime3");
        exercisevalues2.put("increment", "");
        exercisevalues2.put("weightkg", 20D);
        exercisevalues2.put("weightlb", 45D);
        exercisevalues2.put("incrementlb", 10D);
        exercisevalues2.put("incrementkg", 4.535147392290249);
        exercisevalues2.put("exercise_number", 2);
        // Reps are restated because the last main-lift set left 5 in place. Set 1 must start at
        // the value intended for this exercise.
        exercisevalues2.put("reps", 5);
        exercisevalues2.put("reptype", 0);
        exercisevalues2.put("exercise_id", SumoDeadlift);
        exercisevalues2.put("percentage", 0.5D);
        exercisevalues2.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 2);
        exercisevalues2.put("percentage", 0.6D);
        exercisevalues2.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 3);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 4);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 5);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 6);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues2);

        exercisevalues2.put("set_number", 7);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues2);
        exercisevalues2.put("set_number", 8);
        exercisevalues2.put("percentage", 0.7D);
        exercisevalues2.put("reps", 8);

        // day 3, first exercise
        ContentValues exercisevalues3 =
                f_2.f(db, "program_exercises", null, exercisevalues2);
        exercisevalues3.put("program_id", programId);
        exercisevalues3.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues3.put("exercise_id", ShoulderPress);
        exercisevalues3.put("weightkg", 20D);
        exercisevalues3.put("weightlb", 45D);
        exercisevalues3.put("reps", 5);
        exercisevalues3.put("set_number", 1);
        exercisevalues3.put("exercise_number", 1);
        exercisevalues3.put("failuresallowed", 999999);
        exercisevalues3.put("incrementlb", (10D / 3));
        exercisevalues3.put("incrementkg", 1.511715797430083);
        exercisevalues3.put("resttime1", 120);
        exercisevalues3.put("resttime2", 180);
        exercisevalues3.put("resttime3", 300);
        exercisevalues3.put("day_number", 3);
        exercisevalues3.put("percentage", 0.75D);
        exercisevalues3.put("reptype", 0);
        exercisevalues3.put("exercisetype", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 2);
        // Same main-lift percentages as day 2, here applied to ShoulderPress.
        exercisevalues3.put("percentage", 0.85D);
        exercisevalues3.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("reps", 1);
        exercisevalues3.put("set_number", 3);
        exercisevalues3.put("percentage", 0.95D);
        exercisevalues3.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("reptype", 0);
        exercisevalues3.put("reps", 3);
        exercisevalues3.put("set_number", 4);
        exercisevalues3.put("percentage", 0.9D);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 5);
        exercisevalues3.put("percentage", 0.85D);
        exercisevalues3.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 6);
        exercisevalues3.put("percentage", 0.8D);
        exercisevalues3.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("set_number", 7);
        exercisevalues3.put("percentage", 0.75D);
        exercisevalues3.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("set_number", 8);
        exercisevalues3.put("percentage", 0.7D);
        exercisevalues3.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("set_number", 9);
        exercisevalues3.put("percentage", 0.65D);
        exercisevalues3.put("reps", 5);
        exercisevalues3.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        // day 3, second exercise
        exercisevalues3.put("exercisetype", 8);
        // BenchPress is passed with dependent_exercise_id for the InclineBenchPress sets below.
        f_2.q(exercisevalues3, "dependent_exercise_id", BenchPress, 90, "resttime1");
        f_2.o(120, exercisevalues3, "resttime2", 180, "resttime3");
        exercisevalues3.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues3.put("weightkg", 20D);
        exercisevalues3.put("weightlb", 45D);
        exercisevalues3.put("incrementlb", 10D);
        exercisevalues3.put("incrementkg", 4.535147392290249);
        exercisevalues3.put("exercise_number", 2);
        exercisevalues3.put("reps", 6);
        exercisevalues3.put("reptype", 0);
        exercisevalues3.put("exercise_id", InclineBenchPress);
        // Percentages here start lower, at 40 and 50 percent, then stay at 60 percent for the
        // remaining six sets, with the same rep pattern as the other second exercises.
        exercisevalues3.put("percentage", 0.4D);
        exercisevalues3.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 2);
        exercisevalues3.put("percentage", 0.5D);
        exercisevalues3.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 3);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 4);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 5);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 6);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues3);

        exercisevalues3.put("set_number", 7);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues3);
        exercisevalues3.put("set_number", 8);
        exercisevalues3.put("percentage", 0.6D);
        exercisevalues3.put("reps", 8);

        // day 4, first exercise
        ContentValues exercisevalues4 = f_2.f(db, "program_exercises", null, exercisevalues3);
        exercisevalues4.put("program_id", programId);
        exercisevalues4.put("increment", provideEmptyWorkoutsWeeksDays);
        // Day 4 uses Deadlift as the main lift. Its last four sets (70 and 65 percent among them)
        // keep 3 reps, unlike the 5 reps used on days 2 and 3.
        exercisevalues4.put("exercise_id", Deadlift);
        exercisevalues4.put("weightkg", 20D);
        exercisevalues4.put("weightlb", 45D);
        exercisevalues4.put("reps", 5);
        exercisevalues4.put("set_number", 1);
        exercisevalues4.put("exercise_number", 1);
        exercisevalues4.put("failuresallowed", 999999);
        exercisevalues4.put("incrementlb", (10D / 3));
        exercisevalues4.put("incrementkg", 1.511715797430083);
        exercisevalues4.put("resttime1", 120);
        exercisevalues4.put("resttime2", 180);
        exercisevalues4.put("resttime3", 300);
        exercisevalues4.put("day_number", 4);
        exercisevalues4.put("percentage", 0.75D);
        exercisevalues4.put("reptype", 0);
        exercisevalues4.put("exercisetype", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 2);
        exercisevalues4.put("percentage", 0.85D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        exercisevalues4.put("reps", 1);
        exercisevalues4.put("set_number", 3);
        exercisevalues4.put("reptype", 1);
        exercisevalues4.put("percentage", 0.95D);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        exercisevalues4.put("reptype", 0);
        exercisevalues4.put("reps", 3);
        exercisevalues4.put("set_number", 4);
        exercisevalues4.put("percentage", 0.9D);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 5);
        exercisevalues4.put("percentage", 0.85D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 6);
        exercisevalues4.put("percentage", 0.8D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        exercisevalues4.put("set_number", 7);
        exercisevalues4.put("percentage", 0.75D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        exercisevalues4.put("set_number", 8);
        exercisevalues4.put("percentage", 0.7D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        exercisevalues4.put("set_number", 9);
        exercisevalues4.put("percentage", 0.65D);
        exercisevalues4.put("reps", 3);
        exercisevalues4.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues4);

        // day 4, second exercise
        exercisevalues4.put("exercisetype", 8);
        // squat is passed with dependent_exercise_id for the FrontSquat sets, which run at 35, 45,
        // then 55 percent for the remaining six sets.
        f_2.q(exercisevalues4, "dependent_exercise_id", squat, 90, "resttime1");
        f_2.o(120, exercisevalues4, "resttime2", 180, "resttime3");
        exercisevalues4.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues4.put("weightkg", 20D);
        exercisevalues4.put("weightlb", 45D);
        exercisevalues4.put("incrementlb", 10D);
        exercisevalues4.put("incrementkg", 4.535147392290249);
        exercisevalues4.put("exercise_number", 2);
        exercisevalues4.put("reps", 5);
        exercisevalues4.put("reptype", 0);
        exercisevalues4.put("exercise_id", FrontSquat);
        exercisevalues4.put("percentage", 0.35D);
        exercisevalues4.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 2);
        exercisevalues4.put("percentage", 0.45D);
        exercisevalues4.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 3);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 4);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 5);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 6);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 7);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues4);
        exercisevalues4.put("set_number", 8);
        exercisevalues4.put("percentage", 0.55D);
        exercisevalues4.put("reps", 8);

        // day 5, first exercise
        ContentValues exercisevalues5 = f_2.f(db, "program_exercises", null, exercisevalues4);
        exercisevalues5.put("program_id", programId);
        exercisevalues5.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues5.put("exercise_id", BenchPress);
        exercisevalues5.put("weightkg", 20D);
        exercisevalues5.put("weightlb", 45D);
        exercisevalues5.put("reps", 5);
        exercisevalues5.put("set_number", 1);
        exercisevalues5.put("exercise_number", 1);
        exercisevalues5.put("failuresallowed", 999999);
        exercisevalues5.put("incrementlb", (10D / 3));
        exercisevalues5.put("incrementkg", 1.511715797430083);
        exercisevalues5.put("resttime1", 120);
        exercisevalues5.put("resttime2", 180);
        exercisevalues5.put("resttime3", 300);
        exercisevalues5.put("day_number", 5);
        exercisevalues5.put("percentage", 0.75D);
        exercisevalues5.put("reptype", 0);
        exercisevalues5.put("exercisetype", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 2);
        exercisevalues5.put("percentage", 0.85D);
        exercisevalues5.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("reps", 1);
        exercisevalues5.put("reptype", 1);
        exercisevalues5.put("set_number", 3);
        exercisevalues5.put("percentage", 0.95D);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("reptype", 0);
        exercisevalues5.put("reps", 3);
        exercisevalues5.put("set_number", 4);
        exercisevalues5.put("percentage", 0.9D);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 5);
        exercisevalues5.put("percentage", 0.85D);
        // On day 5, sets 5, 7 and 9 use 5 reps while sets 4, 6 and 8 use 3, so the rep count
        // alternates after the 95 percent single.
        exercisevalues5.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 6);
        exercisevalues5.put("percentage", 0.8D);
        exercisevalues5.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("set_number", 7);
        exercisevalues5.put("percentage", 0.75D);
        exercisevalues5.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("set_number", 8);
        exercisevalues5.put("percentage", 0.7D);
        exercisevalues5.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("set_number", 9);
        exercisevalues5.put("percentage", 0.65D);
        exercisevalues5.put("reps", 5);
        exercisevalues5.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        // day 5, second exercise
        exercisevalues5.put("exercisetype", 8);
        // BenchPress is again passed with dependent_exercise_id, this time for
        // CloseGripBenchPress, using the same 40/50/60 percent scheme as day 3.
        f_2.q(exercisevalues5, "dependent_exercise_id", BenchPress, 90, "resttime1");
        f_2.o(120, exercisevalues5, "resttime2", 180, "resttime3");
        exercisevalues5.put("increment", provideEmptyWorkoutsWeeksDays);
        exercisevalues5.put("weightkg", 20D);
        exercisevalues5.put("weightlb", 45D);
        exercisevalues5.put("incrementlb", 10D);
        exercisevalues5.put("incrementkg", 4.535147392290249);
        exercisevalues5.put("exercise_number", 2);
        exercisevalues5.put("reptype", 0);
        exercisevalues5.put("reps", 6);
        exercisevalues5.put("exercise_id", CloseGripBenchPress);
        exercisevalues5.put("percentage", 0.4D);
        exercisevalues5.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 2);
        exercisevalues5.put("percentage", 0.5D);
        exercisevalues5.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 3);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 4);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 5);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 6);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues5);

        exercisevalues5.put("set_number", 7);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues5);
        exercisevalues5.put("set_number", 8);
        exercisevalues5.put("percentage", 0.6D);
        exercisevalues5.put("reps", 8);

        // day 6, first exercise
        ContentValues exercisevalues6 = f_2.f(db, "program_exercises", null, exercisevalues5);
        // Day 6 does not put "increment" on its values and never sets reptype 1.
        exercisevalues6.put("program_id", programId);
        exercisevalues6.put("exercise_id", squat);
        exercisevalues6.put("weightkg", 20D);
        exercisevalues6.put("weightlb", 45D);
        exercisevalues6.put("reps", 3);
        exercisevalues6.put("set_number", 1);
        exercisevalues6.put("exercise_number", 1);
        exercisevalues6.put("day_number", 6);

        exercisevalues6.put("failuresallowed", 999999);
        exercisevalues6.put("incrementlb", (10D / 3));
        exercisevalues6.put("incrementkg", 1.511715797430083);
        exercisevalues6.put("resttime1", 120);
        exercisevalues6.put("resttime2", 180);
        exercisevalues6.put("resttime3", 300);
        // Only set_number changes between the eight inserts below, so every day 6 main-lift row is
        // 3 reps at 72.5 percent.
        exercisevalues6.put("percentage", 0.725D);
        exercisevalues6.put("reptype", 0);
        exercisevalues6.put("exercisetype", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 7);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 8);
        db.insertOrThrow("program_exercises", null, exercisevalues6);

        // day 6, second exercise
        exercisevalues6.put("exercisetype", 8);
        // Deadlift is passed with dependent_exercise_id for SumoDeadlift, as on day 2.
        f_2.q(exercisevalues6, "dependent_exercise_id", Deadlift, 90, "resttime1");
        f_2.o(120, exercisevalues6, "resttime2", 180, "resttime3");

        exercisevalues6.put("weightkg", 20D);
        exercisevalues6.put("weightlb", 45D);
        exercisevalues6.put("incrementlb", 10D);
        exercisevalues6.put("incrementkg", 4.535147392290249);
        exercisevalues6.put("exercise_number", 2);
        exercisevalues6.put("reptype", 0);
        exercisevalues6.put("reps", 3);
        exercisevalues6.put("exercise_id", SumoDeadlift);
        // 0.5625 is 9/16. As above, only set_number changes, so all six rows are 3 reps at 56.25
        // percent.
        exercisevalues6.put("percentage", 0.5625D);
        exercisevalues6.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
        exercisevalues6.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, exercisevalues6);
    }

}
