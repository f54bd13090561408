/*
 * Holds references to the views of one workout row in a RecyclerView, so the binding code reaches
 * them through fields.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
    public TextView tvWorkoutName;
    public TextView plannedCategory;
    public TextView numberTV;
    public TextView restIntervalTitle;
    public TextView tvSuperSet;
    public TextView linkedExerciseTV;
    public TextView setUnitRPE;

    public ImageButton ibUp;
    public ImageButton ibDown;

    public TextView lastWeightTV;
    public TextView lastRepstv;
    public RecyclerView recyclerViewSetRow;
    public TextView firstSetTV;
    public TextView firstColumnHeaderTV;
    public TextView secondColumnHeaderTV;
    public TextView totalText;
    public TextView unitTV;
    public LinearLayout linkedExerciseLayout;
    public LinearLayout panelAmnualFixedRestTime;
    public LinearLayout rightLayout;
    public LinearLayout restIntervalLayoutHeader;

    public LinearLayout unitLayout;
    /**
     * Only passes the row view to the base class; every field stays null until the binding code
     * assigns it.
     */
    public WorkoutViewHolder(View view) {
        super(view);
    }
}
