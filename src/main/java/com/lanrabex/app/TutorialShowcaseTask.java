package com.lanrabex.app;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import events.ShowcaseListenerBase;
import overlay.TutorialOverlay;
import prefs.PreferenceUtils;
import targets.TargetDefaults;
import targets.ViewAnchor;

import java.util.ArrayList;

/**
 * Step 0 shows the exercise-details hint on the first rep view; any other step shows the weight
 * hint and queues step 0 for when it closes.
 */
public final class TutorialShowcaseTask extends ShowcaseListenerBase {
    public final int step;
    public final WorkoutViewNew workoutView;

    public TutorialShowcaseTask(WorkoutViewNew ctx, int point) {
        this.step = point;
        this.workoutView = ctx;
    }

    @Override
    public final void showTutorial() {
        switch (this.step) {
            case 0: {
                WorkoutViewNew self = this.workoutView;
                SharedPreferences pref = PreferenceUtils.getPreferences(self);
                // Each step has its own preference key, so the two hints are tracked separately.
                if (!pref.getBoolean("workoutshowview3", false)) {
                    TutorialOverlay showcase = new TutorialOverlay(
                            self);
                    showcase.setTarget(TargetDefaults.EMPTY);
                    ViewGroup gv = (ViewGroup) self.findViewById(android.R.id.content);
                    // Adding at the current child count puts the overlay last, drawn above
                    // everything already in the content view.
                    int index = gv.getChildCount();
                    // Needs at least one rep row with at least one view in it, else get(0) throws.
                    View viewRef = (View) ((ArrayList) self.repViews.get(0)).get(0);
                    showcase.setTarget(new ViewAnchor(viewRef));
                    showcase.setStyle(R.style.MaterialTheme);
                    showcase.setBlocksTouches(true);
                    showcase.setHideOnTouchOutside(true);
                    showcase.setContentText(self.getString(R.string.exercise_details_tutorial));
                    gv.addView(showcase, index);
                    // If the store already records this overlay as shot, it is hidden instead of
                    // shown.
                    if (!showcase.shotStore.hasShot()) {
                        showcase.applyState();
                    } else {
                        showcase.setVisibility(8);
                    }
                    showcase.applyState();
                }
                // The flag is set even when no overlay was built, so this hint is offered at most
                // once per preference store.
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("workoutshowview3", true);
                editor.apply();
                return;
            }
            default: {
                WorkoutViewNew self = this.workoutView;
                SharedPreferences pref = PreferenceUtils.getPreferences(self);
                if (!pref.getBoolean("workoutshowview2", false)) {
                    TutorialOverlay showcase = new TutorialOverlay(
                            self);
                    showcase.setTarget(TargetDefaults.EMPTY);
                    ViewGroup gv = (ViewGroup) self.findViewById(android.R.id.content);
                    int index = gv.getChildCount();
                    // Needs at least one weight view, else get(0) throws.
                    View viewRef = (View) self.weightTextViews.get(0);
                    showcase.setTarget(new ViewAnchor(viewRef));
                    showcase.setStyle(R.style.MaterialTheme);
                    showcase.setBlocksTouches(true);
                    showcase.setHideOnTouchOutside(true);
                    showcase.setContentText(self.getString(R.string.weight_text_view_tutorial));
                    // the next tutorial step is shown once this one is finished
                    showcase.setOnShowcaseEventListener(new TutorialShowcaseTask(self, 0));
                    gv.addView(showcase, index);
                    if (!showcase.shotStore.hasShot()) {
                        showcase.applyState();
                    } else {
                        showcase.setVisibility(8);
                    }
                    showcase.applyState();
                }
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("workoutshowview2", true);
                editor.apply();
                return;
            }
        }
    }
}
