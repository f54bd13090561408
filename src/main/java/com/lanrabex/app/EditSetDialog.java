/*
 * Edits one ExerciseConfig from the routine being built. onCreateView reads the day and exercise
 * indices from the arguments, looks up that config, fills each EditText from it, and sets up the
 * step buttons and a swipeable list built from the "list" argument. The step buttons change only
 * the text. Nothing reaches the config until saveExercise parses the fields, on the save button or
 * when the dialog is cancelled. saveExercise stores each value as soon as it parses, so an invalid
 * later field leaves the earlier ones already written.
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

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import logging.Logger2;

public class EditSetDialog extends ThemedDialogFragment implements View.OnClickListener {

    public String message;
    public String dialogTitle;
    public int type;
    /**
     * Index into routine.daysList, with exerciseNumber indexing within that day; both are -1 when
     * the argument is missing.
     */
    public int dayNumber;
    public int exerciseNumber;
    /**
     * Holds the weight increment in whichever unit getWeightUnit reports at the time.
     */
    public EditText weightInput;
    public CheckBox barbellCheckBox;
    /**
     * Parsed as a whole number into incrementType when the barbell box is checked.
     */
    public EditText barbellWeightInput;
    /**
     * The inputs map to config fields as follows: countInput to failuresAllowed, targetInput to
     * deloadPercentage, repsInput to restTime1, setsInput to restTime2 and restInput to restTime3.
     */
    public EditText countInput;
    public EditText targetInput;
    public EditText repsInput;
    public EditText setsInput;
    public EditText restInput;

    /**
     * Reads the "weightunits" preference on every call, defaulting to 0. The values 0 and -1 give
     * "kg" and any other value gives "lb".
     */
    public final String getWeightUnit() {
        String unit = "kg";

        int weightUnitCode = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if (weightUnitCode == -1 || weightUnitCode == 0) {
            unit = "kg";
        } else {
            unit = "lb";
        }

        return unit;
    }

    /**
     * Needs onCreateView to have run, since the EditTexts are assigned there. It also needs the
     * host activity to be a MakeNewWorkoutRoutine, because of the cast below.
     */
    public final void saveExercise()
    {
    	MakeNewWorkoutRoutine c = (MakeNewWorkoutRoutine) getActivity();
    	ExerciseConfig config = c.routine.daysList.get(dayNumber).get(exerciseNumber);

    	// When checked, "20" stores 20 and sets doubleIncrement. "20.5" or an empty field fails
    	// parseInt, shows a toast and returns before anything else is written. When unchecked,
    	// both fields are reset.
    	if (barbellCheckBox.isChecked()) {
    		try {
    			config.incrementType = Integer.parseInt(barbellWeightInput.getText().toString());
                config.doubleIncrement = true;
    		} catch (Exception e) {
    			Toast.makeText(getContext(), getString(R.string.barbell_weight_required), Toast.LENGTH_SHORT).show();
    			return;
    		}
    	} else {
			config.incrementType = 0;
			config.doubleIncrement = false;
    	}

    	// The current weights are set to 20.0 kg and 45.0 lb on every save that gets this far,
    	// whatever the inputs hold.
    	config.currentWeightKg = 20.0;
    	config.currentWeightLb = 45.0;

    	// The value is read in the display unit and the other unit is derived with a factor of 2.
    	// An input of 2.5 kg stores 5.0 lb, and 5 lb stores 2.5 kg. Commas become dots, so "2,5"
    	// parses as 2.5.
    	if (getWeightUnit().equals("kg")) {
    		try {
    			config.incrementKg = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
    			config.incrementLb = config.incrementKg * 2;
    		} catch (Exception e) {
    			Toast.makeText(getContext(), getString(R.string.increment_weight_required), Toast.LENGTH_SHORT).show();
    			return;
    		}
    	} else {
    		try {
    			config.incrementLb = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
    			config.incrementKg = config.incrementLb / 2;
    		} catch (Exception e) {
    			Toast.makeText(getContext(), getString(R.string.increment_weight_required), Toast.LENGTH_SHORT).show();
    			return;
    		}
    	}

    	// Each remaining field is parsed as an int in this order, and the first failure shows its
    	// own toast and returns with the dialog still open. For example, an empty setsInput leaves
    	// restTime1 and every value above it already stored, but restTime2 onward unchanged.
    	try {
			config.restTime1 = Integer.parseInt(repsInput.getText().toString());
    	} catch (Exception e) {
    		Toast.makeText(getContext(), getString(R.string.reps_increment_required), Toast.LENGTH_SHORT).show();
    		return;
    	}

    	try {
			config.restTime2 = Integer.parseInt(setsInput.getText().toString());
    	} catch (Exception e) {
    		Toast.makeText(getContext(), getString(R.string.sets_increment_required), Toast.LENGTH_SHORT).show();
    		return;
    	}

    	try {
			config.restTime3 = Integer.parseInt(restInput.getText().toString());
    	} catch (Exception e) {
    		Toast.makeText(getContext(), getString(R.string.rest_required), Toast.LENGTH_SHORT).show();
    		return;
    	}

    	try {
			config.failuresAllowed = Integer.parseInt(countInput.getText().toString());
    	} catch (Exception e) {
    		Toast.makeText(getContext(), getString(R.string.failures_allowed_required), Toast.LENGTH_SHORT).show();
    		return;
    	}

    	try {
			config.deloadPercentage = Integer.parseInt(targetInput.getText().toString());
    	} catch (Exception e) {
    		Toast.makeText(getContext(), getString(R.string.deload_required), Toast.LENGTH_SHORT).show();
    		return;
    	}

    	// The dialog is dismissed only after every field has parsed.
    	dismiss();
    }

    // Cancelling the dialog saves the exercise.
    @Override
    public final void onCancel(final DialogInterface dialog)
    {
    	// Cancelling closes the dialog anyway, so if a field fails here, the toast appears and the
    	// values stored before that field remain in the config.
    	saveExercise();
    }

    /**
     * A step button changes its field only when the text parses. Otherwise the field stays as
     * typed and the exception message goes to Logger2.log. targetminus and targetplus have no case
     * here, so their clicks reach default.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
			// The dialog is dismissed first, then the activity is asked to act on the day, or on
			// the day and exercise, held by this dialog.
			case R.id.delete_yes:
				dismiss();
				MakeNewWorkoutRoutine c = (MakeNewWorkoutRoutine) getActivity();
				c.cloneDay(dayNumber);
				break;
            case R.id.exercise_input_none:
                dismiss();
                MakeNewWorkoutRoutine e = (MakeNewWorkoutRoutine) getActivity();
                e.cloneExercise(dayNumber, exerciseNumber);
                break;
			case R.id.save_exercise:
				saveExercise();
				break;
			// Weight steps by 2.5 in the displayed unit. The minus step is dropped when the result
			// would fall below zero: 2.0 stays 2.0, while 2.5 becomes 0.0.
			case R.id.weight_minus:
				try {
					double weightProgression = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
    		    	weightProgression -= 2.5;

    		    	if (weightProgression >= 0) {
    		    		weightInput.setText(String.valueOf(weightProgression));
    		    	}
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.weight_plus:
				try {
					double weightProgression = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
    		    	weightProgression += 2.5;

    		    	weightInput.setText(String.valueOf(weightProgression));
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			// The count decreases only while above 1, so 2 becomes 1 and 1 stays 1.
			case R.id.countminus:
				try {
					int failures = Integer.parseInt(countInput.getText().toString());
    		    	if (failures > 1) {
    		    		failures--;
    		    		countInput.setText(String.valueOf(failures));
    		    	}
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.countplus:
				try {
					int failures = Integer.parseInt(countInput.getText().toString());
    		    	failures++;

    		    	countInput.setText(String.valueOf(failures));
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			// Reps, sets and rest step by 10, and the minus step applies only when the result
			// stays above 0. So 15 becomes 5, while 10 stays 10 because 0 is rejected.
			case R.id.reps_minus:
				try {
					int failures = Integer.parseInt(repsInput.getText().toString());
    		    	failures -= 10;

					if (failures > 0) {
    		    		repsInput.setText(String.valueOf(failures));
    		    	}
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			// The plus steps have no upper bound check.
			case R.id.reps_plus:
				try {
					int failures = Integer.parseInt(repsInput.getText().toString());
    		    	failures += 10;

					repsInput.setText(String.valueOf(failures));
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.sets_minus:
				try {
					int rest = Integer.parseInt(setsInput.getText().toString());
					rest -= 10;

					if (rest > 0) {
						setsInput.setText(String.valueOf(rest));
    		    	}
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.sets_plus:
				try {
					int rest = Integer.parseInt(setsInput.getText().toString());
					rest += 10;

					setsInput.setText(String.valueOf(rest));
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.rest_minus:
				try {
					int rest = Integer.parseInt(restInput.getText().toString());
					rest -= 10;

					if (rest > 0) {
						restInput.setText(String.valueOf(rest));
    		    	}
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;
			case R.id.rest_plus:
				try {
					int rest = Integer.parseInt(restInput.getText().toString());
					rest += 10;

					restInput.setText(String.valueOf(rest));
				} catch (Exception e1) {
					Logger2.log("EditExerciseMakeNewWorkoutDialog", e1.getMessage());
				}
				break;

			default:
				break;
		}

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

    	View view = inflater.inflate(R.layout.edit_exercise_dialog_make_new_workout, container);
        // The title comes from the "dialog title" key, which is separate from the "title" value
        // kept in dialogTitle.
        getDialog().setTitle(getArguments().getString("dialog title"));

        View customButton = view.findViewById(R.id.set_default);
        // The set_default button is wired only to StepperClickListener mode 4; it does not go
        // through this class's onClick.
        customButton.setOnClickListener(new StepperClickListener(this, 4));

        Button yesButton = view.findViewById(R.id.save_exercise);
        yesButton.setOnClickListener(this);

        ArrayList<String> worload;

        RecyclerView exerciseListRecyclerView = view.findViewById(R.id.recycler_view);
        worload = getArguments().getStringArrayList("list");
        dialogTitle = getArguments().getString("title");
        message = getArguments().getString("message");
        // These reads must stay before the getExercise call below, which uses dayNumber and
        // exerciseNumber.
        type = getArguments().getInt("type", -1);
        dayNumber = getArguments().getInt("day_number", -1);
        exerciseNumber = getArguments().getInt("exercise_number", -1);

        ExerciseAdapter adapter = new ExerciseAdapter(this, worload, 1);

        final LinearLayoutManager retentionRecyclerLayoutManager = new LinearLayoutManager(getActivity());
        exerciseListRecyclerView.setLayoutManager(retentionRecyclerLayoutManager);
        exerciseListRecyclerView.setAdapter(adapter);

        // The list adapter is built from the "list" strings with mode 1, and swipe and drag go
        // through SwipeCallback attached via ItemTouchHelper. The toast below appears each time
        // the view is created.
        ItemTouchHelper.Callback callback = new SwipeCallback(adapter, true);

        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(exerciseListRecyclerView);

        exerciseListRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        Toast.makeText(getActivity(), getString(R.string.swipe_dnd_message), Toast.LENGTH_SHORT).show();


		CustomRoutineBuilderActivity activity = (CustomRoutineBuilderActivity) getActivity();
		// The config is fetched through CustomRoutineBuilderActivity here, while saveExercise
		// reaches it through MakeNewWorkoutRoutine.routine.daysList.
		ExerciseConfig config = activity.getExercise(this.dayNumber, this.exerciseNumber);

    	ImageButton sub = (ImageButton) view.findViewById(R.id.weight_minus);
    	ImageButton add = (ImageButton) view.findViewById(R.id.weight_plus);
    	barbellWeightInput = (EditText) view.findViewById(R.id.barbell_weight);
    	weightInput = (EditText) view.findViewById(R.id.weight_increment_progress);
    	TextView units = (TextView) view.findViewById(R.id.units);
    	repsInput = view.findViewById(R.id.reps_increment);
    	setsInput = view.findViewById(R.id.sets_increment);
    	restInput = view.findViewById(R.id.rest_increment);
    	countInput = (EditText) view.findViewById(R.id.allowed_failures);
    	targetInput = (EditText) view.findViewById(R.id.target_percent);

    	repsInput.setText(String.valueOf(config.restTime1));
    	setsInput.setText(String.valueOf(config.restTime2));
    	restInput.setText(String.valueOf(config.restTime3));

    	countInput.setText(String.valueOf(config.failuresAllowed));

    	ImageButton targetminus = (ImageButton) view.findViewById(R.id.targetminus);
    	ImageButton targetplus = (ImageButton) view.findViewById(R.id.targetplus);
    	ImageButton countminus = (ImageButton) view.findViewById(R.id.countminus);
    	ImageButton countplus = (ImageButton) view.findViewById(R.id.countplus);
    	ImageButton repsminus = view.findViewById(R.id.reps_minus);
    	ImageButton repsplus = view.findViewById(R.id.reps_plus);
    	ImageButton setsminus = view.findViewById(R.id.sets_minus);
    	ImageButton setsplus = view.findViewById(R.id.sets_plus);
    	ImageButton restminus = view.findViewById(R.id.rest_minus);
    	ImageButton restplus = view.findViewById(R.id.rest_plus);

    	barbellCheckBox = (CheckBox) view.findViewById(R.id.use_barbell);
    	barbellCheckBox.setChecked(config.doubleIncrement);

        units.setText(getWeightUnit());

    	barbellWeightInput.setText(String.valueOf(config.incrementType));
    	targetInput.setText(String.valueOf(config.deloadPercentage));

    	// The increment field shows incrementKg or incrementLb to match the unit label set just
    	// above.
    	if (getWeightUnit().equals("kg")) {
	    	weightInput.setText(String.valueOf(config.incrementKg));
    	} else {
	    	weightInput.setText(String.valueOf(config.incrementLb));
    	}

    	// Each step button receives both this click handler and a touch listener wrapping a
    	// StepperClickListener with a mode number. Sets and rest use modes 0 to 3, and weight,
    	// count, target and reps use modes 5 to 12.
    	sub.setOnClickListener(this);
    	add.setOnClickListener(this);
    	countminus.setOnClickListener(this);
    	countplus.setOnClickListener(this);
    	targetminus.setOnClickListener(this);
    	targetplus.setOnClickListener(this);
    	repsminus.setOnClickListener(this);
    	repsplus.setOnClickListener(this);
    	setsminus.setOnClickListener(this);
    	setsplus.setOnClickListener(this);
    	restminus.setOnClickListener(this);
    	restplus.setOnClickListener(this);

        StepperClickListener subListener = new StepperClickListener(this, 5);
        sub.setOnTouchListener(new RepeatTouchListener(subListener));

        StepperClickListener addListener = new StepperClickListener(this, 6);
        add.setOnTouchListener(new RepeatTouchListener(addListener));

        StepperClickListener countminusListener = new StepperClickListener(this, 7);
        countminus.setOnTouchListener(new RepeatTouchListener(countminusListener));

        StepperClickListener countplusListener = new StepperClickListener(this, 8);
        countplus.setOnTouchListener(new RepeatTouchListener(countplusListener));

        StepperClickListener targetminusListener = new StepperClickListener(this, 9);
        targetminus.setOnTouchListener(new RepeatTouchListener(targetminusListener));

        StepperClickListener targetplusListener = new StepperClickListener(this, 10);
        targetplus.setOnTouchListener(new RepeatTouchListener(targetplusListener));

        StepperClickListener repsminusListener = new StepperClickListener(this, 11);
        repsminus.setOnTouchListener(new RepeatTouchListener(repsminusListener));

        StepperClickListener repsplusListener = new StepperClickListener(this, 12);
        repsplus.setOnTouchListener(new RepeatTouchListener(repsplusListener));

        StepperClickListener setsminusListener = new StepperClickListener(this, 0);
        setsminus.setOnTouchListener(new RepeatTouchListener(setsminusListener));

        StepperClickListener setsplusListener = new StepperClickListener(this, 1);
        setsplus.setOnTouchListener(new RepeatTouchListener(setsplusListener));

        StepperClickListener restminusListener = new StepperClickListener(this, 2);
        restminus.setOnTouchListener(new RepeatTouchListener(restminusListener));

        StepperClickListener restplusListener = new StepperClickListener(this, 3);
        restplus.setOnTouchListener(new RepeatTouchListener(restplusListener));

        return view;
    }
}
