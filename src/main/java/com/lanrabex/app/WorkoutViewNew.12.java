package com.lanrabex.app;

import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import helpers.StringHelper;
import interfaces.ItemSelectListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import logging.Logger2;
import prefs.PreferenceUtils;

/**
 * Workout screen. The per-exercise view lists share one index with workout.exerciseList. repViews
 * holds, for each exercise, an inner list with one AutoResizeTextView per set.
 */
public class WorkoutViewNew extends ThemedActivity implements View.OnClickListener, ItemSelectListener {
    public TextView headerView;
    public CallbackToken callbackToken;
    public WorkoutActionReceiver broadcastReceiver;
    /**
     * Holds the last two characters of a weight text, such as "kg" or "lb". It keeps its value
     * between calls, so branches that do not reassign it use the unit from an earlier call.
     */
    public String weightSuffix;
    public ArrayList repViews;
    public ArrayList weightTextViews;
    public ArrayList nextWeightTexts;
    public WorkoutDatabase workoutDatabase;
    public ArrayList checkViews;
    public ArrayList doneButtons;
    public ArrayList intensityContainers;
    public ArrayList exerciseCollapseIcons;
    public ArrayList notePanels;
    public WorkoutProgram workout;
    public RestTimer restTimer;
    /**
     * Created lazily the first time an exercise is collapsed after completion.
     */
    public Handler collapseHandler;
    public RelativeLayout headerLayout;
    public long countUpStartTime = -1L;
    public int activeExerciseIndex = 0;
    public int activeSetIndex = 0;
    public boolean isTimerPaused = false;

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
            headerView.setVisibility(8);
        } else {
            headerView.setVisibility(0);
        }
        Logger2.debug("buttonBroadcastReceiver", exerciseIndex + " " + setIndex);
        // These resets run before the guards below, so the rest timer, alarms and notifications
        // are cleared even when the call returns early.
        restTimer.reset();
        ((TextView) nextWeightTexts.get(exerciseIndex)).setText("");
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
                if (index >= this.workout.exerciseList.get(exerciseIndex).targetReps.size()) {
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
                restTimer.reset();
                // After the final set, the timer restarts from 120 regardless of the
                // rest-after-exercise preference.
                restTimer.start(120);
                // This runs only for the last exercise in the list.
                if (exerciseIndex == this.workout.exerciseList.size() - 1) {
                    headerView.setText(2131951684);
                }
                // Targets are summed over every set, but reps only over sets not tagged not-done.
                // Rep text that fails to parse counts as 0. Example: targets 5+5+5 = 15 and
                // entered 5+5+4 = 14 take the failure branch.
                int targetTotal = 0;
                int doneTotal = 0;
                for (int set = 0; set < this.workout.exerciseList.get(exerciseIndex).targetReps.size(); set++) {
                    targetTotal = this.workout.exerciseList.get(exerciseIndex).targetReps.get(set).intValue()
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
                if (targetTotal > doneTotal && this.workout.exerciseList.get(exerciseIndex).progressionType != 7
                        && this.workout.exerciseList.get(exerciseIndex).progressionType != 10) {
                    if (this.workout.exerciseList.get(exerciseIndex).progressionType == 13) {
                        // The weight text must end in a space and a two-letter unit. For "62,5
                        // kg", the number part "62,5" becomes "62.5" and parses to 62.5, and the
                        // suffix is "kg". A decimal comma is accepted this way.
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightSuffix = weightText.substring(weightText.length() - 2, weightText.length());
                        // Only stages 0, 1 and 2 have a message. Any other stage leaves the
                        // next-weight text empty, as cleared above.
                        if (this.workout.exerciseList.get(exerciseIndex).stage == 0) {
                            TextHelper.setText(this, 2131952185, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).stage == 1) {
                            TextHelper.setText(this, 2131952186, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).stage == 2) {
                            TextHelper.setText(this, 2131952187, (TextView) nextWeightTexts.get(exerciseIndex));
                        }
                    } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 14) {
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightSuffix = weightText.substring(weightText.length() - 2, weightText.length());
                        if (this.workout.exerciseList.get(exerciseIndex).stage == 0) {
                            TextHelper.setText(this, 2131952188, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).stage == 1) {
                            TextHelper.setText(this, 2131952189, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).stage == 2) {
                            TextHelper.setText(this, 2131952190, (TextView) nextWeightTexts.get(exerciseIndex));
                        }
                    } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 15) {
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        Logger2.debug("Hi man", weightText + " "
                                + Double.parseDouble(weightText.substring(0, weightText.length() - 3).replace(',', '.')));
                        weightSuffix = weightText.substring(weightText.length() - 2, weightText.length());
                        TextHelper.setText(this, 2131952191, (TextView) nextWeightTexts.get(exerciseIndex));
                    } else if (this.workout.exerciseList.get(exerciseIndex).progressionType != 0
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 3
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 5) {
                        if (this.workout.exerciseList.get(exerciseIndex).progressionType == 1) {
                            TextHelper.setText(this, 2131952193, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 2
                                || this.workout.exerciseList.get(exerciseIndex).progressionType == 6) {
                            TextHelper.setText(this, 2131952184, (TextView) nextWeightTexts.get(exerciseIndex));
                        }
                    } else {
                        // For types 0, 3 and 5 the generic failure text is written first. It is
                        // replaced only when the exercise is on its last stage.
                        String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                        double currentWeight = Double.parseDouble(
                                weightText.substring(0, weightText.length() - 3).replace(',', '.'));
                        Logger2.debug("Hi man", weightText + " " + currentWeight);
                        weightSuffix = weightText.substring(weightText.length() - 2, weightText.length());
                        TextHelper.setText(this, 2131952191, (TextView) nextWeightTexts.get(exerciseIndex));
                        // A deload applies only on the last stage, that is stage == stageCount -
                        // 1. Earlier stages keep the generic failure text.
                        if (this.workout.exerciseList.get(exerciseIndex).stage
                                == this.workout.exerciseList.get(exerciseIndex).stageCount - 1) {
                            // Example: deloadPercent 10 gives a factor of 0.9, so 100 kg deloads
                            // to 90 before roundWeight applies the exercise's rounding.
                            double deloadFactor = (100 - this.workout.exerciseList.get(exerciseIndex).deloadPercent)
                                    / 100.0;
                            WorkoutDatabase database = this.workoutDatabase;
                            long exerciseId = this.workout.exerciseList.get(exerciseIndex).exerciseId;
                            double deloadedWeight = deloadFactor * currentWeight;
                            double newWeight = database.roundWeight(exerciseId, deloadedWeight,
                                    WorkoutView.getPrefInt(this, 0, "weightunits"));
                            if (weightSuffix.equals("lb")) {
                                newWeight = this.workoutDatabase.roundWeight(
                                        this.workout.exerciseList.get(exerciseIndex).exerciseId, deloadedWeight,
                                        WorkoutView.getPrefInt(this, 0, "weightunits"));
                            }
                            // Type 5 ignores the rounded deload value. It asks the database for
                            // per-set weights with increment 0.0 and the deload flag set.
                            if (this.workout.exerciseList.get(exerciseIndex).progressionType == 5) {
                                WorkoutDatabase database1 = this.workoutDatabase;
                                long id = this.workout.exerciseList.get(exerciseIndex).exerciseId;
                                WorkoutProgram program = this.workout;
                                Pair pair = database1.getNextWeights(exerciseIndex, id, program.workoutId, 0.0, true,
                                        program.exerciseList.get(exerciseIndex).deloadPercent, false);
                                // A null result falls back to the fixed message.
                                if (pair == null) {
                                    TextHelper.setText(this, 2131951874, (TextView) nextWeightTexts.get(exerciseIndex));
                                } else {
                                    // first holds the weights, and second is passed with them to
                                    // formatWeights. A single weight is shown inline. Several
                                    // weights go through formatWeights.
                                    ArrayList first = (ArrayList) pair.first;
                                    ArrayList second = (ArrayList) pair.second;
                                    if (this.workout.exerciseList.get(exerciseIndex).stageCount > 1) {
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            // Whole numbers print without decimals, so 100.0 shows
                                            // as "100". 102.5 goes through appendWeight. A
                                            // negative value gives a negative remainder and also
                                            // goes through appendWeight.
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) nextWeightTexts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131952196)
                                                        + this.workout.exerciseList.get(exerciseIndex).stageCount
                                                        + getResources().getString(2131952194)
                                                        + (int) doubleValue + " " + weightSuffix
                                                        + getResources().getString(2131952199)));
                                            } else {
                                                TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131952196));
                                                builder.append(this.workout.exerciseList.get(exerciseIndex).stageCount);
                                                builder.append(getResources().getString(2131952194));
                                                TextHelper.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                        .append(getResources().getString(2131952199)).toString()));
                                            }
                                        } else {
                                            ((TextView) nextWeightTexts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131952196)
                                                    + this.workout.exerciseList.get(exerciseIndex).stageCount
                                                    + getResources().getString(2131952195)
                                                    + formatWeights(first, second)));
                                        }
                                    } else if (first.size() == 1) {
                                        ((TextView) nextWeightTexts.get(exerciseIndex))
                                                .setText(Html.fromHtml(getResources().getString(2131952197) + " "
                                                + first.get(0) + " " + weightSuffix
                                                + getResources().getString(2131952199)));
                                    } else {
                                        ((TextView) nextWeightTexts.get(exerciseIndex))
                                                .setText(Html.fromHtml(getResources().getString(2131952198) + " "
                                                + formatWeights(first, second)));
                                    }
                                }
                            } else {
                                String weightString;
                                // There is no lower bound on the remainder here, so any value with
                                // a remainder below 0.0001 prints as an int. Example: 90.0 prints
                                // as "90 kg".
                                if (newWeight % 1.0 < 0.0001) {
                                    weightString = StringHelper.concat(
                                            new StringBuilder().append((int) newWeight).append(" "), weightSuffix, "");
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    TextHelper.appendWeight(newWeight, builder, " ");
                                    weightString = StringHelper.concat(builder, weightSuffix, "");
                                }
                                // With more than one stage the message includes stageCount.
                                // Otherwise a shorter wording is used.
                                if (this.workout.exerciseList.get(exerciseIndex).stageCount > 1) {
                                    ((TextView) nextWeightTexts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131952196)
                                            + this.workout.exerciseList.get(exerciseIndex).stageCount
                                            + getResources().getString(2131952194) + weightString
                                            + getResources().getString(2131952199)));
                                } else {
                                    ((TextView) nextWeightTexts.get(exerciseIndex))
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
                    this.workout.exerciseList.get(exerciseIndex).failed = 1;
                } else {
                    // This branch covers a successful exercise, and also types 7 and 10 whatever
                    // the rep totals.
                    String weightText = ((TextView) weightTextViews.get(exerciseIndex)).getText().toString();
                    double currentWeight = Double.parseDouble(
                            weightText.substring(0, weightText.length() - 3).replace(',', '.'));
                    // weightSuffix is assigned inside this expression before the comparison. Every
                    // later read in this branch depends on that. Any suffix other than "kg"
                    // selects the lb increment.
                    double increment = (weightSuffix = weightText.substring(weightText.length() - 2,
                            weightText.length())).equals("kg")
                            ? this.workout.exerciseList.get(exerciseIndex).kgIncrement
                            : this.workout.exerciseList.get(exerciseIndex).lbIncrement;
                    // Types 0, 3, 13, 14 and 15 use the local increment rules further down. All
                    // other types are handled here.
                    if (this.workout.exerciseList.get(exerciseIndex).progressionType != 0
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 3
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 13
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 14
                            && this.workout.exerciseList.get(exerciseIndex).progressionType != 15) {
                        // Types 1, 2 and 6 only get the fixed message.
                        if (this.workout.exerciseList.get(exerciseIndex).progressionType != 1
                                && this.workout.exerciseList.get(exerciseIndex).progressionType != 2
                                && this.workout.exerciseList.get(exerciseIndex).progressionType != 6) {
                            if (this.workout.exerciseList.get(exerciseIndex).progressionType == 5) {
                                int reps;
                                try {
                                    // Type 5 judges progress by the reps of the last target set
                                    // only.
                                    reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews
                                            .get(exerciseIndex))
                                            .get(this.workout.exerciseList.get(exerciseIndex).targetReps.size() - 1))
                                            .getText().toString());
                                } catch (Exception e) {
                                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ",
                                            "WorkoutViewNew");
                                    reps = 0;
                                }
                                // A repThreshold of 0 never triggers the threshold variant.
                                // Reaching the threshold passes true as the last argument to
                                // getNextWeights.
                                if (reps >= this.workout.exerciseList.get(exerciseIndex).repThreshold
                                        && this.workout.exerciseList.get(exerciseIndex).repThreshold != 0
                                        && this.workout.exerciseList.get(exerciseIndex).progressionType == 5) {
                                    Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                            this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                            this.workout.workoutId, increment, false, 0, true);
                                    if (pair == null) {
                                        TextHelper.setText(this, 2131951874,
                                                (TextView) nextWeightTexts.get(exerciseIndex));
                                    } else {
                                        ArrayList first = (ArrayList) pair.first;
                                        ArrayList second = (ArrayList) pair.second;
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) nextWeightTexts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131951884)
                                                        + " " + this.workout.exerciseList.get(exerciseIndex).repThreshold
                                                        + getResources().getString(2131951887) + (int) doubleValue
                                                        + " " + weightSuffix + getResources().getString(2131951890)));
                                            } else {
                                                TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951884));
                                                builder.append(" ");
                                                builder.append(this.workout.exerciseList.get(exerciseIndex).repThreshold);
                                                builder.append(getResources().getString(2131951887));
                                                TextHelper.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                        .append(getResources().getString(2131951890)).toString()));
                                            }
                                        } else {
                                            ((TextView) nextWeightTexts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131951884) + " "
                                                    + this.workout.exerciseList.get(exerciseIndex).repThreshold
                                                    + getResources().getString(2131951888)
                                                    + formatWeights(first, second)));
                                        }
                                    }
                                } else {
                                    Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                            this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                            this.workout.workoutId, increment, false, 0, false);
                                    if (pair == null) {
                                        TextHelper.setText(this, 2131951874,
                                                (TextView) nextWeightTexts.get(exerciseIndex));
                                    } else {
                                        ArrayList first = (ArrayList) pair.first;
                                        ArrayList second = (ArrayList) pair.second;
                                        if (first.size() == 1) {
                                            double doubleValue = (Double) first.get(0);
                                            double fraction = doubleValue % 1.0;
                                            if (fraction < 0.0001 && fraction >= 0.0) {
                                                ((TextView) nextWeightTexts.get(exerciseIndex))
                                                        .setText(Html.fromHtml(getResources().getString(2131951878)
                                                        + " " + (int) doubleValue + " " + weightSuffix
                                                        + getResources().getString(2131951886)));
                                            } else {
                                                TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951878));
                                                builder.append(" ");
                                                TextHelper.appendWeight(doubleValue, builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                        .append(getResources().getString(2131951886)).toString()));
                                            }
                                        } else {
                                            ((TextView) nextWeightTexts.get(exerciseIndex))
                                                    .setText(Html.fromHtml(getResources().getString(2131951879)
                                                    + formatWeights(first, second)));
                                        }
                                    }
                                }
                            } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 10) {
                                TextHelper.setText(this, 2131951874, (TextView) nextWeightTexts.get(exerciseIndex));
                            } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 7
                                    || this.workout.exerciseList.get(exerciseIndex).progressionType == 9
                                    || this.workout.exerciseList.get(exerciseIndex).progressionType == 8) {
                                // Only type 7 with a repRangeRule uses the rep-range table. Types
                                // 8 and 9, and type 7 without a rule, get the fixed message.
                                if (this.workout.exerciseList.get(exerciseIndex).repRangeRule != null
                                        && this.workout.exerciseList.get(exerciseIndex).progressionType != 8
                                        && this.workout.exerciseList.get(exerciseIndex).progressionType != 9) {
                                    int reps;
                                    try {
                                        // The reps come from the set chosen by
                                        // repRangeRule.setIndex, not from the last set.
                                        reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews
                                                .get(exerciseIndex))
                                                .get(this.workout.exerciseList.get(exerciseIndex).repRangeRule.setIndex))
                                                .getText().toString());
                                    } catch (Exception e) {
                                        com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ",
                                                "WorkoutViewNew");
                                        reps = 0;
                                    }
                                    if (this.workout.exerciseList.get(exerciseIndex).repRangeRule != null) {
                                        int[] repThresholds =
                                                this.workout.exerciseList.get(exerciseIndex).repRangeRule.repThresholds;
                                    }
                                    double rangeIncrement;
                                    // The thresholds must be ascending, and each increments array
                                    // needs three entries. Example: with thresholds {8, 10, 12}, 7
                                    // reps gives 0, 9 gives increment [0], 11 gives [1], and 12 or
                                    // more gives [2].
                                    if (reps < this.workout.exerciseList.get(exerciseIndex).repRangeRule.repThresholds[0]) {
                                        rangeIncrement = 0.0;
                                    } else if (reps < this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                            .repThresholds[1]) {
                                        rangeIncrement = weightSuffix.equals("kg")
                                                ? this.workout.exerciseList.get(exerciseIndex).repRangeRule.kgIncrements[0]
                                                : this.workout.exerciseList.get(exerciseIndex).repRangeRule.lbIncrements[0];
                                    } else if (reps < this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                            .repThresholds[2]) {
                                        if (weightSuffix.equals("kg")) {
                                            rangeIncrement = this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                                    .kgIncrements[1];
                                        } else {
                                            rangeIncrement = this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                                    .lbIncrements[1];
                                        }
                                    } else if (weightSuffix.equals("kg")) {
                                        rangeIncrement = this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                                .kgIncrements[2];
                                    } else {
                                        rangeIncrement = this.workout.exerciseList.get(exerciseIndex).repRangeRule
                                                .lbIncrements[2];
                                    }
                                    // An increment of zero or less, within floating-point noise,
                                    // means no weight change. In that case the database is not
                                    // queried.
                                    if (rangeIncrement <= 1e-15) {
                                        TextHelper.setText(this, 2131952354,
                                                (TextView) nextWeightTexts.get(exerciseIndex));
                                    } else {
                                        Pair pair = this.workoutDatabase.getNextWeights(exerciseIndex,
                                                this.workout.exerciseList.get(exerciseIndex).exerciseId,
                                                this.workout.workoutId, rangeIncrement, false, 0, false);
                                        if (pair == null) {
                                            TextHelper.setText(this, 2131951874,
                                                    (TextView) nextWeightTexts.get(exerciseIndex));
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
                                                    TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                    StringBuilder builder = new StringBuilder();
                                                    builder.append(getResources().getString(2131951885));
                                                    // The message repeats the reps that were read and
                                                    // the set index they came from.
                                                    builder.append(reps);
                                                    builder.append(getResources().getString(2131951889));
                                                    builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                            .repRangeRule.setIndex);
                                                    builder.append(getResources().getString(2131951891));
                                                    com.google.android.material.datepicker.f_2.B(format,
                                                            rangeIncrement, builder, " ");
                                                    view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                            .append(getResources().getString(2131951892)).append(" ")
                                                            .append((int) doubleValue).append(" ").append(weightSuffix)
                                                            .append(getResources().getString(2131951894)).toString()));
                                                } else {
                                                    TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                    StringBuilder builder = new StringBuilder();
                                                    builder.append(getResources().getString(2131951885));
                                                    builder.append(reps);
                                                    builder.append(getResources().getString(2131951889));
                                                    builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                            .repRangeRule.setIndex);
                                                    builder.append(getResources().getString(2131951891));
                                                    com.google.android.material.datepicker.f_2.B(format,
                                                            rangeIncrement, builder, " ");
                                                    builder.append(weightSuffix);
                                                    builder.append(getResources().getString(2131951892));
                                                    builder.append(" ");
                                                    TextHelper.appendWeight(doubleValue, builder, " ");
                                                    view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                            .append(getResources().getString(2131951894)).toString()));
                                                }
                                            } else {
                                                TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                                StringBuilder builder = new StringBuilder();
                                                builder.append(getResources().getString(2131951885));
                                                builder.append(reps);
                                                builder.append(getResources().getString(2131951889));
                                                builder.append(this.workout.exerciseList.get(exerciseIndex)
                                                        .repRangeRule.setIndex);
                                                builder.append(getResources().getString(2131951891));
                                                com.google.android.material.datepicker.f_2.B(format, rangeIncrement,
                                                        builder, " ");
                                                view.setText(Html.fromHtml(builder.append(weightSuffix)
                                                        .append(getResources().getString(2131951893))
                                                        .append(formatWeights(first, second)).toString()));
                                            }
                                        }
                                    }
                                } else {
                                    // This covers types 8 and 9, and type 7 without a
                                    // repRangeRule.
                                    TextHelper.setText(this, 2131951874, (TextView) nextWeightTexts.get(exerciseIndex));
                                }
                            }
                        } else {
                            // Types 1, 2 and 6 only get the fixed message.
                            TextHelper.setText(this, 2131951874, (TextView) nextWeightTexts.get(exerciseIndex));
                        }
                    } else {
                        // Types 0, 3, 13, 14 and 15 use the reps of the last target set. A parse
                        // failure counts as 0.
                        int reps;
                        try {
                            reps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) this.repViews.get(exerciseIndex))
                                    .get(this.workout.exerciseList.get(exerciseIndex).targetReps.size() - 1))
                                    .getText().toString());
                        } catch (Exception e) {
                            Logger2.info("WorkoutViewNew", e.getMessage() + " ");
                            reps = 0;
                        }
                        // progressionNote must not be null here. A type 0 exercise with a
                        // non-empty note shows the fixed message instead of a computed weight.
                        if (this.workout.exerciseList.get(exerciseIndex).progressionType == 0
                                && !this.workout.exerciseList.get(exerciseIndex).progressionNote.equals("")) {
                            TextHelper.setText(this, 2131951874, (TextView) nextWeightTexts.get(exerciseIndex));
                        } else if (this.workout.exerciseList.get(exerciseIndex).progressionType == 15) {
                            // For type 15 the weight rises by one increment only at 25 reps or
                            // more. Below that a separate message is shown.
                            if (reps >= 25) {
                                if (increment % 1.0 + currentWeight < 0.0001) {
                                    ((TextView) nextWeightTexts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131951881) + reps
                                            + "  " + getResources().getString(2131951883) + " "
                                            + (int) (currentWeight + increment) + " " + weightSuffix
                                            + getResources().getString(2131951886)));
                                } else {
                                    TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(getResources().getString(2131951881));
                                    builder.append(reps);
                                    builder.append("  ");
                                    builder.append(getResources().getString(2131951883));
                                    builder.append(" ");
                                    TextHelper.appendWeight(currentWeight + increment, builder, " ");
                                    view.setText(Html.fromHtml(builder.append(weightSuffix)
                                            .append(getResources().getString(2131951886)).toString()));
                                }
                            } else {
                                TextHelper.setText(this, 2131951876, (TextView) nextWeightTexts.get(exerciseIndex));
                            }
                        } else if (this.workout.exerciseList.get(exerciseIndex).repThreshold != 0) {
                            // Reaching repThreshold doubles the step. Example: 100 with an
                            // increment of 2.5 suggests 105 instead of 102.5. A repThreshold of 0
                            // always uses a single step.
                            if (reps >= this.workout.exerciseList.get(exerciseIndex).repThreshold) {
                                double doubleIncrement = increment * 2.0;
                                if (doubleIncrement % 1.0 + currentWeight < 0.0001) {
                                    ((TextView) nextWeightTexts.get(exerciseIndex))
                                            .setText(Html.fromHtml(getResources().getString(2131951881) + reps
                                            + "  " + getResources().getString(2131951882) + " "
                                            + (int) (currentWeight + doubleIncrement) + " " + weightSuffix
                                            + getResources().getString(2131951886)));
                                } else {
                                    TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(getResources().getString(2131951881));
                                    builder.append(reps);
                                    builder.append("  ");
                                    builder.append(getResources().getString(2131951882));
                                    builder.append(" ");
                                    TextHelper.appendWeight(currentWeight + doubleIncrement, builder, " ");
                                    view.setText(Html.fromHtml(builder.append(weightSuffix)
                                            .append(getResources().getString(2131951886)).toString()));
                                }
                            } else if (increment % 1.0 + currentWeight < 0.0001) {
                                ((TextView) nextWeightTexts.get(exerciseIndex))
                                        .setText(Html.fromHtml(getResources().getString(2131951878) + " "
                                        + (int) (currentWeight + increment) + " " + weightSuffix
                                        + getResources().getString(2131951886)));
                            } else {
                                TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                                StringBuilder builder = new StringBuilder();
                                builder.append(getResources().getString(2131951878));
                                builder.append(" ");
                                TextHelper.appendWeight(currentWeight + increment, builder, " ");
                                view.setText(Html.fromHtml(builder.append(weightSuffix)
                                        .append(getResources().getString(2131951886)).toString()));
                            }
                        } else if (increment % 1.0 + currentWeight < 0.0001) {
                            ((TextView) nextWeightTexts.get(exerciseIndex))
                                    .setText(Html.fromHtml(getResources().getString(2131951878) + " "
                                    + (int) (currentWeight + increment) + " " + weightSuffix
                                    + getResources().getString(2131951886)));
                        } else {
                            TextView view = (TextView) nextWeightTexts.get(exerciseIndex);
                            StringBuilder builder = new StringBuilder();
                            builder.append(getResources().getString(2131951878));
                            builder.append(" ");
                            TextHelper.appendWeight(currentWeight + increment, builder, " ");
                            view.setText(Html.fromHtml(builder.append(weightSuffix)
                                    .append(getResources().getString(2131951886)).toString()));
                        }
                    }
                    // On this branch the failed flag is cleared.
                    this.workout.exerciseList.get(exerciseIndex).failed = 0;
                    cancelAllNotifications();
                }
                // The workout is complete only when no set of any exercise is tagged not-done. The
                // break leaves only the inner loop, which does not change the result. This assumes
                // repViews has an entry for every exercise.
                boolean workoutComplete = true;
                for (int exercise = 0; exercise < this.workout.exerciseList.size(); exercise++) {
                    for (int set = 0; set < this.workout.exerciseList.get(exercise).targetReps.size(); set++) {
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
                        headerView.setText(Html.fromHtml(message));
                        // The same message is shown in the header and passed to the timer.
                        // allSetsDone tells the timer that the exercise just finished.
                        startRestTimer(message, restAfterExercise, exerciseIndex, setIndex, false, allSetsDone);
                    } else {
                        cancelAllNotifications();
                        showNextSetMessage(getString(2131952583), exerciseIndex, setIndex, allSetsDone);
                        headerView.setText(getString(2131952583));
                    }
                }
                // Pending callbacks posted with callbackToken are removed before a new collapse is
                // scheduled. The exercise collapses 2000 ms later.
                if (getSettingFlag(this, "collapse_exercise_on_comp")) {
                    Handler collapseHandler = this.collapseHandler;
                    if (collapseHandler == null) {
                        this.collapseHandler = new Handler();
                    } else {
                        collapseHandler.removeCallbacksAndMessages(callbackToken);
                    }
                    CollapseExerciseRunnable collapseRunnable = new CollapseExerciseRunnable(this, exerciseIndex);
                    this.collapseHandler.postDelayed(collapseRunnable, 2000L);
                }
            } else {
                // If a next set exists, its weight is shown. After the last listed weight, the
                // current set's weight is shown again. Example: with 3 weights and setIndex 2,
                // nextSet 3 is out of range and set 2's weight is used. The bound comes from
                // kgWeights even when lb weights are read.
                int nextSet = setIndex + 1;
                showSetWeight(nextSet < this.workout.exerciseList.get(exerciseIndex).kgWeights.size()
                        ? weightSuffix.equals("kg")
                        ? this.workout.exerciseList.get(exerciseIndex).kgWeights.get(nextSet).doubleValue()
                        : this.workout.exerciseList.get(exerciseIndex).lbWeights.get(nextSet).doubleValue()
                        : weightSuffix.equals("kg")
                        ? this.workout.exerciseList.get(exerciseIndex).kgWeights.get(setIndex).doubleValue()
                        : this.workout.exerciseList.get(exerciseIndex).lbWeights.get(setIndex).doubleValue(),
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
                if (reps >= this.workout.exerciseList.get(exerciseIndex).targetReps.get(setIndex).intValue()) {
                    onSetSucceeded(exerciseIndex, setIndex, allSetsDone);
                } else {
                    onSetFailed(exerciseIndex, setIndex, allSetsDone);
                }
            }
        } else {
            // The tapped set's tag is not the done tag, so the set is being cleared.
            onSetCleared(exerciseIndex, setIndex);
        }
        // The header is updated on every path except the early returns above.
        updateSetProgressHeader(exerciseIndex);
    }
}
