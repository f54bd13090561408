/*
 * View holder for a row with a title and an image; the constructor sets neither field, so whoever
 * builds the holder must assign both.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public ImageItemViewHolder(View view) {
        super(view);
    }
}
