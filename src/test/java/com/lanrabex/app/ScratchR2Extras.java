package com.lanrabex.app;

import android.app.Activity;
import android.content.Intent;

/** Scratch (R2), to be deleted. */
class ScratchR2Extras {
  static void fill(String name, Intent in) {
  }

  static Activity after(String name, Activity a) {
    return a;
  }
}
