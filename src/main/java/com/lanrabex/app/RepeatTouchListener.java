/*
 * Touch listener that gives a view press feedback and schedules a ViewRunnable 300 ms after a
 * finger goes down. Lifting the finger fires the wrapped click listener once and cancels the
 * pending runnable, while a cancel event cancels it without a click. Both clear the pressed state
 * held in pressedView.
 */
package com.lanrabex.app;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatTouchListener implements View.OnTouchListener {
    public final int delayMillis = 300;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, so this listener
     * must be built on a thread that has one, such as the main thread.
     */
    public final Handler handler = new Handler();
    public final ViewRunnable longPressRunnable;
    public final View.OnClickListener clickListener;
    public View pressedView;

    public RepeatTouchListener(View.OnClickListener clickListener) {
        super();
        this.longPressRunnable = new ViewRunnable(this, 1);
        this.clickListener = clickListener;
    }

    // 0 = ACTION_DOWN, 1 = ACTION_UP, 3 = ACTION_CANCEL
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        Handler handler = this.handler;
        ViewRunnable runnable = this.longPressRunnable;
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    // Moves and other actions are left unconsumed, and the pending runnable stays
                    // scheduled.
                    return false;
                }
            } else {
                clickListener.onClick(view);
            }
            handler.removeCallbacks(runnable);
            View pressedView = this.pressedView;
            if (pressedView != null) {
                pressedView.setPressed(false);
                this.pressedView = null;
                return true;
            }
            return true;
        }
        // Removing before posting keeps a single runnable pending if a second down arrives before
        // an up.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, (long) this.delayMillis);
        this.pressedView = view;
        view.setPressed(true);
        return true;
    }
}
