/*
 * Dialog fragment that shows a time picker preset from its arguments. When the host is
 * WorkoutViewHistory, it writes the chosen time into that screen's start-time text and marks the
 * workout as changed.
 */
package com.lanrabex.app;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;

//Changes time for workout that has been opened from history
public class TimePickerFragment2 extends ThemedDialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both arguments are expected; a missing one comes through as -1 and is passed to the
        // picker as is.
        int hour = getArguments().getInt("hour", -1);
        int minute = getArguments().getInt("minute", -1);

        // The picker follows the device's 24-hour setting, while onTimeSet always writes 12-hour
        // text.
        return new TimePickerDialog(getActivity(), 2132017494, this, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));

    }


    @Override
    public final void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        //use 12 hour format instead of 24 hours
        Logger2.debug("changeTimePicker", hourOfDay + " " + minute);

        FragmentActivity activity = getActivity();
        // Other hosts get nothing, and this method stores the chosen time nowhere else.
        if (activity instanceof WorkoutViewHistory) {
            WorkoutViewHistory history = (WorkoutViewHistory) activity;
            //mark the opened workout as changed
            history.hasUnsavedChanges = true;

            // Hour 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 1 PM; minutes below 10 get a
            // leading zero, so 13:05 shows as 1:05 PM.
            int h = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
            final String suffix = hourOfDay < 12 ? "AM" : "PM";
            if (minute < 10) {
                history.startTimeText.setText(h + ":0" + minute + " " + suffix);
            } else {
                history.startTimeText.setText(h + ":" + minute + " " + suffix);
            }
        }
    }
}
