package com.lanrabex.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Settings for one exercise, each field saved under its PersistKey name. The per-set lists are
 * parallel and indexed by set, so set 0 is element 0 of repsList, rpeList, repTypeList,
 * percentageList and so on. As a Comparator it orders configs by supersetNumber.
 */
public final class ExerciseConfig implements Cloneable, Comparator {
     @persist.PersistKey("max_reps_list")
     ArrayList<Integer> maxRepsList;
     @persist.PersistKey("rpe_list")
     ArrayList<Double> rpeList;
     @persist.PersistKey("rpe_list_warmups")
     ArrayList<Double> rpeListWarmups;
     @persist.PersistKey("reps_list")
     ArrayList<Integer> repsList;
     @persist.PersistKey("incrementlb_list")
     ArrayList<Double> incrementLbList;
     @persist.PersistKey("incrementkg_list")
     ArrayList<Double> incrementKgList;
     @persist.PersistKey("reptype_list")
     ArrayList<Integer> repTypeList;
     @persist.PersistKey("weightskg_list")
     ArrayList<Double> weightsKgList;
     @persist.PersistKey("weightslb_list")
     ArrayList<Double> weightsLbList;
     @persist.PersistKey("percentage_list")
     ArrayList<Double> percentageList;
     @persist.PersistKey("warm_up_reps")
     ArrayList<Integer> warmUpReps;
     @persist.PersistKey("warm_up_weights_lb")
     ArrayList<Double> warmUpWeightsLb;
     @persist.PersistKey("warm_up_weights_kg")
     ArrayList<Double> warmUpWeightsKg;
     @persist.PersistKey("warm_up_max_reps_list")
     ArrayList<Integer> warmUpMaxRepsList;
     @persist.PersistKey("warm_up_percentages")
     ArrayList<Double> warmUpPercentages;

     @persist.PersistKey("exercise_id")
     public long exerciseId;
     @persist.PersistKey("name")
     public String name;
     /**
      * Defaults to 30 even when the no-argument constructor is used. The copy constructor carries
      * it over.
      */
     @persist.PersistKey("resttime_warmup")
     private int restTimeWarmup = 30;
     @persist.PersistKey("resttime1")
     int restTime1;
     @persist.PersistKey("resttime2")
     int restTime2;
     @persist.PersistKey("resttime3")
     int restTime3;
     @persist.PersistKey("incrementlb")
     double incrementLb;
     @persist.PersistKey("incrementkg")
     double incrementKg;
     @persist.PersistKey("same_weight")
     boolean sameWeight = true;
     @persist.PersistKey("same_weight_warm_up")
     boolean sameWeightWarmUp = true;
     @persist.PersistKey("currentweightlb")
     double currentWeightLb = 0;
     @persist.PersistKey("currentweightkg")
     double currentWeightKg = 0;
     @persist.PersistKey("barbell_kg")
     double barbellKg = 20;
     @persist.PersistKey("barbell_lb")
     double barbellLb = 45;
     @persist.PersistKey("failures")
     int failures = 0;
     @persist.PersistKey("failuresallowed")
     int failuresAllowed = 10;
     @persist.PersistKey("deload_percentage")
     int deloadPercentage = 10;
     @persist.PersistKey("increment_type")
     int incrementType = 10;
     @persist.PersistKey("type")
     int type;
     @persist.PersistKey("failure")
     int failureCount = 0;
     @persist.PersistKey("exercisetype")
     int exerciseType = 5;
     @persist.PersistKey("warmup_type")
     long warmupType = 0;

     @persist.PersistKey("allsetsareAMRAP")
     boolean allSetsAreAmrap = false;
     @persist.PersistKey("expanded")
     boolean expanded = true;
     @persist.PersistKey("lastsetsisAMRAP")
     boolean lastSetIsAmrap = false;
     @persist.PersistKey("doubleincrement")
     boolean doubleIncrement = false;
     @persist.PersistKey("increment")
     String increment = "";
     @persist.PersistKey("increment_scheme")
     WorkoutDefaults incrementScheme;
     @persist.PersistKey("video")
     String video;
     @persist.PersistKey("explanation")
     String explanation;
     @persist.PersistKey("target")
     int target;
     @persist.PersistKey("dependent_exercise_id")
     public long dependentExerciseId;
     @persist.PersistKey("dependent_exercise_name")
     public String dependentExerciseName;
     @persist.PersistKey("dependentIncrementID")
     public long dependentIncrementId = -1;

     /**
      * Stays at -1 until assigned. Because compare() sorts highest first, configs still at -1 sort
      * after any with a superset number of 0 or above.
      */
     @persist.PersistKey("supersetNumber")
     public int supersetNumber = -1;
     @persist.PersistKey("reps")
     public int[] reps;
     @persist.PersistKey("max_reps")
     int[] maxReps;
     @persist.PersistKey("weightslb")
     double[] weightsLb;
     @persist.PersistKey("weightskg")
     double[] weightsKg;
     @persist.PersistKey("reptype")
     int[] repTypes;
     @persist.PersistKey("percentage")
     double[] percentages;

     /**
      * These constants are the preference keys read by the Context constructor, not fields of a
      * saved exercise.
      */
     @persist.PersistKey("INCREMENTLB")
     static final String INCREMENT_LB_KEY = "INCREMENTLB";
     @persist.PersistKey("INCREMENTKG")
     static final String INCREMENT_KG_KEY = "INCREMENTKG";
     @persist.PersistKey("FAILURESALLOWED")
     static final String  FAILURES_ALLOWED_KEY= "FAILURESALLOWED";
     @persist.PersistKey("DELOAD_PERCENTAGE")
     static final String  DELOAD_PERCENTAGE_KEY= "DELOAD_PERCENTAGE";
     @persist.PersistKey("RESTTIME1")
     static final String RESTTIME1_KEY = "RESTTIME1";
     @persist.PersistKey("RESTTIME2")
     static final String  RESTTIME2_KEY= "RESTTIME2";
     @persist.PersistKey("RESTTIME3")
     static final String  RESTTIME3_KEY= "RESTTIME3";
     @persist.PersistKey("INCREMENT_TYPE")
     static final String  INCREMENT_TYPE_KEY= "INCREMENT_TYPE";
     @persist.PersistKey("EXERCISE_TYPE")
     static final String  EXERCISE_TYPE_KEY= "EXERCISE_TYPE";
     @persist.PersistKey("FIRST_SET_REP")
     static final String  FIRST_SET_REP_KEY= "FIRST_SET_REP";
     @persist.PersistKey("FIRST_SET_RPE")
     static final String  FIRST_SET_RPE_KEY= "FIRST_SET_RPE";
     @persist.PersistKey("FIRST_SET_TYPE")
     static final String  FIRST_SET_TYPE_KEY= "FIRST_SET_TYPE";
     @persist.PersistKey("FIRST_SET_PERCENTAGE")
     static final String  FIRST_SET_PERCENTAGE_KEY= "FIRST_SET_PERCENTAGE";

     /**
      * Leaves every list null and every scalar at its field default. Callers must create the lists
      * before use.
      */
     public ExerciseConfig() {
     }

     // Defaults taken from the user's preferences.
     public ExerciseConfig(Context context) {

         // When a preference key is absent, each value falls back to the literal passed alongside
         // it: 90, 180 and 300 for the three rest times.
         restTime1 = WorkoutView.getPrefInt(context, 90, RESTTIME1_KEY);
         restTime2 = prefs.PreferenceUtils.getPreferences(context).getInt(RESTTIME2_KEY, 180);
         restTime3 = prefs.PreferenceUtils.getPreferences(context).getInt(RESTTIME3_KEY, 300);
         // getFloat returns a float that is widened to double. The 5 and 2.5 fallbacks convert
         // exactly.
         incrementLb = prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_LB_KEY, 5);
         incrementKg = prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_KG_KEY, 2.5f);
         failuresAllowed = prefs.PreferenceUtils.getPreferences(context).getInt(FAILURES_ALLOWED_KEY, 3);
         exerciseType = prefs.PreferenceUtils.getPreferences(context).getInt(EXERCISE_TYPE_KEY, 5);
         // Each list starts with a single first-set entry. maxRepsList, rpeListWarmups and the
         // warm-up lists stay null here.
         repsList = new ArrayList();
         repsList.add(prefs.PreferenceUtils.getPreferences(context).getInt(FIRST_SET_REP_KEY, 5));
         rpeList = new ArrayList();
         rpeList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(FIRST_SET_RPE_KEY, 8));
         repTypeList = new ArrayList();
         repTypeList.add(prefs.PreferenceUtils.getPreferences(context).getInt(FIRST_SET_TYPE_KEY, 0));
         percentageList = new ArrayList();
         percentageList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(FIRST_SET_PERCENTAGE_KEY, 1.0f));

         incrementType = prefs.PreferenceUtils.getPreferences(context).getInt(INCREMENT_TYPE_KEY, 10);
         deloadPercentage = prefs.PreferenceUtils.getPreferences(context).getInt(DELOAD_PERCENTAGE_KEY, 10);

         // Starting weights of 20 kg and 45 lb match the barbellKg and barbellLb defaults.
         weightsKgList = new ArrayList();
         weightsKgList.add((double) 20);
         weightsLbList = new ArrayList();
         weightsLbList.add((double) 45);
         incrementLbList = new ArrayList();
         incrementLbList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_LB_KEY, 5));
         incrementKgList = new ArrayList();
         incrementKgList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_KG_KEY, 5));
     }
    /**
     * Creates the per-set lists empty rather than null so that loaded values can be appended. The
     * warm-up lists are not created.
     */
    public ExerciseConfig(int forPersistSerialization) {
        repsList = new ArrayList();
        repTypeList = new ArrayList();
        weightsKgList = new ArrayList();
        weightsLbList = new ArrayList();
        percentageList = new ArrayList();
        maxRepsList = new ArrayList();
        rpeList = new ArrayList();
        rpeListWarmups = new ArrayList();
        incrementLbList = new ArrayList();
        incrementKgList = new ArrayList();
    }

    /**
     * Object.clone is shallow, so the clone shares every list and array with the original. Use the
     * copy constructor when the per-set lists must be independent.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // Orders by superset number, highest first.
    @Override
    public final int compare(Object o, Object o1) {
        ExerciseConfig first = (ExerciseConfig) o;
        ExerciseConfig second = (ExerciseConfig) o1;
        int firstSuperset = first.supersetNumber;
        int secondSuperset = second.supersetNumber;
        // Sorts in descending order. For example, supersets 3 and 1 give -1, so 3 comes first;
        // equal numbers give 0.
        return firstSuperset > secondSuperset ? -1 : firstSuperset == secondSuperset ? 0 : 1;
    }

    /**
     * Copies the scalars and clones the eight per-set lists, so editing the copy's lists leaves
     * the source untouched. A NullPointerException is thrown if any of those lists is null in the
     * source. Arrays, warm-up lists, maxRepsList, barbell weights, sameWeightWarmUp and
     * dependent-exercise fields are not copied, so they keep their field defaults.
     */
    public ExerciseConfig(ExerciseConfig config) {
        exerciseId = config.exerciseId;
        name = config.name;
        restTimeWarmup = config.restTimeWarmup;
        sameWeight = config.sameWeight;
        restTime1 = config.restTime1;
        restTime2 = config.restTime2;
        restTime3 = config.restTime3;
        incrementLb = config.incrementLb;
        incrementKg = config.incrementKg;
        currentWeightLb = config.currentWeightLb;
        currentWeightKg = config.currentWeightKg;
        failures = config.failures;
        failuresAllowed = config.failuresAllowed;
        type = config.type;
        failureCount = config.failureCount;
        exerciseType = config.exerciseType;
        warmupType = config.warmupType;
        repsList = (ArrayList<Integer>) config.repsList.clone();
        repTypeList = (ArrayList<Integer>) config.repTypeList.clone();
        percentageList = (ArrayList<Double>) config.percentageList.clone();
        weightsKgList = (ArrayList<Double>) config.weightsKgList.clone();
        weightsLbList = (ArrayList<Double>) config.weightsLbList.clone();
        rpeList = (ArrayList<Double>) config.rpeList.clone();
        incrementLbList = (ArrayList<Double>) config.incrementLbList.clone();
        incrementKgList = (ArrayList<Double>) config.incrementKgList.clone();
        lastSetIsAmrap = config.lastSetIsAmrap;
        allSetsAreAmrap = config.allSetsAreAmrap;
        doubleIncrement = config.doubleIncrement;
        incrementType = config.incrementType;

    }

    /**
     * Uses fixed defaults and no preferences. Unlike the Context constructor, it also fills
     * maxRepsList, starts rpeList at -1.0 instead of 8, and sets the kg increment to 2.5 in both
     * the scalar and the list.
     */
    public ExerciseConfig(long exerciseId) {
        this.exerciseId = exerciseId;
        restTime1 = 90;
        restTime2 = 180;
        restTime3 = 300;
        incrementLb = 5;
        incrementKg = 2.5;
        failures = 0;
        failuresAllowed = 3;
        type = 0;
        failureCount = 0;
        exerciseType = 5 ;
        warmupType = 0;
        repsList = new ArrayList();
        repsList.add(5);
        rpeList = new ArrayList();
        rpeList.add(-1.0);
        maxRepsList = new ArrayList();
        maxRepsList.add(5);
        repTypeList = new ArrayList();
        repTypeList.add(0);
        percentageList = new ArrayList();
        percentageList.add(1.0);
        weightsKgList = new ArrayList();
        weightsKgList.add(20.0);
        weightsLbList = new ArrayList();
        weightsLbList.add(45.0);
        incrementKgList = new ArrayList();
        incrementKgList.add(2.5);
        incrementLbList = new ArrayList();
        incrementLbList.add(5.0);
    }
}
