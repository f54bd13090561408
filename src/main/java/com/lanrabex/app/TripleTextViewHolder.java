/*
 * Holds a RecyclerView row's detail, label and value text views, which the constructor leaves
 * unset for binding code to assign.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

public final class TripleTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView detailText;
    public TextView labelText;
    public TextView valueText;

    public TripleTextViewHolder(View view) {
        super(view);
    }
}
