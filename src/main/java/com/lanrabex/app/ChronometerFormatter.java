/*
 * On each tick, replaces a Chronometer's text with the elapsed time as MM:SS.
 */
package com.lanrabex.app;

import android.os.SystemClock;
import android.widget.Chronometer;

public final class ChronometerFormatter implements Chronometer.OnChronometerTickListener {
    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // Minutes wrap at 60, so hours are dropped: 3725 s elapsed shows as 02:05.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        chronometer.setText(String.format("%02d:%02d", (elapsedSeconds / 60) % 60, elapsedSeconds % 60));
    }
}
