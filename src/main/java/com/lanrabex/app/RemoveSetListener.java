package com.lanrabex.app;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;

/**
 * The remove button of one set row in EditExerciseDialogFragment. It asks first; the positive
 * button (DialogActionListener case 9) removes the row from the table and the set from the
 * workout.
 */
public final class RemoveSetListener implements View.OnClickListener {
    public final EditExerciseDialogFragment fragment;
    public final LinearLayout parentLayout;
    public final LinearLayout rowLayout;
    public final WorkoutViewNew workoutView;

    public RemoveSetListener(EditExerciseDialogFragment fragment, LinearLayout parentLayout, LinearLayout rowLayout, WorkoutViewNew workoutView) {
        this.fragment = fragment;
        this.parentLayout = parentLayout;
        this.rowLayout = rowLayout;
        this.workoutView = workoutView;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(WorkoutView.getPrefBoolean(fragment.getContext(), "theme_dark")
                ? new ContextThemeWrapper(fragment.getContext(), 2132017531)
                : new ContextThemeWrapper(fragment.getContext(), 2132017530))
                .setIcon(2131231042)
                .setTitle(fragment.getString(2131951957))
                .setMessage(fragment.getString(2131951702))
                .setPositiveButton(android.R.string.yes, new DialogActionListener(this, 9))
                .setNegativeButton(android.R.string.no, new DialogButtonListener(15))
                .show();
    }
}
