/*
 * Shows every history entry that has a note, in date order, and lets the user flip that order.
 * loadNotes queries the history table and wraps each row's date and note in a RecordHolder. The
 * list goes to an ExerciseAdapter together with a date formatter. The chosen order lives in
 * sortOrder: onCreate reads it from preferences under "NOTESSORTBY", and the sort menu item saves
 * it back and reloads the list. The menu also offers a body weight entry that opens
 * WeightPickerDialog2 with the latest recorded weight.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import helpers.SqlClauses;
import logging.Logger2;
import prefs.PreferenceUtils;

public class NotesListActivity extends BaseWorkoutActivity implements View.OnClickListener {
    public WorkoutDatabase database;

    public RecyclerView notesRecyclerView;

    public ExerciseAdapter notesAdapter;

    /**
     * Sort order for loadNotes. The default 1 sorts by ascending date and is also the fallback
     * when no preference is stored.
     */
    public int sortOrder = 1;

    /**
     * Preference key under which the sort order is read in onCreate and written after each toggle.
     */
    public final String sortKey;

    public NotesListActivity() {
        sortKey = "NOTESSORTBY";
    }

    /**
     * Builds a new list on every call, so callers swap it into the adapter. Values other than 0
     * and 2, such as 1 or 5, take the ascending query: for 5, both 5 != 0 and 5 != 2 hold, so the
     * first query is used.
     */
    public final ArrayList loadNotes() {
        ArrayList arrayList = new ArrayList();
        WorkoutDatabase workoutDatabase = this.database;
        int order = this.sortOrder;
        workoutDatabase.openWritableDatabase();
        // orders 0 and 2 list the newest notes first
        String query = order != 0 && (order == 1 || order != 2) ? "Select * from history WHERE note <> '' ORDER BY date"
                : "Select * from history WHERE note <> '' ORDER BY date DESC";
        // The filter note <> '' drops empty notes. Rows whose note is NULL are dropped too, since
        // a comparison with NULL is never true in SQL.
        Cursor rawQuery = workoutDatabase.db.rawQuery(query, null);
        while (rawQuery.moveToNext()) {
            RecordHolder recordHolder = new RecordHolder();
            rawQuery.getLong(rawQuery.getColumnIndexOrThrow("id"));
            // recordId receives the row's date, not its id, and label receives the note text.
            recordHolder.recordId = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("date"));
            recordHolder.label = rawQuery.getString(rawQuery.getColumnIndexOrThrow("note"));
            arrayList.add(recordHolder);
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notes_list);
        this.database = WorkoutDatabase.getInstance(getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle(getResources().getString(R.string.notes_activity_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        invalidateOptionsMenu();
        this.notesRecyclerView = (RecyclerView) findViewById(R.id.notesRecyclerView);
        this.notesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.notesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.notesRecyclerView.setNestedScrollingEnabled(false);
        // Read before loadNotes so the first list uses the stored order, with the field's 1 as the
        // default.
        this.sortOrder = PreferenceUtils.getPreferences(this).getInt(this.sortKey, this.sortOrder);
        ArrayList notes = loadNotes();
        // The adapter's items and owner fields are set directly: items gets the notes list and
        // owner gets a SimpleDateFormat with weekday, month, day, year and 12-hour time.
        ExerciseAdapter adapter = new ExerciseAdapter(4);
        adapter.items = notes;
        adapter.owner = new SimpleDateFormat("EEE, MMM d, yyyy - h:mm a ");
        WorkoutDatabase.getInstance(this);
        new DecimalFormat("#0.0");
        this.notesAdapter = adapter;
        this.notesRecyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notes_list_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Logger2.log("BodyWeightsLog", "here");
        // Home is handled exactly like the back button.
        if (android.R.id.home == menuItem.getItemId()) {
            Logger2.log("BodyWeightsLog", "here 1");
            onBackPressed();
            return true;
        } else if (menuItem.getItemId() == R.id.body_weights_add) {
            Logger2.log("BodyWeightsLog", "here 2");
            // A negative latest weight means none is recorded, and the text falls back to the
            // no_previous_body_weights string; a weight of 72.5 shows as "72.5 kg". The text
            // reaches WeightPickerDialog2 as its "text" argument.
            double latestBodyWeight = this.database.getLatestBodyWeight();
            String string = getResources().getString(R.string.no_previous_body_weights);
            String text = latestBodyWeight >= 0.0d ? String.valueOf(latestBodyWeight) + " kg" : string;
            Bundle arguments = SqlClauses.bundleOf("text", text);
            WeightPickerDialog2 weightPickerDialog = new WeightPickerDialog2();
            weightPickerDialog.setArguments(arguments);
            weightPickerDialog.show(getSupportFragmentManager(), "hello");
            return true;
        } else {
            if (menuItem.getItemId() == R.id.notes_sort_order_list) {
                // Toggles between 0 and 1, and any other stored value, such as 2, becomes 0. Since
                // 0 and 2 both list the newest notes first, the first tap from 2 leaves the
                // visible order unchanged.
                int currentOrder = this.sortOrder;
                if (currentOrder == 0) {
                    this.sortOrder = 1;
                } else if (currentOrder == 1) {
                    this.sortOrder = 0;
                } else {
                    this.sortOrder = 0;
                }
                // The new order is saved before reloading so onCreate picks it up next time. Then
                // the adapter gets a fresh list from loadNotes and redraws.
                WorkoutView.putPrefInt(this, this.sortOrder, this.sortKey);
                this.notesAdapter.items = loadNotes();
                this.notesAdapter.notifyDataSetChanged();
            }
            // Both the sort item and any unknown item end here, so they report whatever the
            // superclass returns.
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
