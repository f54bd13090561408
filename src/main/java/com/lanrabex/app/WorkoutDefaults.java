package com.lanrabex.app;

import serialization.PersistKey;

/**
 * Workout defaults persisted under the PersistKey names, each with a one-letter alternate key.
 */
public final class WorkoutDefaults {


    @PersistKey(value = "set", alternate = "a")
    int defaultSets;
    @PersistKey(value = "reps", alternate = "b")
    int[] defaultReps;

    @PersistKey(value = "incrementlb", alternate = "d")
    double[] incrementLbs;

    @PersistKey(value = "incrementkg", alternate = "c")
    double[] incrementKgs;

    /**
     * The kg increments are the lb ones divided by 2.205: 5 / 2.205 = 2.2676. Change both arrays
     * together.
     */
    public WorkoutDefaults() {
        defaultSets = 2;
        defaultReps = new int[]{2, 4, 6};
        incrementLbs = new double[]{5, 10, 15};
        WorkoutDatabase instance = WorkoutDatabase.instance;
        // 5, 10 and 15 lb in kg
        incrementKgs = new double[]{2.2675736961451247, 4.535147392290249, 6.802721088435374};
    }
}
