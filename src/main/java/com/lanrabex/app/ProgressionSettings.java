/*
 * Progression defaults for Gson. Fields keep the values shown unless the JSON supplies their
 * SerializedName key. Note that targetReps is read from the key "targetRep".
 */
package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

public final class ProgressionSettings {

    @SerializedName("startingRep")
    int startingRep = 3;

    @SerializedName("targetRep")
    int targetReps = 5;

    @SerializedName("incrementRep")
    int incrementRep = 1;

    @SerializedName("incrementAllSets")
    boolean incrementAllSets = false;

    @SerializedName("incrementKG")
    double incrementKG = 2.5;

    @SerializedName("incrementLB")
    double incrementLB = 5.0;

}
