/*
 * RecyclerView holder with two TextViews; the constructor leaves both unset, so the code that
 * creates it must assign them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView valueView;

    public TextViewHolder(View view) {
        super(view);
    }
}
