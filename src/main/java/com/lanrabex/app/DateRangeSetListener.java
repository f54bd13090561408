/*
 * Receives the date chosen in a DatePickerDialog and passes a new range to the HistoryFragment. It
 * then moves the fragment's dateSpinner to position 7. Mode 0 and the default branch differ in how
 * they use the stored bounds. Depending on the fragment's ascending flag, each keeps either
 * fromMillis or toMillis and puts the picked date in the first or second argument of setDateRange.
 */
package com.lanrabex.app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import logging.Logger2;

public final class DateRangeSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final HistoryFragment dialog;
    /**
     * fromMillis and toMillis are the bounds captured when the listener was built. In every branch
     * one of them is reused unchanged as the other end of the new range.
     */
    public final long fromMillis;
    public final long toMillis;

    public DateRangeSetListener(HistoryFragment historyFragment, long fromMillis, long toMillis, int mode) {

        this.mode = mode;
        this.dialog = historyFragment;
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;

    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        Calendar calendar;
        switch (this.mode) {

            case 0:

                    // The calendar starts from the current moment and only year, month and day are
                    // replaced, so the time of day comes from when the date was set. Fields 1, 2
                    // and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, the same as in the default
                    // branch.
                    Calendar c = Calendar.getInstance();
                    c.set(1, year);
                    c.set(2, month);
                    c.set(5, day);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy");
                    Date selectedDate = c.getTime();
                    Logger2.debug("Datesetnew", dialog.ascending + " fromDate called: Date set called" + sdf.format(selectedDate) + " " + sdf.format(new Date(fromMillis)));
                    // Example: with ascending false, picking a date calls setDateRange(toMillis,
                    // picked). With ascending true it calls setDateRange(picked, fromMillis).
                    if (!dialog.ascending) {
                        long millis = selectedDate.getTime();
                        dialog.setDateRange(toMillis, millis);
                    } else {
                         dialog.setDateRange(selectedDate.getTime(), fromMillis);
                    }

                    dialog.dateSpinner.setSelection(7);
                break;

            default:
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                 selectedDate = calendar.getTime();
                sdf = new SimpleDateFormat("MMM d, yyyy");
                Logger2.debug("Datesetnew", dialog.ascending + "toDate called: Date set called" + sdf.format(selectedDate) + " " + sdf.format(new Date(fromMillis)));

                // This mirrors mode 0. With ascending false the picked date goes first and
                // fromMillis second. With ascending true toMillis goes first and the picked date
                // second.
                if (!dialog.ascending) {

                    dialog.setDateRange(selectedDate.getTime(), fromMillis);
                } else {
                    long millis = selectedDate.getTime();
                    dialog.setDateRange(toMillis, millis);
                }

                dialog.dateSpinner.setSelection(7);
        }
    }
}
