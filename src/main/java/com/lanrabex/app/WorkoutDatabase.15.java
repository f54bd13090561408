package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import logging.Logger2;

/**
 * Open helper whose static methods seed the built-in 531 program and add a column to the programs
 * table.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Static and shared by the seeding helpers. It must be set before any of them is called.
     */
    public static Context context;

    // Seeds the Wendler 531 base program: four exercises, one per day, sixteen days, three sets each.
    public static void insertProgramExercises(long programId, SQLiteDatabase database) {
        // Days rotate through these ids in the order dayOne, dayTwo, dayThree, dayFour. Day n uses
        // exercise ((n - 1) mod 4) + 1, so day 10 gets dayTwoExerciseId. The variable names follow
        // that rotation, not the order of these calls.
        long dayOneExerciseId = f_2.d(context, 2131952636, database);
        long dayFourExerciseId = f_2.d(context, 2131952949, database);
        long dayTwoExerciseId = f_2.d(context, 2131951942, database);
        long dayThreeExerciseId = f_2.d(context, 2131951754, database);
        // One ContentValues instance is reused for all 48 rows, and a key keeps its last value
        // until it is put again. Every row therefore depends on what earlier rows left behind, so
        // a new column has to be reset in each day block or it carries into the rows that follow.
        ContentValues contentValues = new ContentValues();
        contentValues.put("program_id", Long.valueOf(programId));
        contentValues.put("exercise_id", Long.valueOf(dayOneExerciseId));
        Double weightKg = 40.0;
        contentValues.put("weightkg", weightKg);
        Double weightLb = 90.0;
        // The Integers returned on these first rows (five, zero, two, three, shortRest, longRest)
        // are reused for reps, set_number, day_number, reptype and rest times in every later
        // block. What these calls return therefore fixes those values across all sixteen days.
        Integer five = f_2.k(contentValues, "weightlb", weightLb, 5, "reps");
        Integer one = 1;
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        contentValues.put("day_number", one);
        Double smallIncrement = 2.5;
        contentValues.put("incrementkg", smallIncrement);
        Double mediumIncrement = 5.0;
        Integer shortRest = f_2.k(contentValues, "incrementlb", mediumIncrement, 90, "resttime1");
        Integer mediumRest = 180;
        Integer longRest = f_2.l(contentValues, "resttime2", mediumRest, 300, "resttime3");
        // Percentages for sets 1 to 3 by day group: days 1-4 use 0.65, 0.75, 0.85; days 5-8 use
        // 0.7, 0.8, 0.9; days 9-12 use 0.75, 0.85, 0.95; days 13-16 use 0.4, 0.5, 0.6.
        Double percent65 = 0.65;
        Integer zero = f_2.k(contentValues, "percentage", percent65, 0, "reptype");
        contentValues.put("exercisetype", one);
        // insertOrThrow throws on a failed insert, which stops the remaining rows. Rows already
        // written stay unless the caller holds a transaction.
        database.insertOrThrow("program_exercises", null, contentValues);
        Double percent75 = 0.75;
        Integer two = f_2.k(contentValues, "percentage", percent75, 2, "set_number");
        database.insertOrThrow("program_exercises", null, contentValues);
        // reptype becomes one only for the third set of each day in days 1 to 12. The next day
        // block puts zero back before its first insert, so dropping either put moves the flag onto
        // other sets.
        contentValues.put("reptype", one);
        Double percent85 = 0.85;
        Integer three = f_2.k(contentValues, "percentage", percent85, 3, "set_number");
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayTwoExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        contentValues.put("day_number", two);
        // Blocks for dayTwoExerciseId and dayFourExerciseId put 5.0 in incrementkg and 10.0 in
        // incrementlb. The dayThree block and the later dayOne blocks put 2.5 and 5.0.
        contentValues.put("incrementkg", mediumIncrement);
        Double largeIncrement = 10.0;
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent65);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent75);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent85);
        contentValues.put("reptype", one);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayThreeExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        contentValues.put("day_number", three);
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent65);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent75);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reptype", one);
        contentValues.put("percentage", percent85);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayFourExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 4, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent65);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent75);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent85);
        contentValues.put("set_number", three);
        contentValues.put("reptype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayOneExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        // Days 5 to 8 use three reps for every set.
        contentValues.put("reps", three);
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        // Day 5 reuses the five variable as its day number. The same boxed Integers serve as rep
        // counts, set numbers and day numbers throughout.
        contentValues.put("day_number", five);
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        Double percent70 = 0.7;
        contentValues.put("percentage", percent70);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        Double percent80 = 0.8;
        contentValues.put("percentage", percent80);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reptype", one);
        Double percent90 = 0.9;
        contentValues.put("percentage", percent90);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayTwoExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", three);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 6, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent70);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent80);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent90);
        contentValues.put("reptype", one);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayThreeExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", three);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 7, "day_number");
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent70);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent80);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reptype", one);
        contentValues.put("percentage", percent90);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayFourExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", three);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 8, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent70);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent80);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent90);
        contentValues.put("set_number", three);
        contentValues.put("reptype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayOneExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 9, "day_number");
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent75);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        // Days 9 to 12 change reps within the day (five, three, then one for sets 1 to 3). Each
        // following block must put reps back before its first set, and the next block does.
        contentValues.put("reps", three);
        contentValues.put("percentage", percent85);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reps", one);
        contentValues.put("reptype", one);
        Double percent95 = 0.95;
        contentValues.put("percentage", percent95);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayTwoExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 10, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent75);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reps", three);
        contentValues.put("percentage", percent85);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reps", one);
        contentValues.put("percentage", percent95);
        contentValues.put("reptype", one);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayThreeExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 11, "day_number");
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent75);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent85);
        contentValues.put("reps", three);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reptype", one);
        contentValues.put("percentage", percent95);
        contentValues.put("reps", one);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayFourExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 12, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent75);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent85);
        contentValues.put("reps", three);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent95);
        contentValues.put("reps", one);
        contentValues.put("set_number", three);
        contentValues.put("reptype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayOneExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 13, "day_number");
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        Double percent40 = 0.4;
        contentValues.put("percentage", percent40);
        // Days 13 to 16 never switch reptype to one, so all three sets of these days keep the zero
        // put here.
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reps", five);
        Double percent50 = 0.5;
        contentValues.put("percentage", percent50);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("reps", five);
        contentValues.put("percentage", Double.valueOf(0.6));
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayTwoExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 14, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent40);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent50);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", Double.valueOf(0.6));
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayThreeExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 15, "day_number");
        contentValues.put("incrementkg", smallIncrement);
        contentValues.put("incrementlb", mediumIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent40);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent50);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", Double.valueOf(0.6));
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("exercise_id", Long.valueOf(dayFourExerciseId));
        contentValues.put("weightkg", weightKg);
        contentValues.put("weightlb", weightLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        ContentValuesHelper.putIntegers(contentValues, "exercise_number", one, 16, "day_number");
        contentValues.put("incrementkg", mediumIncrement);
        contentValues.put("incrementlb", largeIncrement);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        contentValues.put("percentage", percent40);
        contentValues.put("reptype", zero);
        contentValues.put("exercisetype", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", percent50);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("percentage", Double.valueOf(0.6));
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
    }

    public static void insertWendler531Program(SQLiteDatabase database) {
        ContentValues values = f_2.g("routine", "Wendler 531 Base Program",
                "routine_short_name", "531");
        // days is 16 to match the sixteen day_number values seeded for this program.
        // when_to_update_weights is later copied from this column.
        values.put("days", Integer.valueOf(16));
        Integer four = 4;
        values.put("noofdays", four);
        values.put("realdays", four);
        ContentValuesHelper.putIntegers(values, "program_days", four, 1, "category");
        // context is dereferenced here with no null check, so WorkoutDatabase.context must be
        // assigned before this runs.
        values.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131953117, values, "explanation");
        f_2.D(context, 2131099819, values, "theme_color");
        // The programs row is inserted first so that its row id can be passed as program_id for
        // every exercise row.
        insertProgramExercises(database.insertOrThrow("programs", null, values), database);
    }

    // Adds the when_to_update_weights column if the programs table lacks it, then fills it from days.
    public static void addWhenToUpdateWeightsColumn(SQLiteDatabase database) {
        try {
            // Only the column names are needed, so the cursor is closed right away without reading
            // rows.
            Cursor cursor = database.rawQuery("SELECT * FROM programs", null);
            String[] columnNames = cursor.getColumnNames();
            cursor.close();
            int index = 0;
            while (true) {
                // Reaching the end of the list means the column is missing, so it is added here.
                if (index >= columnNames.length) {
                    try {
                        database.execSQL("ALTER TABLE programs ADD COLUMN when_to_update_weights INTEGER DEFAULT 1000");
                    } catch (Exception e) {
                        Logger2.error("Exception", e.getMessage());
                    }
                    break;
                }
                Logger2.debug("Upgradcalled", columnNames[index]);
                // Matched case-insensitively because SQLite column names are case-insensitive.
                // Finding the column skips the ALTER.
                if (columnNames[index].equalsIgnoreCase("when_to_update_weights")) {
                    break;
                }
                index++;
            }
            // This runs whether or not the column already existed, so every call overwrites each
            // program's stored value with its days value. The DEFAULT 1000 from the ALTER applies
            // only to rows inserted later without a value for the column.
            database.execSQL("UPDATE programs SET when_to_update_weights = days");
        } catch (Exception e) {
            Logger2.error("Exception", e.getMessage());
        }
    }
}
