package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import logging.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {
	
	public SQLiteDatabase myWritableDb = null;
	/**
	 * This static context is used to read preferences.
	 */
	public static Context _context;
	
	
	
	public final void insertNoOfDaysInPrograms() {
		
		openWritableDatabase();
		
		try {
			// ALTER TABLE throws once the column exists, so on every later call the catch skips
			// all updates below and earlier values stay.
			myWritableDb.execSQL("ALTER TABLE programs ADD COLUMN noofdays INTEGER");
			
			ContentValues cv = new ContentValues();
			// The updates run from broad to narrow, each overwriting the last. All programs get 3,
			// category 1 gets 4 unless days = 12, and category 7 with days 4, 5 or 6 gets that
			// same number.
			cv.put("noofdays", 3);			
			myWritableDb.update("programs", cv, null, null);
			
			cv.put("noofdays", 4);			
			myWritableDb.update("programs", cv, "category = 1", null);
			
			cv.put("noofdays", 3);			
			myWritableDb.update("programs", cv, "category = 1 AND days = 12", null);
			
			cv.put("noofdays", 4);			
			myWritableDb.update("programs", cv, "category = 7 AND days = 4", null);

			cv.put("noofdays", 5);			
			myWritableDb.update("programs", cv, "category = 7 AND days = 5", null);

			cv.put("noofdays", 6);			
			myWritableDb.update("programs", cv, "category = 7 AND days = 6", null);

		} catch (Exception e) {
			AppLog.debug("insertNoOfDaysInPrograms", e.getMessage());
		}
		
	}
	
	
	
	// Recomputes the percentage based weights of the next workout from the given one rep max.
	public final void updatePercentageWeights(long exerciseId, double weightKg, double weightLb) {
		
		openWritableDatabase();
		
		double roundKg = getRoundIncrement(0, exerciseId);
		double roundLb = getRoundIncrement(1, exerciseId);
		
		AppLog.debug("updatePercentageWeights", roundKg + " " + roundLb);
		// Each weight is percentage times the max, rounded to the nearest increment. With
		// percentage 0.8, a 103 kg max and a 2.5 kg increment, 82.4 / 2.5 = 32.96 rounds to 33,
		// giving 82.5 kg.
		String query = "UPDATE next_workout_exercises SET weightkg = round( percentage * " +
				weightKg  + " / " + roundKg + ")*" + roundKg +
				", weightlb = round( percentage * " + weightLb + "/ "+ roundLb+
				")*"+roundLb+" WHERE exercise_id = " + exerciseId + " AND " +
				"( exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5 OR exercisetype = 7 OR exercisetype = 9 OR exercisetype = 10)";

		// An UPDATE passed to rawQuery runs only when the cursor is stepped, so moveToFirst is
		// what applies it. The cursor itself holds no rows.
		Cursor cursor = myWritableDb.rawQuery(query, null);
		cursor.moveToFirst();
		cursor.close();
		
		
		// Type 8 rows derive their weight from this exercise's max, so they are matched by
		// dependent_exercise_id instead of exercise_id.
		query = "UPDATE next_workout_exercises SET weightkg = round( percentage * " +
		weightKg  + " / " + roundKg + ")*" + roundKg +
		", weightlb = round( percentage * " + weightLb + "/ "+ roundLb+
		")*"+roundLb+" WHERE dependent_exercise_id = " + exerciseId + " AND " +
		"exercisetype = 8";

		myWritableDb.execSQL(query);

		
	}
	
	
	
	public final double getOneRepMax(int units_weight, long exerciseId) {
		
		// The field is read without opening it, so the database must already be open. Returns 0
		// when the exercise has no max. units_weight 0 means kg, anything else lb.
		String query = "SELECT weightkg, weightlb FROM onerepmax WHERE exercise_id = " + exerciseId;
		Cursor cursor = myWritableDb.rawQuery(query, null); 
		if(cursor == null || cursor.getCount() == 0) {
			if(cursor != null)
				cursor.close();
			return 0;
		}
		cursor.moveToFirst();

		
		double ret = 0;
		if(units_weight == 0) {
			ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
		}
		else {
			ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
		}
		cursor.close();		
		return ret;
		
	}
	
	
	
	public final void copyDatabaseFile(File source, File destination) throws IOException {
		AppLog.debug("DBHELPER", "HERE" + source.exists() + " " + source.toString());
		// Nothing happens when the source is missing. An existing destination is overwritten, and
		// closing each channel also closes its stream.
		if (source.exists()) {
	    	AppLog.debug("DBHELPER", "HERE");
	    	FileInputStream input = new FileInputStream(source);
	    	FileOutputStream output = new FileOutputStream(destination);
	        FileChannel src;
			src = input.getChannel();
			 FileChannel dst = null;
			 try {
				 dst = output.getChannel();
				 src.transferTo(0, src.size(), dst);
			 } finally {
				 try {
					 src.close();
				 } finally {
					 if (dst != null) dst.close();
				 }
			 }
		        
		        // Opening and closing through the helper lets SQLiteOpenHelper run its create or
		        // upgrade steps on its own database file.
		        SQLiteDatabase db = getWritableDatabase();
		       
		        db.close();
		        AppLog.debug("DBHELPER", "HERE 2");
		}
	}
	
    
	
	// Adds the note column to the history table when it is missing.
	public final void upgradeHistoryTable(SQLiteDatabase myWritableDb)
	{
		
		try {
		
			// A null argument falls back to the field, which is opened first.
			if(myWritableDb == null) {
				openWritableDatabase();
				
				myWritableDb = this.myWritableDb;
			}
			
		// Column names come back even when history has no rows, so the check works on an empty
		// table. The loop returns early when note already exists.
		Cursor cursor = myWritableDb.rawQuery("SELECT * FROM history", null);
        
        String[] columnNames =  cursor.getColumnNames();
        
        cursor.close();
        
        for(int i = 0 ; i < columnNames.length; i++) {
        	AppLog.debug("Upgradcalled", columnNames[i]);
        	 if(columnNames[i].equalsIgnoreCase("note")) {
        		 AppLog.debug("Upgradcalled", "DUDE ALL IS WELL");
        		 return;
        	 }
        }
		
		
		
        try {
        	
        	myWritableDb.execSQL("ALTER TABLE history ADD COLUMN note TEXT");
		
        }
        catch(Exception ex) {
        	AppLog.error("Exception", ex.getMessage());
        }
		
		}
		catch(
				Exception e) {
			AppLog.error("Exception", e.getMessage());
		}
		
			
	}
	
	
	public final void setWeightCount(int count, long weightId) {
		
		openWritableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put("count", count);

		
		myWritableDb.update("weights", cv, "id = " + weightId, null);
		
	}
	
	
	public final double getOneRepMaxInUnit(long exerciseId) {
		String query = "SELECT weightkg, weightlb FROM onerepmax WHERE exercise_id = " + exerciseId;
		// The reads match getOneRepMax, with the unit taken from getWeightUnit.
		Cursor cursor = myWritableDb.rawQuery(query, null); 
		if(cursor == null || cursor.getCount() == 0) {
			if(cursor != null)
				cursor.close();
			return 0;
		}
		cursor.moveToFirst();

		
		double ret = 0;
		if(getWeightUnit().equals("kg")) {
			ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
		}
		else {
			ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
		}
		cursor.close();		
		return ret;
		
	}
	
	

	public final void incrementOneRepMax(long exerciseId, double incrementKg, double incrementLb, boolean additionalChange) {
		
		openWritableDatabase();
		
		AppLog.debug("UPDATE1RMCALLED", "incrementOneRepMax " + exerciseId + " " + incrementKg + " " + incrementLb + " " + additionalChange);
		
		AppLog.debug("UPDATE1RMCALLED", "Old Values: " + getOneRepMax(0, exerciseId) + " " + getOneRepMax(1, exerciseId));
		 
		
		ContentValues values = new ContentValues();
  		
        values.put("failures", 0);
        
        
        // Raising the max clears the failure count on every next-workout row of this exercise.
        myWritableDb.update("next_workout_exercises", values, "exercise_id = " + exerciseId, null);
        
        // The current max is copied into the old columns before it changes, so getAllOneRepMaxes
        // can return the previous value beside the new one.
        String query = "UPDATE onerepmax SET oldweightkg = weightkg, oldweightlb = weightlb WHERE exercise_id = " + exerciseId;
        myWritableDb.execSQL(query);
        
        
        AppLog.debug("UPDATE1RMCALLED", "I am here " + incrementKg + " " + incrementLb);
        
        
		// With additionalChange the increment is applied twice, so 100 kg plus 2.5 becomes 105 kg.
		if(additionalChange) {
			query = "UPDATE onerepmax SET weightkg = weightkg + "+ incrementKg+", weightlb = weightlb + "+ incrementLb +" WHERE exercise_id = "+exerciseId;
			myWritableDb.execSQL(query);
		}
		query = "UPDATE onerepmax SET weightkg = weightkg + "+ incrementKg+", weightlb = weightlb + "+ incrementLb +" WHERE exercise_id = "+exerciseId;
		myWritableDb.execSQL(query);
		
        
		double weightKg = getOneRepMax(0, exerciseId);
		double weightLb =getOneRepMax(1, exerciseId);
		

		
		double roundKg = getRoundIncrement(0,exerciseId);
		double roundLb = getRoundIncrement(1, exerciseId);

		
		AppLog.debug("UPDATE1RMCALLED", "New Values: " + weightKg + " " + weightLb + " " + query);
		
		// Unlike updatePercentageWeights, this recomputes every row of the exercise, whatever its
		// exercisetype.
		query = "UPDATE next_workout_exercises SET weightkg = round( percentage * " +
				weightKg  + " / " + roundKg + ")*" + roundKg +
				", weightlb = round( percentage * " + weightLb + "/ "+ roundLb+
				")*"+roundLb+" WHERE exercise_id = " + exerciseId;

		myWritableDb.execSQL(query);
		
		
	}
	
	
	
	public final void setRestTimes(long exerciseId, String time1, String time2, String time3)
	{
		
		openWritableDatabase();
		
		ContentValues values = new ContentValues();
		
		values.put("resttime1", time1);
		values.put("resttime2", time2);
		values.put("resttime3", time3);
		
		// Every next-workout row of this exercise gets the same three rest times.
		myWritableDb.update("next_workout_exercises", values, "exercise_id = " + exerciseId, null);
		
	}
	
	

    public final Cursor getEstimatedOneRepMaxes(long exerciseId)
    {
        openWritableDatabase();
                // Each set is estimated as weight × (1 + reps/30), so 100 kg for 5 reps gives
                // about 116.7 kg. The MAX against weight × (1 − reps/30) keeps the larger of the
                // two, which is the second form when weight is negative. Putting the join
                // condition in WHERE drops unmatched rows as an inner join would. Rows come best
                // first.
                String getBestSetsQuery = "SELECT MAX(weightkg*reps*0.033333+weightkg, -weightkg*reps*0.033333+weightkg) as bestkg, " +

        " MAX(weightlb*reps*0.033333+weightlb, -weightlb*reps*0.033333+weightlb) as bestlb, " +
        " date, weightkg, weightlb, reps FROM " +
           " (SELECT weightkg, weightlb, reps, date FROM history_exercises LEFT JOIN history WHERE  history_exercises.history_id = history.id AND exercise_id = " + exerciseId + " AND reps > 0 ) " +
        " ORDER BY bestkg DESC";
                
                AppLog.debug("get1RepMaxReal", getBestSetsQuery);
                Cursor bestSets = myWritableDb.rawQuery(getBestSetsQuery, null);
        // The caller must close this cursor.
        return bestSets;
    }


	
	
	
	public final void setOneRepMax(long exerciseId, double kgAdditional) {
		
		openWritableDatabase();
		
		// Deleting before inserting keeps one row per exercise. The old-weight columns are not
		// carried over.
		myWritableDb.delete("onerepmax", "exercise_id = " + exerciseId, null);
		
		
		// The value is in the user's unit, and the other unit is derived with 2.205, so 100 kg
		// stores 220.5 lb.
		if(getWeightUnit().equals("kg")) {
			ContentValues values = new ContentValues();
	  		
	        values.put("exercise_id", exerciseId);
	        values.put("weightkg", kgAdditional);
	        values.put("weightlb", kgAdditional * 2.205);
	        
	        
	        myWritableDb.insertOrThrow("onerepmax", null, values);
		}
		else {
			
			ContentValues values = new ContentValues();
	  		
	        values.put("exercise_id", exerciseId);
	        values.put("weightkg", kgAdditional / 2.205);
	        values.put("weightlb", kgAdditional);
	        
	        
	        myWritableDb.insertOrThrow("onerepmax", null, values);
	   
		}


		
	}

	
	
	
	
	public final void addWeightEntry(int count, double value) {
		
		openWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("weight", value);
		values.put("count", count);
		values.put("type", 1);
        
        // The unit is stored from the "weightunits" preference, defaulting to 0.
        values.put("weightunit", WorkoutView.getPrefInt(_context, 0, "weightunits"));
        
        myWritableDb.insertOrThrow("weights", null, values);
		
		
	}
	

	
	
	
	public final void setExerciseRoundingIncrement(long exerciseId, double roundingIncrement) {
		
		openWritableDatabase();
		
		
		if(getWeightUnit().equals("kg")) {
			// Only the column for the current unit changes. If that column is missing the UPDATE
			// throws, the rounding columns are added, and the same statement is rerun with
			// execSQL.
			String queryKgRounding = "UPDATE exercises SET roundkg = " + roundingIncrement + " WHERE id = " + exerciseId;
			Cursor cur = null;
			try {
					 cur = myWritableDb.rawQuery(queryKgRounding, null);
					 cur.moveToFirst();
					cur.close();
					}
					catch(Exception e) {
						addRoundingColumns();
						if(cur != null) cur.close();
						myWritableDb.execSQL(queryKgRounding);
					}
		}
		else {
			String queryLbRounding = "UPDATE exercises SET roundlb = " + roundingIncrement + " WHERE id = " + exerciseId;
			Cursor cur = null;
			try {
					 cur = myWritableDb.rawQuery(queryLbRounding, null);
					 cur.moveToFirst();
					cur.close();
					}
					catch(Exception e) {
						if(cur != null) cur.close();
						addRoundingColumns();
						myWritableDb.execSQL(queryLbRounding);
					}
		}
		
		
	}
	
	
	public final ArrayList getAdditionalPrograms(boolean addNextWorkout) {
		openWritableDatabase();
		
		ArrayList<WorkoutItem> stringArray = new ArrayList<WorkoutItem>();
		
		if(1 == 0)
			return stringArray;
		
		if(addNextWorkout) {
			//get the next workout program
			Cursor cursor = myWritableDb.rawQuery("SELECT * FROM next_workout INNER JOIN programs ON next_workout.program_id = programs.id", null, null);
			if(cursor.moveToNext()) {
			String temp_routine = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
			
			// Id -1 marks the next-workout entry. It is always first and stays apart from the
			// additional workouts, which carry real row ids.
			WorkoutItem wi = new WorkoutItem(-1, temp_routine);
			stringArray.add(wi);
			}
			cursor.close();
		}
		
		// The alias names the additional_workouts id, since programs has an id column too.
		Cursor cursor = myWritableDb.rawQuery("SELECT *, additional_workouts.id as id FROM additional_workouts INNER JOIN programs ON additional_workouts.program_id = programs.id ", null, null);
		
		while(cursor.moveToNext()) {
			String temp_routine = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
			long temp_id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
			
			WorkoutItem wi = new WorkoutItem(temp_id, temp_routine);
			stringArray.add(wi);
		}
		
		AppLog.debug("getAdditionalPrograms", "Size: " + stringArray.size());
		
		cursor.close();
		
		
		return stringArray;
	}
	
	
	public final void replaceOneRepMaxes(HashMap temp) {
		
		openWritableDatabase();
		
		// The whole table is emptied first, so an empty map leaves no maxes. Keys must be Long ids
		// and values Double weights in the current unit, or the casts throw.
		myWritableDb.delete("onerepmax", null, null);
		for(int i = 0 ; i < temp.size(); i++) {
			
			AppLog.debug("insert1RM", temp.keySet().toArray()[i] + " " + temp.get(temp.keySet().toArray()[i]));
		
			if(getWeightUnit().equals("kg")) {
			ContentValues values = new ContentValues();
	  		
	        values.put("exercise_id", (Long)(temp.keySet().toArray()[i]));
	        values.put("weightkg", (Double)(temp.get(temp.keySet().toArray()[i])));
	        values.put("weightlb", (Double)(temp.get(temp.keySet().toArray()[i])) * 2.205);
	        
	        
	        myWritableDb.insertOrThrow("onerepmax", null, values);
			}
			else {

				ContentValues values = new ContentValues();
		  		
		        values.put("exercise_id", (Long)(temp.keySet().toArray()[i]));
		        values.put("weightkg", (Double)(temp.get(temp.keySet().toArray()[i])) / 2.205);
		        values.put("weightlb", (Double)(temp.get(temp.keySet().toArray()[i])));
		        
		        
		        myWritableDb.insertOrThrow("onerepmax", null, values);
				
			}
		}
		
	}
	
	
	
	public final void updateSetInNextWorkout(ContentValues values, long nextId, int exerciseNumber, int setNumber) {
		openWritableDatabase();
		
		AppLog.debug("updateSetInNextWorkout", exerciseNumber + " " + setNumber);
		
		
		// A set is identified by next_id, exercise_number and set_number together.
		myWritableDb.update("next_workout_exercises", values, "next_id = " + nextId + " AND exercise_number = "+ exerciseNumber+" AND set_number = "+ setNumber, null);
		
	}
	
	
	public final ArrayList getAllOneRepMaxes() {
		openWritableDatabase();
		
		Cursor cursor = myWritableDb.rawQuery("SELECT * FROM onerepmax JOIN exercises WHERE exercises.id = onerepmax.exercise_id ORDER BY " +
				"lower(exercise_name) ASC", null);
		
		ArrayList<SetRecord> ret = new ArrayList<SetRecord>();
		
		
		while(cursor.moveToNext()) {
			long exerciseId = cursor.getLong(cursor.getColumnIndex("exercise_id"));
			double weightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
			double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
			
			
			double oldWeightKg = cursor.getDouble(cursor.getColumnIndexOrThrow("oldweightkg"));
			double oldWeightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("oldweightlb"));
			

			
			SetRecord sr = new SetRecord();
			sr.exerciseId = exerciseId; sr.weightKg = weightKg; sr.weightLb = weightLb; sr.oldWeightKg = oldWeightKg; sr.oldWeightLb = oldWeightLb;
			ret.add(sr);
		}
		
		cursor.close();
		
		return ret;
		
	}
	
	
	
	public final void updateTexasIncrement(long currentExercise, double increment) {
		
		openWritableDatabase();
		
		AppLog.debug("UPDATE1RMCALLED", "updating texas method Increment");
		
		 double incrementLb = 0;
		
		if(getWeightUnit().equals("kg")) {
			
			incrementLb  = increment * 2.205;

	}
	else {
		
		incrementLb = increment;
		increment /= 2.205;
	}
		

      
        // Only rows already carrying an increment above zero change. In lb mode 5 lb stores 5 /
        // 2.205 ≈ 2.27 kg.
        String query = "UPDATE next_workout_exercises SET incrementkg = " + increment + ",  incrementlb = " + incrementLb  + " WHERE exercise_id = " + currentExercise +
        " AND incrementkg > 0";
       
        myWritableDb.execSQL(query);
        
	}
	
	
	
	public final double getBarbellWeight(long exerciseId) {
		
		openWritableDatabase();
		
		String query = "SELECT * FROM exercises WHERE id = " + exerciseId;
		Cursor cursor = myWritableDb.rawQuery(query, null);
		cursor.moveToFirst();
		
		double ret = 10;
		try {
			
			if(getWeightUnit().equals("kg")) {
			 ret = cursor.getDouble(cursor.getColumnIndexOrThrow("barbell_kg"));
			 cursor.close();

		}
		
			else {
			ret = cursor.getDouble(cursor.getColumnIndexOrThrow("barbell_lb"));
			cursor.close();

		}
		}
			catch(Exception e) {
				// Reading throws when the barbell columns are missing or when no exercise has this
				// id. In that case the columns are added and 20 kg or 45 lb is returned.
				AppLog.error("Exception", e.getMessage());

					cursor.close();
			
				addBarbellKgColumn();
				addBarbellLbColumn();

			
				if(getWeightUnit().equals("kg")) {
					
					ret = 20;

			}
				else {
					ret = 45;
				}
					
				
			}

		return ret;
	}
	
	
	
	
	public final void setTonnageMultiple(int value ,long exerciseId) {
		
		openWritableDatabase();
		
		String queryKgRounding = "UPDATE exercises SET tonnage_multiple = " + value + " WHERE id = " + exerciseId;
		Cursor cur = null;
		try {
				 // The same lazy-execution pattern applies here. A missing column is added and the
				 // update rerun.
				 cur = myWritableDb.rawQuery(queryKgRounding, null);
				 cur.moveToFirst();
				cur.close();
				}
				catch(Exception e) {
					if(cur != null) cur.close();
					addTonnageMultipleColumn();
					myWritableDb.execSQL(queryKgRounding);
				}
		
		
	}
	
	
	
	public final double getBodyWeight(long day) {
		
		openWritableDatabase();
		
		// This matches one exact date value. -1 means there is no entry for that day.
		String query = "Select * from body_weight where date = " + day;
		Cursor cursor = myWritableDb.rawQuery(query, null);
		if(cursor == null || cursor.getCount() == 0) {
			if(cursor != null)
				cursor.close();
			return -1;
		}
		cursor.moveToFirst();
		
		if(cursor.getCount() > 0) {
			double ret = 0;
			try {
			if(getWeightUnit().equals("kg")) {
				ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightkg"));
			}
			else {
				ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
			}
			}
			catch(Exception e) {
				// Old tables hold a single weight column. The unit columns are added, and this
				// cursor, opened before that, still reads the old column.
				addWeightUnitColumnsToBodyWeight();
				ret = cursor.getDouble(cursor.getColumnIndexOrThrow("weight"));
			}
			cursor.close();
		return ret;
		
	}
	
	else {

		return -1;
	}
	}
	
	
	
	public final void setDefaultRoundingIncrement(double value) {
		
		openWritableDatabase();
		
		if(getWeightUnit().equals("kg")) {
			String queryKgRounding = "UPDATE exercises SET roundkg = " + value ;
			Cursor cur = null;
			try {
					 cur = myWritableDb.rawQuery(queryKgRounding, null);
					 cur.moveToFirst();
					cur.close();
					}
					catch(Exception e) {
						if(cur != null) cur.close();
								addRoundingColumns();
								myWritableDb.execSQL(queryKgRounding);
					}
		}
		else {
			String queryLbRounding = "UPDATE exercises SET roundlb = " + value;
			Cursor cur = null;
			try {
					 cur = myWritableDb.rawQuery(queryLbRounding, null);
					 cur.moveToFirst();
					cur.close();
					}
					catch(Exception e) {
						if(cur != null) cur.close();
						addRoundingColumns();
				
				myWritableDb.execSQL(queryLbRounding);
			}
		}
		
		// A new increment changes the stored weights, so they are recomputed right after.
		recalculateRoundedWeights();
		
		
	}
	
	
	
	public final Cursor getBodyWeights(Date sdate, Date edate) {
		
		openWritableDatabase();
		
		AppLog.debug("getBodyWeights", sdate.toString() + " " + edate.toString());
		
		// Both bounds are inclusive, in milliseconds from Date.getTime. The caller closes the
		// cursor.
		String query = "Select * from body_weight WHERE date >= " + sdate.getTime() + " AND date <= " + edate.getTime() + " ORDER BY date ASC";
	     Cursor cursor = myWritableDb.rawQuery(query, null);
	     return cursor;
	    
	}
	
	
	
	
	// Recomputes all next workout weights and rounds them to each exercise's increment.
	public final void recalculateRoundedWeights() {
        // The field is used without opening it, so it must already be open, as
        // setDefaultRoundingIncrement ensures.
        Cursor cursor = myWritableDb.rawQuery("SELECT * FROM onerepmax", null);
        if(cursor != null) {
		cursor.moveToFirst();
		
        	for(int i = 0; i < cursor.getCount(); i++) {
        		updatePercentageWeights(cursor.getLong(cursor.getColumnIndex("exercise_id")), cursor.getDouble(cursor.getColumnIndex("weightkg")), cursor.getDouble(cursor.getColumnIndex("weightlb")));
        	
        		cursor.moveToNext();
        	}
        }
        
        if(cursor != null)
        cursor.close();
		

      
        // Only the current unit's column is rounded again, each row using its own exercise's
        // increment.
        if(getWeightUnit().equals("kg")) {
            
            String queryKg = "UPDATE next_workout_exercises SET  weightkg = round( weightkg / " +
            		"(SELECT roundkg FROM exercises WHERE next_workout_exercises.exercise_id = exercises.id) ) * " +
            				"(SELECT roundkg FROM exercises WHERE next_workout_exercises.exercise_id = exercises.id)";
            
            myWritableDb.execSQL(queryKg);
        }
        else {
            String queryLb = "UPDATE next_workout_exercises SET  weightlb = round( weightlb / " +
            "(SELECT roundlb FROM exercises WHERE next_workout_exercises.exercise_id = exercises.id) )*" +
            "(SELECT roundlb FROM exercises WHERE next_workout_exercises.exercise_id = exercises.id)";
            
      
            myWritableDb.execSQL(queryLb);
        }
		
	}
	
	
	
	public final int getFreeCustomWorkoutCount()
	{
		openWritableDatabase();
		
		try {
			  Cursor cursor = myWritableDb.rawQuery("SELECT count FROM freecustomworkouts", null);
		        
		        cursor.moveToFirst();
		        int ret = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
		        
		        
		        cursor.close();
		        return ret;
		        }
			  catch(Exception ex) {

	        	AppLog.error("Exception", ex.getMessage());
	        	
	        	// A missing table is created on first use and seeded with one row. Later calls
	        	// read count from that row.
	        	myWritableDb.execSQL("create table freecustomworkouts (id integer primary key, count integer, backedup integer)");
	        	ContentValues values = new ContentValues();
     	        		 
	        	values.put("count", 5);
	        	values.put("backedup", 5);

	        	myWritableDb.insertOrThrow("freecustomworkouts", null, values);
	        	
	        	return 3;
	  
			  }
	        }
	}
