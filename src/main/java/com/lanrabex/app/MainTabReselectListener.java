package com.lanrabex.app;

import android.os.Bundle;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * Handles a tap on a tab that is already selected. Index 0 is home, 1 history, 2 progress, 3
 * calendar stats.
 */
public final class MainTabReselectListener implements V1.d_2 {
    public final MainActivity activity;

    public MainTabReselectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(V1.g_2 tab) {
        a.a_2.f("MainActivityLog", "" + tab.d);
        int n = tab.d;

        if (n == 0) {
            final HomeFragment homeFragment = (HomeFragment) activity.pagerAdapter.getFragment(n);
            a.a_2.f("MainActivityLog", homeFragment + " " + homeFragment.nextWorkoutList);
            // The list is null until the home fragment has built its view.
            if (homeFragment.nextWorkoutList != null){
                homeFragment.nextWorkoutList.i0(0);
            }
        } else if (n == 1) {
            HistoryFragment fragment = (HistoryFragment) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                if (fragment.recyclerView != null)
                    fragment.recyclerView.i0(0);
            }
        } else if (n == 2) {
            ProgressFragment2 fragment = (ProgressFragment2) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                // Returns the progress list to its first entry.
                if (fragment.listView != null)
                    fragment.listView.smoothScrollToPosition(0);
            }

        } else if (n == 3) {
            CalendarStatsFragment fragment = (CalendarStatsFragment) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                // The calendar tab jumps back to today's month and year. The month is stored
                // 1-based (March as 3) under "month"/"year". Any failure is reported instead of
                // crashing the tab bar.
                try {
                    final Calendar cal = Calendar.getInstance();
                    Bundle args = new Bundle();
                    args.putInt("month", cal.get(Calendar.MONTH) + 1);
                    args.putInt("year", cal.get(Calendar.YEAR));
                    WorkoutView.putPrefInt(fragment.getActivity(), cal.get(Calendar.MONTH) + 1, "month");
                    WorkoutView.putPrefInt(fragment.getActivity(), cal.get(Calendar.YEAR), "year");
                    fragment.setUpCalendarArguments(args);
                    fragment.calendarFragment.r(cal.getTime());

                    a.a_2.f("CalendarFragment", cal.get(Calendar.MONTH) + " " + cal.get(Calendar.YEAR));
                }
                catch (Exception e){
                    fragment.reportError(e);
                }
            }
        }

    }

    /**
     * Nothing happens when a tab is unselected.
     */
    @Override
    public final void b(V1.g_2 tab) {
    }
}
