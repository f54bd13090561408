/*
 * RecyclerView row holder whose constructor only passes the row view on; nameView and iconView
 * stay null until assigned from outside.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExerciseTextViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView iconView;

    public ExerciseTextViewHolder(View itemWrapper) {
        super(itemWrapper);
    }

}
