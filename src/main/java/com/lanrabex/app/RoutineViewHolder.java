/*
 * Holder for one routine row. The constructor only passes itemView to the base, so the three view
 * fields stay null until they are assigned after construction.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class RoutineViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageButton button;

    public RoutineViewHolder(View itemView) {
        super(itemView);
    }
}
