/*
 * Shows a form for a new exercise and inserts it into the workout database when it is saved.
 * onCreateView inflates the layout, fills the two spinners and wires both buttons. onClick checks
 * the name and rejects one that already exists regardless of letter case. It then inserts the row,
 * refreshes the host screen and notifies the Completable callback taken in onAttach before
 * closing. The inputs and spinners are assigned in onCreateView, so onClick relies on it having
 * run first.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;

import java.util.ArrayList;

public class AddExerciseDialog extends ThemedDialogFragment implements View.OnClickListener
{

    public EditText nameInput;
    public EditText notesInput;
    public EditText descriptionInput;
    public Spinner categorySpinner;
    public Spinner typeSpinner;
    /**
     * Set in onAttach only when the host context implements Completable; otherwise it stays null
     * and onClick skips it.
     */
    public Completable callback;

    public AddExerciseDialog() {}

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);

        if (paramContext instanceof Completable) {
            this.callback = (Completable)paramContext;
            return;
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the save button is handled here; cancel has its own listener that just dismisses.
        int vid = v.getId();

        if(vid == R.id.add_exercises_in_routine_add_exercise_button)
        {
            WorkoutDatabase db = WorkoutDatabase.getInstance(getContext());

            String name = nameInput.getText().toString();
            String shortDescription = notesInput.getText().toString();
            String notes = descriptionInput.getText().toString();

            // Spinner positions are stored as they are, so the list order in onCreateView defines
            // the saved values, as EditExerciseDialog2 reads them: type, then target_body (lower 0,
            // upper 1).
            int category = categorySpinner.getSelectedItemPosition();
            int type = typeSpinner.getSelectedItemPosition();

            // Only the exact empty string is rejected, before any database work, and the dialog
            // stays open so a name can be typed.
            if(name.equals(""))
            {
                Toast.makeText(getContext(), getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
                return;
            }

            // The writable database is opened before db.db is queried and before the insert that
            // follows.
            db.openWritableDatabase();

            // The match is case-insensitive on both sides, so saving "squat" when "Squat" exists
            // counts one row and stops here. The cursor is closed before either branch returns.
            Cursor c2 = db.db.rawQuery("SELECT * FROM exercises WHERE LOWER(exercise_name) = ?", new String[]{name.toLowerCase()});
            int count = c2.getCount();
            c2.close();
            if(count > 0)
            {
                Toast.makeText(this.getContext(), this.getResources().getString(R.string.enter_unique_exercise_name), Toast.LENGTH_SHORT).show();
                return; // Exit before inserting
            }

            // category and type are raw spinner positions; for example, Chest gives category 2 and
            // Upper gives type 1.
            db.insertExercise(category, type, name, shortDescription, notes);

            FragmentActivity activity = this.getActivity();

            // The host activity decides how the new row shows up: the exercise list gets a fresh
            // cursor sorted by name, and the routine builder is told through its own onComplete.
            if(activity instanceof ExercisesListActivity)
            {
                ((ExercisesListActivity) getActivity()).exerciseListAdapter.changeCursor(((ExercisesListActivity) getActivity()).database.getExercisesSortedByName());

            }
            else if(activity instanceof MakeNewWorkoutRoutine)
            {
                Logger2.log("AddExercisesInRoutineDialog", "inside if");
                ((MakeNewWorkoutRoutine) getActivity()).onComplete();
            }

            Logger2.log("AddExercisesInRoutineDialog", "inside if " + callback);

            // Runs after the host-specific refresh whenever onAttach found a Completable host.
            if(callback != null)
            {
                callback.onComplete();
            }
            Toast.makeText(this.getContext(), this.getResources().getString(R.string.exercise_added), Toast.LENGTH_SHORT).show();

            // Dismissed only on a successful insert; both early returns above leave the dialog
            // open with its input.
            dismiss();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.add_exercise_in_routine_dialog, container);
        getDialog().setTitle(getResources().getString(R.string.new_exercise));

        nameInput = (EditText)view.findViewById(R.id.editNewExerciseNameText);
        notesInput = (EditText)view.findViewById(R.id.notes_edit_text);
        descriptionInput = (EditText)view.findViewById(R.id.description_edit_text);
        categorySpinner = (Spinner) view.findViewById(R.id.exercise_category_spinner);
        Button saveNewButton = (Button)view.findViewById(R.id.add_exercises_in_routine_add_exercise_button);
        View cancelButton = view.findViewById(R.id.cancel_button);

        cancelButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel writes nothing and only closes the dialog.
                dismiss();
            }
        });

        saveNewButton.setOnClickListener(this);

        // Position in this list becomes the stored category: 0 timed superset, 1 legs, 2 chest, 3
        // back, 4 shoulders, 5 arms, 6 core. Reordering or inserting entries changes which
        // category a stored number maps to.
        ArrayList<String> categories = new ArrayList<String>();
        categories.add(getResources().getString(R.string.timed_superset));
        categories.add(getResources().getString(R.string.legs));
        categories.add(getResources().getString(R.string.chest));
        categories.add(getResources().getString(R.string.back));
        categories.add(getResources().getString(R.string.shoulders));
        categories.add(getResources().getString(R.string.arms));
        categories.add(getResources().getString(R.string.core));

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        categorySpinner.setAdapter(dataAdapter);

        typeSpinner = (Spinner) view.findViewById(R.id.exercise_type_spinner);

        // The order of this list fixes the stored target_body: 0 lower, 1 upper.
        ArrayList<String> types = new ArrayList<String>();
        types.add(getResources().getString(R.string.lower));
        types.add(getResources().getString(R.string.upper));

        ArrayAdapter<String> dataAdapter2;
        dataAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, types);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to type spinner
        typeSpinner.setAdapter(dataAdapter2);

        return view;
    }

}
