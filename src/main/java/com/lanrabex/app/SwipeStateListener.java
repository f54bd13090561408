/*
 * SwipeCallback notifies a row holder when its drag or swipe starts and ends.
 */
package com.lanrabex.app;

public interface SwipeStateListener {
    void onSwipeStarted();
    void onSwipeStateCleared();
}
