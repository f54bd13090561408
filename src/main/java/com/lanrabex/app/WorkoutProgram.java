package com.lanrabex.app;

import java.util.ArrayList;

import serialization.PersistKey;

/**
 * Each field is stored under the key in its PersistKey annotation, and many keys differ from the
 * Java names. Keep the key strings as they are when renaming a field.
 */
public final class WorkoutProgram {
    @PersistKey("name")
    String workoutName;

    @PersistKey("short_name")
    String shortName;

    @PersistKey("expanded")
    public ArrayList<Boolean> expandedFlags;

    @PersistKey("noofexercises")
    int exerciseCount;

    @PersistKey("exercises_list")
    public ArrayList<Exercise> exerciseList;

    @PersistKey("exercises")
    public Exercise[] exercises;

    @PersistKey("dayName")
    String dayName;

    @PersistKey("dayNames")
    public ArrayList<String> dayNames;

    @PersistKey("program_id")
    long programId;

    @PersistKey("workoutid")
    long workoutId;

    @PersistKey("percentage")
    double percentage;

    @PersistKey("days_list")
    ArrayList<ArrayList<Exercise>> daysList;

    /**
     * A new instance starts with the values set here: 100 for this field, 5 for category and 3 for
     * numberOfDays. Every other field starts at zero or null.
     */
    @PersistKey("when_to_update_weights")
    int updateWeightsAfter = 100;

    @PersistKey("date")
    long date;

    @PersistKey("realdays")
    int realDayCount;

    @PersistKey("duration")
    long duration;

    @PersistKey("day")
    int currentDay;

    @PersistKey("category")
    int category = 5;

    @PersistKey("explanation")
    String explanation;

    @PersistKey("program_days")
    int programDayCount;

    @PersistKey("noofdays")
    int numberOfDays = 3;

    @PersistKey("days")
    int dayCount;

    @PersistKey("note")
    String note;

    @PersistKey("theme_color")
    int themeColor;

    @PersistKey("routinetype")
    String routineType;

}
