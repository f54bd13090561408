/*
 * Handles taps on a workout-log row. Mode 0 opens a WeightPickerDialog2 seeded with the row's
 * shown value and position. Any other mode asks for confirmation before deleting the row's history
 * exercise. Both look up the row through holder.getAdapterPosition and the adapter's entries list,
 * so they act on the row's position at the time of the click.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ExerciseRowClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final TextViewHolder holder;

    public ExerciseRowClickListener(WorkoutLogAdapter adapter, TextViewHolder holder, int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:

                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no
                // current position. The click is then ignored instead of indexing entries with -1.
                int index = holder.getAdapterPosition();
                if (index == -1) return;
                final long id = ((HistoryEntry) adapter.entries.get(index)).historyExerciseId;
                final String value = holder.valueView.getText().toString();
                FragmentManager fm = ((FragmentActivity)adapter.context).getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putString("text", value);
                args.putInt("Index", index);
                WeightPickerDialog2 dialog = new WeightPickerDialog2();
                dialog.setArguments(args);
                dialog.show(fm, "hello");
                break;

            default:

                int position = this.holder.getAdapterPosition();
                if (position == -1) return;
                final long historyExerciseId = ((HistoryEntry) this.adapter.entries.get(position)).historyExerciseId;

                // The dialog context takes one of two themes chosen by the theme_dark preference.
                // Yes hands the history exercise id and the position to DeleteConfirmListener; no
                // goes to DialogButtonListener mode 0.
                com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(this.adapter.context, "theme_dark")?
                        new ContextThemeWrapper(this.adapter.context, 2132017531):new ContextThemeWrapper(this.adapter.context, 2132017530),2131231042)
                        .setTitle(this.adapter.context.getString(R.string.confirm_delete_exercise_title))
                        .setMessage(this.adapter.context.getString(R.string.confirm_delete_exercise_body))
                        .setPositiveButton(android.R.string.yes, new DeleteConfirmListener( this, historyExerciseId, position))
                        .setNegativeButton(android.R.string.no, new DialogButtonListener(  0) )
                        .show();

        }

    }
}
