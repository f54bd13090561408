package com.lanrabex.app;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import logging.Logger2;
import preferences.PreferenceUtils;

public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, M0.o_2 {
    public WorkoutProgram workout;
    public long startTime2 = -1L;
    public long sessionId = -1L;
    public String weightUnit;
    public WorkoutDatabase workoutDatabase;
    public WorkoutActionReceiver actionButtonsReceiver;
    public WorkoutActionReceiver broadcastReceiver;
    public LinearLayout exerciseContainer;
    public M0.b_2 billingClient;
    public RestTimerView restTimerView;
    public boolean isReady;
    public RelativeLayout headerLayout;
    public TextView headerView;
    public Chronometer restTimer;
    public int activeExerciseIndex = 0;
    public long elapsedMillis = 0L;
    public PendingIntent alarmIntentSecond;
    public long lastTickMillis = 0L;
    /**
     * Indexed by exercise. Each entry is that exercise's failure-count TextView.
     */
    public ArrayList failureCounts;
    public ArrayList amrapViews;
    /**
     * repViews and altRepViews hold one list per exercise, each with one AutoResizeTextView per
     * set.
     */
    public ArrayList repViews;
    public ArrayList altRepViews;
    public Handler handler3;

    /**
     * exerciseIndex and setIndex are 0-based and are passed to the database plus one. repsList
     * must hold at least one entry, since types 1, 2 and 4 read its first value.
     */
    public final void handleReachedSet(int exerciseIndex, int setIndex, double kgIncrement, double lbIncrement) {
        // Writes the next session's sets for this exercise according to its progression scheme
        int minReps = 0;
        int minVal = 0;
        boolean isComplete = true;
        ProgressionSettings progressionSettings;
        double baseWeight;
        double newWeight;
        // The exercise's actionJson holds its scheme, and type picks the branch. Types other than
        // 1 to 4 write nothing.
        HelpItem helpItem = (HelpItem) new com.google.gson.i().b(HelpItem.class, workout.exerciseList.get(exerciseIndex).actionJson);
        switch (helpItem.type) {
            case 4:
                // Runs only for the first set, because one call writes every set of this
                // exercise's next session, numbered from 1.
                if(setIndex == 0) {
                    SharedPreferences pref = PreferenceUtils.getPrefs(this);
                    int unit = pref.getInt("weightunits", 0);
                    progressionSettings = (ProgressionSettings) new com.google.gson.i().b(ProgressionSettings.class, helpItem.text);
                    Logger2.log("completedWorkout", "inside reachedEnd normal" + progressionSettings.startingRep + " " + progressionSettings.targetRep);
                    baseWeight = workout.exerciseList.get(exerciseIndex).baseWeights.get(setIndex);
                    // weightunits 1 reads altWeights. Any other value, including the default 0,
                    // reads baseWeights.
                    newWeight = (unit == 1)
                            ? workout.exerciseList.get(exerciseIndex).altWeights.get(setIndex)
                            : baseWeight;
                    minReps = workout.exerciseList.get(exerciseIndex).repsList.size();
                    minVal = workout.exerciseList.get(exerciseIndex).repsList.get(0);
                    Logger2.log("completedWorkout", "inside reachedEnd normal"+progressionSettings.startingRep + " " + progressionSettings.targetRep+" "+minReps+" "+minVal);
                    // This scheme grows the number of sets. Completion means the set count has
                    // reached targetRep, not that any rep total was met. Example: with targetRep
                    // 5, three sets write four next time and four write five. At five sets the
                    // weight rises and the count drops back to startingRep.
                    isComplete = workout.exerciseList.get(exerciseIndex).repsList.size() == progressionSettings.targetRep;

                    if (isComplete) {
                        // deloadType 0 adds the increment to the weight written here. Any other
                        // deloadType leaves that weight unchanged and adjusts the stored exercise
                        // weight instead.
                        if (workout.exerciseList.get(exerciseIndex).deloadType == 0) {
                            if (unit == 0) {
                                // Only weightunits 0 uses kgIncrement; every other value uses
                                // lbIncrement.
                                newWeight += kgIncrement;
                            } else {
                                newWeight += lbIncrement;
                            }
                        } else {
                            workoutDatabase.adjustExerciseWeight(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                        }
                        for (int i = 0; i < progressionSettings.startingRep; i++) {
                            Logger2.log("completedWorkout", isComplete + "inside reachedEnd normal" + progressionSettings.startingRep);
                     // Every written set copies the first set's reps, repCounts, percentage and
                     // load.
                     workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, minVal, i + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName , workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(0) , workout.exerciseList.get(exerciseIndex).setOrder  , workout.exerciseList.get(exerciseIndex).percentages.get(0) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId ,workout.exerciseList.get(exerciseIndex).loads.get(0));
                     workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, i + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(0), minVal, workout.exerciseList.get(exerciseIndex).supersetGroup);
                        }
                    } else {
                        for (int i = 0; i < minReps + 1; i++) {
                            Logger2.log("completedWorkout", isComplete + "inside reachedEnd normal" + minReps );
                       workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, minVal, i + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName , workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(0) , workout.exerciseList.get(exerciseIndex).setOrder  , workout.exerciseList.get(exerciseIndex).percentages.get(0) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId ,workout.exerciseList.get(exerciseIndex).loads.get(0));
                       workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, i + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(0), minVal, workout.exerciseList.get(exerciseIndex).supersetGroup);
                        }
                    }
                }
                break;
            case 1:
                SharedPreferences pref2 = PreferenceUtils.getPrefs(this);
                int unit2 = pref2.getInt("weightunits", 0);
                progressionSettings = (ProgressionSettings) new com.google.gson.i().b(ProgressionSettings.class, helpItem.text);
                baseWeight = workout.exerciseList.get(exerciseIndex).baseWeights.get(setIndex);
                newWeight = (unit2 == 1)
                        ? workout.exerciseList.get(exerciseIndex).altWeights.get(setIndex)
                        : baseWeight;
                minVal  = workout.exerciseList.get(exerciseIndex).repsList.get(0);
                isComplete = true;

               // Progression needs every set to equal targetRep exactly. A set above the target
               // also leaves it incomplete.
               for(int test = 0; test < workout.exerciseList.get(exerciseIndex).repsList.size() ;test++) {
                    if(workout.exerciseList.get(exerciseIndex).repsList.get(test) != progressionSettings.targetRep){
                        isComplete = false;
                    }
               }


               // Finds the lowest-rep set. The strict comparison keeps the earliest set on ties,
               // and minReps stays 0 when set 0 is lowest. In this branch minReps is a set index,
               // not a count.
               for(int test = 1; test < workout.exerciseList.get(exerciseIndex).repsList.size() ;test++) {
                   Logger2.log("MinimumRepsAndVal", test +" "+ minVal+" "+ workout.exerciseList.get(exerciseIndex).repsList.get(test)+" "+minReps );

                   if(minVal > workout.exerciseList.get(exerciseIndex).repsList.get(test)) {
                       minVal = workout.exerciseList.get(exerciseIndex).repsList.get(test);
                       minReps = test;
                   }
               }

                Logger2.log("MinimumRepsAndVal", minReps +" "+ minVal);

                    //Target reps hit
                    if (isComplete) {
                        Logger2.log("completedWorkout",""+newWeight);
                        if (workout.exerciseList.get(exerciseIndex).deloadType == 0) {
                            if (unit2 == 0) {
                                newWeight += kgIncrement;
                            } else {
                                newWeight += lbIncrement;
                            }
                        } else {
                            workoutDatabase.adjustExerciseWeight(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                        }
                        Logger2.log("completedWorkout", "inside reachedEnd normal");
                        // After a full hit, this set restarts at startingRep with the raised
                        // weight.
                        workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, progressionSettings.startingRep, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName , workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(setIndex) , workout.exerciseList.get(exerciseIndex).setOrder  , workout.exerciseList.get(exerciseIndex).percentages.get(setIndex) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId ,workout.exerciseList.get(exerciseIndex).loads.get(setIndex));
                       workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), progressionSettings.startingRep, workout.exerciseList.get(exerciseIndex).supersetGroup);
                  } else {
                        int nextReps = workout.exerciseList.get(exerciseIndex).repsList.get(setIndex);
                        // Example: reps 8, 7, 7 with targetRep 10 and incrementAllSets off give 8,
                        // 8, 7 next time, because only index 1 counts as the lowest.
                        if (progressionSettings.incrementAllSets || setIndex == minReps) {
                            nextReps++;
                        }
                        Logger2.log("completedWorkout", "inside reachedEnd else normal");
                        workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, nextReps, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName , workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(setIndex) , workout.exerciseList.get(exerciseIndex).setOrder , workout.exerciseList.get(exerciseIndex).percentages.get(setIndex) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId,workout.exerciseList.get(exerciseIndex).loads.get(setIndex) );
                        workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), nextReps, workout.exerciseList.get(exerciseIndex).supersetGroup);
                    }

                break;
            case 2:
                int unit4 = PreferenceUtils.getPrefs(this).getInt("weightunits", 0);
                RepProgressionSettings repProgressionSettings = (RepProgressionSettings) new com.google.gson.i().b(RepProgressionSettings.class, helpItem.text);
                Logger2.log("handleScheme2", helpItem.text);

                 baseWeight = workout.exerciseList.get(exerciseIndex).baseWeights.get(setIndex);
                 newWeight = (unit4 == 1)
                        ? workout.exerciseList.get(exerciseIndex).altWeights.get(setIndex)
                        : baseWeight;

                // Only the first set's reps decide the outcome. Each call for any setIndex applies
                // that same outcome to its own set.
                int borderVal  = workout.exerciseList.get(exerciseIndex).repsList.get(0);

                //Reps fell to the threshold: reset reps and step the weight back
                if (borderVal <= repProgressionSettings.targetRep) {
                    // Counts the rep steps between startingRep and targetRep, rounded up. The
                    // double keeps the division from truncating. Example: startingRep 12,
                    // targetRep 6 and incrementRep 2 give 6 / 2 = 3 steps. incrementRep must be
                    // non-zero here.
                    double test = repProgressionSettings.startingRep - repProgressionSettings.targetRep;
                    int test2 = (int) Math.ceil( test/ repProgressionSettings.incrementRep);
                    Logger2.log("completedWorkout",""+newWeight);
                    if (unit4 == 0) {
                        // Removes all but one of those increments. Starting a cycle at weight w
                        // and 12 reps, the sessions at 12, 10 and 8 reps each add one increment,
                        // so the 6-rep session is done at w + 3 increments. Taking off 3
                        // increments and adding 1 restarts at w + 1 increment with 12 reps, so
                        // each cycle begins one increment above the last.
                        newWeight = newWeight - (test2 * kgIncrement) + kgIncrement ;
                    } else {
                        newWeight = newWeight - (test2 * lbIncrement) + lbIncrement;
                    }

                    // The stored exercise weight gets the same net change in both units, whatever
                    // the deloadType.
                    workoutDatabase.adjustExerciseWeight(workout.exerciseList.get(exerciseIndex).exerciseId, -test2 * kgIncrement + kgIncrement , -test2 * lbIncrement + lbIncrement, false);

                    Logger2.log("completedWorkout", "inside reachedEnd normal");
                    workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, repProgressionSettings.startingRep, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName, workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(setIndex) , workout.exerciseList.get(exerciseIndex).setOrder  , workout.exerciseList.get(exerciseIndex).percentages.get(setIndex) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId ,workout.exerciseList.get(exerciseIndex).loads.get(setIndex));
                    workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), repProgressionSettings.startingRep, workout.exerciseList.get(exerciseIndex).supersetGroup);
                } else {
                    //add weight and lower the reps
                    Logger2.log("completedWorkout",""+newWeight);
                    if (unit4 == 0) {
                        newWeight = newWeight + kgIncrement;
                    } else {
                        newWeight =  newWeight + lbIncrement;
                    }

                    // The next reps also come from the first set, lowered by incrementRep. A
                    // result below zero keeps the current count; exactly zero is allowed.
                    int nextReps = workout.exerciseList.get(exerciseIndex).repsList.get(0) - repProgressionSettings.incrementRep;
                    if (nextReps < 0) {
                        nextReps =  workout.exerciseList.get(exerciseIndex).repsList.get(0);
                    }
                    Logger2.log("handleScheme2",workout.exerciseList.get(exerciseIndex).repsList.get(0)+" "+repProgressionSettings.incrementRep + " " + nextReps);
                    Logger2.log("completedWorkout", "inside reachedEnd else normal");
                    workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight, nextReps, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName, workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes, 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(setIndex) , workout.exerciseList.get(exerciseIndex).setOrder , workout.exerciseList.get(exerciseIndex).percentages.get(setIndex) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId,workout.exerciseList.get(exerciseIndex).loads.get(setIndex) );
                    workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), nextReps, workout.exerciseList.get(exerciseIndex).supersetGroup);
                }
                break;
            case 3:
                int unit3 = PreferenceUtils.getPrefs(this).getInt("weightunits", 0);
                // In this scheme helpItem.text is a plain rep total, not JSON. A non-numeric value
                // throws NumberFormatException.
                int repSum = Integer.parseInt(helpItem.text);
                Logger2.log("handleScheme2",helpItem.text);

                double baseWeight3 = workout.exerciseList.get(exerciseIndex).baseWeights.get(setIndex);
                double newWeight3 = (unit3 == 1)
                        ? workout.exerciseList.get(exerciseIndex).altWeights.get(setIndex)
                        : baseWeight3;
                int repSumImproved = 0;
                // Sums only the rep views that were tapped. Views still tagged rounded_text_value
                // are skipped, and each counted view's text must parse as an integer.
                for (int i = 0; i < ((ArrayList) repViews.get(exerciseIndex)).size(); i++) {
                    if((int) ((AutoResizeTextView) ((ArrayList) repViews.get(exerciseIndex)).get(i)).getTag() != R.drawable.rounded_text_value){
                        repSumImproved +=  Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(exerciseIndex)).get(i)).getText().toString());
                    }
                }
                if (repSumImproved >= repSum ) {
                    if (workout.exerciseList.get(exerciseIndex).deloadType == 0) {
                        if (unit3 == 0) {
                            newWeight3 += kgIncrement;
                        } else {
                            newWeight3 += lbIncrement;
                        }
                    } else {
                        workoutDatabase.adjustExerciseWeight(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                    }
                }

                // This scheme never changes reps; only the weight can move.
                workoutDatabase.addNextSessionSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).groupId, newWeight3, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).exerciseName, workout.exerciseList.get(exerciseIndex).exerciseCategory , workout.exerciseList.get(exerciseIndex).exerciseNotes , 0,workout.exerciseList.get(exerciseIndex).restSeconds,workout.exerciseList.get(exerciseIndex).maxReps,workout.exerciseList.get(exerciseIndex).deloadType, workout.exerciseList.get(exerciseIndex).repCounts.get(setIndex) , workout.exerciseList.get(exerciseIndex).setOrder  , workout.exerciseList.get(exerciseIndex).percentages.get(setIndex) , workout.exerciseList.get(exerciseIndex).actionJson,workout.exerciseList.get(exerciseIndex).supersetGroup,workout.exerciseList.get(exerciseIndex).supersetId  ,workout.exerciseList.get(exerciseIndex).loads.get(setIndex));
                workoutDatabase.updateSetProgression(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).deloadType, setIndex + 1, newWeight3, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), workout.exerciseList.get(exerciseIndex).supersetGroup);

                break;
        }

    }

    /**
     * Sets the visibility of this exercise's failure count, the header, the rest timer and the
     * superset container from the silent_mode and timer preferences.
     */
    public final void updateCompletionViews(int exerciseIndex) {
        Logger2.log("CheckIFCOMPLETE", ((TextView) failureCounts.get(exerciseIndex)).getText().toString());

        boolean silentMode = PreferenceUtils.getPrefs(this)
                .getBoolean("silent_mode", false);

        if (silentMode) {
            ((TextView) failureCounts.get(exerciseIndex)).setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        } else {
            // An empty failure count stays hidden so it takes no space.
            if (!((TextView) failureCounts.get(exerciseIndex)).getText().toString().equals("")) {
                ((TextView) failureCounts.get(exerciseIndex)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) failureCounts.get(exerciseIndex)).setVisibility(View.GONE);
            }
            headerView.setVisibility(View.VISIBLE);
        }
        // The timer preference defaults to on. With it off, both the rest timer and the superset
        // container are hidden.
        if (!PreferenceUtils.getPrefs(this).getBoolean("timer", true)) {
            restTimerView.setVisibility(View.GONE);
            exerciseContainer.setVisibility(View.GONE);
        } else if (workout.exerciseList.get(exerciseIndex).supersetId > -1) {
            Logger2.log("supersetNumber", "Inside if");
            if ((exerciseIndex - 1) >= 0) {
                Logger2.log("supersetNumber", "Inside if i - 1");

                // In a run of exercises sharing a supersetId, the chronometer restarts only at the
                // first one. Later members let it keep counting.
                if (workout.exerciseList.get(exerciseIndex).supersetId != workout.exerciseList.get(exerciseIndex - 1).supersetId) {
                    // Chronometer bases use the elapsedRealtime clock. lastTickMillis keeps the
                    // same start value.
                    lastTickMillis = SystemClock.elapsedRealtime();
                    restTimer.setBase(lastTickMillis);
                    restTimer.start();
                }
            } else {
                Logger2.log("supersetNumber", "Inside else");
                lastTickMillis = SystemClock.elapsedRealtime();
                restTimer.setBase(lastTickMillis);
                restTimer.start();
            }

            Logger2.log("supersetNumber", "Inside VISIBLE");
            // restTimerView keeps whatever visibility it already had in this branch.
            exerciseContainer.setVisibility(View.VISIBLE);
        } else {
            // An exercise outside any superset shows the rest timer and hides the superset
            // container.
            restTimerView.setVisibility(View.VISIBLE);
            Logger2.log("supersetNumber", "Inside GONE");
            exerciseContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Handles a tap on set i of exercise index. Taps cycle the set: untouched shows the target,
     * the first tap marks it done at the target, each later tap lowers it by one, and a tap at 0
     * returns it to untouched. Example with target 5: 5, 4, 3, 2, 1, 0, then untouched 5.
     */
    public final void onRepClicked(int index, int i) {
        isReady = false;
        // Drops every pending callback on handler3, so nothing scheduled before this tap runs
        // after it.
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        View altView = (View) ((ArrayList) altRepViews.get(index)).get(i);
        Logger2.log("WorkoutViewNew", "Clicked: " + index + " " + i);
        // The tap and the elapsed time are saved before the view changes.
        workoutDatabase.saveWorkoutState(16, index, i, 1, -1, "");
        workoutDatabase.saveWorkoutState(23, -1, -1, elapsedMillis, -1, "");
        AutoResizeTextView altViewCasted = (AutoResizeTextView) altView;
        try {
            String text = altViewCasted.getText().toString();
            // A "+" marks an AMRAP set. It opens the reps dialog and skips removeSet.
            if(text.contains("+") ){
                Logger2.log("WorkoutViewNew", "Inside AMRAP");
                int j = i;
                showRepsDialog(j, index, true);
            }else{
                // The tag holds the drawable id last applied and stands for the set's state, so
                // the background and the tag must always change together.
                if ((int) altViewCasted.getTag() == R.drawable.rounded_text_value) {
                    Logger2.log("WorkoutViewNew", "Inside else if");
                    altViewCasted.setBackgroundResource(R.drawable.edit_text_rounded_completed);
                    altViewCasted.setTag(R.drawable.edit_text_rounded_completed);
                    altViewCasted.setText(String.valueOf(workout.exerciseList.get(index).repTargets.get(i)));
                } else {
                    Logger2.log("WorkoutViewNew", "Inside else else");
                    // The text is a plain number here, since "+" was handled above.
                    int value = Integer.parseInt(text);
                    if (value == 0) {
                        Logger2.log("WorkoutViewNew", "Inside else else if");
                        altViewCasted.setBackgroundResource(R.drawable.rounded_text_value);
                        altViewCasted.setTag(R.drawable.rounded_text_value);
                        altViewCasted.setText(String.valueOf(workout.exerciseList.get(index).repTargets.get(i)));
                    } else {
                        Logger2.log("WorkoutViewNew", "Inside else else else");
                        altViewCasted.setBackgroundResource(R.drawable.edit_text_rounded_completed);
                        altViewCasted.setTag(R.drawable.edit_text_rounded_completed);
                        altViewCasted.setText(String.valueOf(value - 1));
                    }
                }
                removeSet(index, i);
            }


            // If i + 1 is past the end of the increments list, get throws and the catch absorbs
            // it. showSetWeight and the save that follows are then skipped. This branch reads the
            // weightUnit string, not the weightunits preference.
            double newWeight = weightUnit.equals("kg")
                    ? workout.exerciseList.get(index).kgIncrements.get(i + 1)
                    : workout.exerciseList.get(index).lbIncrements.get(i + 1);
            showSetWeight(newWeight, index, true, true);
            workoutDatabase.saveWorkoutState(11, index, -1, -1, newWeight, "");
        } catch (Exception e) {
            Logger2.log("Exception123", e.getMessage().toString());
        }
        // Runs even when the try block failed.
        updateTonnage();
        workoutDatabase.saveWorkoutState(14, index, -1, -1, -1, headerView.getText().toString());
    }

}
