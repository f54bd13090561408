/*
 * Holds three text views for a RecyclerView row; the constructor leaves them null, so whoever
 * binds the row must assign them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public TextView labelText;
    public TextView valueText;
    public TextView subText;

    public LabelViewHolder(View view) {
        super(view);
    }
}
