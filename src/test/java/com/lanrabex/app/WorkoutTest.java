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
    prefs.PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("workoutshowview1", true).commit();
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
    if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    else ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** Finishes the workout as the Finish button and its Yes do. */
  private static void finish(WorkoutViewNew a) {
    a.onFinishButtonClicked(null);
    idle();
    confirmLatestDialog();
  }

  private double nextWeight(long exerciseId) {
    try (Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT weightkg FROM next_workout_exercises WHERE exercise_id = ? ORDER BY id DESC", new String[] {"" + exerciseId})) {
      c.moveToFirst();
      return c.getDouble(0);
    }
  }

  /** Job 5: the Home card opens the next workout; every set done; Finish saves it and adds the increment. */
  @Test
  public void doNextWorkoutLogsSetsAndProgresses() {
    long id = chooseProgram(4);
    long squat = queryLong("SELECT exercise_id FROM next_workout_exercises WHERE next_id = ? ORDER BY exercise_number", "" + id);
    WorkoutViewNew a = open(id);
    assertEquals(3, a.repViews.size());
    tapAllSets(a);
    assertEquals("5", a.repViews.get(0).get(0).getText().toString());
    finish(a);
    assertTrue(a.isFinishing());
    assertEquals(1, queryLong("SELECT count(*) FROM history"));
    assertEquals(11, queryLong("SELECT count(*) FROM history_exercises WHERE reps = max_reps AND reps = 5"));
    assertEquals(0, queryLong("SELECT count(*) FROM next_workout WHERE id = ?", "" + id));
    assertEquals(52.5, nextWeight(squat), 0.001);
  }

  /** A set short of its target is a failure: no increment, the failure is counted; on the last allowed one the weight deloads. */
  @Test
  public void failedSetCountsFailureThenDeloads() {
    long id = chooseProgram(4);
    long squat = queryLong("SELECT exercise_id FROM next_workout_exercises WHERE next_id = ? ORDER BY exercise_number", "" + id);
    WorkoutViewNew a = open(id);
    tapAllSets(a);
    a.repViews.get(0).get(4).performClick(); // 5 -> 4 reps on the last squat set
    finish(a);
    assertEquals(50, nextWeight(squat), 0.001);
    assertEquals(1, queryLong("SELECT failures FROM next_workout_exercises WHERE exercise_id = ? ORDER BY id DESC", "" + squat));

    db.getWritableDatabase().execSQL("UPDATE next_workout_exercises SET failures = failuresallowed - 1");
    a = open(queryLong("SELECT id FROM next_workout ORDER BY date ASC"));
    tapAllSets(a);
    for (android.view.View v : a.repViews.get(0)) v.performClick(); // every squat set one short
    finish(a);
    assertEquals(45, nextWeight(squat), 0.001); // 50 less its 10 % deload
  }

  /** Job 6: the Home "blank workout" button opens an empty workout (ID -10); Add exercise puts one in; Finish, Save keeps it. */
  @Test
  public void blankWorkoutAddExerciseAndSave() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewNew.class).putExtra("ID", -10);
    prefs.PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("workoutshowview1", true).commit();
    WorkoutViewNew a = Robolectric.buildActivity(WorkoutViewNew.class, i).setup().get();
    idle();
    assertEquals(a.getString(R.string.custom_workout), a.getTitle().toString());
    assertEquals(0, a.repViews.size());
    a.addExercise(null);
    idle();
    AddExerciseNewDialog d = (AddExerciseNewDialog) a.getSupportFragmentManager().findFragmentByTag("hi");
    d.getView().findViewById(R.id.addExercise).performClick();
    idle();
    assertEquals(1, a.repViews.size());
    tapAllSets(a);
    a.onFinishButtonClicked(null);
    idle();
    android.app.AlertDialog q = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    q.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick(); // Save
    idle();
    assertEquals(1, queryLong("SELECT count(*) FROM history"));
    assertTrue(queryLong("SELECT count(*) FROM history_exercises") > 0);
  }

  @Test
  public void explore() {
    long id = chooseProgram(4);
    System.out.println("NEXT " + id + " ex=" + queryLong("SELECT count(*) FROM next_workout_exercises"));
    try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM next_workout_exercises WHERE next_id = ?", new String[] {"" + id})) {
      System.out.println(android.database.DatabaseUtils.dumpCursorToString(c));
    }
    System.out.println("WP " + db.getNextWorkout(id).exerciseList.size());
    org.robolectric.shadows.ShadowLog.stream = System.out;
    WorkoutViewNew a = open(id);
    System.out.println("TITLE " + a.getTitle() + " reps " + a.repViews.size() + " ex " + a.workout.exercises.size() + " cont " + a.exerciseContainer2.getChildCount());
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
