/*
 * Plain record of one logged exercise's weight, volume and ids.
 */
package com.lanrabex.app;

public final class HistoryEntry {
    public double weight;
    public double volume;
    public long   exerciseId;
    public long   historyExerciseId;
}
