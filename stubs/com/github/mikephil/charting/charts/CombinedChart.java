// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls, holding the data it is given and drawing it plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws line data sets as polylines and bar data sets as bars over the axes' ranges (bars of sets
 * on the right axis are scaled to that axis), with the legend underneath; a tap selects the
 * nearest entry and shows the marker there.
 */
public class CombinedChart extends View {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    /**
     * Never drawn here, unlike MPAndroidChart, which draws the description text unless it is
     * disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private CombinedData data;
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean drawGridBackground;
    private boolean highlightPerTap = true;
    private boolean drawValueAboveBar = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawMarkers = true;
    private IMarker marker;
    private Highlight highlight;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private float phaseY = 1f;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }
        });
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(CombinedData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public void setDrawOrder(DrawOrder[] order) {
        this.drawOrder = order;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        this.extraLeft = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        this.extraTop = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        this.extraRight = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottom = Utils.convertDpToPixel(offset);
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * The drag, scale and pinch-zoom flags are only stored: this chart never drags or zooms,
     * unlike MPAndroidChart, where these flags switch those gestures on.
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Grows the y values from 0 to their size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float left() {
        return extraLeft + Utils.convertDpToPixel(40f);
    }

    private float top() {
        return extraTop + Utils.convertDpToPixel(8f);
    }

    private float right() {
        return getWidth() - extraRight - Utils.convertDpToPixel(8f);
    }

    private float bottom() {
        return getHeight() - extraBottom - Utils.convertDpToPixel(legend.isEnabled() ? 40f : 20f);
    }

    private float xMin() {
        return xAxis.getAxisMinimum(data.getXMin());
    }

    private float xMax() {
        return xAxis.getAxisMaximum(data.getXMax());
    }

    private float[] yRange(YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getAxisDependency() != dependency || set.getEntryCount() == 0) continue;
            min = Math.min(min, set instanceof BarDataSet ? 0f : set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        min = axis.getAxisMinimum(min);
        max = axis.getAxisMaximum(max);
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float pixelX(float x) {
        float min = xMin();
        float max = xMax();
        float span = max > min ? max - min : 1f;
        return left() + (x - min) / span * (right() - left());
    }

    private float pixelY(float y, float[] range) {
        float value = range[0] + (y - range[0]) * phaseY;
        return bottom() - (value - range[0]) / (range[1] - range[0]) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When data is null nothing at all is drawn, unlike MPAndroidChart, which draws its
        // no-data text in that case.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        }
        // Only the left axis gets a line and labels; the right axis only scales the sets bound to
        // it and is never drawn. No axis draws grid lines, whatever setDrawGridLines says, unlike
        // MPAndroidChart.
        paint.setColor(axisLeft.getTextColor());
        canvas.drawLine(left(), top(), left(), bottom(), paint);
        drawLabels(canvas);
        // Only the BAR and LINE entries of the order draw anything, so bubble, candle and scatter
        // sets are never shown here.
        for (DrawOrder order : drawOrder) {
            for (DataSet<? extends Entry> set : data.getDataSets()) {
                if (order == DrawOrder.BAR && set instanceof BarDataSet) {
                    drawBars(canvas, (BarDataSet) set);
                } else if (order == DrawOrder.LINE && set instanceof LineDataSet) {
                    drawLine(canvas, (LineDataSet) set);
                }
            }
        }
        drawLegend(canvas);
        if (drawMarkers && marker != null && highlight != null) {
            float[] range = yRange(data.getDataSets().get(highlight.getDataSetIndex()).getAxisDependency());
            marker.draw(canvas, pixelX(highlight.getX()), pixelY(highlight.getY(), range));
        }
    }

    private void drawLabels(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        float[] range = yRange(YAxis.AxisDependency.LEFT);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize());
            paint.setTypeface(axisLeft.getTypeface());
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = range[0] + (range[1] - range[0]) * i / (count - 1);
                float y = bottom() - (bottom() - top()) * i / (count - 1);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), extraLeft, y, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            paint.setTypeface(xAxis.getTypeface());
            // The x axis always gets four evenly spaced labels, ignoring labelCount and
            // granularity, which MPAndroidChart applies to it.
            for (int i = 0; i < 4; i++) {
                float value = xMin() + (xMax() - xMin()) * i / 3f;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), pixelX(value) - Utils.convertDpToPixel(12f),
                        bottom() + xAxis.getTextSize() + 4f, paint);
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) return;
        float[] range = yRange(set.getAxisDependency());
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY(), range);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float x = pixelX(e.getX());
            float y = pixelY(e.getY(), range);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, Utils.convertDpToPixel(3f), paint);
            }
            drawValue(canvas, set, e, x, y);
        }
    }

    private void drawBars(Canvas canvas, BarDataSet set) {
        float[] range = yRange(set.getAxisDependency());
        float halfWidth = Math.max(Utils.convertDpToPixel(2f),
                Math.abs(pixelX(xMin() + data.getBarData().getBarWidth()) - pixelX(xMin())) / 2f);
        for (BarEntry e : set.getValues()) {
            float x = pixelX(e.getX());
            float y = pixelY(e.getY(), range);
            float base = pixelY(Math.max(range[0], 0f), range);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x - halfWidth, Math.min(y, base), x + halfWidth, Math.max(y, base), paint);
            if (set.getBarBorderWidth() > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getBarBorderWidth());
                paint.setColor(set.getBarBorderColor());
                canvas.drawRect(x - halfWidth, Math.min(y, base), x + halfWidth, Math.max(y, base), paint);
            }
            drawValue(canvas, set, e, x, drawValueAboveBar ? y - 4f : y + set.getValueTextSize());
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize());
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - 4f, paint);
    }

    /**
     * Word wrap is ignored: every entry goes on one row that can run past the right edge, where
     * MPAndroidChart would wrap it when word wrap is on.
     */
    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.getTextSize());
        float x = left();
        float y = getHeight() - extraBottom - Utils.convertDpToPixel(8f);
        float size = legend.getTextSize() / 2f;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() == null) continue;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size, y - size, size, paint);
            } else {
                canvas.drawRect(x, y - 2 * size, x + 2 * size, y, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + 3 * size, y, paint);
            x += 3 * size + paint.measureText(set.getLabel()) + 4 * size;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (gestureListener != null) {
                gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTap) {
                selectNearest(event.getX());
            }
            if (gestureListener != null) {
                gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to the tapped x, or clears the highlight when there is none. */
    private void selectNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                float distance = Math.abs(pixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            highlight = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (marker != null) marker.refreshContent(best, highlight);
            if (selectionListener != null) selectionListener.onValueSelected(best, highlight);
        }
        invalidate();
    }
}
