/*
 * Dialog that lists every exercise appearing in the workout history, each checked according to its
 * show_graph column, and writes the choices back on OK. onCreateView opens the database, makes
 * sure show_graph exists, fills items from a join query and binds them to a CheckableListAdapter.
 * onClick stores each item's selected flag through setShowGraph. It then reloads the
 * ExerciseProgressFragment held in fragmentHolder using the draw_vals, DATE_CHOICE and
 * PROGRAM_CHOICE preferences. fragmentHolder must be set before OK is pressed, and database is
 * only set in onCreateView.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import logging.Logger2;
import prefs.PreferenceUtils;

public class FilterDialog extends ThemedDialogFragment implements View.OnClickListener {
        /**
         * The same list is handed to the adapter and read back by onClick, so both work on the
         * same ExerciseSummary objects.
         */
        public ArrayList <ExerciseSummary> items;
        public FilterListener fragmentHolder;
        public WorkoutDatabase database;

        public FilterDialog() {
            items = new ArrayList<>();

        }

        public FilterDialog(int variant) {
        }

        @Override
        public final void onClick(View v) {
            switch(v.getId()){
                case R.id.canceldialog:
                    dismiss();
                    break;
                case R.id.okdialog:
                    // Every listed exercise is written, checked or not, so an unchecked item
                    // stores false.
                    for(int i = 0; i < items.size(); i++){
                        ExerciseSummary exerciseSummary = items.get(i);
                          database.setShowGraph(exerciseSummary.exerciseId, exerciseSummary.selected);

                    }
                    ExerciseProgressFragment progressFragment = (ExerciseProgressFragment) fragmentHolder.value;
                    Context context = progressFragment.getContext();
                    progressFragment.drawValues = PreferenceUtils.getPreferences(context).getBoolean("draw_vals", false);
                    // Both preferences read as 0 when unset.
                    progressFragment.reloadChart(WorkoutView.getPrefInt(progressFragment.getContext(), 0, "DATE_CHOICE"),
                            WorkoutView.getPrefInt(progressFragment.getContext(), 0, "PROGRAM_CHOICE"));
                    dismiss();
                    break;
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.filterdialog, container);
            getDialog().setTitle(getString(R.string.filter_exercises));
            final ListView listView = (ListView) v.findViewById(R.id.filter_list);
            database = WorkoutDatabase.getInstance(getActivity());
            database.openWritableDatabase();
            // Probes for the show_graph column. If the query throws, the column is added with
            // default 1, so existing exercises start as shown. A failure of the ALTER itself is
            // only logged.
            try {
                database.db.rawQuery("SELECT show_graph FROM exercises", null ).close();
            } catch(Exception e) {

                try {
                    Logger2.error("Exception", e.getMessage());
                    database.db.execSQL("ALTER TABLE exercises ADD COLUMN show_graph INTEGER DEFAULT 1");
                } catch (Exception e1) {
                    Logger2.error("Exception", e1.getMessage());
                }
            }
           // DISTINCT over the join keeps each exercise once however many history rows it has. The
           // id is aliased to _id, and lower() makes the order ignore case.
           String query =  "SELECT " +
                    "DISTINCT exercises.id _id"+
                        ", exercise_name, show_graph " +
                        " FROM history_exercises INNER JOIN " +
                        " exercises ON history_exercises.exercise_id = exercises.id " +
                        " ORDER BY lower(exercise_name)";
            Cursor cursor = database.db.rawQuery( query, null );
            ArrayList<ExerciseSummary> entries = items;
            if (cursor != null) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    ExerciseSummary summary = new ExerciseSummary();
                    summary.exerciseName = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
                    summary.exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    // If show_graph still cannot be read, the row is written back as shown and
                    // showGraph keeps its default of 1, so the item appears checked. Otherwise
                    // only a stored 1 means checked; a stored 0 gives an unchecked row.
                    int showGraph = 1;
                    try {
                        showGraph = cursor.getInt(cursor.getColumnIndexOrThrow("show_graph"));
                    } catch (Exception e) {
                        database.setShowGraph(summary.exerciseId, true);
                        summary.selected = true;
                    }
                    if (showGraph == 1) {
                        summary.selected = true;
                    } else
                        summary.selected = false;
                    entries.add(summary);

                    cursor.moveToNext();
                }

                cursor.close();


            }

            Context context = getContext();
            CheckableListAdapter cust = new CheckableListAdapter(context, 0, items);
            cust.context = context;
            cust.items = items;
            listView.setAdapter(cust);

            Button okButton = (Button) v.findViewById(R.id.okdialog);
            Button cancelButton = (Button) v.findViewById(R.id.canceldialog);

            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            return v;
        }

}
