package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger2;
import notification.NotificationBuilder;
import prefs.PreferenceHelper;
import text.BuilderUtil;
import ui.DialogHelper;
import ui.ItemSelectListener;

public class WorkoutViewNew extends ThemedActivity implements View.OnClickListener, ItemSelectListener {
    /**
     * Static, so this is shared by every instance and outlives any single activity.
     */
    public static boolean isWorkoutActive;
    public static Date clockDate;
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public TextView headerView;
    public RestTimerRunnable repTimer;
    public NotificationBuilder notificationBuilder;
    public NotificationManager notificationManager;
    public Vibrator vibrator;
    public Intent notifyIntent;
    public PendingIntent pendingIntent;
    public PendingIntent pendingIntent2;
    public WorkoutActionReceiver actionReceiver;
    public WorkoutActionReceiver actionReceiver2;
    public AlarmManager alarmManager;
    public SoundPool soundPool;
    public int soundId;
    public Handler handler;
    public WorkoutViewListAdapter listAdapter;
    public Menu optionsMenu;
    public String weightUnit;
    public TextView statusView;
    public ArrayList exerciseNameViews;
    public ArrayList setLabels;
    public ArrayList repViews;
    public ArrayList amrapViews;
    public ArrayList rpeViews;
    public ArrayList failureCounts;
    public ArrayList headerViews;
    public ArrayList completedIconViews;
    public ArrayList highlightViews;
    public ArrayList doneButtons;
    public ArrayList doneButtons2;
    public ArrayList repsList;
    public ArrayList weightViews;
    public ArrayList weightTextViews;
    public DialogHelper dialogHelper;
    public ArrayList altRepViews;
    public ArrayList altRpeViews;
    public WorkoutDatabase workoutDatabase;
    public ArrayList collapsiblePanels;
    public Chronometer totalChronometer;
    public ArrayList collapseButtons;
    public Chronometer exerciseChronometer;
    public ArrayList dividerViews;
    public Chronometer restChronometer;
    public ArrayList incrementLbList;
    public ImageButton actionButton;
    public ArrayList incrementKgList;
    public ArrayList kgLabels;
    public LinearLayout exerciseContainer;
    public ArrayList completedViews;
    public ArrayList expandedFlags;
    public ArrayList detailLayouts;
    public ArrayList lockViews;
    public RelativeLayout bodyWeightLayout;
    public Handler timerHandler;
    public WorkoutProgram workout;
    public RestTimerRunnable exerciseTimer;
    public Handler restHandler;
    public TimedSetCheckRunnable timedSetRunnable;
    public RestTimerView restTimerView;
    public LinearLayout setsContainer;
    public Handler repeatHandler;
    public RelativeLayout headerLayout;
    public Handler clockHandler;
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public long totalWorkoutTime = 0L;
    public long workoutDayId = -1L;
    public long sessionId = -1L;
    public int activeExerciseIndex = 0;
    public int activeSetIndex = 0;
    public boolean timerRunning = false;
    public long elapsedMillis = 0L;
    public long lastTickMillis = 0L;
    public final String CHANNEL_ID;
    public boolean isReady;
    public final int tickDelayMillis;

    /**
     * The tick delay is fixed at 1000 ms.
     */
    public WorkoutViewNew() {
        CHANNEL_ID = "my_channel_03";
        isReady = false;
        tickDelayMillis = 1000;
    }

    // "percentage_info" defaults to off, every other switch defaults to on
    public static boolean isPreferenceEnabled(Context context, String key) {
        if (key.equals("percentage_info")) {
            return PreferenceHelper.getPreferences(context).getBoolean(key, false);
        }
        return PreferenceHelper.getPreferences(context).getBoolean(key, true);
    }

    public static void saveLongPreference(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceHelper.getPreferences(context).edit();
        editor.putLong(key, value);
        // apply() writes asynchronously, so a read right after it may still see the old value on
        // disk but not in memory.
        editor.apply();
    }

    public static void saveIntPreference(String key, int value, androidx.fragment.app.F_2 activity) {
        SharedPreferences.Editor editor = PreferenceHelper.getPreferences(activity).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void requestAudioFocus(WorkoutViewNew activity, Context context) {
        Logger2.log("AudioFocus", "Requesting focus");
        // This requests transient focus that allows ducking on the music stream. A result of 1
        // means the request was granted. With a null listener, no callback arrives when focus is
        // lost.
        if (((AudioManager) context.getSystemService("audio")).requestAudioFocus(null, 3, 3) == 1) {
            Logger2.log("AudioFocus", "Audio focus received");
        } else {
            Logger2.log("AudioFocus", "Audio focus NOT received");
        }
    }

    /**
     * secondary selects weightTextViews and change code 11; otherwise weightViews and code 12 are
     * used. With save false the label is refreshed but no change is recorded.
     */
    public final void setWeightText(double weight, int exerciseIndex, boolean secondary, boolean save) {
        if (secondary) {
            // Values within 0.0001 of a whole number are shown without decimals: 100.00005 is
            // shown as "100". Math.abs handles negative weights such as −20.0, whose remainder is
            // −0.0.
            if (Math.abs(weight % 1.0) < 0.0001) {
                TextView view = (TextView) weightTextViews.get(exerciseIndex);
                com.google.android.material.datepicker.f_2.A(new StringBuilder().append((int) weight).append(" "), weightUnit, view);
            } else {
                TextView view = (TextView) weightTextViews.get(exerciseIndex);
                StringBuilder builder = new StringBuilder();
                TextUtil.appendValue(weight, builder, " ");
                com.google.android.material.datepicker.f_2.A(builder, weightUnit, view);
            }
            if (save) {
                workoutDatabase.recordChange(11, exerciseIndex, -1, -1L, weight, "");
            }
        } else {
            if (Math.abs(weight % 1.0) < 0.0001) {
                TextView view = (TextView) weightViews.get(exerciseIndex);
                com.google.android.material.datepicker.f_2.A(new StringBuilder().append((int) weight).append(" "), weightUnit, view);
            } else {
                TextView view = (TextView) weightViews.get(exerciseIndex);
                StringBuilder builder = new StringBuilder();
                TextUtil.appendValue(weight, builder, " ");
                com.google.android.material.datepicker.f_2.A(builder, weightUnit, view);
            }
            if (save) {
                workoutDatabase.recordChange(12, exerciseIndex, -1, -1L, weight, "");
            }
        }
    }

    /**
     * Applies edited per-set values to the in-memory exercise and persists each set. Rows are
     * addressed 1-based by exercise and set. Every list argument, and the exercise's own per-set
     * lists, must be at least reps.size() long, and null entries throw on unboxing.
     */
    public final void onEditRepsAmrapAndPercentages(long editedSessionId, int exerciseIndex, ArrayList reps, ArrayList percentages,
            ArrayList amrapFlags, ArrayList rpes, ArrayList increments) {
        // One ContentValues object is reused for every set. Each iteration overwrites the same
        // keys, because exerciseType does not change within a call.
        ContentValues values = new ContentValues();
        Integer zero = 0;
        for (int setIndex = 0; setIndex < reps.size(); setIndex++) {
            Logger2.log("onEditRepsAMRAPandPercentages", "true " + percentages.get(setIndex));
            values.put("reps", (Integer) reps.get(setIndex));
            values.put("percentage", (Double) percentages.get(setIndex));
            values.put("RPE", (Double) rpes.get(setIndex));
            if ((Boolean) amrapFlags.get(setIndex)) {
                values.put("reptype", Integer.valueOf(1));
                workout.exerciseList.get(exerciseIndex).repTypes.set(setIndex, 1);
            } else {
                values.put("reptype", zero);
                workout.exerciseList.get(exerciseIndex).repTypes.set(setIndex, zero);
            }
            workout.exerciseList.get(exerciseIndex).rpes.set(setIndex, (Double) rpes.get(setIndex));
            workout.exerciseList.get(exerciseIndex).reps.set(setIndex, (Integer) reps.get(setIndex));
            workout.exerciseList.get(exerciseIndex).percentages.set(setIndex, (Double) percentages.get(setIndex));
            Logger2.log("onEditREPS", percentages.get(setIndex) + " " + workout.exerciseList.get(exerciseIndex).exerciseType + " " + increments.get(setIndex));
            int exerciseType = workout.exerciseList.get(exerciseIndex).exerciseType;
            // Types 0, 3 and 16 only have their increments updated; their weights are left
            // untouched.
            if (exerciseType != 0 && exerciseType != 3 && exerciseType != 16) {
                if (weightUnit.equals("kg")) {
                    double scale = this.workoutDatabase.getUnitScale(workout.exerciseList.get(exerciseIndex).exerciseId);
                    // The kg weight is the percentage times the unit scale, rounded with unit 0.
                    // The lb weight is derived from it by × 2.205 and rounded with unit 1: 100 kg
                    // gives 220.5 lb before rounding.
                    workout.exerciseList.get(exerciseIndex).weightsKg.set(setIndex, this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).percentages.get(setIndex).doubleValue() * scale, 0));
                    ArrayList<Double> otherWeights = workout.exerciseList.get(exerciseIndex).weightsLb;
                    WorkoutDatabase database = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    double weight = workout.exerciseList.get(exerciseIndex).weightsKg.get(setIndex).doubleValue();
                    otherWeights.set(setIndex, database.roundWeight(exerciseId, weight * 2.205, 1));
                    values.put("weightkg", workout.exerciseList.get(exerciseIndex).weightsKg.get(setIndex));
                    values.put("weightlb", workout.exerciseList.get(exerciseIndex).weightsLb.get(setIndex));
                    values.put("incrementkg", (Double) increments.get(setIndex));
                    // Pound increments are always twice the kg increment: 2.5 kg pairs with 5 lb.
                    values.put("incrementlb", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() * 2.0));
                    workout.exerciseList.get(exerciseIndex).incrementsKg.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementsLb.set(setIndex, (Double) increments.get(setIndex) * 2.0);
                    // These single-value increment fields end up holding the last set's increment.
                    workout.exerciseList.get(exerciseIndex).incrementKg = (Double) increments.get(setIndex);
                    workout.exerciseList.get(exerciseIndex).incrementLb = (Double) increments.get(setIndex) * 2.0;
                    this.workoutDatabase.updateWorkoutSet(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
                } else {
                    double scale = this.workoutDatabase.getUnitScale(workout.exerciseList.get(exerciseIndex).exerciseId);
                    workout.exerciseList.get(exerciseIndex).weightsLb.set(setIndex, this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).percentages.get(setIndex).doubleValue() * scale, 1));
                    ArrayList<Double> otherWeights = workout.exerciseList.get(exerciseIndex).weightsKg;
                    WorkoutDatabase database = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    double weight = workout.exerciseList.get(exerciseIndex).weightsLb.get(setIndex).doubleValue();
                    // The kg weight is derived from the rounded lb weight, not from the
                    // percentage.
                    otherWeights.set(setIndex, database.roundWeight(exerciseId, weight / 2.205, 0));
                    values.put("weightkg", workout.exerciseList.get(exerciseIndex).weightsKg.get(setIndex));
                    values.put("weightlb", workout.exerciseList.get(exerciseIndex).weightsLb.get(setIndex));
                    // In lb mode the kg increment is half the lb one: 5 lb pairs with 2.5 kg.
                    values.put("incrementkg", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() / 2.0));
                    values.put("incrementlb", (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementsKg.set(setIndex, (Double) increments.get(setIndex) / 2.0);
                    workout.exerciseList.get(exerciseIndex).incrementsLb.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementKg = (Double) increments.get(setIndex) / 2.0;
                    workout.exerciseList.get(exerciseIndex).incrementLb = (Double) increments.get(setIndex);
                    this.workoutDatabase.updateWorkoutSet(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
                }
            } else {
                if (weightUnit.equals("kg")) {
                    values.put("incrementkg", (Double) increments.get(setIndex));
                    values.put("incrementlb", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() * 2.0));
                    workout.exerciseList.get(exerciseIndex).incrementsKg.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementsLb.set(setIndex, (Double) increments.get(setIndex) * 2.0);
                } else {
                    values.put("incrementkg", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() / 2.0));
                    values.put("incrementlb", (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementsKg.set(setIndex, (Double) increments.get(setIndex) / 2.0);
                    workout.exerciseList.get(exerciseIndex).incrementsLb.set(setIndex, (Double) increments.get(setIndex));
                }
                this.workoutDatabase.updateWorkoutSet(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
            }
        }
    }

    /**
     * Handles a failed set according to the exercise type. Depending on the type, it records a set
     * row for the session, writes ahead into next_workout_exercises, or both. setIndex must be
     * valid for the exercise's per-set lists.
     */
    public final void failAndDeloadWorkout(int exerciseIndex, int setIndex, double rpe, double bodyweight) {
        Logger2.log("onFinishWorkout",
                BuilderUtil.buildPair(exerciseIndex, setIndex, "Inside failAndDeloadWorkout ", " ", " ").append(rpe).append(" ").append(bodyweight).append(" ")
                .toString());
        // This defaults to 0 when unset. It is passed as the unit argument to roundWeight, and the
        // value 1 also selects the lb weight list below.
        int unitSetting = PreferenceHelper.getPreferences(this).getInt("weightunits", 0);
        if (workout.exerciseList.get(exerciseIndex).exerciseType == 13) {
            // the weight label ends with a 3-character unit suffix
            String weightText = ((TextView) weightViews.get(exerciseIndex)).getText().toString();
            double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
            // Commas become dots so labels with a decimal comma still parse: "102,5 kg" gives
            // 102.5. A label that does not end in a three-character suffix after a number throws
            // NumberFormatException.
            double currentWeight = Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.'));
            // For a negative weight the factor becomes (100 + p) / 100 instead of (100 − p) / 100.
            // With p = 10, 50 becomes 45 but −20 becomes −22.
            if (currentWeight < 0.0) {
                deloadFactor = (workout.exerciseList.get(exerciseIndex).deloadPercentage + 100) / 100.0;
            }
            // cycleIndex % 3 picks a three-step rotation, and only the step with remainder 2
            // applies the deload. Java's % keeps the sign, so a negative cycleIndex matches no
            // branch and nothing is inserted.
            if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 0) {
                if (setIndex == 0) {
                    // Only the first set triggers the insert, so later failed sets in the same
                    // exercise do not add the next workout's sets again. The cycle index passed on
                    // is advanced by one.
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 2, 6, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 1);
                }
            } else if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 1) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 1, 10, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 1);
                }
            } else if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 2) {
                double deloadedWeight = this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, currentWeight * deloadFactor, unitSetting);
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, deloadedWeight, rpe, bodyweight, 3, 5, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 1);
                }
            }
        } else if (workout.exerciseList.get(exerciseIndex).exerciseType == 14) {
            String weightText = ((TextView) weightViews.get(exerciseIndex)).getText().toString();
            double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
            double currentWeight = Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.'));
            if (currentWeight < 0.0) {
                deloadFactor = (workout.exerciseList.get(exerciseIndex).deloadPercentage + 100) / 100.0;
            }
            if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 0) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 8, 3, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 0);
                }
            } else if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 1) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 6, 3, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 0);
                }
            } else if (workout.exerciseList.get(exerciseIndex).cycleIndex % 3 == 2) {
                double deloadedWeight = this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, currentWeight * deloadFactor, unitSetting);
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, deloadedWeight, rpe, bodyweight, 10, 3, workout.exerciseList.get(exerciseIndex).cycleIndex + 1, 0);
                }
            }
        } else if (workout.exerciseList.get(exerciseIndex).exerciseType != 0 && workout.exerciseList.get(exerciseIndex).exerciseType != 3) {
            if (workout.exerciseList.get(exerciseIndex).exerciseType == 16) {
                double weightKg = workout.exerciseList.get(exerciseIndex).weightsKg.get(setIndex).doubleValue();
                // The weight comes from the lb list when MainActivity.weightUnits is "lb", and
                // from the kg list otherwise. That setting is separate from the weightUnit field
                // and from unitSetting.
                double weight = MainActivity.weightUnits.equals("lb") ? workout.exerciseList.get(exerciseIndex).weightsLb.get(setIndex).doubleValue() : weightKg;
                int currentReps = workout.exerciseList.get(exerciseIndex).reps.get(setIndex).intValue();
                double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
                // Reps are scaled and rounded to the nearest whole number: 8 reps with a 15%
                // deload gives 8 × 0.85 = 6.8, which becomes 7.
                int newReps = (int) Math.round(currentReps * deloadFactor);
                Logger2.log("failAndDeloadWorkout", "Deload percentage = " + deloadFactor);
                Logger2.log("failAndDeloadWorkout", "New reps = " + newReps);
                WorkoutDatabase database = this.workoutDatabase;
                long session = this.sessionId;
                long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                long workoutId = workout.exerciseList.get(exerciseIndex).workoutId;
                int setNumber = setIndex + 1;
                database.insertWorkoutSet(session, exerciseId, workoutId, weight, newReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).repsMin, workout.exerciseList.get(exerciseIndex).repsMax, workout.exerciseList.get(exerciseIndex).setCount, 0,
                        workout.exerciseList.get(exerciseIndex).failuresBeforeDeload, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypes.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).progressionScheme,
                        workout.exerciseList.get(exerciseIndex).percentages.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).comment, workout.exerciseList.get(exerciseIndex).supersetId, workout.exerciseList.get(exerciseIndex).restTime,
                        workout.exerciseList.get(exerciseIndex).rpes.get(setIndex).doubleValue());
                WorkoutDatabase nextWorkoutDb = this.workoutDatabase;
                long nextExerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                int exerciseType = workout.exerciseList.get(exerciseIndex).exerciseType;
                // The database is opened here because the branches below use nextWorkoutDb.db
                // directly.
                nextWorkoutDb.open();
                if (exerciseType == 5) {
                    nextWorkoutDb.updateOneRepMaxExercise(nextExerciseId);
                    ContentValues values = new ContentValues();
                    values.put("failures", Integer.valueOf(0));
                    nextWorkoutDb.db.update("next_workout_exercises", values, "exercise_id = " + nextExerciseId + " AND set_number = " + setNumber,
                            null);
                } else if (exerciseType == 15) {
                    ContentValues values = new ContentValues();
                    Logger2.log("modifyNextWorkouts", nextExerciseId + " " + weight + " 0");
                    if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                        values.put("weightlb",
                                Double.valueOf(WorkoutDatabase.roundToStep(com.google.android.material.datepicker.f_2.a(weight, values,
                                "weightkg", weight, 2.205), nextWorkoutDb.getRoundingStep(1, nextExerciseId))));
                    } else {
                        values.put("weightlb", Double.valueOf(weight));
                        // Pounds are stored unchanged and kilograms are derived by dividing by
                        // 2.205: 100 lb is about 45.35 kg before snapping to the kg step.
                        values.put("weightkg", Double.valueOf(WorkoutDatabase.roundToStep(weight / 2.205, nextWorkoutDb.getRoundingStep(0, nextExerciseId))));
                    }
                    values.put("failures", Integer.valueOf(0));
                    if (PreferenceHelper.getPreferences(WorkoutDatabase.appContext).getBoolean("changeweightsforallreps", false)) {
                        nextWorkoutDb.db.update("next_workout_exercises", values,
                                "exercise_id = " + nextExerciseId + " AND exercisetype = 15 AND reps = " + newReps, null);
                    } else {
                        nextWorkoutDb.db.update("next_workout_exercises", values,
                                "exercise_id = " + nextExerciseId + " AND exercisetype = 15 AND reps = " + newReps, null);
                    }
                } else {
                    // "changeweights" defaults to true, while "changeweightsforallreps" defaults
                    // to false.
                    if ((exerciseType == 0 || exerciseType == 3) && PreferenceHelper.getPreferences(WorkoutDatabase.appContext).getBoolean("changeweights", true)) {
                        ContentValues values = new ContentValues();
                        Logger2.log("modifyNextWorkouts", nextExerciseId + " " + weight + " 0");
                        if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                            values.put("weightlb",
                                    Double.valueOf(WorkoutDatabase.roundToStep(com.google.android.material.datepicker.f_2.a(weight, values,
                                    "weightkg", weight, 2.205), nextWorkoutDb.getRoundingStep(1, nextExerciseId))));
                        } else {
                            values.put("weightlb", Double.valueOf(weight));
                            values.put("weightkg", Double.valueOf(WorkoutDatabase.roundToStep(weight / 2.205, nextWorkoutDb.getRoundingStep(0, nextExerciseId))));
                        }
                        values.put("failures", Integer.valueOf(0));
                        if (PreferenceHelper.getPreferences(WorkoutDatabase.appContext).getBoolean("changeweightsforallreps", false)) {
                            // This update has no reps or set-number condition, so it reaches every
                            // matching row of the exercise.
                            nextWorkoutDb.db.update("next_workout_exercises", values,
                                    TextUtil.concat("exercise_id = ", " AND (exercisetype = 0 OR exercisetype = 3)", nextExerciseId), null);
                            // Returning here skips the exerciseType 16 block below.
                            return;
                        }
                        // Without the all-reps preference, only the row with the same deloaded
                        // reps and set number is changed.
                        nextWorkoutDb.db.update("next_workout_exercises", values,
                                "exercise_id = " + nextExerciseId + " AND (exercisetype = 0 OR exercisetype = 3) AND reps = " + newReps
                                + " AND set_number = " + setNumber, null);
                        return;
                    }
                    if (exerciseType == 16) {
                        ContentValues values = new ContentValues();
                        com.google.android.material.datepicker.f_2.o(newReps, values, "reps", 0, "failures");
                        if (PreferenceHelper.getPreferences(WorkoutDatabase.appContext).getBoolean("changeweightsforallreps", false)) {
                            nextWorkoutDb.db.update("next_workout_exercises", values,
                                    TextUtil.concat("exercise_id = ", " AND (exercisetype = 0 OR exercisetype = 3)", nextExerciseId), null);
                        } else {
                            nextWorkoutDb.db.update("next_workout_exercises", values,
                                    "exercise_id = " + nextExerciseId + " AND (exercisetype = 0 OR exercisetype = 3) AND reps = "
                                    + newReps + " AND set_number = " + setNumber, null);
                        }
                    }
                }
            } else if (workout.exerciseList.get(exerciseIndex).exerciseType == 5) {
                // The 1RM deload and the rebuild of the next workout run once per call, and only
                // for the first set. The row insert below runs for every set.
                if (setIndex == 0) {
                    WorkoutDatabase database = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    int deloadPercent = workout.exerciseList.get(exerciseIndex).deloadPercentage;
                    Logger2.log("UPDATE1RMCALLED", "deloadOneRepMax " + exerciseId + " " + deloadPercent);
                    database.open();
                    new ContentValues().put("failures", Integer.valueOf(0));
                    double oneRepMaxKg = database.getOneRepMax(0, exerciseId);
                    double oneRepMaxLb = database.getOneRepMax(1, exerciseId);
                    double factor = (100 - deloadPercent) / 100.0;
                    // A negative stored 1RM in the active unit switches the factor to (100 + p) /
                    // 100. The same multiplication is then applied to both columns.
                    if (oneRepMaxKg < 0.0 && WorkoutDatabase.getWeightUnit().equals("kg") || oneRepMaxLb < 0.0 && WorkoutDatabase.getWeightUnit().equals("lb")) {
                        deloadPercent += 100;
                        factor = deloadPercent / 100.0;
                    }
                    // The factor is joined into the SQL through Java string concatenation, which
                    // always writes a dot decimal whatever the device locale. Both unit columns
                    // are scaled in place: with a factor of 0.9, 100 kg becomes 90 kg.
                    String updateOneRepMax = "UPDATE onerepmax SET weightkg = " + factor + " * weightkg , weightlb = " + factor
                            + " * weightlb  WHERE exercise_id = " + exerciseId;
                    com.google.android.material.datepicker.f_2.t(database.db, updateOneRepMax, null);
                    // The 1RM is read back after the UPDATE so that the next-workout weights use
                    // the deloaded value, not the old one.
                    double newOneRepMaxKg = database.getOneRepMax(0, exerciseId);
                    double newOneRepMaxLb = database.getOneRepMax(1, exerciseId);
                    double stepKg = database.getRoundingStep(0, exerciseId);
                    double stepLb = database.getRoundingStep(1, exerciseId);
                    // Next-workout weights are rebuilt from each row's percentage and the deloaded
                    // 1RM, snapped to the rounding step as round(value / step) * step. If
                    // percentage × 1RM is 72 and the step is 2.5, round(28.8) = 29 and the stored
                    // weight is 72.5.
                    StringBuilder builder = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
                    builder.append(newOneRepMaxKg);
                    builder.append(" / ");
                    builder.append(stepKg);
                    com.google.android.material.datepicker.f_2.z(builder, ")*", stepKg, ", weightlb = round( percentage * ");
                    builder.append(newOneRepMaxLb);
                    com.google.android.material.datepicker.f_2.z(builder, "/ ", stepLb, ")*");
                    String updateNextWorkout = builder.append(stepLb).append(" WHERE exercise_id = ").append(exerciseId).toString();
                    com.google.android.material.datepicker.f_2.t(database.db, updateNextWorkout, null);
                }
                WorkoutDatabase database = this.workoutDatabase;
                long session = this.sessionId;
                long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                long workoutId = workout.exerciseList.get(exerciseIndex).workoutId;
                int currentReps = workout.exerciseList.get(exerciseIndex).reps.get(setIndex).intValue();
                int setNumber = setIndex + 1;
                // This exercise type is recorded with a weight of 0.0 and the planned reps, not a
                // deloaded value.
                database.insertWorkoutSet(session, exerciseId, workoutId, 0.0, currentReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).repsMin, workout.exerciseList.get(exerciseIndex).repsMax, workout.exerciseList.get(exerciseIndex).setCount, 0,
                        workout.exerciseList.get(exerciseIndex).failuresBeforeDeload, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypes.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).progressionScheme,
                        workout.exerciseList.get(exerciseIndex).percentages.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).comment, workout.exerciseList.get(exerciseIndex).supersetId, workout.exerciseList.get(exerciseIndex).restTime,
                        workout.exerciseList.get(exerciseIndex).rpes.get(setIndex).doubleValue());
                WorkoutDatabase nextWorkoutDb = this.workoutDatabase;
                long nextExerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                ContentValues values = new ContentValues();
                values.put("failures", Integer.valueOf(0));
                nextWorkoutDb.db.update("next_workout_exercises", values, "exercise_id = " + nextExerciseId + " AND set_number = " + setNumber, null);
            }
        } else {
            String weightText = ((TextView) weightViews.get(exerciseIndex)).getText().toString();
            double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
            // The label is parsed here only to read its sign, which picks the deload factor.
            if (Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')) < 0.0) {
                deloadFactor = (workout.exerciseList.get(exerciseIndex).deloadPercentage + 100) / 100.0;
            }
            // The deloaded weight is computed from the kg list first and replaced from the lb list
            // when unitSetting is 1. For example, 60 kg with a 10% deload is 54 before rounding.
            double deloadedWeight = this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).weightsKg.get(setIndex).doubleValue() * deloadFactor, unitSetting);
            if (unitSetting == 1) {
                deloadedWeight = this.workoutDatabase.roundWeight(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).weightsLb.get(setIndex).doubleValue() * deloadFactor, unitSetting);
            }
            WorkoutDatabase database = this.workoutDatabase;
            long session = this.sessionId;
            long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
            long workoutId = workout.exerciseList.get(exerciseIndex).workoutId;
            int currentReps = workout.exerciseList.get(exerciseIndex).reps.get(setIndex).intValue();
            int setNumber = setIndex + 1;
            database.insertWorkoutSet(session, exerciseId, workoutId, deloadedWeight, currentReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).repsMin, workout.exerciseList.get(exerciseIndex).repsMax, workout.exerciseList.get(exerciseIndex).setCount, 0,
                    workout.exerciseList.get(exerciseIndex).failuresBeforeDeload, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypes.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).progressionScheme,
                    workout.exerciseList.get(exerciseIndex).percentages.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).comment, workout.exerciseList.get(exerciseIndex).supersetId, workout.exerciseList.get(exerciseIndex).restTime,
                    workout.exerciseList.get(exerciseIndex).rpes.get(setIndex).doubleValue());
            // Writes the deloaded weight for this set number into the next workout, together with
            // the set's current reps.
            this.workoutDatabase.updateNextWorkoutExercise(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setNumber, deloadedWeight, 0, workout.exerciseList.get(exerciseIndex).reps.get(setIndex).intValue());
        }
    }
}
