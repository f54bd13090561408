package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import logging.DebugLog;

/**
 * Seeds built-in programs. Each seed method writes one row to programs and then its sets to
 * program_exercises, with no transaction of its own. insertOrThrow throws SQLException on the
 * first failed row, leaving the earlier rows in place, so callers that need all-or-nothing must
 * wrap the call in a transaction.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
   /**
    * Must be set before any seed method runs: the seed methods call context.getString directly,
    * which throws NullPointerException on a null context.
    */
   public static Context context;

   // Seeds the three-day Push Pull Legs program and all of its exercise sets.
   public static void seedPushPullLegs(SQLiteDatabase database) {
      long day1Exercise3Id = f_2.d(context, 2131953104, database);
      long day1Exercise4Id = f_2.d(context, 2131951927, database);
      long day1Exercise1Id = f_2.d(context, 2131951942, database);
      long day2Exercise1Id = f_2.d(context, 2131951754, database);
      long day1Exercise2Id = f_2.d(context, 2131951745, database);
      long day2Exercise2Id = f_2.d(context, 2131952636, database);
      long day2Exercise3Id = f_2.d(context, 2131951974, database);
      long day2Exercise4Id = f_2.d(context, 2131951843, database);
      long day3Exercise1Id = f_2.d(context, 2131952949, database);
      long day3Exercise2Id = f_2.d(context, 2131952350, database);
      long day3Exercise3Id = f_2.d(context, 2131951795, database);
      ContentValues program = f_2.g("routine", "Push Pull Legs", "routine_short_name", "PPL");
      // This one boxed value feeds the day counts, failuresallowed and set_number 3, so changing
      // it changes all of them at once.
      Integer three = 3;
      program.put("days", three);
      program.put("noofdays", three);
      program.put("realdays", three);
      program.put("program_days", three);
      program.put("category", Integer.valueOf(0));
      // Two localized strings joined with ";" into a single column value.
      program.put("routinetype", context.getString(2131952319) + ";" + context.getString(2131952713));
      f_2.r(context, 2131952714, program, "explanation");
      f_2.D(context, 2131099810, program, "theme_color");
      // The new row id; every program_exercises row below links back to it through program_id.
      long programId = database.insertOrThrow("programs", null, program);
      // One ContentValues is reused for every set. Each key stays in place until it is
      // overwritten, so a block only puts the columns that change, and every other column carries
      // over from the previous row.
      ContentValues exercise = new ContentValues();
      exercise.put("program_id", Long.valueOf(programId));
      exercise.put("failuresallowed", three);
      exercise.put("exercise_id", Long.valueOf(day1Exercise1Id));
      // Weights are stored separately per unit, not converted: 40 kg sits beside 90 lb (40 kg is
      // about 88.2 lb), and 20 kg beside 45 lb (about 44.1 lb).
      exercise.put("weightkg", Double.valueOf(40.0));
      Integer five = f_2.j(90.0, 5, exercise, "weightlb");
      Integer one = f_2.l(exercise, "reps", five, 1, "set_number");
      exercise.put("exercise_number", one);
      exercise.put("day_number", one);
      // Reused later as incrementlb for the other exercises, so editing it changes both the kg
      // step here and the lb step there.
      Double largeIncrement = 5.0;
      exercise.put("incrementkg", largeIncrement);
      Integer restTime1 = f_2.j(10.0, 90, exercise, "incrementlb");
      Integer restTime2 = f_2.l(exercise, "resttime1", restTime1, 180, "resttime2");
      Integer restTime3 = 300;
      exercise.put("resttime3", restTime3);
      // Day 1, exercise 1: five inserts that differ only in set_number. This day gives 4 exercises
      // × 5 sets = 20 rows.
      database.insertOrThrow("program_exercises", null, exercise);
      Integer two = 2;
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      Integer four = 4;
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      // From here on the increments are 2.5 kg / 5 lb. They carry over unchanged to every later
      // set, including all of day 2 and day 3.
      Double smallIncrement = 2.5;
      exercise.put("incrementkg", smallIncrement);
      exercise.put("incrementlb", largeIncrement);
      exercise.put("exercise_number", two);
      exercise.put("exercise_id", Long.valueOf(day1Exercise2Id));
      Double barWeightKg = 20.0;
      exercise.put("weightkg", barWeightKg);
      Double barWeightLb = 45.0;
      exercise.put("weightlb", barWeightLb);
      // set_number must go back to one for each new exercise. Otherwise the first row of that
      // exercise inherits the previous exercise's last set number.
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      // Both units are zeroed together, so this exercise has no load in either unit.
      Double noWeight = 0.0;
      exercise.put("weightkg", noWeight);
      exercise.put("weightlb", noWeight);
      exercise.put("exercise_number", three);
      exercise.put("incrementkg", smallIncrement);
      exercise.put("incrementlb", largeIncrement);
      exercise.put("exercise_id", Long.valueOf(day1Exercise3Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("weightkg", barWeightKg);
      exercise.put("weightlb", barWeightLb);
      exercise.put("exercise_number", four);
      exercise.put("exercise_id", Long.valueOf(day1Exercise4Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      // Day 2 restates day_number, reps and the rest times so they don't depend on the values left
      // over from day 1. Like day 1, it gives 4 × 5 = 20 rows.
      exercise.put("exercise_id", Long.valueOf(day2Exercise1Id));
      exercise.put("weightkg", barWeightKg);
      exercise.put("weightlb", barWeightLb);
      exercise.put("reps", five);
      exercise.put("set_number", one);
      exercise.put("exercise_number", one);
      exercise.put("day_number", two);
      exercise.put("resttime1", restTime1);
      exercise.put("resttime2", restTime2);
      exercise.put("resttime3", restTime3);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("exercise_number", two);
      exercise.put("exercise_id", Long.valueOf(day2Exercise2Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("weightkg", noWeight);
      exercise.put("weightlb", noWeight);
      exercise.put("exercise_number", three);
      exercise.put("exercise_id", Long.valueOf(day2Exercise3Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("weightkg", barWeightKg);
      exercise.put("weightlb", barWeightLb);
      exercise.put("exercise_number", four);
      exercise.put("exercise_id", Long.valueOf(day2Exercise4Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", five);
      database.insertOrThrow("program_exercises", null, exercise);
      // Day 3 has three exercises of only four sets each (12 rows), which makes 52 rows for the
      // whole program.
      exercise.put("exercise_id", Long.valueOf(day3Exercise1Id));
      exercise.put("weightkg", barWeightKg);
      exercise.put("weightlb", barWeightLb);
      // Day 3 uses 10 reps. The reps value stays in place for every remaining set of this program.
      exercise.put("reps", Integer.valueOf(10));
      exercise.put("exercise_number", one);
      exercise.put("day_number", three);
      exercise.put("resttime1", restTime1);
      exercise.put("resttime2", restTime2);
      exercise.put("resttime3", restTime3);
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("exercise_number", two);
      exercise.put("exercise_id", Long.valueOf(day3Exercise2Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("exercise_number", three);
      exercise.put("exercise_id", Long.valueOf(day3Exercise3Id));
      exercise.put("set_number", one);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", two);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", three);
      database.insertOrThrow("program_exercises", null, exercise);
      exercise.put("set_number", four);
      database.insertOrThrow("program_exercises", null, exercise);
   }

   // Seeds the two-day "PP - Alternative version" program and its exercise sets.
   public static void seedPushPullAlternative(SQLiteDatabase database) {
      long day2Exercise2Id = f_2.d(context, 2131952636, database);
      long firstExerciseId = f_2.d(context, 2131952949, database);
      long day2Exercise3Id = f_2.d(context, 2131951942, database);
      long day1Exercise2Id = f_2.d(context, 2131951754, database);
      long day1Exercise3Id = f_2.d(context, 2131953104, database);
      findExerciseIdByName(database, context.getResources().getString(2131952710));
      ContentValues program = new ContentValues();
      program.put("routine", "PP - Alternative version");
      program.put("routine_short_name", "PPA");
      // Shared by days, realdays, program_days and set_number 2.
      Integer two = 2;
      program.put("days", two);
      Integer three = 3;
      // noofdays gets three while days and realdays get two, so these columns are not
      // interchangeable.
      program.put("noofdays", three);
      program.put("realdays", two);
      ContentValuesHelper.putPair(program, "program_days", two, 0, "category");
      program.put("routinetype", context.getString(2131951753));
      f_2.r(context, 2131952686, program, "explanation");
      f_2.D(context, 2131099824, program, "theme_color");
      // Every program_exercises row for this program references this id.
      long programId = database.insertOrThrow("programs", null, program);
      DebugLog.print("Orrin", "id: " + programId + " ");
      // Day 1 has three sets per exercise. Reused keys carry over between exercises, just as in
      // the three-day program.
      ContentValues dayOne = new ContentValues();
      dayOne.put("program_id", Long.valueOf(programId));
      dayOne.put("exercise_id", Long.valueOf(firstExerciseId));
      Double barWeightKg = 20.0;
      dayOne.put("weightkg", barWeightKg);
      Double barWeightLb = 45.0;
      Integer five = f_2.k(dayOne, "weightlb", barWeightLb, 5, "reps");
      Integer one = 1;
      dayOne.put("set_number", one);
      dayOne.put("exercise_number", one);
      dayOne.put("failuresallowed", three);
      Double incrementKg = 2.5;
      dayOne.put("incrementkg", incrementKg);
      Double incrementLb = 5.0;
      Integer restTime1 = f_2.k(dayOne, "incrementlb", incrementLb, 90, "resttime1");
      Integer restTime2 = 180;
      Integer restTime3 = f_2.l(dayOne, "resttime2", restTime2, 300, "resttime3");
      dayOne.put("day_number", one);
      DebugLog.print("Orrin", "temp was: " + database.insertOrThrow("program_exercises", null, dayOne) + " ");
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayOne);
      // Restated even though unchanged, so this exercise's load stays correct if the first
      // exercise's weights are edited.
      dayOne.put("weightkg", barWeightKg);
      dayOne.put("weightlb", barWeightLb);
      dayOne.put("exercise_number", two);
      dayOne.put("exercise_id", Long.valueOf(day1Exercise2Id));
      dayOne.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayOne);
      Double noWeight = 0.0;
      // Exercise 3 gets zero weight in both units. The reptype, reps and failuresallowed set next
      // apply to its sets only because the later columns overwrite them.
      dayOne.put("weightkg", noWeight);
      dayOne.put("weightlb", noWeight);
      ContentValuesHelper.putPair(dayOne, "reptype", one, 15, "reps");
      ContentValuesHelper.putPair(dayOne, "exercise_number", three, 1000, "failuresallowed");
      dayOne.put("exercise_id", Long.valueOf(day1Exercise3Id));
      dayOne.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", three);
      ContentValues dayTwo = f_2.f(database, "program_exercises", null, dayOne);
      // Every column that day 2 depends on is put explicitly here, so the day 2 rows don't rely on
      // whatever this object already holds.
      dayTwo.put("program_id", Long.valueOf(programId));
      dayTwo.put("day_number", two);
      dayTwo.put("failuresallowed", three);
      dayTwo.put("exercise_id", Long.valueOf(firstExerciseId));
      dayTwo.put("weightkg", barWeightKg);
      dayTwo.put("weightlb", barWeightLb);
      dayTwo.put("reps", five);
      dayTwo.put("set_number", one);
      dayTwo.put("exercise_number", one);
      dayTwo.put("incrementkg", incrementKg);
      dayTwo.put("incrementlb", incrementLb);
      dayTwo.put("resttime1", restTime1);
      dayTwo.put("resttime2", restTime2);
      dayTwo.put("resttime3", restTime3);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("exercise_number", two);
      dayTwo.put("exercise_id", Long.valueOf(day2Exercise2Id));
      dayTwo.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayTwo);
      // The third day 2 exercise switches to the 40 kg / 90 lb pair.
      dayTwo.put("weightkg", Double.valueOf(40.0));
      dayTwo.put("weightlb", Double.valueOf(90.0));
      dayTwo.put("exercise_number", three);
      dayTwo.put("exercise_id", Long.valueOf(day2Exercise3Id));
      dayTwo.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayTwo);
   }

   // Seeds the two-day r/Fitness basic beginner program; the last set of each exercise uses rep type 1.
   public static void seedRedditFitnessBeginner(SQLiteDatabase database) {
      long day2Exercise1Id = f_2.d(context, 2131953104, database);
      long day2Exercise3Id = f_2.d(context, 2131951942, database);
      long day1Exercise2Id = f_2.d(context, 2131951754, database);
      long day2Exercise2Id = f_2.d(context, 2131952636, database);
      long day1Exercise3Id = f_2.d(context, 2131952949, database);
      long day1Exercise1Id = f_2.d(context, 2131951745, database);
      ContentValues program = f_2.g("routine", "r/Fitness Basic Beginner Routine", "routine_short_name", "r/Fitness");
      Integer two = 2;
      Integer three = f_2.l(program, "days", two, 3, "noofdays");
      program.put("realdays", two);
      Integer zero = f_2.l(program, "program_days", two, 0, "category");
      program.put("routinetype", context.getString(2131951753));
      f_2.r(context, 2131952765, program, "explanation");
      f_2.D(context, 2131099828, program, "theme_color");
      long programId = database.insertOrThrow("programs", null, program);
      // Every exercise here has three sets. Only set three is marked with reptype one, and reptype
      // is set back to zero before the next exercise starts.
      ContentValues dayOne = new ContentValues();
      dayOne.put("program_id", Long.valueOf(programId));
      Integer one = 1;
      dayOne.put("day_number", one);
      dayOne.put("exercisetype", three);
      dayOne.put("exercise_id", Long.valueOf(day1Exercise1Id));
      Double barWeightKg = 20.0;
      dayOne.put("weightkg", barWeightKg);
      Double barWeightLb = 45.0;
      Integer five = f_2.k(dayOne, "weightlb", barWeightLb, 5, "reps");
      dayOne.put("set_number", one);
      dayOne.put("exercise_number", one);
      dayOne.put("failuresallowed", one);
      // The kg step here is 1.25, and 2.5 is used as the lb step. The third exercise later
      // switches to 2.5 kg.
      Double smallIncrement = 1.25;
      dayOne.put("incrementkg", smallIncrement);
      Double largeIncrement = 2.5;
      Integer restTime1 = f_2.k(dayOne, "incrementlb", largeIncrement, 90, "resttime1");
      Integer restTime2 = 180;
      Integer restTime3 = f_2.l(dayOne, "resttime2", restTime2, 300, "resttime3");
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", three);
      // Put just before the third insert, so only set three carries reptype one.
      dayOne.put("reptype", one);
      database.insertOrThrow("program_exercises", null, dayOne);
      // Must be reset before the next exercise's set one. Otherwise reptype one would carry over
      // to every following set.
      dayOne.put("reptype", zero);
      dayOne.put("weightkg", barWeightKg);
      dayOne.put("weightlb", barWeightLb);
      dayOne.put("reps", five);
      dayOne.put("exercise_number", two);
      dayOne.put("exercisetype", three);
      dayOne.put("exercise_id", Long.valueOf(day1Exercise2Id));
      dayOne.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("reptype", one);
      dayOne.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("reptype", zero);
      dayOne.put("weightkg", barWeightKg);
      dayOne.put("weightlb", barWeightLb);
      dayOne.put("incrementkg", smallIncrement);
      dayOne.put("incrementlb", largeIncrement);
      dayOne.put("exercise_number", three);
      dayOne.put("reps", five);
      // These later puts overwrite the increments restated just above, so this exercise inserts
      // 2.5 as incrementkg.
      dayOne.put("incrementkg", largeIncrement);
      dayOne.put("incrementlb", five);
      dayOne.put("exercisetype", three);
      dayOne.put("exercise_id", Long.valueOf(day1Exercise3Id));
      dayOne.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayOne);
      dayOne.put("set_number", three);
      dayOne.put("reptype", one);
      ContentValues dayTwo = f_2.f(database, "program_exercises", null, dayOne);
      // As with day 1, program, day, type, weights, reps, increments and rest times are all
      // restated here for day 2.
      dayTwo.put("program_id", Long.valueOf(programId));
      dayTwo.put("day_number", two);
      dayTwo.put("exercisetype", three);
      dayTwo.put("exercise_id", Long.valueOf(day2Exercise1Id));
      dayTwo.put("weightkg", zero);
      dayTwo.put("weightlb", zero);
      dayTwo.put("reps", five);
      dayTwo.put("set_number", one);
      dayTwo.put("exercise_number", one);
      dayTwo.put("failuresallowed", one);
      dayTwo.put("incrementkg", smallIncrement);
      dayTwo.put("incrementlb", largeIncrement);
      dayTwo.put("resttime1", restTime1);
      dayTwo.put("resttime2", restTime2);
      dayTwo.put("resttime3", restTime3);
      // Day 2 follows the same pattern of 3 exercises × 3 sets (9 rows), with set three of each
      // marked reptype one.
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", three);
      dayTwo.put("reptype", one);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("reptype", zero);
      dayTwo.put("weightkg", barWeightKg);
      dayTwo.put("weightlb", barWeightLb);
      dayTwo.put("reps", five);
      dayTwo.put("exercise_number", two);
      dayTwo.put("exercisetype", three);
      dayTwo.put("exercise_id", Long.valueOf(day2Exercise2Id));
      dayTwo.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("reptype", one);
      dayTwo.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("reptype", zero);
      // The last day 2 exercise uses the 40 kg / 90 lb pair, with increments of 2.5 kg and 5 lb.
      dayTwo.put("weightkg", Double.valueOf(40.0));
      dayTwo.put("weightlb", Double.valueOf(90.0));
      dayTwo.put("incrementkg", smallIncrement);
      dayTwo.put("incrementlb", largeIncrement);
      dayTwo.put("exercise_number", three);
      dayTwo.put("reps", five);
      dayTwo.put("reptype", zero);
      dayTwo.put("incrementkg", largeIncrement);
      dayTwo.put("incrementlb", Double.valueOf(5.0));
      dayTwo.put("exercisetype", three);
      dayTwo.put("exercise_id", Long.valueOf(day2Exercise3Id));
      dayTwo.put("set_number", one);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("set_number", two);
      database.insertOrThrow("program_exercises", null, dayTwo);
      dayTwo.put("reptype", one);
      dayTwo.put("set_number", three);
      database.insertOrThrow("program_exercises", null, dayTwo);
   }
}
