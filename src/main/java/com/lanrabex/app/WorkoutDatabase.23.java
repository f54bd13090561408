package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;

public final class WorkoutDatabase extends SQLiteOpenHelper {
	/**
	 * This must be assigned before insertDefaultPrograms runs, because the routinetype value calls
	 * getString on it directly.
	 */
	public static Context context;

	// Seeds the six-day push/pull/legs program and its exercises, day by day.
	public static void insertDefaultPrograms(SQLiteDatabase db)
	{
		// All exercise ids are resolved before any row is written, because rows refer to them by
		// id. Ids repeat wherever an exercise repeats, as on day 2 and across days 4 to 6.
		long workoutId1 = f_2.d(context, 2131951942, db);
		long workoutId2 = f_2.d(context, 2131952710, db);
		long workoutId3 = f_2.d(context, 2131952836, db);
		long workoutId4 = f_2.d(context, 2131952181, db);
		long workoutId5 = f_2.d(context, 2131952265, db);
		long workoutId6 = f_2.d(context, 2131951927, db);
		long workoutId7 = f_2.d(context, 2131951754, db);
		long workoutId8 = f_2.d(context, 2131952636, db);
		long workoutId9 = f_2.d(context, 2131952301, db);
		long workoutId10 = f_2.d(context, 2131953055, db);
		long workoutId11 = f_2.d(context, 2131952726, db);
		long workoutId12 = f_2.d(context, 2131952956, db);
		long workoutId13 = f_2.d(context, 2131952949, db);
		long workoutId14 = f_2.d(context, 2131952766, db);
		long workoutId15 = f_2.d(context, 2131952350, db);
		long workoutId16 = f_2.d(context, 2131952346, db);
		long workoutId17 = f_2.d(context, 2131951795, db);
		long workoutId18 = f_2.d(context, 2131951745, db);
		
		// The program row is inserted first, because its id is needed by every exercise row.
		ContentValues values = f_2.g("routine", "exampleuser PPL", "routine_short_name", "PPL");
		Integer six = 6;
		Integer three = f_2.l(values, "days", six, 3, "noofdays");
		values.put("realdays", six);
		Integer zero = f_2.l(values, "program_days", six, 0, "category");
		// Two localized strings are stored in this one column, joined by ';'.
		values.put("routinetype", context.getString(2131951753)+";"+context.getString(2131952713));
		f_2.r(context, 2131952497, values, "explanation");
		f_2.D(context, 2131099820, values, "theme_color");
		// insertOrThrow raises SQLException instead of returning -1. Nothing in this method opens
		// a transaction, so a failure part way leaves the rows already written unless the caller's
		// transaction rolls back. The returned row id is the program_id carried by every exercise
		// row.
		long rowProgramId = db.insertOrThrow("programs", null, values);

		// This one ContentValues is reused for every program_exercises row below, so each column
		// keeps its last value until it is put again. Moving or deleting a put changes every later
		// row, across day boundaries too, not just the next insert.
		ContentValues values2 = new ContentValues();
		values2.put("program_id", rowProgramId);
		Integer one = 1;
		// program_id and failuresallowed are put once and never overwritten, so they apply to all
		// rows of all six days.
		values2.put("failuresallowed", one);
		//***** Day 1  *****//
		f_2.r(context, 2131952709, values2, "day_name");
		values2.put("exercise_id", workoutId1);
		Double kg40 = 40.0;
		values2.put("weightkg", kg40);
		// The pound weights are not conversions of the kilogram ones; for example, 40 kg is about
		// 88.2 lb, not 90. Each unit column has to be edited on its own.
		Double lb90 = 90.0;
		Integer five = f_2.k(values2, "weightlb", lb90, 5, "reps");
		// Each insert is one set. Rows for one exercise differ only in set_number, and this first
		// exercise of day 1 gets a single set.
		values2.put("set_number", one);
		values2.put("exercise_number", one);
		values2.put("day_number", one);
		Double step5 = 5.0;
		values2.put("incrementkg", step5);
		Double step10 = 10.0;
		// These rest times are set only at the first exercise of a day. Every exercise of day 1
		// therefore uses 180/300/360.
		Integer rest180 = f_2.k(values2, "incrementlb", step10, 180, "resttime1");
		Integer rest300 = 300;
		Integer rest360 = f_2.l(values2, "resttime2", rest300, 360, "resttime3");
		// reptype one applies to the single set of the first exercise only.
		values2.put("reptype", one);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("incrementkg", step5);
		values2.put("incrementlb", step10);
		Integer two = f_2.l(values2, "reptype", zero, 2, "exercise_number");
		Integer twelve = 12;
		values2.put("reps", twelve);
		Double smallStep = 2.5;
		values2.put("incrementkg", smallStep);
		values2.put("incrementlb", step5);
		values2.put("exercise_id", workoutId2);
		Double noWeight = 0.0;
		values2.put("weightkg", noWeight);
		values2.put("weightlb", noWeight);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		Double kg20 = 20.0;
		values2.put("weightkg", kg20);
		Double lb45 = 45.0;
		values2.put("weightlb", lb45);
		values2.put("exercise_number", three);
		values2.put("incrementkg", smallStep);
		values2.put("incrementlb", step5);
		values2.put("exercise_id", workoutId3);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		// step10 also serves as the 10 kg starting weight, since both are 10.0.
		values2.put("weightkg", step10);
		Double lb25 = 25.0;
		Integer four = f_2.k(values2, "weightlb", lb25, 4, "exercise_number");
		Integer twenty = 20;
		values2.put("reps", twenty);
		values2.put("exercise_id", workoutId4);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);

		// weightkg and weightlb still hold 10/25 from the previous exercise, so exercises 5 and 6
		// start at the same weight.
		values2.put("exercise_number", five);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId5);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", six);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId6);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);

		//***** Day 2   *****//
		f_2.r(context, 2131952712, values2, "day_name");
		values2.put("exercise_id", workoutId7);
		values2.put("weightkg", kg20);
		values2.put("weightlb", lb45);
		values2.put("reps", five);
		values2.put("set_number", one);
		values2.put("exercise_number", one);
		// Days 2, 3, 5 and 6 use rest times of 90/180/300. Day 4 must restore 180/300/360 itself,
		// because values2 still holds these.
		Integer rest90 = f_2.l(values2, "day_number", two, 90, "resttime1");
		values2.put("resttime2", rest180);
		values2.put("resttime3", rest300);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		// Only the fifth set of the opening exercise is stored with reptype one. The reset to zero
		// right after it keeps the following exercises from inheriting it.
		values2.put("reptype", one);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("reptype", zero);
		values2.put("reps", twelve);
		values2.put("exercise_number", two);
		values2.put("exercise_id", workoutId8);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("weightkg", step10);
		values2.put("weightlb", lb25);
		values2.put("exercise_number", three);
		values2.put("exercise_id", workoutId9);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", four);
		// Exercises that share a supersetnumber are paired: exercises 4 and 5 use 0, and 6 and 7
		// use 1. workoutId11 appears in both pairs, as exercises 5 and 7.
		values2.put("supersetnumber", zero);
		values2.put("exercise_id", workoutId10);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", five);
		values2.put("supersetnumber", zero);
		values2.put("reps", twenty);
		values2.put("exercise_id", workoutId11);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", six);
		values2.put("supersetnumber", one);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId12);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		Integer seven = 7;
		values2.put("exercise_number", seven);
		values2.put("supersetnumber", one);
		values2.put("reps", twenty);
		// workoutId11 is reused as the partner in the second superset. A repeated exercise id
		// within one day is expected here.
		values2.put("exercise_id", workoutId11);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		// -1 is put after the last superset row so that days 3 and 4 do not inherit superset 1.
		// Day 1 and the first three exercises of day 2 never set this column, so those rows take
		// the table default instead of -1.
		Integer noSuperset = -1;
		values2.put("supersetnumber", noSuperset);

		//***** Day 3   *****//
		f_2.r(context, 2131952352, values2, "day_name");
		values2.put("exercise_id", workoutId13);
		values2.put("weightkg", kg20);
		values2.put("weightlb", lb45);
		values2.put("reps", five);
		values2.put("exercise_number", one);
		// Day 3 keeps the increments and the -1 supersetnumber left by day 2. Only weights, reps,
		// rest times and day_number are reset for its first exercise.
		values2.put("day_number", three);
		values2.put("resttime1", rest90);
		values2.put("resttime2", rest180);
		values2.put("resttime3", rest300);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		// Here it is the third set that gets reptype one. The exercise below puts it back to zero.
		values2.put("reptype", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("weightkg", kg40);
		values2.put("weightlb", lb90);
		values2.put("reptype", zero);
		values2.put("exercise_number", two);
		values2.put("exercise_id", workoutId14);
		values2.put("reps", twelve);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", three);
		values2.put("exercise_id", workoutId15);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", four);
		values2.put("exercise_id", workoutId16);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", five);
		values2.put("exercise_id", workoutId17);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);

		//***** Day 4   *****//
		f_2.r(context, 2131952709, values2, "day_name");
		// Day 4 uses the same day_name resource as day 1 and repeats day 1's exercises 2 to 6. Its
		// first exercise differs: five sets of workoutId18 instead of one set of workoutId1.
		values2.put("exercise_id", workoutId18);
		values2.put("weightkg", kg40);
		values2.put("weightlb", lb90);
		values2.put("reps", five);
		values2.put("set_number", one);
		values2.put("exercise_number", one);
		values2.put("day_number", four);
		// Days 2 and 3 inherited the 2.5/5 increments left at the end of day 1. This restores 5/10
		// for the first exercise only, and the second exercise goes back to 2.5/5.
		values2.put("incrementkg", step5);
		values2.put("incrementlb", step10);
		values2.put("resttime1", rest180);
		values2.put("resttime2", rest300);
		// These carry on to every remaining exercise of day 4, matching day 1.
		values2.put("resttime3", rest360);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", five);
		// As on day 2, only the fifth set of the opening exercise has reptype one.
		values2.put("reptype", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("reptype", zero);
		values2.put("exercise_number", two);
		values2.put("reps", twelve);
		values2.put("incrementkg", smallStep);
		values2.put("incrementlb", step5);
		values2.put("exercise_id", workoutId2);
		values2.put("weightkg", noWeight);
		values2.put("weightlb", noWeight);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("weightkg", kg20);
		values2.put("weightlb", lb45);
		values2.put("exercise_number", three);
		values2.put("incrementkg", smallStep);
		values2.put("incrementlb", step5);
		values2.put("exercise_id", workoutId3);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("weightkg", step10);
		values2.put("weightlb", lb25);
		values2.put("exercise_number", four);
		values2.put("reps", twenty);
		values2.put("exercise_id", workoutId4);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", five);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId5);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", six);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId6);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);

		//***** Day 5  *****//
		f_2.r(context, 2131952712, values2, "day_name");
		// Day 5 mirrors day 2 with the first two exercises swapped: workoutId8 opens with five
		// sets, and workoutId7 follows with three.
		values2.put("exercise_id", workoutId8);
		values2.put("weightkg", kg20);
		values2.put("weightlb", lb45);
		values2.put("reps", five);
		values2.put("set_number", one);
		values2.put("exercise_number", one);
		values2.put("day_number", five);
		values2.put("resttime1", rest90);
		values2.put("resttime2", rest180);
		values2.put("resttime3", rest300);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("reptype", one);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("reptype", zero);
		values2.put("reps", twelve);
		values2.put("exercise_number", two);
		values2.put("exercise_id", workoutId7);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("weightkg", step10);
		values2.put("weightlb", lb25);
		values2.put("exercise_number", three);
		values2.put("exercise_id", workoutId9);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", four);
		// The superset pairs match day 2. The -1 afterwards keeps day 6 out of superset 1.
		values2.put("supersetnumber", zero);
		values2.put("exercise_id", workoutId10);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", five);
		values2.put("supersetnumber", zero);
		values2.put("reps", twenty);
		values2.put("exercise_id", workoutId11);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", six);
		values2.put("supersetnumber", one);
		values2.put("reps", twelve);
		values2.put("exercise_id", workoutId12);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", seven);
		values2.put("supersetnumber", one);
		values2.put("reps", twenty);
		values2.put("exercise_id", workoutId11);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("supersetnumber", noSuperset);

		//***** Day 6   *****//
		f_2.r(context, 2131952352, values2, "day_name");
		// Day 6 repeats day 3 row for row; only day_number differs. The increments of 2.5/5 and
		// the supersetnumber of -1 arrive already set from earlier days.
		values2.put("exercise_id", workoutId13);
		values2.put("weightkg", kg20);
		values2.put("weightlb", lb45);
		values2.put("reps", five);
		values2.put("exercise_number", one);
		values2.put("day_number", six);
		values2.put("resttime1", rest90);
		values2.put("resttime2", rest180);
		values2.put("resttime3", rest300);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		values2.put("reptype", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("weightkg", kg40);
		values2.put("weightlb", lb90);
		values2.put("reptype", zero);
		values2.put("exercise_number", two);
		values2.put("exercise_id", workoutId14);
		values2.put("reps", twelve);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", three);
		values2.put("exercise_id", workoutId15);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", four);
		values2.put("exercise_id", workoutId16);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);

		values2.put("exercise_number", five);
		values2.put("exercise_id", workoutId17);
		values2.put("set_number", one);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", two);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", three);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", four);
		db.insertOrThrow("program_exercises", null, values2);
		values2.put("set_number", five);
		db.insertOrThrow("program_exercises", null, values2);
	}
}
