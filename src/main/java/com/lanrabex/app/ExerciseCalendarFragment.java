/*
 * Shows a month calendar for one exercise and marks each day on which that exercise appears in the
 * workout history. onCreateView reads the exercise id, creates the Caldroid calendar and commits
 * it into the layout. onResume then clears the old markings and calls refreshCalendar.
 * refreshCalendar runs two queries over history joined with programs and history_exercises for the
 * stored month. One query paints each matching date with a badge in its program's theme colour.
 * The other builds a legend row for each distinct program and routine. The month and year are kept
 * in the "monthExercise" and "yearExercise" preferences so that each step reads the same month.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.roomorama.caldroid.CaldroidFragment;
import com.wefika.flowlayout.FlowLayout;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import logging.Logger2;

public class ExerciseCalendarFragment extends Fragment {

    /**
     * Set in onCreateView; onResume returns early while it is still null, so it doubles as a "view
     * created" flag.
     */
    public WorkoutDatabase database;
    public CaldroidFragment calendarFragment;
    /**
     * Dates marked by the last refresh, kept so the next refresh can clear their background and
     * text colour before marking the new month.
     */
    public ArrayList dates;
    public long exerciseId;
    public FlowLayout routineFlow;


    /**
     * One legend row per distinct program and routine pair. It is only reallocated when the
     * routine query returns rows.
     */
    public LinearLayout[] routineRows;

    /**
     * Builds an oval filled and stroked (1 px) with the same colour. It is used both for the date
     * badges and for the legend swatches, so a program looks the same in both places.
     */
    public static GradientDrawable createBadgeDrawable(int c){
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        float r = 1;

        shape.setCornerRadii(new float[] { r, r, r, r, 0, 0, 0, 0 });
        shape.setColor(c);
        shape.setStroke(1, c);

        return shape;
    }

    public ExerciseCalendarFragment() {

        exerciseId = 0;
    }

    public int selectedMonth = -1;

    public final void refreshCalendar(){

        // Converts dp to whole pixels, rounding to nearest. At density 1.5, 15 dp gives 15*1.5+0.5
        // = 23 px and 2 dp gives 3.5, which truncates to 3 px.
        int padding = (int) (2 * getActivity().getResources().getDisplayMetrics().density
                + 0.5f);
        int margin = (int) (4 * getActivity().getResources().getDisplayMetrics().density
                + 0.5f);

        int imgSize = (int) (15 * getActivity().getResources().getDisplayMetrics().density
                + 0.5f);

        int month = -1;
        int year = -1;

        // The same preference keys are written by onCreateView, so both methods agree on which
        // month is shown.
        month = WorkoutView.getPrefInt(getActivity(), -1, "monthExercise");
        year = WorkoutView.getPrefInt(getActivity(), -1, "yearExercise");

        // When no month is stored, the current month and year from Calendar are used instead.
        if (month == -1) {
            Calendar cal = Calendar.getInstance();
            month =  cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);
        }
        // Clears the previous legend rows so repeated refreshes do not stack duplicates.
        if (routineFlow.getChildCount() > 0){
            routineFlow.removeAllViews();
        }
        calendarFragment.clearBackgroundDrawableForDates(dates);
        selectedMonth = month;

        // Joda months run 1 to 12. The date starts at day 1 at noon and is then moved to the start
        // of that day, so start is midnight on the first of the month.
        final DateTime monthDate = new DateTime(year,  month, 1, 12, 0).dayOfMonth().withMinimumValue();

        final DateTime start = monthDate.withTimeAtStartOfDay();

        // The range is half-open. For month 3 it covers dates at or after midnight on the first of
        // month 3 and before midnight on the first of month 4, in epoch milliseconds.
        final DateTime end = start.plusMonths(1);

        // Stored in the shared one-element arrays so the bounds stay readable after the method
        // returns.
        startDate[0] = start.toLocalDate().toDate();
        endDate[0] = end.toLocalDate().toDate();

        database.openWritableDatabase();
        // DISTINCT on program_id and routine gives one legend entry per program and routine,
        // sorted case-insensitively by routine name.
        Cursor routinesCursor = database.db.rawQuery("SELECT DISTINCT program_id, routine FROM (SELECT * FROM history LEFT OUTER JOIN programs ON history.program_id = programs.id INNER JOIN history_exercises ON history.id = history_exercises.history_id) WHERE exercise_id = " + exerciseId +
                " AND  date < " + endDate[0].getTime() + " AND date >= " + startDate[0].getTime() + " ORDER BY LOWER(routine) ASC", null);
        routinesCursor.moveToFirst();

        database.openWritableDatabase();
        // Returns every history row for this exercise in the month, oldest first. A day with
        // several sessions yields several rows.
        Cursor dateCursor = database.db.rawQuery("SELECT * FROM (SELECT * FROM history LEFT OUTER JOIN programs ON history.program_id = programs.id INNER JOIN history_exercises ON history.id = history_exercises.history_id) WHERE exercise_id = " + exerciseId + " " +
                "AND date < " + endDate[0].getTime() + " AND date >= " + startDate[0].getTime() + " ORDER BY date ASC", null);

        dateCursor.moveToFirst();

        dateCursor.moveToFirst();

        dates = new ArrayList();

        HashMap colorDateEvent = new HashMap();

        Logger2.log("dateno", dateCursor.getCount() + " " +startDate[0].toString() + " " + endDate[0].toString());

        HashMap drawableHashMap = new HashMap();

        ArrayList routines = new ArrayList();


        // Each row marks its date with the accent text colour and a badge in its program's theme
        // colour. Because rows are oldest first, a later session with the same Date key replaces
        // the earlier badge.
        for (int i = 0; i < dateCursor.getCount(); i++){
            Date date = new Date(dateCursor.getLong(dateCursor.getColumnIndexOrThrow("date")));

            dates.add(date);
            colorDateEvent.put(date, R.color.appcoloraccent);

            String routine = dateCursor.getString(dateCursor.getColumnIndexOrThrow("routine"));
            long program_id = dateCursor.getInt(dateCursor.getColumnIndexOrThrow("program_id"));

            if (!routines.contains(routine))
                routines.add(routine);

            drawableHashMap.put(date, createBadgeDrawable(database.getThemeColor(program_id)));

            dateCursor.moveToNext();

        }

        dateCursor.close();

        // With zero routines the array is left as it was; the loop below then does not run, so it
        // is never indexed.
        if (routinesCursor.getCount() > 0){
            routineRows =  new LinearLayout[routinesCursor.getCount()];
        }

        routinesCursor.moveToFirst();
        // Each legend row is a horizontal pair: a square swatch of imgSize pixels and the routine
        // name, offset by margin pixels.
        for (int i = 0; i < routinesCursor.getCount(); i++){

            routineRows[i] = new LinearLayout(getContext());
            routineRows[i].setLayoutParams(new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            routineRows[i].setOrientation(LinearLayout.HORIZONTAL);
            routineRows[i].setPadding(padding * 2, padding, padding, padding);
            routineRows[i].setGravity(Gravity.CENTER);

            TextView routineColor = new TextView(getContext());

            routineColor.setLayoutParams(new LinearLayout.LayoutParams(imgSize, imgSize));
            routineColor.setBackgroundDrawable(createBadgeDrawable(database.getThemeColor(routinesCursor.getInt(routinesCursor.getColumnIndexOrThrow("program_id")))));

            routineColor.setGravity(Gravity.CENTER_VERTICAL);

            TextView name = new TextView(getContext());

            name.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            name.setText(routinesCursor.getString(routinesCursor.getColumnIndexOrThrow("routine")));
            name.setPadding(margin, 0, 0, 0);
            name.setGravity(Gravity.CENTER_VERTICAL);


            routineRows[i].addView(routineColor);
            routineRows[i].addView(name);

            routineFlow.addView(routineRows[i]);

            routinesCursor.moveToNext();

        }

        routinesCursor.close();

        // The new markings are handed to the calendar here; onResume calls refreshView afterwards
        // to redraw it.
        calendarFragment.setBackgroundDrawableForDates(drawableHashMap);
        calendarFragment.setTextColorForDates(colorDateEvent);
    }

    /**
     * Fills the Caldroid argument bundle and attaches it to calendarFragment. It must run after
     * calendarFragment is created.
     */
    public final void configureCalendarArgs(Bundle args) {


        // Chooses the dark or the default calendar style from the "theme_dark" preference.
        if (WorkoutView.getPrefBoolean(getContext(), "theme_dark")){
            args.putInt("themeResource", R.style.CustomCaldroidDarkTheme);
        } else {
            args.putInt("themeResource", R.style.CalDroidTheme);
        }

        args.putBoolean("enableClickOnDisabledDates", false);

        args.putBoolean("squareTextViewCell", true);

        args.putBoolean("sixWeeksInCalendar",false);

        // The stored start day defaults to 1. Both -1 and 1 map to Calendar.SUNDAY; any other
        // value is passed through as the first day of the week.
        int startDay =  WorkoutView.getPrefInt(getActivity(), 1, "startday" );

        if (startDay != -1 && startDay != 1){
            args.putInt("startDayOfWeek", startDay);

        }
        else {
            args.putInt("startDayOfWeek", Calendar.SUNDAY);

        }


        // In onCreateView this runs before the fragment transaction, so the calendar already has
        // its arguments when it is added.
        calendarFragment.setArguments(args);
    }


    /**
     * One-element final arrays, so refreshCalendar can replace the month bounds it stores without
     * reassigning the fields.
     */
    public final Date[] startDate = new Date[1];
    public final Date[] endDate = new Date[1];

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.exercise_calendar_layout, container, false);

        View progressBarHistory = view.findViewById(R.id.progressBarHistory);

        progressBarHistory.setVisibility(View.GONE);

        Bundle extras = getArguments();
        // The fragment must be created with an "exercise_id" long argument; every query filters on
        // it.
        exerciseId = extras.getLong("exercise_id");

        database = WorkoutDatabase.getInstance(getActivity());

        routineFlow = (FlowLayout) view.findViewById(R.id.routineFlow);

        // Init CaldroidFragment
        calendarFragment = new CaldroidFragmentCompat();

        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();

        int month = -1;
        int year = -1;

        // The stored month is 1-based, matching the "month" argument given to Caldroid.
        month = WorkoutView.getPrefInt(getActivity(), -1, "monthExercise");
        year = WorkoutView.getPrefInt(getActivity(), -1, "yearExercise");

        // On first use the current month is saved as month+1 along with the year, so later
        // refreshes find a stored value and use the same month.
        if (month == -1) {
            args.putInt("month", cal.get(Calendar.MONTH) + 1);
            args.putInt("year", cal.get(Calendar.YEAR));
            WorkoutView.putPrefInt(getActivity(), cal.get(Calendar.MONTH) + 1, "monthExercise");
            WorkoutView.putPrefInt(getActivity(), cal.get(Calendar.YEAR), "yearExercise");
        } else {
            args.putInt("month", month);
            args.putInt("year", year);
        }

        // Setup arguments
        configureCalendarArgs(args);

        FragmentManager fragmentManager = getChildFragmentManager();

        // commitAllowingStateLoss commits even if the host state was already saved, so this
        // transaction may be lost on restore.
        if (fragmentManager != null){

            // Commit changes; replace swaps the container's content
            fragmentManager.beginTransaction()
                    .replace(R.id.calendar_view, calendarFragment).commitAllowingStateLoss();

        }




        //Callback listener for tapped dated.

        CalendarCallback ccallback = new CalendarCallback(this, 1);

        // Tapped-date events from the calendar go to a CalendarCallback tied to this fragment.
        calendarFragment.setCaldroidListener(ccallback);


        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger2.log("insideupdateDisplayofCalendar", "I m here " + database+" ");

        // Until onCreateView has run, there is no view or database to refresh.
        if (database == null){
            return;
        }

        // Rebuilds a calendar with only the start-of-week argument if none exists, so the updates
        // below have arguments to write into.
        if (calendarFragment == null){
            calendarFragment = new CaldroidFragmentCompat();
            Bundle args = new Bundle();

            int startDay =  WorkoutView.getPrefInt(getActivity(), 1, "startday" );

            if (startDay != -1 && startDay != 1){
                args.putInt("startDayOfWeek", startDay);


            }
            else {
                args.putInt("startDayOfWeek", Calendar.SUNDAY);

            }


            calendarFragment.setArguments(args);
        }

        // The start day is read again on each resume, so a change in settings applies when the
        // screen returns.
        int startDay =  WorkoutView.getPrefInt(getActivity(), 1, "startday" );

        if (startDay != -1 && startDay != 1){
            calendarFragment.getArguments().putInt("startDayOfWeek", startDay);

            Logger2.log("CalendarStuff", "Here is the start of day " + startDay);
        }
        else {
            calendarFragment.getArguments().putInt("startDayOfWeek", Calendar.SUNDAY);

            Logger2.log("CalendarStuff", "Here is the start of day " + startDay);

        }


        if (routineFlow.getChildCount() > 0){
            routineFlow.removeAllViews();
        }

        // Both the background and the text colour of the previous month's dates are cleared,
        // because refreshCalendar clears only the background.
        calendarFragment.clearBackgroundDrawableForDates(dates);
        calendarFragment.clearTextColorForDates(dates);

        refreshCalendar();


        // Redraws the calendar with the markings set by refreshCalendar.
        calendarFragment.refreshView();

    }

}
