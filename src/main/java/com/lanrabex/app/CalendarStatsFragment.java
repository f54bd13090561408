/*
 * Shows workout statistics for one period next to a month calendar that marks the days with logged
 * workouts. The stored "month" and "year" preferences pick the month. updateStatistics turns them
 * into millisecond ranges for the chosen period and for the period before it, fills every total
 * with its difference arrow, and writes the month bounds into rangeStart and rangeEnd.
 * loadWorkoutData calls updateStatistics first, then reads the history rows inside those bounds
 * and hands per-day counts and colours to the child calendar. onCreateView wires the views,
 * spinner and calendar before the first load. onResume reloads through refreshDisplay, and each
 * failure goes to reportError.
 */
package com.lanrabex.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.joda.time.DateTime;
import logging.Logger2;
import com.roomorama.caldroid.CaldroidFragment;

/**
 * Acts as the period spinner's listener, so each new selection recomputes the statistics and saves
 * the chosen position.
 */
public class CalendarStatsFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public TextView averageTimeDiffText;
    public TextView volumeDiffText;
    public TextView averageVolumeDiffText;
    public ImageView workoutCountArrow;
    public ImageView daysDiffArrow;
    public ImageView repsDiffArrow;
    public ImageView setsDiffArrow;
    public ImageView timeDiffArrow;
    public ImageView averageTimeDiffArrow;
    public ImageView volumeDiffArrow;
    public ImageView averageVolumeDiffArrow;
    public MainCalendarFragment calendarFragment;
    /**
     * Holds the workout dates drawn by the last load; later loads use it to clear the old cell
     * decorations before the list is replaced.
     */
    public ArrayList workoutDates;
    public WorkoutDatabase dbHelper;
    public Spinner periodSpinner;
    public TextView averageTimeText;
    public TextView totalTimeText;
    public TextView totalVolumeText;
    public TextView workoutCountText;
    public TextView restDaysText;
    public TextView averageVolumeText;
    public TextView totalRepsText;
    public TextView totalSetsText;
    public TextView workoutCountDiffText;
    public TextView daysDiffText;
    public TextView repsDiffText;
    public TextView setsDiffText;
    public TextView timeDiffText;
    /**
     * Set by updateStatistics to the 1-based month it used; stays -1 until the first run.
     */
    public int currentMonth = -1;
    /**
     * Preference key under which the spinner position is saved and read back in onCreateView.
     */
    public final String statsKey;
    /**
     * These one-element arrays are filled by updateStatistics and read by loadWorkoutData. They
     * hold the start of the stored month and the start of the next month, whatever period the
     * spinner shows, because they are written before the period switch.
     */
    public final Date[] rangeStart;
    public final Date[] rangeEnd;

    public CalendarStatsFragment() {
        this.statsKey = "CalendarStats";
        this.rangeStart = new Date[1];
        this.rangeEnd = new Date[1];
    }

    /**
     * Redraws the calendar for the stored month. The order of steps matters: old decorations are
     * cleared with the previous date list, updateStatistics refreshes the range arrays, and only
     * then is the history queried.
     */
    public final void loadWorkoutData() {
        try {
            float density = getActivity().getResources().getDisplayMetrics().density;
            float density1 = getActivity().getResources().getDisplayMetrics().density;
            float density2 = getActivity().getResources().getDisplayMetrics().density;
            // Must run before workoutDates is reassigned, or the cells decorated by the previous
            // load would keep their backgrounds.
            this.calendarFragment.clearBackgroundDrawableForDates(this.workoutDates);
            // Fills rangeStart and rangeEnd; without this call the query below would use a stale
            // month or fail on empty arrays.
            updateStatistics();
            // The range is half-open in practice: start of the stored month up to the start of the
            // following month.
            Cursor cursor = this.dbHelper.fetchHistoryWithPrograms(this.rangeStart[0].getTime(), this.rangeEnd[0].getTime());
            cursor.moveToFirst();
            this.workoutDates = new ArrayList();
            HashMap hashMap = new HashMap();
            Date date = new Date();
            hashMap.put(date, 2131100585);
            Logger2.log("dateno", cursor.getCount() + " " + this.rangeStart[0].toString() + " " + this.rangeEnd[0].toString());
            HashMap hashMap2 = new HashMap();
            HashMap hashMap3 = new HashMap();
            hashMap.put(date, 2131100585);
            // Workouts per day are keyed by the start of that day
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Fields 11 to 14 are hour of day, minute, second and millisecond, so zeroing them
            // gives local midnight. Every workout row is keyed the same way. Today is seeded with
            // a count of 0, so the calendar gets an entry for today even with no workout.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            hashMap2.put(Long.valueOf(calendar.getTimeInMillis()), 0);
            ArrayList arrayList = new ArrayList();
            // Steps through exactly getCount rows and advances the cursor at the end of each pass,
            // after moveToFirst placed it on the first row.
            for (int i = 0; i < cursor.getCount(); i++) {
                Date date2 = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
                this.workoutDates.add(date2);
                hashMap.put(date2, 2131100585);
                String romWorkout = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
                // A program id of -1 marks a workout with no program, and its routine name is
                // replaced with a fixed label. The distinct names are gathered in arrayList.
                long programId = cursor.getInt(cursor.getColumnIndexOrThrow("program_id"));
                if (programId == -1) {
                    romWorkout = "Unsheduled workout";
                }
                if (!arrayList.contains(romWorkout)) {
                    arrayList.add(romWorkout);
                }
                // Reduces the workout time to local midnight, so that every workout on the same
                // day shares one key.
                calendar.setTime(date2);
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                Long valueOf = Long.valueOf(calendar.getTimeInMillis());
                // When several workouts fall on one day, the colour of the last row read for that
                // day wins, because put replaces the earlier drawable.
                int programColor = this.dbHelper.getThemeColor(programId);
                hashMap3.put(valueOf, new android.graphics.drawable.ColorDrawable(programColor));
                // Counts workouts per day. With two rows on the same day, the first stores 1 and
                // the second raises it to 2.
                if (hashMap2.containsKey(valueOf)) {
                    hashMap2.put(valueOf, Integer.valueOf(((Integer) hashMap2.get(valueOf)).intValue() + 1));
                } else {
                    hashMap2.put(valueOf, 1);
                }
                cursor.moveToNext();
            }
            cursor.close();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date);
            calendar2.set(11, 0);
            calendar2.set(12, 0);
            calendar2.set(13, 0);
            calendar2.set(14, 0);
            long timeInMillis = calendar2.getTimeInMillis();
            // Puts a zero count for today's midnight only if no entry exists yet; a workout logged
            // today keeps its real count.
            if (!hashMap2.containsKey(Long.valueOf(timeInMillis))) {
                hashMap2.put(Long.valueOf(timeInMillis), 0);
            }
            HashMap hashMap4 = new HashMap();
            // The calendar fragment receives both maps under the keys "number" (workouts per day)
            // and "programcolor" (drawable per day), and refreshView redraws the cells with them.
            hashMap4.put("number", hashMap2);
            hashMap4.put("programcolor", hashMap3);
            CaldroidFragment baseFragment = this.calendarFragment;
            baseFragment.setExtraData(hashMap4);
            baseFragment.refreshView();
            WorkoutDatabase workoutDatabase = this.dbHelper;
            workoutDatabase.openWritableDatabase();
            // Reads the first savedworkout row of this type, if any, and takes its intvalue as a
            // millisecond timestamp. A positive value becomes the shared selected date; otherwise
            // the current time is used.
            Cursor rawQuery = workoutDatabase.db.rawQuery("SELECT * FROM savedworkout WHERE type=28", null);
            long j = -1;
            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    j = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("intvalue"));
                }
                rawQuery.close();
            }
            Logger2.log("cmonman", "Hell " + j);
            if (j > 0) {
                WorkoutView.selectedDate = new Date(j);
                Logger2.log("cmonman", "Hell1");
            } else {
                WorkoutView.selectedDate = new Date(System.currentTimeMillis());
                Logger2.log("cmonman", "Hell2");
            }
            Logger2.log("cmonman", this.dbHelper + " " + WorkoutView.selectedDate);
            Logger2.log("dateno", "I m here");
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Logs the message, shows a long toast, and offers to mail the exception message through a
     * chooser. The later setType call replaces text/plain with message/rfc822, so the chooser
     * lists apps that take that type.
     */
    public final void reportError(Exception e) {
        Logger2.log("CalendarFagment", e.getMessage());
        Toast.makeText(getContext(), "Oops. Something went wrong. Please email the developer the crash log", 1).show();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        String[] strArr = {"feedback@mail.example"};
        String[] strArr2 = {""};
        intent.putExtra("android.intent.extra.EMAIL", strArr);
        intent.putExtra("android.intent.extra.CC", strArr2);
        intent.putExtra("android.intent.extra.SUBJECT", "Personal Training Coach Feedback");
        intent.putExtra("android.intent.extra.TEXT", e.getMessage());
        intent.setType("message/rfc822");
        try {
            // A chooser with no app to handle it throws ActivityNotFoundException; that case is
            // logged and answered with a short toast instead of crashing.
            startActivity(Intent.createChooser(intent, "Send mail using..."));
        } catch (ActivityNotFoundException e2) {
            Logger2.logError("Exception", e2.getMessage());
            Toast.makeText(getContext(), "There is no email client installed.", 0).show();
        }
    }

    /**
     * Creates a new calendar fragment and places it in the container inside this fragment's child
     * manager. The start-day preference defaults to 1, and both -1 and 1 become 1. Any other
     * stored value is passed through unchanged.
     */
    public final void setUpCalendarFragment() {
        try {
            this.calendarFragment = new MainCalendarFragment();
            Bundle bundle = new Bundle();
            int prefInt = WorkoutView.getPrefInt(getActivity(), 1, "startday");
            if (prefInt != -1 && prefInt != 1) {
                bundle.putInt("startDayOfWeek", prefInt);
            } else {
                bundle.putInt("startDayOfWeek", 1);
            }
            this.calendarFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getChildFragmentManager();
            if (supportFragmentManager != null) {
                FragmentTransaction navBarFragmentTransaction = supportFragmentManager.beginTransaction();
                // replace, detach and attach go into one transaction. commit only schedules it, so
                // refreshView below runs on the new instance at once.
                navBarFragmentTransaction.replace(2131362007, this.calendarFragment, null);
                navBarFragmentTransaction.detach(this.calendarFragment);
                navBarFragmentTransaction.attach(this.calendarFragment);
                navBarFragmentTransaction.commit();
            }
            this.calendarFragment.refreshView();
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * Builds the screen. View lookups, spinner setup and calendar creation must come before the
     * first load, because loadWorkoutData and updateStatistics write into these views and into
     * calendarFragment. onResume follows this method in the fragment lifecycle, so the data is
     * loaded here and again through refreshDisplay.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(2131558554, container, false);
        // Obtained outside the try, so refreshDisplay's null check passes even when a later lookup
        // fails.
        this.dbHelper = WorkoutDatabase.getInstance(getActivity());
        try {
            this.averageTimeText = (TextView) view.findViewById(2131361924);
            this.totalTimeText = (TextView) view.findViewById(2131363136);
            this.totalVolumeText = (TextView) view.findViewById(2131363137);
            this.workoutCountText = (TextView) view.findViewById(2131363253);
            this.restDaysText = (TextView) view.findViewById(2131362824);
            this.averageVolumeText = (TextView) view.findViewById(2131361925);
            this.totalRepsText = (TextView) view.findViewById(2131363135);
            this.totalSetsText = (TextView) view.findViewById(2131363134);
            this.periodSpinner = (Spinner) view.findViewById(2131363037);
            this.workoutCountDiffText = (TextView) view.findViewById(2131362162);
            this.daysDiffText = (TextView) view.findViewById(2131362157);
            this.repsDiffText = (TextView) view.findViewById(2131362159);
            this.setsDiffText = (TextView) view.findViewById(2131362158);
            this.timeDiffText = (TextView) view.findViewById(2131362160);
            this.averageTimeDiffText = (TextView) view.findViewById(2131362155);
            this.volumeDiffText = (TextView) view.findViewById(2131362161);
            this.averageVolumeDiffText = (TextView) view.findViewById(2131362156);
            this.workoutCountArrow = (ImageView) view.findViewById(2131362154);
            this.daysDiffArrow = (ImageView) view.findViewById(2131362149);
            this.repsDiffArrow = (ImageView) view.findViewById(2131362151);
            this.setsDiffArrow = (ImageView) view.findViewById(2131362150);
            this.timeDiffArrow = (ImageView) view.findViewById(2131362152);
            this.averageTimeDiffArrow = (ImageView) view.findViewById(2131362147);
            this.volumeDiffArrow = (ImageView) view.findViewById(2131362153);
            this.averageVolumeDiffArrow = (ImageView) view.findViewById(2131362148);
            // The four entries map by position to the cases in updateStatistics: 0 is the stored
            // month, 1 the three months ending with it, 2 the year ending with it, 3 everything
            // since the earliest workout.
            ArrayList arrayList = new ArrayList();
            arrayList.add(getResources().getString(2131953017));
            arrayList.add(getResources().getString(2131952336));
            arrayList.add(getResources().getString(2131952338));
            arrayList.add(getResources().getString(2131951687));
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), 2131558642, arrayList);
            arrayAdapter.setDropDownViewResource(2131558642);
            this.periodSpinner.setAdapter(arrayAdapter);
            this.periodSpinner.setOnItemSelectedListener(this);
            // Restores the saved period, defaulting to position 0. The listener is attached first,
            // so onItemSelected may later run for this selection.
            this.periodSpinner.setSelection(WorkoutView.getPrefInt(getActivity(), 0, this.statsKey));
            this.averageTimeText.setText("");
            this.totalTimeText.setText("");
            this.totalVolumeText.setText("");
            this.workoutCountText.setText("");
            // The calendar fragment has to exist before setUpCalendarArguments and loadWorkoutData
            // touch it.
            setUpCalendarFragment();
            Bundle bundle = new Bundle();
            // Month is stored 1-based while Calendar.get(2) is zero-based, hence the +1. In the
            // fourth month, for example, get(2) returns 3 and 4 is stored. The first run saves the
            // current month and year, so later runs and updateStatistics read the same values.
            int prefInt = WorkoutView.getPrefInt(getActivity(), -1, "month");
            int prefInt2 = WorkoutView.getPrefInt(getActivity(), -1, "year");
            if (prefInt == -1) {
                Calendar calendar = Calendar.getInstance();
                bundle.putInt("month", calendar.get(2) + 1);
                bundle.putInt("year", calendar.get(1));
                int i = calendar.get(2) + 1;
                WorkoutView.putPrefInt(getActivity(), i, "month");
                int i2 = calendar.get(1);
                WorkoutView.putPrefInt(getActivity(), i2, "year");
            } else {
                bundle.putInt("month", prefInt);
                bundle.putInt("year", prefInt2);
            }
            setUpCalendarArguments(bundle);
            // The listener is set after the first load, so that load does not trigger the
            // callback.
            CalendarCallback callback = new CalendarCallback(this, 0);
            loadWorkoutData();
            this.calendarFragment.setCaldroidListener(callback);
        } catch (Exception e) {
            reportError(e);
        }
        return view;
    }

    /**
     * updateStatistics reads the spinner's live position, not the preference. The preference write
     * only has to be there for the next onCreateView.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        updateStatistics();
        WorkoutView.putPrefInt(getActivity(), position, this.statsKey);
    }

    /**
     * Keeps the figures from the last selection.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Redraws on every return to the screen, so workouts logged elsewhere show up.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshDisplay();
    }

    /**
     * Adds the theme, the display flags and the start day to a bundle that already carries month
     * and year, then sets it as the calendar's arguments. This replaces the bundle set in
     * setUpCalendarFragment, which is why the start day is written again here.
     */
    public final void setUpCalendarArguments(Bundle bundle) {
        try {
            boolean result = WorkoutView.getPrefBoolean(getContext(), "theme_dark");
            if (result) {
                bundle.putInt("themeResource", 2132017468);
            } else {
                bundle.putInt("themeResource", 2132017478);
            }
            Logger2.log("setUpCalendar", result + " ");
            bundle.putBoolean("enableClickOnDisabledDates", false);
            bundle.putBoolean("squareTextViewCell", false);
            bundle.putBoolean("sixWeeksInCalendar", false);
            int prefInt = WorkoutView.getPrefInt(getActivity(), 1, "startday");
            if (prefInt != -1 && prefInt != 1) {
                bundle.putInt("startDayOfWeek", prefInt);
            } else {
                bundle.putInt("startDayOfWeek", 1);
            }
            this.calendarFragment.setArguments(bundle);
        } catch (Exception e) {
            reportError(e);
        }
    }

    public final void updateStatistics() {
        try {
            // Grouped whole numbers; for example 12345.6 formats as "12,346".
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            int prefInt = WorkoutView.getPrefInt(getActivity(), -1, "month");
            int prefInt2 = WorkoutView.getPrefInt(getActivity(), -1, "year");
            // When no month was stored, the current month and year are used but not saved here.
            if (prefInt == -1) {
                Calendar calendar = Calendar.getInstance();
                prefInt = calendar.get(2) + 1;
                prefInt2 = calendar.get(1);
            }
            this.currentMonth = prefInt;
            // First day of the stored month at midnight in the default zone; withMinimumValue
            // keeps the day at 1.
            DateTime date = new DateTime(prefInt2, prefInt, 1, 0, 0).dayOfMonth().withMinimumValue();
            DateTime date2 = date.withTimeAtStartOfDay();
            // date3 is the exclusive end of every current range. date4 starts the comparison
            // range, which by default is the previous month and ends where date2 begins.
            DateTime date3 = date2.plusMonths(1);
            DateTime date4 = date2.minusMonths(1).dayOfMonth().withMinimumValue();
            // The calendar range is fixed to the stored month here, before the switch can widen
            // date2.
            this.rangeStart[0] = date2.toLocalDate().toDate();
            this.rangeEnd[0] = date3.toLocalDate().toDate();
            // Going through toLocalDate().toDate() gives local-midnight milliseconds for the range
            // bounds.
            long time = date2.toLocalDate().toDate().getTime();
            long time2 = date3.toLocalDate().toDate().getTime();
            // The selected period decides the current range start and the previous range used for comparison
            switch (this.periodSpinner.getSelectedItemPosition()) {
                // For stored month 5, the current range runs from the first of month 3 to the
                // first of month 6, and the previous range from the first of month 12 of the prior
                // year to the first of month 3.
                case 1:
                    date2 = date3.minusMonths(3);
                    time = date2.toLocalDate().toDate().getTime();
                    date4 = date2.minusMonths(3);
                    break;
                // The current range is the twelve months ending at date3, and the comparison range
                // the twelve months before that.
                case 2:
                    date2 = date3.minusYears(1);
                    time = date2.toLocalDate().toDate().getTime();
                    date4 = date2.minusYears(1);
                    break;
                // Starts at the earliest history date that has a row with reps above 0, or at 0
                // when the cursor gives no row. date2 and date4 stay at the month bounds, and the
                // comparison widgets are hidden at the end.
                case 3:
                    WorkoutDatabase workoutDatabase = this.dbHelper;
                    workoutDatabase.openWritableDatabase();
                    String sb = "SELECT MIN(date) date FROM (SELECT * FROM (SELECT * FROM history INNER JOIN history_exercises ON history.id = history_exercises.history_id) where reps > 0)";
                    Cursor rawQuery = workoutDatabase.db.rawQuery(sb, null);
                    time = rawQuery.moveToNext() ? rawQuery.getLong(rawQuery.getColumnIndexOrThrow("date")) : 0L;
                    rawQuery.close();
                    break;
            }
            // date5 and date6 only feed the log lines below.
            DateTime date5 = date2.withMillis(time);
            DateTime date6 = date3.withMillis(time2);
            Logger2.log("DatesShowStats", "Start: " + date5.toLocalDate() + " \nEnd: " + date6.toLocalDate());
            Logger2.log("DatesShowStats", "StartPrev: " + date4.toLocalDate() + " \nEndPrev: " + date2.toLocalDate());
            // The comparison range runs from date4 to date2, ending where the current range
            // begins, except in the all-time case.
            long time3 = date4.toLocalDate().toDate().getTime();
            long time4 = date2.toLocalDate().toDate().getTime();
            int q0 = this.dbHelper.countHistoryBetween(time, time2);
            int q02 = this.dbHelper.countHistoryBetween(time3, time4);

            NumberFormat integerFormat = NumberFormat.getIntegerInstance();
            this.workoutCountText.setText(integerFormat.format(q0));

            // More workouts gives the rising arrow and colour. Fewer, or equal, gives the falling
            // pair, and an equal count prints "0" but is hidden below.
            int i = q0 - q02;
            if (i > 0) {
                this.workoutCountArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.workoutCountDiffText.setText("+" + NumberFormat.getIntegerInstance().format(i));
                this.workoutCountDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.workoutCountArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.workoutCountDiffText.setText(NumberFormat.getIntegerInstance().format(i));
                this.workoutCountDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }

            if (i == 0) {
                this.workoutCountArrow.setVisibility(8);
                this.workoutCountDiffText.setVisibility(8);
            } else {
                this.workoutCountArrow.setVisibility(0);
                this.workoutCountDiffText.setVisibility(0);
            }

            // Rest days: days in the range minus workout count
            long ceil = ((long) Math.ceil((time2 - time + TimeZone.getDefault().getOffset(time2) - TimeZone.getDefault().getOffset(time)) / 8.64E7d)) - q0;
            // The day count is the span divided by 86,400,000 and rounded up. The two offset terms
            // cancel a daylight-saving change inside the span, so a 31-day month still counts 31.
            // A 30-day month with 12 workouts gives 18 rest days. This line does the same for the
            // comparison range.
            long ceil2 = ((long) Math.ceil((time4 - time3 + TimeZone.getDefault().getOffset(time4) - TimeZone.getDefault().getOffset(time3)) / 8.64E7d)) - q02;
            long j = ceil - ceil2;
            // Colours here are the other way round from the other rows: fewer rest days get the
            // colour used for gains, and more get the colour used for losses. Zero prints "+0" and
            // is then hidden.
            if (j < 0) {
                this.daysDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231005));
                this.daysDiffText.setText(String.valueOf(j));
                this.daysDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.daysDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231313));
                this.daysDiffText.setText("+" + String.valueOf(j));
                this.daysDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (j == 0) {
                this.daysDiffArrow.setVisibility(8);
                this.daysDiffText.setVisibility(8);
            } else {
                this.daysDiffArrow.setVisibility(0);
                this.daysDiffText.setVisibility(0);
            }

            this.restDaysText.setText(NumberFormat.getIntegerInstance().format(ceil));
            // The sums are treated as minutes, split into hours and remainder. 130 shows "2 h 10
            // m", and 45 shows "45 m" with no hour part.
            long o0 = this.dbHelper.sumDurationBetween(time, time2);
            long o02 = this.dbHelper.sumDurationBetween(time3, time4);
            if (o0 / 60 == 0) {
                this.totalTimeText.setText((o0 % 60) + " m");
            } else {
                this.totalTimeText.setText((o0 / 60) + " h " + (o0 % 60) + " m");
            }
            // The difference is shown as signed H:MM with the minutes padded to two digits. 65
            // gives "+1:05" and -130 gives "-2:10". Negating j2 before formatting keeps the modulo
            // positive, and the zero check below still holds.
            long j2 = o0 - o02;
            if (j2 > 0) {
                this.timeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.timeDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
                if ((j2 % 60) < 10) {
                    this.timeDiffText.setText("+" + (j2 / 60) + ":0" + (j2 % 60));
                } else {
                    this.timeDiffText.setText("+" + (j2 / 60) + ":" + (j2 % 60));
                }
            } else {
                this.timeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.timeDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
                j2 = -j2;
                if ((j2 % 60) < 10) {
                    this.timeDiffText.setText("-" + (j2 / 60) + ":0" + (j2 % 60));
                } else {
                    this.timeDiffText.setText("-" + (j2 / 60) + ":" + (j2 % 60));
                }
            }
            if (j2 == 0) {
                this.timeDiffArrow.setVisibility(8);
                this.timeDiffText.setVisibility(8);
            } else {
                this.timeDiffArrow.setVisibility(0);
                this.timeDiffText.setVisibility(0);
            }
            // Reps follow the same pattern as the workout count: positive rises, anything else
            // falls, and zero is hidden.
            long n0 = this.dbHelper.sumRepsBetween(time, time2);
            long n02 = this.dbHelper.sumRepsBetween(time3, time4);
            this.totalRepsText.setText(NumberFormat.getIntegerInstance().format(n0));
            long j3 = n0 - n02;
            if (j3 > 0) {
                this.repsDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.repsDiffText.setText("+" + NumberFormat.getIntegerInstance().format(j3));
                this.repsDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.repsDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.repsDiffText.setText(NumberFormat.getIntegerInstance().format(j3));
                this.repsDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (j3 == 0) {
                this.repsDiffArrow.setVisibility(8);
                this.repsDiffText.setVisibility(8);
            } else {
                this.repsDiffArrow.setVisibility(0);
                this.repsDiffText.setVisibility(0);
            }
            long m0 = this.dbHelper.countSetsBetween(time, time2);
            // Here m02 already holds the difference, not the previous total. A zero difference
            // takes the "+" branch and is then hidden.
            long m02 = m0 - this.dbHelper.countSetsBetween(time3, time4);
            if (m02 >= 0) {
                this.setsDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.setsDiffText.setText("+" + NumberFormat.getIntegerInstance().format(m02));
                this.setsDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.setsDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.setsDiffText.setText(NumberFormat.getIntegerInstance().format(m02));
                this.setsDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (m02 == 0) {
                this.setsDiffArrow.setVisibility(8);
                this.setsDiffText.setVisibility(8);
            } else {
                this.setsDiffArrow.setVisibility(0);
                this.setsDiffText.setVisibility(0);
            }
            this.totalSetsText.setText(NumberFormat.getIntegerInstance().format(m0));
            // Tonnage is a double, so an absolute difference under 0.0001 counts as no change and
            // the widgets are hidden.
            double p0 = this.dbHelper.getTonnageBetween(time, time2);
            double p02 = this.dbHelper.getTonnageBetween(time3, time4);
            double d = p0 - p02;
            Logger2.log("TotalVolume", date5 + " " + date6 + " " + p0);
            Logger2.log("TotalVolume", date4 + " " + date2 + " " + p02);
            if (d >= 0.0d) {
                this.volumeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.volumeDiffText.setText("+" + decimalFormat.format(d));
                this.volumeDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.volumeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.volumeDiffText.setText(decimalFormat.format(d));
                this.volumeDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (Math.abs(d) < 1.0E-4d) {
                this.volumeDiffArrow.setVisibility(8);
                this.volumeDiffText.setVisibility(8);
            } else {
                this.volumeDiffArrow.setVisibility(0);
                this.volumeDiffText.setVisibility(0);
            }
            TextView textView = this.totalVolumeText;
            String format = decimalFormat.format(p0);
            this.dbHelper.getClass();
            // The weight unit comes from a static call; the getClass call before it has no effect
            // on the text.
            textView.setText(format + " " + WorkoutDatabase.getWeightUnit());
            double d2 = 0.0d;
            long j4 = 0;
            // Averages stay 0 when a range has no workouts, which avoids dividing by zero. Time
            // uses long division and truncates: 125 minutes over 2 workouts gives 62, shown as
            // "1:02".
            if (q0 > 0) {
                j4 = o0 / q0;
                d2 = p0 / q0;
            }
            double d3 = 0.0d;
            long j5 = 0;
            if (q02 > 0) {
                j5 = o02 / q02;
                d3 = p02 / q02;
            }
            if ((j4 % 60) < 10) {
                this.averageTimeText.setText((j4 / 60) + ":0" + (j4 % 60));
            } else {
                this.averageTimeText.setText((j4 / 60) + ":" + (j4 % 60));
            }

            // A zero difference takes the "+" branch; negative values are negated before
            // formatting so that minutes and hours print without a second sign.
            long time5 = j4 - j5;
            Logger2.log("averageTimeDifference", j4 + " " + j5);
            if (time5 >= 0) {
                this.averageTimeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                if ((time5 % 60) < 10) {
                    this.averageTimeDiffText.setText("+" + (time5 / 60) + ":0" + (time5 % 60));
                } else {
                    this.averageTimeDiffText.setText("+" + (time5 / 60) + ":" + (time5 % 60));
                }
                this.averageTimeDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.averageTimeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                time5 = -time5;
                if ((time5 % 60) < 10) {
                    this.averageTimeDiffText.setText("-" + (time5 / 60) + ":0" + (time5 % 60));
                } else {
                    this.averageTimeDiffText.setText("-" + (time5 / 60) + ":" + (time5 % 60));
                }
                this.averageTimeDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (time5 == 0) {
                this.averageTimeDiffArrow.setVisibility(8);
                this.averageTimeDiffText.setVisibility(8);
            } else {
                this.averageTimeDiffArrow.setVisibility(0);
                this.averageTimeDiffText.setVisibility(0);
            }

            TextView textView2 = this.averageVolumeText;
            String format2 = decimalFormat.format(d2);
            this.dbHelper.getClass();
            textView2.setText(format2 + " " + WorkoutDatabase.getWeightUnit());
            // The average volume difference uses the same 0.0001 tolerance as total volume before
            // it is hidden.
            double d4 = d2 - d3;
            if (d4 >= 0.0d) {
                this.averageVolumeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231006));
                this.averageVolumeDiffText.setText("+" + decimalFormat.format(d4));
                this.averageVolumeDiffText.setTextColor(getActivity().getResources().getColor(2131099840));
            } else {
                this.averageVolumeDiffArrow.setImageDrawable(getActivity().getResources().getDrawable(2131231312));
                this.averageVolumeDiffText.setText(decimalFormat.format(d4));
                this.averageVolumeDiffText.setTextColor(getActivity().getResources().getColor(2131100536));
            }
            if (Math.abs(d4) < 1.0E-4d) {
                this.averageVolumeDiffArrow.setVisibility(8);
                this.averageVolumeDiffText.setVisibility(8);
            } else {
                this.averageVolumeDiffArrow.setVisibility(0);
                this.averageVolumeDiffText.setVisibility(0);
            }

            // No previous period to compare against when showing all time
            if (this.periodSpinner.getSelectedItemPosition() == 3) {
                // Runs after every row has set its own visibility, so in the all-time case it
                // overrides them all.
                this.workoutCountDiffText.setVisibility(8);
                this.daysDiffText.setVisibility(8);
                this.repsDiffText.setVisibility(8);
                this.setsDiffText.setVisibility(8);
                this.timeDiffText.setVisibility(8);
                this.averageTimeDiffText.setVisibility(8);
                this.volumeDiffText.setVisibility(8);
                this.averageVolumeDiffText.setVisibility(8);
                this.workoutCountArrow.setVisibility(8);
                this.daysDiffArrow.setVisibility(8);
                this.repsDiffArrow.setVisibility(8);
                this.setsDiffArrow.setVisibility(8);
                this.timeDiffArrow.setVisibility(8);
                this.averageTimeDiffArrow.setVisibility(8);
                this.volumeDiffArrow.setVisibility(8);
                this.averageVolumeDiffArrow.setVisibility(8);
            }
        } catch (Exception e) {
            // Any failure, for example a spinner lookup before the views exist, goes to
            // reportError and leaves earlier text in place.
            reportError(e);
        }
    }

    /**
     * Returns early until onCreateView has set dbHelper. A missing calendar is only rebuilt, not
     * loaded. Otherwise the start day is refreshed in the existing arguments, the old decorations
     * are cleared, and the data is loaded again.
     */
    public final void refreshDisplay() {
        try {
            Logger2.log("insideupdateDisplayofCalendar", "I m here " + dbHelper + " ");
            if (dbHelper == null) {
                return;
            }
            if (calendarFragment == null) {
                setUpCalendarFragment();
                Logger2.log("insideupdateDisplayofCalendar", "Inside if update display");
            } else {
                Logger2.log("insideupdateDisplayofCalendar", "Inside else update display");
                int prefInt = WorkoutView.getPrefInt(getActivity(), 1, "startday");
                // Writes into the bundle already attached to the calendar, which
                // setUpCalendarFragment and setUpCalendarArguments always set, so getArguments
                // returns it.
                if (prefInt != -1 && prefInt != 1) {
                    calendarFragment.getArguments().putInt("startDayOfWeek", prefInt);
                    Logger2.log("CalendarStuff", "Here is the start of day " + prefInt);
                } else {
                    calendarFragment.getArguments().putInt("startDayOfWeek", 1);
                    Logger2.log("CalendarStuff", "Here is the start of day " + prefInt);
                }
                // Clears both backgrounds and text colours for the previous dates; loadWorkoutData
                // clears the backgrounds again itself.
                this.calendarFragment.clearBackgroundDrawableForDates(this.workoutDates);
                this.calendarFragment.clearTextColorForDates(this.workoutDates);
                try {
                    // loadWorkoutData reports its own errors; this catch only logs anything that
                    // still escapes, under its own tag.
                    loadWorkoutData();
                } catch (Exception e) {
                    Logger2.logError("drawDates", e.getMessage());
                }
                this.calendarFragment.refreshView();
            }
        } catch (Exception e2) {
            reportError(e2);
        }
    }
}
