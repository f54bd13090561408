/*
 * Shows one exercise row for editing and writes the changes back. onCreateView reads the row by
 * the id argument, fills text fields with name, explanation, video, rounding increment and tonnage
 * multiple, and sets two spinners from the stored type and target_body integers. onClick validates
 * the two numeric fields and updates the Exercises row. It then reloads the host activity's
 * exercise list with a fresh cursor and dismisses. The weight unit decides whether the kg or the
 * lb rounding column is shown and saved.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.datepicker.f_2;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import helpers.SqlClauses;

public class EditExerciseDialog2 extends ThemedDialogFragment implements View.OnClickListener {

    public EditText weightInput;
    public EditText tonnageInput;
    public EditText explanationInput;
    public EditText nameInput;
    public EditText videoInput;
    public Spinner typeSpinner;
    public Spinner targetSpinner;
    /**
     * Read once when the view is created. Only "kg" selects the kg increment; any other value uses
     * the lb one.
     */
    public String weightUnit;
    public WorkoutDatabase db;
    /**
     * Row id from the "id" argument; it is set before any database read.
     */
    public long exerciseId;

    public EditExerciseDialog2() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_exercise, container);

        getDialog().setTitle(getString(R.string.dialog_edit_exercise_title));

        // A missing "id" argument yields -1, so the check below catches both an absent and a
        // non-positive id and calls dismiss.
        exerciseId = getArguments().getLong("id",-1);
        if(exerciseId<=0)dismiss();




        db = WorkoutDatabase.getInstance(getContext());
        weightUnit=WorkoutDatabase.getWeightUnit();

        Cursor cursor;
        cursor = db.getExerciseById(exerciseId);
        // Only the first row of the result is read. getColumnIndexOrThrow throws
        // IllegalArgumentException if a named column is not in the cursor.
        cursor.moveToFirst();
        String name = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
        String explanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation"));
        String video = cursor.getString(cursor.getColumnIndexOrThrow("exercise_video"));
        String pic1 = cursor.getString(cursor.getColumnIndexOrThrow("exercise_pic1"));
        String pic2 = cursor.getString(cursor.getColumnIndexOrThrow("exercise_pic2"));
        int picturetype = cursor.getInt(cursor.getColumnIndexOrThrow("picturetype"));
        int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        int targetbody = cursor.getInt(cursor.getColumnIndexOrThrow("target_body"));
        Logger2.log("EditExerciseMetaData", type + " " + targetbody);
        // Closed once all values are copied into locals, so nothing below touches the cursor.
        cursor.close();

        view.findViewById(R.id.buttonEditExerciseDialogOk).setOnClickListener(this);
        view.findViewById(R.id.buttonEditExerciseDialogOk).setOnClickListener(this);


        typeSpinner = (Spinner) view.findViewById(R.id.edit_exercise_dialog_type_spinner);
        targetSpinner = (Spinner) view.findViewById(R.id.edit_exercise_dialog_target_spinner);

        nameInput = (EditText) view.findViewById(R.id.edit_exercise_dialog_exercise_name);
        explanationInput = (EditText) view.findViewById(R.id.edit_exercise_dialog_exercise_explanation);
        videoInput = (EditText) view.findViewById(R.id.edit_exercise_dialog_exercise_video);


        weightInput  = (EditText) view.findViewById(R.id.edit_exercise_dialog_exercise_weight);
        tonnageInput = (EditText)view.findViewById(R.id.edit_exercise_dialog_exercise_tonnage) ;


        if(weightUnit.equals("kg")){
            // Formatted with two decimals in the default locale, which may use a comma, e.g. 2.5
            // shows as "2,50". The save path turns commas back into dots before parsing.
            weightInput.setText(String.format("%.2f",db.getRoundIncrement(0,exerciseId)));


        }else{

            weightInput.setText(String.format("%.2f",db.getRoundIncrement(1,exerciseId)));

        }

        // The multiple is shown rounded to a whole number because the save path accepts only an
        // integer here.
        tonnageInput.setText(String.valueOf(Math.round(db.getTonnageMultiple(exerciseId))));



        nameInput.setText(name);
        explanationInput.setText(explanation);
        videoInput.setText(video);

        //Populate the spinners with data
        List<String> data = new ArrayList<>();

        // Spinner position equals the stored type value: 0 is timed superset, 1 legs, and so on
        // through 6 core. Reordering these adds changes how every saved type is read and written.
        data.add(getResources().getString(R.string.timed_superset));
        data.add(getResources().getString(R.string.legs));
        data.add(getResources().getString(R.string.chest));
        data.add(getResources().getString(R.string.back));
        data.add(getResources().getString(R.string.shoulders));
        data.add(getResources().getString(R.string.arms));
        data.add(getResources().getString(R.string.core));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, data);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(dataAdapter);
        // Selects by the raw stored integer, so a type of 3 shows the back entry.
        typeSpinner.setSelection(type);


        List<String> data2 = new ArrayList<>();

        // Position 0 is lower and 1 is upper, read from and written to target_body.
        data2.add(getResources().getString(R.string.lower));
        data2.add(getResources().getString(R.string.upper));


        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, data2);

        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        targetSpinner.setAdapter(dataAdapter2);
        targetSpinner.setSelection(targetbody);

        view.findViewById(R.id.buttonAddWorkoutDialogCancel).setOnClickListener(this);

        return view;
    }




    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonAddWorkoutDialogCancel:
                dismiss();
                break;
            case R.id.buttonEditExerciseDialogOk:


                Logger2.log("EditExerciseMetaData", typeSpinner.getSelectedItemPosition() + " " + targetSpinner.getSelectedItemPosition());

                // Both numeric fields are parsed here only to validate them. An unparsable value
                // shows a toast and returns, so the dialog stays open and the row is unchanged.
                try {
                    Double.parseDouble(weightInput.getText().toString().replace(',','.'));
                }catch(Exception e){Toast.makeText(getContext(), getString(R.string.incorrect_value), Toast.LENGTH_SHORT).show();return;}

                try {
                    // Integer.parseInt rejects decimals, so a tonnage of "2.5" fails here even
                    // though the weight field accepts decimals.
                    Integer.parseInt(tonnageInput.getText().toString());
                }catch(Exception e){Toast.makeText(getContext(), getString(R.string.tonnage_multiple_error), Toast.LENGTH_SHORT).show();return;}


                String name = nameInput.getText().toString();
                String explanation = explanationInput.getText().toString();
                String video = videoInput.getText().toString();
                int type = typeSpinner.getSelectedItemPosition();
                int targetBody = targetSpinner.getSelectedItemPosition();
                // Same comma-to-dot replacement as the check above, so "1,25" is saved as 1.25.
                double rounding = Double.parseDouble(weightInput.getText().toString().replace(',','.'));
                int tonnageMultiple = Integer.parseInt(tonnageInput.getText().toString());

                db.openWritableDatabase();
                ContentValues values = f_2.g("exercise_name", name, "explanation", explanation);
                values.put("exercise_video", video);
                values.put("type", Integer.valueOf(type));
                values.put("target_body", Integer.valueOf(targetBody));
                // The unit is read again here rather than taken from weightUnit. The value goes to
                // roundkg for kg and to roundlb otherwise, matching whichever increment was
                // displayed.
                if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                    values.put("roundkg", Double.valueOf(rounding));
                } else {
                    values.put("roundlb", Double.valueOf(rounding));
                }
                values.put("tonnage_multiple", Integer.valueOf(tonnageMultiple));
                // Updates only the row selected by exerciseId; type and target_body are the raw
                // spinner positions.
                db.db.update("Exercises", values, SqlClauses.withPrefix(exerciseId, "id = "), null);


                // The host must be an ExercisesListActivity, or this cast throws
                // ClassCastException. Its adapter gets a new name-sorted cursor so the edit shows
                // at once.
                ExercisesListActivity activity = (ExercisesListActivity) getActivity();
                activity.exerciseListAdapter.changeCursor(activity.database.getExercisesSortedByName());

                dismiss();
                break;
        }


    }



}
