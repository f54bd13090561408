package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Yes button of the delete prompt in the body-weight list: removes the body_weight row logged at
 * date (the entry's historyExerciseId) and the entry at position from the list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ExerciseRowClickListener owner;
    public final long date;
    public final int position;

    public DeleteConfirmListener(ExerciseRowClickListener owner, long date, int position) {
        this.owner = owner;
        this.date = date;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WorkoutLogAdapter adapter = owner.adapter;
        adapter.settings.openWritableDatabase();
        adapter.settings.db.delete("body_weight", "date = ?", new String[]{String.valueOf(date)});
        adapter.entries.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
