package com.lanrabex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseExerciseHolder;
import recycler.ItemTouchCallback;
import viewsupport.ViewElevation;

/**
 * Item touch callback that slides rows sideways while they are swiped and raises them above their
 * siblings while they are dragged.
 */
public final class SwipeCallback extends ItemTouchCallback {

    public final ItemActionListener host;
    public final boolean swipeEnabled;

    public SwipeCallback(ItemActionListener host, boolean swipeEnabled) {
        cachedMaxScrollSpeed = -1;
        this.host = host;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public final void onChildDraw(
            RecyclerView recyclerView, BaseExerciseHolder viewHolder, float dX, float dY, int actionState,
            boolean isCurrentlyActive
    ) {
        // Action state 1: swiping, the row only moves sideways
        if (1 == actionState) {
            viewHolder.itemView.setTranslationX(dX);
        }
        else {
            View row = viewHolder.itemView;
            // Lift the dragged row above all its siblings, remembering its own elevation
            if (isCurrentlyActive && row.getTag(R.id.elevation_tag) == null) {
                float savedElevation = ViewElevation.get(row);
                int count = recyclerView.getChildCount();
                float maxElevation = 0f;
                for (int i = 0; i < count; i++) {
                    View other = recyclerView.getChildAt(i);
                    if (other != row) {
                        float e = ViewElevation.get(other);
                        if (e > maxElevation) {
                            maxElevation = e;
                        }
                    }
                }
                // The dragged row sits one above the highest sibling, so siblings at 2 and 4 put
                // it at 5.
                ViewElevation.set(row, maxElevation + 1f);
                row.setTag(R.id.elevation_tag, savedElevation);
            }
            row.setTranslationX(dX);
            row.setTranslationY(dY);
        }
    }

    @Override
    public final void clearView(BaseExerciseHolder viewHolder) {
        View row = viewHolder.itemView;
        // Restores the elevation saved when the drag started. The tag is then cleared so the next
        // drag saves it again.
        Object tag = row.getTag(R.id.elevation_tag);
        if (tag instanceof Float) {
            ViewElevation.set(row, (Float) tag);
        }
        row.setTag(R.id.elevation_tag, null);
        row.setTranslationX(0f);
        row.setTranslationY(0f);
        if (viewHolder instanceof SwipeStateListener) {
            ((SwipeStateListener) viewHolder).onSwipeStarted();
        }
    }
}
