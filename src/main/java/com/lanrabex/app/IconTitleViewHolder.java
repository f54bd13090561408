/*
 * Holds a RecyclerView row's divider, icon and title views. The constructor sets none of them, so
 * binding code must assign them.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View divider;
    public ImageView iconImage;
    public TextView titleText;

    public IconTitleViewHolder(View view) {
        super(view);
    }
}
