/*
 * Plain holder for one set's row id, reps (default 0), weight and rate.
 */
package com.lanrabex.app;

public final class SetValues {
    public long rowId;
    public int reps = 0;
    public double weight;
    public double rate;
}
