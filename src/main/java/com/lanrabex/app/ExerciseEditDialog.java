/*
 * Dialog fragment that edits one exercise of the routine held by CustomRoutineBuilderActivity.
 * onCreateView reads the day and exercise numbers and other arguments, fetches that exercise's
 * ExerciseConfig from the activity and fills the inputs from it. The plus and minus buttons change
 * the text fields in place, through onClick and through repeat-touch listeners. confirmAndSave
 * parses the fields in a fixed order and assigns each value to the config as soon as it parses. It
 * stops with a toast at the first bad field, and only a full pass reaches dismiss. Cancelling the
 * dialog runs the same save path.
 */
package com.lanrabex.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import logging.Logger2;

public class ExerciseEditDialog extends ThemedDialogFragment implements View.OnClickListener {
    public EditText deloadInput;
    public EditText failuresAllowedInput;
    public EditText failuresInput;
    public CheckBox failuresCheckBox;
    public EditText weightInput;
    public EditText restTime1Input;
    public EditText restTime2Input;
    public EditText restTime3Input;
    /**
     * Read from the "type" argument, -1 when absent. Only the value 3 leads to the reorder save in
     * confirmAndSave.
     */
    public int type;
    public int dayNumber;
    public int exerciseNumber;
    /**
     * Read from the "positions" argument. When index i holds a value other than i, that entry
     * counts as moved.
     */
    public ArrayList<Integer> positions;

    /**
     * The "weightunits" preference defaults to 0. The values -1 and 0 mean kg, and any other value
     * means lb. The label, the prefilled increment and the parsing in confirmAndSave all call
     * this, so they agree on the unit.
     */
    public final String getWeightUnit() {
        int i = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if (i == -1 || i == 0) return "kg";
        else return "lb";
    }

    /**
     * Fields are checked in this order: failures, weight increment, rest times 1 to 3, failures
     * allowed, deload. On the first field that does not parse, it shows that field's toast and
     * returns without dismissing. Values assigned earlier in the pass remain on the config object.
     */
    public final void confirmAndSave() {
        ExerciseConfig exerciseConfig = ((CustomRoutineBuilderActivity) getActivity()).getExercise(dayNumber, exerciseNumber);
        // Checked means the failures count is parsed into incrementType and doubleIncrement is set
        // true. Unchecked resets incrementType to 0 and doubleIncrement to false, whatever the
        // failures field holds.
        if (failuresCheckBox.isChecked()) {
            try {
                exerciseConfig.incrementType = Integer.parseInt(failuresInput.getText().toString());
                exerciseConfig.doubleIncrement = true;
            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.error_enter_number_of_failures), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            exerciseConfig.incrementType = 0;
            exerciseConfig.doubleIncrement = false;
        }

        // Every save resets the current weights to 20 kg and 45 lb, independent of the inputs.
        exerciseConfig.currentWeightKg = 20.0;
        exerciseConfig.currentWeightLb = 45.0;

        // The increment is parsed in the active unit and the other unit is derived with a factor
        // of 2. For example, 2.5 kg stores 5.0 lb, and 5 lb stores 2.5 kg.
        if (getWeightUnit().equals("kg")) {
            try {
                // Commas become dots so a decimal-comma entry parses: "2,5" gives 2.5.
                exerciseConfig.incrementKg = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
                exerciseConfig.incrementLb = exerciseConfig.incrementKg * 2;
            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.error_enter_kg_number), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            try {
                exerciseConfig.incrementLb = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
                exerciseConfig.incrementKg = exerciseConfig.incrementLb / 2;
            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.error_enter_pounds_number), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            exerciseConfig.restTime1 = Integer.parseInt(restTime1Input.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.errr_set_rest_time_1), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            exerciseConfig.restTime2 = Integer.parseInt(restTime2Input.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.err_rest_time_2), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            exerciseConfig.restTime3 = Integer.parseInt(restTime3Input.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.error_set_rest_time_3), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            exerciseConfig.failuresAllowed = Integer.parseInt(failuresAllowedInput.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.err_enter_failures_allowed), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            exerciseConfig.deloadPercentage = Integer.parseInt(deloadInput.getText().toString());
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.err_deload_percentage), Toast.LENGTH_SHORT).show();
            return;
        }


        if (getActivity() instanceof CustomRoutineBuilderActivity) {
            CustomRoutineBuilderActivity act = (CustomRoutineBuilderActivity) getActivity();


            // The reorder is saved only for type 3 dialogs.
            if (type == 3) {
                // only save when the exercise order has actually changed
                boolean doNew = false;
                // Example: positions [0, 2, 1] mismatch at index 1, so a save runs. [0, 1, 2]
                // matches everywhere and starts no task.
                for (int i = 0; i < positions.size(); i++) {
                    if (i != positions.get(i)) doNew = true;
                }
                // SaveRoutineTask gets mode 1 and an IndexedList bundling the positions with the
                // day and exercise numbers.
                if (doNew) new SaveRoutineTask(act, 1).execute(new IndexedList(positions, dayNumber, exerciseNumber));
            }


        }
        // Reached only when every field parsed.
        dismiss();
    }

    /**
     * Cancelling goes through the same validation and assignment as the OK button, so edited
     * fields are applied even when the dialog is backed out of.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        confirmAndSave();
    }

    /**
     * Dispatches on the clicked view's id. Each stepper parses its field. If the text does not
     * parse, the exception message is logged and the field is left as it was.
     */
    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
            case R.id.okButton:
                confirmAndSave();
                break;

            // Weight steps by 2.5, and a decrement is kept only if the result is at least 0. From
            // 2.5 it goes to 0.0, but from 2.0 the result -0.5 is dropped and 2.0 stays.
            case R.id.decrementWeightButton:
                try {
                    double v1 = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
                    v1 -= 2.5;
                    if (v1 >= 0) weightInput.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }
                break;

            case R.id.incrementWeightButton:
                try {
                    double v1 = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
                    v1 += 2.5;
                    weightInput.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }
                break;

            // Rest times step by 10 and increments have no upper limit.
            case R.id.incrementRestTime1:
                try {
                    int v1 = Integer.parseInt(restTime1Input.getText().toString());
                    v1 += 10;
                    restTime1Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }
                break;

            // A rest-time decrement is kept only if the result is above 0. From 20 it goes to 10,
            // but from 10 the result 0 is dropped and 10 stays.
            case R.id.decrementRestTime1:
                try {
                    int v1 = Integer.parseInt(restTime1Input.getText().toString());
                    v1 -= 10;
                    if (v1 > 0) restTime1Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            case R.id.incrementRestTime2:
                try {
                    int v1 = Integer.parseInt(restTime2Input.getText().toString());
                    v1 += 10;
                    restTime2Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            case R.id.decrementRestTime2:
                try {
                    int v1 = Integer.parseInt(restTime2Input.getText().toString());
                    v1 -= 10;
                    if (v1 > 0) restTime2Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            case R.id.incrementRestTime3:
                try {
                    int v1 = Integer.parseInt(restTime3Input.getText().toString());
                    v1 += 10;
                    restTime3Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            case R.id.decrementRestTime3:
                try {
                    int v1 = Integer.parseInt(restTime3Input.getText().toString());
                    v1 -= 10;
                    if (v1 > 0) restTime3Input.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            // Decrements only while the value is above 1, so stepping never takes it below 1.
            case R.id.decrementFailuresAllowed:
                try {
                    int v1 = Integer.parseInt(failuresAllowedInput.getText().toString());

                    if (v1 > 1) failuresAllowedInput.setText(String.valueOf(v1 - 1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            case R.id.incrementFailuresAllowed:
                try {
                    int v1 = Integer.parseInt(failuresAllowedInput.getText().toString());
                    v1++;
                    failuresAllowedInput.setText(String.valueOf(v1));
                } catch (Exception e) {
                    Logger2.f("EditExerciseMakeNewWorkoutDialog", e.getMessage());
                }

                break;

            // dismiss does not trigger onCancel, so edits still in the fields are not assigned
            // before the activity removes the exercise by day and exercise number.
            case R.id.deleteExercise:
                dismiss();
                ((CustomRoutineBuilderActivity) getActivity()).removeExercise(dayNumber, exerciseNumber);
                break;

            // As with delete, the dialog closes without running confirmAndSave before the activity
            // duplicates the exercise.
            case R.id.duplicateExercise:
                dismiss();
                ((CustomRoutineBuilderActivity) getActivity()).duplicateExercise(dayNumber, exerciseNumber);
                break;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exercise_edit_dialog_layout, container);
        // The dialog title comes from the "dialog title" argument.
        getDialog().setTitle(getArguments().getString("dialog title"));

        view.findViewById(R.id.backBtn).setOnClickListener(new StepClickListener3(this, 4));

        Button okButton = view.findViewById(R.id.okButton);
        okButton.setOnClickListener(this);

        ArrayList<String> list = getArguments().getStringArrayList("list");
        String title = getArguments().getString("title");
        positions = getArguments().getIntegerArrayList("positions");

        String message = getArguments().getString("message");
        // The day and exercise numbers default to -1 when absent. They must be read before
        // getExercise is called below, which looks the exercise up by them.
        type = getArguments().getInt("type", -1);
        dayNumber = getArguments().getInt("day_number", -1);
        exerciseNumber = getArguments().getInt("exercise_number", -1);

        final ExerciseConfig exercise = ((CustomRoutineBuilderActivity) getActivity()).getExercise(dayNumber, exerciseNumber);


        ImageButton decrementWeightButton = view.findViewById(R.id.decrementWeightButton);
        ImageButton incrementWeightButton = view.findViewById(R.id.incrementWeightButton);


        failuresInput = view.findViewById(R.id.failuresEditText);
        weightInput = view.findViewById(R.id.weightEditText);
        TextView unitLabel = view.findViewById(R.id.unitLabel);


        restTime1Input = view.findViewById(R.id.restTime1EditText);
        restTime2Input = view.findViewById(R.id.restTime2EditText);
        restTime3Input = view.findViewById(R.id.restTime3EditText);

        failuresAllowedInput = view.findViewById(R.id.failuresAllowedEditText);
        deloadInput = view.findViewById(R.id.deloadInput);



        restTime1Input.setText(String.valueOf(exercise.restTime1));
        restTime2Input.setText(String.valueOf(exercise.restTime2));
        restTime3Input.setText(String.valueOf(exercise.restTime3));
        failuresAllowedInput.setText(String.valueOf(exercise.failuresAllowed));

        ImageButton decrementDeloadButton = view.findViewById(R.id.decrementDeloadButton);
        ImageButton incrementDeloadButton = view.findViewById(R.id.incrementDeloadButton);


        ImageButton decrementFailuresAllowed = view.findViewById(R.id.decrementFailuresAllowed);
        ImageButton incrementFailuresAllowed = view.findViewById(R.id.incrementFailuresAllowed);

        ImageButton decrementRestTime1 = view.findViewById(R.id.decrementRestTime1);
        ImageButton incrementRestTime1 = view.findViewById(R.id.incrementRestTime1);

        ImageButton decrementRestTime2 = view.findViewById(R.id.decrementRestTime2);
        ImageButton incrementRestTime2 = view.findViewById(R.id.incrementRestTime2);

        ImageButton decrementRestTime3 = view.findViewById(R.id.decrementRestTime3);
        ImageButton incrementRestTime3 = view.findViewById(R.id.incrementRestTime3);

        failuresCheckBox = view.findViewById(R.id.failuresCheckBox);
        // The box is first set from doubleIncrement and then overwritten from incrementType. The
        // final state depends only on incrementType > 0: incrementType 0 with doubleIncrement true
        // still leaves the box unchecked.
        failuresCheckBox.setChecked(exercise.doubleIncrement);

        if (exercise.incrementType > 0) {
            failuresCheckBox.setChecked(true);
        } else {
            failuresCheckBox.setChecked(false);
        }

        unitLabel.setText(getWeightUnit());

        // Shows incrementType even when it is 0, so a later check of the box saves 0 unless the
        // user edits the field.
        failuresInput.setText(String.valueOf(exercise.incrementType));
        deloadInput.setText(String.valueOf(exercise.deloadPercentage));

        // The increment is shown in the active unit, matching how confirmAndSave parses it back.
        if (getWeightUnit().equals("kg")) {
            weightInput.setText(String.valueOf(exercise.incrementKg));
        } else {
            weightInput.setText(String.valueOf(exercise.incrementLb));
        }

        decrementWeightButton.setOnClickListener(this);
        incrementWeightButton.setOnClickListener(this);

        decrementFailuresAllowed.setOnClickListener(this);
        incrementFailuresAllowed.setOnClickListener(this);

        decrementDeloadButton.setOnClickListener(this);
        incrementDeloadButton.setOnClickListener(this);

        decrementRestTime1.setOnClickListener(this);
        incrementRestTime1.setOnClickListener(this);

        decrementRestTime2.setOnClickListener(this);
        incrementRestTime2.setOnClickListener(this);

        decrementRestTime3.setOnClickListener(this);
        incrementRestTime3.setOnClickListener(this);

        // Each stepper also gets a RepeatTouchListener wrapping a StepClickListener3 with its own
        // code number, separate from the onClick handling above.
        decrementWeightButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 5)));
        incrementWeightButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 6)));

        decrementFailuresAllowed.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 7)));
        incrementFailuresAllowed.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 8)));

        decrementDeloadButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 9)));
        incrementDeloadButton.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 10)));

        decrementRestTime1.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 11)));
        incrementRestTime1.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 12)));

        decrementRestTime2.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 0)));
        incrementRestTime2.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 1)));

        decrementRestTime3.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 2)));
        incrementRestTime3.setOnTouchListener(new RepeatTouchListener(new StepClickListener3(this, 3)));
        return view;
    }

}
