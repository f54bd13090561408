/*
 * Lists the warmup schemes with id above 5, by name, in a SchemeListAdapter in mode 1. If the
 * query throws, createWarmups runs on the database and the query is retried once. Names,
 * explanations and ids are copied into parallel lists before the cursor is closed. The options
 * menu handles the up arrow and an add item that opens a confirmation dialog.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EditWarmUpActivity extends BaseWorkoutActivity {

	// Member attributes
	public RecyclerView mRecyclerView;
	public WorkoutDatabase mDatabase;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_warmup);

		mDatabase = WorkoutDatabase.getInstance(this);

		// Set up a toolbar.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		String title = getResources().getString(R.string.edit_warmups);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);

		// Enable back button on toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		invalidateOptionsMenu();

		// Get the warmup schemes with an id above 5.
		mDatabase.openWritableDatabase();
		Cursor cursor;
		try {
			// Only rows with an id greater than 5 are listed.
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM warmups WHERE id > 5 ORDER BY name", null);
		} catch (Exception e) {
			WorkoutDatabase.createWarmups(mDatabase.db);
			cursor = mDatabase.db.rawQuery("SELECT id _id, * FROM warmups WHERE id > 5 ORDER BY name", null);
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
		SchemeListAdapter adapter = new SchemeListAdapter(1);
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
			super.onBackPressed(); // Back button on toolbar
			return true;
		}
		// The add item opens a dialog whose title and message are the delete_all and cantundo
		// strings; returning true marks the item as handled here.
		if (item.getItemId() == R.id.add) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle(getString(R.string.delete_all))
					.setMessage(getString(R.string.cantundo))
					.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}
					})
					.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// Cancel. Do nothing.
						}
					})
					.show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
