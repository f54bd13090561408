package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseExerciseHolder;

/**
 * Row holder with name and icon views. This constructor does not assign either field.
 */
public final class ExerciseTextViewHolder extends BaseExerciseHolder {

    public TextView nameView;
    public ImageView iconView;

    public ExerciseTextViewHolder(View itemWrapper) {
        super(itemWrapper);
    }

}
