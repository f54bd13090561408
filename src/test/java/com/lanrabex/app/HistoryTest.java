/*
 * Robolectric tests that drive the past-workout screen, the exercise library, the exercise detail
 * tabs, the body-weight list and the notes list, each against the fresh database that AppTest sets
 * up. A test seeds rows through the db insert methods, builds the activity, acts by clicks, menu
 * items or typed text, and then checks stored rows with queryLong. The helpers find views by their
 * text, lay out RecyclerViews so their rows exist, and return the dialog that is showing. The
 * spinner system property is set before every test and cleared after it.
 */
package com.lanrabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import prefs.PreferenceUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs of issue 8: a past workout, exercise details, the exercise library, body weight and notes. */
public class HistoryTest extends AppTest {

  /** Spinners select as Android does (at layout), not at once inside setSelection as Robolectric's shadow does. */
  @org.junit.Before
  public void realSpinners() {
    // The property is set before any activity is built in the test, so the spinners created later
    // read it.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
  }

  @org.junit.After
  public void shadowSpinners() {
    // The property is cleared so test classes that run afterwards get Robolectric's default
    // spinner behaviour.
    System.clearProperty("robolectric.useRealSpinnerSelection");
  }

  /** Logs a past workout the way the app does: one history row and three sets of 5 x 100 kg. */
  private long logWorkout(long date, long exerciseId) {
    // The returned id is what the set rows below, and the tests, refer to.
    long id = db.insertHistory(date, 1, 1, 3, 45, "", null);
    for (int set = 1; set <= 3; set++) {
      // Each call inserts one set with set number 1, 2 or 3, a weight of 100 and 5 reps.
      db.insertHistoryExercise(id, exerciseId, 100, 5, 5, 0, set, 1, 0, 0);
    }
    return id;
  }

  private WorkoutViewHistory openHistory(long historyId) {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewHistory.class);
    i.putExtra("history_id", historyId);
    return Robolectric.buildActivity(WorkoutViewHistory.class, i).setup().get();
  }

  /** A past workout's reps and date (picked in the calendar) are saved, and its body weight is kept. */
  @Test
  public void job17_editPastWorkoutAndSave() {
    // A fixed instant keeps the test independent of the day it runs on.
    long date = 1_700_000_000_000L; // 14 Nov 2023
    long id = logWorkout(date, 1);
    // This second workout lies later in the same month; the calendar has to mark its day as well.
    long lastDay = 1_701_345_600_000L; // 30 Nov 2023, noon
    logWorkout(lastDay, 1);
    db.insertBodyWeight(date, 80);
    WorkoutViewHistory screen = openHistory(id);
    screen.repViewLists.get(0).get(0).performClick(); // one rep fewer: 5 -> 4
    screen.findViewById(R.id.date).performClick();
    // idle lets the calendar dialog's fragment transaction commit, so the lookup by tag "TAG"
    // finds it.
    idle();
    com.roomorama.caldroid.CaldroidFragment calendar =
        (com.roomorama.caldroid.CaldroidFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG");
    for (long marked : new long[] {date, lastDay}) { // the month's workouts are marked, its last day too
      assertTrue(calendar.getBackgroundForDateTimeMap().containsKey(
          com.roomorama.caldroid.CalendarHelper.convertDateToDateTime(new java.util.Date(marked))));
    }
    // The pager index is reduced modulo NUMBER_OF_PAGES to reach the month fragment that is on
    // screen.
    android.widget.GridView month = calendar.getFragments()
        .get(calendar.getDateViewPager().getCurrentItem() % com.roomorama.caldroid.CaldroidFragment.NUMBER_OF_PAGES).getGridView();
    // The middle cell of the grid is taken as a day inside the shown month; with 42 cells this is
    // index 21.
    int day = month.getAdapter().getCount() / 2; // a day of November, tapped
    java.util.Date picked = com.roomorama.caldroid.CalendarHelper.convertDateTimeToDate(
        (hirondelle.date4j.DateTime) month.getAdapter().getItem(day));
    // The position doubles as the item id.
    month.performItemClick(month.getChildAt(day), day, day);
    idle(); // the dialog closes and detaches
    assertTrue(!calendar.isAdded());
    // Save is located by its visible text through withText rather than by an id.
    withText(screen.findViewById(android.R.id.content), screen.getString(R.string.save)).performClick();
    idle();
    assertEquals(4, queryLong("SELECT reps FROM history_exercises WHERE history_id = ? AND set_number = 1", "" + id));
    // Three rows are still expected, so the edit replaced the sets instead of adding copies of
    // them.
    assertEquals(3, queryLong("SELECT COUNT(*) FROM history_exercises WHERE history_id = ?", "" + id));
    long saved = queryLong("SELECT date FROM history WHERE id = ?", "" + id); // the picked day, at the start time
    // withTimeAtStartOfDay removes the time of day, so only the day is compared with the picked
    // midnight date.
    assertEquals(picked, new org.joda.time.DateTime(saved).withTimeAtStartOfDay().toDate());
    // The body weight is looked up at the new saved date; it is expected to have moved with the
    // workout.
    assertEquals(80, queryLong("SELECT weightkg FROM body_weight WHERE date = ?", "" + saved));
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertTrue(screen.isFinishing());
  }

  /** A past workout's screenshot goes to the chooser as a content link that the receiving app may read. */
  @Test
  public void job17_sharePastWorkoutScreenshot() {
    WorkoutViewHistory screen = openHistory(logWorkout(1_700_000_000_000L, 1));
    shadowOf(screen).clickMenuItem(R.id.com_example_android_toolbarscreenshot_action);
    // The chooser intent carries the actual SEND intent in EXTRA_INTENT.
    Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    // Without the read-grant flag the receiving app could not open the content URI.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  /** Deleting a work set that is not the last keeps each remaining set's rep type; an added set is saved with rep type 0. */
  @Test
  public void job17_deleteAndAddWorkSetOnPastWorkout() {
    long id = db.insertHistory(1_700_000_000_000L, 1, 1, 3, 45, "", null);
    // The set at index 1 has rep type 1, so deleting set 1 shows whether types move with their
    // sets.
    int[] repTypes = {0, 1, 0};
    for (int set = 1; set <= 3; set++) {
      db.insertHistoryExercise(id, 1, 100, 6 - set, 5, repTypes[set - 1], set, 1, 0, 0); // 5, 4 and 3 reps
    }
    WorkoutViewHistory screen = openHistory(id);
    View card = screen.exerciseContainer.getChildAt(0);
    android.view.ViewGroup sets = card.findViewById(R.id.workSetFlowLayout);
    // After the first set is deleted, the former sets 2 and 3 become sets 1 and 2.
    sets.getChildAt(0).findViewById(R.id.delete_set).performClick(); // the first set
    assertEquals(2, sets.getChildCount());
    card.findViewById(R.id.btnRemoveExercise).performClick(); // the card's add-work-set button
    assertEquals(3, sets.getChildCount());
    withText(screen.findViewById(android.R.id.content), screen.getString(R.string.save)).performClick();
    idle();
    // type = 0 limits the query to work sets, and %s is filled with the column to read.
    String set = "SELECT %s FROM history_exercises WHERE history_id = ? AND type = 0 AND set_number = ?";
    // The new set 1 holds the former set 2's 4 reps.
    assertEquals(4, queryLong(String.format(set, "reps"), "" + id, "1"));
    assertEquals(1, queryLong(String.format(set, "reptype"), "" + id, "1")); // the former set 2 keeps its type
    // The new set 2 is the former set 3, which had rep type 0.
    assertEquals(0, queryLong(String.format(set, "reptype"), "" + id, "2"));
    assertEquals(0, queryLong(String.format(set, "reptype"), "" + id, "3")); // the added set: not its target of 5
  }

  /** Exercises added through the add-exercise dialog mark the workout unsaved, and take warm-up sets whose reps can be tapped. */
  @Test
  public void job17_addExercisesToPastWorkout() {
    WorkoutViewHistory screen = openHistory(logWorkout(1_700_000_000_000L, 1));
    screen.findViewById(R.id.button_add_set).performClick();
    idle();
    // The dialog is found by its tag "hi".
    AddExercisesDialog pick = (AddExercisesDialog) screen.getSupportFragmentManager().findFragmentByTag("hi");
    android.widget.ListView list = pick.getView().findViewById(R.id.list);
    for (int i = 0; i < 2; i++) { // two exercises picked
      // getView builds a fresh, unattached row for position i; clicking its text selects that
      // exercise.
      list.getAdapter().getView(i, null, list).findViewById(R.id.item_textview).performClick();
    }
    pick.confirmButton.performClick();
    idle();
    // The count is the one logged exercise plus the two that were added.
    assertEquals(3, screen.exerciseContainer.getChildCount());

    screen.onBackPressed(); // asks about the unsaved changes instead of closing
    assertTrue(!screen.isFinishing());
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(screen.getString(R.string.unsaved_changes), shadowOf(ask).getTitle().toString());
    // The negative answer is pressed, and the test goes on editing the same screen.
    ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();

    // Index 0 is the logged exercise, so indexes 1 and 2 are the added ones.
    View card = screen.exerciseContainer.getChildAt(2); // the second added exercise
    card.findViewById(R.id.btnAddExercise).performClick(); // a warm-up set of 5
    TextView reps = ((android.view.ViewGroup) card.findViewById(R.id.warmupFlowLayout)).getChildAt(0).findViewById(R.id.weight_tv);
    assertEquals("5", reps.getText().toString());
    reps.performClick(); // one rep fewer
    assertEquals("4", reps.getText().toString());
    // The model is checked as well as the text, through warmUpReps of the same exercise.
    assertEquals(4, (int) screen.workout.exercises.get(2).warmUpReps.get(0));
  }

  /** The view showing exactly this text. */
  private static View withText(View v, String text) {
    // The search is depth-first and returns the first view in child order whose text matches
    // exactly, or null when none does.
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = withText(g.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private ExercisesListActivity openLibrary() {
    return Robolectric.buildActivity(ExercisesListActivity.class).setup().get();
  }

  /** The child row (the buttons) of the exercise at list position group. */
  private View exerciseRow(ExercisesListActivity screen, int group) {
    ExpandableListView list = screen.findViewById(R.id.exercises_list);
    // The child view is built with no convertView and is not attached to the list; its click
    // listeners still work.
    return screen.exerciseListAdapter.getChildView(group, 0, true, null, list);
  }

  private DialogFragment shownDialog(ExercisesListActivity screen) {
    // idle lets a pending show() commit first. The first DialogFragment in the manager's list is
    // then returned.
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
    // Filtering happens asynchronously, so the adapter is polled up to 50 times, 20 ms apart,
    // until its group count changes.
    for (int i = 0; i < 50 && screen.exerciseListAdapter.getGroupCount() == all; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    // The expected count comes from SQL LIKE, which in SQLite ignores case for ASCII letters.
    long squats = queryLong("SELECT COUNT(*) FROM exercises WHERE exercise_name LIKE '%Squat%'");
    assertEquals(squats, screen.exerciseListAdapter.getGroupCount());
  }

  /** An exercise added with a chosen category and type is listed, and opens in the edit dialog with the same choices. */
  @Test
  public void job29_addExercise() {
    ExercisesListActivity screen = openLibrary();
    int before = screen.exerciseListAdapter.getGroupCount();
    screen.findViewById(R.id.add_button).performClick();
    AddExerciseDialog dialog = (AddExerciseDialog) shownDialog(screen);
    dialog.nameInput.setText("Zercher lunge");
    String shoulders = screen.getString(R.string.shoulders), upper = screen.getString(R.string.upper);
    // Positions are looked up by label with getPosition, so the test does not depend on the order
    // of the adapter's items.
    dialog.categorySpinner.setSelection(((android.widget.ArrayAdapter<String>) dialog.categorySpinner.getAdapter()).getPosition(shoulders));
    dialog.typeSpinner.setSelection(((android.widget.ArrayAdapter<String>) dialog.typeSpinner.getAdapter()).getPosition(upper));
    dialog.getView().findViewById(R.id.add_exercises_in_routine_add_exercise_button).performClick();
    assertEquals(1, queryLong("SELECT COUNT(*) FROM exercises WHERE exercise_name = 'Zercher lunge' AND deleted = 0"));
    assertEquals(before + 1, screen.exerciseListAdapter.getGroupCount());
    long id = queryLong("SELECT id FROM exercises WHERE exercise_name = 'Zercher lunge'");
    int group = 0;
    while (screen.exerciseListAdapter.getGroupId(group) != id) group++;
    exerciseRow(screen, group).findViewById(R.id.showhistory).performClick();
    EditExerciseDialog2 edit = (EditExerciseDialog2) shownDialog(screen);
    // The category chosen in AddExerciseDialog's categorySpinner is expected in the edit dialog's
    // typeSpinner, and the chosen type in its targetSpinner.
    assertEquals(shoulders, edit.typeSpinner.getSelectedItem());
    assertEquals(upper, edit.targetSpinner.getSelectedItem());
  }

  /** The row's buttons say Edit and Delete; Edit's dialog renames the exercise. */
  @Test
  public void job29_editExercise() {
    ExercisesListActivity screen = openLibrary();
    long id = screen.exerciseListAdapter.getGroupId(0);
    View row = exerciseRow(screen, 0);
    // The view with id edit_explanation carries the Delete label, and showhistory carries Edit.
    assertEquals(screen.getString(R.string.delete), ((TextView) row.findViewById(R.id.edit_explanation)).getText().toString());
    TextView editButton = row.findViewById(R.id.showhistory);
    assertEquals(screen.getString(R.string.exercise_edit), editButton.getText().toString());
    editButton.performClick();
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
    // The deletion is soft: the row stays with deleted = 1 while the list loses one group.
    assertEquals(1, queryLong("SELECT deleted FROM exercises WHERE id = ?", "" + id));
    assertEquals(before - 1, screen.exerciseListAdapter.getGroupCount());
  }

  @Test
  public void job18_deletePastWorkout() {
    long date = 1_700_000_000_000L;
    long id = logWorkout(date, 1);
    db.insertBodyWeight(date, 80);
    WorkoutViewHistory screen = openHistory(id);
    // One confirmation is expected to remove the history row, its sets and the body weight of the
    // same date.
    shadowOf(screen).clickMenuItem(R.id.delete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(0, queryLong("SELECT COUNT(*) FROM history WHERE id = ?", "" + id));
    assertEquals(0, queryLong("SELECT COUNT(*) FROM history_exercises WHERE history_id = ?", "" + id));
    assertEquals(0, queryLong("SELECT COUNT(*) FROM body_weight WHERE date = ?", "" + date));
    assertTrue(screen.isFinishing());
  }

  /**
   * This holds the activity opened by the last detailTab call, so tests can read the intents it
   * started.
   */
  private ExerciseDetailActivity detail;

  /** Opens exercise details as the app does (extras ID and name) and shows the given tab. */
  private Fragment detailTab(long exerciseId, int tab) {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), ExerciseDetailActivity.class);
    i.putExtra("ID", exerciseId);
    i.putExtra("name", "Squat");
    detail = Robolectric.buildActivity(ExerciseDetailActivity.class, i).setup().get();
    // The page is switched without animation, and idle then lets the tab's fragment be created.
    detail.viewPager.setCurrentItem(tab, false);
    idle();
    // The fragment comes from the adapter's list, which is the same instance the pager shows.
    return (Fragment) ((ExercisePagerAdapter) detail.viewPager.getAdapter()).fragments.get(tab);
  }

  @Test
  public void job22_exerciseDescriptionAndVideo() {
    Fragment tab = detailTab(1, 0);
    TextView text = tab.getView().findViewById(R.id.textViewExplanation);
    assertTrue(text.getText().length() > 0);
    tab.getView().findViewById(R.id.actionWithExercisePic).performClick();
    Intent video = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, video.getAction());
    // The URL opened must equal the stored exercise_video of exercise 1.
    assertEquals(1, queryLong("SELECT COUNT(*) FROM exercises WHERE id = 1 AND exercise_video = ?", video.getDataString()));
  }

  @Test
  public void job23_recordsOpenTheirWorkout() {
    // One day back puts the workout in the past.
    long date = System.currentTimeMillis() - 86_400_000L;
    long id = logWorkout(date, 1);
    ExerciseRecordsFragment tab = (ExerciseRecordsFragment) detailTab(1, 1);
    // 100 * (1 + 5/30) = 116.67, which is shown rounded as 117.
    assertEquals("117 kg", tab.oneRepMaxView.getText().toString()); // 100 kg x 5: 100 * (1 + 5/30)
    assertEquals("100 kg", tab.bestWeightView.getText().toString());
    // Record rows are indexed by reps - 1, so index 4 is the 5-rep record.
    assertEquals(100, tab.records.get(4).weight, 0.001); // the 5-rep record
    tab.detailView.performClick();
    Intent open = shadowOf(detail).getNextStartedActivity();
    // The record opens its workout by a "date" extra, and the history screen resolves that date to
    // the workout's id.
    assertEquals(date, open.getLongExtra("date", -1));
    WorkoutViewHistory screen = Robolectric.buildActivity(WorkoutViewHistory.class, open).setup().get();
    assertEquals(id, screen.workout.workoutId);
  }

  @Test
  public void job24_exerciseHistoryOpensItsWorkout() {
    long id = logWorkout(System.currentTimeMillis() - 86_400_000L, 1);
    ExerciseHistoryFragment tab = (ExerciseHistoryFragment) detailTab(1, 2);
    assertEquals(1, tab.historyAdapter.getItemCount());
    RecyclerView list = tab.historyList;
    // A raw 1000 passed as a MeasureSpec has mode bits of 0, which means UNSPECIFIED. Measuring
    // and laying out make the RecyclerView bind its holders; without this step
    // findViewHolderForAdapterPosition returns null.
    list.measure(1000, 5000);
    list.layout(0, 0, 1000, 5000);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent open = shadowOf(detail).getNextStartedActivity();
    assertEquals(id, open.getLongExtra("history_id", -1));
  }

  @Test
  public void job24_exerciseCalendarMarksDaysAndOpensThem() {
    long date = System.currentTimeMillis();
    long id = logWorkout(date, 1);
    ExerciseCalendarFragment tab = (ExerciseCalendarFragment) detailTab(1, 3);
    // Date.equals compares milliseconds, so the stored date must be the exact instant that was
    // logged.
    assertTrue(tab.dates.contains(new java.util.Date(date)));
    // The calendar callback is called directly with kind 1 instead of tapping a cell.
    new CalendarCallback(tab, 1).onSelectDate(new java.util.Date(date), new View(detail)); // the day tapped
    Intent open = shadowOf(detail).getNextStartedActivity();
    WorkoutViewHistory screen = Robolectric.buildActivity(WorkoutViewHistory.class, open).setup().get();
    assertEquals(id, screen.workout.workoutId);
  }

  @Test
  public void job25_exerciseSettingsAreSaved() {
    long ex = 1, next = db.insertNextWorkout(0, 1, 1, 3, null); // the exercise in the next workout: 3 x 5
    for (int set = 1; set <= 3; set++) {
      // Three next-workout set rows are inserted for exercise 1, with set numbers 1 to 3 and 5
      // reps.
      db.insertNextWorkoutExercise(next, ex, -1, 100, 5, set, 1, 2.5, 5, 90, 180, 300, 0, 3, 10, 0, 0, 0, 0, "", -1, -1, 0);
    }
    ExerciseSettingsFragment tab = (ExerciseSettingsFragment) detailTab(ex, 4);
    int reps = Integer.parseInt(tab.repsEdit.getText().toString());
    tab.repsPlusButton.performClick();
    // MAX confirms that at least one set row took the new target of 6.
    assertEquals(reps + 1, queryLong("SELECT MAX(reps) FROM next_workout_exercises WHERE exercise_id = ?", "" + ex));
    tab.weightEdit.setText("1.25");
    // Multiplying by 100 turns 1.25 into 125 because queryLong reads a long, and getLong on 1.25
    // would give 1.
    assertEquals(125, queryLong("SELECT MAX(incrementkg * 100) FROM next_workout_exercises WHERE exercise_id = ?", "" + ex));
    tab.restTime1Edit.setText("150");
    // Setting the text alone is expected to store the value, with no button press.
    assertEquals(150, queryLong("SELECT MAX(resttime1) FROM next_workout_exercises WHERE exercise_id = ?", "" + ex));
    tab.repsEdit.setText("1");
    tab.repsMinusButton.performClick(); // the rep target never goes below 1
    // MIN confirms that no set row dropped below 1.
    assertEquals(1, queryLong("SELECT MIN(reps) FROM next_workout_exercises WHERE exercise_id = ?", "" + ex));
    tab.restTime1Edit.setText("5");
    View restMinus = tab.getView().findViewById(R.id.imageButtonAcceptTimerMinus); // pressed and released
    // The arguments are downTime, eventTime, action, x, y and metaState. A down followed by an up
    // drives the button's touch listener the way a short press would.
    restMinus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
    restMinus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    // Both the field and the stored value are expected to stay at 5.
    assertEquals("5", tab.restTime1Edit.getText().toString()); // a rest time stays above 0
    assertEquals(5, queryLong("SELECT MIN(resttime1) FROM next_workout_exercises WHERE exercise_id = ?", "" + ex));
  }

  /** The row views of a list, laid out as on a screen. */
  private static View row(RecyclerView list, int position) {
    list.measure(1000, 5000);
    list.layout(0, 0, 1000, 5000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Types a weight into the shown weight picker and presses the button that saves it. */
  private void enterWeight(androidx.fragment.app.FragmentActivity screen, String weight) {
    idle();
    // The picker is found by its tag "hello".
    WeightPickerDialog2 picker = (WeightPickerDialog2) screen.getSupportFragmentManager().findFragmentByTag("hello");
    ((EditText) picker.getView().findViewById(R.id.weight_picker_input)).setText(weight);
    picker.getView().findViewById(R.id.cancelButton).performClick(); // ActionClickListener's save
    idle();
  }

  @Test
  public void job26_bodyWeightAddEditDelete() {
    BodyWeightsListActivity screen = Robolectric.buildActivity(BodyWeightsListActivity.class).setup().get();
    screen.findViewById(R.id.fab).performClick();
    // The FAB opens the picker, and the typed 82.5 is expected in weightkg.
    enterWeight(screen, "82.5");
    assertEquals(1, queryLong("SELECT COUNT(*) FROM body_weight WHERE weightkg = 82.5"));
    assertEquals(1, screen.adapter.getItemCount());

    row(screen.recyclerView, 0).findViewById(R.id.cancelButton).performClick(); // the value: edit
    enterWeight(screen, "81");
    // The row queried first now holds 81.
    assertEquals(81, queryLong("SELECT weightkg FROM body_weight"));

    row(screen.recyclerView, 0).findViewById(R.id.changeDate).performClick(); // delete
    ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
    idle();
    assertEquals(0, queryLong("SELECT COUNT(*) FROM body_weight"));
    assertEquals(0, screen.adapter.getItemCount());
  }

  @Test
  public void job26_bodyWeightSortOrders() {
    db.insertBodyWeight(1_000_000L, 90);
    db.insertBodyWeight(2_000_000L, 70);
    db.insertBodyWeight(3_000_000L, 80);
    BodyWeightsListActivity screen = Robolectric.buildActivity(BodyWeightsListActivity.class).setup().get();
    // Body-weight entries are expected to keep the date in historyExerciseId and the weight in
    // volume. By default the 1,000,000 row, the oldest, comes first.
    assertEquals(1_000_000L, ((HistoryEntry) screen.adapter.entries.get(0)).historyExerciseId); // oldest first
    shadowOf(screen).clickMenuItem(R.id.action_sort_by_date); // by date: newest first
    assertEquals(3_000_000L, ((HistoryEntry) screen.adapter.entries.get(0)).historyExerciseId);
    shadowOf(screen).clickMenuItem(R.id.action_sort_by_weight); // by weight: heaviest first
    assertEquals(90, ((HistoryEntry) screen.adapter.entries.get(0)).volume, 0.001);
    // A second tap on the weight sort reverses the order, so 70 comes first.
    shadowOf(screen).clickMenuItem(R.id.action_sort_by_weight); // again: lightest first
    assertEquals(70, ((HistoryEntry) screen.adapter.entries.get(0)).volume, 0.001);
    // The last sort choice is stored under SORTBY; after the two weight taps it is 3.
    assertEquals(3, PreferenceUtils.getPreferences(screen).getInt("SORTBY", -1));
  }

  /** All text shown in a view and its children. */
  private static String textOf(View v) {
    // A TextView yields only its own text. A group joins its children's text depth-first, each
    // followed by '|', and any other view yields "".
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    StringBuilder sb = new StringBuilder();
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) sb.append(textOf(g.getChildAt(i))).append('|');
    }
    return sb.toString();
  }

  /** Notes are listed and sorted; the list reopens in the order last chosen, and its menu saves a body weight. */
  @Test
  public void job28_notesListedAndSorted() {
    // Only the workouts with a non-empty note are expected in the list, which gives the count of 2
    // below.
    db.insertHistory(1_000_000L, 1, 1, 3, 45, "Felt strong", null);
    db.insertHistory(2_000_000L, 1, 2, 3, 45, "", null);
    db.insertHistory(3_000_000L, 1, 3, 3, 45, "Bad sleep", null);
    NotesListActivity screen = Robolectric.buildActivity(NotesListActivity.class).setup().get();
    assertEquals(2, screen.notesAdapter.getItemCount());
    assertTrue(textOf(row(screen.notesRecyclerView, 0)).contains("Felt strong")); // oldest first
    shadowOf(screen).clickMenuItem(R.id.notes_sort_order_list);
    assertTrue(textOf(row(screen.notesRecyclerView, 0)).contains("Bad sleep"));
    // A new activity instance must read the sort order that was stored, not the default one.
    screen = Robolectric.buildActivity(NotesListActivity.class).setup().get(); // reopened
    assertTrue(textOf(row(screen.notesRecyclerView, 0)).contains("Bad sleep"));

    shadowOf(screen).clickMenuItem(R.id.body_weights_add);
    enterWeight(screen, "77");
    assertEquals(77, queryLong("SELECT weightkg FROM body_weight"));
    assertEquals(screen.getString(2131952991), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  // ---- rules the jobs rest on ----

  @Test
  public void recordEstimatesCountLongerSetsAndCountBoundsSwap() {
    long id = logWorkout(System.currentTimeMillis() - 86_400_000L, 1); // 3 x 5 x 100 kg
    // A fourth set of 2 reps at 110 kg is added.
    db.insertHistoryExercise(id, 1, 110, 2, 2, 0, 4, 1, 0, 0); // and 2 x 110 kg
    ExerciseRecordsFragment tab = (ExerciseRecordsFragment) detailTab(1, 1);
    // 110 * (1 + 2/30) = 117.33 against 100 * (1 + 5/30) = 116.67; both are shown as 117.
    assertEquals("117 kg", tab.oneRepMaxView.getText().toString()); // 110 * (1 + 2/30) beats 100 * (1 + 5/30)
    assertEquals(12, tab.records.size()); // 1 to 12 reps
    // Index 1 is the 2-rep record, held by the 110 kg set.
    assertEquals(110, tab.records.get(1).weight, 0.001);
    assertEquals(100, tab.records.get(2).weight, 0.001); // a 5-rep set is also a 3-rep record
    // The 3-rep estimate is the best one-rep max divided by 1 + 3/30 = 1.1, giving 117.33 / 1.1 ≈
    // 106.67.
    assertEquals(117.33 / 1.1, tab.records.get(2).estimate, 0.01);
    // Index 5 is 6 reps, and no set reached 6.
    assertEquals(0, tab.records.get(5).weight, 0.001); // nothing of 6 reps

    tab.lowCountView.performClick(); // ask for records from 3 reps on
    idle();
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.dialogInput)).setText("3");
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Bounds 3 to 12 give 10 rows.
    assertEquals(10, tab.records.size());
    assertEquals(3, tab.records.get(0).reps);

    detail.findViewById(R.id.record_swap_arrow).performClick(); // bounds 12..3: same rows, shown reversed
    assertEquals(10, tab.records.size());
    assertTrue(tab.layoutManager.getReverseLayout());
    // After the swap the first bound, stored under numberOfRecords1, is 12.
    assertEquals(12, PreferenceUtils.getPreferences(detail).getInt("numberOfRecords1", -1));
  }

  @Test
  public void libraryRefusesEmptyAndDuplicateNames() {
    ExercisesListActivity screen = openLibrary();
    long before = queryLong("SELECT COUNT(*) FROM exercises");
    screen.findViewById(R.id.add_button).performClick();
    AddExerciseDialog dialog = (AddExerciseDialog) shownDialog(screen);
    View add = dialog.getView().findViewById(R.id.add_exercises_in_routine_add_exercise_button);
    // An empty name is refused with a toast, and nothing is inserted.
    add.performClick();
    assertEquals(screen.getString(R.string.enter_name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    dialog.nameInput.setText("SQUAT"); // "Squat" exists; names compare without case
    add.performClick();
    assertEquals(screen.getString(R.string.enter_unique_exercise_name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // Neither attempt inserted a row.
    assertEquals(before, queryLong("SELECT COUNT(*) FROM exercises"));
  }

  @Test
  public void pastWorkoutSavedInPoundsKeepsItsKilograms() {
    long id = logWorkout(1_700_000_000_000L, 1); // logged as 100 kg
    // This is the pounds value the app stored when the set was inserted, read as a whole number.
    long lb = queryLong("SELECT weightlb FROM history_exercises WHERE history_id = ? AND set_number = 1", "" + id);
    // From here on the screen shows weights in pounds.
    WorkoutView.putPrefInt(RuntimeEnvironment.getApplication(), 1, "weightunits");
    WorkoutViewHistory screen = openHistory(id);
    assertEquals(lb + " lb", screen.weightViewLists.get(0).get(0).getText().toString());
    screen.saveWorkout(null);
    idle();
    // Saving while in pounds must leave the stored kilograms at 100 rather than deriving them back
    // from the pounds value.
    assertEquals(100, queryLong("SELECT weightkg FROM history_exercises WHERE history_id = ? AND set_number = 1", "" + id));
    assertEquals(lb, queryLong("SELECT weightlb FROM history_exercises WHERE history_id = ? AND set_number = 1", "" + id));
  }

  @Test
  public void pastWorkoutOfAnEmptyDayClosesWithAMessage() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewHistory.class);
    // The fresh database has no workout on that date.
    i.putExtra("date", 1_700_000_000_000L);
    WorkoutViewHistory screen = Robolectric.buildActivity(WorkoutViewHistory.class, i).setup().get();
    assertTrue(screen.isFinishing());
    assertEquals(screen.getString(R.string.nurse_excercice_set_forgot_record), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }
}
