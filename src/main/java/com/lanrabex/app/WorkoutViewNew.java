package com.lanrabex.app;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.datepicker.f_2;
import com.roomorama.caldroid.CaldroidFragment;
import com.wefika.flowlayout.FlowLayout;
import helpers.SqlClauses;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import logging.Logger2;
import prefs.PreferenceUtils;

/**
 * Screen that runs a workout session. Each set is a button whose tag holds its state as a drawable
 * id (add for untouched, tick for done) and whose text holds the reps, or the seconds for timed
 * sets.
 *
 * Workout screen. It restores a saved session from single-value rows and removes exercises and
 * sets while keeping those rows' indices in step.
 *
 * Workout screen that edits sets during a session and, on finish, records the sets and applies
 * each exercise's progression, failure or deload rule.
 *
 * Shows one workout session. The per-exercise lists below are parallel and indexed by exercise
 * position. repViews and altRepViews hold one inner list per exercise, indexed by set.
 *
 * Workout session screen. It computes tonnage, schedules rest-timer alarms, posts set
 * notifications and shares screenshots.
 *
 * Workout screen. The per-exercise view lists share one index with workout.exerciseList. repViews
 * holds, for each exercise, an inner list with one AutoResizeTextView per set.
 *
 * Workout screen that stores each completed set according to the exercise's progression type and
 * posts the rest-timer notification for the next set.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Static, so this is shared by every instance and outlives any single activity.
     */
    public static boolean isWorkoutActive;
    /**
     * Shared by every instance. It is set from the intent's "date" extra in setUpWorkout and
     * measures the gap since the last logged workout.
     */
    public static Date clockDate;
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public TextView headerView;
    public RestTimerRunnable repTimer;
    public NotificationCompat.Builder notificationBuilder;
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
    public ViewRunnable listAdapter;
    public Menu optionsMenu;
    public String weightUnit;
    public TextView statusView;
    public ArrayList exerciseNameViews;
    public ArrayList setLabels;
    /**
     * repViews and altRepViews hold one list per exercise, each with one AutoResizeTextView per
     * set.
     */
    public ArrayList<ArrayList<AutoResizeTextView>> repViews;
    public ArrayList amrapViews;
    public ArrayList rpeViews;
    /**
     * Indexed by exercise. Each entry is that exercise's failure-count TextView.
     */
    public ArrayList<TextView> failureCounts;
    public ArrayList headerViews;
    public ArrayList<ArrayList<AutoResizeTextView>> completedIconViews;
    public ArrayList<ArrayList<AutoResizeTextView>> highlightViews;
    public ArrayList doneButtons;
    public ArrayList<ArrayList<AutoResizeTextView>> doneButtons2;

    /**
     * These lists are parallel and indexed by exercise position. repViews, altRepViews, kgLabels,
     * altRpeViews, doneButtons2 and completedIconViews hold a nested list per exercise, indexed by
     * set.
     */
    public ArrayList repsList;
    public ArrayList<TextView> weightViews;
    /**
     * Indexed by exercise position. Elements are cast to TextView, so each must be one.
     */
    public ArrayList<TextView> weightTextViews;
    public ArrayList<ArrayList<AutoResizeTextView>> altRepViews;
    public ArrayList<ArrayList<AutoResizeTextView>> altRpeViews;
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
    public ArrayList<ArrayList<AutoResizeTextView>> kgLabels;
    public LinearLayout exerciseContainer;
    public ArrayList completedViews;
    public ArrayList expandedFlags;
    public ArrayList detailLayouts;
    public ArrayList<ArrayList<AutoResizeTextView>> lockViews;
    public RelativeLayout bodyWeightLayout;
    public Handler timerHandler;
    public WorkoutProgram workout;
    public RestTimerRunnable exerciseTimer;
    public Handler restHandler;
    public TimeBasedCompletionTask timedSetRunnable;
    public RestTimerView restTimerView;
    public LinearLayout setsContainer;
    public Handler repeatHandler;
    public RelativeLayout headerLayout;
    public Handler clockHandler;
    /**
     * Always prints one decimal with a leading zero, e.g. 0.5 gives "0.5" and 12 gives "12.0".
     * "#0.0" always prints one decimal: 7.5 gives "7.5" and 8 gives "8.0".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public long totalWorkoutTime = 0L;
    public long workoutDayId = -1L;
    /**
     * sessionId is -1 unless finishWorkout saved a new next workout, in which case it holds the id
     * saveNextWorkout returned.
     */
    public long sessionId = -1L;
    public int activeExerciseIndex = 0;
    public int activeSetIndex = 0;
    public boolean timerRunning = false;
    public long elapsedMillis = 0L;
    public long lastTickMillis = 0L;
    public final String CHANNEL_ID;
    public boolean isReady;
    public final int tickDelayMillis;

    public PendingIntent alarmIntent2;
    /**
     * The id of the workout to load: the launch "ID" extra or the saved workout's id, or -1 if
     * there is none.
     */
    public long startTime2 = -1L;
    public WorkoutActionReceiver actionButtonsReceiver;
    public WorkoutActionReceiver broadcastReceiver;
    public BillingClient billingClient;
    public Chronometer restTimer;
    public PendingIntent alarmIntentSecond;
    public Handler handler3;
    public Intent alarmIntent;
    public Menu menu;
    public int completedSets = 0;
    public long elapsedTime = 0L;
    public SoundPool sp;
    public int beepSound;

    /**
     * Per-exercise lists of set buttons, indexed by exercise position and then by set index.
     */
    public ArrayList highlightExercise;
    public WorkoutActionReceiver receiver;
    public ViewRunnable viewRunnable;
    public BillingClient billingViewModel;
    public ArrayList workoutRPE;
    /**
     * 0 means the workout timer is running; a positive value is the elapsed time at the last
     * pause.
     */
    public long startTime = 0L;
    public Chronometer workoutTimer;
    public ArrayList durationViews;


    public LinearLayout exerciseContainer2;
    public TextView totalWeightView;
    private static final String TAG = "WorkoutView";
    public final DecimalFormat df2 = new DecimalFormat("#0.0");
    public TextView bodyweightView;
    public Handler handler2;
    public PendingIntent restAlarmIntent;
    public PendingIntent secondAlarmIntent;

    public NotificationCompat.Builder sessionStore;
    public TextView elapsedTimeText;

    public TextView tonnageView;

    /**
     * Holds the failure rest time in seconds, set in showFailedRestTimer.
     */
    public int complete = 0;
    public RelativeLayout timerLayout;
    public Chronometer totalTimer;

    public TextView weightTotalView;
    public ArrayList exercisesTabs;
    public Chronometer workoutChronometer;
    public RelativeLayout mainLayout;
    public int exerciseNo = 0;
    public int setNo = 0;
    public RestTimerRunnable callbackToken;
    /**
     * Holds the last two characters of a weight text, such as "kg" or "lb". It keeps its value
     * between calls, so branches that do not reassign it use the unit from an earlier call.
     */
    public ArrayList checkViews;
    public ArrayList intensityContainers;
    public ArrayList exerciseCollapseIcons;
    public ArrayList notePanels;
    /**
     * Created lazily the first time an exercise is collapsed after completion.
     */
    public Handler collapseHandler;
    public long countUpStartTime = -1L;
    public boolean isTimerPaused = false;
    public TimeBasedCompletionTask soundManager;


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
            return PreferenceUtils.getPreferences(context).getBoolean(key, false);
        }
        return PreferenceUtils.getPreferences(context).getBoolean(key, true);
    }

    public static void saveLongPreference(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceUtils.getPreferences(context).edit();
        editor.putLong(key, value);
        // apply() writes asynchronously, so a read right after it may still see the old value on
        // disk but not in memory.
        editor.apply();
    }

    public static void saveIntPreference(String key, int value, FragmentActivity activity) {
        SharedPreferences.Editor editor = PreferenceUtils.getPreferences(activity).edit();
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
     * secondary (a warm-up weight) selects weightViews and change code 11; otherwise the work-set
     * weightTextViews and code 12 are used. With save false the label is refreshed but no change is recorded.
     */
    public final void setWeightText(double weight, int exerciseIndex, boolean secondary, boolean save) {
        if (secondary) {
            // Values within 0.0001 of a whole number are shown without decimals: 100.00005 is
            // shown as "100". Math.abs handles negative weights such as −20.0, whose remainder is
            // −0.0.
            if (Math.abs(weight % 1.0) < 0.0001) {
                TextView view = (TextView) weightViews.get(exerciseIndex);
                com.google.android.material.datepicker.f_2.A(new StringBuilder().append((int) weight).append(" "), weightUnit, view);
            } else {
                TextView view = (TextView) weightViews.get(exerciseIndex);
                StringBuilder builder = new StringBuilder();
                SqlClauses.appendValue(weight, builder, " ");
                com.google.android.material.datepicker.f_2.A(builder, weightUnit, view);
            }
            if (save) {
                workoutDatabase.saveInSavedWorkout(11, exerciseIndex, -1, -1L, weight, "");
            }
        } else {
            if (Math.abs(weight % 1.0) < 0.0001) {
                TextView view = (TextView) weightTextViews.get(exerciseIndex);
                com.google.android.material.datepicker.f_2.A(new StringBuilder().append((int) weight).append(" "), weightUnit, view);
            } else {
                TextView view = (TextView) weightTextViews.get(exerciseIndex);
                StringBuilder builder = new StringBuilder();
                SqlClauses.appendValue(weight, builder, " ");
                com.google.android.material.datepicker.f_2.A(builder, weightUnit, view);
            }
            if (save) {
                workoutDatabase.saveInSavedWorkout(12, exerciseIndex, -1, -1L, weight, "");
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
                workout.exerciseList.get(exerciseIndex).repTypeList.set(setIndex, 1);
            } else {
                values.put("reptype", zero);
                workout.exerciseList.get(exerciseIndex).repTypeList.set(setIndex, zero);
            }
            workout.exerciseList.get(exerciseIndex).rpeList.set(setIndex, (Double) rpes.get(setIndex));
            workout.exerciseList.get(exerciseIndex).repsList.set(setIndex, (Integer) reps.get(setIndex));
            workout.exerciseList.get(exerciseIndex).percentageList.set(setIndex, (Double) percentages.get(setIndex));
            Logger2.log("onEditREPS", percentages.get(setIndex) + " " + workout.exerciseList.get(exerciseIndex).exerciseType + " " + increments.get(setIndex));
            int exerciseType = workout.exerciseList.get(exerciseIndex).exerciseType;
            // Types 0, 3 and 16 only have their increments updated; their weights are left
            // untouched.
            if (exerciseType != 0 && exerciseType != 3 && exerciseType != 16) {
                if (weightUnit.equals("kg")) {
                    double scale = this.workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(exerciseIndex).exerciseId);
                    // The kg weight is the percentage times the unit scale, rounded with unit 0.
                    // The lb weight is derived from it by × 2.205 and rounded with unit 1: 100 kg
                    // gives 220.5 lb before rounding.
                    workout.exerciseList.get(exerciseIndex).weightsKgList.set(setIndex, this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex).doubleValue() * scale, 0));
                    ArrayList<Double> otherWeights = workout.exerciseList.get(exerciseIndex).weightsLbList;
                    WorkoutDatabase workoutDatabase = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    double weight = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex).doubleValue();
                    otherWeights.set(setIndex, workoutDatabase.roundWeightToIncrement(exerciseId, weight * 2.205, 1));
                    values.put("weightkg", workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex));
                    values.put("weightlb", workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex));
                    values.put("incrementkg", (Double) increments.get(setIndex));
                    // Pound increments are always twice the kg increment: 2.5 kg pairs with 5 lb.
                    values.put("incrementlb", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() * 2.0));
                    workout.exerciseList.get(exerciseIndex).incrementKgList.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementLbList.set(setIndex, (Double) increments.get(setIndex) * 2.0);
                    // These single-value increment fields end up holding the last set's increment.
                    workout.exerciseList.get(exerciseIndex).incrementKg = (Double) increments.get(setIndex);
                    workout.exerciseList.get(exerciseIndex).incrementLb = (Double) increments.get(setIndex) * 2.0;
                    this.workoutDatabase.updateSetInNextWorkout(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
                } else {
                    double scale = this.workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(exerciseIndex).exerciseId);
                    workout.exerciseList.get(exerciseIndex).weightsLbList.set(setIndex, this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex).doubleValue() * scale, 1));
                    ArrayList<Double> otherWeights = workout.exerciseList.get(exerciseIndex).weightsKgList;
                    WorkoutDatabase workoutDatabase = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    double weight = workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex).doubleValue();
                    // The kg weight is derived from the rounded lb weight, not from the
                    // percentage.
                    otherWeights.set(setIndex, workoutDatabase.roundWeightToIncrement(exerciseId, weight / 2.205, 0));
                    values.put("weightkg", workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex));
                    values.put("weightlb", workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex));
                    // In lb mode the kg increment is half the lb one: 5 lb pairs with 2.5 kg.
                    values.put("incrementkg", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() / 2.0));
                    values.put("incrementlb", (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementKgList.set(setIndex, (Double) increments.get(setIndex) / 2.0);
                    workout.exerciseList.get(exerciseIndex).incrementLbList.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementKg = (Double) increments.get(setIndex) / 2.0;
                    workout.exerciseList.get(exerciseIndex).incrementLb = (Double) increments.get(setIndex);
                    this.workoutDatabase.updateSetInNextWorkout(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
                }
            } else {
                if (weightUnit.equals("kg")) {
                    values.put("incrementkg", (Double) increments.get(setIndex));
                    values.put("incrementlb", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() * 2.0));
                    workout.exerciseList.get(exerciseIndex).incrementKgList.set(setIndex, (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementLbList.set(setIndex, (Double) increments.get(setIndex) * 2.0);
                } else {
                    values.put("incrementkg", Double.valueOf(((Double) increments.get(setIndex)).doubleValue() / 2.0));
                    values.put("incrementlb", (Double) increments.get(setIndex));
                    workout.exerciseList.get(exerciseIndex).incrementKgList.set(setIndex, (Double) increments.get(setIndex) / 2.0);
                    workout.exerciseList.get(exerciseIndex).incrementLbList.set(setIndex, (Double) increments.get(setIndex));
                }
                this.workoutDatabase.updateSetInNextWorkout(values, editedSessionId, exerciseIndex + 1, setIndex + 1);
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
                SqlClauses.buildPair(exerciseIndex, setIndex, "Inside failAndDeloadWorkout ", " ", " ").append(rpe).append(" ").append(bodyweight).append(" ")
                .toString());
        // This defaults to 0 when unset. It is passed as the unit argument to roundWeight, and the
        // value 1 also selects the lb weight list below.
        int unitSetting = PreferenceUtils.getPreferences(this).getInt("weightunits", 0);
        if (workout.exerciseList.get(exerciseIndex).exerciseType == 13) {
            // the weight label ends with a 3-character unit suffix
            String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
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
            if (workout.exerciseList.get(exerciseIndex).failures % 3 == 0) {
                if (setIndex == 0) {
                    // Only the first set triggers the insert, so later failed sets in the same
                    // exercise do not add the next workout's sets again. The cycle index passed on
                    // is advanced by one.
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 2, 6, workout.exerciseList.get(exerciseIndex).failures + 1, 1);
                }
            } else if (workout.exerciseList.get(exerciseIndex).failures % 3 == 1) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 1, 10, workout.exerciseList.get(exerciseIndex).failures + 1, 1);
                }
            } else if (workout.exerciseList.get(exerciseIndex).failures % 3 == 2) {
                double deloadedWeight = this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, currentWeight * deloadFactor, unitSetting);
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, deloadedWeight, rpe, bodyweight, 3, 5, workout.exerciseList.get(exerciseIndex).failures + 1, 1);
                }
            }
        } else if (workout.exerciseList.get(exerciseIndex).exerciseType == 14) {
            String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
            double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
            double currentWeight = Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.'));
            if (currentWeight < 0.0) {
                deloadFactor = (workout.exerciseList.get(exerciseIndex).deloadPercentage + 100) / 100.0;
            }
            if (workout.exerciseList.get(exerciseIndex).failures % 3 == 0) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 8, 3, workout.exerciseList.get(exerciseIndex).failures + 1, 0);
                }
            } else if (workout.exerciseList.get(exerciseIndex).failures % 3 == 1) {
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, currentWeight, rpe, bodyweight, 6, 3, workout.exerciseList.get(exerciseIndex).failures + 1, 0);
                }
            } else if (workout.exerciseList.get(exerciseIndex).failures % 3 == 2) {
                double deloadedWeight = this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, currentWeight * deloadFactor, unitSetting);
                if (setIndex == 0) {
                    insertSetsInNextWorkout(exerciseIndex, setIndex, deloadedWeight, rpe, bodyweight, 10, 3, workout.exerciseList.get(exerciseIndex).failures + 1, 0);
                }
            }
        } else if (workout.exerciseList.get(exerciseIndex).exerciseType != 0 && workout.exerciseList.get(exerciseIndex).exerciseType != 3) {
            if (workout.exerciseList.get(exerciseIndex).exerciseType == 16) {
                double weightKg = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex).doubleValue();
                // The weight comes from the lb list when MainActivity.weightUnits is "lb", and
                // from the kg list otherwise. That setting is separate from the weightUnit field
                // and from unitSetting.
                double weight = MainActivity.weightUnits.equals("lb") ? workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex).doubleValue() : weightKg;
                int currentReps = workout.exerciseList.get(exerciseIndex).repsList.get(setIndex).intValue();
                double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
                // Reps are scaled and rounded to the nearest whole number: 8 reps with a 15%
                // deload gives 8 × 0.85 = 6.8, which becomes 7.
                int newReps = (int) Math.round(currentReps * deloadFactor);
                Logger2.log("failAndDeloadWorkout", "Deload percentage = " + deloadFactor);
                Logger2.log("failAndDeloadWorkout", "New reps = " + newReps);
                WorkoutDatabase workoutDatabase = this.workoutDatabase;
                long session = this.sessionId;
                long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                long workoutId = workout.exerciseList.get(exerciseIndex).dependentExerciseId;
                int setNumber = setIndex + 1;
                workoutDatabase.insertNextWorkoutExercise(session, exerciseId, workoutId, weight, newReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0,
                        workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).failureCount,
                        workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber,
                        workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex).doubleValue());
                WorkoutDatabase nextWorkoutDb = this.workoutDatabase;
                long nextExerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                int exerciseType = workout.exerciseList.get(exerciseIndex).exerciseType;
                // The database is opened here because the branches below use nextWorkoutDb.db
                // directly.
                nextWorkoutDb.openWritableDatabase();
                if (exerciseType == 5) {
                    nextWorkoutDb.updateWeightColumns(nextExerciseId);
                    ContentValues values = new ContentValues();
                    values.put("failures", Integer.valueOf(0));
                    nextWorkoutDb.db.update("next_workout_exercises", values, "exercise_id = " + nextExerciseId + " AND set_number = " + setNumber,
                            null);
                } else if (exerciseType == 15) {
                    ContentValues values = new ContentValues();
                    Logger2.log("modifyNextWorkouts", nextExerciseId + " " + weight + " 0");
                    if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                        values.put("weightlb",
                                Double.valueOf(WorkoutDatabase.roundToIncrement(com.google.android.material.datepicker.f_2.a(weight, values,
                                "weightkg", weight, 2.205), nextWorkoutDb.getRoundIncrement(1, nextExerciseId))));
                    } else {
                        values.put("weightlb", Double.valueOf(weight));
                        // Pounds are stored unchanged and kilograms are derived by dividing by
                        // 2.205: 100 lb is about 45.35 kg before snapping to the kg step.
                        values.put("weightkg", Double.valueOf(WorkoutDatabase.roundToIncrement(weight / 2.205, nextWorkoutDb.getRoundIncrement(0, nextExerciseId))));
                    }
                    values.put("failures", Integer.valueOf(0));
                    if (PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("changeweightsforallreps", false)) {
                        nextWorkoutDb.db.update("next_workout_exercises", values,
                                "exercise_id = " + nextExerciseId + " AND exercisetype = 15 AND reps = " + newReps, null);
                    } else {
                        nextWorkoutDb.db.update("next_workout_exercises", values,
                                "exercise_id = " + nextExerciseId + " AND exercisetype = 15 AND reps = " + newReps, null);
                    }
                } else {
                    // "changeweights" defaults to true, while "changeweightsforallreps" defaults
                    // to false.
                    if ((exerciseType == 0 || exerciseType == 3) && PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("changeweights", true)) {
                        ContentValues values = new ContentValues();
                        Logger2.log("modifyNextWorkouts", nextExerciseId + " " + weight + " 0");
                        if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                            values.put("weightlb",
                                    Double.valueOf(WorkoutDatabase.roundToIncrement(com.google.android.material.datepicker.f_2.a(weight, values,
                                    "weightkg", weight, 2.205), nextWorkoutDb.getRoundIncrement(1, nextExerciseId))));
                        } else {
                            values.put("weightlb", Double.valueOf(weight));
                            values.put("weightkg", Double.valueOf(WorkoutDatabase.roundToIncrement(weight / 2.205, nextWorkoutDb.getRoundIncrement(0, nextExerciseId))));
                        }
                        values.put("failures", Integer.valueOf(0));
                        if (PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("changeweightsforallreps", false)) {
                            // This update has no reps or set-number condition, so it reaches every
                            // matching row of the exercise.
                            nextWorkoutDb.db.update("next_workout_exercises", values,
                                    SqlClauses.concat("exercise_id = ", " AND (exercisetype = 0 OR exercisetype = 3)", nextExerciseId), null);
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
                        if (PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("changeweightsforallreps", false)) {
                            nextWorkoutDb.db.update("next_workout_exercises", values,
                                    SqlClauses.concat("exercise_id = ", " AND (exercisetype = 0 OR exercisetype = 3)", nextExerciseId), null);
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
                    WorkoutDatabase workoutDatabase = this.workoutDatabase;
                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    int deloadPercent = workout.exerciseList.get(exerciseIndex).deloadPercentage;
                    Logger2.log("UPDATE1RMCALLED", "deloadOneRepMax " + exerciseId + " " + deloadPercent);
                    workoutDatabase.openWritableDatabase();
                    new ContentValues().put("failures", Integer.valueOf(0));
                    double oneRepMaxKg = workoutDatabase.getOneRepMax(0, exerciseId);
                    double oneRepMaxLb = workoutDatabase.getOneRepMax(1, exerciseId);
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
                    com.google.android.material.datepicker.f_2.t(workoutDatabase.db, updateOneRepMax, null);
                    // The 1RM is read back after the UPDATE so that the next-workout weights use
                    // the deloaded value, not the old one.
                    double newOneRepMaxKg = workoutDatabase.getOneRepMax(0, exerciseId);
                    double newOneRepMaxLb = workoutDatabase.getOneRepMax(1, exerciseId);
                    double stepKg = workoutDatabase.getRoundIncrement(0, exerciseId);
                    double stepLb = workoutDatabase.getRoundIncrement(1, exerciseId);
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
                    com.google.android.material.datepicker.f_2.t(workoutDatabase.db, updateNextWorkout, null);
                }
                WorkoutDatabase workoutDatabase = this.workoutDatabase;
                long session = this.sessionId;
                long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                long workoutId = workout.exerciseList.get(exerciseIndex).dependentExerciseId;
                int currentReps = workout.exerciseList.get(exerciseIndex).repsList.get(setIndex).intValue();
                int setNumber = setIndex + 1;
                // This exercise type is recorded with a weight of 0.0 and the planned reps, not a
                // deloaded value.
                workoutDatabase.insertNextWorkoutExercise(session, exerciseId, workoutId, 0.0, currentReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0,
                        workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).failureCount,
                        workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber,
                        workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex).doubleValue());
                WorkoutDatabase nextWorkoutDb = this.workoutDatabase;
                long nextExerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                ContentValues values = new ContentValues();
                values.put("failures", Integer.valueOf(0));
                nextWorkoutDb.db.update("next_workout_exercises", values, "exercise_id = " + nextExerciseId + " AND set_number = " + setNumber, null);
            }
        } else {
            String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
            double deloadFactor = (100 - workout.exerciseList.get(exerciseIndex).deloadPercentage) / 100.0;
            // The label is parsed here only to read its sign, which picks the deload factor.
            if (Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')) < 0.0) {
                deloadFactor = (workout.exerciseList.get(exerciseIndex).deloadPercentage + 100) / 100.0;
            }
            // The deloaded weight is computed from the kg list first and replaced from the lb list
            // when unitSetting is 1. For example, 60 kg with a 10% deload is 54 before rounding.
            double deloadedWeight = this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex).doubleValue() * deloadFactor, unitSetting);
            if (unitSetting == 1) {
                deloadedWeight = this.workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex).doubleValue() * deloadFactor, unitSetting);
            }
            WorkoutDatabase workoutDatabase = this.workoutDatabase;
            long session = this.sessionId;
            long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
            long workoutId = workout.exerciseList.get(exerciseIndex).dependentExerciseId;
            int currentReps = workout.exerciseList.get(exerciseIndex).repsList.get(setIndex).intValue();
            int setNumber = setIndex + 1;
            workoutDatabase.insertNextWorkoutExercise(session, exerciseId, workoutId, deloadedWeight, currentReps, setNumber, exerciseIndex + 1, rpe, bodyweight, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0,
                    workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex).intValue(), workout.exerciseList.get(exerciseIndex).failureCount,
                    workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex).doubleValue(), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber,
                    workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex).doubleValue());
            // Writes the deloaded weight for this set number into the next workout, together with
            // the set's current reps.
            this.workoutDatabase.updateNextWorkouts(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setNumber, deloadedWeight, 0, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex).intValue());
        }
    }


    /**
     * This records one set for the exercise at workout_exercise_index, with behaviour chosen by
     * exerciseType. Types not matched by any branch write nothing. reps, setTypes, percentages and
     * rpeTargets are all read at sets_index, so each must hold that index. Positions are stored
     * 1-based as sets_index+1 and workout_exercise_index+1.
     */
    public final void failButDontDeloadWorkout(double set_number_of_main_lift, double max_weight_lifted, int workout_exercise_index, int sets_index, boolean is_skipped_set) {

        Logger2.log("onFinishWorkout","Inside failButDontDeloadWorkout " + workout_exercise_index + " " + sets_index + " " + set_number_of_main_lift + " " + max_weight_lifted + " " + is_skipped_set);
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

            Logger2.log("failButDontDeloadWorkout","Here");
            Logger2.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            // The stored failure count is the exercise's current failures plus one when fail is
            // true. updateNextWorkoutExercise below receives the same weight and count, so both
            // rows agree.
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, weight, workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));
            workoutDatabase.updateNextWorkouts(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).exerciseType, sets_index+1,weight,workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0),workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index));


        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 0 || workout.exerciseList.get(workout_exercise_index).exerciseType == 3
                || workout.exerciseList.get(workout_exercise_index).exerciseType == 5 || workout.exerciseList.get(workout_exercise_index).exerciseType == 16) {

            boolean fail = true;

            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }


            // The weight comes from weightsKg by default and is replaced by weightsLb when
            // weightUnits is 1.
            double rm = workout.exerciseList.get(workout_exercise_index).weightsKgList.get(sets_index);

            if (weightUnits == 1) {
                rm = workout.exerciseList.get(workout_exercise_index).weightsLbList.get(sets_index);
            }



            Logger2.log("failButDontDeloadWorkout","Here");
            Logger2.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            double weight = rm;

            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, weight, workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));
            workoutDatabase.updateNextWorkouts(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).exerciseType, sets_index+1,weight,workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index));


        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 1) {


            boolean fail = true;


            if ((is_skipped_set) && (!PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true))) {
                fail = false;
                //Not a failure
            }

            // The set weight stored below is percentages[sets_index] times this best one-rep max,
            // rounded by roundToAvailableWeight in the chosen units. For example, 0.85 × 120 gives
            // 102 before rounding.
            double best1rm = workoutDatabase.getEstimatedOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            // A failure only counts for these programs or early on; then it is also stored for the next workout
            if (fail) {
                // For type 1 a failure counts only while workoutCount is at most workoutsPerWeek *
                // 3, or for the three program names listed here. With 4 workouts per week, that
                // covers the first 12 workouts. After that, fail becomes false and the set is
                // stored with a failure count of 0.
                if (!workout.workoutName.equals("Building the Monolith - 5/3/1 for Size") && workout.currentDay > workout.numberOfDays * 3
                        && !workout.workoutName.equals("753") && !workout.workoutName.equals("543")) {
                    fail = false;
                } else {
                    workoutDatabase.openWritableDatabase();
                    // This sets failures to 1 and does not add to it, for every
                    // next_workout_exercises row of this exercise with exercisetype 1. The
                    // database is opened first so execSQL has a live handle. Type 1 stores 0 or 1,
                    // never the running total the other branches use.
                    String query = "UPDATE next_workout_exercises SET failures = 1  WHERE exercise_id = " + workout.exerciseList.get(workout_exercise_index).exerciseId
                            + " AND exercisetype = 1";
                    workoutDatabase.db.execSQL(query);
                    Logger2.log("failButDontDeloadWorkout", "Failure " + workout.exerciseList.get(workout_exercise_index).exerciseId);
                }
            }

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 9) {

            // Max weights are reset only on the first set, so later sets of the same exercise do
            // not reset them again.
            if (sets_index == 0) {
                workoutDatabase.setOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId, 0.0, 0.0);
            }
            // This branch stores a fixed weight of 90.0 and a failure count of 0, with no
            // next-workout update.
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, 90.0, workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, 0, workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 10) {


            // Type 10 always stores a failure count of 1, whatever the skip flag or preference. It
            // does not update the next workout.
            double best1rm = workoutDatabase.getEstimatedOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, 1, workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));

        } else if (workout.exerciseList.get(workout_exercise_index).exerciseType == 2 || workout.exerciseList.get(workout_exercise_index).exerciseType == 6) {

            // Types 2 and 6 always store a failure count of 0 and leave the next workout
            // unchanged.
            double best1rm = workoutDatabase.getEstimatedOneRepMax(workout.exerciseList.get(workout_exercise_index).exerciseId);

            //Now we insert that weight and do not dload for next session


            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index) * best1rm, weightUnits), workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, 0, workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));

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

            Logger2.log("failButDontDeloadWorkout","Here");
            Logger2.log("failButDontDeloadWorkout","" + workout.exerciseList.get(workout_exercise_index).exerciseId + workout_exercise_index + " " + workout.exerciseList.get(workout_exercise_index));

            // Unlike type 15, types 13 and 14 do not call updateNextWorkoutExercise.
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(workout_exercise_index).exerciseId, workout.exerciseList.get(workout_exercise_index).dependentExerciseId, weight, workout.exerciseList.get(workout_exercise_index).repsList.get(sets_index), sets_index+1, workout_exercise_index+1, set_number_of_main_lift, max_weight_lifted, workout.exerciseList.get(workout_exercise_index).restTime1, workout.exerciseList.get(workout_exercise_index).restTime2, workout.exerciseList.get(workout_exercise_index).restTime3, workout.exerciseList.get(workout_exercise_index).failures+ (fail ? 1 : 0), workout.exerciseList.get(workout_exercise_index).failuresAllowed, workout.exerciseList.get(workout_exercise_index).deloadPercentage, workout.exerciseList.get(workout_exercise_index).exerciseType, workout.exerciseList.get(workout_exercise_index).repTypeList.get(sets_index), workout.exerciseList.get(workout_exercise_index).failureCount, workout.exerciseList.get(workout_exercise_index).percentageList.get(sets_index), workout.exerciseList.get(workout_exercise_index).increment, workout.exerciseList.get(workout_exercise_index).dependentIncrementId, workout.exerciseList.get(workout_exercise_index).supersetNumber, workout.exerciseList.get(workout_exercise_index).rpeList.get(sets_index));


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

        Logger2.log("getNextWeightsString",L1.size() + " " + L2.size());
        String S = "";

        int i = 0;
        int count = 1;
        // The loop stops one short so i + 1 stays in range. The last run is always written after
        // the loop.
        while (i < L1.size()-1) {

            Logger2.log("getNextWeightsString","HERE" + S + " " + count + " " + Math.abs((double)L1.get(i)-(double)L1.get(i + 1)));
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

        Logger2.log("getNextWeightsString",S);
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
        HelpItem helpItem = (HelpItem) new com.google.gson.Gson().fromJson(workout.exerciseList.get(exerciseIndex).increment, HelpItem.class);
        switch (helpItem.type) {
            case 4:
                // Runs only for the first set, because one call writes every set of this
                // exercise's next session, numbered from 1.
                if(setIndex == 0) {
                    SharedPreferences pref = PreferenceUtils.getPrefs(this);
                    int unit = pref.getInt("weightunits", 0);
                    progressionSettings = (ProgressionSettings) new com.google.gson.Gson().fromJson(helpItem.text, ProgressionSettings.class);
                    Logger2.log("completedWorkout", "inside reachedEnd normal" + progressionSettings.startingRep + " " + progressionSettings.targetReps);
                    baseWeight = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex);
                    // weightunits 1 reads altWeights. Any other value, including the default 0,
                    // reads baseWeights.
                    newWeight = (unit == 1)
                            ? workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex)
                            : baseWeight;
                    minReps = workout.exerciseList.get(exerciseIndex).repsList.size();
                    minVal = workout.exerciseList.get(exerciseIndex).repsList.get(0);
                    Logger2.log("completedWorkout", "inside reachedEnd normal"+progressionSettings.startingRep + " " + progressionSettings.targetReps+" "+minReps+" "+minVal);
                    // This scheme grows the number of sets. Completion means the set count has
                    // reached targetRep, not that any rep total was met. Example: with targetRep
                    // 5, three sets write four next time and four write five. At five sets the
                    // weight rises and the count drops back to startingRep.
                    isComplete = workout.exerciseList.get(exerciseIndex).repsList.size() == progressionSettings.targetReps;

                    if (isComplete) {
                        // deloadType 0 adds the increment to the weight written here. Any other
                        // deloadType leaves that weight unchanged and adjusts the stored exercise
                        // weight instead.
                        if (workout.exerciseList.get(exerciseIndex).exerciseType == 0) {
                            if (unit == 0) {
                                // Only weightunits 0 uses kgIncrement; every other value uses
                                // lbIncrement.
                                newWeight += kgIncrement;
                            } else {
                                newWeight += lbIncrement;
                            }
                        } else {
                            workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                        }
                        for (int i = 0; i < progressionSettings.startingRep; i++) {
                            Logger2.log("completedWorkout", isComplete + "inside reachedEnd normal" + progressionSettings.startingRep);
                     // Every written set copies the first set's reps, repCounts, percentage and
                     // load.
                     workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, minVal, i + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1 , workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(0) , workout.exerciseList.get(exerciseIndex).failureCount  , workout.exerciseList.get(exerciseIndex).percentageList.get(0) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber ,workout.exerciseList.get(exerciseIndex).rpeList.get(0));
                     workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, i + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(0), minVal, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
                        }
                    } else {
                        for (int i = 0; i < minReps + 1; i++) {
                            Logger2.log("completedWorkout", isComplete + "inside reachedEnd normal" + minReps );
                       workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, minVal, i + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1 , workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(0) , workout.exerciseList.get(exerciseIndex).failureCount  , workout.exerciseList.get(exerciseIndex).percentageList.get(0) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber ,workout.exerciseList.get(exerciseIndex).rpeList.get(0));
                       workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, i + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(0), minVal, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
                        }
                    }
                }
                break;
            case 1:
                SharedPreferences pref2 = PreferenceUtils.getPrefs(this);
                int unit2 = pref2.getInt("weightunits", 0);
                progressionSettings = (ProgressionSettings) new com.google.gson.Gson().fromJson(helpItem.text, ProgressionSettings.class);
                baseWeight = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex);
                newWeight = (unit2 == 1)
                        ? workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex)
                        : baseWeight;
                minVal  = workout.exerciseList.get(exerciseIndex).repsList.get(0);
                isComplete = true;

               // Progression needs every set to equal targetRep exactly. A set above the target
               // also leaves it incomplete.
               for(int test = 0; test < workout.exerciseList.get(exerciseIndex).repsList.size() ;test++) {
                    if(workout.exerciseList.get(exerciseIndex).repsList.get(test) != progressionSettings.targetReps){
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
                        if (workout.exerciseList.get(exerciseIndex).exerciseType == 0) {
                            if (unit2 == 0) {
                                newWeight += kgIncrement;
                            } else {
                                newWeight += lbIncrement;
                            }
                        } else {
                            workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                        }
                        Logger2.log("completedWorkout", "inside reachedEnd normal");
                        // After a full hit, this set restarts at startingRep with the raised
                        // weight.
                        workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, progressionSettings.startingRep, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1 , workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) , workout.exerciseList.get(exerciseIndex).failureCount  , workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber ,workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));
                       workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), progressionSettings.startingRep, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
                  } else {
                        int nextReps = workout.exerciseList.get(exerciseIndex).repsList.get(setIndex);
                        // Example: reps 8, 7, 7 with targetRep 10 and incrementAllSets off give 8,
                        // 8, 7 next time, because only index 1 counts as the lowest.
                        if (progressionSettings.incrementAllSets || setIndex == minReps) {
                            nextReps++;
                        }
                        Logger2.log("completedWorkout", "inside reachedEnd else normal");
                        workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, nextReps, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1 , workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) , workout.exerciseList.get(exerciseIndex).failureCount , workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber,workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex) );
                        workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), nextReps, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
                    }

                break;
            case 2:
                int unit4 = PreferenceUtils.getPrefs(this).getInt("weightunits", 0);
                SchemeTwoRecord repProgressionSettings = (SchemeTwoRecord) new com.google.gson.Gson().fromJson(helpItem.text, SchemeTwoRecord.class);
                Logger2.log("handleScheme2", helpItem.text);

                 baseWeight = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex);
                 newWeight = (unit4 == 1)
                        ? workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex)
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
                    int test2 = (int) Math.ceil( test/ repProgressionSettings.decrementRep);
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
                    workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, -test2 * kgIncrement + kgIncrement , -test2 * lbIncrement + lbIncrement, false);

                    Logger2.log("completedWorkout", "inside reachedEnd normal");
                    workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, repProgressionSettings.startingRep, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) , workout.exerciseList.get(exerciseIndex).failureCount  , workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber ,workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));
                    workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), repProgressionSettings.startingRep, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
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
                    int nextReps = workout.exerciseList.get(exerciseIndex).repsList.get(0) - repProgressionSettings.decrementRep;
                    if (nextReps < 0) {
                        nextReps =  workout.exerciseList.get(exerciseIndex).repsList.get(0);
                    }
                    Logger2.log("handleScheme2",workout.exerciseList.get(exerciseIndex).repsList.get(0)+" "+repProgressionSettings.decrementRep + " " + nextReps);
                    Logger2.log("completedWorkout", "inside reachedEnd else normal");
                    workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight, nextReps, setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3, 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) , workout.exerciseList.get(exerciseIndex).failureCount , workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber,workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex) );
                    workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setIndex + 1, newWeight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), nextReps, workout.exerciseList.get(exerciseIndex).dependentIncrementId);
                }
                break;
            case 3:
                int unit3 = PreferenceUtils.getPrefs(this).getInt("weightunits", 0);
                // In this scheme helpItem.text is a plain rep total, not JSON. A non-numeric value
                // throws NumberFormatException.
                int repSum = Integer.parseInt(helpItem.text);
                Logger2.log("handleScheme2",helpItem.text);

                double baseWeight3 = workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex);
                double newWeight3 = (unit3 == 1)
                        ? workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex)
                        : baseWeight3;
                int repSumImproved = 0;
                // Sums only the rep views that were tapped. Views still tagged rounded_text_value
                // are skipped, and each counted view's text must parse as an integer.
                for (int i = 0; i < ((ArrayList) repViews.get(exerciseIndex)).size(); i++) {
                    if((int) ((AutoResizeTextView) ((ArrayList) repViews.get(exerciseIndex)).get(i)).getTag() != 2131231335){
                        repSumImproved +=  Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(exerciseIndex)).get(i)).getText().toString());
                    }
                }
                if (repSumImproved >= repSum ) {
                    if (workout.exerciseList.get(exerciseIndex).exerciseType == 0) {
                        if (unit3 == 0) {
                            newWeight3 += kgIncrement;
                        } else {
                            newWeight3 += lbIncrement;
                        }
                    } else {
                        workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, kgIncrement, lbIncrement, false);
                    }
                }

                // This scheme never changes reps; only the weight can move.
                workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, newWeight3, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, kgIncrement, lbIncrement, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2 , workout.exerciseList.get(exerciseIndex).restTime3 , 0,workout.exerciseList.get(exerciseIndex).failuresAllowed,workout.exerciseList.get(exerciseIndex).deloadPercentage,workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) , workout.exerciseList.get(exerciseIndex).failureCount  , workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex) , workout.exerciseList.get(exerciseIndex).increment,workout.exerciseList.get(exerciseIndex).dependentIncrementId,workout.exerciseList.get(exerciseIndex).supersetNumber  ,workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));
                workoutDatabase.updateDependentSets(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, setIndex + 1, newWeight3, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), workout.exerciseList.get(exerciseIndex).dependentIncrementId);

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
            elapsedTimeText.setVisibility(View.GONE);
        } else {
            // An empty failure count stays hidden so it takes no space.
            if (!((TextView) failureCounts.get(exerciseIndex)).getText().toString().equals("")) {
                ((TextView) failureCounts.get(exerciseIndex)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) failureCounts.get(exerciseIndex)).setVisibility(View.GONE);
            }
            elapsedTimeText.setVisibility(View.VISIBLE);
        }
        // The timer preference defaults to on. With it off, both the rest timer and the superset
        // container are hidden.
        if (!PreferenceUtils.getPrefs(this).getBoolean("timer", true)) {
            restTimerView.setVisibility(View.GONE);
            exerciseContainer.setVisibility(View.GONE);
        } else if (workout.exerciseList.get(exerciseIndex).supersetNumber > -1) {
            Logger2.log("supersetNumber", "Inside if");
            if ((exerciseIndex - 1) >= 0) {
                Logger2.log("supersetNumber", "Inside if i - 1");

                // In a run of exercises sharing a supersetId, the chronometer restarts only at the
                // first one. Later members let it keep counting.
                if (workout.exerciseList.get(exerciseIndex).supersetNumber != workout.exerciseList.get(exerciseIndex - 1).supersetNumber) {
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
        workoutDatabase.saveInSavedWorkout(16, index, i, 1, -1, "");
        workoutDatabase.saveInSavedWorkout(23, -1, -1, elapsedMillis, -1, "");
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
                if ((int) altViewCasted.getTag() == 2131231335) {
                    Logger2.log("WorkoutViewNew", "Inside else if");
                    altViewCasted.setBackgroundResource(R.drawable.edit_text_rounded_completed);
                    altViewCasted.setTag(2131231334);
                    altViewCasted.setText(String.valueOf(workout.exerciseList.get(index).repsList.get(i)));
                } else {
                    Logger2.log("WorkoutViewNew", "Inside else else");
                    // The text is a plain number here, since "+" was handled above.
                    int value = Integer.parseInt(text);
                    if (value == 0) {
                        Logger2.log("WorkoutViewNew", "Inside else else if");
                        altViewCasted.setBackgroundResource(R.drawable.rounded_text_value);
                        altViewCasted.setTag(2131231335);
                        altViewCasted.setText(String.valueOf(workout.exerciseList.get(index).repsList.get(i)));
                    } else {
                        Logger2.log("WorkoutViewNew", "Inside else else else");
                        altViewCasted.setBackgroundResource(R.drawable.edit_text_rounded_completed);
                        altViewCasted.setTag(2131231334);
                        altViewCasted.setText(String.valueOf(value - 1));
                    }
                }
                removeSet(index, i);
            }


            // If i + 1 is past the end of the increments list, get throws and the catch absorbs
            // it. showSetWeight and the save that follows are then skipped. This branch reads the
            // weightUnit string, not the weightunits preference.
            double newWeight = weightUnit.equals("kg")
                    ? workout.exerciseList.get(index).incrementKgList.get(i + 1)
                    : workout.exerciseList.get(index).incrementLbList.get(i + 1);
            setWeightText(newWeight, index, true, true);
            workoutDatabase.saveInSavedWorkout(11, index, -1, -1, newWeight, "");
        } catch (Exception e) {
            Logger2.log("Exception123", e.getMessage().toString());
        }
        // Runs even when the try block failed.
        updateTonnage();
        workoutDatabase.saveInSavedWorkout(14, index, -1, -1, -1, elapsedTimeText.getText().toString());
    }


    public final void handleExerciseEndMode(int exercisePosition, int setIndex) {

        // Event 17 is logged for every tap before branching, so it is recorded even when the
        // handler returns early.
        workoutDatabase.saveInSavedWorkout(17, exercisePosition, setIndex, 1L, -1.0, "");
        int exerciseType = workout.exerciseList.get(exercisePosition).exerciseType;


        // Type 16 sets are timed: their count is seconds, and a tap can start the timer instead of
        // counting reps.
        if (exerciseType == 16) {

            View v = repViews.get(exercisePosition).get(setIndex);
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
                    restTimerView.setVisibility(View.VISIBLE);
                } else {
                    headerLayout.setVisibility(View.GONE);
                    restTimerView.setVisibility(View.GONE);
                }
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                restTimerView.setVisibility(View.VISIBLE);
            }

            /**
             * Handle visibility and logging
             */
            if (PreferenceUtils.getPreferences(this).getBoolean("silent_mode", false))
                elapsedTimeText.setVisibility(View.GONE);
            else
                elapsedTimeText.setVisibility(View.VISIBLE);

            Logger2.log("checkIfCompleteDelayedTimeBased", exercisePosition + " " + setIndex);
            // The timer is reset and given this set's seconds before the bounds check, so this
            // happens even when the method returns early below.
            restTimerView.reset();
            restTimerView.setDurationSeconds(workout.exerciseList.get(exercisePosition).repsList.get(setIndex));

            cancelAlarms();
            cancelAllNotifications();

            // Leaves without changing the set when the position falls outside the button grid.
            // Alarms and notifications are already cancelled by then.
            if (repViews == null || exercisePosition >= repViews.size() || repViews.get(exercisePosition) == null ||
                    setIndex >= ((ArrayList) repViews.get(exercisePosition)).size())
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
            elapsedTimeText.setText(timeText);

            try {
                // Sets whose text holds "+" or whose rep type is 1 skip the cycle and open the
                // reps dialog instead.
                if (!b.getText().toString().contains("+") && workout.exerciseList.get(exercisePosition).repTypeList.get(setIndex) != 1) {
                    // A ticked set starts its timer only while isReady is set. Starting it clears
                    // the ready state and drops any pending handler3 callbacks.
                    if (((Integer) v.getTag()) == 2131231334 && isReady) {

                        cancelAllNotifications();
                        completeTimeBasedSet(exercisePosition, setIndex);
                        isReady = false;

                        if (handler3 != null)
                            handler3.removeCallbacksAndMessages(null);
                    } else if (((Integer) v.getTag()) == 2131231335) {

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
                        b.setTag(2131231334);

                        b.setText("0");
                        workoutDatabase.saveInSavedWorkout(23, -1, -1, elapsedTime, -1.0, "");
                        scheduleTimeBasedCheck(exercisePosition, setIndex, true, b);

                    } else {
                        /**
                         * Mark current set as incomplete
                         */
                        cancelAllNotifications();

                        // A ticked set tapped while not ready goes back to untouched with its
                        // target seconds, and the exercise's completion views refresh.
                        Logger2.log("handleTimeBasedExercisesRepButtonClicked", "Inside else if");
                        b.setBackgroundResource(R.drawable.add);
                        b.setTag(2131231335);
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
            View v = repViews.get(exercisePosition).get(setIndex);
            AutoResizeTextView b = (AutoResizeTextView) v;

            /**
             * log completion of set
             */
            workoutDatabase.saveInSavedWorkout(23, -1, -1, elapsedTime, -1.0, "");
            /**
             * Change button view based on whether the set is completed or AMRAP (As Many Reps As Possible)
             */
            try {
                String text = b.getText().toString();
                if (!text.contains("+") && workout.exerciseList.get(exercisePosition).repTypeList.get(setIndex) != 1) {
                    // Non-timed sets cycle on each tap. An untouched set becomes ticked with the
                    // full target, each later tap lowers the count by one, and a tap at 0 returns
                    // it to untouched. With a target of 5: add, 5, 4, 3, 2, 1, 0, add.
                    if (((Integer) v.getTag()) == 2131231335) {
                        Logger2.log("WorkoutViewNew", "Inside if");
                        b.setBackgroundResource(R.drawable.tick);
                        b.setTag(2131231334);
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
                            b.setTag(2131231335);
                            b.setText(String.valueOf(workout.exerciseList.get(exercisePosition).repsList.get(setIndex)));
                        } else {
                            Logger2.log("WorkoutViewNew", "Inside else else");
                            b.setBackgroundResource(R.drawable.tick);
                            b.setTag(2131231334);
                            b.setText(String.valueOf(reps - 1));
                        }
                    }

                    // Runs after every step of the cycle, including the return to untouched.
                    onSetDone(exercisePosition, setIndex);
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

            // Logs event 14 with the current text of elapsedTimeText.
            workoutDatabase.saveInSavedWorkout(14, exercisePosition, -1, -1L, -1.0, elapsedTimeText.getText().toString());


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
            View v = (View) ((ArrayList) repViews.get(exercisePosition)).get(i);
            AutoResizeTextView b = (AutoResizeTextView) v;

            // Check if set is not completed
            if ((Integer) b.getTag() == 2131231335) {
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
            ((TextView) exerciseNameViews.get(exercisePosition)).setTextColor(getResources().getColor(R.color.green2));
            ((ImageButton) completedViews.get(exercisePosition)).setImageDrawable(getResources().getDrawable(R.drawable.nexpanded));
            /**
             * Hide detail linear layout
             */
            ((LinearLayout) detailLayouts.get(exercisePosition)).setVisibility(View.GONE);
            /**
             * For sets below the target reps
             */
            if (isBelowReps) {
                ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.cyan));
            } else {
                ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.green));
            }
        } else {

            ((ImageButton) completedViews.get(exercisePosition)).setImageDrawable(getResources().getDrawable(R.drawable.nexpanded));
            ((CardView) repsList.get(exercisePosition)).setCardBackgroundColor(getResources().getColor(R.color.crimson));

        }

        /**
         * Hide detail linear layout
         */
        ((LinearLayout) detailLayouts.get(exercisePosition)).setVisibility(View.GONE);
        workoutDatabase.saveInSavedWorkout(27, exercisePosition, -1, 0L, -1.0, "");
    }

    public final void insertNewExerciseForNextWorkout(int exerciseIndex, int setIndex, double weight, double incrementLb, double incrementKg, int unitType) {
        int repsCompleted;

        try {
            // The last set's button decides progression. Any failure to read it counts as 0 reps,
            // so no increment is added.
            View view = repViews.get(exerciseIndex).get(workout.exerciseList.get(exerciseIndex).repsList.size() - 1);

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
        workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex), workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));

        workoutDatabase.updateNextWorkouts(workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).exerciseType, (setIndex + 1), weight, 0, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex));
    }


    // Complete the workout and manage completion obstacles (deload, failure count, etc.)
    public final void completeWorkoutExercise(int exerciseIndex, int setIndex, double weight, double incrementLb, double incrementKg) {
        // Handle completion obstacles like deload, failure count, etc.
        if (setIndex == 0) {
            int repsCompleted;
            try {
                View view = repViews.get(exerciseIndex).get(workout.exerciseList.get(exerciseIndex).repsList.size() - 1);

                AutoResizeTextView repsCompletedView = (AutoResizeTextView) view;
                repsCompleted = Integer.parseInt(repsCompletedView.getText().toString());

            } catch (Exception e) {
                f_2.x(e, new StringBuilder(), " ", "completedWorkout");
                repsCompleted = 0;
            }
            // The flag is true when the last set reached failureCount, and false otherwise,
            // including when failureCount is 0.
            if (workout.exerciseList.get(exerciseIndex).failureCount != 0 && repsCompleted >= workout.exerciseList.get(exerciseIndex).failureCount) {

                workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, incrementKg, incrementLb, true);
                Logger2.log("completedWorkout", "I was here1");
            } else {
                workoutDatabase.incrementOneRepMax(workout.exerciseList.get(exerciseIndex).exerciseId, incrementKg, incrementLb, false);
                Logger2.log("completedWorkout", "I was here2");
            }
        }

        // Insert the exercise set information in the database
        workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, workout.exerciseList.get(exerciseIndex).repsList.get(setIndex), setIndex + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, 0, workout.exerciseList.get(exerciseIndex).failuresAllowed,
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
                Intent parent = NavUtils.getParentActivityIntent(this, component);
                while (parent != null) {
                    parentIntents.add(insertPos, parent);
                    parent = NavUtils.getParentActivityIntent(this, parent.getComponent());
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
        notificationBuilder.setContentIntent(contentIntent);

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
            workoutDatabase.openWritableDatabase();
            workoutDatabase.db.insertOrThrow("next_workout_exercises", null, values);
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

            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, reps, i + 1, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, failures, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, 0, workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));
        }
        // The last set takes lastRepType and the exercise's own failures value instead of the
        // failures argument. A numberOfSets of 0 still writes this one row, numbered 0. Percentage
        // and RPE come from setIndex for every row.
        workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(exerciseIndex).exerciseId, workout.exerciseList.get(exerciseIndex).dependentExerciseId, weight, reps, numberOfSets, exerciseIndex + 1, incrementKg, incrementLb, workout.exerciseList.get(exerciseIndex).restTime1, workout.exerciseList.get(exerciseIndex).restTime2, workout.exerciseList.get(exerciseIndex).restTime3, workout.exerciseList.get(exerciseIndex).failures, workout.exerciseList.get(exerciseIndex).failuresAllowed, workout.exerciseList.get(exerciseIndex).deloadPercentage, workout.exerciseList.get(exerciseIndex).exerciseType, lastRepType, workout.exerciseList.get(exerciseIndex).failureCount, workout.exerciseList.get(exerciseIndex).percentageList.get(setIndex), workout.exerciseList.get(exerciseIndex).increment, workout.exerciseList.get(exerciseIndex).dependentIncrementId, workout.exerciseList.get(exerciseIndex).supersetNumber, workout.exerciseList.get(exerciseIndex).rpeList.get(setIndex));

    }

    /**
     * Rebuilds the screen from savedworkout. Each row carries one value keyed by type, with index1
     * as the exercise position and index2 as the set position.
     */
    public final void restoreWorkoutState() {
        WorkoutDatabase workoutDatabase = this.workoutDatabase;
        workoutDatabase.openWritableDatabase();
        // Rows are applied in ascending type order. Per-set weights (18 to 21) and the counters
        // (31) are therefore in place before completed sets are replayed (36), and type 38 always
        // comes before 39.
        Cursor restoredWorkout = workoutDatabase.db.rawQuery("SELECT * FROM savedworkout ORDER BY type", null);
        // A null cursor is treated like an empty session.
        if (restoredWorkout == null) {
            showExercisesOnStart();
            return;
        }
        Logger2.log("HEYLOOO", " V:  " + workoutDatabase.hasSpecialSavedWorkout());
        // Restoring happens only when there are rows, and not when there is exactly one row while
        // hasSpecialSavedWorkout() is true. That case falls through to the start-of-workout layout
        // instead.
        if (restoredWorkout.getCount() != 0 && (restoredWorkout.getCount() != 1 || !workoutDatabase.hasSpecialSavedWorkout())) {
            restoredWorkout.moveToFirst();
            // This holds the type-39 value and is used after the loop only when startTime is still
            // 0. If no type-39 row is read, it stays 0.
            long binTime = 0;

            // looping through the data which is saved in the form of single inputs and then retriving it back
            for (int i = 0; i < restoredWorkout.getCount(); i++) {
                int type = restoredWorkout.getInt(restoredWorkout.getColumnIndexOrThrow("type"));
                int index1 = restoredWorkout.getInt(restoredWorkout.getColumnIndexOrThrow("index1"));
                int index2 = restoredWorkout.getInt(restoredWorkout.getColumnIndexOrThrow("index2"));
                long intValue = restoredWorkout.getLong(restoredWorkout.getColumnIndexOrThrow("intvalue"));
                double doubleValue = restoredWorkout.getDouble(restoredWorkout.getColumnIndexOrThrow("doublevalue"));
                String stringValue = restoredWorkout.getString(restoredWorkout.getColumnIndexOrThrow("stringvalue"));
                Logger2.log("resumingWorkout", type + " " + index1 + " " + index2 + " " + intValue + " " + doubleValue + " " + stringValue);
                switch (type) {
                    case 11:
                        // Each case catches its own exceptions, so a row with an out-of-range
                        // index is skipped and the loop still reaches moveToNext.
                        try {
                            ((TextView) weightViews.get(index1)).setText(String.valueOf(doubleValue));
                            // Values within 0.0001 above a whole number print without decimals.
                            // 60.0 becomes "60" plus the unit, while 62.5 goes through
                            // formatTwoDecimals.
                            if (doubleValue % 1 < 0.0001) {
                                ((TextView) weightViews.get(index1)).setText((int) doubleValue + " " + weightUnit);
                                Logger2.log("resumingWorkout", "Inside if lb" + doubleValue);

                            } else {
                                ((TextView) weightViews.get(index1)).setText(HomeFragment.formatTwoDecimals(doubleValue) + " " + weightUnit);
                                Logger2.log("resumingWorkout", "Inside else lb" + doubleValue);

                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 12:
                        try {
                             if (doubleValue % 1 < 0.0001) {
                                 ((TextView) weightTextViews.get(index1)).setText((int) doubleValue + " " + weightUnit);
                             } else {
                                 ((TextView) weightTextViews.get(index1)).setText(HomeFragment.formatTwoDecimals(doubleValue) + " " + weightUnit);
                             }
                        } catch (Exception e) {
                        }
                        break;
                      case 15:
                        try {
                            if (doubleValue % 1 < 0.0001) {
                                bodyweightView.setText((int) doubleValue + " " + WorkoutDatabase.getWeightUnit());
                            } else {
                                bodyweightView.setText(HomeFragment.formatTwoDecimals(doubleValue) + " " + WorkoutDatabase.getWeightUnit());
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 16:
                        try {
                            if (intValue >= 0) {
                                // Only index2 is bounds-checked here. An out-of-range index1
                                // throws and the row is skipped by the catch.
                                if (altRepViews != null && altRepViews.get(index1) != null && index2 < ((ArrayList) altRepViews.get(index1)).size()) {
                                    ((AutoResizeTextView) ((ArrayList) altRepViews.get(index1)).get(index2)).setTag(2131231334);
                                    ((AutoResizeTextView) ((ArrayList) altRepViews.get(index1)).get(index2)).setText(String.valueOf(intValue));
                                    ((AutoResizeTextView) ((ArrayList) altRepViews.get(index1)).get(index2)).setBackgroundResource(2131231334);
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 17:
                        try {
                            if (intValue >= 0 && index1 < repViews.size() && index2 < ((ArrayList) repViews.get(index1)).size()) {
                                ((AutoResizeTextView) ((ArrayList) repViews.get(index1)).get(index2)).setText(String.valueOf(intValue));
                                ((AutoResizeTextView) ((ArrayList) repViews.get(index1)).get(index2)).setBackgroundResource(2131231334);
                                ((AutoResizeTextView) ((ArrayList) repViews.get(index1)).get(index2)).setTag(2131231334);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 18:
                        try {
                            workout.exerciseList.get(index1).weightsKgList.set(index2, doubleValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 19:
                        try {
                            workout.exerciseList.get(index1).weightsLbList.set(index2, doubleValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 20:
                        try {
                            if (workout.exerciseList.get(index1).warmUpWeightsKg != null && index2 < workout.exerciseList.get(index1).warmUpWeightsKg.size()) {
                                workout.exerciseList.get(index1).warmUpWeightsKg.set(index2, (doubleValue));
                            }
                        } catch (Exception e) {
                        }
                        break;

                    case 21:
                        try {
                            if (workout.exerciseList.get(index1).warmUpWeightsLb != null && index2 < workout.exerciseList.get(index1).warmUpWeightsKg.size()) {
                                workout.exerciseList.get(index1).warmUpWeightsLb.set(index2, (doubleValue));
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 22:
                        try {
                            restTimerView.running = true;
                            restTimerView.startTime = intValue;
                            restTimerView.duration = (int) doubleValue;
                            // The fields set above keep their values if stringValue is not an
                            // integer and parsing throws.
                            long duration = Integer.parseInt(stringValue);
                            restTimerView.endTime = duration + restTimerView.startTime;
                            restTimerView.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.VISIBLE);

                            if (stringValue.equals(String.valueOf(false))) {
                                // show the rest timer as paused
                                Logger2.log("showPaused", "Here");
                                Handler handler = restTimerView.handler;
                                if (handler != null) {
                                    // Removing the pending tick keeps the view from advancing
                                    // while it is shown paused.
                                    handler.removeCallbacks(restTimerView.tickRunnable);
                                }
                                restTimerView.running = false;
                                // With a remaining of 45 and a duration of 90, progress is 0.5.
                                // The cast to double avoids integer division.
                                restTimerView.remaining = restTimerView.endTime - restTimerView.startTime;
                                restTimerView.progress = (double) restTimerView.remaining / restTimerView.duration;
                                restTimerView.invalidate();
                            }
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");

                        }
                            break;
                        case 23:
                            try {
                                elapsedMillis = intValue;
                            } catch (Exception e) {
                                com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                            }
                            break;
                    case 24:
                        try {
                            workout.note = stringValue;
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                        }
                        break;

                    case 25:
                        // An intValue of 0 restores a collapsed exercise: the button image is
                        // swapped and both the panel and the weight view are hidden.
                        if (intValue == 0) {
                            try {
                                ((ImageButton) collapseButtons.get(index1)).setImageDrawable(getResources().getDrawable(2131231094));
                                ((LinearLayout) collapsiblePanels.get(index1)).setVisibility(View.GONE);
                                ((TextView) weightViews.get(index1)).setVisibility(View.GONE);
                            } catch (Exception e) {
                                com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                            }
                        }
                        break;
                    case 27:

                        Logger2.log("EXERCISE_MINIMIZED", intValue + " " + index1);
                        if (intValue == 0) {
                            try {
                                markExerciseForHidingLater(index1);
                            }
                            catch(Exception e){
                                com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "Workoutview");
                            }
                        }
                        break;
                    // A type-33 row restarts the rest chronometer from the stored base and then
                    // continues into case 32. A break placed before case 32 would stop these rows
                    // from setting dayName.
                    case 33:
                        try {
                            Logger2.log("resumingWorkout", "inside  Suerpset 1");
                            lastTickMillis = intValue;
                            Logger2.log("resumingWorkout", "inside  Suerpset 1");

                            restTimer.setBase(lastTickMillis);
                            Logger2.log("resumingWorkout", "inside  Suerpset 1");

                            restTimer.start();

                            Logger2.log("resumingWorkout", "inside  Suerpset 1");

                            // A doubleValue of 0 shows the exercise container, and any other value
                            // hides it.
                            if (doubleValue == 0) {
                                Logger2.log("resumingWorkout", "inside if Suerpset");

                                exerciseContainer.setVisibility(View.VISIBLE);
                            } else {
                                Logger2.log("resumingWorkout", "inside else Suerpset");

                                exerciseContainer.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Logger2.info("resumingWorkout", e.toString() + e.getLocalizedMessage());

                        }
                        // falls through: the row's string is also taken as the day name
                    case 32:
                        try {
                            workout.dayName = stringValue;
                        } catch (Exception e) {
                        }
                        break;
                    case 34:
                        try {
                            ((AutoResizeTextView) ((ArrayList) kgLabels.get(index1)).get(index2)).setText(stringValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 35:
                        try {
                            ((AutoResizeTextView) ((ArrayList) altRpeViews.get(index1)).get(index2)).setText(stringValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 36:
                        try {
                            // Only rows whose string is "true" are replayed. This row type carries
                            // the exercise in intValue and the set in doubleValue rather than in
                            // index1 and index2, and isReady is set before the call.
                            if (stringValue.equals(String.valueOf(true))) {
                                isReady = true;
                                int exercise = (int) intValue;
                                int set = (int) doubleValue;
                                scheduleTimeBasedCheck(exercise, set, false, ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)));
                            }
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");

                        }
                        break;
                    case 31:
                        // doubleValue is truncated to an int for the active exercise index.
                        completedSets = (int) intValue;
                        activeExerciseIndex = (int) doubleValue;
                        break;
                    case 14:
                        try {

                            SharedPreferences myPreferences = PreferenceUtils.getPreferences(WorkoutViewNew.this);

                            // When silent_mode is on, the header is hidden and the stored text is
                            // ignored. Case 30 follows the same rule.
                            if (myPreferences.getBoolean("silent_mode", false)) {
                                elapsedTimeText.setVisibility(View.GONE);

                            } else {
                                elapsedTimeText.setVisibility(View.VISIBLE);
                                elapsedTimeText.setText(stringValue);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 30:
                        try {
                            if (PreferenceUtils.getPreferences(WorkoutViewNew.this).getBoolean("silent_mode", false)) {
                                ((TextView) failureCounts.get(index1)).setVisibility(View.GONE);
                            } else {
                                ((TextView) failureCounts.get(index1)).setText(stringValue);
                                ((TextView) failureCounts.get(index1)).setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                        break;

                    case 39:
                        // Without a workout timer the row is skipped entirely, and binTime keeps
                        // its previous value.
                        if (workoutTimer == null) break;
                        try {
                            Logger2.log("resumingWorkout", "Inside the myChrono" + intValue);
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");

                        }
                        binTime = intValue;
                        break;
                    case 38:
                        try{
                            startTime = intValue;
                            if (intValue > 0) {
                                // A Chronometer shows elapsedRealtime minus base, so this makes it
                                // display startTime milliseconds. For example, 90000 shows 01:30.
                                // It is then stopped, so the workout comes back paused.
                                workoutTimer.setBase(SystemClock.elapsedRealtime() - startTime);
                                workoutTimer.stop();
                                actionButton.setImageResource(2131231120);
                            }
                        }catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                        }
                        break;
                }
                restoredWorkout.moveToNext();

            }
            restoredWorkout.close();
            // startTime is still 0 when no type-38 row gave a nonzero value. In that case the
            // workout timer runs from the type-39 base.
            if (startTime == 0) {
                workoutTimer.setBase(binTime);
                workoutTimer.start();
            }
        } else {
            showExercisesOnStart();
            restoredWorkout.close();
        }
    }

    /**
     * The setting defaults to 0 when unset. Any value other than 1 or 2 leaves every exercise
     * shown.
     */
    public final void showExercisesOnStart() {

        Context applicationContext = getApplicationContext();
        int setting = WorkoutView.getPrefInt(applicationContext, 0, "exercise_list_on_start");
        switch (setting) {
            case 0:
                // Show all exercises - no hiding needed
                break;
            case 1:
                // Hide all exercises on start
                for (int i = 0; i < workout.exerciseList.size(); i++) {
                    markExerciseForHidingLater(i);
                }
                break;
            case 2:
                // Show only the first exercise
                for (int i = 1; i < workout.exerciseList.size(); i++) {
                    markExerciseForHidingLater(i);
                }
                break;
        }
    }

    /**
     * The state is saved first, so its rows are written even when the session is cleared just
     * after. Back navigation proceeds in both cases.
     */
    public final void confirmExit() {

        savePauseState();

        boolean checks = workoutDatabase.getSavedWorkoutCount() != 0;

        if (!checks) {

            Toast.makeText(WorkoutViewNew.this, getString(2131951807), Toast.LENGTH_SHORT).show();
            workoutDatabase.deleteSavedWorkout();

        } else {
            Toast.makeText(WorkoutViewNew.this, getString(2131953129), Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();
    }

    public final void removeExercise(int exerciseIndex, boolean b) {

        // In this method, if the exercise is deleted then we also have to remove all of the stored values from the array which contains the key value pairs, the function interface type
        // (from repetition etc) and also the corresponding views which were created while inflating the UI

        // Let's first remove the saved rows of the exercise and move the rows of the exercises below up by one

        WorkoutDatabase workoutDatabase = this.workoutDatabase;
        workoutDatabase.openWritableDatabase();
        // Removing exercise 1 deletes its rows, and the shift below turns rows at index1 2 and 3
        // into 1 and 2. This keeps them in step with the list removals further down.
        workoutDatabase.db.delete("savedworkout", "index1=" + exerciseIndex, null);
        String shiftQuery = SqlClauses.append(exerciseIndex, "Update savedworkout SET index1 = index1-1 WHERE index1 > ");
        com.google.android.material.datepicker.f_2.t(workoutDatabase.db, shiftQuery, null);

        // programDayCount is a divisor in the loop below, so a value of 0 must take the else path.
        // When b is false and this condition holds, no saved workout row is updated.
        if (workout.programDayCount != 0 && workout.workoutId != -10) {
            if (b) {
                // The start is the current day's position in the program cycle, with a remainder
                // of 0 mapped to programDayCount. With programDayCount 3, currentDay 7 starts at 1
                // and visits days 1, 4, 7 and so on up to dayCount. currentDay 6 starts at 3.
                for (int i = workout.currentDay % workout.programDayCount == 0 ? workout.programDayCount : workout.currentDay % workout.programDayCount;
                     i <= workout.dayCount; i += workout.programDayCount) {
                    long insertedId;
                    Cursor c = workoutDatabase.getNextWorkoutForDay(i);
                    // Days with no session row are skipped, and the cursor is closed on both
                    // paths.
                    if (c.getCount() == 0) {
                        c.close();
                        continue;
                    } else {
                        insertedId = c.getLong(c.getColumnIndexOrThrow("id"));
                    }
                    c.close();

                    long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
                    workout.exerciseList.size();
                    workoutDatabase.deleteExercise(exerciseIndex, insertedId);
                }

            }
        }else {
            long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
            workout.exerciseList.size();
            workoutDatabase.deleteExercise(exerciseIndex, workout.workoutId);
        }




        // Every list here is indexed by exercise position, and ArrayList.remove moves later
        // entries down by one. All of them, the exercise list and the container's child views must
        // drop the same index, or every later exercise is paired with the wrong views.
        repsList.remove(exerciseIndex);
        exerciseNameViews.remove(exerciseIndex);
        headerViews.remove(exerciseIndex);
        completedViews.remove(exerciseIndex);
        collapseButtons.remove(exerciseIndex);
        dividerViews.remove(exerciseIndex);
        incrementKgList.remove(exerciseIndex);
        incrementLbList.remove(exerciseIndex);
        doneButtons.remove(exerciseIndex);
        repViews.remove(exerciseIndex);
        altRepViews.remove(exerciseIndex);
        weightTextViews.remove(exerciseIndex);
        weightViews.remove(exerciseIndex);
        failureCounts.remove(exerciseIndex);
        expandedFlags.remove(exerciseIndex);
        durationViews.remove(exerciseIndex);
        amrapViews.remove(exerciseIndex);
        doneButtons2.remove(exerciseIndex);
        lockViews.remove(exerciseIndex);
        completedIconViews.remove(exerciseIndex);
        highlightViews.remove(exerciseIndex);
        kgLabels.remove(exerciseIndex);
        altRpeViews.remove(exerciseIndex);
        detailLayouts.remove(exerciseIndex);
        collapsiblePanels.remove(exerciseIndex);
        workout.exerciseList.remove(exerciseIndex);
        exerciseContainer2.removeViewAt(exerciseIndex);
    }

    public final boolean removeSet(int exerciseIndex, int setOfExercise) {
        WorkoutDatabase workoutDatabase = this.workoutDatabase;
        workoutDatabase.openWritableDatabase();
        // Removing set 1 of exercise 2 deletes row (2,1), and the shift turns rows (2,2) and (2,3)
        // into (2,1) and (2,2). Rows of other exercises are untouched.
        workoutDatabase.db.delete("savedworkout", SqlClauses.joinTwo(exerciseIndex, setOfExercise, "index1=", " AND index2 = "), null);
        // move the saved rows of the following sets up by one
        String shiftQuery = "Update savedworkout SET index2 = index2-1 WHERE index2 > " + setOfExercise + " AND index1=" + exerciseIndex;
        com.google.android.material.datepicker.f_2.t(workoutDatabase.db, shiftQuery, null);


        // Unlike removeExercise, the day loop here runs when workoutId equals -10.
        if (workout.programDayCount != 0 && workout.workoutId == -10) {

            for (int i = workout.currentDay % workout.programDayCount == 0 ? workout.programDayCount : workout.currentDay % workout.programDayCount;
                 i <= workout.dayCount; i += workout.programDayCount) {

                long insertedId;
                Cursor c = workoutDatabase.getNextWorkoutForDay(i);
                if (c.getCount() == 0) {
                    c.close();
                    continue;
                } else {
                    insertedId = c.getLong(c.getColumnIndexOrThrow("id"));
                }
                c.close();


                workout.exerciseList.get(exerciseIndex).repsList.size();
                workoutDatabase.deleteSet(exerciseIndex, setOfExercise, insertedId);
            }
        }else {
            workout.exerciseList.get(exerciseIndex).repsList.size();
            workoutDatabase.deleteSet(exerciseIndex, setOfExercise, workout.workoutId);
        }
        // The model's per-set lists and the per-set view lists lose the same position, so set
        // indices stay aligned with the saved rows shifted above.
        workout.exerciseList.get(exerciseIndex).repsList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).repTypeList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).percentageList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).weightsKgList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).weightsLbList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).incrementKgList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).incrementLbList.remove(setOfExercise);
        ((ArrayList) repViews.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) doneButtons2.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) completedIconViews.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) kgLabels.get(exerciseIndex)).remove(setOfExercise);

        // The flow layout's children are taken to be in set order, so the child at setOfExercise
        // is this set's view.
        FlowLayout myFlow = (FlowLayout) exerciseContainer2.getChildAt(exerciseIndex).findViewById(R.id.setsFlowLayout);
        myFlow.removeViewAt(setOfExercise);
        // The return value tells the caller whether the whole exercise went too.
        if (workout.exerciseList.get(exerciseIndex).repsList.size() == 0) {
            // the last set is gone, so the whole exercise goes
            removeExercise(exerciseIndex, true);
            return true;
        } else {
            scheduleDelayedTask(exerciseIndex, 0, false);
            return false;
        }
    }


    /**
     * Lists are parallel and indexed by set: exerAmrapSets holds rep counts, exerSets the
     * percentages, isAmrap the flags, and updateRPE and updateInc the per-set values. Each must
     * have at least as many entries as the exercise has sets, because the in-memory lists are
     * overwritten with set(i), not grown.
     */
    public final void updateSetValues(int mPosition, ArrayList exerAmrapSets, ArrayList exerSets,
                                      ArrayList isAmrap, ArrayList updateRPE, ArrayList updateInc) {
        Logger2.log("onEditRepsAMRAPandPercentages", "true ");
        // The programDayCount check also guards the modulo below against division by zero. With
        // workoutId -10 or no program days, only this workout's own row is written.
        if (!(workout.workoutId == -10 || workout.programDayCount == 0)) {
            Logger2.log("onEditRepsAMRAPandPercentages", "true ");
            // apply the change to every day of the program that repeats this workout
            int offset = (workout.currentDay % workout.programDayCount);
            if (offset == 0) {
                offset = workout.programDayCount;
            }
            for (int i = offset; i <= workout.dayCount; i += workout.programDayCount) {
                Cursor c = workoutDatabase.getNextWorkoutForDay(i);
                // Days that have no stored workout are skipped. The cursor is closed on both
                // paths.
                if(c.getCount() == 0){
                    c.close();
                    continue;
                }
                long currentId = c.getLong(c.getColumnIndexOrThrow("id"));
                c.close();
                Logger2.log("onEditRepsAMRAPandPercentages", "true ");

                onEditRepsAmrapAndPercentages(currentId, mPosition, exerAmrapSets,
                        exerSets, isAmrap, updateRPE, updateInc);

            }
        } else {
            onEditRepsAmrapAndPercentages(workout.workoutId, mPosition, exerAmrapSets,
                    exerSets, isAmrap, updateRPE, updateInc);
        }

        Logger2.log("onEditRepsAMRAPandPercentages", "Size: " + exerAmrapSets.size() + " true ");
        for (int i = 0; i < exerAmrapSets.size(); i++) {
            Logger2.log("onEditRepsAMRAPandPercentages", "i: " + i + " true " + exerSets.get(i));
            if ((boolean) isAmrap.get(i)) {
                workout.exerciseList.get(mPosition).repTypeList.set(i, 1);
            } else {
                workout.exerciseList.get(mPosition).repTypeList.set(i, 0);
            }
            workout.exerciseList.get(mPosition).repsList.set(i, (int) exerAmrapSets.get(i));
            workout.exerciseList.get(mPosition).rpeList.set(i, (double) updateRPE.get(i));
            workout.exerciseList.get(mPosition).percentageList.set(i, (double) exerSets.get(i));
            Logger2.log("onEditRepsAMRAPandPercentages", "Outside if " + repViews.get(mPosition).get(i).getTag());
            // Only sets still untouched, meaning their tag is textboxactive, get the new target
            // shown. Sets the user already logged keep the reps they entered.
            if ((int) repViews.get(mPosition).get(i).getTag() == 2131231335) {
                Logger2.log("onEditRepsAMRAPandPercentages", repViews.get(mPosition).get(i).getTag() + "" + " " + 2131231335);
                Logger2.log("onEditRepsAMRAPandPercentages", "Inside if " + i + ":" + workout.exerciseList.get(mPosition).repTypeList.get(i) + " " + exerAmrapSets.get(i) + " " + repViews.get(mPosition).get(i));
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
                    double multiplier = workoutDatabase.getTonnageMultiple(workout.exerciseList.get(mPosition).exerciseId);
                    workout.exerciseList.get(mPosition).weightsKgList.set
                            (i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(mPosition).exerciseId,
                                    workout.exerciseList.get(mPosition).percentageList.get(i) * multiplier, 0));
                    workout.exerciseList.get(mPosition).weightsLbList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(mPosition).exerciseId, workout.exerciseList.get(mPosition).weightsKgList.get(i) * 2.205, 1));
                    workout.exerciseList.get(mPosition).incrementKgList.set(i, (double) updateInc.get(i));
                    workout.exerciseList.get(mPosition).incrementLbList.set(i, (double) updateInc.get(i) * 2);
                } else {
                    double multiplier = workoutDatabase.getTonnageMultiple(workout.exerciseList.get(mPosition).exerciseId);
                    workout.exerciseList.get(mPosition).weightsLbList.set
                            (i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(mPosition).exerciseId,
                                    workout.exerciseList.get(mPosition).percentageList.get(i) * multiplier, 1));
                    workout.exerciseList.get(mPosition).weightsKgList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(mPosition).exerciseId, workout.exerciseList.get(mPosition).weightsLbList.get(i) / 2.205, 0));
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
            updateRepsAndWeightViews(mPosition, i);
        }
    }

    /**
     * Stores the session and every set, applies progression per set, then cancels notifications,
     * alarms and sounds and closes the screen. All saving happens before the cleanup.
     */
    public final void finishWorkout(boolean addToMyRepeatWorkouts) {
        ProgressFragment2.needsRefresh = true;
        workoutDatabase.openWritableDatabase();
        // Only the time-of-day fields of clockDate are replaced, taken from elapsedMillis read as
        // a Date. The date part stays as it was.
        final Date endingTime = new Date(elapsedMillis);
        clockDate.setHours(endingTime.getHours());
        clockDate.setMinutes(endingTime.getMinutes());
        clockDate.setSeconds(endingTime.getSeconds());
        Logger2.log("TIMENOW", clockDate + " " + clockDate.getTime());

        // A workout with id -10 is saved with day -1.
        if (workout.workoutId == -10) {
            workout.currentDay = -1;
        }

        //SAVE TO WORKOUT DATABASE
        long id = workoutDatabase.insertHistory(clockDate.getTime(), workout.programId,
                workout.currentDay, workout.realDayCount,
                (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()) / 60000, workout.note,
                workout.dayName);
        Logger2.log("TIMENOW", "id is " + id);

        sessionId = -1;
        // Stops the repeating runnable so it no longer fires after the workout is saved.
        if (handler != null) {
            handler.removeCallbacks(listAdapter);
        }
        long nextWorkoutId = workout.workoutId;
        Logger2.log("deleteWorkout", nextWorkoutId + " ");
        workoutDatabase.openWritableDatabase();
        // The next_workout row is deleted only when the id is not -10, but its exercises are
        // always deleted by next_id. deleteSuccess is only logged.
        boolean nextWorkoutDeleted = nextWorkoutId != -10
                && workoutDatabase.db.delete("next_workout", "id = " + nextWorkoutId, null) > 0;
        boolean exercisesDeleted =
                workoutDatabase.db.delete("next_workout_exercises", "next_id=" + nextWorkoutId, null) > 0;
        Logger2.log("deleteWorkout", nextWorkoutId + " " + exercisesDeleted);
        boolean deleteSuccess = nextWorkoutDeleted && exercisesDeleted;
        if (addToMyRepeatWorkouts) {
            sessionId = workoutDatabase.insertNextWorkout(System.currentTimeMillis(),
                    workout.programId, workout.currentDay,
                    workout.realDayCount, workout.dayName);
        }
        Logger2.log("FINISHWORKOUT", deleteSuccess + " " + sessionId);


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
                    if ((int) repViews.get(i).get(s).getTag() == 2131231335) {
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
                        if ((int) repViews.get(i).get(s).getTag() == 2131231335) {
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

            if (workout.exerciseList.get(i).warmUpWeightsKg != null && altRepViews.get(i) != null) {
                for (int s = 0; s < altRepViews.get(i).size(); s++) {
                    int repNum;
                    // Untouched alternate sets are stored with -1 reps.
                    if ((int) altRepViews.get(i).get(s).getTag() == 2131231335) {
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
                        workoutDatabase.insertHistoryExerciseWithRpe(id, workout.exerciseList.get(i).exerciseId,
                                workout.exerciseList.get(i).warmUpWeightsKg.get(s), repNum,
                                workout.exerciseList.get(i).warmUpReps.get(s), s + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                    } else {
                        workoutDatabase.insertHistoryExerciseWithRpe(id, workout.exerciseList.get(i).exerciseId,
                                workout.exerciseList.get(i).warmUpWeightsLb.get(s), repNum,
                                workout.exerciseList.get(i).warmUpReps.get(s), s + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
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
                if ((int) repViews.get(i).get(p).getTag() == 2131231335) {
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
                    c = workoutDatabase.insertHistoryExercise(id, workout.exerciseList.get(i).exerciseId,
                            workout.exerciseList.get(i).weightsKgList.get(p), repNum,
                            workout.exerciseList.get(i).repsList.get(p),
                            workout.exerciseList.get(i).repTypeList.get(p),
                            p + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                } else {
                    c = workoutDatabase.insertHistoryExercise(id, workout.exerciseList.get(i).exerciseId,
                            workout.exerciseList.get(i).weightsLbList.get(p), repNum,
                            workout.exerciseList.get(i).repsList.get(p),
                            workout.exerciseList.get(i).repTypeList.get(p),
                            p + 1, i + 1, (int) (SystemClock.elapsedRealtime() - workoutTimer.getBase()), RPE);
                }

                Logger2.log("onFinishWorkout", "id is " + c + " ");


                double incrementkg = workout.exerciseList.get(i).incrementKgList.get(p);
                double incrementlb = workout.exerciseList.get(i).incrementLbList.get(p);


                Logger2.log("SkippedNew", "Exercise " + i + " set: " + p + " type:" + workout.exerciseList.get(i).exerciseType + " " + isSkipped + " " + PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true));
                Logger2.log("CompletedWorkout", "Exercise " + i + " set: " + p + " incrementkg" + incrementkg + " incrementlb" + incrementlb);

                // failureCount belongs to the whole exercise, so once one set fails, every set of
                // that exercise takes a failure path. Skipped exercises deload only when
                // mark_skipped_as_failures is on, which is the default.
                if (isSkipped && !PreferenceUtils.getPreferences(this).getBoolean("mark_skipped_as_failures", true)) {
                    failButDontDeloadWorkout(incrementkg, incrementlb, i, p, isSkipped);
                } else if (workout.exerciseList.get(i).failureCount == 1) {
                    Logger2.log("onFinishWorkout", "inside failure " + workout.exerciseList.get(i).failures + " " + workout.exerciseList.get(i).failuresAllowed + " " + workout.exerciseList.get(i).exerciseType);
                    // Types 13 and 14 always deload on failure, and type 15 never does.
                    if (workout.exerciseList.get(i).exerciseType == 13 ||
                            workout.exerciseList.get(i).exerciseType == 14) {
                        failAndDeloadWorkout(i, p, incrementkg, incrementlb);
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
                            failAndDeloadWorkout(i, p, incrementkg, incrementlb);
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
                workoutDatabase.insertBodyWeight(clockDate.getTime(), newBodyweight);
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
        workoutDatabase.deleteSavedWorkout();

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
            workoutDatabase.applyPreviousWarmup(exercise);
        }

        Logger2.log("SelectItem", exercise.name);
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
                    Cursor c = workoutDatabase.getNextWorkoutForDay(i);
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
                Cursor c = workoutDatabase.getNextWorkoutForDay(i);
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
        Logger2.log("LOG_RPE_WORKSET", PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false) + " ");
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
        reps.setTag(2131231335);



        repViews.get(exercisePosition).add(reps);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;


        View row = exerciseContainer2.getChildAt(exercisePosition);
        FlowLayout flowLayout = (FlowLayout) row.findViewById(R.id.setsFlowLayout);
        // Each set tile is a fixed fraction of the screen width, so 1080 px gives tiles 189 px
        // wide.
        item.setLayoutParams(new FlowLayout.LayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT));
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
        updateRepsAndWeightViews(exercisePosition, doneButtons2.get(exercisePosition).size() - 1);
    }


    /**
     * Shows a rep value on a set, or restores the set's target reps when the value is negative.
     */
    public final void applyRepValue(int exerciseIndex, int setIndex, int valueReps, boolean isPowerMode) {
        workoutDatabase.saveInSavedWorkout(23, -1, -1, elapsedMillis, -1, "");
        if (isPowerMode) {
            if (valueReps >= 0) {
                repViews.get(exerciseIndex).get(setIndex).setText("" + valueReps);
                repViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231334);
                // The tag mirrors the background id. onUserSelectValue and savePauseState compare
                // the tag, not the background, to tell a reset set from one with logged reps.
                repViews.get(exerciseIndex).get(setIndex).setTag(2131231334);
            } else {
                // An amrap flag of 1 adds a "+" to the target reps, so a target of 5 shows as
                // "5+".
                if (workout.exerciseList.get(exerciseIndex).repTypeList.get(setIndex) == 1) {
                    repViews.get(exerciseIndex).get(setIndex).setText(String.valueOf(workout.exerciseList.get(exerciseIndex).repsList.get(setIndex)) + "+");
                } else {
                    repViews.get(exerciseIndex).get(setIndex).setText("" + String.valueOf(workout.exerciseList.get(exerciseIndex).repsList.get(setIndex)));
                }
                repViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231335);
                repViews.get(exerciseIndex).get(setIndex).setTag(2131231335);
                // Any exception while reading the failure count is swallowed, so the reset still
                // reaches scheduleDelayedTask and updateTonnage.
                try {
                    workoutDatabase.saveInSavedWorkout(14, exerciseIndex, -1, -1, -1, failureCounts.get(exerciseIndex).getText().toString());
                } catch (Exception e2) {
                }
            }
            // Runs for both a logged value and a reset, so the delayed task is rescheduled either
            // way.
            scheduleDelayedTask(exerciseIndex, setIndex, true);
        } else {
            if (valueReps >= 0) {
                altRepViews.get(exerciseIndex).get(setIndex).setText("" + valueReps);
                altRepViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231334);
                altRepViews.get(exerciseIndex).get(setIndex).setTag(2131231334);
            } else {
                altRepViews.get(exerciseIndex).get(setIndex).setText("" + String.valueOf(workout.exerciseList.get(exerciseIndex).repsList.get(setIndex)));
                altRepViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231335);
                altRepViews.get(exerciseIndex).get(setIndex).setTag(2131231335);
                try {
                    workoutDatabase.saveInSavedWorkout(13, exerciseIndex, -1, -1, -1, failureCounts.get(exerciseIndex).getText().toString());
                } catch (Exception e3) {
                }
            }
            // The non-power path calls removeSet for both a logged value and a reset, instead of
            // scheduling a delayed task.
            removeSet(exerciseIndex, setIndex);
        }

        updateTonnage();
    }

    public void addExercise(View view) {

        boolean temp2 = true;
        if (temp2 || !(workout.workoutId == -10)) {
            FragmentManager fm = getSupportFragmentManager();
            AddExerciseNewDialog frag = new AddExerciseNewDialog();
            frag.show(fm, "hi");

        } else {
            startActivity(new Intent(WorkoutViewNew.this, UnlockProActivity.class));
        }


    }

    /**
     * Only response code 0 with a non-null purchase list is processed. Any other result is only
     * logged.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger2.d("WorkoutViewNew", "onPurchasesUpdated " + billingResult.getResponseCode());

        final int responseCode = billingResult.getResponseCode();

        if (responseCode == 0 && purchases != null) {

            for (Purchase purchase : purchases) {
                Logger2.d("WorkoutViewNew", "Handle purchase here");
                if (purchase.getPurchaseState() == 1) {
                    List<String> skuList = purchase.getProducts();
                    for (String sku : skuList) {


                        // Only these four SKU ids are acted on. Other SKUs in the same purchase
                        // are skipped.
                        if (sku.equals("premium") || sku.equals("monthly") || sku.equals("yearly") || sku.equals("newlifetime")) {
                            // Acknowledgement is sent only when d() returns false. The refresh
                            // below runs in both cases.
                            if (!purchase.isAcknowledged()) {

                                String purchaseToken = purchase.getPurchaseToken();
                                if (purchaseToken == null) {
                                    // A null token throws out of this callback instead of sending
                                    // an acknowledgement without a token.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }

                                AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                                params.setPurchaseToken(purchaseToken);


                                billingClient.acknowledgePurchase(params.build(), ackResult -> { });
                            }

                            Logger2.d("WorkoutViewNew", "Handle purchase here");
                            // runOnUiThread runs the refresh on the UI thread whichever thread
                            // delivers this callback. It runs once per matching SKU, so a purchase
                            // with two matching SKUs posts two refreshes.
                            runOnUiThread(new PurchaseRefreshTask(0));
                        }
                    }
                }


            }


        }


    }

    /**
     * Applies a weight picked in the weight dialog to exercise roundNumber. A comma is accepted as
     * the decimal separator, so "62,5" becomes 62.5. Parse failures and index errors are caught at
     * the end and shown as a toast.
     */
    public final void onUserSelectValue(String selectedValue, int roundNumber, String string) {
        Logger2.d("onUserSelectValue", selectedValue + " " + roundNumber + " " + string + " " + "false");


        try {
            double tempWeight = Double.parseDouble(selectedValue.replace(',', '.'));
            int xx = 0;

            if (workout.exerciseList.get(roundNumber).exerciseType != 5) {
                // Finds the first set whose rep view still carries tag 2131231335, meaning it has
                // no logged reps yet. If every set is logged, xx falls back to the last set.
                while (xx < repViews.get(roundNumber).size() && ((Integer) repViews.get(roundNumber).get(xx).getTag()).intValue() != 2131231335)
                    xx++;
                if (xx == repViews.get(roundNumber).size()) xx--;


                if (weightUnit.equals("kg")) {

                    double oldKg = workout.exerciseList.get(roundNumber).weightsKgList.get(xx);
                    Logger2.d("onUserSelectValue", "OldKG" + oldKg);
                    workout.exerciseList.get(roundNumber).weightsKgList.set(xx, tempWeight);
                    // Pounds are derived with the factor 2.205 before convertWeight. For example,
                    // 100 kg gives 220.5.
                    workout.exerciseList.get(roundNumber).weightsLbList.set(xx, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight * 2.205, 1));

                    updateRepsAndWeightViews(roundNumber, xx);
                    // Later sets that still hold the old weight (within 0.0001) take the new value
                    // too. The loop stops at the first set with a different weight, so sets 60,
                    // 60, 70, 60 changed at set 0 to 65 become 65, 65, 70, 60.
                    for (int i = xx + 1; i < workout.exerciseList.get(roundNumber).weightsKgList.size(); i++) {
                        Logger2.d("onUserSelectValue", "Inside for " + xx + " " + workout.exerciseList.get(roundNumber).weightsKgList.get(i) + " " + oldKg + " " + 0.0001 + " " + Math.abs(workout.exerciseList.get(roundNumber).weightsKgList.get(i) - oldKg));
                        if (Math.abs(workout.exerciseList.get(roundNumber).weightsKgList.get(i) - oldKg) < 0.0001) {
                            Logger2.d("onUserSelectValue", "Inside for if" + xx);
                            workout.exerciseList.get(roundNumber).weightsKgList.set(i, tempWeight);
                            workout.exerciseList.get(roundNumber).weightsLbList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight * 2.205, 1));
                            updateRepsAndWeightViews(roundNumber, i);
                        } else {
                            break;
                        }
                    }
                } else {
                    // Same propagation as the kg branch, but keyed on lbWeights. Despite its name,
                    // oldKg holds the previous pound value here.
                    double oldKg = workout.exerciseList.get(roundNumber).weightsLbList.get(xx);

                    workout.exerciseList.get(roundNumber).weightsLbList.set(xx, tempWeight);

                    // Kilograms are derived by dividing by 2.205. For example, 220.5 lb gives 100
                    // before convertWeight.
                    workout.exerciseList.get(roundNumber).weightsKgList.set(xx, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight / 2.205, 0));

                    updateRepsAndWeightViews(roundNumber, xx);
                    for (int i = xx + 1; i < workout.exerciseList.get(roundNumber).weightsLbList.size(); i++) {
                        if (Math.abs(workout.exerciseList.get(roundNumber).weightsLbList.get(i) - oldKg) < 0.0001) {


                            workout.exerciseList.get(roundNumber).weightsLbList.set(i, tempWeight);

                            workout.exerciseList.get(roundNumber).weightsKgList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight / 2.205, 0));
                            updateRepsAndWeightViews(roundNumber, i);
                        } else {
                            break;
                        }
                    }

                }
                // Whole numbers are shown without decimals, so 100.0 shows as "100 kg". Anything
                // else, such as 62.5, goes through formatTwoDecimals.
                if (tempWeight % 1 < 0.0001 ){
                    weightTextViews.get(roundNumber).setText(((int)tempWeight) + " " + weightUnit);
                }
                else {
                    weightTextViews.get(roundNumber).setText(HomeFragment.formatTwoDecimals(tempWeight) + " " + weightUnit);
                }
                workoutDatabase.saveInSavedWorkout(12, roundNumber, -1, -1, tempWeight, "");
                // Every set of the exercise is logged and saved, not only the sets that changed.
                for (int i = 0; i < workout.exerciseList.get(roundNumber).weightsKgList.size(); i++) {
                    workoutDatabase.saveInSavedWorkout(18, roundNumber, i, -1, workout.exerciseList.get(roundNumber).weightsKgList.get(i), "");
                    workoutDatabase.saveInSavedWorkout(19, roundNumber, i, -1, workout.exerciseList.get(roundNumber).weightsLbList.get(i), "");
                    workoutDatabase.updateNextExerciseWeight(workout.workoutId, roundNumber, i, workout.exerciseList.get(roundNumber).weightsKgList.get(i), workout.exerciseList.get(roundNumber).weightsLbList.get(i));
                }
                updateTonnage();

            } else {

                // exerciseType 5 takes this branch. Its weights can be rebuilt from percentages
                // instead of copied to matching later sets.
                while (xx < repViews.get(roundNumber).size() && ((Integer) repViews.get(roundNumber).get(xx).getTag()).intValue() != 2131231335)
                    xx++;
                if (xx == repViews.get(roundNumber).size()) xx--;

                // With Change1RM on, the picked weight is taken as the percentage of set xx of a
                // new one-rep max. For example, 80 picked at 0.8 gives 100. That max is stored and
                // recalculated, and sets from xx onward are rebuilt from it.
                if (PreferenceUtils.forContext(this).getBoolean("Change1RM", false)) {
                    double previousConstant = tempWeight / workout.exerciseList.get(roundNumber).percentageList.get(xx);
                    workoutDatabase.updateOneRepMax(workout.exerciseList.get(roundNumber).exerciseId, tempWeight / workout.exerciseList.get(roundNumber).percentageList.get(xx));
                    workoutDatabase.updateWeightColumns(workout.exerciseList.get(roundNumber).exerciseId);
                    for (int i = xx; i < workout.exerciseList.get(roundNumber).weightsKgList.size(); i++) {
                        if (weightUnit.equals("kg")) {
                            // Rebuilt kg weights here go through convertWeight with mode 0, while
                            // the other kg conversions in this method use mode 1.
                            workout.exerciseList.get(roundNumber).weightsKgList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, previousConstant * workout.exerciseList.get(roundNumber).percentageList.get(i), 0));
                            workout.exerciseList.get(roundNumber).weightsLbList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, previousConstant * workout.exerciseList.get(roundNumber).percentageList.get(i) * 2.205, 1));
                        } else {
                            workout.exerciseList.get(roundNumber).weightsKgList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, previousConstant * workout.exerciseList.get(roundNumber).percentageList.get(i) / 2.205, 0));
                            workout.exerciseList.get(roundNumber).weightsLbList.set(i, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, previousConstant * workout.exerciseList.get(roundNumber).percentageList.get(i), 1));
                        }
                        updateRepsAndWeightViews(roundNumber, i);

                    }
                }


                // The picked value is then written to set xx exactly as entered, replacing the
                // value just rebuilt for that set.
                if (weightUnit.equals("kg")) {

                    workout.exerciseList.get(roundNumber).weightsKgList.set(xx, tempWeight);

                    workout.exerciseList.get(roundNumber).weightsLbList.set(xx, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight * 2.205, 1));
                    Logger2.d("onUserSelectValue", "updateCalled");
                } else {
                    workout.exerciseList.get(roundNumber).weightsLbList.set(xx, tempWeight);
                    workout.exerciseList.get(roundNumber).weightsKgList.set(xx, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(roundNumber).exerciseId, tempWeight / 2.205, 0));
                    Logger2.d("onUserSelectValue", "updateCalled");
                }
                updateRepsAndWeightViews(roundNumber, xx);

                if (tempWeight % 1 < 0.0001 ){
                    weightTextViews.get(roundNumber).setText(((int)tempWeight) + " " + weightUnit);
                }
                else {
                    weightTextViews.get(roundNumber).setText(HomeFragment.formatTwoDecimals(tempWeight) + " " + weightUnit);
                }
                workoutDatabase.saveInSavedWorkout(12, roundNumber, -1, -1, tempWeight, "");
                for (int i = 0; i < workout.exerciseList.get(roundNumber).weightsKgList.size(); i++) {
                    workoutDatabase.saveInSavedWorkout(18, roundNumber, i, -1, workout.exerciseList.get(roundNumber).weightsKgList.get(i), "");
                    workoutDatabase.saveInSavedWorkout(19, roundNumber, i, -1, workout.exerciseList.get(roundNumber).weightsLbList.get(i), "");
                    workoutDatabase.updateNextExerciseWeight(workout.workoutId, roundNumber, i, workout.exerciseList.get(roundNumber).weightsKgList.get(i), workout.exerciseList.get(roundNumber).weightsLbList.get(i));
                }
                updateTonnage();
            }
        } catch (Exception e) {
            Logger2.e("WorkoutViewNew", e.getMessage() + " ");
            Toast.makeText(getApplicationContext(), getString(2131952077), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the screen state as events only while timerRunning is false. With it true, nothing is
     * persisted.
     */
    public final void savePauseState() {


        Logger2.d("onPause", "onPauseCalled " + workout.workoutId + " , " + timerRunning);
        if (!timerRunning) {
            workoutDatabase.saveInSavedWorkout(29, -1, -1, workout.workoutId, -1, "");
            workoutDatabase.saveInSavedWorkout(22, -1, -1, restTimerView.lastTimeStamp, restTimerView.timerLength, String.valueOf(restTimerView.elapsedMillis));
            workoutDatabase.saveInSavedWorkout(31, -1, -1, completedSets, activeExerciseIndex, "");
            workoutDatabase.saveInSavedWorkout(14, -1, -1, restTimerView.lastTimeStamp, restTimerView.timerLength, elapsedTimeText.getText().toString());
            workoutDatabase.saveInSavedWorkout(33, -1, -1, lastTickMillis, exerciseContainer.getVisibility(), "");

            for (int i = 0; i < workout.exerciseList.size(); i++) {

                workoutDatabase.saveInSavedWorkout(30, i, -1, -1, -1, failureCounts.get(i).getText().toString());
                workoutDatabase.saveInSavedWorkout(30, i, -1, -1, -1, failureCounts.get(i).getText().toString());
            }


            // The null checks let either list, or any exercise or set entry, be absent without
            // failing the save.
            if (altRepViews != null) {
                for (int i = 0; i < altRepViews.size(); i++) {
                    if (altRepViews.get(i) != null) {
                        for (int ii = 0; ii < altRepViews.get(i).size(); ii++) {
                            if (altRepViews.get(i).get(ii) != null) {
                                if (((Integer) altRepViews.get(i).get(ii).getTag()).intValue() == 2131231335) {
                                    workoutDatabase.saveInSavedWorkout(16, i, ii, -1, -1, "");
                                } else {
                                    workoutDatabase.saveInSavedWorkout(16, i, ii, Integer.parseInt(altRepViews.get(i).get(ii).getText().toString()), -1, "");
                                }
                            }
                        }
                    }
                }
            }
            if (repViews != null) {
                for (int i = 0; i < repViews.size(); i++) {
                    if (repViews.get(i) != null) {
                        for (int ii = 0; ii < repViews.get(i).size(); ii++) {
                            if (repViews.get(i).get(ii) != null) {
                                // Only sets without the reset tag are parsed as integers. Reset
                                // sets can show target text such as "5+", which would not parse,
                                // so they are logged with -1 instead.
                                if (((Integer) repViews.get(i).get(ii).getTag()).intValue() == 2131231335) {
                                    workoutDatabase.saveInSavedWorkout(17, i, ii, -1, -1, "");
                                } else {
                                    workoutDatabase.saveInSavedWorkout(17, i, ii, Integer.parseInt(repViews.get(i).get(ii).getText().toString()), -1, "");
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    public void editExercise(View view) {
        boolean temp2 = true;
        if (temp2 || !(workout.workoutId == -10)) {
            FragmentManager fm = getSupportFragmentManager();
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<Integer> sets = new ArrayList<>();

            Logger2.d("editExercise", workout.exerciseList.size() + " ");
            for (int i = 0; i < workout.exerciseList.size(); i++) {
                Logger2.d("editExercise", workout.exerciseList.get(i).name);
                strings.add(workout.exerciseList.get(i).name);
                sets.add(i);
            }

            Bundle bundle = new Bundle();

            bundle.putStringArrayList("list", strings);
            // Positions are 0 to n-1, parallel to the names list, so the dialog can map a chosen
            // name back to its exercise index.
            bundle.putIntegerArrayList("positions", sets);
            bundle.putString("dialog title", getString(2131952035));
            bundle.putString("title", getString(2131951954));
            bundle.putString("message", getString(2131951707));

            // set Fragmentclass Arguments
            EditExerciseDialog fragobj2 = new EditExerciseDialog();
            fragobj2.setArguments(bundle);
            fragobj2.show(fm, "hi");

        } else {
            Toast.makeText(this, getString(2131952215), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(WorkoutViewNew.this, UnlockProActivity.class));
        }
    }

    public void editWarmUpWeight(View view) {
        Logger2.d("WorkoutViewNew", "warmUpWeightButtonClicked clicked");
        Logger2.d("WorkoutViewNew", "Inside on click ");
        for (int i = 0; i < weightViews.size(); i++) {
            com.google.android.material.datepicker.f_2.p(i, "Inside on click ", " ", "WorkoutViewNew");
            // The tapped view is matched by identity against each warm-up weight view. Caller 786
            // marks this source, while editWorkSetWeight sends 687.
            if (view == weightViews.get(i)) {
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("text", weightViews.get(i).getText().toString());
                bundle.putInt("index", i);
                bundle.putInt("type", workout.exerciseList.get(i).type);
                bundle.putInt("exercisetype", workout.exerciseList.get(i).exerciseType);
                bundle.putLong("id", workout.exerciseList.get(i).exerciseId);
                bundle.putInt("caller", 786);
                // Increment and bar weight are sent in the current display unit, so the picker
                // works in the same unit it shows.
                if (weightUnit.equals("kg")) {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementKg);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barbellKg);
                } else {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementLb);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barbellLb);
                }


                // set Fragmentclass Arguments
                ExerciseWeightPickerDialog fragobj = new ExerciseWeightPickerDialog();
                fragobj.setArguments(bundle);
                fragobj.show(fm, "hello");

            }
        }
        // updateTonnage runs as soon as the dialog is shown, before any value is picked. The
        // picked value is applied later through onUserSelectValue.
        updateTonnage();
    }

    public void editWorkSetWeight(View view) {
        Logger2.d("WorkoutViewNew", "WeightButtonClicked clicked");
        Logger2.d("WorkoutViewNew", "Inside on click ");
        for (int i = 0; i < weightTextViews.size(); i++) {
            com.google.android.material.datepicker.f_2.p(i, "Inside on click ", " ", "WorkoutViewNew");
            // The tapped view is matched by identity against each work-set weight view, and its
            // index becomes the exercise index sent to the picker.
            if (view == weightTextViews.get(i)) {
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("text", weightTextViews.get(i).getText().toString());
                bundle.putInt("index", i);
                bundle.putInt("type", workout.exerciseList.get(i).type);
                bundle.putInt("exercisetype", workout.exerciseList.get(i).exerciseType);
                bundle.putLong("id", workout.exerciseList.get(i).exerciseId);
                bundle.putInt("caller", 687);
                if (weightUnit.equals("kg")) {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementKg);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barbellKg);
                } else {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementLb);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barbellLb);
                }


                // set Fragmentclass Arguments
                ExerciseWeightPickerDialog fragobj = new ExerciseWeightPickerDialog();
                fragobj.setArguments(bundle);
                fragobj.show(fm, "hello");

            }


        }
        updateTonnage();
    }

    /**
     * rest is in seconds, so a rest of 90 fires 90 000 ms after the current elapsedRealtime. A
     * negative rest schedules nothing. ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock
     * changes do not shift the alarm.
     */
    public final void scheduleRestAlarm(long rest) {
        Logger2.d("Alarmtimes", rest + " ");

        // FLAG_UPDATE_CURRENT with the same request code and intent yields the same PendingIntent.
        // Scheduling it again replaces the pending rest alarm instead of adding a second one.
        if (rest >= 0)
            alarmIntent2 = PendingIntent.getBroadcast(this, 192836, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        if (rest >= 0 && alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + rest * 1000, alarmIntent2);
        }


    }

    /**
     * Both times are in seconds, and a negative value skips that alarm. A rest of 60 and a warm-up
     * of 30 fire 60 000 ms and 30 000 ms from now.
     */
    public final void scheduleAlarms(long rest, long warmupTime) {

        Logger2.d("Alarmtimes", rest + " " + warmupTime);

        if (rest >= 0)
            alarmIntent2 = PendingIntent.getBroadcast(this, 192836, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Request code 192837 keeps the warm-up alarm a separate PendingIntent from the rest
        // alarm, although both carry the same action. Each alarm can then be replaced
        // independently.
        if (warmupTime >= 0)
            alarmIntentSecond = PendingIntent.getBroadcast(this, 192837, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (rest >= 0 && alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + rest * 1000, alarmIntent2);
        }

        if (warmupTime >= 0) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + warmupTime * 1000, alarmIntentSecond);
        }

    }  //sets clock date
    /**
     * Builds the whole session screen. The order matters: the set rows must exist before
     * bindSetRow and bindWarmUpRow fill them, and the workout timer is started before its base is
     * saved.
     */
    public final void setUpWorkout() {
        workout = workoutDatabase.getNextWorkout(startTime2);

        bodyWeightLayout = findViewById(R.id.bodyWeightForm);
        bodyweightView = findViewById(R.id.bodyweight);
        if (PreferenceUtils.getPreferences(this).getBoolean("ask_bodyweight_in_workout", true)) {
            bodyWeightLayout.setVisibility(View.VISIBLE);
        }
        else {
            bodyWeightLayout.setVisibility(View.GONE);
        }

        // Set up workout name header
        headerLayout = findViewById(R.id.workoutSessionHeader);
        headerLayout.setVisibility(View.GONE);

        elapsedTimeText = findViewById(R.id.elapsedTimeText);
        elapsedTimeText.setOnClickListener(this);
        ImageButton skipRestButton = findViewById(R.id.skipRest);
        skipRestButton.setOnClickListener(this);

        // Lists for acting w/ set display
        repsList = new ArrayList<>();
        exerciseNameViews = new ArrayList<>();
        headerViews = new ArrayList<>();
        completedViews = new ArrayList<>();
        collapseButtons = new ArrayList<>();
        dividerViews = new ArrayList<>();
        incrementKgList = new ArrayList<>();
        incrementLbList = new ArrayList<>();
        doneButtons = new ArrayList<>();
        setLabels = new ArrayList<>();
        repViews = new ArrayList<>();
        collapsiblePanels = new ArrayList<>();
        weightTextViews = new ArrayList<>();
        weightViews = new ArrayList<>();
        failureCounts = new ArrayList<>();
        expandedFlags = new ArrayList<>();
        durationViews = new ArrayList<>();
        amrapViews = new ArrayList<>();
        doneButtons2 = new ArrayList<>();
        lockViews = new ArrayList<>();
        completedIconViews = new ArrayList<>();
        highlightViews = new ArrayList<>();
        kgLabels = new ArrayList<>();
        altRepViews = new ArrayList<>();
        altRpeViews = new ArrayList<>();
        detailLayouts = new ArrayList<>();
        // Set timer size
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // dpX is the screen width in dp divided by 3.6, so dpX times density is widthPixels / 3.6.
        // On a 1080 px wide screen at density 3, dpX is 100.
        double dpX = (metrics.widthPixels / (3.6F * getResources().getDisplayMetrics().density));
        int timerX;
        int timerY;
        int cutoff = (int)(dpX*0.65 * getResources().getDisplayMetrics().density + 0.5);

        restTimerView = new RestTimerView(this, this, ((cutoff) / 2) , sessionStore, notificationManager);
        Logger2.debug("setUpWorkout", "Timer size: " +WorkoutView.getPrefInt(getApplicationContext(), 1, "size_timer"));

        // size_timer defaults to 1, and any value outside 1 to 3 gets the same sizes as 1. At 1080
        // px wide, size 1 gives a 240 px square timer with cutoff 195 (97 passed on), size 2 gives
        // 300 px, and size 3 gives 360 px.
        switch(WorkoutView.getPrefInt(getApplicationContext(), 1, "size_timer")){
            case 1:
                timerX = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 0.65 * getResources().getDisplayMetrics().density + 0.5);
                restTimerView = new RestTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            case 2:
                timerX = (int) (dpX * 1.00 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 1.00 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 0.85 * getResources().getDisplayMetrics().density + 0.5);
                restTimerView = new RestTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            case 3:
                timerX = (int) (dpX * 1.20 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 1.20 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 1.05 * getResources().getDisplayMetrics().density + 0.5);
                restTimerView = new RestTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            default:
                timerX = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                timerY =  (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                cutoff =  (int) (dpX * 0.65 * getResources().getDisplayMetrics().density + 0.5);
                restTimerView = new RestTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;

        }




        // Width and height are always equal, so the timer is square.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                timerX ,
                timerY
        );
        restTimerView.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) restTimerView.getLayoutParams();
        restTimerView.setLayoutParams(params2);
        // The timer stays hidden until a rest starts in showRestTimerForCompleted.
        restTimerView.setVisibility(View.GONE);


        LinearLayout l = findViewById(R.id.chartContainer);
        // Clearing the container first keeps repeated setups from stacking several timer views.
        l.removeAllViews();
        l.setOnClickListener(this);
        l.addView(restTimerView);


        // Error checking
        if (workout == null)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.error  ), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // With no "date" extra, the session is dated to the current time.
        long date2 = getIntent().getLongExtra("date", System.currentTimeMillis());

        clockDate = new Date(date2);

        // Set title to workout name
        try {
            Logger2.debug("getNextWorkout", "Workout Name: " + workout.workoutName+", "+workout.dayName+", "+workout.workoutId);
            // Without a title, id -10 or a day number of 0 or less is shown as a custom workout.
            // Otherwise the cycle day number is shown.
            if (workout.dayName == null || workout.dayName.equals("")){
                if (workout.workoutId == -10){
                    setTitle(getString(R.string.custom_workout));
                }else if (workout.currentDay<=0){
                    setTitle(getString(R.string.custom_workout));
                }else if(!(workout.currentDay<=0)) {
                    // The day number wraps within the cycle, for example dayNumber 5 with
                    // cycleLength 3 gives (4 % 3) + 1 = 2. A cycleLength of 0 throws
                    // ArithmeticException, which the catch below logs, and the title is then left
                    // unset.
                    setTitle(getString(R.string.workout)+" "+((workout.currentDay  - 1) % workout.realDayCount + 1));
                }
            }else {
                Logger2.debug("getNextWorkout", "Inside if" + workout.dayName  + "if");
                setTitle("" + workout.dayName);
            }
        } catch (Exception e)
        {
            Logger2.error("WorkoutViewTitle", e.getMessage());
        }

        sessionId = workout.workoutId;

        // Obtain container holding exercise set views
        exerciseContainer2 = findViewById(R.id.workoutScrollView);


        // Add a view for each exercise of the workout
        if (workout == null)
            return;

        if (workout.exercises == null)
            return;

        for (int i = 0; i < workout.exercises.size(); i++)
        {
            boolean exerciseAppears = true;
            // An exercise id is registered only at its first position in the list. Later repeats
            // of the same id still get their own view, but they are not registered again.
            for (int j = i - 1; j >= 0; j--)
            {

                if( workout.exercises.get(i).exerciseId == workout.exercises.get(j).exerciseId)
                {
                    exerciseAppears = false;
                }
            }
            if(exerciseAppears) {
                workoutDatabase.applyPreviousWarmup(workout.exercises.get(i));
                if (workout.exercises.get(i).warmUpReps != null){
                    workoutDatabase.saveInSavedWorkout(40, -1, -1, 1, 0.0, "");
                }
            }

            addExerciseView(workout.exercises.get(i));
            Logger2.debug("HEYLOOO"," V: " +(workout.exercises.get(i).warmUpReps == null)+ " "+workoutDatabase.hasSpecialSavedWorkout() );
        }

        // Set tonnage display up
        tonnageView = findViewById(R.id.workout_tonnage);
        bodyWeightLayout = (RelativeLayout) findViewById(R.id.bodyWeightForm);
        double tonnageAmt = workoutDatabase.getTonnage();
        if (tonnageAmt >=0) {
            // Near-whole tonnage is shown as an integer, for example 1250.0 becomes "1250 kg". A
            // fractional value such as 1250.5 goes through the formatter. A negative value shows
            // the start prompt instead.
            if (tonnageAmt % 1 < .0001)
            {
                tonnageView.setText((int) tonnageAmt + " " + workoutDatabase.getWeightUnit());
            }
            else
            {
                StringBuilder tonnageBuilder = new StringBuilder();
                SqlClauses.appendFormatted(tonnageAmt, tonnageBuilder, " ");
                tonnageView.setText(tonnageBuilder.append(workoutDatabase.getWeightUnit()).toString());
            }
        }else{
            tonnageView.setText(getResources().getText(R.string.tap_done_to_start_your_workout));
        }

        tonnageView.setOnClickListener(new WorkoutRepButtonListener(this, 4));
        bodyWeightLayout.setOnClickListener(new WorkoutRepButtonListener(this, 4));

        // Alpha Pulsing
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        // Three reverse repeats give four 500 ms passes (2 s in total), which ends back at full
        // opacity.
        anim.setRepeatCount(3);
        anim.setRepeatMode(Animation.REVERSE);

        // Only the first set of the first exercise pulses, and only while nothing has been logged
        // in this session.
        if(repViews!=null && repViews.size() > 0 && ((ArrayList) repViews.get(0)).size() > 0 && workoutDatabase.getSavedWorkoutCount()==0){
            ((AutoResizeTextView) ((ArrayList) repViews.get(0)).get(0)).startAnimation(anim);
        }

        workoutDatabase.openWritableDatabase();
        // MAX(date) over an empty history returns SQL NULL. The cursor reads that as 0, so
        // historyMax becomes the epoch and the getTime() > 0 test below skips the dialog for a
        // first-ever workout.
        Cursor date = workoutDatabase.db.rawQuery("SELECT MAX(date) as datemax FROM history", null);
        date.moveToFirst();
        long id2 = date.getLong(date.getColumnIndexOrThrow("datemax"));

        date.close();
        Date historyMax = new Date(id2);
        // Offer to update max reps after an extended time off the program
        final int daysFromLastWorkout = ProgressFragment2.daysBetween(historyMax, clockDate);
        // The dialog is offered only when the last logged workout is at least 30 days before
        // clockDate and no set has been logged yet in this session.
        if(daysFromLastWorkout>=30 && historyMax.getTime()>0 && workoutDatabase.getSavedWorkoutCount()==0 ) {
            ContextThemeWrapper con;

            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                con = new ContextThemeWrapper(this, R.style.DialogDarkCustom);
            } else {
                con = new ContextThemeWrapper(this, R.style.DialogCustom);
            }
            new AlertDialog.Builder(con)
                    .setIcon(R.drawable.ic_info_black_24dp)
                    .setTitle(getResources().getString(R.string.auto_increase))
                    .setMessage(getResources().getString(R.string.autoincrease2))
                    .setPositiveButton(getString(R.string.yes), new WorkoutDialogListener(this, 0))
                    .setNegativeButton(getString(R.string.no), new DialogButtonListener(20)).show();
        }

        // Set up timers
        workoutTimer = findViewById(R.id.workoutTimer);
        workoutTimer.start();
        restTimer = findViewById(R.id.restTimer);

        exerciseContainer = findViewById(R.id.exerciseContainer);

        // Set up action button
        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this);

        restTimer.setOnChronometerTickListener(new ChronometerFormatter());

        // Set up set rows
        restoreWorkoutState();

        updateTonnage();

        long t1 = workoutTimer.getBase();
        workoutDatabase.saveInSavedWorkout(39, -1, -1, t1, 0.0, "");

        // Every work set is bound, while warm-up rows are bound only when the exercise has warm-up
        // sets.
        for (int i =0; i<workout.exercises.size() ; ++i){
            for (int j = 0; j < workout.exercises.get(i).repsList.size(); j++){
                updateRepsAndWeightViews(i, j);
            }

            if (workout.exercises.get(i).warmUpReps != null) {
                for (int j = 0; j < workout.exercises.get(i).warmUpReps.size(); j++) {
                    updateWeightAndPercentViews(i, j);
                }
            }
        }

        final SharedPreferences preferences = PreferenceUtils.getPreferences(this);
        boolean ranBefore = preferences.
                getBoolean("workoutshowview1", false);
        Logger2.debug("WorkoutViewNew", "RAN BEFORE: "+ranBefore);
        // The tutorial flag is stored on both success and failure, so the tutorial is attempted at
        // most once. If there are no exercises, get(0) throws, and the catch still sets the flag.
        if (!ranBefore)  {
            try {
                Logger2.debug("WorkoutViewNew", "RAN BEFORE");
                final ShowcaseView.Builder showcaseView = new ShowcaseView.Builder(this);
                showcaseView.setTarget(Target.NONE);
                ViewGroup decorVie = (ViewGroup) findViewById(android.R.id.content);
                // Adding at the current child count places the showcase above every existing
                // content view.
                int index = decorVie.getChildCount();
                showcaseView.setTarget(new ViewTarget((View) exerciseNameViews.get(0)));
                showcaseView.setStyle(R.style.CustomShowcaseTheme2);
                showcaseView.blockAllTouches();
                showcaseView.hideOnTouchOutside();
                showcaseView.setContentText(getString(R.string.tutorial_view_workout_simple));
                showcaseView.setShowcaseEventListener(new TutorialShowcaseTask(this, 1    ));
                // build() adds the view at index, then shows it, or hides it when its shot is already stored.
                showcaseView.setParent(decorVie, index).build();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("workoutshowview1", true);
                edit.apply();
            } catch (Exception e)
            {
                Logger2.error( "Exception", e.getMessage());
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("workoutshowview1", true);
                edit.apply();
            }

        }



    }
    public final void shareImage(File file){
        Logger2.debug("shareImage", "here");

        // A content link through the app's FileProvider, which the receiving app may read.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Personal Training Coach - https://link.example/app");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // If no app can receive the share, the user sees a toast and no exception escapes.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            Logger2.debug("WorkoutViewNew", e.getMessage()+" ");
            Toast.makeText(this, getString(R.string.no_app_detected), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the rep editor prefilled with the reps currently shown. If the shown text is not an
     * integer, it falls back to the planned reps: setReps for work sets, or secondaryReps
     * otherwise.
     */
    public final void showRepsDialog(int set, int exerciseNo, boolean isWorkSet)
    {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        Bundle args = new Bundle();
        if (isWorkSet) {
            try {
                int lastReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(exerciseNo)).get(set)).getText().toString());
                args.putInt("reps", lastReps);
            } catch (Exception e) {
                args.putInt("reps", workout.exercises.get(exerciseNo).repsList.get(set));
            }
        }else{
            try {
                int lastReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) altRepViews.get(exerciseNo)).get(set)).getText().toString());
                args.putInt("reps", lastReps);
            } catch (Exception e) {
                args.putInt("reps", workout.exercises.get(exerciseNo).warmUpReps.get(set));
            }
        }
        args.putInt("set", set);
        args.putInt("exerciseno", exerciseNo);
        args.putBoolean("isWorkSet", isWorkSet);
        WorkoutSetFragment rs = new WorkoutSetFragment();
        rs.setArguments(args);
        rs.show(fm, "hello");
    }



    /**
     * Delegates with false in the fourth argument and passes the rest through unchanged.
     */
    public final void showRestTimer(String s, int exercise, int set, boolean success){

        onTimerFinished(s, exercise, set, false, success);
    }
    /**
     * Shows the rest timer and its message for a finished set, then schedules the normal and
     * extended rest alarms. exercise and set must be valid indexes into workout.exercises and
     * repViews.
     */
    public final void showRestTimerForCompleted(int exercise, int set, boolean success){
        Logger2.debug("showRestTimerForCompleted", workout.exercises.get(exercise).restTime1+" ");
        restTimerView.setDurationSeconds(workout.exercises.get(exercise).restTime1);
        restTimerView.setVisibility(View.VISIBLE);
        String notificationString; String timerString;
        // The whole-minute test runs first, so 180 s reads as 3 minutes and 0 s also takes the
        // minutes form. Under a minute (45) is shown in seconds, and anything else (90) splits
        // into 1 minute and 30 seconds.
        if (workout.exercises.get(exercise).restTime1 % 60 == 0)
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restTime1 / 60) + getResources().getString(R.string.end_span_minutes);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restTime1 / 60) + getResources().getString(R.string.end_span_minutes2);
        }
        else if (workout.exercises.get(exercise).restTime1 / 60 == 0)
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restTime1) + getResources().getString(R.string.end_span_seconds);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restTime1) + getResources().getString(R.string.end_span_seconds2);
        }
        else
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restTime1 / 60) + getResources().getString(R.string.end_span_minutes3)
                    + String.valueOf(workout.exercises.get(exercise).restTime1 % 60) + getResources().getString(R.string.end_span_seconds);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restTime1 / 60) + getResources().getString(R.string.end_span_minutes4)
                    + String.valueOf(workout.exercises.get(exercise).restTime1 % 60) + getResources().getString(R.string.end_span_seconds2);
        }
        // Extended rest is appended using the same three cases as the normal rest above.
        if (workout.exercises.get(exercise).restTime2 % 60 == 0)
        {
            notificationString = SqlClauses.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).restTime2/ 60)
                    .append(getResources().getString(R.string.min_timer_end))
                    .toString();
            timerString = SqlClauses.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).restTime2/60)
                    .append(getResources().getString(R.string.minutes_timer_end))
                    .toString();
        }
        else if (workout.exercises.get(exercise).restTime2 / 60 == 0)
        {
            notificationString = SqlClauses.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).restTime2)
                    .append(getResources().getString(R.string.sec_timer_end2))
                    .toString();
            timerString = SqlClauses.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).restTime2)
                    .append(getResources().getString(R.string.seconds_timer_end2))
                    .toString();
        }
        else
        {
            notificationString = SqlClauses.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).restTime2/60)
                    .append(getResources().getString(R.string.min_timer_end2))
                    .append( workout.exercises.get(exercise).restTime2 % 60)
                    .append(getResources().getString(R.string.sec_timer_end2))
                    .toString();
            timerString = SqlClauses.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).restTime2/60)
                    .append(getResources().getString(R.string.minutes_timer_end2))
                    .append(workout.exercises.get(exercise).restTime2 % 60)
                    .append(getResources().getString(R.string.seconds_timer_end2))
                    .toString();
        }

        notificationString = buildRestHint(exercise, set, notificationString);
        // The pieces carry markup from the string resources, so the text is parsed as HTML rather
        // than set raw.
        elapsedTimeText.setText(Html.fromHtml(notificationString));

        // Pending notifications are cleared before the new rest alarms are scheduled, so only the
        // latest rest is announced.
        cancelAllNotifications();
        headerLayout.setVisibility(View.VISIBLE);
        // After this call, these two fields hold the rest and extended rest durations in seconds,
        // not a set count or an index.
        completedSets = workout.exercises.get(exercise).restTime1;
        activeExerciseIndex = workout.exercises.get(exercise).restTime2;
        scheduleRestAlarms(timerString, workout.exercises.get(exercise).restTime1, workout.exercises.get(exercise).restTime2, exercise, set, success);

    }

    public final void addExerciseView(final ExerciseConfig exercise) {
        // Read before addView, so this equals the new exercise's index. Every per-exercise list
        // below is appended once per call and is indexed by this position.
        int currentExercisePos = exerciseContainer2.getChildCount();
        //Create the required array lists.
        ArrayList repCounts = new ArrayList();
        ArrayList altReps = new ArrayList();
        ArrayList weightViewsList = new ArrayList();
        ArrayList altWeightViewsList = new ArrayList();
        ArrayList percentageViewsList = new ArrayList();
        ArrayList altPercentageViewsList = new ArrayList();
        ArrayList rpeViewsList = new ArrayList();
        ArrayList altRpeViewsList = new ArrayList();
        // Each of these lists holds one inner list per exercise, filled with one view per set
        // below. doneButtons2 receives the work-set weight views and kgLabels the work-set RPE
        // views.
        repViews.add(repCounts);
        altRepViews.add(altReps);
        doneButtons2.add(weightViewsList);
        lockViews.add(altWeightViewsList);
        completedIconViews.add(percentageViewsList);
        highlightViews.add(altPercentageViewsList);
        kgLabels.add(rpeViewsList);
        altRpeViews.add(altRpeViewsList);
        LayoutInflater inflater = getLayoutInflater();
        //Inflate the exercise view
        final View exerciseView = inflater.inflate(R.layout.exercise, null);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(-1, -1);
        exerciseView.setLayoutParams(lp);
        LinearLayout detailLayout = (LinearLayout) exerciseView.findViewById(R.id.detail_layout);
        // A superset number of -1 or below means no superset. Colours repeat every 30 supersets,
        // so superset 31 shares the colour of superset 1.
        if (exercise.supersetNumber > -1) {
            detailLayout.setBackgroundResource(WorkoutSetAdapter.SUPERSET_COLOR_IDS[(exercise.supersetNumber) % 30]);
        }
        exerciseContainer2.addView(exerciseView);
        CardView cardView1 = (CardView) exerciseView.findViewById(R.id.card_view);
        repsList.add(cardView1);
        TextView textView4 = (TextView) exerciseView.findViewById(R.id.exercise_name_text);
        exerciseNameViews.add(textView4);
        TextView headerTextView = (TextView) exerciseView.findViewById(R.id.header_title);
        headerViews.add(headerTextView);
        TextView kgTextView = (TextView) exerciseView.findViewById(R.id.kgTextView4);
        weightViews.add(kgTextView);
        TextView weightTextView = (TextView) exerciseView.findViewById(R.id.weightTextView4);
        weightTextViews.add(weightTextView);
        LinearLayout collapsiblePanel = (LinearLayout) exerciseView.findViewById(R.id.collapsible_control4);
        collapsiblePanels.add(collapsiblePanel);
        LinearLayout detailLayout2 = (LinearLayout) exerciseView.findViewById(R.id.detailLayout);
        detailLayouts.add(detailLayout2);
        // weightsKgList or weightsLbList must hold at least one entry, or get(0) throws. Warm-up
        // weight is shown only when a non-empty warm-up list exists.
        if (weightUnit.equals("kg")) {
            double workingWeight = exercise.weightsKgList.get(0);
            setWeightText(workingWeight, currentExercisePos, false, false);
            double warmupWeight = 0;
            if (exercise.warmUpWeightsKg != null && exercise.warmUpWeightsKg.size() > 0) {
                warmupWeight = exercise.warmUpWeightsKg.get(0);
                setWeightText(warmupWeight, currentExercisePos, true, false);
            }
        } else {
            double workingWeight = exercise.weightsLbList.get(0);
            setWeightText(workingWeight, currentExercisePos, false, false);
            double warmupWeight = 0;
            if (exercise.warmUpWeightsLb != null && exercise.warmUpWeightsLb.size() > 0) {
                warmupWeight = exercise.warmUpWeightsLb.get(0);
                setWeightText(warmupWeight, currentExercisePos, true, false);
            }
        }
        TextView failureCount = (TextView) exerciseView.findViewById(R.id.failures_count);
        failureCounts.add(failureCount);
        TextView expandFlag = (TextView) exerciseView.findViewById(R.id.expand_flag);
        expandedFlags.add(expandFlag);
        ImageButton completedView = (ImageButton) exerciseView.findViewById(R.id.complete);
        // The same complete button goes into both amrapViews and completedViews, and the duration
        // flag into both durationViews and collapseButtons, so each pair shares an index.
        amrapViews.add(completedView);
        ImageButton durationFlag = (ImageButton) exerciseView.findViewById(R.id.duration_flag);
        durationViews.add(durationFlag);

        textView4.setText(String.valueOf(exercise.name));
        completedViews.add(completedView);
        collapseButtons.add(durationFlag);
        dividerViews.add(exerciseView.findViewById(R.id.exercise_divider));
        doneButtons.add((RelativeLayout) exerciseView.findViewById(R.id.secondlayout));
        incrementKgList.add((RelativeLayout) exerciseView.findViewById(R.id.increment_layout_kg));
        setLabels.add((FlowLayout) exerciseView.findViewById(R.id.setsFlowLayout));
        incrementLbList.add((FlowLayout) exerciseView.findViewById(R.id.increment_layout_lb));
        DisplayMetrics displayMetrics;
        int screenWidth;
        //Check if warm up is required.

        displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // A null or empty warm-up list hides the warm-up row, its tile layout and its label
        // together.
        if (exercise.warmUpReps == null || exercise.warmUpReps.size() == 0) {
            View warmUpView = exerciseView.findViewById(R.id.increment_layout_lb);
            warmUpView.setVisibility(View.GONE);
            View percentageImage = exerciseView.findViewById(R.id.increment_layout_kg);
            percentageImage.setVisibility(View.GONE);
            View warmUpLabel = exerciseView.findViewById(R.id.collapsible_control4);
            warmUpLabel.setVisibility(View.GONE);
            Logger2.debug("SETUPWORKOUT", "Inside if");
        } else {
            FlowLayout warmupLayout = (FlowLayout) exerciseView.findViewById(R.id.increment_layout_lb);
            Logger2.debug("SETUPWORKOUT", "Inside else");
            for (int k = 0; k < exercise.warmUpReps.size(); k++) {
                Logger2.debug("SETUPWORKOUT", "Inside for warmups.");
                View warmupSet = inflater.inflate(R.layout.warm_up_set, null);
                // Tiles are sized to fit about five per row: 1080 px wide gives 189 px each, five
                // fit in 945 px and a sixth would need 1134 px.
                lp = new FlowLayout.LayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT);
                warmupSet.setLayoutParams(lp);
                warmupLayout.addView(warmupSet);
                AutoResizeTextView repCountTextView = (AutoResizeTextView) warmupSet.findViewById(R.id.reps_count);
                TextView kgTextView2 = (AutoResizeTextView) warmupSet.findViewById(R.id.kg);
                AutoResizeTextView percentageTextView = (AutoResizeTextView) warmupSet.findViewById(R.id.percentage_text);
                AutoResizeTextView rpeTextView = (AutoResizeTextView) warmupSet.findViewById(R.id.percentage_input);
                if (PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_warmups", false)) {
                    rpeTextView.setVisibility(View.VISIBLE);
                } else rpeTextView.setVisibility(View.GONE);
                rpeTextView.setText("RPE:");
                repCountTextView.setLongClickable(true);
                repCountTextView.setOnLongClickListener(new WorkoutLongClickListener(this, 0));
                // The integer passed to each listener separates warm-up views (0 and 1) from
                // work-set views (2 and 3), and the rep count from the RPE view.
                repCountTextView.setOnClickListener(new WorkoutRepButtonListener(this, 1));
                rpeTextView.setOnClickListener(new WorkoutRepButtonListener(this, 0));
                altReps.add(repCountTextView);
                altWeightViewsList.add(kgTextView2);
                altPercentageViewsList.add(percentageTextView);
                altRpeViewsList.add(rpeTextView);
                final int backgroundResId = R.drawable.rectangle2;
                repCountTextView.setBackgroundResource(backgroundResId);
                // The drawable id is kept in the tag because a view cannot report which resource
                // its background came from.
                repCountTextView.setTag(2131231335);
                repCountTextView.setText(String.valueOf(exercise.warmUpReps.get(k)));
                if (weightUnit.equals("kg")) {
                    // Warm-up weights are read by the same index as warm-up reps, so both unit
                    // lists must be at least as long as warmUpReps.
                    double warmUpWeightWarmUp = exercise.warmUpWeightsKg.get(k);
                    // Whole numbers print without decimals: 60.0 shows "60 kg", while 62.5 goes
                    // through formatTwoDecimals.
                    if (warmUpWeightWarmUp % 1 < 0.0001) {
                        kgTextView2.setText((int) warmUpWeightWarmUp + " " + weightUnit);
                    } else
                        kgTextView2.setText(HomeFragment.formatTwoDecimals(warmUpWeightWarmUp) + " " + weightUnit);
                } else {
                    double warmUpWeightWarmUp = exercise.warmUpWeightsLb.get(k);
                    if (warmUpWeightWarmUp % 1 < 0.0001) {
                        kgTextView2.setText((int) warmUpWeightWarmUp + " " + weightUnit);
                    } else
                        kgTextView2.setText(HomeFragment.formatTwoDecimals(warmUpWeightWarmUp) + " " + weightUnit);
                }
                if (isPreferenceEnabled(this, "percentage_info")) {
                    // Percentages are stored as fractions: 0.75 shows "75%", while 0.725 gives
                    // 72.5 and is formatted with decimals.
                    double percentageWarmUp = exercise.warmUpPercentages.get(k);
                    String test = "";
                    double percentageWarmUp2 = percentageWarmUp * 100;
                    if (percentageWarmUp2 % 1 < 0.0001) {
                        test = (int) percentageWarmUp2 + "%";
                        Logger2.debug("updateRepsAndWeightString32", "Inside If");
                    } else {
                        test = HomeFragment.formatTwoDecimals(percentageWarmUp2) + "%";
                        Logger2.debug("updateRepsAndWeightString32", "Inside else");
                    }
                    Logger2.debug("updateRepsAndWeightString32", test);
                    percentageTextView.setText(test);
                } else {
                    percentageTextView.setVisibility(View.GONE);
                }
            }
        }

        Logger2.debug("WorkoutViewNew", currentExercisePos + " " + exercise.repsList + " ");
        Logger2.debug("WorkoutViewNew", exercise.weightsKgList + " ");
        Logger2.debug("WorkoutViewNew", exercise.weightsLbList + " ");
        FlowLayout setItemLayout = (FlowLayout) exerciseView.findViewById(R.id.setsFlowLayout);
        for (int k = 0; k < exercise.repsList.size(); k++) {
            Logger2.debug("WorkoutViewNew", k + " ");
            View workSetView = inflater.inflate(R.layout.work_set, null);
            lp = new FlowLayout.LayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            workSetView.setLayoutParams(lp);
            setItemLayout.addView(workSetView);
            AutoResizeTextView repCountTextView = (AutoResizeTextView) workSetView.findViewById(R.id.reps_count);
            TextView kgTextView2 = (AutoResizeTextView) workSetView.findViewById(2131362815);
            AutoResizeTextView percentageTextView = (AutoResizeTextView) workSetView.findViewById(2131362732);
            AutoResizeTextView rpeTextView = (AutoResizeTextView) workSetView.findViewById(R.id.percentage_input);
            if (PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false)) {
                rpeTextView.setVisibility(View.VISIBLE);
            } else rpeTextView.setVisibility(View.GONE);
            // rpeList, repTypeList and percentageList must each have an entry for every set in
            // repsList.
            final double exerciseRPE = exercise.rpeList.get(k);
            // Only RPE values from 5 up are shown, with a small tolerance for floating-point
            // error. Lower values, such as an unset 0, show a bare "RPE:".
            if (exerciseRPE >= 4.9999) {
                rpeTextView.setText("RPE: " + decimalFormat.format(exerciseRPE));
            } else rpeTextView.setText("RPE:");
            repCountTextView.setLongClickable(true);
            repCountTextView.setOnLongClickListener(new WorkoutLongClickListener(this, 1));
            repCountTextView.setOnClickListener(new WorkoutRepButtonListener(this, 3));
            rpeTextView.setOnClickListener(new WorkoutRepButtonListener(this, 2));
            repCounts.add(repCountTextView);
            weightViewsList.add(kgTextView2);
            percentageViewsList.add(percentageTextView);
            rpeViewsList.add(rpeTextView);
            final int backgroundResId = R.drawable.rectangle2;
            repCountTextView.setBackgroundResource(backgroundResId);
            repCountTextView.setTag(2131231335);
            String reps;
            // Rep type 1 marks an AMRAP set
            if (exercise.repTypeList.get(k) == 1) {
                reps = exercise.repsList.get(k) + "+";
            } else reps = String.valueOf(exercise.repsList.get(k));
            repCountTextView.setText(reps);
            repCountTextView.setTextColor(getResources().getColor(R.color.h1));
            if (isPreferenceEnabled(this, "percentage_info")) {
                double percentageWorkSet = exercise.percentageList.get(k);
                String test2 = "";
                double percentageWorkSet2 = percentageWorkSet * 100;
                if (percentageWorkSet2 % 1 < 0.0001) {
                    test2 = (int) percentageWorkSet2 + "%";
                    Logger2.debug("updateRepsAndWeightString32", "Inside If");
                } else {
                    test2 = HomeFragment.formatTwoDecimals(percentageWorkSet2) + "%";
                    Logger2.debug("updateRepsAndWeightString32", "Inside else");
                }
                Logger2.debug("updateRepsAndWeightString32", test2);
                percentageTextView.setText(test2);
            } else {
                percentageTextView.setVisibility(View.GONE);
            }
            if (weightUnit.equals("kg")) {
                double weightWorkSet = exercise.weightsKgList.get(k);
                if (weightWorkSet % 1 < 0.0001) {
                    kgTextView2.setText((int) weightWorkSet + " " + weightUnit);
                } else
                    kgTextView2.setText(HomeFragment.formatTwoDecimals(weightWorkSet) + " " + weightUnit);
            } else {
                double weightWorkSet = exercise.weightsLbList.get(k);
                if (weightWorkSet % 1 < 0.0001) {
                    kgTextView2.setText((int) weightWorkSet + " " + weightUnit);
                } else
                    kgTextView2.setText(HomeFragment.formatTwoDecimals(weightWorkSet) + " " + weightUnit);
            }
        }
    }

    /**
     * restTime3 is the rest in seconds after a failed set. 120 reads as whole minutes, 45 as
     * seconds only and 150 as 2 minutes and 30 seconds. A value of 0 takes the whole-minute form,
     * as 0 minutes.
     */
    public final void showFailedRestTimer(final int number, final int repType, final boolean totalReps) {
        String rest1;
        String rest2;
        String rest;
        Logger2.debug("showRestTimerForFailed", workout.exerciseList.get(number).restTime1 + " ");
        if (workout.exerciseList.get(number).restTime3 % 60 == 0) {
            rest1 = getResources().getString(R.string.after_failure_lets_rest_for) + String.valueOf(workout.exerciseList.get(number).restTime3 / 60) + getResources().getString(R.string.minutes);
            rest2 = getResources().getString(R.string.take_a_rest) + String.valueOf(workout.exerciseList.get(number).restTime3 / 60) + getResources().getString(R.string.minutes_exclamation_mark);
        } else if (workout.exerciseList.get(number).restTime3 / 60 == 0) {
            rest1 = getResources().getString(R.string.after_failure_lets_rest_for) + String.valueOf((workout.exerciseList.get(number).restTime3)) + getResources().getString(R.string.seconds_plural);
            rest2 = getResources().getString(R.string.take_a_rest) + String.valueOf(workout.exerciseList.get(number).restTime3) + getResources().getString(R.string.seconds_exclamation_mark);
        } else {
            rest1 = getResources().getString(R.string.after_failure_lets_rest_for) + workout.exerciseList.get(number).restTime3 / 60 + getResources().getString(R.string.minutes_and) + workout.exerciseList.get(number).restTime3 % 60 + getResources().getString(R.string.seconds_plural);
            rest2 = getResources().getString(R.string.take_a_rest) + String.valueOf(workout.exerciseList.get(number).restTime3 / 60) + getResources().getString(2131952208) + workout.exerciseList.get(number).restTime3 % 60 + getResources().getString(R.string.seconds_exclamation_mark);
        }
        // rest1 is shown on screen with the next-set hint appended, while rest2 becomes the alarm
        // title.
        rest = rest1;
        rest = buildRestHint(number, repType, rest);
        Logger2.debug("checkIfcomplete", workout.exerciseList.get(number).restTime3 + " ");
        //Show the timer with the rest time after a failure.
        restTimerView.setDurationSeconds(workout.exerciseList.get(number).restTime3);
        restTimerView.setVisibility(View.VISIBLE);
        elapsedTimeText.setText(Html.fromHtml(rest));
        headerLayout.setVisibility(View.VISIBLE);
        // Earlier notifications are cleared before the new alarms are set.
        cancelAllNotifications();
        complete = workout.exerciseList.get(number).restTime3;
        // -1 marks that no exercise is active while the failure rest runs.
        activeExerciseIndex = -1;
        // Both alarms use restTime3, so they fire together.
        scheduleRestAlarms(rest2, workout.exerciseList.get(number).restTime3, workout.exerciseList.get(number).restTime3, number, repType, totalReps);
    }

    public void minimizeExercise(final View buttonPressed) {
        Logger2.debug("WorkoutViewNew", "minimizeExerciseClicked clicked ");
        // Figure out which exercise's button was clicked
        for (int i = 0; i < workout.exerciseList.size(); i++) {
            com.google.android.material.datepicker.f_2.p(i, "Inside on click ", " ", "WorkoutViewNew");
            // Is this the exercise its Minimize button was clicked?
            if (buttonPressed == completedViews.get(i)) {
                // A hidden detail layout means the card is collapsed. Expanding it restyles the
                // card and records the state in the database, while anything else collapses it
                // through hideExercise.
                if (((LinearLayout) detailLayouts.get(i)).getVisibility() == View.GONE) {
                    LinearLayout linearLayout = (LinearLayout) ((CardView) repsList.get(i)).findViewById(R.id.header_layout);
                    ((CardView) repsList.get(i)).setCardBackgroundColor(getResources().getColor(R.color.h5));
                    ((TextView) exerciseNameViews.get(i)).setTextColor(getResources().getColor(2131100536));
                    ((ImageButton) completedViews.get(i)).setImageDrawable(getResources().getDrawable(R.drawable.check_mark_white1));
                    ((LinearLayout) detailLayouts.get(i)).setVisibility(View.VISIBLE);
                    //Send update to database.
                    workoutDatabase.saveInSavedWorkout(27, i, -1, 1L, -1.0, "");
                } else {
                    markExerciseForHidingLater(i);
                }
                return;
            }
        }

    }

    /**
     * repType is the index of the set just finished. A hint is added only when a later set exists,
     * so after the last set the text comes back unchanged.
     */
    public final String buildRestHint(int number, int repType, String rest) {
        // If the next set is not AMRAP (rep type 1), the hint names only its target reps.
        if (repType < workout.exerciseList.get(number).repsList.size() - 1 && workout.exerciseList.get(number).repTypeList.get(repType + 1) != 1) {
            rest = SqlClauses.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
                    .append(workout.exerciseList.get(number).repsList.get(repType + 1)).append(" ")
                    .append(getString(R.string.next_history_reps)).toString();
            return rest;
        }
        if (repType < workout.exerciseList.get(number).repsList.size() - 1) {
            int prevMax = workout.exerciseList.get(number).repsList.get(repType + 1);
            // If estimating fails, prevMax keeps the target reps. That is treated like an estimate
            // equal to the target and leads to the increase-weight suggestion.
            try {
                double newWeight3;
                if (getWeightUnits().equals("kg")) {
                    newWeight3 = workout.exerciseList.get(number).weightsKgList.get(repType + 1);
                    prevMax = workoutDatabase.estimateRepsToBest(workout.exerciseList.get(number).exerciseId, newWeight3, workout.exerciseList.get(number).repsList.get(repType + 1));
                } else {
                    newWeight3 = workout.exerciseList.get(number).weightsLbList.get(repType + 1);
                    prevMax = workoutDatabase.estimateRepsToBest(workout.exerciseList.get(number).exerciseId, newWeight3, workout.exerciseList.get(number).repsList.get(repType + 1));
                }
            } catch (Exception ignored) {
            }
            // An estimate under 15 that differs from the target is shown alongside it. Otherwise
            // the hint suggests raising the weight.
            if (prevMax < 15 && (prevMax != workout.exerciseList.get(number).repsList.get(repType + 1))) {
                rest = SqlClauses.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
                        .append(workout.exerciseList.get(number).repsList.get(repType + 1)).append("+ ")
                        .append(getString(R.string.next_history_reps)).append(" ").append(getString(R.string.current_90))
                        .append(" ").append(prevMax).append(" ").append(getString(R.string.next_history_reps_end)).toString();
            } else
                rest = SqlClauses.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
                        .append(workout.exerciseList.get(number).repsList.get(repType + 1)).append("+ ")
                        .append(getString(R.string.next_history_reps)).append(" ")
                        .append(getString(R.string.consider_increasing_weight)).toString();
        }
        return rest;
    }

    public final void showPreviousSetWeight(final int number, final int repType) {
        String rest;
        // After the first set the weight comes from set 0. After any later set it comes from the
        // set before.
        if (repType == 0) {
            double newWeight2;
            if (weightUnit.equals("kg")) {
                newWeight2 = workout.exerciseList.get(number).weightsKgList.get(0);
            } else {
                newWeight2 = workout.exerciseList.get(number).weightsLbList.get(0);
            }
            setWeightText(newWeight2, number, false, true);
        } else {
            if (weightUnit.equals("kg")) {
                double newWeight2 = workout.exerciseList.get(number).weightsKgList.get(repType - 1);
                setWeightText(newWeight2, number, false, true);
            } else {
                double newWeight2 = workout.exerciseList.get(number).weightsLbList.get(repType - 1);
                setWeightText(newWeight2, number, false, true);
            }
            AutoResizeTextView repText = (AutoResizeTextView) ((ArrayList) repViews.get(number)).get(repType - 1);
            // The first wording is chosen only when the displayed reps text equals the target
            // number exactly. A label like "5+" never matches "5".
            rest = SqlClauses.builderOf(repText.getText().toString().equals(String.valueOf((workout.exerciseList.get(number).repsList.get((repType - 1)))))
                    ? getResources().getString(R.string.last_set_failure_part1) + String.valueOf((workout.exerciseList.get(number).repsList.get((repType - 1)))) + " " + getString(R.string.target_reps_end)
                    : getString(R.string.after_failure), " ")
                    .append(getString(R.string.target_reps_next_zero_target)).append(" ")
                    .append(workout.exerciseList.get(number).repsList.get(repType)).append(" ")
                    .append(getString(R.string.target_reps_end)).toString();
            elapsedTimeText.setText(Html.fromHtml(rest));
            headerLayout.setVisibility(View.VISIBLE);
        }
        elapsedTimeText.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
    }

    public final void insertNextWorkoutExercise(final long workoutIndex, final int index, final int desiredRepsList2, final double percentage2, final boolean amrap) {
        ContentValues value1 = new ContentValues();
        // Both the kg and lb weights are read at this index, so both lists must be non-empty and
        // the lb list at least as long as the kg list.
        final int lastPos = workout.exerciseList.get(index).weightsKgList.size() - 1;
        value1.put("next_id", workoutIndex);
        value1.put("exercise_id", workout.exerciseList.get(index).exerciseId);
        // Stored 1-based: the exercise at index 0 is saved as number 1.
        value1.put("exercise_number", index + 1);
        value1.put("incrementkg", workout.exerciseList.get(index).incrementKg);
        value1.put("incrementlb", workout.exerciseList.get(index).incrementLb);
        // For exercise types 0, 3 and 16, percentage2 is stored as the increment instead of the
        // exercise's own increments. In the lb branch kg is half of lb, so 5 gives 2.5 kg and 5
        // lb.
        if (workout.exerciseList.get(index).exerciseType == 0
                || workout.exerciseList.get(index).exerciseType == 3
                || workout.exerciseList.get(index).exerciseType == 16) {
            if (getWeightUnits().equals("kg")) {
                value1.put("incrementlb",
                        com.google.android.material.datepicker.f_2.a(percentage2, value1, "incrementkg", percentage2, 2.0));
            } else {
                value1.put("incrementkg", (double) (percentage2 / 2.0));
                value1.put("incrementlb", (double) (percentage2));
            }
        }
        value1.put("resttime1", workout.exerciseList.get(index).restTime1);
        value1.put("resttime2", workout.exerciseList.get(index).restTime2);
        com.google.android.material.datepicker.f_2.o(workout.exerciseList.get(index).restTime3, value1, "resttime3", 0, "failures");
        value1.put("failuresallowed", workout.exerciseList.get(index).failuresAllowed);
        value1.put("exercisetype", workout.exerciseList.get(index).exerciseType);

        // The new set goes after the existing sets; with 3 sets it is stored as set 4.
        value1.put("set_number", workout.exerciseList.get(index).repsList.size() + 1);
        value1.put("reps", desiredRepsList2);
        value1.put("weightkg", workout.exerciseList.get(index).weightsKgList.get(lastPos));
        value1.put("weightlb", workout.exerciseList.get(index).weightsLbList.get(lastPos));
        if (amrap) {
            value1.put("reptype", 1);
        } else value1.put("reptype", 0);
        // Every type except 0 and 3, including 16, derives its weights from the one-rep max. A 100
        // kg max at 0.8 gives 80 kg and 100 × 0.8 × 2.205 = 176.4 lb before rounding.
        if (workout.exerciseList.get(index).exerciseType != 0
                && workout.exerciseList.get(index).exerciseType != 3) {
            value1.put("percentage", percentage2);
            //change the weight value in the database in relation to the used percentage.
            double reps1RM1 = workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(index).exerciseId);
            if (weightUnit.equals("kg")) {
                value1.put("weightkg", (double) (workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2), 0)));
                value1.put("weightlb", (double) (workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2 * 2.205), 1)));
            } else {
                value1.put("weightkg", (double) (workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2 / 2.205), 0)));
                value1.put("weightlb", (double) (workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2), 1)));
            }
        } else {
            // Types 0 and 3 keep the last set's weights and store a percentage of 1.0.
            value1.put("percentage", 1.0);
        }
        // The database is opened and prepared before the insert. insertOrThrow is not caught here,
        // so a failed insert propagates to the caller.
        workoutDatabase.openWritableDatabase();
        WorkoutDatabase.addRpeColumns(workoutDatabase.db);
        workoutDatabase.db.insertOrThrow("next_workout_exercises", null, value1);
    }

    public final void scheduleRestAlarms(final String restTitle, final int restTime, final int failedRestTime, final int number, final int repType, final boolean finalRepType) {
        onTimerFinished(restTitle, number, repType, false, finalRepType);
        // Any exception while scheduling, such as a refused exact alarm, is logged and dropped so
        // the rest timer on screen keeps running.
        try {
            //Request notification
            restAlarmIntent = PendingIntent.getBroadcast(this, 192836, new Intent("com.lanrabex.app")
                    .setPackage(getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            secondAlarmIntent = PendingIntent.getBroadcast(this, 192837, new Intent("com.lanrabex.app")
                            .setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Logger2.debug("SETTINGALARM", "Alarm manager inside time:" + restTime + ", " + failedRestTime);
            // ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock changes do not shift the
            // alarm, and it wakes the device. The int product overflows past about 2,147,483
            // seconds; 90 s gives 90000 ms.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + restTime * 1000, restAlarmIntent);
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + failedRestTime * 1000, secondAlarmIntent);
        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A result that comes back without an Intent is ignored for every request code.
        if (intent == null) {
            return;
        }
        if (requestCode == 107) {
            workout.note = intent.getStringExtra("note");
            String note = workout.note;
            // Only a non-empty note is written to the database. An empty result still replaces the
            // note in memory.
            if (note != null && note.length() != 0) {
                workoutDatabase.saveInSavedWorkout(24, -1, -1, -1L, -1.0, workout.note);
            }
            return;
        }
        // A missing extra defaults to 0, which matches neither unit branch below. In that case no
        // text changes, but the total is still parsed.
        int unitChanged = intent.getIntExtra("UnitChangedTo", 0);
        Logger2.log("Activityresult", "HEre" + unitChanged);
        if (requestCode != 1) {
            return;
        }

        for (int i = 0; i < workout.exerciseList.size(); ++i) {
            // Each exercise's first weight is read from the list for the new unit rather than
            // converted. Mode 1 shows pounds, mode 2 shows kilograms, and any other value leaves
            // the text unchanged.
            if (unitChanged == 1) {
                double weight = workout.exerciseList.get(i).weightsLbList.get(0).doubleValue();
                // A fractional part below 1e-4 is treated as a whole number and shown without
                // decimals. For example, 100.0 shows as "100 lb" and 102.5 goes through
                // formatTwoDecimals.
                if (weight % 1.0D < 1.0E-4D) {
                    ((TextView) weightTextViews.get(i)).setText((int) weight + " lb");
                    Logger2.log("Activityresult", "Inside if lb" + weight);
                } else {
                    ((TextView) weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(weight).concat(" lb"));
                    Logger2.log("Activityresult", "Inside else lb" + weight);
                }

                this.scheduleDelayedTask(i, 0, false);
            } else if (unitChanged == 2) {
                double weight = workout.exerciseList.get(i).weightsKgList.get(0).doubleValue();
                if (weight % 1.0D < 1.0E-4D) {
                    ((TextView) weightTextViews.get(i)).setText((int) weight + " kg");
                    Logger2.log("Activityresult", "Inside if kg" + weight);
                } else {
                    ((TextView) weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(weight).concat(" kg"));
                    Logger2.log("Activityresult", "Inside else kg" + weight);
                }

                this.scheduleDelayedTask(i, 0, false);
            }
        }

        Logger2.log("Activityresult", "MAn");
        String totalText = bodyweightView.getText().toString();
        if (!totalText.equals(getResources().getString(R.string.bodyweight))) {
            // The last three characters, the unit suffix " kg" or " lb", are cut off. A comma
            // decimal separator becomes a dot so the value can be parsed. For example, "80,5 kg"
            // gives 80.5. Any text that does not end in a three-character suffix will make
            // parseDouble throw.
            double weight = Double.parseDouble(totalText.substring(0, totalText.length() - 3).replace(',', '.'));
            if (unitChanged == 1) {
                WorkoutDatabase workoutDatabase = WorkoutDatabase.instance;
                // This converts the displayed total to pounds with a factor of 2.205. For example,
                // 80 kg becomes 176.4 lb, which has a fraction, so it is shown with two decimals.
                double totalWeightLb = weight * 2.205;
                Logger2.log("Activityresult", "Inside if kg" + totalWeightLb);
                if (totalWeightLb % 1.0D < 1.0E-4D) {
                    bodyweightView.setText((int) totalWeightLb + " lb");
                } else {
                    bodyweightView.setText(HomeFragment.formatTwoDecimals(totalWeightLb).concat(" lb"));
                }
            } else if (unitChanged == 2) {
                Logger2.log("Activityresult", "Inside else kg" + weight);
                WorkoutDatabase workoutDatabase = WorkoutDatabase.instance;
                // This converts the displayed total to kilograms with a factor of 2.205. For
                // example, 220.5 lb becomes 100.0 kg, which counts as whole and is shown as "100
                // kg".
                double totalWeightKg = weight / 2.205;
                if (totalWeightKg % 1.0D < 1.0E-4D) {
                    bodyweightView.setText((int) totalWeightKg + " kg");
                } else {
                    bodyweightView.setText(HomeFragment.formatTwoDecimals(totalWeightKg).concat(" kg"));
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the same exit confirmation as the toolbar home button.
        this.confirmExit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.hiddenButton) {
            timerLayout.setVisibility(8);
            restTimerView.toggle();
        } else if (id == R.id.openTimerButton) {
            restTimerView.toggle();
        } else if (id == R.id.actionButton) {
            // A positive startTime means the timer is paused and holds the elapsed time at the
            // moment of pausing. Resuming sets the base to now minus that offset so paused time is
            // left out. For example, pausing at 5:00 stores 300000; resuming later shows 5:00
            // again and counts on from there. startTime is then reset to 0, which marks it as
            // running.
            if (startTime > 0) {
                actionButton.setImageResource(R.drawable.ic_play_button);
                workoutTimer.setBase(SystemClock.elapsedRealtime() - startTime);
                workoutTimer.start();
                startTime = 0;
            } else {
                actionButton.setImageResource(R.drawable.ic_pause_button);
                workoutTimer.stop();
                startTime = SystemClock.elapsedRealtime() - workoutTimer.getBase();
            }

            // The pause offset and the chronometer base are both stored after every toggle, so a
            // restored workout keeps its timer state. Keep the two writes together.
            workoutDatabase.saveInSavedWorkout(38, -1, -1, startTime, -1, "");
            workoutDatabase.saveInSavedWorkout(39, -1, -1, workoutTimer.getBase(), -1, "");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.totalTimer = new Chronometer(this);
            long savedWorkoutId = -1L;
            this.startTime2 = -1L;
            if (this.getIntent() != null) {
                this.startTime2 = this.getIntent().getLongExtra("ID", -1L);
            }

            // finish() does not return, so the setup below still runs for an "exit" launch.
            if (this.getIntent() != null && this.getIntent().getBooleanExtra("exit", false)) {
                this.finish();
            }

            this.setContentView(R.layout.activity_new_workout_view);

            PendingPurchasesParams purchaseParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases(purchaseParams).build();
            this.billingClient.startConnection(new PurchaseUpdateListener(this, 2));
            this.weightUnit = this.getWeightUnits();

            WorkoutDatabase workoutDatabase = WorkoutDatabase.getInstance(this);
            this.workoutDatabase = workoutDatabase;
            workoutDatabase.openWritableDatabase();

            try {
                // Saved-workout rows of type 29 hold the id of the workout in progress in
                // intvalue. Only the first such row is read.
                Cursor cursor = workoutDatabase.db.rawQuery("SELECT * FROM savedworkout WHERE type = 29", null);
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    long workoutId = cursor.getLong(cursor.getColumnIndex("intvalue"));
                    cursor.close();
                    String query = "SELECT * FROM next_workout WHERE id = " + workoutId;
                    Cursor workoutCursor = workoutDatabase.db.rawQuery(query, null);
                    int count = workoutCursor.getCount();
                    workoutCursor.close();
                    Logger2.log("getCountSavedWorkout", "Inside getSavedWorkoutID " + workoutId + " " + count + " " + workoutDatabase.getSavedWorkoutCount());
                    // A saved workout that no longer exists is discarded, except for unsaved custom workouts (-10).
                    if (count == 0 && workoutId != -10L) {
                        workoutDatabase.deleteSavedWorkout();
                    } else {
                        savedWorkoutId = workoutId;
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                Logger2.logError("Exception", e.getMessage());
                workoutDatabase.db.execSQL("create table savedworkout (id integer primary key, type integer, index1 integer, index2 integer, intvalue integer, doublevalue real, stringvalue text, backedup integer)");
            }

            // An id from the launching Intent is replaced by the saved workout's id whenever saved
            // rows remain. If the saved state was cleared above, savedWorkoutId is still -1.
            if (this.workoutDatabase.getSavedWorkoutCount() == 0) {
                this.workoutDatabase.deleteSavedWorkout();
            } else {
                this.startTime2 = savedWorkoutId;
            }

            this.elapsedMillis = System.currentTimeMillis();
            WorkoutActionReceiver receiver = new WorkoutActionReceiver(this, 1);
            this.broadcastReceiver = receiver;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 26 on, registration goes through a helper; older versions use plain
            // registerReceiver with the same filter.
            if (sdkInt >= 26) {
                ContextCompat.registerReceiver(this, receiver, new IntentFilter("com.lanrabex.app"), ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(receiver, new IntentFilter("com.lanrabex.app"));
            }

            this.alarmManager = (AlarmManager) this.getSystemService("alarm");
            Logger2.log("canScheduleExactAlarms", "outside");
            // From API 33 on, if exact alarms are not allowed, the user is sent to the system
            // screen to grant them. Rest alarms are still scheduled afterwards, whether or not
            // permission is given.
            if (sdkInt >= 33) {
                if (this.alarmManager.canScheduleExactAlarms()) {
                    Logger2.log("canScheduleExactAlarms", "true");
                } else {
                    Logger2.log("canScheduleExactAlarms", "false");
                    this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { })
                            .launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                            Uri.parse("package:" + this.getPackageName())));
                }
            }

            IntentFilter actionFilter = new IntentFilter();
            actionFilter.addAction("ActionButtons");
            WorkoutActionReceiver actionReceiver = new WorkoutActionReceiver(this, 0);
            this.actionButtonsReceiver = actionReceiver;
            if (sdkInt >= 26) {
                ContextCompat.registerReceiver(this, actionReceiver, actionFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(actionReceiver, actionFilter);
            }

            // The pool allows up to 5 streams at once on stream type 3, the music stream.
            this.soundPool = new SoundPool(5, 3, 0);
            this.soundId = this.soundPool.load(this, R.raw.notification_sound, 1);
            this.handler = new Handler();
            this.listAdapter = new ViewRunnable(this, 2);
            Toolbar toolbar = this.findViewById(R.id.my_toolbar);
            this.setSupportActionBar(toolbar);

            try {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (Exception e) {
                Logger2.logError("WorkoutViewNew", e.getMessage());
            }

            this.invalidateOptionsMenu();
            this.vibrator = (Vibrator) this.getSystemService("vibrator");
            this.notificationManager = (NotificationManager) this.getSystemService("notification");
            // Notification channels only exist from API 26. The channel must be created before any
            // notification is posted to CHANNEL_ID.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(null);
                channel.setSound(null, null);
                channel.setShowBadge(false);
                channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                this.notificationManager.createNotificationChannel(channel);
            }

            // The workout is built last, after the database, receivers, sound and notification
            // channel are ready.
            this.setUpWorkout();
        } catch (Throwable undeclared) {
            // Checked throwables from setup are passed on unchanged as unchecked, so onCreate
            // needs no throws clause.
            throw undeclared;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_workout_view, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        // Notifications, alarms and sound are only released when no workout is saved. A saved,
        // unfinished workout keeps its pending rest alarms after the activity is destroyed.
        if (this.workoutDatabase.getSavedWorkoutCount() == 0) {
            this.cancelAllNotifications();
            if (this.alarmManager != null) {
                if (this.restAlarmIntent != null) {
                    this.alarmManager.cancel(this.restAlarmIntent);
                }

                if (this.secondAlarmIntent != null) {
                    this.alarmManager.cancel(this.secondAlarmIntent);
                }
            }

            if (this.soundPool != null) {
                this.soundPool.release();
            }
        }

        WorkoutActionReceiver broadcastReceiver = this.broadcastReceiver;
        if (broadcastReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so failures are
            // ignored. This lets destroy finish and super.onDestroy still run.
            try {
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception ignored) {
            }
        }

        broadcastReceiver = this.actionButtonsReceiver;
        if (broadcastReceiver != null) {
            try {
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception ignored) {
            }
        }

        super.onDestroy();
    }

    public void onEditExercise(View view) {
        for (int index = 0; index < this.workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            // Views are matched by identity against lists that share indexes with exerciseList.
            // These lists must stay the same length and order as the exercises.
            if (view == this.dividerViews.get(index)) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putInt("index", index);
                args.putInt("exercisetype", this.workout.exerciseList.get(index).exerciseType);
                // Any unit other than "kg" gets the pound increment.
                if (this.weightUnit.equals("kg")) {
                    args.putDouble("increment", this.workout.exerciseList.get(index).incrementKg);
                } else {
                    args.putDouble("increment", this.workout.exerciseList.get(index).incrementLb);
                }
                args.putInt("resttime1", this.workout.exerciseList.get(index).restTime1);
                args.putInt("resttime2", this.workout.exerciseList.get(index).restTime2);
                args.putInt("resttime3", this.workout.exerciseList.get(index).restTime3);
                args.putString("weightUnits", this.weightUnit);
                EditExerciseDialogFragment dialogFragment = new EditExerciseDialogFragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fragmentManager, "editRestTimeDialog");
            }
        }
    }

    public void onExerciseNameClicked(View view) {
        Logger2.log("WorkoutViewNew", "exerciseNameClicked clicked");
        for (int index = 0; index < this.workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            // Several list entries could match the same view; each match starts its own detail
            // screen.
            if (view == this.exerciseNameViews.get(index)) {
                Intent intent = new Intent(this, ExerciseDetailActivity.class);
                intent.putExtra("ID", this.workout.exerciseList.get(index).exerciseId);
                intent.putExtra("name", this.workout.exerciseList.get(index).name);
                this.startActivityForResult(intent, 909);
            }
        }
    }

    /**
     * Called when the user taps the "Finish Workout" button at the bottom of the view.
     *
     * @param view Finish workout button view
     */
    public void onFinishButtonClicked(View view) {
        // timerRunning is set before any dialog appears, so it stays true even if the user
        // cancels.
        timerRunning = true;

        // Workout id -10 marks an unsaved custom workout. Finishing it asks whether to save or
        // discard instead of asking for a plain confirmation.
        if (workout.workoutId == -10L) {
            ContextThemeWrapper contextThemeWrapper;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                contextThemeWrapper = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                contextThemeWrapper = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }
            new AlertDialog.Builder(contextThemeWrapper)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.finish_unsaved_workout))
                    .setPositiveButton(R.string.discard,
                            new WorkoutDialogListener(this, 6))
                    .setNegativeButton(R.string.action_save,
                            new WorkoutDialogListener(this, 5))
                    .setNeutralButton(android.R.string.cancel,
                            new DialogButtonListener(24))
                    .setIcon(R.drawable.ic_warning_black).show();
        } else {
            // The confirmation preference defaults to true. Only an explicit false finishes the
            // workout at once.
            if (PreferenceManager.getDefaultSharedPreferences(this)
                    .getBoolean("confirm_when_finish_pressed", true)) {
                ContextThemeWrapper contextThemeWrapper;
                if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                    contextThemeWrapper = new ContextThemeWrapper(this,
                            R.style.LoggerTheme_darkPurple);
                } else {
                    contextThemeWrapper = new ContextThemeWrapper(this,
                            R.style.LoggerTheme_lightPurple);
                }

                new AlertDialog.Builder(contextThemeWrapper)
                        .setIcon(R.drawable.ic_warning_black)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.finish_workout))
                        .setPositiveButton(android.R.string.yes,
                                new WorkoutDialogListener(this, 3))
                        .setNegativeButton(android.R.string.no,
                                new DialogButtonListener(25))
                        .setIcon(R.drawable.ic_warning_black).show();

            } else {
                finishWorkout(true);
            }
        }
    }

    public void onMinimizeWarmUp(View view) {
        Logger2.log("WorkoutViewNew", "minimizeWarmUpClicked clicked");
        for (int index = 0; index < workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            if (view == collapseButtons.get(index)) {
                // The panel and its weight text are always shown and hidden together.
                if (((LinearLayout) collapsiblePanels.get(index)).getVisibility() == View.GONE) {
                    ((ImageButton) collapseButtons.get(index)).setImageDrawable(
                            getResources().getDrawable(R.drawable.ic_keyboard_arrow_up));
                    ((LinearLayout) collapsiblePanels.get(index))
                            .setVisibility(View.VISIBLE);
                    ((TextView) weightViews.get(index)).setVisibility(View.VISIBLE);
                    // Panel state is stored per exercise index: 1 for expanded, 0 for collapsed.
                    // This lets it be restored with the saved workout.
                    workoutDatabase.saveInSavedWorkout(25, index, -1, 1, -1, "");
                } else {
                    ((ImageButton) collapseButtons.get(index)).setImageDrawable(
                            getResources().getDrawable(R.drawable.ic_keyboard_arrow_down));
                    ((LinearLayout) collapsiblePanels.get(index))
                            .setVisibility(View.GONE);
                    ((TextView) weightViews.get(index)).setVisibility(View.GONE);
                    workoutDatabase.saveInSavedWorkout(25, index, -1, 0, -1, "");
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == 2131362104) {
            ContextThemeWrapper ctw;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctw = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctw = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
            builder.setTitle("Enter day name:");

            View dialogLay = View.inflate(this, R.layout.dialog_rename_day, null);
            EditText nameBox = (EditText) dialogLay
                    .findViewById(R.id.day_box);
            ((CheckBox) dialogLay
                    .findViewById(R.id.change_all_days_checkbox)).setVisibility(View.GONE);

            // Text with the cap-words flag (8192), so each word of the day name starts with a
            // capital letter.
            nameBox.setInputType(android.text.InputType.TYPE_CLASS_TEXT | 8192);
            builder.setView(dialogLay);

            nameBox.setText(workout.dayName);
            nameBox.setSelection(nameBox.getText().length());

            // OK is given no click listener here. The dialog, the name box and the one-slot
            // activity holder are handed to EditDialogListener when it is shown.
            builder.setPositiveButton("OK", null);

            builder.setNegativeButton("Cancel",
                    new DialogClickHandler(this, nameBox, 2));

            AlertDialog alert = builder.create();
            // State 4 asks for the soft keyboard to be shown when the dialog opens.
            alert.getWindow().setSoftInputMode(4);

            final WorkoutViewNew[] finalThis = {this};

            alert.setOnShowListener(new EditDialogListener(this, alert, nameBox, finalThis, 5));

            alert.show();
            return true;

        } else if (id == android.R.id.home) {
            this.confirmExit();
            return true;

        } else if (id == R.id.action_note) {
            Intent intent = new Intent(this, NoteActivity.class);
            intent.putExtra("note", workout.note);
            this.startActivityForResult(intent, 107);
            return true;

        } else if (id == R.id.action_screenshot) {
            this.takeScreenshot();
            return true;

        } else if (id == R.id.action_remove) {
            ContextThemeWrapper ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131951806))
                    .setMessage(getString(R.string.delete_current_exercise))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 4))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(21))
                    .setIcon(R.drawable.ic_warning_black).show();
            return true;

        } else if (id == R.id.action_overwritesaved) {
            ContextThemeWrapper ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131952694))
                    .setMessage(getString(R.string.overwrite_saved_workout))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 1))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(22))
                    .setIcon(R.drawable.ic_warning_black).show();
            return true;

        } else if (id == R.id.action_saveworkoutnow) {
            ContextThemeWrapper ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131952934))
                    .setMessage(getString(R.string.save_workout_now))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 2))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(23))
                    .setIcon(R.drawable.ic_warning_black).show();

            return true;

        } else if (id == R.id.action_setdatetoday) {
            org.joda.time.base.AbstractDateTime clock = new org.joda.time.DateTime(clockDate);
            String title = this.getString(R.string.select_day_for_rest_day_title);
            CaldroidFragment picker = CaldroidFragmentCompat.newInstance(title, clock.getMonthOfYear(), clock.getYear());

            Bundle args = new Bundle();
            args.putInt("month", clock.getMonthOfYear());
            args.putInt("year", clock.getYear());
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                args.putInt("themeResource", R.style.CalendarViewCustomStyleDark);
            } else {
                args.putInt("themeResource", R.style.CalendarViewCustomStyleLight);
            }
            args.putBoolean("enableClickOnDisabledDates", false);
            args.putBoolean("squareTextViewCell", true);
            args.putBoolean("sixWeeksInCalendar", false);

            picker.setArguments(args);

            WorkoutDatabase instance = WorkoutDatabase.getInstance(this.getApplicationContext());
            // Single-element arrays act as mutable holders shared with the loader, which lets it
            // store loaded state and the date range across calls.
            boolean[] loaded = {false};
            ArrayList[] workoutLists = new ArrayList[1];
            Date[] firstDates = new Date[1];
            Date[] lastDates = new Date[1];
            picker.setCaldroidListener(new CalendarDayLoader(this, instance, picker, loaded, workoutLists, firstDates, lastDates));
            picker.show(this.getSupportFragmentManager(), "WorkoutViewNew");
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        // Workout state is paused before the superclass pause runs.
        this.savePauseState();
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        DateFormat dateFormat = new SimpleDateFormat("EEE, MMM d");
        if (menu != null) {
            // The title reads as "today" when clockDate is the current day; otherwise it shows the
            // short formatted date.
            if (ProgressFragment2.daysBetween(new Date(System.currentTimeMillis()), clockDate) == 0) {
                menu.findItem(R.id.action_setdatetoday).setTitle(this.getString(R.string.set_date_today_title));
            } else {
                menu.findItem(R.id.action_setdatetoday).setTitle(dateFormat.format(clockDate));
            }

            WorkoutProgram workout = this.workout;
            // Save and overwrite are hidden for unsaved custom workouts and when currentDay is 0
            // or less. This method never makes them visible again.
            if (workout != null && (workout.workoutId == -10L || workout.currentDay <= 0)) {
                menu.findItem(R.id.action_saveworkoutnow).setVisible(false);
                menu.findItem(R.id.action_overwritesaved).setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }

        // The screenshot is retried only when the first requested permission was granted, which is
        // result 0.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            return;
        }

        this.takeScreenshot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.log("workoutviewnew", "OnResume");
        // The static flag asks for a full reset on the next resume. Saved state, notifications and
        // both alarms are cleared before setUpWorkout rebuilds the views. The flag is then cleared
        // on every resume, so the reset happens at most once per request.
        if (isWorkoutActive) {
            timerRunning = true;
            startTime2 = -1L;
            exerciseContainer2.removeAllViews();
            notificationManager.cancelAll();
            workoutDatabase.deleteSavedWorkout();
            if (this.alarmManager != null) {
                if (this.restAlarmIntent != null) {
                    this.alarmManager.cancel(this.restAlarmIntent);
                }

                if (this.secondAlarmIntent != null) {
                    this.alarmManager.cancel(this.secondAlarmIntent);
                }
            }

            this.setUpWorkout();
        }

        WorkoutViewNew.isWorkoutActive = false;
        if (1 == 0) {
            this.recreate();
        }

        // The flag is cleared before recreate() so the new instance does not recreate again.
        if (SettingsActivity.recreateRequested) {
            SettingsActivity.recreateRequested = false;
            this.recreate();
        }

        if (this.bodyWeightLayout != null) {
            // The body-weight prompt is shown unless the preference is explicitly turned off.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ask_bodyweight_in_workout", true)) {
                this.bodyWeightLayout.setVisibility(View.VISIBLE);
            } else {
                this.bodyWeightLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recomputes tonnage per exercise and per workout from the current set views. Preferences are
     * read again on every call.
     */
    public final void updateTonnage() {

        /**
         *  IF "TONNAGE PER EXERCISE" IS NOT SELECTED, HIDE IT
         */
        if (!PreferenceUtils.getPreferences(this).getBoolean("tonnage_exercise", false)) {
            // headerViews must hold at least one view per exercise. The loop below indexes it the
            // same way.
            for (int i = 0; i < workout.exercises.size(); i++) {
                ((TextView)headerViews.get(i)).setVisibility(View.GONE);
            }
        }

        double totalTonnagePerWorkout = 0;
        /**
         * CALCULATE TONNAGE PER WORKOUT
         */

            for (int i = 0; i < workout.exercises.size(); i++) {

                double totalTonnagePerExercise = 0;

                /**
                 * CALCULATE ALT TONNAGE (WARMUPS)
                 */
                if (PreferenceUtils.getPreferences(this).getBoolean("include_warmups_in_tonnage", true) &&altRepViews != null && altRepViews.get(i) != null && ((ArrayList) altRepViews.get(i)).size() > 0) {
                    for (int j = 0; j < ((ArrayList) altRepViews.get(i)).size(); j++) {
                        // The tag is read as an int drawable id. Sets tagged with the lock icon
                        // add nothing to tonnage.
                        if (((ArrayList) altRepViews.get(i)).get(j) != null && (int)(((AutoResizeTextView) ((ArrayList) altRepViews.get(i)).get(j)).getTag()) != 2131231335) {
                            try {
                                double tempWeight;
                                // Non-numeric rep text throws here, and the catch below logs it
                                // and leaves the set out of the total.
                                double tempReps = Double.parseDouble(((AutoResizeTextView) ((ArrayList) altRepViews.get(i)).get(j)).getText().toString());
                                if (getWeightUnits().equals("kg")) {
                                    // Warmup weight j belongs to rep view j. A shorter weight list
                                    // throws, and that set is skipped.
                                    tempWeight = workout.exercises.get(i).warmUpWeightsKg.get(j);
                                } else {
                                    tempWeight = workout.exercises.get(i).warmUpWeightsLb.get(j);
                                }
                                /**
                                 * HANDLE WEIGHTED CALISTENICS TONNAGE CALCULATION
                                 */
                                if (workout.exercises.get(i).type == 7) {
                                    try {
                                        // Here the whole text is parsed as it stands. If that
                                        // fails, the catch below shows a toast and counts the set
                                        // without bodyweight.
                                        tempWeight = tempWeight + Double.parseDouble(bodyweightView.getText().toString());
                                        tempWeight = tempWeight * tempReps;

                                        // Tonnage is (weight + bodyweight) × reps × multiplier, so
                                        // 20 added, 80 bodyweight, 5 reps and multiplier 1 give
                                        // 500.
                                        tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);

                                    } catch (Exception e) {
                                        Toast.makeText(this, getString(R.string.bodyweight_not_added), Toast.LENGTH_SHORT).show();
                                        tempWeight = tempWeight * tempReps;
                                        tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);
                                    }
                                } else {
                                    // Tonnage is weight × reps × multiplier, so 100 × 5 × 2 =
                                    // 1000.
                                    tempWeight = tempWeight*tempReps;
                                    tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);
                                }
                                totalTonnagePerExercise = tempWeight + totalTonnagePerExercise;
                            } catch (Exception e) {
                                com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "CalculateTonnage");
                            }
                        }
                    }
                }

                /**
                 * CALCULATE WEIGHT TONNAGE PER EXERCISE
                 */
                Logger2.log("CalculatingTonnage", "Here123");
                if (repViews != null) {
                    Logger2.log("CalculatingTonnage", "Here1234");
                    if (repViews.get(i) != null && ((ArrayList) repViews.get(i)).size() > 0) {
                        Logger2.log("CalculatingTonnage", "Here12345");
                        for (int j = 0; j < ((ArrayList) repViews.get(i)).size(); j++) {
                            Logger2.log("CalculatingTonnage", "Here12346");
                            if (((ArrayList) repViews.get(i)).get(j) != null && (int)(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(j)).getTag()) != 2131231335) {
                                Logger2.log("CalculatingTonnage", "Here " + i + " " + j);
                                try {
                                    double tempWeight;
                                    double tempReps = Double.parseDouble(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(j)).getText().toString());

                                    if (getWeightUnits().equals("kg")) {
                                        tempWeight = workout.exercises.get(i).weightsKgList.get(j);
                                    } else {
                                        tempWeight = workout.exercises.get(i).weightsLbList.get(j);
                                    }

                                    /**
                                     * HANDLE WEIGHTED CALISTENICS TONNAGE CALCULATION
                                     */
                                    Logger2.log("CalculatingTonnage", "Here1 " + workout.exercises.get(i).type + " " + bodyweightView.getText().toString());
                                    if (workout.exercises.get(i).type == 7) {
                                        String weightedText = bodyweightView.getText().toString();
                                        if (!weightedText.equals(getResources().getString(R.string.edit_weight))) {
                                            // The last three characters are dropped and a decimal
                                            // comma is turned into a dot before parsing, so "12,5
                                            // kg" adds 12.5. When the view still shows the
                                            // edit_weight prompt, no bodyweight is added.
                                            tempWeight = tempWeight + Double.parseDouble(weightedText.substring(0, weightedText.length() - 3).replace(',', '.'));
                                            tempWeight = tempWeight * tempReps;
                                            tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);
                                        } else {
                                            tempWeight = tempWeight * tempReps;
                                            tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);
                                        }
                                    } else {
                                        tempWeight = tempWeight * tempReps;
                                        tempWeight = tempWeight*workoutDatabase.getTonnageMultiple(workout.exercises.get(i).exerciseId);
                                    }
                                    totalTonnagePerExercise = totalTonnagePerExercise + tempWeight;
                                } catch (Exception e) {
                                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "CalculateTonnage");
                                }
                            }
                        }
                    }
                }

                totalTonnagePerWorkout = totalTonnagePerWorkout + totalTonnagePerExercise;


                NumberFormat number = new DecimalFormat("#0.0");
                // Totals within 0.0001 above a whole number are shown without decimals, so
                // 1000.00005 shows "1000". Other totals get one decimal, so 1002.46 shows
                // "1002.5".
                if ((totalTonnagePerExercise % 1) < 0.0001){
                    ((TextView)headerViews.get(i)).setText(String.valueOf((int) totalTonnagePerExercise) + " " + getWeightUnits());
                } else {
                    ((TextView)headerViews.get(i)).setText(number.format(totalTonnagePerExercise) + " " + getWeightUnits());
                }

            }

        // With tonnage info off, the whole layout is hidden and the rest timer check below does
        // not run.
        if (!PreferenceUtils.getPreferences(this).getBoolean("tonnage_info", true)) {
            findViewById(R.id.tonnagelayout).setVisibility(View.GONE);
        } else {
            TextView tonnageNumber = (TextView) findViewById(R.id.tonnagenumber);
            ((TextView)findViewById(R.id.unitTV)).setText(weightUnit + " " + getString(R.string.tonnage_proper));

            Logger2.log("CalculatingTonnage", "Here1");
            NumberFormat number = new DecimalFormat("#0.0");
            if ((totalTonnagePerWorkout % 1) < 0.0001){
                tonnageNumber.setText(String.valueOf((int) totalTonnagePerWorkout));
            } else {
                tonnageNumber.setText(String.valueOf(number.format(totalTonnagePerWorkout)));
            }

            Logger2.log("CalculatingTonnage", "Timer visibility: " + PreferenceUtils.getPreferences(this).getBoolean("timer", true));
            if (!PreferenceUtils.getPreferences(this).getBoolean("timer", true)) {
                restTimerView.setVisibility(View.GONE);
            }

        }

    }

    public final void scheduleTimerAlarm(String targetTime, int roundLimit, int exerciseIndex, int setNumber, boolean isRepsOrTime, boolean asBulletPoint) {
        onTimerFinished(targetTime, exerciseIndex, setNumber, isRepsOrTime, asBulletPoint);

        int requestCode = 192836;
        Intent intent = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
        try {
            // This uses the same request code as showExerciseNotification, so both methods update
            // one PendingIntent. Setting an alarm with it replaces any earlier alarm on that
            // intent.
            alarmIntent2 = PendingIntent.getBroadcast(this,requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            if (roundLimit > 0) {
                // roundLimit is in seconds, so 90 fires 90000 ms after now. With roundLimit 0 or
                // less no alarm is set, but alarmIntent2 is still replaced.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + roundLimit * 1000, alarmIntent2);
            }
        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
        }
    }

    /**
     * Either PendingIntent may still be null if its alarm was never scheduled.
     */
    public final void cancelAlarms() {
        if (alarmManager != null) {
            if (alarmIntent2 != null) {
                alarmManager.cancel(alarmIntent2);
            }
            if (alarmIntentSecond != null) {
                alarmManager.cancel(alarmIntentSecond);
            }
        }
    }


    public final void showExerciseNotification(int targetTime, int exerciseNo, int setNo, String message) {

        if (isPreferenceEnabled(getApplicationContext(), "notification")) {

            //Display done button
            Intent broadcastIntent = new Intent("ActionButtons");
            broadcastIntent.setPackage(getApplicationContext().getPackageName());

            // The receiver gets a one-based set number, so setNo 0 is sent as 1. exerciseNo is
            // passed as it is.
            broadcastIntent.putExtra("setNo", setNo+1);
            broadcastIntent.putExtra("exerciseNo", exerciseNo);

            Logger2.log("buttonBroadcastReceiver", "Puttin setNo and exerciseNo " + exerciseNo + " " + (setNo+1) + " ");

            broadcastIntent.putExtra("notificationId", 666);
            broadcastIntent.putExtra("myAction", 1);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so only the latest exerciseNo and setNo reach the receiver.
            PendingIntent actionIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            //Display failed button
            Intent broadcastIntent2 = new Intent(this, WorkoutViewNew.class);
            broadcastIntent.setPackage(getApplicationContext().getPackageName());
            PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 0, broadcastIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            int color = ContextCompat.getColor(getApplicationContext(), R.color.accent);

            notificationBuilder = new NotificationCompat.Builder(this, "M_CH_ID");
            notificationBuilder.setSmallIcon(R.drawable.m_logo_circle);
            notificationBuilder.setContentText(message);
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setColor(color);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.addAction(R.drawable.ic_goal_done_blue_24dp, "Done", actionIntent); // #0
            notificationBuilder.addAction(R.drawable.ic_goal_failed_blue_24dp, "Failed", pendingIntent2); // #1
            // Notification channels exist only from API 26, so the channel is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(CHANNEL_ID);
            }

            showWorkoutNotification();
        }


        // Scheduling runs whether or not the "notification" setting is on.
        try {
            int requestCode = 192836;
            int requestCode1 = 192837;

            Intent intent = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
            alarmIntent2 = PendingIntent.getBroadcast(this,requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intent intentSecond = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
            // Request codes 192836 and 192837 keep these two PendingIntents distinct even though
            // their intents are equal.
            alarmIntentSecond = PendingIntent.getBroadcast(this,requestCode1, intentSecond, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // targetTime is in seconds. Elapsed realtime does not follow wall-clock changes, and
            // the WAKEUP type with AllowWhileIdle lets the alarm fire while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + targetTime * 1000, alarmIntent2);

        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only id 666.
     */
    public final void cancelAllNotifications() {
        notificationManager.cancelAll();
        if (alarmManager != null) {
            if (alarmIntent2 != null) {
                alarmManager.cancel(alarmIntent2);
            }
            if (alarmIntentSecond != null) {
                alarmManager.cancel(alarmIntentSecond);
            }
        }
    }

    public final void showVibrationNotification(String message) {
        Logger2.log("WorkoutViewNotification", "HERE HERE HERE 123");

        try {
            int color = ContextCompat.getColor(getApplicationContext(), R.color.accent);

            // This reuses the builder last made in showExerciseNotification, so values set there
            // and not overwritten below carry over.
            if (notificationBuilder == null) {
                notificationBuilder = new NotificationCompat.Builder(this, "M_CH_ID");
            }

            notificationBuilder.setSmallIcon(R.drawable.m_logo_circle);
            notificationBuilder.setContentText(message);
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setLights(Color.RED, 1, 1);
            notificationBuilder.setColor(color);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(CHANNEL_ID);
            }

            if (isPreferenceEnabled(getApplicationContext(), "vibration")) {
                // The pattern starts at once, vibrates for 1000 ms and ends with zero-length
                // segments.
                notificationBuilder.setVibrate(new long[] {0, 1000, 0, 0, 0});

                // The Vibrator call runs only from API 26. Older versions rely on the
                // notification's pattern alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(new long[] {0, 1000, 0, 0, 0}, -1));
                }
            }
            showWorkoutNotification();
            // Id 666 matches the notificationId sent with the Done action, and notifying with it
            // replaces any shown notification that has the same id.
            notificationManager.notify(666, notificationBuilder.build());

        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

    public final void scheduleDelayedTask(int targetTime, int exerciseNo, boolean isRepsOrTime) {
        if (exerciseTimer == null) {
            handler2 = new Handler();
        } else {
            // A pending tick is removed before the new one is posted, so at most one
            // RestTimerRunnable stays queued. handler2 is only created while exerciseTimer is
            // still null.
            handler2.removeCallbacks(exerciseTimer);
        }
        RestTimerRunnable delayedTask = new RestTimerRunnable(this, targetTime, exerciseNo, isRepsOrTime);
        exerciseTimer = delayedTask;
        if (handler2 != null){
            handler2.postDelayed(delayedTask, tickDelayMillis);
        }
    }

    public final void takeScreenshot()
    {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A value of 0 means the permission is granted. The request is asynchronous, so the write
        // below goes ahead in this call either way, and a refusal ends in the catch.
        if (permission != 0) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }
        Date now = new Date();
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);

        // Throwable is caught so that both allocation errors and I/O errors end in logging, and no
        // image is shared.
        try
        {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + stamp + ".jpg";
            View v = findViewById(R.id.workoutView);
            // RGB_565 has no alpha channel and uses 2 bytes per pixel. A view with zero width or
            // height makes this throw, which is caught below.
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            v.draw(canvas);

            File imageFile = new File(path);

            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
            } finally {
                fos.close();
            }

            shareImage(imageFile);
        }
        catch (Throwable e)
        {
            Logger2.log("WorkoutViewNew", e.getMessage() + " ");
            Logger2.log("takeScreenshot", e.toString());
        }
    }

    /**
     * Handles a tap on set setIndex of exercise exerciseIndex. The rep view's tag tells whether
     * the set is now done or cleared. When every set is done, it writes the progression hint for
     * the next session, sets the exercise's failed flag and starts the rest between exercises.
     * Otherwise it shows the next set's weight and routes to the success or failure handler for
     * this set.
     */
    public final void onSetDone(int exerciseIndex, int setIndex) {
        // The header layout is hidden only when silent mode is on and the timer preference is off.
        // 8 and 0 are View.GONE and View.VISIBLE.
        if (PreferenceUtils.getPreferences(this).getBoolean("silent_mode", false)
                && !PreferenceUtils.getPreferences(this).getBoolean("timer", true)) {
            this.headerLayout.setVisibility(8);
        } else {
            this.headerLayout.setVisibility(0);
        }
        // The header text is hidden whenever silent mode is on, whatever the timer preference.
        if (PreferenceUtils.getPreferences(this).getBoolean("silent_mode", false)) {
            elapsedTimeText.setVisibility(8);
        } else {
            elapsedTimeText.setVisibility(0);
        }
        Logger2.debug("buttonBroadcastReceiver", exerciseIndex + " " + setIndex);
        // These resets run before the guards below, so the rest timer, alarms and notifications
        // are cleared even when the call returns early.
        restTimer.setBase(SystemClock.elapsedRealtime());
        ((TextView) failureCounts.get(exerciseIndex)).setText("");
        cancelAlarms();
        cancelAllNotifications();
        ArrayList repViews = this.repViews;
        // The call returns silently when the view lists are not built yet, when exerciseIndex is
        // past the last exercise, or when setIndex is past that exercise's sets.
        if (repViews == null) {
            return;
        }
        if (exerciseIndex >= repViews.size()) {
            return;
        }
        if (this.repViews.get(exerciseIndex) == null) {
            return;
        }
        if (setIndex >= ((ArrayList) this.repViews.get(exerciseIndex)).size()) {
            return;
        }
        // Tag 2131231334 marks a set as done, 2131231335 a set that is not done yet
        if (((Integer) ((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex)).get(setIndex)).getTag())
                .intValue() == 2131231334) {
            // The tapped set is now done, so the method checks whether it completed the exercise.
            Logger2.debug("CheckIFComplete", "inside if");
            int index = 0;
            boolean allSetsDone;
            // Only the first targetReps.size() rep views are scanned, and only the not-done tag
            // stops the scan. A view with any other tag counts as done. With no target sets the
            // exercise counts as complete at once.
            while (true) {
                if (index >= this.workout.exerciseList.get(exerciseIndex).repsList.size()) {
                    allSetsDone = true;
                    break;
                }
                if (((Integer) ((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex)).get(index))
                        .getTag()).intValue() == 2131231335) {
                    allSetsDone = false;
                    break;
                }
                index++;
            }
            Logger2.debug("CheckIFComplete", "inside if" + allSetsDone);
            if (allSetsDone) {
                restTimer.setBase(SystemClock.elapsedRealtime());
                // After the final set, the timer restarts from zero regardless of the
                // rest-after-exercise preference.
                restTimer.start();
                // This runs only for the last exercise in the list.
                if (exerciseIndex == this.workout.exerciseList.size() - 1) {
                    elapsedTimeText.setText(2131951684);
                }
                // Targets are summed over every set, but reps only over sets not tagged not-done.
                // Rep text that fails to parse counts as 0. Example: targets 5+5+5 = 15 and
                // entered 5+5+4 = 14 take the failure branch.
                int targetTotal = 0;
                int doneTotal = 0;
                for (int set = 0; set < this.workout.exerciseList.get(exerciseIndex).repsList.size(); set++) {
                    targetTotal = this.workout.exerciseList.get(exerciseIndex).repsList.get(set).intValue()
                            + targetTotal;
                    if (((Integer) ((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex)).get(set))
                            .getTag()).intValue() != 2131231335) {
                        int reps;
                        try {
                            reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews
                                    .get(exerciseIndex)).get(set)).getText().toString());
                        } catch (Exception e) {
                            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ",
                                    "WorkoutViewNew");
                            reps = 0;
                        }
                        doneTotal += reps;
                    }
                }
                // Progression types 7 and 10 never take the failure branch. They always go to the
                // success branch below, even when reps fall short.
                if (targetTotal > doneTotal && this.workout.exerciseList.get(exerciseIndex).exerciseType != 7
                        && this.workout.exerciseList.get(exerciseIndex).exerciseType != 10) {
                    if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 13) {
                        // The weight text must end in a space and a two-letter unit. For "62,5
                        // kg", the number part "62,5" becomes "62.5" and parses to 62.5, and the
                        // suffix is "kg". A decimal comma is accepted this way.
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightUnit = weightText.substring(weightText.length() - 2, weightText.length());
                        // Only stages 0, 1 and 2 have a message. Any other stage leaves the
                        // next-weight text empty, as cleared above.
                        if (this.workout.exerciseList.get(exerciseIndex).failures == 0) {
                            SqlClauses.setText(this, 2131952185, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).failures == 1) {
                            SqlClauses.setText(this, 2131952186, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).failures == 2) {
                            SqlClauses.setText(this, 2131952187, (TextView) failureCounts.get(exerciseIndex));
                        }
                    } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 14) {
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightUnit = weightText.substring(weightText.length() - 2, weightText.length());
                        if (this.workout.exerciseList.get(exerciseIndex).failures == 0) {
                            SqlClauses.setText(this, 2131952188, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).failures == 1) {
                            SqlClauses.setText(this, 2131952189, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).failures == 2) {
                            SqlClauses.setText(this, 2131952190, (TextView) failureCounts.get(exerciseIndex));
                        }
                    } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 15) {
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightUnit = weightText.substring(weightText.length() - 2, weightText.length());
                        SqlClauses.setText(this, 2131952191, (TextView) failureCounts.get(exerciseIndex));
                    } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType != 0
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 3
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 5) {
                        if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 1) {
                            SqlClauses.setText(this, 2131952193, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 2
                                || this.workout.exerciseList.get(exerciseIndex).exerciseType == 6) {
                            SqlClauses.setText(this, 2131952184, (TextView) failureCounts.get(exerciseIndex));
                        }
                    } else {
                        // For types 0, 3 and 5 the generic failure text is written first. It is
                        // replaced only when the exercise is on its last stage.
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        double currentWeight = Double.parseDouble(
                                weightText.substring(0, weightText.length() - 3).replace(',', '.'));
                        Logger2.debug("Hi man", weightText + " " + currentWeight);
                        weightUnit = weightText.substring(weightText.length() - 2, weightText.length());
                        SqlClauses.setText(this, 2131952191, (TextView) failureCounts.get(exerciseIndex));
                        // A deload applies only on the last stage, that is stage == stageCount -
                        // 1. Earlier stages keep the generic failure text.
                        if (this.workout.exerciseList.get(exerciseIndex).failures
                                == this.workout.exerciseList.get(exerciseIndex).failuresAllowed - 1) {
                            // Example: deloadPercent 10 gives a factor of 0.9, so 100 kg deloads
                            // to 90 before roundWeight applies the exercise's rounding.
                            double deloadFactor = (100 - this.workout.exerciseList.get(exerciseIndex).deloadPercentage)
                                    / 100.0;
                            WorkoutDatabase workoutDatabase = this.workoutDatabase;
                            long exerciseId = this.workout.exerciseList.get(exerciseIndex).exerciseId;
                            double deloadedWeight = deloadFactor * currentWeight;
                            double newWeight = workoutDatabase.roundWeightToIncrement(exerciseId, deloadedWeight,
                                    WorkoutView.getPrefInt(this, 0, "weightunits"));
                            if (weightUnit.equals("lb")) {
                                newWeight = this.workoutDatabase.roundWeightToIncrement(
                                        this.workout.exerciseList.get(exerciseIndex).exerciseId, deloadedWeight,
                                        WorkoutView.getPrefInt(this, 0, "weightunits"));
                            }
                            // Type 5 ignores the rounded deload value. It asks the database for
                            // per-set weights with increment 0.0 and the deload flag set.
                            if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 5) {
                                WorkoutDatabase database1 = this.workoutDatabase;
                                long id = this.workout.exerciseList.get(exerciseIndex).exerciseId;
                                WorkoutProgram program = this.workout;
                                Pair pair = database1.getNextWeights(exerciseIndex, id, program.currentDay, 0.0, true,
                                        program.exerciseList.get(exerciseIndex).deloadPercentage, false);
                                // A null result falls back to the fixed message.
                                if (pair == null) {
                                    SqlClauses.setText(this, 2131951874, (TextView) failureCounts.get(exerciseIndex));
                                } else {
                                    // first holds the weights, and second is passed with them to
                                    // formatWeights. A single weight is shown inline. Several
                                    // weights go through formatWeights.
                                    ArrayList first = (ArrayList) pair.first;
                                    ArrayList second = (ArrayList) pair.second;
                                    if (this.workout.exerciseList.get(exerciseIndex).failuresAllowed > 1) {
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            // Whole numbers print without decimals, so 100.0 shows
                                            // as "100". 102.5 goes through appendWeight. A
                                            // negative value gives a negative remainder and also
                                            // goes through appendWeight.
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) failureCounts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131952196)
                                                        + this.workout.exerciseList.get(exerciseIndex).failuresAllowed
                                                        + getResources().getString(2131952194)
                                                        + (int) doubleValue + " " + weightUnit
                                                        + getResources().getString(2131952199)));
                                            } else {
                                                TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131952196));
                                                builder.append(this.workout.exerciseList.get(exerciseIndex).failuresAllowed);
                                                builder.append(getResources().getString(2131952194));
                                                SqlClauses.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightUnit)
                                                        .append(getResources().getString(2131952199)).toString()));
                                            }
                                        } else {
                                            ((TextView) failureCounts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131952196)
                                                    + this.workout.exerciseList.get(exerciseIndex).failuresAllowed
                                                    + getResources().getString(2131952195)
                                                    + buildNextWeightsString(first, second)));
                                        }
                                    } else if (first.size() == 1) {
                                        ((TextView) failureCounts.get(exerciseIndex))
                                                .setText(Html.fromHtml(getResources().getString(2131952197) + " "
                                                + first.get(0) + " " + weightUnit
                                                + getResources().getString(2131952199)));
                                    } else {
                                        ((TextView) failureCounts.get(exerciseIndex))
                                                .setText(Html.fromHtml(getResources().getString(2131952198) + " "
                                                + buildNextWeightsString(first, second)));
                                    }
                                }
                            } else {
                                String weightString;
                                // There is no lower bound on the remainder here, so any value with
                                // a remainder below 0.0001 prints as an int. Example: 90.0 prints
                                // as "90 kg".
                                if (newWeight % 1.0 < 0.0001) {
                                    weightString = SqlClauses.concat(
                                            new StringBuilder().append((int) newWeight).append(" "), weightUnit, "");
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    SqlClauses.appendWeight(newWeight, builder, " ");
                                    weightString = SqlClauses.concat(builder, weightUnit, "");
                                }
                                // With more than one stage the message includes stageCount.
                                // Otherwise a shorter wording is used.
                                if (this.workout.exerciseList.get(exerciseIndex).failuresAllowed > 1) {
                                    ((TextView) failureCounts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131952196)
                                            + this.workout.exerciseList.get(exerciseIndex).failuresAllowed
                                            + getResources().getString(2131952194) + weightString
                                            + getResources().getString(2131952199)));
                                } else {
                                    ((TextView) failureCounts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131952197) + " "
                                            + weightString + getResources().getString(2131952199)));
                                }
                            }
                        }
                    }
                    cancelAllNotifications();
                    Logger2.debug("onFinishWorkout", "inside > :(");
                    // The failed flag is set only after the hint text is written, and only on this
                    // branch.
                    this.workout.exerciseList.get(exerciseIndex).failureCount = 1;
                } else {
                    // This branch covers a successful exercise, and also types 7 and 10 whatever
                    // the rep totals.
                    String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                    double currentWeight = Double.parseDouble(
                            weightText.substring(0, weightText.length() - 3).replace(',', '.'));
                    // weightUnit is assigned inside this expression before the comparison. Every
                    // later read in this branch depends on that. Any suffix other than "kg"
                    // selects the lb increment.
                    double increment = (weightUnit = weightText.substring(weightText.length() - 2,
                            weightText.length())).equals("kg")
                            ? this.workout.exerciseList.get(exerciseIndex).incrementKg
                            : this.workout.exerciseList.get(exerciseIndex).incrementLb;
                    // Types 0, 3, 13, 14 and 15 use the local increment rules further down. All
                    // other types are handled here.
                    if (this.workout.exerciseList.get(exerciseIndex).exerciseType != 0
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 3
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 13
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 14
                            && this.workout.exerciseList.get(exerciseIndex).exerciseType != 15) {
                        // Types 1, 2 and 6 only get the fixed message.
                        if (this.workout.exerciseList.get(exerciseIndex).exerciseType != 1
                                && this.workout.exerciseList.get(exerciseIndex).exerciseType != 2
                                && this.workout.exerciseList.get(exerciseIndex).exerciseType != 6) {
                            if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 5) {
                                int reps;
                                try {
                                    // Type 5 judges progress by the reps of the last target set
                                    // only.
                                    reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews
                                            .get(exerciseIndex))
                                            .get(this.workout.exerciseList.get(exerciseIndex).repsList.size() - 1))
                                            .getText().toString());
                                } catch (Exception e) {
                                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ",
                                            "WorkoutViewNew");
                                    reps = 0;
                                }
                                // A repThreshold of 0 never triggers the threshold variant.
                                // Reaching the threshold passes true as the last argument to
                                // getNextWeights.
                                if (reps >= this.workout.exerciseList.get(exerciseIndex).target
                                        && this.workout.exerciseList.get(exerciseIndex).target != 0
                                        && this.workout.exerciseList.get(exerciseIndex).exerciseType == 5) {
                                    Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                            this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                            this.workout.currentDay, increment, false, 0, true);
                                    if (pair == null) {
                                        SqlClauses.setText(this, 2131951874,
                                                (TextView) failureCounts.get(exerciseIndex));
                                    } else {
                                        ArrayList first = (ArrayList) pair.first;
                                        ArrayList second = (ArrayList) pair.second;
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) failureCounts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131951884)
                                                        + " " + this.workout.exerciseList.get(exerciseIndex).target
                                                        + getResources().getString(2131951887) + (int) doubleValue
                                                        + " " + weightUnit + getResources().getString(2131951890)));
                                            } else {
                                                TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951884));
                                                builder.append(" ");
                                                builder.append(this.workout.exerciseList.get(exerciseIndex).target);
                                                builder.append(getResources().getString(2131951887));
                                                SqlClauses.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightUnit)
                                                        .append(getResources().getString(2131951890)).toString()));
                                            }
                                        } else {
                                            ((TextView) failureCounts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131951884) + " "
                                                    + this.workout.exerciseList.get(exerciseIndex).target
                                                    + getResources().getString(2131951888)
                                                    + buildNextWeightsString(first, second)));
                                        }
                                    }
                                } else {
                                    Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                            this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                            this.workout.currentDay, increment, false, 0, false);
                                    if (pair == null) {
                                        SqlClauses.setText(this, 2131951874,
                                                (TextView) failureCounts.get(exerciseIndex));
                                    } else {
                                        ArrayList first = (ArrayList) pair.first;
                                        ArrayList second = (ArrayList) pair.second;
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) failureCounts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131951878)
                                                        + " " + (int) doubleValue + " " + weightUnit
                                                        + getResources().getString(2131951886)));
                                            } else {
                                                TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951878));
                                                builder.append(" ");
                                                SqlClauses.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightUnit)
                                                        .append(getResources().getString(2131951886)).toString()));
                                            }
                                        } else {
                                            ((TextView) failureCounts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131951879)
                                                    + buildNextWeightsString(first, second)));
                                        }
                                    }
                                }
                            } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 10) {
                                SqlClauses.setText(this, 2131951874, (TextView) failureCounts.get(exerciseIndex));
                            } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 7
                                    || this.workout.exerciseList.get(exerciseIndex).exerciseType == 9
                                    || this.workout.exerciseList.get(exerciseIndex).exerciseType == 8) {
                                // Only type 7 with a repRangeRule uses the rep-range table. Types
                                // 8 and 9, and type 7 without a rule, get the fixed message.
                                if (this.workout.exerciseList.get(exerciseIndex).incrementScheme != null
                                        && this.workout.exerciseList.get(exerciseIndex).exerciseType != 8
                                        && this.workout.exerciseList.get(exerciseIndex).exerciseType != 9) {
                                    int reps;
                                    try {
                                        // The reps come from the set chosen by
                                        // repRangeRule.setIndex, not from the last set.
                                        reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews
                                                .get(exerciseIndex))
                                                .get(this.workout.exerciseList.get(exerciseIndex).incrementScheme.defaultSets))
                                                .getText().toString());
                                    } catch (Exception e) {
                                        com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ",
                                                "WorkoutViewNew");
                                        reps = 0;
                                    }
                                    if (this.workout.exerciseList.get(exerciseIndex).incrementScheme != null) {
                                        int[] repThresholds =
                                                this.workout.exerciseList.get(exerciseIndex).incrementScheme.defaultReps;
                                    }
                                    double rangeIncrement;
                                    // The thresholds must be ascending, and each increments array
                                    // needs three entries. Example: with thresholds {8, 10, 12}, 7
                                    // reps gives 0, 9 gives increment [0], 11 gives [1], and 12 or
                                    // more gives [2].
                                    if (reps < this.workout.exerciseList.get(exerciseIndex).incrementScheme.defaultReps[0]) {
                                        rangeIncrement = 0.0;
                                    } else if (reps < this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                            .defaultReps[1]) {
                                        rangeIncrement = weightUnit.equals("kg")
                                                ? this.workout.exerciseList.get(exerciseIndex).incrementScheme.incrementKgs[0]
                                                : this.workout.exerciseList.get(exerciseIndex).incrementScheme.incrementLbs[0];
                                    } else if (reps < this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                            .defaultReps[2]) {
                                        if (weightUnit.equals("kg")) {
                                            rangeIncrement = this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                                    .incrementKgs[1];
                                        } else {
                                            rangeIncrement = this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                                    .incrementLbs[1];
                                        }
                                    } else if (weightUnit.equals("kg")) {
                                        rangeIncrement = this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                                .incrementKgs[2];
                                    } else {
                                        rangeIncrement = this.workout.exerciseList.get(exerciseIndex).incrementScheme
                                                .incrementLbs[2];
                                    }
                                    // An increment of zero or less, within floating-point noise,
                                    // means no weight change. In that case the database is not
                                    // queried.
                                    if (rangeIncrement <= 1e-15) {
                                        SqlClauses.setText(this, 2131952354,
                                                (TextView) failureCounts.get(exerciseIndex));
                                    } else {
                                        Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                                this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                                this.workout.currentDay, rangeIncrement, false, 0, false);
                                        if (pair == null) {
                                            SqlClauses.setText(this, 2131951874,
                                                    (TextView) failureCounts.get(exerciseIndex));
                                        } else {
                                            ArrayList first = (ArrayList) pair.first;
                                            ArrayList second = (ArrayList) pair.second;
                                            // The pattern "#.0" always shows one decimal for the
                                            // increment, so 5 prints as "5.0" and 2.5 as "2.5".
                                            DecimalFormat format = new DecimalFormat("#.0");
                                            if (first.size() == 1) {
                                                double doubleValue = (Double) first.get(0);
                                                double fraction = doubleValue % 1.0;
                                                if (fraction < 0.0001 && fraction >= 0.0) {
                                                    TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                    StringBuilder builder = new StringBuilder();
                                                    builder.append(getResources().getString(2131951885));
                                                    // The message repeats the reps that were read and
                                                    // the set index they came from.
                                                    builder.append(reps);
                                                    builder.append(getResources().getString(2131951889));
                                                    builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                            .incrementScheme.defaultSets);
                                                    builder.append(getResources().getString(2131951891));
                                                    com.google.android.material.datepicker.f_2.B(format,
                                                            rangeIncrement, builder, " ");
                                                    view.setText(Html.fromHtml(builder.append(weightUnit)
                                                            .append(getResources().getString(2131951892)).append(" ")
                                                            .append((int) doubleValue).append(" ").append(weightUnit)
                                                            .append(getResources().getString(2131951894)).toString()));
                                                } else {
                                                    TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                    StringBuilder builder = new StringBuilder();
                                                    builder.append(getResources().getString(2131951885));
                                                    builder.append(reps);
                                                    builder.append(getResources().getString(2131951889));
                                                    builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                            .incrementScheme.defaultSets);
                                                    builder.append(getResources().getString(2131951891));
                                                    com.google.android.material.datepicker.f_2.B(format,
                                                            rangeIncrement, builder, " ");
                                                    builder.append(weightUnit);
                                                    builder.append(getResources().getString(2131951892));
                                                    builder.append(" ");
                                                    SqlClauses.appendWeight(doubleValue, builder, " ");
                                                    view.setText(Html.fromHtml(builder.append(weightUnit)
                                                            .append(getResources().getString(2131951894)).toString()));
                                                }
                                            } else {
                                                TextView view = (TextView) failureCounts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951885));
                                                builder.append(reps);
                                                builder.append(getResources().getString(2131951889));
                                                builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                        .incrementScheme.defaultSets);
                                                builder.append(getResources().getString(2131951891));
                                                com.google.android.material.datepicker.f_2.B(format, rangeIncrement,
                                                        builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightUnit)
                                                        .append(getResources().getString(2131951893))
                                                        .append(buildNextWeightsString(first, second)).toString()));
                                            }
                                        }
                                    }
                                } else {
                                    // This covers types 8 and 9, and type 7 without a
                                    // repRangeRule.
                                    SqlClauses.setText(this, 2131951874, (TextView) failureCounts.get(exerciseIndex));
                                }
                            }
                        } else {
                            // Types 1, 2 and 6 only get the fixed message.
                            SqlClauses.setText(this, 2131951874, (TextView) failureCounts.get(exerciseIndex));
                        }
                    } else {
                        // Types 0, 3, 13, 14 and 15 use the reps of the last target set. A parse
                        // failure counts as 0.
                        int reps;
                        try {
                            reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex))
                                    .get(this.workout.exerciseList.get(exerciseIndex).repsList.size() - 1))
                                    .getText().toString());
                        } catch (Exception e) {
                            Logger2.info("WorkoutViewNew", e.getMessage() + " ");
                            reps = 0;
                        }
                        // progressionNote must not be null here. A type 0 exercise with a
                        // non-empty note shows the fixed message instead of a computed weight.
                        if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 0
                                && !this.workout.exerciseList.get(exerciseIndex).increment.equals("")) {
                            SqlClauses.setText(this, 2131951874, (TextView) failureCounts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).exerciseType == 15) {
                            // For type 15 the weight rises by one increment only at 25 reps or
                            // more. Below that a separate message is shown.
                            if (reps >= 25) {
                                if (increment % 1.0 + currentWeight < 0.0001) {
                                    ((TextView) failureCounts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131951881) + reps
                                            + "  " + getResources().getString(2131951883) + " "
                                            + (int) (currentWeight + increment) + " " + weightUnit
                                            + getResources().getString(2131951886)));
                                } else {
                                    TextView view = (TextView) failureCounts.get(exerciseIndex);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(getResources().getString(2131951881));
                                    builder.append(reps);
                                    builder.append("  ");
                                    builder.append(getResources().getString(2131951883));
                                    builder.append(" ");
                                    SqlClauses.appendWeight(currentWeight + increment, builder, " ");
                                    view.setText(Html.fromHtml(builder.append(weightUnit)
                                            .append(getResources().getString(2131951886)).toString()));
                                }
                            } else {
                                SqlClauses.setText(this, 2131951876, (TextView) failureCounts.get(exerciseIndex));
                            }
                        } else if (this.workout.exerciseList.get(exerciseIndex).target != 0) {
                            // Reaching repThreshold doubles the step. Example: 100 with an
                            // increment of 2.5 suggests 105 instead of 102.5. A repThreshold of 0
                            // always uses a single step.
                            if (reps >= this.workout.exerciseList.get(exerciseIndex).target) {
                                double doubleIncrement = increment * 2.0;
                                if (doubleIncrement % 1.0 + currentWeight < 0.0001) {
                                    ((TextView) failureCounts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131951881) + reps
                                            + "  " + getResources().getString(2131951882) + " "
                                            + (int) (currentWeight + doubleIncrement) + " " + weightUnit
                                            + getResources().getString(2131951886)));
                                } else {
                                    TextView view = (TextView) failureCounts.get(exerciseIndex);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(getResources().getString(2131951881));
                                    builder.append(reps);
                                    builder.append("  ");
                                    builder.append(getResources().getString(2131951882));
                                    builder.append(" ");
                                    SqlClauses.appendWeight(currentWeight + doubleIncrement, builder, " ");
                                    view.setText(Html.fromHtml(builder.append(weightUnit)
                                            .append(getResources().getString(2131951886)).toString()));
                                }
                            } else if (increment % 1.0 + currentWeight < 0.0001) {
                                ((TextView) failureCounts.get(exerciseIndex))
                                        .setText(Html.fromHtml(getResources().getString(2131951878) + " "
                                        + (int) (currentWeight + increment) + " " + weightUnit
                                        + getResources().getString(2131951886)));
                            } else {
                                TextView view = (TextView) failureCounts.get(exerciseIndex);
                                StringBuilder builder = new StringBuilder();
                                builder.append(getResources().getString(2131951878));
                                builder.append(" ");
                                SqlClauses.appendWeight(currentWeight + increment, builder, " ");
                                view.setText(Html.fromHtml(builder.append(weightUnit)
                                        .append(getResources().getString(2131951886)).toString()));
                            }
                        } else if (increment % 1.0 + currentWeight < 0.0001) {
                            ((TextView) failureCounts.get(exerciseIndex))
                                    .setText(Html.fromHtml(getResources().getString(2131951878) + " "
                                    + (int) (currentWeight + increment) + " " + weightUnit
                                    + getResources().getString(2131951886)));
                        } else {
                            TextView view = (TextView) failureCounts.get(exerciseIndex);
                            StringBuilder builder = new StringBuilder();
                            builder.append(getResources().getString(2131951878));
                            builder.append(" ");
                            SqlClauses.appendWeight(currentWeight + increment, builder, " ");
                            view.setText(Html.fromHtml(builder.append(weightUnit)
                                    .append(getResources().getString(2131951886)).toString()));
                        }
                    }
                    // On this branch the failed flag is cleared.
                    this.workout.exerciseList.get(exerciseIndex).failureCount = 0;
                    cancelAllNotifications();
                }
                // The workout is complete only when no set of any exercise is tagged not-done. The
                // break leaves only the inner loop, which does not change the result. This assumes
                // repViews has an entry for every exercise.
                boolean workoutComplete = true;
                for (int exercise = 0; exercise < this.workout.exerciseList.size(); exercise++) {
                    for (int set = 0; set < this.workout.exerciseList.get(exercise).repsList.size(); set++) {
                        if (((Integer) ((AutoResizeTextView) ((ArrayList) this.repViews.get(exercise)).get(set))
                                .getTag()).intValue() == 2131231335) {
                            workoutComplete = false;
                            break;
                        }
                    }
                }
                Logger2.debug("checkifcomplete", workoutComplete + " ");
                if (workoutComplete) {
                    cancelAllNotifications();
                } else {
                    // The rest after an exercise defaults to 60. A value of 0 or less skips the
                    // timer and shows the next-set message immediately.
                    int restAfterExercise = PreferenceUtils.getPreferences(this).getInt("RESTAFTEREXERCISE", 60);
                    com.google.android.material.datepicker.f_2.p(restAfterExercise, "timeAfterExercise", " ",
                            "checkifcomplete");
                    if (restAfterExercise > 0) {
                        // The text is built as whole minutes, plain seconds, or both. Examples:
                        // 120 gives "2" with the minutes word, 45 gives "45" with the seconds
                        // word, and 90 gives "1" minute and "30" seconds.
                        int seconds = restAfterExercise % 60;
                        String message;
                        if (seconds == 0) {
                            message = getResources().getString(2131952752) + " "
                                    + String.valueOf(restAfterExercise / 60)
                                    + " " + getResources().getString(2131952499) + " "
                                    + getResources().getString(2131951691);
                        } else {
                            int minutes = restAfterExercise / 60;
                            if (minutes == 0) {
                                message = getResources().getString(2131952752) + " " + String.valueOf(restAfterExercise)
                                        + " " + getResources().getString(2131952852) + " "
                                        + getResources().getString(2131951691);
                            } else {
                                message = getResources().getString(2131952752) + " " + String.valueOf(minutes) + " "
                                        + getResources().getString(2131952499) + " " + String.valueOf(seconds) + " "
                                        + getResources().getString(2131952852) + " "
                                        + getResources().getString(2131951691);
                            }
                        }
                        elapsedTimeText.setText(Html.fromHtml(message));
                        // The same message is shown in the header and passed to the timer.
                        // allSetsDone tells the timer that the exercise just finished.
                        scheduleTimerAlarm(message, restAfterExercise, exerciseIndex, setIndex, false, allSetsDone);
                    } else {
                        cancelAllNotifications();
                        showRestTimer(getString(2131952583), exerciseIndex, setIndex, allSetsDone);
                        elapsedTimeText.setText(getString(2131952583));
                    }
                }
                // Pending callbacks posted with callbackToken are removed before a new collapse is
                // scheduled. The exercise collapses 2000 ms later.
                if (isPreferenceEnabled(this, "collapse_exercise_on_comp")) {
                    Handler collapseHandler = this.collapseHandler;
                    if (collapseHandler == null) {
                        this.collapseHandler = new Handler();
                    } else {
                        collapseHandler.removeCallbacksAndMessages(callbackToken);
                    }
                    DeferredRefreshRunnable collapseRunnable = new DeferredRefreshRunnable(this, exerciseIndex);
                    this.collapseHandler.postDelayed(collapseRunnable, 2000L);
                }
            } else {
                // If a next set exists, its weight is shown. After the last listed weight, the
                // current set's weight is shown again. Example: with 3 weights and setIndex 2,
                // nextSet 3 is out of range and set 2's weight is used. The bound comes from
                // kgWeights even when lb weights are read.
                int nextSet = setIndex + 1;
                setWeightText(nextSet < this.workout.exerciseList.get(exerciseIndex).weightsKgList.size()
                        ? weightUnit.equals("kg")
                        ? this.workout.exerciseList.get(exerciseIndex).weightsKgList.get(nextSet).doubleValue()
                        : this.workout.exerciseList.get(exerciseIndex).weightsLbList.get(nextSet).doubleValue()
                        : weightUnit.equals("kg")
                        ? this.workout.exerciseList.get(exerciseIndex).weightsKgList.get(setIndex).doubleValue()
                        : this.workout.exerciseList.get(exerciseIndex).weightsLbList.get(setIndex).doubleValue(),
                        exerciseIndex, false, true);
                int reps;
                try {
                    reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex))
                            .get(setIndex)).getText().toString());
                } catch (Exception e) {
                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
                    reps = 0;
                }
                // A set succeeds when its reps reach that set's target. Unparseable rep text
                // counts as 0 and fails the set.
                if (reps >= this.workout.exerciseList.get(exerciseIndex).repsList.get(setIndex).intValue()) {
                    showRestTimerForCompleted(exerciseIndex, setIndex, allSetsDone);
                } else {
                    showFailedRestTimer(exerciseIndex, setIndex, allSetsDone);
                }
            }
        } else {
            // The tapped set's tag is not the done tag, so the set is being cleared.
            showPreviousSetWeight(exerciseIndex, setIndex);
        }
        // The header is updated on every path except the early returns above.
        updateCompletionViews(exerciseIndex);
    }

    public final void checkOneRmUpdate() {
        // Every branch requires the last day (currentDay == dayCount). Only category 11 also
        // accepts realDayCount. Categories 10101 and 5 only show the toast.
        if (workout.currentDay == workout.dayCount && (workout.category == 10101 || workout.category == 5)) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
        } else if (workout.currentDay == workout.dayCount && workout.category == 1) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            // beginOneRmUpdate runs on this thread before the background task starts. Categories 1
            // and 7 differ only in the mode passed to OneRepMaxUpdater, 0 or 1.
            workoutDatabase.openWritableDatabase();
            Logger2.log("UPDATE1RMCALLED", "update1RMs");
            new Thread(new OneRepMaxUpdater(workoutDatabase, 0)).start();

        } else if (workout.currentDay == workout.dayCount && workout.category == 7) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            workoutDatabase.openWritableDatabase();
            Logger2.log("UPDATE1RMCALLED", "update1RMsNSuns");
            new Thread(new OneRepMaxUpdater(workoutDatabase, 1)).start();
        } else if (workout.currentDay == workout.dayCount && workout.category == 10) {
            Toast.makeText(this, getString(2131951911), Toast.LENGTH_SHORT).show();
            // Unlike categories 1 and 7, this update runs on the calling thread.
            workoutDatabase.updateAllOneRepMaxes(true);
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
        callbackToken = new RestTimerRunnable(this, exerciseNumber, setNumber);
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
        Logger2.log("checkIfCompleteTimeBased", "Inside checkIfCompleteTimeBased" + handler2);
        if (soundManager != null) {
            Logger2.log("checkIfCompleteTimeBased", "Inside if");
            handler3.post(soundManager);
        }
    }

    public final void completeTimeBasedSet(int exerciseNumber, int setNumber) {

        workoutDatabase.saveInSavedWorkout(36, -1, -1, exerciseNumber, setNumber, String.valueOf(false));
        // Elapsed time is in whole seconds since restTimerView.lastTickTime, because integer
        // division truncates. For example, 59,999 ms gives 59 s, so a 60 s set still counts as
        // failed.
        long durationObservedSeconds = (System.currentTimeMillis() - restTimerView.lastTickTime) / 1000;
        Logger2.log("completedDelayedTimeBased", "Inside completedDelayedTimeBased " + durationObservedSeconds + " " + workout.exerciseList.get(exerciseNumber).repsList.get(setNumber));
        Logger2.log("completedDelayedTimeBased", "Inside completedDelayedTimeBased " + durationObservedSeconds + " " + String.valueOf(workout.exerciseList.get(exerciseNumber).repsList.get(setNumber)));
        // Reaching the target duration exactly counts as completed, since the test is >=.
        if (durationObservedSeconds >= workout.exerciseList.get(exerciseNumber).repsList.get(setNumber)) {
            Logger2.log("completedDelayedTimeBased", "Inside if");
            showRestTimerForCompleted(exerciseNumber, setNumber, false);
        } else {
            Logger2.log("completedDelayedTimeBased", "Inside else");
            showFailedRestTimer(exerciseNumber, setNumber, false);

        }
        // Completion views for the exercise are refreshed in both branches, after the rest timer
        // is shown.
        updateCompletionViews(exerciseNumber);

    }

    public final void updateRepsAndWeightViews(int exerciseNumber, int setNumber) {
        Logger2.log("updateRepsAndWeightString", exerciseNumber + " " + setNumber + " " + isPreferenceEnabled(this, "reps_and_weights_info") + " " + isPreferenceEnabled(this, "percentage_info"));
        if (isPreferenceEnabled(this, "reps_and_weights_info")) {
            double r = 0;
            // Any unit other than "kg" reads the pound values.
            if (weightUnit.equals("kg")) {
                r = workout.exerciseList.get(exerciseNumber).weightsKgList.get(setNumber);
            } else {
                r = workout.exerciseList.get(exerciseNumber).weightsLbList.get(setNumber);
            }
            String weightText = "";

            // Values less than 0.0001 above a whole number print as an integer. For example,
            // 100.00005 gives "100", while 102.5 goes to formatTwoDecimals.
            if (r % 1 < 0.0001) {
                if (workout.exerciseList.get(exerciseNumber).repTypeList.get(setNumber) == 1) {
                    weightText = (int) r + "";
                } else {
                    weightText = (int) r + "";
                }
            } else {
                if (workout.exerciseList.get(exerciseNumber).repTypeList.get(setNumber)
                        == 1) {
                    weightText = HomeFragment.formatTwoDecimals(r) + "";

                } else {
                    weightText = HomeFragment.formatTwoDecimals(r) + "";
                }

            }
            // The unit is appended with no space, e.g. "100kg".
            if (isPreferenceEnabled(this, "show_units_in_weights_info"))
                weightText = weightText + weightUnit;
            doneButtons2.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
            doneButtons2.get(exerciseNumber).get(setNumber).setText(weightText);

        } else {
            doneButtons2.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }
        if (isPreferenceEnabled(this, "percentage_info")) {
            double r2 = workout.exerciseList.get(exerciseNumber).percentageList.get(setNumber);
            // Stored percentages are fractions. For example, 0.85 becomes 85 and shows "85%",
            // while 0.825 becomes 82.5 and goes to formatTwoDecimals.
            r2 *= 100;
            String s = "";
            if (r2 % 1 < 0.0001) {
                s = (int) r2 + "%";
                Logger2.log("updateRepsAndWeightString32", "Inside If");
            } else {
                s = HomeFragment.formatTwoDecimals(r2) + "%";
                Logger2.log("updateRepsAndWeightString32", "Inside else");
            }
            Logger2.log("updateRepsAndWeightString32", s);
            completedIconViews.get(exerciseNumber).get(setNumber).setText(s);
        } else {
            completedIconViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }

    }

    public final void updateWeightAndPercentViews(int exerciseNumber, int setNumber) {
        if (isPreferenceEnabled(this, "reps_and_weights_info")) {
            lockViews.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
            double r = 0;
            if (weightUnit.equals("kg")) {
                r = workout.exerciseList.get(exerciseNumber).warmUpWeightsKg.get(setNumber);
            } else {
                r = workout.exerciseList.get(exerciseNumber).warmUpWeightsLb.get(setNumber);
            }
            String weightText = "";

            // The unit is appended with no space, the same as in updateRepsAndWeightViews.
            if (isPreferenceEnabled(this, "show_units_in_weights_info")) {
                if (r % 1 < 0.0001) {
                    weightText = "" + (int) r + weightUnit + "";
                } else {
                    weightText = "" + HomeFragment.formatTwoDecimals(r) + weightUnit + "";
                }
            } else {

                if (r % 1 < 0.0001) {
                    weightText = (int) r + "";
                } else {
                    weightText = HomeFragment.formatTwoDecimals(r) + "";
                }
            }
            lockViews.get(exerciseNumber).get(setNumber).setText(weightText);
        } else {
            lockViews.get(exerciseNumber).get(setNumber).setVisibility(View.GONE);
        }
        // A null or empty targetPercentages list hides the highlight view, and so does the
        // percentage setting being off.
        if (workout.exerciseList.get(exerciseNumber).warmUpPercentages != null) {
            if (isPreferenceEnabled(this, "percentage_info")) {
                String s = "";
                if (workout.exerciseList.get(exerciseNumber).warmUpPercentages.size() > 0) {
                    highlightViews.get(exerciseNumber).get(setNumber).setVisibility(View.VISIBLE);
                    // A set index beyond the list is caught and logged. The view is then shown
                    // with an empty string.
                    try {
                        double r2 = workout.exerciseList.get(exerciseNumber).warmUpPercentages.get(setNumber);
                        r2 *= 100;

                        if (r2 % 1 < 0.0001) {
                            s = (int) r2 + "%";
                        } else {
                            s = HomeFragment.formatTwoDecimals(r2) + "%";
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
     * Does nothing while billingClient is null. Otherwise it queries "inapp" and then "subs", each
     * with its own listener tagged 0 or 1.
     */
    public final void queryPurchases() {
        if (billingClient != null) {
            QueryPurchasesParams.Builder inAppParams = QueryPurchasesParams.newBuilder();
            inAppParams.setProductType("inapp");
            billingClient.queryPurchasesAsync(inAppParams.build(), new PurchaseUpdateListener(this, 0));
            QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
            subsParams.setProductType("subs");
            billingClient.queryPurchasesAsync(subsParams.build(), new PurchaseUpdateListener(this, 1));
        }
    }

    /**
     * Records set j (0-based) of exercise i, with d and lb as the kg and lb adjustments to the
     * planned weight. The stored set and exercise numbers are 1-based (j + 1, i + 1). Progression
     * types not listed store nothing.
     */
    public final void completeSet(int i, int j, double d, double lb) {
        Logger2.log("completedWorkout", "Inside completedWorkout " + i + " " + j + " " + d + " " + lb + " ");
        int weightUnits = WorkoutView.getPrefInt(this, 0, "weightunits");
        String latestWeight1 = ((TextView) weightTextViews.get(i)).getText().toString();
        // With weightunits 1, kg holds the pound weight instead: weightsLb plus lb. For example,
        // weightsKg 100 with d 2.5 gives 102.5, but weightsLb 225 with lb 5 gives 230.
        double kg = workout.exerciseList.get(i).weightsKgList.get(j).doubleValue() + d;
        Logger2.log("completedWorkout", kg + "");
        if (weightUnits == 1) {
            kg = workout.exerciseList.get(i).weightsLbList.get(j).doubleValue() + lb;
        }
        Logger2.log("completedWorkout", kg + "");
        if (workout.exerciseList.get(i).exerciseType == 15) {
            int numReps = 0;
            try {
                int cellNo = workout.exerciseList.get(i).repsList.size() - 1;
                // The rep count is read from the last planned cell of the exercise's row. Any
                // failure leaves numReps at 0.
                numReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(cellNo)).getText().toString());
            } catch (Exception e) {
                Logger2.log("completedWorkout", e + " ");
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
            Logger2.log("completedWorkout", "inside not failure GZCL_T3_LIFT " + f_kg);
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, f_kg, workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
            workoutDatabase.updateNextWorkouts(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).exerciseType, j + 1, f_kg, 0, workout.exerciseList.get(i).repsList.get(j));

        } else if (workout.exerciseList.get(i).exerciseType == 13 || workout.exerciseList.get(i).exerciseType == 14) {
            Logger2.log("completedWorkout", "inside not failure normal");
            // The failure count is taken from the exercise, and the last set is not updated.
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, kg, workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));

        } else if (workout.exerciseList.get(i).exerciseType == 0) {
            Logger2.log("completedWorkout", workout.exerciseList.get(i).increment);
            // A null supersetTag would throw here, so the tag must be non-null, with "" meaning
            // the exercise is not paired.
            if (!workout.exerciseList.get(i).increment.equals("")) {
                // paired or superset
                handleReachedSet(i, j, d, lb);
            } else {
                insertNewExerciseForNextWorkout(i, j, kg, lb, d, weightUnits);
            }
        } else if (workout.exerciseList.get(i).exerciseType == 3) {
            Logger2.log("completedWorkout2", workout.exerciseList.get(i).increment);
            // Type 3 ignores supersetTag and always takes this path.
            insertNewExerciseForNextWorkout(i, j, kg, lb, d, weightUnits);

        } else if (workout.exerciseList.get(i).exerciseType == 16) {
            double weight;
            if (weightUnits == 1) {
                // This subtracts the adjustment added above, so the stored weight is the planned
                // one, e.g. weightsLb 135 with lb 3 gives 138 - 3 = 135. Here lb adds reps
                // instead: 5 planned reps with lb 3 stores 8, and (int) truncates 2.9 to 2.
                weight = kg - lb;
            } else {
                weight = kg - d;
            }
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, weight, workout.exerciseList.get(i).repsList.get(j) + (int) lb, j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
            workoutDatabase.updateNextWorkouts(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).exerciseType, j + 1, weight, 0, workout.exerciseList.get(i).repsList.get(j));


        } else if (workout.exerciseList.get(i).exerciseType == 1 || workout.exerciseList.get(i).exerciseType == 10) {
            if (getWeightUnits().equals("kg")) {
                double orm = workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(i).exerciseId);
                orm = orm + d;
                // Branches on getWeightUnits(), not on the weightunits pref read above. Both feed
                // the result. For example, a one-rep max of 100 plus d 2.5 at a percentage of 0.85
                // gives 87.125 before roundWeight.
                workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentageList.get(j) * orm, weightUnits), workout.exerciseList.get(i).repsList.get(j), j + 1, i + 1, d, lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
            } else {
                double orm = workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(i).exerciseId);
                orm = orm + lb;
                workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentageList.get(j) * orm, weightUnits), workout.exerciseList.get(i).repsList.get(j), j + 1, i + 1, d, lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, workout.exerciseList.get(i).failureCount, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
            }
        } else if (workout.exerciseList.get(i).exerciseType == 2 || workout.exerciseList.get(i).exerciseType == 6) {
            // Unlike types 1 and 10, the one-rep max is used without adding d or lb, and the
            // failure count is stored as 0.
            double orm = workoutDatabase.getOneRepMaxInUnit(workout.exerciseList.get(i).exerciseId);
            Logger2.log("completedWorkout", "inside not failure per assistance " + workout.exerciseList.get(i).percentageList.get(j) + " " + workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentageList.get(j) * orm, weightUnits));
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, workoutDatabase.roundWeightToIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).percentageList.get(j) * orm, weightUnits), workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
        } else if (workout.exerciseList.get(i).exerciseType == 5) {

            if (!workout.exerciseList.get(i).increment.equals("")) {
                // paired or superset
                handleReachedSet(i, j, d, lb);
            } else {
                completeWorkoutExercise(i, j, kg, lb, d);
            }


        } else if (workout.exerciseList.get(i).exerciseType == 7) {
            // The increment is chosen only once per exercise, when its first set is completed.
            // Every set is still stored below.
            if (j == 0) {
                //check if reached rep range and increase weight
                int numReps = 0;
                try {
                    int cellNo = workout.exerciseList.get(i).incrementScheme.defaultSets;
                    numReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(cellNo)).getText().toString());
                } catch (Exception e) {
                    Logger2.log("completedWorkout", e + " man");
                }

                // When incrementScheme is null, the access to repCellIndex above has already
                // thrown inside the try, so numReps is 0 by this point.
                if (workout.exerciseList.get(i).incrementScheme == null) {
                    Logger2.log("IncrementScheme", "Exercise: " + i + " Increment scheme is null");
                } else {
                    // Logging sits in its own try so that short arrays cannot abort the increment
                    // choice below.
                    try {
                        Logger2.log("IncrementScheme", "Exercise: " + i + " " + workout.exerciseList.get(i).incrementScheme.defaultReps[0] + " " + workout.exerciseList.get(i).incrementScheme.defaultReps[1] + " " + workout.exerciseList.get(i).incrementScheme.defaultReps[2] + " " + workout.exerciseList.get(i).incrementScheme.incrementKgs[0] + " " + workout.exerciseList.get(i).incrementScheme.incrementLbs[0] + " " + workout.exerciseList.get(i).incrementScheme.incrementKgs[1] + " " + workout.exerciseList.get(i).incrementScheme.incrementLbs[1] + " " + workout.exerciseList.get(i).incrementScheme.incrementKgs[2] + " " + workout.exerciseList.get(i).incrementScheme.incrementLbs[2]);
                    } catch (Exception e) {
                        Logger2.log("IncrementScheme", "Exercise: " + i + " " + e.getMessage());
                    }

                    if (workout.exerciseList.get(i).incrementScheme == null) {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (workout.exerciseList.get(i).incrementScheme.defaultReps == null) {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.defaultReps[0]) {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, 0, 0);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.defaultReps[1]) {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementKgs[0], workout.exerciseList.get(i).incrementScheme.incrementLbs[0]);
                    } else if (numReps < workout.exerciseList.get(i).incrementScheme.defaultReps[2]) {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementKgs[1], workout.exerciseList.get(i).incrementScheme.incrementLbs[1]);
                    } else {
                        workoutDatabase.updateOneRepMaxIncrement(workout.exerciseList.get(i).exerciseId, workout.exerciseList.get(i).incrementScheme.incrementKgs[2], workout.exerciseList.get(i).incrementScheme.incrementLbs[2]);
                    }

                }
            }
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, kg, workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));


        } else if (workout.exerciseList.get(i).exerciseType == 8) {
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, kg, workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
        } else if (workout.exerciseList.get(i).exerciseType == 9) {
            workoutDatabase.insertNextWorkoutExercise(sessionId, workout.exerciseList.get(i).exerciseId,
                    workout.exerciseList.get(i).dependentExerciseId, kg, workout.exerciseList.get(i).repsList.get(j), j + 1,
                    i + 1, d,
                    lb, workout.exerciseList.get(i).restTime1, workout.exerciseList.get(i).restTime2, workout.exerciseList.get(i).restTime3, 0, workout.exerciseList.get(i).deloadPercentage, workout.exerciseList.get(i).failuresAllowed, workout.exerciseList.get(i).exerciseType, workout.exerciseList.get(i).repTypeList.get(j), workout.exerciseList.get(i).incrementType, workout.exerciseList.get(i).percentageList.get(j), workout.exerciseList.get(i).increment, workout.exerciseList.get(i).dependentIncrementId, workout.exerciseList.get(i).supersetNumber, workout.exerciseList.get(i).rpeList.get(j));
        } else {
            Logger2.log("completedWorkout", "inside not failure else");
        }

    }

    /**
     * Runs only when the "notification" setting is on. It works out which set follows the one just
     * rested for and shows it with Done and Failed buttons. After the last exercise, it removes
     * the notifications instead.
     */
    public final void onTimerFinished(String exerciseName2, int exerciseNo, int setNo, boolean isWarmUp, boolean isLastSetForExercise) {
        if (isPreferenceEnabled(getApplicationContext(), "notification")) {
            Logger2.log("Man", this.completedSets + " ");
            Logger2.log("buttonBroadcastReceiver", "Timer finished " + exerciseNo + " " + setNo + " " + isWarmUp + " " + isLastSetForExercise);
            if (isWarmUp) {
                // Set indexes are 0-based, so the last set is size - 1. This can only raise
                // isLastSetForExercise, never clear it.
                if (setNo == workout.exerciseList.get(exerciseNo).warmUpReps.size() - 1) {
                    isLastSetForExercise = true;
                }
            } else if (setNo == workout.exerciseList.get(exerciseNo).repsList.size() - 1) {
                isLastSetForExercise = true;
            }
            Logger2.log("buttonBroadcastReceiver", "Timer finished " + exerciseNo + " " + setNo + " " + isWarmUp + " " + isLastSetForExercise);
            int nextExerciseNo = exerciseNo;
            // index of the set already done in the exercise shown next, -1 when it starts from its first set
            int doneSetNo = -1;
            double weight;
            boolean nextIsWarmUp;
            if (isWarmUp && isLastSetForExercise) {
                // warm-up finished: the first work set of the same exercise comes next
                weight = workout.exerciseList.get(nextExerciseNo).weightsKgList.get(0).doubleValue();
                if (weightUnit.equals("lb")) {
                    weight = workout.exerciseList.get(nextExerciseNo).weightsLbList.get(0).doubleValue();
                }
                nextIsWarmUp = false;
            } else {
                weight = 0.0d;
                if (isWarmUp) {
                    int nextSetNo = setNo + 1;
                    if (nextSetNo >= workout.exerciseList.get(exerciseNo).warmUpReps.size()) {
                        doneSetNo = setNo;
                        nextIsWarmUp = false;
                    } else {
                        weight = workout.exerciseList.get(exerciseNo).warmUpWeightsKg.get(nextSetNo).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(exerciseNo).warmUpWeightsLb.get(nextSetNo).doubleValue();
                        }
                        doneSetNo = setNo;
                        nextIsWarmUp = true;
                    }
                } else if (!isLastSetForExercise) {
                    int nextSetNo = setNo + 1;
                    // Past the end of weightsKg the weight stays 0.0 and is shown as "0 kg".
                    if (nextSetNo < workout.exerciseList.get(exerciseNo).weightsKgList.size()) {
                        weight = workout.exerciseList.get(exerciseNo).weightsKgList.get(nextSetNo).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(exerciseNo).weightsLbList.get(nextSetNo).doubleValue();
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
                    } else if (workout.exerciseList.get(nextExerciseNo).warmUpReps == null || workout.exerciseList.get(nextExerciseNo).warmUpReps.size() <= 0) {
                        weight = workout.exerciseList.get(nextExerciseNo).weightsKgList.get(0).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(nextExerciseNo).weightsLbList.get(0).doubleValue();
                        }
                        nextIsWarmUp = false;
                    } else {
                        weight = workout.exerciseList.get(nextExerciseNo).warmUpWeightsKg.get(0).doubleValue();
                        if (weightUnit.equals("lb")) {
                            weight = workout.exerciseList.get(nextExerciseNo).warmUpWeightsLb.get(0).doubleValue();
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
            Logger2.log("buttonBroadcastReceiver", "Timer finished " + nextExerciseNo + " " + doneSetNo + " " + isWarmUp + " " + isLastSetForExercise);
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
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).warmUpReps.get(doneSetNo + 1)).append("x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).warmUpReps.size()).toString();
            } else if (workout.exerciseList.get(nextExerciseNo).repTypeList.get(doneSetNo + 1).intValue() == 1) {
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).repsList.get(doneSetNo + 1)).append("+x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).repsList.size()).toString();
            } else {
                notificationText = new StringBuilder().append(initials).append(" ").append(workout.exerciseList.get(nextExerciseNo).repsList.get(doneSetNo + 1)).append("x").append(weightString).append(" - set ").append(doneSetNo + 2).append("/").append(workout.exerciseList.get(nextExerciseNo).repsList.size()).toString();
            }
            Logger2.log("buttonBroadcastReceiver", "Timer finished " + nextExerciseNo + " " + doneSetNo + " " + isWarmUp + " " + isLastSetForExercise);
            Intent buttonActionReceiver = new Intent("ActionButtons");
            // Restricting the broadcast to this package keeps other apps from receiving it.
            buttonActionReceiver.setPackage(getApplicationContext().getPackageName());
            // setNo is the 0-based index of the set to do next, matching the set shown in the
            // text.
            buttonActionReceiver.putExtra("setNo", doneSetNo + 1);
            buttonActionReceiver.putExtra("exerciseNo", nextExerciseNo);
            buttonActionReceiver.putExtra("isWarmUp", nextIsWarmUp);
            Logger2.log("buttonBroadcastReceiver", "Puttin setNo and exerciseNo " + nextExerciseNo + " " + (doneSetNo + 1) + " " + nextIsWarmUp);
            buttonActionReceiver.putExtra("notificationId", 666);
            buttonActionReceiver.putExtra("myAction", 1);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
            // extras, so Done always carries the latest set. Android 12 and later require a
            // mutability flag.
            PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(this, 0, buttonActionReceiver, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intent notificationIntent = new Intent(this, WorkoutViewNew.class);
            notificationIntent.setPackage(getApplicationContext().getPackageName());
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            int color = ContextCompat.getColor(getApplicationContext(), 2131100563);
            notificationBuilder = new NotificationCompat.Builder(this, "M_CH_ID");
            notificationBuilder.setSmallIcon(2131231147);
            notificationBuilder.setContentTitle(notificationText);
            notificationBuilder.setContentText(exerciseName2);
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setColor(color);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.addAction(2131231027, "Done", buttonPendingIntent);
            // Failed does not broadcast; it opens this screen.
            notificationBuilder.addAction(2131231062, "Failed", contentIntent);
            // Notification channels exist only from API 26, so CHANNEL_ID is assigned only there.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder.setChannelId(CHANNEL_ID);
            }
            showWorkoutNotification();
        }
    }
}
