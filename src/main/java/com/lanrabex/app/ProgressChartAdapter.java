/*
 * Binds one progress-chart row. getView reuses or inflates a row that holds a CombinedChart and a
 * label. It then styles the axes, sets the shared CombinedData, pads both axis ranges, attaches a
 * marker view and colours the text after the dark-theme preference. The adapter also listens to
 * the chart's gestures and value selection, but only a selection acts, by turning marker drawing
 * on. The holder bound last is kept in a field so the selection callback can reach its chart.
 */
package com.lanrabex.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import logging.Logger2;

public final class ProgressChartAdapter implements MyType, OnChartGestureListener, OnChartValueSelectedListener {

    public final Context context;
    public final CombinedData data;
    public final int mode;
    public final String label;
    /**
     * Loaded once from the app assets in the constructor and reused for the x-axis and left-axis
     * labels of every bound row.
     */
    public final Typeface typeface;
    /**
     * Cleared and set again on each getView call; onValueSelected acts on whichever chart was
     * bound last.
     */
    public ChartHolder viewHolder;

    public ProgressChartAdapter(CombinedData data, Context context, int mode, String label){
        this.data = data;
        this.context = context;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        this.mode = mode;
        this.label = label;
    }

    @SuppressLint("SetTextI18n")
    public View getView(View convertView, Context context, ViewGroup parent) {
        viewHolder = null;

        // A new row stores its ChartHolder as the view tag, so a recycled convertView skips the
        // findViewById calls. Both modes inflate the same layout.
        if (convertView == null) {
            viewHolder = new ChartHolder();
            View vi;
            if (mode == 0) {
                vi = LayoutInflater.from(context).inflate(R.layout.listview_chart_item, parent, false);
            } else {
                vi = LayoutInflater.from(context).inflate(R.layout.listview_chart_item, parent, false);
            }
            viewHolder.chart = vi.findViewById(R.id.main_chart);
            viewHolder.label = vi.findViewById(R.id.progress_label);
            vi.setTag(viewHolder);
            convertView = vi;
        } else {
            viewHolder = (ChartHolder) convertView.getTag();
        }

        // apply styling
        viewHolder.chart.getDescription().setEnabled(false);
        viewHolder.chart.setDrawGridBackground(false);
        viewHolder.chart.getLegend().setWordWrapEnabled(true);

        viewHolder.chart.setExtraLeftOffset(2);
        viewHolder.chart.setExtraTopOffset(2);
        viewHolder.chart.setExtraRightOffset(30);
        viewHolder.chart.setExtraBottomOffset(2);
        viewHolder.chart.setHighlightPerTapEnabled(true);

        XAxis xAxis = viewHolder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = viewHolder.chart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        leftAxis.setLabelCount(10);

        // A stored unit of 0 or -1 labels values in kg and any other value in lb;
        // LargeValueFormatter appends the unit to each label.
        int uom = WorkoutView.getPrefInt(this.context, 0, "weightunits");
        String units = "kg";
        if (uom != 0 && uom != -1) {
            units = "lb";
        }

        leftAxis.setValueFormatter(new LargeValueFormatter(units));

        Logger2.log("getYMax", data.getYMax()+" ");
        Logger2.log("getYMax", data.getYMin()+" ");

        // leave some room above the highest and below the lowest value
        float yMax = data.getYMax() + 5;
        // Pads the y range by 5 units each way, e.g. data from 60 to 80 gives an axis from 55 to
        // 85.
        leftAxis.setAxisMaximum(yMax);

        float yMin = data.getYMin() - 5;
        leftAxis.setAxisMinimum(yMin);

        YAxis rightAxis = viewHolder.chart.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setEnabled(true);
        rightAxis.setGranularity(1f);

        // Lines are drawn first and bars on top of them.
        viewHolder.chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.BAR
        });

        // The data is set before animateY so that the animation plays over these values.
        viewHolder.chart.setData(data);

        viewHolder.chart.setDrawValueAboveBar(false);

        // animate the Y values in over 700 ms
        viewHolder.chart.animateY(700);

        // add a nice and smooth touch-drag
        viewHolder.chart.setTouchEnabled(true);
        viewHolder.chart.setDragEnabled(true);
        viewHolder.chart.setScaleEnabled(true);
        viewHolder.chart.setPinchZoom(true);

        // A new marker view is built on every bind. Its label, name, value and detail views are
        // looked up by id and stored on it before the chart takes it.
        ChartMarkerView mv = new ChartMarkerView(context);

        mv.context = context;
        mv.labelView = mv.findViewById(R.id.marker_label);

        mv.nameView = mv.findViewById(R.id.card_name);
        mv.valueView = mv.findViewById(R.id.event_value);
        mv.detailView = mv.findViewById(R.id.event_details);

        viewHolder.chart.setMarker(mv); // Set the marker to the chart

        Legend l = viewHolder.chart.getLegend();
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.CIRCLE);

        viewHolder.chart.setOnChartGestureListener(this);
        viewHolder.chart.setOnChartValueSelectedListener(this);
        viewHolder.chart.invalidate();

        // Text is black under the light theme and white under the dark one, applied to the legend
        // and all three axes.
        int chartColor = R.color.black;
        if (WorkoutView.getPrefBoolean(this.context, "theme_dark")) {
            chartColor = R.color.white;
        }
        l.setTextColor(ContextCompat.getColor(this.context, chartColor));
        leftAxis.setTextColor(ContextCompat.getColor(this.context, chartColor));
        rightAxis.setTextColor(ContextCompat.getColor(this.context, chartColor));
        xAxis.setTextColor(ContextCompat.getColor(this.context, chartColor));

        // pad the date range by two days on each side
        float xMax = data.getXMax() + 86400000 * 2;
        // The x values are millisecond timestamps and 86400000 ms is one day, so the axis spans
        // two extra days on each side of the data.
        xAxis.setAxisMaximum(xMax);

        float xMin = data.getXMin() - 86400000 * 2;
        xAxis.setAxisMinimum(xMin);

        // Formats the millisecond x values as dates.
        xAxis.setValueFormatter(new DateAxisFormatter(0));

        viewHolder.chart.setHighlightPerTapEnabled(true);
        viewHolder.label.setText(label + " ");
        return convertView;
    }

    @Override
    public final void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public final void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public final void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        // Markers are turned on only after a value is tapped, and nothing in this class turns them
        // off again.
        viewHolder.chart.setDrawMarkers(true);
    }

    @Override
    public final void onNothingSelected() {
    }
}
