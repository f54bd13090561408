/*
 * Wraps one RecyclerView row; the constructor leaves both public TextView fields null, so whoever
 * binds rows must assign them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView detailView;
    public ExerciseViewHolder(final View view) {
        super(view);
    }
}
