/*
 * Edits the stored settings of the exercise whose id arrives in the "exercise_id" argument: rep
 * count, weight increment, three rest times, an override flag and a warm-up scheme. onCreateView
 * loads the current values from WorkoutDatabase into the views and attaches listeners. The reps
 * buttons and the spinner are handled here and write straight back to the database. The weight and
 * rest-time steppers, text watchers and checkbox are handed to StepClickListener2,
 * RepeatTouchListener, FieldTextWatcher and CheckChangeListener, each given this fragment and a
 * numeric code. exerciseNames and exerciseIds are filled in step, so a spinner position maps to a
 * warm-up id.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

public class ExerciseSettingsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Set from the arguments in onCreateView. Every database read and write in this class is keyed
     * by it.
     */
    public long exerciseId;
    public WorkoutDatabase database;
    public ImageButton repsMinusButton;
    public ImageButton repsPlusButton;
    public ImageButton weightMinusButton;
    public ImageButton weightPlusButton;
    public EditText repsEdit;
    public EditText weightEdit;
    public EditText restTime1Edit;
    public EditText restTime2Edit;
    public EditText restTime3Edit;
    public LinearLayoutCompat optionsLayout;
    /**
     * Read from the "weightunits" preference and passed to getWeightIncrement.
     */
    public int weightUnits;
    public Spinner overrideSpinner;
    /**
     * The spinner labels, filled in step with exerciseIds. Position 0 is the default entry with id
     * 0, position 1 is the previous-session scheme with id -3, and one warm-up row follows per
     * database entry.
     */
    public ArrayList exerciseNames;
    public CheckBox warmUpCheckBox;
    public final ArrayList exerciseIds;


    public ExerciseSettingsFragment() {
        this.exerciseIds = new ArrayList();
    }

    @Override
    public final void onClick(View view) {
        // Empty or unparsable text counts as 1. The button does not take the value below 1: 5
        // becomes 4 and 1 stays 1. A typed 0 or negative value is saved unchanged.
        if (view == repsMinusButton) {
            int value = 1;
            try {
                value = Integer.parseInt(repsEdit.getText().toString());
            } catch (Exception ignored) {
            }
            if (value > 1) {
                value = value - 1;
            }
            repsEdit.setText(String.valueOf(value));

            database.setRepCount(value, exerciseId);
        } else if (view == repsPlusButton) {
            int value = 1;
            try {
                value = Integer.parseInt(repsEdit.getText().toString());
            } catch (Exception ignored) {
            }
            int newValue = value+ 1;
            repsEdit.setText(String.valueOf(newValue));

            database.setRepCount(newValue, exerciseId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle layoutIder) {
        View inflate_layout = layoutInflater.inflate(2131558557, viewGroup, false);
        Cursor cursor;
        exerciseId = getArguments().getLong("exercise_id");

        database = WorkoutDatabase.getInstance(getContext());

        weightUnits = WorkoutView.getPrefInt(getActivity(), 0, "weightunits");

        optionsLayout = inflate_layout.findViewById(R.id.layout_overrided);

        // exerciseIds is final and kept across view re-creation, so it is cleared, while
        // exerciseNames gets a fresh list. This keeps both lists the same length.
        exerciseNames=new ArrayList();
        exerciseIds.clear();
        exerciseNames.add(getString(2131952587));
        exerciseIds.add(Long.valueOf(0));

        exerciseNames.add("Override defaults and use previous session's warm-up sets and reps scheme");
        exerciseIds.add(Long.valueOf(-3));

        cursor = database.getWarmups();

        // An empty cursor has count 0, so the loop is skipped and only the two fixed entries
        // remain.
        cursor.moveToFirst();
        for (int index = 0; index < cursor.getCount(); index++) {
            exerciseNames.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            exerciseIds.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            cursor.moveToNext();
        }
        cursor.close();

        // The same layout resource is used for the closed spinner and its dropdown rows.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), 2131558704, exerciseNames);
        arrayAdapter.setDropDownViewResource(2131558704);

        overrideSpinner = (Spinner) inflate_layout.findViewById(R.id.layout_override_exercise);

        if (1 == 0) {
            overrideSpinner.setEnabled(false);
            optionsLayout.setOnClickListener(new StepClickListener2(this,3));
        } else {
            inflate_layout.findViewById(R.id.layout_override_title).setVisibility(View.GONE);
        }
        overrideSpinner.setAdapter(arrayAdapter);
        // A stored warm-up type of -1 selects the first entry. Any other id is found by its
        // position in exerciseIds.
        long overrideId = database.getWarmupType(exerciseId);
        if (overrideId == -1) {
            overrideSpinner.setSelection(0, false);
        } else {
            int indexOf = exerciseIds.indexOf(Long.valueOf(overrideId));
            overrideSpinner.setSelection(indexOf, false);
        }
        overrideSpinner.setOnItemSelectedListener(this);
        repsMinusButton = (ImageButton) inflate_layout.findViewById(R.id.repsMinusButton);
        ImageButton imageButton = (ImageButton) inflate_layout.findViewById(R.id.repsPlusButton);
        repsPlusButton = imageButton;
        repsEdit = (EditText) inflate_layout.findViewById(R.id.repsEdit);
        // Whatever getRepCount returns is truncated to an int before display.
        repsEdit.setText(String.valueOf((int) database.getRepCount(exerciseId)));
        repsMinusButton.setOnClickListener(this);
        repsPlusButton.setOnClickListener(this);
        EditText editText = repsEdit;
        editText.addTextChangedListener(new FieldTextWatcher(this, 3));
        warmUpCheckBox = (CheckBox) inflate_layout.findViewById(R.id.checkbox_override);
        // Only a flag of exactly 1 checks the box. Any other value leaves it unchecked.
        if (database.getOverrideFlag(exerciseId) == 1) {
            warmUpCheckBox.setChecked(true);
        } else {
            warmUpCheckBox.setChecked(false);
        }
        warmUpCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this));
        weightMinusButton = (ImageButton) inflate_layout.findViewById(R.id.weightMinusButton);
        ImageButton imageButton2 = (ImageButton) inflate_layout.findViewById(R.id.weightPlusButton);
        weightPlusButton = imageButton2;
        weightEdit = (EditText) inflate_layout.findViewById(R.id.weightEdit);
        // String.format uses the default locale, so the two-decimal increment may show a comma as
        // its separator.
        weightEdit.setText(String.format("%.2f", new Object[]{Double.valueOf(database.getWeightIncrement(weightUnits, exerciseId))}));
        // Each weight and rest-time stepper gets its own code in StepClickListener2, and
        // RepeatTouchListener wraps it for press handling.
        weightMinusButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this,4)));
        weightPlusButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this,5)));
        EditText editText2 = weightEdit;
        editText2.addTextChangedListener(new FieldTextWatcher(this, 4));
        restTime1Edit = (EditText) inflate_layout.findViewById(R.id.resttime1Edit);
        restTime2Edit = (EditText) inflate_layout.findViewById(R.id.resttime2Edit);
        restTime3Edit = (EditText) inflate_layout.findViewById(R.id.resttime3Edit);
        // database.db is queried directly after openWritableDatabase. An aggregate with no GROUP
        // BY always returns one row, so moveToFirst lands on it. With no matching rows, each MAX
        // is NULL, and getInt reads it as 0. exerciseId is a long, so the concatenation adds only
        // digits.
        database.openWritableDatabase();
        String restQuery = "SELECT MAX(resttime1) AS resttime1, MAX(resttime2) AS resttime2, MAX(resttime3) AS resttime3 FROM next_workout_exercises WHERE exercise_id = "
                + exerciseId;
        Cursor restCursor = database.db.rawQuery(restQuery, null);
        int[] restTimes = new int[3];
        if (restCursor != null) {
            restCursor.moveToFirst();
            restTimes[0] = restCursor.getInt(restCursor.getColumnIndexOrThrow("resttime1"));
            restTimes[1] = restCursor.getInt(restCursor.getColumnIndexOrThrow("resttime2"));
            restTimes[2] = restCursor.getInt(restCursor.getColumnIndexOrThrow("resttime3"));
        }
        restCursor.close();
        restTime1Edit.setText(String.valueOf(restTimes[0]));
        restTime2Edit.setText(String.valueOf(restTimes[1]));
        restTime3Edit.setText(String.valueOf(restTimes[2]));
        inflate_layout.findViewById(R.id.imageButtonStartTimerMinus).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 6)));
        inflate_layout.findViewById(R.id.imageButtonStartTimerPlus).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 7)));
        inflate_layout.findViewById(R.id.imageButtonStartTimerPlus3).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 8)));
        inflate_layout.findViewById(R.id.imageButtonAcceptTimerMinus).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 0)));
        inflate_layout.findViewById(R.id.imageButtonAcceptTimerPlus).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 1)));
        inflate_layout.findViewById(R.id.imageButtonAcceptTimerPlus3).setOnTouchListener(new RepeatTouchListener(new StepClickListener2(this, 2)));
        EditText editText3 = restTime1Edit;
        editText3.addTextChangedListener(new FieldTextWatcher(this, 0));
        EditText editText4 = restTime2Edit;
        editText4.addTextChangedListener(new FieldTextWatcher(this, 1));
        EditText editText5 = restTime3Edit;
        editText5.addTextChangedListener(new FieldTextWatcher(this, 2));

        return inflate_layout;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {

            // The position indexes exerciseIds, so position 0 stores 0, position 1 stores -3 and
            // later positions store warm-up _id values. Every selection is written at once.
            Long l = (Long) exerciseIds.get(position);

            database.setWarmupType(exerciseId, l);

    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }


}
