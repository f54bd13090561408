package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Static context used to resolve string resources while seeding. It must be set before
     * insertStarterProgram runs, because getString is called on it directly and a null here
     * throws.
     */
    public static Context context;

    // Seeds the database with the beginner 4-4-8 program and the exercises of its six days.
    public static void insertStarterProgram(SQLiteDatabase db) {
        // These six ids are the only exercise_id values used below. Every program_exercises row
        // points at one of them.
        long bench = f_2.d(context, R.string.bench_press_barbell, db);
        long squat = f_2.d(context, R.string.squat_using_barbell, db);
        long shoulder = f_2.d(context, R.string.seated_barbell_shoulder_press, db);
        long deadlift = f_2.d(context, R.string.deadlift_barbell, db);
        long to_failure = f_2.d(context, R.string.bench_press_barbell_to_failure, db);
        long row = f_2.d(context, R.string.bent_over_barbell_row, db);

        ContentValues values = f_2.g("routine", "Example Coach's Beginner 4-4-8 Program",
                "routine_short_name", "4-4-8");
        f_2.l(values, "days", 6, 3, "noofdays");
        values.put("realdays", 6);
        f_2.l(values, "program_days", 6, 5, "category");
        values.put("routinetype", context.getString(R.string.global_program));
        f_2.r(context, R.string.explanation448, values, "explanation");
        f_2.D(context, R.color.red_50, values, "theme_color");
        // insertOrThrow never returns -1, so program_id is always a real row id when it is used as
        // the key of every exercise row.
        long program_id = db.insertOrThrow("programs", null, values);

        // One ContentValues is reused for every row. put replaces a key's value, and any key not
        // put again carries over from the previous row. Within a group, the four sets differ only
        // in set_number. Each new exercise changes only the columns put before its first set, so
        // every change has to come before that insert.
        ContentValues exerciseValues = new ContentValues();

        // Day 1
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        f_2.k(exerciseValues, "weightlb", 45.0, 4, "reps");
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        f_2.k(exerciseValues, "incrementkg", 1.511715797430083, 90, "resttime1");
        f_2.l(exerciseValues, "resttime2", 180, 300, "resttime3");
        exerciseValues.put("day_number", 1);
        f_2.l(exerciseValues, "percentage", 1, 0, "reptype");
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // weightkg and weightlb are set separately, not converted: 45 / 2.205 ≈ 20.4 and 90 /
        // 2.205 ≈ 40.8. Edit the pair together.
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        // incrementkg is always incrementlb / 2.205. For example, 10 / 2.205 = 4.535147392290249,
        // 3.3333333333333335 / 2.205 = 1.511715797430083, 1.6666666666666667 / 2.205 =
        // 0.7558578987150415 and 6.666666666666667 / 2.205 = 3.023431594860166. Keep both values
        // in step.
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        f_2.l(exerciseValues, "exercise_number", 2, 8, "reps");
        exerciseValues.put("exercise_id", squat);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);
        exerciseValues.put("exercise_id", bench);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_number", 4);
        exerciseValues.put("exercise_id", to_failure);
        exerciseValues.put("incrementlb", 0.0);
        exerciseValues.put("incrementkg", 0.0);
        exerciseValues.put("weightkg", 0.0);
        f_2.k(exerciseValues, "weightlb", 0.0, 100, "failuresallowed");

        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        // The returned object becomes exerciseValues for the next day. The next day puts
        // program_id again before anything else.
        exerciseValues = f_2.f(db, "program_exercises", null, exerciseValues);



        // Day 2
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("day_number", 2);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("reps", 8);
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        exerciseValues.put("incrementkg", 1.511715797430083);
        exerciseValues.put("resttime1", 90);
        exerciseValues.put("resttime2", 180);
        exerciseValues.put("resttime3", 300);
        // On every day, a group with reps 8 uses percentage 0.9 and a group with reps 4 uses 1.0.
        // Keep that pairing when changing either value, including where a group inherits one of
        // them.
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("reptype", 0);
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Shoulder press starts at 40 kg / 90 lb, unlike the 20 kg / 45 lb of the other barbell
        // lifts. The next exercise has to put the weights back.
        exerciseValues.put("weightkg", 40.0);
        exerciseValues.put("weightlb", 90.0);
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        exerciseValues.put("exercise_number", 2);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_id", shoulder);
        exerciseValues.put("percentage", 1.0);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Bench keeps reps 4 and percentage 1.0 from the shoulder press, because neither is put
        // again here.
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("exercise_id", bench);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);

        exerciseValues.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_number", 4);
        // Row inherits the 20 kg / 45 lb weights from bench. Only reps, percentage, increments and
        // the id change.
        exerciseValues.put("reps", 8);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("incrementlb", 6.666666666666667);
        exerciseValues.put("incrementkg", 3.023431594860166);
        exerciseValues.put("exercise_id", row);
        exerciseValues.put("exercisetype", 5);

        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        exerciseValues = f_2.f(db, "program_exercises", null, exerciseValues);


        // Day 3
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("day_number", 3);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("reps", 4);
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        exerciseValues.put("incrementkg", 1.511715797430083);
        exerciseValues.put("resttime1", 90);
        exerciseValues.put("resttime2", 180);
        exerciseValues.put("resttime3", 300);
        exerciseValues.put("day_number", 3);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        // reptype 1 is given to the last set only. It must be reset to 0 before the next exercise,
        // or all of that exercise's sets would inherit it.
        exerciseValues.put("reptype", 1);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Resets the reptype that the deadlift's last set left at 1.
        exerciseValues.put("reptype", 0);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        exerciseValues.put("exercise_number", 2);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_id", squat);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // reptype is put before set_number 4, so only the fourth squat set gets 1.
        exerciseValues.put("reptype", 1);
        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        // Clears the squat's reptype 1 so that bench sets 1–4 start at 0.
        exerciseValues.put("reptype", 0);
        exerciseValues.put("reps", 8);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);
        exerciseValues.put("exercise_id", bench);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_number", 4);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_id", to_failure);
        // Zero weight and zero increments keep this exercise at no load through progression.
        // failuresallowed rises from 1 to 100 here. It stays 100 for every following row until the
        // next day's first exercise puts 1 again.
        exerciseValues.put("weightkg", 0.0);
        exerciseValues.put("weightlb", 0.0);
        exerciseValues.put("incrementlb", 0.0);
        exerciseValues.put("incrementkg", 0.0);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("failuresallowed", 100);

        exerciseValues.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        exerciseValues = f_2.f(db, "program_exercises", null, exerciseValues);


        // Day 4
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("day_number", 4);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("reps", 8);
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        exerciseValues.put("incrementkg", 1.511715797430083);
        exerciseValues.put("resttime1", 90);
        exerciseValues.put("resttime2", 180);
        exerciseValues.put("resttime3", 300);
        exerciseValues.put("day_number", 4);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("reptype", 0);
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Shoulder press starts at 40 kg / 90 lb. Bench below has to put the weights back to 20 kg
        // / 45 lb.
        exerciseValues.put("weightkg", 40.0);
        exerciseValues.put("weightlb", 90.0);
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        exerciseValues.put("exercise_number", 2);
        exerciseValues.put("reps", 8);
        exerciseValues.put("exercise_id", shoulder);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_id", bench);
        // Bench takes reps 4 with percentage 1 here, while the shoulder press before it on this
        // day used reps 8 with 0.9.
        exerciseValues.put("percentage", 1);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_number", 4);
        // Row inherits the bench weights of 20 kg / 45 lb. Its reps 4 and percentage 1 follow the
        // same pairing rule.
        exerciseValues.put("reps", 4);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("incrementlb", 6.666666666666667);
        exerciseValues.put("incrementkg", 3.023431594860166);
        exerciseValues.put("exercise_id", row);
        exerciseValues.put("exercisetype", 5);

        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        exerciseValues = f_2.f(db, "program_exercises", null, exerciseValues);


        // Day 5
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("reps", 4);
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        // failuresallowed is put back to 1 here. Otherwise the deadlift would keep the 100 left by
        // the previous day's last exercise.
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        exerciseValues.put("incrementkg", 1.511715797430083);
        exerciseValues.put("resttime1", 90);
        exerciseValues.put("resttime2", 180);
        exerciseValues.put("resttime3", 300);
        exerciseValues.put("day_number", 5);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("reptype", 0);
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        exerciseValues.put("exercise_number", 2);
        exerciseValues.put("reps", 8);
        exerciseValues.put("exercise_id", squat);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Bench keeps reps 8 and percentage 0.9 from the squat, because neither is put again.
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);
        exerciseValues.put("exercise_id", bench);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // to_failure keeps reps 8 and percentage 0.9 from the bench above, because neither is put
        // here.
        exerciseValues.put("exercise_number", 4);
        exerciseValues.put("exercise_id", to_failure);
        exerciseValues.put("weightkg", 0.0);
        exerciseValues.put("weightlb", 0.0);
        exerciseValues.put("incrementlb", 0.0);
        exerciseValues.put("incrementkg", 0.0);
        exerciseValues.put("failuresallowed", 100);

        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        exerciseValues = f_2.f(db, "program_exercises", null, exerciseValues);




        // Day 6
        exerciseValues.put("program_id", program_id);
        exerciseValues.put("day_number", 3);
        exerciseValues.put("exercise_id", deadlift);
        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        exerciseValues.put("reps", 8);
        exerciseValues.put("set_number", 1);
        exerciseValues.put("exercise_number", 1);
        exerciseValues.put("failuresallowed", 1);
        exerciseValues.put("incrementlb", 3.3333333333333335);
        exerciseValues.put("incrementkg", 1.511715797430083);
        exerciseValues.put("resttime1", 90);
        exerciseValues.put("resttime2", 180);
        exerciseValues.put("resttime3", 300);
        exerciseValues.put("day_number", 6);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Resets reptype before the shoulder press, so that only its fourth set gets 1 below.
        exerciseValues.put("reptype", 0);
        exerciseValues.put("weightkg", 40.0);
        exerciseValues.put("weightlb", 90.0);
        exerciseValues.put("incrementlb", 10.0);
        exerciseValues.put("incrementkg", 4.535147392290249);
        exerciseValues.put("exercise_number", 2);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_id", shoulder);
        exerciseValues.put("percentage", 1);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // As for the squat on day 3, reptype 1 is put before set_number 4 and affects only the
        // final shoulder press set.
        exerciseValues.put("reptype", 1);
        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("weightkg", 20.0);
        exerciseValues.put("weightlb", 45.0);
        // Clears the shoulder press's reptype 1 before bench set 1. Bench keeps percentage 1 from
        // the shoulder press.
        exerciseValues.put("reptype", 0);
        exerciseValues.put("reps", 4);
        exerciseValues.put("exercise_number", 3);
        exerciseValues.put("incrementlb", 1.6666666666666667);
        exerciseValues.put("incrementkg", 0.7558578987150415);
        exerciseValues.put("exercise_id", bench);
        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // The bench's fourth set gets reptype 1, which row must reset.
        exerciseValues.put("reptype", 1);
        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("exercise_number", 4);
        exerciseValues.put("reps", 8);
        exerciseValues.put("exercise_id", row);
        // Reset so that no row set inherits the bench's reptype 1. Row goes back to reps 8 with
        // 0.9 and keeps the 20 kg / 45 lb weights.
        exerciseValues.put("reptype", 0);
        exerciseValues.put("percentage", 0.9);
        exerciseValues.put("incrementlb", 6.666666666666667);
        exerciseValues.put("incrementkg", 3.023431594860166);
        exerciseValues.put("exercisetype", 5);

        exerciseValues.put("set_number", 1);

        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        exerciseValues.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, exerciseValues);
    }

}
