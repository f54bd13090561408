package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;
import java.util.Date;
import logging.Logger2;
import preferences.PreferenceUtils;
import strings.StringUtil;

/**
 * Open helper holding the app's workout tables. The methods below either take a database handle or
 * fill the database field through openWritableDatabase before running SQL.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper
{
	/**
	 * Static and shared by every instance. It must be set before seeding or querying, because
	 * resource strings and preferences are read through it.
	 */
	public static Context context;
	/**
	 * Stays null until openWritableDatabase runs, which is why each public query method calls it
	 * before touching this field.
	 */
	public SQLiteDatabase database = null;

	/**
	 * Writes one programs row, then the program_exercises rows for five days, all on the handle
	 * passed in rather than the field. No transaction is opened here, so a throw partway through
	 * keeps every row already inserted unless the caller wraps the call in one.
	 */
	public final void seedNSunsProgram(SQLiteDatabase database) {


		// Prepare program data
		Integer category = 7;
		IncrementScheme increment = new IncrementScheme();
		Gson g = new Gson();
		// Serialised once. Every row that gets an increment value below stores this same JSON
		// text.
		String incrString = g.toJson(increment);
		Logger2.log("insertNSunsProgram", incrString);

		// Get exercise IDs from the database
		long overheadPressId = f_2.d(context, 2131952636, database);
		long backSquatId = f_2.d(context, 2131952949, database);
		long deadLiftId = f_2.d(context, 2131951942, database);
		long benchPressId = f_2.d(context, 2131951754, database);
		long closeGripBenchId = f_2.d(context, 2131951843, database);
		long frontSquatId = f_2.d(context, 2131952230, database);
		long sumoDeadliftId = f_2.d(context, 2131952995, database);

		// Fallback: seed base exercises if sumo deadlift is missing
		if (sumoDeadliftId == 0L)
		{
			seedBaseExercises(database);
			sumoDeadliftId = f_2.d(context, 2131952995, database);
		}

		// Keep this lookup after the fallback so it also sees exercises the seeding step added.
		long inclineBenchId = f_2.d(context, 2131952297, database);

		// --------------- CREATE PROGRAM -----------------
		ContentValues programValues;
		programValues = f_2.g("routine", "nSuns 531 LP 5 day version", "routine_short_name", "nSuns 531LP");
		f_2.o(5, programValues, "days", 5, "noofdays");
		f_2.o(5, programValues, "realdays", 5, "program_days");
		programValues.put("category", category);
		programValues.put("routinetype", context.getString(2131952612));
		f_2.r(context, 2131952601, programValues, "explanation");
		f_2.D(context, 2131099825, programValues, "theme_color");

		// insertOrThrow raises on failure instead of returning -1, so programId is always a real
		// row id for the rows below.
		long programId = database.insertOrThrow("programs", null, programValues);

		// --------------- CREATE EXERCISES -----------------
		ContentValues insertData = new ContentValues();
		insertData.put("program_id", Long.valueOf(programId));

		// --------------- DAY 1 - Bench Press ---------------
		insertData.put("exercise_id", Long.valueOf(benchPressId));
		insertData.put("weightkg", Double.valueOf(20.0));
		SqlQueries.putPair(insertData, "reps", f_2.j(45.0, 8, insertData, "weightlb"), 1, "set_number");
		f_2.o(1, insertData, "exercise_number", 1, "day_number");
		insertData.put("incrementlb", f_2.i(3.3333333333333335, 999999, insertData, "failuresallowed"));
		// 1.511715797430083 is 3.3333333333333335 / 2.205, the kilogram form of the pound
		// increment.
		SqlQueries.putPair(insertData, "resttime1", f_2.j(1.511715797430083, 120, insertData, "incrementkg"), 180, "resttime2");
		insertData.put("percentage", f_2.i(0.65, 300, insertData, "resttime3"));
		insertData.put("reptype", Integer.valueOf(0));
		insertData.put("exercisetype", Integer.valueOf(9));
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.75, 6, insertData, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.85, 4, insertData, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.85, 4, insertData, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.85, 4, insertData, "percentage"), 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.8, 5, insertData, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		insertData.put("reps", f_2.j(0.75, 6, insertData, "percentage"));
		// Set number 7 comes from category. Editing category moves this row.
		insertData.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertData);

		insertData.put("percentage", Double.valueOf(0.7));
		// category supplies the value 7 here as well.
		SqlQueries.putPair(insertData, "reps", category, 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.65, 8, insertData, "percentage"), 9, "set_number");
		// Only the last set gets reptype 1. The value stays in the shared values, so the next
		// block must set it back.
		insertData.put("reptype", Integer.valueOf(1));
		database.insertOrThrow("program_exercises", null, insertData);

		// Day 1 secondary - Overhead Press
		f_2.o(90, insertData, "resttime1", 120, "resttime2");
		insertData.put("weightkg", f_2.i(20.0, 180, insertData, "resttime3"));
		insertData.put("weightlb", Double.valueOf(45.0));
		insertData.put("incrementlb", Double.valueOf(10.0));
		// 4.535147392290249 is 10.0 / 2.205, the kilogram form of the 10 lb increment. The 20 kg
		// and 45 lb start weights are set separately and are not an exact conversion.
		SqlQueries.putPair(insertData, "exercise_number", f_2.j(4.535147392290249, 2, insertData, "incrementkg"), 6, "reps");
		// reptype is passed 0 here so the 1 left over from the last bench set does not carry into
		// these rows.
		insertData.put("exercise_id", SqlQueries.putIntReturnLong(0, insertData, "reptype", overheadPressId));
		insertData.put("set_number", f_2.j(0.5, 1, insertData, "percentage"));
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.6, 5, insertData, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.7, 3, insertData, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.7, 5, insertData, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		insertData.put("percentage", Double.valueOf(0.7));
		SqlQueries.putPair(insertData, "reps", category, 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.7, 4, insertData, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertData);

		insertData.put("reps", f_2.j(0.7, 6, insertData, "percentage"));
		insertData.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertData);

		SqlQueries.putPair(insertData, "reps", f_2.j(0.7, 8, insertData, "percentage"), 8, "set_number");

		// --------------- DAY 2 - Back Squat ------------------
		ContentValues insertDataEx = f_2.f(database, "program_exercises", null, insertData);

		insertDataEx.put("program_id", Long.valueOf(programId));
		// The increment column is first written on this day's rows. Older tables may not have it,
		// which is what the guarded insert below handles.
		insertDataEx.put("increment", incrString);
		insertDataEx.put("exercise_id", Long.valueOf(backSquatId));
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		SqlQueries.putPair(insertDataEx, "reps", f_2.j(45.0, 5, insertDataEx, "weightlb"), 1, "set_number");
		f_2.o(1, insertDataEx, "exercise_number", 999999, "failuresallowed");
		insertDataEx.put("incrementlb", Double.valueOf(3.3333333333333335));
		SqlQueries.putPair(insertDataEx, "resttime1", f_2.j(1.511715797430083, 120, insertDataEx, "incrementkg"), 180, "resttime2");
		f_2.o(300, insertDataEx, "resttime3", 2, "day_number");
		insertDataEx.put("reptype", f_2.j(0.75, 0, insertDataEx, "percentage"));
		insertDataEx.put("exercisetype", category);

		// This guarded insert must stay ahead of the first row that uses increment or
		// dependent_exercise_id. This catch is the only place those columns get added.
		try
		{
			database.insertOrThrow("program_exercises", null, insertDataEx);
		}
		catch (Exception e)
		{
			// Any exception leads to the columns being added, not only a missing-column error.
			Logger2.log("insertingNSUNS", e.getMessage());

			// Older schemas lack the columns used here; add them and retry
			addIncrementColumns2(database);
			addDependentExerciseIdColumns(database);

			// The retry is unguarded. A second failure propagates and leaves the programs row and
			// the Day 1 rows in place.
			database.insertOrThrow("program_exercises", null, insertDataEx);
		}

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		// Set 3 is the single heavy rep with reptype 1. Set 4 below puts reptype back to 0 so the
		// remaining sets are not marked the same way.
		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.95, 1, insertDataEx, "percentage"), 1, "reps");
		insertDataEx.put("set_number", Integer.valueOf(3));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.9, 0, insertDataEx, "percentage"), 3, "reps");
		insertDataEx.put("set_number", Integer.valueOf(4));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.8, 3, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.75, 5, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 5, insertDataEx, "percentage"), 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.65, 5, insertDataEx, "percentage"), 9, "set_number");
		insertDataEx.put("reptype", Integer.valueOf(1));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		// Day 2 secondary - Sumo Deadlift, based on Dead Lift
		f_2.q(insertDataEx, "dependent_exercise_id", SqlQueries.putIntReturnLong(8, insertDataEx, "exercisetype", deadLiftId), 90, "resttime1");
		f_2.o(120, insertDataEx, "resttime2", 180, "resttime3");
		// Unlike the other secondary lifts, sumo rows do not get incrString.
		insertDataEx.put("increment", "");
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		insertDataEx.put("weightlb", Double.valueOf(45.0));
		insertDataEx.put("incrementlb", Double.valueOf(10.0));
		SqlQueries.putPair(insertDataEx, "exercise_number", f_2.j(4.535147392290249, 2, insertDataEx, "incrementkg"), 5, "reps");
		insertDataEx.put("exercise_id", SqlQueries.putIntReturnLong(0, insertDataEx, "reptype", sumoDeadliftId));
		insertDataEx.put("set_number", f_2.j(0.5, 1, insertDataEx, "percentage"));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 5, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 3, insertDataEx, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 5, insertDataEx, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("percentage", Double.valueOf(0.7));
		SqlQueries.putPair(insertDataEx, "reps", category, 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 4, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.7, 6, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 8, insertDataEx, "percentage"), 8, "set_number");

		// --------------- DAY 3 - Overhead Press ---------------

		insertDataEx = f_2.f(database, "program_exercises", null, insertDataEx);

		insertDataEx.put("program_id", Long.valueOf(programId));
		insertDataEx.put("increment", incrString);
		insertDataEx.put("exercise_id", Long.valueOf(overheadPressId));
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		SqlQueries.putPair(insertDataEx, "reps", f_2.j(45.0, 5, insertDataEx, "weightlb"), 1, "set_number");
		f_2.o(1, insertDataEx, "exercise_number", 999999, "failuresallowed");
		insertDataEx.put("incrementlb", Double.valueOf(3.3333333333333335));
		SqlQueries.putPair(insertDataEx, "resttime1", f_2.j(1.511715797430083, 120, insertDataEx, "incrementkg"), 180, "resttime2");
		f_2.o(300, insertDataEx, "resttime3", 3, "day_number");
		insertDataEx.put("reptype", f_2.j(0.75, 0, insertDataEx, "percentage"));
		insertDataEx.put("exercisetype", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.95, 1, insertDataEx, "percentage"), 1, "reps");
		insertDataEx.put("set_number", Integer.valueOf(3));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.9, 0, insertDataEx, "percentage"), 3, "reps");
		insertDataEx.put("set_number", Integer.valueOf(4));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.8, 3, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.75, 5, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 5, insertDataEx, "percentage"), 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.65, 5, insertDataEx, "percentage"), 9, "set_number");
		insertDataEx.put("reptype", Integer.valueOf(1));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		// Day 3 secondary - Incline Bench, based on Bench Press
		f_2.q(insertDataEx, "dependent_exercise_id", SqlQueries.putIntReturnLong(8, insertDataEx, "exercisetype", benchPressId), 90, "resttime1");
		f_2.o(120, insertDataEx, "resttime2", 180, "resttime3");
		insertDataEx.put("increment", incrString);
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		insertDataEx.put("weightlb", Double.valueOf(45.0));
		insertDataEx.put("incrementlb", Double.valueOf(10.0));
		SqlQueries.putPair(insertDataEx, "exercise_number", f_2.j(4.535147392290249, 2, insertDataEx, "incrementkg"), 6, "reps");
		insertDataEx.put("exercise_id", SqlQueries.putIntReturnLong(0, insertDataEx, "reptype", inclineBenchId));
		insertDataEx.put("set_number", f_2.j(0.4, 1, insertDataEx, "percentage"));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.5, 5, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 3, insertDataEx, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 5, insertDataEx, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("percentage", Double.valueOf(0.6));
		SqlQueries.putPair(insertDataEx, "reps", category, 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 4, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.6, 6, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 8, insertDataEx, "percentage"), 8, "set_number");

		// --------------- DAY 4 - Dead Lift ---------------

		insertDataEx = f_2.f(database, "program_exercises", null, insertDataEx);

		insertDataEx.put("program_id", Long.valueOf(programId));
		insertDataEx.put("increment", incrString);
		insertDataEx.put("exercise_id", Long.valueOf(deadLiftId));
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		SqlQueries.putPair(insertDataEx, "reps", f_2.j(45.0, 5, insertDataEx, "weightlb"), 1, "set_number");
		f_2.o(1, insertDataEx, "exercise_number", 999999, "failuresallowed");
		insertDataEx.put("incrementlb", Double.valueOf(3.3333333333333335));
		SqlQueries.putPair(insertDataEx, "resttime1", f_2.j(1.511715797430083, 120, insertDataEx, "incrementkg"), 180, "resttime2");
		f_2.o(300, insertDataEx, "resttime3", 4, "day_number");
		insertDataEx.put("reptype", f_2.j(0.75, 0, insertDataEx, "percentage"));
		insertDataEx.put("exercisetype", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.95, 1, insertDataEx, "percentage"), 1, "reps");
		insertDataEx.put("set_number", Integer.valueOf(3));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.9, 0, insertDataEx, "percentage"), 3, "reps");
		insertDataEx.put("set_number", Integer.valueOf(4));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.8, 3, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.75, 3, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 3, insertDataEx, "percentage"), 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.65, 3, insertDataEx, "percentage"), 9, "set_number");
		insertDataEx.put("reptype", Integer.valueOf(1));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		// Day 4 secondary - Front Squat, based on Back Squat
		f_2.q(insertDataEx, "dependent_exercise_id", SqlQueries.putIntReturnLong(8, insertDataEx, "exercisetype", backSquatId), 90, "resttime1");
		f_2.o(120, insertDataEx, "resttime2", 180, "resttime3");
		insertDataEx.put("increment", incrString);
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		insertDataEx.put("weightlb", Double.valueOf(45.0));
		insertDataEx.put("incrementlb", Double.valueOf(10.0));
		SqlQueries.putPair(insertDataEx, "exercise_number", f_2.j(4.535147392290249, 2, insertDataEx, "incrementkg"), 5, "reps");
		insertDataEx.put("exercise_id", SqlQueries.putIntReturnLong(0, insertDataEx, "reptype", frontSquatId));
		insertDataEx.put("set_number", f_2.j(0.35, 1, insertDataEx, "percentage"));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.45, 5, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.55, 3, insertDataEx, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.55, 5, insertDataEx, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("percentage", Double.valueOf(0.55));
		SqlQueries.putPair(insertDataEx, "reps", category, 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.55, 4, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.55, 6, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.55, 8, insertDataEx, "percentage"), 8, "set_number");

		// --------------- DAY 5 - Bench Press 2 ---------------

		insertDataEx = f_2.f(database, "program_exercises", null, insertDataEx);

		insertDataEx.put("program_id", Long.valueOf(programId));
		insertDataEx.put("increment", incrString);
		insertDataEx.put("exercise_id", Long.valueOf(benchPressId));
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		SqlQueries.putPair(insertDataEx, "reps", f_2.j(45.0, 5, insertDataEx, "weightlb"), 1, "set_number");
		f_2.o(1, insertDataEx, "exercise_number", 999999, "failuresallowed");
		insertDataEx.put("incrementlb", Double.valueOf(3.3333333333333335));
		SqlQueries.putPair(insertDataEx, "resttime1", f_2.j(1.511715797430083, 120, insertDataEx, "incrementkg"), 180, "resttime2");
		f_2.o(300, insertDataEx, "resttime3", 5, "day_number");
		insertDataEx.put("reptype", f_2.j(0.75, 0, insertDataEx, "percentage"));
		insertDataEx.put("exercisetype", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 3, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.95, 1, insertDataEx, "percentage"), 1, "reps");
		insertDataEx.put("set_number", Integer.valueOf(3));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reptype", f_2.j(0.9, 0, insertDataEx, "percentage"), 3, "reps");
		insertDataEx.put("set_number", Integer.valueOf(4));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.85, 5, insertDataEx, "percentage"), 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.8, 3, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.75, 5, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.7, 3, insertDataEx, "percentage"), 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.65, 5, insertDataEx, "percentage"), 9, "set_number");
		insertDataEx.put("reptype", Integer.valueOf(1));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		// Day 5 secondary - Close Grip Bench, based on Bench Press
		f_2.q(insertDataEx, "dependent_exercise_id", SqlQueries.putIntReturnLong(8, insertDataEx, "exercisetype", benchPressId), 90, "resttime1");
		f_2.o(120, insertDataEx, "resttime2", 180, "resttime3");
		insertDataEx.put("increment", incrString);
		insertDataEx.put("weightkg", Double.valueOf(20.0));
		insertDataEx.put("weightlb", Double.valueOf(45.0));
		insertDataEx.put("incrementlb", Double.valueOf(10.0));
		// This ends with the same reptype 0 and 6 reps as the other six-rep secondaries. Only the
		// order of the puts differs.
		SqlQueries.putPair(insertDataEx, "exercise_number", f_2.j(4.535147392290249, 2, insertDataEx, "incrementkg"), 0, "reptype");
		insertDataEx.put("exercise_id", SqlQueries.putIntReturnLong(6, insertDataEx, "reps", closeGripBenchId));
		insertDataEx.put("set_number", f_2.j(0.4, 1, insertDataEx, "percentage"));
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.5, 5, insertDataEx, "percentage"), 2, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 3, insertDataEx, "percentage"), 3, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 5, insertDataEx, "percentage"), 4, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("percentage", Double.valueOf(0.6));
		SqlQueries.putPair(insertDataEx, "reps", category, 5, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 4, insertDataEx, "percentage"), 6, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

		insertDataEx.put("reps", f_2.j(0.6, 6, insertDataEx, "percentage"));
		insertDataEx.put("set_number", category);
		database.insertOrThrow("program_exercises", null, insertDataEx);

		SqlQueries.putPair(insertDataEx, "reps", f_2.j(0.6, 8, insertDataEx, "percentage"), 8, "set_number");
		database.insertOrThrow("program_exercises", null, insertDataEx);

	}

	/**
	 * Overwrites the current and previous weights on existing onerepmax rows. If no row has this
	 * exercise_id, nothing is written and no error is raised, because update never inserts.
	 */
	public final void update1RepMax(long exercise_id, double weightkg, double weightlb, double oldweightkg, double oldweightlb)
	{
		openWritableDatabase();

		Logger2.log("UPDATE1RMCALLED", "update1RepMax + Called" + exercise_id + " " + weightkg + " " + weightlb);

		ContentValues cv = new ContentValues();
		cv.put("weightkg", Double.valueOf(weightkg));
		cv.put("weightlb", Double.valueOf(weightlb));
		cv.put("oldweightkg", Double.valueOf(oldweightkg));
		cv.put("oldweightlb", Double.valueOf(oldweightlb));

		// The id is a long concatenated as a bare number, so the clause needs no quoting or bind
		// arguments.
		database.update("onerepmax", cv, StringUtil.withPrefix(exercise_id, "exercise_id  = "), null);
	}

	/**
	 * Returns a cursor already positioned on its first row, or an empty cursor when there is no
	 * history. The caller owns it and must close it.
	 */
	public final Cursor findHistoryByExercise(long exercise_id)
	{
		// Runs before the query, so the explanation text is normalised by the time rows are read.
		normalizeExplanations();
		openWritableDatabase();
		// rowid is exposed as _id, the column name Android's CursorAdapter looks for. history.id
		// is also aliased as rid because the join's * brings in programs.id too, which makes a
		// plain id column ambiguous.
		String sql = "SELECT history.rowid as _id, history.id as rid, * FROM history INNER JOIN programs ON history.program_id = programs.id WHERE history.id IN (SELECT history_id FROM history_exercises WHERE exercise_id = " + exercise_id + ")";
		sql += " ORDER BY date DESC";
		Date date = WorkoutView.currentDate;

		// Leave out skipped exercises (negative reps) unless the user wants them shown
		if (!PreferenceUtils.getPreferences(context).getBoolean("show_skipped_exercises", true))
		{
			// The reps filter sits inside the subquery. A workout stays in the list if any of its
			// rows for this exercise has reps of 0 or more; only workouts where every such row is
			// negative drop out.
			sql = SqlQueries.surround("SELECT history.rowid as _id, history.id as rid, * FROM history INNER JOIN programs ON history.program_id = programs.id WHERE history.id IN (SELECT history_id FROM history_exercises WHERE exercise_id = ",
					" AND reps >= 0 ) ORDER BY date DESC", exercise_id);

		}

		Cursor cursor = database.rawQuery(sql, null);
		// moveToFirst returns false on an empty result. The cursor is still returned with a count
		// of 0.
		if (cursor != null) cursor.moveToFirst();

		return cursor;
	}

	/**
	 * Returns the scheme text of the warmup with this id, or null when there is no such row. The
	 * cursor is closed on both paths.
	 */
	public final String getWarmupScheme(long warmupId)
	{
		openWritableDatabase();
		String sql = "SELECT * FROM warmups WHERE id = " + warmupId;
		Cursor cursor;
		try
		{
			// If the query throws, for example because the warmups table does not exist, the table
			// is created and the query runs once more. A second failure propagates.
			cursor = database.rawQuery(sql, null);
		}
		catch (Exception e)
		{
			createWarmups(database);
			cursor = database.rawQuery(sql, null);

		}
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			// Only the first matching row is read. getColumnIndexOrThrow raises if the table has
			// no scheme column.
			String scheme = cursor.getString(cursor.getColumnIndexOrThrow("scheme"));
			cursor.close();
			return scheme;
		}
		if (cursor != null) cursor.close();
		return null;
	}

}
