package com.lanrabex.app;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import logging.AppLog;

public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, M0.o_2 {

    public final int tickDelayMillis;
    public int activeExerciseIndex = 0;
    public boolean isReady;
    public long lastTickMillis = 0;
    public RestTimerView restTimerView;
    public ArrayList<ArrayList<AutoResizeTextView>> highlightViews, lockViews;
    public ArrayList<ArrayList<AutoResizeTextView>> completedIconViews;
    public M0.b_2 callbacks;
    public WorkoutDatabase workoutDatabase;
    public TimerHandle broadcastReceiver;
    public DelayedCompletionTask exerciseTimer;
    public TimeBasedCompletionTask soundManager;
    public Handler handler2, handler3, repeatHandler;
    public DelayedCompletionTask callbackToken;
    public WorkoutProgram workout;
    public ArrayList<ArrayList<AutoResizeTextView>> doneButtons2;
    public String weightUnit;

    public final void checkOneRmUpdate() {
        // Every branch requires the last day (currentDay == dayCount). Only category 11 also
        // accepts realDayCount. Categories 10101 and 5 only show the toast.
        if (workout.currentDay == workout.dayCount && (workout.category == 10101 || workout.category == 5)) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
        } else if (workout.currentDay == workout.dayCount && workout.category == 1) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            // beginOneRmUpdate runs on this thread before the background task starts. Categories 1
            // and 7 differ only in the mode passed to UpdateOneRmTask, 0 or 1.
            workoutDatabase.beginOneRmUpdate();
            AppLog.log("UPDATE1RMCALLED", "update1RMs");
            new Thread(new UpdateOneRmTask(workoutDatabase, 0)).start();

        } else if (workout.currentDay == workout.dayCount && workout.category == 7) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            workoutDatabase.beginOneRmUpdate();
            AppLog.log("UPDATE1RMCALLED", "update1RMsNSuns");
            new Thread(new UpdateOneRmTask(workoutDatabase, 1)).start();
        } else if (workout.currentDay == workout.dayCount && workout.category == 10) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            // Unlike categories 1 and 7, this update runs on the calling thread.
            workoutDatabase.updateOneRms(true);
        } else if ((workout.currentDay == workout.dayCount || workout.currentDay == workout.realDayCount) && workout.category == 11) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
        }
    }

    public final void scheduleDelayedCompletion(final int exerciseNumber, final int setNumber) {
        // The handler is created only on the first call, while callbackToken is still null; later
        // calls reuse it. Handler() binds to the calling thread's Looper, so the first call must
        // come from a thread that has one.
        if (callbackToken == null)
            repeatHandler = new Handler();
        else repeatHandler.removeCallbacksAndMessages(callbackToken);
        callbackToken = new DelayedCompletionTask(this, exerciseNumber, setNumber);
        if (repeatHandler != null) repeatHandler.postDelayed(callbackToken, tickDelayMillis);

    }

    public final void scheduleTimeBasedCheck(int exerciseNumber, int setNumber, boolean doneClick, AutoResizeTextView autoResizeTextView) {
        // As above, handler3 is created once and reused. The task posted below runs on a later
        // pass of the looper, not inside this call.
        if (handler3 == null)
            handler3 = new Handler();
        else handler3.removeCallbacksAndMessages(soundManager);
        isReady = true;
        soundManager = new TimeBasedCompletionTask(this, exerciseNumber, setNumber, doneClick, autoResizeTextView);
        AppLog.log("checkIfCompleteTimeBased", "Inside checkIfCompleteTimeBased" + handler2);
        if (soundManager != null) {
            AppLog.log("checkIfCompleteTimeBased", "Inside if");
            handler3.post(soundManager);
        }
    }

    public final void completeTimeBasedSet(int exerciseNumber, int setNumber) {

        workoutDatabase.insertWorkoutAction(36, -1, -1, exerciseNumber, setNumber, String.valueOf(false));
        // Elapsed time is in whole seconds since restTimerView.lastTickTime, because integer
        // division truncates. For example, 59,999 ms gives 59 s, so a 60 s set still counts as
        // failed.
        long durationObservedSeconds = (System.currentTimeMillis() - restTimerView.lastTickTime) / 1000;
        AppLog.log("completedDelayedTimeBased", "Inside completedDelayedTimeBased " + durationObservedSeconds + " " + workout.exerciseList.get(exerciseNumber).durationsSeconds.get(setNumber));
        AppLog.log("completedDelayedTimeBased", "Inside completedDelayedTimeBased " + durationObservedSeconds + " " + String.valueOf(workout.exerciseList.get(exerciseNumber).durationsSeconds.get(setNumber)));
        // Reaching the target duration exactly counts as completed, since the test is >=.
        if (durationObservedSeconds >= workout.exerciseList.get(exerciseNumber).durationsSeconds.get(setNumber)) {
            AppLog.log("completedDelayedTimeBased", "Inside if");
            showRestTimerForCompleted(exerciseNumber, setNumber, false);
        } else {
            AppLog.log("completedDelayedTimeBased", "Inside else");
            showFailedRestTimer(exerciseNumber, setNumber, false);

        }
        // Completion views for the exercise are refreshed in both branches, after the rest timer
        // is shown.
        updateCompletionViews(exerciseNumber);

    }

    public final void updateRepsAndWeightViews(int exerciseNumber, int setNumber) {
        AppLog.log("updateRepsAndWeightString", exerciseNumber + " " + setNumber + " " + getSettingFlag(this, "reps_and_weights_info") + " " + getSettingFlag(this, "percentage_info"));
        if (getSettingFlag(this, "reps_and_weights_info")) {
            double r = 0;
            // Any unit other than "kg" reads the pound values.
            if (weightUnit.equals("kg")) {
                r = workout.exerciseList.get(exerciseNumber).weightsKg.get(setNumber);
            } else {
                r = workout.exerciseList.get(exerciseNumber).weightsLb.get(setNumber);
            }
            String weightText = "";

            // Values less than 0.0001 above a whole number print as an integer. For example,
            // 100.00005 gives "100", while 102.5 goes to formatTwoDecimals.
            if (r % 1 < 0.0001) {
                if (workout.exerciseList.get(exerciseNumber).setTypes.get(setNumber) == 1) {
                    weightText = (int) r + "";
                } else {
                    weightText = (int) r + "";
                }
            } else {
                if (workout.exerciseList.get(exerciseNumber).setTypes.get(setNumber)
                        == 1) {
                    weightText = WeightFormatter.formatTwoDecimals(r) + "";

                } else {
                    weightText = WeightFormatter.formatTwoDecimals(r) + "";
                }

            }
            // The unit is appended with no space, e.g. "100kg".
            if (getSettingFlag(this, "show_units_in_weights_info"))
                weightText = weightText + weightUnit;
            doneButtons2.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
            doneButtons2.get(exerciseNumber).get(setNumber).setText(weightText);

        } else {
            doneButtons2.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }
        if (getSettingFlag(this, "percentage_info")) {
            double r2 = workout.exerciseList.get(exerciseNumber).percentages.get(setNumber);
            // Stored percentages are fractions. For example, 0.85 becomes 85 and shows "85%",
            // while 0.825 becomes 82.5 and goes to formatTwoDecimals.
            r2 *= 100;
            String s = "";
            if (r2 % 1 < 0.0001) {
                s = (int) r2 + "%";
                AppLog.log("updateRepsAndWeightString32", "Inside If");
            } else {
                s = WeightFormatter.formatTwoDecimals(r2) + "%";
                AppLog.log("updateRepsAndWeightString32", "Inside else");
            }
            AppLog.log("updateRepsAndWeightString32", s);
            completedIconViews.get(exerciseNumber).get(setNumber).setText(s);
        } else {
            completedIconViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }

    }

    public final void updateWeightAndPercentViews(int exerciseNumber, int setNumber) {
        if (getSettingFlag(this, "reps_and_weights_info")) {
            lockViews.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
            double r = 0;
            if (weightUnit.equals("kg")) {
                r = workout.exerciseList.get(exerciseNumber).targetWeightsKg.get(setNumber);
            } else {
                r = workout.exerciseList.get(exerciseNumber).targetWeightsLb.get(setNumber);
            }
            String weightText = "";

            // The unit is appended with no space, the same as in updateRepsAndWeightViews.
            if (getSettingFlag(this, "show_units_in_weights_info")) {
                if (r % 1 < 0.0001) {
                    weightText = "" + (int) r + weightUnit + "";
                } else {
                    weightText = "" + WeightFormatter.formatTwoDecimals(r) + weightUnit + "";
                }
            } else {

                if (r % 1 < 0.0001) {
                    weightText = (int) r + "";
                } else {
                    weightText = WeightFormatter.formatTwoDecimals(r) + "";
                }
            }
            lockViews.get(exerciseNumber).get(setNumber).setText(weightText);
        } else {
            lockViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }
        // A null or empty targetPercentages list hides the highlight view, and so does the
        // percentage setting being off.
        if (workout.exerciseList.get(exerciseNumber).targetPercentages != null) {
            if (getSettingFlag(this, "percentage_info")) {
                String s = "";
                if (workout.exerciseList.get(exerciseNumber).targetPercentages.size() > 0) {
                    highlightViews.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
                    // A set index beyond the list is caught and logged. The view is then shown
                    // with an empty string.
                    try {
                        double r2 = workout.exerciseList.get(exerciseNumber).targetPercentages.get(setNumber);
                        r2 *= 100;

                        if (r2 % 1 < 0.0001) {
                            s = (int) r2 + "%";
                        } else {
                            s = WeightFormatter.formatTwoDecimals(r2) + "%";
                        }
                    } catch (Exception e) {
                        com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                    }

                    highlightViews.get(exerciseNumber).get(setNumber).setText(s);
                } else {
                    highlightViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
                }
            } else {
                highlightViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
            }
        } else {
            highlightViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing while callbacks is null. Otherwise it queries "inapp" and then "subs", each
     * with its own listener tagged 0 or 1.
     */
    public final void queryPurchases() {
        if (callbacks != null) {
            M0.a_2 inAppParams = new M0.a_2(1);
            inAppParams.g = "inapp";
            callbacks.e(inAppParams.b(), new PurchaseUpdateListener(this, 0));
            M0.a_2 subsParams = new M0.a_2(1);
            subsParams.g = "subs";
            callbacks.e(subsParams.b(), new PurchaseUpdateListener(this, 1));
        }
    }

}
