/*
 * Caches the four text views of a routine row, looked up once in the constructor so that binding
 * does not search the view tree again. An id missing from the inflated layout leaves its field
 * null.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RoutineRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView actionText;

    public RoutineRowViewHolder(View view) {
        super(view);
        primaryText = view.findViewById(R.id.rowRepCount);
        secondaryText = view.findViewById(R.id.typeLabel);
        tertiaryText = view.findViewById(R.id.subtypeLabel);
        actionText = view.findViewById(R.id.subtypeLabel3);
    }
}
