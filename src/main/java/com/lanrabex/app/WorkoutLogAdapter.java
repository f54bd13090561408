/*
 * Shows one row per HistoryEntry: a formatted date and a number followed by the weight unit. When
 * weightUnit is "kg" the row shows the entry's volume; for any other unit it shows its weight. No
 * constructor here sets the public fields, so the creator must fill entries, dateFormat,
 * weightFormat and weightUnit before the list binds.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class WorkoutLogAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList entries;
    public SimpleDateFormat dateFormat;
    public DecimalFormat weightFormat;
    public WorkoutDatabase settings;
    public String weightUnit;

    @Override
    public final int getItemCount() {
        // entries must be non-null, or the RecyclerView's first size query throws.
        return this.entries.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        TextViewHolder vh = (TextViewHolder) holder;
        HistoryEntry entry = (HistoryEntry) this.entries.get(position);
        // historyExerciseId goes to SimpleDateFormat as a Long, which the formatter reads as epoch
        // milliseconds.
        vh.titleView.setText(this.dateFormat.format(Long.valueOf(entry.historyExerciseId)));
        String unit = this.weightUnit;
        // Exact, case-sensitive match; a null unit would throw here.
        if (unit.equals("kg")) {
            StringBuilder sb = new StringBuilder();
            DecimalFormat decimalFormat = this.weightFormat;
            double d = entry.volume;
            com.google.android.material.datepicker.f_2.B(decimalFormat, d, sb, " ");
            com.google.android.material.datepicker.f_2.A(sb, unit, vh.valueView);
            return;
        }
        // Same text-building steps as the "kg" branch; only the field passed in differs.
        StringBuilder sb2 = new StringBuilder();
        DecimalFormat decimalFormat2 = this.weightFormat;
        double d2 = entry.weight;
        com.google.android.material.datepicker.f_2.B(decimalFormat2, d2, sb2, " ");
        com.google.android.material.datepicker.f_2.A(sb2, unit, vh.valueView);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built here as TextViewHolder, which is why onBindViewHolder can cast without a
        // check.
        View vh = helpers.SqlClauses.inflate(parent, 2131558467, parent, false);
        TextViewHolder textViewHolder = new TextViewHolder(vh);
        textViewHolder.titleView = (TextView) vh.findViewById(2131362094);
        textViewHolder.valueView = (TextView) vh.findViewById(2131363208);
        TextView cancel = (TextView) vh.findViewById(R.id.changeDate);
        TextView changeDate = (TextView) vh.findViewById(R.id.cancelButton);
        // Both listeners get the same holder, so they act on whatever row it is bound to when
        // clicked; they differ only in the mode passed.
        changeDate.setOnClickListener(new ExerciseRowClickListener(this, textViewHolder, 0));
        cancel.setOnClickListener(new ExerciseRowClickListener(this, textViewHolder, 1));
        return textViewHolder;
    }
}
