package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.HashMap;

/**
 * Open helper for the workout tables. mDatabase starts null, and each method here calls
 * openWritableDatabase before using it.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase mDatabase = null;

    /**
     * Rebuilds the next-workout tables from the given program's day-by-day template. Depending on
     * the exercise type, the map holds increments, fixed weights or maxes keyed by exercise id,
     * and this method adds entries to it.
     */
    public final void rebuildNextWorkout1RM(long programId, HashMap hashMap) {
        double fixedWeight;
        openWritableDatabase();
        addIncrementColumns(mDatabase);
        // The pending workouts, their exercises and the saved workout are all discarded first. A
        // rebuild therefore never stacks on earlier rows, and whatever savedworkout held is lost.
        mDatabase.delete("next_workout", null, null);
        mDatabase.delete("next_workout_exercises", null, null);
        mDatabase.delete("savedworkout", null, null);
        String program_selectQuery = "SELECT * FROM programs WHERE id = " + programId;
        logging.Logger2.log("insertNextWorkout", program_selectQuery);
        Cursor program_cursor = mDatabase.rawQuery(program_selectQuery, null);
        // The program id must exist. With no matching row the cursor stays before the first row,
        // and the getInt calls below throw CursorIndexOutOfBoundsException.
        program_cursor.moveToFirst();

        // For categories 5 and 10101, all stored maxes are cleared and replaced through
        // replaceOneRepMaxes(hashMap) before any day is processed, so the 1RM lookups in the loop
        // run against the replaced table. Other categories keep their existing onerepmax rows.
        if (program_cursor.getInt(program_cursor.getColumnIndexOrThrow("category")) == 5 || program_cursor.getInt(program_cursor.getColumnIndexOrThrow("category")) == 10101) {
            mDatabase.delete("onerepmax", null, null);
            replaceOneRepMaxes(hashMap);
        }

        // These column checks must run before the day loop, whose getColumnIndexOrThrow calls
        // throw IllegalArgumentException for any absent column.
        addIncrementColumns2(mDatabase);
        addDependentExerciseIdColumns(mDatabase);
        addDeloadPercentageColumn(mDatabase);
        addIncrementTypeColumn(mDatabase);
        addSupersetNumberColumns(mDatabase);
        addRpeColumns(mDatabase);


        // Days are numbered from 1 up to and including the program's days value. With 0 days, no
        // workout is built.
        for (int day_counter = 1; day_counter <= program_cursor.getInt(program_cursor.getColumnIndexOrThrow("days")); day_counter++) {
        // Get all the exercises on this day
            String day_exercise_selectQuery = "SELECT * from program_exercises WHERE program_id = " + programId + " AND day_number = " + day_counter;
            Cursor day_exercise_cursor = mDatabase.rawQuery(day_exercise_selectQuery, null);
            day_exercise_cursor.moveToFirst();

            String dayName = "";
            // If the day has no exercise rows or the day_name column is missing, this read throws.
            // The day name then stays empty, the column is added, and the day is still built with
            // the empty name.
            try {
                dayName = day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("day_name"));
                logging.Logger2.log("insertNextWorkout", "DAYNAME: " + dayName);
            } catch (Exception dayerr) {
                addDayNameColumns(mDatabase);
            }

            // One next_workout row is written per day, even when the day has no exercises. Its id
            // links the exercise rows inserted below.
            long next_id = insertNextWorkout(day_counter, programId, day_counter, program_cursor.getInt(program_cursor.getColumnIndexOrThrow("realdays")), dayName);
            logging.Logger2.log("insertNextWorkoutExercises", "Day " + day_counter);

            // Each template row becomes one next_workout_exercises row, except rows whose
            // exercisetype matches no branch below; those are skipped without a trace.
            for (int counter = 0; counter < day_exercise_cursor.getCount(); counter++) {

                long exercise_id = day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_id"));
                int day_exercisetype = day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype"));

                // For percentage-based types, the weight is the exercise's 1RM in the current unit
                // times the row's percentage, then rounded. Example: a 1RM of 100 and a percentage
                // of 0.75 give 75 before rounding.
                if (day_exercisetype == 1 || day_exercisetype == 2 || day_exercisetype == 6) {
                    // Now we need to fetch the 1 rep max for this exercise

                    double maxweight1RMinunit = getOneRepMaxInUnit(exercise_id);
                    double currentIncrement;
                    // The map is a raw HashMap and exercise_id is a long, so lookups box the key
                    // to Long, and entries put with Integer keys are never found. Values are cast
                    // to double, so each must be a Double or the cast throws ClassCastException.
                    if (hashMap.get(exercise_id) != null) {
                        currentIncrement = (double) hashMap.get(exercise_id);
                    } else {
                        // Without a map entry the increment defaults to 2.5 for kg and 5 for lb.
                        // Any other unit string gives 0.
                        if (getWeightUnit().equals("kg")) {
                            currentIncrement = 2.5;
                        } else if(getWeightUnit().equals("lb")){
                            currentIncrement = 5;
                        } else {
                            currentIncrement = 0;
                        }
                    }
                    logging.Logger2.log("PuttingWeights", day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")) + " " + maxweight1RMinunit + " " + currentIncrement);
                    if (getWeightUnit().equals("kg")) {
                        // The kg path stores the increment as the kg value and twice it as the lb
                        // value, so a 2.5 increment gives 2.5 kg and 5 lb.
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")),roundWeightToIncrement(exercise_id, maxweight1RMinunit * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 0), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), currentIncrement, 2 * currentIncrement, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    } else {
                        // The lb path stores half the increment as kg and the increment itself as
                        // lb. A 5 increment gives 2.5 kg and 5 lb, matching the kg defaults.
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")),roundWeightToIncrement(exercise_id, maxweight1RMinunit * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 1), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), 0.5 * currentIncrement, currentIncrement, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    }

                } else if (day_exercisetype == 16 || day_exercisetype == 0 || day_exercisetype == 3 || day_exercisetype == 13 || day_exercisetype == 14 || day_exercisetype == 15) { // Fixed weight exercise, just put in weight
                    // A map entry for a fixed-weight exercise is used as it is, with no rounding,
                    // and overrides the weightkg or weightlb column. Increments here come from the
                    // template's incrementkg and incrementlb columns, not from the map.
                    if (hashMap.get(exercise_id) != null) {
                        fixedWeight = (double) hashMap.get(exercise_id);
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), fixedWeight, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    } else {
                        if (getWeightUnit().equals("kg")) {
                            fixedWeight = day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("weightkg"));
                            insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), fixedWeight, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                        } else {
                            fixedWeight = day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("weightlb"));
                            insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), fixedWeight, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                        }
                    }
                } else if (day_exercisetype == 8) {

                    // Find the 1RM of the dependent exercise

                    long dependentexerciseid = day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id"));

                    double max1RMinKG;

                    // Despite the name, the lb branch below writes this value into weightlb and
                    // divides it by 2.205 for weightkg.
                    max1RMinKG = getOneRepMax(dependentexerciseid);

                    if(hashMap.get(dependentexerciseid)!=null) {
                        max1RMinKG = getOneRepMaxInUnit(dependentexerciseid);
                    } else {

                        // The caller's map is changed here. Later rows depending on the same
                        // exercise then take the branch above, so this branch inserts at most one
                        // onerepmax row per dependent exercise in a rebuild. The caller also sees
                        // the added entry afterwards.
                        hashMap.put(dependentexerciseid, max1RMinKG); // Puts the calculated 1RM into the map


                        if (getWeightUnit().equals("kg")) {

                            ContentValues newMax = new ContentValues();
                            newMax.put("exercise_id", dependentexerciseid);
                            newMax.put("weightkg", max1RMinKG);
                            // Converts with a factor of 2.205, so a 100 kg max is stored as 220.5
                            // lb. The lb branch divides instead, turning 220.5 lb back into 100
                            // kg.
                            double max1RMinLB = max1RMinKG * 2.205;
                            newMax.put("weightlb", max1RMinLB);
                            mDatabase.insertOrThrow("onerepmax", null, newMax);


                        } else { // Weight is in lb

                            ContentValues newMax = new ContentValues();
                            newMax.put("exercise_id", dependentexerciseid);
                            newMax.put("weightkg", max1RMinKG / 2.205);
                            newMax.put("weightlb", max1RMinKG);
                            mDatabase.insertOrThrow("onerepmax", null, newMax);
                        }
                    }


                    if (getWeightUnit().equals("kg")) {
                        // The percentage applies to the dependent exercise's max, but rounding
                        // uses this row's own exercise_id. Example: a max of 100 and a percentage
                        // of 0.8 give 80 before rounding. The third argument is 0 on the kg path
                        // and 1 on the lb path, as in every branch.
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), roundWeightToIncrement(exercise_id, max1RMinKG * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 0), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    } else {
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), roundWeightToIncrement(exercise_id, max1RMinKG * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 1), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    }
                } else if (day_exercisetype == 5 || day_exercisetype == 7 || day_exercisetype == 9 || day_exercisetype == 10) { // LVYASAUR EXERCISE || MADCOW

                    logging.Logger2.log("insertNextWorkout", "LVYSAURSEXERCISE || MADCOW");

                    double max1RMinKG = getOneRepMax(exercise_id);


                    // If no 1RM is stored yet, the map value is saved as this exercise's max. If a
                    // max is stored and the map has an entry, the max is read again in the current
                    // unit. With no map entry, the getOneRepMax value is added to the map and
                    // written as a new onerepmax row in both units.
                    if (hasOneRepMax(exercise_id) == false && hashMap.get(exercise_id) != null) { // If this exercise does not have a 1RM, set it to the value in the map
                        setOneRepMax(exercise_id, (double) hashMap.get(exercise_id));
                    } else if(hashMap.get(exercise_id)!=null){
                        max1RMinKG = getOneRepMaxInUnit(exercise_id);
                    } else {

                        hashMap.put(exercise_id, max1RMinKG); // Puts the calculated 1RM into the map


                        if (getWeightUnit().equals("kg")) {

                            ContentValues newMax = new ContentValues();
                            newMax.put("exercise_id", exercise_id);
                            newMax.put("weightkg", max1RMinKG);
                            double max1RMinLB = max1RMinKG * 2.205;
                            newMax.put("weightlb", max1RMinLB);
                            mDatabase.insertOrThrow("onerepmax", null, newMax);


                        } else {

                            ContentValues newMax = new ContentValues();
                            newMax.put("exercise_id", exercise_id);
                            newMax.put("weightkg", max1RMinKG / 2.205);
                            newMax.put("weightlb", max1RMinKG);
                            mDatabase.insertOrThrow("onerepmax", null, newMax);
                        }
                    }

                    if (getWeightUnit().equals("kg")) {
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), roundWeightToIncrement(exercise_id, max1RMinKG * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 0), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")),  day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")),  day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    } else {
                        insertNextWorkoutExercise(next_id, exercise_id, day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependent_exercise_id")), roundWeightToIncrement(exercise_id, max1RMinKG * day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), 1), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reps")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("set_number")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercise_number")),  day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementkg")),  day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("incrementlb")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime1")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime2")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("resttime3")), 0, day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("failuresallowed")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("deload_percentage")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("exercisetype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("reptype")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("increment_type")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("percentage")), day_exercise_cursor.getString(day_exercise_cursor.getColumnIndexOrThrow("increment")), day_exercise_cursor.getLong(day_exercise_cursor.getColumnIndexOrThrow("dependentIncrementID")), day_exercise_cursor.getInt(day_exercise_cursor.getColumnIndexOrThrow("supersetnumber")), day_exercise_cursor.getDouble(day_exercise_cursor.getColumnIndexOrThrow("RPE")));
                    }


                }

                // The cursor only advances here, at the bottom of the loop body. A continue added
                // to any branch would skip this call and read the same row again on the next pass,
                // so every branch must fall through to this line.
                day_exercise_cursor.moveToNext();

            }

            day_exercise_cursor.close();
        }

        program_cursor.close();
        // Drops every stored 1RM whose exercise no longer appears in the rebuilt workouts with a
        // 1RM-driven type. This type list must match the branches above that read a 1RM (1, 2, 6,
        // 5, 7, 8, 9, 10). An exercise used only under a type missing from this list has its
        // stored max deleted on every rebuild.
        mDatabase.execSQL("DELETE FROM onerepmax WHERE exercise_id NOT IN (SELECT exercise_id FROM next_workout_exercises WHERE exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5 OR exercisetype = 7 OR exercisetype = 8 OR exercisetype = 9 OR exercisetype = 10)");

    }

    /**
     * Updates every row of that exercise slot in the workout. Because set_number is not in the
     * filter, all of its sets get the same values. If nothing matches, nothing changes and no
     * error is raised.
     */
    public final void updateNextWorkoutExercise(ContentValues contentValues, int nextExerciseNum, long nextID) {
        openWritableDatabase();
        mDatabase.update("next_workout_exercises", contentValues, "exercise_number = " + nextExerciseNum + " AND next_id = " + nextID, null);
    }

    /**
     * Rethrows any Throwable, checked ones included, without a throws clause. T is inferred as an
     * unchecked type at the call site, and the cast is erased at runtime. The method never
     * returns; the RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
