package com.lanrabex.app;

import android.os.SystemClock;
import android.text.format.DateFormat;
import android.widget.Chronometer;

/**
 * Shows the time since the chronometer base as minutes and seconds. Hours are not shown.
 */
public final class ChronometerFormatter implements Chronometer.OnChronometerTickListener {
    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        chronometer.setText(DateFormat.format("mm:ss", SystemClock.elapsedRealtime() - chronometer.getBase()));
    }
}
