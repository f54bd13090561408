/*
 * Routes taps on a workout screen's rep, weight and body-weight views by searching the view lists
 * held by WorkoutViewNew for the tapped view. Actions 0 and 1 scan warm-up sets exercise by
 * exercise, actions 2 and 3 scan work sets, and the index pair of the first match picks the
 * exercise and set to act on. Each of the four scanning actions first records an entry with
 * saveInSavedWorkout, then either opens WeightPickerDialog3 with the exercise, the set and a
 * warm-up flag, or calls back into the workout view. The body-weight action records nothing and
 * opens WeightPickerDialog2.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import logging.Logger2;
import helpers.SqlClauses;

public final class WorkoutRepButtonListener implements View.OnClickListener {
    /**
     * 0 warm-up weight picker, 1 warm-up rep tap, 2 work-set weight picker, 3 work-set rep tap,
     * any other value the body weight picker.
     */
    public final int action;
    public final WorkoutViewNew workoutView;

    public WorkoutRepButtonListener(WorkoutViewNew workoutView, int type) {
        this.action = type;
        this.workoutView = workoutView;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                Logger2.log("WorkoutViewNew", "warmUpRepButtonClicked clicked");
                WorkoutViewNew workoutView = this.workoutView;
                // This save with code 29 runs before the search, so it happens even when no view
                // matches.
                workoutView.workoutDatabase.saveInSavedWorkout(29, -1, -1, workoutView.workout.workoutId, -1.0, "");
                for(int ex_no = 0; ex_no < workoutView.workout.exercises.size(); ++ex_no) {
                    Logger2.log("WorkoutViewNew", "exercise_no " + ex_no);
                    // Exercises without warm-up sets are skipped rather than removed, so the
                    // exercise index still matches the position in the exercise list.
                    if(workoutView.workout.exercises.get(ex_no).warmUpReps == null) {
                        continue;
                    }
                    for(int rep_no = 0; rep_no < workoutView.workout.exercises.get(ex_no).warmUpReps.size(); ++rep_no) {
                        Logger2.log("WorkoutViewNew", SqlClauses.startBuilder(ex_no, rep_no, "exercise_no ", " ", " ").append(workoutView.altRepViews.size()).append(" ").append(((ArrayList)workoutView.altRepViews.get(ex_no)).size()).toString());
                        // The tapped view is compared by identity with altRpeViews at the same
                        // indices; that list must hold at least as many entries per exercise as
                        // warmUpReps or get throws.
                        if(view == ((ArrayList)workoutView.altRpeViews.get(ex_no)).get(rep_no)) {
                            FragmentManager fragmentManager = workoutView.getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            // The picker reads its target from these keys; both indices are
                            // 0-based.
                            bundle.putInt("Exercise", ex_no);
                            bundle.putInt("Set", rep_no);
                            bundle.putBoolean("isWarmUp", true);
                            WeightPickerDialog3 dialog = new WeightPickerDialog3();
                            dialog.setArguments(bundle);
                            dialog.show(fragmentManager, "hello");
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                Logger2.log("WorkoutViewNew", "warmUpRepButtonClicked clicked");
                WorkoutViewNew workoutView = this.workoutView;
                workoutView.workoutDatabase.saveInSavedWorkout(29, -1, -1, workoutView.workout.workoutId, -1.0, "");
                for(int k = 0; k < workoutView.workout.exercises.size(); ++k) {
                    Logger2.log("WorkoutViewNew", "exercise_no " + k);
                    if(workoutView.workout.exercises.get(k).warmUpReps == null) {
                        continue;
                    }
                    for(int i = 0; i < workoutView.workout.exercises.get(k).warmUpReps.size(); ++i) {
                        Logger2.log("WorkoutViewNew", SqlClauses.startBuilder(k, i, "exercise_no ", " ", " ").append(workoutView.altRepViews.size()).append(" ").append(((ArrayList)workoutView.altRepViews.get(k)).size()).toString());
                        // On a match the method returns right after onRepClicked, so updateTonnage
                        // below runs only when no warm-up rep view matched.
                        if(view == ((ArrayList)workoutView.altRepViews.get(k)).get(i)) {
                            workoutView.onRepClicked(k, i);
                            return;
                        }
                    }
                }
                workoutView.updateTonnage();
                return;
            }
            case 2: {
                Logger2.log("onWorkSetRepButtonClicked", "repButtonClicked clicked");
                WorkoutViewNew workoutView = this.workoutView;
                workoutView.workoutDatabase.saveInSavedWorkout(29, -1, -1, workoutView.workout.workoutId, -1.0, "");
                // Loop bounds come from repViews but the match uses kgLabels at the same indices,
                // so kgLabels must be at least as large per exercise.
                for(int i = 0; i < workoutView.repViews.size(); ++i) {
                    for(int j = 0; j < ((ArrayList)workoutView.repViews.get(i)).size(); ++j) {
                        if(view == ((ArrayList)workoutView.kgLabels.get(i)).get(j)) {
                            FragmentManager fragmentManager = workoutView.getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            bundle.putInt("Exercise", i);
                            bundle.putInt("Set", j);
                            // The false flag tells the picker the indices refer to work sets, not
                            // warm-up sets.
                            bundle.putBoolean("isWarmUp", false);
                            WeightPickerDialog3 dialog = new WeightPickerDialog3();
                            dialog.setArguments(bundle);
                            dialog.show(fragmentManager, "hello");
                            return;
                        }
                    }
                }
                return;
            }
            case 3: {
                Logger2.log("onWorkSetRepButtonClicked", "repButtonClicked clicked");
                WorkoutViewNew workoutView = this.workoutView;
                workoutView.workoutDatabase.saveInSavedWorkout(29, -1, -1, workoutView.workout.workoutId, -1.0, "");
                for(int j = 0; j < workoutView.repViews.size(); ++j) {
                    for(int l = 0; l < ((ArrayList)workoutView.repViews.get(j)).size(); ++l) {
                        // Work-set rep taps are matched against repViews and go to
                        // handleExerciseEndMode.
                        if(view == ((ArrayList)workoutView.repViews.get(j)).get(l)) {
                            workoutView.handleExerciseEndMode(j, l);
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                WorkoutViewNew workoutView = this.workoutView;
                // Unlike the other actions, this one does not call saveInSavedWorkout before
                // opening its dialog.
                FragmentManager fragmentManager = workoutView.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                // Any other action opens the body weight picker seeded with the body weight text.
                bundle.putString("text", workoutView.bodyweightView.getText().toString());
                WeightPickerDialog2 dialog = new WeightPickerDialog2();
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, "hello");
            }
        }
    }
}
