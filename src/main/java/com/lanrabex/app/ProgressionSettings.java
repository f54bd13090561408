package com.lanrabex.app;

/**
 * Defaults: reps start at 3, aim for 5 and step by 1. Weight steps by 2.5 kg or 5 lb.
 */
public final class ProgressionSettings {

    @i2.b_2("startingRep")
    int startingRep = 3;

    @i2.b_2("targetRep")
    int targetReps = 5;

    @i2.b_2("incrementRep")
    int incrementRep = 1;

    @i2.b_2("incrementAllSets")
    boolean incrementAllSets = false;

    @i2.b_2("incrementKG")
    double incrementKG = 2.5;

    @i2.b_2("incrementLB")
    double incrementLB = 5.0;

}
