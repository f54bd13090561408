/*
 * Array adapter that draws each ExerciseSummary as a row showing its name and a checkbox set from
 * its selected flag, and wires each checkbox to an ActionClickListener2 for that item.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public final class CheckableListAdapter extends ArrayAdapter {
    /**
     * The constructor passes its arguments only to the superclass and leaves context and items
     * unset, so the caller must assign both before the list draws.
     */
    public Context context;
    public List items;

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Every element of items must be an ExerciseSummary, or this cast throws.
        ExerciseSummary item = (ExerciseSummary) items.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.checkable_row, parent, false);
        }
        TextView name = view.findViewById(R.id.exercise_name);
        CheckBox checkBox = view.findViewById(R.id.checkBox);

        name.setText(item.exerciseName);

        checkBox.setChecked(item.selected);
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // click always refers to the item now shown.
        ActionClickListener2 listener = new ActionClickListener2(item, 13);
        checkBox.setOnClickListener(listener);
        return view;
    }

    public CheckableListAdapter(Context context, final int i, List items) {
        super(context, i, items);
    }
}
