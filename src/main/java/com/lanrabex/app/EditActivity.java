package com.lanrabex.app;

/**
 * A routine editor that can host ExerciseTypeDialog: the dialog hands the chosen type back for the
 * exercise at (dayIndex, exerciseIndex).
 */
public interface EditActivity {
    void applyExerciseType(int dayIndex, int exerciseIndex, int type);
}
