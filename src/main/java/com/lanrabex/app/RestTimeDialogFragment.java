/*
 * Edits two rest times per exercise for every exercise referenced by next_workout_exercises.
 * onCreateView first makes sure the exercises table has the rest_time and rest_time_last_rep
 * columns. It then adds a header line followed by one editable line per distinct exercise. onClick
 * handles Save by walking those lines and writing each pair of values back by exercise name. The
 * database field set in onCreateView is reused by onClick, so Save relies on the view having been
 * built first. Cancel just dismisses.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import logging.Logger2;

public class RestTimeDialogFragment extends ThemedDialogFragment implements
        View.OnClickListener {
    public LinearLayout exerciseContainer;
    public WorkoutDatabase database;
    public int seekValue = 50;

    @Override
    public final void onClick(final View v) {
        switch (v.getId()) {
            case R.id.buttonCancel:
                dismiss();
                break;

            case R.id.buttonSave:

                // Go through the container
                for (int i = 1; i < exerciseContainer.getChildCount(); i++) {
                    EditText weight, reps;
                    String exercise = "";
                    View child = exerciseContainer.getChildAt(i);
                    weight = (EditText) child.findViewById(R.id.editTextWeight);
                    reps = (EditText) child.findViewById(R.id.editTextReps);
                    TextView exerciseName = (TextView) child.findViewById(R.id.textViewName);
                    exercise = exerciseName.getText().toString();
                    // The update matches on exercise_name, so every exercise row sharing that name
                    // receives the same two times.
                    final String[] SelectionArgs = {exercise};
                    try {
                        // Get times
                        int restTime = Integer.parseInt(weight.getText()
                                .toString());
                        int restTimeLastRep = Integer.parseInt(reps.getText()
                                .toString());

                        // Save times
                        database.openWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("rest_time", restTime);
                        values.put("rest_time_last_rep", restTimeLastRep);

                        database.db.update("exercises", values, "exercise_name = ?",
                                SelectionArgs);

                        // Dismiss the dialog
                        this.dismiss();
                    } catch (Exception e) {
                        // Any failure, such as an empty or non-numeric field, skips only this
                        // line's update, and the toast names the exercise. The other lines are
                        // still processed.
                        Toast
                                .makeText(
                                        getContext(),
                                        getString(R.string.invalid_input)
                                                + " " + exercise,
                                        Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // View layout for the dialog
        final View layout = inflater.inflate(R.layout.addremovelayout,
                container);

        // Set title
        getDialog().setTitle(getString(R.string.rest_times_title));

        // Linear layout to hold the list of exercises
        exerciseContainer = (LinearLayout) layout
                .findViewById(R.id.exerciseContainer);

        // Open database and get cursor with exercises
        database = WorkoutDatabase.getInstance(getActivity());
        final ViewGroup insertPoint = exerciseContainer;

        database.openWritableDatabase();
        // Query to check if the rest_time column exist, if not, add them
        try {
            // Selecting both columns fails if either is missing. The cursor is closed at once
            // because only whether the query throws matters.
            database.db.rawQuery(
                    "SELECT rest_time, rest_time_last_rep FROM exercises",
                    null).close();
        } catch (Exception pe) {

            try {
                Logger2.info("Exception", pe.getMessage());
                // The defaults 60 and 90 fill every existing row. If the first ALTER succeeds and
                // the second throws, only the second error is logged.
                database.db.execSQL("ALTER TABLE exercises ADD rest_time INTEGER DEFAULT 60");
                database.db.execSQL("ALTER TABLE exercises ADD rest_time_last_rep INTEGER DEFAULT 90");
            } catch (Exception e) {
                Logger2.info("Exception", e.getMessage());
            }
        }
        // DISTINCT on the exercise id collapses an exercise that appears several times in the next
        // workout into one line. Lines are sorted by name, ignoring case.
        final Cursor cursor = database.db
                .rawQuery(
                        "SELECT DISTINCT exercises.id _id, exercise_name, rest_time, rest_time_last_rep "
                                + "FROM next_workout_exercises "
                                + "INNER JOIN "
                                + " exercises ON next_workout_exercises.exercise_id = exercises.id "
                                + " ORDER BY lower(exercise_name)", null);

        // Add header
        LayoutInflater tableLayout = LayoutInflater.from(getContext());
        View headerLine = tableLayout.inflate(
                R.layout.rest_times_header_line, null, false);
        insertPoint.addView(headerLine);

        int count = 0;
        cursor.moveToFirst();
        // With an empty result only the header is shown, and Save then updates nothing.
        while (count < cursor.getCount()) {
            View line = tableLayout.inflate(R.layout.rest_time_line, null,
                    false);

            TextView name = (TextView) line.findViewById(R.id.textViewName);
            EditText weight = (EditText) line
                    .findViewById(R.id.editTextWeight);
            EditText reps = (EditText) line.findViewById(R.id.editTextReps);

            String bandedPrefix = cursor.getString(cursor
                    .getColumnIndexOrThrow("exercise_name"));
            long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            try {
                int restTime = cursor.getInt(cursor.getColumnIndexOrThrow("rest_time"));
                int lastRepRestTime = cursor.getInt(cursor.getColumnIndexOrThrow("rest_time_last_rep"));
                weight.setText(restTime + "");
                reps.setText(lastRepRestTime + "");
            } catch (Exception pe) {
                database.getRestTime(exerciseId, false);
                weight.setText("0");
                reps.setText("0");
            }
            // Each field gets its own watcher, in modes 1 and 2 respectively.
            weight.addTextChangedListener(new NumberInputWatcher(1));
            reps.addTextChangedListener(new NumberInputWatcher(2));

            name.setText(bandedPrefix);
            insertPoint.addView(line);

            count++;
            cursor.moveToNext();
        }
        cursor.close();

        Button saveButton = (Button) layout.findViewById(R.id.buttonSave);
        Button cancelButton = (Button) layout.findViewById(R.id.buttonCancel);

        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The seek bar
        SeekBar mySeekBar = (SeekBar) layout.findViewById(R.id.seekBar1);

        // Registering a callback to be invoked when the progress level is
        // changed.
        mySeekBar
                .setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));

        return layout;
    }
}
