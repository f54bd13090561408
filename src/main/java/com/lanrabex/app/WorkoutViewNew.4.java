package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.datepicker.f_2;
import compat.IntentHelper;
import compat.SessionStore;
import billing.BillingClient;
import billing.ItemSelectListener;
import logging.Logger2;
import prefs.PreferenceUtils;
import java.util.ArrayList;

/**
 * Screen that runs a workout session. Each set is a button whose tag holds its state as a drawable
 * id (add for untouched, tick for done) and whose text holds the reps, or the seconds for timed
 * sets.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, ItemSelectListener {

    public RelativeLayout headerLayout;
    public AlarmManager alarmManager;
    public NotificationManager notificationManager;
    public WorkoutProgram workout;
    public SessionStore notificationBuilder;
    public Intent alarmIntent;
    public Menu menu;
    public long startTime2 = -1L;
    public long sessionId = -1L;
    public int completedSets = 0;
    public int activeExerciseIndex = 0;
    public long elapsedTime = 0L;
    public WorkoutTimerView timerView;
    public SoundPool sp;
    public int beepSound;
    public WorkoutDatabase db;

    public ArrayList detailLinearLayouts;
    public ArrayList failureCounts;
    public ArrayList repsList;
    public ArrayList exerciseNames;
    public ArrayList completeExercise;
    /**
     * Per-exercise lists of set buttons, indexed by exercise position and then by set index.
     */
    public ArrayList workoutButtons;
    public ArrayList highlightExercise;
    public boolean isReady;
    public WorkoutReceiver receiver;
    public ViewRunnable viewRunnable;
    public Handler handler;
    public BillingClient billingViewModel;
    public Handler handler3;
    public TextView tv1;
    public ArrayList workoutRPE;
    public String weightUnit;


    public final void handleExerciseEndMode(int exercisePosition, int setIndex) {

        // Event 17 is logged for every tap before branching, so it is recorded even when the
        // handler returns early.
        db.insertLogEvent(17, exercisePosition, setIndex, 1L, -1.0, "");
        int exerciseType = workout.exerciseList.get(exercisePosition).exerciseType;


        // Type 16 sets are timed: their count is seconds, and a tap can start the timer instead of
        // counting reps.
        if (exerciseType == 16) {

            View v = ((ArrayList<View>) workoutButtons.get(exercisePosition)).get(setIndex);
            AutoResizeTextView b = (AutoResizeTextView) v;

            /**
             * Handle timer reset and visibility
             */
            Logger2.log("handleTimeBasedExercisesRepButtonClicked", "Inside checkIfCompleteTimeBased");
            // With silent mode off, the header and timer always show. With it on, the timer
            // preference decides.
            if (PreferenceUtils.getPreferences(this).getBoolean("silent_mode", false)) {
                if (PreferenceUtils.getPreferences(this).getBoolean("timer", true)) {
                    headerLayout.setVisibility(View.VISIBLE);
                    timerView.setVisibility(View.VISIBLE);
                } else {
                    headerLayout.setVisibility(View.GONE);
                    timerView.setVisibility(View.GONE);
                }
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                timerView.setVisibility(View.VISIBLE);
            }

            /**
             * Handle visibility and logging
             */
            if (PreferenceUtils.getPreferences(this).getBoolean("silent_mode", false))
                tv1.setVisibility(View.GONE);
            else
                tv1.setVisibility(View.VISIBLE);

            Logger2.log("checkIfCompleteDelayedTimeBased", exercisePosition + " " + setIndex);
            // The timer is reset and given this set's seconds before the bounds check, so this
            // happens even when the method returns early below.
            timerView.reset();
            timerView.setDurationSeconds(workout.exerciseList.get(exercisePosition).repsList.get(setIndex));

            cancelAlarms();
            cancelAllNotifications();

            // Leaves without changing the set when the position falls outside the button grid.
            // Alarms and notifications are already cancelled by then.
            if (workoutButtons == null || exercisePosition >= workoutButtons.size() || workoutButtons.get(exercisePosition) == null ||
                    setIndex >= ((ArrayList) workoutButtons.get(exercisePosition)).size())
                return;

            /**
             * Timer view update
             */
            int duration = workout.exerciseList.get(exercisePosition).repsList.get(setIndex);

            // Timed sets keep seconds in repsList. Whole minutes show as minutes only (120 gives 2
            // minutes), anything under a minute as seconds only (45), and the rest as both (90
            // gives 1 minutes 30 seconds). A duration of 0 takes the first branch and reads as 0
            // minutes.
            String timeText = "";
            if (duration % 60 == 0) {
                timeText = getResources().getString(R.string.workout_is) + " " + duration / 60 + " " + getResources().getString(R.string.minutes_unit) + ".";
            } else if (duration / 60 == 0) {
                timeText = getResources().getString(R.string.workout_is) + " " + duration + " " + getResources().getString(R.string.seconds_unit) + ".";
            } else {
                timeText = getResources().getString(R.string.workout_is) + " " + duration / 60 + " " + getResources().getString(R.string.minutes_unit) + " " + duration % 60 + " " + getResources().getString(R.string.seconds_unit) + ".";
            }
            tv1.setText(timeText);

            try {
                // Sets whose text holds "+" or whose rep type is 1 skip the cycle and open the
                // reps dialog instead.
                if (!b.getText().toString().contains("+") && workout.exerciseList.get(exercisePosition).repTypeList.get(setIndex) != 1) {
                    // A ticked set starts its timer only while isReady is set. Starting it clears
                    // the ready state and drops any pending handler3 callbacks.
                    if (((Integer) v.getTag()) == R.drawable.tick && isReady) {

                        cancelAllNotifications();
                        beginTimedSet(exercisePosition, setIndex);
                        isReady = false;

                        if (handler3 != null)
                            handler3.removeCallbacksAndMessages(null);
                    } else if (((Integer) v.getTag()) == R.drawable.add) {

                        // On an untouched set, an active ready state is only cleared; otherwise a
                        // notification with the duration text is shown. Either way the set is then
                        // ticked with 0 shown, and event 23 is logged with the elapsed time.
                        if (isReady) {
                            cancelAllNotifications();
                            isReady = false;
                            if (handler3 != null)
                                handler3.removeCallbacksAndMessages(null);
                        } else {
                            showExerciseNotification(duration, exercisePosition, setIndex, timeText);
                        }


                        /**
                         * Mark current set as completed
                         */
                        Logger2.log("handleTimeBasedExercisesRepButtonClicked", "Inside if");
                        b.setBackgroundResource(R.drawable.tick);
                        b.setTag(R.drawable.tick);

                        b.setText("0");
                        db.insertLogEvent(23, -1, -1, elapsedTime, -1.0, "");
                        markRepCompleted(exercisePosition, setIndex, true, b);

                    } else {
                        /**
                         * Mark current set as incomplete
                         */
                        cancelAllNotifications();

                        // A ticked set tapped while not ready goes back to untouched with its
                        // target seconds, and the exercise's completion views refresh.
                        Logger2.log("handleTimeBasedExercisesRepButtonClicked", "Inside else if");
                        b.setBackgroundResource(R.drawable.add);
                        b.setTag(R.drawable.add);
                        b.setText(String.valueOf(workout.exerciseList.get(exercisePosition).repsList.get(setIndex)));

                        TextView failureCount = (TextView) failureCounts.get(exercisePosition);
                        failureCount.setText("Good work on completing! Rest now ");
                        showPreviousSetWeight(exercisePosition, setIndex);


                        updateCompletionViews(exercisePosition);

                        isReady = false;
                        if (handler3 != null)
                            handler3.removeCallbacksAndMessages(null);
                    }
                } else {
                    /**
                     * AMRAP (As Many Reps As Possible)
                     */
                    Logger2.log("handleTimeBasedExercisesRepButtonClicked", "Inside AMRAP");
                    showRepsDialog(setIndex, exercisePosition, true);
                }

                /**
                 * Exception Handling
                 */
            } catch (Exception ex) {
                Logger2.log("handleTimeBasedExercisesRepButtonClicked", ex.getMessage().toString());
            }


        } else {

            // Any ready state and pending handler3 callbacks are dropped on every rep tap, before
            // the button changes.
            isReady = false;
            if (handler3 != null)
                handler3.removeCallbacksAndMessages(null);

            /**
             * Get current reps view
             */
            View v = ((ArrayList<View>) workoutButtons.get(exercisePosition)).get(setIndex);
            AutoResizeTextView b = (AutoResizeTextView) v;

            /**
             * log completion of set
             */
            db.insertLogEvent(23, -1, -1, elapsedTime, -1.0, "");
            /**
             * Change button view based on whether the set is completed or AMRAP (As Many Reps As Possible)
             */
            try {
                String text = b.getText().toString();
                if (!text.contains("+") && workout.exerciseList.get(exercisePosition).repTypeList.get(setIndex) != 1) {
                    // Non-timed sets cycle on each tap. An untouched set becomes ticked with the
                    // full target, each later tap lowers the count by one, and a tap at 0 returns
                    // it to untouched. With a target of 5: add, 5, 4, 3, 2, 1, 0, add.
                    if (((Integer) v.getTag()) == R.drawable.add) {
                        Logger2.log("WorkoutViewNew", "Inside if");
                        b.setBackgroundResource(R.drawable.tick);
                        b.setTag(R.drawable.tick);
                        b.setText(String.valueOf(workout.exerciseList.get(exercisePosition).repsList.get(setIndex)));
                    } else {
                        Logger2.log("WorkoutViewNew", "Inside else");
                        // Text that is not a plain number throws here. The catch below logs it and
                        // leaves the button as it was, but tonnage and the log event after the try
                        // still run.
                        int reps = Integer.parseInt(text);
                        if (reps == 0) {
                            Logger2.log("WorkoutViewNew", "Inside else if");
                            b.setBackgroundResource(R.drawable.add);
                            b.setTag(R.drawable.add);
                            b.setText(String.valueOf(workout.exerciseList.get(exercisePosition).repsList.get(setIndex)));
                        } else {
                            Logger2.log("WorkoutViewNew", "Inside else else");
                            b.setBackgroundResource(R.drawable.tick);
                            b.setTag(R.drawable.tick);
                            b.setText(String.valueOf(reps - 1));
                        }
                    }

                    // Runs after every step of the cycle, including the return to untouched.
                    updateSetState(exercisePosition, setIndex, true);
                } else {
                    Logger2.log("WorkoutViewNew", "Inside AMRAP");
                    showRepsDialog(setIndex, exercisePosition, true);
                }

            } catch (Exception ex) {
                Logger2.log("Exception123", ex.getMessage().toString());
            }

            /**
             * Update tonnage
             */
            updateTonnage();

            // Logs event 14 with the current text of tv1.
            db.insertLogEvent(14, exercisePosition, -1, -1L, -1.0, tv1.getText().toString());


        }
    }

    // Collapse the exercise card and colour it by how its sets went
    public final void markExerciseForHidingLater(int exercisePosition) {
        boolean isCompleted = true;
        boolean isBelowReps = false;

        // Check if all sets are completed
        for (int i = 0; i < workout.exerciseList.get(exercisePosition).repsList.size(); i++) {
            // A set still tagged add ends the scan, so sets after the first unfinished one are
            // never checked for short reps. Ticked sets are expected to hold a number.
            View v = (View) ((ArrayList) workoutButtons.get(exercisePosition)).get(i);
            AutoResizeTextView b = (AutoResizeTextView) v;

            // Check if set is not completed
            if ((Integer) b.getTag() == R.drawable.add) {
                isCompleted = false;
                break;
            }

            // Check if fewer reps than the target were done
            if (Integer.parseInt(b.getText().toString()) < workout.exerciseList.get(exercisePosition).repsList.get(i)) {
                isBelowReps = true;
            }
        }
        Logger2.log("hideExercise", "" + isCompleted);
        LinearLayout exerciseLayout = (LinearLayout) ((CardView) repsList.get(exercisePosition)).findViewById(R.id.colorfulcorner);
        // Green when every set was ticked at or above target, cyan when all were ticked but some
        // fell short, and crimson when any set is unfinished. The detail panel collapses in every
        // case.
        if (isCompleted) {
            ((TextView) exerciseNames.get(exercisePosition)).setTextColor(getResources().getColor(R.color.green2));
            ((ImageButton) completeExercise.get(exercisePosition)).setImageDrawable(getResources().getDrawable(R.drawable.nexpanded));
            /**
             * Hide detail linear layout
             */
            ((LinearLayout) detailLinearLayouts.get(exercisePosition)).setVisibility(View.GONE);
            /**
             * For sets below the target reps
             */
            if (isBelowReps) {
                ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.cyan));
            } else {
                ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.green));
            }
        } else {

            ((ImageButton) completeExercise.get(exercisePosition)).setImageDrawable(getResources().getDrawable(R.drawable.nexpanded));
            ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.crimson));

        }

        /**
         * Hide detail linear layout
         */
        ((LinearLayout) detailLinearLayouts.get(exercisePosition)).setVisibility(View.GONE);
        db.insertLogEvent(27, exercisePosition, -1, 0L, -1.0, "");
    }

    public final void insertNewExerciseForNextWorkout(int exerciseIndex, int setIndex, double weight, double incrementLb, double incrementKg, int unitType) {
        int repsCompleted;

        try {
            // The last set's button decides progression. Any failure to read it counts as 0 reps,
            // so no increment is added.
            View view = ((ArrayList<View>) workoutButtons.get(exerciseIndex)).get(workout.exerciseList.get(exerciseIndex).repsList.size() - 1);

            AutoResizeTextView repsCompletedView = (AutoResizeTextView) view;
            repsCompleted = Integer.parseInt(repsCompletedView.getText().toString());

        } catch (Exception e) {
            f_2.x(e, new StringBuilder(), " ", "completedWorkout");
            repsCompleted = 0;
        }
        // Increase weight once the reps of the last set reach the failure count
        if (workout.exerciseList.get(exerciseIndex).failureCount != 0 && repsCompleted >= workout.exerciseList.get(exerciseIndex).failureCount && workout.exerciseList.get(exerciseIndex).failureCount != 0) {
            // Add weight based on the weight unit
            if (unitType == 1) {
                weight += incrementLb;
            } else {
                weight += incrementKg;
            }
        }
        Logger2.log("completedWorkout", "inside not failure normal");
        StringBuilder builder = new StringBuilder();
        builder.append(exerciseIndex);
        builder.append(" ,");
        builder.append(setIndex);
        f_2.z(builder, ": incrementkg:", incrementKg, " incrementlb:");
        Logger2.log("insertNextWorkoutExercisesNEW", builder.append(incrementLb).toString());
        // Set and exercise numbers are stored 1-based. Reps are this set's target, not the count
        // done, and failures start at 0.
        db.insertExerciseSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex), workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));

        db.updateSetProgress(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, (setIndex + 1), weight, 0, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex));
    }


    // Complete the workout and manage completion obstacles (deload, failure count, etc.)
    public final void completeWorkoutExercise(int exerciseIndex, int setIndex, double weight, double incrementLb, double incrementKg) {
        // Handle completion obstacles like deload, failure count, etc.
        if (setIndex == 0) {
            int repsCompleted;
            try {
                View view = ((ArrayList<View>) workoutButtons.get(exerciseIndex)).get(workout.exerciseList.get(exerciseIndex).repsList.size() - 1);

                AutoResizeTextView repsCompletedView = (AutoResizeTextView) view;
                repsCompleted = Integer.parseInt(repsCompletedView.getText().toString());

            } catch (Exception e) {
                f_2.x(e, new StringBuilder(), " ", "completedWorkout");
                repsCompleted = 0;
            }
            // The flag is true when the last set reached failureCount, and false otherwise,
            // including when failureCount is 0.
            if (workout.exerciseList.get(exerciseIndex).failureCount != 0 && repsCompleted >= workout.exerciseList.get(exerciseIndex).failureCount) {

                db.updateExerciseIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, incrementKg, incrementLb, true);
                Logger2.log("completedWorkout", "I was here1");
            } else {
                db.updateExerciseIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, incrementKg, incrementLb, false);
                Logger2.log("completedWorkout", "I was here2");
            }
        }

        // Insert the exercise set information in the database
        db.insertExerciseSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0, workout.exerciseList.get(exerciseIndex).failuresAllowed,
                workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType,
                workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex), workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));

    }

    public final void showWorkoutNotification() {
        // The action to perform when the notification is clicked
        alarmIntent = new Intent(this, WorkoutViewNew.class);

        // Holds the back stack for the notification, built parent-first, with this screen added
        // last.
        ArrayList<Intent> parentIntents = new ArrayList<>();

        Intent notificationIntent = alarmIntent;
        ComponentName component = notificationIntent.getComponent();
        if (component == null) {
            component = notificationIntent.resolveActivity(getPackageManager());
        }
        if (component != null) {
            int insertPos = parentIntents.size();
            try {
                // Walks up the declared parent activities. Each parent is inserted at the same
                // position, so the furthest ancestor ends up first: the stack reads root, then
                // each parent down to the direct one, then this screen.
                Intent parent = IntentHelper.getParentIntent(this, component);
                while (parent != null) {
                    parentIntents.add(insertPos, parent);
                    parent = IntentHelper.getParentIntent(this, parent.getComponent());
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                throw new IllegalArgumentException(e);
            }
        }
        parentIntents.add(notificationIntent);
        PendingIntent contentIntent;


        if (parentIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = (Intent[]) parentIntents.toArray(new Intent[0]);
        // The first intent is copied before flags are added, so when there are no parents the
        // alarmIntent field itself stays without them.
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        contentIntent = PendingIntent.getActivities(this, 0, intents, 201326592, null);
        notificationBuilder.contentIntent = contentIntent;

        // Display the notification
        notificationManager.notify(666, notificationBuilder.build());
    }


    /**
     * Add the sets of an exercise to the next workout
     */
    public final void saveNextWorkoutExercises(ExerciseConfig e, long nextWorkoutID) {
        // Standard exercise setup
        ContentValues values = new ContentValues();
        // One ContentValues is reused for every row. Exercise-level keys are shared, and per-set
        // keys are overwritten on each pass. This includes incrementkg and incrementlb, so the
        // per-set lists win over e.incrementKg and e.incrementLb.
        values.put("next_id", nextWorkoutID);
        values.put("exercise_id", e.exerciseId);
        // Numbered after every exercise already in this workout.
        values.put("exercise_number", workout.exerciseList.size() + 1);

        // Set parameters for the Exercise set
        values.put("incrementkg", e.incrementKg);
        values.put("incrementlb", e.incrementLb);
        values.put("resttime1", e.restTime1);
        values.put("resttime2", e.restTime2);
        f_2.o(e.restTime3, values, "resttime3", 0, "failures");
        values.put("failuresallowed", e.failuresAllowed);
        values.put("exercisetype", e.exerciseType);
        values.put("increment_type", e.exerciseType);

        // set_number runs from 1 to the size of repsList. Every per-set list must be at least as
        // long as repsList. A short list or a failed insertOrThrow throws midway and leaves the
        // rows already inserted in place.
        for (int i = 1; i < e.repsList.size() + 1; i++) {
            values.put("set_number", i);
            values.put("reps", e.repsList.get(i - 1));
            values.put("weightkg", e.weightsKgList.get(i - 1));
            values.put("weightlb", e.weightsLbList.get(i - 1));
            values.put("reptype", e.repTypeList.get(i - 1));
            values.put("percentage", e.percentageList.get(i - 1));
            values.put("incrementkg", e.incrementKgList.get(i - 1));
            values.put("incrementlb", e.incrementLbList.get(i - 1));
            db.openWritable();
            db.db.insertOrThrow("next_workout_exercises", null, values);
        }

    }

    public final void insertSetsInNextWorkout(int exerciseIndex, int setIndex, double weight, double incrementKg, double incrementLb, int reps, int numberOfSets, int failures, int lastRepType) {
        StringBuilder builder = new StringBuilder();
        builder.append(exerciseIndex);
        builder.append(" ");
        builder.append(setIndex);
        builder.append(" ");
        builder.append(weight);
        f_2.z(builder, " ", incrementKg, " ");
        Logger2.log("insertSetsInNextWorkout", builder.append(incrementLb).append(" ").append(numberOfSets).append("x").append(reps).append(" ").append(failures).toString());
        // Every set but the last one
        for (int i = 0; i <= numberOfSets - 2; i++) {

            db.insertExerciseSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, reps, i + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, failures, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, 0, workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));
        }
        // The last set takes lastRepType and the exercise's own failures value instead of the
        // failures argument. A numberOfSets of 0 still writes this one row, numbered 0. Percentage
        // and RPE come from setIndex for every row.
        db.insertExerciseSet(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, reps, numberOfSets, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, workout.exerciseList.get(exerciseIndex).failures, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, lastRepType, workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));

    }

}
