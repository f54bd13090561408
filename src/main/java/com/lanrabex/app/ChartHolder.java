/*
 * Groups a CombinedChart with its TextView label as one holder.
 */
package com.lanrabex.app;

import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;

public final class ChartHolder {
    public CombinedChart chart;
    public TextView label;
}
