package com.lanrabex.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WorkoutTest extends AppTest {
  /** Chooses a program as SelectRoutineDialog's Start does: each of its exercises at 50. */
  private long chooseProgram(long programId) {
    HashMap<Long, Double> weights = new HashMap<>();
    try (Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT DISTINCT exercise_id FROM program_exercises WHERE program_id = ?", new String[] {"" + programId})) {
      while (c.moveToNext()) weights.put(c.getLong(0), 50.0);
    }
    db.rebuildNextWorkout1RM(programId, weights);
    return queryLong("SELECT id FROM next_workout ORDER BY date ASC");
  }

  private WorkoutViewNew open(long id) {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewNew.class).putExtra("ID", id);
    WorkoutViewNew a = Robolectric.buildActivity(WorkoutViewNew.class, i).setup().get();
    idle();
    return a;
  }

  /** Taps every work set once (each done with its target reps). */
  private static void tapAllSets(WorkoutViewNew a) {
    for (Object sets : a.repViews) for (Object v : (java.util.ArrayList<?>) sets) ((android.view.View) v).performClick();
    idle();
  }

  private static void confirmLatestDialog() {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  @Test
  public void explore() {
    long id = chooseProgram(4);
    System.out.println("NEXT " + id + " ex=" + queryLong("SELECT count(*) FROM next_workout_exercises"));
    try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM next_workout_exercises WHERE next_id = ?", new String[] {"" + id})) {
      System.out.println(android.database.DatabaseUtils.dumpCursorToString(c));
    }
    WorkoutViewNew a = open(id);
    System.out.println("TITLE " + a.getTitle() + " reps " + a.repViews.size());
    tapAllSets(a);
    a.onFinishButtonClicked(null);
    idle();
    confirmLatestDialog();
    System.out.println("HIST " + queryLong("SELECT count(*) FROM history") + " " + queryLong("SELECT count(*) FROM history_exercises"));
    try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM next_workout_exercises", null)) {
      System.out.println(android.database.DatabaseUtils.dumpCursorToString(c));
    }
  }
}
