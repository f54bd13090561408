package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.database.Cursor;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wefika.flowlayout.FlowLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import layout.FlowLayoutParams;
import listener.ItemSelectListener;
import logging.AppLog;
import notification.NotificationBuilder;
import preferences.PreferenceUtils;

/**
 * Workout screen that edits sets during a session and, on finish, records the sets and applies
 * each exercise's progression, failure or deload rule.
 */
public class WorkoutViewNew extends BaseWorkoutActivity
        implements View.OnClickListener, ItemSelectListener {
    private static final String TAG = "WorkoutView";
    public final DecimalFormat df2 = new DecimalFormat("#0.0");
    public ViewRunnable listAdapter;
    public ImageButton actionButton;
    public WorkoutProgram workout;
    public TextView bodyweightView;
    public LinearLayout exerciseContainer, exerciseContainer2;
    public NotificationManager notificationManager;
    public NotificationBuilder notificationBuilder;
    public Handler handler, handler2;
    public WorkoutDatabase workoutDatabase;
    public Chronometer workoutTimer;
    /**
     * sessionId is -1 unless finishWorkout saved a new next workout, in which case it holds the id
     * saveNextWorkout returned.
     */
    public long elapsedMillis = 0L, sessionId = -1L;
    public ArrayList incrementKgList, incrementLbList, collapseButtons, dividerViews;
    public ArrayList<ArrayList<AutoResizeTextView>> repViews, altRepViews, doneButtons2,
            completedIconViews, kgLabels, altRpeViews;
    public static Date clockDate;
    public String weightUnit;
    public Vibrator vibrator;
    public Menu menu;
    public int completedSets = 0;
    public int activeExerciseIndex = 0;
    public PendingIntent restAlarmIntent, secondAlarmIntent;
    public AlarmManager alarmManager;
    public SoundPool soundPool;

    public SessionStore sessionStore;
    public boolean timerRunning = false;


    /**
     * Lists are parallel and indexed by set: exerAmrapSets holds rep counts, exerSets the
     * percentages, isAmrap the flags, and updateRPE and updateInc the per-set values. Each must
     * have at least as many entries as the exercise has sets, because the in-memory lists are
     * overwritten with set(i), not grown.
     */
    public final void updateSetValues(int mPosition, ArrayList exerAmrapSets, ArrayList exerSets,
                                      ArrayList isAmrap, ArrayList updateRPE, ArrayList updateInc) {
        AppLog.log("onEditRepsAMRAPandPercentages", "true ");
        // The programDayCount check also guards the modulo below against division by zero. With
        // workoutId -10 or no program days, only this workout's own row is written.
        if (!(workout.workoutId == -10 || workout.programDayCount == 0)) {
            AppLog.log("onEditRepsAMRAPandPercentages", "true ");
            // apply the change to every day of the program that repeats this workout
            int offset = (workout.currentDay % workout.programDayCount);
            if (offset == 0) {
                offset = workout.programDayCount;
            }
            for (int i = offset; i <= workout.dayCount; i += workout.programDayCount) {
                Cursor c = workoutDatabase.getWorkoutCursor(i);
                // Days that have no stored workout are skipped. The cursor is closed on both
                // paths.
                if(c.getCount() == 0){
                    c.close();
                    continue;
                }
                long currentId = c.getLong(c.getColumnIndexOrThrow("id"));
                c.close();
                AppLog.log("onEditRepsAMRAPandPercentages", "true ");

                saveRepsAndPercentages(currentId, mPosition, exerAmrapSets,
                        exerSets, isAmrap, updateRPE, updateInc);

            }
        } else {
            saveRepsAndPercentages(workout.workoutId, mPosition, exerAmrapSets,
                    exerSets, isAmrap, updateRPE, updateInc);
        }

        AppLog.log("onEditRepsAMRAPandPercentages", "Size: " + exerAmrapSets.size() + " true ");
        for (int i = 0; i < exerAmrapSets.size(); i++) {
            AppLog.log("onEditRepsAMRAPandPercentages", "i: " + i + " true " + exerSets.get(i));
            if ((boolean) isAmrap.get(i)) {
                workout.exerciseList.get(mPosition).repTypeList.set(i, 1);
            } else {
                workout.exerciseList.get(mPosition).repTypeList.set(i, 0);
            }
            workout.exerciseList.get(mPosition).repsList.set(i, (int) exerAmrapSets.get(i));
            workout.exerciseList.get(mPosition).rpeList.set(i, (double) updateRPE.get(i));
            workout.exerciseList.get(mPosition).percentageList.set(i, (double) exerSets.get(i));
            AppLog.log("onEditRepsAMRAPandPercentages", "Outside if " + repViews.get(mPosition).get(i).getTag());
            // Only sets still untouched, meaning their tag is textboxactive, get the new target
            // shown. Sets the user already logged keep the reps they entered.
            if ((int) repViews.get(mPosition).get(i).getTag() == R.drawable.textboxactive) {
                AppLog.log("onEditRepsAMRAPandPercentages", repViews.get(mPosition).get(i).getTag() + "" + " " + R.drawable.textboxactive);
                AppLog.log("onEditRepsAMRAPandPercentages", "Inside if " + i + ":" + workout.exerciseList.get(mPosition).repTypeList.get(i) + " " + exerAmrapSets.get(i) + " " + repViews.get(mPosition).get(i));
                if (workout.exerciseList.get(mPosition).repTypeList.get(i) == 1) {
                    repViews.get(mPosition).get(i).setText(exerAmrapSets.get(i) + "+");
                } else {
                    repViews.get(mPosition).get(i).setText("" + exerAmrapSets.get(i));
                }
            }
            // Exercise types 0, 3 and 16 have no recomputed weight. Only their reps, RPE and
            // percentage change.
            if (workout.exerciseList.get(mPosition).exerciseType != 0 && workout.exerciseList.get(mPosition).exerciseType != 3
                    && workout.exerciseList.get(mPosition).exerciseType != 16) {
                if (weightUnit.equals("kg")) {
                    // The user's unit is derived from the percentage and the other unit is
                    // converted from it. Example: percentage 100 with multiplier 1 gives 100 kg,
                    // then 220.5 lb before rounding. Increments use a plain factor of 2, so 2.5 kg
                    // becomes 5 lb.
                    double multiplier = workoutDatabase.getWeightMultiplier(workout.exerciseList.get(mPosition).exerciseId);
                    workout.exerciseList.get(mPosition).weightsKgList.set
                            (i, workoutDatabase.roundWeight(workout.exerciseList.get(mPosition).exerciseId,
                                    workout.exerciseList.get(mPosition).percentageList.get(i) * multiplier, 0));
                    workout.exerciseList.get(mPosition).weightsLbList.set(i, workoutDatabase.roundWeight(workout.exerciseList.get(mPosition).exerciseId, workout.exerciseList.get(mPosition).weightsKgList.get(i) * 2.205, 1));
                    workout.exerciseList.get(mPosition).incrementKgList.set(i, (double) updateInc.get(i));
                    workout.exerciseList.get(mPosition).incrementLbList.set(i, (double) updateInc.get(i) * 2);
                } else {
                    double multiplier = workoutDatabase.getWeightMultiplier(workout.exerciseList.get(mPosition).exerciseId);
                    workout.exerciseList.get(mPosition).weightsLbList.set
                            (i, workoutDatabase.roundWeight(workout.exerciseList.get(mPosition).exerciseId,
                                    workout.exerciseList.get(mPosition).percentageList.get(i) * multiplier, 1));
                    workout.exerciseList.get(mPosition).weightsKgList.set(i, workoutDatabase.roundWeight(workout.exerciseList.get(mPosition).exerciseId, workout.exerciseList.get(mPosition).weightsLbList.get(i) / 2.205, 0));
                    workout.exerciseList.get(mPosition).incrementKgList.set(i, (double) updateInc.get(i) / 2);
                    workout.exerciseList.get(mPosition).incrementLbList.set(i, (double) updateInc.get(i));
                }
            }
            // A value of 5 or more is shown as "RPE: x.x". Anything lower leaves the bare "RPE:"
            // label, which finishWorkout later fails to parse and records as 0.
            if ((double) updateRPE.get(i) > 4.99) {
                kgLabels.get(mPosition).get(i).setText("RPE: " + df2.format((double) updateRPE.get(i)));
            } else {
                kgLabels.get(mPosition).get(i).setText("RPE:");
            }
            updateRepDisplay(mPosition, i);
        }
    }

    /**
     * Stores the session and every set, applies progression per set, then cancels notifications,
     * alarms and sounds and closes the screen. All saving happens before the cleanup.
     */
    public final void finishWorkout(boolean addToMyRepeatWorkouts) {
        AppState.needsRefresh = true;
        workoutDatabase.flush();
        // Only the time-of-day fields of clockDate are replaced, taken from elapsedMillis read as
        // a Date. The date part stays as it was.
        final Date endingTime = new Date(elapsedMillis);
        clockDate.setHours(endingTime.getHours());
        clockDate.setMinutes(endingTime.getMinutes());
        clockDate.setSeconds(endingTime.getSeconds());
        AppLog.log("TIMENOW", clockDate + " " + clockDate.getTime());

        // A workout with id -10 is saved with day -1.
        if (workout.workoutId == -10) {
            workout.currentDay = -1;
        }

        //SAVE TO WORKOUT DATABASE
        long id = workoutDatabase.saveWorkout(clockDate.getTime(), workout.programId,
                workout.currentDay, workout.realDayCount,
                (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()) / 60000, workout.note,
                workout.dayName);
        AppLog.log("TIMENOW", "id is " + id);

        sessionId = -1;
        // Stops the repeating runnable so it no longer fires after the workout is saved.
        if (handler != null) {
            handler.removeCallbacks(listAdapter);
        }
        long nextWorkoutId = workout.workoutId;
        AppLog.log("deleteWorkout", nextWorkoutId + " ");
        workoutDatabase.openDatabase();
        // The next_workout row is deleted only when the id is not -10, but its exercises are
        // always deleted by next_id. deleteSuccess is only logged.
        boolean nextWorkoutDeleted = nextWorkoutId != -10
                && workoutDatabase.database.delete("next_workout", "id = " + nextWorkoutId, null) > 0;
        boolean exercisesDeleted =
                workoutDatabase.database.delete("next_workout_exercises", "next_id=" + nextWorkoutId, null) > 0;
        AppLog.log("deleteWorkout", nextWorkoutId + " " + exercisesDeleted);
        boolean deleteSuccess = nextWorkoutDeleted && exercisesDeleted;
        if (addToMyRepeatWorkouts) {
            sessionId = workoutDatabase.saveNextWorkout(System.currentTimeMillis(),
                    workout.programId, workout.currentDay,
                    workout.realDayCount, workout.dayName);
        }
        AppLog.log("FINISHWORKOUT", deleteSuccess + " " + sessionId);


        for (int i = 0; i < workout.exerciseList.size(); i++) {
            //SAVE TO EXERCISE SETS DATABASE
            workout.exerciseList.get(i).failureCount = 0;
            boolean isSkipped = false;
            double RPE = 0;
            // Types 7 and 8 are never treated as skipped and never get failureCount set here.
            if (workout.exerciseList.get(i).exerciseType == 7 || workout.exerciseList.get(i).exerciseType == 8) {
                isSkipped = false;
            } else {
                // isSkipped stays true only if every set is still untouched. Any logged set clears
                // it. An untouched set marks a failure without clearing it, and a logged set below
                // target marks a failure and stops the scan.
                isSkipped = true;
                for (int s = 0; s < workout.exerciseList.get(i).repsList.size(); s++) {
                    if ((int) repViews.get(i).get(s).getTag() == R.drawable.textboxactive) {
                        workout.exerciseList.get(i).failureCount = 1;
                    } else {
                        int templateReps = 0;
                        try {
                            // Unparsable text leaves 0 reps, which counts as a failure whenever
                            // the target is above 0.
                            templateReps = Integer.parseInt(repViews.get(i).get(s).getText().toString());
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", TAG);
                        }
                        if ((int) repViews.get(i).get(s).getTag() == R.drawable.textboxactive) {
                            templateReps = -1;
                        }
                        if (templateReps >= workout.exerciseList.get(i).repsList.get(s)) {
                            isSkipped = false;
                        } else {
                            workout.exerciseList.get(i).failureCount = 1;
                            isSkipped = false;
                            break;
                        }

                    }
                }
            }

            if (workout.exerciseList.get(i).altWeightsKgList != null && altRepViews.get(i) != null) {
                for (int s = 0; s < altRepViews.get(i).size(); s++) {
                    int repNum;
                    // Untouched alternate sets are stored with -1 reps.
                    if ((int) altRepViews.get(i).get(s).getTag() == R.drawable.textboxactive) {
                        repNum = -1;
                    } else {
                        repNum = Integer.parseInt(altRepViews.get(i).get(s).getText().toString());
                    }
                    RPE = 0;
                    try {
                        RPE = Double.parseDouble(altRpeViews.get(i).get(s).getText().toString().replace("RPE: ", ""));
                    } catch (Exception ignored) {
                    }
                    if (weightUnit.equals("kg")) {
                        workoutDatabase.insertSet(id, workout.exerciseList.get(i).exerciseId,
                                workout.exerciseList.get(i).altWeightsKgList.get(s), repNum,
                                workout.exerciseList.get(i).altRepTypeList.get(s), s + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                    } else {
                        workoutDatabase.insertSet(id, workout.exerciseList.get(i).exerciseId,
                                workout.exerciseList.get(i).altWeightsLbList.get(s), repNum,
                                workout.exerciseList.get(i).altRepTypeList.get(s), s + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                    }
                }
            }
            for (int p = 0; p < workout.exerciseList.get(i).repsList.size(); p++) {
                String RPEString = "";

                int repNum;
                try {
                    // Unparsable reps are stored as 0 and untouched sets as -1.
                    repNum = Integer.parseInt(repViews.get(i).get(p).getText().toString());
                } catch (Exception e) {
                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", TAG);
                    repNum = 0;

                }
                if ((int) repViews.get(i).get(p).getTag() == R.drawable.textboxactive) {
                    repNum = -1;
                }
                RPE = 0;
                RPEString = kgLabels.get(i).get(p).getText().toString();
                try {
                    // Strips the "RPE: " prefix. The bare "RPE:" label throws here, so RPE stays
                    // 0.
                    RPE = Double.parseDouble(kgLabels.get(i).get(p).getText().toString().replace("RPE: ", ""));
                } catch (Exception ignored) {
                }
                long c = 0;
                if (weightUnit.equals("kg")) {
                    c = workoutDatabase.insertCompletedSet(id, workout.exerciseList.get(i).exerciseId,
                            workout.exerciseList.get(i).weightsKgList.get(p), repNum,
                            workout.exerciseList.get(i).repsList.get(p),
                            workout.exerciseList.get(i).repTypeList.get(p),
                            p + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                } else {
                    c = workoutDatabase.insertCompletedSet(id, workout.exerciseList.get(i).exerciseId,
                            workout.exerciseList.get(i).weightsLbList.get(p), repNum,
                            workout.exerciseList.get(i).repsList.get(p),
                            workout.exerciseList.get(i).repTypeList.get(p),
                            p + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                }

                AppLog.log("onFinishWorkout", "id is " + c + " ");


                double incrementkg = workout.exerciseList.get(i).incrementKgList.get(p);
                double incrementlb = workout.exerciseList.get(i).incrementLbList.get(p);


                AppLog.log("SkippedNew", "Exercise " + i + " set: " + p + " type:" + workout.exerciseList.get(i).exerciseType + " " + isSkipped + " " + PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true));
                AppLog.log("CompletedWorkout", "Exercise " + i + " set: " + p + " incrementkg" + incrementkg + " incrementlb" + incrementlb);

                // failureCount belongs to the whole exercise, so once one set fails, every set of
                // that exercise takes a failure path. Skipped exercises deload only when
                // mark_skipped_as_failures is on, which is the default.
                if (isSkipped && !PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true)) {
                    failButDontDeloadWorkout(incrementkg, incrementlb, i, p, isSkipped);
                } else if (workout.exerciseList.get(i).failureCount == 1) {
                    AppLog.log("onFinishWorkout", "inside failure " + workout.exerciseList.get(i).failures + " " + workout.exerciseList.get(i).failuresAllowed + " " + workout.exerciseList.get(i).exerciseType);
                    // Types 13 and 14 always deload on failure, and type 15 never does.
                    if (workout.exerciseList.get(i).exerciseType == 13 ||
                            workout.exerciseList.get(i).exerciseType == 14) {
                        applyFailureDeload(i, p, incrementkg, incrementlb);
                    } else if (workout.exerciseList.get(i).exerciseType == 15) {
                        failButDontDeloadWorkout(incrementkg, incrementlb, i, p, isSkipped);
                    } else {
                        // Types 0, 16, 3 and 5 deload once failures reaches failuresAllowed - 1.
                        // Example: with failuresAllowed 3, the deload happens when failures is
                        // already 2. Every other type fails without a deload.
                        if (((workout.exerciseList.get(i).failures >= workout.exerciseList.get(i).failuresAllowed - 1) && (workout.exerciseList.get(i).exerciseType == 0 ||
                                        workout.exerciseList.get(i).exerciseType == 16 ||
                                        workout.exerciseList.get(i).exerciseType == 3 ||
                                        workout.exerciseList.get(i).exerciseType == 5))) {
                            applyFailureDeload(i, p, incrementkg, incrementlb);
                        } else {
                            failButDontDeloadWorkout(incrementkg, incrementlb, i, p, isSkipped);
                        }
                    }
                } else {
                    completeSet(i, p, incrementkg, incrementlb);
                }
            }
        }

        //FINISH THE WORKOUT
        if (PreferenceUtils.getPreferences(this).getBoolean("ask_bodyweight_in_workout", true)) {
            String bodyweightCurrent = bodyweightView.getText().toString();
            // The placeholder text means no bodyweight was entered, so nothing is saved.
            if (!bodyweightCurrent.equals(getResources().getString(R.string.add_bodyweight))) {
                // Drops the last three characters, the unit suffix, and turns a decimal comma into
                // a point, so "80,5 kg" is saved as 80.5.
                double newBodyweight = Double.parseDouble(bodyweightCurrent.substring(0, bodyweightCurrent.length() - 3).replace(',', '.'));
                workoutDatabase.saveBodyweight(clockDate.getTime(), newBodyweight);
            }
        }


        cancelAllNotifications();
        if (alarmManager != null) {
            if (restAlarmIntent != null) {
                alarmManager.cancel(restAlarmIntent);
            }
            if (secondAlarmIntent != null) {
                alarmManager.cancel(secondAlarmIntent);
            }
        }
        if (soundPool != null) {
            soundPool.release();
        }
        clearWorkoutState();

        finish();
    }


    /**
     * The exercise row is inserted only if no exercise with the same exerciseId is already in this
     * workout. The view is added before the exercise is appended to the list.
     */
    public final void selectItem(ExerciseConfig exercise, boolean saveToNext) {
        // the card selected
        boolean addNew = true;
        for (int i = 0; i < workout.exerciseList.size(); i++) {
            if (workout.exerciseList.get(i).exerciseId == exercise.exerciseId) {
                addNew = false;
            }
        }
        if (addNew) {
            workoutDatabase.insertExercise(exercise);
        }

        AppLog.log("SelectItem", exercise.name);
        if (workout.workoutId == -10 || workout.programDayCount == 0) {
            saveNextWorkoutExercises(exercise, workout.workoutId);
        } else {
            // The repeat days are written only when saveToNext is set, using the same day stepping
            // as updateSetValues. When it is not set, nothing is saved to the next workouts.
            if (saveToNext && workout.workoutId != -10 && workout.programDayCount != 0) {
                int offset = (workout.currentDay % workout.programDayCount);
                if (offset == 0) {
                    offset = workout.programDayCount;
                }
                for (int i = offset; i <= workout.dayCount; i += workout.programDayCount) {
                    Cursor c = workoutDatabase.getWorkoutCursor(i);
                    if(c.getCount() == 0){
                        c.close();
                        continue;
                    }
                    long currentId = c.getLong(c.getColumnIndexOrThrow("id"));
                    c.close();
                    saveNextWorkoutExercises(exercise, currentId);
                }
            }
        }
        addExerciseView(exercise);
        workout.exerciseList.add(exercise);
    }

    /**
     * Precondition: the exercise already has at least one set. The new set copies the last set's
     * weights and increments, and numberOfSets is the rep target of that single new set.
     */
    public final void addSet(double setWeight, double setRPE, int exercisePosition, int numberOfSets, boolean newAMRAP) {
        // This is read before anything is appended, so it points at the previous last set.
        int lastPosition = workout.exerciseList.get(exercisePosition).weightsKgList.size() - 1;
        LayoutInflater inflater = getLayoutInflater();

        if (workout.programDayCount != 0 && workout.workoutId != -10) {
            int offset = (workout.currentDay % workout.programDayCount);
            if (offset == 0) {
                offset = workout.programDayCount;
            }
            for (int i = offset; i <= workout.dayCount; i += workout.programDayCount) {
                Cursor c = workoutDatabase.getWorkoutCursor(i);
                if(c.getCount() == 0){
                    c.close();
                    continue;
                }
                long currentId = c.getLong(c.getColumnIndexOrThrow("id"));
                c.close();
                insertNextWorkoutExercise(currentId, exercisePosition, numberOfSets, setWeight, newAMRAP);
            }
        } else {
            insertNextWorkoutExercise(workout.workoutId, exercisePosition, numberOfSets, setWeight, newAMRAP);
        }
        // Every per-set list gains exactly one entry so the lists stay the same length and
        // index-aligned with the views added below.
        workout.exerciseList.get(exercisePosition).repsList.add(numberOfSets);
        workout.exerciseList.get(exercisePosition).rpeList.add(setRPE);

        workout.exerciseList.get(exercisePosition).percentageList.add(setWeight);
        if (newAMRAP) {
            workout.exerciseList.get(exercisePosition).repTypeList.add(1);
        } else {
            workout.exerciseList.get(exercisePosition).repTypeList.add(0);
        }
        workout.exerciseList.get(exercisePosition).weightsKgList.add
                (workout.exerciseList.get(exercisePosition).weightsKgList.get(lastPosition));
        workout.exerciseList.get(exercisePosition).weightsLbList.add
                (workout.exerciseList.get(exercisePosition).weightsLbList.get(lastPosition));
        workout.exerciseList.get(exercisePosition).incrementKgList.add
                (workout.exerciseList.get(exercisePosition).incrementKgList.get(lastPosition));
        workout.exerciseList.get(exercisePosition).incrementLbList.add
                (workout.exerciseList.get(exercisePosition).incrementLbList.get(lastPosition));
        View item = inflater.inflate
                (R.layout.row_box, null);
        AutoResizeTextView reps = (AutoResizeTextView) item.findViewById(R.id.row);
        if (newAMRAP) {
            reps.setText(numberOfSets + "+");
        } else {
            reps.setText(numberOfSets + "");
        }
        reps.setLongClickable(true);
        reps.setOnLongClickListener(new WorkoutLongClickListener(this, 1));
        AutoResizeTextView doneButton = (AutoResizeTextView) item.findViewById(R.id.option);
        AutoResizeTextView completedIcon = (AutoResizeTextView) item.findViewById(R.id.box1);
        AutoResizeTextView kg = (AutoResizeTextView) item.findViewById(R.id.box2);
        AppLog.log("LOG_RPE_WORKSET", PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false) + " ");
        if (PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false))
            kg.setVisibility(View.VISIBLE);
        else
            kg.setVisibility(View.GONE);
        if (setRPE > 4.9999) {
            kg.setText("RPE: " + df2.format(setRPE));
        } else {
            kg.setText("RPE:");
        }
        kg.setOnClickListener(new WorkoutRepButtonListener(this, 2));
        // A new set starts untouched. finishWorkout records it as -1 reps and treats it as a
        // failure unless the user logs it.
        reps.setBackgroundResource(R.drawable.textboxactive);
        reps.setTag(R.drawable.textboxactive);



        repViews.get(exercisePosition).add(reps);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;


        View row = exerciseContainer2.getChildAt(exercisePosition);
        FlowLayout flowLayout = (FlowLayout) row.findViewById(R.id.scroll);
        // Each set tile is a fixed fraction of the screen width, so 1080 px gives tiles 189 px
        // wide.
        item.setLayoutParams(new FlowLayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        reps.setLongClickable(true);
        reps.setOnLongClickListener(new WorkoutLongClickListener(this, 1));
        reps.setOnClickListener(new WorkoutRepButtonListener(this, 3));
        flowLayout.addView(item);
        scheduleDelayedTask(exercisePosition, 0, false);



        doneButtons2.get(exercisePosition).add(doneButton);
        completedIconViews.get(exercisePosition).add(completedIcon);
        kgLabels.get(exercisePosition).add(kg);
        // The new set's index is the last one, and it is only valid after all the view lists have
        // been appended above.
        updateRepDisplay(exercisePosition, doneButtons2.get(exercisePosition).size() - 1);
    }
}
