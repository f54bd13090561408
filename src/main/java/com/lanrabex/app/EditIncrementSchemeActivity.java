/*
 * Lists the stored increment schemes by name, with an exit row that opens NSunsIncrementActivity.
 * onCreate queries the increment_schemes table. If the query throws, it calls addIncrementColumns
 * and runs the query once more; a second failure is not caught. The cursor rows are copied into
 * three index-aligned lists of names, explanations and ids, which go to a SchemeListAdapter in
 * mode 0. The cursor is then closed.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EditIncrementSchemeActivity extends BaseWorkoutActivity implements View.OnClickListener {

	// Member attributes
	public WorkoutDatabase mDatabase;
	public RecyclerView mRecyclerView;

	/**
	 * Only the exit layout is registered, so any click starts NSunsIncrementActivity without
	 * checking the view.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, NSunsIncrementActivity.class);
		startActivity(intent);
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_increment_scheme);

		LinearLayout buttonExit = findViewById(R.id.exit);
		buttonExit.setOnClickListener(this);

		mDatabase = WorkoutDatabase.getInstance(this);

		// Set up a toolbar.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		String title = getResources().getString(R.string.edit_increment_schemes);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);

		// Enable back button on toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		invalidateOptionsMenu();

		// Get all increment schemes; if the query fails, repair the table and retry.
		mDatabase.openWritableDatabase();
		Cursor cursor;
		try {
			// The id column is aliased as _id, and the ids below are read back through that alias.
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM increment_schemes ORDER BY name", null);
		} catch (Exception e) {
			WorkoutDatabase.addIncrementColumns(mDatabase.db);
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM increment_schemes ORDER BY name", null);
		}
		ArrayList<String> titles = new ArrayList<>();
		ArrayList<String> subtitles = new ArrayList<>();
		ArrayList<Long> ids = new ArrayList<>();
		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
			String explanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation"));
			long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
			titles.add(name);
			subtitles.add(explanation);
			ids.add(id);
		}
		cursor.close();

		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		// titles, subtitles and ids are parallel: entry n of each describes the same row.
		SchemeListAdapter adapter = new SchemeListAdapter(0);
		adapter.titles = titles;
		adapter.ids = ids;
		adapter.context = this;
		adapter.database = mDatabase;
		adapter.subtitles = subtitles;
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			// The toolbar's up arrow acts as the back button.
			super.onBackPressed(); // Back button on toolbar
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
