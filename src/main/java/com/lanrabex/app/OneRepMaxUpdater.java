/*
 * Advances the stored one-rep maxima in the onerepmax table when run, in one of two ways chosen by
 * mode, synchronously on the calling thread through workoutDatabase.db. Mode 0 snapshots the
 * maxima and raises each row by a per-exercise increment in the preferred unit, unless that
 * exercise has recorded failures. It keeps the other unit in step, recalculates rounded weights
 * and clears all failure counts. Any other mode adds each row's own stored increments, then
 * rewrites planned weights in next_workout_exercises from the new maxima, rounded to each unit's
 * step.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;

import logging.Logger2;
import helpers.SqlClauses;

public final class OneRepMaxUpdater implements Runnable {
   /**
    * 0 selects the failure-gated increase; any other value selects the path that adds stored
    * increments and rewrites planned weights.
    */
   public final int mode;
   public final WorkoutDatabase workoutDatabase;

   public OneRepMaxUpdater(WorkoutDatabase workoutDatabase, int mode) {
      this.mode = mode;
      this.workoutDatabase = workoutDatabase;
   }

   @Override
   public final void run() {
      WorkoutDatabase workoutDatabase = this.workoutDatabase;
      switch (this.mode) {
         case 0: {
            // Copies the current maxima into the old columns before any change, so they keep the
            // previous values.
            workoutDatabase.db.execSQL("UPDATE onerepmax SET oldweightkg = weightkg, oldweightlb = weightlb");
            Cursor cursor = workoutDatabase.db.rawQuery("SELECT * FROM onerepmax", null);
            cursor.moveToFirst();
            // An empty table skips the loop, but the rounded-weight recalculation and the failure
            // reset below still run.
            for (int i = 0; i < cursor.getCount(); i++) {
               // The unit preference decides which column is the source: the increment is added
               // there, and the other unit is derived with the factor 2.205.
               if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                  double weightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
                  long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                  long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
                  // Used when the lookup throws, for instance when no type-1 row exists for the
                  // exercise and reading from the empty cursor fails; if several rows match, the
                  // first one's increment is taken.
                  double increment = 2.5;
                  Cursor incrementCursor = null;
                  try {
                     incrementCursor = workoutDatabase.db.rawQuery(new StringBuilder()
                           .append("SELECT incrementkg FROM next_workout_exercises WHERE exercise_id = ")
                           .append(exerciseId).append(" AND exercisetype = ").append(1).toString(), null);
                     incrementCursor.moveToFirst();
                     increment = incrementCursor.getDouble(incrementCursor.getColumnIndexOrThrow("incrementkg"));
                     incrementCursor.close();
                  } catch (Exception e) {
                     if (incrementCursor != null) {
                        incrementCursor.close();
                     }

                     Logger2.error("Exception", e.getMessage());
                  }

                  // Any type-1 row of this exercise with failures above zero leaves its maximum
                  // unchanged.
                  String failedQuery = SqlClauses.buildQuery("SELECT * from next_workout_exercises where exercise_id = ",
                        " AND  failures > 0 AND exercisetype = 1", exerciseId);
                  Cursor failedCursor = workoutDatabase.db.rawQuery(failedQuery, null);
                  if (failedCursor.getCount() == 0) {
                     // Example: 100 kg with increment 2.5 becomes 102.5 kg and 226.0125 lb.
                     double newWeight = weightKg + increment;
                     Logger2.debug("Nihariexteme",
                           "inside not failed i = " + i + " exercise_id = " + exerciseId + " 1RM = " + newWeight);
                     ContentValues values = new ContentValues();
                     values.put("weightkg", Double.valueOf(newWeight));
                     values.put("weightlb", Double.valueOf(2.205 * newWeight));
                     // Updates by row id, so only this onerepmax row changes.
                     workoutDatabase.db.update("onerepmax", values, SqlClauses.idCondition(rowId, "id = "), null);
                     Logger2.debug("UPDATE1RMCALLED",
                           SqlClauses.prefixedBuilder("update1RMs if (checkIfFailed.getCount() == 0) ", " ", rowId)
                           .append(newWeight).append(" ").append(increment).toString());
                  }

                  failedCursor.close();
               } else {
                  double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
                  long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                  long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
                  double increment = 5.0;
                  Cursor incrementCursor = null;
                  try {
                     incrementCursor = workoutDatabase.db.rawQuery(new StringBuilder()
                           .append("SELECT incrementlb FROM next_workout_exercises WHERE exercise_id = ")
                           .append(exerciseId).append(" AND exercisetype = ").append(1).toString(), null);
                     incrementCursor.moveToFirst();
                     increment = incrementCursor.getDouble(incrementCursor.getColumnIndexOrThrow("incrementlb"));
                     incrementCursor.close();
                  } catch (Exception e) {
                     if (incrementCursor != null) {
                        incrementCursor.close();
                     }

                     Logger2.error("Exception", e.getMessage());
                  }

                  String failedQuery = SqlClauses.buildQuery("SELECT * from next_workout_exercises where exercise_id = ",
                        " AND  failures > 0 AND exercisetype = 1", exerciseId);
                  Cursor failedCursor = workoutDatabase.db.rawQuery(failedQuery, null);
                  if (failedCursor.getCount() == 0) {
                     // Example: 225 lb plus 5 becomes 230 lb and about 104.31 kg.
                     double newWeight = weightLb + increment;
                     ContentValues values = new ContentValues();
                     values.put("weightkg", Double.valueOf(newWeight / 2.205));
                     values.put("weightlb", Double.valueOf(newWeight));
                     workoutDatabase.db.update("onerepmax", values, SqlClauses.idCondition(rowId, "id = "), null);
                     Logger2.debug("UPDATE1RMCALLED",
                           SqlClauses.prefixedBuilder("if (checkIfFailed.getCount() == 0) ", " ", rowId)
                           .append(newWeight).append(" ").append(increment).toString());
                  }

                  failedCursor.close();
               }

               // Moves in step with i; the cursor must advance after every row, whichever unit
               // path ran.
               cursor.moveToNext();
            }

            cursor.close();
            // Both steps follow the loop, where the failure counts were read; resetting them
            // earlier would let every exercise increase.
            workoutDatabase.recalculateRoundedWeights();
            ContentValues values = new ContentValues();
            values.put("failures", Integer.valueOf(0));
            // A null where clause sets failures to zero on every row of next_workout_exercises.
            workoutDatabase.db.update("next_workout_exercises", values, null, null);
            return;
         }
         default: {
            // NULL increments are made zero first, because adding NULL in SQL yields NULL and
            // would wipe the maxima in the statement below.
            workoutDatabase.db.execSQL("UPDATE onerepmax SET incrementkg = 0 WHERE incrementkg IS NULL");
            workoutDatabase.db.execSQL("UPDATE onerepmax SET incrementlb = 0 WHERE incrementlb IS NULL");
            workoutDatabase.db.execSQL("UPDATE onerepmax SET oldweightkg = weightkg, oldweightlb = weightlb");
            // Every row grows by its own stored increments, each unit on its own rather than by
            // conversion.
            workoutDatabase.db.execSQL("UPDATE onerepmax SET weightkg = weightkg  + incrementkg, weightlb = weightlb + incrementlb");
            Cursor cursor = workoutDatabase.db.rawQuery("SELECT * FROM onerepmax", null);
            cursor.moveToFirst();
            int i = 0;
            while (i < cursor.getCount()) {
               // These values are read after the update above, so they are already the new maxima.
               double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
               double weightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
               double incrementLb = cursor.getDouble(cursor.getColumnIndexOrThrow("incrementlb"));
               double incrementKg = cursor.getDouble(cursor.getColumnIndexOrThrow("incrementkg"));
               double oldWeightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("oldweightlb"));
               double oldWeightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("oldweightkg"));
               long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
               StringBuilder newLog = SqlClauses.prefixedBuilder("update1RMNsuns ", " ", exerciseId);
               newLog.append(weightKg);
               com.google.android.material.datepicker.f_2.z(newLog, " ", weightLb, "  ");
               Logger2.debug("update1RMNsuns", newLog.append(incrementKg).append(" ").append(incrementLb).toString());
               StringBuilder oldLog = SqlClauses.prefixedBuilder("update1RMNsuns ", " ", exerciseId);
               oldLog.append(oldWeightKg);
               com.google.android.material.datepicker.f_2.z(oldLog, " ", oldWeightLb, "  ");
               Logger2.debug("update1RMNsuns", oldLog.append(incrementKg).append(" ").append(incrementLb).toString());
               // Rounding steps for this exercise, requested with 0 for kg and 1 for lb; the
               // scaled weight is divided by them and then multiplied back below.
               double ratioKg = workoutDatabase.getRoundIncrement(0, exerciseId);
               double ratioLb = workoutDatabase.getRoundIncrement(1, exerciseId);
               // Recompute planned weights from the new 1RM, rounded to each unit's step
               StringBuilder exerciseUpdate = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
               // Builds weightkg = round(percentage * max / step) * step, and the same for lb, so
               // each planned weight is a multiple of its step; with percentage 0.7, max 102.5 and
               // step 2.5 this gives round(28.7) * 2.5 = 72.5.
               exerciseUpdate.append(weightKg);
               exerciseUpdate.append(" / ");
               exerciseUpdate.append(ratioKg);
               com.google.android.material.datepicker.f_2.z(exerciseUpdate, ")*", ratioKg,
                     ", weightlb = round( percentage * ");
               exerciseUpdate.append(weightLb);
               com.google.android.material.datepicker.f_2.z(exerciseUpdate, "/ ", ratioLb, ")*");
               // Limits the change to this exercise's rows of types 1, 2, 5, 6, 7 and 9.
               String exerciseQuery = exerciseUpdate.append(ratioLb).append(" WHERE exercise_id = ").append(exerciseId)
                     .append(" AND ( exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5 OR exercisetype = 7 OR exercisetype = 9)")
                     .toString();
               // The UPDATE goes through rawQuery, which runs it only once the cursor is moved, so
               // moveToFirst is needed before closing.
               Cursor exerciseCursor = workoutDatabase.db.rawQuery(exerciseQuery, null);
               exerciseCursor.moveToFirst();
               exerciseCursor.close();
               // The same formula applies to type-8 rows whose dependent_exercise_id is this
               // exercise, so they follow the new maximum of the exercise they depend on.
               StringBuilder dependentUpdate = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
               dependentUpdate.append(weightKg);
               com.google.android.material.datepicker.f_2.z(dependentUpdate, " / ", ratioKg, ")*");
               dependentUpdate.append(ratioKg);
               com.google.android.material.datepicker.f_2.z(dependentUpdate, ", weightlb = round( percentage * ", weightLb,
                     "/ ");
               dependentUpdate.append(ratioLb);
               com.google.android.material.datepicker.f_2.z(dependentUpdate, ")*", ratioLb,
                     " WHERE dependent_exercise_id = ");
               String dependentQuery = SqlClauses.appendAndBuild(dependentUpdate, exerciseId, " AND exercisetype = 8");
               Cursor dependentCursor = workoutDatabase.db.rawQuery(dependentQuery, null);
               dependentCursor.moveToFirst();
               dependentCursor.close();
               i++;
               cursor.moveToNext();
            }

            cursor.close();
            return;
         }
      }
   }
}
