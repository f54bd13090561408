/*
 * Marker popup for chart points. refreshContent fills four text views from the entry's String[]
 * payload, whose element 2 picks one of four layouts, and draw keeps the popup on screen. The unit
 * text comes from the "weightunits" preference, read through the context field on each refresh.
 */
package com.lanrabex.app;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public final class ChartMarkerView extends MarkerView {
    public Context context;
    public TextView valueView;
    public TextView nameView;
    public TextView labelView;
    public TextView detailView;

    public ChartMarkerView(Context context) {
        super(context, R.layout.chart_marker);
    }

    @Override
    public final void draw(Canvas canvas, float posX, float posY) {
        int width = this.getWidth();
        float finalX = posX;
        // A popup that would run past the right edge of the screen is drawn to the left of the
        // point instead. With screenWidth 1080, posX 1000 and width 200, 80 is less than 200, so
        // drawing starts at 800.
        if ((float) MainActivity.screenWidth - posX < (float) width) {
            finalX = posX - (float) width;
        }
        float x = finalX;
        float y = posY;

        // Translating, drawing and translating back leaves the canvas offset as it was before the
        // call.
        canvas.translate(x, y);
        this.draw(canvas);
        canvas.translate(-x, -y);
    }

    public String getWeightUnits() {
        int weightUnit = WorkoutView.getPrefInt(this.context, 0, "weightunits");
        // A stored -1 or 0, including the default 0 when unset, means kilograms; any other value
        // means pounds.
        if (weightUnit == -1 || weightUnit == 0) {
            return "kg";
        } else {
            return "lb";
        }
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        String weightUnits = this.getWeightUnits();
        // Reset to visible first, because the fallback branch sets it to GONE and it would
        // otherwise stay hidden on the next refresh.
        this.valueView.setVisibility(VISIBLE);

        // The "BW" and "Volume" branches put the value in nameView and leave labelView's
        // visibility and detailView as an earlier call set them.
        if (((String[]) entry.getData())[2].equals("BW")) {
            this.labelView.setText(this.getResources().getString(R.string.bodyweight));
            this.nameView.setText(HomeFragment.roundTwoDecimals(entry.getY()) + " " + weightUnits);
            this.valueView.setText(((String[]) entry.getData())[1]);
        } else if (((String[]) entry.getData())[2].equals("Volume")) {
            this.labelView.setText(((String[]) entry.getData())[2]);
            this.nameView.setText(HomeFragment.roundTwoDecimals(entry.getY()) + " " + weightUnits);
            this.valueView.setText(((String[]) entry.getData())[1]);
        } else if (((String[]) entry.getData())[2].equals("1RM")) {
            this.labelView.setVisibility(VISIBLE);
            this.labelView.setText(((String[]) entry.getData())[2]);
            this.nameView.setText(((String[]) entry.getData())[0]);
            this.valueView.setText(HomeFragment.roundTwoDecimals(entry.getY()) + " " + weightUnits);
            this.detailView.setText(((String[]) entry.getData())[1]);
        } else {
            this.labelView.setVisibility(VISIBLE);
            this.labelView.setText(((String[]) entry.getData())[2]);
            this.nameView.setText(((String[]) entry.getData())[0]);
            this.valueView.setVisibility(GONE);
            this.detailView.setText(((String[]) entry.getData())[1]);
        }
        super.refreshContent(entry, highlight);
    }
}
