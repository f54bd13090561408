/*
 * Runnable that, when run, calls markExerciseForHidingLater on the given WorkoutViewNew with the
 * position captured at construction.
 */
package com.lanrabex.app;

public final class DeferredRefreshRunnable implements Runnable {
   public final WorkoutViewNew view;
   public final int position;

   public DeferredRefreshRunnable(WorkoutViewNew view, int position) {
      this.view = view;
      this.position = position;
   }

   @Override
   public final void run() {
      this.view.markExerciseForHidingLater(position);
   }
}
