/*
 * Holds the views of one exercise row for a RecyclerView. The constructor only passes the item
 * view up, so every public field stays null until code outside this class assigns it.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class ExerciseViewHolder2 extends RecyclerView.ViewHolder {
    public LinearLayout setsContainer;
    public TextView volumeText;
    public TextView countText;
    public ImageView iconView;
    public ImageView thumbnail;
    public RecyclerView setsList;
    public TextView nameText;
    public TextView weightText;
    public ImageButton expandButton;
    public TextView muscleText;

    public ExerciseViewHolder2(final View view) {
        super(view);
    }
}
