/*
 * Immutable pair of a millisecond time value and a text label.
 */
package com.lanrabex.app;

public final class TimedLabel {
    public final long timeMillis;
    public final String label;

    public TimedLabel(long timeMillis, String label) {
        this.timeMillis = timeMillis;
        this.label = label;
    }
}
