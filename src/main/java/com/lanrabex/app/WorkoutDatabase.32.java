package com.lanrabex.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;

/**
 * Builds the warm-up plan for an exercise from its first working weight. Bench press and deadlift
 * use their own tables; every other exercise of the accepted types shares one table. Heavy loads
 * switch from fixed tables to stepped loops.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Must be set before populateChart runs. The exercise-name checks below read localized strings
     * through it, so a null value throws on the first bench or deadlift check.
     */
    public static Context context;

    /**
     * Reads the working weight from index 0 of weightsLbList (and of weightsKgList in the kg
     * loops), so those lists need at least one entry. Warm-ups are appended to warmUpReps and to
     * the lb and kg warm-up lists; nothing here clears them first.
     */
    public final void populateChart(ExerciseConfig exerciseConfig) {
        // Only types 0 and 8 get warm-ups. Any other type returns with the config untouched and
        // skips normalizeWeights.
        if (exerciseConfig.type == 0 || exerciseConfig.type == 8) {
            // Working weights under 65 lb get no warm-up sets at all. This early return also skips
            // normalizeWeights.
            if (exerciseConfig.weightsLbList.get(0) < 65) {
                return;
            }
            // Matches on the localized display name, so the name must equal the string resource
            // for the current locale exactly. Otherwise the lift falls through to the generic
            // table.
            if (exerciseConfig.name.equals(context.getResources().getString(R.string.barbellBenchPress))) {
                // Bench from 155 up to under 220 lb matches none of the ranges below, so its only
                // warm-up is the 135 lb / 60 kg set that follows.
                if (exerciseConfig.weightsLbList.get(0) < 155) {
                    return;
                }
                // Each set is one warmUpReps entry, one call with the lb list and one with the kg
                // list. Round-increment code 1 goes with lb and 0 with kg. Keep the three together
                // when adding or removing a set so the lists stay the same length.
                f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                exerciseConfig.warmUpReps.add(5);

                // From 220 up to under 250 lb, one extra 5-rep set is added. From 250 up to under
                // 290 lb, two are added.
                if (exerciseConfig.weightsLbList.get(0) >= 220 && exerciseConfig.weightsLbList.get(0) < 225) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 225 && exerciseConfig.weightsLbList.get(0) < 240) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 240 && exerciseConfig.weightsLbList.get(0) < 250) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(190, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 250 && exerciseConfig.weightsLbList.get(0) < 270) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(175, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(220, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 270 && exerciseConfig.weightsLbList.get(0) < 275) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 275 && exerciseConfig.weightsLbList.get(0) < 290) {
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(5);
                    f_2.n(230, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 290 && exerciseConfig.weightsLbList.get(0) <= 315) {

                    // A working weight of exactly 315 lb lands here, because this range is checked
                    // before the ">= 315" branch. The loop runs in the user's unit: "kg" selects
                    // the kg path, and any other value selects the lb path.
                    if (getWeightUnit().equals("kg")) {
                        // Steps start from 65 kg, or 135 lb on the other path, which matches the
                        // fixed base set already added. So the first looped set is one step above
                        // that base.
                        double weightIncrementKg = f_2.b(exerciseConfig.weightsKgList.get(0), 65, 3);
                        // Raising the step to at least 5 kg keeps consecutive sets at least 5 kg
                        // apart. On the lb path the minimum is 10 lb.
                        if (weightIncrementKg < 5) weightIncrementKg = 5;
                        double currWeightKg = 65 + weightIncrementKg;
                        // The rounded value is compared, not the raw one. A step that would round
                        // up to the working weight or beyond is never added as a warm-up.
                        while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightKg, 0)
                                < exerciseConfig.weightsKgList.get(0)) {
                            exerciseConfig.warmUpReps.add(5);
                            // Converts the kg step into lb for the lb list. For example, 80 kg ×
                            // 2.205 = 176.4 lb before rounding.
                            f_2.n(currWeightKg * 2.205,
                                    getRoundIncrement(1, exerciseConfig.exerciseId),
                                    exerciseConfig.warmUpWeightsLb);
                            exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightKg,
                                    getRoundIncrement(0, exerciseConfig.exerciseId)));
                            currWeightKg += weightIncrementKg;
                        }
                    } else {
                        double weightIncrementLb = f_2.b(exerciseConfig.weightsLbList.get(0), 135, 3);
                        if (weightIncrementLb < 10) weightIncrementLb = 10;
                        double currWeightLb = 135 + weightIncrementLb;
                        while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightLb, 1)
                                < exerciseConfig.weightsLbList.get(0)) {
                            exerciseConfig.warmUpReps.add(5);
                            f_2.n(currWeightLb,
                                    getRoundIncrement(1, exerciseConfig.exerciseId),
                                    exerciseConfig.warmUpWeightsLb);
                            // Converts the lb step into kg for the kg list. For example, 225 lb /
                            // 2.205 ≈ 102.0 kg before rounding.
                            exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightLb / 2.205,
                                    getRoundIncrement(0, exerciseConfig.exerciseId)));
                            currWeightLb += weightIncrementLb;
                        }
                    }
                } else if (exerciseConfig.weightsLbList.get(0) >= 315) {

                    // Only weights above 315 lb reach this branch, since exactly 315 is taken by
                    // the previous range.
                    if (getWeightUnit().equals("kg")) {
                        double weightIncrementKg = f_2.b(exerciseConfig.weightsKgList.get(0), 65, 4);
                        if (weightIncrementKg < 5) weightIncrementKg = 5;
                        double currWeightKg = 65 + weightIncrementKg;
                        while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightKg, 0)
                                < exerciseConfig.weightsKgList.get(0)) {
                            exerciseConfig.warmUpReps.add(5);
                            f_2.n(currWeightKg * 2.205,
                                    getRoundIncrement(1, exerciseConfig.exerciseId),
                                    exerciseConfig.warmUpWeightsLb);
                            exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightKg,
                                    getRoundIncrement(0, exerciseConfig.exerciseId)));
                            currWeightKg += weightIncrementKg;
                        }
                    } else {
                        double weightIncrementLb = f_2.b(exerciseConfig.weightsLbList.get(0), 135, 4);
                        if (weightIncrementLb < 10) weightIncrementLb = 10;
                        double currWeightLb = 135 + weightIncrementLb;
                        while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightLb, 1)
                                < exerciseConfig.weightsLbList.get(0)) {
                            exerciseConfig.warmUpReps.add(5);
                            f_2.n(currWeightLb,
                                    getRoundIncrement(1, exerciseConfig.exerciseId),
                                    exerciseConfig.warmUpWeightsLb);
                            exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightLb / 2.205,
                                    getRoundIncrement(0, exerciseConfig.exerciseId)));
                            currWeightLb += weightIncrementLb;
                        }
                    }
                }
            } else if (exerciseConfig.name.equals(context.getResources().getString(R.string.deadlift))) {
                // Deadlifts under 115 lb get no warm-ups and skip normalizeWeights.
                if (exerciseConfig.weightsLbList.get(0) < 115) {
                    return;
                } else if (exerciseConfig.weightsLbList.get(0) >= 85 && exerciseConfig.weightsLbList.get(0) < 220) {
                    // Effectively covers 115 up to under 220 lb, because anything lighter has
                    // already returned. It gets a single 5-rep set at 95 lb / 40 kg.
                    f_2.n(40, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    exerciseConfig.warmUpReps.add(5);
                } else {
                    // From 220 lb up, the ranges mirror the bench press. The difference is that
                    // the heavier second set uses 3 reps instead of 5.
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(5);

                    if (exerciseConfig.weightsLbList.get(0) >= 220 && exerciseConfig.weightsLbList.get(0) < 225) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 225 && exerciseConfig.weightsLbList.get(0) < 240) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 240 && exerciseConfig.weightsLbList.get(0) < 250) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(190, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 250 && exerciseConfig.weightsLbList.get(0) < 270) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(175, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                        // 3 reps here, where the bench press uses 5 at the same weight.
                        exerciseConfig.warmUpReps.add(3);
                        f_2.n(220, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 270 && exerciseConfig.weightsLbList.get(0) < 275) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                        exerciseConfig.warmUpReps.add(3);
                        f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 275 && exerciseConfig.weightsLbList.get(0) < 290) {
                        exerciseConfig.warmUpReps.add(5);
                        f_2.n(180, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                        exerciseConfig.warmUpReps.add(3);
                        f_2.n(230, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    } else if (exerciseConfig.weightsLbList.get(0) >= 290 && exerciseConfig.weightsLbList.get(0) <= 315) {

                        // Same stepped loop as the bench press for 290 to 315 lb inclusive. The
                        // third argument is 3 here and 4 in the heavier range below.
                        if (getWeightUnit().equals("kg")) {
                            double weightIncrementKg = f_2.b(exerciseConfig.weightsKgList.get(0), 65, 3);
                            if (weightIncrementKg < 5) weightIncrementKg = 5;
                            double currWeightKg = 65 + weightIncrementKg;
                            while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightKg, 0)
                                    < exerciseConfig.weightsKgList.get(0)) {
                                exerciseConfig.warmUpReps.add(5);
                                f_2.n(currWeightKg * 2.205,
                                        getRoundIncrement(1, exerciseConfig.exerciseId),
                                        exerciseConfig.warmUpWeightsLb);
                                exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightKg,
                                        getRoundIncrement(0, exerciseConfig.exerciseId)));
                                currWeightKg += weightIncrementKg;
                            }
                        } else {
                            double weightIncrementLb = f_2.b(exerciseConfig.weightsLbList.get(0), 135, 3);
                            if (weightIncrementLb < 10) weightIncrementLb = 10;
                            double currWeightLb = 135 + weightIncrementLb;
                            while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightLb, 1)
                                    < exerciseConfig.weightsLbList.get(0)) {
                                exerciseConfig.warmUpReps.add(5);
                                f_2.n(currWeightLb,
                                        getRoundIncrement(1, exerciseConfig.exerciseId),
                                        exerciseConfig.warmUpWeightsLb);
                                exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightLb / 2.205,
                                        getRoundIncrement(0, exerciseConfig.exerciseId)));
                                currWeightLb += weightIncrementLb;
                            }
                        }
                    } else if (exerciseConfig.weightsLbList.get(0) >= 315) {

                        if (getWeightUnit().equals("kg")) {
                            double weightIncrementKg = f_2.b(exerciseConfig.weightsKgList.get(0), 65, 4);
                            if (weightIncrementKg < 5) weightIncrementKg = 5;
                            double currWeightKg = 65 + weightIncrementKg;
                            while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightKg, 0)
                                    < exerciseConfig.weightsKgList.get(0)) {
                                exerciseConfig.warmUpReps.add(5);
                                f_2.n(currWeightKg * 2.205,
                                        getRoundIncrement(1, exerciseConfig.exerciseId),
                                        exerciseConfig.warmUpWeightsLb);
                                exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightKg,
                                        getRoundIncrement(0, exerciseConfig.exerciseId)));
                                currWeightKg += weightIncrementKg;
                            }
                        } else {
                            double weightIncrementLb = f_2.b(exerciseConfig.weightsLbList.get(0), 135, 4);
                            if (weightIncrementLb < 10) weightIncrementLb = 10;
                            double currWeightLb = 135 + weightIncrementLb;
                            while (roundWeightToIncrement(exerciseConfig.exerciseId, currWeightLb, 1)
                                    < exerciseConfig.weightsLbList.get(0)) {
                                exerciseConfig.warmUpReps.add(5);
                                f_2.n(currWeightLb,
                                        getRoundIncrement(1, exerciseConfig.exerciseId),
                                        exerciseConfig.warmUpWeightsLb);
                                exerciseConfig.warmUpWeightsKg.add(roundToIncrement(currWeightLb / 2.205,
                                        getRoundIncrement(0, exerciseConfig.exerciseId)));
                                currWeightLb += weightIncrementLb;
                            }
                        }
                    }
                }
            } else {
                // Every other lift starts with two 5-rep sets at 45 lb / 20 kg. From 65 up to
                // under 90 lb, these two are the only warm-ups, since no range below matches.
                f_2.n(20, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                f_2.n(20, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                f_2.n(45, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                f_2.n(45, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                exerciseConfig.warmUpReps.add(5);
                exerciseConfig.warmUpReps.add(5);

                // Each heavier range repeats the earlier sets and adds higher ones. Rep counts
                // drop from 3 to 2 to 1 as the sets approach the working weight.
                if (exerciseConfig.weightsLbList.get(0) >= 90 && exerciseConfig.weightsLbList.get(0) < 105) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(65, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(30, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 105 && exerciseConfig.weightsLbList.get(0) < 125) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(75, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(35, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 125 && exerciseConfig.weightsLbList.get(0) < 135) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(85, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(40, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 135 && exerciseConfig.weightsLbList.get(0) < 150) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(115, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(50, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 150 && exerciseConfig.weightsLbList.get(0) < 160) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(125, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(55, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 160 && exerciseConfig.weightsLbList.get(0) < 185) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 185 && exerciseConfig.weightsLbList.get(0) < 200) {
                    // This range is tested before the next one. That makes the following branch
                    // effectively cover 200 up to under 220 lb.
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(165, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(75, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 185 && exerciseConfig.weightsLbList.get(0) < 220) {
                    // Reached only for 200 up to under 220 lb, because 185 to under 200 is caught
                    // just above.
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(175, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 220 && exerciseConfig.weightsLbList.get(0) < 225) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 225 && exerciseConfig.weightsLbList.get(0) < 240) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    // From 225 lb a fourth, 2-rep set is appended. The 1-rep sets start at 270 lb.
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(205, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(95, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 240 && exerciseConfig.weightsLbList.get(0) < 250) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(215, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 250 && exerciseConfig.weightsLbList.get(0) < 270) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(45, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(85, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 270 && exerciseConfig.weightsLbList.get(0) < 275) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(40, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(1);
                    f_2.n(245, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(110, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 275 && exerciseConfig.weightsLbList.get(0) < 290) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(40, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(1);
                    f_2.n(255, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(110, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                } else if (exerciseConfig.weightsLbList.get(0) >= 290) {
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(95, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(40, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(135, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(60, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(3);
                    f_2.n(185, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(80, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(2);
                    f_2.n(225, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(100, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpReps.add(1);
                    f_2.n(275, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(120, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    // The loop continues from the last fixed set, 275 lb / 120 kg, so these values
                    // must match the set added just above.
                    double weightLb = 275;
                    double weightKg = 120;
                    // Worked example for a 400 lb working weight. 275 + 40 = 315 is under 400, so
                    // 315 lb / 140 kg is added. 315 + 50 = 365 is under 400, so 365 lb / 160 kg is
                    // added. 365 + 40 = 405 is not under 400, so the loop stops. The strict
                    // comparison means a warm-up never equals the working weight.
                    double incrementLb = 40;
                    // Single-rep sets, alternating 40 lb and 50 lb jumps, while below the working weight
                    while (exerciseConfig.weightsLbList.get(0) > weightLb + incrementLb) {
                        weightLb += incrementLb;
                        // The kg side always steps 20 kg, while the lb side alternates 40 and 50
                        // lb. After two steps that is +90 lb (about 40.8 kg) against +40 kg, so
                        // the two lists do not convert exactly into each other.
                        weightKg += 20;
                        exerciseConfig.warmUpReps.add(1);
                        f_2.n(weightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                        // The kg value is rounded here and appended directly, rather than passed
                        // through the call used for the lb list.
                        exerciseConfig.warmUpWeightsKg.add(roundToIncrement(weightKg,
                                getRoundIncrement(0, exerciseConfig.exerciseId)));
                        // Toggles the lb step between 40 and 50: 90 − 40 = 50, and 90 − 50 = 40.
                        incrementLb = 90 - incrementLb;
                    }
                }
            }
            // Runs only for types 0 and 8 that passed every early return. Configs that returned
            // early keep their lists as they were.
            normalizeWeights(exerciseConfig);
        }
    }

}
