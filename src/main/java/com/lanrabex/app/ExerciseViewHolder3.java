/*
 * Holds a RecyclerView row's title view, looked up once in the constructor. When its swipe state
 * is cleared it prints a line to standard output, and it does nothing when a swipe starts.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseViewHolder3 extends RecyclerView.ViewHolder implements SwipeStateListener {
    public final TextView titleText;

    public ExerciseViewHolder3(View view) {
        super(view);
        this.titleText = view.findViewById(2131363155);
    }

    @Override
    public final void onSwipeStateCleared() {
        System.out.println("Item is unselected");
    }

    @Override
    public final void onSwipeStarted() {
    }
}
