/*
 * Row holder for plain text entries: it keeps the exercise_text view for binding and removes the
 * drag handle from the row.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder implements SwipeStateListener {
    public final TextView title;

    public TextItemViewHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.exercise_text);
        ImageView dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
        // GONE, unlike INVISIBLE, also frees the space the handle took in the row.
        dragHandle.setVisibility(View.GONE);
    }

    @Override
    public final void onSwipeStarted() {
    }

    @Override
    public final void onSwipeStateCleared() {
        System.out.println("Item is unselected");
    }
}
