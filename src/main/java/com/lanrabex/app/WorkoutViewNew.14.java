package com.lanrabex.app;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Workout screen that stores each completed set according to the exercise's progression type and
 * posts the rest-timer notification for the next set.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, M0.o_2 {
    public ImageButton actionButton;
    public LinearLayout exerciseContainer2;
    public Chronometer restTimer;
    public Chronometer totalTimer;
    public RelativeLayout headerLayout;
    public int soundId;
    /**
     * Always prints one decimal with a leading zero, e.g. 0.5 gives "0.5" and 12 gives "12.0".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public long startTime2 = -1L;
    public ArrayList exerciseNameViews;
    public ArrayList weightViews;
    public ArrayList repViews;
    public ArrayList dividerViews;
    public ArrayList weightTextViews;
    public ArrayList collapseButtons;
    public ArrayList completedViews;
    public ArrayList weightCellViews;
    public long sessionId = -1L;
    public int completedSets = 0;
    public Handler handler;
    public NotificationManager notificationManager;
    public final String CHANNEL_ID;
    public boolean timerRunning = false;
    public E.y_2 notificationBuilder;
    public NotificationHelper listAdapter;
    public M0.b_2 callbacks;
    public String weightUnit;
    public WorkoutDatabase workoutDatabase;
    public Workout workout;
    public PendingIntent alarmIntent2, alarmIntentSecond;

    /**
     * Records set j (0-based) of exercise i, with d and lb as the kg and lb adjustments to the
     * planned weight. The stored set and exercise numbers are 1-based (j + 1, i + 1). Progression
     * types not listed store nothing.
     */
    public final void completeSet(int i, int j, double d, double lb) {
        a.a_2.f("completedWorkout", "Inside completedWorkout " + i + " " + j + " " + d + " " + lb + " ");
        int weightUnits = WorkoutView.getPrefInt(this, 0, "weightunits");
        String latestWeight1 = ((TextView) weightTextViews.get(i)).getText().toString();
        // With weightunits 1, kg holds the pound weight instead: weightsLb plus lb. For example,
        // weightsKg 100 with d 2.5 gives 102.5, but weightsLb 225 with lb 5 gives 230.
        double kg = workout.exerciseList.get(i).weightsKg.get(j).doubleValue() + d;
        a.a_2.f("completedWorkout", kg + "");
        if (weightUnits == 1) {
            kg = workout.exerciseList.get(i).weightsLb.get(j).doubleValue() + lb;
        }
        a.a_2.f("completedWorkout", kg + "");
        if (workout.exerciseList.get(i).progressionType == 15) {
            int numReps = 0;
            try {
                int cellNo = workout.exerciseList.get(i).reps.size() - 1;
                // The rep count is read from the last planned cell of the exercise's row. Any
                // failure leaves numReps at 0.
                numReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) weightCellViews.get(i)).get(cellNo)).getText().toString());
            } catch (Exception e) {
                a.a_2.f("completedWorkout", e + " ");
            }
            double f_kg;
            // Fewer than 25 reps, including an unreadable cell that left numReps at 0, records the
            // weight shown on screen. Only 25 or more records the adjusted kg.
            if (numReps < 25) {
                // The unit suffix is cut off by dropping the last three characters, and a decimal
                // comma becomes a dot, so "62,5 kg" parses as 62.5. The text must be at least
                // three characters long with a number before the suffix; this parse is not caught.
                f_kg = Double.parseDouble(latestWeight1.substring(0, latestWeight1.length() - 3).replace(',', '.'));
            } else {
                f_kg = kg;
            }
            a.a_2.f("completedWorkout", "inside not failure GZCL_T3_LIFT " + f_kg);
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, f_kg, workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
            workoutDatabase.updateLastSet(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).progressionType, j + 1, f_kg, 0, workout.exerciseList.get(i).reps.get(j));

        } else if (workout.exerciseList.get(i).progressionType == 13 || workout.exerciseList.get(i).progressionType == 14) {
            a.a_2.f("completedWorkout", "inside not failure normal");
            // The failure count is taken from the exercise, and the last set is not updated.
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, kg, workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));

        } else if (workout.exerciseList.get(i).progressionType == 0) {
            a.a_2.f("completedWorkout", workout.exerciseList.get(i).supersetTag);
            // A null supersetTag would throw here, so the tag must be non-null, with "" meaning
            // the exercise is not paired.
            if (!workout.exerciseList.get(i).supersetTag.equals("")) {
                // paired or superset
                handleReachedSet(i, j, d, lb);
            } else {
                insertNextWorkoutExercise(i, j, kg, lb, d, weightUnits);
            }
        } else if (workout.exerciseList.get(i).progressionType == 3) {
            a.a_2.f("completedWorkout2", workout.exerciseList.get(i).supersetTag);
            // Type 3 ignores supersetTag and always takes this path.
            insertNextWorkoutExercise(i, j, kg, lb, d, weightUnits);

        } else if (workout.exerciseList.get(i).progressionType == 16) {
            double weight;
            if (weightUnits == 1) {
                // This subtracts the adjustment added above, so the stored weight is the planned
                // one, e.g. weightsLb 135 with lb 3 gives 138 - 3 = 135. Here lb adds reps
                // instead: 5 planned reps with lb 3 stores 8, and (int) truncates 2.9 to 2.
                weight = kg - lb;
            } else {
                weight = kg - d;
            }
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, weight, workout.exerciseList.get(i).reps.get(j) + (int) lb, j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
            workoutDatabase.updateLastSet(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).progressionType, j + 1, weight, 0, workout.exerciseList.get(i).reps.get(j));


        } else if (workout.exerciseList.get(i).progressionType == 1 || workout.exerciseList.get(i).progressionType == 10) {
            if (getWeightUnits().equals("kg")) {
                double orm = workoutDatabase.getOneRepMax(workout.exerciseList.get(i).exerciseId);
                orm = orm + d;
                // Branches on getWeightUnits(), not on the weightunits pref read above. Both feed
                // the result. For example, a one-rep max of 100 plus d 2.5 at a percentage of 0.85
                // gives 87.125 before roundWeight.
                workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).workoutId, workoutDatabase.roundWeight(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentages.get(j) * orm, weightUnits), workout.exerciseList.get(i).reps.get(j), j + 1, i + 1, d, lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
            } else {
                double orm = workoutDatabase.getOneRepMax(workout.exerciseList.get(i).exerciseId);
                orm = orm + lb;
                workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).workoutId, workoutDatabase.roundWeight(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentages.get(j) * orm, weightUnits), workout.exerciseList.get(i).reps.get(j), j + 1, i + 1, d, lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
            }
        } else if (workout.exerciseList.get(i).progressionType == 2 || workout.exerciseList.get(i).progressionType == 6) {
            // Unlike types 1 and 10, the one-rep max is used without adding d or lb, and the
            // failure count is stored as 0.
            double orm = workoutDatabase.getOneRepMax(workout.exerciseList.get(i).exerciseId);
            a.a_2.f("completedWorkout", "inside not failure per assistance " + workout.exerciseList.get(i).percentages.get(j) + " " + workoutDatabase.roundWeight(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentages.get(j) * orm, weightUnits));
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, workoutDatabase.roundWeight(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentages.get(j) * orm, weightUnits), workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
        } else if (workout.exerciseList.get(i).progressionType == 5) {

            if (!workout.exerciseList.get(i).supersetTag.equals("")) {
                // paired or superset
                handleReachedSet(i, j, d, lb);
            } else {
                completeExerciseSet(i, j, kg, lb, d);
            }


        } else if (workout.exerciseList.get(i).progressionType == 7) {
            // The increment is chosen only once per exercise, when its first set is completed.
            // Every set is still stored below.
            if (j == 0) {
                //check if reached rep range and increase weight
                int numReps = 0;
                try {
                    int cellNo = workout.exerciseList.get(i).incrementScheme.repCellIndex;
                    numReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) weightCellViews.get(i)).get(cellNo)).getText().toString());
                } catch (Exception e) {
                    a.a_2.f("completedWorkout", e + " man");
                }

                // When incrementScheme is null, the access to repCellIndex above has already
                // thrown inside the try, so numReps is 0 by this point.
                if (workout.exerciseList.get(i).incrementScheme == null) {
                    a.a_2.f("IncrementScheme", "Exercise: " + i + " Increment scheme is null");
                } else {
                    // Logging sits in its own try so that short arrays cannot abort the increment
                    // choice below.
                    try {
                        a.a_2.f("IncrementScheme", "Exercise: " + i + " " + workout.exerciseList.get(i).incrementScheme.repThresholds[0] + " " + workout.exerciseList.get(i).incrementScheme.repThresholds[1] + " " + workout.exerciseList.get(i).incrementScheme.repThresholds[2] + " " + workout.exerciseList.get(i).incrementScheme.incrementsKg[0] + " " + workout.exerciseList.get(i).incrementScheme.incrementsLb[0] + " " + workout.exerciseList.get(i).incrementScheme.incrementsKg[1] + " " + workout.exerciseList.get(i).incrementScheme.incrementsLb[1] + " " + workout.exerciseList.get(i).incrementScheme.incrementsKg[2] + " " + workout.exerciseList.get(i).incrementScheme.incrementsLb[2]);
                    } catch (Exception e) {
                        a.a_2.f("IncrementScheme", "Exercise: " + i + " " + e.getMessage());
                    }

                    if (workout.exerciseList.get(i).incrementScheme == null) {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (workout.exerciseList.get(i).incrementScheme.repThresholds == null) {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.repThresholds[0]) {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.repThresholds[1]) {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementsKg[0], workout.exerciseList.get(i).incrementScheme.incrementsLb[0]);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.repThresholds[2]) {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementsKg[1], workout.exerciseList.get(i).incrementScheme.incrementsLb[1]);
                    } else {
                        workoutDatabase.setIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementsKg[2], workout.exerciseList.get(i).incrementScheme.incrementsLb[2]);
                    }

                }
            }
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, kg, workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));


        } else if (workout.exerciseList.get(i).progressionType == 8) {
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, kg, workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
        } else if (workout.exerciseList.get(i).progressionType == 9) {
            workoutDatabase.insertCompletedSet(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).workoutId, kg, workout.exerciseList.get(i).reps.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).minReps, workout.exerciseList.get(i).maxReps, workout.exerciseList.get(i).restTime, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresToDeload, workout.exerciseList.get(i).progressionType, workout.exerciseList.get(i).amrapFlags.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentages.get(j), workout.exerciseList.get(i).supersetTag, workout.exerciseList.get(i).supersetOrder, workout.exerciseList.get(i).supersetRest, workout.exerciseList.get(i).rpeTargets.get(j));
        } else {
            a.a_2.f("completedWorkout", "inside not failure else");
        }

    }

    /**
     * Runs only when the "notification" setting is on. It works out which set follows the one just
     * rested for and shows it with Done and Failed buttons. After the last exercise, it removes
     * the notifications instead.
     */
    public final void onTimerFinished(String exerciseName2, int exerciseNo, int setNo, boolean isWarmUp, boolean isLastSetForExercise) {
        if (getSettingFlag(getApplicationContext(), "notification")) {
            a.a_2.f("Man", this.completedSets + " ");
            a.a_2.f("buttonBroadcastReceiver", "Timer finished " + exerciseNo + " " + setNo + " " + isWarmUp + " " + isLastSetForExercise);
            if (isWarmUp) {
                // Set indexes are 0-based, so the last set is size - 1. This can only raise
                // isLastSetForExercise, never clear it.
                if (setNo == workout.exerciseList.get(exerciseNo).warmupReps.size() - 1) {
                    isLastSetForExercise = true;
                }
            } else if (setNo == workout.exerciseList.get(exerciseNo).reps.size() - 1) {
                isLastSetForExercise = true;
            }
            a.a_2.f("buttonBroadcastReceiver", "Timer finished " + exerciseNo + " " + setNo + " " + isWarmUp + " " + isLastSetForExercise);
            int nextExerciseNo = exerciseNo;
            // index of the set already done in the exercise shown next, -1 when it starts from its first set
            int doneSetNo = -1;
            double weight;
            boolean nextIsWarmUp;
            if (isWarmUp && isLastSetForExercise) {
                // warm-up finished: the first work set of the same exercise comes next
                weight = workout.exerciseList.get(nextExerciseNo).weightsKg.get(0).doubleValue();
                if (weightUnit.equals("lb")) {
                    weight = workout.exerciseList.get(nextExerciseNo).weightsLb.get(0).doubleValue();
                }
                nextIsWarmUp = false;
            } else {
                weight = 0.0d;
                if (isWarmUp) {
                    int nextSetNo = setNo + 1;
                    if (nextSetNo >= workout.exerciseList.get(exerciseNo).warmupReps.size()) {
                        doneSetNo = setNo;
                        nextIsWarmUp = false;
                    } else {
                        weight = workout.exerciseList.get(exerciseNo).warmupWeightsKg.get(nextSetNo).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(exerciseNo).warmupWeightsLb.get(nextSetNo).doubleValue();
                        }
                        doneSetNo = setNo;
                        nextIsWarmUp = true;
                    }
                } else if (!isLastSetForExercise) {
                    int nextSetNo = setNo + 1;
                    // Past the end of weightsKg the weight stays 0.0 and is shown as "0 kg".
                    if (nextSetNo < workout.exerciseList.get(exerciseNo).weightsKg.size()) {
                        weight = workout.exerciseList.get(exerciseNo).weightsKg.get(nextSetNo).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(exerciseNo).weightsLb.get(nextSetNo).doubleValue();
                        }
                    }
                    doneSetNo = setNo;
                    nextIsWarmUp = false;
                } else {
                    // After the last work set, the next exercise starts from its first set, since
                    // doneSetNo stays -1. It begins with its warm-ups when it has any.
                    nextExerciseNo++;
                    if (nextExerciseNo >= workout.exerciseList.size()) {
                        nextIsWarmUp = false;
                    } else if (workout.exerciseList.get(nextExerciseNo).warmupReps == null || workout.exerciseList.get(nextExerciseNo).warmupReps.size() <= 0) {
                        weight = workout.exerciseList.get(nextExerciseNo).weightsKg.get(0).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(nextExerciseNo).weightsLb.get(0).doubleValue();
                        }
                        nextIsWarmUp = false;
                    } else {
                        weight = workout.exerciseList.get(nextExerciseNo).warmupWeightsKg.get(0).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(nextExerciseNo).warmupWeightsLb.get(0).doubleValue();
                        }
                        nextIsWarmUp = true;
                    }
                }
            }
            // There is no next exercise, so the workout notifications are removed, including id
            // 666, which the Done action also carries.
            if (nextExerciseNo >= workout.exerciseList.size()) {
                cancelAllNotifications();
                notificationManager.cancel(666);
                return;
            }
            a.a_2.f("buttonBroadcastReceiver", "Timer finished " + nextExerciseNo + " " + doneSetNo + " " + isWarmUp + " " + isLastSetForExercise);
            String weightString;
            // Whole weights drop the decimal part: 100.0 shows "100 kg", while 102.5 shows "102.5
            // kg".
            if (weight % 1.0d < 1.0E-4d) {
                weightString = ((int) weight) + " " + weightUnit;
            } else {
                weightString = weight + " " + weightUnit;
            }
            String initials = "";
            // Takes the first letter of each word and skips empty pieces from repeated spaces, so
            // "Bench  Press" gives "BP".
            for (String s : workout.exerciseList.get(nextExerciseNo).name.split(" ")) {
                if (s.length() > 0) {
                    initials = initials + s.charAt(0);
                }
            }
            if (initials.length() == 1) {
                // A one-word name uses its first two letters, so "Squat" gives "SQ". Such a name
                // must have at least two characters.
                initials = workout.exerciseList.get(nextExerciseNo).name.substring(0, 2).toUpperCase();
            } else {
                initials = initials.toUpperCase();
            }
            String notificationText;
            if (nextIsWarmUp) {
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).warmupReps.get(doneSetNo + 1)).append("x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).warmupReps.size()).toString();
            } else if (workout.exerciseList.get(nextExerciseNo).amrapFlags.get(doneSetNo + 1).intValue() == 1) {
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).reps.get(doneSetNo + 1)).append("+x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).reps.size()).toString();
            } else {
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).reps.get(doneSetNo + 1)).append("x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).reps.size()).toString();
            }
            a.a_2.f("buttonBroadcastReceiver", "Timer finished " + nextExerciseNo + " " + doneSetNo + " " + isWarmUp + " " + isLastSetForExercise);
            Intent buttonActionReceiver = new Intent("ActionButtons");
            // Restricting the broadcast to this package keeps other apps from receiving it.
            buttonActionReceiver.setPackage(getApplicationContext().getPackageName());
            // setNo is the 0-based index of the set to do next, matching the set shown in the
            // text.
            buttonActionReceiver.putExtra("setNo", doneSetNo + 1);
            buttonActionReceiver.putExtra("exerciseNo", nextExerciseNo);
            buttonActionReceiver.putExtra("isWarmUp", nextIsWarmUp);
            a.a_2.f("buttonBroadcastReceiver", "Puttin setNo and exerciseNo " + nextExerciseNo + " " + (doneSetNo + 1) + " " + nextIsWarmUp);
            buttonActionReceiver.putExtra("notificationId", 666);
            buttonActionReceiver.putExtra("myAction", 1);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
            // extras, so Done always carries the latest set. Android 12 and later require a
            // mutability flag.
            PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(this, 0, buttonActionReceiver, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intent notificationIntent = new Intent(this, WorkoutViewNew.class);
            notificationIntent.setPackage(getApplicationContext().getPackageName());
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            int color = F.h_2.getColor(getApplicationContext(), 2131100563);
            notificationBuilder = new E.y_2(this, "M_CH_ID");
            notificationBuilder.t.icon = 2131231147;
            notificationBuilder.e = E.y_2.c(notificationText);
            notificationBuilder.f = E.y_2.c(exerciseName2);
            notificationBuilder.l = true;
            notificationBuilder.p = color;
            notificationBuilder.j = 2;
            notificationBuilder.a(2131231027, "Done", buttonPendingIntent);
            // Failed does not broadcast; it opens this screen.
            notificationBuilder.a(2131231062, "Failed", contentIntent);
            // Notification channels exist only from API 26, so CHANNEL_ID is assigned only there.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder.r = CHANNEL_ID;
            }
            showWorkoutNotification();
        }
    }
}
