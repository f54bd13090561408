package com.lanrabex.app;

import android.view.View;

/**
 * Month-change and date-pick callbacks for the workout calendar dialog.
 * Mode 0 serves {@link WorkoutViewHistory}, mode 1 serves {@link WorkoutViewNew}.
 */
public final class CalendarDayLoader extends calendarcallbacks.CalendarListener {

    /**
     * Fixed by the constructor: 0 for the WorkoutViewHistory calendar, 1 for WorkoutViewNew. Only
     * the first switch branch checks for 0, so any other value takes the WorkoutViewNew path.
     */
    public final int mode;
    public final BaseWorkoutActivity activity;
    public final calendarui.CalendarFragment calendarView;
    public final WorkoutDatabase database;
    /**
     * These arrays are shared with whoever built the loader, and only index 0 is used. Writing
     * index 0 here lets the caller see the new day list and range.
     */
    public final java.util.ArrayList[] dayLists;
    public final java.util.Date[] startDates;
    public final java.util.Date[] endDates;
    // Set once the selected date has been marked; mode 1 removes that mark on the next load.
    public final boolean[] flags;

    /** mode 0: {@link WorkoutViewHistory}'s calendar. */
    public CalendarDayLoader(
            WorkoutViewHistory activity,
            calendarui.CalendarFragment calendarView,
            java.util.ArrayList[] dayLists,
            java.util.Date[] startDates,
            java.util.Date[] endDates,
            WorkoutDatabase database,
            boolean[] flags) {
        super(0);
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
            calendarui.CalendarFragment calendarView,
            boolean[] flags,
            java.util.ArrayList[] dayLists,
            java.util.Date[] startDates,
            java.util.Date[] endDates) {
        super(0);
        this.mode = 1;
        this.activity = activity;
        this.database = database;
        this.calendarView = calendarView;
        this.flags = flags;
        this.dayLists = dayLists;
        this.startDates = startDates;
        this.endDates = endDates;
    }

    @Override
    public final void loadDateRange(int month, int year) {
        switch (mode) {
            case 0: {
                // The old list is cleared before index 0 is replaced below. Once it is replaced,
                // nothing here can reach the old marks to clear them.
                calendarView.clearMarkedDates(dayLists[0]);
                // Day 12 is only an anchor. startOfMonth discards it.
                dates.CalendarDate currentCalendarDate = new dates.CalendarDate(year, month, 12);
                dates.CalendarDate today = currentCalendarDate.startOfMonth().startOfDay();

                // Steps back from the 1st by the weekday offset, so the range can start in the
                // week that holds the 1st. With an offset of 3, the range begins three days before
                // the 1st.
                dates.CalendarDate firstOfMonth = today.truncated().minusDays(
                    today.weekday().offset());

                dates.CalendarDate lastOfMonth = firstOfMonth.endOfMonth();

                startDates[0] = firstOfMonth.truncated().toDate();
                endDates[0] = lastOfMonth.truncated().toDate();

                // The cursor is walked getCount() times with moveToFirst/moveToNext and closed
                // after the loop.
                android.database.Cursor daysWithData = database.getWorkoutsBetween(
                    startDates[0].getTime(), endDates[0].getTime());
                daysWithData.moveToFirst();
                dayLists[0] = new java.util.ArrayList<java.util.Date>();
                java.util.HashMap<java.util.Date, DayMarker> myLabels = new java.util.HashMap<java.util.Date, DayMarker>();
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
                    // Runs one colour lookup per row. When a day has several workouts, the HashMap
                    // keeps the marker from the last row, while dayLists[0] gets that day once per
                    // row.
                    int id = database.getProgramColor(customId);
                    myLabels.put(day, new DayMarker(id));
                    daysWithData.moveToNext();
                }
                daysWithData.close();
                calendarView.setDayMarkers(myLabels);
                calendarView.setDayTextColors(dateTexts);

                // The range is half-open, [start, end). A selected date equal to endDates[0] gets
                // no circle.
                if (WorkoutViewHistory.startDate.getTime() >= startDates[0].getTime()
                    && WorkoutViewHistory.startDate.getTime() < endDates[0].getTime()) {
                    android.graphics.drawable.Drawable imgRes = activity.getResources().getDrawable(R.drawable.circle);
                    calendardays.CalendarDay date = settings.SettingsStore.toCalendarDay(WorkoutViewHistory.startDate);
                    calendarView.backgroundsByDay.put(date, imgRes);
                    calendardays.CalendarDay date2 = settings.SettingsStore.toCalendarDay(WorkoutViewHistory.startDate);
                    calendarView.textColorsByDay.put(date2, 2131100585);
                    // Nothing here sets this back to false. Once set, every later mode 1 load
                    // removes a background first.
                    flags[0] = true;
                }
                break;
            }
            default: {
                // Removes the circle at the current WorkoutViewNew.clockDate before the month is
                // redrawn. onDateSelected may already have changed clockDate at this point.
                if (flags[0]) {
                    calendarView.backgroundsByDay.remove(settings.SettingsStore.toCalendarDay(WorkoutViewNew.clockDate));
                }
                calendarView.clearMarkedDates(dayLists[0]);
                dates.CalendarDate currentCalendarDate = new dates.CalendarDate(year, month, 12);
                dates.CalendarDate today = currentCalendarDate.startOfMonth().startOfDay();

                dates.CalendarDate firstOfMonth = today.truncated().minusDays(
                    today.weekday().offset());

                dates.CalendarDate lastOfMonth = firstOfMonth.endOfMonth();

                startDates[0] = firstOfMonth.truncated().toDate();
                endDates[0] = lastOfMonth.truncated().toDate();

                android.database.Cursor daysWithData = database.getWorkoutsBetween(
                    startDates[0].getTime(), endDates[0].getTime());
                daysWithData.moveToFirst();
                dayLists[0] = new java.util.ArrayList<java.util.Date>();
                java.util.HashMap<java.util.Date, DayMarker> myLabels = new java.util.HashMap<java.util.Date, DayMarker>();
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

                    int id = database.getProgramColor(customId);
                    myLabels.put(day, new DayMarker(id));
                    daysWithData.moveToNext();
                }
                daysWithData.close();
                calendarView.setDayMarkers(myLabels);
                calendarView.setDayTextColors(dateTexts);

                if (WorkoutViewNew.clockDate.getTime() >= startDates[0].getTime()
                    && WorkoutViewNew.clockDate.getTime() < endDates[0].getTime()) {
                    android.graphics.drawable.Drawable imgRes = activity.getResources().getDrawable(R.drawable.circle);
                    calendardays.CalendarDay date = settings.SettingsStore.toCalendarDay(WorkoutViewNew.clockDate);
                    calendarView.backgroundsByDay.put(date, imgRes);
                    calendardays.CalendarDay date2 = settings.SettingsStore.toCalendarDay(WorkoutViewNew.clockDate);
                    calendarView.textColorsByDay.put(date2, 2131100585);
                    flags[0] = true;
                }
                break;
            }
        }
    }

    @Override
    public final void onDateSelected(java.util.Date date, View view) {
        switch (mode) {
            case 0: {
                WorkoutViewHistory historyView = (WorkoutViewHistory) activity;
                historyView.hasUnsavedChanges = true;
                historyView.workout.date = date.getTime();
                historyView.dateText.setText(historyView.dateFormat.format(date));
                calendarView.dismiss();
                break;
            }
            default: {
                if (!database.hasFinishedWorkoutOn(date)) {
                    WorkoutViewNew.clockDate = date;
                    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("EEE, MMM d");
                    // A difference of 0 days titles the menu item "today". Any other date is shown
                    // with the "EEE, MMM d" pattern in the default locale.
                    int diff = AppState.daysBetween(new java.util.Date(System.currentTimeMillis()), WorkoutViewNew.clockDate);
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
