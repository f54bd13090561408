/*
 * Handles a choice in a settings dialog, with mode picking the action. Mode 0 stores the chosen
 * start day. Mode 1 empties the one-rep-max, saved workout, history, next workout and body weight
 * tables. Any other mode empties only the saved and next workout tables. Each action then shows a
 * confirmation toast.
 */
package com.lanrabex.app;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Date;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener
{
	public final int mode;
	public final SettingsActivity settingsActivity;
	public SettingsDialogClickListener(SettingsActivity settingsActivity, int mode)
	{
		this.mode = mode;
		this.settingsActivity = settingsActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		switch (mode)
		{
			case 0: {
				// The dialog index is zero-based, so choosing the first item (i = 0) stores 1.
				WorkoutView.putPrefInt(settingsActivity.getApplicationContext(), i + 1, "startday");
				Toast.makeText(settingsActivity.getApplicationContext(), settingsActivity.getResources().getString(R.string.startdaychanged), Toast.LENGTH_SHORT).show();
				break;
			}
			case 1: {
				WorkoutDatabase dbAdapter = settingsActivity.settingsManager;
				// The database must be open for writing before db is used directly; each delete
				// runs as its own statement, so one that throws leaves the tables before it
				// already emptied.
				dbAdapter.openWritableDatabase();
				dbAdapter.db.execSQL("delete from onerepmax");
				dbAdapter.db.execSQL("delete from savedworkout");
				dbAdapter.db.execSQL("delete from history_exercises");
				dbAdapter.db.execSQL("delete from history");
				dbAdapter.db.execSQL("delete from next_workout_exercises");
				dbAdapter.db.execSQL("delete from next_workout");
				dbAdapter.db.execSQL("delete from body_weight");
				Date date = WorkoutView.selectedDate;
				Toast.makeText(settingsActivity.getApplication(), settingsActivity.getString(R.string.databaserowsdeleted), Toast.LENGTH_SHORT).show();

				break;
			}
			default: {
				WorkoutDatabase dbAdapter = settingsActivity.settingsManager;
				dbAdapter.openWritableDatabase();
				// History, one-rep-max and body weight rows stay in place in this mode.
				dbAdapter.db.execSQL("delete from savedworkout");
				dbAdapter.db.execSQL("delete from next_workout");
				dbAdapter.db.execSQL("delete from next_workout_exercises");
				Date date = WorkoutView.selectedDate;
				Toast.makeText(settingsActivity.getApplication(), settingsActivity.getString(R.string.databaserowsdeleted), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
