package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.gson.Gson;
import java.util.ArrayList;
import logging.Logger2;
import prefs.PreferenceUtils;

public final class WorkoutDatabase extends SQLiteOpenHelper {
	public static Context context;
	public SQLiteDatabase database = null;
	
	public final WorkoutProgram getNextWorkout(long id) {
		openWritableDatabase();

		WorkoutProgram nextWorkout = new WorkoutProgram();
		nextWorkout.workoutId = id;
		
		Logger2.log("getNextWorkout", "id is "+id);
		
		String query = 	"SELECT *, programs.program_days as programdays, next_workout.id as rid "+
			"FROM "+
			" next_workout "+
			"LEFT OUTER JOIN programs "+
			"ON next_workout.program_id = programs.id"+
								" ORDER BY date ASC";
								
		// -1 and -10 load the first pending workout instead of a specific one
		if (id != -1L && id != -10L) {
			query = 	"SELECT *, programs.program_days as programdays, next_workout.id as rid "+
				"FROM "+
				" next_workout "+
				"LEFT OUTER JOIN programs "+
				"ON next_workout.program_id = programs.id "+
									" WHERE next_workout.id = "+id+" ORDER BY date ASC";		
		}
		
		Cursor workout = database.rawQuery(query, null);
		Logger2.log("getNextWorkout", "query is "+query+" "+workout.getCount());

		// No matching row falls back to the placeholder workout -10. This also happens for -1 and
		// -10 when next_workout is empty, so exercises are then loaded with next_id = -10.
		if (workout.getCount() == 0) {
			query = "SELECT * FROM next_workout WHERE next_workout.id = "+id;
			
			Cursor checkCurs = database.rawQuery(query, null);
			
			Logger2.log("checkException", "Workout id is "+id);
			
			while (checkCurs.moveToNext()) {
				long p = checkCurs.getLong(checkCurs.getColumnIndexOrThrow("program_id"));
				int d = checkCurs.getInt(checkCurs.getColumnIndexOrThrow("day"));
				
				Logger2.log("checkException", "Workout id is "+id+"Program ID: "+p+" Day: "+d);
				
				query = "SELECT * FROM programs WHERE id = " + p;
				
				Cursor progc = database.rawQuery(query, null);
				
				while (progc.moveToNext()) {
					String pName = progc.getString(progc.getColumnIndexOrThrow("routine"));
					
					Logger2.log("checkException", pName+" ");
				}
				
				progc.close();
			}
			
			checkCurs.close();
			
			checkCurs = database.rawQuery("SELECT * FROM next_workout WHERE id = -10", null);
			
			int c = checkCurs.getCount();
			checkCurs.close();
			
			Logger2.log("getNextWorkout", "Cursor is null.-10 "+c);

			id = -10;
		} else {
			workout.moveToFirst();

			// SELECT * over the join returns an id column from both tables, so the next_workout id
			// is read through the rid alias.
			nextWorkout.workoutId = workout.getLong(workout.getColumnIndexOrThrow("rid"));

			try { 
				nextWorkout.dayName = workout.getString(workout.getColumnIndexOrThrow("day_name"));
			} catch (Exception e) { }

			nextWorkout.shortName = workout.getString(workout.getColumnIndexOrThrow("routine_short_name"));
			nextWorkout.programId = workout.getInt(workout.getColumnIndexOrThrow("program_id"));
			nextWorkout.currentDay = workout.getInt(workout.getColumnIndexOrThrow("day"));
			nextWorkout.dayCount = workout.getInt(workout.getColumnIndexOrThrow("days"));
			nextWorkout.realDayCount = workout.getInt(workout.getColumnIndexOrThrow("realdays"));
			nextWorkout.programDayCount = workout.getInt(workout.getColumnIndexOrThrow("programdays"));
			nextWorkout.category = workout.getInt(workout.getColumnIndexOrThrow("category"));

			// Older databases lack these columns. The catch adds the column and uses a default for
			// this load, so later loads read the stored value.
			try { 
				nextWorkout.updateWeightsAfter = workout.getInt(workout.getColumnIndexOrThrow("when_to_update_weights"));
			} catch (Exception e) {
				addWhenToUpdateWeightsColumn(database);

				// Default used until the new column holds data.
				nextWorkout.updateWeightsAfter = 100;
			}
		}
			
		workout.close();

		int lastExerciseNumber = -1;
		
		// The placeholder always has no day name and day -1, whatever the earlier rows held.
		if (id == -10) {
			nextWorkout.workoutId = -10;
			nextWorkout.dayName = "";
			nextWorkout.currentDay = -1;
		}

		Logger2.log("getNextWorkout", nextWorkout.workoutId + " " + nextWorkout.programId + " " + nextWorkout.shortName + " " +
				nextWorkout.currentDay + " " + nextWorkout.dayCount + " " + nextWorkout.realDayCount + " " + nextWorkout.programDayCount
				+ " " + nextWorkout.category + " " + nextWorkout.dayName);

		String exerciseQuery = 	"SELECT * FROM next_workout_exercises INNER JOIN " +
			"exercises ON next_workout_exercises.exercise_id = exercises.id WHERE next_id = "+nextWorkout.workoutId+" ORDER BY exercise_number, "+
				"set_number";

        workout = database.rawQuery(exerciseQuery, null);
		workout.moveToFirst();
		
		ArrayList<ExerciseConfig> exerciseList = new ArrayList<>();
		ExerciseConfig exerciseConfig = null;

		// One row per set; rows with the same exercise number belong to the same exercise
		for (int set = 0; set<(workout.getCount()); set++) {
			int exerciseNumber = workout.getInt(workout.getColumnIndexOrThrow("exercise_number"));
			
			Logger2.log("GETNEXTWORKOUT", set+" ");
			
			if (lastExerciseNumber == exerciseNumber) {
				exerciseConfig = exerciseList.get(exerciseList.size() - 1);
			} else {
				exerciseConfig = new ExerciseConfig(0);
				exerciseList.add(exerciseConfig);

				exerciseConfig.exerciseId = workout.getLong(workout.getColumnIndexOrThrow("id"));
				
				try {
					exerciseConfig.dependentExerciseId = workout.getLong(workout.getColumnIndexOrThrow("dependent_exercise_id"));
				} catch (Exception e) {
					addDependentExerciseIdColumns(database);
				}
				
                exerciseConfig.name = workout.getString(workout.getColumnIndexOrThrow("exercise_name"));
				exerciseConfig.incrementKg = workout.getDouble(workout.getColumnIndexOrThrow("incrementkg"));
				exerciseConfig.incrementLb = workout.getDouble(workout.getColumnIndexOrThrow("incrementlb"));
				exerciseConfig.failures = 0;
				exerciseConfig.type = 0;
				exerciseConfig.sameWeight = true;

				exerciseConfig.restTime1 = workout.getInt(workout.getColumnIndexOrThrow("resttime1"));
				exerciseConfig.restTime2 = workout.getInt(workout.getColumnIndexOrThrow("resttime2"));
				exerciseConfig.restTime3 = workout.getInt(workout.getColumnIndexOrThrow("resttime3"));
				exerciseConfig.failures = workout.getInt(workout.getColumnIndexOrThrow("failures"));
				exerciseConfig.failuresAllowed = workout.getInt(workout.getColumnIndexOrThrow("failuresallowed"));
                exerciseConfig.type = workout.getInt(workout.getColumnIndexOrThrow("type"));
				exerciseConfig.exerciseType = workout.getInt(workout.getColumnIndexOrThrow("exercisetype"));

				// Type 3 is loaded as type 0.
				if (exerciseConfig.exerciseType == 3) {
					exerciseConfig.exerciseType = 0;
				}

				try {
					exerciseConfig.barbellKg = workout.getDouble(workout.getColumnIndexOrThrow("barbell_kg"));
				} catch (Exception e) {
					addBarbellKgColumn();
					
					Logger2.log("GetNextWorkout", e.getMessage());
				}

				try {
					exerciseConfig.barbellLb = workout.getDouble(workout.getColumnIndexOrThrow("barbell_lb"));
				} catch (Exception e) {
					addBarbellLbColumn();
					
					Logger2.log("GetNextWorkout", e.getMessage());
				}
				
				try {
					exerciseConfig.deloadPercentage = workout.getInt(workout.getColumnIndexOrThrow("deload_percentage"));
				} catch (Exception e) {
					addDeloadPercentageColumn(database);
					// Default deload of 10 while the column is missing.
					exerciseConfig.deloadPercentage = 10;
					
					Logger2.log("GetNextWorkout", e.getMessage());
				}

				try {
					exerciseConfig.increment = workout.getString(workout.getColumnIndexOrThrow("increment"));

					Logger2.log("loadNextWorkout", exerciseConfig.increment);
					
					// Exercise type 7 stores its increment scheme as JSON
					if (exerciseConfig.increment != null && !exerciseConfig.increment.equals("") && exerciseConfig.exerciseType == 7) {
						Gson gson = new Gson();
						exerciseConfig.incrementScheme = (IncrementScheme) gson.b(IncrementScheme.class, exerciseConfig.increment);
					}
					
					if (exerciseConfig.increment == null) exerciseConfig.increment = "";
				} catch (Exception e) {
					deleteIncrementFallback(database);

					addDependentExerciseIdColumns(database);
				}
	
				// dependentIncrementID decides the final increment: -1 clears it, any other value
				// replaces it with the stored scheme, and a missing column also leaves it empty.
				try {
					exerciseConfig.dependentIncrementId = workout.getLong(workout.getColumnIndexOrThrow("dependentIncrementID"));

					Logger2.log("loadNextWorkout", exerciseConfig.dependentIncrementId+" ");
					
					if (exerciseConfig.dependentIncrementId == -1) {
						exerciseConfig.increment = "";
					} else {
						exerciseConfig.increment = getIncrementScheme(exerciseConfig.dependentIncrementId);

						if (exerciseConfig.increment != null && !exerciseConfig.increment.equals("") && exerciseConfig.exerciseType == 7) {
							Gson gson = new Gson();
							exerciseConfig.incrementScheme = (IncrementScheme) gson.b(IncrementScheme.class, exerciseConfig.increment);
						}
						
						if (exerciseConfig.increment == null) exerciseConfig.increment = "";
					}
				} catch (Exception e) {
					addIncrementColumns(database);
	
					exerciseConfig.dependentIncrementId = -1;
					exerciseConfig.increment = "";
				}
				
				lastExerciseNumber = exerciseNumber;
			}
			
			// Read on every row rather than once per exercise, so the last set of an exercise sets
			// its value.
			try {
				exerciseConfig.incrementType = workout.getInt(workout.getColumnIndexOrThrow("increment_type"));
			} catch (Exception e) {
				addIncrementTypeColumn(database);
				
				exerciseConfig.incrementType = 0;
				if (exerciseConfig.exerciseType == 3) {
					exerciseConfig.incrementType = 10;
				} else if (exerciseConfig.exerciseType == 5) {
					exerciseConfig.incrementType = 8;
				}

				Logger2.log("GetNextWorkout", e.getMessage());
			}

			// Also read on every row, so the last set wins.
			try {
				exerciseConfig.supersetNumber = workout.getInt(workout.getColumnIndexOrThrow("supersetnumber"));
			} catch (Exception e) {
				addSupersetNumberColumns(database);
			}
			
			Logger2.log("GetNextWorkout", exerciseConfig.name + "2 " + exerciseConfig.exerciseType + " " + exerciseConfig.incrementType);
			
			try {
				exerciseConfig.rpeList.add(workout.getDouble(workout.getColumnIndexOrThrow("RPE")));
			} catch (Exception e) {
				addRpeColumns(database);
				
				// Each set still gets an RPE entry, 8, so rpeList stays the same length as
				// repsList.
				exerciseConfig.rpeList.add(8d);
			}
			
            // Per-set lists grow by one entry per row, so index i in each list describes the same
            // set.
            exerciseConfig.repsList.add(workout.getInt(workout.getColumnIndexOrThrow("reps")));

			exerciseConfig.repTypeList.add(workout.getInt(workout.getColumnIndexOrThrow("reptype")));

			exerciseConfig.weightsKgList.add(workout.getDouble(workout.getColumnIndexOrThrow("weightkg")));
			exerciseConfig.weightsLbList.add(workout.getDouble(workout.getColumnIndexOrThrow("weightlb")));
			exerciseConfig.percentageList.add(workout.getDouble(workout.getColumnIndexOrThrow("percentage")));
			exerciseConfig.incrementLbList.add(workout.getDouble(workout.getColumnIndexOrThrow("incrementlb")));
			exerciseConfig.incrementKgList.add(workout.getDouble(workout.getColumnIndexOrThrow("incrementkg")));

			workout.moveToNext();
		}

		nextWorkout.exerciseCount = exerciseList.size();
		nextWorkout.exerciseList = exerciseList;

		workout.close();

		return nextWorkout;
	}

	public final void insertExercise(long programId, long exerciseId, double weightKg, double weightLb, int reps, int set,
			int exNo, int failuresAllowed, double incrementKg, double incrementLb, int restTime, int restTime2,
			int restTime3, int day, double percentage, int repType, int incrementType, boolean doubleIncrement,
			int exerciseType, int deloadPercentage, String dayName, long dependentExerciseID,
			String incrementSchemeJSON, long dependentIncrementId, int supersetNumber, double RPE) {
		
		openWritableDatabase();
		
		Logger2.log("insertExercise", programId+" "+exerciseId+" "+reps+" "+set+" "+exNo+" "+day+" "+dayName);
		Logger2.log("insertExercise", incrementType+" "+doubleIncrement+
					" "+incrementKg+" "+incrementLb);
		Logger2.log("insertExercise", "dependentIncrementID "+dependentIncrementId);
		
		ContentValues cValues = new ContentValues();
		cValues.put("program_id", programId);
		cValues.put("exercise_id", exerciseId);
		cValues.put("weightkg", weightKg);
		cValues.put("weightlb", weightLb);
		cValues.put("reps", reps);
		cValues.put("set_number", set);
		cValues.put("exercise_number", exNo);
		cValues.put("failuresallowed", failuresAllowed);
		cValues.put("deload_percentage", deloadPercentage);
		cValues.put("incrementkg", incrementKg);
		cValues.put("percentage", percentage);
		cValues.put("resttime1", restTime);
		cValues.put("resttime2", restTime2);
		cValues.put("incrementlb", incrementLb);
		cValues.put("resttime3", restTime3);
		cValues.put("day_number", day);
		cValues.put("reptype", repType);
		cValues.put("exercisetype", exerciseType);
		cValues.put("increment", incrementSchemeJSON);
		cValues.put("dependentIncrementID", dependentIncrementId);
		cValues.put("dependent_exercise_id", dependentExerciseID);
		
		// Types 0 and 3 always store percentage 1.0, overwriting the value put above.
		if (exerciseType == 0 || exerciseType == 3) {
			cValues.put("percentage", 1.0);
		} 
		
		// Columns are ensured before the insert so that the day name, RPE, increment type and
		// superset values below have somewhere to go.
		addIncrementColumns(database);
		addIncrementTypeColumn(database);
		addSupersetNumberColumns(database);
		addDayNameColumns(database);
		addRpeColumns(database);
		
		Logger2.log("insertExercise", "Day name is "+dayName+" ");
		cValues.put("day_name", dayName);
		cValues.put("RPE", RPE);
		
		// The given increment type is stored only when doubleIncrement is set; otherwise 0 is
		// stored.
		if (doubleIncrement) {
			cValues.put("increment_type", incrementType);	
		} else {
			cValues.put("increment_type", 0);
		}
		
		cValues.put("supersetnumber", supersetNumber);

		// On failure, the deload_percentage column is added and the insert is retried once. A
		// second failure is only logged and the row is not stored.
		try {
			database.insertOrThrow("program_exercises", null, cValues);
		} catch (Exception e) {
			Logger2.logError("Exception", e.getMessage());

			try {
				addDeloadPercentageColumn(database);
				database.insertOrThrow("program_exercises", null, cValues);
			} catch (Exception x) {
				Logger2.logError("Exception", e.getMessage());
			}
		}
	}

	/**
	 * Adds three warm-up sets of 4, 3 and 2 reps based only on the first working set's weight.
	 * Needs at least one entry in both weight lists and in percentageList.
	 */
	public final void addPercentageSets(ExerciseConfig exercise) {

		exercise.warmUpReps.add(4);
		exercise.warmUpReps.add(3);
		exercise.warmUpReps.add(2);

		// A positive weight gives warm-ups at 55%, 70% and 85% of it, so 100 kg gives 55, 70 and
		// 85 before rounding.
		if (exercise.weightsKgList.get(0) > 0) {
			// The first argument to getRoundIncrement is 0 for the kg list and 1 for the lb list.
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*0.55, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*0.7, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*0.85, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
		} else {
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*1.45, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*1.3, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
			com.google.android.material.datepicker.f_2.n(exercise.weightsKgList.get(0)*1.15, getRoundIncrement(0, exercise.exerciseId), exercise.warmUpWeightsKg);
		}
		
		if (exercise.weightsLbList.get(0) > 0) {
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*0.55, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*0.7, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*0.85, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
		} else {
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*1.45, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*1.3, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
			com.google.android.material.datepicker.f_2.n(exercise.weightsLbList.get(0)*1.15, getRoundIncrement(1, exercise.exerciseId), exercise.warmUpWeightsLb);
		}

		// The static context must be set before this call.
		SharedPreferences settings = PreferenceUtils.getPreferences(context);
		
		// With actual_percentage on, the warm-up percentages are scaled by the first set's
		// percentage, so 0.8 gives 0.44, 0.56 and 0.68. With it off, the fixed fractions are used.
		if (settings.getBoolean("actual_percentage", false)) {
			exercise.warmUpPercentages.add(exercise.percentageList.get(0)*0.55);
			exercise.warmUpPercentages.add(exercise.percentageList.get(0)*0.7);
			exercise.warmUpPercentages.add(exercise.percentageList.get(0)*0.85);
		} else {
			exercise.warmUpPercentages.add(0.55);
			exercise.warmUpPercentages.add(0.70);
			exercise.warmUpPercentages.add(0.85);
		}
	}
}
