package com.lanrabex.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of issue 8: a past workout, exercise details, the exercise library, body weight and notes. */
public class HistoryTest extends AppTest {

  /** Logs a past workout the way the app does: one history row and three sets of 5 x 100 kg. */
  private long logWorkout(long date, long exerciseId) {
    long id = db.insertHistory(date, 1, 1, 3, 45, "", null);
    for (int set = 1; set <= 3; set++) {
      db.insertHistoryExercise(id, exerciseId, 100, 5, 5, 0, set, 1, 0, 0);
    }
    return id;
  }

  private WorkoutViewHistory openHistory(long historyId) {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewHistory.class);
    i.putExtra("history_id", historyId);
    return Robolectric.buildActivity(WorkoutViewHistory.class, i).setup().get();
  }

  @Test
  public void job17_editPastWorkoutAndSave() {
    long id = logWorkout(1_700_000_000_000L, 1);
    WorkoutViewHistory screen = openHistory(id);
    screen.repViewLists.get(0).get(0).performClick(); // one rep fewer: 5 -> 4
    screen.saveWorkout(null);
    idle();
    assertEquals(4, queryLong("SELECT reps FROM history_exercises WHERE history_id = ? AND set_number = 1", "" + id));
    assertEquals(3, queryLong("SELECT COUNT(*) FROM history_exercises WHERE history_id = ?", "" + id));
  }
}
