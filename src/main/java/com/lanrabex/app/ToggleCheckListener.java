package com.lanrabex.app;

import android.widget.CompoundButton;

/**
 * Keeps repTypeList in step with the check box: checked stores 1 and unchecked stores 0 at the
 * index returned by holder.getAdapterPosition().
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SetRowViewHolder holder;
    public final SetRowAdapter owner;

    public ToggleCheckListener(SetRowAdapter owner, SetRowViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }



    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            ((ExerciseConfig) owner.data).repTypeList.set(holder.getAdapterPosition(), 1);
        } else {
            ((ExerciseConfig) owner.data).repTypeList.set(holder.getAdapterPosition(), 0);
        }
    }
}
