package com.lanrabex.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkoutViewHolder extends B0.s0_2 {
    public TextView exerciseName;
    public TextView exerciseData;
    public TextView exerciseWeight;
    public TextView exerciseRestTiming;
    public TextView exerciseTiming;
    public TextView exerciseNotes;
    public TextView databaseRecord;

    public ImageButton editButton;
    public ImageButton deleteButton;

    public TextView dateView;
    public TextView workoutName1;
    public RecyclerView listView;
    public TextView countView;
    public TextView durationView;
    public TextView orm15PercentView;
    public TextView headerView;
    public TextView subtitleView;
    public LinearLayout leftLayout;
    public LinearLayout centerLayout;
    public LinearLayout rightLayout;
    public LinearLayout headerLayout;

    public LinearLayout expandedView;
    public WorkoutViewHolder(View view) {
        super(view);
    }
}
