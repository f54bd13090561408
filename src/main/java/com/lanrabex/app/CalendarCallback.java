/*
 * Connects a Caldroid calendar to one of two fragments and reacts to month changes and date taps.
 * The mode fixed at construction picks the branch in both callbacks: 0 drives a
 * CalendarStatsFragment, and any other value drives an ExerciseCalendarFragment. A month change
 * writes its two arguments to preferences and then asks the fragment to reload or refresh. A date
 * tap queries the fragment's database and, depending on what it finds, starts the history screen
 * or the new-workout screen for results, or shows a toast.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Date;

import com.roomorama.caldroid.CaldroidListener;
import logging.Logger2;

import org.joda.time.DateTime;

public final class CalendarCallback extends CaldroidListener {

    /**
     * Both callbacks cast the fragment according to this value, so a fragment of the other type
     * throws ClassCastException on the first callback.
     */
    public final int mode;

    public final Fragment fragment;

    public CalendarCallback(Fragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChangeMonth(int prevMonth, int newMonth) {
        switch(mode){
            case 0:
            {
                Logger2.log("onChangeMonth", "I si here4");
                CalendarStatsFragment cs = (CalendarStatsFragment)fragment;

                // The first argument is stored under "month" and the second under "year" before
                // the reload runs; any exception from the reload is only logged.
                WorkoutView.putPrefInt(cs.getActivity(), prevMonth, "month");
                WorkoutView.putPrefInt(cs.getActivity(), newMonth, "year");
                try {
                    cs.loadWorkoutData();
                }
                catch (Exception e) {
                    Logger2.logError("drawDates", e.getMessage());
                }
            }
            break;
            default:
            {
                Logger2.log("Billi", "I si here4");
                ExerciseCalendarFragment ex = (ExerciseCalendarFragment)fragment;

                // The exercise calendar uses its own preference keys, so the two calendars never
                // overwrite each other's stored month.
                WorkoutView.putPrefInt(ex.getActivity(), prevMonth, "monthExercise");
                WorkoutView.putPrefInt(ex.getActivity(), newMonth, "yearExercise");

                ex.refreshCalendar();
            }
            break;
        }
    }

    @Override
    public final void onSelectDate(Date date, View v) {
        switch(mode){
            case 0:
            {
                Logger2.log("onSelectDate", "I si here");
                CalendarStatsFragment cs = (CalendarStatsFragment)fragment;

                // A date that already has a workout always opens the read-only history view,
                // marked with caller 1010101 and request code 7861, and no schedule lookup
                // happens.
                if(cs.dbHelper.hasWorkoutOnDate(date)){
                    Intent i;
                    i = new Intent(cs.getContext(), WorkoutViewHistory.class);
                    i.putExtra("date", date.getTime());
                    i.putExtra("caller", 1010101);
                    cs.startActivityForResult(i, 7861);
                }
                else{
                    Logger2.log("onSelectDate", "I si here3");

                    cs.dbHelper.openWritableDatabase();
                    Cursor workoutEvents;
                    // Any scheduled workout joined to a program counts; the tapped date is not
                    // part of the query, so one scheduled row anywhere is enough to continue.
                    workoutEvents = cs.dbHelper.db.rawQuery("SELECT *, next_workout.id as id FROM " +
                            "next_workout INNER JOIN programs ON next_workout.program_id = programs.id ORDER BY date ASC", null);

                    if ((workoutEvents != null) && (workoutEvents.getCount() != 0)) {
                        DateTime selectedDay = new DateTime(date);
                        int month = selectedDay.getMonthOfYear();

                        // A tap on a day from another month closes the cursor and returns early,
                        // which also skips the v.invalidate() below.
                        if(month != cs.currentMonth)
                        {
                            workoutEvents.close();
                            return;
                        }

                        Logger2.log("CalendarClick", workoutEvents.getCount() + " ");

                        Intent i = new Intent(cs.getActivity(), WorkoutViewNew.class);
                        i.putExtra("date", date.getTime());
                        cs.startActivityForResult(i, 456);

                    } else {
                        Toast.makeText(cs.getContext(), cs.getString(R.string.cannot_start_workout_without_scheduling_one), Toast.LENGTH_SHORT).show();
                    }
                    if (workoutEvents != null)
                        workoutEvents.close();
                }
            }
            // Runs after both inner branches except the early return, so the tapped cell redraws.
            v.invalidate();
            break;
            default: {

                Logger2.log("Billi", "I si here");
                ExerciseCalendarFragment ex = (ExerciseCalendarFragment)fragment;

                WorkoutDatabase db = ex.database;
                long exerciseId = ex.exerciseId;
                long date_millis = date.getTime();

                db.openWritableDatabase();

                Date endOfDate = null;
                Date startOfDate = null;

                boolean hasExecutedExercise = false;

                DateTime selectedDay = new DateTime(date_millis);
                // The bounds use the default time zone and form a half-open day: a tap at 14:30 on
                // day D gives start D 00:00 and end D+1 00:00, and the query keeps dates >= start
                // and < end.
                startOfDate = selectedDay.toLocalDate().toDateTimeAtStartOfDay(null).toDate();
                endOfDate = selectedDay.toLocalDate().toDateTimeAtStartOfDay(null).plusDays(1).toDate();

                // Both bounds are epoch milliseconds, so the history dates must be stored in the
                // same unit for this match to work.
                String command = "SELECT * FROM history INNER JOIN history_exercises ON history.id = history_exercises.history_id WHERE exercise_id = " + exerciseId + " AND date < " + endOfDate.getTime() + " AND date >= " + startOfDate.getTime() + " ORDER BY date ASC";

                Cursor datesWithExercisesDone = db.db.rawQuery(command, null);

                if (datesWithExercisesDone != null) {
                    hasExecutedExercise = (datesWithExercisesDone.getCount() > 0);
                    datesWithExercisesDone.close();
                }

                if (hasExecutedExercise) {

                    DateTime clickedDay = new DateTime(date);
                    int month = clickedDay.getMonthOfYear();

                    // The early return leaves the cell without an invalidate, in the same way as
                    // the stats branch.
                    if(month != ex.selectedMonth)
                    {
                        return;
                    }
                    Logger2.log("Billi", "I si here2");
                    Intent i;
                    i = new Intent(ex.getContext(), WorkoutViewHistory.class);
                    i.putExtra("date", date.getTime());
                    i.putExtra("caller", 1010101);
                    ex.startActivityForResult(i, 7861);
                }
            }
            v.invalidate();
            break;
        }
    }

}
