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
    rv.scrollToPosition(position);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    rv.findViewHolderForAdapterPosition(position).itemView.performClick();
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

  /** Job 1 with category 10 (weights and warm-up percentages). */
  @Test
  public void job1_weightsDialog() {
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
    long id = startWithDialog(12, R.id.selectExercises);
    assertTrue(queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = ?", String.valueOf(id)) > 0);
  }
}
