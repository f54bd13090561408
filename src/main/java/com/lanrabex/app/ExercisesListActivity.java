/*
 * Manages the exercise list: an expandable list backed by a cursor of exercises sorted by name, a
 * search field and an add button. Search text goes through InputTextWatcher, and the adapter uses
 * ExerciseFilterProvider to produce a filtered cursor. The add button shows AddExerciseDialog.
 * onDestroy closes the cursor the adapter currently holds, which after filtering may not be the
 * one stored in the cursor field.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

public class ExercisesListActivity extends BaseWorkoutActivity implements View.OnClickListener {

	// Member attributes
	public Cursor cursor;
	public WorkoutDatabase database;
	public ExerciseTreeAdapter exerciseListAdapter;

	@Override
	public void onClick(View v) {
		// Only the add button is handled; clicks from other views do nothing.
		switch (v.getId()) {
			case R.id.add_button:
				// Show the add exercise dialog.
				AddExerciseDialog exerciseDialog = new AddExerciseDialog();
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.add(exerciseDialog, null);
				// commitAllowingStateLoss does not throw when the activity state is already saved,
				// but the dialog may then be missing after the activity is restored.
				ft.commitAllowingStateLoss();
				break;
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercises_list);

		database = WorkoutDatabase.getInstance(this);

		// Set up a toolbar.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		String title = getResources().getString(R.string.manage_exercise_list);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);

		// Enable back button on toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		invalidateOptionsMenu();

		ExpandableListView exercisesListView = (ExpandableListView) findViewById(R.id.exercises_list);

		// Add click listener for Add Exercise button.
		findViewById(R.id.add_button).setOnClickListener(this);

		cursor = database.getExercisesSortedByName();
		// Moves to the first row before the cursor is handed to the adapter.
		cursor.moveToFirst();
		exerciseListAdapter = new ExerciseTreeAdapter(this, cursor, this);
		exercisesListView.setAdapter(exerciseListAdapter);

		// Handle input to the search text field.
		EditText inputSearch = (EditText) findViewById(R.id.searchText);
		// The filter provider is set before the text watcher is added, so search text is filtered
		// from the first change.
		exerciseListAdapter.setFilterQueryProvider(new ExerciseFilterProvider(this));
		inputSearch.addTextChangedListener(new InputTextWatcher(this, 0));
	}


	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search, menu);
		return true;
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handle option selection.
		if (item.getItemId() == android.R.id.home) {
			super.onBackPressed(); // Back button on toolbar.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (exerciseListAdapter != null) {
			// getCursor returns the adapter's current cursor, which may be a filtered one
			// replacing the cursor opened in onCreate.
			Cursor cursor = exerciseListAdapter.getCursor();
			if (cursor != null) {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
	}
}
