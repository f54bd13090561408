package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder with a title and an image; the constructor assigns neither field.
 */
public final class ImageItemViewHolder extends B0.s0_2 {
    public TextView titleView;
    public ImageView imageView;
    public ImageItemViewHolder(View view) {
        super(view);
    }
}
