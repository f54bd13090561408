package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

import logging.AppLog;

/**
 * Opens the app's SQLite database and holds seeding and schema-upgrade steps that take the
 * SQLiteDatabase to work on as a parameter.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    public static Context context;

    // Adds the Ice Cream Fitness 5x5 program, inserting its missing exercises first
    public static void seedDefaultPrograms(SQLiteDatabase db) {
        // Length 11 covers indexes 0 to 10. The order of these ids does not follow
        // exercise_number, so check the index, not the position, when editing a block.
        Long exerciseidarray[] = new Long[11];
        exerciseidarray[0] = f_2.d(context, 2131952636, db);
        exerciseidarray[1] = f_2.d(context, 2131952949, db);
        exerciseidarray[2] = f_2.d(context, 2131951942, db);
        exerciseidarray[3] = f_2.d(context, 2131951754, db);
        exerciseidarray[4] = f_2.d(context, 2131951745, db);
        exerciseidarray[5] = f_2.d(context, 2131952956, db);
        exerciseidarray[6] = f_2.d(context, 2131951750, db);
        exerciseidarray[7] = f_2.d(context, 2131951927, db);
        exerciseidarray[8] = f_2.d(context, 2131951843, db);
        exerciseidarray[9] = f_2.d(context, 2131951786, db);

        // A result of -1 leads to inserting the exercise here. The new row id then replaces -1, so
        // later rows never store -1 for this index.
        if (exerciseidarray[9] == -1) {
            ContentValues values = new ContentValues();
            f_2.r(context, 2131951786, values, "exercise_name");
            f_2.r(context, 2131951787, values, "explanation");
            String video = "https://www.youtube.com/watch?v=3qjoXDTuyOE";
            values.put("exercise_video", video);
            values.put("picturetype", -1);
            values.put("type", 6);
            values.put("target_body", 1);
            exerciseidarray[9] = db.insertOrThrow("exercises", null, values);
        }
        exerciseidarray[10] = f_2.d(context, 2131952280, db);

        if (exerciseidarray[10] == -1) {
            ContentValues values = new ContentValues();
            f_2.r(context, 2131952280, values, "exercise_name");
            f_2.r(context, 2131951732, values, "explanation");
            String video = "https://www.youtube.com/watch?v=vx0jZBEmZcE";
            values.put("exercise_video", video);
            String pics[] = {"hyperextensions1", "hyperextensions2"};
            values.put("exercise_pic1", pics[0]);
            values.put("exercise_pic2", pics[1]);
            values.put("picturetype", 0);
            values.put("type", 2);
            values.put("target_body", 1);
            exerciseidarray[10] = db.insertOrThrow("exercises", null, values);
        }
        ContentValues values = f_2.g("routine", "Ice Cream Fitness 5x5 Novice Program", "routine_short_name", "ICF5x5");
        f_2.o(2, values, "days", 3, "noofdays");
        f_2.o(2, values, "realdays", 2, "program_days");
        values.put("category", 0);
        // getString resolves against the configuration current at seed time, so the stored
        // routinetype text is fixed in that language.
        values.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952282, values, "explanation");
        f_2.D(context, 2131099831, values, "theme_color");
        // insertOrThrow throws instead of returning -1, so routineid is always a real row id here.
        // This method opens no transaction itself. A throw anywhere below leaves the rows already
        // inserted unless the caller's transaction rolls them back.
        long routineid = db.insertOrThrow("programs", null, values);
        // A fresh ContentValues keeps program columns such as routine and theme_color out of the
        // program_exercises rows.
        values = new ContentValues();
        // Everything below reuses this one ContentValues, and each key keeps its last value until
        // it is put again. program_id and failuresallowed (2) are written only once, so all 54
        // rows carry them. The same holds for resttime1 to resttime3 and any key a block forgets
        // to reset.
        values.put("program_id", routineid);
        values.put("failuresallowed", 2);
        values.put("incrementkg", 2.5);
        values.put("incrementlb", 5.0);
        values.put("exercise_id", exerciseidarray[1]);
        values.put("weightkg", 20.0);
        values.put("reps", f_2.j(45.0, 5, values, "weightlb"));
        values.put("set_number", 1);
        values.put("exercise_number", 1);
        values.put("day_number", 1);
        values.put("incrementkg", 2.5);
        ValuesHelper.putTwoInts(values, "resttime1", f_2.j(5.0, 90, values, "incrementlb"), 180, "resttime2");
        values.put("resttime3", 300);
        // Each set repeats the insert with only set_number changed. exercise_number and
        // exercise_id must change before the next exercise's sets, or its rows copy the previous
        // one.
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_id", ValuesHelper.putIntAndBoxId(2, values, "exercise_number", exerciseidarray[3]));
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        ValuesHelper.putTwoInts(values, "percentage", 1, 5, "exercisetype");

        values.put("weightkg", 20.0);
        values.put("exercise_number", f_2.j(45.0, 3, values, "weightlb"));
        values.put("exercise_id", exerciseidarray[4]);
        values.put("incrementkg", 5.0);
        values.put("incrementlb", 10.0);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("incrementkg", 1.25);
        ValuesHelper.putTwoInts(values, "exercisetype", f_2.j(2.5, 0, values, "incrementlb"), 8, "reps");

        values.put("weightkg", 40.0);
        values.put("exercise_number", f_2.j(90.0, 4, values, "weightlb"));
        values.put("exercise_id", exerciseidarray[6]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        f_2.o(0, values, "exercisetype", 8, "reps");

        values.put("weightkg", 20.0);
        values.put("exercise_number", f_2.j(45.0, 5, values, "weightlb"));
        values.put("exercise_id", exerciseidarray[5]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        f_2.o(0, values, "exercisetype", 8, "reps");

        values.put("weightkg", 10.0);
        values.put("weightlb", 20.0);
        values.put("exercise_number", 6);
        values.put("exercise_id", exerciseidarray[7]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);

        f_2.o(0, values, "exercisetype", 10, "reps");

        values.put("weightkg", 10.0);
        values.put("exercise_number", f_2.j(20.0, 7, values, "weightlb"));
        values.put("exercise_id", exerciseidarray[10]);
        values.put("incrementkg", 5.0);
        values.put("incrementlb", 10.0);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        f_2.o(0, values, "exercisetype", 10, "reps");

        values.put("weightkg", 10.0);
        values.put("exercise_number", f_2.j(20.0, 8, values, "weightlb"));
        values.put("exercise_id", exerciseidarray[9]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("incrementkg", 2.5);
        values.put("incrementlb", 5.0);

        // Rows before this block total 29 (5+5+5+3+3+3+2+3). From here on, 25 more are written
        // (5+1+5+5+3+3+3).
        values.put("incrementkg", 2.5);
        values.put("incrementlb", 5.0);
        values.put("exercise_id", exerciseidarray[1]);
        values.put("weightkg", 20.0);
        values.put("reps", f_2.j(45.0, 5, values, "weightlb"));
        values.put("set_number", 1);
        ValuesHelper.putTwoInts(values, "exercise_number", 1, 2, "day_number");
        values.put("incrementkg", 2.5);
        ValuesHelper.putTwoInts(values, "resttime1", f_2.j(5.0, 90, values, "incrementlb"), 180, "resttime2");
        values.put("resttime3", 300);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", f_2.i(40.0, 2, values, "exercise_number"));
        values.put("weightlb", 90.0);
        values.put("exercise_id", exerciseidarray[2]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", 20.0);
        values.put("exercise_number", f_2.j(45.0, 3, values, "weightlb"));
        values.put("weightkg", 20.0);
        values.put("weightlb", 45.0);
        values.put("exercise_id", exerciseidarray[0]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);

        values.put("weightkg", 20.0);
        values.put("exercise_number", f_2.j(45.0, 4, values, "weightlb"));
        values.put("exercisetype", f_2.j(0.9, 5, values, "percentage"));
        values.put("exercise_id", exerciseidarray[4]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 4);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 5);
        db.insertOrThrow("program_exercises", null, values);

        values.put("incrementkg", 1.25);
        values.put("incrementlb", 2.5);
        values.put("weightkg", 20.0);
        ValuesHelper.putTwoInts(values, "exercise_number", f_2.j(45.0, 5, values, "weightlb"), 8, "reps");

        values.put("weightkg", 20.0);
        values.put("weightlb", 45.0);
        values.put("exercise_id", exerciseidarray[8]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);

        values.put("weightkg", 20.0);
        values.put("weightlb", 45.0);
        ValuesHelper.putTwoInts(values, "exercise_number", 6, 8, "reps");

        values.put("weightkg", 20.0);
        values.put("weightlb", 45.0);
        values.put("exercise_id", exerciseidarray[7]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", 20.0);
        ValuesHelper.putTwoInts(values, "exercise_number", f_2.j(45.0, 7, values, "weightlb"), 10, "reps");

        values.put("weightkg", 20.0);
        values.put("weightlb", 45.0);
        values.put("exercise_id", exerciseidarray[9]);
        values.put("set_number", 1);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, values);
    }

    /**
     * Adds increment_type to next_workout_exercises and program_exercises, or resets it where it
     * already exists. Calling it twice changes data: a row with exercisetype 5 and reptype 0 gets
     * 8 on the first run and 0 on a later run.
     */
    public static void addIncrementTypeColumn(SQLiteDatabase db) {
        try {
            // add column in next_workout_exercises
            Cursor cursor = db.rawQuery("SELECT * FROM next_workout_exercises", null);
            String[] columnNames = cursor.getColumnNames();
            cursor.close();
            boolean present = false;
            for (int i = 0; i < columnNames.length; i++) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("increment_type")) {
                    // here if already present
                    db.execSQL("UPDATE next_workout_exercises SET increment_type = 0 WHERE exercisetype = 5 AND reptype = 0");
                    present = true;
                    break;
                }
            }
            if (!present) {
                try {
                    // An ALTER failure is only logged. If the column is still absent, the UPDATE
                    // below then throws, the outer catch ends the method, and program_exercises is
                    // left untouched.
                    db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN increment_type INTEGER DEFAULT 0");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }
                // These run after the ALTER, so rows with any other exercisetype keep the column
                // default 0.
                db.execSQL("UPDATE next_workout_exercises SET increment_type = 10 WHERE  exercisetype = 3");
                db.execSQL("UPDATE next_workout_exercises SET increment_type = 8 WHERE  exercisetype = 5");
            }
            cursor = db.rawQuery("SELECT * FROM program_exercises", null);
            columnNames = cursor.getColumnNames();
            cursor.close();
            for (int i = 0; i < columnNames.length; i++) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("increment_type")) {
                    // here if already present
                    db.execSQL("UPDATE program_exercises SET increment_type  = 0 WHERE exercisetype = 5 AND reptype =  0 AND program_id in " +
                            "(SELECT id FROM programs WHERE category = 5)");
                    // Returning here skips the ALTER and the 10/8 updates, so values set by an
                    // earlier run stay as they are, apart from this reset.
                    return;
                }
            }
            try {
                db.execSQL("ALTER TABLE program_exercises ADD COLUMN increment_type INTEGER DEFAULT 0");
            } catch (Exception e) {
                AppLog.error("Exception", e.getMessage());
            }
            db.execSQL("UPDATE program_exercises SET increment_type = 10 WHERE  exercisetype = 3");
            db.execSQL("UPDATE program_exercises SET increment_type = 8 WHERE  exercisetype = 5");
        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }
    }

}
