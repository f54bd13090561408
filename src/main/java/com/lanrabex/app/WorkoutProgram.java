/*
 * Holds one workout program as read and written through Gson, with each field mapped to a fixed
 * JSON key.
 */
package com.lanrabex.app;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is stored under the key in its SerializedName annotation, and many keys differ from the
 * Java names. Keep the key strings as they are when renaming a field.
 */
public final class WorkoutProgram {
    @SerializedName("name")
    String workoutName;

    @SerializedName("short_name")
    String shortName;

    @SerializedName("expanded")
    public ArrayList<Boolean> expandedFlags;

    @SerializedName("noofexercises")
    int exerciseCount;

    @SerializedName("exercises_list")
    public ArrayList<ExerciseConfig> exerciseList;

    /**
     * exercises_list and exercises are separate keys with the same element type; filling one does
     * not fill the other.
     */
    @SerializedName("exercises")
    public ArrayList<ExerciseConfig> exercises;

    @SerializedName("dayName")
    String dayName;

    @SerializedName("dayNames")
    public ArrayList<String> dayNames;

    @SerializedName("program_id")
    long programId;

    @SerializedName("workoutid")
    long workoutId;

    @SerializedName("percentage")
    double percentage;

    /**
     * Holds one inner list of exercise settings per day.
     */
    @SerializedName("days_list")
    ArrayList<ArrayList<ExerciseConfig>> daysList;

    /**
     * Gson builds this class through its no-argument constructor, so these initial values hold
     * when a key is absent: 100 here, 5 for category and 3 for numberOfDays.
     */
    @SerializedName("when_to_update_weights")
    int updateWeightsAfter = 100;

    @SerializedName("date")
    long date;

    @SerializedName("realdays")
    int realDayCount;

    @SerializedName("duration")
    long duration;

    @SerializedName("day")
    int currentDay;

    @SerializedName("category")
    int category = 5;

    @SerializedName("explanation")
    String explanation;

    @SerializedName("program_days")
    int programDayCount;

    @SerializedName("noofdays")
    int numberOfDays = 3;

    @SerializedName("days")
    int dayCount;

    @SerializedName("note")
    String note;

    @SerializedName("theme_color")
    int themeColor;

    @SerializedName("routinetype")
    String routineType;

}
