/*
 * Shows the exercises returned by getExercisesSortedByName as a selectable list in a themed
 * dialog. onCreateView copies each row's id and exercise_name into a NamedId, passes the list to
 * SelectableItemAdapter with this dialog as owner, and wires the done button to an
 * ActionClickListener2 built with code 8.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class ExercisePickerDialog extends ThemedDialogFragment {
    public WorkoutDatabase dbHelper;

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(2131558505, container);
        getDialog().setTitle(this.getString(2131951812));
        dbHelper = WorkoutDatabase.getInstance(getActivity());
        ListView listView = view.findViewById(2131362271);
        ArrayList<ExerciseConfig> filterList = new ArrayList();
        ArrayList<NamedId> exerciseList = new ArrayList();
        Cursor workoutsCursor = dbHelper.getExercisesSortedByName();
        // getColumnIndexOrThrow throws IllegalArgumentException if the query result lacks the id
        // or exercise_name column.
        while (workoutsCursor.moveToNext()) {
            long exerciseId = workoutsCursor.getLong(workoutsCursor.getColumnIndexOrThrow("id"));
            String name = workoutsCursor.getString(workoutsCursor.getColumnIndexOrThrow("exercise_name"));
            NamedId namedId = new NamedId();
            namedId.id = exerciseId;
            namedId.name = name;
            exerciseList.add(namedId);
        }
        // The cursor can be closed before the adapter is built because every row has already been
        // copied into a NamedId.
        workoutsCursor.close();
        SelectableItemAdapter adapter = new SelectableItemAdapter(
                ExercisePickerDialog.this, getContext(), exerciseList, 0);
        listView.setAdapter(adapter);

        View doneButton = view.findViewById(2131362016);
        doneButton.setOnClickListener(new ActionClickListener2(
                ExercisePickerDialog.this, 8));
        return view;
    }

}
