/*
 * Holder for an exercise row's title, subtitle, menu button and nested sets list; the constructor
 * only stores the item view, so the caller must fill these fields itself.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

	public TextView titleView;
	public TextView subtitleView;
	public ImageButton menuButton;
	public RecyclerView setsList;

	public ExerciseItemViewHolder(View itemView) {
		super(itemView);
	}
}
