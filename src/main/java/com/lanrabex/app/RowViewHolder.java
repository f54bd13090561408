/*
 * Holds four TextView slots for a RecyclerView row; the constructor leaves them all null, so
 * whoever creates it must assign them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

public final class RowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView dateView;
    public TextView weightView;
    public TextView valueView;
    public TextView labelView;
    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
