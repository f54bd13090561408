/*
 * Each kind casts target to a different class, so the creator must pair the kind with a matching
 * object or run throws ClassCastException. Kind 1 reposts itself every 100 ms, and the default
 * case posts the timer's tick runnable every 16 ms.
 */
package com.lanrabex.app;

import android.content.Context;
import android.media.AudioManager;

/**
 * Runs one of several deferred actions on the target object, chosen by kind.
 */

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SaveRoutineTask task = (SaveRoutineTask)target;
                task.activity.listAdapter.notifyDataSetChanged();
                break;
            case 1:
                RepeatTouchListener repeatTouchListener = (RepeatTouchListener)target;
                // Reposting before the click call times the next run from now, so a slow onClick
                // does not stretch the interval. The loop continues until this runnable is removed
                // from the handler.
                repeatTouchListener.handler.postDelayed(this, 100);
                repeatTouchListener.clickListener.onClick(repeatTouchListener.pressedView);
                break;
            case 2:
                WorkoutViewNew view = (WorkoutViewNew)target;
                ((AudioManager) view.getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
                break;
            default:
                RestTimerView timerView = (RestTimerView)target;
                long now = System.currentTimeMillis();
                timerView.baseTime = now;
                // Progress is the time since lastTickTime as a fraction of durationMillis; for
                // example, 1500 ms of 3000 gives 0.5. The same expression also stores
                // elapsedMillis.
                timerView.progress = (double) (timerView.elapsedMillis = now - timerView.lastTickTime) / timerView.durationMillis;
                timerView.invalidate();
                // 16 ms is about one frame at 60 Hz.
                timerView.handler.postDelayed(timerView.tickRunnable, 16);
                break;
        }
    }
}
