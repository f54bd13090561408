package com.lanrabex.app;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The workout screen's receiver. Code 0 gets the notification's "ActionButtons" broadcast: its
 * Done button marks the set done as a tap on it would. Code 1 gets the rest alarms
 * ("com.lanrabex.app"): the rest is over, so it plays the sound, vibrates and notifies.
 */
public final class WorkoutActionReceiver extends BroadcastReceiver {
    public final WorkoutViewNew host;
    public final int code;

    public WorkoutActionReceiver(WorkoutViewNew host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (code == 0) {
            // setNo is the 0-based index of the set the notification shows; a warm-up set goes
            // to the warm-up tap handler, a work set to the work-set one.
            int exerciseNo = intent.getIntExtra("exerciseNo", -1);
            int setNo = intent.getIntExtra("setNo", -1);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(intent.getIntExtra("notificationId", 666));
            if (exerciseNo >= 0 && setNo >= 0) {
                if (intent.getBooleanExtra("isWarmUp", false)) {
                    host.onRepClicked(exerciseNo, setNo);
                } else {
                    host.handleExerciseEndMode(exerciseNo, setNo);
                }
            }
        } else {
            WorkoutViewNew.requestAudioFocus(host, context);
            if (WorkoutViewNew.isPreferenceEnabled(context, "sound") && host.soundPool != null) {
                host.soundPool.play(host.soundId, 1, 1, 0, 0, 1);
            }
            host.showVibrationNotification(host.getString(R.string.rest_finished));
            // Focus is given back once the sound has played.
            if (host.handler != null) {
                host.handler.postDelayed(new ViewRunnable(host, 2), 3000);
            }
        }
    }
}
