/*
 * Robolectric tests that drive the settings screen, its dialogs and the progression and warm-up
 * editors through real clicks, then check the preferences and database rows those clicks leave
 * behind. Activities are built with Robolectric, views are clicked by id, and queued work runs
 * with idle() before results are read through queryLong, db or PreferenceUtils. Dialog fragments
 * are looked up afterwards by the tags they were shown with ("hi", "hello", "warmUps",
 * "restTimes", "tonnage"), and AlertDialogs through ShadowDialog. Helpers seed a schedule, make a
 * current program, lay out lists so their rows exist, and save schemes through their naming
 * dialogs. Order matters: a dialog can only be found after its opening click and idle().
 */
package com.lanrabex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceUtils;

/** Jobs 39-50: settings, progression and warm-up schemes, barbells and plates, one-rep maxes. */
public class SettingsTest extends AppTest {
  /**
   * Controller of the settings screen built most recently by openSettings; each call replaces it,
   * so after a reopen it points at the new screen.
   */
  private ActivityController<SettingsActivity> settings;

  /**
   * Runs create, start and resume through setup() on a fresh screen, so each call reads the stored
   * preferences again; tests reopen to prove that a choice survives.
   */
  private SettingsActivity openSettings() {
    settings = Robolectric.buildActivity(SettingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
    return settings.get();
  }

  /**
   * Acts on whichever dialog was shown last, so it must come straight after the click that showed
   * the confirmation; idle() then lets the confirmed work finish before the asserts run.
   */
  private void answerYes() {
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** Job 48: lb then kg in Settings store weightunits and MainActivity.weightUnit; the screen reopens on lb. */
  @Test
  public void switchUnits() {
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_radio_button_10).performClick();
    // The getInt default is the opposite of the expected value (0 here, 1 further down), so a
    // missing key fails the assert instead of passing on the default. No idle() runs before these
    // reads, so the click writes both the preference and the static weightUnit at once.
    assertEquals(1, PreferenceUtils.getPrefs(a).getInt("weightunits", 0));
    assertEquals("lb", MainActivity.weightUnit);
    // The reopened screen must check the lb button from the stored preference alone; settings now
    // holds that new screen, which is why the next click goes through settings.get() and not
    // through a.
    assertTrue(((RadioButton) openSettings().findViewById(R.id.activity_settings_radio_button_10)).isChecked());
    settings.get().findViewById(R.id.activity_settings_radio_button_6).performClick();
    assertEquals(0, PreferenceUtils.getPrefs(a).getInt("weightunits", 1));
    assertEquals("kg", MainActivity.weightUnit);
  }

  /** Job 49: the timer, sound, vibration and notification boxes show on at a first start; the dark/light theme buttons store theme_dark and switch night mode; a checkbox stores its pref. */
  @Test
  public void switchThemeAndTimer() throws Exception {
    // Screens of earlier tests are still registered with AppCompat and would be recreated too.
    Field open = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    // The field is private and static, so setAccessible is needed and get(null) reads it without
    // an instance.
    open.setAccessible(true);
    ((Collection<?>) open.get(null)).clear();
    // Starting from MODE_NIGHT_UNSPECIFIED means the later MODE_NIGHT_YES and MODE_NIGHT_NO
    // asserts can pass only if the clicks set them; the same reset at the end keeps the global
    // mode from reaching later tests.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    SettingsActivity a = openSettings();
    // The resource entry name of each box is the assert message, so a failure names the box that
    // was off.
    for (int box : new int[] {2131363106, 2131363006, 2131363174, 2131362647}) {
      assertTrue(a.getResources().getResourceEntryName(box), ((CheckBox) a.findViewById(box)).isChecked());
    }
    // idle() lets the theme switch run before theme_dark, the night mode and the static
    // themeChanged flag are read.
    a.findViewById(R.id.activity_settings_radio_button_4).performClick();
    idle();
    assertTrue(PreferenceUtils.getPrefs(a).getBoolean("theme_dark", false));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    assertTrue(SettingsActivity.themeChanged);
    // A fresh screen is opened for the light button, since the dark switch may have recreated the
    // first one; the preferences are still read through a, which reaches the same store.
    openSettings().findViewById(R.id.activity_settings_radio_button_8).performClick();
    idle();
    assertFalse(PreferenceUtils.getPrefs(a).getBoolean("theme_dark", true));
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    // The timer box flips whatever is stored, so the current value is read first and its inverse
    // expected; passing before as the later default makes a missing key fail.
    boolean before = PreferenceUtils.getPrefs(a).getBoolean("timer_visible", false);
    openSettings().findViewById(2131363111).performClick();
    assertEquals(!before, PreferenceUtils.getPrefs(a).getBoolean("timer_visible", before));
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
  }

  /**
   * One row each in history, onerepmax and next_workout, all for program 1 day 1, so the reset
   * tests can tell which tables a reset empties and which it keeps.
   */
  private void seedHistory() {
    db.getWritableDatabase().execSQL("insert into history (date, program_id, day) values (1, 1, 1)");
    db.getWritableDatabase().execSQL("insert into onerepmax (exercise_id, weightkg) values (1, 100)");
    db.getWritableDatabase().execSQL("insert into next_workout (date, program_id, day) values (1, 1, 1)");
  }

  /** Job 50: "reset everything" empties history, maxes and the schedule after confirming. */
  @Test
  public void resetEverything() {
    seedHistory();
    // The reset row only opens a confirmation; nothing is deleted until answerYes presses its
    // positive button.
    openSettings().findViewById(R.id.activity_settings_view_21).performClick();
    answerYes();
    assertEquals(0, queryLong("select count(*) from history"));
    assertEquals(0, queryLong("select count(*) from onerepmax"));
    assertEquals(0, queryLong("select count(*) from next_workout"));
  }

  /** Job 50: "reset the current program" empties the schedule only; history and maxes stay. */
  @Test
  public void resetCurrentProgram() {
    seedHistory();
    // The history and max rows are expected at exactly one afterwards, so a reset that also
    // touched them would fail.
    openSettings().findViewById(R.id.activity_settings_view_22).performClick();
    answerYes();
    assertEquals(0, queryLong("select count(*) from next_workout"));
    assertEquals(1, queryLong("select count(*) from history"));
    assertEquals(1, queryLong("select count(*) from onerepmax"));
  }

  /** Job 42: the 1RM row opens OneRepMaxDialog; a new max is saved in both units and moves %1RM sets. */
  @Test
  public void editOneRepMax() {
    // The lowest exercise id gets a max of 90 kg / 198 lb and one scheduled set at 0.8 of it with
    // weight 72, which is 80 % of 90; the dialog is then expected to list exactly one input.
    long ex = queryLong("select min(id) from exercises");
    db.getWritableDatabase().execSQL("insert into onerepmax (exercise_id, weightkg, weightlb) values (?, 90, 198)", new Object[] {ex});
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, percentage, exercisetype, weightkg) values (?, 0.8, 1, 72)", new Object[] {ex});
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_view_16).performClick();
    idle();
    OneRepMaxDialog d = (OneRepMaxDialog) a.getSupportFragmentManager().findFragmentByTag("hi");
    assertEquals(1, d.weightInputs.length);
    d.weightInputs[0].setText("103");
    // Clicking the view with this id, followed by idle(), stores the typed max; the same id saves
    // the max in oneRepMaxEstimateAndPounds.
    d.getView().findViewById(2131363169).performClick();
    idle();
    assertEquals(103, queryLong("select weightkg from onerepmax where exercise_id = ?", "" + ex));
    // 103 kg in pounds is about 227.1 (103 × 2.2046), compared here as a whole number.
    assertEquals(227, queryLong("select weightlb from onerepmax where exercise_id = ?", "" + ex));
    // The max replaced by the save, 90, moves to oldweightkg.
    assertEquals(90, queryLong("select oldweightkg from onerepmax where exercise_id = ?", "" + ex));
    // 80 % of 103 is 82.4, rounded to the exercise's 2.5 kg step.
    assertEquals(825, queryLong("select weightkg * 10 from next_workout_exercises where exercise_id = ?", "" + ex));
  }

  /** Job 44: the plates row opens the barbells screen; its add button stores a new plate and lists it. */
  @Test
  public void addPlate() {
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_view_18).performClick();
    // The click only records the intent; the class is checked and the barbells screen is then
    // built from that same intent, so any extras it carries reach the new screen.
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(BarbellAndPlatesTabbedActivity.class.getName(), i.getComponent().getClassName());
    BarbellAndPlatesTabbedActivity p = Robolectric.buildActivity(BarbellAndPlatesTabbedActivity.class, i).setup().get();
    idle();
    // Counts the kg plates (weightunit 0) before the add, so the later assert proves exactly one
    // new row.
    long plates = queryLong("select count(*) from weights where weightunit = 0");
    ListView list = p.findViewById(R.id.unitsList);
    int shown = list.getAdapter().getCount();
    p.findViewById(2131362282).performClick();
    idle();
    AddWeightDialog d = (AddWeightDialog) p.getSupportFragmentManager().findFragmentByTag("hello");
    d.weightEditText.setText("0.75");
    d.addButton.performClick();
    idle();
    assertEquals(plates + 1, queryLong("select count(*) from weights where weightunit = 0"));
    // The new 0.75 plate is stored with a count of 2.
    assertEquals(2, queryLong("select count from weights where weight = 0.75"));
    // The adapter grows by one without reopening, so the screen refreshes its list in the same
    // click.
    assertEquals(shown + 1, list.getAdapter().getCount());
  }

  /** Job 44: a barbell weight per exercise is edited through NumberEditDialog. */
  @Test
  public void editBarbellWeight() {
    // The first exercise of type 0 gets one scheduled row of type 0; with the extra caller 1 the
    // exercise list is expected to show only that exercise.
    long ex = queryLong("select min(id) from exercises where type = 0");
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, exercisetype) values (?, 0)", new Object[] {ex});
    BarbellAndPlatesTabbedActivity p = Robolectric.buildActivity(BarbellAndPlatesTabbedActivity.class,
        new Intent().putExtra("caller", 1)).setup().get();
    idle();
    ListView list = p.findViewById(R.id.list_record_exercises);
    assertEquals(1, list.getAdapter().getCount());
    // getView builds the row straight from the adapter without laying out the ListView, which is
    // enough to click the barbell weight text inside it.
    View row = list.getAdapter().getView(0, null, list);
    row.findViewById(R.id.barbell_weight_textview).performClick();
    idle();
    NumberEditDialog d = (NumberEditDialog) p.getSupportFragmentManager().findFragmentByTag("hello");
    d.input.setText("15");
    d.getView().findViewById(R.id.okButton).performClick();
    idle();
    assertEquals(15, queryLong("select barbell_kg from exercises where id = ?", "" + ex));
  }

  /** Job 46: the weight step dialog stores ROUNDTOKG and every exercise's roundkg; the row shows it. */
  @Test
  public void setRoundingStep() {
    SettingsActivity a = openSettings();
    // Opens WeightPickerSettingsDialog under the tag "hello"; the typed 1.25 is committed by
    // clicking the view with the weight_picker_cancel id.
    a.findViewById(2131362852).performClick();
    idle();
    WeightPickerSettingsDialog d = (WeightPickerSettingsDialog) a.getSupportFragmentManager().findFragmentByTag("hello");
    ((EditText) d.getView().findViewById(R.id.weight_picker_value_added)).setText("1.25");
    d.getView().findViewById(R.id.weight_picker_cancel).performClick();
    idle();
    // A delta of 0 is enough because 1.25 is exact as a binary float.
    assertEquals(1.25f, PreferenceUtils.getPrefs(a).getFloat("ROUNDTOKG", 0), 0);
    assertEquals(0, queryLong("select count(*) from exercises where roundkg != 1.25"));
    assertEquals(0, PreferenceUtils.getPrefs(a).getInt("ROUND_TYPE", -1));
    // The row only has to contain "1", so a locale showing "1,25" passes as well as "1.25".
    assertTrue(((TextView) a.findViewById(2131362858)).getText().toString().contains("1"));
  }

  /** Job 46: rounding per exercise type writes roundkg by type and selects ROUND_TYPE 1. */
  @Test
  public void setRoundingPerType() {
    SettingsActivity a = openSettings();
    // Only the type 1 field is changed, so type 0 exercises keep 2.5, which the second count
    // checks; the fragment lookup returning null shows the dialog closed after saving.
    a.findViewById(2131362854).performClick();
    idle();
    WeightPickerDialog d = (WeightPickerDialog) a.getSupportFragmentManager().findFragmentByTag("hello");
    d.roundFieldType1.setText("1.00");
    d.getView().findViewById(R.id.button_help).performClick();
    idle();
    assertEquals(0, queryLong("select count(*) from exercises where type = 1 and roundkg != 1"));
    assertEquals(0, queryLong("select count(*) from exercises where type = 0 and roundkg != 2.5"));
    assertEquals(1, PreferenceUtils.getPrefs(a).getInt("ROUND_TYPE", -1));
    assertNull(a.getSupportFragmentManager().findFragmentByTag("hello"));
  }

  /** Lays a list out so that its rows exist. */
  private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
    // Measures at exactly 1080 × 4000 and lays out, so the RecyclerView binds holders for the rows
    // that fit; before a layout findViewHolderForAdapterPosition finds none.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    return rv.findViewHolderForAdapterPosition(position);
  }

  /** Saves the editor's scheme through IncrementSchemeDialog with the given name. */
  private void saveScheme(FragmentActivity editor, String name) {
    // The fragment is looked up only after idle(), since the dialog's transaction is not committed
    // until then.
    editor.findViewById(R.id.buttonSave).performClick();
    idle();
    IncrementSchemeDialog d = (IncrementSchemeDialog) editor.getSupportFragmentManager().findFragmentByTag("hi");
    d.nameInput.setText(name);
    d.explanationInput.setText("Adds reps, then weight");
    d.getView().findViewById(R.id.buttonSaveIncrementScheme).performClick();
    idle();
  }

  /** Job 39: a double-progression scheme is made, listed, opened from the list, edited and deleted. */
  @Test
  public void progressionScheme() {
    // Built without extras, the editor makes a new scheme with starting reps 8 and target reps 12.
    DoubleIncrementSchemeActivity editor = Robolectric.buildActivity(DoubleIncrementSchemeActivity.class).setup().get();
    ((EditText) editor.findViewById(R.id.startingReps)).setText("8");
    ((EditText) editor.findViewById(R.id.targetReps)).setText("12");
    saveScheme(editor, "Double 8-12");
    assertEquals(1, queryLong("select count(*) from increment_schemes where name = 'Double 8-12'"));
    // Saving a scheme from the editor goes on to start MainActivity.
    assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

    // A freshly built list shows the saved scheme as its first row; clicking its title starts the
    // editor for a result, and the editor built from that intent must show the stored target 12.
    EditIncrementSchemeActivity list = Robolectric.buildActivity(EditIncrementSchemeActivity.class).setup().get();
    WarmUpViewHolder h = (WarmUpViewHolder) row(list.mRecyclerView, 0);
    assertEquals("Double 8-12", h.titleView.getText().toString());
    h.titleView.performClick();
    Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(DoubleIncrementSchemeActivity.class.getName(), open.getComponent().getClassName());
    editor = Robolectric.buildActivity(DoubleIncrementSchemeActivity.class, open).setup().get();
    EditText target = editor.findViewById(R.id.targetReps);
    assertEquals("12", target.getText().toString());
    target.setText("15");
    saveScheme(editor, "Double 8-15");
    // Still one row after saving under a new name, so saving an opened scheme overwrites it in
    // place.
    assertEquals(1, queryLong("select count(*) from increment_schemes"));
    assertTrue(db.getIncrementScheme(queryLong("select id from increment_schemes")).contains("15"));

    long id = queryLong("select id from increment_schemes");
    // A scheduled set points at the scheme through dependentIncrementID; after the delete it must
    // read -1, so removing a scheme also detaches the sets that use it.
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, dependentIncrementID) values (1, ?)", new Object[] {id});
    // h is the holder from the list built before the edit and is still clickable; its action
    // button asks for the confirmation that answerYes accepts.
    h.actionButton.performClick();
    answerYes();
    assertEquals(0, queryLong("select count(*) from increment_schemes"));
    assertEquals(-1, queryLong("select dependentIncrementID from next_workout_exercises"));
  }

  /** Job 39: nSuns increments, opened from the schemes list, are stored on every nSuns exercise. */
  @Test
  public void nSunsIncrements() {
    // One scheduled row of exercisetype 7 is the row the save is expected to write its increment
    // JSON to.
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, exercisetype) values (1, 7)");
    EditIncrementSchemeActivity list = Robolectric.buildActivity(EditIncrementSchemeActivity.class).setup().get();
    // The click only records an intent; NSunsIncrementActivity is built from it so it gets the
    // extras the list set.
    list.findViewById(R.id.exit).performClick();
    Intent i = shadowOf(list).getNextStartedActivity();
    NSunsIncrementActivity n = Robolectric.buildActivity(NSunsIncrementActivity.class, i).setup().get();
    n.setNumberEdit.setText("4");
    n.firstWeightEdit.setText("5");
    n.findViewById(R.id.save_buttonn).performClick();
    String json;
    // The return of moveToFirst is not checked because the insert above leaves exactly one row.
    try (Cursor c = db.getReadableDatabase().rawQuery("select increment from next_workout_exercises", null)) {
      c.moveToFirst();
      json = c.getString(0);
    }
    WorkoutDefaults saved = new Gson().fromJson(json, WorkoutDefaults.class);
    assertEquals(3, saved.defaultSets);
    assertEquals(5.0, saved.incrementKgs[0], 1e-9);
    // The pounds are derived from the kg increment: 5 × 2.205 = 11.025.
    assertEquals(11.025, saved.incrementLbs[0], 1e-9);
    assertTrue(n.isFinishing());
  }

  /** Job 39: a rep-goal scheme opened from the list refuses a number too large for an int with the required-field toast. */
  @Test
  public void repGoalProgressionTooLarge() {
    // The scheme JSON has type 3, which makes the list open RepGoalProgressionActivity, and text
    // "2", which becomes the edit box's value.
    db.getWritableDatabase().execSQL("insert into increment_schemes (name, explanation, scheme) values ('Rep goal', 'Adds reps', '{\"type\":3,\"text\":\"2\"}')");
    EditIncrementSchemeActivity list = Robolectric.buildActivity(EditIncrementSchemeActivity.class).setup().get();
    ((WarmUpViewHolder) row(list.mRecyclerView, 0)).titleView.performClick();
    Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(RepGoalProgressionActivity.class.getName(), open.getComponent().getClassName());
    RepGoalProgressionActivity editor = Robolectric.buildActivity(RepGoalProgressionActivity.class, open).setup().get();
    EditText change = editor.findViewById(R.id.editTextSpecialTextBox);
    assertEquals("2", change.getText().toString());
    // 99999999999 is above Integer.MAX_VALUE (2147483647), so it cannot be read as an int; the
    // editor answers with required_field and opens no save dialog.
    change.setText("99999999999");
    editor.findViewById(R.id.buttonOK).performClick();
    idle();
    assertEquals(editor.getString(R.string.required_field), ShadowToast.getTextOfLatestToast());
    assertNull(editor.getSupportFragmentManager().findFragmentByTag("hi"));
  }

  /** Job 39: a wave scheme opened from the list saves the increment typed into it, with the pounds derived. */
  @Test
  public void waveProgressionIncrement() {
    // The settings object is serialised, and that JSON string is encoded once more as a JSON
    // string for the text field; type 2 makes the list open WaveProgressionActivity.
    String wave = new Gson().toJson(new RepProgressionSettings());
    db.getWritableDatabase().execSQL("insert into increment_schemes (name, explanation, scheme) values ('Wave', 'Waves', ?)",
        new Object[] {"{\"type\":2,\"text\":" + new Gson().toJson(wave) + "}"});
    EditIncrementSchemeActivity list = Robolectric.buildActivity(EditIncrementSchemeActivity.class).setup().get();
    ((WarmUpViewHolder) row(list.mRecyclerView, 0)).titleView.performClick();
    Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(WaveProgressionActivity.class.getName(), open.getComponent().getClassName());
    WaveProgressionActivity editor = Robolectric.buildActivity(WaveProgressionActivity.class, open).setup().get();
    ((EditText) editor.findViewById(R.id.upper_rep_edit_text)).setText("8");
    ((EditText) editor.findViewById(R.id.lower_rep_edit_text)).setText("6");
    ((EditText) editor.findViewById(R.id.stringnumber_of_waves_edit_text)).setText("2");
    ((EditText) editor.findViewById(R.id.increment_or_fixedsets_edit_text)).setText("5");
    editor.findViewById(R.id.add_set_button_main).performClick();
    idle();
    IncrementSchemeDialog d = (IncrementSchemeDialog) editor.getSupportFragmentManager().findFragmentByTag("hi");
    d.getView().findViewById(R.id.buttonSaveIncrementScheme).performClick();
    idle();
    // Reading back peels the same two layers: HelpItem first, then its text as
    // RepProgressionSettings.
    HelpItem item = new Gson().fromJson(db.getIncrementScheme(queryLong("select id from increment_schemes")), HelpItem.class);
    RepProgressionSettings saved = new Gson().fromJson(item.text, RepProgressionSettings.class);
    assertEquals(2, saved.numberOfWaves);
    assertEquals(5.0, saved.incrementKG, 1e-9);
    // The typed 5 is stored as the kg increment and the saved pound value is 10.0, twice it.
    assertEquals(10.0, saved.incrementLB, 1e-9);
  }

  /** Saves the open warm-up editor through WarmUpEditDialog under the given name. */
  private void saveWarmUp(FragmentActivity editor, String name) {
    // Both warm-up editors use these ids, so one helper saves either; the name changes per call
    // and the explanation stays fixed.
    editor.findViewById(R.id.add_set_button_main).performClick();
    idle();
    WarmUpEditDialog d = (WarmUpEditDialog) editor.getSupportFragmentManager().findFragmentByTag("hi");
    d.nameInput.setText(name);
    d.explanationInput.setText("Ramp up to the work sets");
    d.getView().findViewById(R.id.fab_save).performClick();
    idle();
  }

  /** Job 40: a percentage warm-up is made from the schemes screen, listed, reopened, edited and deleted. */
  @Test
  public void warmUpScheme() {
    WarmUpSchemeActivity pick = Robolectric.buildActivity(WarmUpSchemeActivity.class).setup().get();
    // The first option leads to the percentage editor, built from the intent the click recorded.
    pick.findViewById(R.id.getoptions_button1).performClick();
    WarmUpSchemeOneActivity one = Robolectric.buildActivity(WarmUpSchemeOneActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
    // The first set row exists already; its add button appends the second row at index 1.
    View set = one.setsContainer.getChildAt(0);
    ((EditText) set.findViewById(R.id.reps_edit_text)).setText("5");
    ((EditText) set.findViewById(R.id.percentage_edit_text)).setText("50");
    set.findViewById(R.id.add_set_button).performClick();
    set = one.setsContainer.getChildAt(1);
    ((EditText) set.findViewById(R.id.reps_edit_text)).setText("3");
    ((EditText) set.findViewById(R.id.percentage_edit_text)).setText("72,5");
    saveWarmUp(one, "Two ramps");
    long id = queryLong("select id from warmups where name = 'Two ramps'");
    assertTrue(id > 5);
    WarmUp w = new Gson().fromJson(db.getWarmupScheme(id), WarmUp.class);
    assertEquals(1, w.scheme);
    assertEquals(Arrays.asList(5, 3), w.reps);
    // "72,5" typed with a comma comes back as 0.725, so the editor accepts a comma decimal and
    // stores the percent divided by 100.
    assertEquals(0.725, w.percentages.get(1), 1e-9);

    EditWarmUpActivity list = Robolectric.buildActivity(EditWarmUpActivity.class).setup().get();
    // The holder is kept so its delete button can be clicked after the edit.
    ItemViewHolder h = (ItemViewHolder) row(list.mRecyclerView, 0);
    h.titleView.performClick();
    one = Robolectric.buildActivity(WarmUpSchemeOneActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    assertEquals(2, one.setsContainer.getChildCount());
    // The reopened percentage shows two decimals; replacing the comma lets the check pass in
    // either decimal style.
    assertEquals("72.50", ((EditText) one.setsContainer.getChildAt(1).findViewById(R.id.percentage_edit_text)).getText().toString().replace(',', '.'));
    // Removing the second set and saving under a new name must keep the same id, so the edit
    // replaces the stored scheme rather than adding one.
    one.setsContainer.getChildAt(1).findViewById(R.id.delete_set_button).performClick();
    saveWarmUp(one, "One ramp");
    assertEquals(1, queryLong("select count(*) from warmups where id = ? and name = 'One ramp'", "" + id));
    assertEquals(1, new Gson().fromJson(db.getWarmupScheme(id), WarmUp.class).reps.size());

    // Deleting goes through a confirmation, after which no row with that id remains.
    h.moreButton.performClick();
    answerYes();
    assertEquals(0, queryLong("select count(*) from warmups where id = ?", "" + id));
  }

  /** Job 40: the fixed-increment warm-up (scheme 2) stores its start weight and increment in both units. */
  @Test
  public void incrementWarmUpScheme() {
    WarmUpSchemeActivity pick = Robolectric.buildActivity(WarmUpSchemeActivity.class).setup().get();
    pick.findViewById(R.id.getoptions_button2).performClick();
    WarmUpSchemeTwoActivity two = Robolectric.buildActivity(WarmUpSchemeTwoActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
    ((EditText) two.findViewById(R.id.starting_weight_edit_text)).setText("20");
    ((EditText) two.findViewById(R.id.increment_or_fixedsets_edit_text)).setText("10");
    // Reps that are no int show their toast and open no save dialog, so reps 0 are never stored.
    ((EditText) two.findViewById(R.id.reps_edit_text)).setText("99999999999");
    two.findViewById(R.id.add_set_button_main).performClick();
    idle();
    assertEquals(two.getString(R.string.nofixedreps), ShadowToast.getTextOfLatestToast());
    assertNull(two.getSupportFragmentManager().findFragmentByTag("hi"));
    ((EditText) two.findViewById(R.id.reps_edit_text)).setText("5");
    // With valid reps 5 the same save path now reaches the naming dialog.
    saveWarmUp(two, "Plus ten");
    WarmUp w = new Gson().fromJson(db.getWarmupScheme(queryLong("select id from warmups where name = 'Plus ten'")), WarmUp.class);
    assertEquals(2, w.scheme);
    // Start weight 20 and increment 10 are stored as kg values, with the 5 reps as fixedReps.
    assertEquals(20.0, w.startingWeightKG, 1e-9);
    assertEquals(10.0, w.incrementKG, 1e-9);
    assertEquals(5, w.fixedReps);
  }

  /** Makes StrongLifts the current program, as its set-up dialog's Start does, and opens the main screen's control panel. */
  private MainActivity controlPanelWithProgram() {
    // DISTINCT gives each exercise of the program one map entry even when it appears on several
    // days; each is given a 50 kg max before next_workout is rebuilt from the map.
    long programId = queryLong("SELECT id FROM programs WHERE routine = 'StrongLifts 5x5'");
    HashMap<Long, Double> weights = new HashMap<>();
    try (Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT DISTINCT exercise_id FROM program_exercises WHERE program_id = ?", new String[] {"" + programId})) {
      while (c.moveToNext()) weights.put(c.getLong(0), 50.0);
    }
    db.rebuildNextWorkout1RM(programId, weights);
    // MainActivity is built after the schedule exists so it loads it; setCurrentItem(4) and idle()
    // bring up the page holding the cp_ buttons the callers click.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    main.viewPager.setCurrentItem(4);
    idle();
    return main;
  }

  /** Job 41: a warm-up scheme is chosen per exercise of the current program and stored on the exercise. */
  @Test
  public void warmUpPerExercise() {
    MainActivity main = controlPanelWithProgram();
    main.findViewById(R.id.cp_exercise_warmups).performClick();
    idle();
    AddExerciseDialogFragment d = (AddExerciseDialogFragment) main.getSupportFragmentManager().findFragmentByTag("warmUps");
    ListView list = d.getView().findViewById(R.id.add_warmup_list);
    assertTrue(list.getAdapter().getCount() > 0);
    ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
    // The row's second child is the Spinner; calling its listener directly with position 3 chooses
    // the fourth warm-up without opening a popup.
    Spinner spinner = (Spinner) row.getChildAt(1);
    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 3, 3);
    long exercise = d.selectedExercises.get(0).exerciseId;
    d.getView().findViewById(R.id.add_warmup_save_button).performClick();
    idle();
    // The warm-up id at index 3 of exerciseIds must be stored as warmup_type of the first selected
    // exercise; the casts unbox a Long held in a raw list.
    assertEquals((long) (Long) d.exerciseIds.get(3), queryLong("select warmup_type from exercises where id = ?", "" + exercise));
  }

  /** Job 43: the three rest times are set for the whole current program; after-exercise rest is a setting. */
  @Test
  public void restTimes() {
    MainActivity main = controlPanelWithProgram();
    main.findViewById(R.id.cp_rest_times).performClick();
    idle();
    RestTimeDialog d = (RestTimeDialog) main.getSupportFragmentManager().findFragmentByTag("restTimes");
    // After the save no scheduled row may differ from 90, 120 and 300, so the values reach every
    // row of next_workout_exercises.
    d.restTime1Field.setText("90");
    d.restTime2Field.setText("120");
    d.restTime3Field.setText("300");
    d.getView().findViewById(2131363167).performClick();
    idle();
    assertEquals(0, queryLong("select count(*) from next_workout_exercises where resttime1 != 90 or resttime2 != 120 or resttime3 != 300"));

    SettingsActivity a = openSettings();
    // The view with this id opens an AlertDialog; its positive button stores the typed 150 as the
    // int RESTAFTEREXERCISE and closes the dialog.
    a.findViewById(2131361898).performClick();
    idle();
    AlertDialog rest = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) rest.findViewById(2131362808)).setText("150");
    rest.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertEquals(150, PreferenceUtils.getPrefs(a).getInt("RESTAFTEREXERCISE", 0));
    assertFalse(rest.isShowing());
  }

  /** Job 47: the tonnage multiplier of an exercise is stepped and saved (the dialog has no opener in the app; shown on Settings). */
  @Test
  public void tonnageMultiplier() {
    long ex = queryLong("select min(id) from exercises");
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id) values (?)", new Object[] {ex});
    SettingsActivity a = openSettings();
    // The dialog is shown directly under the tag "tonnage", and idle() commits it before the
    // lookup.
    new WeightPickerSettingsFragment().show(a.getSupportFragmentManager(), "tonnage");
    idle();
    WeightPickerSettingsFragment d = (WeightPickerSettingsFragment) a.getSupportFragmentManager().findFragmentByTag("tonnage");
    // The scheduled exercise starts with a multiplier of 1; typing 2 and saving writes
    // tonnage_multiple on that exercise.
    assertEquals("1", d.multipleInputs[0].getText().toString());
    d.multipleInputs[0].setText("2");
    d.getView().findViewById(R.id.save_btn).performClick();
    idle();
    assertEquals(2, queryLong("select tonnage_multiple from exercises where id = ?", "" + ex));
  }

  /** Job 45: the plate calculator setting is stored; the plates per side come from the inventory by subset sum. */
  @Test
  public void plateCalculator() {
    SettingsActivity a = openSettings();
    // The current value is read with the same default used later, and the click must flip it.
    boolean shown = PreferenceUtils.getPrefBoolean(a, "show_plate_calculator", true);
    a.findViewById(2131362981).performClick();
    assertEquals(!shown, PreferenceUtils.getPrefBoolean(a, "show_plate_calculator", shown));

    // The inventory is replaced by four kg plate sizes with counts 2, 4, 2 and 2.
    db.getWritableDatabase().execSQL("delete from weights");
    db.getWritableDatabase().execSQL("insert into weights (type, weightunit, weight, count) values (1, 0, 20, 2), (1, 0, 10, 4), (1, 0, 2.5, 2), (1, 0, 1.25, 2)");
    ArrayList<Double> plates = db.getPlateWeights(false);
    // The list is per side and ascending: the counts halve to one 20, two 10s, one 2.5 and one
    // 1.25.
    assertEquals(Arrays.asList(1.25, 2.5, 10.0, 10.0, 20.0), plates);
    double[] side = new double[plates.size()];
    for (int i = 0; i < side.length; i++) side[i] = plates.get(i);
    // 33.75 is 20 + 10 + 2.5 + 1.25, one of each plate; 40 is reached with 20 + 10 + 10, so the 10
    // is used twice.
    HashMap<Double, Integer> used = PlateCalculator.findCombination(side, 33.75);
    assertEquals(Integer.valueOf(1), used.get(20.0));
    assertEquals(Integer.valueOf(1), used.get(10.0));
    assertEquals(Integer.valueOf(1), used.get(2.5));
    assertEquals(Integer.valueOf(1), used.get(1.25));
    assertEquals(Integer.valueOf(2), PlateCalculator.findCombination(side, 40).get(10.0));
    // 3 cannot be made (the nearest sums are 2.5 and 3.75), and 45 is above the whole side of
    // 43.75, so both give an empty map.
    assertTrue(PlateCalculator.findCombination(side, 3).isEmpty());
    assertTrue(PlateCalculator.findCombination(side, 45).isEmpty());
  }

  /** One-rep max rules: the estimator (Epley, rows found by their labels, weight and reps either way round) and a max typed in lb stored in kg too. */
  @Test
  public void oneRepMaxEstimateAndPounds() {
    long ex = queryLong("select min(id) from exercises");
    db.getWritableDatabase().execSQL("insert into onerepmax (exercise_id, weightkg, weightlb) values (?, 90, 198)", new Object[] {ex});
    // weightunits 1 is committed before the screen opens, so the dialog shows the pound max 198.00
    // read from weightlb.
    PreferenceUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("weightunits", 1).commit();
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_view_16).performClick();
    idle();
    OneRepMaxDialog d = (OneRepMaxDialog) a.getSupportFragmentManager().findFragmentByTag("hi");
    assertEquals("198.00", d.weightInputs[0].getText().toString().trim().replace(',', '.'));
    ViewGroup estimator = d.getView().findViewById(2131362682);
    // The first child is not the Reps row, so the rows are found by their labels through
    // estimatorInput rather than by position.
    assertNotEquals("Reps", ((TextView) estimator.getChildAt(0)).getText().toString());
    EditText weight = estimatorInput(estimator, "Weight");
    EditText reps = estimatorInput(estimator, "Reps");
    TextView result = (TextView) estimator.getChildAt(3);
    weight.setText("200");
    reps.setText("5");
    // 200 lb for 5 reps gives 200 × (1 + 5 / 30) = 233.33, shown with the lb unit.
    assertTrue(result.getText().toString().replace(',', '.').contains("233.33"));
    assertTrue(result.getText().toString().endsWith("lb"));
    reps.setText("10");
    // Reps are changed before weight here, so both input orders must update the result: 150 × (1 +
    // 10 / 30) = 200.00.
    weight.setText("150");
    assertTrue(result.getText().toString().replace(',', '.').contains("200.00"));

    // "220,5" with a comma is read as 220.5 lb, which the query reads back times 10 as 2205; in kg
    // that is about 100.0 (220.5 / 2.2046), checked after rounding.
    d.weightInputs[0].setText("220,5");
    d.getView().findViewById(2131363169).performClick();
    idle();
    assertEquals(2205, queryLong("select weightlb * 10 from onerepmax where exercise_id = ?", "" + ex));
    assertEquals(100, queryLong("select round(weightkg) from onerepmax where exercise_id = ?", "" + ex));
  }

  /** Job 49: week start, an option dialog's box (kept in step with the screen's) and the default exercise settings. */
  @Test
  public void settingsDialogs() {
    SettingsActivity a = openSettings();
    a.findViewById(2131362012).performClick();
    idle();
    AlertDialog week = (AlertDialog) ShadowDialog.getLatestDialog();
    shadowOf(week).clickOnItem(1);
    // Item 1 of the week-start list is stored as startday 2.
    assertEquals(2, PreferenceUtils.getPrefs(a).getInt("startday", 0));

    boolean collapse = PreferenceUtils.getPrefBoolean(a, "collapse_exercise_on_comp", false);
    a.findViewById(R.id.activity_settings_view_29).performClick();
    idle();
    OptionsDialogFragment options = (OptionsDialogFragment) a.getSupportFragmentManager().findFragmentByTag("hi");
    // The dialog's box has the same id as the screen's; clicking it flips the preference and must
    // also check or uncheck the screen's own box.
    options.getView().findViewById(2131362066).performClick();
    assertEquals(!collapse, PreferenceUtils.getPrefBoolean(a, "collapse_exercise_on_comp", collapse));
    assertEquals(!collapse, ((CheckBox) a.findViewById(2131362066)).isChecked());
    options.dismiss();
    idle();

    // 0.29f is just below 0.29, so times 100 it is just under 29 and truncating to an int would
    // give 28; the dialog must round to show 29.
    PreferenceUtils.getPrefs(a).edit().putFloat("FIRST_SET_PERCENTAGE", 0.29f).commit();
    a.findViewById(2131362089).performClick();
    idle();
    WorkoutSettingsDialog defaults = a.dayNumberDialog;
    // A stored 0.29 shows as 29 and is saved back unchanged, not as 0.28.
    assertEquals("29", defaults.firstSetPercentInput.getText().toString());
    defaults.restTime1Input.setText("75");
    defaults.getView().findViewById(R.id.save_button).performClick();
    idle();
    // A new ExerciseConfig built from the context reads the saved defaults, so restTime1 shows the
    // 75 that was just saved.
    assertEquals(75, new ExerciseConfig(a).restTime1);
    assertEquals(0.29f, PreferenceUtils.getPrefs(a).getFloat("FIRST_SET_PERCENTAGE", 0), 0);
  }

  /** The estimator's input in the row whose label starts with the given text. */
  private static EditText estimatorInput(ViewGroup estimator, String label) {
    // Scans only the direct children; a row is a ViewGroup whose first child is the label and
    // whose third child is the input.
    for (int i = 0; i < estimator.getChildCount(); i++) {
      View row = estimator.getChildAt(i);
      // startsWith lets a label with more text after it, such as a unit, still match.
      if (row instanceof ViewGroup && ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString().startsWith(label)) {
        return (EditText) ((ViewGroup) row).getChildAt(2);
      }
    }
    // Failing with the label named makes a changed layout easy to spot.
    throw new AssertionError("no row labelled " + label);
  }

  /** Job 46: rounding by body part: the lower-body step goes to Squat, the upper-body one to Bench Press. */
  @Test
  public void roundingByBodyPart() {
    SettingsActivity a = openSettings();
    a.findViewById(2131362856).performClick();
    idle();
    ViewGroup root = (ViewGroup) ((RoundingDialogFragment) a.getSupportFragmentManager().findFragmentByTag("hello")).getView();
    // The root is walked as pairs, a label followed by the ViewGroup holding its field; the i + 1
    // bound keeps the pair inside the children.
    for (int i = 0; i + 1 < root.getChildCount(); i++) {
      View label = root.getChildAt(i);
      if (!(label instanceof TextView)) continue;
      // The field is the second child of the row after the label.
      EditText field = (EditText) ((ViewGroup) root.getChildAt(i + 1)).getChildAt(1);
      String text = ((TextView) label).getText().toString();
      // Labels are compared with string resources, so the match holds in any locale.
      if (text.equals(a.getString(R.string.rounding_lower_body))) field.setText("4");
      if (text.equals(a.getString(R.string.rounding_upper_body))) field.setText("1");
    }
    root.findViewById(R.id.rounding_save).performClick();
    idle();
    // Exercises are found by their localized names, so Squat must get 4 and Bench Press 1.
    assertEquals(4, queryLong("select roundkg from exercises where exercise_name = ?", a.getString(R.string.squat)));
    assertEquals(1, queryLong("select roundkg from exercises where exercise_name = ?", a.getString(R.string.benchpress)));
  }
}
