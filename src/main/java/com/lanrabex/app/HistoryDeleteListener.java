/*
 * Handles a dialog button for WorkoutViewHistory. Type 0 deletes the history row of the shown
 * workout, its history_exercises rows and the body_weight rows with the same date, and, when the
 * history row was removed, shows a toast, sets ProgressFragment2.needsRefresh and finishes the
 * activity; any other type calls exitActivity.
 */
package com.lanrabex.app;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Toast;

import logging.Logger2;
import helpers.SqlClauses;

public final class HistoryDeleteListener implements DialogInterface.OnClickListener {
	
	public final int type;
	public final WorkoutViewHistory history;
	
	public HistoryDeleteListener(WorkoutViewHistory history, int type) {
		this.type = type;
		this.history = history;
	}
	
	@Override public final void onClick(DialogInterface dialog, int which) {
		switch (type) {
		case 0:
			final WorkoutViewHistory history = this.history;
			WorkoutDatabase db = history.dbHelper;
			long id = history.workout.workoutId;
			// The writable handle has to be open before db.db is queried or written below.
			db.openWritableDatabase();

			String query = "Select date from history where id = " + id;
			Cursor cursor = db.db.rawQuery(query, null);

			boolean deleted;

			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// The date is read before the delete because the history row is gone afterwards;
				// it is the key for the body_weight delete.
				long refdate = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
				Logger2.log("Marlo,", "date " + refdate);
				deleted = db.db.delete("history", SqlClauses.join(id, "id="), null) > 0;
				Logger2.log("Marlo,", "History deleted: " + deleted + " ");

				if (deleted) {
					// the exercises are removed together with the history row
					boolean exercisesDeleted = db.db.delete("history_exercises", SqlClauses.join(id, "history_id="), null) > 0;

					Logger2.log("Marlo,", "History exercises deleted: " + exercisesDeleted + " ");

				}

				// Runs whether or not the history delete removed any rows.
				Logger2.log("deletedornot", db.db.delete("body_weight", SqlClauses.join(refdate, "date="), null) + " ");
				cursor.close();
			} else {
				cursor.close();
				deleted = false;
			}

			// The toast and finish happen only when the history delete
			// removed rows.
			if (deleted) {
				Toast.makeText(history.getApplicationContext(), history.getString(R.string.toast_training_deleted), Toast.LENGTH_SHORT).show();

				ProgressFragment2.needsRefresh = true;
				history.finish();
			}
			return;
		default:
			this.history.exitActivity();
			return;
		}
	}
}
