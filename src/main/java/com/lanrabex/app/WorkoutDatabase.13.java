package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

import logging.AppLog;

/**
 * Open helper for the workout database, plus static helpers that seed built-in programs and add
 * columns that older schemas lack. One shared instance is handed out by getInstance.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Inserts one programs row and its program_exercises rows. Each program_exercises row is one
     * set, identified by day_number, exercise_number and set_number. One ContentValues is changed
     * between inserts, so any column not put again keeps the value from the row before.
     * insertOrThrow throws android.database.SQLException on failure, and rows already written stay
     * unless the caller wraps this in a transaction.
     */
    public static void seedSs3x5Program(SQLiteDatabase database) {
        long secondExerciseId = f_2.d(context, 2131952636, database);
        long firstExerciseId = f_2.d(context, 2131952949, database);
        long dayOneThirdExerciseId = f_2.d(context, 2131951942, database);
        long alternateSecondExerciseId = f_2.d(context, 2131951754, database);
        long dayThreeThirdExerciseId = f_2.d(context, 2131952682, database);
        long bodyweightExerciseId = f_2.d(context, 2131953104, database);

        ContentValues programValues = f_2.g("routine", "SS 3x5 - Phase 3", "routine_short_name", "SS3x5");

        Integer four = 4;
        Integer three = f_2.l(programValues, "days", four, 3, "noofdays");
        Integer two = 2;
        programValues.put("realdays", two);
        programValues.put("program_days", two);
        programValues.put("category", Integer.valueOf(0));
        programValues.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952970, programValues, "explanation");
        f_2.D(context, 2131099837, programValues, "theme_color");

        // Row id of the new program. Every program_exercises row below stores it as program_id.
        long programId = database.insertOrThrow("programs", null, programValues);

        // Day 1
        ContentValues dayOneValues = new ContentValues();
        dayOneValues.put("program_id", Long.valueOf(programId));
        dayOneValues.put("exercise_id", Long.valueOf(firstExerciseId));
        // The pairs are meant to stay matched: 20.0 kg goes with 45.0 lb, and the 2.5 kg increment
        // goes with the 5.0 lb increment.
        Double startKg = 20.0;
        dayOneValues.put("weightkg", startKg);
        Double startLb = 45.0;
        Integer five = f_2.k(dayOneValues, "weightlb", startLb, 5, "reps");
        Integer one = 1;
        dayOneValues.put("day_number", one);
        dayOneValues.put("set_number", one);
        dayOneValues.put("exercise_number", one);
        dayOneValues.put("failuresallowed", three);
        Double incrementKg = 2.5;
        dayOneValues.put("incrementkg", incrementKg);
        Double incrementLb = 5.0;
        Integer shortRest = f_2.k(dayOneValues, "incrementlb", incrementLb, 90, "resttime1");
        Integer mediumRest = 180;
        Integer longRest = f_2.l(dayOneValues, "resttime2", mediumRest, 300, "resttime3");
        // These inserts differ only in set_number. Every other column is copied from the same map.
        database.insertOrThrow("program_exercises", null, dayOneValues);
        dayOneValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayOneValues);
        dayOneValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayOneValues);

        dayOneValues.put("weightkg", startKg);
        dayOneValues.put("weightlb", startLb);
        dayOneValues.put("exercise_number", two);
        dayOneValues.put("exercise_id", Long.valueOf(secondExerciseId));
        dayOneValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayOneValues);
        dayOneValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayOneValues);
        dayOneValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayOneValues);

        // This exercise starts at 40.0 kg / 90.0 lb, twice the 20.0 / 45.0 start of the first two
        // exercises.
        dayOneValues.put("weightkg", Double.valueOf(40.0));
        dayOneValues.put("weightlb", Double.valueOf(90.0));
        dayOneValues.put("exercise_number", three);
        dayOneValues.put("exercise_id", Long.valueOf(dayOneThirdExerciseId));
        dayOneValues.put("set_number", one);

        // Day 2
        ContentValues dayTwoValues = f_2.f(database, "program_exercises", null, dayOneValues);
        // Every column is put again here, so the rows for this day do not depend on what the map
        // returned above still holds.
        dayTwoValues.put("program_id", Long.valueOf(programId));
        dayTwoValues.put("day_number", two);
        dayTwoValues.put("failuresallowed", three);
        dayTwoValues.put("exercise_id", Long.valueOf(firstExerciseId));
        dayTwoValues.put("weightkg", startKg);
        dayTwoValues.put("weightlb", startLb);
        dayTwoValues.put("reps", five);
        dayTwoValues.put("set_number", one);
        dayTwoValues.put("exercise_number", one);
        dayTwoValues.put("incrementkg", incrementKg);
        dayTwoValues.put("incrementlb", incrementLb);
        dayTwoValues.put("resttime1", shortRest);
        dayTwoValues.put("resttime2", mediumRest);
        dayTwoValues.put("resttime3", longRest);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayTwoValues);

        dayTwoValues.put("exercise_number", two);
        dayTwoValues.put("exercise_id", Long.valueOf(alternateSecondExerciseId));
        dayTwoValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayTwoValues);

        // Zero weight in both units. The increments and rest times carry over from the exercise
        // before.
        Double zeroWeight = 0.0;
        dayTwoValues.put("weightkg", zeroWeight);
        dayTwoValues.put("weightlb", zeroWeight);
        Integer ten = f_2.l(dayTwoValues, "exercise_number", three, 10, "reps");
        dayTwoValues.put("exercise_id", Long.valueOf(bodyweightExerciseId));
        dayTwoValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayTwoValues);
        dayTwoValues.put("set_number", three);

        // Day 3
        ContentValues dayThreeValues = f_2.f(database, "program_exercises", null, dayTwoValues);
        dayThreeValues.put("program_id", Long.valueOf(programId));
        dayThreeValues.put("day_number", three);
        dayThreeValues.put("failuresallowed", three);
        dayThreeValues.put("exercise_id", Long.valueOf(firstExerciseId));
        dayThreeValues.put("weightkg", startKg);
        dayThreeValues.put("weightlb", startLb);
        dayThreeValues.put("reps", five);
        dayThreeValues.put("set_number", one);
        dayThreeValues.put("exercise_number", one);
        dayThreeValues.put("incrementkg", incrementKg);
        dayThreeValues.put("incrementlb", incrementLb);
        dayThreeValues.put("resttime1", shortRest);
        dayThreeValues.put("resttime2", mediumRest);
        dayThreeValues.put("resttime3", longRest);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayThreeValues);

        dayThreeValues.put("exercise_number", two);
        dayThreeValues.put("exercise_id", Long.valueOf(secondExerciseId));
        dayThreeValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayThreeValues);

        dayThreeValues.put("weightkg", startKg);
        dayThreeValues.put("weightlb", startLb);
        dayThreeValues.put("exercise_number", three);
        dayThreeValues.put("exercise_id", Long.valueOf(dayThreeThirdExerciseId));
        // reps uses the same Integer as failuresallowed. Sets for this exercise run past three, so
        // set_number also takes four and five.
        dayThreeValues.put("reps", three);
        dayThreeValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, dayThreeValues);
        dayThreeValues.put("set_number", five);

        // Day 4
        ContentValues dayFourValues = f_2.f(database, "program_exercises", null, dayThreeValues);
        // Same layout as day 2: same exercises, zeroWeight, and the ten-rep value from day 2.
        dayFourValues.put("program_id", Long.valueOf(programId));
        dayFourValues.put("day_number", four);
        dayFourValues.put("failuresallowed", three);
        dayFourValues.put("exercise_id", Long.valueOf(firstExerciseId));
        dayFourValues.put("weightkg", startKg);
        dayFourValues.put("weightlb", startLb);
        dayFourValues.put("reps", five);
        dayFourValues.put("set_number", one);
        dayFourValues.put("exercise_number", one);
        dayFourValues.put("incrementkg", incrementKg);
        dayFourValues.put("incrementlb", incrementLb);
        dayFourValues.put("resttime1", shortRest);
        dayFourValues.put("resttime2", mediumRest);
        dayFourValues.put("resttime3", longRest);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayFourValues);

        dayFourValues.put("exercise_number", two);
        dayFourValues.put("exercise_id", Long.valueOf(alternateSecondExerciseId));
        dayFourValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayFourValues);

        dayFourValues.put("weightkg", zeroWeight);
        dayFourValues.put("weightlb", zeroWeight);
        dayFourValues.put("exercise_number", three);
        dayFourValues.put("reps", ten);
        dayFourValues.put("exercise_id", Long.valueOf(bodyweightExerciseId));
        dayFourValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, dayFourValues);
        dayFourValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, dayFourValues);
    }

    /**
     * Inserts the programs row for this program, then its exercises through seedProgramExercises.
     * This row carries a when_to_update_weights value.
     */
    public static void seedMonolithProgram(SQLiteDatabase database) {
        ContentValues contentValues = f_2.g("routine",
                "Building the Monolith - 5/3/1 for Size", "routine_short_name",
                "Monolith");

        contentValues.put("days", Integer.valueOf(18));
        Integer numDays = 3;
        contentValues.put("noofdays", numDays);
        ContentValuesHelper.putIntegers(contentValues, "realdays", numDays, 9, "when_to_update_weights");
        ContentValuesHelper.putIntegers(contentValues, "program_days", numDays, 1, "category");
        contentValues.put("routinetype", context.getString(2131953114));
        f_2.r(context, 2131952506, contentValues, "explanation");
        f_2.D(context, 2131099822, contentValues, "theme_color");
        // Any exception triggers the retry, including one thrown inside seedProgramExercises after
        // the programs row was already inserted. The usual cause is a schema without
        // when_to_update_weights, which the catch adds before inserting again.
        try {
            seedProgramExercises(database.insertOrThrow("programs", null, contentValues), database);
        } catch (Exception e) {
            // Upgrade the schema and retry the insert
            addWhenToUpdateWeightsColumn(database);
            // The second attempt is not guarded, so a failure here propagates to the caller.
            seedProgramExercises(database.insertOrThrow("programs", null, contentValues), database);
        }
    }

    /**
     * Two-day program. Unlike seedSs3x5Program, one map is used for both days. program_id and
     * failuresallowed are put once and carried into every row.
     */
    public static void seedStrongLifts5x5Program(SQLiteDatabase database) {
        long dayOneSecondExerciseId = f_2.d(context, 2131952636, database);
        long firstExerciseId = f_2.d(context, 2131952949, database);
        long dayOneThirdExerciseId = f_2.d(context, 2131951942, database);
        long dayTwoSecondExerciseId = f_2.d(context, 2131951754, database);
        long dayTwoThirdExerciseId = f_2.d(context, 2131951745, database);

        ContentValues programValues = f_2.g("routine", "StrongLifts 5x5", "routine_short_name", "SL5x5");
        Integer two = 2;
        Integer three = f_2.l(programValues, "days", two, 3, "noofdays");
        programValues.put("realdays", two);
        ContentValuesHelper.putIntegers(programValues, "program_days", two, 0, "category");
        programValues.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952982, programValues, "explanation");
        f_2.D(context, 2131099832, programValues, "theme_color");

        long programId = database.insertOrThrow("programs", null, programValues);

        // Day 1
        ContentValues contentValues = new ContentValues();
        contentValues.put("program_id", Long.valueOf(programId));
        contentValues.put("failuresallowed", three);
        contentValues.put("exercise_id", Long.valueOf(firstExerciseId));
        Double startKg = 20.0;
        contentValues.put("weightkg", startKg);
        Double startLb = 45.0;
        Integer five = f_2.k(contentValues, "weightlb", startLb, 5, "reps");
        Integer one = 1;
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        contentValues.put("day_number", one);
        Double incrementKg = 2.5;
        contentValues.put("incrementkg", incrementKg);
        Double incrementLb = 5.0;
        Integer shortRest = f_2.k(contentValues, "incrementlb", incrementLb, 90, "resttime1");
        Integer mediumRest = 180;
        Integer longRest = f_2.l(contentValues, "resttime2", mediumRest, 300, "resttime3");
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        Integer four = 4;
        contentValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", five);
        database.insertOrThrow("program_exercises", null, contentValues);

        contentValues.put("exercise_number", two);
        contentValues.put("exercise_id", Long.valueOf(dayOneSecondExerciseId));
        contentValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", five);
        database.insertOrThrow("program_exercises", null, contentValues);

        contentValues.put("weightkg", Double.valueOf(40.0));
        contentValues.put("weightlb", Double.valueOf(90.0));
        contentValues.put("exercise_number", three);
        contentValues.put("exercise_id", Long.valueOf(dayOneThirdExerciseId));
        // This exercise progresses by 5.0 kg / 10.0 lb, twice the 2.5 / 5.0 of the others.
        // incrementLb holds 5.0, which is why it fills the kg column here.
        contentValues.put("incrementkg", incrementLb);
        contentValues.put("incrementlb", Double.valueOf(10.0));
        contentValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, contentValues);

        // Day 2
        contentValues.put("incrementkg", incrementKg);
        contentValues.put("incrementlb", incrementLb);
        contentValues.put("exercise_id", Long.valueOf(firstExerciseId));
        // Needed because the last day 1 exercise left 40.0 kg / 90.0 lb in the map.
        contentValues.put("weightkg", startKg);
        contentValues.put("weightlb", startLb);
        contentValues.put("reps", five);
        contentValues.put("set_number", one);
        contentValues.put("exercise_number", one);
        contentValues.put("day_number", two);
        contentValues.put("incrementkg", incrementKg);
        contentValues.put("incrementlb", incrementLb);
        contentValues.put("resttime1", shortRest);
        contentValues.put("resttime2", mediumRest);
        contentValues.put("resttime3", longRest);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", five);
        database.insertOrThrow("program_exercises", null, contentValues);

        contentValues.put("exercise_number", two);
        contentValues.put("exercise_id", Long.valueOf(dayTwoSecondExerciseId));
        contentValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", five);
        database.insertOrThrow("program_exercises", null, contentValues);

        contentValues.put("weightkg", startKg);
        contentValues.put("weightlb", startLb);
        contentValues.put("exercise_number", three);
        contentValues.put("exercise_id", Long.valueOf(dayTwoThirdExerciseId));
        contentValues.put("set_number", one);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", two);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", three);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", four);
        database.insertOrThrow("program_exercises", null, contentValues);
        contentValues.put("set_number", five);
        database.insertOrThrow("program_exercises", null, contentValues);
    }

    /**
     * Adds a day_name TEXT column to next_workout, program_exercises and history when it is not
     * already there. Running it again on an upgraded schema changes nothing. Each table has its
     * own try, so a failure on one does not stop the others.
     */
    public static void addDayNameColumns(SQLiteDatabase database) {
        int i = 0;
        try {
            // The query only reads column names, and the cursor is closed before any ALTER. If the
            // table does not exist, rawQuery throws and this table is skipped.
            Cursor cursor = database.rawQuery("SELECT * FROM next_workout", null);
            String[] columnNames = cursor.getColumnNames();
            cursor.close();
            boolean found = false;
            int i2 = 0;
            while (i2 < columnNames.length) {
                AppLog.debug("Upgradcalled", columnNames[i2]);
                // Case-insensitive, like SQLite column names, so "DAY_NAME" also counts as
                // present.
                if (columnNames[i2].equalsIgnoreCase("day_name")) {
                    found = true;
                    break;
                }
                i2++;
            }
            if (!found) {
                try {
                    // No default is given, so existing rows read NULL for day_name.
                    database.execSQL("ALTER TABLE next_workout ADD COLUMN day_name TEXT");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }
            }
        } catch (Exception ignored) {
        }
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM program_exercises", null);
            String[] columnNames2 = cursor.getColumnNames();
            cursor.close();
            boolean found2 = false;
            int i3 = 0;
            while (i3 < columnNames2.length) {
                AppLog.debug("Upgradcalled", columnNames2[i3]);
                if (columnNames2[i3].equalsIgnoreCase("day_name")) {
                    found2 = true;
                    break;
                }
                i3++;
            }
            if (!found2) {
                try {
                    database.execSQL("ALTER TABLE program_exercises ADD COLUMN day_name TEXT");
                } catch (Exception e2) {
                    AppLog.error("Exception", e2.getMessage());
                }
            }
        } catch (Exception e3) {
            AppLog.error("Exception", e3.getMessage());
        }
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM history", null);
            String[] columnNames3 = cursor.getColumnNames();
            cursor.close();
            boolean found3 = false;
            // i starts at 0 here. The two loops above use their own counters.
            while (i < columnNames3.length) {
                AppLog.debug("Upgradcalled", columnNames3[i]);
                if (columnNames3[i].equalsIgnoreCase("day_name")) {
                    found3 = true;
                    break;
                }
                i++;
            }
            if (!found3) {
                try {
                    database.execSQL("ALTER TABLE history ADD COLUMN day_name TEXT");
                } catch (Exception e4) {
                    AppLog.error("Exception", e4.getMessage());
                }
            }
        } catch (Exception e5) {
            AppLog.error("Exception", e5.getMessage());
        }
    }

    /**
     * Adds supersetnumber INTEGER DEFAULT -1 to next_workout_exercises, program_exercises and
     * history_exercises. Existing rows read -1.
     */
    public static void addSupersetNumberColumns(SQLiteDatabase database) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM next_workout_exercises", null);
            String[] columnNames = cursor.getColumnNames();
            cursor.close();
            boolean found = false;
            int i = 0;
            while (i < columnNames.length) {
                AppLog.debug("Upgradcalled", columnNames[i]);
                if (columnNames[i].equalsIgnoreCase("supersetnumber")) {
                    found = true;
                    break;
                }
                i++;
            }
            if (!found) {
                try {
                    database.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN supersetnumber INTEGER DEFAULT -1");
                } catch (Exception e) {
                    AppLog.error("Exception", e.getMessage());
                }
            }
        } catch (Exception e2) {
            AppLog.error("Exception", e2.getMessage());
            // If next_workout_exercises cannot be read, the other two tables are left untouched.
            return;
        }
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM program_exercises", null);
            String[] columnNames2 = cursor.getColumnNames();
            cursor.close();
            boolean found2 = false;
            int i2 = 0;
            while (i2 < columnNames2.length) {
                AppLog.debug("Upgradcalled", columnNames2[i2]);
                if (columnNames2[i2].equalsIgnoreCase("supersetnumber")) {
                    found2 = true;
                    break;
                }
                i2++;
            }
            if (!found2) {
                try {
                    database.execSQL("ALTER TABLE program_exercises ADD COLUMN supersetnumber INTEGER DEFAULT -1");
                } catch (Exception e3) {
                    AppLog.error("Exception", e3.getMessage());
                }
            }
            try {
                // No presence check here. If the column already exists, SQLite rejects the ALTER
                // and the error is only logged. This step runs only when the program_exercises
                // query succeeded.
                database.execSQL("ALTER TABLE history_exercises ADD COLUMN supersetnumber INTEGER DEFAULT -1");
            } catch (Exception e4) {
                AppLog.error("Exception", e4.getMessage());
            }
        } catch (Exception e5) {
            AppLog.error("Exception", e5.getMessage());
        }
    }

    /**
     * The Context from the first call builds the instance. Contexts passed on later calls are
     * ignored.
     */
    public static WorkoutDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WorkoutDatabase(context);
        }
        return instance;
    }

    /**
     * Adds deleted with DEFAULT 0, so existing exercises read 0. There is no presence check: on a
     * schema that already has the column, SQLite reports a duplicate column and the error is only
     * logged.
     */
    public static void addExerciseDeletedColumn(SQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE exercises ADD COLUMN deleted integer DEFAULT 0");
        } catch (Exception e) {
            AppLog.error("Exception", e.getMessage());
        }
    }

    /**
     * The seed methods take only a database and read this field, so it must be assigned before any
     * of them runs. If it is null, context.getString throws a NullPointerException.
     */
    public static Context context;
    /**
     * Set only by getInstance, and then only while it is still null.
     */
    public static WorkoutDatabase instance;
}
