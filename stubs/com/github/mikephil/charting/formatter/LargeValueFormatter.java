// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls, holding the data it is given and drawing it plainly.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shortens thousands and millions to k and m and appends a fixed text (the unit). */
public class LargeValueFormatter extends ValueFormatter {
    private final String appendix;
    private final DecimalFormat format = new DecimalFormat("###.#");

    public LargeValueFormatter(String appendix) {
        this.appendix = appendix;
    }

    @Override
    public String getFormattedValue(float value) {
        float abs = Math.abs(value);
        String text;
        if (abs >= 1000000f) {
            text = format.format(value / 1000000f) + "m";
        } else if (abs >= 1000f) {
            text = format.format(value / 1000f) + "k";
        } else {
            text = format.format(value);
        }
        return text + " " + appendix;
    }
}
