/*
 * Runnable that makes the builder activity's list adapter redraw its rows. The 0 branch and every
 * other mode do the same, so the mode value changes nothing. Post it to the main thread, because
 * adapter notifications touch views.
 */
package com.lanrabex.app;

public final class CustomRoutineRunnable implements Runnable {
    public final int mode;
    public final CustomRoutineBuilderActivity activity;

    public CustomRoutineRunnable(CustomRoutineBuilderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                activity.listAdapter.notifyDataSetChanged();
                break;
            default:
                activity.listAdapter.notifyDataSetChanged();
                break;
        }
    }
}
