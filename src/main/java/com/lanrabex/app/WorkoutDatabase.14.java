package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

import logging.AppLog;

/**
 * An SQLiteOpenHelper whose seeding and upgrade helpers are static and take the database as a
 * parameter. String and color lookups go through the static db_context.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Must be non-null before any seed method runs, since every lookup below goes through it.
     */
    public static Context db_context;

    /**
     * Inserts one programs row for the Texas Method and its program_exercises rows for days 1 to
     * 6. The exercise ids are fetched first so every row can use them as exercise_id. An
     * SQLException from any insert propagates to the caller.
     */
    public static void seedTexasMethodProgram(SQLiteDatabase db){
        long bench_press_id= f_2.d(db_context,2131952636,db);
        long squat_id= f_2.d(db_context,2131952949,db);
        long military_press_id= f_2.d(db_context,2131951942,db);
        long deadlift_id= f_2.d(db_context,2131951754,db);
        long hip_exercise_id= f_2.d(db_context,2131953104,db);
        long preparation_squat_id= f_2.d(db_context,2131951731,db);
        long power_clean_id= f_2.d(db_context,2131952682,db);

        ContentValues values = f_2.g("routine", "Texas Method", "routine_short_name", "TM");
        Integer three = f_2.l(values, "days", 6, 3, "noofdays");
        values.put("realdays", three);
        ContentValuesUtil.putInts(values, "program_days", 6, 11, "category");
        // db_context.getString fails here if db_context was never assigned.
        values.put("routinetype", db_context.getString(2131952319));
        f_2.r(db_context, 2131953009, values, "explanation");
        f_2.D(db_context, 2131099837, values, "theme_color");

        // insertOrThrow throws SQLException instead of returning -1, so program_id is a real row
        // id. Every program_exercises row below stores it.
        long program_id = db.insertOrThrow("programs", null, values);

        values = new ContentValues();
        values.put("program_id", program_id);
        values.put("exercise_id", squat_id);
        Integer one = f_2.l(values, "reps", 5, 1, "set_number");
        Integer failures_allowed = f_2.l(values, "exercise_number", one, 10000, "failuresallowed");
        values.put("incrementlb", 0);
        values.put("incrementkg", 0);
        Integer rest_time2 = f_2.l(values, "resttime1", 90, 180, "resttime2");
        values.put("resttime3", 300);
        values.put("day_number", one);
        values.put("percentage", 0.9);
        values.put("reptype", 0);
        values.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, values);
        // One ContentValues object is reused for every row. Each put replaces only that key, and
        // any key not put again carries into the next insert, so these five squat rows differ only
        // in set_number.
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        // This deadlift row keeps reps, failuresallowed, increments, rest times, reptype and
        // exercisetype from the squat rows above. Only exercise_number, exercise_id, percentage
        // and set_number change.
        values.put("exercise_number", 2);
        values.put("exercise_id", deadlift_id);
        values.put("percentage", 0.9);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        Integer ten = f_2.l(values, "exercise_number", three, 10, "incrementlb");
        values.put("incrementkg", 5);
        values.put("exercise_id", military_press_id);
        values.put("set_number", one);
        values = f_2.f(db, "program_exercises", null, values);

        // Rows after this point use whatever object f_2.f returned, so program_id is put again
        // before the next insert.
        values.put("program_id", program_id);
        values.put("day_number", 2);
        values.put("exercise_id", squat_id);
        values.put("reps", 5);
        values.put("set_number", one);
        // Days 2 and 5 use light_day_failures. Days 1, 3, 4 and 6 reuse failures_allowed from day
        // 1.
        Integer light_day_failures = f_2.l(values, "exercise_number", one, 1000, "failuresallowed");
        values.put("incrementlb", 0);
        values.put("incrementkg", 0);
        values.put("resttime1", 90);
        values.put("resttime2", rest_time2);
        values.put("resttime3", 300);
        // 0.72 is 80% of the 0.9 used for the day 1 squat (0.9 × 0.8 = 0.72).
        values.put("percentage", 0.72);
        values.put("reptype", 0);
        values.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", 2);
        values.put("reps", 5);
        values.put("exercise_id", bench_press_id);
        // 0.81 is 90% of 0.9 (0.9 × 0.9 = 0.81).
        values.put("percentage", 0.81);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercisetype", 0);
        values.put("percentage", 1.0);
        values.put("exercise_number", three);
        values.put("reps", ten);
        values.put("exercise_id", hip_exercise_id);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", 4);
        values.put("reps", ten);
        values.put("incrementlb", ten);
        Integer bar_weight_lb = f_2.l(values, "incrementkg", 5, 45, "weightlb");
        values.put("weightkg", 20);
        values.put("failuresallowed", three);
        values.put("exercise_id", preparation_squat_id);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        values = f_2.f(db, "program_exercises", null, values);

        values.put("program_id", program_id);
        values.put("day_number", three);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("exercise_id", squat_id);
        values.put("reps", 5);
        values.put("set_number", one);
        values.put("exercise_number", one);
        values.put("failuresallowed", failures_allowed);
        values.put("resttime1", 90);
        values.put("resttime2", rest_time2);
        values.put("resttime3", 300);
        values.put("day_number", three);
        values.put("percentage", one);
        values.put("exercisetype", 5);
        // On this day, squat and deadlift each get a single row with set_number taken from one,
        // while the power clean below gets several.
        db.insertOrThrow("program_exercises", null, values);

        values.put("incrementlb", 5);
        values.put("incrementkg", 2.5);
        values.put("exercise_number", 2);
        values.put("exercise_id", deadlift_id);
        values.put("percentage", one);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);


        // weightkg and weightlb are stored separately and are not derived from each other (40 kg ×
        // 2.2046 ≈ 88.2 lb, not 90), so changing one does not change the other.
        values.put("weightkg", 40.0);
        values.put("weightlb", 90.0);
        values.put("reps", three);
        values.put("exercise_number", three);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("failuresallowed", three);
        values.put("exercise_id", power_clean_id);
        values.put("exercisetype", 0);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        values = f_2.f(db, "program_exercises", null, values);

        values.put("program_id", program_id);
        values.put("exercise_id", squat_id);
        values.put("reps", 5);
        values.put("set_number", one);
        values.put("exercise_number", one);
        values.put("failuresallowed", failures_allowed);
        values.put("incrementlb", 0);
        values.put("incrementkg", 0);
        values.put("resttime1", 90);
        values.put("resttime2", rest_time2);
        values.put("resttime3", 300);
        // Day 4 repeats day 1, except that exercise 2 is the bench press instead of the deadlift.
        // Days 5 and 6 swap bench press and deadlift the same way relative to days 2 and 3.
        values.put("day_number", 4);
        values.put("percentage", 0.9);
        values.put("reptype", 0);
        values.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", 2);
        values.put("reps", 5);
        values.put("exercise_id", bench_press_id);
        values.put("percentage", 0.9);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", three);
        values.put("exercise_id", military_press_id);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("set_number", one);
        values = f_2.f(db, "program_exercises", null, values);

        values.put("day_number", 5);
        values.put("program_id", program_id);
        values.put("exercise_id", squat_id);
        values.put("reps", 5);
        values.put("set_number", one);
        values.put("exercise_number", one);
        values.put("failuresallowed", light_day_failures);
        values.put("incrementlb", 0);
        values.put("incrementkg", 0);
        values.put("resttime1", 90);
        values.put("resttime2", rest_time2);
        values.put("resttime3", 300);
        values.put("percentage", 0.72);
        values.put("reptype", 0);
        values.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", 2);
        values.put("reps", 5);
        values.put("exercise_id", deadlift_id);
        values.put("percentage", 0.81);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);


        values.put("exercisetype", 0);
        values.put("exercise_number", three);
        values.put("failuresallowed", three);
        values.put("reps", ten);
        values.put("exercise_id", hip_exercise_id);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);

        values.put("exercisetype", 0);
        values.put("exercise_number", 4);
        values.put("reps", ten);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        // The day 2 preparation-squat lb weight is reused here so that days 2 and 5 store the same
        // value.
        values.put("weightlb", bar_weight_lb);
        values.put("weightkg", 20);
        values.put("exercise_id", preparation_squat_id);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        values = f_2.f(db, "program_exercises", null, values);

        values.put("program_id", program_id);
        values.put("day_number", three);
        values.put("exercise_id", squat_id);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("reps", 5);
        values.put("set_number", one);
        values.put("exercise_number", one);
        values.put("failuresallowed", failures_allowed);
        // The later put of a key wins, so this day 6 squat row is stored with incrementlb 5 and
        // incrementkg 2.5, not the values put a few lines above. The day 3 squat row instead keeps
        // the increments put at the start of its block.
        values.put("incrementlb", 5);
        values.put("incrementkg", 2.5);
        values.put("resttime1", 90);
        values.put("resttime2", rest_time2);
        values.put("resttime3", 300);
        values.put("day_number", 6);
        values.put("percentage", one);
        values.put("exercisetype", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", 2);
        values.put("incrementlb", 5);
        values.put("incrementkg", 2.5);
        values.put("exercise_id", bench_press_id);
        values.put("percentage", one);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);

        values.put("weightkg", 40.0);
        values.put("weightlb", 90.0);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("reps", three);
        values.put("exercise_number", three);
        values.put("failuresallowed", three);
        values.put("incrementlb", ten);
        values.put("incrementkg", 5);
        values.put("exercise_id", power_clean_id);
        values.put("exercisetype", 0);
        values.put("set_number", one);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", three);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
    }

    // Adds the deload_percentage column to next_workout_exercises and program_exercises where it is missing.
    public static void addDeloadPercentageColumn(SQLiteDatabase db){
        String query2;
        Cursor cursor;
        String[] names;
        try {
            // SELECT * is used only to read column names. A cursor reports its columns even when
            // the table has no rows, so the check also works on an empty table.
            query2 = "SELECT * FROM " + "next_workout_exercises";
            cursor = db.rawQuery(query2, null);
            names = cursor.getColumnNames();
            cursor.close();

            boolean found = false;
            for (int i = 0; i < names.length; i++) {
                AppLog.debug("Upgradcalled", names[i]);
                // SQLite column names are case-insensitive, so the match ignores case.
                if (names[i].equalsIgnoreCase("deload_percentage")) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                // The ALTER has its own try, so a failed ADD COLUMN is logged and the UPDATE still
                // runs.
                try {
                    // ADD COLUMN with DEFAULT 10 gives every existing row 10. The UPDATE below
                    // then sets 0 for exercisetype 1, 2 and 6, and every other row keeps 10.
                    String sql = "ALTER TABLE next_workout_exercises ADD COLUMN deload_percentage INTEGER DEFAULT 10";
                    db.execSQL(sql);
                }
                catch(Exception e){
                    AppLog.error("Exception",e.getMessage());
                }

                // This runs only when the column was missing, so calling the method again never
                // resets deload_percentage values changed after the first run.
                String sql = "UPDATE next_workout_exercises SET deload_percentage = 0 WHERE  exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6";
                db.execSQL(sql);
            }
        }catch(Exception e){
            AppLog.error("Exception",e.getMessage());
            // A failure on next_workout_exercises returns before program_exercises is checked, so
            // the second table is left unchanged.
            return;
        }



        try {
            query2 = "SELECT * FROM " + "program_exercises";
            cursor = db.rawQuery(query2, null);
            names = cursor.getColumnNames();
            cursor.close();

            for (int i = 0; i < names.length; i++) {
                AppLog.debug("Upgradcalled", names[i]);
                if (names[i].equalsIgnoreCase("deload_percentage")) {

                    // Returning here ends the whole method. It matches skipping the ALTER only
                    // because this is the last step, so any step added after this block would also
                    // be skipped whenever program_exercises already has the column.
                    return;
                }
            }

            try {
                String sql = "ALTER TABLE program_exercises ADD COLUMN deload_percentage INTEGER DEFAULT 10";
                db.execSQL(sql);
            }
            catch(Exception e){
                AppLog.error("Exception",e.getMessage());
            }
            String sql = "UPDATE program_exercises SET deload_percentage = 0 WHERE  exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6";
            db.execSQL(sql);
        }catch(Exception e){
            AppLog.error("Exception",e.getMessage());
        }
    }
    /**
     * Inserts three exercises rows through one ContentValues. The sumo row puts only exercise_pic1
     * with picturetype 1, and the other two put exercise_pic1 and exercise_pic2 with picturetype
     * 0.
     */
    public static void  seedBaseExercises(SQLiteDatabase db){
        ContentValues values=new ContentValues();
        f_2.r(db_context,2131952995,values,"exercise_name");
        f_2.r(db_context,2131952996,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=aa0Y9y5ZAo4");
        values.put("exercise_pic1","sumo_deadlift");
        values.put("picturetype",1);
        values.put("type",0);
        values.put("target_body",0);
        values=f_2.f(db,"exercises",null,values);

        f_2.r(db_context,2131952297,values,"exercise_name");
        f_2.r(db_context,2131952298,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=DbFgADa2PL8");
        values.put("exercise_pic1","incline_bench_press1");
        values.put("exercise_pic2","incline_bench_press2");
        values.put("picturetype",0);
        values.put("type",0);
        values.put("target_body",1);
        values=f_2.f(db,"exercises",null,values);

        f_2.r(db_context,2131952343,values,"exercise_name");
        f_2.r(db_context,2131952344,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=X5n55mMqSUs");
        values.put("exercise_pic1","latpulldown1");
        values.put("exercise_pic2","latpulldown2");
        values.put("picturetype",0);
        values.put("type",0);
        values.put("target_body",1);
        db.insertOrThrow("exercises",null,values);

    }
    /**
     * Rows with picturetype -1 put no picture names. Only the last row puts exercise_pic1 and
     * exercise_pic2.
     */
    public static void seedAdditionalExercises(SQLiteDatabase db){
        ContentValues values=new ContentValues();
        f_2.r(db_context,2131952930,values,"exercise_name");
        f_2.r(db_context,2131952931,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=iDV8r5u6En0");
        values.put("picturetype",-1);
        // zero and one are reused below for picturetype, type and target_body, so changing the
        // arguments here also changes later rows.
        Integer zero = f_2.l(values,"type",2,0,"target_body");
        values=f_2.f(db,"exercises",null,values);

        f_2.r(db_context,2131951735,values,"exercise_name");
        f_2.r(db_context,2131951736,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=AH_QZLm_0-s");
        values.put("picturetype",-1);
        Integer one = f_2.l(values,"type",2,1,"target_body");
        values=f_2.f(db,"exercises",null,values);

        f_2.r(db_context,2131952320,values,"exercise_name");
        f_2.r(db_context,2131952321,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=dvkIaarnf0g");
        values.put("picturetype",-1);
        values.put("type",2);
        values.put("target_body",one);
        values=f_2.f(db,"exercises",null,values);

        f_2.r(db_context,2131952265,values,"exercise_name");
        f_2.r(db_context,2131952266,values,"explanation");
        values.put("exercise_video","https://www.youtube.com/watch?v=zC3nLlEvin4");
        values.put("picturetype",zero);
        values.put("exercise_pic1","ic_bicep_hammer_curl_1");
        values.put("exercise_pic2","ic_bicep_hammer_curl_2");
        values.put("picturetype",zero);
        values.put("type",one);
        values.put("target_body",one);
        db.insertOrThrow("exercises",null,values);

    }

}
