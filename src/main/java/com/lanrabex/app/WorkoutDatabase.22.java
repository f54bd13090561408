package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Shared by both insert methods and used without a null check. It must be assigned before
     * either method runs, or context.getString below throws a NullPointerException.
     */
    public static Context context;
    
    /**
     * Insert the Madcow 5x5 Training Program - Incline Press Version into the database.
     */
    public static void insertInclinePressProgram(SQLiteDatabase db) {
        // Find required exercise IDs by their string resources
        long overheadPressId = f_2.d(context, 2131952297, db);
        long squatsId = f_2.d(context, 2131952949, db);
        long benchPressId = f_2.d(context, 2131951942, db);
        long barbellBentOverRowsId = f_2.d(context, 2131951754, db);
        long deadLiftId = f_2.d(context, 2131951745, db);
        
        // Create program values for Madcow 5x5 incline press version
        final ContentValues programValues = f_2.g("routine", 
            "Madcow 5x5 Training Program - Incline Press Version", "routine_short_name", "Madcow");

        // Only noofdays and realdays follow totalDays. days is written as the literal 3, so
        // changing the day count means editing both.
        final int totalDays = 3;
        programValues.put("days", 3);
        programValues.put("noofdays", totalDays);
        programValues.put("realdays", totalDays);
        // The value returned here is written as exercisetype on every exercise row below.
        final Integer programDays = f_2.l(programValues, "program_days", totalDays, 10, "category");
        programValues.put("routinetype", context.getString(2131952319));
        
        // Set explanation text
        f_2.r(context, 2131952461, programValues, "explanation");

        // Set theme color for Madcow 5x5 program
        f_2.D(context, 2131099812, programValues, "theme_color");

        // Insert the program and get the row ID
        final long programId = db.insertOrThrow("programs", null, programValues);

        // Insert days and exercises
        final ContentValues poValues = new ContentValues();
        // One ContentValues object is reused for every row. program_id, and any key not put again
        // before an insert, carry over from the previous row, so the order of the puts decides
        // what each row holds.
        poValues.put("program_id", programId);
        
        // weightkg, weightlb, the increments, the rest times, reptype and exercisetype are put
        // once and shared by every exercise row of the program.
        final double weight_kgs = 20;
        final int failuresallowed = 10000;
        
        // Day 1, exercise 1
        poValues.put("exercise_id", squatsId);
        poValues.put("weightkg", weight_kgs);
        final Integer weightlb = f_2.j(45.0, 5, poValues, "weightlb");
        
        // Set up exercise details using standardized method
        final Integer numberofsets = f_2.l(poValues, "reps", weightlb, 1, "set_number");

        // Configure exercise number and allowed failures
        SqlQueries.putExerciseNumberAndFailures(poValues, "exercise_number", numberofsets, failuresallowed, "failuresallowed");
        
        // Set weight increments
        final double incrementpoundsvalue = 1.025;
        // The same 1.025 goes into both the pound and the kilogram increment columns.
        poValues.put("incrementlb", incrementpoundsvalue);
        poValues.put("incrementkg", incrementpoundsvalue);

        f_2.o(120, poValues, "resttime1", 180, "resttime2");
        poValues.put("resttime3", 300);
        // day_number takes the same value as numberofsets. That value also serves as every
        // exercise's first set number and as the exercise number of the first exercise on days 2
        // and 3. It stays until day 2 overwrites it.
        poValues.put("day_number", numberofsets);
        
        poValues.put("reptype", 0);
        poValues.put("exercisetype", programDays);
        poValues.put("percentage", -4);
        // insertOrThrow throws on failure, and nothing here opens a transaction. If an insert
        // fails partway, the program row and the rows already inserted stay unless the caller
        // wraps this method in a transaction.
        db.insertOrThrow("program_exercises", null, poValues);
        // Every later exercise reuses the percentage returned here for its second set. Day 2's
        // second and third exercises reuse it for their first set.
        final Integer workingLevel = f_2.l(poValues, "set_number", 2, -3, "percentage");
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        // Every later exercise reuses the number returned here as its fourth set number.
        final Integer fourthSetNumber = f_2.l(poValues, "percentage", -1, 4, "set_number");
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        // The fifth set number is the value returned with weightlb above. The same value is the
        // fifth set number everywhere and becomes reps again on day 3.
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);

        // Day 1, exercise 2
        poValues.put("exercise_number", 2);
        poValues.put("exercise_id", barbellBentOverRowsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", 2);
        poValues.put("percentage", workingLevel);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 1, exercise 3
        poValues.put("exercise_number", 3);
        poValues.put("exercise_id", deadLiftId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", 2);
        poValues.put("percentage", workingLevel);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 1 (four sets, the fourth repeats the third set's percentage)
        poValues.put("day_number", 2);
        poValues.put("exercise_id", squatsId);
        poValues.put("set_number", numberofsets);
        // exercise_number must be reset here. Without this, day 2's squats would keep exercise
        // number 3 left over from day 1's last exercise.
        poValues.put("exercise_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 2
        poValues.put("exercise_number", 2);
        poValues.put("exercise_id", overheadPressId);
        // Day 2's second and third exercises start at workingLevel instead of -4, and reach 0 on
        // the fourth set.
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", numberofsets);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 3
        poValues.put("exercise_number", 3);
        poValues.put("exercise_id", benchPressId);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", numberofsets);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 1 (a set of 3 reps, then a back-off set of 8 reps)
        poValues.put("day_number", 3);
        poValues.put("exercise_number", numberofsets);
        poValues.put("exercise_id", squatsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        // reps is changed only on day 3. Every earlier row keeps the reps put during the first
        // setup.
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 2
        poValues.put("exercise_number", 2);
        // reps must be restored here. Without this, this exercise would inherit the 8 reps of the
        // previous exercise's back-off set.
        poValues.put("reps", weightlb);
        poValues.put("exercise_id", barbellBentOverRowsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 3
        poValues.put("exercise_number", 3);
        // As above, this restores reps so the deadlift does not inherit the 8 reps of the rows'
        // back-off set.
        poValues.put("reps", weightlb);
        poValues.put("exercise_id", deadLiftId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
    }


    
    /**
     * Insert the Madcow 5x5 Training Program - Overhead Press Version into the database.
     * Same layout as the incline press version; only the second exercise of day 2,
     * the explanation and the theme color differ.
     */
    public static void insertOverheadPressProgram(SQLiteDatabase db) {
        // Find required exercise IDs by their string resources
        long overheadPressId = f_2.d(context, 2131952636, db);
        long squatsId = f_2.d(context, 2131952949, db);
        long benchPressId = f_2.d(context, 2131951942, db);
        long barbellBentOverRowsId = f_2.d(context, 2131951754, db);
        long deadLiftId = f_2.d(context, 2131951745, db);
        
        // Create program values for Madcow 5x5 overhead press version
        final ContentValues programValues = f_2.g("routine", 
            "Madcow 5x5 Training Program - Overhead Press Version", "routine_short_name", "Madcow");

        // Only noofdays and realdays follow totalDays. days stays the literal 3.
        final int totalDays = 3;
        programValues.put("days", 3);
        programValues.put("noofdays", totalDays);
        programValues.put("realdays", totalDays);
        final Integer programDays = f_2.l(programValues, "program_days", totalDays, 10, "category");
        programValues.put("routinetype", context.getString(2131952319));
        
        // Set explanation text
        f_2.r(context, 2131952462, programValues, "explanation");

        // Set theme color for Madcow 5x5 program
        f_2.D(context, 2131099813, programValues, "theme_color");

        // Insert the program and get the row ID
        final long programId = db.insertOrThrow("programs", null, programValues);

        // Insert days and exercises
        final ContentValues poValues = new ContentValues();
        // As in insertInclinePressProgram, this object is reused for every row, so keys not put
        // again carry over from the previous insert.
        poValues.put("program_id", programId);
        
        final double weight_kgs = 20;
        final int failuresallowed = 10000;
        
        // Day 1, exercise 1
        poValues.put("exercise_id", squatsId);
        poValues.put("weightkg", weight_kgs);
        final Integer weightlb = f_2.j(45.0, 5, poValues, "weightlb");
        // Set up exercise details using standardized method
        final Integer numberofsets = f_2.l(poValues, "reps", weightlb, 1, "set_number");
        SqlQueries.putExerciseNumberAndFailures(poValues, "exercise_number", numberofsets, failuresallowed, "failuresallowed");

        // Set weight increments
        final double incrementpoundsvalue = 1.025;
        poValues.put("incrementlb", incrementpoundsvalue);
        poValues.put("incrementkg", incrementpoundsvalue);

        f_2.o(120, poValues, "resttime1", 180, "resttime2");
        poValues.put("resttime3", 300);
        poValues.put("day_number", numberofsets);
        
        poValues.put("reptype", 0);
        poValues.put("exercisetype", programDays);
        poValues.put("percentage", -4);
        // No transaction is opened here either. A failed insert leaves the rows already written
        // unless the caller wraps this method in a transaction.
        db.insertOrThrow("program_exercises", null, poValues);
        // The returned percentage is reused for the second set of later exercises, and for the
        // first set of day 2's second and third exercises.
        final Integer workingLevel = f_2.l(poValues, "set_number", 2, -3, "percentage");
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        // The returned number is reused as the fourth set number in every later exercise.
        final Integer fourthSetNumber = f_2.l(poValues, "percentage", -1, 4, "set_number");
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);

        // Day 1, exercise 2
        poValues.put("exercise_number", 2);
        poValues.put("exercise_id", barbellBentOverRowsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", 2);
        poValues.put("percentage", workingLevel);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 1, exercise 3
        poValues.put("exercise_number", 3);
        poValues.put("exercise_id", deadLiftId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", 2);
        poValues.put("percentage", workingLevel);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0.0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 1 (four sets, the fourth repeats the third set's percentage)
        poValues.put("day_number", 2);
        poValues.put("exercise_id", squatsId);
        poValues.put("set_number", numberofsets);
        // exercise_number must be reset here, or day 2's squats would keep the 3 left over from
        // day 1.
        poValues.put("exercise_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 2
        poValues.put("exercise_number", 2);
        poValues.put("exercise_id", overheadPressId);
        // This row is the only exercise whose lookup string differs from the incline version. Its
        // sets follow the same four-step pattern starting at workingLevel.
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", numberofsets);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 2, exercise 3
        poValues.put("exercise_number", 3);
        poValues.put("exercise_id", benchPressId);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", numberofsets);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", 0);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 1 (a set of 3 reps, then a back-off set of 8 reps)
        poValues.put("day_number", 3);
        poValues.put("exercise_number", numberofsets);
        poValues.put("exercise_id", squatsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        // reps changes only on day 3. Every earlier row keeps the reps from the first setup.
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 2
        poValues.put("exercise_number", 2);
        // reps must be restored here, or the rows would inherit the 8 reps of the squat back-off
        // set.
        poValues.put("reps", weightlb);
        poValues.put("exercise_id", barbellBentOverRowsId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
        
        // Day 3, exercise 3
        poValues.put("exercise_number", 3);
        // reps must be restored here, or the deadlift would inherit the 8 reps of the rows'
        // back-off set.
        poValues.put("reps", weightlb);
        poValues.put("exercise_id", deadLiftId);
        poValues.put("set_number", numberofsets);
        poValues.put("percentage", -4);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", workingLevel);
        poValues.put("set_number", 2);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -2);
        poValues.put("set_number", 3);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("percentage", -1);
        poValues.put("set_number", fourthSetNumber);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 3);
        poValues.put("percentage", 0);
        poValues.put("set_number", weightlb);
        db.insertOrThrow("program_exercises", null, poValues);
        poValues.put("reps", 8);
        poValues.put("percentage", -2);
        poValues.put("set_number", 6);
        db.insertOrThrow("program_exercises", null, poValues);
    }
    
}
