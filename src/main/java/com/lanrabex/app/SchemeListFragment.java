/*
 * Shows a dialog listing the increment schemes stored in the database in a selectable list, led by
 * a fixed Default entry. It adds the increment columns before reading. If the first query throws,
 * it repeats that step and retries once. It wires the dialog's button to ActionClickListener2 kind
 * 9, which dismisses this fragment.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class SchemeListFragment extends ThemedDialogFragment {

    public WorkoutDatabase dbHelper;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup group,
            Bundle bundle) {
        View view = inflater.inflate(2131558505, group);
        this.getDialog().setTitle(this.getString(2131951814));
        this.dbHelper = WorkoutDatabase.getInstance(this.getActivity());
        ListView listView = (ListView) view.findViewById(2131362271);
        new ArrayList<>();
        ArrayList labels = new ArrayList<>();
        WorkoutDatabase database = this.dbHelper;
        database.openWritableDatabase();
        // Ensures the increment columns exist before the query reads them.
        WorkoutDatabase.addIncrementColumns(database.db);
        Cursor cursor;
        try {
            cursor = database.db.rawQuery("SELECT id _id, * FROM increment_schemes ORDER BY LOWER(name)", null);
        } catch (Exception e) {
            // rebuild the schema and retry once
            WorkoutDatabase.addIncrementColumns(database.db);
            // A second failure propagates out of onCreateView.
            cursor = database.db.rawQuery("SELECT id _id, * FROM increment_schemes ORDER BY LOWER(name)", null);
        }

        // Id -1 marks the built-in Default entry, always first, ahead of stored schemes sorted
        // case-insensitively by name.
        labels.add(new TimedLabel(-1L, "Default"));

        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            labels.add(new TimedLabel(id, name));
        }

        // Closed once every row has been copied into labels.
        cursor.close();
        listView.setAdapter(new SelectableItemAdapter(this, this.getContext(), labels, 1));
        view.findViewById(2131362016).setOnClickListener(new ActionClickListener2(this, 9));
        return view;
    }
}
