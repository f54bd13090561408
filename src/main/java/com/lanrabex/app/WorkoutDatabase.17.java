package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

/**
 * Owns the schema column names and seeds the built-in GZCLP program. The seed runs with a
 * caller-supplied database and the static context.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Approximately 1/30, the per-rep factor applied to the weight.
     */
    private static final double EPLEY_REPS_INCREMENT = 0.033333;

    public static final int REPTYPE_AMRAP = 1;

    static final String PERCENTAGE = "percentage";
    static final String PROGRAM_ID = "program_id";
    static final String EXERCISETYPE = "exercisetype";
    private static final String INCREMENTKG = "incrementkg";
    private static final String INCREMENTLB = "incrementlb";
    static final String FAILURESALLOWED = "failuresallowed";
    private static final String ROUTINE_SHORT_NAME = "routine_short_name";
    static final String ROUTINETYPE = "routinetype";
    static final String EXERCISE_ID = "exercise_id";
    static final String WEIGHTLB = "weightlb";
    static final String WEIGHTKG = "weightkg";
    static final String REPTYPE = "reptype";
    private static final String DAY_NUMBER = "day_number";
    private static final String SET_NUMBER = "set_number";

    private static final String EXERCISE_NUMBER = "exercise_number";
    private static final String REAL_DAYS = "realdays";
    private static final String RESTTIME1 = "resttime1";
    private static final String RESTTIME2 = "resttime2";
    static final String RESTTIME3 = "resttime3";
    public static final String PROGRAM_DAYS = "program_days";

    public static final String TABLE_PROGRAM_EXERCISES = "program_exercises";

    public static Context context;

    /**
     * Returns 0 for reps of zero or below, whatever the weight. Example: reps 5, weight 100 gives
     * 100 + 500 × 0.033333 ≈ 116.67. For a negative weight the reps term uses its magnitude: reps
     * 5, weight -20 gives 100 × 0.033333 - 20 ≈ -16.67.
     */
    public static double estimateOneRepMax(int reps, double weight) {
        if (reps <= 0) {
            return 0.0;
        }

        // This is the Epley formula...
        return (weight > 0.0 ? reps * weight : -weight * reps) * EPLEY_REPS_INCREMENT + weight;
    }

    public static void seedGzclpProgram(final SQLiteDatabase db) {

        // These run before any insert because the rows below write deload_percentage and day_name.
        addDeloadPercentageColumn(db);
        addDayNameColumns(db);

        // Each lift appears on two days. Squat, bench, overhead press and deadlift are each a
        // primary on one day and a secondary on another. The two accessories repeat on alternate
        // days.
        final long overhead_press = f_2.d(context, 2131952636, db);
        final long squat = f_2.d(context, 2131952949, db);
        final long deadlift = f_2.d(context, 2131951942, db);
        final long bench = f_2.d(context, 2131951754, db);
        final long inverted_row = f_2.d(context, 2131952343, db);
        final long lat_pulldown = f_2.d(context, 2131952021, db);

        final ContentValues contentValues = f_2.g("routine", "GZCLP", ROUTINE_SHORT_NAME, "GZCLP");
        // All three are 4, matching the four day blocks inserted below.
        contentValues.put("days", 4);
        contentValues.put("noofdays", 4);
        contentValues.put(REAL_DAYS, 4);
        ContentValuesHelper.putIntegers(contentValues, PROGRAM_DAYS, 4, 12, "category");

        contentValues.put(ROUTINETYPE, context.getString(2131951753));
        f_2.r(context, 2131952262, contentValues, "explanation");
        f_2.D(context, 2131099830, contentValues, "theme_color");

        // insertOrThrow throws SQLException on failure, which stops seeding midway. Rows already
        // inserted remain unless the caller wraps this in a transaction.
        long programId = db.insertOrThrow("programs", null, contentValues);

        // One ContentValues is reused for every row, and each insert copies whatever it holds at
        // that moment. Any column not overwritten carries over from the previous row. Each
        // exercise block must therefore reset reptype, weights, increments, percentage and
        // exercise type, or it inherits the previous exercise's values.
        ContentValues contentValuesExercise = new ContentValues();

        //Workout A1 (Squat Day)
        contentValuesExercise.put(PROGRAM_ID, programId);
        contentValuesExercise.put(DAY_NUMBER, 1);
        contentValuesExercise.put("day_name", "Workout A1 (Squat Day)");
        contentValuesExercise.put("deload_percentage", 20);
        final Integer primaryExerciseType = f_2.l(contentValuesExercise, PERCENTAGE, 1, 13, EXERCISETYPE);

        contentValuesExercise.put(EXERCISE_ID, squat);
        contentValuesExercise.put(WEIGHTKG, 40.0);
        // primaryReps is reused as reps, failuresallowed, the third set_number, the third
        // exercise_number and the third day_number. Changing what it holds shifts every one of
        // those columns together.
        final Integer primaryReps = f_2.k(contentValuesExercise, WEIGHTLB, 90.0, 3, "reps");
        contentValuesExercise.put(SET_NUMBER, 1);
        contentValuesExercise.put(EXERCISE_NUMBER, 1);
        // smallIncrement is reused as the fifth primary set_number and as an increment value on
        // later rows, so those columns stay coupled.
        final Integer smallIncrement = f_2.l(contentValuesExercise, FAILURESALLOWED, primaryReps, 5, INCREMENTKG);

        final Integer primaryRestTime1 = f_2.l(contentValuesExercise, INCREMENTLB, 10, 90, RESTTIME1);
        final Integer primaryRestTime3 = f_2.l(contentValuesExercise, RESTTIME2, 180, 300, RESTTIME3);

        // A primary lift gets five rows; only the fifth is marked REPTYPE_AMRAP.
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 4);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        contentValuesExercise.put(SET_NUMBER, smallIncrement);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);


        // Secondary rows are never given their own failuresallowed or rest times, so they carry
        // the primary's values. The same holds for accessory rows.
        contentValuesExercise.put("deload_percentage", 25);
        contentValuesExercise.put(EXERCISE_NUMBER, 2);

        // This must be reset because the last primary row left reptype at REPTYPE_AMRAP. Without
        // it, every secondary row would be stored as that rep type.
        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        // Saved so days 2 to 4 can restore the secondary exercise type after the primary block
        // overwrote it.
        final Integer secondaryExerciseType = f_2.k(contentValuesExercise, PERCENTAGE, 0.85, 14, EXERCISETYPE);

        contentValuesExercise.put("reps", 10);

        contentValuesExercise.put(EXERCISE_ID, bench);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        // The accessory tier uses deload 0 and percentage 0.65, against 25 and 0.85 for the
        // secondary and 20 and 1 for the primary.
        contentValuesExercise.put("deload_percentage", 0);
        contentValuesExercise.put(EXERCISE_NUMBER, primaryReps);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        // The same value is stored as both exercisetype and reps for accessory rows.
        final Integer accessoryExerciseType = f_2.k(contentValuesExercise, PERCENTAGE, 0.65, 15, EXERCISETYPE);

        contentValuesExercise.put("reps", accessoryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, inverted_row);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        // Only the third accessory set is REPTYPE_AMRAP. It just has to be set before the insert,
        // and it is cleared again at the next exercise's reset.
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        //Workout B1 (OHP Day)
        contentValuesExercise.put(DAY_NUMBER, 2);
        contentValuesExercise.put("day_name", "Workout B1 (OHP Day)");
        contentValuesExercise.put("deload_percentage", 20);

        // This reset is required because the last accessory row of day 1 left reptype at
        // REPTYPE_AMRAP.
        contentValuesExercise.put(REPTYPE, 0);
        contentValuesExercise.put(PERCENTAGE, 1);
        contentValuesExercise.put(EXERCISETYPE, primaryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, overhead_press);
        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);
        contentValuesExercise.put("reps", primaryReps);
        contentValuesExercise.put(SET_NUMBER, 1);
        contentValuesExercise.put(EXERCISE_NUMBER, 1);
        // These already hold day 1's values. Setting them again keeps this day's rows unchanged if
        // earlier blocks are edited or reordered.
        contentValuesExercise.put(FAILURESALLOWED, primaryReps);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        contentValuesExercise.put(RESTTIME1, primaryRestTime1);
        contentValuesExercise.put(RESTTIME2, 180);
        contentValuesExercise.put(RESTTIME3, primaryRestTime3);

        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 4);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        contentValuesExercise.put(SET_NUMBER, smallIncrement);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        contentValuesExercise.put("deload_percentage", 25);
        contentValuesExercise.put(EXERCISE_NUMBER, 2);

        contentValuesExercise.put(REPTYPE, 0);

        // Lower-body lifts start at 40 kg / 90 lb with a 10 lb increment. Upper-body lifts start
        // at 20 kg / 45 lb with a 2.5 kg increment. Keep the pairs consistent when editing either.
        contentValuesExercise.put(WEIGHTKG, 40.0);
        contentValuesExercise.put(WEIGHTLB, 90.0);

        contentValuesExercise.put(INCREMENTKG, smallIncrement);
        contentValuesExercise.put(INCREMENTLB, 10);

        contentValuesExercise.put(PERCENTAGE, 0.85);
        contentValuesExercise.put(EXERCISETYPE, secondaryExerciseType);

        contentValuesExercise.put("reps", 10);

        contentValuesExercise.put(EXERCISE_ID, deadlift);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        contentValuesExercise.put("deload_percentage", 0);
        contentValuesExercise.put(EXERCISE_NUMBER, primaryReps);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        contentValuesExercise.put(PERCENTAGE, 0.65);
        contentValuesExercise.put(EXERCISETYPE, accessoryExerciseType);

        contentValuesExercise.put("reps", accessoryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, lat_pulldown);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        //Workout A2 (Bench Day)
        contentValuesExercise.put("deload_percentage", 20);
        // Day 3 takes its day_number from primaryReps, so it moves if that value changes.
        contentValuesExercise.put(DAY_NUMBER, primaryReps);
        contentValuesExercise.put("day_name", "Workout A2 (Bench Day)");
        contentValuesExercise.put(REPTYPE, 0);
        contentValuesExercise.put(PERCENTAGE, 1);
        contentValuesExercise.put(EXERCISETYPE, primaryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, bench);
        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);
        contentValuesExercise.put("reps", primaryReps);
        contentValuesExercise.put(SET_NUMBER, 1);
        contentValuesExercise.put(EXERCISE_NUMBER, 1);
        contentValuesExercise.put(FAILURESALLOWED, primaryReps);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);
        contentValuesExercise.put(RESTTIME1, primaryRestTime1);
        contentValuesExercise.put(RESTTIME2, 180);
        contentValuesExercise.put(RESTTIME3, primaryRestTime3);

        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 4);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        contentValuesExercise.put(SET_NUMBER, smallIncrement);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);


        contentValuesExercise.put("deload_percentage", 25);
        contentValuesExercise.put(EXERCISE_NUMBER, 2);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 40.0);
        contentValuesExercise.put(WEIGHTLB, 90.0);

        contentValuesExercise.put(INCREMENTKG, smallIncrement);
        contentValuesExercise.put(INCREMENTLB, 10);

        contentValuesExercise.put(PERCENTAGE, 0.85);
        contentValuesExercise.put(EXERCISETYPE, secondaryExerciseType);

        contentValuesExercise.put("reps", 10);

        contentValuesExercise.put(EXERCISE_ID, squat);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        contentValuesExercise.put("deload_percentage", 0);
        contentValuesExercise.put(EXERCISE_NUMBER, primaryReps);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        contentValuesExercise.put(PERCENTAGE, 0.65);
        contentValuesExercise.put(EXERCISETYPE, accessoryExerciseType);

        contentValuesExercise.put("reps", accessoryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, inverted_row);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        //Workout B2 (Deadlift Day)

        contentValuesExercise.put(DAY_NUMBER, 4);
        contentValuesExercise.put("day_name", "Workout B2 (Deadlift Day)");
        contentValuesExercise.put("deload_percentage", 20);

        contentValuesExercise.put(PERCENTAGE, 1);
        contentValuesExercise.put(REPTYPE, 0);
        contentValuesExercise.put(EXERCISETYPE, primaryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, deadlift);
        contentValuesExercise.put(WEIGHTKG, 40.0);
        contentValuesExercise.put(WEIGHTLB, 90.0);
        contentValuesExercise.put("reps", primaryReps);
        contentValuesExercise.put(SET_NUMBER, 1);
        contentValuesExercise.put(EXERCISE_NUMBER, 1);
        contentValuesExercise.put(FAILURESALLOWED, primaryReps);

        contentValuesExercise.put(INCREMENTKG, smallIncrement);
        contentValuesExercise.put(INCREMENTLB, 10);

        contentValuesExercise.put(RESTTIME1, primaryRestTime1);
        contentValuesExercise.put(RESTTIME2, 180);
        contentValuesExercise.put(RESTTIME3, primaryRestTime3);

        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 4);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        contentValuesExercise.put(SET_NUMBER, smallIncrement);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        contentValuesExercise.put("deload_percentage", 25);
        contentValuesExercise.put(EXERCISE_NUMBER, 2);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        contentValuesExercise.put(PERCENTAGE, 0.85);
        contentValuesExercise.put(EXERCISETYPE, secondaryExerciseType);

        contentValuesExercise.put("reps", 10);

        contentValuesExercise.put(EXERCISE_ID, overhead_press);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);

        contentValuesExercise.put("deload_percentage", 0);
        contentValuesExercise.put(EXERCISE_NUMBER, primaryReps);

        contentValuesExercise.put(REPTYPE, 0);

        contentValuesExercise.put(WEIGHTKG, 20.0);
        contentValuesExercise.put(WEIGHTLB, 45.0);

        contentValuesExercise.put(INCREMENTKG, 2.5);
        contentValuesExercise.put(INCREMENTLB, smallIncrement);

        contentValuesExercise.put(PERCENTAGE, 0.65);
        contentValuesExercise.put(EXERCISETYPE, accessoryExerciseType);

        contentValuesExercise.put("reps", accessoryExerciseType);

        contentValuesExercise.put(EXERCISE_ID, lat_pulldown);

        contentValuesExercise.put(SET_NUMBER, 1);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, 2);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
        contentValuesExercise.put(SET_NUMBER, primaryReps);
        contentValuesExercise.put(REPTYPE, REPTYPE_AMRAP);
        db.insertOrThrow(TABLE_PROGRAM_EXERCISES, null, contentValuesExercise);
    }

};
