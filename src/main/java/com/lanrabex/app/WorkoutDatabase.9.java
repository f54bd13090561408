package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * Open helper for the workout database. The static context is what the seeding code uses to look
 * up string and attribute resources.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * This must be assigned before insertBoringButBigProgram runs. The method calls getString on
     * it directly, and a null here throws before the programs row is inserted.
     */
    public static Context context;

    /**
     * Seeds one built-in program as a single programs row plus 200 program_exercises rows. There
     * are 16 days, and each day has a main lift (exercise_number one, three sets), a supplementary
     * block at percentage 0.5 (exercise_number two) and an accessory (exercise_number three, five
     * sets of `ten`). The supplementary block has five sets in days 1 to 12 and three in days 13
     * to 16, giving 12 × 13 + 4 × 11 = 200 rows. One ContentValues is mutated between inserts, so
     * every row inherits each column the previous row left set. That is why each block rewrites
     * weights, increments, rest times and types even when they do not change. No transaction is
     * opened here, so if an insert throws, the rows already written stay unless the caller holds
     * one.
     */
    public static void insertBoringButBigProgram(SQLiteDatabase db) {
        // Exercise ids are looked up once and reused. Supplementary rows never set exercise_id, so
        // they keep the id of the main lift of the same day.
        long deadliftId = f_2.d(context, R.string.deadlifts, db);
        long shoulderPressId = f_2.d(context, R.string.shoulder_presses, db);
        long benchPressId = f_2.d(context, R.string.bench_presses, db);
        long pullUpId = f_2.d(context, R.string.pull_ups, db);
        long backSquatId = f_2.d(context, R.string.back_squats, db);
        long chinUpId = f_2.d(context, R.string.chin_ups, db);
        long calfRaiseId = f_2.d(context, R.string.calf_raises, db);
        long standingCalfRaiseId = f_2.d(context, R.string.standing_calf_raises, db);

        // Add boring but big
        ContentValues cv3 = f_2.g("routine", "Boring But Big - Variation 1",
                "routine_short_name", "531 BBB");
        // 16 = 4 weeks × noofdays 4. This matches the day_number values 1 to 16 inserted below.
        cv3.put("days", Integer.valueOf(16));
        // `four` is shared by noofdays, realdays, the fourth set_number of each five-set block and
        // the day_number of day 4. None of these can be changed through this variable without the
        // others.
        Integer four = 4;
        cv3.put("noofdays", four);
        cv3.put("realdays", four);
        Integer one = f_2.l(cv3, "program_days", four, 1, "category");
        cv3.put("routinetype", context.getString(R.string.routine));
        f_2.r(context, R.string.boring_but_big_explanation, cv3, "explanation");
        f_2.D(context, R.attr.colorPrimary, cv3, "theme_color");
        // The programs row has to exist first, because its id is what ties every following row to
        // this program.
        long programId = db.insertOrThrow("programs", null, cv3);

        // A fresh ContentValues is needed so that routine, explanation, theme_color and the other
        // programs columns are not sent along with the program_exercises rows.
        cv3 = new ContentValues();
        // The "program_id" key is written only here. Every exercise row below keeps it, because
        // the map is mutated and never cleared. insertOrThrow throws rather than returning -1, so
        // programId comes from a row that was actually inserted.
        cv3.put("program_id", ContentValuesHelper.putIntAndBoxLong(100000, cv3, "failuresallowed", programId));

        // Day 1
        cv3.put("exercise_id", Long.valueOf(pullUpId));
        // 40 kg is about 88.2 lb. The lb column is given its own round figure of 90 rather than a
        // converted one, so the two unit columns are independent starting weights.
        Double mainKg = 40.0;
        cv3.put("weightkg", mainKg);
        Double mainLb = 90.0;
        Integer five = f_2.k(cv3, "weightlb", mainLb, 5, "reps");
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        cv3.put("day_number", one);
        // Increments come in two pairs. Pull-up and bench press days use 2.5 kg / 5 lb, and
        // shoulder press and back squat days use 5 kg / 10 lb.
        Double incrementSmall = 2.5;
        cv3.put("incrementkg", incrementSmall);
        Double incrementMedium = 5.0;
        Integer restTime1 = f_2.k(cv3, "incrementlb", incrementMedium, 90, "resttime1");
        // resttime2 stays 180 in every row. The rest-time triple is never varied by day or
        // exercise, only re-put.
        Integer restTime2 = 180;
        Integer restTime3 = f_2.l(cv3, "resttime2", restTime2, 300,
                "resttime3");
        // Main-set percentages by week are 0.65 / 0.75 / 0.85 for days 1–4, 0.7 / 0.8 / 0.9 for
        // days 5–8, 0.75 / 0.85 / 0.95 for days 9–12 and 0.4 / 0.5 / 0.6 for days 13–16.
        Double pct65 = 0.65;
        Integer zero = f_2.k(cv3, "percentage", pct65, 0, "reptype");
        cv3.put("exercisetype", one);
        // First main set: exercisetype one, reptype zero. The next two inserts change only
        // percentage, set_number and, on the third set, reptype.
        db.insertOrThrow("program_exercises", null, cv3);
        Double pct75 = 0.75;
        Integer two = f_2.k(cv3, "percentage", pct75, 2, "set_number");
        db.insertOrThrow("program_exercises", null, cv3);
        // Only the third main set in days 1 to 12 gets reptype one. It is put back to zero before
        // the supplementary rows, and days 13 to 16 never set it.
        cv3.put("reptype", one);
        Double pct85 = 0.85;
        Integer three = f_2.k(cv3, "percentage", pct85, 3, "set_number");
        db.insertOrThrow("program_exercises", null, cv3);
        // The supplementary block changes exercisetype and exercise_number but leaves exercise_id,
        // weights and increments as the main lift set them. The rows therefore repeat the main
        // lift at percentage 0.5.
        cv3.put("exercisetype", two);
        cv3.put("reptype", zero);
        Double pct50 = 0.5;
        cv3.put("percentage", pct50);
        // Reps must go back to `ten` here, since the main sets left `five` (or `three` or `one` in
        // later weeks) in the map.
        Integer ten = f_2.l(cv3, "exercise_number", two, 10,
                "reps");
        // set_number still holds the third main set's value, so each new exercise block has to
        // restart it at `one`.
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        // This accessory block never sets percentage, so these rows carry the 0.5 left by the
        // supplementary rows. Every other inherited column is rewritten explicitly.
        cv3.put("exercise_id", Long.valueOf(deadliftId));
        Double noWeight = 0.0;
        // The accessory starts at zero weight, and its increment columns are zeroed just below.
        // Calf raise days are the exception, at 20 kg / 45 lb.
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        // failuresallowed is passed 100000 again. The key appears only here and on the first
        // exercise row, and nothing else in the method changes it.
        ContentValuesHelper.putIntegerAndInt(cv3, "resttime3", restTime3, 100000, "failuresallowed");
        // exercisetype zero marks the accessory. Main rows use one and supplementary rows use two.
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        // The accessory is always exercise_number three, and it always has five sets of `ten`,
        // including in days 13 to 16.
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 2
        cv3.put("exercise_id", Long.valueOf(shoulderPressId));
        // Each day opens by rewriting the main-lift weights, because the previous day ended on
        // accessory rows with zero or calf-raise weights.
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        // set_number is left at `five` by the previous accessory block and must restart here.
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        // `two` here is the same value used as the second set_number, the supplementary
        // exercise_number and the supplementary exercisetype.
        cv3.put("day_number", two);
        cv3.put("incrementkg", incrementMedium);
        Double incrementLarge = 10.0;
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct65);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct75);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct85);
        cv3.put("reptype", one);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        // reptype has to return to zero, or the supplementary rows would inherit the third main
        // set's reptype one.
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        // Day 2 accessory: chin-up rows at zero weight with zero increments.
        cv3.put("exercise_id", Long.valueOf(chinUpId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 3
        cv3.put("exercise_id", Long.valueOf(benchPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        cv3.put("day_number", three);
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct65);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct75);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", one);
        cv3.put("percentage", pct85);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(calfRaiseId));
        // 20 kg is about 44.1 lb. The lb value 45 is set on its own, as with the main lifts.
        Double accessoryKg = 20.0;
        cv3.put("weightkg", accessoryKg);
        Double accessoryLb = 45.0;
        cv3.put("weightlb", accessoryLb);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 4
        cv3.put("exercise_id", Long.valueOf(backSquatId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        cv3.put("day_number", four);
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct65);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct75);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct85);
        cv3.put("set_number", three);
        cv3.put("reptype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        // The standing calf raise accessory starts at zero weight, unlike the calf raise rows,
        // which start at 20 kg / 45 lb.
        cv3.put("exercise_id", Long.valueOf(standingCalfRaiseId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 5
        cv3.put("exercise_id", Long.valueOf(pullUpId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        // Week two (days 5–8) drops main-set reps to `three` for all three sets.
        cv3.put("reps", three);
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        // Day 5 takes its day_number from `five`, which is also the main-set rep count and the
        // last set_number of every five-set block. A change to `five` shifts all three together.
        cv3.put("day_number", five);
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        // Week two opens at 0.7. Its 0.8 and 0.9 values are written as literals on each day rather
        // than kept in variables.
        Double pct70 = 0.7;
        cv3.put("percentage", pct70);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        // Only percentage and set_number change between the first and second main sets, so reps,
        // rest times and types carry over.
        cv3.put("percentage", Double.valueOf(0.8));
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", one);
        cv3.put("percentage", Double.valueOf(0.9));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercisetype", two);
        cv3.put("reptype", zero);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        // Reps are still `three` from the main sets and must be raised to `ten` for the
        // supplementary block.
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(deadliftId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 6
        cv3.put("exercise_id", Long.valueOf(shoulderPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", three);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 6, "day_number");
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct70);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.8));
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.9));
        cv3.put("reptype", one);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(chinUpId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 7
        cv3.put("exercise_id", Long.valueOf(benchPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", three);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 7, "day_number");
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct70);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.8));
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", one);
        cv3.put("percentage", Double.valueOf(0.9));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(calfRaiseId));
        cv3.put("weightkg", accessoryKg);
        cv3.put("weightlb", accessoryLb);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 8
        cv3.put("exercise_id", Long.valueOf(backSquatId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", three);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 8, "day_number");
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct70);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.8));
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.9));
        cv3.put("set_number", three);
        cv3.put("reptype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(standingCalfRaiseId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 9
        cv3.put("exercise_id", Long.valueOf(pullUpId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 9, "day_number");
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        // Week three (days 9–12) ramps down reps across the main sets: `five` at 0.75, `three` at
        // 0.85, `one` at 0.95.
        cv3.put("percentage", pct75);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reps", three);
        cv3.put("percentage", pct85);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        // This set leaves reps at `one`. Without the reset to `ten` a few lines down, every
        // supplementary row would inherit a single rep.
        cv3.put("reps", one);
        cv3.put("reptype", one);
        cv3.put("percentage", Double.valueOf(0.95));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercisetype", two);
        cv3.put("reptype", zero);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        // This restores the supplementary rep count after the descending main sets.
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(deadliftId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 10
        cv3.put("exercise_id", Long.valueOf(shoulderPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        cv3.put("exercise_number", one);
        // Day 10 takes its day_number from `ten`, the same object used as the rep count of every
        // supplementary and accessory set. Changing `ten` for reps would also move this day.
        cv3.put("day_number", ten);
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct75);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reps", three);
        cv3.put("percentage", pct85);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reps", one);
        cv3.put("percentage", Double.valueOf(0.95));
        cv3.put("reptype", one);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(chinUpId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 11
        cv3.put("exercise_id", Long.valueOf(benchPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 11, "day_number");
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct75);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct85);
        cv3.put("reps", three);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", one);
        cv3.put("percentage", Double.valueOf(0.95));
        cv3.put("reps", one);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(calfRaiseId));
        cv3.put("weightkg", accessoryKg);
        cv3.put("weightlb", accessoryLb);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 12
        cv3.put("exercise_id", Long.valueOf(backSquatId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 12, "day_number");
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", pct75);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct85);
        cv3.put("reps", three);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.95));
        cv3.put("reps", one);
        cv3.put("set_number", three);
        cv3.put("reptype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(standingCalfRaiseId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 13
        cv3.put("exercise_id", Long.valueOf(pullUpId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 13, "day_number");
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        // Week four (days 13–16) uses 0.4 / 0.5 / 0.6 with `five` reps and reptype zero on all
        // three main sets.
        cv3.put("percentage", Double.valueOf(0.4));
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        // Reps are already `five` from the first set. Re-putting the value leaves the row
        // unchanged.
        cv3.put("reps", five);
        cv3.put("percentage", pct50);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reps", five);
        cv3.put("percentage", Double.valueOf(0.6));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercisetype", two);
        cv3.put("reptype", zero);
        cv3.put("percentage", pct50);
        // In week four the supplementary block stops after set_number three. The accessory below
        // restarts at `one` and still runs all five sets.
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        // The deadlift accessory keeps zero weight and zero increments in every week it appears.
        cv3.put("exercise_id", Long.valueOf(deadliftId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 14
        cv3.put("exercise_id", Long.valueOf(shoulderPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 14, "day_number");
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", Double.valueOf(0.4));
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct50);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.6));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        // set_number is left at three by the shortened supplementary block, so the accessory
        // restart at `one` is what keeps its numbering from 1 to 5.
        cv3.put("exercise_id", Long.valueOf(chinUpId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 15
        cv3.put("exercise_id", Long.valueOf(benchPressId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 15, "day_number");
        cv3.put("incrementkg", incrementSmall);
        cv3.put("incrementlb", incrementMedium);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", Double.valueOf(0.4));
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct50);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.6));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("exercise_id", Long.valueOf(calfRaiseId));
        cv3.put("weightkg", accessoryKg);
        cv3.put("weightlb", accessoryLb);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);

        // Day 16
        cv3.put("exercise_id", Long.valueOf(backSquatId));
        cv3.put("weightkg", mainKg);
        cv3.put("weightlb", mainLb);
        cv3.put("reps", five);
        cv3.put("set_number", one);
        ContentValuesHelper.putIntegerAndInt(cv3, "exercise_number", one, 16, "day_number");
        cv3.put("incrementkg", incrementMedium);
        cv3.put("incrementlb", incrementLarge);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("percentage", Double.valueOf(0.4));
        cv3.put("reptype", zero);
        cv3.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", pct50);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("percentage", Double.valueOf(0.6));
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("reptype", zero);
        cv3.put("exercisetype", two);
        cv3.put("percentage", pct50);
        cv3.put("exercise_number", two);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        // The last accessory block closes the cycle. Day 16 ends with five standing calf raise
        // rows, bringing the total to 200 exercise rows.
        cv3.put("exercise_id", Long.valueOf(standingCalfRaiseId));
        cv3.put("weightkg", noWeight);
        cv3.put("weightlb", noWeight);
        cv3.put("incrementkg", zero);
        cv3.put("incrementlb", zero);
        cv3.put("resttime1", restTime1);
        cv3.put("resttime2", restTime2);
        cv3.put("resttime3", restTime3);
        cv3.put("exercisetype", zero);
        cv3.put("reptype", zero);
        cv3.put("exercise_number", three);
        cv3.put("reps", ten);
        cv3.put("set_number", one);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", two);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", three);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", four);
        db.insertOrThrow("program_exercises", null, cv3);
        cv3.put("set_number", five);
        db.insertOrThrow("program_exercises", null, cv3);
    }
}
