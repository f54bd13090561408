/*
 * Fills a Caldroid calendar dialog with workout history and handles date picks, for either the
 * history screen (mode 0) or the new-workout screen (mode 1). On each month change it computes a
 * range from the Sunday on or before the month's first day to midnight after its last day. It then
 * queries the database for workout rows in that range, colors each workout day by its program's
 * theme color, and circles the screen's selected date if it falls inside. State is shared with the
 * owning screen through one-element arrays and through static dates on the screen classes. A date
 * pick either updates the edited workout's date or moves the new workout's date.
 */
package com.lanrabex.app;

import android.view.View;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CalendarHelper;

import hirondelle.date4j.DateTime;

/**
 * Month-change and date-pick callbacks for the workout calendar dialog.
 * Mode 0 serves {@link WorkoutViewHistory}, mode 1 serves {@link WorkoutViewNew}.
 */
public final class CalendarDayLoader extends CaldroidListener {

    /**
     * Set only by the constructor that was called: 0 for the history screen, 1 for the new-workout
     * screen. Both callbacks treat any value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Held as the base type; onSelectDate casts it back to the concrete screen class that matches
     * mode.
     */
    public final BaseWorkoutActivity activity;
    public final CaldroidFragment calendarView;
    public final WorkoutDatabase database;
    /**
     * One-element holders shared with the caller, so writing index 0 replaces the value the owning
     * screen sees. dayLists[0] holds the dates colored by the last load, so the next load can
     * clear them.
     */
    public final java.util.ArrayList[] dayLists;
    /**
     * Index 0 holds the inclusive start of the range last queried; endDates[0] holds its exclusive
     * end.
     */
    public final java.util.Date[] startDates;
    public final java.util.Date[] endDates;
    // Set once the selected date has been marked; mode 1 removes that mark on the next load.
    public final boolean[] flags;

    /** mode 0: {@link WorkoutViewHistory}'s calendar. */
    public CalendarDayLoader(
            WorkoutViewHistory activity,
            CaldroidFragment calendarView,
            java.util.ArrayList[] dayLists,
            java.util.Date[] startDates,
            java.util.Date[] endDates,
            WorkoutDatabase database,
            boolean[] flags) {
        this.mode = 0;
        this.activity = activity;
        this.calendarView = calendarView;
        this.dayLists = dayLists;
        this.startDates = startDates;
        this.endDates = endDates;
        this.database = database;
        this.flags = flags;
    }

    /** mode 1: {@link WorkoutViewNew}'s calendar. */
    public CalendarDayLoader(
            WorkoutViewNew activity,
            WorkoutDatabase database,
            CaldroidFragment calendarView,
            boolean[] flags,
            java.util.ArrayList[] dayLists,
            java.util.Date[] startDates,
            java.util.Date[] endDates) {
        this.mode = 1;
        this.activity = activity;
        this.database = database;
        this.calendarView = calendarView;
        this.flags = flags;
        this.dayLists = dayLists;
        this.startDates = startDates;
        this.endDates = endDates;
    }

    /**
     * Runs for every month the calendar shows. Each call rebuilds the colored days from the
     * database for the visible range and replaces the previous load's coloring.
     */
    @Override
    public final void onChangeMonth(int month, int year) {
        switch (mode) {
            case 0: {
                // Must run before dayLists[0] is replaced below; otherwise days colored for the
                // previously shown month would keep their backgrounds.
                calendarView.clearBackgroundDrawableForDates(dayLists[0]);
                // Day 12 is valid in every month and is only a starting point, since the next line
                // moves to the first of the month at midnight.
                DateTime currentCalendarDate = DateTime.forDateOnly(year, month, 12);
                DateTime today = currentCalendarDate.getStartOfMonth().getStartOfDay();

                // date4j numbers weekdays from 1 for Sunday to 7 for Saturday, so subtracting
                // weekday minus 1 days lands on the Sunday on or before the first. Example: a
                // first falling on a Wednesday has weekday 4, so 3 days are subtracted; a first on
                // a Sunday subtracts 0.
                DateTime firstOfMonth = today.truncate(DateTime.Unit.DAY).minusDays(
                    today.getWeekDay() - 1);

                DateTime lastOfMonth = today.getEndOfMonth();

                startDates[0] = CalendarHelper.convertDateTimeToDate(firstOfMonth.truncate(DateTime.Unit.DAY));
                // The day after the month's last day, truncated to midnight, so the range is start
                // inclusive and end exclusive and still covers the whole last day.
                endDates[0] = CalendarHelper.convertDateTimeToDate(lastOfMonth.plusDays(1).truncate(DateTime.Unit.DAY));

                // Bounds are passed in milliseconds; the columns date, routine and program_id are
                // read from each row below.
                android.database.Cursor daysWithData = database.fetchHistoryWithPrograms(
                    startDates[0].getTime(), endDates[0].getTime());
                daysWithData.moveToFirst();
                dayLists[0] = new java.util.ArrayList<java.util.Date>();
                java.util.HashMap<java.util.Date, android.graphics.drawable.Drawable> myLabels = new java.util.HashMap<java.util.Date, android.graphics.drawable.Drawable>();
                java.util.HashMap<java.util.Date, Integer> dateTexts = new java.util.HashMap<java.util.Date, Integer>();
                java.util.ArrayList<String> routines = new java.util.ArrayList<String>();

                // Walks the cursor by row count after moveToFirst. An empty result skips the loop
                // and leaves every map empty, so no day is colored.
                for (int i = 0; i < daysWithData.getCount(); i++) {
                    java.util.Date day = new java.util.Date(daysWithData.getLong(daysWithData.getColumnIndexOrThrow("date")));
                    dayLists[0].add(day);
                    // Each workout day gets this integer as its text color entry; the
                    // selected-date mark below uses the same value.
                    dateTexts.put(day, 2131100585);
                    String routineName = daysWithData.getString(daysWithData.getColumnIndexOrThrow("routine"));
                    long customId = daysWithData.getInt(daysWithData.getColumnIndexOrThrow("program_id"));
                    if (!routines.contains(routineName)) {
                        routines.add(routineName);
                    }
                    // The background color comes from the row's program, so days of different
                    // programs can differ. A later row with an equal date value overwrites the
                    // earlier one in both maps.
                    int id = database.getThemeColor(customId);
                    myLabels.put(day, new android.graphics.drawable.ColorDrawable(id));
                    daysWithData.moveToNext();
                }
                daysWithData.close();
                // Both maps are applied in bulk only after the cursor is closed.
                calendarView.setBackgroundDrawableForDates(myLabels);
                calendarView.setTextColorForDates(dateTexts);

                // The selected date is marked only when it lies in the queried range, using the
                // same inclusive start and exclusive end as the query.
                if (WorkoutViewHistory.startDate.getTime() >= startDates[0].getTime()
                    && WorkoutViewHistory.startDate.getTime() < endDates[0].getTime()) {
                    android.graphics.drawable.Drawable imgRes = activity.getResources().getDrawable(R.drawable.circle);
                    DateTime date = CalendarHelper.convertDateToDateTime(WorkoutViewHistory.startDate);
                    // Put into the calendar's own background map after the bulk set, so the circle
                    // replaces that day's program color instead of being overwritten by it.
                    calendarView.getBackgroundForDateTimeMap().put(date, imgRes);
                    DateTime date2 = CalendarHelper.convertDateToDateTime(WorkoutViewHistory.startDate);
                    calendarView.getTextColorForDateTimeMap().put(date2, 2131100585);
                    // Records that a mark was placed; mode 1 reads this at the start of its next
                    // load.
                    flags[0] = true;
                }
                break;
            }
            default: {
                // When a mark was placed earlier, drops the background entry for the current
                // clockDate before reloading.
                if (flags[0]) {
                    calendarView.getBackgroundForDateTimeMap().remove(CalendarHelper.convertDateToDateTime(WorkoutViewNew.clockDate));
                }
                calendarView.clearBackgroundDrawableForDates(dayLists[0]);
                // From here the range, query and coloring follow the same steps as mode 0, with
                // WorkoutViewNew.clockDate as the selected date.
                DateTime currentCalendarDate = DateTime.forDateOnly(year, month, 12);
                DateTime today = currentCalendarDate.getStartOfMonth().getStartOfDay();

                DateTime firstOfMonth = today.truncate(DateTime.Unit.DAY).minusDays(
                    today.getWeekDay() - 1);

                DateTime lastOfMonth = today.getEndOfMonth();

                startDates[0] = CalendarHelper.convertDateTimeToDate(firstOfMonth.truncate(DateTime.Unit.DAY));
                endDates[0] = CalendarHelper.convertDateTimeToDate(lastOfMonth.plusDays(1).truncate(DateTime.Unit.DAY));

                android.database.Cursor daysWithData = database.fetchHistoryWithPrograms(
                    startDates[0].getTime(), endDates[0].getTime());
                daysWithData.moveToFirst();
                dayLists[0] = new java.util.ArrayList<java.util.Date>();
                java.util.HashMap<java.util.Date, android.graphics.drawable.Drawable> myLabels = new java.util.HashMap<java.util.Date, android.graphics.drawable.Drawable>();
                java.util.HashMap<java.util.Date, Integer> dateTexts = new java.util.HashMap<java.util.Date, Integer>();
                java.util.ArrayList<String> routines = new java.util.ArrayList<String>();

                for (int i = 0; i < daysWithData.getCount(); i++) {
                    java.util.Date day = new java.util.Date(daysWithData.getLong(daysWithData.getColumnIndexOrThrow("date")));
                    dayLists[0].add(day);
                    dateTexts.put(day, 2131100585);
                    String routineName = daysWithData.getString(daysWithData.getColumnIndexOrThrow("routine"));
                    long customId = daysWithData.getInt(daysWithData.getColumnIndexOrThrow("program_id"));
                    if (!routines.contains(routineName)) {
                        routines.add(routineName);
                    }

                    int id = database.getThemeColor(customId);
                    myLabels.put(day, new android.graphics.drawable.ColorDrawable(id));
                    daysWithData.moveToNext();
                }
                daysWithData.close();
                calendarView.setBackgroundDrawableForDates(myLabels);
                calendarView.setTextColorForDates(dateTexts);

                // Same in-range test and circle mark as mode 0, keyed by clockDate.
                if (WorkoutViewNew.clockDate.getTime() >= startDates[0].getTime()
                    && WorkoutViewNew.clockDate.getTime() < endDates[0].getTime()) {
                    android.graphics.drawable.Drawable imgRes = activity.getResources().getDrawable(R.drawable.circle);
                    DateTime date = CalendarHelper.convertDateToDateTime(WorkoutViewNew.clockDate);
                    calendarView.getBackgroundForDateTimeMap().put(date, imgRes);
                    DateTime date2 = CalendarHelper.convertDateToDateTime(WorkoutViewNew.clockDate);
                    calendarView.getTextColorForDateTimeMap().put(date2, 2131100585);
                    flags[0] = true;
                }
                break;
            }
        }
    }

    /**
     * Handles a tapped date. The history screen always applies the date and closes; the
     * new-workout screen applies only dates without a stored workout.
     */
    @Override
    public final void onSelectDate(java.util.Date date, View view) {
        switch (mode) {
            case 0: {
                WorkoutViewHistory historyView = (WorkoutViewHistory) activity;
                // Flags the edited workout as changed and stores the date in milliseconds before
                // updating the visible label and closing.
                historyView.hasUnsavedChanges = true;
                historyView.workout.date = date.getTime();
                historyView.dateText.setText(historyView.dateFormat.format(date));
                calendarView.dismiss();
                break;
            }
            default: {
                // A date that already has a workout is ignored: nothing changes and the dialog
                // stays open.
                if (!database.hasWorkoutOnDate(date)) {
                    // Written to the static field so that onChangeMonth in mode 1 marks this date
                    // on the next load.
                    WorkoutViewNew.clockDate = date;
                    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("EEE, MMM d");
                    // Zero days between now and the picked date puts the today string on the menu
                    // item. Otherwise the item shows the abbreviated weekday, abbreviated month
                    // and day number.
                    int diff = ProgressFragment2.daysBetween(new java.util.Date(System.currentTimeMillis()), WorkoutViewNew.clockDate);
                    WorkoutViewNew newView = (WorkoutViewNew) activity;
                    if (diff == 0) {
                        newView.menu.findItem(R.id.action_setCustomDate).setTitle(newView.getString(R.string.today));
                    } else {
                        newView.menu.findItem(R.id.action_setCustomDate).setTitle(dateFormat.format(WorkoutViewNew.clockDate));
                    }
                    calendarView.dismiss();
                }
                break;
            }
        }
    }
}
