package com.lanrabex.app;

import android.app.PendingIntent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import listeners.ActionCallbacks;
import listeners.ItemSelectListener;
import logging.AppLog;
import preferences.PreferenceUtils;

public class WorkoutViewNew extends ThemedActivity implements View.OnClickListener, ItemSelectListener {

    /**
     * Indexed by exercise position. Elements are cast to TextView, so each must be one.
     */
    public ArrayList weightTextViews;
    public Vibrator vibrator;

    public PendingIntent alarmIntent2;



    public long sessionId = -1L;


    public int activeExerciseIndex = 0;
    public WorkoutProgram workout;




    public WorkoutDatabase workoutDatabase;

    public ActionCallbacks callbacks;



    public String weightUnit;


    /**
     * This records one set for the exercise at workout_exercise_index, with behaviour chosen by
     * exerciseType. Types not matched by any branch write nothing. reps, setTypes, percentages and
     * rpeTargets are all read at sets_index, so each must hold that index. Positions are stored
     * 1-based as sets_index+1 and workout_exercise_index+1.
     */
    public final void failButDontDeloadWorkout(double set_number_of_main_lift, double max_weight_lifted, int workout_exercise_index, int sets_index, boolean is_skipped_set) {

        AppLog.log("onFinishWorkout","Inside failButDontDeloadWorkout " + workout_exercise_index + " " + sets_index + " " + set_number_of_main_lift + " " + max_weight_lifted + " " + is_skipped_set);
        // Only a stored value of 1 selects the pound lists below. Any other value uses kilograms.
        int weightUnits = PreferenceUtils.getPreferences(this).getInt("weightunits", 0);

        // Types 15, 13 and 14 take the weight from the on-screen label. Types 0, 3, 5 and 16 take
        // it from the stored per-set weight lists.
        if (workout.exerciseList.get(workout_exercise_index).exerciseType == 15) {



            boolean fail = true;


            // A skipped set counts as a failure unless the "mark_skipped_as_failures" preference
            // is false. The preference defaults to true. A set that is not skipped always counts
            // as a failure here.
            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }


            String placeCurrentWeightValue = ((TextView) weightTextViews.get(workout_exercise_index)).getText().toString();

            // This drops the last three characters, which fits a label ending in a space plus a
            // two-letter unit, as in "62,5 kg". A label with another suffix length cuts digits or
            // leaves letters, and parseDouble then throws NumberFormatException. A label shorter
            // than three characters throws StringIndexOutOfBoundsException.
            placeCurrentWeightValue = placeCurrentWeightValue.substring(0, placeCurrentWeightValue.length() - 3);
            // Decimal commas become points so parseDouble accepts them: "62,5" becomes 62.5.
            placeCurrentWeightValue = placeCurrentWeightValue.replace(',','.');
            double weight = Double.parseDouble(placeCurrentWeightValue);

            //Now we insert that weight and do not dload for next session

            AppLog.log("failButDontDeloadWorkout","Here");
            AppLog.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            // The stored failure count is the exercise's current failures plus one when fail is
            // true. updateNextWorkoutExercise below receives the same weight and count, so both
            // rows agree.
            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, weight, workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));
            workoutDatabase.updateNextWorkoutExercise(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).exerciseType, sets_index+1,weight,workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0),workout.exerciseList.get(workout_exercise_index).reps.get(sets_index));


        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 0 || workout.exerciseList.get(workout_exercise_index).exerciseType == 3
                || workout.exerciseList.get(workout_exercise_index).exerciseType == 5 || workout.exerciseList.get(workout_exercise_index).exerciseType == 16) {

            boolean fail = true;

            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }


            // The weight comes from weightsKg by default and is replaced by weightsLb when
            // weightUnits is 1.
            double rm = workout.exerciseList.get(workout_exercise_index).weightsKg.get(sets_index);

            if (weightUnits == 1) {
                rm = workout.exerciseList.get(workout_exercise_index).weightsLb.get(sets_index);
            }



            AppLog.log("failButDontDeloadWorkout","Here");
            AppLog.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            double weight = rm;

            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, weight, workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));
            workoutDatabase.updateNextWorkoutExercise(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).exerciseType, sets_index+1,weight,workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).reps.get(sets_index));


        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 1) {


            boolean fail = true;


            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }

            // The set weight stored below is percentages[sets_index] times this best one-rep max,
            // rounded by roundToAvailableWeight in the chosen units. For example, 0.85 × 120 gives
            // 102 before rounding.
            double best1rm = workoutDatabase.getBestOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            // A failure only counts for these programs or early on; then it is also stored for the next workout
            if (fail) {
                // For type 1 a failure counts only while workoutCount is at most workoutsPerWeek *
                // 3, or for the three program names listed here. With 4 workouts per week, that
                // covers the first 12 workouts. After that, fail becomes false and the set is
                // stored with a failure count of 0.
                if (!workout.name.equals("Building the Monolith - 5/3/1 for Size") && workout.workoutCount > workout.workoutsPerWeek * 3
                        && !workout.name.equals("753") && !workout.name.equals("543")) {
                    fail = false;
                } else {
                    workoutDatabase.open();
                    // This sets failures to 1 and does not add to it, for every
                    // next_workout_exercises row of this exercise with exercisetype 1. The
                    // database is opened first so execSQL has a live handle. Type 1 stores 0 or 1,
                    // never the running total the other branches use.
                    String query = "UPDATE next_workout_exercises SET failures = 1  WHERE exercise_id = " + workout.exerciseList.get(workout_exercise_index).exerciseId
                            + " AND exercisetype = 1";
                    workoutDatabase.database.execSQL(query);
                    AppLog.log("failButDontDeloadWorkout", "Failure " + workout.exerciseList.get(workout_exercise_index).exerciseId);
                }
            }

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, workoutDatabase.roundToAvailableWeight(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 9) {

            // Max weights are reset only on the first set, so later sets of the same exercise do
            // not reset them again.
            if (sets_index == 0) {
                workoutDatabase.updateMaxWeights(workout.exerciseList.get(workout_exercise_index).exerciseId, 0.0, 0.0);
            }
            // This branch stores a fixed weight of 90.0 and a failure count of 0, with no
            // next-workout update.
            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, 90.0, workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, 0, workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 10) {


            // Type 10 always stores a failure count of 1, whatever the skip flag or preference. It
            // does not update the next workout.
            double best1rm = workoutDatabase.getBestOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, workoutDatabase.roundToAvailableWeight(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, 1, workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 2 || workout.exerciseList.get(workout_exercise_index).exerciseType == 6) {

            // Types 2 and 6 always store a failure count of 0 and leave the next workout
            // unchanged.
            double best1rm = workoutDatabase.getBestOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, workoutDatabase.roundToAvailableWeight(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, 0, workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 13 || workout.exerciseList.get(workout_exercise_index).exerciseType == 14) {


            boolean fail = true;


            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }


            String placeCurrentWeightValue = ((TextView) weightTextViews.get(workout_exercise_index)).getText().toString();

            placeCurrentWeightValue = placeCurrentWeightValue.substring(0, placeCurrentWeightValue.length() - 3);
            placeCurrentWeightValue = placeCurrentWeightValue.replace(',','.');
            double weight = Double.parseDouble(placeCurrentWeightValue);

            //Now we insert that weight and do not dload for next session

            AppLog.log("failButDontDeloadWorkout","Here");
            AppLog.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            // Unlike type 15, types 13 and 14 do not call updateNextWorkoutExercise.
            workoutDatabase.insertWorkoutSet(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).workoutId, weight, workout.exerciseList.get(workout_exercise_index).reps.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).failuresBeforeDeload, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).minReps, workout.exerciseList.get(workout_exercise_index).maxReps, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).setTypes.get(sets_index), workout.exerciseList.get(workout_exercise_index).restTime, workout.exerciseList.get(workout_exercise_index).percentages.get(sets_index), workout.exerciseList.get(workout_exercise_index).notes, workout.exerciseList.get(workout_exercise_index).supersetGroup, workout.exerciseList.get(workout_exercise_index).supersetOrder, workout.exerciseList.get(workout_exercise_index).rpeTargets.get(sets_index));


        }

    }

    /**
     * Groups consecutive equal weights in L1 into lines like "3x100 kg @ 85%<br>", with the
     * percentage taken from L2 as a fraction times 100. L1 and L2 must hold Doubles, and L2 must
     * be at least as long as L1. An empty L1 skips the loop, and L1.get(0) below then throws.
     * Example: L1 = [100, 100, 110], L2 = [0.8, 0.8, 0.85] gives "2x100 kg @ 80%<br>110 kg @
     * 85%<br>".
     */
    public final String buildNextWeightsString(ArrayList L1, ArrayList L2) {

        AppLog.log("getNextWeightsString",L1.size() + " " + L2.size());
        String S = "";

        int i = 0;
        int count = 1;
        // The loop stops one short so i + 1 stays in range. The last run is always written after
        // the loop.
        while (i < L1.size()-1) {

            AppLog.log("getNextWeightsString","HERE" + S + " " + count + " " + Math.abs((double)L1.get(i)-(double)L1.get(i + 1)));
            // Runs are built from weights only, compared within 1e-5. The percentage printed for a
            // run is the one at the run's last index, even if earlier entries differ.
            if (Math.abs((double)L1.get(i)-(double)L1.get(i + 1)) < 0.00001) {
                count++;
                i++;
            } else {
                // A run of one is printed without the "Nx" prefix.
                if (count == 1) {
                    // A weight within 1e-4 above a whole number prints as an int, so 100.0 shows
                    // as "100". The cast truncates, so 100.00005 also shows as "100". A negative
                    // weight has a negative remainder, so it always prints as a double.
                    if ( ((double)L1.get(i)%1.0) < 0.0001 && ((double)L1.get(i)%1.0) >= 0.0) {
                        // A fraction whose ×100 is whole prints as an int percentage. Otherwise
                        // formatTwoDecimals is used, so 0.285 × 100 = 28.499999999999996 goes that
                        // way.
                        if ((((double)L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double)L2.get(i) * 100.0) % 1.0) >= 0.0) {
                            S = S + (int) ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + (int) (((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        } else {
                            S = S + (int) ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + HomeFragment.formatTwoDecimals(((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        }

                    } else {
                        if ((((double)L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double)L2.get(i) * 100.0) % 1.0) >= 0.0) {
                            S = S + ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + (int) (((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        } else {
                            S = S + ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + HomeFragment.formatTwoDecimals(((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        }


                    }


                } else {

                    if ( ((double)L1.get(i)%1.0) < 0.0001 && ((double)L1.get(i)%1.0) >= 0.0) {
                        if ((((double)L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double)L2.get(i) * 100.0) % 1.0) >= 0.0) {
                            S = S + count + "x" + (int) ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + (int) (((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        } else {
                            S = S + count + "x" + (int) ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + HomeFragment.formatTwoDecimals(((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        }

                    } else {
                        if ((((double)L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double)L2.get(i) * 100.0) % 1.0) >= 0.0) {
                            S = S + count + "x" + ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + (int) (((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        } else {
                            S = S + count + "x" + ((double)L1.get(i) + 0) + " " + weightUnit +  " @ " + HomeFragment.formatTwoDecimals(((double)L2.get(i) * 100.0) + 0) + '%' + "<br>";
                        }
                    }
                }


                // The count resets for the next run, which starts at the next index.
                count = 1;
                i++;

            }

        }


        // Here i is L1.size() - 1, and count holds the length of the final run.
        if (count == 1) {
            if (((double) L1.get(i) % 1.0) < 0.0001 && ((double) L1.get(i) % 1.0) >= 0.0) {
                if ((((double) L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double) L2.get(i) * 100.0) % 1.0) >= 0.0) {
                    S = S + (int) ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + (int) (((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                } else {
                    S = S + (int) ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + HomeFragment.formatTwoDecimals(((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                }

            } else {
                if ((((double) L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double) L2.get(i) * 100.0) % 1.0) >= 0.0) {
                    S = S + ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + (int) (((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                } else {
                    S = S + ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + HomeFragment.formatTwoDecimals(((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                }
            }

        } else {

            if (((double) L1.get(i) % 1.0) < 0.0001 && ((double) L1.get(i) % 1.0) >= 0.0) {
                if ((((double) L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double) L2.get(i) * 100.0) % 1.0) >= 0.0) {
                    S = S + count + "x" + (int) ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + (int) (((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                } else {
                    S = S + count + "x" + (int) ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + HomeFragment.formatTwoDecimals(((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                }

            } else {
                if ((((double) L2.get(i) * 100.0) % 1.0) < 0.0001 && (((double) L2.get(i) * 100.0) % 1.0) >= 0.0) {
                    S = S + count + "x" + ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + (int) (((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                } else {
                    S = S + count + "x" + ((double) L1.get(i) + 0) + " " + weightUnit + " @ " + HomeFragment.formatTwoDecimals(((double) L2.get(i) * 100.0) + 0) + '%' + "<br>";
                }
            }
        }

        AppLog.log("getNextWeightsString",S);
        return S;
    }





    /**
     * Stored values 0 and -1 mean kilograms. Every other value, including an unset key read as 0,
     * maps as shown: 0 gives "kg" and the rest give "lb".
     */
    public final String getWeightUnits() {
        int weightUnits = PreferenceUtils.getPreferences(getApplicationContext()).getInt("weightunits", 0);

        if (weightUnits == 0  || weightUnits == -1) {
            return "kg";
        } else {
            return "lb";
        }
    }


}
