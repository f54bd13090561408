/*
 * Builds a tab that lists, through a CursorListAdapter, exercises that appear in the next workout
 * and have one of a few type values. The cursor is opened in onCreateView and released in
 * onDestroyView. A click on the add-weight button opens an AddWeightDialog.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public class ExerciseListFragment extends Fragment implements View.OnClickListener {


    public CursorListAdapter exerciseAdapter;
    public WorkoutDatabase database;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_record, container,false);


        database = WorkoutDatabase.getInstance(getActivity());

        ListView listExercises = (ListView) view.findViewById(R.id.list_record_exercises);
        Context context = getContext();
        WorkoutDatabase database = this.database;
        database.openWritableDatabase();
        // DISTINCT collapses the repeats the join produces when an exercise appears in several
        // next workouts. id is aliased to _id, the column Android cursor adapters look up, and
        // names sort case-insensitively.
        Cursor cursor = database.db.rawQuery("SELECT DISTINCT exercises.id _id, exercise_name, barbell_kg, barbell_lb FROM exercises INNER JOIN next_workout_exercises ON exercises.id = next_workout_exercises.exercise_id  WHERE type = 0 OR type = 8 OR type = 5 OR type = 4 ORDER BY LOWER(exercise_name)",
                null);
        exerciseAdapter = new CursorListAdapter(this, context, cursor, 0);
        listExercises.setAdapter(exerciseAdapter);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swapCursor closes the cursor the adapter holds, also one that a reload swapped in.
        exerciseAdapter.swapCursor(null);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonAddWeight:
                AddWeightDialog addWeightDialog = new AddWeightDialog();
                // Shown through the activity's support fragment manager; "hello" is only the
                // fragment tag.
                addWeightDialog.show(getActivity().getSupportFragmentManager(), "hello");
                break;
        }
    }
}
