/*
 * Dialog that shows the current routine as a vertical list. It reads the program held by the host
 * activity's list adapter and passes it to a new MultiTypeListAdapter. The context stored in
 * onAttach is used while the view is created and is cleared in onDetach.
 */
package com.lanrabex.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

public class RoutineListDialog extends ThemedDialogFragment {
	
	public RecyclerView recyclerView;
	public Context context;

	public RoutineListDialog() {
	}
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.routine_list, container);
		getDialog().setTitle(getString(R.string.workout_routine));
		
		recyclerView = view.findViewById(R.id.listView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setNestedScrollingEnabled(false);

		// The light list background is applied only when the dark-theme preference is off; with
		// the dark theme the list keeps the layout's colour.
		if(!WorkoutView.getPrefBoolean(context, "theme_dark")) {
			recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.list_view_color_2));
		}

		// The host must be a CustomRoutineBuilderActivity whose adapter data is a WorkoutProgram,
		// or these casts throw ClassCastException.
		CustomRoutineBuilderActivity activity = (CustomRoutineBuilderActivity) context;
		WorkoutProgram program = (WorkoutProgram) activity.listAdapter.data;
		MultiTypeListAdapter adapter = new MultiTypeListAdapter();
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        adapter.data = program;
        recyclerView.setAdapter(adapter);

        // Code 10 selects which of ActionClickListener2's actions the done button runs for this
        // dialog.
        view.findViewById(R.id.doneButton).setOnClickListener(new ActionClickListener2(this, 10));

		return view;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		context = null;
	}
}
