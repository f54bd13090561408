package com.lanrabex.app;

import i2.b_2;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because this is Serializable, renaming or retyping a field can break reading instances
 * serialized earlier.
 */
public final class WarmUp implements Serializable {
    
    @b_2(value = "scheme", alternate = "a")
    int scheme = 1;

    /**
     * Starts as an empty list, not null, for instances built through these initializers.
     */
    @b_2(value = "reps", alternate = "b")
    ArrayList<Integer> reps = new ArrayList<>();

    @b_2(value = "percentages", alternate = "c")
    ArrayList<Double> percentages = new ArrayList<>();

    @b_2(value = "startingWeightKG", alternate = "d")
    double startingWeightKG = 20;

    @b_2(value = "startingWeightLB", alternate = "e")
    double startingWeightLB = 45;

    @b_2(value = "totalNumberOfSets", alternate = "f")
    int totalNumberOfSets = 5;

    @b_2(value = "incrementKG", alternate = "g")
    double incrementKG = 10;

    @b_2(value = "incrementLB", alternate = "h")
    double incrementLB = 20;

    /**
     * Alternate key letters do not follow declaration order; this field uses "l" while the later
     * fields use "i" to "k".
     */
    @b_2(value = "percentageRelativeToOneRepMax", alternate = "l")
    boolean percentageRelativeToOneRepMax = true;

    @b_2(value = "fixedReps", alternate = "i")
    int fixedReps = 0;

    @b_2(value = "reductionInReps", alternate = "j")
    int reductionInReps = 0;

    @b_2(value = "reduceReps", alternate = "k")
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
