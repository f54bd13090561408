package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

import util.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Must be assigned before insertRecommendedRoutine runs, because that method dereferences it
     * on its first lookup and would throw a NullPointerException otherwise.
     */
    public static Context context;

    public static void insertRecommendedRoutine(SQLiteDatabase db) {
        // Runs before any insert below, and every one of those inserts writes supersetnumber.
        addSupersetNumberColumns(db);
        // the ids returned by these name lookups are not used here
        findExerciseIdByName(db, context.getResources().getString(2131953104));
        long squatId = f_2.d(context, 2131952710, db);
        findExerciseIdByName(db, context.getResources().getString(2131951942));
        findExerciseIdByName(db, context.getResources().getString(2131951754));
        findExerciseIdByName(db, context.getResources().getString(2131952636));
        long benchPressId = f_2.d(context, 2131952949, db);
        findExerciseIdByName(db, context.getResources().getString(2131951745));
        long overheadPressId = f_2.d(context, 2131952715, db);
        long barbellRowId = f_2.d(context, 2131951974, db);
        long latPulldownId = f_2.d(context, 2131952269, db);
        long dbOverheadPressId = f_2.d(context, 2131952280, db);
        long chestFlyId = f_2.d(context, 2131952766, db);
        long romDeadliftId = f_2.d(context, 2131952320, db);
        long pullUpId = f_2.d(context, 2131951735, db);

        ContentValues programValues = f_2.g("routine", "Reddit BWF Recommended Routine",
                "routine_short_name","RR");
        Integer one = 1;
        Integer three = f_2.l(programValues, "days", one, 3, "noofdays");
        programValues.put("realdays", one);
        Integer zero = f_2.l(programValues, "program_days", one, 0, "category");
        programValues.put("routinetype",context.getString(2131951753)+";"+context.getString(2131951768));
        f_2.r(context, 2131951616, programValues, "explanation");
        f_2.D(context, 2131099827, programValues, "theme_color");
        // The returned row id links every program_exercises row below to this program.
        // insertOrThrow throws on failure. Nothing here catches it, so a failed insert stops the
        // routine partway.
        long programId = db.insertOrThrow("programs", null, programValues);

        // This one ContentValues is reused for every row below. A put only replaces the column it
        // names, so each column keeps its last value for all later inserts. Changing the order of
        // the puts changes which rows get which values.
        ContentValues exerciseValues = new ContentValues();
        exerciseValues.put("program_id", programId);
        exerciseValues.put("day_number", one);
        exerciseValues.put("supersetnumber", zero);
        exerciseValues.put("exercisetype", zero);
        //insert plans.
        //first day plans: DAY 1
        exerciseValues.put("exercise_id", squatId);
        exerciseValues.put("weightkg", zero);
        Integer numberOfReps = f_2.l(exerciseValues, "weightlb", zero, 5, "reps");
        exerciseValues.put("set_number", one);
        exerciseValues.put("exercise_number", one);
        exerciseValues.put("failuresallowed", 1000);
        exerciseValues.put("incrementkg", zero);
        int secondsInARestTimer = 90;
        exerciseValues.put("incrementlb", zero);
        exerciseValues.put("resttime1",secondsInARestTimer);
        f_2.o(180, exerciseValues, "resttime2", 300, "resttime3");
        db.insertOrThrow("program_exercises", null, exerciseValues);
        Integer two = 2;
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //second exercise
        exerciseValues.put("exercise_number", two);
        exerciseValues.put("exercise_id", benchPressId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        // Exercises 3 and 4 share superset 1. Exercises 5 and 6 share superset 2. Exercises 7 to 9
        // share the value in three. Exercises 1 and 2 keep the zero set earlier.
        exerciseValues.put("supersetnumber", one); // A superset
        //third exercise
        exerciseValues.put("exercise_number", three);
        exerciseValues.put("reps", numberOfReps);
        exerciseValues.put("exercise_id", barbellRowId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //fourth exercise
        exerciseValues.put("exercise_number", 4);
        exerciseValues.put("reps", numberOfReps);
        exerciseValues.put("exercise_id", chestFlyId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //fifth exercise
        exerciseValues.put("supersetnumber", two);
        exerciseValues.put("exercise_number", numberOfReps);
        exerciseValues.put("reps", numberOfReps);
        exerciseValues.put("exercise_id", romDeadliftId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //sixth exercise
        exerciseValues.put("exercise_number", 6);
        exerciseValues.put("reps", numberOfReps);
        exerciseValues.put("exercise_id", overheadPressId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //seventh exercise
        exerciseValues.put("supersetnumber", three);
        exerciseValues.put("exercise_number", 7);
        Integer numberOfFinishingReps = 8;
        // The reps value of 8 stays in place for exercises 8 and 9 as well, because reps is not
        // put again after this.
        exerciseValues.put("reps", numberOfFinishingReps);
        exerciseValues.put("exercise_id", latPulldownId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        //eighth exercise
        exerciseValues.put("exercise_number", numberOfFinishingReps);
        exerciseValues.put("exercise_id", pullUpId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);

        //ninth exercise
        exerciseValues.put("exercise_number",9);
        exerciseValues.put("exercise_id", dbOverheadPressId);
        exerciseValues.put("set_number", one);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", two);
        db.insertOrThrow("program_exercises", null, exerciseValues);
        exerciseValues.put("set_number", three);
        db.insertOrThrow("program_exercises", null, exerciseValues);
    }

    /**
     * Adds a REAL RPE column with default 0.0 to each of three tables, only where it is missing,
     * so calling this again changes nothing. Rows that already exist read 0.0. Each table has its
     * own try block, so a missing table or a failed ALTER is logged and the other tables are still
     * processed.
     */
    public static void addRpeColumns(SQLiteDatabase db) {
        try {
            // The cursor's column names are available without reading any rows, so the table can
            // be empty. The cursor is closed before the ALTER runs.
            Cursor currentCursor = db.rawQuery("SELECT * FROM next_workout_exercises", null);
            String []columnNames = currentCursor.getColumnNames();
            currentCursor.close();
            int position =0;
            while(position<columnNames.length) {
                AppLog.debug("Upgradcalled", columnNames[position]);
                // The match ignores case, so a column already named "rpe" in any case counts as
                // present.
                if(columnNames[position].equalsIgnoreCase("RPE") ) {
                    //good. I've got it.
                    break;
                }
                ++position;
            }
            // The loop only reaches the end without a break when no column matched.
            if(position==columnNames.length) {
                //add the RPE column.
                try {
                    db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN RPE real DEFAULT 0.0");
                } catch(Exception ex) {
                    AppLog.error("Exception",ex.getMessage());
                }

            }
        } catch (Exception ex) {
            AppLog.error("Exception",ex.getMessage());
        }

        try {
            // Same check as for next_workout_exercises, applied to program_exercises.
            Cursor currentCursor = db.rawQuery("SELECT * FROM program_exercises", null);
            String []columnNames = currentCursor.getColumnNames();
            currentCursor.close();
            int position =0;
            while(position<columnNames.length) {
                AppLog.debug("Upgradcalled", columnNames[position]);
                if(columnNames[position].equalsIgnoreCase("RPE") ) {
                    //good. I've got it.
                    break;
                }
                ++position;
            }
            if(position==columnNames.length) {
                //add the RPE column.
                try {
                    db.execSQL("ALTER TABLE program_exercises ADD COLUMN RPE REAL DEFAULT 0.0");
                } catch(Exception ex) {
                    AppLog.error("Exception",ex.getMessage());
                }

            }
        } catch (Exception ex) {
            AppLog.error("Exception",ex.getMessage());
        }

        try {
            // Same check again, applied to history_exercises.
            Cursor currentCursor = db.rawQuery("SELECT * FROM history_exercises", null);
            String []columnNames = currentCursor.getColumnNames();
            currentCursor.close();
            int position =0;
            while(position<columnNames.length) {
                AppLog.debug("Upgradcalled", columnNames[position]);
                if(columnNames[position].equalsIgnoreCase("RPE") ) {
                    //good. I've got it.
                    break;
                }
                ++position;
            }
            if(position==columnNames.length) {
                //add the RPE column.
                try {
                    db.execSQL("ALTER TABLE history_exercises ADD COLUMN RPE REAL DEFAULT 0.0");
                } catch(Exception ex) {
                    AppLog.error("Exception",ex.getMessage());
                }

            }
        } catch (Exception ex) {
            AppLog.error("Exception",ex.getMessage());
        }

    }


}
