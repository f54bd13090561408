package com.lanrabex.app;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ProgressChartAdapter implements b1.c_2, b1.d_2 {

    public final Context context;
    public final W0.i data;
    public final int mode;
    public final String label;
    public final Typeface typeface;
    public ChartHolder viewHolder;

    public ProgressChartAdapter(W0.i data, Context context, int mode, String label){
        this.data = data;
        this.context = context;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        this.mode = mode;
        this.label = label;
    }

    @SuppressLint("SetTextI18n")
    public View getView(View convertView, Context context, ViewGroup parent) {
        viewHolder = null;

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
        viewHolder.chart.getDescription().a = false;
        viewHolder.chart.setDrawGridBackground(false);
        viewHolder.chart.getLegend().u = true;

        viewHolder.chart.setExtraLeftOffset(2);
        viewHolder.chart.setExtraTopOffset(2);
        viewHolder.chart.setExtraRightOffset(30);
        viewHolder.chart.setExtraBottomOffset(2);
        viewHolder.chart.setHighlightPerTapEnabled(true);

        V0.h_2 xAxis = viewHolder.chart.getXAxis();
        xAxis.F = 2;
        xAxis.d = typeface;
        xAxis.s = false;
        xAxis.t = true;

        V0.i leftAxis = viewHolder.chart.getAxisLeft();
        leftAxis.d = typeface;
        leftAxis.o = 10;
        leftAxis.r = false;

        int uom = WorkoutView.getPrefInt(this.context, 0, "weightunits");
        String units = "kg";
        if (uom != 0 && uom != -1) {
            units = "lb";
        }

        leftAxis.g = new X0.b_2(units);

        a.a_2.f("getYMax", data.a+" ");
        a.a_2.f("getYMax", data.b+" ");

        // leave some room above the highest and below the lowest value
        float yMax = data.a + 5;
        leftAxis.A = true;
        leftAxis.B = yMax;
        leftAxis.D = Math.abs(leftAxis.B - leftAxis.C);

        float yMin = data.b - 5;
        leftAxis.z = true;
        leftAxis.C = yMin;
        leftAxis.D = Math.abs(leftAxis.B - leftAxis.C);

        V0.i rightAxis = viewHolder.chart.getAxisRight();
        rightAxis.u = true;
        rightAxis.a = true;
        rightAxis.p = 1f;
        rightAxis.q = true;

        viewHolder.chart.setDrawOrder(new U0.c_2[]{
                U0.c_2.LINE, U0.c_2.BAR
        });

        viewHolder.chart.setData(data);

        viewHolder.chart.setDrawValueAboveBar(false);

        // animate the Y values in over 700 ms
        S0.a_2 chartAnimator = viewHolder.chart.z;
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animatorY.setInterpolator(S0.c_2.a);
        animatorY.setDuration(700);
        animatorY.addUpdateListener(chartAnimator.a);
        animatorY.start();

        // add a nice and smooth touch-drag
        viewHolder.chart.setTouchEnabled(true);
        viewHolder.chart.setDragEnabled(true);
        viewHolder.chart.setScaleEnabled(true);
        viewHolder.chart.setPinchZoom(true);

        ChartMarkerView mv = new ChartMarkerView(context);

        mv.context = context;
        mv.labelView = mv.findViewById(R.id.marker_label);

        mv.nameView = mv.findViewById(R.id.card_name);
        mv.valueView = mv.findViewById(R.id.event_value);
        mv.detailView = mv.findViewById(R.id.event_details);

        viewHolder.chart.setMarker(mv); // Set the marker to the chart

        V0.e_2 l = viewHolder.chart.getLegend();
        l.e = d1.f_2.c(12f);
        l.l = 5;

        viewHolder.chart.setOnChartGestureListener(this);
        viewHolder.chart.setOnChartValueSelectedListener(this);
        viewHolder.chart.invalidate();

        int chartColor = R.color.black;
        if (WorkoutView.getPrefBoolean(this.context, "theme_dark")) {
            chartColor = R.color.white;
        }
        l.f = F.h_2.getColor(this.context, chartColor);
        leftAxis.f = F.h_2.getColor(this.context, chartColor);
        rightAxis.f = F.h_2.getColor(this.context, chartColor);
        xAxis.f = F.h_2.getColor(this.context, chartColor);

        // pad the date range by two days on each side
        float xMax = data.c + 86400000 * 2;
        xAxis.A = true;
        xAxis.B = xMax;
        xAxis.D = Math.abs(xAxis.B - xAxis.C);

        float xMin = data.d - 86400000 * 2;
        xAxis.z = true;
        xAxis.C = xMin;
        xAxis.D = Math.abs(xAxis.B - xAxis.C);

        xAxis.g = new DateAxisFormatter(0);

        viewHolder.chart.setHighlightPerTapEnabled(true);
        viewHolder.label.setText(label + " ");
        return convertView;
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(MotionEvent me) {
    }

    @Override
    public final void g() {
        viewHolder.chart.setDrawMarkers(true);
    }
}
