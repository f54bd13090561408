/*
 * Holder for a warm-up row; SchemeListAdapter fills its title, subtitle and action button after
 * construction for type 0.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class WarmUpViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageButton actionButton;
    public TextView titleView;
    public TextView subtitleView;
    public WarmUpViewHolder(View view2) {
        super(view2);
    }
}
