/*
 * Updates the workout screen held by WorkoutViewNew after a set button is tapped, for exercise i
 * and button j. In mode 0 it first resets the header, the rest timer view, the alarms and the
 * notifications. For exercises with warm-up reps, it then reads the tag on button j to choose
 * between starting a rest countdown and stepping the shown weight. Along the way it writes
 * completedSets and activeExerciseIndex on the activity and schedules an alarm through
 * scheduleTimerAlarm. After that, preferences decide what stays visible, and superset numbers
 * decide whether restTimer restarts. Any other mode only forwards i and j to onSetDone.
 */
package com.lanrabex.app;

import android.os.SystemClock;
import android.text.Html;
import android.view.View;

import java.util.ArrayList;

import logging.Logger2;
import prefs.PreferenceUtils;
import helpers.SqlClauses;

/**
 * Runs after a set button changes. Mode 0 updates the header, rest timer and alarms for warm-up
 * set j of exercise i. Mode 1 hands off to onSetDone.
 */
public final class RestTimerRunnable implements Runnable {
    public final WorkoutViewNew activity;
    /**
     * Index into activity.workout.exercises and into altRepViews.
     */
    public final int i;
    /**
     * Position of the tapped button in that exercise's button list, also used as the warm-up set
     * index.
     */
    public final int j;
    public final int mode;
    public RestTimerRunnable(WorkoutViewNew activityTmp, int iTmp, int jTmp) {
        this.mode = 0;
        this.activity = activityTmp;
        this.i = iTmp;
        this.j = jTmp;
    }

    /**
     * The boolean value is never read; passing any boolean picks this constructor and so mode 1.
     */
    public RestTimerRunnable(WorkoutViewNew activityTmp, int iTmp, int jTmp, boolean mode) {
        this.mode = 1;
        this.activity = activityTmp;
        this.i = iTmp;
        this.j = jTmp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.elapsedTimeText.setVisibility(View.VISIBLE);
                activity.headerLayout.setVisibility(View.VISIBLE);
                activity.restTimerView.reset();
                activity.cancelAlarms();
                activity.cancelAllNotifications();

                // Without warm-up reps, mode 0 does nothing beyond the resets above.
                if (activity.workout.exercises.get(i).warmUpReps != null) {
                    // A raw list; each element is cast to AutoResizeTextView, and its tag must be
                    // an Integer or the cast throws.
                    ArrayList buttons = (ArrayList) activity.altRepViews.get(i);

                    // The tag holds a drawable id; the countdown branch runs only when it equals
                    // R.drawable.rpe_10.
                    if (((Integer) ((AutoResizeTextView) buttons.get(j)).getTag()).intValue() == R.drawable.rpe_10) {
                        // The last warm-up set uses the rest time from getRestTime(..., true).
                        // Earlier sets use the false variant.
                        if (j == activity.workout.exercises.get(i).warmUpReps.size() - 1) {
                            activity.elapsedTimeText.setText(activity.getString(R.string.finish_exercies_message));

                            // A value in seconds; zero or less takes the else branch, which has no
                            // countdown.
                            int time = activity.workoutDatabase.getRestTime(activity.workout.exercises.get(i).exerciseId, true);

                            if (time > 0) {
                                String timeString = activity.getString(R.string.timer_info) + " ";

                                String timeAudioString;

                                // Builds the spoken duration. 120 gives "2" plus minutes_short, 45
                                // gives "45" plus seconds_short, and 90 gives "1" minutes_short "
                                // 30" seconds_short.
                                if (time % 60 == 0) {
                                    timeAudioString = time / 60 + activity.getResources().getString(R.string.minutes_short);
                                } else {
                                    if (time / 60 == 0) {
                                        timeAudioString = time + activity.getResources().getString(R.string.seconds_short);
                                    } else {
                                        timeAudioString = time / 60 + activity.getResources().getString(R.string.minutes_short) + " " +
                                                time % 60 + activity.getResources().getString(R.string.seconds_short);
                                    }
                                }

                                String alarmTextAudio = SqlClauses.join(timeString, timeAudioString, ".");

                                // Text for the alarm; the screen shows alarmTextAudio instead.
                                String finishedExerciseString = activity.getString(R.string.time_elapsed_message) + " " + timeAudioString + " " + activity.getString(R.string.alarm_notification_complete_exercise);

                                // Parsed as HTML, so markup in the string resources is rendered.
                                activity.elapsedTimeText.setText(Html.fromHtml(alarmTextAudio));

                                activity.headerLayout.setVisibility(View.VISIBLE);
                                activity.restTimerView.setVisibility(View.VISIBLE);

                                activity.restTimerView.reset();

                                Logger2.log("checkIfcomplete", time + " ");

                                activity.restTimerView.setDurationSeconds(time);
                                activity.cancelAllNotifications();
                                // Here completedSets carries the rest length in seconds, and -1 in
                                // the branches without a rest. activeExerciseIndex is set to -1 in
                                // every branch below.
                                activity.completedSets = time;
                                activity.activeExerciseIndex = -1;
                                // The last two flags are true, true here; the non-final warm-up
                                // calls pass true, false.
                                activity.scheduleTimerAlarm(finishedExerciseString, time, i, j, true, true);
                            } else {
                                // This -1 is also passed on as the alarm time below.
                                activity.completedSets = -1;
                                activity.activeExerciseIndex = -1;

                                activity.cancelAllNotifications();
                                activity.restTimerView.reset();
                                // The view still shows a 60 second span even though no rest time
                                // is stored.
                                activity.restTimerView.setDurationSeconds(60);
                                activity.restTimerView.setVisibility(View.VISIBLE);

                                activity.scheduleTimerAlarm(activity.getString(R.string.finished_workout_message), activity.completedSets, i, j, true, true);
                            }
                        } else {
                            // Any unit other than exactly "kg" reads the Lb list, and the list
                            // that is read must hold an entry at j + 1.
                            if (activity.weightUnit.equals("kg")) {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsKg.get(j + 1), i, true, true);
                            } else {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsLb.get(j + 1), i, true, true);
                            }

                            String message = activity.getString(R.string.next_warmup_set_message) + " ";

                            if (j < activity.workout.exercises.get(i).warmUpReps.size() - 1) {
                                // Appends the reps of set j + 1. For example, tapping set 0 with
                                // warmUpReps [10, 5] shows 5 repetitions.
                                message += activity.getString(R.string.algorithm_start_message) + " " + activity.workout.exercises.get(i).warmUpReps.get(j + 1) + " " + activity.getString(R.string.repetitions);
                            }

                            activity.elapsedTimeText.setText(Html.fromHtml(message));

                            activity.headerLayout.setVisibility(View.VISIBLE);


                            int restSec = activity.workoutDatabase.getRestTime(activity.workout.exercises.get(i).exerciseId, false);


                            if (restSec > 0) {


                                if (j < activity.workout.exercises.get(i).warmUpReps.size() - 1) {
                                    // Replaces the header text built above with the
                                    // repetitions_phrase wording used for the timed text.
                                    message = activity.getString(R.string.algorithm_start_message) + " " + String.valueOf(activity.workout.exercises.get(i).warmUpReps.get(j + 1)) + " " + activity.getString(R.string.repetitions_phrase) + " ";
                                }

                                String timeAudioString;

                                if (restSec % 60 == 0) {
                                    timeAudioString = restSec / 60 + activity.getResources().getString(R.string.minutes_short);
                                } else {
                                    if (restSec / 60 == 0) {
                                        timeAudioString = restSec + activity.getResources().getString(R.string.seconds_short);
                                    }
                                    else {
                                        timeAudioString =
                                                restSec / 60 + activity.getResources().getString(R.string.minutes_short) +
                                                        " " + restSec % 60 + activity.getResources().getString(R.string.seconds_short);
                                    }
                                }

                                String alarmTextAudio = SqlClauses.join(message, timeAudioString, ".");

                                // Alarm text only; the screen keeps the joined message.
                                String timerMessage = activity.getString(R.string.timer_message) + " " + timeAudioString + " " + activity.getString(R.string.timer_message_sub);

                                activity.elapsedTimeText.setText(Html.fromHtml(alarmTextAudio));
                                activity.headerLayout.setVisibility(View.VISIBLE);
                                activity.restTimerView.reset();
                                activity.restTimerView.setDurationSeconds(restSec);
                                activity.restTimerView.setVisibility(View.VISIBLE);

                                Logger2.log("checkIfcomplete", restSec + " ");
                                activity.cancelAllNotifications();
                                activity.completedSets = restSec;

                                activity.activeExerciseIndex = -1;
                                activity.scheduleTimerAlarm(timerMessage, restSec, i, j, true, false);
                            } else {
                                activity.completedSets = -1;

                                activity.activeExerciseIndex = -1;
                                activity.cancelAllNotifications();
                                activity.scheduleTimerAlarm(activity.getString(R.string.finished_workout_message), activity.completedSets, i, j, true, false);
                                // With no stored rest, the finished message replaces the header
                                // text set above.
                                activity.elapsedTimeText.setText(R.string.finished_workout_message);
                                activity.restTimerView.reset();
                                activity.restTimerView.setDurationSeconds(60);
                                activity.restTimerView.setVisibility(View.VISIBLE);


                            }
                        }
                    } else {
                        // For a tag other than rpe_10, the displayed weight steps back instead of
                        // forward.
                        activity.cancelAllNotifications();

                        // Set 0 shows warm-up weight 0, and set j shows weight j - 1, so j = 2
                        // shows entry 1.
                        if (j == 0) {
                            if (activity.weightUnit.equals("kg")) {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsKg.get(0), i, true, true);
                            } else {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsLb.get(0), i, true, true);
                            }
                            activity.completedSets = -1;
                            activity.activeExerciseIndex = -1;
                            activity.cancelAllNotifications();
                            activity.scheduleTimerAlarm(activity.getString(R.string.finished_workout_message), activity.completedSets, i, j, true, false);
                        } else {
                            if (activity.weightUnit.equals("kg")) {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsKg.get(j - 1), i, true, true);
                            } else {
                                activity.setWeightText(activity.workout.exercises.get(i).warmUpWeightsLb.get(j - 1), i, true, true);
                            }

                            // Quotes the reps of set j itself and gives no rest time.
                            String messag =
                                    activity.getString(R.string.algorithm_start_message) + " " + activity.workout.exercises.get(i).warmUpReps.get(j) + " " + activity.getString(R.string.repetitions);

                            activity.completedSets = -1;
                            activity.activeExerciseIndex = -1;
                            activity.cancelAllNotifications();
                            activity.scheduleTimerAlarm(messag, activity.completedSets, i, j, true, false);
                        }
                    }

                    // silent_mode defaults to false, so the header text shows unless that
                    // preference is set.
                    boolean silentMode = PreferenceUtils.getPrefs(activity).
                            getBoolean("silent_mode", false);

                    if (silentMode) {
                        activity.elapsedTimeText.setVisibility(View.GONE);
                    } else {
                        activity.elapsedTimeText.setVisibility(View.VISIBLE);
                    }

                    // "timer" defaults to true. When it is off, the timer and the exercise
                    // container are hidden, and the return skips the superset handling below.
                    boolean isNotificationEnabled = PreferenceUtils.getPrefs(activity).getBoolean("timer", true);

                    if (!isNotificationEnabled) {
                        activity.restTimerView.setVisibility(View.GONE);
                        activity.exerciseContainer.setVisibility(View.GONE);
                        return;
                    }


                    // A supersetNumber of -1 or less counts as no superset; only then is
                    // exerciseContainer hidden and restTimerView shown.
                    if (activity.workout.exercises.get(i).supersetNumber > -1) {
                        Logger2.log("supersetNumber", "Inside if");
                        // restTimer restarts from now only for the first exercise, or when the
                        // superset number differs from the previous exercise. With supersets 3 and
                        // 3, for example, i = 1 leaves restTimer as it is.
                        if (i - 1 >= 0) {
                            Logger2.log("supersetNumber", "Inside if i - 1");
                            if (activity.workout.exercises.get(i).supersetNumber != activity.workout.exercises.get(i - 1).supersetNumber) {
                                // lastTickMillis records the same instant that is used as the
                                // base.
                                activity.lastTickMillis = SystemClock.elapsedRealtime();
                                activity.restTimer.setBase(activity.lastTickMillis);
                                activity.restTimer.start();
                            }
                        } else {
                            Logger2.log("supersetNumber", "Inside else");
                            activity.lastTickMillis = SystemClock.elapsedRealtime();
                            activity.restTimer.setBase(activity.lastTickMillis);
                            activity.restTimer.start();
                        }

                        Logger2.log("supersetNumber", "Inside VISIBLE");
                        activity.exerciseContainer.setVisibility(View.VISIBLE);
                    } else {
                        activity.restTimerView.setVisibility(View.VISIBLE);
                        Logger2.log("supersetNumber", "Inside GONE");
                        activity.exerciseContainer.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Mode 1 path; none of the mode 0 work runs here.
                activity.onSetDone(i, j);
                break;
        }


    }
}
