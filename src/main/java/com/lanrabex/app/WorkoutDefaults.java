package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

/**
 * Workout defaults persisted under the SerializedName names, each with a one-letter alternate key.
 */
public final class WorkoutDefaults {


    @SerializedName(value = "set", alternate = "a")
    int defaultSets;
    @SerializedName(value = "reps", alternate = "b")
    int[] defaultReps;

    @SerializedName(value = "incrementlb", alternate = "d")
    double[] incrementLbs;

    @SerializedName(value = "incrementkg", alternate = "c")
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
