package com.lanrabex.app;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.wefika.flowlayout.FlowLayout;
import java.util.ArrayList;
import listeners.ItemSelectListener;
import logging.DebugLog;
import prefs.PreferenceUtils;
import util.StringUtil;

/**
 * Workout screen. It restores a saved session from single-value rows and removes exercises and
 * sets while keeping those rows' indices in step.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, ItemSelectListener {

    public boolean isReady;
    public LinearLayout exerciseContainer;
    public String weightUnit;

    public long startTime = 0L;
    public long elapsedMillis = 0L;
    public long lastTickMillis = 0L;
    public Chronometer workoutTimer;
    public Chronometer restTimer;

    public RestTimerView restTimerView;
    public RelativeLayout headerLayout;
    public SoundPool soundPool;
    public WorkoutDatabase workoutDatabase;

    public int completedSets = 0;
    public int activeExerciseIndex = 0;

    public boolean timerRunning = false;
    public ImageButton actionButton;

    public WorkoutProgram workout;

    /**
     * These lists are parallel and indexed by exercise position. repViews, altRepViews, kgLabels,
     * altRpeViews, doneButtons2 and completedIconViews hold a nested list per exercise, indexed by
     * set.
     */
    public ArrayList repsList;
    public ArrayList repViews;
    public ArrayList highlightViews;
    public ArrayList altRepViews;
    public ArrayList altRpeViews;
    public ArrayList completedViews;
    public ArrayList completedIconViews;

    public ArrayList weightViews;
    public ArrayList weightTextViews;
    public ArrayList durationViews;

    public ArrayList amrapViews;
    public ArrayList headerViews;

    public ArrayList incrementKgList;
    public ArrayList incrementLbList;

    public ArrayList failureCounts;

    public ArrayList detailLayouts;

    public ArrayList lockViews;
    public ArrayList expandedFlags;

    public ArrayList dividerViews;
    public ArrayList exerciseNameViews;

    public ArrayList doneButtons;
    public ArrayList doneButtons2;
    public ArrayList collapseButtons;
    public ArrayList collapsiblePanels;

    public ArrayList kgLabels;


    public LinearLayout exerciseContainer2;
    public TextView headerView;
    public TextView totalWeightView;

    /**
     * Rebuilds the screen from savedworkout. Each row carries one value keyed by type, with index1
     * as the exercise position and index2 as the set position.
     */
    public final void restoreWorkoutState() {
        WorkoutDatabase database = this.workoutDatabase;
        database.openDatabase();
        // Rows are applied in ascending type order. Per-set weights (18 to 21) and the counters
        // (31) are therefore in place before completed sets are replayed (36), and type 38 always
        // comes before 39.
        Cursor restoredWorkout = database.db.rawQuery("SELECT * FROM savedworkout ORDER BY type", null);
        // A null cursor is treated like an empty session.
        if (restoredWorkout == null) {
            showExercisesOnStart();
            return;
        }
        DebugLog.log("HEYLOOO", " V:  " + workoutDatabase.getWorkoutChecks());
        // Restoring happens only when there are rows, and not when there is exactly one row while
        // getWorkoutChecks() is true. That case falls through to the start-of-workout layout
        // instead.
        if (restoredWorkout.getCount() != 0 && (restoredWorkout.getCount() != 1 || !workoutDatabase.getWorkoutChecks())) {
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
                DebugLog.log("resumingWorkout", type + " " + index1 + " " + index2 + " " + intValue + " " + doubleValue + " " + stringValue);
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
                                DebugLog.log("resumingWorkout", "Inside if lb" + doubleValue);

                            } else {
                                ((TextView) weightViews.get(index1)).setText(HomeFragment.formatTwoDecimals(doubleValue) + " " + weightUnit);
                                DebugLog.log("resumingWorkout", "Inside else lb" + doubleValue);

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
                                totalWeightView.setText((int) doubleValue + " " + WorkoutDatabase.getWeightUnit());
                            } else {
                                totalWeightView.setText(HomeFragment.formatTwoDecimals(doubleValue) + " " + WorkoutDatabase.getWeightUnit());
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
                            workout.exerciseList.get(index1).weightsKg.set(index2, doubleValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 19:
                        try {
                            workout.exerciseList.get(index1).weightsLb.set(index2, doubleValue);
                        } catch (Exception e) {
                        }
                        break;
                    case 20:
                        try {
                            if (workout.exerciseList.get(index1).warmUpWeights != null && index2 < workout.exerciseList.get(index1).warmUpWeights.size()) {
                                workout.exerciseList.get(index1).warmUpWeights.set(index2, (doubleValue));
                            }
                        } catch (Exception e) {
                        }
                        break;

                    case 21:
                        try {
                            if (workout.exerciseList.get(index1).warmUpWeightsLb != null && index2 < workout.exerciseList.get(index1).warmUpWeights.size()) {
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
                                DebugLog.log("showPaused", "Here");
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

                        DebugLog.log("EXERCISE_MINIMIZED", intValue + " " + index1);
                        if (intValue == 0) {
                            try {
                                hideExercise(index1);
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
                            DebugLog.log("resumingWorkout", "inside  Suerpset 1");
                            lastTickMillis = intValue;
                            DebugLog.log("resumingWorkout", "inside  Suerpset 1");

                            restTimer.setBase(lastTickMillis);
                            DebugLog.log("resumingWorkout", "inside  Suerpset 1");

                            restTimer.start();

                            DebugLog.log("resumingWorkout", "inside  Suerpset 1");

                            // A doubleValue of 0 shows the exercise container, and any other value
                            // hides it.
                            if (doubleValue == 0) {
                                DebugLog.log("resumingWorkout", "inside if Suerpset");

                                exerciseContainer.setVisibility(View.VISIBLE);
                            } else {
                                DebugLog.log("resumingWorkout", "inside else Suerpset");

                                exerciseContainer.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            DebugLog.info("resumingWorkout", e.toString() + e.getLocalizedMessage());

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
                                markSetCompleted(exercise, set, false, ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)));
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
                                headerView.setVisibility(View.GONE);

                            } else {
                                headerView.setVisibility(View.VISIBLE);
                                headerView.setText(stringValue);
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
                            DebugLog.log("resumingWorkout", "Inside the myChrono" + intValue);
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
                    hideExercise(i);
                }
                break;
            case 2:
                // Show only the first exercise
                for (int i = 1; i < workout.exerciseList.size(); i++) {
                    hideExercise(i);
                }
                break;
        }
    }

    /**
     * The state is saved first, so its rows are written even when the session is cleared just
     * after. Back navigation proceeds in both cases.
     */
    public final void confirmExit() {

        saveWorkoutState();

        boolean checks = workoutDatabase.countPending() != 0;

        if (!checks) {

            Toast.makeText(WorkoutViewNew.this, getString(2131951807), Toast.LENGTH_SHORT).show();
            workoutDatabase.clearSession();

        } else {
            Toast.makeText(WorkoutViewNew.this, getString(2131953129), Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();
    }

    public final void removeExercise(int exerciseIndex, boolean b) {

        // In this method, if the exercise is deleted then we also have to remove all of the stored values from the array which contains the key value pairs, the function interface type
        // (from repetition etc) and also the corresponding views which were created while inflating the UI

        // Let's first remove the saved rows of the exercise and move the rows of the exercises below up by one

        WorkoutDatabase database = this.workoutDatabase;
        database.openDatabase();
        // Removing exercise 1 deletes its rows, and the shift below turns rows at index1 2 and 3
        // into 1 and 2. This keeps them in step with the list removals further down.
        database.db.delete("savedworkout", "index1=" + exerciseIndex, null);
        String shiftQuery = StringHelper.append(exerciseIndex, "Update savedworkout SET index1 = index1-1 WHERE index1 > ");
        com.google.android.material.datepicker.f_2.t(database.db, shiftQuery, null);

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
                    Cursor c = workoutDatabase.querySession(i);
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
                    workoutDatabase.updateWorkoutId(exerciseIndex, insertedId);
                }

            }
        }else {
            long exerciseId = workout.exerciseList.get(exerciseIndex).exerciseId;
            workout.exerciseList.size();
            workoutDatabase.updateWorkoutId(exerciseIndex, workout.workoutId);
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
        WorkoutDatabase database = this.workoutDatabase;
        database.openDatabase();
        // Removing set 1 of exercise 2 deletes row (2,1), and the shift turns rows (2,2) and (2,3)
        // into (2,1) and (2,2). Rows of other exercises are untouched.
        database.db.delete("savedworkout", StringUtil.joinTwo(exerciseIndex, setOfExercise, "index1=", " AND index2 = "), null);
        // move the saved rows of the following sets up by one
        String shiftQuery = "Update savedworkout SET index2 = index2-1 WHERE index2 > " + setOfExercise + " AND index1=" + exerciseIndex;
        com.google.android.material.datepicker.f_2.t(database.db, shiftQuery, null);


        // Unlike removeExercise, the day loop here runs when workoutId equals -10.
        if (workout.programDayCount != 0 && workout.workoutId == -10) {

            for (int i = workout.currentDay % workout.programDayCount == 0 ? workout.programDayCount : workout.currentDay % workout.programDayCount;
                 i <= workout.dayCount; i += workout.programDayCount) {

                long insertedId;
                Cursor c = workoutDatabase.querySession(i);
                if (c.getCount() == 0) {
                    c.close();
                    continue;
                } else {
                    insertedId = c.getLong(c.getColumnIndexOrThrow("id"));
                }
                c.close();


                workout.exerciseList.get(exerciseIndex).repsList.size();
                workoutDatabase.updateInSetTable(exerciseIndex, exerciseIndex, insertedId);
            }
        }else {
            workout.exerciseList.get(exerciseIndex).repsList.size();
            workoutDatabase.updateInSetTable(exerciseIndex, exerciseIndex, workout.workoutId);
        }
        // The model's per-set lists and the per-set view lists lose the same position, so set
        // indices stay aligned with the saved rows shifted above.
        workout.exerciseList.get(exerciseIndex).repsList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).exerciseNameList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).completedList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).weightsKg.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).weightsLb.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).incrementKgList.remove(setOfExercise);
        workout.exerciseList.get(exerciseIndex).incrementLbList.remove(setOfExercise);
        ((ArrayList) repViews.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) doneButtons2.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) completedIconViews.get(exerciseIndex)).remove(setOfExercise);
        ((ArrayList) kgLabels.get(exerciseIndex)).remove(setOfExercise);

        // The flow layout's children are taken to be in set order, so the child at setOfExercise
        // is this set's view.
        FlowLayout myFlow = (FlowLayout) exerciseContainer2.getChildAt(exerciseIndex).findViewById(R.id.exercise_flow);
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
}
