/*
 * Handles the date chosen in a date picker dialog for the progress fragment. The chosen day is
 * stored as a millisecond preference, shown in the matching date label, and followed by a chart
 * reload. The kind passed at construction decides whether the from or the to preference and label
 * are written.
 */
package com.lanrabex.app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import logging.Logger2;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;

    public final ProgressFragment2 fragment;

    public DatePickListener(ProgressFragment2 fragment, int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int y, int m, int d) {

        // Kind 0 sets the from date; every other kind sets the to date. Both show the picked day.
        switch (kind) {
            case 0:
                // getInstance starts from the current moment and only year, month and day are
                // replaced, so the stored millis keep the current time of day. The month from
                // DatePicker is zero-based, as Calendar.MONTH expects.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, y);
                calendar.set(Calendar.MONTH, m);
                calendar.set(Calendar.DAY_OF_MONTH, d);

                WorkoutViewNew.saveLongPreference(fragment.getContext(), "FROM_DATE", calendar.getTimeInMillis());
                fragment.fromDateView.setText(new SimpleDateFormat("MMM d, yyyy").format(calendar.getTime()));


                // The chart reloads with the spinner positions as they stand now, before the date
                // spinner is moved below.
                fragment.loadChartData(fragment.dateSpinner.getSelectedItemPosition(), fragment.programSpinner.getSelectedItemPosition());
                Logger2.f("Datesetnew", "Date set called");

                // The spinner is set to position 7 only after the reload.
                fragment.dateSpinner.setSelection(7);
                break;
            default:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, y);
                calendar2.set(Calendar.MONTH, m);
                calendar2.set(Calendar.DAY_OF_MONTH, d);

                WorkoutViewNew.saveLongPreference(fragment.getContext(), "TO_DATE", calendar2.getTimeInMillis());
                fragment.toDateView.setText(new SimpleDateFormat("MMM d, yyyy").format(calendar2.getTime()));


                fragment.loadChartData(fragment.dateSpinner.getSelectedItemPosition(), fragment.programSpinner.getSelectedItemPosition());
                Logger2.f("Datesetnew", "Date set called");

                fragment.dateSpinner.setSelection(7);
                break;
        }
    }
}
