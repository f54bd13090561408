package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.wefika.flowlayout.FlowLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import layout.FlowLayoutParams;
import listeners.ItemSelectListener;
import logging.Logger2;
import prefs.PreferenceUtils;
import strings.HtmlBuilder;

public class WorkoutViewNew extends ThemedActivity implements View.OnClickListener, ItemSelectListener {
    public PendingIntent restAlarmIntent;
    public PendingIntent secondAlarmIntent;
    public RestTimerView v1;
    public ImageButton actionButton;
    public ArrayList repViews;
    public ArrayList altRepViews;
    public ArrayList weightViews;
    public LinearLayout exerciseContainer2;
    public long startTime = 0L;
    public ArrayList weightTextViews;
    public WorkoutDatabase workoutDatabase;
    public LinearLayout exerciseContainer;
    public ArrayList headerViews;
    public ArrayList exerciseNameViews;
    public ArrayList kgLabels;
    public ArrayList incrementKgList;
    public ArrayList incrementLbList;
    public ArrayList failureCounts;
    public ArrayList expandedFlags;
    public ArrayList repsList;
    public ArrayList amrapViews;
    public ArrayList durationViews;
    public ArrayList completedViews;
    public ArrayList setLabels;
    public ArrayList completedIconViews;
    public ArrayList highlightViews;
    public ArrayList altRpeViews;
    public ArrayList dividerViews;
    public ArrayList doneButtons;
    public ArrayList collapseButtons;
    public RelativeLayout headerLayout;
    public ArrayList collapsiblePanels;
    public ArrayList detailLayouts;
    public ArrayList lockViews;
    public ArrayList doneButtons2;
    /**
     * "#0.0" always prints one decimal: 7.5 gives "7.5" and 8 gives "8.0".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public AlarmManager am;
    public WorkoutProgram workout;

    /**
     * Holds the failure rest time in seconds, set in showFailedRestTimer.
     */
    public int complete = 0;
    public String weightUnit;
    public int activeExerciseIndex = 0;
    public TextView elapsedTimeText;
    public SoundPool soundPool;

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
        FlowLayoutParams lp = new FlowLayoutParams(-1, -1);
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
            showSetWeight(workingWeight, currentExercisePos, false, false);
            double warmupWeight = 0;
            if (exercise.warmUpWeightsKg != null && exercise.warmUpWeightsKg.size() > 0) {
                warmupWeight = exercise.warmUpWeightsKg.get(0);
                showSetWeight(warmupWeight, currentExercisePos, true, false);
            }
        } else {
            double workingWeight = exercise.weightsLbList.get(0);
            showSetWeight(workingWeight, currentExercisePos, false, false);
            double warmupWeight = 0;
            if (exercise.warmUpWeightsLb != null && exercise.warmUpWeightsLb.size() > 0) {
                warmupWeight = exercise.warmUpWeightsLb.get(0);
                showSetWeight(warmupWeight, currentExercisePos, true, false);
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
                lp = new FlowLayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT);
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
                repCountTextView.setTag(backgroundResId);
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
                if (getSettingFlag(this, "percentage_info")) {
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
            lp = new FlowLayoutParams((int) (screenWidth / 5.7), ViewGroup.LayoutParams.WRAP_CONTENT);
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
            repCountTextView.setTag(backgroundResId);
            String reps;
            // Rep type 1 marks an AMRAP set
            if (exercise.repTypeList.get(k) == 1) {
                reps = exercise.repsList.get(k) + "+";
            } else reps = String.valueOf(exercise.repsList.get(k));
            repCountTextView.setText(reps);
            repCountTextView.setTextColor(getResources().getColor(R.color.h1));
            if (getSettingFlag(this, "percentage_info")) {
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
        v1.setDurationSeconds(workout.exerciseList.get(number).restTime3);
        v1.setVisibility(View.VISIBLE);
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
                    workoutDatabase.updateWorkoutState(27, i, -1, 1L, -1.0, "");
                } else {
                    hideExercise(i);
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
            rest = HtmlBuilder.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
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
                    prevMax = workoutDatabase.estimateReps(workout.exerciseList.get(number).exerciseId, newWeight3, workout.exerciseList.get(number).repsList.get(repType + 1));
                } else {
                    newWeight3 = workout.exerciseList.get(number).weightsLbList.get(repType + 1);
                    prevMax = workoutDatabase.estimateReps(workout.exerciseList.get(number).exerciseId, newWeight3, workout.exerciseList.get(number).repsList.get(repType + 1));
                }
            } catch (Exception ignored) {
            }
            // An estimate under 15 that differs from the target is shown alongside it. Otherwise
            // the hint suggests raising the weight.
            if (prevMax < 15 && (prevMax != workout.exerciseList.get(number).repsList.get(repType + 1))) {
                rest = HtmlBuilder.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
                        .append(workout.exerciseList.get(number).repsList.get(repType + 1)).append("+ ")
                        .append(getString(R.string.next_history_reps)).append(" ").append(getString(R.string.current_90))
                        .append(" ").append(prevMax).append(" ").append(getString(R.string.next_history_reps_end)).toString();
            } else
                rest = HtmlBuilder.builderOf(rest, "<br>").append(getString(R.string.target_reps_next_zero_target)).append(" ")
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
            showSetWeight(newWeight2, number, false, true);
        } else {
            if (weightUnit.equals("kg")) {
                double newWeight2 = workout.exerciseList.get(number).weightsKgList.get(repType - 1);
                showSetWeight(newWeight2, number, false, true);
            } else {
                double newWeight2 = workout.exerciseList.get(number).weightsLbList.get(repType - 1);
                showSetWeight(newWeight2, number, false, true);
            }
            AutoResizeTextView repText = (AutoResizeTextView) ((ArrayList) repViews.get(number)).get(repType - 1);
            // The first wording is chosen only when the displayed reps text equals the target
            // number exactly. A label like "5+" never matches "5".
            rest = HtmlBuilder.builderOf(repText.getText().toString().equals(String.valueOf((workout.exerciseList.get(number).repsList.get((repType - 1)))))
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
            double reps1RM1 = workoutDatabase.getOneRepMax(workout.exerciseList.get(index).exerciseId);
            if (weightUnit.equals("kg")) {
                value1.put("weightkg", (double) (workoutDatabase.roundWeight(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2), 0)));
                value1.put("weightlb", (double) (workoutDatabase.roundWeight(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2 * 2.205), 1)));
            } else {
                value1.put("weightkg", (double) (workoutDatabase.roundWeight(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2 / 2.205), 0)));
                value1.put("weightlb", (double) (workoutDatabase.roundWeight(workout.exerciseList.get(index).exerciseId, (reps1RM1 * percentage2), 1)));
            }
        } else {
            // Types 0 and 3 keep the last set's weights and store a percentage of 1.0.
            value1.put("percentage", 1.0);
        }
        // The database is opened and prepared before the insert. insertOrThrow is not caught here,
        // so a failed insert propagates to the caller.
        workoutDatabase.openDatabase();
        WorkoutDatabase.prepareDatabase(workoutDatabase.database);
        workoutDatabase.database.insertOrThrow("next_workout_exercises", null, value1);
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
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + restTime * 1000, restAlarmIntent);
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + failedRestTime * 1000, secondAlarmIntent);
        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

}
