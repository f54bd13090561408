package com.lanrabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of issue 6: choose, build, edit, save and share programs and routines. */
public class ProgramsTest extends AppTest {

  /** Lays the list out and clicks the row at the adapter position. */
  private static void clickRow(RecyclerView rv, int position) {
    rv.scrollToPosition(position < 0 ? -1 - position : position);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    if (position >= 0) rv.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Lays the list out and clicks the view with the id in the row at the adapter position. */
  private static void clickRowView(RecyclerView rv, int position, int id) {
    clickRow(rv, -1 - position);
    rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
  }

  /** Starts the activity that the given one started (for a result), with the intent it used. */
  private static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** From the category grid to the detail page of the program called name. */
  private SelectRoutineDetailActivity openDetail(String name, boolean loadAdditional) {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectRoutineActivity.class);
    if (loadAdditional) start.putExtra("loadAdditional", true);
    SelectRoutineActivity grid = Robolectric.buildActivity(SelectRoutineActivity.class, start).setup().get();
    clickRow(grid.routineRecycler, 0); // "all routines"
    SelectRoutine2Activity list = next(grid, SelectRoutine2Activity.class);
    int position = -1;
    for (int i = 0; i < list.routines.size(); i++) {
      if (((NameCountTimestamp) list.routines.get(i)).name.equals(name)) position = i;
    }
    assertTrue(name + " is listed", position >= 0);
    clickRow(list.routineList, position);
    return next(list, SelectRoutineDetailActivity.class);
  }

  private String programWithCategory(int category) {
    try (android.database.Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT routine FROM programs WHERE deleted = 0 AND category = ? ORDER BY id LIMIT 1",
        new String[] {String.valueOf(category)})) {
      assertTrue("a program of category " + category, c.moveToFirst());
      return c.getString(0);
    }
  }

  /** Leaves the program's stored days at 1, 2 and 4 (day 3 renumbered, later days dropped): three days. */
  private void gapInDays(long id) {
    String p = String.valueOf(id);
    db.getWritableDatabase().execSQL("DELETE FROM program_exercises WHERE program_id = ? AND day_number > 3", new Object[] {p});
    db.getWritableDatabase().execSQL("UPDATE program_exercises SET day_number = 4 WHERE program_id = ? AND day_number = 3", new Object[] {p});
    db.getWritableDatabase().execSQL("UPDATE programs SET days = 3 WHERE id = ?", new Object[] {p});
  }

  /** Lays the builder out and clicks the view with the id in the row of the first day's exercise. */
  private static void clickExerciseView(CustomRoutineBuilderActivity builder, int exercise, int id) {
    clickRow(builder.exerciseList, -1);
    RecyclerView sets = builder.exerciseList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exercise_list);
    clickRowView(sets, exercise, id);
  }

  /** Job 1: a built-in program chosen through grid, list and detail page becomes the schedule. */
  @Test
  public void job1_chooseProgramBecomesSchedule() {
    String name = programWithCategory(0);
    SelectRoutineDetailActivity detail = openDetail(name, false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    SelectRoutineDialog dialog =
        (SelectRoutineDialog) detail.getSupportFragmentManager().findFragmentByTag("hi");
    assertNotNull(dialog);
    dialog.weightInputs[0].setText("60");
    dialog.getView().findViewById(R.id.reset).performClick(); // the dialog's start button
    idle();
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?",
        String.valueOf(detail.routineId)) > 0);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout_exercises") > 0);
    assertEquals(MainActivity.class.getName(),
        shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
  }

  /** Opens the set-up dialog of the first program of a category and presses its start button. */
  private long startWithDialog(int category, int startId) {
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(category), false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hi");
    assertNotNull(dialog);
    dialog.getView().findViewById(startId).performClick();
    idle();
    assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), MainActivity.class.getName(),
        shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    return detail.routineId;
  }

  /** Job 1 with the percentage programs (categories 1 and 7): the 1RM dialog starts the program. */
  @Test
  public void job1_percentageProgramDialog() {
    long id = startWithDialog(1, R.id.button3);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(id)) > 0);
    assertTrue(queryLong("SELECT COUNT(*) FROM onerepmax") > 0);
  }

  /** Starts Wendler's base program from its set-up dialog with the given maxes, keyed by exercise name. */
  private SelectRoutineDetailActivity startWendler(java.util.Map<String, String> maxes) {
    SelectRoutineDetailActivity detail = openDetail("Wendler 531 Base Program", false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    RoutineEditDialogFragment dialog =
        (RoutineEditDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hi");
    for (int i = 0; i < dialog.nameViews.length; i++) {
      String max = maxes.get(dialog.nameViews[i].getText().toString());
      if (max != null) RoutineEditDialogFragment.weightInputs[i].setText(max);
    }
    dialog.getView().findViewById(R.id.button3).performClick();
    idle();
    return detail;
  }

  private static final java.util.Map<String, String> WENDLER_MAXES =
      java.util.Map.of("Squat", "140", "Bench Press", "100", "Overhead Press", "60", "Deadlift", "170");

  /** Job 1 with Wendler's base program: the days keep their order, Day 1 first, each at its own place. */
  @Test
  public void job1_wendlerKeepsDayOrder() {
    startWendler(WENDLER_MAXES);
    try (android.database.Cursor c = db.getReadableDatabase().rawQuery("SELECT day, date FROM next_workout ORDER BY date", null)) {
      assertEquals(16, c.getCount());
      for (int day = 1; c.moveToNext(); day++) {
        assertEquals(day, c.getInt(0));
        assertEquals(day, c.getLong(1));
      }
    }
  }

  /** Job 1 with category 10 (weights and warm-up percentages). */
  @Test
  public void job1_weightsDialog() {
    // The lower-weight button of an exercise with no past sets leaves its weight at 0.
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(10), false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    RoutineWeightsDialog dialog = (RoutineWeightsDialog) detail.getSupportFragmentManager().findFragmentByTag("hi");
    View lower = dialog.getView().findViewById(2131362114);
    lower.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
    lower.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    assertEquals(0.0, dialog.oneRepMaxes[0], 1e-9);
    dialog.dismiss();
    idle();

    long id = startWithDialog(10, 2131362861);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(id)) > 0);
  }

  /** Job 1 with category 11 (one-rep maxes from last weight and reps). */
  @Test
  public void job1_oneRepMaxDialog() {
    long id = startWithDialog(11, R.id.priority_start_button);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(id)) > 0);
    assertTrue(queryLong("SELECT COUNT(*) FROM onerepmax") > 0);
  }

  /** Job 1 with category 12 (per-tier weights). */
  @Test
  public void job1_tierWeightsDialog() {
    // A row-1 weight that does not parse: a toast, the dialog stays, and the kept max is untouched.
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(12), false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    RoutineWeightDialog dialog = (RoutineWeightDialog) detail.getSupportFragmentManager().findFragmentByTag("hi");
    db.insertSetRecord(dialog.exerciseIds[0][0], 220, 100, 5, 2.5);
    dialog.weightInputs[1][0].setText("-");
    dialog.getView().findViewById(R.id.selectExercises).performClick();
    idle();
    assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith(detail.getString(R.string.warmup_weight)));
    assertEquals(1, queryLong("SELECT COUNT(*) FROM onerepmax"));
    assertEquals(100, queryLong("SELECT weightkg FROM onerepmax WHERE exercise_id = ?", String.valueOf(dialog.exerciseIds[0][0])));
    assertTrue(dialog.getDialog().isShowing());
    dialog.dismiss();
    idle();

    long id = startWithDialog(12, R.id.selectExercises);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(id)) > 0);
  }

  /** Job 1b: the detail page's export action starts the program; each kept max replaces its new default. */
  @Test
  public void job1b_startKeepingCurrentMaxes() {
    SelectRoutineDetailActivity detail = openDetail("Example Coach's Beginner 4-4-8 Program", false);
    long exercise = queryLong("SELECT exercise_id FROM program_exercises WHERE program_id = ?",
        String.valueOf(detail.routineId));
    db.insertSetRecord(exercise, 220, 100, 5, 2.5);
    detail.findViewById(R.id.routine_detail_export).performClick();
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?",
        String.valueOf(detail.routineId)) > 0);
    assertEquals(1, queryLong("SELECT COUNT(*) FROM onerepmax WHERE exercise_id = ?", String.valueOf(exercise)));
    assertEquals(100, queryLong("SELECT weightkg FROM onerepmax WHERE exercise_id = ?", String.valueOf(exercise)));
    assertEquals(MainActivity.class.getName(),
        shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
  }

  /** Job 2: a second program started with loadAdditional keeps the first one as an additional program. */
  @Test
  public void job2_additionalProgramAlongside() {
    long first = startWithDialog(0, R.id.reset);
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(1), true);
    detail.findViewById(R.id.button1).performClick();
    idle();
    DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hi");
    dialog.getView().findViewById(R.id.button3).performClick();
    idle();
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?",
        String.valueOf(detail.routineId)) > 0);
    assertEquals(0, queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(first)));
    assertTrue(queryLong("SELECT COUNT(*) FROM additional_next_workout WHERE program_id = ?",
        String.valueOf(first)) > 0);
    assertTrue(queryLong("SELECT COUNT(*) FROM additional_next_workout_exercises") > 0);
  }

  /** Job 30: a day with one exercise, built in the routine builder and saved, is a new program. */
  @Test
  public void job30_buildAndSaveCustomRoutine() {
    CustomRoutineBuilderActivity builder = Robolectric.buildActivity(CustomRoutineBuilderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomRoutineBuilderActivity.class)).setup().get();
    long before = queryLong("SELECT COUNT(*) FROM programs");
    builder.findViewById(R.id.addRoutine).performClick();
    RecyclerView days = builder.exerciseList;
    clickRowView(days, 0, R.id.dayMuscles); // add exercises to this day
    idle();
    AddExercisesDialog add = (AddExercisesDialog) builder.getSupportFragmentManager().findFragmentByTag("hi");
    android.widget.ListView list = add.getView().findViewById(R.id.list);
    list.getAdapter().getView(0, null, list).findViewById(R.id.item_textview).performClick();
    add.getView().findViewById(R.id.buttonConfirm).performClick();
    idle();
    assertEquals(1, builder.routineDraft.daysList.get(0).size());
    // With no increment saved in the settings, each set steps by the same 2.5 kg as the exercise.
    assertEquals(2.5, builder.routineDraft.daysList.get(0).get(0).incrementKgList.get(0), 1e-9);

    builder.findViewById(R.id.saveSetButton).performClick();
    idle();
    DialogFragment save = (DialogFragment) builder.getSupportFragmentManager().findFragmentByTag("hi");
    View v = save.getView();
    ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_name)).setText("My routine");
    ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_shortname)).setText("MR");
    ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_explanation)).setText("Test");
    ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_routine_type)).setText("Strength");
    ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_days)).setText("3");
    v.findViewById(R.id.buttonSaveToRoutinesOK).performClick();
    idle();
    assertEquals(before + 1, queryLong("SELECT COUNT(*) FROM programs"));
    long id = queryLong("SELECT id FROM programs WHERE routine = ?", "My routine");
    assertEquals(10101, queryLong("SELECT category FROM programs WHERE id = ?", String.valueOf(id)));
    assertTrue(queryLong("SELECT COUNT(*) FROM program_exercises WHERE program_id = ?", String.valueOf(id)) > 0);
  }

  /** Job 31: a saved routine opens in the builder loaded with its days and is saved over itself. */
  @Test
  public void job31_editSavedRoutine() {
    EditProgramActivity edit = Robolectric.buildActivity(EditProgramActivity.class).setup().get();
    String name = (String) ((java.util.ArrayList) ((SetRowAdapter) edit.mRecyclerView.getAdapter()).data).get(0);
    long id = queryLong("SELECT id FROM programs WHERE routine = ? AND deleted = 0", name);
    long programs = queryLong("SELECT COUNT(*) FROM programs");
    // Stored days 1, 2 and 4; the first exercise has per-set increments (equal to its reps) and deload 20.
    gapInDays(id);
    long day4Exercise = queryLong("SELECT exercise_id FROM program_exercises WHERE program_id = ? AND day_number = 4"
        + " AND exercise_number = 1", String.valueOf(id));
    String first = " WHERE program_id = ? AND day_number = 1 AND exercise_number = 1";
    db.getWritableDatabase().execSQL("UPDATE program_exercises SET reps = set_number, incrementkg = set_number,"
        + " incrementlb = 2 * set_number, deload_percentage = 20" + first, new Object[] {id});
    clickRowView(edit.mRecyclerView, 0, R.id.name_view);
    Intent intent = shadowOf(edit).getNextStartedActivity();
    assertEquals(name, intent.getStringExtra("name"));
    CustomRoutineBuilderActivity builder =
        Robolectric.buildActivity(CustomRoutineBuilderActivity.class, intent).setup().get();
    idle();
    assertEquals(queryLong("SELECT days FROM programs WHERE id = ?", String.valueOf(id)),
        builder.routineDraft.daysList.size());
    // The third day shown is stored day 4, with its exercise.
    assertEquals(day4Exercise, builder.routineDraft.daysList.get(2).get(0).exerciseId);

    // The set chooser puts the first exercise's sets in reverse order.
    clickExerciseView(builder, 0, R.id.add_button_2);
    idle();
    ExerciseEditDialog chooser = (ExerciseEditDialog) builder.getSupportFragmentManager().findFragmentByTag("hi");
    java.util.Collections.reverse(chooser.positions);
    chooser.getView().findViewById(R.id.okButton).performClick();
    idle();
    // Copying that exercise keeps its deload percentage.
    clickExerciseView(builder, 0, R.id.notes_tv);
    idle();
    java.util.ArrayList<ExerciseConfig> day1 = builder.routineDraft.daysList.get(0);
    assertEquals(20, day1.get(day1.size() - 1).deloadPercentage);

    builder.findViewById(R.id.saveSetButton).performClick();
    idle();
    View v = ((DialogFragment) builder.getSupportFragmentManager().findFragmentByTag("hi")).getView();
    assertEquals(name, ((android.widget.EditText) v.findViewById(R.id.save_routine_dialog_name)).getText().toString());
    ((android.widget.CheckBox) v.findViewById(R.id.save_routine_real_days_checkbox)).setChecked(true);
    v.findViewById(R.id.buttonSaveToRoutinesOK).performClick();
    idle();
    assertEquals(programs, queryLong("SELECT COUNT(*) FROM programs"));
    assertTrue(queryLong("SELECT COUNT(*) FROM program_exercises WHERE program_id = ?", String.valueOf(id)) > 0);
    // The reordered sets keep their own increments; the copy is stored with deload 20.
    assertEquals(3, queryLong("SELECT reps FROM program_exercises" + first + " AND set_number = 1", String.valueOf(id)));
    assertEquals(0, queryLong("SELECT COUNT(*) FROM program_exercises" + first
        + " AND (incrementkg <> reps OR incrementlb <> 2 * reps)", String.valueOf(id)));
    assertEquals(20, queryLong("SELECT deload_percentage FROM program_exercises WHERE program_id = ? AND day_number = 1"
        + " AND exercise_number = ?", String.valueOf(id), String.valueOf(day1.size())));
  }

  /** Job 31: deleting a routine, once confirmed, flags it deleted. */
  @Test
  public void job31_deleteSavedRoutine() {
    EditProgramActivity edit = Robolectric.buildActivity(EditProgramActivity.class).setup().get();
    long id = (Long) ((java.util.ArrayList) ((SetRowAdapter) edit.mRecyclerView.getAdapter()).rpeFormat).get(0);
    clickRowView(edit.mRecyclerView, 0, R.id.icon_view);
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(1, queryLong("SELECT deleted FROM programs WHERE id = ?", String.valueOf(id)));
  }

  /** Job 33: picking a routine to share returns its id to the caller and closes the list. */
  @Test
  public void job33_pickRoutineToShare() {
    long id = queryLong("SELECT id FROM programs WHERE deleted = 0 ORDER BY LOWER(routine) LIMIT 1");
    gapInDays(id);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    main.viewPager.setCurrentItem(4);
    idle();
    main.findViewById(R.id.cp_export_routine).performClick();
    ShareWorkoutActivity share = next(main, ShareWorkoutActivity.class);
    clickRowView(share.routineRecycler, 0, R.id.generic_main_item_text);
    assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
    assertEquals(id, shadowOf(share).getResultIntent().getLongExtra("id", -1));
    assertTrue(share.isFinishing());

    // The exported routine holds the three stored days, the last being day 4 with its exercise.
    shadowOf(main).receiveResult(share.getIntent(), shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
    idle();
    com.google.gson.JsonArray days = com.google.gson.JsonParser.parseString(main.exportContent)
        .getAsJsonObject().getAsJsonArray("days_list");
    assertEquals(3, days.size());
    assertEquals(queryLong("SELECT exercise_id FROM program_exercises WHERE program_id = ? AND day_number = 4"
        + " AND exercise_number = 1", String.valueOf(id)),
        days.get(2).getAsJsonArray().get(0).getAsJsonObject().get("exercise_id").getAsLong());
  }

  /**
   * Rule of job 1: the training weight is the 1RM estimated from the last set (weight / (1.0278 -
   * 0.0278 reps)), taken at 0.8888 and 1/1.025 per target rep above one, rounded to the exercise's
   * step; it is what Start stores as the max.
   */
  @Test
  public void trainingWeightFromLastSetIsRoundedAndSaved() {
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(11), false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    OneRepMaxDialog2 dialog = (OneRepMaxDialog2) detail.getSupportFragmentManager().findFragmentByTag("hi");
    View row = ((android.view.ViewGroup) dialog.getView().findViewById(R.id.priority_rows_layout)).getChildAt(0);
    ((android.widget.EditText) row.findViewById(R.id.RepsEditText)).setText("5");
    ((android.widget.EditText) row.findViewById(R.id.WeightEditText)).setText("100");
    // 100 x 5 gives 112.51 estimated, 100 at 5 reps, 92.86 for 4 reps, rounded down to 92.5
    assertEquals("92.50", ((android.widget.TextView) row.findViewById(R.id.percentage1rm)).getText().toString());
    dialog.getView().findViewById(R.id.priority_start_button).performClick();
    idle();
    assertEquals(92.5, queryDouble("SELECT weightkg FROM onerepmax WHERE exercise_id = ?",
        String.valueOf(dialog.exerciseIds[0])), 0.001);
  }

  /**
   * Error paths of job 1: a weight that does not parse stops the start before any write, and a
   * workout in progress (savedworkout rows) refuses the set-up dialog.
   */
  @Test
  public void startRefusedOnBadWeightOrWorkoutInProgress() {
    SelectRoutineDetailActivity detail = openDetail(programWithCategory(0), false);
    detail.findViewById(R.id.button1).performClick();
    idle();
    SelectRoutineDialog dialog = (SelectRoutineDialog) detail.getSupportFragmentManager().findFragmentByTag("hi");
    dialog.weightInputs[0].setText("");
    dialog.getView().findViewById(R.id.reset).performClick();
    idle();
    assertEquals(0, queryLong("SELECT COUNT(*) FROM next_workout"));
    assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith(detail.getString(R.string.no_weight)));
    dialog.dismiss();
    idle();

    android.content.ContentValues row = new android.content.ContentValues();
    row.put("type", 16);
    row.put("intvalue", 1);
    db.getWritableDatabase().insert("savedworkout", null, row);
    detail.findViewById(R.id.button1).performClick();
    idle();
    assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag("hi"));
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }

  private double queryDouble(String sql, String... args) {
    try (android.database.Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
      return c.moveToFirst() ? c.getDouble(0) : -1;
    }
  }
}
