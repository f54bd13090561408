package com.lanrabex.app;

/**
 * One saved weight record of an exercise: the set records a routine's weights are saved from, and
 * the one-rep maxes restored from a backup. Plain data; callers fill the fields they use.
 */
public final class SetRecord {
    public long exerciseId;
    public long date;
    public int reps;
    public int setType;
    public double weight;
    public double weightKg;
    public double weightLb;
    public double oldWeightKg;
    public double oldWeightLb;
    public double oneRepMax;
    public double oneRepMaxKg;
    public double oneRepMaxLb;
    public double incrementKg;
    public double incrementLb;
    public double rpe;
}
