/*
 * Holds the views of one routine row for a RecyclerView; the constructor only passes the row view
 * up and leaves all four public fields null.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RoutineViewHolder2 extends RecyclerView.ViewHolder {

    public TextView subtitleText;
    public ImageView iconImage;
    public TextView titleText;
    public View rowView;

    public RoutineViewHolder2(View view)
    {
        super(view);
    }
}
