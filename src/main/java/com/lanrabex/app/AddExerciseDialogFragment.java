/*
 * Shows the next workout's warmup exercises in a dialog and stores a warmup type for each of them
 * on save. onCreateView reads every warmup name and id into a list for a spinner adapter, with a
 * prompt entry first. It then reads the next workout's warmups into ExerciseSummary objects that
 * back a SelectableItemAdapter list. The save button writes each object's id and lastUsed value
 * through setWarmupType and closes the dialog, while cancel closes it without writing.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class AddExerciseDialogFragment extends ThemedDialogFragment implements View.OnClickListener {

 public ArrayAdapter nameAdapter;
 public WorkoutDatabase dbHelper;
 /**
  * Shared by reference with the SelectableItemAdapter built below and read again in onClick, so
  * save writes whatever exerciseId and lastUsed each entry holds at that moment.
  */
 public final ArrayList<ExerciseSummary> selectedExercises = new ArrayList<ExerciseSummary>();
 /**
  * Kept parallel to the name list built in onCreateView: position 0 holds the placeholder id 0,
  * and position n holds the _id of the warmup named at position n.
  */
 public final ArrayList exerciseIds = new ArrayList<Long>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_add_warmup, container);

    getDialog().setTitle(getString(R.string.add_warmup_exercise));

    dbHelper = WorkoutDatabase.getInstance(getActivity());

    // Names for the spinner adapter; the prompt string goes first, so real warmups start at
    // position 1.
    ArrayList list_spinner = new ArrayList<String>();
    list_spinner.add(getString(R.string.select_warmup));
    // Pushes id 0 for the prompt row so each position in the name list maps to the same position
    // here, e.g. the third warmup sits at index 3 in both.
    exerciseIds.add(new Long(0));

    Cursor warmupCursor = dbHelper.getWarmups();

    // With an empty cursor, getCount is 0 and the loop runs zero times, leaving only the prompt
    // entry.
    warmupCursor.moveToFirst();
    for (int i = 0; i < warmupCursor.getCount(); i++) {
      list_spinner.add(warmupCursor.getString(warmupCursor
          .getColumnIndexOrThrow("name")));
      exerciseIds.add(warmupCursor.getLong(warmupCursor
          .getColumnIndexOrThrow("_id")));
      warmupCursor.moveToNext();
    }
    warmupCursor.close();

    // fill adapter for Exercise Name spinner
    nameAdapter = new ArrayAdapter<String>(getActivity(),
           R.layout.spinner_item, list_spinner);
    nameAdapter.setDropDownViewResource(R.layout.spinner_item);

    Cursor nextWorkoutWarmups = dbHelper.queryNextWorkoutWarmups();
    // A null result leaves selectedExercises empty, so the list shows no rows and save writes
    // nothing.
    if (nextWorkoutWarmups != null) {
      nextWorkoutWarmups.moveToFirst();
      for (int i = 0; i < nextWorkoutWarmups.getCount(); i++) {
        ExerciseSummary exerciseSummary = new ExerciseSummary();
        exerciseSummary.exerciseName = nextWorkoutWarmups.getString(nextWorkoutWarmups
            .getColumnIndexOrThrow("exercise_name"));
        exerciseSummary.exerciseId = nextWorkoutWarmups.getLong(nextWorkoutWarmups
            .getColumnIndexOrThrow("_id"));
        // lastUsed is filled from the warmup_type column, not from a time; onClick passes this
        // same field to setWarmupType as the type.
        exerciseSummary.lastUsed =  nextWorkoutWarmups.getLong(nextWorkoutWarmups
            .getColumnIndexOrThrow("warmup_type"));
        selectedExercises.add(exerciseSummary);
        nextWorkoutWarmups.moveToNext();
      }
      nextWorkoutWarmups.close();
    }

    // The adapter receives this fragment and the shared list, so the rows it shows are the same
    // objects that onClick saves.
    SelectableItemAdapter warmupAdapter = new SelectableItemAdapter(
        this, getContext(), selectedExercises, 2);
    ListView warmupList = (ListView) rootView.findViewById(R.id.add_warmup_list);
    warmupList.setAdapter(warmupAdapter);

    Button add_warmups_button = (Button) rootView.findViewById(R.id.add_warmup_save_button);
    Button cancel_button = (Button) rootView.findViewById(R.id.add_warmup_cancel_button);

    add_warmups_button.setOnClickListener(this);
    cancel_button.setOnClickListener(this);

    return rootView;
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.add_warmup_cancel_button: {
        this.dismiss();
        break;
      }
      case R.id.add_warmup_save_button: {
        // Writes every loaded entry in list order, whether changed or not, and only then dismisses
        // the dialog.
        for (int i = 0; i < selectedExercises.size(); i++) {
          ExerciseSummary exerciseSummary = selectedExercises.get(i);
          dbHelper.setWarmupType(exerciseSummary.exerciseId,
              exerciseSummary.lastUsed);
        }
        this.dismiss();
        break;
      }
    }
  }
}
