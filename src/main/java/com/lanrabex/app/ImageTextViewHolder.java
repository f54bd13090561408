package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * iconImage and nameText start null and must be assigned by the code that binds this holder.
 */
public final class ImageTextViewHolder extends B0.s0_2 {
    public ImageView iconImage;
    public TextView nameText;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
