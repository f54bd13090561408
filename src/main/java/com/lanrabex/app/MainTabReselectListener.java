/*
 * Reacts when the user taps the tab that is already selected in the main activity's tab bar. It
 * looks up that tab's fragment through the activity's pager adapter. For tabs 0 to 2 it scrolls
 * the fragment's list back to the top. For tab 3 it returns the calendar to the current month.
 * Selecting or leaving a tab does nothing here.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import logging.Logger2;

public final class MainTabReselectListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabReselectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Logger2.log("MainActivityLog", "" + tab.getPosition());
        int n = tab.getPosition();

        // Each position is cast to the fragment type the pager holds there. The list or recycler
        // is scrolled only if it is not null.
        if (n == 0) {
            final HomeFragment homeFragment = (HomeFragment) activity.pagerAdapter.getFragment(n);
            Logger2.log("MainActivityLog", homeFragment + " " + homeFragment.nextWorkoutList);
            if (homeFragment.nextWorkoutList != null){
                homeFragment.nextWorkoutList.scrollToPosition(0);
            }
        } else if (n == 1) {
            HistoryFragment fragment = (HistoryFragment) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                if (fragment.recyclerView != null)
                    fragment.recyclerView.scrollToPosition(0);
            }
        } else if (n == 2) {
            ProgressFragment2 fragment = (ProgressFragment2) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                // The list scrolls to the top with an animation, unlike the instant jumps on the
                // first two tabs.
                if (fragment.listView != null)
                    fragment.listView.smoothScrollToPosition(0);
            }

        } else if (n == 3) {
            CalendarStatsFragment fragment = (CalendarStatsFragment) activity.pagerAdapter.getFragment(n);
            if (fragment != null) {
                try {
                    final Calendar cal = Calendar.getInstance();
                    Bundle args = new Bundle();
                    // Month is stored 1-based (Calendar.MONTH plus one), both in the arguments and
                    // in the "month" and "year" preferences the calendar tab reads.
                    args.putInt("month", cal.get(Calendar.MONTH) + 1);
                    args.putInt("year", cal.get(Calendar.YEAR));
                    WorkoutView.putPrefInt(fragment.getActivity(), cal.get(Calendar.MONTH) + 1, "month");
                    WorkoutView.putPrefInt(fragment.getActivity(), cal.get(Calendar.YEAR), "year");
                    fragment.setUpCalendarArguments(args);
                    // Setting the arguments alone does not move a calendar that is already shown;
                    // moveToDate scrolls it to the current month.
                    fragment.calendarFragment.moveToDate(cal.getTime());

                    Logger2.log("CalendarFragment", cal.get(Calendar.MONTH) + " " + cal.get(Calendar.YEAR));
                }
                catch (Exception e){
                    fragment.reportError(e);
                }
            }
        }

    }

    /**
     * Nothing happens when a tab is selected or unselected.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
