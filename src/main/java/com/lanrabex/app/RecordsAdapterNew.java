/*
 * Shows each Record as a row with its rep count, its best weight and its estimated weight,
 * followed by weightUnit. data and weightUnit must be set before the list asks for rows, because
 * getItemCount calls data.size(). Each bind attaches a new RecordClickListener carrying this
 * adapter, the row position and mode.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Lists the records of ExerciseRecordsFragment, one row per rep count. A row click goes to
 * RecordClickListener with this adapter, the row position and mode.
 */
public final class RecordsAdapterNew extends RecyclerView.Adapter<RecordsAdapterNew.RecordRowHolder> {
    public final int mode;
    public Context context;
    public ArrayList<Record> data;
    public String weightUnit;

    public RecordsAdapterNew(int mode) {
        this.mode = mode;
    }

    public static final class RecordRowHolder extends RecyclerView.ViewHolder {
        public final TextView repsText;
        public final TextView weightText;
        public final TextView estimateText;

        public RecordRowHolder(View view) {
            super(view);
            repsText = (TextView) view.findViewById(R.id.record_reps);
            weightText = (TextView) view.findViewById(R.id.record_weight);
            estimateText = (TextView) view.findViewById(R.id.record_estimate);
        }
    }

    @Override
    public final RecordRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here for onBindViewHolder, which always runs after a holder has
        // been created.
        context = parent.getContext();
        return new RecordRowHolder(LayoutInflater.from(context).inflate(R.layout.record_row_new, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecordRowHolder holder, int position) {
        Record record = data.get(position);
        // Prints at most two decimals with no trailing zeros: 102.5 gives "102.5", 100.0 gives
        // "100" and 0.456 gives "0.46".
        DecimalFormat format = new DecimalFormat("#0.##");
        holder.repsText.setText(context.getString(R.string.record_reps, record.reps));
        holder.weightText.setText(format.format(record.weight) + " " + weightUnit);
        holder.estimateText.setText(context.getString(R.string.record_estimate, format.format(record.estimate) + " " + weightUnit));
        // The listener holds the position at bind time, so it goes with the row that is on screen
        // now.
        holder.itemView.setOnClickListener(new RecordClickListener(this, position, mode));
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }
}
