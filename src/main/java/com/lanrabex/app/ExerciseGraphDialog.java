package com.lanrabex.app;

/**
 * The progress page's exercise filter: FilterDialog opened from ExerciseProgressFragment, whose
 * caller fills items and fragmentHolder before showing it.
 */
public class ExerciseGraphDialog extends FilterDialog {
    public ExerciseGraphDialog() {
        super();
    }

    public ExerciseGraphDialog(int variant) {
        super(variant);
    }
}
