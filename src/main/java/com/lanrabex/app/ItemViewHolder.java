package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import recycler.BaseExerciseHolder;

/**
 * The constructor leaves the three views null; they must be assigned before use.
 */
public final class ItemViewHolder extends BaseExerciseHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageButton moreButton;

    public ItemViewHolder(final View view) {
        super(view);
    }
}
