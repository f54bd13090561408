package com.lanrabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of issue 5: the main screen's pages and the control panel's actions. */
public class MainScreenTest extends AppTest {

  /** Chooses a program as its set-up dialog's Start does: each of its exercises at 50. */
  private void chooseProgram(long programId) {
    HashMap<Long, Double> weights = new HashMap<>();
    try (Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT DISTINCT exercise_id FROM program_exercises WHERE program_id = ?", new String[] {"" + programId})) {
      while (c.moveToNext()) weights.put(c.getLong(0), 50.0);
    }
    db.rebuildNextWorkout1RM(programId, weights);
  }

  /** Logs a past workout as the CSV import does: one history day with three sets of 5 x 100. */
  private long logWorkout(long date, long exerciseId) {
    long programId = queryLong("SELECT id FROM programs WHERE routine = 'StrongLifts 5x5'");
    long id = db.insertHistory(date, programId, 1, 2, 0, "", "A");
    for (int set = 1; set <= 3; set++) db.insertHistoryExercise(id, 0, exerciseId, 100, 5, 5, set, 1);
    return id;
  }

  private static MainActivity openMain() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return main;
  }

  private static void showPage(MainActivity main, int page) {
    main.viewPager.setCurrentItem(page);
    idle();
  }

  /** Lays a list out so that its rows exist. */
  private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    return rv.findViewHolderForAdapterPosition(position);
  }

  private static void answerDialog(int button) {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(button).performClick();
    else ((androidx.appcompat.app.AlertDialog) d).getButton(button).performClick();
    idle();
  }

  /** Runs the screen the main screen started for a result and hands its result back. */
  private static void answerStarted(MainActivity main) throws Exception {
    org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    Activity other = Robolectric.buildActivity(
        Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
    idle();
    shadowOf(main).receiveResult(started.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
    idle();
  }


  private static final long DAY = 86400000L;

  private long squat() {
    return queryLong("SELECT id FROM exercises WHERE exercise_name = 'Squat'");
  }

  /** Today's first second, so that a workout logged then is already past. */
  private static long todayStart() {
    return new org.joda.time.LocalDate().toDateTimeAtStartOfDay().getMillis() + 1000;
  }

  /** Signs in (the stand-in answers at once) and runs the Drive screen the main screen opens next. */
  private static Activity signInAndOpenDrive(MainActivity main) throws Exception {
    answerStarted(main);
    org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
    assertNotNull("a Drive screen is asked for", request);
    Intent intent = shadowOf(main).getNextStartedActivity();
    Activity drive = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    idle();
    return drive;
  }

  /** Hands the Drive screen's result back under the request code the main screen used. */
  private static void driveResult(MainActivity main, Activity drive) {
    main.onActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode,
        shadowOf(drive).getResultCode(), shadowOf(drive).getResultIntent());
    idle();
  }

  /** Taps the first file the Drive picker lists. */
  private static void pickFirstFile(Activity picker) {
    android.widget.ListView list = (android.widget.ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue("the picker lists a file", list.getCount() > 0);
    list.performItemClick(null, 0, 0);
  }

  private static java.io.File driveFolder() {
    return new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "drive");
  }

  private static byte[] bytes(java.io.File f) throws Exception {
    return java.nio.file.Files.readAllBytes(f.toPath());
  }

  private void clickControl(MainActivity main, int id) {
    showPage(main, 4);
    main.findViewById(id).performClick();
    idle();
  }

  // Job 48: kg/lb from Home; Home's radio shows the unit in use, on a first start and after a switch in Settings.
  @Test
  public void unitsChosenOnHome() {
    org.robolectric.android.controller.ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    MainActivity main = controller.get();
    assertTrue(((android.widget.RadioButton) main.findViewById(R.id.units_kg)).isChecked());
    main.findViewById(R.id.fab_settings).performClick();
    controller.pause().stop();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
        shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    settings.findViewById(R.id.activity_settings_radio_button_10).performClick();
    controller.restart().resume();
    idle();
    assertTrue(((android.widget.RadioButton) main.findViewById(R.id.units_lb)).isChecked());
    main.findViewById(R.id.units_kg).performClick();
    assertEquals(0, WorkoutView.getPrefInt(main, 1, "weightunits"));
    assertEquals("kg", MainActivity.weightUnit);
    main.findViewById(R.id.units_lb).performClick();
    assertEquals(1, WorkoutView.getPrefInt(main, 0, "weightunits"));
    assertEquals("lb", MainActivity.weightUnit);
  }

  // Job 49: with "show the + button only on the first page" on, no other page shows it.
  @Test
  public void plusButtonOnlyOnFirstPage() {
    prefs.PreferenceUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("show_on_history_tab", true).putBoolean("SHOWPLUSBUTTONONLYONFIRSTTAB", true).commit();
    MainActivity main = openMain();
    assertEquals(View.VISIBLE, main.addButton.getVisibility());
    showPage(main, 1);
    assertEquals(View.GONE, main.addButton.getVisibility());
  }

  // Job 3: a second active program is chosen from Home's spinner and becomes the one run next.
  @Test
  public void switchActiveProgram() {
    chooseProgram(4);
    db.copyNextWorkoutToAdditional();
    chooseProgram(1);
    MainActivity main = openMain();
    HomeFragment home = (HomeFragment) main.pagerAdapter.getFragment(0);
    assertEquals(View.VISIBLE, home.spinnerContainer.getVisibility());
    home.spinner.setSelection(1);
    idle();
    assertEquals(4, queryLong("SELECT program_id FROM next_workout LIMIT 1"));
    assertEquals(1, queryLong("SELECT program_id FROM additional_workouts"));
    assertEquals(0, queryLong("SELECT COUNT(*) FROM next_workout WHERE program_id = 1"));
  }

  // Job 4 (second half): the blank-workout card's button hides the card for good.
  @Test
  public void hideBlankWorkoutCard() {
    chooseProgram(4);
    MainActivity main = openMain();
    HomeFragment home = (HomeFragment) main.pagerAdapter.getFragment(0);
    assertEquals(View.VISIBLE, home.nextWorkoutList.getVisibility());
    ExerciseItemViewHolder blank =
        (ExerciseItemViewHolder) row(home.nextWorkoutList, 0);
    blank.menuButton.performClick();
    answerDialog(DialogInterface.BUTTON_POSITIVE);
    assertTrue(!prefs.PreferenceUtils.getPrefs(main).getBoolean("include_empty_workout", true));
    assertEquals(0, home.nextWorkoutAdapter.getItemCount() - queryLong("SELECT COUNT(*) FROM next_workout"));
  }

  // Job 27: quick body weight from the control panel, saved by the dialog shown on the main screen.
  /** Job 4: the card of the workout in progress stops the current program: schedule and session go, history stays, Home empties. */
  @Test
  public void stopCurrentProgram() {
    chooseProgram(4);
    logWorkout(todayStart() - DAY, squat());
    prefs.PreferenceUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("workoutshowview1", true).commit();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkoutViewNew.class)
        .putExtra("ID", queryLong("SELECT id FROM next_workout ORDER BY date ASC"));
    WorkoutViewNew workout = Robolectric.buildActivity(WorkoutViewNew.class, open).setup().get();
    idle();
    workout.repViews.get(0).get(0).performClick();
    idle();
    MainActivity main = openMain();
    HomeFragment home = (HomeFragment) main.pagerAdapter.getFragment(0);
    String inProgress = main.getString(R.string.next_workout_cursor_label_4);
    ExerciseItemViewHolder card = null;
    for (int i = 0; card == null && i < home.nextWorkoutAdapter.getItemCount(); i++) {
      ExerciseItemViewHolder h = (ExerciseItemViewHolder) row(home.nextWorkoutList, i);
      if (inProgress.contentEquals(h.titleView.getText())) card = h;
    }
    card.menuButton.performClick();
    answerDialog(DialogInterface.BUTTON_POSITIVE);
    assertEquals(0, queryLong("SELECT COUNT(*) FROM next_workout"));
    assertEquals(0, queryLong("SELECT COUNT(*) FROM savedworkout"));
    assertEquals(1, queryLong("SELECT COUNT(*) FROM history"));
    assertEquals(View.VISIBLE, home.emptyLayout.getVisibility()); // Home's empty state, at once
    assertEquals(View.GONE, home.nextWorkoutList.getVisibility());
  }

  @Test
  public void quickBodyWeight() {
    MainActivity main = openMain();
    clickControl(main, R.id.cp_add_body_weight);
    DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bodyWeight");
    ((EditText) dialog.getView().findViewById(R.id.weight_picker_input)).setText("81.5");
    // The button named cancelButton carries the saving listener (ActionClickListener's weight entry);
    // okButton's only dismisses.
    dialog.getView().findViewById(R.id.cancelButton).performClick();
    idle();
    assertEquals(1, queryLong("SELECT COUNT(*) FROM body_weight"));
  }

  // Job 37: the history export hands the CSV rows to the share sheet, its Notes column with each workout's note
  // (a note with a comma as one quoted field).
  @Test
  public void exportHistoryCsv() {
    long squat = queryLong("SELECT id FROM exercises WHERE exercise_name = 'Squat'");
    logWorkout(System.currentTimeMillis() - 86400000L, squat);
    db.getWritableDatabase().execSQL("UPDATE history SET note = ?", new Object[] {"Knees felt heavy, slow squats"});
    MainActivity main = openMain();
    clickControl(main, R.id.cp_export_csv);
    Intent chooser = shadowOf(main).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    String csv = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(csv, csv.startsWith("Date,Body Weight (KG)"));
    assertEquals(4, csv.trim().split("\n").length);
    assertTrue(csv, csv.contains(",Squat,1,"));
    for (String row : csv.trim().split("\n")) assertTrue(row, row.startsWith("Date") || row.endsWith(",\"Knees felt heavy, slow squats\""));
  }

  /** Gives the newest logged workout 75 minutes and every other one 45, as finishing stores them. */
  private void setDurations() {
    db.getWritableDatabase().execSQL("UPDATE history SET duration = CASE WHEN date = (SELECT MAX(date) FROM history) THEN 75 ELSE 45 END");
  }

  /** Taps a date view and picks the day of the given time in the date picker it opens. */
  private static void pickDate(View dateView, long time) {
    dateView.performClick();
    idle();
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    java.util.Calendar day = java.util.Calendar.getInstance();
    day.setTimeInMillis(time);
    picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  // Job 16: the history page counts the workouts in the date range, shows each card's stored minutes
  // as hours and minutes, flips the sort order and takes a picked end date.
  @Test
  public void browseHistory() {
    logWorkout(todayStart(), squat());
    logWorkout(System.currentTimeMillis() - 40 * DAY, squat());
    setDurations();
    MainActivity main = openMain();
    showPage(main, 1);
    HistoryFragment history = (HistoryFragment) main.pagerAdapter.getFragment(1);
    assertEquals("2", history.workoutCountView.getText().toString());
    String cards = ((HistoryViewHolder) row(history.recyclerView, 0)).summaryText.getText() + "|"
        + ((HistoryViewHolder) row(history.recyclerView, 1)).summaryText.getText();
    assertTrue(cards, cards.contains("(1 h 15 m)") && cards.contains("(45 m)"));
    history.sortButton.performClick();
    assertEquals("AZ", history.sortButton.getText().toString());
    assertTrue(prefs.PreferenceUtils.getPreferences(main).getBoolean("HISTORY_ORDER", false));
    history.sortButton.performClick();
    // Newest first: the "from" view holds the range end, so picking there moves the end back.
    pickDate(history.fromDateView, System.currentTimeMillis() - 20 * DAY);
    assertEquals("1", history.workoutCountView.getText().toString());
    assertEquals(7, history.dateSpinner.getSelectedItemPosition());
  }

  // Job 19: the progress page charts each exercise's logged workouts; picked from and to dates show
  // on the page and reload the count and the charts with the workouts of that range.
  @Test
  public void progressChartsGetTheData() {
    long now = System.currentTimeMillis();
    logWorkout(now - 3 * DAY, squat());
    logWorkout(now - 10 * DAY, squat());
    logWorkout(now - 60 * DAY, queryLong("SELECT id FROM exercises WHERE exercise_name = 'Bench Press'"));
    long warmUps = logWorkout(now - 100 * DAY, queryLong("SELECT id FROM exercises WHERE exercise_name = 'Deadlift'"));
    db.getWritableDatabase().execSQL("UPDATE history_exercises SET type = 1 WHERE history_id = ?", new Object[] {warmUps});
    MainActivity main = openMain();
    showPage(main, 2);
    ProgressFragment2 progress = (ProgressFragment2) main.pagerAdapter.getFragment(2);
    android.widget.Adapter adapter = progress.listView.getAdapter();
    assertNotNull(adapter);
    int squatEntries = 0;
    for (int i = 0; i < adapter.getCount(); i++) {
      ProgressChartAdapter item = (ProgressChartAdapter) adapter.getItem(i);
      View row = adapter.getView(i, null, progress.listView);
      assertTrue(item.data == ((ChartHolder) row.getTag()).chart.getData());
      for (Object set : item.data.getDataSets()) {
        com.github.mikephil.charting.data.DataSet<?> d = (com.github.mikephil.charting.data.DataSet<?>) set;
        if (d.getLabel().equals("Squat")) squatEntries = Math.max(squatEntries, d.getEntryCount());
      }
    }
    assertEquals(2, squatEntries);

    assertTrue(progress.fromDateView.getText().length() > 0 && progress.toDateView.getText().length() > 0); // seen to tap
    pickDate(progress.fromDateView, now - 70 * DAY);
    pickDate(progress.toDateView, now - 50 * DAY);
    java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("MMM d, yyyy");
    assertEquals(shown.format(new java.util.Date(now - 70 * DAY)), progress.fromDateView.getText().toString());
    assertEquals(shown.format(new java.util.Date(now - 50 * DAY)), progress.toDateView.getText().toString());
    assertEquals("1", progress.statFirst.getText().toString()); // the workouts of the range
    StringBuilder charts = new StringBuilder();
    for (int i = 1; i < progress.listView.getAdapter().getCount(); i++) {
      charts.append(((ProgressChartAdapter) progress.listView.getAdapter().getItem(i)).label).append('|');
    }
    assertEquals("Bench Press|", charts.toString()); // one chart: the exercise logged in the range

    // A range holding only warm-up sets builds no chart and reports no error.
    pickDate(progress.fromDateView, now - 110 * DAY);
    int toasts = ShadowToast.shownToastCount();
    pickDate(progress.toDateView, now - 90 * DAY);
    assertEquals("1", progress.statFirst.getText().toString());
    assertEquals(toasts, ShadowToast.shownToastCount()); // no error toast nor crash-report mail
    assertEquals(0, progress.listView.getAdapter().getCount());
  }

  // Job 21: the calendar page counts this month's workouts and totals their stored minutes, and does
  // so for all of them, with their average time, for "All time".
  @Test
  public void calendarPeriodStatistics() {
    logWorkout(todayStart(), squat());
    logWorkout(System.currentTimeMillis() - 70 * DAY, squat());
    setDurations();
    MainActivity main = openMain();
    showPage(main, 3);
    CalendarStatsFragment stats = (CalendarStatsFragment) main.pagerAdapter.getFragment(3);
    assertEquals("1", stats.workoutCountText.getText().toString());
    assertEquals("1 h 15 m", stats.totalTimeText.getText().toString());
    stats.periodSpinner.setSelection(3);
    idle();
    assertEquals("2", stats.workoutCountText.getText().toString());
    assertEquals("2 h 0 m", stats.totalTimeText.getText().toString());
    assertEquals("1:00", stats.averageTimeText.getText().toString());

    // October 2024 in Berlin ends an hour later than 31 whole days: its rest days are 31 minus its one workout.
    java.util.TimeZone zone = java.util.TimeZone.getDefault();
    org.joda.time.DateTimeZone jodaZone = org.joda.time.DateTimeZone.getDefault();
    try {
      java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
      org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("Europe/Berlin"));
      logWorkout(new org.joda.time.DateTime(2024, 10, 15, 18, 0).getMillis(), squat());
      stats.periodSpinner.setSelection(0);
      idle();
      for (int i = 0; i < 120 && !(WorkoutView.getPrefInt(main, -1, "month") == 10 && WorkoutView.getPrefInt(main, -1, "year") == 2024); i++) {
        stats.calendarFragment.getLeftArrowButton().performClick();
        idle();
      }
      assertEquals("1", stats.workoutCountText.getText().toString());
      assertEquals("30", stats.restDaysText.getText().toString());
    } finally {
      java.util.TimeZone.setDefault(zone);
      org.joda.time.DateTimeZone.setDefault(jodaZone);
    }
  }

  // Job 32: the control panel saves the current schedule as a new routine with its exercises.
  @Test
  public void saveScheduleAsRoutine() {
    chooseProgram(4);
    long before = queryLong("SELECT COUNT(*) FROM programs");
    MainActivity main = openMain();
    clickControl(main, R.id.cp_save_schedule);
    DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("saveRoutine");
    View v = dialog.getView();
    ((EditText) v.findViewById(R.id.save_routine_dialog_name)).setText("My schedule");
    ((EditText) v.findViewById(R.id.save_routine_dialog_shortname)).setText("MS");
    ((EditText) v.findViewById(R.id.save_routine_dialog_explanation)).setText("Copied");
    ((EditText) v.findViewById(R.id.save_routine_dialog_routine_type)).setText("Strength");
    ((EditText) v.findViewById(R.id.save_routine_dialog_days)).setText("3");
    v.findViewById(R.id.buttonSaveToRoutinesOK).performClick();
    idle();
    assertEquals(before + 1, queryLong("SELECT COUNT(*) FROM programs"));
    long id = queryLong("SELECT id FROM programs WHERE routine = 'My schedule'");
    assertEquals(queryLong("SELECT COUNT(*) FROM next_workout_exercises"),
        queryLong("SELECT COUNT(*) FROM program_exercises WHERE program_id = ?", "" + id));
  }

  // Job 35: the database is backed up to the Drive stand-in as a .db file of the same bytes.
  @Test
  public void backUpDatabase() throws Exception {
    MainActivity main = openMain();
    clickControl(main, R.id.cp_backup);
    driveResult(main, signInAndOpenDrive(main));
    java.io.File[] backups = driveFolder().listFiles((dir, name) -> name.endsWith("BackUp.db"));
    assertEquals(1, backups.length);
    assertTrue(backups[0].length() > 0);
    assertEquals(main.getDatabasePath("MyApp.db").length(), backups[0].length());
  }

  // Job 36: a backup picked on the Drive stand-in replaces the database file.
  @Test
  public void restoreDatabase() throws Exception {
    MainActivity main = openMain();
    clickControl(main, R.id.cp_backup);
    driveResult(main, signInAndOpenDrive(main));
    java.io.File backup = driveFolder().listFiles((dir, name) -> name.endsWith("BackUp.db"))[0];
    byte[] saved = bytes(backup);
    db.insertBodyWeight(System.currentTimeMillis(), 80);
    db.close();
    java.io.File file = main.getDatabasePath("MyApp.db");
    assertTrue(!java.util.Arrays.equals(saved, bytes(file)));
    clickControl(main, R.id.cp_restore);
    Activity picker = signInAndOpenDrive(main);
    pickFirstFile(picker);
    driveResult(main, picker);
    assertTrue(java.util.Arrays.equals(saved, bytes(file)));
  }

  // Job 34: a routine file on the Drive stand-in (written by the routine export), edited there, is imported
  // with the file's reps and weight of each set; a file that is no routine ends with the failure toast.
  @Test
  public void importRoutineFromDrive() throws Exception {
    MainActivity main = openMain();
    // The routine export's screen returns the chosen program's id to the main screen.
    main.onActivityResult(MainActivity.REQUEST_SHARE_WORKOUT, Activity.RESULT_OK, new Intent().putExtra("id", 4L));
    idle();
    driveResult(main, signInAndOpenDrive(main));
    java.io.File[] files = driveFolder().listFiles((dir, name) -> name.endsWith(".workout"));
    assertEquals(1, files.length);
    com.google.gson.JsonObject routine = com.google.gson.JsonParser.parseString(new String(bytes(files[0]))).getAsJsonObject();
    routine.addProperty("name", "Home Gym 5x5");
    com.google.gson.JsonObject squat = routine.getAsJsonArray("days_list").get(0).getAsJsonArray().get(0).getAsJsonObject();
    assertEquals("Squat", squat.get("name").getAsString());
    squat.getAsJsonArray("reps_list").set(0, new com.google.gson.JsonPrimitive(8));
    squat.getAsJsonArray("weightskg_list").set(0, new com.google.gson.JsonPrimitive(55.0));
    java.nio.file.Files.write(files[0].toPath(), routine.toString().getBytes());
    long before = queryLong("SELECT COUNT(*) FROM programs");
    clickControl(main, R.id.cp_import_routine);
    Activity picker = signInAndOpenDrive(main);
    pickFirstFile(picker);
    driveResult(main, picker);
    assertEquals(before + 1, queryLong("SELECT COUNT(*) FROM programs"));
    String id = "" + queryLong("SELECT MAX(id) FROM programs");
    assertEquals(queryLong("SELECT COUNT(*) FROM program_exercises WHERE program_id = 4"),
        queryLong("SELECT COUNT(*) FROM program_exercises WHERE program_id = ?", id));
    String first = "SELECT %s FROM program_exercises WHERE program_id = ? AND day_number = 1 AND exercise_number = 1 AND set_number = 1";
    assertEquals(8, queryLong(String.format(first, "reps"), id));
    assertEquals(55, queryLong(String.format(first, "weightkg"), id));
    assertEquals(main.getString(R.string.file_upload_success), ShadowToast.getTextOfLatestToast());

    // Not a routine: nothing is added and the last toast says the upload failed.
    java.nio.file.Files.write(files[0].toPath(), "{\"days_list\": 5}".getBytes());
    clickControl(main, R.id.cp_import_routine);
    picker = signInAndOpenDrive(main);
    pickFirstFile(picker);
    driveResult(main, picker);
    assertEquals(before + 1, queryLong("SELECT COUNT(*) FROM programs"));
    assertEquals(main.getString(R.string.file_upload_error), ShadowToast.getTextOfLatestToast());
  }

  // Job 38: a history CSV chosen from the control panel becomes history days, sets and body weights;
  // a row whose first exercise is empty still reads the next exercise from its own columns.
  @Test
  public void importHistoryCsv() throws Exception {
    java.io.File csv = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "picked.csv");
    java.nio.file.Files.write(csv.toPath(), ("Date,Workout,Body weight,Body weight end,Exercise 1,Weight (kg),Weight (lb),Set 1,Set 2,Set 3,"
        + "Exercise 2,Weight (kg),Weight (lb),Set 1\n"
        + "28/03/24,A,80,,Squat,100,,5,5,4\n"
        + "30/03/24,B,,,Bench Press,60,,5,5,5\n"
        + "01/04/24,C,,,,,,,,,Deadlift,140,,5\n").getBytes());
    MainActivity main = openMain();
    clickControl(main, R.id.cp_import_csv);
    Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
    shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(csv)));
    idle();
    assertEquals(3, queryLong("SELECT COUNT(*) FROM history"));
    assertEquals(7, queryLong("SELECT COUNT(*) FROM history_exercises"));
    assertEquals(1, queryLong("SELECT COUNT(*) FROM body_weight"));
    assertEquals(4, queryLong("SELECT MIN(reps) FROM history_exercises WHERE exercise_id = ?", "" + squat()));
    String deadlift = "SELECT %s FROM history_exercises INNER JOIN exercises ON exercises.id = exercise_id WHERE exercise_name = 'Deadlift'";
    assertEquals(140, queryLong(String.format(deadlift, "weightkg"))); // the second exercise's columns
    assertEquals(5, queryLong(String.format(deadlift, "reps")));
  }

  // Job 20: the older progress page's options rows write their chart preferences, and the filter
  // row opens the exercise dialog.
  @Test
  public void chartOptionsAndFilter() {
    logWorkout(System.currentTimeMillis() - 3 * DAY, squat());
    MainActivity main = openMain();
    ExerciseProgressFragment fragment = new ExerciseProgressFragment();
    main.getSupportFragmentManager().beginTransaction().add(R.id.main_coordinator, fragment).commitNow();
    idle();
    fragment.optionsHeader.performClick();
    assertEquals(View.VISIBLE, fragment.optionsPanel.getVisibility());
    fragment.drawValsRow.performClick();
    assertTrue(prefs.PreferenceUtils.getPreferences(main).getBoolean("draw_vals", false));
    assertTrue(fragment.drawValues);
    boolean reps = fragment.repsCheckBox.isChecked();
    fragment.repsRow.performClick();
    assertEquals(!reps, fragment.repsCheckBox.isChecked());
    assertEquals(!reps, WorkoutView.getPrefBoolean(main, "show_reps_graph"));
    fragment.filterRow.performClick();
    idle();
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("hi"));
  }

  // Rules of the CSV import and export: the day/month order is read off the dates (a first part
  // over 12 means day first), and a skipped set (reps -1) is exported as an empty reps field.
  @Test
  public void csvDateOrderAndSkippedReps() throws Exception {
    MainActivity main = openMain();
    java.io.File csv = new java.io.File(main.getCacheDir(), "us.csv");
    java.nio.file.Files.write(csv.toPath(), ("Date,Workout,Body weight,Body weight end,Exercise 1,Weight (kg),Weight (lb),Set 1\n"
        + "03/04/24,A,,,Squat,100,,5\n").getBytes());
    new BackgroundDataTask(main, 1).execute((Object[]) new java.io.File[] {csv});
    java.nio.file.Files.write(csv.toPath(), ("Date,Workout,Body weight,Body weight end,Exercise 1,Weight (kg),Weight (lb),Set 1\n"
        + "28/03/24,A,,,Squat,100,,-1\n").getBytes());
    new BackgroundDataTask(main, 1).execute((Object[]) new java.io.File[] {csv});
    idle();
    java.util.Calendar first = java.util.Calendar.getInstance();
    first.setTimeInMillis(queryLong("SELECT MIN(date) FROM history"));
    assertEquals(java.util.Calendar.MARCH, first.get(java.util.Calendar.MONTH));
    assertEquals(4, first.get(java.util.Calendar.DAY_OF_MONTH));
    java.util.Calendar second = java.util.Calendar.getInstance();
    second.setTimeInMillis(queryLong("SELECT MAX(date) FROM history"));
    assertEquals(28, second.get(java.util.Calendar.DAY_OF_MONTH));
    clickControl(main, R.id.cp_export_csv);
    Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    String[] rows = send.getStringExtra(Intent.EXTRA_TEXT).trim().split("\n");
    assertEquals(3, rows.length);
    assertTrue(rows[1], rows[1].contains(",Squat,1,100.0,") && rows[1].split(",")[8].equals("5"));
    assertEquals(rows[2], "", rows[2].split(",", -1)[8]);
  }
}
