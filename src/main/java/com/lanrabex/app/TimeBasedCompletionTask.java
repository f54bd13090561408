/*
 * Measures, from the rest timer's start time, how many seconds a timed set has run and shows that
 * count in the given text view. It finishes the set once its target in repsList is reached or
 * passed. While the target is not yet reached, isReady decides whether the activity's soundManager
 * is posted again on handler3 after two seconds.
 */
package com.lanrabex.app;

import logging.Logger2;

public final class TimeBasedCompletionTask implements Runnable {
    public final WorkoutViewNew activity;
    public final int index;
    public final int index2;
    public final AutoResizeTextView text;

    public TimeBasedCompletionTask(WorkoutViewNew activity, int index, int index2, boolean bo, AutoResizeTextView text) {

        this.activity = activity;
        this.index = index;
        this.index2 = index2;
        this.text = text;
    }

    @Override
    public final void run() {
        Logger2.log("checkIfCompleteTimeBased", "Inside run");

        WorkoutViewNew activity = this.activity;
        AutoResizeTextView text = this.text;
        String string = "";
        int index = this.index;
        int index2 = this.index2;

        Logger2.log("checkIfCompleteDelayedTimeBased", "Inside: " + index + " " + index2);
        activity.workoutDatabase.saveInSavedWorkout(36, -1, -1, index, index2, String.valueOf(true));

        long vala = 0;
        long now = System.currentTimeMillis();
        long startTime = activity.restTimerView.startTime;
        // Integer division truncates: 12,900 ms since start gives 12.
        vala = (now - startTime) / 1000;

        Logger2.log("checkIfCompleteDelayedTimeBased", "Val before:" + vala);

        string = String.valueOf(vala);

        text.setText(string);

        // Reaching the target clears handler3 for the soundManager token and drops isReady, so the
        // check at the end posts nothing further.
        if (vala == activity.workout.exercises.get(index).repsList.get(index2))
        {
            activity.handler3.removeCallbacksAndMessages(activity.soundManager);
            activity.isReady = false;

            Logger2.log("checkIfCompleteDelayedTimeBased", "Start rest timer");
            activity.completeTimeBasedSet(index, index2);
        }
        else if(vala < activity.workout.exercises.get(index).repsList.get(index2))
        {
            Logger2.log("checkIfCompleteDelayedTimeBased", "Val after:" + vala);
        }
        else
        {
            activity.handler3.removeCallbacksAndMessages(activity.soundManager);
            activity.isReady = false;
            Logger2.log("checkIfCompleteDelayedTimeBased", "Start rest timer");
            Integer number = activity.workout.exercises.get(index).repsList.get(index2);
            // Past the target, the display is capped at it: a target of 30 with 31 seconds elapsed
            // shows 30.
            text.setText(String.valueOf(number));
            activity.completeTimeBasedSet(index, index2);
        }

        // Only the branch still below the target leaves isReady as it was; if it is true,
        // soundManager is posted again after 2000 ms.
        if(activity.isReady)
        {
            Logger2.log("checkIfCompleteTimeBased", "Inside run and has message" + text.getText().toString());
            activity.handler3.postDelayed(activity.soundManager, 2000);
        }
    }
}
