// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls, holding the data it is given and drawing it plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }

    public LineData(List<LineDataSet> sets) {
        super(sets);
    }

    public LineData(LineDataSet... sets) {
        super(new ArrayList<LineDataSet>(Arrays.asList(sets)));
    }
}
