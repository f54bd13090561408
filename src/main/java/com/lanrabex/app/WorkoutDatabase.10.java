package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * Holds static seed helpers that write preset routines through the SQLiteDatabase passed in. The
 * static context must be assigned before any helper runs.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * This is read on every seed call, both for the lookups and for context.getString. If it is
     * still null when seedBoringButBigRoutine runs, the method throws before the routine row is
     * written.
     */
    public static Context context;

    // Inserts the "Boring But Big - First Set Last" routine and its 16 days of program exercises.
    public static void seedBoringButBigRoutine(SQLiteDatabase database) {
        // All eight exercise ids are fetched before anything is inserted. Every program_exercises
        // row below takes its exercise_id from one of these locals. The first four name the main
        // lifts of days 1 to 4. The last four are the lifts that follow a main lift on the same
        // day.
        long squatExerciseId = f_2.d(context, 2131953104, database);
        long benchExerciseId = f_2.d(context, 2131951942, database);
        long deadliftExerciseId = f_2.d(context, 2131951754, database);
        long pullupExerciseId = f_2.d(context, 2131952636, database);
        long pushupExerciseId = f_2.d(context, 2131952949, database);
        long romanianExerciseId = f_2.d(context, 2131952269, database);
        long rowExerciseId = f_2.d(context, 2131952021, database);
        long shoulderPressExerciseId = f_2.d(context, 2131952346, database);

        // This builds the single programs row. Its generated id becomes program_id for every
        // program_exercises row that follows.
        ContentValues routineValues = f_2.g("routine", "Boring But Big - First Set Last", "routine_short_name", "BBB FSL");
        // days must match the highest day_number written below. The rows run from day 1 through
        // day 16, four main lifts repeated over four blocks of four days.
        routineValues.put("days", 16);
        // dayNumberFour is shared. It sets noofdays and realdays here, and later it is set 4 and
        // day_number 4 of the exercise rows. Changing this local changes all of them together.
        Integer dayNumberFour = 4;
        routineValues.put("noofdays", dayNumberFour);
        routineValues.put("realdays", dayNumberFour);

        // daySequence is reused wherever the value 1 is wanted: set 1, exercise 1, day 1, the
        // main-lift exercisetype, the top-set reptype, and the top-set reps in days 9 to 12. Treat
        // it as a shared constant, not a counter.
        Integer daySequence = f_2.l(routineValues, "program_days", dayNumberFour, 1, "category");
        routineValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131953111, routineValues, "explanation");
        f_2.D(context, 2131099826, routineValues, "theme_color");

        // insertOrThrow raises SQLException instead of returning -1. If it fails, no exercise rows
        // are written. Each later insert also throws on failure, and rows already written by this
        // method remain unless the caller's own transaction is rolled back.
        long routineId = database.insertOrThrow("programs", null, routineValues);
        // One ContentValues is reused for all 200 exercise rows. Every column keeps its last value
        // until it is put again. The order of the puts before each insert therefore decides what
        // each row contains, and moving a put can silently change rows further down.
        ContentValues exerciseValues = new ContentValues();
        // program_id is put only here and is never overwritten. Every later row inherits routineId
        // through the reused ContentValues.
        exerciseValues.put("program_id", ValuesHelper.putIntReturnLong(100000, exerciseValues, "failuresallowed", routineId));
        exerciseValues.put("exercise_id", pullupExerciseId);
        // 40.0 kg and 90.0 lb are the starting weights stored for every main-lift block. The same
        // two Doubles are put again at the start of each later main-lift block.
        Double benchWeightKg = 40.0;
        exerciseValues.put("weightkg", benchWeightKg);
        Double benchWeightLb = 90.0;
        // dayNumberFive is reused later as set number 5 and as day_number 5, as well as being the
        // reps value of the main sets. Changing it renumbers the fifth sets and day 5 too.
        Integer dayNumberFive = f_2.k(exerciseValues, "weightlb", benchWeightLb, 5, "reps");
        // Day 1 begins here: main lift, set 1, exercise 1. The three columns share one Integer.
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        exerciseValues.put("day_number", daySequence);
        // The 2.5 kg and 5.0 lb increments are used on the blocks for pullupExerciseId and
        // deadliftExerciseId. The other two main lifts get 5.0 kg and 10.0 lb.
        Double benchIncrementKg = 2.5;
        exerciseValues.put("incrementkg", benchIncrementKg);
        Double benchIncrementLb = 5.0;
        // The three rest times are kept in locals so that every later block can restore them.
        // pullupRestTime2 stays 180 for all rows.
        Integer pullupRestTime1 = f_2.k(exerciseValues, "incrementlb", benchIncrementLb, 90, "resttime1");
        Integer pullupRestTime2 = 180;
        Integer pullupRestTime3 = f_2.l(exerciseValues, "resttime2", pullupRestTime2, 300, "resttime3");
        // Days 1 to 4 use 0.65, 0.75 and 0.85 for the three main sets. 0.65 is also the percentage
        // of that day's five supplemental sets.
        Double oneRepMaxPercentage = 0.65;
        Integer pullupRepType = f_2.k(exerciseValues, "percentage", oneRepMaxPercentage, 0, "reptype");
        exerciseValues.put("exercisetype", daySequence);
        // This is row 1: day 1, first main set. The main-set rows of each block differ only in
        // percentage, set_number and, on the third set, reptype.
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // The second main set keeps every column from row 1 except percentage and set_number.
        Double benchSecondPercentage = 0.75;
        Integer daySequence2 = f_2.k(exerciseValues, "percentage", benchSecondPercentage, 2, "set_number");
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", daySequence);
        Double benchTopSetPercentage = 0.85;
        Integer daySequence3 = f_2.k(exerciseValues, "percentage", benchTopSetPercentage, 3, "set_number");
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // exercisetype 6 marks the supplemental sets that follow the main sets. The same local
        // later serves as day_number 6, so the two values are tied.
        Integer benchAmrapExerciseType = 6;
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("reptype", pullupRepType);
        // The supplemental sets go back to the first main set's percentage. For days 1 to 4 that
        // is 0.65, not the 0.85 of the top set just written.
        exerciseValues.put("percentage", oneRepMaxPercentage);
        // clearFailureReps is the reps value of every supplemental and accessory row. It is also
        // day_number 10 further down, so changing the rep count moves that day as well.
        Integer clearFailureReps = f_2.l(exerciseValues, "exercise_number", daySequence2, 10, "reps");
        // The supplemental sets restart numbering at set 1 under exercise_number daySequence2.
        // Together with exercise_number, this keeps them distinct from the three main sets that
        // also use set_number 1 to 3.
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // This is the fifth and last supplemental set for days 1 to 12. Days 13 to 16 stop after
        // the third.
        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Accessory block for day 1. day_number, program_id and percentage are not put here, so
        // they carry over from the block above. This block must stay after a main-lift block of
        // the same day.
        exerciseValues.put("exercise_id", squatExerciseId);
        // The accessory lifts start at 0.0 in both units. Row blocks use 20.0 kg and 45.0 lb
        // instead.
        Double pullupWeightLb = 0.0;
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        // The same Integer that fills reptype and exercisetype also fills both increment columns
        // here. Changing pullupRepType changes all four columns on every accessory row.
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        // Only this first accessory block writes resttime3 through putPair. Later accessory blocks
        // put pullupRestTime3 directly.
        ValuesHelper.putPair(exerciseValues, "resttime3", pullupRestTime3, 100000, "failuresallowed");
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        // Accessory rows sit at exercise_number daySequence3, after main (daySequence) and
        // supplemental (daySequence2).
        exerciseValues.put("exercise_number", daySequence3);
        // reps has to be re-put here because the supplemental rows above may not be the last
        // writer in later days. Every accessory block does the same.
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Day 2 main lift. Every column that the accessory block changed has to be put back here:
        // weights, reps, increments, percentage, reptype and exercisetype. Otherwise the accessory
        // values would carry into these rows.
        exerciseValues.put("exercise_id", benchExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // day_number changes only at the start of a main-lift block. The accessory rows after it
        // inherit this value.
        exerciseValues.put("day_number", daySequence2);
        // benchExerciseId and pushupExerciseId step by 5.0 kg and 10.0 lb. That is the value held
        // in benchIncrementLb for kg, and benchIncrementLb2 for lb.
        exerciseValues.put("incrementkg", benchIncrementLb);
        Double benchIncrementLb2 = 10.0;
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Unlike day 1, set 2 here also re-puts percentage explicitly. The row values are the same
        // as on day 1.
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        // exercise_number has to be reset from daySequence3, left by the day 1 accessory block,
        // back to daySequence2 for the supplemental sets.
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // The accessory for day 2 is romanianExerciseId. It uses the same 0.0 weights and the same
        // rest and increment values as the day 1 accessory.
        exerciseValues.put("exercise_id", romanianExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Day 3 main lift, deadliftExerciseId, with the 2.5 kg and 5.0 lb increments.
        exerciseValues.put("exercise_id", deadliftExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // daySequence3 also serves as day 3. It is the same Integer used for exercise_number 3,
        // set 3 and the week-two reps.
        exerciseValues.put("day_number", daySequence3);
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", rowExerciseId);
        // The row accessory starts at 20.0 kg and 45.0 lb, unlike the 0.0 starts of the other
        // accessories. romanianWeightKg holds the 20.0 used every time this exercise appears.
        Double romanianWeightKg = 20.0;
        exerciseValues.put("weightkg", romanianWeightKg);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Day 4 main lift, pushupExerciseId. It is given the same 40.0 kg and 90.0 lb start and
        // the 5.0 and 10.0 increments as benchExerciseId.
        exerciseValues.put("exercise_id", pushupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // day_number 4 comes from dayNumberFour, the same value stored as noofdays and realdays.
        exerciseValues.put("day_number", dayNumberFour);
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("set_number", daySequence3);
        // On this day reptype is put after set_number. Only the order differs from the other days;
        // the third set gets the same marker.
        exerciseValues.put("reptype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", oneRepMaxPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // The last accessory of days 1 to 4 is shoulderPressExerciseId. After these five rows, one
        // full cycle of four days is done: 52 rows.
        exerciseValues.put("exercise_id", shoulderPressExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Days 5 to 8 repeat the same four main lifts and accessories in the same order. Only the
        // percentages and the main-set reps change.
        exerciseValues.put("exercise_id", pullupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        // Main sets in days 5 to 8 use daySequence3 for reps, where days 1 to 4 used
        // dayNumberFive. The supplemental and accessory sets keep clearFailureReps.
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // dayNumberFive doubles as day_number 5 here.
        exerciseValues.put("day_number", dayNumberFive);
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        // Days 5 to 8 run 0.7, 0.8 and 0.9. firstSetPercentage keeps 0.7 so that the supplemental
        // sets can reuse it after the 0.9 top set.
        Double firstSetPercentage = 0.7;
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // 0.8 and 0.9 are plain literals, written anew in each of days 5 to 8, while 0.7 is shared
        // through firstSetPercentage.
        exerciseValues.put("percentage", 0.8);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("reptype", pullupRepType);
        // The supplemental sets go back to 0.7, the first main set of this block.
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", squatExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", benchExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // day_number 6 comes from benchAmrapExerciseType, the same 6 that marks the supplemental
        // exercisetype.
        exerciseValues.put("day_number", benchAmrapExerciseType);
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.8);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", romanianExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", deadliftExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence);
        // From day 7 on, day_number is a literal written through putPair together with
        // exercise_number.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 7, "day_number");
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.8);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", rowExerciseId);
        exerciseValues.put("weightkg", romanianWeightKg);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", pushupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence);
        // Day 8 closes days 5 to 8. The pattern is the same as day 4, with 0.7, 0.8 and 0.9.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 8, "day_number");
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.8);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", daySequence3);
        exerciseValues.put("reptype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", firstSetPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", shoulderPressExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Days 9 to 12 run 0.75, 0.85 and 0.95. The reps step down across the three main sets:
        // dayNumberFive, then daySequence3, then daySequence.
        exerciseValues.put("exercise_id", pullupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 9, "day_number");
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // reps changes from one main set to the next in this block, so each main set re-puts it.
        // The supplemental line puts clearFailureReps back afterwards.
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // The top set at 0.95 uses daySequence for both reps and reptype.
        exerciseValues.put("reps", daySequence);
        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("percentage", 0.95);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("reptype", pullupRepType);
        // The supplemental sets return to 0.75, the first-set value held in benchSecondPercentage.
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", squatExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", benchExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        exerciseValues.put("exercise_number", daySequence);
        // day_number 10 is taken from clearFailureReps, so the supplemental rep count and this day
        // are coupled.
        exerciseValues.put("day_number", clearFailureReps);
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reps", daySequence);
        exerciseValues.put("percentage", 0.95);
        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", romanianExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", deadliftExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        // Day 11 main lift. Its set 2 puts percentage before reps, unlike day 9. The resulting row
        // is the same.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 11, "day_number");
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", daySequence);
        exerciseValues.put("percentage", 0.95);
        exerciseValues.put("reps", daySequence);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", rowExerciseId);
        exerciseValues.put("weightkg", romanianWeightKg);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", pushupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        // Day 12 is the last day with five supplemental sets.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 12, "day_number");
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", benchTopSetPercentage);
        exerciseValues.put("reps", daySequence3);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.95);
        exerciseValues.put("reps", daySequence);
        exerciseValues.put("set_number", daySequence3);
        exerciseValues.put("reptype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", benchSecondPercentage);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", shoulderPressExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Days 13 to 16 run 0.4, 0.5 and 0.6, with reps dayNumberFive on all three main sets.
        // secondSetOfAmrapPercentageTen holds the 0.4 reused for the supplemental sets.
        exerciseValues.put("exercise_id", pullupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 13, "day_number");
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        Double secondSetOfAmrapPercentageTen = 0.4;
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // reps is put again although it already holds dayNumberFive. The row is unchanged by it.
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("percentage", 0.5);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("percentage", 0.6);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Days 13 to 16 insert only three supplemental sets. That makes 11 rows a day here,
        // against 13 in days 1 to 12.
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // This accessory still writes five sets. Its exercise_number and reps must be restored
        // because the shortened supplemental block left set_number and exercise_number behind.
        exerciseValues.put("exercise_id", squatExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", benchExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        // Day 14 main lift. It uses the same 0.4, 0.5 and 0.6 scheme and three supplemental sets.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 14, "day_number");
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.5);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.6);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", romanianExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", deadliftExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        // Day 15 main lift, deadliftExerciseId, with the 2.5 kg and 5.0 lb increments kept.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 15, "day_number");
        exerciseValues.put("incrementkg", benchIncrementKg);
        exerciseValues.put("incrementlb", benchIncrementLb);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.5);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.6);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", rowExerciseId);
        exerciseValues.put("weightkg", romanianWeightKg);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_id", pushupExerciseId);
        exerciseValues.put("weightkg", benchWeightKg);
        exerciseValues.put("weightlb", benchWeightLb);
        exerciseValues.put("reps", dayNumberFive);
        exerciseValues.put("set_number", daySequence);
        // Day 16 is the highest day_number and must agree with the days value of 16 on the
        // programs row.
        ValuesHelper.putPair(exerciseValues, "exercise_number", daySequence, 16, "day_number");
        exerciseValues.put("incrementkg", benchIncrementLb);
        exerciseValues.put("incrementlb", benchIncrementLb2);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.5);
        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("percentage", 0.6);
        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercisetype", benchAmrapExerciseType);
        exerciseValues.put("percentage", secondSetOfAmrapPercentageTen);
        exerciseValues.put("exercise_number", daySequence2);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        // Final accessory block. The total comes to 12 days × 13 rows + 4 days × 11 rows = 200
        // program_exercises rows for this routine.
        exerciseValues.put("exercise_id", shoulderPressExerciseId);
        exerciseValues.put("weightkg", pullupWeightLb);
        exerciseValues.put("weightlb", pullupWeightLb);
        exerciseValues.put("incrementkg", pullupRepType);
        exerciseValues.put("incrementlb", pullupRepType);
        exerciseValues.put("resttime1", pullupRestTime1);
        exerciseValues.put("resttime2", pullupRestTime2);
        exerciseValues.put("resttime3", pullupRestTime3);
        exerciseValues.put("exercisetype", pullupRepType);
        exerciseValues.put("reptype", pullupRepType);
        exerciseValues.put("exercise_number", daySequence3);
        exerciseValues.put("reps", clearFailureReps);
        exerciseValues.put("set_number", daySequence);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence2);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", daySequence3);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFour);
        database.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", dayNumberFive);
        // This is the last insert. Nothing is returned, and the ContentValues is discarded after
        // it.
        database.insertOrThrow("program_exercises", null, exerciseValues);
    }
}
