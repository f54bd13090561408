/*
 * Holds one warm-up setup as mutable fields that Gson reads and writes by key, and that Java
 * serialization can also carry. Defaults come from the field initializers: the class has only the
 * implicit no-argument constructor, so keys absent from the JSON keep these values. toString
 * renders every field.
 */
package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public final class WarmUp implements Serializable {
    
    /**
     * Gson writes the full name and, when reading, accepts either it or the one-letter alternate,
     * as on each field below.
     */
    @SerializedName(value = "scheme", alternate = "a")
    int scheme = 1;

    @SerializedName(value = "reps", alternate = "b")
    ArrayList<Integer> reps = new ArrayList<>();

    @SerializedName(value = "percentages", alternate = "c")
    ArrayList<Double> percentages = new ArrayList<>();

    /**
     * Kilogram and pound values are kept as separate pairs with their own defaults, 20 and 45 to
     * start, 10 and 20 per step.
     */
    @SerializedName(value = "startingWeightKG", alternate = "d")
    double startingWeightKG = 20;

    @SerializedName(value = "startingWeightLB", alternate = "e")
    double startingWeightLB = 45;

    @SerializedName(value = "totalNumberOfSets", alternate = "f")
    int totalNumberOfSets = 5;

    @SerializedName(value = "incrementKG", alternate = "g")
    double incrementKG = 10;

    @SerializedName(value = "incrementLB", alternate = "h")
    double incrementLB = 20;

    /**
     * This alternate is "l", out of letter order, so letter-keyed data must use "l" here and "i"
     * for fixedReps.
     */
    @SerializedName(value = "percentageRelativeToOneRepMax", alternate = "l")
    boolean percentageRelativeToOneRepMax = true;

    @SerializedName(value = "fixedReps", alternate = "i")
    int fixedReps = 0;

    @SerializedName(value = "reductionInReps", alternate = "j")
    int reductionInReps = 0;

    @SerializedName(value = "reduceReps", alternate = "k")
    boolean reduceReps = false;

    @Override
    public final String toString() {
        return "WarmUp{" +
                "scheme=" + scheme +
                ", reps=" + reps +
                ", percentages=" + percentages +
                ", startingWeightKG=" + startingWeightKG +
                ", startingWeightLB=" + startingWeightLB +
                ", totalNumberOfSets=" + totalNumberOfSets +
                ", incrementKG=" + incrementKG +
                ", incrementLB=" + incrementLB +
                ", percentageRelativeToOneRepMax=" + percentageRelativeToOneRepMax +
                ", fixedReps=" + fixedReps +
                ", reductionInReps=" + reductionInReps +
                ", reduceReps=" + reduceReps +
                '}';
    }
}
