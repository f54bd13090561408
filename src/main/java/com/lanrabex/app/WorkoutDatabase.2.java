package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper for the app's SQLite store. In this file it seeds one built-in program: a single
 * programs row plus its program_exercises rows.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    public static WorkoutDatabase instance;

    /**
     * The seeding code reads this static for string and resource lookups. It must be assigned
     * before insertBeginnerProgram runs, because calling getString on a null reference throws
     * NullPointerException.
     */
    public static Context context;

    // Seeds the beginner 5/3/1 three day program: four weeks of three days each.
    public static void insertBeginnerProgram(SQLiteDatabase db) {

        /* EXERCISES */

        long flat_barbell_bench_press = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131953104, db);
        // Each call takes the static context, a resource id and the open database, and returns a
        // long. That long is stored below as exercise_id. All lookups finish before the first
        // program row is written, so a failure here leaves no program behind.
        long low_incline_barbell_bench_press = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951942, db);
        long flat_dumbell_bench_press = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951754, db);
        long flat_chest_fly_press = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131952636, db);
        long barbell_deadlift = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131952949, db);
        long barbell_back_squat = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131952269, db);
        long deadlift_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951648, db);
        long back_squat_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131952710, db);
        long low_bench_press_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951974, db);
        long chest_fly_press_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131952715, db);
        long dips_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951927, db);
        long pull_up_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131951731, db);
        long super_squat_suit_accessory_work = com.google.android.material.datepicker.f_2.d(WorkoutDatabase.context, 2131953055, db);

        /* PROGRAM */

        ContentValues week_values = com.google.android.material.datepicker.f_2.g("routine", "Beginner 5/3/1 3 day program",
                "routine_short_name", "531 B");
        // Twelve days is four weeks of three days each. It must match the twelve day blocks below,
        // from day_number one through the week-four block for the twelfth day.
        week_values.put("days", Integer.valueOf(12));
        // Days per week. It agrees with the day blocks below, which change day_number three times
        // per week.
        week_values.put("noofdays", 3);
        week_values.put("realdays", 3);
        // The Integer named one is reused throughout as set_number, exercise_number, day_number,
        // reptype, exercisetype and reps. Changing how it is obtained changes every one of those
        // rows.
        Integer one = com.google.android.material.datepicker.f_2.l(week_values, "program_days", 3, 1, "category");
        // Uses the static context directly. If context is unset, this line throws before the
        // programs row is inserted.
        week_values.put("routinetype", WorkoutDatabase.context.getString(2131953114));
        com.google.android.material.datepicker.f_2.r(WorkoutDatabase.context, 2131953112, week_values, "explanation");
        com.google.android.material.datepicker.f_2.D(WorkoutDatabase.context, 2131099837, week_values, "theme_color");
        // insertOrThrow returns the new row id, and that id becomes program_id on every exercise
        // row. If this insert fails, it throws SQLException and no program_exercises row is
        // written. The method opens no transaction of its own, so a later failure leaves this row
        // and any earlier exercise rows in place.
        long week_id = db.insertOrThrow("programs", null, week_values);

        /* WEEK 1 */

        // Day 1
        ContentValues day_values = new ContentValues();
        // The same ContentValues is reused for every row, and each insert writes whatever keys are
        // set at that moment. This key is put once here and only ever re-put with the same value,
        // so every row carries 100000.
        day_values.put("failuresallowed", 100000);
        // program_id is put only here. Every later row inherits it, so all rows belong to the
        // program inserted above.
        day_values.put("program_id", Long.valueOf(week_id));
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        // The kg and lb starting weights are a hand-set pair, not a conversion. 40 kg is about
        // 88.2 lb, yet 90 is stored, so editing one column never updates the other.
        day_values.put("weightkg", 40.0);
        // The Integer named five is reused as reps, as set_number for the fifth set, as
        // exercise_number for accessories, as day_number on day five and as some increments. Its
        // value shapes all of those rows.
        Integer five = com.google.android.material.datepicker.f_2.k(day_values, "weightlb", 90.0, 5, "reps");
        day_values.put("set_number", one);
        // Each main lift takes two exercise_number slots. Its three work sets use one slot, and
        // its follow-up sets (exercisetype 6) use the next one. Here that is `one` and then `two`;
        // the second lift of the day uses 3 and 4.
        day_values.put("exercise_number", one);
        day_values.put("day_number", one);
        // The deadlift, back squat and incline bench steps are 5 kg / 10 lb. The dumbbell bench
        // and chest fly steps are 2.5 kg / 5 lb.
        day_values.put("incrementkg", 5.0);
        // ninety, 180 and three_hundred fill resttime1..3 on every row. Each block re-puts them,
        // so a block that skipped the puts would still inherit the previous values.
        Integer ninety = com.google.android.material.datepicker.f_2.k(day_values, "incrementlb", 10.0, 90, "resttime1");
        Integer three_hundred = com.google.android.material.datepicker.f_2.l(day_values, "resttime2", 180, 300,
                "resttime3");
        // Work-set percentages by week, set one to three: week 1 is 0.65/0.75/0.85, week 2 is
        // 0.7/0.8/0.9, week 3 is 0.75/0.85/0.95, and week 4 is 0.4/0.5/0.6. The follow-up sets of
        // a lift reuse its first work-set percentage.
        Integer zero = com.google.android.material.datepicker.f_2.k(day_values, "percentage", 0.65, 0, "reptype");
        day_values.put("exercisetype", one);
        // This is the first of 31 rows on day 1. Each lift writes 3 work sets plus 5 follow-up
        // sets (8 rows), and the three accessories write 5 rows each.
        db.insertOrThrow("program_exercises", null, day_values);
        // Only percentage and set_number change between the first two work sets, so every other
        // column is copied from the row just inserted.
        Integer two = com.google.android.material.datepicker.f_2.k(day_values, "percentage", 0.75, 2, "set_number");
        db.insertOrThrow("program_exercises", null, day_values);
        // In weeks 1–3, only the last work set of each main lift switches reptype to `one`. Week 4
        // never switches it.
        day_values.put("reptype", one);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        // Follow-up sets of the same lift get their own exercise_number. set_number must therefore
        // restart at `one` below, or the new entry would begin at set 3.
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        // The percentage drops back to the week's first work-set value. Without this line, the
        // follow-up sets would store 0.85 from the top set.
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", two);
        // reps is re-put for the follow-up sets. It matters in weeks 2 and 3, where the work sets
        // changed reps.
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        // Weeks 1–3 write five follow-up sets per main lift; week 4 writes three.
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This block re-puts every field the previous block changed, so the rows do not depend on
        // what the deadlift block left behind.
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        // The second main lift of the day takes slots 3 (work sets) and 4 (follow-up sets).
        day_values.put("exercise_number", 3);
        // day_number is set only in main-lift blocks. The accessory blocks that follow inherit it
        // from here.
        day_values.put("day_number", one);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.65);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.75);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // From here the accessories start at zero weight with zero increments. percentage is not
        // re-put in these blocks, so their rows keep the last value from the lift above (0.65 in
        // week 1, 0.4 in week 4).
        day_values.put("exercise_id", Long.valueOf(low_bench_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        // Increments here take the Integer zero, while the lift blocks use doubles. Both are
        // stored under the same keys.
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        // exercisetype goes back to zero for accessories, clearing the 6 left by the follow-up
        // sets above.
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        // The Integer named ten is reused as reps for most accessories, as day_number on day ten
        // and as an lb increment. Day 1's accessories sit at exercise_number `five`, 6 and
        // `seven`.
        Integer ten = com.google.android.material.datepicker.f_2.l(day_values, "exercise_number", five, 10,
                "reps");
        // Accessory sets restart at `one`, because set_number still holds the last follow-up set
        // number.
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This accessory reuses the flat barbell bench exercise id, with no weight and no
        // progression.
        day_values.put("exercise_id", Long.valueOf(flat_barbell_bench_press));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        // Slot 6 is the second accessory; the third takes slot `seven`.
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last day-1 block. It still carries day_number `one` from the dumbbell bench
        // block.
        day_values.put("exercise_id", Long.valueOf(barbell_back_squat));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        // The Integer named seven is reused as exercise_number for the last accessory and as
        // day_number on day seven.
        Integer seven = com.google.android.material.datepicker.f_2.l(day_values, "reptype", zero, 7,
                "exercise_number");
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 2
        day_values.put("exercise_id", Long.valueOf(low_incline_barbell_bench_press));
        // Day 2 resets every lift field, including weight, reps and increments, because the
        // accessories above left them at zero.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // day_number `two` carries into the five blocks of day 2 that follow.
        day_values.put("day_number", two);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.65);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.75);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        // Here percentage is put before reptype, the reverse of day 1. The order of puts does not
        // matter as long as both come before the insert.
        day_values.put("percentage", 0.85);
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Chest fly is day 2's second main lift, in slots 3 and 4, with 2.5 kg / 5 lb steps.
        day_values.put("exercise_id", Long.valueOf(flat_chest_fly_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        // This is re-put with the same value. day_number is already `two` from the incline block.
        day_values.put("day_number", two);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.65);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.75);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.85);
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This block does not put failuresallowed, so it inherits 100000.
        day_values.put("exercise_id", Long.valueOf(chest_fly_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Dips start with added weight: 20 kg / 45 lb (20 kg is about 44.1 lb) and 2.5 kg / 5 lb
        // steps. This accessory progresses, unlike the zero-weight ones.
        day_values.put("exercise_id", Long.valueOf(dips_suit_accessory_work));
        day_values.put("weightkg", Double.valueOf(20.0));
        day_values.put("weightlb", Double.valueOf(45.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The pull-up accessory starts at 10 kg / 25 lb with `five` / `ten` steps. It writes four
        // sets, not five.
        day_values.put("exercise_id", Long.valueOf(pull_up_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", five);
        day_values.put("incrementlb", ten);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        // Day 2 ends on set 4, for 30 rows in total: 8 + 8 + 5 + 5 + 4.
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 3
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        // Day 3 opens with the dumbbell bench. The deadlift moves to slots 3 and 4 the same day,
        // so it is trained on days 1 and 3 of each week.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // A literal 3 is used here, where days one and two used Integer variables. Any Integer
        // works for the put.
        day_values.put("day_number", 3);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.65);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.75);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the deadlift's second appearance in the week. The row columns are the same as on
        // day 1 except day_number and exercise_number.
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", 3);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.65);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.75);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.65);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The super squat accessory starts at 10 kg / 25 lb with a 2.5 kg / `five` lb step. It
        // writes four sets.
        day_values.put("exercise_id", Long.valueOf(super_squat_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", five);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", five, 15, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the back squat accessory, with no weight and no progression, in slot 6.
        day_values.put("exercise_id", Long.valueOf(back_squat_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last accessory of day 3. It writes four sets, so day 3 totals 29 rows: 8 + 8
        // + 4 + 5 + 4.
        day_values.put("exercise_id", Long.valueOf(deadlift_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        /* WEEK 2 */

        // Day 4
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        // Week 2 repeats week 1's layout, so day 4 mirrors day 1. Only reps and percentages
        // change.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        day_values.put("day_number", 4);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        // Week 2 work sets run 0.7/0.8/0.9. Each row stores its percentage for use wherever it is
        // read.
        day_values.put("percentage", 0.7);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", two);
        // Without this re-put, the week-2 follow-up sets would keep 3 reps from the work sets.
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The second main lift of day 4 starts 3 reps in slot 3, mirroring day 1.
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", 4);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The accessories reset weight and increments to zero after the dumbbell block left them
        // at 40 and 2.5.
        day_values.put("exercise_id", Long.valueOf(low_bench_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(flat_barbell_bench_press));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(barbell_back_squat));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", seven);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 5
        day_values.put("exercise_id", Long.valueOf(low_incline_barbell_bench_press));
        // Day 5 mirrors day 2, with incline bench and chest fly as the main lifts.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // `five` doubles as day_number for day 5.
        day_values.put("day_number", five);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.7);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The second main lift of day 5 uses 2.5 kg / 5 lb steps, as on day 2.
        day_values.put("exercise_id", Long.valueOf(flat_chest_fly_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", five);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(chest_fly_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(dips_suit_accessory_work));
        day_values.put("weightkg", Double.valueOf(20.0));
        day_values.put("weightlb", Double.valueOf(45.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The pull-up accessory again writes only four sets, so day 5 has 30 rows.
        day_values.put("exercise_id", Long.valueOf(pull_up_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", five);
        day_values.put("incrementlb", ten);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 6
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        // Day 6 mirrors day 3: dumbbell bench first, then the deadlift in slots 3 and 4.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // A literal 6 is used for the day number. The accessory blocks below inherit it.
        day_values.put("day_number", 6);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.7);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The deadlift work sets of day 6 use 3 reps and the 0.7/0.8/0.9 percentages.
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", 3);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", 6);
        day_values.put("incrementkg", five);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.8));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.9));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.7));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The super squat accessory keeps its 10 kg start and four sets in every week.
        day_values.put("exercise_id", Long.valueOf(super_squat_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", five);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", five, 15, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(back_squat_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the final block of week 2, ending on set 4. The week totals 31 + 30 + 29 = 90
        // rows.
        day_values.put("exercise_id", Long.valueOf(deadlift_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        /* WEEK 3 */

        // Day 7
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        // Week 3 uses a different rep count on each work set. reps changes between the inserts,
        // not only percentage.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // seven is reused here as day_number for day 7.
        day_values.put("day_number", seven);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        // Week 3 work sets run 0.75/0.85/0.95. The first set keeps 5 reps.
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        // The second week-3 work set drops to 3 reps at 0.85.
        day_values.put("reps", 3);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        // The top set is a single rep at 0.95, and it also switches reptype to `one`.
        day_values.put("reps", one);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.95));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", two);
        // reps must go back to `five` before the follow-up inserts. Otherwise they would carry the
        // single rep of the top set.
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The second main lift of day 7 follows the same 5, 3, `one` rep pattern.
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", seven);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", 3);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", one);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.95));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The week-3 accessories use the same reps and slots as in weeks 1 and 2.
        day_values.put("exercise_id", Long.valueOf(low_bench_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(flat_barbell_bench_press));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last day-7 block. It still carries day_number `seven` from the main lifts.
        day_values.put("exercise_id", Long.valueOf(barbell_back_squat));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", seven);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 8
        day_values.put("exercise_id", Long.valueOf(low_incline_barbell_bench_press));
        // Day 8 mirrors day 2 for week 3, with incline bench and chest fly.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", one, 8, "day_number");
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", 3);
        // The second set uses 3 reps at 0.85.
        day_values.put("percentage", 0.85);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        // This sets the single rep on the top set, as on day 7.
        day_values.put("reps", one);
        day_values.put("percentage", Double.valueOf(0.95));
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", two);
        // reps goes back to `five` for the follow-up sets.
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Chest fly follows the same 5, 3, `one` rep pattern, in slots 3 and 4.
        day_values.put("exercise_id", Long.valueOf(flat_chest_fly_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", 3, 8, "day_number");
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", 3);
        day_values.put("percentage", 0.85);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", one);
        day_values.put("percentage", Double.valueOf(0.95));
        day_values.put("reptype", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The chest fly accessory again inherits failuresallowed, because it never puts the key.
        day_values.put("exercise_id", Long.valueOf(chest_fly_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(dips_suit_accessory_work));
        day_values.put("weightkg", Double.valueOf(20.0));
        day_values.put("weightlb", Double.valueOf(45.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The week-3 pull-up accessory writes four sets, like every other week.
        day_values.put("exercise_id", Long.valueOf(pull_up_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", five);
        day_values.put("incrementlb", ten);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 9
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        // Day 9 mirrors day 3 for week 3.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", one, 9, "day_number");
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.85);
        day_values.put("reps", 3);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.95));
        // reps, reptype and percentage are put in a different order here than on day 7. Only their
        // values at insert time matter.
        day_values.put("reps", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The deadlift appears again on day 9 with the 5, 3, `one` reps.
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", 3, 9, "day_number");
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.75);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", 0.85);
        day_values.put("reps", 3);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", one);
        day_values.put("percentage", Double.valueOf(0.95));
        day_values.put("reps", one);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", 0.75);
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The super squat accessory writes four sets in week 3 as well.
        day_values.put("exercise_id", Long.valueOf(super_squat_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", five);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", five, 15, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(back_squat_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last block of week 3, ending on set 4. The week totals 90 rows.
        day_values.put("exercise_id", Long.valueOf(deadlift_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        /* WEEK 4 */

        // Day 10
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        // Week 4 has lighter percentages and fewer follow-up sets. Day 10 mirrors day 1.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", one);
        // ten is reused here as day_number for day 10.
        day_values.put("day_number", ten);
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        // The week-4 work sets run 0.4/0.5/0.6, all at `five` reps.
        day_values.put("percentage", 0.4);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        // This re-puts a value already set, so the second set keeps 5 reps.
        day_values.put("reps", five);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", five);
        day_values.put("percentage", Double.valueOf(0.6));
        // The third set keeps reptype zero. Unlike weeks 1–3, no week-4 top set switches to `one`.
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        // The follow-up sets use 0.4, and there are only three of them, so each main lift writes 6
        // rows this week instead of 8.
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        // This is the third and last follow-up set. The next block restarts set_number at `one`.
        db.insertOrThrow("program_exercises", null, day_values);

        // The second main lift of day 10 follows the same three-plus-three set pattern.
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        day_values.put("exercise_number", 3);
        day_values.put("day_number", ten);
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", five);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reps", five);
        day_values.put("percentage", Double.valueOf(0.6));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("exercisetype", 6);
        day_values.put("reptype", zero);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);

        // The week-4 accessories keep their full set counts. Only the main lifts shrink.
        day_values.put("exercise_id", Long.valueOf(low_bench_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(flat_barbell_bench_press));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last day-10 block, bringing day 10 to 27 rows: 6 + 6 + 5 + 5 + 5.
        day_values.put("exercise_id", Long.valueOf(barbell_back_squat));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("failuresallowed", 100000);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", seven);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 11
        day_values.put("exercise_id", Long.valueOf(low_incline_barbell_bench_press));
        // Day 11 mirrors day 2 with week-4 percentages.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", one, 11, "day_number");
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.4);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.6));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        // reptype is already zero, because week 4 never set it to `one`.
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);

        // Chest fly follows the 0.4/0.5/0.6 work sets plus three follow-ups.
        day_values.put("exercise_id", Long.valueOf(flat_chest_fly_press));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", 3, 11, "day_number");
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.6));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);

        // Its percentage carries 0.4 from the chest fly follow-up sets.
        day_values.put("exercise_id", Long.valueOf(chest_fly_press_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", five);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        day_values.put("exercise_id", Long.valueOf(dips_suit_accessory_work));
        day_values.put("weightkg", Double.valueOf(20.0));
        day_values.put("weightlb", Double.valueOf(45.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // The pull-up accessory writes four sets, so day 11 totals 26 rows.
        day_values.put("exercise_id", Long.valueOf(pull_up_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", five);
        day_values.put("incrementlb", ten);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        // Day 12
        day_values.put("exercise_id", Long.valueOf(flat_dumbell_bench_press));
        // Day 12 mirrors day 3 with week-4 percentages.
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", one, 12, "day_number");
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", 5.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", 0.4);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.6));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", two);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);

        // The deadlift on day 12 writes 6 rows, the same as on day 10.
        day_values.put("exercise_id", Long.valueOf(barbell_deadlift));
        day_values.put("weightkg", 40.0);
        day_values.put("weightlb", 90.0);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        SqlQueries.putIntegers(day_values, "exercise_number", 3, 12, "day_number");
        day_values.put("incrementkg", 5.0);
        day_values.put("incrementlb", 10.0);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("reptype", zero);
        day_values.put("exercisetype", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.5));
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("percentage", Double.valueOf(0.6));
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("reptype", zero);
        day_values.put("exercisetype", 6);
        day_values.put("percentage", Double.valueOf(0.4));
        day_values.put("exercise_number", 4);
        day_values.put("reps", five);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);

        // The super squat accessory keeps four sets in the deload week too.
        day_values.put("exercise_id", Long.valueOf(super_squat_suit_accessory_work));
        day_values.put("weightkg", 10.0);
        day_values.put("weightlb", Double.valueOf(25.0));
        day_values.put("incrementkg", 2.5);
        day_values.put("incrementlb", five);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", five, 15, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the back squat accessory with five sets at zero weight.
        day_values.put("exercise_id", Long.valueOf(back_squat_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        day_values.put("exercise_number", 6);
        day_values.put("reps", ten);
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", five);
        db.insertOrThrow("program_exercises", null, day_values);

        // This is the last block of the program. Day 12 totals 25 rows: 6 + 6 + 4 + 5 + 4.
        day_values.put("exercise_id", Long.valueOf(deadlift_suit_accessory_work));
        day_values.put("weightkg", 0.0);
        day_values.put("weightlb", 0.0);
        day_values.put("incrementkg", zero);
        day_values.put("incrementlb", zero);
        day_values.put("resttime1", ninety);
        day_values.put("resttime2", 180);
        day_values.put("resttime3", three_hundred);
        day_values.put("exercisetype", zero);
        day_values.put("reptype", zero);
        SqlQueries.putIntegers(day_values, "exercise_number", seven, 25, "reps");
        day_values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", two);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, day_values);
        day_values.put("set_number", 4);
        // This is the final insert. With no exception, the method writes 1 programs row and 348
        // program_exercises rows: 90 in each of weeks 1–3 and 78 in week 4.
        db.insertOrThrow("program_exercises", null, day_values);
    }
}
