package com.lanrabex.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import durationpicker.DurationPickerDialog;
import durationpicker.OnDurationSetListener;

/**
 * The duration passed to the picker is in milliseconds. For example, hour 1 and minute 30 give 90
 * * 60000 = 5,400,000. With both keys absent, the -1 defaults give (-60 - 1) * 60000 = -3,660,000.
 */
public final class TimePickerFragment extends DialogFragment implements OnDurationSetListener {

	public TimePickerFragment() {}

	@Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		// hours and minutes converted to milliseconds
		return new DurationPickerDialog(getActivity(), this, (arguments.getInt("hour", -1) * 60 + arguments.getInt("minute", -1)) * 60000);
	}

	public TimePickerFragment(int i) {}

	// Shows the picked duration on a WorkoutViewHistory host as h:mm, the text its save reads back.
	@Override public final void onDurationSet(DurationPickerDialog dialog, long duration) {
		if (getActivity() instanceof WorkoutViewHistory) {
			WorkoutViewHistory history = (WorkoutViewHistory) getActivity();
			history.hasUnsavedChanges = true;
			long minutes = duration / 60000;
			history.durationText.setText((minutes / 60) + (minutes % 60 < 10 ? ":0" : ":") + (minutes % 60));
		}
	}

}
