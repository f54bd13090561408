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
    d.exerciseSpinner.setSelection(((android.widget.ArrayAdapter<Object>) d.exerciseSpinner.getAdapter()).getPosition("Bench Press"));
    d.weightEdit.setText("40");
    ((android.widget.EditText) d.setsLayoutLinearLayout.getChildAt(0).findViewById(R.id.repsEditSet)).setText("8");
    d.getView().findViewById(R.id.addExercise).performClick();
    idle();
    assertEquals(1, a.repViews.size());
    tapAllSets(a);
    assertEquals("8", a.repViews.get(0).get(0).getText().toString()); // the reps given, as for scheduled exercises
    a.onFinishButtonClicked(null);
    idle();
    android.app.AlertDialog q = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    q.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick(); // Save
    idle();
    assertEquals(1, queryLong("SELECT count(*) FROM history"));
    assertEquals(8, queryLong("SELECT reps FROM history_exercises WHERE weightkg = 40"));
  }

  /** Job 8: a done set starts the rest: alarms are set and a notification offers the next set; its Done marks that set. */
  @Test
  public void restTimerAlarmNotificationAndDone() throws Exception {
    WorkoutViewNew a = open(chooseProgram(4));
    a.repViews.get(0).get(0).performClick();
    idle();
    android.app.AlarmManager am = (android.app.AlarmManager) a.getSystemService(android.content.Context.ALARM_SERVICE);
    assertFalse(org.robolectric.Shadows.shadowOf(am).getScheduledAlarms().isEmpty());
    android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    android.app.Notification n = org.robolectric.Shadows.shadowOf(nm).getNotification(666);
    assertEquals("Done", n.actions[0].title.toString());
    n.actions[0].actionIntent.send();
    idle();
    assertEquals(2131231334, a.repViews.get(0).get(1).getTag());
    assertEquals("5", a.repViews.get(0).get(1).getText().toString());
  }

  private static void menu(WorkoutViewNew a, int id) {
    org.robolectric.Shadows.shadowOf(a).clickMenuItem(id);
    idle();
  }

  /** Job 9: the menu's skip moves today's workout behind the others and shows the next one. */
  @Test
  public void skipTodaysWorkout() {
    long id = chooseProgram(4);
    WorkoutViewNew a = open(id);
    menu(a, R.id.action_saveworkoutnow);
    confirmLatestDialog();
    assertNotEquals(id, queryLong("SELECT id FROM next_workout ORDER BY date ASC"));
    assertEquals(queryLong("SELECT id FROM next_workout ORDER BY date ASC"), a.workout.workoutId);
  }

  /** Job 9: the menu's remove drops the session in progress and closes the screen; nothing is logged. */
  @Test
  public void abandonTodaysWorkout() {
    WorkoutViewNew a = open(chooseProgram(4));
    a.repViews.get(0).get(0).performClick();
    assertTrue(queryLong("SELECT count(*) FROM savedworkout") > 0);
    menu(a, R.id.action_remove);
    confirmLatestDialog();
    assertTrue(a.isFinishing());
    assertEquals(0, queryLong("SELECT count(*) FROM savedworkout"));
    assertEquals(0, queryLong("SELECT count(*) FROM history"));
  }

  /** Job 10: after 30+ days without a workout the screen offers to deload; Yes halves the planned weights. */
  @Test
  public void deloadAfterLongBreak() {
    long id = chooseProgram(4);
    android.content.ContentValues v = new android.content.ContentValues();
    v.put("date", System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
    db.getWritableDatabase().insert("history", null, v);
    WorkoutViewNew a = open(id);
    confirmLatestDialog();
    assertEquals(25, queryLong("SELECT weightkg FROM next_workout_exercises WHERE next_id = ? ORDER BY exercise_number", "" + id));
  }

  /** Job 11: a workout opened for another date (the calendar's extra "date") is logged on that date. */
  @Test
  public void backDatedWorkout() {
    long id = chooseProgram(4);
    long date = System.currentTimeMillis() - 3L * 24 * 3600 * 1000;
    prefs.PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("workoutshowview1", true).commit();
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewNew.class).putExtra("ID", id).putExtra("date", date);
    WorkoutViewNew a = Robolectric.buildActivity(WorkoutViewNew.class, i).setup().get();
    idle();
    tapAllSets(a);
    finish(a);
    long saved = queryLong("SELECT date FROM history");
    assertEquals(date / 86400000L, saved / 86400000L, 1);
    assertTrue(saved < System.currentTimeMillis() - 24L * 3600 * 1000);
  }

  /** Job 12: the note from NoteActivity is kept with the session and saved with the workout; rename changes the day's name. */
  @Test
  public void noteAndRenameDay() {
    long id = chooseProgram(4);
    WorkoutViewNew a = open(id);
    menu(a, R.id.action_note);
    Intent note = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
    org.robolectric.Shadows.shadowOf(a).receiveResult(note, android.app.Activity.RESULT_OK, new Intent().putExtra("note", "felt strong"));
    menu(a, 2131362104);
    android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.EditText) d.findViewById(R.id.day_box)).setText("Leg day");
    d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("Leg day", a.getTitle().toString());
    assertEquals(1, queryLong("SELECT count(*) FROM next_workout WHERE id = ? AND day_name = 'Leg day'", "" + id));
    tapAllSets(a);
    finish(a);
    assertEquals(1, queryLong("SELECT count(*) FROM history WHERE note = 'felt strong' AND day_name = 'Leg day'"));
  }

  /** Job 7: a long press on a work set opens the reps entry; the reps given are logged for that set. */
  @Test
  public void editRepsOfRunningWorkout() {
    WorkoutViewNew a = open(chooseProgram(4));
    a.repViews.get(0).get(2).performLongClick();
    idle();
    WorkoutSetFragment f = (WorkoutSetFragment) a.getSupportFragmentManager().findFragmentByTag("hello");
    f.repsInput.setText("3");
    f.getView().findViewById(R.id.workout_set_ok).performClick();
    idle();
    assertEquals("3", a.repViews.get(0).get(2).getText().toString());
    assertEquals(2131231334, a.repViews.get(0).get(2).getTag());
    tapAllSets(a);
    a.repViews.get(0).get(2).performLongClick();
    idle();
    f = (WorkoutSetFragment) a.getSupportFragmentManager().findFragmentByTag("hello");
    f.repsInput.setText("3");
    f.getView().findViewById(R.id.workout_set_ok).performClick();
    idle();
    finish(a);
    assertEquals(3, queryLong("SELECT reps FROM history_exercises WHERE exercise_number = 1 AND set_number = 3"));
  }

  /** Job 13: the menu's screenshot shares the workout as an image through the chooser. */
  @Test
  public void shareWorkoutScreenshot() {
    WorkoutViewNew a = open(chooseProgram(4));
    org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    menu(a, R.id.action_screenshot);
    Intent chooser = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/*", send.getType());
    assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
  }

  /** Job 15: the first workout opened shows the tutorial over the screen, once. */
  @Test
  public void tutorialOnFirstUse() {
    long id = chooseProgram(4);
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewNew.class).putExtra("ID", id);
    WorkoutViewNew a = Robolectric.buildActivity(WorkoutViewNew.class, i).setup().get();
    idle();
    android.view.ViewGroup content = a.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof com.github.amlcurran.showcaseview.ShowcaseView);
    assertTrue(prefs.PreferenceUtils.getPreferences(a).getBoolean("workoutshowview1", false));
  }


  /** Job 14: the body weight entered during a workout shows on the screen and is kept with the workout. */
  @Test
  public void bodyWeightDuringWorkout() {
    WorkoutViewNew a = open(chooseProgram(4));
    a.bodyWeightLayout.performClick(); // the "Bodyweight / Add bodyweight" row
    idle();
    WeightPickerDialog2 picker = (WeightPickerDialog2) a.getSupportFragmentManager().findFragmentByTag("hello");
    ((android.widget.EditText) picker.getView().findViewById(R.id.weight_picker_input)).setText("81.5");
    picker.getView().findViewById(R.id.cancelButton).performClick(); // labelled OK: it saves
    idle();
    assertEquals("81.50 kg", a.bodyweightView.getText().toString());
    tapAllSets(a);
    finish(a);
    assertEquals(1, queryLong("SELECT count(*) FROM body_weight WHERE weightkg = 81.5"));
  }

  /** Job 5: a workout left with two sets logged comes back as it was left when reopened from Home. */
  @Test
  public void interruptedWorkoutResumes() {
    long id = chooseProgram(4);
    WorkoutViewNew a = open(id);
    a.repViews.get(0).get(0).performClick();
    a.repViews.get(0).get(1).performClick();
    a.repViews.get(0).get(1).performClick(); // 5 -> 4
    a.onBackPressed();
    idle();
    a = open(id);
    assertEquals("5", a.repViews.get(0).get(0).getText().toString());
    assertEquals("4", a.repViews.get(0).get(1).getText().toString());
    assertEquals(2131231334, a.repViews.get(0).get(1).getTag());
  }

  /** Job 7: the weight picker's Save puts the entered weight on the exercise, its sets and the planned workout. */
  @Test
  public void weightPickerChangesWorkWeight() {
    long id = chooseProgram(4);
    WorkoutViewNew a = open(id);
    a.weightTextViews.get(1).performClick();
    idle();
    ExerciseWeightPickerDialog p = (ExerciseWeightPickerDialog) a.getSupportFragmentManager().findFragmentByTag("hello");
    p.weightInput.setText("62.5"); // job 45: with the plate calculator on (its default), the plates per side
    assertEquals("21.25 kg on each side\nPlates: 20 + 1.25", p.displayView.getText().toString());
    p.weightInput.setText("65");
    p.getView().findViewById(R.id.exercise_weight_save).performClick();
    idle();
    assertEquals("65 kg", a.weightTextViews.get(1).getText().toString());
    assertEquals(65, a.workout.exerciseList.get(1).weightsKgList.get(4), 0.001);
    assertEquals(5, queryLong("SELECT count(*) FROM next_workout_exercises WHERE next_id = ? AND exercise_number = 2 AND weightkg = 65", "" + id));
  }

  /** Job 7 in pounds: both weight pickers store the kilogram value rounded to the exercise's 2.5 kg step. */
  @Test
  public void weightPickerInPoundsKeepsTheKilogramStep() {
    WorkoutView.putPrefInt(RuntimeEnvironment.getApplication(), 1, "weightunits");
    WorkoutViewNew a = open(chooseProgram(4));
    android.widget.TextView[] pickers = {a.weightTextViews.get(1), a.weightViews.get(1)};
    double[] pounds = {140, 150}, kilos = {62.5, 67.5}; // 63.49 and 68.03 kg before rounding
    for (int k = 0; k < pickers.length; k++) {
      pickers[k].performClick();
      idle();
      ExerciseWeightPickerDialog p = (ExerciseWeightPickerDialog) a.getSupportFragmentManager().findFragmentByTag("hello");
      p.weightInput.setText(String.valueOf((int) pounds[k]));
      p.getView().findViewById(R.id.exercise_weight_save).performClick();
      idle();
      ExerciseConfig exercise = a.workout.exerciseList.get(1);
      int set = exercise.weightsLbList.indexOf(pounds[k]);
      assertTrue(set >= 0);
      assertEquals(kilos[k], exercise.weightsKgList.get(set), 0.001);
    }
  }

  /** Job 7: Edit exercises: a swiped exercise leaves the workout after a confirm that says so; a drag reorders the screen. */
  @Test
  public void editExercisesRemoveAndReorder() {
    WorkoutViewNew a = open(chooseProgram(4));
    String second = a.workout.exerciseList.get(1).name, third = a.workout.exerciseList.get(2).name;
    a.repViews.get(2).get(0).performClick();
    a.editExercise(null);
    idle();
    EditExerciseDialog d = (EditExerciseDialog) a.getSupportFragmentManager().findFragmentByTag("hi");
    ExerciseAdapter list = (ExerciseAdapter) ((androidx.recyclerview.widget.RecyclerView) d.getView().findViewById(R.id.edit_exercise_list_view)).getAdapter();
    list.onItemRemoved(0); // what a swipe of the first row calls
    idle();
    android.app.AlertDialog q = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertEquals("Remove exercise", org.robolectric.Shadows.shadowOf(q).getTitle().toString());
    assertEquals("Remove this exercise from the workout?", org.robolectric.Shadows.shadowOf(q).getMessage().toString());
    confirmLatestDialog();
    assertEquals(2, a.workout.exerciseList.size());
    assertEquals(2, a.exerciseContainer2.getChildCount());
    assertEquals(second, a.workout.exerciseList.get(0).name);
    assertEquals(1, queryLong("SELECT count(*) FROM savedworkout WHERE type = 17 AND index1 = 1 AND index2 = 0"));
    list.onItemMoved(0, 1); // what a drag of the first row below the second calls
    assertEquals(third, a.workout.exerciseList.get(0).name);
    assertEquals(third, ((android.widget.TextView) a.exerciseContainer2.getChildAt(0).findViewById(R.id.exercise_name_text)).getText().toString());
  }

  /** Job 11: the menu's date picks another day for the workout; it is logged on that day. */
  @Test
  public void setWorkoutDateFromMenu() {
    WorkoutViewNew a = open(chooseProgram(4));
    menu(a, R.id.action_setdatetoday);
    com.roomorama.caldroid.CaldroidFragment picker = (com.roomorama.caldroid.CaldroidFragment) a.getSupportFragmentManager().findFragmentByTag("WorkoutViewNew");
    long day = System.currentTimeMillis() - 5L * 24 * 3600 * 1000;
    picker.getCaldroidListener().onSelectDate(new java.util.Date(day), null); // a tap on that day
    idle();
    tapAllSets(a);
    finish(a);
    assertEquals(day / 86400000L, queryLong("SELECT date FROM history") / 86400000L, 1);
  }

  /** Job 13: a finished workout's History card shares one line per set with its reps and weight. */
  @Test
  public void shareWorkoutFromHistoryCard() {
    WorkoutViewNew a = open(chooseProgram(4));
    tapAllSets(a);
    a.repViews.get(0).get(4).performClick(); // 5 -> 4 on the last squat set
    for (int i = 0; i < 6; i++) a.repViews.get(1).get(4).performClick(); // the second exercise's last set: 5 -> 0 -> skipped
    finish(a);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.viewPager.setCurrentItem(1);
    idle();
    androidx.recyclerview.widget.RecyclerView list = ((HistoryFragment) main.pagerAdapter.getFragment(1)).recyclerView;
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    ((HistoryViewHolder) list.findViewHolderForAdapterPosition(0)).menuButton.performClick();
    Intent send = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.contains("        4x5    50 kg\n        1x4    50 kg\n"));
    assertTrue(text, text.contains("        1x" + main.getString(R.string.history_list_detail_cursor_text) + "    50 kg\n")); // a skipped set
  }

  /** Job 41: an exercise with a warm-up scheme (50 % and 75 %) shows the warm-up weights on its warm-up sets. */
  @Test
  public void warmUpSetsShowWarmUpWeights() {
    long id = chooseProgram(4);
    android.content.ContentValues v = new android.content.ContentValues();
    v.put("name", "Two steps");
    v.put("scheme", "{\"scheme\":1,\"reps\":[5,3],\"percentages\":[0.5,0.75]}");
    long warmUp = db.getWritableDatabase().insert("warmups", null, v);
    db.setWarmupType(queryLong("SELECT exercise_id FROM next_workout_exercises WHERE next_id = ? ORDER BY exercise_number", "" + id), warmUp);
    WorkoutViewNew a = open(id);
    assertEquals("25kg", a.lockViews.get(0).get(0).getText().toString()); // not the work weight, 50kg
    assertEquals("37.50kg", a.lockViews.get(0).get(1).getText().toString());
  }
}
