// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls, holding the data it is given and drawing it plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Data sets and the extremes of all their entries, recomputed whenever the sets change. */
public class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> dataSets;
    private float yMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;

    public ChartData() {
        dataSets = new ArrayList<T>();
    }

    public ChartData(List<T> sets) {
        dataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T set : allSets()) {
            if (set.getEntryCount() == 0) continue;
            yMax = Math.max(yMax, set.getYMax());
            yMin = Math.min(yMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }

    /** The sets the extremes are taken over (CombinedData takes those of its parts). */
    protected List<? extends T> allSets() {
        return dataSets;
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }
}
