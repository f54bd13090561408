/*
 * Lists stored body-weight records in a RecyclerView and lets the user add one or re-sort the
 * list. onCreate restores sortOrder from preferences, gets the WorkoutDatabase instance, loads
 * rows through loadWeights and gives them to a WorkoutLogAdapter along with the unit, date and
 * number formats. The sort menu items change sortOrder, store it under sortPrefKey and reload the
 * adapter's entries, because loadWeights reads the field rather than taking an argument. Both the
 * floating button and a menu item open WeightPickerDialog2, filled with the latest body weight.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.SqlClauses;
import logging.Logger2;
import prefs.PreferenceUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BodyWeightsListActivity extends BaseWorkoutActivity implements View.OnClickListener {
    public WorkoutLogAdapter adapter;
    public WorkoutDatabase database;
    public RecyclerView recyclerView;
    // 0: date descending, 1: date ascending, 2: weight descending, otherwise weight ascending
    public int sortOrder = 1;
    public final String sortPrefKey = "SORTBY";
    public String weightUnit;

    /**
     * Maps each row onto a HistoryEntry: id goes to exerciseId, weightkg to volume, weightlb to
     * weight and the date to historyExerciseId; with no rows the list comes back empty.
     */
    public final ArrayList loadWeights() {

        ArrayList historyEntries = new ArrayList();
        WorkoutDatabase database = this.database;
        int sortOrder = this.sortOrder;
        database.openWritableDatabase();
        // Runs before the SELECT, whose getColumnIndexOrThrow calls on weightkg and weightlb throw
        // if those columns are absent.
        database.addWeightUnitColumnsToBodyWeight();
        String str;
        if (sortOrder == 0) {
            str = "Select * from body_weight ORDER BY date DESC";
        } else if (sortOrder == 1) {
            str = "Select * from body_weight ORDER BY date";
        } else if (sortOrder == 2) {
            // For example, sortOrder 2 lists the heaviest entry first, sorted by the kg column
            // whatever unit is shown.
            str = "Select * from body_weight ORDER BY weightkg DESC";
        } else {
            str = "Select * from body_weight ORDER BY weightkg";
        }
        Cursor rawQuery = database.db.rawQuery(str, null);
        while (rawQuery.moveToNext()) {
            HistoryEntry historyEntry = new HistoryEntry();
            historyEntry.exerciseId = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("id"));
            historyEntry.volume = rawQuery.getDouble(rawQuery.getColumnIndexOrThrow("weightkg"));
            historyEntry.weight = rawQuery.getDouble(rawQuery.getColumnIndexOrThrow("weightlb"));
            historyEntry.historyExerciseId = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("date"));
            historyEntries.add(historyEntry);
        }
        rawQuery.close();
        return historyEntries;

    }

    @Override
    public void onClick(View view) {
        // Only the view with this id reacts, and it is the same view that onCreate registers this
        // listener on.
        if (view.getId() == 2131362283) {
            Logger2.log("BodyWeightsLog", "here 2");
            double bodyWeight = this.database.getLatestBodyWeight();
            String str = getResources().getString(2131951764);
            // A negative latest weight keeps the resource text; otherwise 80.5 becomes "80.5 kg",
            // always with a kg suffix.
            if (bodyWeight >= 0.0) {
                str = String.valueOf(bodyWeight) + " kg";
            }

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Bundle bundle = SqlClauses.createBundle("text", str);
            WeightPickerDialog2 weightPickerDialog = new WeightPickerDialog2();
            weightPickerDialog.setArguments(bundle);
            weightPickerDialog.show(supportFragmentManager, "hello");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        View fab = findViewById(2131362283);
        fab.setOnClickListener(this);
        int sortOrderPref = this.sortOrder;
        // The field's initial value 1 (date ascending) is the default when no preference is
        // stored.
        this.sortOrder = PreferenceUtils.getPreferences(this).getInt(this.sortPrefKey, sortOrderPref);
        // The database must be set here, before loadWeights runs further down.
        this.database = WorkoutDatabase.getInstance(getApplicationContext());
        Toolbar toolbar2 = findViewById(2131363128);
        toolbar2.setTitle(getResources().getString(2131951762));
        setSupportActionBar(toolbar2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        invalidateOptionsMenu();
        this.recyclerView = findViewById(2131361984);
        getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setNestedScrollingEnabled(false);
        ArrayList weightEntries = this.loadWeights();
        int weightUnitPref = WorkoutView.getPrefInt(this.getApplicationContext(), 0, "weightunits");
        // A stored value of -1 or 0 means kg; any other value means lb.
        this.weightUnit = weightUnitPref == -1 || weightUnitPref == 0 ? "kg" : "lb";
        this.adapter = new WorkoutLogAdapter();
        this.adapter.entries = weightEntries;
        this.adapter.weightUnit = this.weightUnit;
        this.adapter.dateFormat = new SimpleDateFormat("h:mm a - EEE, MMM d, yyyy");
        this.adapter.context = this;
        this.adapter.settings = WorkoutDatabase.getInstance(this);
        // With "#0.0", 72.34 shows as "72.3" and 0.5 keeps its leading zero.
        this.adapter.weightFormat = new DecimalFormat("#0.0");
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689474, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger2.log("BodyWeightsLog", "here");
        if (item.getItemId() == android.R.id.home) {
            Logger2.log("BodyWeightsLog", "here 1");
            onBackPressed();
            return true;
        } else if (item.getItemId() == 2131362237) {
            Logger2.log("BodyWeightsLog", "here 2");
            double bodyWeight = this.database.getLatestBodyWeight();
            String str = getResources().getString(2131951764);
            if (bodyWeight >= 0.0) {
                str = String.valueOf(bodyWeight) + " kg";
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Bundle bundle = SqlClauses.createBundle("text", str);
            WeightPickerDialog2 weightPickerDialog = new WeightPickerDialog2();
            weightPickerDialog.setArguments(bundle);
            weightPickerDialog.show(supportFragmentManager, "hello");
            return true;
        } else if (item.getItemId() == 2131363003) {
            // Date sort toggle: 0 becomes 1, 1 becomes 0, and a weight order (2 or 3) switches to
            // 0, newest first.
            int i = this.sortOrder;
            if (i == 0) {
                this.sortOrder = 1;
            } else if (i == 1) {
                this.sortOrder = 0;
            } else {
                this.sortOrder = 0;
            }
            // Stored under sortPrefKey, the key onCreate reads, and then the list is reloaded in
            // the new order and redrawn.
            WorkoutView.putPrefInt(this, this.sortOrder, this.sortPrefKey);
            this.adapter.entries = this.loadWeights();
            this.adapter.notifyDataSetChanged();
        } else if (item.getItemId() == 2131363004) {
            // Weight sort toggle: 2 becomes 3, 3 becomes 2, and a date order switches to 2,
            // heaviest first.
            int i2 = this.sortOrder;
            if (i2 == 2) {
                this.sortOrder = 3;
            } else if (i2 == 3) {
                this.sortOrder = 2;
            } else {
                this.sortOrder = 2;
            }
            WorkoutView.putPrefInt(this, this.sortOrder, this.sortPrefKey);
            this.adapter.entries = this.loadWeights();
            this.adapter.notifyDataSetChanged();
        }
        // The sort branches do not return early, so they also reach the superclass call.
        return super.onOptionsItemSelected(item);
    }
}
