package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import recycler.BaseExerciseHolder;

public final class ExerciseViewHolder extends BaseExerciseHolder {
    /**
     * Not set by the constructor; these stay null until assigned.
     */
    public TextView titleView;
    public TextView detailView;
    public ExerciseViewHolder(final View view) {
        super(view);
    }
}
