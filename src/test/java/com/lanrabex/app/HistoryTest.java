package com.lanrabex.app;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

  private ExercisesListActivity openLibrary() {
    return Robolectric.buildActivity(ExercisesListActivity.class).setup().get();
  }

  /** The child row (the buttons) of the exercise at list position group. */
  private View exerciseRow(ExercisesListActivity screen, int group) {
    ExpandableListView list = screen.findViewById(R.id.exercises_list);
    return screen.exerciseListAdapter.getChildView(group, 0, true, null, list);
  }

  private DialogFragment shownDialog(ExercisesListActivity screen) {
    idle();
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment) return (DialogFragment) f;
    }
    throw new AssertionError("no dialog shown");
  }

  @Test
  public void job29_searchFiltersTheLibrary() throws Exception {
    ExercisesListActivity screen = openLibrary();
    int all = screen.exerciseListAdapter.getGroupCount();
    ((EditText) screen.findViewById(R.id.searchText)).setText("Squat");
    for (int i = 0; i < 50 && screen.exerciseListAdapter.getGroupCount() == all; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    long squats = queryLong("SELECT COUNT(*) FROM exercises WHERE exercise_name LIKE '%Squat%'");
    assertEquals(squats, screen.exerciseListAdapter.getGroupCount());
  }

  @Test
  public void job29_addExercise() {
    ExercisesListActivity screen = openLibrary();
    int before = screen.exerciseListAdapter.getGroupCount();
    screen.findViewById(R.id.add_button).performClick();
    AddExerciseDialog dialog = (AddExerciseDialog) shownDialog(screen);
    dialog.nameInput.setText("Zercher lunge");
    dialog.getView().findViewById(R.id.add_exercises_in_routine_add_exercise_button).performClick();
    assertEquals(1, queryLong("SELECT COUNT(*) FROM exercises WHERE exercise_name = 'Zercher lunge' AND deleted = 0"));
    assertEquals(before + 1, screen.exerciseListAdapter.getGroupCount());
  }

  @Test
  public void job29_editExercise() {
    ExercisesListActivity screen = openLibrary();
    long id = screen.exerciseListAdapter.getGroupId(0);
    exerciseRow(screen, 0).findViewById(R.id.showhistory).performClick();
    EditExerciseDialog2 dialog = (EditExerciseDialog2) shownDialog(screen);
    dialog.nameInput.setText("Renamed lift");
    dialog.getView().findViewById(R.id.buttonEditExerciseDialogOk).performClick();
    assertEquals(1, queryLong("SELECT COUNT(*) FROM exercises WHERE id = ? AND exercise_name = 'Renamed lift'", "" + id));
  }

  @Test
  public void job29_deleteExercise() {
    ExercisesListActivity screen = openLibrary();
    int before = screen.exerciseListAdapter.getGroupCount();
    long id = screen.exerciseListAdapter.getGroupId(0);
    exerciseRow(screen, 0).findViewById(R.id.edit_explanation).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(1, queryLong("SELECT deleted FROM exercises WHERE id = ?", "" + id));
    assertEquals(before - 1, screen.exerciseListAdapter.getGroupCount());
  }
}
