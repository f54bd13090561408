/*
 * Row holder for a RecyclerView that looks up its title and icon views once, at construction. Its
 * swipe callbacks only print a line to standard output.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SelectableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements SwipeStateListener {
    public final TextView titleView;
    public final ImageView iconView;

    public SelectableViewHolder(View container) {
        super(container);
        // Either lookup gives null if the row layout lacks that id.
        titleView = container.findViewById(R.id.titleTextView);
        iconView = container.findViewById(R.id.buttonImageView);
    }

    @Override
    public final void onSwipeStateCleared() {
        System.out.println("Item is unselected");
    }

    @Override
    public final void onSwipeStarted() {
        System.out.println("Item is selected");
    }
}
