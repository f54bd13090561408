/*
 * Lists routines from the programs table in a two-column staggered grid. Each non-deleted row
 * becomes a NameCountTimestamp of name, number of days and id, and is shown through a
 * ProgramListAdapter. The intent's orderByCategory flag, true by default, filters by the
 * "category" extra. Otherwise the list is filtered by the "day" extra, which defaults to 3. When
 * an activity started from here returns RESULT_OK, this one passes RESULT_OK on and finishes too.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import logging.Logger2;

public class SelectRoutine2Activity extends BaseWorkoutActivity {
    public RecyclerView routineList;
    public WorkoutDatabase database;
    /**
     * Filled once in onCreate and handed to the adapter by reference.
     */
    public final ArrayList routines = new ArrayList();


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.debug("SelectRoutine2Activity","onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so an OK from any request closes this screen as well.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectroutine2layout);
        database = WorkoutDatabase.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.transform_into_next_workout));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Ends up as the adapter's expanded flag; it stays false when the extra is absent.
        boolean loadAdditional = false;

        if (intent != null) {
            loadAdditional = intent.getBooleanExtra("loadAdditional", false);
        }
        Logger2.debug("SelectRoutine2Activity", "loadAdditional: " + loadAdditional);

        Cursor cursor;
        routineList = (RecyclerView) findViewById(R.id.routineList);
        boolean orderByCategory = getIntent().getBooleanExtra("orderByCategory", true);
        String routinetype = getIntent().getStringExtra("category");
        int noofdays = getIntent().getIntExtra("day", 3);

        // Replaces the title set above with the category extra.
        toolbar.setTitle(routinetype);
        if (orderByCategory) {
            database.openWritableDatabase();
            // Search for routines in the selected category
            final String routinetypeFinal;
            // A missing category is treated as the all-category string, which the second branch
            // below answers with every program.
            if (routinetype == null) {
                routinetypeFinal = WorkoutDatabase.context.getString(R.string.all_category);
            } else {
                routinetypeFinal = routinetype;
            }
            try {
                // Both "-1" and the all-category string return every non-deleted program.
                if (routinetypeFinal.equals("-1")) {
                    cursor = database.db.rawQuery(
                            "SELECT id _id, * FROM programs " + "WHERE "
                                    + "deleted = 0 ORDER BY LOWER(routine)", null);
                } else if (routinetypeFinal.equals(WorkoutDatabase.context
                        .getString(R.string.all_category))) {
                    cursor = database.db.rawQuery(
                            "SELECT id _id, * FROM programs "
                                    + "WHERE "
                                    + "deleted = 0 ORDER BY LOWER(routine)",
                            null);
                } else {
                    // routinetype may hold several categories separated by semicolons, and the
                    // text is wrapped in ';' so the first and last entries match like the middle
                    // ones. The four LIKE patterns allow one space before and/or after a name. For
                    // example, category "cardio" against "Strength; Cardio" gives ";strength;
                    // cardio;", which matches "%; cardio;%".
                    final String sqlprogramstring = "SELECT id _id, * FROM programs "
                            + "WHERE ( LOWER(routinetype) = ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ?) "
                            + "AND deleted = 0 ORDER BY LOWER(routine)";
                    Logger2.debug("fetchRoutines", sqlprogramstring);
                    cursor = database.db.rawQuery(sqlprogramstring,
                            new String[]{routinetypeFinal.toLowerCase(),
                                    "%;" + routinetypeFinal.toLowerCase() + ";%",
                                    "%; " + routinetypeFinal.toLowerCase() + ";%"
                                    , "%;" + routinetypeFinal.toLowerCase() + " ;%",
                                    "%; " + routinetypeFinal.toLowerCase() + " ;%"});
                }
            } catch (Exception e) {
                // After addProgramDeletedColumn the same query runs again outside any try, so a second
                // failure propagates.
                database.addProgramDeletedColumn();
                if (routinetypeFinal.equals("-1")) {
                    cursor = database.db.rawQuery(
                            "SELECT id _id, * FROM programs " + "WHERE "
                                    + "deleted = 0 ORDER BY LOWER(routine)", null);
                } else if (routinetypeFinal.equals(WorkoutDatabase.context
                        .getString(R.string.all_category))) {
                    cursor = database.db.rawQuery(
                            "SELECT id _id, * FROM programs "
                                    + "WHERE "
                                    + "deleted = 0 ORDER BY LOWER(routine)",
                            null);
                } else {
                    final String sqlprogramstring = "SELECT id _id, * FROM programs "
                            + "WHERE ( LOWER(routinetype) = ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ? OR RTRIM(LOWER(';' || routinetype || ';')) LIKE ?) "
                            + "AND deleted = 0 ORDER BY LOWER(routine)";
                    cursor = database.db.rawQuery(sqlprogramstring, new String[]{
                                    routinetypeFinal.toLowerCase(),
                                    "%;" + routinetypeFinal.toLowerCase() + ";%",
                                    "%; " + routinetypeFinal.toLowerCase() + ";%",
                                    "%;" + routinetypeFinal.toLowerCase() + " ;%",
                                    "%; " + routinetypeFinal.toLowerCase() + " ;%"
                            }
                    );
                }
            }
            // moveToNext from the initial position visits every row; an empty result leaves the
            // list empty.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor
                        .getColumnIndexOrThrow("routine"));
                long routineId = cursor.getLong(cursor
                        .getColumnIndexOrThrow("_id"));
                int days = cursor.getInt(cursor.getColumnIndexOrThrow("noofdays"));

                NameCountTimestamp program = new NameCountTimestamp(name, days, routineId);
                routines.add(program);
            }
            cursor.close();
        } else {
            database.openWritableDatabase();

            // The day count is an int, so it is inserted into the SQL text directly as digits.
            String sqlStatement = "SELECT id _id, * FROM programs WHERE "
                    + "deleted = 0 AND noofdays = " + noofdays + " ORDER BY LOWER(routine)";
            try {
                cursor = database.db.rawQuery(sqlStatement, null);
            } catch (Exception e) {
                // The noofdays column is added (and filled) and the query retried.
                // The retry is not guarded.
                database.insertNoOfDaysInPrograms();

                cursor = database.db.rawQuery(sqlStatement, null);

            }

            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor
                        .getColumnIndexOrThrow("routine"));
                long routineId = cursor.getLong(cursor
                        .getColumnIndexOrThrow("_id"));
                int days = cursor.getInt(cursor.getColumnIndexOrThrow("noofdays"));

                NameCountTimestamp program = new NameCountTimestamp(name, days, routineId);
                routines.add(program);

            }
            cursor.close();
        }
        ProgramListAdapter listAdapter = new ProgramListAdapter();
        // The adapter is configured through its public fields rather than a constructor.
        listAdapter.programs = routines;
        listAdapter.context = this;
        listAdapter.expanded = loadAdditional;
        routineList.setAdapter(listAdapter);

        // Two spans arranged vertically give the two-column grid.
        StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        routineList.setLayoutManager(sglm);
        // Only the light theme sets a background colour here; the dark theme keeps the layout's
        // background.
        if (!WorkoutView.getPrefBoolean(this, "theme_dark")) {
            // Set background color
            routineList.setBackgroundColor(androidx.core.content.ContextCompat.getColor(
                    this, R.color.background_color_light));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // If the user pressed the up/back button, simulate the back button
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
