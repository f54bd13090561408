/*
 * Lets the user edit one exercise of the running workout: its three rest times, an optional
 * increment and a table with one row per set. onCreateView reads the exercise position, type,
 * increment, rest times and weight units from the fragment arguments. It then takes the
 * ExerciseConfig at that position from the hosting WorkoutViewNew and inflates one row for each
 * entry in its reps list. Taps on the six rest buttons come back to onClick, which steps the
 * matching rest field by 10. Row removal goes to RemoveSetListener and the OK button to
 * AddSetClickListener; both receive the same table layout that the rows were added to.
 */
package com.lanrabex.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import logging.Logger2;

public class EditExerciseDialogFragment extends ThemedDialogFragment implements View.OnClickListener {

	// Member attributes.
	public final DecimalFormat format = new DecimalFormat("#0.0");
	public ImageButton minusButton1;
	public ImageButton plusButton1;
	public ImageButton minusButton2;
	public ImageButton plusButton2;
	public ImageButton minusButton3;
	public ImageButton plusButton3;
	public EditText restTime1Input;
	public EditText restTime2Input;
	public EditText restTime3Input;
	public EditText incrementInput;
	/**
	 * Position of the edited exercise in the host's workout.exercises list; it must be in range
	 * when onCreateView reads the config.
	 */
	public int index;
	/**
	 * Chooses the layout: types 0, 3 and 16 get plain rows with a weight field, type 5 also shows
	 * the increment input, and any other type gets percentage rows.
	 */
	public int exerciseType;
	public String weightUnits;

	@Override
	public final void onClick(View view) {
		// A minus step writes back only a result above zero, so "15" becomes "5" but "10" stays
		// "10". A plus step has no upper limit. Text that is empty or not an integer throws
		// NumberFormatException, which is swallowed, so the field is left as it was.
		switch (view.getId()) {
			case R.id.text_rest_minus_1:
				try {
					int time = Integer.parseInt(restTime1Input.getText().toString()) - 10;
					if (time > 0) {
						restTime1Input.setText(time+"");
					}
				} catch (Exception e) { }
				break;

			case R.id.text_rest_plus_1:
				try {
					int time = Integer.parseInt(restTime1Input.getText().toString()) + 10;
					restTime1Input.setText(time+"");
				} catch (Exception e) { }
				break;

			case R.id.text_rest_minus_2:
				try {
					int time = Integer.parseInt(restTime2Input.getText().toString()) - 10;
					if (time > 0) {
						restTime2Input.setText(time+"");
					}
				} catch (Exception e) { }
				break;

			case R.id.text_rest_plus_2:
				try {
					int time = Integer.parseInt(restTime2Input.getText().toString()) + 10;
					restTime2Input.setText(time+"");
				} catch (Exception e) { }
				break;

			case R.id.text_rest_minus_3:
				try {
					int time = Integer.parseInt(restTime3Input.getText().toString()) - 10;
					if (time > 0) {
						restTime3Input.setText(time+"");
					}
				} catch (Exception e) { }
				break;

			case R.id.text_rest_plus_3:
				try {
					int time = Integer.parseInt(restTime3Input.getText().toString()) + 10;
					restTime3Input.setText(time+"");
				} catch (Exception e) { }
				break;
		}
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Two decimals are used only for percentages that are not whole numbers; see the row loop.
		NumberFormat decimalFormat = new DecimalFormat("#0.00");

		View view = inflater.inflate(R.layout.edit_exercise_dialog_fragment, container);
		getDialog().setTitle("Edit Exercise");

		minusButton1 = (ImageButton) view.findViewById(R.id.text_rest_minus_1);
		plusButton1 = (ImageButton) view.findViewById(R.id.text_rest_plus_1);
		minusButton2 = (ImageButton) view.findViewById(R.id.text_rest_minus_2);
		plusButton2 = (ImageButton) view.findViewById(R.id.text_rest_plus_2);
		minusButton3 = (ImageButton) view.findViewById(R.id.text_rest_minus_3);
		plusButton3 = (ImageButton) view.findViewById(R.id.text_rest_plus_3);

		restTime1Input = (EditText) view.findViewById(R.id.rest_time_input_1);
		restTime2Input = (EditText) view.findViewById(R.id.rest_time_input_2);
		restTime3Input = (EditText) view.findViewById(R.id.rest_time_input_3);

		LinearLayout table = (LinearLayout) view.findViewById(R.id.layoutmain);
		incrementInput = (EditText) view.findViewById(R.id.increment_input);

		// The arguments bundle must be set. Missing int or double keys read as 0. weightUnits must
		// not be null for types 0, 3 and 16, because the row loop calls equals on it.
		index = getArguments().getInt("index");
		exerciseType = getArguments().getInt("exercisetype");
		double increment = getArguments().getDouble("increment");
		int restTime1 = getArguments().getInt("resttime1");
		int restTime2 = getArguments().getInt("resttime2");
		int restTime3 = getArguments().getInt("resttime3");
		weightUnits = getArguments().getString("weightUnits");

		if (exerciseType == 5) { // Show the increment input for this exercise type.
			Logger2.f("ExerciseType", exerciseType + " here");

			View rowLayout = view.findViewById(R.id.increment_layout);
			rowLayout.setVisibility(View.VISIBLE);

			View incrementLabel = view.findViewById(R.id.increment_label);
			incrementLabel.setVisibility(View.VISIBLE);

			// "%.2f" uses the default locale, so 2.5 shows as "2.50", with a comma as the
			// separator in some locales.
			incrementInput.setText(String.format("%.2f", increment) + "");
		}

		Button viewWarmupButton =  (Button) view.findViewById(R.id.button_warmup);
		viewWarmupButton.setVisibility(View.VISIBLE);

		Button viewToolsButton =  (Button) view.findViewById(R.id.button_tools);
		viewToolsButton.setVisibility(View.VISIBLE);

		viewWarmupButton.setOnClickListener(new ButtonClickHandler(this, 7));

		Context context = getContext();
		boolean active = WorkoutViewNew.isWorkoutActive;
		// With RPE logging off, the header RPE views are hidden here and each row's RPE field is
		// hidden in the loop below; the same preference is read again per row.
		if (!prefs.PreferenceUtils.getPreferences(context).getBoolean("log_rpe_workset", false)) {
			View rpeInputLabel = view.findViewById(R.id.rpe_set_input);
			rpeInputLabel.setVisibility(View.GONE);
			View rpeLabel = view.findViewById(R.id.rpe_set);
			rpeLabel.setVisibility(View.GONE);
			View rpeLabel2 = view.findViewById(R.id.label_rpe_set);
			rpeLabel2.setVisibility(View.GONE);
		}

		// Tools button.
		viewToolsButton.setOnClickListener(new ActionClickListener(0, this, table));

		// Buttons that change the increment amount.
		ImageButton minusIncrementButton = (ImageButton) view.findViewById(R.id.text_minus);
		ImageButton plusIncrementButton = (ImageButton) view.findViewById(R.id.text_plus);

		// Each increment button gets a held-press handler (codes 8 and 10) and a separate
		// single-tap handler (codes 9 and 11).
		minusIncrementButton.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 8)));
		minusIncrementButton.setOnClickListener(new ButtonClickHandler(this, 9));
		plusIncrementButton.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 10)));
		plusIncrementButton.setOnClickListener(new ButtonClickHandler(this, 11));

		incrementInput.addTextChangedListener(new NumberInputWatcher(0));

		restTime1Input.setText(restTime1 + "");
		restTime2Input.setText(restTime2 + "");
		restTime3Input.setText(restTime3 + "");

		minusButton1.setOnClickListener(this);
		plusButton1.setOnClickListener(this);
		minusButton2.setOnClickListener(this);
		plusButton2.setOnClickListener(this);
		minusButton3.setOnClickListener(this);
		plusButton3.setOnClickListener(this);

		// These buttons also have this fragment as their click listener above, so a tap reaches
		// onClick while the touch listener wraps handler codes 12, 13 and 0 to 3.
		minusButton1.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 12)));
		plusButton1.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 13)));
		minusButton2.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 0)));
		plusButton2.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 1)));
		minusButton3.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 2)));
		plusButton3.setOnTouchListener(new RepeatTouchListener(new ButtonClickHandler(this, 3)));

		// The host activity must be a WorkoutViewNew, or this cast throws ClassCastException.
		WorkoutViewNew parent = (WorkoutViewNew) getActivity();

		// Hide the columns that do not apply to this exercise type.
		if (exerciseType != 0 && exerciseType != 3) {
			// Types 0 and 3 hide the percentage column and label. Type 16 hides the percentage
			// column and the increment label. Every other type keeps the percentage column but
			// hides both labels.
			if (exerciseType == 16) {
				view.findViewById(R.id.col_percentage).setVisibility(View.GONE);
				view.findViewById(R.id.label_increment).setVisibility(View.GONE);
			} else {
				view.findViewById(R.id.label_increment).setVisibility(View.GONE);
				view.findViewById(R.id.label_percentage).setVisibility(View.GONE);
			}
		} else {
			view.findViewById(R.id.col_percentage).setVisibility(View.GONE);
			view.findViewById(R.id.label_percentage).setVisibility(View.GONE);
		}

		ExerciseConfig config = parent.workout.exercises.get(index);

		// Populate table with sets.
		for (int i = 0; i < config.repsList.size(); i++) {
			// percentageList, rpeList, repTypeList and both increment lists are read with the same
			// index i, so each must be at least as long as repsList.
			LinearLayout newLayout;

			if (exerciseType == 16 || exerciseType == 0 || exerciseType == 3) {
				newLayout = (LinearLayout) inflater.inflate(R.layout.linear_table_row, null);
			} else {
				newLayout = (LinearLayout) inflater.inflate(R.layout.linear_percentage_table_row, null);
				// Stored percentages are fractions. 0.75 gives 75.0, whose remainder is 0, so it
				// shows "75". 0.625 gives 62.5 and shows "62.50". Float error matters: 0.29 * 100
				// is 28.999999999999996, whose remainder is near 1 rather than 0, so it shows
				// "29.00".
				double percentage = config.percentageList.get(i) * 100;
				String percentageString = "";

				if (percentage % 1 < 0.0001) {
					percentageString = String.valueOf((int) percentage);
				} else {
					percentageString = String.valueOf(decimalFormat.format(percentage));
				}

				EditText percentage2 = (EditText) newLayout.findViewById(R.id.input_percentage);
				percentage2.setText(percentageString + "");

				// Never true: the percentage stays editable.
				if (1 == 0) {
					percentage2.setEnabled(false);
					percentage2.setOnClickListener(new ButtonClickHandler(this, 4));
				}
			}

			EditText rpe = (EditText) newLayout.findViewById(R.id.rpe_set_input);

			if (!prefs.PreferenceUtils.getPreferences(getContext()).getBoolean("log_rpe_workset", false)) {
				rpe.setVisibility(View.GONE);
			}

			// RPE values of 4.99 or less, including an unset 0, leave the field blank. 7.5 shows
			// as "7.5".
			if (config.rpeList.get(i) > 4.99) {
				rpe.setText(format.format(config.rpeList.get(i)));
			} else {
				rpe.setText("");
			}

			rpe.setOnClickListener(new ActionClickListener(5, this, rpe));

			EditText reps = (EditText) newLayout.findViewById(R.id.input_reps);
			reps.setText(String.valueOf(config.repsList.get(i)));

			TextView setNumber = (TextView) newLayout.findViewById(R.id.set);
			// Set numbers shown to the user start at 1.
			setNumber.setText(String.valueOf(i + 1));

			// Show the weight increment for these exercise types.
			if (exerciseType == 16 || exerciseType == 0 || exerciseType == 3) {
				EditText incrementInput = (EditText) newLayout.findViewById(R.id.input_weight);
				// The pound value is written first and replaced only when the units are exactly
				// "kg"; any other value keeps pounds.
				incrementInput.setText(String.format("%.2f", config.incrementLbList.get(i)));

				if (weightUnits.equals("kg")) {
					incrementInput.setText(String.format("%.2f", config.incrementKgList.get(i)));
				}
			}

			// Only rep type 1 ticks the AMRAP box; other types leave the checkbox as the layout
			// defines it.
			if (config.repTypeList.get(i) == 1) {
				CheckBox rt = (CheckBox) newLayout.findViewById(R.id.amrap_checkbox);
				rt.setChecked(true);
			}

			// Never true: reps and AMRAP stay editable.
			if (1 == 0) {
				View setsInput = newLayout.findViewById(R.id.input_reps);
				setsInput.setEnabled(false);
				setsInput.setOnClickListener(new ButtonClickHandler(this, 5));

				View amrapInput = newLayout.findViewById(R.id.amrap_checkbox);
				amrapInput.setEnabled(false);
				amrapInput.setOnClickListener(new ButtonClickHandler(this, 6));
			}

			// The row is added to the table before its remove listener is set, and the listener
			// gets both the table and the row so it can take the row out.
			table.addView(newLayout);

			View removeSetButton = newLayout.findViewById(R.id.remove_set);
			removeSetButton.setOnClickListener(new RemoveSetListener(this, table, newLayout, parent));
		}

		View buttonOK = view.findViewById(R.id.button_ok);
		// The OK handler gets the table, the inflater, the config and the host activity.
		buttonOK.setOnClickListener(new AddSetClickListener(this, table, inflater, config, parent));
		return view;
	}
}
