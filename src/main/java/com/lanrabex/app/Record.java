package com.lanrabex.app;

/**
 * One row of ExerciseRecordsFragment's record list: the best weight lifted for at least reps
 * repetitions, the weight estimated for that rep count from the one-rep max, and the date of the
 * best set (rowId, -1 when there is none), which RecordClickListener opens.
 */
public final class Record {
    public int reps;
    public double weight;
    public double estimate;
    public long rowId;
}
