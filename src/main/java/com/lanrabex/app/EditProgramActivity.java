/*
 * Lists the programs not marked deleted, sorted case-insensitively by routine name. If the query
 * throws, addProgramDeletedColumn runs and the query is retried once. Routine names and ids go,
 * index-aligned, to a SetRowAdapter in mode 1 through its fields data and rpeFormat, with the
 * database in weightFormat.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EditProgramActivity extends BaseWorkoutActivity {

	public RecyclerView mRecyclerView;
	public WorkoutDatabase mDatabase;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_routine_rv);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		String title = getResources().getString(R.string.select_routine);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
		// If there is no action bar, the exception is swallowed and the screen shows without an up
		// arrow.
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			// Nothing
		}

		mDatabase = WorkoutDatabase.getInstance(this);
		mRecyclerView = (RecyclerView) findViewById(R.id.routine_recycler_view);

		// Get all programs from database.
		Cursor cursor;
		mDatabase.openWritableDatabase();
		try {
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM programs WHERE deleted = 0 ORDER BY LOWER(routine)", null);
		} catch (Exception e) {
			mDatabase.addProgramDeletedColumn();
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM programs WHERE deleted = 0 ORDER BY LOWER(routine)", null);
		}
		ArrayList<String> names = new ArrayList<>();
		ArrayList<Long> ids = new ArrayList<>();
		while (cursor.moveToNext()) {
			String routine = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
			// Reads the plain id column; the _id alias holds the same value.
			long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
			names.add(routine);
			ids.add(id);
		}
		cursor.close();

		// names and ids are parallel lists, so position n in each refers to the same program.
		SetRowAdapter adapter = new SetRowAdapter(1);
		adapter.data = names;
		adapter.rpeFormat = ids;
		adapter.context = this;
		adapter.weightFormat = mDatabase;
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed(); // Back button on toolbar
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
