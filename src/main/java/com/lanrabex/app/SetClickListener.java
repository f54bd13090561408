/*
 * Click handler that opens a WeightPickerDialog3 for one set of one exercise on the
 * WorkoutViewHistory screen, passing Exercise, Set and isWarmUp in the dialog's arguments.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class SetClickListener implements View.OnClickListener {
    public final WorkoutViewHistory history;
    public final int exerciseIndex;
    // 0 opens the picker for a warm-up set, anything else for a work set
    public final int mode;
    public final int setIndex;

    /**
     * setIndex comes before mode and both are ints, so swapped arguments still compile.
     */
    public SetClickListener(WorkoutViewHistory history, int exerciseIndex, int setIndex, int mode) {
        this.mode = mode;
        this.history = history;
        this.exerciseIndex = exerciseIndex;
        this.setIndex = setIndex;
    }

    @Override
    public final void onClick(View view) {
        // Both branches build the same Bundle and differ only in isWarmUp: true for mode 0, false
        // for any other value, such as 1. Each click creates a new dialog and shows it through the
        // screen's support FragmentManager under the tag "hello".
        switch (this.mode) {
            case 0:
                FragmentManager supportFragmentManager = this.history.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putInt("Exercise", this.exerciseIndex);
                bundle.putInt("Set", this.setIndex);
                bundle.putBoolean("isWarmUp", true);
                WeightPickerDialog3 weightPickerDialog3 = new WeightPickerDialog3();
                weightPickerDialog3.setArguments(bundle);
                weightPickerDialog3.show(supportFragmentManager, "hello");
                return;
            default:
                FragmentManager supportFragmentManager2 = this.history.getSupportFragmentManager();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("Exercise", this.exerciseIndex);
                bundle2.putInt("Set", this.setIndex);
                bundle2.putBoolean("isWarmUp", false);
                WeightPickerDialog3 weightPickerDialog32 = new WeightPickerDialog3();
                weightPickerDialog32.setArguments(bundle2);
                weightPickerDialog32.show(supportFragmentManager2, "hello");
        }
    }
}
