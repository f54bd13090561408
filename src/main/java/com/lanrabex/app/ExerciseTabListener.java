/*
 * Tab listener for the exercise detail screen. Selecting a tab sets the action bar title from
 * tabTitles at the same position, and reselecting tab 2 or 3 resets that page. Pages come from the
 * pager adapter, so its list order must match the casts here.
 */
package com.lanrabex.app;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import logging.Logger2;

public final class ExerciseTabListener implements TabLayout.OnTabSelectedListener {
    public final ExerciseDetailActivity activity;
    public final ExercisePagerAdapter pagerAdapter;

    public ExerciseTabListener(ExerciseDetailActivity activity, ExercisePagerAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Logger2.log(activity.TAG, "" + tab.getPosition());
        int pos = tab.getPosition();
        ExercisePagerAdapter adapter = this.pagerAdapter;

        // Tab 2 must hold an ExerciseHistoryFragment and tab 3 an ExerciseCalendarFragment, or the
        // cast throws; other positions do nothing on reselect.
        if (pos == 2) {
            ExerciseHistoryFragment fragment = (ExerciseHistoryFragment) adapter.getItem(pos);
            if (fragment != null) {
                RecyclerView historyList = fragment.historyList;
                // The list is null until the fragment has built it, so the scroll is skipped then.
                if (historyList != null) {
                    historyList.smoothScrollToPosition(0);
                }
            }
        } else if (pos == 3) {
            ExerciseCalendarFragment fragment = (ExerciseCalendarFragment) adapter.getItem(pos);
            if (fragment != null) {
                Calendar cal = Calendar.getInstance();
                Bundle args = new Bundle();
                // Calendar field 2 is MONTH, counted from 0, so adding 1 gives 1 to 12; field 1 is
                // YEAR.
                args.putInt("month", cal.get(2) + 1);
                args.putInt("year", cal.get(1));
                int month = cal.get(2) + 1;
                // The current month and year go into preferences and the arguments before the
                // calendar is moved to today.
                WorkoutView.putPrefInt(fragment.getActivity(), month, "monthExercise");
                int year = cal.get(1);
                WorkoutView.putPrefInt(fragment.getActivity(), year, "yearExercise");
                fragment.configureCalendarArgs(args);
                fragment.calendarFragment.moveToDate(cal.getTime());
                Logger2.log("CalendarFragment", cal.get(2) + " " + cal.get(1));
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.supportActionBar.setTitle(activity.tabTitles[tab.getPosition()]);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
