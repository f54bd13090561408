/*
 * Draws each day cell of a Caldroid month grid and highlights days that have entries. For each
 * position, it turns the date4j day into epoch milliseconds at local midnight. That value is the
 * key into two maps from extraData: "number" holds Integer counts and "programcolor" holds
 * Drawable backgrounds. A matched day is drawn bold; a count of -1 gets a larger number and no new
 * background. An unmatched day loses its background and count, and days outside the shown month
 * are disabled and faded.
 */
package com.lanrabex.app;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;
import logging.Logger2;

public final class CalendarDayAdapter extends CaldroidGridAdapter {
    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Either map may be missing from extraData. Only dayCounts is null-checked below;
        // programColors is read only for a matched day whose count is not -1.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        HashMap dayCounts = (HashMap) this.extraData.get("number");
        HashMap programColors = (HashMap) this.extraData.get("programcolor");
        // A recycled cell keeps the styling of the day it last showed, which is why the matched
        // branch resets text size and typeface before applying its own.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.calendar_cell, (ViewGroup) null);
        }
        DateTime day = this.datetimeList.get(position);
        // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, cleared so the
        // key is local midnight. date4j months start at 1 and Calendar months at 0, so month 3
        // becomes index 2. The resulting millis must equal the keys the maps were built with, in
        // the same time zone, or no day matches.
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.set(5, day.getDay().intValue());
        calendar.set(2, day.getMonth().intValue() - 1);
        calendar.set(1, day.getYear().intValue());
        long timeInMillis = calendar.getTimeInMillis();
        StringBuilder sb = new StringBuilder("DATE");
        sb.append(day.getDay());
        sb.append("/");
        sb.append(day.getMonth());
        sb.append("/");
        sb.append(day.getYear());
        sb.append(" ");
        sb.append(calendar.getTime());
        Logger2.log("CustomCaldroidAdapter", sb.toString());
        Logger2.log("CustomCaldroidAdapter", "CustomCaldroidAdapter here inside" + dayCounts + " " + day);
        Logger2.log("CustomCaldroidAdapter", "CustomCaldroidAdapter here inside" + timeInMillis);
        TextView dayView = (TextView) view.findViewById(R.id.day_cell_today);
        dayView.setText(String.valueOf(day.getDay()));
        TextView countView = (TextView) view.findViewById(R.id.day_text);
        if (dayCounts != null) {
            if (dayCounts.containsKey(Long.valueOf(timeInMillis))) {
                Logger2.log("CustomCaldroidAdapter2", "CustomCaldroidAdapter here inside true");
                int intValue = ((Integer) dayCounts.get(Long.valueOf(timeInMillis))).intValue();
                // Reset to 16sp and normal typeface first, so a cell recycled from a -1 day does
                // not keep 20sp bold.
                dayView.setTextSize(2, 16.0f);
                dayView.setTypeface(dayView.getTypeface(), 0);
                // A -1 day is bold at 20sp with its background left alone, and its counter stays
                // hidden because -1 is not above 1.
                if (intValue == -1) {
                    dayView.setTypeface(dayView.getTypeface(), 1);
                    dayView.setTextSize(2, 20.0f);
                } else {
                    dayView.setBackground((Drawable) programColors.get(Long.valueOf(timeInMillis)));
                    dayView.setTypeface(dayView.getTypeface(), 1);
                }
                countView.setText("" + intValue);
                // A count of 1 or less hides the counter (8 is GONE, 0 is VISIBLE); a count of 3
                // shows "3" under the day number.
                if (intValue > 1) {
                    countView.setVisibility(0);
                } else {
                    countView.setVisibility(8);
                }
            } else {
                // Resource 0 removes any background left over from a recycled matched cell.
                dayView.setBackgroundResource(0);
                countView.setVisibility(8);
            }
        }
        // days outside the shown month are dimmed
        if (day.getMonth().intValue() != this.month) {
            dayView.setEnabled(false);
            dayView.setAlpha(0.5f);
        } else {
            dayView.setEnabled(true);
            dayView.setAlpha(1.0f);
        }
        return view;
    }

    /**
     * Arguments go straight to CaldroidGridAdapter; getView later reads the "number" and
     * "programcolor" maps from the extraData given here.
     */
    public CalendarDayAdapter(androidx.fragment.app.FragmentActivity activity, int month, int year, Map<String, Object> calendarData, Map<String, Object> extraData) {
        super(activity, month, year, calendarData, extraData);
    }
}
