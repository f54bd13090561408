/*
 * Lists every non-deleted program by routine name, ordered case-insensitively, in a vertical
 * RecyclerView under the share-workout title. onCreate reads the names and ids into two parallel
 * lists and gives them to a WorkoutAdapter as its data and extra fields. The Up button goes back.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ShareWorkoutActivity extends BaseWorkoutActivity {

	public WorkoutDatabase dbHelper;
	public RecyclerView routineRecycler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_share_workout);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		final String title_preface = getResources().getString(R.string.share_workout);
		toolbar.setTitle(title_preface);
		setSupportActionBar(toolbar);
		// getSupportActionBar can return null; the exception is swallowed, and the screen then has
		// no Up arrow.
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception  e ) {

		}

		dbHelper = WorkoutDatabase.getInstance(this);
		routineRecycler = (RecyclerView) findViewById(R.id.recyclerView);

		routineRecycler = (RecyclerView) findViewById(R.id.recyclerView);
		dbHelper.openWritableDatabase();
		Cursor noOfDayCursor;
		try {
			// Rows carry the id twice, as _id and as id; the loop reads "id". On failure the
			// deleted column is added and the query tried once more.
			noOfDayCursor = dbHelper.db.rawQuery(
					"SELECT id _id, * FROM programs WHERE deleted = 0 ORDER BY LOWER(routine)", null);
		} catch (Exception e) {
			dbHelper.addProgramDeletedColumn();
			noOfDayCursor = dbHelper.db.rawQuery(
					"SELECT id _id, * FROM programs WHERE deleted = 0 ORDER BY LOWER(routine)", null);
		}
		// workoutNames and workoutIds stay index-aligned: the routine at position n has the id at
		// position n.
		final ArrayList workoutNames = new ArrayList<>();
		final ArrayList workoutIds = new ArrayList<>();
		while (noOfDayCursor.moveToNext()) {
			String name = noOfDayCursor.getString
					(noOfDayCursor.getColumnIndexOrThrow("routine"));
			workoutNames.add(name);
			workoutIds.add(noOfDayCursor.getLong(noOfDayCursor.getColumnIndexOrThrow("id")));

		}
		noOfDayCursor.close();

		// The adapter takes its lists and context through public fields, all set here before it is
		// attached to the RecyclerView.
		WorkoutAdapter adapter = new WorkoutAdapter(3);
		adapter.data = workoutNames;
		adapter.extra = workoutIds;
		adapter.context = this;
		routineRecycler.setAdapter(adapter);

		// 1 is LinearLayoutManager.VERTICAL and false means not reversed, so the first name
		// appears at the top.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
		routineRecycler.setLayoutManager(layoutManager);
	}
	
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();

	    if (id == android.R.id.home) {
	        // Up behaves exactly like the back button.
	        onBackPressed();
	        return true;
	    }
	    return super.onOptionsItemSelected(menuItem);
	}

}
