/*
 * Recomputes planned weights from the onerepmax table, one exercise type per run: mode 0 covers
 * type 10 and can first raise each maximum by its increment, and any other mode covers type 5. For
 * each stored maximum, a row of that type with failures > 0 in next_workout_exercises blocks the
 * update for that exercise only; otherwise its planned rows of types 1, 2, 5, 6, 7 and 10 are
 * rescaled from their percentage. The failure counters for the handled type are then zeroed, so a
 * failure holds an exercise back for a single run.
 */
package com.lanrabex.app;

import android.database.Cursor;

import logging.Logger2;
import helpers.SqlClauses;

public final class OneRepMaxUpdater2 implements Runnable {

    /**
     * 0 is set only by the two-argument constructor and selects the type-10 branch; the
     * one-argument constructor sets 1, which falls to the default type-5 branch.
     */
    public final int mode;
    public final WorkoutDatabase owner;
    /**
     * Only the two-argument constructor can make this true; the one-argument constructor fixes it
     * false.
     */
    public final boolean applyIncrements;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Cursor cursor = this.owner.db.rawQuery("SELECT * FROM onerepmax", null);
                // moveToFirst plus a count-bounded loop visits every row once; on an empty table
                // the loop is skipped and only the failure reset below runs.
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
                    double weightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
                    // Matches this exercise's type-10 rows that still carry failures; any match
                    // leaves its maximum and planned weights untouched this run.
                    String query = SqlClauses.wrapId("SELECT * FROM next_workout_exercises WHERE exercise_id = ",
                            " AND  failures > 0 AND exercisetype = 10", j);
                    Cursor cursor2 = this.owner.db.rawQuery(query, null);
                    Logger2.log("update1RMsMadcow", j + " " + cursor2.getCount() + " ");
                    if (cursor2.getCount() == 0) {
                        if (this.applyIncrements) {
                            // Copies the current weights to the old columns first, so the
                            // pre-increment values remain in oldweightkg and oldweightlb after the
                            // multiply below.
                            this.owner.db.execSQL(SqlClauses.buildIdQuery(j,
                                    "UPDATE onerepmax SET oldweightkg = weightkg, oldweightlb = weightlb WHERE exercise_id = "));
                            // Increments are multipliers: weightkg 100 with incrementkg 1.025
                            // becomes 102.5.
                            this.owner.db.execSQL("UPDATE onerepmax SET weightkg = weightkg  * incrementkg, weightlb = weightlb * incrementlb WHERE exercise_id = "
                                    + j);
                            // The cursor still holds values read before the UPDATE, so the locals
                            // are multiplied by the same factors to match the row; 100 kg becomes
                            // 102.5 here as well.
                            weightLb *= cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb"));
                            weightKg *= cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg"));
                        }
                        // These are the divisors of the kg (0) and lb (1) expressions below; the
                        // helper calls append the remaining pieces of each expression.
                        double d_percentage_weightkg = this.owner.getOneRepMax(0, j);
                        double d_percentage_weightlb = this.owner.getOneRepMax(1, j);
                        // The kg expression begins as round( percentage * weightKg / divisor; the
                        // weights and divisors are spliced into the SQL text as literal numbers.
                        StringBuilder append = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
                        append.append(weightKg);
                        append.append(" / ");
                        append.append(d_percentage_weightkg);
                        com.google.android.material.datepicker.f_2.z(append, ")*", d_percentage_weightkg,
                                ", weightlb = round( percentage * ");
                        append.append(weightLb);
                        com.google.android.material.datepicker.f_2.z(append, "/ ", d_percentage_weightlb, ")*");
                        String sb2 = append.append(d_percentage_weightlb).append(" WHERE exercise_id = ").append(j)
                                .append(" AND ( exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5 OR exercisetype = 7 OR exercisetype = 10)")
                                .toString();
                        Logger2.log("MadcowUpdate", d_percentage_weightkg + " " + d_percentage_weightlb);
                        Logger2.log("MadcowUpdate", sb2);
                        // Executes the assembled UPDATE with no bind arguments, since every value
                        // is already in the SQL text.
                        com.google.android.material.datepicker.f_2.t(this.owner.db, sb2, null);
                    }
                    cursor2.close();
                    cursor.moveToNext();
                }
                // Runs after every exercise is handled, so each failure check in the loop saw the
                // counts from before this reset.
                this.owner.db.execSQL("UPDATE next_workout_exercises SET failures = 0  WHERE exercisetype = 10");
                cursor.close();
                break;
            }
            
            // Same steps as mode 0 but for exercisetype 5, and without adjusting the local weights
            // after incrementing.
            default: {
                Cursor cursor = this.owner.db.rawQuery("SELECT * FROM onerepmax", null);
                cursor.moveToFirst();
                Logger2.log("UPDATE1RMCALLED", cursor.getCount() + " ");
                for (int i = 0; i < cursor.getCount(); i++) {
                    double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
                    double weightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
                    String query = SqlClauses.wrapId("SELECT * FROM next_workout_exercises WHERE exercise_id = ",
                            " AND  failures > 0 AND exercisetype = 5", j);
                    Cursor cursor3 = this.owner.db.rawQuery(query, null);
                    Logger2.log("update1RMsMadcow", j + " " + cursor3.getCount() + " ");
                    if (cursor3.getCount() == 0) {
                        if (this.applyIncrements) {
                            String sb4 = SqlClauses.buildIdQuery(j,
                                    "UPDATE onerepmax SET oldweightkg = weightkg, oldweightlb = weightlb WHERE exercise_id = ");
                            this.owner.db.execSQL(sb4);
                            String sb5 = "UPDATE onerepmax SET weightkg = weightkg  * incrementkg, weightlb = weightlb * incrementlb WHERE exercise_id = "
                                    + j;
                            this.owner.db.execSQL(sb5);
                        }
                        double d_percentage_weightkg = this.owner.getOneRepMax(0, j);
                        double d_percentage_weightlb = this.owner.getOneRepMax(1, j);
                        StringBuilder append4 = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
                        append4.append(weightKg);
                        append4.append(" / ");
                        append4.append(d_percentage_weightkg);
                        com.google.android.material.datepicker.f_2.z(append4, ")*", d_percentage_weightkg,
                                ", weightlb = round( percentage * ");
                        append4.append(weightLb);
                        com.google.android.material.datepicker.f_2.z(append4, "/ ", d_percentage_weightlb, ")*");
                        String sb9 = append4.append(d_percentage_weightlb).append(" WHERE exercise_id = ").append(j)
                                .append(" AND ( exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5 OR exercisetype = 7 OR exercisetype = 10)")
                                .toString();
                        Logger2.log("MadcowUpdate", d_percentage_weightkg + " " + d_percentage_weightlb);
                        Logger2.log("MadcowUpdate", sb9);
                        com.google.android.material.datepicker.f_2.t(this.owner.db, sb9, null);
                    }
                    cursor3.close();
                    cursor.moveToNext();
                }
                this.owner.db.execSQL("UPDATE next_workout_exercises SET failures = 0  WHERE exercisetype = 5");
                
                cursor.close();
                break;
            }
        }
    }
    
    /**
     * Builds the type-5 pass; increments are never applied with this constructor.
     */
    public OneRepMaxUpdater2(final WorkoutDatabase owner) {
        super();
        this.mode = 1;
        this.owner = owner;
        this.applyIncrements = false;
    }

    /**
     * Builds the type-10 pass; applyIncrements decides whether maxima grow before planned weights
     * are rescaled.
     */
    public OneRepMaxUpdater2(final WorkoutDatabase owner, final boolean applyIncrements) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.applyIncrements = applyIncrements;
    }
}
