/*
 * Lists the stored weights for the unit chosen in the "weightunits" preference (0 when unset)
 * through a CursorListAdapter that holds this fragment, so row controls can reach its database.
 * reloadCursor reruns the same query and swaps the result in, and the add button opens an
 * AddWeightDialog.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.HashMap;

public class UnitsListFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    public WorkoutDatabase database;
    public CursorListAdapter adapter;
    public ListView listView;

    // Reloads the weights list from the database.
    public final void reloadCursor(){
        // Reads the preference through the static WorkoutDatabase.context, as onCreateView does,
        // so both loads select the same unit.
        Cursor cursor = database.getWeightsByUnit(WorkoutView.getPrefInt(WorkoutDatabase.context, 0, "weightunits"));
        cursor.moveToFirst();
        adapter.swapCursor(cursor);
        new HashMap<>();
        int count = PlateListState.count;
        new HashMap<>();
    }

    public void onClick(View view){
        // Any other clicked view is ignored.
        if (view.getId() == R.id.buttonaddweight){
            new AddWeightDialog().show(getActivity().getSupportFragmentManager(), "hello");
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        View view = layoutInflater.inflate(2131558560, viewGroup, false);
        database = WorkoutDatabase.getInstance(getActivity());
        listView = (ListView)view.findViewById(R.id.unitsList);
        Context context = getContext();
        Cursor cursor = database.getWeightsByUnit(WorkoutView.getPrefInt(WorkoutDatabase.context, 0, "weightunits"));
        // Passing this fragment lets ValueStepListener cast adapter.fragment back to
        // UnitsListFragment to save count changes.
        adapter = new CursorListAdapter(this, context, cursor, 1);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swapCursor closes the cursor the adapter holds.
        adapter.swapCursor(null);
    }
}
