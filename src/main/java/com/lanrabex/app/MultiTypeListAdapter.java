/*
 * Feeds a RecyclerView in one of three modes fixed by viewType. Modes 0 and 1 treat data as a list
 * of text values shown one per row, each mode with its own holder class. Any other mode treats
 * data as a WorkoutProgram and shows one row per day, each holding a nested list of that day's
 * exercises through a new ExerciseAdapter. Count, creation and binding all switch on the stored
 * viewType rather than the one RecyclerView passes in, so every row in one adapter is of the same
 * kind.
 */
package com.lanrabex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.SqlClauses;
import logging.Logger2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemActionListener {
    public final int viewType;
    /**
     * Held as Object and cast on each use: a List for modes 0 and 1, a WorkoutProgram otherwise.
     * The no-argument constructor leaves it null, so it must be assigned before the RecyclerView
     * asks for a count.
     */
    public Object data;

    // 0 -> ExerciseViewHolder3 rows, 1 -> TextItemViewHolder rows,
    // any other value -> days of a WorkoutProgram
    public MultiTypeListAdapter(int type, ArrayList list) {
        this.viewType = type;
        this.data = list;
    }
    public MultiTypeListAdapter() {
        this.viewType = 2;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // data must be a List here, which holds for modes 0 and 1.
        List list = (List) this.data;
        try {
            // move the item one step at a time so the other items keep their order
            if (fromPosition < toPosition) {
                for (int index = fromPosition; index < toPosition; index++) {
                    Collections.swap(list, index, index + 1);
                }
            } else {
                for (int index = fromPosition; index > toPosition; index--) {
                    Collections.swap(list, index, index - 1);
                }
            }
        } catch (Exception e) {
            Logger2.logError("Position", e.getMessage());
        }
        // Runs even after a swap threw and was logged, so the view shows the move either way.
        notifyItemMoved(fromPosition, toPosition);
    }

    private final void emptyPositionHook(int i) {}

    private final void unusedPositionHook(int i) {}

    @Override
    public void onItemRemoved(int position) {
        int type = this.viewType;
    }

    @Override
    public final int getItemCount() {
        int type = this.viewType;
        switch (type) {
            case 0: {
                return ((List) this.data).size();
            }
            case 1: {
                return ((List) this.data).size();
            }
            default: {
                // One row per inner list of daysList.
                return ((WorkoutProgram) this.data).daysList.size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        int type = this.viewType;
        switch (type) {
            case 0: {
                // Modes 0 and 1 build their rows from the same layout resource and differ only in
                // the holder class that wraps it.
                itemView =
                        SqlClauses.inflate(parent, 2131558660, parent, false);
                return new ExerciseViewHolder3(itemView);
            }
            case 1: {
                itemView =
                        SqlClauses.inflate(parent, 2131558660, parent, false);
                return new TextItemViewHolder(itemView);
            }
            default: {
                itemView =
                        SqlClauses.inflate(parent, R.layout.program_day_layout, parent, false);
                // The day holder's title and nested list views are looked up once here, so binding
                // only has to fill them.
                ItemViewHolder2 dayViewHolder = new ItemViewHolder2(itemView);
                dayViewHolder.titleView = (TextView) itemView.findViewById(R.id.day_text_view);
                dayViewHolder.recyclerView = (RecyclerView) itemView.findViewById(R.id.exercisesList);
                return dayViewHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                ExerciseViewHolder3 exerciseNameHolder = (ExerciseViewHolder3) holder;
                exerciseNameHolder.titleText.setText((CharSequence) ((List) this.data).get(position));
                return;
            }
            case 1: {
                TextItemViewHolder textHolder = (TextItemViewHolder) holder;
                textHolder.title.setText((CharSequence) ((List) this.data).get(position));
                return;
            }
            default: {
                ItemViewHolder2 dayViewHolder = (ItemViewHolder2) holder;
                // Rows are numbered from 1: position 0 is titled "Day 1".
                int dayNumber = position + 1;
                Logger2.log("onBindViewHolder", "Day " + dayNumber + " ");
                dayViewHolder.titleView.setText("Day " + dayNumber);
                WorkoutProgram program = (WorkoutProgram) this.data;
                // dayNames needs an entry for every day index; a non-empty name replaces the plain
                // title with one that adds the name after the day number.
                if (!program.dayNames.get(position).equals("")) {
                    dayViewHolder.titleView.setText(
                            SqlClauses.concat("Day ", dayNumber, ": ").append(program.dayNames.get(position)).toString());
                }
                ArrayList<ExerciseConfig> exercises = program.daysList.get(position);
                // A new nested adapter is made on every bind and set on the recycled holder's
                // list, replacing the one it had for an earlier day.
                ExerciseAdapter adapter = new ExerciseAdapter(2);
                // Pattern #0 formats numbers with no fraction digits.
                adapter.owner = new DecimalFormat("#0");
                adapter.items = exercises;
                // Orientation 1 is vertical, and the list is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(dayViewHolder.recyclerView.getContext(), 1, false);
                dayViewHolder.recyclerView.setLayoutManager(layoutManager);
                dayViewHolder.recyclerView.setAdapter(adapter);
                return;
            }
        }
    }
}
