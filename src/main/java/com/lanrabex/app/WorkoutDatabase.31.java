package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import logging.AppLog;

/**
 * Holds the shared helper and context in static fields. context must be set before planSets or
 * openWritableDatabase is called, since both read it.
 */
public final class WorkoutDatabase extends android.database.sqlite.SQLiteOpenHelper {
    public static Context context;
    public static WorkoutDatabase instance;
    public SQLiteDatabase db = null;

    // Builds the warm-up sets (weights in kg and lb, and reps) leading up to the first working weight.
    public final void planSets(ExerciseConfig exercise) {

        // Only types 0 and 8 get warm-ups. Nothing is planned when the first working weight is at
        // or below the bar weight in the user's unit. Sets are appended to the exercise's existing
        // lists, and nothing here clears them.
        double barPlateEquivalentKg = exercise.barbellKg;
        double barPlateEquivalentLb = exercise.barbellLb;
        int type = exercise.type;
        if(type!=0 && type!=8)
            return;
        String units = getWeightUnit();
        if(exercise.weightsLbList.get(0)<= barPlateEquivalentLb && units.equals("lb"))
            return;
        if(exercise.weightsKgList.get(0)<= barPlateEquivalentKg && units.equals("kg"))
            return;
        double kgIncrement=0, lbIncrement=0;
        // Deadlifts start heavier as the working weight rises, with tiers chosen in the user's
        // unit. Every other exercise starts with two empty-bar sets of 5.
        boolean deadLift = exercise.name.equals(context.getResources().getString(R.string.exercise_deadlift));
        if(deadLift) {
            if (units.equals("kg")) {
               if(exercise.weightsKgList.get(0)<60){
                   exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
                   exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
                   exercise.warmUpWeightsLb.add(barPlateEquivalentLb);
                   exercise.warmUpWeightsLb.add(barPlateEquivalentLb);

                   kgIncrement = (exercise.weightsKgList.get(0)-barPlateEquivalentKg)/4;
                   lbIncrement = (exercise.weightsLbList.get(0)-barPlateEquivalentLb)/4;

                   exercise.warmUpReps.add(5);
                   exercise.warmUpReps.add(5);
               } else if(exercise.weightsKgList.get(0)<85.0) {
                   exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId, 30, 0));
                   exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId, 65,1));

                   kgIncrement = (exercise.weightsKgList.get(0)-30)/5;
                   lbIncrement = (exercise.weightsLbList.get(0)-65)/5;

                   exercise.warmUpReps.add(5);
               } else if(exercise.weightsKgList.get(0)<102.5){
                   exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId, 45, 0));
                   exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId, 95,1));
                   exercise.warmUpReps.add(5);
                   kgIncrement = (exercise.weightsKgList.get(0)-45)/5;
                   lbIncrement = (exercise.weightsLbList.get(0)-95)/5;

               }  else{
                   exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId, 60, 0));
                   exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId, 135,1));
                   exercise.warmUpReps.add(5);

                   kgIncrement = (exercise.weightsKgList.get(0)-60)/5;
                   lbIncrement = (exercise.weightsLbList.get(0)-135)/5;

               }
            }
            else {
                if (exercise.weightsLbList.get(0) < 135) {
                    exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
                    exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
                    exercise.warmUpWeightsLb.add(barPlateEquivalentLb);
                    exercise.warmUpWeightsLb.add(barPlateEquivalentLb);

                    kgIncrement = (exercise.weightsKgList.get(0)-barPlateEquivalentKg)/4;
                    lbIncrement = (exercise.weightsLbList.get(0)-barPlateEquivalentLb)/4;
                    exercise.warmUpReps.add(5);
                    exercise.warmUpReps.add(5);

                } else if (exercise.weightsLbList.get(0) < 185) {
                    exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId,30,0));
                    exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId,65,1));

                    kgIncrement = (exercise.weightsKgList.get(0)-30)/5;
                    lbIncrement = (exercise.weightsLbList.get(0)-65)/5;
                    exercise.warmUpReps.add(5);
                } else if (exercise.weightsLbList.get(0) < 225) {
                    exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId, 45,0));
                    exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId, 95,1));

                    kgIncrement = (exercise.weightsKgList.get(0)-45)/5;
                    lbIncrement = (exercise.weightsLbList.get(0)-95)/5;
                    exercise.warmUpReps.add(5);
                } else {
                    exercise.warmUpWeightsKg.add(roundWeightToIncrement(exercise.exerciseId, 60,0));
                    exercise.warmUpWeightsLb.add(roundWeightToIncrement(exercise.exerciseId, 135,1));

                    kgIncrement = (exercise.weightsKgList.get(0)-60)/5;
                    lbIncrement = (exercise.weightsLbList.get(0)-135)/5;
                    exercise.warmUpReps.add(5);
                }
            }

        }
        else {
            exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
            exercise.warmUpWeightsKg.add(barPlateEquivalentKg);
            exercise.warmUpWeightsLb.add(barPlateEquivalentLb);
            exercise.warmUpWeightsLb.add(barPlateEquivalentLb);

            kgIncrement = (exercise.weightsKgList.get(0)-barPlateEquivalentKg)/4;
            lbIncrement = (exercise.weightsLbList.get(0)-barPlateEquivalentLb)/4;

            exercise.warmUpReps.add(5);
            exercise.warmUpReps.add(5);
        }

        // These floors keep jumps at least 2.5 kg or 5 lb, so a working weight close to the bar
        // gives a few warm-ups rather than many tiny ones.
        if(kgIncrement<2.5)
            kgIncrement=2.5;
        if(lbIncrement<5)
            lbIncrement=5;

        // Steps up from the second list entry. The loop stops at the first rounded weight that
        // reaches the working weight, judged only in the user's unit, while the other unit is
        // carried alongside. Example: with a 20 kg bar and a 60 kg working weight, the step is
        // (60-20)/4 = 10, giving 20, 20, 30, 40, 50 kg with reps 5, 5, 5, 3, 2 if rounding leaves
        // them unchanged.
        double warmupWeightKg = exercise.warmUpWeightsKg.get(1)+kgIncrement;
        double warmupWeightLb = exercise.warmUpWeightsLb.get(1)+lbIncrement;
        if (units.equals("kg")) {
            int i = 2;
            while (roundToIncrement(warmupWeightKg,getRoundIncrement(0,exercise.exerciseId)) < exercise.weightsKgList.get(0)) {
                exercise.warmUpWeightsKg.add(roundToIncrement(warmupWeightKg,getRoundIncrement(0,exercise.exerciseId)));
                exercise.warmUpWeightsLb.add(roundToIncrement(warmupWeightLb,getRoundIncrement(1,exercise.exerciseId)));
                warmupWeightKg+=kgIncrement;
                warmupWeightLb+=lbIncrement;

                // Reps fall as the sets get heavier: 5 for the first generated set, 3 for the
                // second and 2 for every later one.
                if(i<=2)
                    exercise.warmUpReps.add(5);
                else if(i==3)
                    exercise.warmUpReps.add(3);
                else if(i==4)
                    exercise.warmUpReps.add(2);
                else   // 5 or more
                    exercise.warmUpReps.add(2);
                i++;
            }
        }else
        {
            int i=2;
            while (roundToIncrement(warmupWeightLb,getRoundIncrement(1,exercise.exerciseId)) < exercise.weightsLbList.get(0)) {
                exercise.warmUpWeightsKg.add(roundToIncrement(warmupWeightKg,getRoundIncrement(0,exercise.exerciseId)));
                exercise.warmUpWeightsLb.add(roundToIncrement(warmupWeightLb,getRoundIncrement(1,exercise.exerciseId)));
                warmupWeightKg+=kgIncrement;
                warmupWeightLb+=lbIncrement;
                if(i<=2)
                    exercise.warmUpReps.add(5);
                else if(i==3)
                    exercise.warmUpReps.add(3);
                else if(i==4)
                    exercise.warmUpReps.add(2);
                else   // 5 or more
                    exercise.warmUpReps.add(2);
                i++;
            }

        }

        normalizeWeights(exercise);

    }// planSets()



    /**
     * Saves one performed set and returns the new row id. weight is in the user's current unit,
     * and both unit columns are filled. percentage is stored in exercise_number and old in RPE,
     * while the type and percentage columns are always written as 0.
     */
    public final long insertHistoryExercise(long historyId, long exerciseId,
                                 double weight, int reps, int r, int repsType, int set, int percentage,
                                 int duration, double old) {
        AppLog.log("insertHistoryExercises", historyId + " " + exerciseId + " " + percentage + " " + set+" "+old);
        openWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("history_id", historyId);
        values.put("exercise_id", exerciseId);
        values.put("type", 0);

        String units = getWeightUnit();
        if(units.equals("kg")) {
            // Only the converted value is rounded, and the entered weight is stored as given. For
            // example, 100 kg gives 220.5 lb before rounding to the lb step.
            double b = roundToIncrement(weight * 2.205, getRoundIncrement(1,exerciseId));
            values.put("weightlb", b);
            values.put("weightkg", weight);
        }
        else {
            values.put("weightlb", weight);

            double kilo =  weight / 2.205;
            double k = roundToIncrement(kilo,(getRoundIncrement(0,exerciseId)));
            values.put("weightkg", k);
        }

        values.put("reptype", repsType);
        values.put("reps", reps);
        values.put("max_reps", r);
        values.put("RPE", old);
        values.put("set_number", set);
        values.put("exercise_number", percentage);
        values.put("duration", duration);
        values.put("percentage", 0);

        AppLog.log("InsertHistory", values.toString());
        long rowId=-1;
        // The retried insert is outside the try, so a second failure reaches the caller.
        try{
            rowId = db.insertOrThrow("history_exercises", null, values);
        }
        catch(Exception ex){
            // older databases may lack the newer columns; add them and retry
            addTypeColumnToHistoryExercises(db);
            addRpeColumns(db);
            rowId = db.insertOrThrow("history_exercises", null, values);
        }
        return rowId;
    }//insertHistoryExercise()


    /**
     * db is reassigned from the shared instance on every call.
     */
    public final void openWritableDatabase() {
        getInstance(context);
        db = instance.getWritableDatabase();
    }//openWritableDatabase()
}
