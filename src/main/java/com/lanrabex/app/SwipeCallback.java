/*
 * Lets RecyclerView rows be dragged vertically and, when swipeEnabled is true, swiped away,
 * forwarding moves and removals to an ItemActionListener. onChildDraw applies the finger offset
 * itself. During a drag it also lifts the row above its siblings and stores the row's own
 * elevation in a view tag. clearView restores that elevation and resets the offsets. Holders that
 * implement SwipeStateListener are told when a drag or swipe starts and when it ends.
 */
package com.lanrabex.app;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeCallback extends ItemTouchHelper.Callback {

    public final ItemActionListener host;
    public final boolean swipeEnabled;

    public SwipeCallback(ItemActionListener host, boolean swipeEnabled) {
        this.host = host;
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Rows are dragged up and down; swiping sideways removes one, when swipeEnabled.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened. The host must therefore move the
        // item in its data at once, so later positions match.
        host.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        host.onItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the state returns to idle, so instanceof also guards against
        // that case.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof SwipeStateListener) {
            ((SwipeStateListener) viewHolder).onSwipeStarted();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onChildDraw(
            Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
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
                float savedElevation = ViewCompat.getElevation(row);
                int count = recyclerView.getChildCount();
                float maxElevation = 0f;
                for (int i = 0; i < count; i++) {
                    View other = recyclerView.getChildAt(i);
                    if (other != row) {
                        float e = ViewCompat.getElevation(other);
                        if (e > maxElevation) {
                            maxElevation = e;
                        }
                    }
                }
                ViewCompat.setElevation(row, maxElevation + 1f);
                // The saved value is stored as a boxed Float, which clearView checks for before
                // restoring it.
                row.setTag(R.id.elevation_tag, savedElevation);
            }
            row.setTranslationX(dX);
            row.setTranslationY(dY);
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View row = viewHolder.itemView;
        Object tag = row.getTag(R.id.elevation_tag);
        if (tag instanceof Float) {
            ViewCompat.setElevation(row, (Float) tag);
        }
        // Clearing the tag lets the next drag save the row's elevation afresh.
        row.setTag(R.id.elevation_tag, null);
        row.setTranslationX(0f);
        row.setTranslationY(0f);
        if (viewHolder instanceof SwipeStateListener) {
            ((SwipeStateListener) viewHolder).onSwipeStateCleared();
        }
    }
}
