package com.lanrabex.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One set row of SetRowAdapter (type 0). SetRowAdapter.onCreateViewHolder fills every field from
 * the row layout; the fields start null.
 */
public final class SetRowViewHolder extends RecyclerView.ViewHolder {
    public TextView setNumberView;
    public TextView repsView;
    public TextView weightView;
    public TextView rpeView;
    public TextView incrementView;
    public TextView percentSignView;
    public CheckBox repTypeCheckBox;
    public LinearLayout detailsLayout;

    public SetRowViewHolder(View view) {
        super(view);
    }
}
