package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import dates.CalendarDate;
import logging.AppLog;
import settings.SettingsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

public final class WorkoutDatabase extends SQLiteOpenHelper {
	public static Context context;
	public static WorkoutDatabase instance;
	public SQLiteDatabase database = null;
	
	/**
	 * Does not open the database, so `database` must already be open. Any row counts, whatever
	 * weights it holds.
	 */
	public final boolean hasOneRepMax(long exerciseId)
	{
		String query = "SELECT weightkg, weightlb FROM onerepmax WHERE exercise_id = " + exerciseId;
		Cursor c = database.rawQuery(query, null);
		if(c != null && c.getCount() != 0)
		{
			c.close();
			return true;
		}
		
		if(c != null) c.close();
		
		return false;
	}
	
	/**
	 * Returns plates of type 1 in the current weight unit, lightest first. Each plate appears once
	 * per usable piece. Returns null, not an empty list, when there are none.
	 */
	public final ArrayList getPlateWeights(boolean isBar)
	{
		openWritableDatabase();
		String sql = "SELECT * FROM weights WHERE type = 1 AND weightunit = " + WorkoutView.getPrefInt(context, 0, "weightunits") + " ORDER BY weight";
		Cursor c = database.rawQuery(sql, null);
		if(c!=null && c.getCount() > 0)
		{
			c.moveToFirst();
		
			ArrayList weightList = new ArrayList();
			for(int i=0;i<c.getCount();i++)
			{
				// Plates are split over both sides of the bar unless the whole count is asked for
				int divBy = 2;
				if(isBar) divBy = 1;
				int count = c.getInt(c.getColumnIndexOrThrow("count")) / divBy;
				
				AppLog.debug("PlateCalculator", "Plate no " + i + " count: " + count + " weight: " + c.getDouble(c.getColumnIndexOrThrow("weight")));
				for(int j=0;j<count;j++)
					weightList.add(c.getDouble(c.getColumnIndexOrThrow("weight")));
				
				c.moveToNext();
			}
			c.close();
			return weightList; 
		}
		else
		{	
			if(c != null) c.close();
			return null;
		}
	}
	
	/**
	 * ALTER TABLE throws when the column already exists. Catching it lets this run on every start.
	 * Existing rows get the 20.0 default.
	 */
	public final void addBarbellKgColumn()
	{
		try{
			openWritableDatabase();
			String query = "ALTER TABLE exercises ADD COLUMN barbell_kg REAL DEFAULT 20.0";
			database.execSQL(query);
		}catch(Exception e)
		{
			AppLog.error("Exception", e.getMessage());
		}
	}
	
	/**
	 * The program row must exist. On an empty result, moveToFirst fails and getInt throws.
	 */
	public final boolean isFourDayProgram(long programId)
	{
		openWritableDatabase();
		boolean isFourDay = false;
		String sql = "SELECT realdays FROM programs WHERE id = "+programId;
		Cursor c = database.rawQuery(sql, null);
		c.moveToFirst();
		
		if(c.getInt(c.getColumnIndex("realdays"))==4)
			isFourDay = true;
		c.close();
		
		return isFourDay;
	}
	
	public final void setNoOfDays(int noOfDays, long id)
	{
		openWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("noofdays", noOfDays);
        database.update("programs", values, "id = "+id, null);
	}
	
	/**
	 * Finds the most recent history entry that has type 1 rows for this exercise, then appends
	 * that session's rows in set order. The lists are added to, not cleared. Nothing changes when
	 * no history exists.
	 */
	public final void loadPrevWarmup(ExerciseConfig exercise)
	{
		AppLog.debug("getPrevWarmupForExercise", "Inside func");
		openWritableDatabase();
		String sql = "SELECT history_id FROM history INNER JOIN history_exercises ON history.id = history_exercises.history_id WHERE history_exercises.type = 1 AND history_exercises.exercise_id = " +exercise.exerciseId + " ORDER BY date DESC";
		Cursor c1 = database.rawQuery(sql, null);
		
		if(c1 == null)
		{
			AppLog.debug("getPrevWarmupForExercise", "First cursor is null");
			return;
		}
		
		if(c1.getCount() == 0)
		{
			AppLog.debug("getPrevWarmupForExercise", "First cursor is empty");
			return;
		}
		
		c1.moveToFirst();
		AppLog.debug("getPrevWarmupForExercise", "First cursor is non empty");
		
		long history_id = c1.getLong(c1.getColumnIndexOrThrow("history_id"));
		
		AppLog.debug("getPrevWarmupForExercise", "First cursor is non empty " + history_id);
		
		c1.close();
		
		sql = "SELECT * FROM history_exercises WHERE type = 1 AND exercise_id = "+exercise.exerciseId +" AND history_id = " + history_id +" ORDER BY set_number";
		Cursor c = database.rawQuery(sql, null);
		if(c == null)
		{
			AppLog.debug("getPrevWarmupForExercise", "2nd Cursor is nulll");
			return;
		}
			
		AppLog.debug("getPrevWarmupForExercise", "Cursor size" + c.getCount());
		
		if(c.getCount() > 0)
		{
			// The cursor starts before the first row, so moveToNext reads row one first.
			while(c.moveToNext())
			{
				AppLog.debug("getPrevWarmupForExercise", c.getInt(c.getColumnIndexOrThrow("reps")) + ", "+ c.getDouble(c.getColumnIndexOrThrow("weightkg")) + ", " + c.getDouble(c.getColumnIndexOrThrow("weightlb")) +  ", " + c.getInt(c.getColumnIndexOrThrow("percentage")));
				
				exercise.warmUpReps.add(c.getInt(c.getColumnIndexOrThrow("reps")));
				exercise.warmUpWeightsKg.add(c.getDouble(c.getColumnIndexOrThrow("weightkg")));
				exercise.warmUpWeightsLb.add(c.getDouble(c.getColumnIndexOrThrow("weightlb")));
			}
			c.close();
			normalizeWeights(exercise);
		}
	}
	
	/**
	 * Same pattern as the kg column, with a default of 45.0.
	 */
	public final void addBarbellLbColumn()
	{
		try{
			openWritableDatabase();
			String query = "ALTER TABLE exercises ADD COLUMN barbell_lb REAL DEFAULT 45.0";
			database.execSQL(query);
		}catch(Exception e)
		{
			AppLog.error("Exception", e.getMessage());
		}
	}
	
	/**
	 * The range is half open, from the week's start up to the next week's start, compared as epoch
	 * milliseconds. A workout exactly at the next week's start does not count.
	 */
	public final boolean hasHistoryInWeek(Date d)
	{
		openWritableDatabase();
		CalendarDate cd = new CalendarDate(d.getTime());
		CalendarDate startingDate = cd.weekStart().atStartOfDay(null);
		Date fromDate = startingDate.toDate();
		
		CalendarDate	tillDate = cd.weekStart().atStartOfDay(null).plusWeeks(1);
		Date tillDateDate = tillDate.toDate();
		
		String sql = "SELECT * FROM history WHERE date < "+tillDateDate.getTime() + " AND date >= "+fromDate.getTime() + " ORDER BY date ASC";
		
		Cursor history = database.rawQuery(sql, null);
		boolean hasHistory = false;
		if(history != null)
		{
			if(history.getCount() > 0)
				hasHistory = true;
			history.close();
		}
		return hasHistory;
	}
	
	/**
	 * If the query throws because show_graph is missing, the column is added with default 1. That
	 * same 1 is returned, which matches what the new column holds.
	 */
	public final int getShowGraph(long exerciseId)
	{
		openWritableDatabase();
		String sql = "SELECT show_graph FROM exercises WHERE id = " + exerciseId;
		Cursor c;
		try{
			c = database.rawQuery(sql, null);
		}catch(Exception e)
		{
			try{
				AppLog.error("Exception", e.getMessage());
				String query = "ALTER TABLE exercises ADD show_graph INTEGER DEFAULT 1";
				database.execSQL(query);
				return 1;
			}catch(Exception ex)
			{
				AppLog.error("Exception", ex.getMessage());
				return 1;
			}
		}
		
		c.moveToFirst();
		int shg = c.getInt(c.getColumnIndexOrThrow("show_graph"));
		c.close();
		return shg;
	}
	
	public final WorkoutProgram getProgramByRoutine(String routine)
	{
		// These schema steps run on every call and must come before the query, which filters on
		// the deleted column. Each ALTER throws once its column exists, and the catch makes repeat
		// calls harmless.
		openWritableDatabase();
		addIncrementColumns(database);
		addSupersetNumberColumns(database);
		try{
			database.execSQL("ALTER TABLE programs ADD COLUMN deleted integer DEFAULT 0");
		}
		catch(Exception e)
		{
			AppLog.error("Exception", e.getMessage());
		}
		WorkoutProgram program = new WorkoutProgram();
		Cursor c = database.rawQuery("SELECT * FROM programs WHERE routine = ? AND deleted = 0", new String[]{routine});
		// Returns null, not an empty program, when no undeleted program has this routine name.
		if(c == null || c.getCount() == 0)
		{
			if(c!=null) c.close();
			return null;
		}
		c.moveToFirst();
		
		program.programId = c.getLong(c.getColumnIndexOrThrow("id"));
		program.workoutName = routine;
		program.shortName = c.getString(c.getColumnIndexOrThrow("routine_short_name"));
		program.category = c.getInt(c.getColumnIndexOrThrow("category"));
		program.dayCount = c.getInt(c.getColumnIndexOrThrow("days"));
		
		program.realDayCount = c.getInt(c.getColumnIndexOrThrow("realdays"));
		program.programDayCount = c.getInt(c.getColumnIndexOrThrow("program_days"));
		program.routineType = c.getString(c.getColumnIndexOrThrow("routinetype"));
		program.explanation = c.getString(c.getColumnIndexOrThrow("explanation"));
		program.themeColor = c.getInt(c.getColumnIndexOrThrow("theme_color"));
		
		// getColumnIndexOrThrow throws when the column is missing. That happens on an older
		// schema, so the column is added and 3 days is assumed.
		try{
			program.numberOfDays = c.getInt(c.getColumnIndexOrThrow("noofdays"));
		}catch(Exception e)
		{
			insertNoOfDaysInPrograms();
			program.numberOfDays = 3;
		}

		// A missing when_to_update_weights column falls back to 1000.
		try{
			program.updateWeightsAfter = c.getInt(c.getColumnIndexOrThrow("when_to_update_weights"));
		}catch(Exception e)
		{
			program.updateWeightsAfter = 1000;
		}
		
		c.close();
		
		
		String query = "SELECT DISTINCT day_number FROM program_exercises WHERE program_id = " + program.programId;
		c = database.rawQuery(query, null);
		int dayCount = c.getCount();
		c.close();
		
		program.daysList = new ArrayList();
		program.dayNames = new ArrayList();
		program.expandedFlags = new ArrayList();
		
		// Loads days 1 through the count of distinct day_number values, so day numbers are
		// expected to run from 1 with no gaps. For example, three distinct days load days 1, 2 and
		// 3.
		for(int i=1;i<=dayCount;i++)
		{
			loadDay(program, i);
		}
		
		return program;
	}
	
	/**
	 * Snapshots the pending workout into the additional_* tables under one new additional_workouts
	 * id. Does nothing when next_workout is empty.
	 */
	public final void copyNextWorkoutToAdditional()
	{
		openWritableDatabase();
		Cursor c = database.rawQuery("SELECT * FROM next_workout", null, null);
		if(c.moveToNext())
		{
			// The new parent row takes its program_id from the first next_workout row only.
			long sqlProgramId = c.getLong(c.getColumnIndexOrThrow("program_id"));
			
			ContentValues cv = new ContentValues();
			cv.put("program_id", sqlProgramId);
			long additionalId = database.insertOrThrow("additional_workouts", null, cv);
			
			Cursor c1 = database.rawQuery("SELECT * FROM next_workout", null, null);
			while(c1.moveToNext())
			{
				long nextWorkoutId = c1.getLong(c1.getColumnIndexOrThrow("id"));
				long sqlDate = c1.getLong(c1.getColumnIndexOrThrow("date"));
				long sqlProgramId1 = c1.getLong(c1.getColumnIndexOrThrow("program_id"));
				long sqlDay = c1.getLong(c1.getColumnIndexOrThrow("day"));
				long sqlRealday = c1.getLong(c1.getColumnIndexOrThrow("realdays"));
				long sqlBackedup = c1.getLong(c1.getColumnIndexOrThrow("backedup"));
				String sqlDayName = c1.getString(c1.getColumnIndexOrThrow("day_name"));
				
				ContentValues cv1 = new ContentValues();
				cv1.put("additional_workout_id", additionalId);
				cv1.put("date", sqlDate);
				cv1.put("program_id", sqlProgramId1);
				cv1.put("day", sqlDay);
				cv1.put("realdays", sqlRealday);
				cv1.put("backedup", sqlBackedup);
				cv1.put("day_name", sqlDayName);
				
				
				// Each copied row gets a new id, and its exercises are copied with next_id changed
				// to that id. This keeps the copied sets linked to their copied workout instead of
				// the original.
				long nextWorkoutId1 = database.insertOrThrow("additional_next_workout", null, cv1);
				String sql = "INSERT INTO additional_next_workout_exercises(next_id, exercise_id, dependent_exercise_id, weightkg, weightlb, reps, reps2, set_number, exercise_number, incrementkg, incrementlb, resttime1, resttime2, resttime3,failures, failuresallowed, percentage, reptype, exercisetype, increment, backedup, dependentIncrementID, supersetnumber, increment_type, deload_percentage) SELECT "+nextWorkoutId1+" AS next_id, exercise_id, dependent_exercise_id, weightkg, weightlb, reps, reps2, set_number, exercise_number, incrementkg, incrementlb, resttime1, resttime2, resttime3,failures, failuresallowed, percentage, reptype, exercisetype, increment, backedup, dependentIncrementID, supersetnumber, increment_type, deload_percentage FROM next_workout_exercises WHERE next_id = "+nextWorkoutId;
				database.execSQL(sql);
			}
			c1.close();
			
			// One-rep maxes and saved workout state are copied whole, not filtered by program.
			String query = "INSERT INTO additional_onerepmax(additional_workout_id, exercise_id, weightkg, weightlb, oldweightkg, oldweightlb, incrementkg, incrementlb, backedup) SELECT " + additionalId + " AS additional_workout_id, exercise_id, weightkg, weightlb, oldweightkg, oldweightlb, incrementkg, incrementlb, backedup FROM onerepmax";
			database.execSQL(query);
			
			query = "INSERT INTO additional_savedworkout(additional_workout_id, type, index1, index2, intvalue, doublevalue, stringvalue, backedup) SELECT " + additionalId + " AS additional_workout_id, type, index1, index2, intvalue, doublevalue, stringvalue, backedup FROM savedworkout";
			database.execSQL(query);
		}
		c.close();
	}
	
	public final boolean hasWeight(double weight)
	{
		openWritableDatabase();
		// Matches stored weights within about 0.0001 of the value, so floating point noise in
		// stored plates does not cause a miss.
		String sql = "SELECT * FROM weights WHERE weight < (? + 0.0001) AND weight > (? - 0.0001) AND type = 1 AND weightunit = " + WorkoutView.getPrefInt(context, 0, "weightunits");
		Cursor c = database.rawQuery(sql, new String[]{String.valueOf(weight - 0.000000001), String.valueOf(weight + 0.000000001)});
		int count = c.getCount();
		c.close();
		
		if(count>0)
			return true;
		else
			return false;
	}
	
	/**
	 * If the query throws, both rest columns are added, with defaults of 60 and 90. This path
	 * returns 0, not those defaults.
	 */
	public final int getRestTime(long exerciseId, boolean isLastRep)
	{
		openWritableDatabase();
		String sql = "SELECT rest_time, rest_time_last_rep FROM exercises WHERE id = " + exerciseId;
		Cursor c;
		try{
			c = database.rawQuery(sql, null);
		}catch(Exception e)
		{
			try{
				AppLog.error("Exception", e.getMessage());
				String query = "ALTER TABLE exercises ADD rest_time INTEGER DEFAULT 60";
				database.execSQL(query);
				query = "ALTER TABLE exercises ADD rest_time_last_rep INTEGER DEFAULT 90";
				database.execSQL(query);
				return 0;
			}catch(Exception ex)
			{
				AppLog.error("Exception", ex.getMessage());
				return 0;
			}
		}
		
		c.moveToFirst();
		int restTime = c.getInt(c.getColumnIndexOrThrow("rest_time"));
		if(isLastRep)
		{
			restTime = c.getInt(c.getColumnIndexOrThrow("rest_time_last_rep"));
		}
		c.close();
		return restTime;
	}
	
	/**
	 * The branch depends on the exercise type code. The weight is stored as given in the user's
	 * unit. The other unit is converted at 2.205 lb per kg and rounded to the exercise's step. For
	 * example, 100 kg gives 220.5 lb before rounding.
	 */
	public final void updateNextWorkouts(long exerciseId, int exerciseType, int setNumber, double weight, int failures, int reps)
	{
		openWritableDatabase();
		if(exerciseType == 5)
		{
			updateWeightColumns(exerciseId);
			ContentValues values = new ContentValues();
			values.put("failures", failures);
	        
			database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND set_number = " + setNumber, null);
		}
		else if(exerciseType == 15)
		{
			ContentValues values = new ContentValues();
			AppLog.debug("modifyNextWorkouts", exerciseId +" "+ weight + " " + failures);
			if(getWeightUnit().equals("kg"))
			{
				values.put("weightkg", weight); 
				values.put("weightlb", roundToIncrement(weight * 2.205, getRoundIncrement(1, exerciseId)));
			}
			else
			{
				values.put("weightlb", weight);
				values.put("weightkg", roundToIncrement(weight / 2.205, getRoundIncrement(0, exerciseId)));
			}
			
			values.put("failures", failures);
			
			if(SettingsStore.getPreferences(context).getBoolean("changeweightsforallreps", false))
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND exercisetype = 15 AND reps = " + reps, null);
			else
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND exercisetype = 15 AND reps = " + reps, null);
		}
		else if((exerciseType == 0 || exerciseType == 3) && SettingsStore.getPreferences(context).getBoolean("changeweights", true))
		{
			 
			ContentValues values = new ContentValues();
			AppLog.debug("modifyNextWorkouts", exerciseId +" "+ weight + " " + failures);
			if(getWeightUnit().equals("kg"))
			{
				values.put("weightkg", weight);
				values.put("weightlb", roundToIncrement(weight * 2.205, getRoundIncrement(1, exerciseId)));
			}
			else
			{
				values.put("weightlb", weight);
				values.put("weightkg", roundToIncrement(weight / 2.205, getRoundIncrement(0, exerciseId)));
			}
			
			values.put("failures", failures);
			
			// With changeweightsforallreps on, every type 0 or 3 set of the exercise gets the
			// weight. Otherwise only the set with this reps and set number does.
			if(SettingsStore.getPreferences(context).getBoolean("changeweightsforallreps", false))
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId +" AND (exercisetype = 0 OR exercisetype = 3)", null);
			else
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND (exercisetype = 0 OR exercisetype = 3) AND reps = " + reps + " AND set_number = " + setNumber, null);
		}
		else if(exerciseType == 16)
		{
			// Sets new reps and failures and leaves the weights untouched.
			ContentValues values = new ContentValues();
			values.put("reps", reps);
			values.put("failures", failures);
			
			if(SettingsStore.getPreferences(context).getBoolean("changeweightsforallreps", false))
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId +" AND (exercisetype = 0 OR exercisetype = 3)", null);
			else
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND (exercisetype = 0 OR exercisetype = 3) AND reps = " + reps + " AND set_number = " + setNumber, null);
		}
	}
	
	/**
	 * The asset is streamed to a temp file first, and that file is then handed to copyDatabaseFile
	 * to replace the database path.
	 */
	public final void copyDatabaseFromAssets() throws IOException
	{
		File databaseFile = WorkoutDatabase.context.getDatabasePath("MyApp.db");
		
		InputStream is = WorkoutDatabase.context.getAssets().open("MyApp.db");
		File tempFile = File.createTempFile("sqlite", "");
		FileOutputStream fos = new FileOutputStream(tempFile);
		
		byte[] buffer = new byte[1024];
		int read;
		while( (read = is.read(buffer, 0, buffer.length)) > 0)
		{
			fos.write(buffer, 0, read);
		}
		is.close();
		fos.close();
		copyDatabaseFile(tempFile, databaseFile);
	}
	
	/**
	 * unit 0 reads the kg step, and any other value reads the lb step. If the query or read fails,
	 * the rounding columns are added and the global increment for that unit is used.
	 */
	public final double getRoundIncrement(int unit, long exerciseId)
	{
		openWritableDatabase();
		double i;
		Cursor c = null;
		try{
			String sql = "SELECT roundkg, roundlb FROM exercises WHERE id = " + exerciseId;
			c = database.rawQuery(sql, null);
			c.moveToFirst();
			if(unit == 0)
				i = c.getDouble(c.getColumnIndexOrThrow("roundkg"));
			else
				i = c.getDouble(c.getColumnIndexOrThrow("roundlb"));
			c.close();
		}catch(Exception e)
		{
			if(c!=null) c.close();
			addRoundingColumns();
			if(unit == 0)
				i = WorkoutView.incrementKg;
			else
				i = WorkoutView.incrementLb;
		}
		
		// A step below 0.001, including a zero column value, becomes 1, so callers never get a
		// zero step.
		if(i < 0.001)
		{
			i =  1;
		}
		
		return i;
	}
	
	/**
	 * Only types 0 and 3 change. Rows are matched on the old reps and then rewritten with newReps,
	 * and failures reset to 0.
	 */
	public final void updateDependentSets(long exerciseId, int exerciseType, int setNumber, double weight, int reps, int newReps, long dependentIncrementId)
	{
		openWritableDatabase();
		if(exerciseType == 0 || exerciseType == 3)
		{
			ContentValues values = new ContentValues();
			AppLog.debug("modifyNextWorkouts", exerciseId +" "+ weight + " 0");
			if(getWeightUnit().equals("kg"))
			{
				values.put("weightkg", weight);
				values.put("weightlb", roundToIncrement(weight * 2.205, getRoundIncrement(1, exerciseId)));
			}
			else
			{
				values.put("weightlb", weight);
				values.put("weightkg", roundToIncrement(weight / 2.205, getRoundIncrement(0, exerciseId)));
			}
			
			values.put("failures", 0);
			values.put("reps", newReps);
			
			if(SettingsStore.getPreferences(context).getBoolean("changeweightsforallreps", false))
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId +" AND (exercisetype = 0 OR exercisetype = 3) AND reps = " + reps + " AND set_number = " + setNumber + " AND dependentIncrementID = " + dependentIncrementId, null);
			else
				database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND (exercisetype = 0 OR exercisetype = 3) AND reps = " + reps + " AND set_number = " + setNumber + " AND dependentIncrementID = " + dependentIncrementId, null);
		}
	}
	

	
	
	public final int countOneRepMaxes()
	{
		openWritableDatabase();
		int count = 0;
		// COUNT(*) always returns exactly one row, so count stays 0 only when the table is empty.
		Cursor c = database.rawQuery("SELECT COUNT(*) AS cnt FROM onerepmax", null);
		if(c.moveToNext())
		{
			count = c.getInt(c.getColumnIndexOrThrow("cnt"));
		}
		c.close();
		return count;
	}
	
	public final boolean hasSpecialSavedWorkout()
	{
		openWritableDatabase();
		Cursor c = database.rawQuery("SELECT * FROM savedworkout WHERE type "
				+ "= 40",null);
		boolean returnVal = false;
		if(c!=null)
		{
			if(c.getCount()>0)
				returnVal = true;
			c.close();
		}
		return returnVal;
	}
	
	
	/**
	 * If the insert fails, the history table is assumed to be an older schema. It is upgraded, the
	 * day name columns are added, and the insert is retried once. A second failure propagates to
	 * the caller.
	 */
	public final long insertHistory(long date, long programId, int dayNumber, int realdayNumber, int duration, String note, String dayName)
	{
		openWritableDatabase();
		AppLog.debug("InsertHistory", date + " " + new Date(date));
		ContentValues ivalues = new ContentValues();
		ivalues.put("date", date);
		ivalues.put("program_id", programId);
		ivalues.put("day", dayNumber);
		ivalues.put("realdays", realdayNumber);
		ivalues.put("duration", duration);
		ivalues.put("note", note);
		ivalues.put("day_name", dayName);
		
		try{
			return database.insertOrThrow("history", null, ivalues);
		}catch(Exception e)
		{
			AppLog.error("Exception", e.getMessage());
			upgradeHistoryTable(database);
			addDayNameColumns(database);
			return database.insertOrThrow("history", null, ivalues);
		}
	}
	
	/**
	 * Unlike updateNextWorkouts, both units are rounded to the exercise's step here, including the
	 * unit the user entered.
	 */
	public final void updateWeightByExerciseType(long exerciseId, double weight, long exerciseType)
	{
		AppLog.debug("modifyWeightByExerciseType", exerciseId +" "+ weight + " " + exerciseType);
		
		ContentValues values = new ContentValues();
		if(getWeightUnit().equals("kg"))
		{
			double value = roundToIncrement(weight, getRoundIncrement(0, exerciseId));
			values.put("weightkg", value);
			values.put("weightlb", roundToIncrement(weight * 2.205, getRoundIncrement(1, exerciseId)));
		}
		else
		{
			values.put("weightlb", roundToIncrement(weight, getRoundIncrement(1, exerciseId)));
			values.put("weightkg", roundToIncrement(weight / 2.205, getRoundIncrement(0, exerciseId)));
		}
		
		database.update("next_workout_exercises", values, "exercise_id = " + exerciseId + " AND exercisetype = "+exerciseType, null);
	}
}
