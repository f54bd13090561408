/*
 * Formats MPAndroidChart axis values by mode: dates, plain integers, or the library default.
 */
package com.lanrabex.app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DateAxisFormatter extends ValueFormatter {
    public final int type;

    public DateAxisFormatter(int type) {
        this.type = type;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.type) {
            case 0:
                // Mode 0 reads the value as epoch milliseconds, giving text such as "5 Mar" in
                // English.
                Date date = new Date((long) value);
                SimpleDateFormat sdf = new SimpleDateFormat("d MMM", Locale.ENGLISH);
                return sdf.format(date);
            case 4:
                // Mode 4 drops the fraction toward zero and adds a leading space: 12.7 gives "
                // 12".
                return " " + ((int) value);
            default:
                return super.getFormattedValue(value);
        }
    }
}
