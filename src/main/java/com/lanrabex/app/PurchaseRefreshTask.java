package com.lanrabex.app;

/**
 * In every mode but the default, this sets MainActivity.enabled to true. The default mode does
 * nothing.
 */
public final class PurchaseRefreshTask implements Runnable {
    public final int mode;

    public PurchaseRefreshTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch(mode) {
        case 0:
            boolean active = WorkoutViewNew.isWorkoutActive;
            MainActivity.enabled = true;
            break;
        case 1:
            MainActivity.enabled = true;
            break;
        case 2:
            MainActivity.enabled = true;
            break;

        default:
            break;
        }

    }
}
