/*
 * Dialog fragment for picking an rpe value for one set, from 5.5 to 10 in half steps, with an
 * option to clear it. onCreateView reads the exercise index, set index and warm-up flag from the
 * arguments, and onClick later uses them. onClick writes the title, ": " and the value into the
 * matching label of the host activity, saves the same text through that activity's database, then
 * dismisses. With any other host activity, a click only dismisses the dialog.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;

public class WeightPickerDialog3 extends ThemedDialogFragment implements View.OnClickListener
{
	/**
	 * Both indices stay 0 until onCreateView reads the arguments.
	 */
	public int exerciseIndex = 0;
	public int setIndex = 0;
	public boolean warmUp = false;
	public CheckBox checkBox;

	@Override
	public final void onClick(View view)
	{
		// Each button ID maps to a fixed string; for example R.id.btnmedium2 gives "8", so the
		// label reads the title followed by ": 8".
		String rpe;
		switch (view.getId())
		{
			case R.id.btneasy1:
				rpe = "5.5";
				break;
			case R.id.btneasy2:
				rpe = "6";
				break;
			case R.id.btneasy3:
				rpe = "6.5";
				break;
			case R.id.btnmedium:
				rpe = "7";
				break;
			case R.id.btnmedium1:
				rpe = "7.5";
				break;
			case R.id.btnmedium2:
				rpe = "8";
				break;
			case R.id.btnmedium3:
				rpe = "8.5";
				break;
			case R.id.btnhard:
				rpe = "9";
				break;
			case R.id.btnhard1:
				rpe = "9.5";
				break;
			case R.id.btnhard2:
				rpe = "10";
				break;
			case R.id.btn_clear:
				// Clearing saves an empty value, so the label shows only the title and ": ".
				rpe = "";
				break;
			// Any other clicked view, including R.id.easy, which onCreateView also registers,
			// yields "5".
			default:
				rpe = "5";
				break;
		}
		FragmentActivity activity = getActivity();
		// The host type decides which label lists and which database object are used.
		if (activity instanceof WorkoutViewNew)
		{
			WorkoutViewNew workoutView = (WorkoutViewNew) getActivity();
			int exercise = exerciseIndex;
			int set = setIndex;
			// Warm-up sets use altRpeViews and code 35, and work sets use kgLabels and code 34.
			// Both indices must be in range of the chosen list, or get throws before anything is
			// saved.
			if (warmUp)
			{
				workoutView.altRpeViews.get(exercise).get(set).setText(workoutView.getString(R.string.rpetitle) + ": " + rpe);
				workoutView.workoutDatabase.saveInSavedWorkout(35, exercise, set, -1L, -1.0, workoutView.getString(R.string.rpetitle) + ": " + rpe);
			} else
			{
				workoutView.kgLabels.get(exercise).get(set).setText(workoutView.getString(R.string.rpetitle) + ": " + rpe);
				workoutView.workoutDatabase.saveInSavedWorkout(34, exercise, set, -1L, -1.0, workoutView.getString(R.string.rpetitle) + ": " + rpe);
			}
		} else if (activity instanceof WorkoutViewHistory)
		{
			WorkoutViewHistory historyView = (WorkoutViewHistory) getActivity();
			int exercise = exerciseIndex;
			int set = setIndex;
			// The split matches the one above, using warmupRpeViewLists or workSetRpeLists and
			// dbHelper with the same codes 35 and 34.
			if (warmUp)
			{
				historyView.warmupRpeViewLists.get(exercise).get(set).setText(historyView.getString(R.string.rpetitle) + ": " + rpe);
				historyView.dbHelper.saveInSavedWorkout(35, exercise, set, -1L, -1.0, historyView.getString(R.string.rpetitle) + ": " + rpe);
			} else
			{
				historyView.workSetRpeLists.get(exercise).get(set).setText(historyView.getString(R.string.rpetitle) + ": " + rpe);
				historyView.dbHelper.saveInSavedWorkout(34, exercise, set, -1L, -1.0, historyView.getString(R.string.rpetitle) + ": " + rpe);
			}
		}
		// Dismissal runs on every path, including hosts that match neither type.
		dismiss();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Logger2.log("weight_picker_settings", "Here");
		View view = inflater.inflate(R.layout.weight_settings_layout, container);
		getDialog().setTitle(getResources().getString(R.string.rpetitle));
		// getArguments() must be non-null or this line throws; missing keys fall back to 0, 0 and
		// false.
		exerciseIndex = getArguments().getInt("Exercise", 0);
		setIndex = getArguments().getInt("Set", 0);
		warmUp = getArguments().getBoolean("isWarmUp", false);

		view.findViewById(R.id.btn_clear).setOnClickListener(this);
		view.findViewById(R.id.easy).setOnClickListener(this);
		view.findViewById(R.id.btneasy1).setOnClickListener(this);
		view.findViewById(R.id.btneasy2).setOnClickListener(this);
		view.findViewById(R.id.btneasy3).setOnClickListener(this);
		view.findViewById(R.id.btnmedium).setOnClickListener(this);
		view.findViewById(R.id.btnmedium1).setOnClickListener(this);
		view.findViewById(R.id.btnmedium2).setOnClickListener(this);
		view.findViewById(R.id.btnmedium3).setOnClickListener(this);
		view.findViewById(R.id.btnhard).setOnClickListener(this);
		view.findViewById(R.id.btnhard1).setOnClickListener(this);
		view.findViewById(R.id.btnhard2).setOnClickListener(this);
		view.findViewById(R.id.btnclose).setOnClickListener(new ActionClickListener2(this, 16));
		checkBox = view.findViewById(R.id.autocheck);
		FragmentActivity activity = getActivity();
		// For both workout hosts the checkbox is hidden and the close button shown; for any other
		// host, both keep their layout defaults.
		if (activity instanceof WorkoutViewNew || activity instanceof WorkoutViewHistory)
		{
			checkBox.setVisibility(View.GONE);
			view.findViewById(R.id.btnclose).setVisibility(View.VISIBLE);
		} else if (activity instanceof CustomRoutineBuilderActivity)
		{
			// the checkbox stays visible here
		}
		return view;
	}
}
