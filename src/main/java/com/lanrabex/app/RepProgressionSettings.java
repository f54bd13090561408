package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

/**
 * Wave progression of one exercise, stored as JSON by WaveProgressionActivity: reps run in
 * numberOfWaves waves between lowerReps and upperReps, and the weight steps by incrementKG or
 * incrementLB.
 */
public final class RepProgressionSettings {
    @SerializedName("lowerReps")
    int lowerReps;
    @SerializedName("upperReps")
    int upperReps;
    @SerializedName("numberOfWaves")
    int numberOfWaves;
    @SerializedName("incrementKG")
    double incrementKG;
    @SerializedName("incrementLB")
    double incrementLB;
}
