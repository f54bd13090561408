/*
 * Handles long clicks on the rep and warm-up rep views of WorkoutViewHistory by finding which
 * exercise and set the pressed view belongs to and opening history.showDialog for it. The view is
 * found by reference comparison against the per-exercise view lists, scanning exercises in order
 * and sets within each. Mode 0 searches repViewLists and passes true to showDialog, and any other
 * mode searches warmupRepViewLists and passes false. Both modes mark the history as having unsaved
 * changes before searching.
 */
package com.lanrabex.app;

import android.view.View;

import java.util.ArrayList;

import logging.Logger2;

public final class WorkoutSetLongClickListener implements View.OnLongClickListener {
    public final int mode; // 0: long click on a rep view, otherwise on a warm-up rep view

    /**
     * repViewLists and warmupRepViewLists in this history must line up index for index with
     * workout.exercises and their rep lists.
     */
    public final WorkoutViewHistory history;

    public WorkoutSetLongClickListener(WorkoutViewHistory history, int mode) {
        this.mode = mode;

        this.history = history;
    }

    @Override
    public final boolean onLongClick(View paramView) {
        switch (mode) {
            case 0: {
                // The flag is set before the search, so it is set even when no view matches.
                history.hasUnsavedChanges = true;
                Logger2.f(history.logTag, "warmUpWeightButtonClicked clicked");
                Logger2.f("TAG", "Inside on click ");

                Logger2.f(history.logTag, "repButtonClicked clicked");
                for (int exerciseIndexInSetup = 0; exerciseIndexInSetup < history.workout.exercises.size(); exerciseIndexInSetup++) {
                    com.google.android.material.datepicker.f_2.p(exerciseIndexInSetup, "Inside on click ", " ", "TAG");
                    for (int setIndex = 0; setIndex < history.workout.exercises.get(exerciseIndexInSetup).repsList.size(); setIndex++) {
                        // This is a reference comparison, so only the exact view object stored at
                        // that position matches.
                        if (paramView == ((ArrayList) history.repViewLists.get(exerciseIndexInSetup)).get(setIndex)) {
                            history.showDialog(setIndex, exerciseIndexInSetup, true);
                            // Returning true consumes the long click, so the view gets no further
                            // handling for it.
                            return true;
                        }
                    }
                }
                // The pressed view was not among the rep views, so the long click is left
                // unconsumed.
                return false;
            }
            default: {
                history.hasUnsavedChanges = true;
                Logger2.f(history.logTag, "warmUpWeightButtonClicked clicked");
                Logger2.f("TAG", "Inside on click ");
                for (int exerciseIndexInOfferedSetup = 0; exerciseIndexInOfferedSetup < history.workout.exercises.size(); exerciseIndexInOfferedSetup++) {
                    Logger2.f("TAG", "exercise_no " + exerciseIndexInOfferedSetup);
                    // The loop is bounded by warmUpReps, so that exercise's warm-up rep view
                    // list must be at least that long.
                    for (int l = 0; l < (history.workout.exercises.get(exerciseIndexInOfferedSetup).warmUpReps == null ? 0 : history.workout.exercises.get(exerciseIndexInOfferedSetup).warmUpReps.size()); l++) {
                        Logger2.f("TAG", "exercise_no " + exerciseIndexInOfferedSetup + " " + l + " " + history.warmupRepViewLists.size() + " " + ((ArrayList) history.warmupRepViewLists.get(exerciseIndexInOfferedSetup)).size());
                        // There is no early return, so the scan continues after a match and
                        // showDialog runs once for each position holding this view.
                        if (paramView == ((ArrayList) history.warmupRepViewLists.get(exerciseIndexInOfferedSetup)).get(l))
                            history.showDialog(l, exerciseIndexInOfferedSetup, false);
                    }
                }
                // The result is false even after a dialog was shown, so the long click is always
                // reported as not consumed in this mode.
                return false;
            }
        }
    }
}
