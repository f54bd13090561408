/*
 * Lets the user choose how to browse routines in a two-column grid that shows either routine types
 * or day counts taken from the non-deleted programs. onCreate builds both lists from the database,
 * hands them to a ProgramCategoryAdapter and starts with the type list. The sort menu item swaps
 * the adapter between the two lists in place. When an activity result arrives with RESULT_OK, this
 * activity passes RESULT_OK on and finishes, so a choice made further down closes this screen as
 * well.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import logging.Logger2;

public class SelectRoutineActivity extends BaseWorkoutActivity {

	public RecyclerView routineRecycler;
	public WorkoutDatabase dbHelper;
	/**
	 * Replaced in onCreate by the distinct type list with the all-routines label first; the sort
	 * action swaps the adapter back to this list.
	 */
	public ArrayList typeFilters = new ArrayList();
	/**
	 * dayLabels and dayIds run in parallel, with one entry per distinct noofdays value: 3 becomes
	 * id 3 and label "3 Day".
	 */
	public final ArrayList dayLabels = new ArrayList();
	public final ArrayList dayIds = new ArrayList();
	public boolean loadAdditional = false;
	public ProgramCategoryAdapter adapter;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any request code counts; only the result code is checked.
		super.onActivityResult(requestCode, resultCode, intent);

		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_general_list);

		dbHelper = WorkoutDatabase.getInstance(this);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		final String title_preface = getResources().getString(R.string.choose_routine);
		toolbar.setTitle(title_preface);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		routineRecycler = (RecyclerView) findViewById(R.id.recyclerView);
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives false, which later becomes the adapter's isEditable flag.
			loadAdditional = intent.getBooleanExtra("loadAdditional", false);

		}
		Logger2.log("SelectRoutineActivity", "loadAdditional: " + loadAdditional);

		// Routine types are stored as ";"-separated lists; collect the distinct trimmed values
		dbHelper.openWritableDatabase();
		ArrayList<String> routineTypes = new ArrayList<>();
		Cursor typeCursor;
		try {
			// If the query throws, the programs table gets its deleted column and the same query is tried once
			// more; a second failure is not caught.
			typeCursor = dbHelper.db.rawQuery(
					"SELECT routinetype FROM programs WHERE deleted = 0 ORDER BY LOWER(routinetype) ASC", null);
		} catch (Exception e) {
			dbHelper.addProgramDeletedColumn();
			typeCursor = dbHelper.db.rawQuery(
					"SELECT routinetype FROM programs WHERE deleted = 0 ORDER BY LOWER(routinetype) ASC", null);
		}
		// One stored value may hold several types: "Strength; Beginner" adds "Strength" and "
		// Beginner", and the next loop removes the leading space.
		while (typeCursor.moveToNext()) {
			Collections.addAll(routineTypes,
					typeCursor.getString(typeCursor.getColumnIndexOrThrow("routinetype")).split(";"));
		}
		typeCursor.close();
		ArrayList<String> uniqueTypes = new ArrayList<>();
		for (String type : routineTypes) {
			String trimmed = type.trim();
			// contains compares exactly, so "Strength" and "strength" both stay; only values that
			// match after trimming are dropped as repeats.
			if (!uniqueTypes.contains(trimmed)) {
				uniqueTypes.add(trimmed);
			}
		}
		// Sorted before the all-routines label is inserted, so that label stays at position 0
		// whatever its text.
		Collections.sort(uniqueTypes, String::compareToIgnoreCase);
		uniqueTypes.add(0, WorkoutDatabase.context.getString(R.string.all_routines));
		typeFilters = uniqueTypes;

	    dbHelper.openWritableDatabase();
	    // Called before the query below, which reads the noofdays column.
	    dbHelper.insertNoOfDaysInPrograms();
	    Cursor cursor = dbHelper.db.rawQuery(
	        "SELECT DISTINCT noofdays _id FROM programs WHERE deleted = 0 ORDER BY noofdays ASC", null);
	    while (cursor.moveToNext()) {
	      final int counter = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
	      dayIds.add(Integer.valueOf(counter));
	      dayLabels.add(counter + " Day");
	    }
	    cursor.close();

		adapter = new ProgramCategoryAdapter();
		// isSelectable set to true marks that categories currently holds the type list;
		// onOptionsItemSelected flips the flag together with the list.
		adapter.isSelectable = true;
		adapter.categories = typeFilters;
		adapter.context = this;
		adapter.selectedItems = dayLabels;
		adapter.categoryIcons = dayIds;
		adapter.isEditable = loadAdditional;
		routineRecycler.setAdapter(adapter);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		routineRecycler.setLayoutManager(layoutManager);


		if (!WorkoutView.getPrefBoolean(this, "theme_dark")) {
			routineRecycler.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_content_mode_background));
		}

	}
	
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();

	    if (id == android.R.id.home) {
	        super.onBackPressed();
	        return true;
	    }
	    else if (id == R.id.action_sort) {
		  // Each tap swaps the shown list and sets the menu title to name the other view, so the
		  // title always offers the view that is not shown.
		  if (adapter.isSelectable) {
			  adapter.categories = dayLabels;
			  adapter.isSelectable = false;
			  menuItem.setTitle(getString(R.string.sort_category));
		  } else {
			  adapter.categories = typeFilters;
			  adapter.isSelectable = true;
			  menuItem.setTitle(getString(R.string.sort_nr_days));
		  }

		  // The same adapter object is reused; notifyDataSetChanged redraws it with the swapped
		  // list.
		  adapter.notifyDataSetChanged();
	      return true;
	  }
	    return super.onOptionsItemSelected(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    // The inflated menu supplies the action_sort item handled in onOptionsItemSelected.
	    inflater.inflate(R.menu.select_routine_menu, menu);

	    return true;
	}

}
