/*
 * Plain holder for an exercise's id, name, last-used value and selection flag.
 */
package com.lanrabex.app;

public final class ExerciseSummary {

    public long exerciseId;
    public long lastUsed;
    public String exerciseName;
    public boolean selected;
}
