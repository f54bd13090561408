/*
 * Saves a checkbox toggle at once: each change of checked state is written with setExerciseChecked
 * for the owner fragment's exerciseId, with no separate save step.
 */
package com.lanrabex.app;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseSettingsFragment owner;

    public CheckChangeListener(ExerciseSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExerciseSettingsFragment owner = this.owner;
        owner.database.setExerciseChecked(owner.exerciseId, isChecked);
    }
}
