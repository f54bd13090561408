/*
 * Builds and shows a scrolling list of progress charts for logged training: one chart per
 * exercise, with a point for each day taken from the rows fetchBestSetsForExercise returns, an
 * optional one-rep-max line and reps bars, plus optional body-weight and volume charts.
 * onCreateView wires the option rows and checkboxes, restores spinner and checkbox states from
 * shared preferences, and only requests charts itself when the history table has rows. reloadChart
 * hands the chosen date and program spinner positions to BackgroundTask. populateItems turns
 * cursors into chart data through buildChartData and buildVolumeChart and stores the results in
 * cachedItems. Each option click other than the header writes a preference and then reloads, so
 * the chart builders read their switches from preferences every time they run.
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
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import logging.Logger2;

/**
 * Acts as its own listener for chart gestures, chart value selection, both spinners and every
 * option view, so all user input arrives in the methods below.
 */
public class ExerciseProgressFragment extends Fragment
        implements OnChartGestureListener, OnChartValueSelectedListener, AdapterView.OnItemSelectedListener, View.OnClickListener{
    /**
     * Used as the fill alpha for every line data set; MPAndroidChart takes alpha on a 0 to 255
     * scale, so 80 gives a mostly transparent fill.
     */
    public final int chartSize = 80;

    /**
     * Helper returned by WorkoutDatabase.getInstance; every query in this class goes through it,
     * including body weights, best sets and tonnage.
     */
    public WorkoutDatabase dbHelper;

    /**
     * Holds the history query only long enough to test whether any workout exists; onCreateView
     * closes it before returning.
     */
    public Cursor historyCursor;

    /**
     * Both spinners are looked up in the hosting activity's layout, not the fragment's, and their
     * positions are mirrored in the DATE_CHOICE and PROGRAM_CHOICE preferences.
     */
    public Spinner dateSpinner;
    public Spinner programSpinner;

    /**
     * Clickable rows of the collapsible options panel; each row flips its checkbox and preference,
     * and optionsHeader shows or hides optionsPanel.
     */
    public LinearLayout optionsHeader, repsRow, oneRmRow, bodyWeightRow, oneRmToggleRow, drawValsRow, filterRow, optionsPanel;
    public ImageView arrowIcon;

    /**
     * Chart items from the last populateItems run, with the volume chart at position 0 when
     * present; when non-null, onCreateView shows a copy instead of rebuilding.
     */
    public ArrayList cachedItems;
    public CheckBox repsCheckBox, bodyWeightCheckBox, oneRmCheckBox, oneRmToggleCheckBox, drawValsCheckBox;

    public ListView listView;
    public TextView emptyView;
    public ProgressBar progressBar;
    /**
     * Color resource id for value text and highlight colors; onCreateView swaps in another id when
     * the theme_dark preference is set.
     */
    public int lineColor = 2131100553;

    /**
     * Adapter created only on the reuse path of onCreateView, built over rows.
     */
    public MixedTypeArrayAdapter adapter;
    public ArrayList rows;

    /**
     * Color resource ids; of these, only index 3 is read, by buildVolumeChart.
     */
    public final int[] graphColors = new int[]{ 2131099821, 2131099810, 2131099832, 2131099834, 2131099838, 2131099811, 2131099836, 2131099837,
                                         2131099839, 2131099835, 2131099812, 2131099813, 2131099814, 2131099815, 2131099816, 2131099817,
                                         2131099818, 2131099819, 2131099820, 2131099822, 2131099823, 2131099824, 2131099825, 2131099826,

                                         2131099824, 2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099824, 2131099825,
                                         2131099826, 2131099824, 2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099826,
                                         2131099824, 2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099826, 2131099824,

                                         2131099825, 2131099826, 2131099824, 2131099825, 2131099826, 2131099824, 2131099825, 2131099826,
    };

    /**
     * Mirror of the draw_vals preference, read by buildVolumeChart; buildChartData reads the
     * preference itself instead.
     */
    public boolean drawValues = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ProgressFragment", "Progress fragment created");
        View rootView = inflater.inflate(R.layout.progress_fragment, container, false);

        optionsHeader = rootView.findViewById(R.id.options_header);
        arrowIcon = rootView.findViewById(R.id.arrow_icon);
        optionsPanel = rootView.findViewById(R.id.options_panel);
        repsRow = rootView.findViewById(R.id.reps_row);
        repsCheckBox = rootView.findViewById(R.id.reps_checkbox);
        oneRmToggleRow = rootView.findViewById(R.id.bodyweight1rmgraph);
        oneRmCheckBox = rootView.findViewById(R.id.bodyweight1rmgraph_checkbox);
        bodyWeightRow = rootView.findViewById(R.id.bodyweight1rm);
        oneRmRow = rootView.findViewById(R.id.onerepmax_graph_row);
        bodyWeightCheckBox = rootView.findViewById(R.id.bodyweight1rm_checkbox);
        oneRmToggleCheckBox = rootView.findViewById(R.id.onerepmax_graph_checkbox);
        drawValsRow = rootView.findViewById(R.id.draw_vals_row);
        drawValsCheckBox = rootView.findViewById(R.id.draw_vals_checkbox);
        filterRow = rootView.findViewById(R.id.filter_row);

        // Rows and checkboxes are both registered because the two taps differ in onClick: a row
        // tap must flip its box by hand, while a tap on the box arrives after the box has already
        // toggled itself.
        oneRmRow.setOnClickListener(this);
        bodyWeightRow.setOnClickListener(this);
        drawValsRow.setOnClickListener(this);
        filterRow.setOnClickListener(this);
        repsRow.setOnClickListener(this);
        oneRmToggleRow.setOnClickListener(this);
        bodyWeightCheckBox.setOnClickListener(this);
        oneRmToggleCheckBox.setOnClickListener(this);
        drawValsCheckBox.setOnClickListener(this);
        oneRmCheckBox.setOnClickListener(this);
        repsCheckBox.setOnClickListener(this);
        optionsHeader.setOnClickListener(this);
        // Check if showing bodyweight graph is enabled
        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_body_weight_graph", true)){
            bodyWeightCheckBox.setChecked(true);
        }else{
            bodyWeightCheckBox.setChecked(false);
        }

        // Both 1RM boxes mirror the single show_1rm_graph preference, so they start in the same
        // state.
        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_1rm_graph", true)){
            oneRmToggleCheckBox.setChecked(true);
        }else{
            oneRmToggleCheckBox.setChecked(false);
        }

        // Second box for the same show_1rm_graph preference.
        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_1rm_graph", true)){
            oneRmCheckBox.setChecked(true);
        }else{
            oneRmCheckBox.setChecked(false);
        }

        // draw_vals and show_reps_graph default to off, matching the defaults in buildChartData.
        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("draw_vals", false)){
            drawValsCheckBox.setChecked(true);
        }else{
            drawValsCheckBox.setChecked(false);
        }

        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_reps_graph", false)){
            repsCheckBox.setChecked(true);
        }else{
            repsCheckBox.setChecked(false);
        }

        // Check theme
        if(WorkoutView.getPrefBoolean(getContext(), "theme_dark")){
            // Charts built later pick this up through lineColor for their value text and
            // highlights.
            lineColor = 2131100585;
        }

        // Caches draw_vals for buildVolumeChart; onClick refreshes it after each change.
        drawValues = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("draw_vals", false);

        // Kept in a field because populateItems and the chart builders query through it later.
        dbHelper = WorkoutDatabase.getInstance(getContext());

        dateSpinner = getActivity().findViewById(R.id.date_spinner);
        dateSpinner.setOnItemSelectedListener(this);
        // -1 is the default meaning no position was saved; then the spinner's current position is
        // used and nothing is written back. Otherwise the saved position is applied, so a stored 2
        // selects the third date entry.
        int date_choice = WorkoutView.getPrefInt(getContext(), -1, "DATE_CHOICE");
        if(date_choice == -1){
            date_choice = dateSpinner.getSelectedItemPosition();
        }else{
            dateSpinner.setSelection(date_choice);
        }

        programSpinner = getActivity().findViewById(R.id.program_spinner);
        programSpinner.setOnItemSelectedListener(this);

        // Same restore rule as the date spinner, using PROGRAM_CHOICE.
        int program_choice = WorkoutView.getPrefInt(getContext(), -1, "PROGRAM_CHOICE");
        if(program_choice == -1){
            program_choice = programSpinner.getSelectedItemPosition();
        }else{
            programSpinner.setSelection(program_choice);
        }

        WorkoutDatabase database = dbHelper;
        // The history query below reads the history and programs tables, so createTables is called
        // first on the open writable handle.
        database.openWritableDatabase();
        WorkoutDatabase.createTables(database.db);
        // Joins each history row to its program, newest first; only the row count is used here.
        // history.rowid is aliased to _id, the column name Android cursor adapters expect.
        Cursor newCursor = database.db.rawQuery("SELECT history.rowid as _id, history.id as rid, * FROM history LEFT OUTER JOIN programs ON history.program_id = programs.id ORDER BY date DESC", null);

        // Writes every history row to the log before the cursor is positioned.
        Logger2.log("onBindViewHolderHistory", DatabaseUtils.dumpCursorToString(newCursor));
        if(newCursor != null){
            newCursor.moveToFirst();
        }

        historyCursor = newCursor;

        emptyView = rootView.findViewById(R.id.progress_no_items);
        listView = rootView.findViewById(R.id.list_progress01);
        progressBar = rootView.findViewById(R.id.progress_progressBar);
        // With no history rows the list is hidden and reloadChart is not called from here, so no
        // chart build starts.
        if(historyCursor.getCount() < 1){
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            Log.d("Ordell", "I was here");
        }else{
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // MPAndroidChart's Utils needs a context before charts can convert sizes and measure
            // text, so it is set up before any chart is built.
            Utils.init(getContext());

            // Check if there is anything saved
            Log.d("ProgressFragment", "Saved:" + savedInstanceState + " ");

                // A first creation has no cached items and builds the charts through reloadChart;
                // a recreated view with cached items reuses the last build without querying the
                // database.
                if(cachedItems == null){

                    reloadChart(date_choice, program_choice);
                    Log.d("ProgressFragment", "Setting Adapter");
                }else{
                    // ArrayList.clone is shallow: the adapter gets its own list, so a later
                    // populateItems that replaces cachedItems does not change what it shows, but
                    // the chart items themselves are shared.
                    rows = (ArrayList) cachedItems.clone();
                    adapter = new MixedTypeArrayAdapter(getContext(), rows, 1);

                    listView.setAdapter(adapter);
                    Log.d("ProgressFragment", "Using Old Adapter");
                }
        }

        // Closed here in both branches, since only its row count was needed.
        if (historyCursor != null) {
            historyCursor.close();
        }

        return rootView;
    }

    /**
     * Counts whole calendar days between the two dates' local dates, ignoring the time of day:
     * 23:00 on one day and 01:00 the next give 1, while 08:00 and 20:00 on the same day give 0.
     * The result is negative when end is earlier than begin.
     */
    public static int daysBetween(Date begin, Date end) {
        DateTime beginDt = new DateTime(begin);
        DateTime endDt = new DateTime(end);
        return Days.daysBetween(beginDt.toLocalDate(), endDt.toLocalDate()).getDays();
    }


    /**
     * Rebuilds cachedItems from a cursor of exercises and a date range. Chart data and exercise
     * names come back from buildChartData as two lists, and the i-th entries of both become one
     * ProgressChartAdapter with index i. When show_1rm_graph is on, a volume chart from
     * fetchTonnageSince is inserted at position 0 with the next free index, so after three
     * exercise charts it carries index 3 while sitting first. A null or empty cursor leaves
     * cachedItems empty, and an exception keeps whatever was added so far.
     */
    public final void populateItems(Cursor newCursor, Date startDate, Date endDate, Context context) {

        try {
                Log.d("setAdapter", startDate.toString());

                // A fresh list on each call, so items from an earlier build never mix with this
                // one.
                cachedItems = new ArrayList();

                // The volume chart is switched by the show_1rm_graph preference; there is no
                // separate preference for it.
                boolean showVolumeGraph = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_1rm_graph", true);
                if (newCursor != null && newCursor.getCount() > 0) {
                    Log.d("setAdapter", "Inside first if loop. Count is " + newCursor.getCount());
                    newCursor.moveToFirst();

                    Pair data = buildChartData(newCursor, startDate, endDate, context);
                    int index = 0;
                    // Both lists have equal lengths because buildChartData adds a chart and its
                    // name together.
                    for (int i = 0; i < ((ArrayList) data.first).size(); i++) {
                        CombinedData chartData = (CombinedData) (((ArrayList) data.first).get(i));
                        String exerciseName = (String) ((ArrayList) data.second).get(i);
                        ProgressChartAdapter item = new ProgressChartAdapter(chartData, context, index, exerciseName);
                        cachedItems.add(item);
                        index++;
                    }

                    if (showVolumeGraph) {
                        // Tonnage is only fetched when at least one exercise row exists, since
                        // this block sits inside the count check; it is bounded by startDate only.
                        Cursor volumeCursor = dbHelper.fetchTonnageSince(startDate);
                        if (volumeCursor.getCount() > 0) {
                            volumeCursor.moveToFirst();

                            CombinedData chartData = buildVolumeChart(volumeCursor, context);
                            ProgressChartAdapter item = new ProgressChartAdapter(chartData, context, index, "Volume");
                            cachedItems.add(0, item);
                        }

                        // Closed whether or not it had rows, because a new cursor is opened on
                        // every call.
                        volumeCursor.close();
                    }
                }
        }catch (Exception e){
            showErrorEmail(e);
        }

    }

    @Override
    public final void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // The chart gesture callbacks only log; they do not change the charts.
        Log.i("Gesture", "START, x: " + motionEvent.getX() + ", y: " + motionEvent.getY());
    }

    @Override
    public final void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastGesture);
    }

    @Override
    public final void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public final void onNothingSelected() {
    }

    /**
     * Turns tonnage rows into a single line chart with at most one point per calendar day. Each
     * point's x is the row's date in epoch milliseconds and its y is the weightkg or weightlb
     * column chosen by MainActivity.weightUnit; the entry data carries three label strings. The
     * result always holds an empty BarData and a LineData, so the caller gets a chart even when
     * the cursor is empty or an exception stopped the build, in which case the line data has no
     * sets.
     */
    public final CombinedData buildVolumeChart(Cursor set, Context context) {

        int[] allColors = graphColors;
        final ArrayList dataSets = new ArrayList<>();

        try {
            if (set.getCount() > 0) {
                set.moveToFirst();
                // The first and last rows' dates feed the log line below, and startDate also seeds
                // previousDate.
                Date startDate = new Date(set.getLong(set.getColumnIndexOrThrow("date")));
                set.moveToLast();
                Date endDate = new Date(set.getLong(set.getColumnIndexOrThrow("date")));

                DateFormat dateLabelFormat = new SimpleDateFormat("d MMM");
                DateFormat dateFormat = new SimpleDateFormat("EEE MMM d");

                int dayDiff = daysBetween(startDate, endDate);
                DateTime cDate = new DateTime(startDate);
                Log.d("ProgressFragment", "Days = " + dayDiff + " " + dateLabelFormat.format(startDate) + " " + dateLabelFormat.format(endDate));
                for (int i = 0; i < dayDiff + 1; i++) {
                    cDate.plusDays(i).toDate();
                }


                ArrayList sets = new ArrayList<>();

                set.moveToFirst();

                Date currentDate;
                int index = 0;
                // previousDate tracks the last kept point; the index > 0 test keeps the first row
                // even though previousDate starts equal to its date.
                Date previousDate = (Date) startDate.clone();

                while (index < set.getCount()) {

                    currentDate = new Date(set.getLong(set.getColumnIndexOrThrow("date")));

                    double weight = set.getDouble(set.getColumnIndexOrThrow("weightkg"));
                    // Any unit other than lb reads the kilogram column.
                    if (MainActivity.weightUnit.equals("lb")) {
                        weight = set.getDouble(set.getColumnIndexOrThrow("weightlb"));
                    }

                        // For multiple exercises on the same day. only record one exercise per day
                        if (index > 0 && daysBetween(previousDate, currentDate) == 0) {
                            // Only a row that follows a kept row of the same day is dropped: rows
                            // at 09:00 and 18:00 on one day and 07:00 the next give points at
                            // 09:00 and 07:00. Same-day rows that are not next to each other would
                            // each produce a point.
                            set.moveToNext();
                        } else {
                            // The three labels are Volume, the date in EEE MMM d form, and Volume
                            // again.
                            Entry graphPoint = new Entry(currentDate.getTime(), (float) weight, new String[]{"Volume", dateFormat.format(currentDate), "Volume"});
                            sets.add(graphPoint);

                            previousDate = (Date) currentDate.clone();
                            set.moveToNext();
                        }

                    // index counts every row read, kept or skipped, and both branches advance the
                    // cursor, so the loop ends after getCount rows.
                    index++;
                }

                // Fill and circles are off, so the series draws as a thin line; value labels
                // follow the drawValues field.
                LineDataSet volumeLineDataSet = new LineDataSet(sets, "Volume");
                volumeLineDataSet.setDrawFilled(false);
                volumeLineDataSet.setFillAlpha(chartSize);
                volumeLineDataSet.setFillColor(ContextCompat.getColor(context, allColors[3]));
                volumeLineDataSet.setColor(ContextCompat.getColor(context, allColors[3]));
                volumeLineDataSet.setCircleColor(ContextCompat.getColor(context, allColors[3]));
                volumeLineDataSet.setLineWidth(1.0F);
                volumeLineDataSet.setDrawCircles(false);
                volumeLineDataSet.setDrawValues(drawValues);
                volumeLineDataSet.setHighLightColor(ContextCompat.getColor(context, allColors[3]));
                volumeLineDataSet.setValueTextColor(ContextCompat.getColor(context, lineColor));
                dataSets.add(volumeLineDataSet);

            }
        }catch (Exception e){
            showErrorEmail(e);
        }

        BarData barData = new BarData();

        barData.clearValues();
        CombinedData combinedData = new CombinedData();

        // The empty BarData gives the combined chart bar data with no bars before the line data is
        // added.
        combinedData.setData(barData);

        combinedData.setData(new LineData(dataSets));
        return combinedData;
    }

    /**
     * Builds one CombinedData per exercise row in set, plus a body-weight chart first when
     * show_body_weight_graph is on and body weights exist in the range. It returns a Pair whose
     * first is the chart list and second the matching names; an exercise with no best sets since
     * startDate adds neither, so the lists stay aligned. Preferences are read on each call, so the
     * latest option clicks take effect. On an exception the lists built so far are returned.
     */
    public final Pair buildChartData(Cursor set, Date startDate, Date endDate, Context context) {
        // Setup set data
        ArrayList chartDataList = new ArrayList<>();

        ArrayList exerciseNames = new ArrayList<>();

        // This local drawValues, read fresh from preferences, is what every data set in this
        // method uses.
        boolean drawValues = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("draw_vals", false);
        boolean showBodyWeightGraph = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_body_weight_graph", true);
        boolean show1RmGraph = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_1rm_graph", true);
        boolean showRepsGraph = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("show_reps_graph", false);

        try {

            DateFormat dateLabelFormat = new SimpleDateFormat("d MMM");
            DateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy");
            Log.d("Missing", dateFormat.format(startDate) + "," + dateFormat.format(endDate));

            // dayDiff only feeds the log line.
            int dayDiff = daysBetween(startDate, endDate);
            new DateTime(startDate);
            Log.d("Corwin123", "Days = " + dayDiff + " " + dateLabelFormat.format(startDate) + " " + dateLabelFormat.format(endDate));


            final ArrayList allSets = new ArrayList<>();

            // Rewinds the exercise cursor so the loop below starts at the first exercise whatever
            // position the caller left it at.
            if (set.getCount() > 0) {
                set.moveToFirst();
            }

            // Declared outside the body-weight block so each exercise chart can overlay the same
            // body-weight line; it stays null when the option is off or no body weights are found.
            LineDataSet bodyWeightLineDataSet = null;

            ArrayList bodyWeightDataSet = new ArrayList<>();


            // Same value as chartSize, used as the fill alpha for each line below.
            int dataLength = chartSize;
            if (showBodyWeightGraph) {
                // Unlike the exercise and tonnage queries, body weights are bounded by both
                // startDate and endDate.
                final Cursor bw_set = dbHelper.getBodyWeights(startDate, endDate);

                if (bw_set.getCount() > 0) {

                    bw_set.moveToFirst();

                    Date currentDate;
                    ArrayList bwChartEntries = new ArrayList();

                    int index = 0;
                    Date previousDate = (Date) startDate.clone();

                    while (index < bw_set.getCount()) {
                        long dateMills = bw_set.getLong(bw_set.getColumnIndexOrThrow("date"));
                        currentDate = new Date(dateMills);

                        double weight;
                        try {
                            // kg reads weightkg and any other unit reads weightlb.
                            if (MainActivity.weightUnit.equals("kg")) {
                                weight = bw_set.getDouble(bw_set.getColumnIndexOrThrow("weightkg"));
                            } else {
                                weight = bw_set.getDouble(bw_set.getColumnIndexOrThrow("weightlb"));
                            }
                        } catch (Exception e) {
                            // Older tables only have a single weight column
                            Log.e("ProgressFragment", e.getMessage());
                            // When a unit column is missing, the table gets the unit columns and
                            // this row is read from the weight column of the already open cursor;
                            // if that column is missing too, the outer catch ends the build.
                            dbHelper.addWeightUnitColumnsToBodyWeight();
                            weight = bw_set.getDouble(bw_set.getColumnIndexOrThrow("weight"));
                        }

                        // Same one-point-per-day rule as the volume chart: only the first row of a
                        // run of same-day rows is kept.
                        if (index > 0 && daysBetween(previousDate, currentDate) == 0) {
                            bw_set.moveToNext();
                        } else {
                            // The labels are empty, the date in MMM dd,yyyy form, and BW.
                            Entry graphPoint = new Entry(currentDate.getTime(), (float) weight, new String[]{"", dateFormat.format(currentDate), "BW"});
                            bwChartEntries.add(graphPoint);

                            previousDate = (Date) currentDate.clone();
                            bw_set.moveToNext();
                        }
                        index++;
                    }

                    // Values of each series are formatted by a DateAxisFormatter built with its
                    // own argument: 3 here, 4 for reps and 5 for the 1RM line.
                    bodyWeightLineDataSet = new LineDataSet(bwChartEntries, getString(R.string.bodyweight));
                    bodyWeightLineDataSet.setDrawFilled(false);
                    bodyWeightLineDataSet.setFillAlpha(dataLength);
                    bodyWeightLineDataSet.setFillColor(ContextCompat.getColor(context, 2131099834));
                    bodyWeightLineDataSet.setColor(ContextCompat.getColor(context, 2131099834));
                    bodyWeightLineDataSet.setCircleColor(ContextCompat.getColor(context, 2131099834));
                    bodyWeightLineDataSet.setLineWidth(1.0F);
                    bodyWeightLineDataSet.setDrawCircles(false);
                    bodyWeightLineDataSet.setDrawValues(drawValues);
                    bodyWeightLineDataSet.setHighLightColor(ContextCompat.getColor(context, lineColor));
                    bodyWeightLineDataSet.setValueTextColor(ContextCompat.getColor(context, lineColor));
                    bodyWeightLineDataSet.setValueFormatter(new DateAxisFormatter(3));

                    // The body-weight chart gets its own CombinedData holding an empty BarData and
                    // just the body-weight line.
                    CombinedData tempData = new CombinedData();

                    BarData barData = new BarData();

                    barData.clearValues();

                    bodyWeightDataSet.add(bodyWeightLineDataSet);
                    tempData.setData(barData);

                    tempData.setData(new LineData(bodyWeightDataSet));

                    // Both lists are still empty here, so this chart and its name become entry 0
                    // of each.
                    chartDataList.add(0, tempData);
                    exerciseNames.add(0, getResources().getString(R.string.bodyweight));

                }

                bw_set.close();

            }


            // One iteration per exercise row; the cursor advances at the end of each pass whether
            // or not a chart was made.
            for (int j = 0; j < set.getCount(); j++) {
                ArrayList barDataSetList = new ArrayList<>();
                String exercise_name = set.getString(set.getColumnIndexOrThrow("exercise_name"));
                // exercise_id is read with getInt and widened to long for the query.
                long exercise_id = set.getInt(set.getColumnIndexOrThrow("exercise_id"));

                // Best sets are fetched from startDate onward; endDate does not bound them.
                final Cursor exercise_set = dbHelper.fetchBestSetsForExercise(exercise_id, startDate);


                if (exercise_set.getCount() > 0) {
                    ArrayList chartEntries = new ArrayList();
                    ArrayList one_rep_dataset = new ArrayList();
                    ArrayList repSets = new ArrayList<>();

                    Date previousDate = (Date) startDate.clone();

                    Date currentDate;
                    int index = 0;
                    exercise_set.moveToFirst();
                    while (index < exercise_set.getCount()) {

                        long dateMills = exercise_set.getLong(exercise_set.getColumnIndexOrThrow("date"));
                        currentDate = new Date(dateMills);

                        int reps = exercise_set.getInt(exercise_set.getColumnIndexOrThrow("reps"));
                        double weight = 0;
                        double one_rm = 0;
                        if (MainActivity.weightUnit.equals("lb")) {
                            weight = exercise_set.getDouble(exercise_set.getColumnIndexOrThrow("weightlb"));
                            one_rm = exercise_set.getDouble(exercise_set.getColumnIndexOrThrow("bestlb"));
                        } else {
                            weight = exercise_set.getDouble(exercise_set.getColumnIndexOrThrow("weightkg"));
                            one_rm = exercise_set.getDouble(exercise_set.getColumnIndexOrThrow("bestkg"));
                        }

                        // A single-rep set counts as its own one-rep max, so its weight replaces
                        // the stored best value: 1 rep at 120 plots a 1RM of 120 whatever the best
                        // column holds.
                        if (reps == 1) {
                            one_rm = weight;
                        }


                        // For multiple exercises on the same day. only record one exercise per day
                        if (index > 0 && daysBetween(previousDate, currentDate) == 0) {
                            // Same-day rule as above, keeping only the first row of each run of
                            // same-day rows.
                            exercise_set.moveToNext();
                        } else {
                            // labels[0] reads 5x100.0 kg for 5 reps at 100 kilograms; the 1RM
                            // labels are the same except that they end with 1RM instead of the
                            // exercise name.
                            String[] labels = new String[3];
                            labels[0] = exercise_set.getInt(exercise_set.getColumnIndexOrThrow("reps")) + "x" + weight + " " + MainActivity.weightUnit;
                            labels[1] = dateLabelFormat.format(currentDate);
                            labels[2] = exercise_name;

                            String[] oneRmLabels = {exercise_set.getInt(exercise_set.getColumnIndexOrThrow("reps")) + "x" + weight + " " + MainActivity.weightUnit, dateLabelFormat.format(currentDate), "1RM"};

                            // All three entries share one x, the day's timestamp in milliseconds,
                            // so weight, 1RM and reps line up on the time axis.
                            Entry graphPoint = new Entry(currentDate.getTime(), (float) weight, labels);
                            Entry one_rm_graph_point = new Entry(currentDate.getTime(), (float) one_rm, oneRmLabels);
                            BarEntry graphPoint2 = new BarEntry(currentDate.getTime(), reps, labels);
                            chartEntries.add(graphPoint);
                            one_rep_dataset.add(one_rm_graph_point);
                            repSets.add(graphPoint2);

                            previousDate = (Date) currentDate.clone();
                            exercise_set.moveToNext();
                        }
                        index++;
                    }

                    Log.d("LineData", exercise_name + " " + chartEntries.size());

                    // Create a dataset and give it a type
                    LineDataSet lineDataSet = new LineDataSet(chartEntries, context.getString(R.string.weight));
                    CombinedData chartData = new CombinedData();
                    // The reps bars are built on every pass but only attached to the chart when
                    // show_reps_graph is on.
                    BarDataSet barDataSet = new BarDataSet(repSets, context.getString(R.string.reps));
                    barDataSet.setColor(ContextCompat.getColor(context, 2131100565));
                    barDataSet.setValueTextColor(ContextCompat.getColor(context, lineColor));
                    barDataSet.setValueTextSize(10.0F);
                    barDataSet.setBarBorderColor(ContextCompat.getColor(context, 2131100565));
                    barDataSet.setDrawValues(drawValues);
                    barDataSet.setValueFormatter(new DateAxisFormatter(4));
                    barDataSet.setBarBorderWidth(5.0F);
                    // Reps use the right Y axis, keeping their scale apart from the weight lines
                    // on the left.
                    barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

                    lineDataSet.setDrawFilled(false);
                    lineDataSet.setFillAlpha(dataLength);
                    lineDataSet.setFillColor(ContextCompat.getColor(context, 2131099842));
                    lineDataSet.setLineWidth(1.0F);
                    lineDataSet.setColor(ContextCompat.getColor(context, 2131099842));
                    lineDataSet.setCircleColor(ContextCompat.getColor(context, 2131099842));
                    lineDataSet.setDrawValues(drawValues);
                    lineDataSet.setCircleHoleColor(ContextCompat.getColor(context, 2131099842));
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setValueTextColor(ContextCompat.getColor(context, lineColor));
                    allSets.add(lineDataSet);

                    barDataSetList.add(barDataSet);

                    // Default line content: the weight line, plus the shared body-weight line when
                    // it exists and the option is on.
                    LineData lineDataSets = new LineData();
                    lineDataSets.addDataSet(lineDataSet);
                    // Re-reads the preference through context rather than using
                    // showBodyWeightGraph; bodyWeightLineDataSet is only non-null when that
                    // preference was true at the start of this call.
                    if ((bodyWeightLineDataSet != null) && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_body_weight_graph", true)) {
                        lineDataSets.addDataSet(bodyWeightLineDataSet);
                    }

                    // setData with a LineData replaces any line data the CombinedData already
                    // held, which lets the 1RM block below swap in a fuller set.
                    chartData.setData(lineDataSets);

                    // Add BarDataSets
                    BarDataSet[] barDataSetsList;
                    barDataSetsList = new BarDataSet[1];
                    barDataSetsList[0] = barDataSet;

                    BarData barData = new BarData(barDataSetsList); // initialize BarData with DataSet
                    barData.setBarWidth(0.85F);
                    // With reps off, an empty BarData is set instead, so the chart has bar data
                    // with no bars.
                    if (showRepsGraph) {
                        // Add our data to the combineddata list
                        chartData.setData(barData);
                    } else {
                        BarData barDatas = new BarData();
                        barDatas.clearValues();
                        chartData.setData(barDatas);
                    }

                    if (show1RmGraph) {
                        // Draw onermax line
                        LineDataSet one_rep_max_dataset = new LineDataSet(one_rep_dataset, context.getString(R.string.onerepmax));
                        one_rep_max_dataset.setDrawFilled(false);
                        one_rep_max_dataset.setFillAlpha(dataLength);
                        one_rep_max_dataset.setFillColor(ContextCompat.getColor(context, 2131100554));
                        one_rep_max_dataset.setColor(ContextCompat.getColor(context, 2131100554));
                        one_rep_max_dataset.setCircleColor(ContextCompat.getColor(context, 2131100554));
                        one_rep_max_dataset.setLineWidth(1.0F);
                        one_rep_max_dataset.setDrawCircles(false);
                        one_rep_max_dataset.setDrawValues(drawValues);
                        one_rep_max_dataset.setHighLightColor(ContextCompat.getColor(context, lineColor));
                        one_rep_max_dataset.setValueTextColor(ContextCompat.getColor(context, lineColor));
                        one_rep_max_dataset.setValueFormatter(new DateAxisFormatter(5));

                        LineDataSet[] lineDataSets2;
                        lineDataSets2 = new LineDataSet[1];
                        lineDataSets2[0] = one_rep_max_dataset;

                        LineData oneRmDataSets = new LineData(lineDataSets2);
                        if (bodyWeightLineDataSet != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_body_weight_graph", true)) {
                            oneRmDataSets.addDataSet(bodyWeightLineDataSet);
                        }
                        oneRmDataSets.addDataSet(lineDataSet);


                        chartData.setData(oneRmDataSets);
                    }


                    // Chart and name are appended together, keeping the two lists aligned.
                    chartDataList.add(chartData);
                    exerciseNames.add(exercise_name);

                }

                // Closed for every exercise, including those with no rows.
                exercise_set.close();
                set.moveToNext();
            }

        }catch (Exception e){
            showErrorEmail(e);
        }

        // Built outside the try, so partial lists are still returned after an exception.
        return new Pair(chartDataList, exerciseNames);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try{
        int spinnerPostion = programSpinner.getSelectedItemPosition();

        WorkoutView.putPrefInt(adapterView.getContext(), spinnerPostion, "PROGRAM_CHOICE");

        // Save chosen date filter
        spinnerPostion = dateSpinner.getSelectedItemPosition();

        WorkoutView.putPrefInt(adapterView.getContext(), spinnerPostion, "DATE_CHOICE");

        // Uses the spinners' live positions, which were just saved.
        reloadChart(dateSpinner.getSelectedItemPosition(), programSpinner.getSelectedItemPosition());
        }catch (Exception e){
            showErrorEmail(e);
        }
    }

    /**
     * Hands the date and program positions to BackgroundTask, created with this fragment, the
     * context and 4; the chart build itself is left to that task. Exceptions thrown while starting
     * it go to showErrorEmail.
     */
    public final void reloadChart(int date_choice, int selected_program_choice) {
        try{
            Log.d("ProgressFragment", "setAdapter");

            new BackgroundTask(ExerciseProgressFragment.this, getContext(), 4).execute(new Integer[]{date_choice, selected_program_choice});

        }catch (Exception e){
            showErrorEmail(e);
        }
    }



    /**
     * Handles taps on the header, option rows and checkboxes. A row tap flips its checkbox by hand
     * and writes the new preference; a checkbox tap arrives after CompoundButton has already
     * toggled the box, so it only writes the box's new state. Every path except the header then
     * refreshes drawValues and reloads the charts.
     */
    @Override
    public final void onClick(View view) {
        // The header only expands or collapses the panel and swaps the arrow, returning before the
        // reload.
        if (optionsHeader == view) {
            if (optionsPanel.getVisibility() == View.VISIBLE) {
                optionsPanel.setVisibility(View.GONE);
                arrowIcon.setImageDrawable(getContext().getDrawable(R.drawable.arrow_down_bold));
            } else {
                optionsPanel.setVisibility(View.VISIBLE);
                arrowIcon.setImageDrawable(getContext().getDrawable(R.drawable.arrow_up_bold));
            }
            return;
        }else if(bodyWeightRow == view) {
            if (bodyWeightCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_body_weight_graph", false);
                bodyWeightCheckBox.setChecked(false);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_body_weight_graph", true);
                bodyWeightCheckBox.setChecked(true);
            }


        }else if(oneRmRow == view) {
            // oneRmRow flips oneRmToggleCheckBox and oneRmToggleRow flips oneRmCheckBox. Both
            // write show_1rm_graph, and each handler updates both boxes.
            if (oneRmToggleCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", false);
                oneRmToggleCheckBox.setChecked(false);
                oneRmCheckBox.setChecked(false);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", true);
                oneRmToggleCheckBox.setChecked(true);
                oneRmCheckBox.setChecked(true);
            }
        } else if(repsRow == view) {
            if (repsCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_reps_graph", false);
                repsCheckBox.setChecked(false);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_reps_graph", true);
                repsCheckBox.setChecked(true);
            }
        }  else if(drawValsRow == view) {
            if (drawValsCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "draw_vals", false);
                drawValsCheckBox.setChecked(false);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "draw_vals", true);
                drawValsCheckBox.setChecked(true);
            }
        }else if(oneRmToggleRow == view) {
                // Mirror of the oneRmRow branch, starting from oneRmCheckBox; both leave the two
                // boxes and the preference in the same state.
                if (oneRmCheckBox.isChecked()) {
                    WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", false);
                    oneRmCheckBox.setChecked(false);
                    oneRmToggleCheckBox.setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", true);
                    oneRmCheckBox.setChecked(true);
                    oneRmToggleCheckBox.setChecked(true);
                }
        }else if(filterRow == view){
            // The filter dialog gets an empty item list and a FilterListener wrapping this
            // fragment; show only schedules the dialog, so the reload below runs before the user
            // picks anything.
            FragmentManager fm = getActivity().getSupportFragmentManager();

            FilterListener listener = new FilterListener(this);
            ExerciseGraphDialog plDialog = new ExerciseGraphDialog(0);
            plDialog.items = new ArrayList<>();

            plDialog.fragmentHolder = listener;

            plDialog.show(fm, "hi");

        }else if(oneRmCheckBox == view) {
            if (oneRmCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", true);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", false);
            }
            // Keeps the twin 1RM box in step with the one just tapped.
            oneRmToggleCheckBox.setChecked(oneRmCheckBox.isChecked());
        }else if(repsCheckBox == view){
            if (repsCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_reps_graph", true);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_reps_graph", false);
            }
        }else if(drawValsCheckBox == view){
            if (drawValsCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "draw_vals", true);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "draw_vals", false);
            }
        }else if(bodyWeightCheckBox == view){
            if (bodyWeightCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_body_weight_graph", true);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_body_weight_graph", false);
            }
        }else if(oneRmToggleCheckBox == view){
            if (oneRmToggleCheckBox.isChecked()) {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", true);
            } else {
                WorkoutView.putPrefBoolean(getContext(), "show_1rm_graph", false);
            }
            oneRmCheckBox.setChecked(oneRmToggleCheckBox.isChecked());
        }

        // Trigger update
        drawValues = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("draw_vals", false);
        // Reloads with the stored spinner positions, defaulting to 0 when none were saved, rather
        // than reading the spinners.
        reloadChart(WorkoutView.getPrefInt(getContext(), 0, "DATE_CHOICE"), WorkoutView.getPrefInt(getContext(), 0, "PROGRAM_CHOICE"));
    }


    /**
     * Logs the message, shows a toast and offers to send the exception message by email through a
     * chooser. String.valueOf turns a null message into the text null for the log. If no app can
     * handle the intent, the ActivityNotFoundException is logged and a short toast is shown
     * instead.
     */
    public final void showErrorEmail(Exception e) {
        Log.d("ExceptionProgress", String.valueOf(e.getMessage()));
        Toast.makeText(getContext(), "Oops. Something went wrong. Please email the developer the crash log", Toast.LENGTH_LONG).show();
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setData(Uri.parse("mailto:"));
        email.setType("text/plain");

        String[] address={"feedback@mail.example"};
        String[] cc={""};
        email.putExtra(Intent.EXTRA_EMAIL, address);
        email.putExtra(Intent.EXTRA_CC, cc);

        email.putExtra(Intent.EXTRA_SUBJECT, "Training Coach Feedback");
        email.putExtra(Intent.EXTRA_TEXT, e.getMessage());
        // The final MIME type is message/rfc822, replacing the text/plain set earlier.
        email.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(email, "Send mail using..."));
        } catch (ActivityNotFoundException exception) {
            Logger2.logError("Exception", exception.getMessage());
            Toast.makeText(getContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }



}
