/*
 * Holds a RecyclerView row's checkBox, which the constructor leaves unset, so binding code must
 * assign it.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CheckBox checkBox;

    public CheckBoxViewHolder(View view) {
        super(view);
    }
}
