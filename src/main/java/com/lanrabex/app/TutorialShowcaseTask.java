/*
 * Chains two one-time tutorial overlays on the workout screen, each shown when the overlay before
 * it hides. A listener with any step other than 0 shows the weight-text tutorial and attaches a
 * step 0 listener to it. That listener in turn shows the exercise-details tutorial on the first
 * rep view. Each step has its own SharedPreferences flag, set to true after the step runs whether
 * or not its overlay was shown, so this listener shows each tutorial at most once.
 */
package com.lanrabex.app;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.SimpleShowcaseEventListener;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import prefs.PreferenceUtils;

import java.util.ArrayList;

public final class TutorialShowcaseTask extends SimpleShowcaseEventListener {
    public final int step;
    public final WorkoutViewNew workoutView;

    public TutorialShowcaseTask(WorkoutViewNew ctx, int point) {
        this.step = point;
        this.workoutView = ctx;
    }

    @Override
    public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        switch (this.step) {
            case 0: {
                WorkoutViewNew self = this.workoutView;
                SharedPreferences pref = PreferenceUtils.getPreferences(self);
                if (!pref.getBoolean("workoutshowview3", false)) {
                    ShowcaseView.Builder showcase = new ShowcaseView.Builder(
                            self);
                    showcase.setTarget(Target.NONE);
                    ViewGroup gv = (ViewGroup) self.findViewById(android.R.id.content);
                    // Using the child count as the index places the overlay after all current
                    // children of the content view, so it is drawn on top of them.
                    int index = gv.getChildCount();
                    // repViews must hold a non-empty list at index 0, or this throws before
                    // anything is shown.
                    View viewRef = (View) ((ArrayList) self.repViews.get(0)).get(0);
                    showcase.setTarget(new ViewTarget(viewRef));
                    showcase.setStyle(R.style.MaterialTheme);
                    showcase.hideOnTouchOutside();
                    showcase.setContentText(self.getString(R.string.exercise_details_tutorial));
                    // build() adds the overlay at index; if the store already records it as shot,
                    // it is hidden instead of shown.
                    showcase.setParent(gv, index).build();
                }
                // The flag is saved even when the overlay was skipped; apply() updates the
                // in-memory values at once and writes to disk in the background.
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("workoutshowview3", true);
                editor.apply();
                return;
            }
            default: {
                WorkoutViewNew self = this.workoutView;
                SharedPreferences pref = PreferenceUtils.getPreferences(self);
                if (!pref.getBoolean("workoutshowview2", false)) {
                    ShowcaseView.Builder showcase = new ShowcaseView.Builder(
                            self);
                    showcase.setTarget(Target.NONE);
                    ViewGroup gv = (ViewGroup) self.findViewById(android.R.id.content);
                    int index = gv.getChildCount();
                    // weightTextViews must be non-empty for the target view to exist.
                    View viewRef = (View) self.weightTextViews.get(0);
                    showcase.setTarget(new ViewTarget(viewRef));
                    showcase.setStyle(R.style.MaterialTheme);
                    showcase.hideOnTouchOutside();
                    showcase.setContentText(self.getString(R.string.weight_text_view_tutorial));
                    // the next tutorial step is shown once this one is finished
                    showcase.setShowcaseEventListener(new TutorialShowcaseTask(self, 0));
                    showcase.setParent(gv, index).build();
                }
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("workoutshowview2", true);
                editor.apply();
                return;
            }
        }
    }
}
