/*
 * Holds a RecyclerView row's icon and name views, which the constructor leaves unset for other
 * code to assign.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView iconImage;
    public TextView nameText;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
