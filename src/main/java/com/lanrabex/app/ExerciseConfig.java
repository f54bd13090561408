/*
 * Holds the saved settings of one exercise, each field mapped to a fixed JSON name through Gson's
 * SerializedName, with per-set values kept both as parallel lists and as arrays. Five constructors
 * set it up in different ways: from field initializers only, from preference defaults, with empty
 * lists, as a copy of another config, or with fixed defaults for a given exercise id. The
 * preference-based and id-based constructors each start the per-set lists with exactly one entry,
 * which gives a single set. As a Comparator it sorts configs by supersetNumber, highest first.
 */
package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Settings for one exercise, each field saved under its SerializedName name. The per-set lists are
 * parallel and indexed by set, so set 0 is element 0 of repsList, rpeList, repTypeList,
 * percentageList and so on. As a Comparator it orders configs by supersetNumber.
 */
public final class ExerciseConfig implements Cloneable, Comparator {
     /**
      * When the no-arg constructor is used, as Gson does when one exists, these lists stay null
      * unless the JSON holds them.
      */
     @SerializedName("max_reps_list")
     ArrayList<Integer> maxRepsList;
     @SerializedName("rpe_list")
     ArrayList<Double> rpeList;
     @SerializedName("rpe_list_warmups")
     ArrayList<Double> rpeListWarmups;
     @SerializedName("reps_list")
     ArrayList<Integer> repsList;
     @SerializedName("incrementlb_list")
     ArrayList<Double> incrementLbList;
     @SerializedName("incrementkg_list")
     ArrayList<Double> incrementKgList;
     @SerializedName("reptype_list")
     ArrayList<Integer> repTypeList;
     @SerializedName("weightskg_list")
     ArrayList<Double> weightsKgList;
     @SerializedName("weightslb_list")
     ArrayList<Double> weightsLbList;
     @SerializedName("percentage_list")
     ArrayList<Double> percentageList;
     /**
      * No constructor here creates the warm-up rep, weight and percentage lists, so they are null
      * until assigned or read from JSON.
      */
     @SerializedName("warm_up_reps")
     ArrayList<Integer> warmUpReps;
     @SerializedName("warm_up_weights_lb")
     ArrayList<Double> warmUpWeightsLb;
     @SerializedName("warm_up_weights_kg")
     ArrayList<Double> warmUpWeightsKg;
     @SerializedName("warm_up_max_reps_list")
     ArrayList<Integer> warmUpMaxRepsList;
     @SerializedName("warm_up_percentages")
     ArrayList<Double> warmUpPercentages;

     @SerializedName("exercise_id")
     public long exerciseId;
     @SerializedName("name")
     public String name;
     /**
      * Of the constructors, only the copy constructor changes this from 30.
      */
     @SerializedName("resttime_warmup")
     private int restTimeWarmup = 30;
     @SerializedName("resttime1")
     int restTime1;
     @SerializedName("resttime2")
     int restTime2;
     @SerializedName("resttime3")
     int restTime3;
     @SerializedName("incrementlb")
     double incrementLb;
     @SerializedName("incrementkg")
     double incrementKg;
     @SerializedName("same_weight")
     boolean sameWeight = true;
     @SerializedName("same_weight_warm_up")
     boolean sameWeightWarmUp = true;
     @SerializedName("currentweightlb")
     double currentWeightLb = 0;
     @SerializedName("currentweightkg")
     double currentWeightKg = 0;
     @SerializedName("barbell_kg")
     double barbellKg = 20;
     @SerializedName("barbell_lb")
     double barbellLb = 45;
     @SerializedName("failures")
     int failures = 0;
     @SerializedName("failuresallowed")
     int failuresAllowed = 10;
     @SerializedName("deload_percentage")
     int deloadPercentage = 10;
     @SerializedName("increment_type")
     int incrementType = 10;
     @SerializedName("type")
     int type;
     @SerializedName("failure")
     int failureCount = 0;
     @SerializedName("exercisetype")
     int exerciseType = 5;
     @SerializedName("warmup_type")
     long warmupType = 0;

     @SerializedName("allsetsareAMRAP")
     boolean allSetsAreAmrap = false;
     @SerializedName("expanded")
     boolean expanded = true;
     @SerializedName("lastsetsisAMRAP")
     boolean lastSetIsAmrap = false;
     @SerializedName("doubleincrement")
     boolean doubleIncrement = false;
     @SerializedName("increment")
     String increment = "";
     @SerializedName("increment_scheme")
     WorkoutDefaults incrementScheme;
     @SerializedName("video")
     String video;
     @SerializedName("explanation")
     String explanation;
     @SerializedName("target")
     int target;
     @SerializedName("target_body")
     int targetBody;
     @SerializedName("dependent_exercise_id")
     public long dependentExerciseId;
     @SerializedName("dependent_exercise_name")
     public String dependentExerciseName;
     @SerializedName("dependentIncrementID")
     public long dependentIncrementId = -1;

     /**
      * -1 is the starting value, and compare puts it after every config numbered 0 or higher.
      */
     @SerializedName("supersetNumber")
     public int supersetNumber = -1;
     /**
      * No constructor here allocates these arrays, so they stay null until assigned or read from
      * JSON.
      */
     @SerializedName("reps")
     public int[] reps;
     @SerializedName("max_reps")
     int[] maxReps;
     @SerializedName("weightslb")
     double[] weightsLb;
     @SerializedName("weightskg")
     double[] weightsKg;
     @SerializedName("reptype")
     int[] repTypes;
     @SerializedName("percentage")
     double[] percentages;

     /**
      * Preference keys read by the Context constructor. Because these fields are static, Gson's
      * default settings skip them, so their SerializedName annotations put nothing in the JSON.
      */
     @SerializedName("INCREMENTLB")
     static final String INCREMENT_LB_KEY = "INCREMENTLB";
     @SerializedName("INCREMENTKG")
     static final String INCREMENT_KG_KEY = "INCREMENTKG";
     @SerializedName("FAILURESALLOWED")
     static final String  FAILURES_ALLOWED_KEY= "FAILURESALLOWED";
     @SerializedName("DELOAD_PERCENTAGE")
     static final String  DELOAD_PERCENTAGE_KEY= "DELOAD_PERCENTAGE";
     @SerializedName("RESTTIME1")
     static final String RESTTIME1_KEY = "RESTTIME1";
     @SerializedName("RESTTIME2")
     static final String  RESTTIME2_KEY= "RESTTIME2";
     @SerializedName("RESTTIME3")
     static final String  RESTTIME3_KEY= "RESTTIME3";
     @SerializedName("INCREMENT_TYPE")
     static final String  INCREMENT_TYPE_KEY= "INCREMENT_TYPE";
     @SerializedName("EXERCISE_TYPE")
     static final String  EXERCISE_TYPE_KEY= "EXERCISE_TYPE";
     @SerializedName("FIRST_SET_REP")
     static final String  FIRST_SET_REP_KEY= "FIRST_SET_REP";
     @SerializedName("FIRST_SET_RPE")
     static final String  FIRST_SET_RPE_KEY= "FIRST_SET_RPE";
     @SerializedName("FIRST_SET_TYPE")
     static final String  FIRST_SET_TYPE_KEY= "FIRST_SET_TYPE";
     @SerializedName("FIRST_SET_PERCENTAGE")
     static final String  FIRST_SET_PERCENTAGE_KEY= "FIRST_SET_PERCENTAGE";

     /**
      * Leaves every field at its initializer, so all lists and arrays are null.
      */
     public ExerciseConfig() {
     }

     // Defaults taken from the user's preferences.
     public ExerciseConfig(Context context) {

         // Most values are looked up in the preference store by the keys above, and the literal is
         // used when a key is missing. For example, restTime2 is 180 if RESTTIME2 was never
         // stored; the float increments are widened to double.
         restTime1 = WorkoutView.getPrefInt(context, 90, RESTTIME1_KEY);
         restTime2 = prefs.PreferenceUtils.getPreferences(context).getInt(RESTTIME2_KEY, 180);
         restTime3 = prefs.PreferenceUtils.getPreferences(context).getInt(RESTTIME3_KEY, 300);
         incrementLb = prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_LB_KEY, 5);
         incrementKg = prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_KG_KEY, 2.5f);
         failuresAllowed = prefs.PreferenceUtils.getPreferences(context).getInt(FAILURES_ALLOWED_KEY, 3);
         exerciseType = prefs.PreferenceUtils.getPreferences(context).getInt(EXERCISE_TYPE_KEY, 5);
         // Each of these per-set lists gets exactly one entry, so the new config is a single set
         // of 5 reps at RPE 8, type 0 and percentage 1.0 unless preferences say otherwise.
         // maxRepsList and rpeListWarmups stay null here.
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

         // The first set's weights start at 20 kg and 45 lb, matching barbellKg and barbellLb. The
         // increment lists repeat the same preference values that fill incrementLb and
         // incrementKg.
         weightsKgList = new ArrayList();
         weightsKgList.add((double) 20);
         weightsLbList = new ArrayList();
         weightsLbList.add((double) 45);
         incrementLbList = new ArrayList();
         incrementLbList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_LB_KEY, 5));
         incrementKgList = new ArrayList();
         incrementKgList.add((double) prefs.PreferenceUtils.getPreferences(context).getFloat(INCREMENT_KG_KEY, 2.5f));
     }
    /**
     * Gives ten collections an empty list with no sets, so callers can add entries without null
     * checks. The warm-up rep, weight and percentage lists stay null.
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

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares every list and array with this
        // config, and adding a set to one's repsList shows in the other. The copy constructor
        // gives separate lists for the eight lists it copies.
        return super.clone();
    }

    // Orders by superset number, highest first.
    @Override
    public final int compare(Object o, Object o1) {
        ExerciseConfig first = (ExerciseConfig) o;
        ExerciseConfig second = (ExerciseConfig) o1;
        int firstSuperset = first.supersetNumber;
        int secondSuperset = second.supersetNumber;
        // For supersets 3 and 1 this returns -1, so 3 sorts first. For -1 against 0 it returns 1,
        // so the default -1 sorts after 0.
        return firstSuperset > secondSuperset ? -1 : firstSuperset == secondSuperset ? 0 : 1;
    }

    /**
     * Throws NullPointerException if any of the eight lists cloned below is null in the source,
     * for example a config built by the no-arg constructor. Fields not copied here, such as
     * maxRepsList, the warm-up lists, the arrays, supersetNumber, the dependent ids and the
     * barbell weights, keep this class's initial values.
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
        // ArrayList.clone copies the list but not its elements. Since the elements are immutable
        // boxed numbers, the new lists can change without touching the source.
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
        deloadPercentage = config.deloadPercentage;

    }

    /**
     * Builds a one-set config from fixed values instead of preferences: 5 reps and 5 max reps, 20
     * kg / 45 lb, increments of 2.5 kg / 5 lb, rest times of 90, 180 and 300, and 3 failures
     * allowed.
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
