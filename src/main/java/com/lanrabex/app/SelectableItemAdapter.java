/*
 * Builds list rows for three kinds of host, with the row kind and host type fixed by viewMode.
 * Mode 0 shows a checkbox labelled "Set n" for each Boolean in items, for an AddExercisesDialog.
 * Mode 2 builds an ExerciseSummary row for an AddExerciseDialogFragment. Any other mode shows a
 * LabelledLong label, highlighted when the host's selectedIds holds its value. Changes and clicks
 * go to a CheckedChangeListener, SpinnerSelectionListener or WorkoutClickListener, each given this
 * adapter.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class SelectableItemAdapter extends ArrayAdapter {
    public final int viewMode;
    public final Object host;
    /**
     * The element type depends on viewMode: Boolean for 0, ExerciseSummary for 2, and LabelledLong
     * otherwise; a mismatch throws ClassCastException in getView.
     */
    public ArrayList items;
    public final Context context;

    public SelectableItemAdapter(Object dialog, Context context, ArrayList object, int visibility) {
        // The layout given to ArrayAdapter is listview_exercise_item only for visibility 1 and
        // spinner_row otherwise, but getView inflates its own layouts.
        super(context, (visibility == 1 ? R.layout.listview_exercise_item : R.layout.spinner_row), object);
        viewMode = visibility;
        host = dialog;
        items = object;
        this.context = context;
    }

    @Override
    public final View getView(final int pos, View v, ViewGroup parent) {
        switch (viewMode) {
            case 0:
                View temp = v;
                if (temp == null) {
                    LayoutInflater mInflater;
                    mInflater = LayoutInflater.from(context);
                    temp = mInflater.inflate(R.layout.spinner_row, null);
                }
                final CheckBox cb = (CheckBox) temp.findViewById(R.id.item_checkbox);
                // The new listener is attached before setChecked, so restoring the state of a
                // recycled checkbox can call this position's listener.
                cb.setOnCheckedChangeListener(new CheckedChangeListener(this, pos, 1));
                String tmp2 = ((AddExercisesDialog) host).getText(R.string.set) + " " + (pos + 1);
                cb.setText(tmp2);

                cb.setChecked((Boolean) items.get(pos));
                return temp;
            case 2:
                // Warm-up row of AddExerciseDialogFragment: the exercise name and a spinner of
                // warm-up schemes; picking one writes its id to the summary's lastUsed.
                ExerciseSummary summary = (ExerciseSummary) items.get(pos);
                // A new row is built on every call, and the recycled view v is not reused in this
                // mode.
                LinearLayout row = new LinearLayout(context);
                TextView nameView = new TextView(context);
                nameView.setText(summary.exerciseName);
                row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                android.widget.Spinner spinner = new android.widget.Spinner(context);
                spinner.setAdapter(((AddExerciseDialogFragment) host).nameAdapter);
                // indexOf returns -1 when lastUsed is not in exerciseIds, and the spinner then
                // keeps its default selection.
                int selected = ((AddExerciseDialogFragment) host).exerciseIds.indexOf(summary.lastUsed);
                if (selected >= 0) {
                    spinner.setSelection(selected);
                }
                spinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this, summary));
                row.addView(spinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                return row;
            default:
                temp = v;
                if (temp == null) {
                    LayoutInflater mInflater;
                    mInflater = LayoutInflater.from(context);
                    temp = mInflater.inflate(R.layout.listview_exercise_item, null);
                }
                final TextView mTextView = (TextView) temp.findViewById(R.id.item_textview);
                final LinearLayout textHolder = (LinearLayout) temp.findViewById(R.id.text_holder);
                String bodyWeightChange = ((LabelledLong) items.get(pos)).label;
                mTextView.setText(bodyWeightChange);

                final long id = ((LabelledLong) items.get(pos)).value;

                // A row with no match gets background 0, so a recycled view does not keep an
                // earlier highlight.
                if (((AddExercisesDialog) host).selectedIds.contains(id)) {
                    textHolder.setBackgroundResource(2131100555);
                } else {
                    textHolder.setBackgroundResource(0);
                }

                mTextView.setOnClickListener(new WorkoutClickListener(this, id, bodyWeightChange, textHolder));

                return temp;
        }
    }
}
