/*
 * Holds a list row's label and delete icon views, looked up once at construction, and prints a
 * console line when a swipe starts or is cleared.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableViewHolder2 extends RecyclerView.ViewHolder implements SwipeStateListener
{
	public final TextView titleView;
	public final ImageView iconView;

	public SelectableViewHolder2(final View itemView)
	{
		super(itemView);
		// findViewById returns null if the inflated row lacks these IDs.
		titleView = itemView.findViewById(R.id.exerciselabel);
		iconView = itemView.findViewById(R.id.delete_button);
	}

	@Override
	public final void onSwipeStarted()
	{
		System.out.println("Item is selected");
	}

	@Override
	public final void onSwipeStateCleared()
	{
		System.out.println("Item is unselected");
	}
}
