/*
 * Renders a progress dashboard as a list of line charts: a combined chart, an optional body-weight
 * chart, and one chart per exercise with an optional one-rep-max line. onCreateView reads
 * preferences and the history table, then either calls loadChartData or reuses cachedSeries.
 * loadChartData hands the date and program spinner positions to a BackgroundTask. updateSeries
 * turns an exercise cursor and a date range into ProgressChartAdapter rows through buildChartData.
 * Spinner changes save both choices in preferences and reload, and the static needsRefresh flag
 * makes onResume reload once. Caught exceptions go to sendErrorReport, which shows a toast and
 * offers an email chooser.
 */
package com.lanrabex.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import logging.Logger2;

public class ProgressFragment2 extends Fragment
        implements OnChartGestureListener, OnChartValueSelectedListener,
        AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Static, so one flag is shared by every instance; onResume reloads the charts when it is set
     * and then clears it.
     */
    public static boolean needsRefresh;
    /**
     * Only assigned here when onCreateView reuses cachedSeries.
     */
    public MixedTypeArrayAdapter adapter;
    /**
     * A color resource id, switched to white in the dark theme; it colors the one-rep-max and
     * body-weight lines and the value text of every dataset.
     */
    public int textColor = R.color.black;
    public boolean drawValues = false;

    /**
     * The adapter gets a shallow clone of cachedSeries, so the list it is given is not the same
     * list object as the cache.
     */
    public ArrayList cachedSeriesCopy;
    /**
     * Rebuilt from scratch by updateSeries; while it is non-null, onCreateView reuses it instead
     * of loading again.
     */
    public ArrayList cachedSeries;
    public ProgressBar progressBar;
    public WorkoutDatabase database;
    public Spinner dateSpinner;
    public Spinner programSpinner;
    public TextView emptyView;
    public ListView listView;
    public TextView fromDateView;
    public TextView toDateView;
    /**
     * History rows joined with programs; onCreateView uses only the row count, then closes it.
     */
    public Cursor cursor;
    public TextView statFirst;
    public TextView statSecond;

    @Override
    public final void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);
    }

    @Override
    public final void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public final void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {}

    @Override
    public final void onNothingSelected() {}

    /**
     * Logs the message, shows a long toast, then opens an email chooser whose body is the
     * exception message. The second setType call is the one that stays, so the intent carries the
     * message/rfc822 type.
     */
    public final void sendErrorReport(Exception e) {
        Log.d("ExceptionProgress", String.valueOf(e.getMessage()));
        Toast.makeText(getContext(), "Oops. Something went wrong. Please email the developer the crash log",
                Toast.LENGTH_LONG).show();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        String[] to = {"feedback@app.example"};
        String[] cc = {""};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_CC, cc);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, e.getMessage());
        emailIntent.setType("message/rfc822");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
        } catch (ActivityNotFoundException ex) {
            Logger2.logError("Exception", ex.getMessage());
            Toast.makeText(getContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {

        Log.d("ProgressFragment","Progress fragment created");
        View fragmentView = inflater.inflate(R.layout.fragment_progress2,container, false);
        fromDateView = fragmentView.findViewById(R.id.fromDate);
        toDateView = fragmentView.findViewById(R.id.toDate);
        fromDateView.setOnClickListener(this);
        toDateView.setOnClickListener(this);
        statFirst = fragmentView.findViewById(R.id.stats_first);
        statSecond = fragmentView.findViewById(R.id.stats_second);
        // The dark theme switches line and text colors from black to white for every chart built
        // later.
        if (WorkoutView.getPrefBoolean(getContext(), "theme_dark")) {
            textColor = R.color.white;
        }

        // The draw_vals preference decides whether value labels are printed on each dataset; it
        // defaults to off.
        drawValues = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("draw_vals", false);
        WorkoutDatabase db = WorkoutDatabase.getInstance(getContext());
        database = db;
        db.openWritableDatabase();
        database.openWritableDatabase();
        // The left outer join keeps history rows that have no matching program, so the empty-view
        // check below counts all history.
        Cursor c1 = database.db.rawQuery("SELECT history.rowid as _id, history.id as rid, * FROM history LEFT OUTER JOIN programs ON history.program_id = programs.id ORDER BY date DESC", null);
        Logger2.log("onBindViewHolderHistory", DatabaseUtils.dumpCursorToString(c1));

        if (c1 != null) {
            c1.moveToFirst();
        }

        cursor = c1;
        // Both spinners are looked up in the activity's layout, not in this fragment's view, so
        // the activity must already hold them.
        dateSpinner = getActivity().findViewById(R.id.spinner_date);
        dateSpinner.setOnItemSelectedListener(this);
        // A stored value of -1 means no choice has been saved; the spinner's current position is
        // used then, and otherwise the saved position is restored.
        int dateChoice = WorkoutView.getPrefInt(getContext(),-1, "DATE_CHOICE");
        if (dateChoice == -1) {
            dateChoice = dateSpinner.getSelectedItemPosition();
        } else {
            dateSpinner.setSelection(dateChoice);
        }
        programSpinner = getActivity().findViewById(R.id.spinner_program);
        programSpinner.setOnItemSelectedListener(this);
        int programChoice = WorkoutView.getPrefInt(getContext(),-1, "PROGRAM_CHOICE");
        if (programChoice == -1) {
            programChoice = programSpinner.getSelectedItemPosition();
        } else {
            programSpinner.setSelection(programChoice);
        }
        emptyView = fragmentView.findViewById(R.id.progress_empty_view);
        listView = fragmentView.findViewById(R.id.progress_dashboard_list_view);
        progressBar = fragmentView.findViewById(R.id.progress_bar);

        // With no history rows, the list is hidden and no chart loading is started.
        if (cursor.getCount() < 1) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            Log.d("Casey","I was here");
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The chart library's Utils is initialised with a context before any charts are built.
            Utils.init(getContext());
            Log.d("ProgressFragment","Saved:" +savedInstanceState+" ");
            // The first creation loads through loadChartData; a recreated view with an existing
            // cache skips the query and shows a copy at once.
            if (cachedSeries == null) {
                loadChartData(dateChoice, programChoice);
                Log.d("ProgressFragment","Setting Adapter");
            } else {
                cachedSeriesCopy = (ArrayList) cachedSeries.clone();
                adapter = new MixedTypeArrayAdapter(getContext(), cachedSeriesCopy, 0);
                listView.setAdapter(adapter);
                Log.d("ProgressFragment","Using Old Adapter");
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return fragmentView;
    }


    /**
     * Color resource ids; buildChartData picks one for each exercise by its cursor position modulo
     * the array length.
     */
    public final int[] chartColors = new int[]{
            2131099821, 2131099810, 2131099832, 2131099834, 2131099838, 2131099811, 2131099836,
            2131099837, 2131099839, 2131099835, 2131099812, 2131099813, 2131099814, 2131099815, 2131099816, 2131099817,
            2131099818, 2131099819, 2131099820, 2131099822, 2131099823, 2131099824, 2131099825, 2131099826, 2131099824,
            2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099824,
            2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099826, 2131099824, 2131099825, 2131099826,
            2131099824, 2131099825, 2131099826, 2131099826, 2131099824, 2131099825, 2131099826, 2131099824, 2131099825,
            2131099826, 2131099824, 2131099825, 2131099826
    };

    /**
     * Returns a list of LineData. Index 0 is the combined chart, index 1 is body weight when any
     * exists, and the per-exercise charts follow in cursor order. For example, two exercises with
     * sets and some body weights give [combined, body weight, exercise 0, exercise 1], and without
     * body weights [combined, exercise 0, exercise 1]. Exercises with no best sets add no chart.
     * On an exception, the error is reported and whatever was built so far is returned.
     */
    public final ArrayList buildChartData(Cursor exercisePR, Date firstDate, Date lastDate, Context context) {
        int[] colors = this.chartColors;

        ArrayList chartData_1 = new ArrayList();

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM");
            DateFormat dateFormat2 = new SimpleDateFormat("EEE MMM d");

            Log.d("Missing", dateFormat2.format(firstDate) + "," + dateFormat2.format(lastDate));

            int days_0 = daysBetween(firstDate, lastDate);
            DateTime currentDay = new DateTime(firstDate);
            Log.d("Robin123", "Days = "+ days_0 + " " + dateFormat.format(firstDate) + " " + dateFormat.format(lastDate));

            for (int day = 0; day < days_0 + 1; day++) {
                currentDay.plusDays(day).toDate();
            }

            ArrayList chartData = new ArrayList();
            // The while loop counts rows, so an empty cursor skips it and produces an empty
            // combined chart.
            if (exercisePR.getCount() > 0) {
                exercisePR.moveToFirst();
            }

            int i = 0;
            while (i < exercisePR.getCount()) {
                ArrayList chartData_2 = new ArrayList();
                String index = exercisePR.getString(exercisePR.getColumnIndexOrThrow("exercise_name"));
                int exerciseId = exercisePR.getInt(exercisePR.getColumnIndexOrThrow("exercise_id"));
                // Best sets for this exercise are fetched from firstDate on, one cursor per
                // exercise row.
                Cursor _exercisePR = this.database.fetchBestSetsForExercise(exerciseId, firstDate);
                if (_exercisePR.getCount() > 0) {
                    ArrayList exerciseSetList = new ArrayList();
                    ArrayList exerciseRepList = new ArrayList();
                    // The first row is always charted, because the same-day test below needs i_1
                    // greater than 0.
                    Date previousDate = (Date) firstDate.clone();
                    _exercisePR.moveToFirst();

                    for (int i_1 = 0; i_1 < _exercisePR.getCount(); i_1++) {
                        Date _days = new Date(_exercisePR.getLong(_exercisePR.getColumnIndexOrThrow("date")));
                        int reps = _exercisePR.getInt(_exercisePR.getColumnIndexOrThrow("reps"));
                        double bestWeight;
                        double weight;

                        // Only "lb" selects the lb columns; any other unit reads the kg columns.
                        if (MainActivity.weightUnit.equals("lb")) {
                            weight = _exercisePR.getDouble(_exercisePR.getColumnIndexOrThrow("weightlb"));
                            bestWeight = _exercisePR.getDouble(_exercisePR.getColumnIndexOrThrow("bestlb"));
                        } else {
                            weight = _exercisePR.getDouble(_exercisePR.getColumnIndexOrThrow("weightkg"));
                            bestWeight = _exercisePR.getDouble(_exercisePR.getColumnIndexOrThrow("bestkg"));
                        }

                        double val;
                        // A single-rep set's weight is already its one-rep max; otherwise the
                        // stored best column is used. For example, 1x100 gives 100, while 5x80
                        // with bestkg 93 gives 93.
                        if (reps == 1) {
                            val = weight;
                        } else {
                            val = bestWeight;
                        }

                        // Only the first entry of each day is charted
                        if (i_1 > 0 && daysBetween(previousDate, _days) == 0) {
                            _exercisePR.moveToNext();
                        } else {
                            // x is epoch milliseconds; the attached strings are the reps, the
                            // formatted date and the exercise name. The one-rep-max entry carries
                            // a label such as "5x80.0 kg", the date and "1RM".
                            Entry entryR = new Entry(_days.getTime(), (float) weight,
                                    new String[]{_exercisePR.getString(_exercisePR.getColumnIndexOrThrow("reps")),
                                            dateFormat2.format(_days), index});

                            Entry r = new Entry(_days.getTime(), (float) val,
                                    new String[]{_exercisePR.getInt(_exercisePR.getColumnIndexOrThrow("reps")) + "x" + weight + " " + MainActivity.weightUnit,
                                            dateFormat2.format(_days), "1RM"});

                            exerciseSetList.add(entryR);
                            exerciseRepList.add(r);

                            previousDate = (Date) _days.clone();
                            _exercisePR.moveToNext();
                        }
                    }

                    Log.d("LineData", index + " " + exerciseSetList.size());
                    LineDataSet d = new LineDataSet(exerciseSetList, index);
                    // Colors follow the exercise's cursor index i, which also counts exercises
                    // skipped for having no sets, so chart colors stay tied to cursor position.
                    d.setHighLightColor(ContextCompat.getColor(context, colors[i % colors.length]));
                    d.setLineWidth(2f);
                    d.setColor(ContextCompat.getColor(context, colors[i % colors.length]));
                    d.setCircleColor(ContextCompat.getColor(context, colors[i % colors.length]));
                    d.setDrawValues(drawValues);
                    d.setDrawCircles(false);
                    d.setValueTextColor(ContextCompat.getColor(context,textColor));
                    chartData.add(d);
                    chartData_2.add(d);

                    Date _show_1rm_graph = WorkoutView.selectedDate;
                    // The one-rep-max line is shown unless the show_1rm_graph preference is turned
                    // off.
                    boolean show_1rm_graph = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_1rm_graph", true);

                    if (show_1rm_graph) {
                        LineDataSet oneRMDataSet = new LineDataSet(exerciseRepList, context.getString(R.string.one_rep_max));

                        oneRMDataSet.setColor(ContextCompat.getColor(context,textColor));
                        oneRMDataSet.setCircleColor(ContextCompat.getColor(context,textColor));
                        oneRMDataSet.setLineWidth(2f);
                        oneRMDataSet.setDrawCircles(false);
                        oneRMDataSet.setDrawValues(drawValues);
                        oneRMDataSet.setHighLightColor(ContextCompat.getColor(context,textColor));
                        oneRMDataSet.setValueTextColor(ContextCompat.getColor(context,textColor));
                        oneRMDataSet.setValueFormatter(new DateAxisFormatter(1));

                        chartData_2.add(oneRMDataSet);
                    }

                    // The per-exercise chart holds the exercise's own line plus the one-rep-max
                    // line when it is enabled; the combined list above gets only the exercise
                    // line.
                    LineData chartData_0 = new LineData(chartData_2);

                    chartData_1.add(chartData_0);

                }

                // The inner cursor is closed and the outer cursor advanced on every pass,
                // including passes for exercises with no rows.
                _exercisePR.close();
                exercisePR.moveToNext();
                i++;
            }


            LineData exerciseChartData_ = new LineData(chartData);
            // Inserted at index 0 after the loop, so the combined chart comes before every
            // per-exercise chart.
            chartData_1.add(0, exerciseChartData_);
            ArrayList bodyWeightData = new ArrayList();

            Date _days = WorkoutView.selectedDate;

            boolean show_body_weight_graph = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_body_weight_graph", true);
            if (show_body_weight_graph) {
                Cursor cursor_2 = this.database.getBodyWeights(firstDate, lastDate);
                if (cursor_2.getCount() > 0) {
                    Date currentDate;
                    cursor_2.moveToFirst();

                    ArrayList bodyWeightEntries = new ArrayList();
                    currentDate = (Date) firstDate.clone();
                    for (int i_4 = 0; i_4 < cursor_2.getCount(); i_4++) {
                        Date date = new Date(cursor_2.getLong(cursor_2.getColumnIndexOrThrow("date")));
                        double weight;

                        try {
                            // Here "kg" selects the kg columns and every other unit reads the lb
                            // columns, the reverse default of the exercise branch above.
                            if (MainActivity.weightUnit.equals("kg")) {
                                weight = cursor_2.getDouble(cursor_2.getColumnIndexOrThrow("weightkg"));
                            } else {
                                weight = cursor_2.getDouble(cursor_2.getColumnIndexOrThrow("weightlb"));
                            }
                        } catch (Exception ex) {
                            // getColumnIndexOrThrow throws when the unit columns are missing; the
                            // handler adds them to the table and falls back to this cursor's
                            // "weight" column.
                            Log.e("ProgressFragment", ex.getMessage());
                            this.database.addWeightUnitColumnsToBodyWeight();
                            weight = cursor_2.getDouble(cursor_2.getColumnIndexOrThrow("weight"));
                        }

                        // The same one-point-per-day rule as for exercise sets, compared against
                        // the last charted body-weight date.
                        if (i_4 > 0 && daysBetween(currentDate, date) == 0) {
                            cursor_2.moveToNext();
                        } else {
                            bodyWeightEntries.add(new Entry(date.getTime() + 1L, (float) weight,
                                    new String[]{"", dateFormat2.format(date), "BW"}));

                            currentDate = (Date) date.clone();
                            cursor_2.moveToNext();
                        }

                    }

                    LineDataSet d = new LineDataSet(bodyWeightEntries, "Body-Weight");
                    d.setColor(ContextCompat.getColor(context, textColor));
                    d.setCircleColor(ContextCompat.getColor(context,textColor));
                    d.setLineWidth(2f);
                    d.setDrawCircles(false);
                    d.setDrawValues(drawValues);
                    d.setHighLightColor(ContextCompat.getColor(context, textColor));
                    d.setValueTextColor(ContextCompat.getColor(context, textColor));
                    d.setValueFormatter(new DateAxisFormatter(2));

                    chartData.add(d);
                    bodyWeightData.add(d);

                    LineData chartData_0 = new LineData(bodyWeightData);
                    // Placed at index 1, directly after the combined chart and before the
                    // per-exercise charts.
                    chartData_1.add(1, chartData_0);
                }

                cursor_2.close();


                }

        } catch (Exception ex) {
            sendErrorReport(ex);
        }

        return chartData_1;
    }

    /**
     * Counts whole calendar days between the two local dates in the default time zone, ignoring
     * the time of day. For example, 23:00 on one day to 01:00 the next gives 1, and the result is
     * negative when lastDate is earlier.
     */
    public static int daysBetween(Date firstDate, Date lastDate) {
        return Days.daysBetween(new DateTime(firstDate).toLocalDate(), new DateTime(lastDate).toLocalDate()).getDays();
    }

    /**
     * Opens a date picker preset to the stored FROM_DATE or TO_DATE. DatePickListener gets 0 for
     * the from date and 1 for the to date.
     */
    @Override
    public final void onClick(View clickedView) {
        long fromDate = WorkoutView.getPrefLong(getContext(), "FROM_DATE");
        long toDate = WorkoutView.getPrefLong(getContext(), "TO_DATE");

        if (clickedView == fromDateView) {
            FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
            new DatePickerFragment(new Date(fromDate), (new DatePickListener(this, 0)), 1).show(fragmentManager, "datePicker");
        } else if (clickedView == toDateView) {
            FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
            new DatePickerFragment(new Date(toDate), (new DatePickListener(this, 1)), 1).show(fragmentManager, "datePicker");
        }

    }


    /**
     * Either spinner can trigger this; both current positions are saved and a reload runs with
     * both, whichever one changed.
     */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        try {
            int program_choice = programSpinner.getSelectedItemPosition();
            WorkoutView.putPrefInt(adapterView.getContext(), program_choice, "PROGRAM_CHOICE");
            int date_choice = dateSpinner.getSelectedItemPosition();
            WorkoutView.putPrefInt(adapterView.getContext(), date_choice, "DATE_CHOICE");
            loadChartData(dateSpinner.getSelectedItemPosition(), programSpinner.getSelectedItemPosition());
        } catch (Exception ex) {
            sendErrorReport(ex);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {}

    /**
     * Here a missing saved choice falls back to position 0, unlike the -1 check in onCreateView.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (needsRefresh) {
                Context context = getContext();
                Date _days = WorkoutView.selectedDate;
                drawValues = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("draw_vals", false);
                loadChartData(WorkoutView.getPrefInt(getContext(), 0, "DATE_CHOICE"),
                            WorkoutView.getPrefInt(getContext(), 0, "PROGRAM_CHOICE"));
                needsRefresh = false;
            }
        } catch (Exception ex) {
            sendErrorReport(ex);
        }

    }


    /**
     * Passes the date and program spinner positions, as Integers, to a BackgroundTask built with
     * this fragment, its context and 3.
     */
    public final void loadChartData(int date, int program) {
        try {
            Log.d("ProgressFragment", "setAdapter");
            new BackgroundTask(this, getContext(), 3)
                    .execute(new Integer[]{date, program});
        } catch (Exception ex) {
            sendErrorReport(ex);
        }

    }

    /**
     * Replaces cachedSeries with a new list, then adds one ProgressChartAdapter row for each
     * non-empty LineData from buildChartData. Each row keeps its index in that list and is
     * labelled with its first dataset's label. For example, if the combined and body-weight charts
     * are empty, the first exercise chart becomes a row with index 2. An empty cursor leaves
     * cachedSeries empty.
     */
    public final void updateSeries(Cursor programProcessor, Date firstDate, Date lastDate, Context context)  {
        try {
            Log.d("setAdapter",firstDate.toString());
            cachedSeries = new ArrayList();
            if (programProcessor.getCount() > 0) {
                Log.d("setAdapter","Inside first if loop. Count is " +programProcessor.getCount());
                programProcessor.moveToFirst();
                ArrayList chartDatas = buildChartData(programProcessor, firstDate, lastDate, context);
                // Each chart is listed as a row that draws it (MixedTypeArrayAdapter's items).
                for (int i = 0; i < chartDatas.size(); i++) {
                    if (((LineData) chartDatas.get(i)).getDataSets().isEmpty()) {
                        continue;
                    }
                    CombinedData combined = new CombinedData();
                    combined.setData((LineData) chartDatas.get(i));
                    cachedSeries.add(new ProgressChartAdapter(combined, context, i, ((LineData) chartDatas.get(i)).getDataSets().get(0).getLabel()));
                }

                ChartData chartData;
                // Logging only: prints each chart's y maximum and, after each step, its y minimum.
                for(Iterator sqliteStatement = chartDatas.iterator(); sqliteStatement.hasNext(); Log.d("getYMax", "Inside frag: " + chartData.getYMin())) {
                    chartData = (LineData) sqliteStatement.next();
                    Log.d("getYMax", "Inside frag: " + chartData.getYMax());
                }

                Cursor cursor;
                cursor = this.database.getMinHistoryDateSince(firstDate);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                }

                cursor.close();
            }

        }catch (Exception ex) {
            sendErrorReport(ex);
        }

    }
}
