package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import helpers.SqlClauses;
import logging.Logger2;

/**
 * Helper over the workout tables. Queries that depend on later-added columns add them and retry
 * once on failure.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Must be set before populateWorkoutSets runs, since that method reads the barbell equipment
     * names from its resources.
     */
    public static Context context;
    public SQLiteDatabase database = null;

    public final void updatePercentages(long j, double d) {
        openWritableDatabase();
        // Only rows with exercisetype 10 are read and changed. This query only logs their current
        // percentages, and it is closed before the update.
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM next_workout_exercises WHERE exercise_id = " + j + " AND exercisetype = 10 ORDER BY set_number", null);
        while (rawQuery.moveToNext()) {
            Logger2.log("updateMadCowPercentages", j + " " + rawQuery.getDouble(rawQuery.getColumnIndexOrThrow("percentage")));
        }
        rawQuery.close();
        Logger2.log("updateMadCowPercentages", j + " " + d);
        // Each matching percentage p becomes 1.0 + p * d, so p = 0.8 with d = 0.1 gives 1.08. A
        // second call applies the formula again to the new value.
        this.database.execSQL("UPDATE next_workout_exercises SET percentage = 1.0 + percentage * " + d + " WHERE exercise_id = " + j + " AND exercisetype = 10");
    }

    public final Cursor getGraphExercises(int i) {
        String str;
        openWritableDatabase();
        // Mode 0 limits results to the program of the earliest next_workout row, and returns null
        // when next_workout has no rows.
        if (i == 0) {
            openWritableDatabase();
            Cursor rawQuery = this.database.rawQuery("SELECT *, next_workout.id as id FROM next_workout INNER JOIN programs ON next_workout.program_id = programs.id ORDER BY date ASC", null);
            if (rawQuery != null && rawQuery.getCount() != 0) {
                rawQuery.moveToFirst();
                long j = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("program_id"));
                rawQuery.close();
                String str2 = SqlQueries.concat("SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT *, history_exercises.reps AS reps FROM  history_exercises INNER JOIN history ON  history.id = history_exercises.history_id  INNER JOIN exercises ON history_exercises.exercise_id = exercises.id  INNER JOIN next_workout_exercises  ON history_exercises.exercise_id = next_workout_exercises.exercise_id) WHERE reps > 0 AND program_id=",
                        " AND show_graph = 1 ) ORDER BY lower(exercise_name) ASC", j);
                // On any failure the show_graph column is added and the query retried once; a
                // second failure propagates. The caller closes the returned cursor.
                try {
                    return this.database.rawQuery(str2, null);
                } catch (Exception unused) {
                    addShowGraphColumn(this.database);
                    return this.database.rawQuery(str2, null);
                }
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
            return null;
        }
        try {
            str = "SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT * FROM history_exercises INNER JOIN history ON  history.id = history_exercises.history_id INNER JOIN exercises ON history_exercises.exercise_id = exercises.id) WHERE reps > 0 AND show_graph = 1 ) ORDER BY lower(exercise_name) ASC";
            return this.database.rawQuery(str, null);
        } catch (Exception unused2) {
            addShowGraphColumn(this.database);
            return this.database.rawQuery("SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT * FROM history_exercises INNER JOIN history ON  history.id = history_exercises.history_id INNER JOIN exercises ON history_exercises.exercise_id = exercises.id) WHERE reps > 0 AND show_graph = 1 ) ORDER BY lower(exercise_name) ASC", null);
        }
    }

    public final long insertNextWorkout(long j, long j2, int i, int i2, String str) {
        Logger2.log("insertNextWorkout", j + " " + j2 + " " + i + " " + i2 + " " + str);
        openWritableDatabase();
        Cursor rawQuery = this.database.rawQuery("SELECT MAX(date) AS maxdate FROM next_workout", null);
        if (rawQuery != null && rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            // The new row's date is one past the current largest, so it sorts last by date. A
            // largest date of 7 gives 8.
            j = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("maxdate")) + 1;
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", Long.valueOf(j));
        contentValues.put("program_id", Long.valueOf(j2));
        SqlQueries.putPair(contentValues, "day", i, i2, "realdays");
        contentValues.put("day_name", str);
        // A failed insert adds the day-name columns and retries once.
        try {
            return this.database.insertOrThrow("next_workout", null, contentValues);
        } catch (Exception unused) {
            addDayNameColumns(this.database);
            return this.database.insertOrThrow("next_workout", null, contentValues);
        }
    }

    public final void updateWeightColumns(long j) {
        // Argument 0 selects the kg value and 1 the lb value, matching the weightkg and weightlb
        // columns below.
        double oneRepMax = getOneRepMax(0, j);
        double oneRepMax2 = getOneRepMax(1, j);
        double roundIncrement = getRoundIncrement(0, j);
        double roundIncrement2 = getRoundIncrement(1, j);
        // Each unit's weight is round(percentage * oneRepMax / increment) * increment, a multiple
        // of the increment. For 0.8 of 101 kg with a 2.5 kg increment, round(32.32) * 2.5 = 80 kg.
        StringBuilder sb = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
        sb.append(oneRepMax);
        sb.append(" / ");
        sb.append(roundIncrement);
        com.google.android.material.datepicker.f_2.z(sb, ")*", roundIncrement, ", weightlb = round( percentage * ");
        sb.append(oneRepMax2);
        com.google.android.material.datepicker.f_2.z(sb, "/ ", roundIncrement2, ")*");
        String str = sb.append(roundIncrement2).append(" WHERE exercise_id = ").append(j).toString();
        com.google.android.material.datepicker.f_2.t(this.database, str, null);
    }

    /**
     * Both date bounds are inclusive, and failures get the same single retry after adding
     * show_graph.
     */
    public final Cursor getExercisesInDateRange(long j, long j2) {
        openWritableDatabase();
        StringBuilder sb = new StringBuilder("SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT * FROM history_exercises INNER JOIN history ON  history.id = history_exercises.history_id INNER JOIN exercises ON history_exercises.exercise_id = exercises.id) WHERE reps > 0 AND show_graph = 1 and date >= ");
        sb.append(j);
        sb.append(" and date <= ");
        String p = SqlClauses.appendAndFinish(sb, j2, ") ORDER BY lower(exercise_name) ASC");
        try {
            return this.database.rawQuery(p, null);
        } catch (Exception unused) {
            addShowGraphColumn(this.database);
            return this.database.rawQuery(p, null);
        }
    }

    // Fills the warm-up sets (reps, kg and lb weights, percentages) for the given exercise.
    public final void populateWorkoutSets(ExerciseConfig exerciseConfig) {
        double doubleValue;
        String weightUnit = getWeightUnit();
        int i = exerciseConfig.exerciseMode;
        // Only exercise modes 0 and 8 get warm-up sets; other modes leave the lists untouched.
        if (i == 0 || i == 8) {
            double oneRepMax = getOneRepMax(0, exerciseConfig.exerciseId);
            double oneRepMax2 = getOneRepMax(1, exerciseConfig.exerciseId);
            int i2 = exerciseConfig.repSchemeType;
            // These rep schemes base warm-ups on the exercise's own one-rep maxes. Type 8 uses the
            // base exercise's maxes, and any other type uses the first working set's weights.
            if (i2 == 1 || i2 == 2 || i2 == 6 || i2 == 5 || i2 == 7 || i2 == 9 || i2 == 10) {
                doubleValue = oneRepMax2;
            } else if (i2 == 8) {
                oneRepMax = getOneRepMax(0, exerciseConfig.baseExerciseId);
                doubleValue = getOneRepMax(1, exerciseConfig.baseExerciseId);
            } else {
                oneRepMax = exerciseConfig.weightsKg.get(0).doubleValue();
                doubleValue = exerciseConfig.weightsLb.get(0).doubleValue();
            }
            // The warm-up step is 10% of the reference, with a floor of 2.5 kg and 5 lb. The floor
            // keeps the step positive even for a zero reference. A 140 kg reference gives a 14 kg
            // step, and 20 kg gives 2.5 kg.
            double d = oneRepMax * 0.1d;
            double d2 = 0.1d * doubleValue;
            if (d < 2.5d) {
                d = 2.5d;
            }
            if (d2 < 5.0d) {
                d2 = 5.0d;
            }
            // Barbell warm-ups start at the empty bar, so a working weight of 45 lb or less gets
            // no warm-up sets.
            if (exerciseConfig.equipment.equals(context.getResources().getString(R.string.barbell)) || exerciseConfig.equipment.equals(context.getResources().getString(R.string.barbellhint))) {
                if (exerciseConfig.weightsLb.get(0).doubleValue() <= 45.0d) {
                    return;
                }
                exerciseConfig.warmupReps.add(10);
                exerciseConfig.warmupWeightsKg.add(Double.valueOf(20.0d));
                exerciseConfig.warmupWeightsLb.add(Double.valueOf(45.0d));
                // Above 135 lb a 5-rep set at 60 kg / 135 lb is added, and 3-rep sets then climb
                // from there, compared in the user's unit.
                if (exerciseConfig.weightsLb.get(0).doubleValue() > 135.0d) {
                    exerciseConfig.warmupReps.add(5);
                    exerciseConfig.warmupWeightsKg.add(Double.valueOf(roundWeightToIncrement(exerciseConfig.exerciseId, 60.0d, 0)));
                    exerciseConfig.warmupWeightsLb.add(Double.valueOf(roundWeightToIncrement(exerciseConfig.exerciseId, 135.0d, 1)));
                    double d3 = d + 60.0d;
                    double d4 = d2 + 135.0d;
                    if (weightUnit.equals("lb")) {
                        // The loop runs while the working weight is above the next rounded step.
                        // With a 250 lb reference (25 lb step) and a 5 lb increment, a 225 lb
                        // working set gets 160, 185 and 210 lb sets, and 235 ends the loop.
                        while (exerciseConfig.weightsLb.get(0).doubleValue() > roundToIncrement(d4, getRoundIncrement(1, exerciseConfig.exerciseId))) {
                            // Each pass adds one 3-rep set to the rep list and to both weight
                            // lists, so index k is the same set in kg and lb.
                            exerciseConfig.warmupReps.add(3);
                            com.google.android.material.datepicker.f_2.n(d3, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmupWeightsKg);
                            exerciseConfig.warmupWeightsLb.add(Double.valueOf(roundToIncrement(d4, getRoundIncrement(1, exerciseConfig.exerciseId))));
                            d3 += d;
                            d4 += d2;
                        }
                    } else {
                        while (exerciseConfig.weightsKg.get(0).doubleValue() > roundToIncrement(d3, getRoundIncrement(0, exerciseConfig.exerciseId))) {
                            exerciseConfig.warmupReps.add(3);
                            com.google.android.material.datepicker.f_2.n(d3, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmupWeightsKg);
                            exerciseConfig.warmupWeightsLb.add(Double.valueOf(roundToIncrement(d4, getRoundIncrement(1, exerciseConfig.exerciseId))));
                            d3 += d;
                            d4 += d2;
                        }
                    }
                }
            } else {
                // Other equipment skips warm-ups when the working weight does not exceed its
                // minimum in the user's unit.
                if (exerciseConfig.weightsLb.get(0).doubleValue() <= exerciseConfig.minWeightLb && weightUnit.equals("lb")) {
                    return;
                }
                if (exerciseConfig.weightsKg.get(0).doubleValue() <= exerciseConfig.minWeightKg && weightUnit.equals("kg")) {
                    return;
                }
                exerciseConfig.warmupReps.add(10);
                exerciseConfig.warmupWeightsKg.add(Double.valueOf(20.0d));
                exerciseConfig.warmupWeightsLb.add(Double.valueOf(45.0d));
                // Here the 5-rep set sits at 40 kg / 95 lb, and it is only added above 95 lb.
                if (exerciseConfig.weightsLb.get(0).doubleValue() > 95.0d) {
                    exerciseConfig.warmupReps.add(5);
                    exerciseConfig.warmupWeightsKg.add(Double.valueOf(40.0d));
                    exerciseConfig.warmupWeightsLb.add(Double.valueOf(95.0d));
                    double d5 = d + 40.0d;
                    double d6 = d2 + 95.0d;
                    if (getWeightUnit().equals("lb")) {
                        while (exerciseConfig.weightsLb.get(0).doubleValue() > roundToIncrement(d6, getRoundIncrement(1, exerciseConfig.exerciseId))) {
                            exerciseConfig.warmupReps.add(3);
                            com.google.android.material.datepicker.f_2.n(d5, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmupWeightsKg);
                            exerciseConfig.warmupWeightsLb.add(Double.valueOf(roundToIncrement(d6, getRoundIncrement(1, exerciseConfig.exerciseId))));
                            d5 += d;
                            d6 += d2;
                        }
                    } else {
                        while (exerciseConfig.weightsKg.get(0).doubleValue() > roundToIncrement(d5, getRoundIncrement(0, exerciseConfig.exerciseId))) {
                            exerciseConfig.warmupReps.add(3);
                            com.google.android.material.datepicker.f_2.n(d5, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmupWeightsKg);
                            exerciseConfig.warmupWeightsLb.add(Double.valueOf(roundToIncrement(d6, getRoundIncrement(1, exerciseConfig.exerciseId))));
                            d5 += d;
                            d6 += d2;
                        }
                    }
                }
            }
            // Each warm-up weight is divided by the reference in the user's unit: kg uses the kg
            // reference, any other unit the lb one.
            if (getWeightUnit().equals("kg")) {
                for (int i3 = 0; i3 < exerciseConfig.warmupWeightsKg.size(); i3++) {
                    exerciseConfig.warmupPercentages.add(Double.valueOf(exerciseConfig.warmupWeightsKg.get(i3).doubleValue() / oneRepMax));
                }
                return;
            }
            for (int i4 = 0; i4 < exerciseConfig.warmupWeightsLb.size(); i4++) {
                exerciseConfig.warmupPercentages.add(Double.valueOf(exerciseConfig.warmupWeightsLb.get(i4).doubleValue() / doubleValue));
            }
        }
    }
}
