/*
 * Handles clicks on the controls of an editable workout history screen, and actionType tells which
 * kind of control this instance was attached to. Each branch finds the clicked view by identity in
 * the per-exercise lists held by WorkoutViewHistory, and it uses the matching loop indexes as
 * exercise and set positions. It then edits the matching entries of history.workout.exercises and
 * their views together, or opens a dialog whose arguments carry those indexes. The rep, weight and
 * delete branches set hasUnsavedChanges, and most branches that change sets call updateTonnage
 * afterwards. For each exercise, the model lists, the view lists and the flow layout's children
 * must keep the same length and order, because lookups and removals index them all with one set
 * number.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

import logging.Logger2;
import prefs.PreferenceUtils;
import helpers.SqlClauses;

public final class WorkoutViewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 through 11 each have a case; any other value takes the
     * default branch.
     */
    public final int actionType;
    /**
     * Screen whose workout model, per-exercise view lists and dialogs every branch works through.
     */
    public final WorkoutViewHistory history;

    public WorkoutViewClickListener(final WorkoutViewHistory history, final int actionType) {
        this.actionType = actionType;
        this.history = history;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            // Although written first, this branch runs only when actionType matches none of the
            // numbered cases. It ignores which view was clicked and opens WeightPickerDialog with
            // the current totalText text under the key "text".
            default: {
                final WorkoutViewHistory history = this.history;
                final FragmentManager supportFragmentManager = history.getSupportFragmentManager();
                final Bundle arguments = new Bundle();
                arguments.putString("text", history.totalText.getText().toString());
                final WeightPickerDialog myDialogFragment = new WeightPickerDialog();
                myDialogFragment.setArguments(arguments);
                myDialogFragment.show(supportFragmentManager, "hello");
                return;
            }

            // Opens ExerciseDetailActivity for the exercise whose title view in dayTitleViews was
            // clicked, passing its exerciseId as "ID" and its name; 909 is the request code the
            // result comes back with.
            case 8: {
                Logger2.log("TAG", "exerciseNameClicked clicked");
                // The loop is bounded by the exercise count but indexes dayTitleViews, so that
                // list needs at least one view per exercise; views are matched by reference, not
                // by equals.
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    if (view == this.history.dayTitleViews.get(dialogExerciseNo)) {
                        final Intent intent = new Intent(this.history, ExerciseDetailActivity.class);
                        intent.putExtra("ID", this.history.workout.exercises.get(dialogExerciseNo).exerciseId);
                        intent.putExtra("name", this.history.workout.exercises.get(dialogExerciseNo).name);
                        this.history.startActivityForResult(intent, 909);
                        return;
                    }
                }
                return;
            }

            // Adds one work set to the exercise whose button in exerciseRemoveButtons was clicked,
            // and history.addSet does the model and view work.
            case 7: {
                Logger2.log("TAG", "minimizeWarmUpClicked clicked");
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    if (view == this.history.exerciseRemoveButtons.get(dialogExerciseNo)) {
                        // lastSet is -1 when the exercise has no work sets yet; an empty repsList
                        // gives size 0 minus 1.
                        final int lastSet = this.history.workout.exercises.get(dialogExerciseNo).repsList.size() - 1;
                        if (lastSet >= 0) {
                            final int lastReps = this.history.workout.exercises.get(dialogExerciseNo).repsList.get(lastSet);
                            final double lastWeight = this.history.workout.exercises.get(dialogExerciseNo).weightsKgList.get(lastSet);
                            // Copies the last set: a last set of 8 reps at 60 kg passes 60.0 as
                            // the weight and 8 as the reps, so the new set starts equal to it. The
                            // kg list is read whatever unit is displayed.
                            this.history.addSet(0.0, lastWeight, dialogExerciseNo, lastReps, false);
                        } else {
                            // With no earlier set there is nothing to copy, so -1.0 goes in the
                            // weight argument and 5 in the reps argument.
                            this.history.addSet(0.0, -1.0, dialogExerciseNo, 5, false);
                        }
                        return;
                    }
                }
                return;
            }

            // Appends one warm-up set to the exercise whose button in exerciseAddButtons was
            // clicked. It adds one entry to each of five model lists, then puts a new set view in
            // that exercise's warm-up flow layout, wired to the warm-up listeners.
            case 6: {
                Logger2.log("TAG", "minimizeWarmUpClicked clicked");
                int dialogExerciseNo = 0;
                final WorkoutViewHistory history = this.history;
                while (true) {
                    // Reaching the end without a matching add button leaves the method with
                    // nothing changed.
                    if (dialogExerciseNo >= history.workout.exercises.size()) {
                        return;
                    }
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    // The clicked view is compared by reference, and the loop index at the match
                    // becomes the exercise position for every list below.
                    if (view == history.exerciseAddButtons.get(dialogExerciseNo)) {
                        break;
                    }
                    ++dialogExerciseNo;
                }
                // warmUpReps can be null for an exercise that never had warm-ups, so it is created
                // before its size is read.
                if (history.workout.exercises.get(dialogExerciseNo).warmUpReps == null) {
                    history.workout.exercises.get(dialogExerciseNo).warmUpReps = new ArrayList<Integer>();
                }
                final int lastSet = history.workout.exercises.get(dialogExerciseNo).warmUpReps.size() - 1;
                int targetReps = 5;
                int reps = 5;
                double rpe = -1.0;
                // Reps and rpe start at 5 and -1.0 and are copied from the last warm-up when there
                // is one, which needs rpeListWarmups to hold an entry at that same index.
                if (lastSet >= 0) {
                    reps = history.workout.exercises.get(dialogExerciseNo).warmUpReps.get(lastSet);
                    rpe = history.workout.exercises.get(dialogExerciseNo).rpeListWarmups.get(lastSet);
                }
                Logger2.log("onUserAddedSet", "Reps " + reps);
                if (history.workout.exercises.get(dialogExerciseNo).rpeListWarmups == null) {
                    history.workout.exercises.get(dialogExerciseNo).rpeListWarmups = new ArrayList<Double>();
                }
                if (history.workout.exercises.get(dialogExerciseNo).warmUpReps == null) {
                    history.workout.exercises.get(dialogExerciseNo).warmUpReps = new ArrayList<Integer>();
                }
                // The kg and lb weight lists are created together, only when the kg list is null,
                // so a non-null kg list is taken to have an lb twin of equal length.
                if (history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg == null) {
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg = new ArrayList<Double>();
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb = new ArrayList<Double>();
                }
                if (history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList == null) {
                    history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList = new ArrayList<Integer>();
                }
                // Reps and rpe are appended here and the kg, lb and max-reps lists below, so each
                // of the five warm-up lists grows by exactly one per click.
                history.workout.exercises.get(dialogExerciseNo).warmUpReps.add(reps);
                history.workout.exercises.get(dialogExerciseNo).rpeListWarmups.add(rpe);
                // This is taken from the kg list before that list is appended, so it is the index
                // of the previous warm-up, or -1 when there is none. warmUpReps already has its
                // new entry, so its size would give an index one too high.
                final int lastWarmupSet = history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.size() - 1;
                // 0 is View.VISIBLE. The header and flow layout are shown here in case this is the
                // exercise's first warm-up.
                history.warmupHeaderLayouts.get(dialogExerciseNo).setVisibility(0);
                history.warmupFlowLayouts.get(dialogExerciseNo).setVisibility(0);
                Logger2.log("onUserAddedWarmUpSet", "SZE : " + history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.size());
                double weight = 10.0;
                // The displayed weight copies the previous warm-up from the list for the current
                // display unit, or stays 10.0 when there is none.
                if (history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.size() > 0) {
                    if (history.getWeightUnit().equals("kg")) {
                        weight = history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.get(lastWarmupSet);
                    } else {
                        weight = history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb.get(lastWarmupSet);
                    }
                }
                // The new set copies the previous kg and lb weights, and targetReps takes the
                // previous max reps. For a first warm-up both weight lists get 10.0 and targetReps
                // stays 5.
                if (lastWarmupSet >= 0) {
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.add(history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.get(lastWarmupSet));
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb.add(history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb.get(lastWarmupSet));
                    targetReps = history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList.get(lastWarmupSet);
                } else {
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.add(10.0);
                    history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb.add(10.0);
                }
                // The view is inflated without a parent, so its layout params are set by hand
                // below before it joins the flow layout.
                final View setView = history.getLayoutInflater().inflate(R.layout.textview_weight, null);
                history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList.add(targetReps);
                final AutoResizeTextView autoResizeTextView = (AutoResizeTextView) setView.findViewById(R.id.weight_tv);
                // A copied reps value of -1 shows the target reps on a light red background
                // instead. The tag stores the background drawable id so the rep tap branch can
                // read the state back from the view.
                if (reps == -1) {
                    autoResizeTextView.setText("" + targetReps);
                    autoResizeTextView.setBackgroundResource(R.drawable.rounded_background_light_red);
                    autoResizeTextView.setTag(R.drawable.rounded_background_light_red);
                } else {
                    autoResizeTextView.setText("" + reps);
                    autoResizeTextView.setBackgroundResource(R.drawable.rounded_background);
                    autoResizeTextView.setTag(R.drawable.rounded_background);
                }
                autoResizeTextView.setLongClickable(true);
                autoResizeTextView.setOnLongClickListener(history.warmupRepsLongClickListener);
                final AutoResizeTextView autoResizeTextView2 = (AutoResizeTextView) setView.findViewById(R.id.rpe);
                final AutoResizeTextView weightView = (AutoResizeTextView) setView.findViewById(R.id.weight_value);
                // A weight within 0.0001 above a whole number shows without decimals, e.g. 20.0 as
                // "20 kg"; other weights go through HomeFragment.roundTwoDecimals before the unit
                // is appended.
                if (weight % 1.0 < 1.0E-4) {
                    weightView.setText(String.valueOf((int) weight) + " " + history.getWeightUnit());
                } else {
                    weightView.setText(String.valueOf(HomeFragment.roundTwoDecimals(weight)) + " " + history.getWeightUnit());
                }
                // The rpe view shows only when the log_rpe_workset preference is on, and it
                // defaults to off; 8 is View.GONE, which also frees its space.
                if (PreferenceUtils.getPrefs(history.getApplicationContext()).getBoolean("log_rpe_workset", false)) {
                    autoResizeTextView2.setVisibility(0);
                } else {
                    autoResizeTextView2.setVisibility(8);
                }
                // An rpe above 4.9999 counts as logged, so 7.5 shows "RPE: " plus rpeFormat's
                // text, while the -1.0 default shows only "RPE:".
                if (rpe > 4.9999) {
                    autoResizeTextView2.setText("RPE: " + history.rpeFormat.format(rpe));
                } else {
                    autoResizeTextView2.setText("RPE:");
                }
                ((ArrayList) history.warmupRpeViewLists.get(dialogExerciseNo)).add(autoResizeTextView2);
                // The listener gets the exercise index and the new rpe view's position, which is
                // the list size minus 1 after the add just above, so the view must be added to the
                // list before this call.
                autoResizeTextView2.setOnClickListener(new SetClickListener(history, dialogExerciseNo, history.warmupRpeViewLists.get(dialogExerciseNo).size() - 1, 0));
                ((ArrayList) history.warmupRepViewLists.get(dialogExerciseNo)).add(autoResizeTextView);
                final DisplayMetrics metrics = new DisplayMetrics();
                history.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final int widthPixels = metrics.widthPixels;
                // Each set view takes a fixed share of the screen width: 1080 px / 5.7 gives 189
                // px. -2 is WRAP_CONTENT for the height.
                setView.setLayoutParams(new FlowLayout.LayoutParams((int) (widthPixels / 5.7), -2));
                autoResizeTextView.setLongClickable(true);
                autoResizeTextView.setOnLongClickListener(history.warmupRepsLongClickListener);
                autoResizeTextView.setOnClickListener(history.warmupRepsClickListener);
                // The set view is appended last, so its child index in the flow layout equals the
                // set index that the warm-up delete branch later passes to removeViewAt.
                history.warmupFlowLayouts.get(dialogExerciseNo).addView(setView);
                ((ArrayList) history.warmupWeightViewLists.get(dialogExerciseNo)).add(weightView);
                weightView.setOnClickListener(history.warmupWeightClickListener);
                // Tonnage is recomputed only after both the model lists and the view lists hold
                // the new set.
                history.updateTonnage();
                final View deleteButton = (ImageButton) setView.findViewById(R.id.delete_set_button);
                ((ArrayList) history.warmupDeleteButtons.get(dialogExerciseNo)).add(deleteButton);
                // The button is stored in warmupDeleteButtons at the same index as the set, and
                // the warm-up delete branch searches that list.
                deleteButton.setOnClickListener(history.warmupDeleteListener);
                return;
            }

            // Opens ExerciseWeightPickerDialog for the warm-up weight view that was clicked. It
            // passes the view's text, the exercise and set indexes, the exercise's type, exercise
            // type and id, and the increment and bar weight in the displayed unit.
            case 5: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "warmUpWeightButtonClicked clicked");
                Logger2.log("TAG", "Inside on click ");
                // The loop is bounded by warmupWeightViewLists, not the exercise count, and it
                // does not stop at a match but goes on scanning the remaining views.
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.warmupWeightViewLists.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    for (int setNo = 0; setNo < this.history.warmupWeightViewLists.get(dialogExerciseNo).size(); ++setNo) {
                        if (view == this.history.warmupWeightViewLists.get(dialogExerciseNo).get(setNo)) {
                            final FragmentManager supportFragmentManager2 = this.history.getSupportFragmentManager();
                            final Bundle arguments2 = new Bundle();
                            arguments2.putString("text", this.history.warmupWeightViewLists.get(dialogExerciseNo).get(setNo).getText().toString());
                            arguments2.putInt("index", dialogExerciseNo);
                            arguments2.putInt("set", setNo);
                            arguments2.putInt("type", this.history.workout.exercises.get(dialogExerciseNo).type);
                            arguments2.putInt("exercisetype", this.history.workout.exercises.get(dialogExerciseNo).exerciseType);
                            arguments2.putLong("id", this.history.workout.exercises.get(dialogExerciseNo).exerciseId);
                            // 786 marks the request as coming from a warm-up weight, where the
                            // work-set weight branch passes 687.
                            arguments2.putInt("caller", 786);
                            // Any unit other than "kg" selects the lb increment and bar weight.
                            if (this.history.getWeightUnit().equals("kg")) {
                                arguments2.putDouble("increment", this.history.workout.exercises.get(dialogExerciseNo).incrementKg);
                                arguments2.putDouble("barweight", this.history.workout.exercises.get(dialogExerciseNo).barbellKg);
                            } else {
                                arguments2.putDouble("increment", this.history.workout.exercises.get(dialogExerciseNo).incrementLb);
                                arguments2.putDouble("barweight", this.history.workout.exercises.get(dialogExerciseNo).barbellLb);
                            }
                            final ExerciseWeightPickerDialog myDialogFragment2 = new ExerciseWeightPickerDialog();
                            myDialogFragment2.setArguments(arguments2);
                            myDialogFragment2.show(supportFragmentManager2, "hello");
                        }
                    }
                }
                // This runs as soon as the dialog is shown, not after a weight is picked in it.
                this.history.updateTonnage();
                return;
            }

            // Tapping a warm-up rep count steps it down and stores the shown number in warmUpReps,
            // while AMRAP text opens a dialog instead. With max reps 5, taps go 5, 4, 3, 2, 1, 0,
            // then red showing 5, then normal 5 again.
            case 4: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "warmUpRepButtonClicked clicked");
                Logger2.log("TAG", "Inside on click ");
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    Logger2.log("TAG", "exercise_no " + dialogExerciseNo);
                    // A null warmUpReps counts as zero sets, so exercises without warm-ups are
                    // skipped.
                    for (int setNo = 0; setNo < (this.history.workout.exercises.get(dialogExerciseNo).warmUpReps == null ? 0 : this.history.workout.exercises.get(dialogExerciseNo).warmUpReps.size()); ++setNo) {
                        Logger2.log("TAG", SqlClauses.concat(dialogExerciseNo, setNo, "exercise_no ", " ", " ").append(this.history.warmupRepViewLists.size()).append(" ").append(this.history.warmupRepViewLists.get(dialogExerciseNo).size()).toString());
                        if (view == this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo)) {
                            Logger2.log("TAG", "Clicked: " + dialogExerciseNo + " " + setNo);
                            try {
                                final String text = this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).getText().toString();
                                if (text.equals(this.history.getString(R.string.AMRAP))) {
                                    Logger2.log("TAG", "Inside AMRAP");
                                    this.history.showDialog(setNo, dialogExerciseNo, false);
                                } else if ((int) this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).getTag() == R.drawable.rounded_background_light_red) {
                                    Logger2.log("TAG", "Inside else if");
                                    this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setBackgroundResource(R.drawable.rounded_background);
                                    this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setTag(R.drawable.rounded_background);
                                    this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setText(String.valueOf(this.history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList.get(setNo)));
                                } else {
                                    Logger2.log("TAG", "Inside else else");
                                    // From 0 the view turns red and shows the max reps again; from
                                    // any other count it shows one less, so 3 becomes 2.
                                    final int reps = Integer.parseInt(text);
                                    if (reps == 0) {
                                        Logger2.log("TAG", "Inside else else if");
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setBackgroundResource(R.drawable.rounded_background_light_red);
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setTag(R.drawable.rounded_background_light_red);
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setText(String.valueOf(this.history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList.get(setNo)));
                                    } else {
                                        Logger2.log("TAG", "Inside else else else");
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setBackgroundResource(R.drawable.rounded_background);
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setTag(R.drawable.rounded_background);
                                        this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).setText(String.valueOf(reps - 1));
                                    }
                                }
                                // Whatever number the view now shows is stored, so the red state
                                // stores the max reps, not 0. AMRAP text does not parse, so that
                                // branch throws here and the catch skips the model update.
                                this.history.workout.exercises.get(dialogExerciseNo).warmUpReps.set(setNo, Integer.parseInt(this.history.warmupRepViewLists.get(dialogExerciseNo).get(setNo).getText().toString()));
                            }
                            catch (Exception ex) {
                                Logger2.log("Exception123", ex.getMessage().toString());
                            }
                            // The method returns at the first match, so tonnage is recomputed once
                            // per tap.
                            this.history.updateTonnage();
                            return;
                        }
                    }
                }
                this.history.updateTonnage();
                return;
            }

            // Opens ExerciseWeightPickerDialog for the clicked work-set weight with the same
            // arguments as the warm-up weight branch, but with caller 687. Unlike that branch, it
            // does not call updateTonnage.
            case 3: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "weightButtonClicked clicked");
                Logger2.log("TAG", "Inside on click ");
                // Matching scans every view in weightViewLists and keeps going after a hit.
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.weightViewLists.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    for (int setNo = 0; setNo < this.history.weightViewLists.get(dialogExerciseNo).size(); ++setNo) {
                        if (view == this.history.weightViewLists.get(dialogExerciseNo).get(setNo)) {
                            final FragmentManager supportFragmentManager3 = this.history.getSupportFragmentManager();
                            final Bundle arguments3 = new Bundle();
                            arguments3.putString("text", this.history.weightViewLists.get(dialogExerciseNo).get(setNo).getText().toString());
                            arguments3.putInt("index", dialogExerciseNo);
                            arguments3.putInt("set", setNo);
                            arguments3.putInt("type", this.history.workout.exercises.get(dialogExerciseNo).type);
                            arguments3.putInt("exercisetype", this.history.workout.exercises.get(dialogExerciseNo).exerciseType);
                            arguments3.putLong("id", this.history.workout.exercises.get(dialogExerciseNo).exerciseId);
                            arguments3.putInt("caller", 687);
                            if (this.history.getWeightUnit().equals("kg")) {
                                arguments3.putDouble("increment", this.history.workout.exercises.get(dialogExerciseNo).incrementKg);
                                arguments3.putDouble("barweight", this.history.workout.exercises.get(dialogExerciseNo).barbellKg);
                            } else {
                                arguments3.putDouble("increment", this.history.workout.exercises.get(dialogExerciseNo).incrementLb);
                                arguments3.putDouble("barweight", this.history.workout.exercises.get(dialogExerciseNo).barbellLb);
                            }
                            final ExerciseWeightPickerDialog myDialogFragment3 = new ExerciseWeightPickerDialog();
                            myDialogFragment3.setArguments(arguments3);
                            myDialogFragment3.show(supportFragmentManager3, "hello");
                        }
                    }
                }
                return;
            }

            // Tapping a work-set rep count steps it down in the same cycle as the warm-up branch,
            // reading maxRepsList and writing repsList. It also opens the dialog when repTypeList
            // marks the set with 1, even if the text is a number.
            case 2: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "repButtonClicked clicked");
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    // The loop is bounded by repsList but indexes repViewLists, so each exercise
                    // needs a rep view for every work set.
                    for (int setNo = 0; setNo < this.history.workout.exercises.get(dialogExerciseNo).repsList.size(); ++setNo) {
                        if (view == this.history.repViewLists.get(dialogExerciseNo).get(setNo)) {
                            Logger2.log("TAG", "Inside on click all_reps" + dialogExerciseNo + " " + setNo);
                            try {
                                final String text = ((AutoResizeTextView) view).getText().toString();
                                // showDialog gets true here and false in the warm-up branch; that
                                // is the only difference between the two calls.
                                if (text.equals(this.history.getString(R.string.AMRAP)) || this.history.workout.exercises.get(dialogExerciseNo).repTypeList.get(setNo) == 1) {
                                    Logger2.log("TAG", "Inside AMRAP");
                                    this.history.showDialog(setNo, dialogExerciseNo, true);
                                } else if ((int) view.getTag() == R.drawable.rounded_background_light_red) {
                                    Logger2.log("TAG", "Inside if");
                                    ((AutoResizeTextView) view).setBackgroundResource(R.drawable.rounded_background);
                                    view.setTag(R.drawable.rounded_background);
                                    ((AutoResizeTextView) view).setText(String.valueOf(this.history.workout.exercises.get(dialogExerciseNo).maxRepsList.get(setNo)));
                                } else {
                                    Logger2.log("TAG", "Inside else");
                                    final int reps = Integer.parseInt(text);
                                    if (reps == 0) {
                                        Logger2.log("TAG", "Inside else if");
                                        ((AutoResizeTextView) view).setBackgroundResource(R.drawable.rounded_background_light_red);
                                        view.setTag(R.drawable.rounded_background_light_red);
                                        ((AutoResizeTextView) view).setText(String.valueOf(this.history.workout.exercises.get(dialogExerciseNo).maxRepsList.get(setNo)));
                                    } else {
                                        Logger2.log("TAG", "Inside else else");
                                        ((AutoResizeTextView) view).setBackgroundResource(R.drawable.rounded_background);
                                        view.setTag(R.drawable.rounded_background);
                                        ((AutoResizeTextView) view).setText(String.valueOf(reps - 1));
                                    }
                                }
                                // Same rule as the warm-up branch: the shown number is stored, so
                                // after tapping 3 the set holds 2.
                                this.history.workout.exercises.get(dialogExerciseNo).repsList.set(setNo, Integer.parseInt(((AutoResizeTextView) view).getText().toString()));
                            }
                            catch (Exception ex2) {
                                Logger2.log("Exception123", ex2.getMessage().toString());
                            }
                            this.history.updateTonnage();
                            return;
                        }
                    }
                }
                return;
            }

            // Deletes one warm-up set, found by its button in warmupDeleteButtons. It removes the
            // entry at one index from five model lists, four view lists and the warm-up flow
            // layout's children.
            case 1: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "repButtonClicked clicked");
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    for (int setNo = 0; setNo < (this.history.workout.exercises.get(dialogExerciseNo).warmUpReps == null ? 0 : this.history.workout.exercises.get(dialogExerciseNo).warmUpReps.size()); ++setNo) {
                        if (view == this.history.warmupDeleteButtons.get(dialogExerciseNo).get(setNo)) {
                            // remove with an int argument deletes by position, even from the
                            // Integer and Double lists, so every list drops its entry at setNo.
                            this.history.workout.exercises.get(dialogExerciseNo).warmUpReps.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).rpeListWarmups.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).warmUpWeightsKg.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).warmUpWeightsLb.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).warmUpMaxRepsList.remove(setNo);
                            this.history.warmupRepViewLists.get(dialogExerciseNo).remove(setNo);
                            this.history.warmupRpeViewLists.get(dialogExerciseNo).remove(setNo);
                            this.history.warmupWeightViewLists.get(dialogExerciseNo).remove(setNo);
                            this.history.warmupDeleteButtons.get(dialogExerciseNo).remove(setNo);
                            // The flow layout's children are in set order, so removeViewAt(setNo)
                            // takes out this set's view.
                            this.history.warmupFlowLayouts.get(dialogExerciseNo).removeViewAt(setNo);
                            this.history.updateTonnage();
                            this.history.updateTonnage();
                            // Returning right after the removal keeps the loop from reading the
                            // shifted lists, where the same indexes now point one set later.
                            return;
                        }
                    }
                }
                return;
            }

            // Deletes one work set the same way, across six model lists, four view lists and the
            // work-set flow layout's children.
            case 0: {
                this.history.hasUnsavedChanges = true;
                Logger2.log(this.history.logTag, "repButtonClicked clicked");
                for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
                    for (int setNo = 0; setNo < this.history.workout.exercises.get(dialogExerciseNo).repsList.size(); ++setNo) {
                        if (view == this.history.workSetDeleteButtons.get(dialogExerciseNo).get(setNo)) {
                            // The loop bound checks only repsList, so each of the six model lists
                            // must hold an entry at setNo.
                            this.history.workout.exercises.get(dialogExerciseNo).repsList.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).repTypeList.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).weightsKgList.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).rpeList.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).weightsLbList.remove(setNo);
                            this.history.workout.exercises.get(dialogExerciseNo).maxRepsList.remove(setNo);
                            this.history.repViewLists.get(dialogExerciseNo).remove(setNo);
                            this.history.workSetRpeLists.get(dialogExerciseNo).remove(setNo);
                            this.history.weightViewLists.get(dialogExerciseNo).remove(setNo);
                            this.history.workSetDeleteButtons.get(dialogExerciseNo).remove(setNo);
                            // As in the warm-up branch, the child at setNo is this set's view.
                            this.history.workSetFlowLayouts.get(dialogExerciseNo).removeViewAt(setNo);
                            this.history.updateTonnage();
                            this.history.updateTonnage();
                            return;
                        }
                    }
                }
                return;
            }

            // Asks for confirmation before deleting the sets of the exercise whose info button was
            // clicked. The yes listener receives this listener and the exercise index, and this
            // branch itself deletes nothing.
            case 10: {
                Logger2.log("TAG", "minimizeWarmUpClicked clicked");
                int dialogExerciseNo2 = 0;
                final WorkoutViewHistory history = this.history;
                while (true) {
                    if (dialogExerciseNo2 >= history.workout.exercises.size()) {
                        return;
                    }
                    com.google.android.material.datepicker.f_2.p(dialogExerciseNo2, "Inside on click ", " ", "TAG");
                    // The clicked view is matched against exerciseInfoButtons by reference; no
                    // match leaves the method.
                    if (view == history.exerciseInfoButtons.get(dialogExerciseNo2)) {
                        break;
                    }
                    ++dialogExerciseNo2;
                }
                // The dialog theme follows the theme_dark preference, choosing the dark or the
                // light destructive alert style.
                com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(history, "theme_dark")
                                ? new ContextThemeWrapper(history, R.style.AlertDialogCustom_dark_Destructive)
                                : new ContextThemeWrapper(history, R.style.AlertDialogCustom_Destructive),
                        R.drawable.ic_delete_black_24dp).setTitle(history.getString(R.string.delete_sets)).setMessage(history.getString(R.string.sure_delete_sets))
                        .setPositiveButton(android.R.string.yes, new DialogClickListener(this, dialogExerciseNo2, 3))
                        .setNegativeButton(android.R.string.no, new DialogButtonListener(18)).setIcon(R.drawable.ic_delete_black_24dp).show();
                return;
            }

            case 11: {
                this.toggleWarmUp(view);
                return;
            }

            case 9: {
                this.toggleExercise(view);
                return;
            }
        }
    }

    /**
     * Collapses or expands the exercise whose button in exerciseMenuButtons was clicked. The
     * work-set header's visibility alone decides which, with 8 (View.GONE) meaning collapsed.
     */
    private void toggleExercise(final View view) {
        Logger2.log("TAG", "exerciseNameClicked clicked");
        Logger2.log("TAG", "minimizeExerciseClicked clicked ");
        for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
            com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
            if (view == this.history.exerciseMenuButtons.get(dialogExerciseNo)) {
                if (this.history.workSetHeaderLayouts.get(dialogExerciseNo).getVisibility() == 8) {
                    this.history.exerciseMenuButtons.get(dialogExerciseNo).setImageDrawable(this.history.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
                    // Warm-up parts reappear only if the exercise has warm-up weight views. Any
                    // exception from the warm-up lookups is logged, so the work-set layouts below
                    // are still shown.
                    try {
                        if (this.history.warmupWeightViewLists.get(dialogExerciseNo).size() > 0) {
                            this.history.warmupFlowLayouts.get(dialogExerciseNo).setVisibility(0);
                            this.history.warmupHeaderLayouts.get(dialogExerciseNo).setVisibility(0);
                        }
                    }
                    catch (Exception ex) {
                        Logger2.logException("Exception1231", ex.getMessage());
                    }
                    this.history.workSetHeaderLayouts.get(dialogExerciseNo).setVisibility(0);
                    this.history.workSetFlowLayouts.get(dialogExerciseNo).setVisibility(0);
                } else {
                    // Collapsing swaps in the right arrow and hides all four layouts. Each warm-up
                    // hide has its own empty catch, so a failure on the header still lets the flow
                    // layout hide.
                    this.history.exerciseMenuButtons.get(dialogExerciseNo).setImageDrawable(this.history.getResources().getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp));
                    try {
                        this.history.warmupHeaderLayouts.get(dialogExerciseNo).setVisibility(8);
                    }
                    catch (Exception ex2) {}
                    try {
                        this.history.warmupFlowLayouts.get(dialogExerciseNo).setVisibility(8);
                    }
                    catch (Exception ex3) {}
                    this.history.workSetHeaderLayouts.get(dialogExerciseNo).setVisibility(8);
                    this.history.workSetFlowLayouts.get(dialogExerciseNo).setVisibility(8);
                }
                // Stops at the first matching button.
                break;
            }
        }
    }

    /**
     * Shows or hides only the warm-up flow layout of the exercise whose button in
     * exerciseMoveButtons was clicked, with the arrow pointing down when it is shown; the warm-up
     * header is left as it is.
     */
    private void toggleWarmUp(final View view) {
        Logger2.log("TAG", "minimizeWarmUpClicked clicked");
        for (int dialogExerciseNo = 0; dialogExerciseNo < this.history.workout.exercises.size(); ++dialogExerciseNo) {
            com.google.android.material.datepicker.f_2.p(dialogExerciseNo, "Inside on click ", " ", "TAG");
            if (view == this.history.exerciseMoveButtons.get(dialogExerciseNo)) {
                // 8 is View.GONE; any other visibility is treated as shown, so the layout gets
                // hidden.
                if (this.history.warmupFlowLayouts.get(dialogExerciseNo).getVisibility() == 8) {
                    this.history.exerciseMoveButtons.get(dialogExerciseNo).setImageDrawable(this.history.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
                    this.history.warmupFlowLayouts.get(dialogExerciseNo).setVisibility(0);
                } else {
                    this.history.exerciseMoveButtons.get(dialogExerciseNo).setImageDrawable(this.history.getResources().getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp));
                    this.history.warmupFlowLayouts.get(dialogExerciseNo).setVisibility(8);
                }
                break;
            }
        }
    }
}
