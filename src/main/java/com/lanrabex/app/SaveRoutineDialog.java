/*
 * Saves a routine from one of two hosts. onCreateView fills the form from arguments when present,
 * which also reveals the real-days checkbox. onClick checks four text fields and the day count,
 * then branches on the host activity. From CustomRoutineBuilderActivity it updates or inserts a
 * programs row from the builder's draft and hands the id to SaveRoutineTask. From MainActivity it
 * inserts a new program and copies each next-workout exercise into program_exercises, one day per
 * workout. With any other host it only dismisses.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.datepicker.f_2;
import com.larswerkman.holocolorpicker.ColorPicker;

import logging.Logger2;
import helpers.SqlClauses;

public class SaveRoutineDialog extends ThemedDialogFragment implements View.OnClickListener {

    public EditText routineTypeInput;
    public EditText nameInput;
    public EditText explanationInput;
    public EditText daysInput;
    public EditText shortNameInput;
    public ColorPicker colorPicker;
    /**
     * Made visible only when arguments were passed. When it is checked while editing, the save
     * overwrites the existing program instead of inserting one.
     */
    public CheckBox realDaysCheckBox;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_save_routine, container);

        view.findViewById(R.id.buttonSaveToRoutinesOK).setOnClickListener(this);
        view.findViewById(R.id.buttonSaveToRoutinesCancel).setOnClickListener(this);

        getDialog().setTitle("Save Routine");

        nameInput = (EditText) view.findViewById(R.id.save_routine_dialog_name);
        explanationInput = (EditText) view.findViewById(R.id.save_routine_dialog_explanation);
        routineTypeInput = (EditText) view.findViewById(R.id.save_routine_dialog_routine_type);
        daysInput = (EditText) view.findViewById(R.id.save_routine_dialog_days);
        shortNameInput = (EditText) view.findViewById(R.id.save_routine_dialog_shortname);
        colorPicker = (ColorPicker) view.findViewById(R.id.save_routine_dialog_color_picker);
        realDaysCheckBox = (CheckBox) view.findViewById(R.id.save_routine_real_days_checkbox);

        colorPicker.setShowOldCenterColor(false);

        Bundle arguments = getArguments();
        if(arguments!=null){
            nameInput.setText(arguments.getString("name"));
            explanationInput.setText(arguments.getString("explanation"));
            shortNameInput.setText(arguments.getString("short_name"));
            // getInt returns 0 for a missing key, so an absent colour or day count arrives as 0.
            colorPicker.setColor(arguments.getInt("theme_color"));
            routineTypeInput.setText(arguments.getString("routinetype"));

            realDaysCheckBox.setVisibility(View.VISIBLE);
            daysInput.setText((arguments.getInt("noofdays")+""));

        }


        return view;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonSaveToRoutinesOK:


                // Fields are checked in the order name, short name, explanation, routine type. The
                // first one for which f_2.C returns true against the empty string shows its own
                // toast and stops the save.
                EditText fields[] = { nameInput};
                if(f_2.C(fields[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.new_routine_name_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                EditText fields2[] = { shortNameInput};
                if(f_2.C(fields2[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.new_routine_short_name_error), Toast.LENGTH_SHORT).show();
                    return;
                }


                EditText fields3[] = { explanationInput};
                if(f_2.C(fields3[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.routine_explanation_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                EditText fields4[] = { routineTypeInput};
                if(f_2.C(fields4[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.routine_type_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // This parse only validates. The count is parsed again in each branch and
                    // saved as noofdays, separate from the day count taken from the draft or the
                    // workouts.
                    Integer.parseInt(daysInput.getText().toString());
                }catch(Exception e){Toast.makeText(getContext(), getString(R.string.routine_days_error), Toast.LENGTH_SHORT).show();return;}


                // The host decides the save path; each branch casts to its own activity type only
                // after this check.
                if(getActivity() instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity activity = (CustomRoutineBuilderActivity) getActivity();

                    long program_id;

                    String name = nameInput.getText().toString();
                    String shortName = shortNameInput.getText().toString();
                    String description = explanationInput.getText().toString();
                    String type = routineTypeInput.getText().toString();
                    int pickedColor = colorPicker.getColor();
                    int myPick = Integer.parseInt(daysInput.getText().toString());
                    boolean realDays = realDaysCheckBox.isChecked();


                    // Opens the builder's database for writing before any of the deletes, updates
                    // or inserts below.
                    activity.settings.openWritableDatabase();

                    Logger2.log("saveRoutine", activity.routineDraft.daysList + " " + name + " " + shortName + " " + type + " " + realDays + " " + activity.isEditing);

                    Logger2.log("saveRoutine", activity.routineDraft.daysList.size()+ " ");
                    // Only a real-days save while editing keeps the program id: its
                    // program_exercises rows are deleted and the programs row is updated in place.
                    // Editing without the checkbox goes to insertRoutineWithDays and gets a new
                    // id.
                    if (realDays && activity.isEditing) {

                        activity.settings.db.delete("program_exercises", SqlClauses.withPrefix(activity.routineDraft.programId, "program_id="), null);

                        // Overwrite the existing program row in place
                        WorkoutDatabase settings = activity.settings;
                        long programId = activity.routineDraft.programId;
                        // The day count is the number of days in the draft, e.g. a three-day draft
                        // writes 3 to program_days.
                        int dayCount = activity.routineDraft.daysList.size();
                        settings.openWritableDatabase();
                        Logger2.log("saveRoutine", dayCount + " ");
                        ContentValues values = new ContentValues();
                        f_2.o(dayCount, values, "days", dayCount, "realdays");
                        values.put("program_days", Integer.valueOf(dayCount));
                        values.put("routine", name);
                        values.put("routine_short_name", shortName);
                        values.put("routinetype", type);
                        values.put("explanation", description);
                        values.put("theme_color", Integer.valueOf(pickedColor));
                        values.put("noofdays", Integer.valueOf(myPick));
                        // Matches the row by the draft's programId, the same id whose exercises
                        // were just deleted above.
                        settings.db.update("programs", values, SqlClauses.withPrefix(programId, "id = "), null);

                        program_id = activity.routineDraft.programId;
                        Logger2.log("saveRoutine", program_id+ " HERE");
                    }
                    else {
                        if(activity.isEditing){


                            // Editing keeps the draft's category; a new routine below gets the
                            // fixed category 10101.
                            program_id = activity.settings.insertRoutineWithDays(name, shortName, description, activity.routineDraft.category, type, activity.routineDraft.daysList.size(), pickedColor, myPick);
                        }
                        else {

                            program_id = activity.settings.insertRoutineWithDays(name, shortName, description, 10101, type, activity.routineDraft.daysList.size(), pickedColor, myPick);
                            Logger2.log("saveRoutine", program_id + " ");

                        }
                    }
                    Logger2.log("saveRoutine", program_id+ " ");

                    // Receives whichever id the branch produced, whether updated in place or newly
                    // inserted.
                    new SaveRoutineTask(activity,0).execute(program_id);
                }
                else if(getActivity() instanceof MainActivity) {

                    String name =nameInput.getText().toString();
                    String shortName = shortNameInput.getText().toString();
                    String description = explanationInput.getText().toString();
                    String type = routineTypeInput.getText().toString();
                    int pickedColor=colorPicker.getColor();
                    boolean realDays = realDaysCheckBox.isChecked();
                    int days = 0;
                    int myPick=Integer.parseInt(daysInput.getText().toString());

                    MainActivity activity = (MainActivity) getActivity();


                    WorkoutDatabase db = activity.database;
                    db.openWritableDatabase();
                    long newProgramId;
                    db.openWritableDatabase();
                    // There is one program day per next_workout row, so the row count becomes the
                    // program's day count.
                    Cursor c2 = db.db.rawQuery("SELECT * FROM next_workout", null);
                    days = c2.getCount();
                    c2.close();
                    // The new program id is needed before copying, because each copied exercise
                    // row carries it as a constant.
                    newProgramId = db.insertRoutineWithDays(name, shortName,description,10101,type, days,pickedColor,myPick);
                    Logger2.log("saveExistingWorkout", "Days " + days + " program id: " + newProgramId);

                    // Ordering by date fixes the day numbers: the earliest workout becomes day 1,
                    // the next day 2, and so on, e.g. three workouts yield days 1, 2 and 3.
                    Cursor c3 = db.db.rawQuery("SELECT * FROM next_workout ORDER BY date", null, null);
                    int day = 1;
                    while (c3.moveToNext()) {


                        long workout_id = c3.getLong(c3.getColumnIndexOrThrow("id"));
                        Logger2.log("saveExistingWorkout", "Day: " + day);
                        // Copies every exercise row of this one workout in a single INSERT ...
                        // SELECT, with the new program id and the current day number written in as
                        // constants. The 24 target columns pair with the select list by position,
                        // so a new column must be added at the same place in both lists.
                        String insertCmd = "INSERT INTO program_exercises(program_id, " +
                                "exercise_id, " +
                                "dependent_exercise_id, " +
                                "weightkg, " +
                                "weightlb, " +
                                "reps, " +
                                "reps2, " +
                                "set_number, " +
                                "exercise_number, " +
                                "day_number, " +
                                "incrementkg, " +
                                "incrementlb, " +
                                "resttime1, " +
                                "resttime2, " +
                                "resttime3," +
                                "failuresallowed, " +
                                "percentage, " +
                                "reptype, " +
                                "exercisetype, " +
                                "increment, " +
                                "dependentIncrementID, " +
                                "supersetnumber, " +
                                "increment_type, " +
                                "deload_percentage) " +
                                "SELECT " + newProgramId + " AS program_id, " +
                                "exercise_id, dependent_exercise_id, weightkg, weightlb, reps, reps2, set_number, exercise_number, " + day + " AS day_number, " +
                                "incrementkg, incrementlb, resttime1, resttime2, resttime3,failuresallowed, percentage, reptype, exercisetype, increment, dependentIncrementID, supersetnumber, increment_type, deload_percentage " +
                                "FROM next_workout INNER JOIN next_workout_exercises ON  next_workout.id = next_workout_exercises.next_id " +
                                "AND next_workout_exercises.next_id = " + workout_id;

                        db.db.execSQL(insertCmd);

                        // Advances only after the copy, so the day numbers have no gaps.
                        day++;
                    }
                    c3.close();

                    // Only this branch confirms with a toast, using the application context.
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.save_ok), Toast.LENGTH_SHORT).show();

                }
                // Reached after either branch, and directly for any other host activity.
                dismiss();
                break;
            case R.id.buttonSaveToRoutinesCancel:
                dismiss();
                break;
        }
    }

}
