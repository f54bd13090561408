/*
 * Holds one row's views for the RecyclerView. The constructor only passes the view to the
 * superclass and leaves titleView, subtitleView and moreButton null until the creating code
 * assigns them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageButton moreButton;

    public ItemViewHolder(final View view) {
        super(view);
    }
}
