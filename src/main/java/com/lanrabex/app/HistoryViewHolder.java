package com.lanrabex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One workout card of ExerciseHistoryAdapter. The adapter fills the fields when it creates the
 * holder. ActionClickListener reads the card back when sharing: nameText and detailText are the
 * title and summary lines, and setsContainer holds the nested exercise rows.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView titleText;
    public TextView summaryText;
    public TextView e1rmText;
    public TextView nameText;
    public TextView detailText;
    public ProgressBar progressBar;
    public ImageButton menuButton;
    public ImageButton noteButton;
    public RecyclerView exerciseList;
    public ViewGroup setsContainer;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
