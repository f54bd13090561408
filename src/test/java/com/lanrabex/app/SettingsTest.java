package com.lanrabex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatDelegate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import prefs.PreferenceUtils;

/** Jobs 39-50: settings, progression and warm-up schemes, barbells and plates, one-rep maxes. */
public class SettingsTest extends AppTest {
  private ActivityController<SettingsActivity> settings;

  private SettingsActivity openSettings() {
    settings = Robolectric.buildActivity(SettingsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
    return settings.get();
  }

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
    assertEquals(1, PreferenceUtils.getPrefs(a).getInt("weightunits", 0));
    assertEquals("lb", MainActivity.weightUnit);
    assertTrue(((RadioButton) openSettings().findViewById(R.id.activity_settings_radio_button_10)).isChecked());
    settings.get().findViewById(R.id.activity_settings_radio_button_6).performClick();
    assertEquals(0, PreferenceUtils.getPrefs(a).getInt("weightunits", 1));
    assertEquals("kg", MainActivity.weightUnit);
  }

  /** Job 49: the dark/light theme buttons store theme_dark and switch night mode; a checkbox stores its pref. */
  @Test
  public void switchThemeAndTimer() {
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_radio_button_4).performClick();
    idle();
    assertTrue(PreferenceUtils.getPrefs(a).getBoolean("theme_dark", false));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    assertTrue(SettingsActivity.themeChanged);
    openSettings().findViewById(R.id.activity_settings_radio_button_8).performClick();
    idle();
    assertFalse(PreferenceUtils.getPrefs(a).getBoolean("theme_dark", true));
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    boolean before = PreferenceUtils.getPrefs(a).getBoolean("timer_visible", false);
    openSettings().findViewById(2131363111).performClick();
    assertEquals(!before, PreferenceUtils.getPrefs(a).getBoolean("timer_visible", before));
  }

  private void seedHistory() {
    db.getWritableDatabase().execSQL("insert into history (date, program_id, day) values (1, 1, 1)");
    db.getWritableDatabase().execSQL("insert into onerepmax (exercise_id, weightkg) values (1, 100)");
    db.getWritableDatabase().execSQL("insert into next_workout (date, program_id, day) values (1, 1, 1)");
  }

  /** Job 50: "reset everything" empties history, maxes and the schedule after confirming. */
  @Test
  public void resetEverything() {
    seedHistory();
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
    openSettings().findViewById(R.id.activity_settings_view_22).performClick();
    answerYes();
    assertEquals(0, queryLong("select count(*) from next_workout"));
    assertEquals(1, queryLong("select count(*) from history"));
    assertEquals(1, queryLong("select count(*) from onerepmax"));
  }

  /** Job 42: the 1RM row opens OneRepMaxDialog; a new max is saved in both units and moves %1RM sets. */
  @Test
  public void editOneRepMax() {
    long ex = queryLong("select min(id) from exercises");
    db.getWritableDatabase().execSQL("insert into onerepmax (exercise_id, weightkg, weightlb) values (?, 90, 198)", new Object[] {ex});
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, percentage, exercisetype, weightkg) values (?, 0.8, 1, 72)", new Object[] {ex});
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_view_16).performClick();
    idle();
    OneRepMaxDialog d = (OneRepMaxDialog) a.getSupportFragmentManager().findFragmentByTag("hi");
    assertEquals(1, d.weightInputs.length);
    d.weightInputs[0].setText("100");
    d.getView().findViewById(2131363169).performClick();
    idle();
    assertEquals(100, queryLong("select weightkg from onerepmax where exercise_id = ?", "" + ex));
    assertEquals(220, queryLong("select weightlb from onerepmax where exercise_id = ?", "" + ex));
    assertEquals(90, queryLong("select oldweightkg from onerepmax where exercise_id = ?", "" + ex));
    assertEquals(80, queryLong("select weightkg from next_workout_exercises where exercise_id = ?", "" + ex));
  }

  /** Job 44: the plates row opens the barbells screen; its add button stores a new plate and lists it. */
  @Test
  public void addPlate() {
    SettingsActivity a = openSettings();
    a.findViewById(R.id.activity_settings_view_18).performClick();
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(BarbellAndPlatesTabbedActivity.class.getName(), i.getComponent().getClassName());
    BarbellAndPlatesTabbedActivity p = Robolectric.buildActivity(BarbellAndPlatesTabbedActivity.class, i).setup().get();
    idle();
    long plates = queryLong("select count(*) from weights where weightunit = 0");
    p.findViewById(2131362282).performClick();
    idle();
    AddWeightDialog d = (AddWeightDialog) p.getSupportFragmentManager().findFragmentByTag("hello");
    d.weightEditText.setText("0.75");
    d.addButton.performClick();
    idle();
    assertEquals(plates + 1, queryLong("select count(*) from weights where weightunit = 0"));
    assertEquals(2, queryLong("select count from weights where weight = 0.75"));
    android.widget.ListView list = p.findViewById(R.id.unitsList);
    assertEquals(plates + 1, list.getAdapter().getCount());
  }

  /** Job 44: a barbell weight per exercise is edited through NumberEditDialog. */
  @Test
  public void editBarbellWeight() {
    long ex = queryLong("select min(id) from exercises where type = 0");
    db.getWritableDatabase().execSQL("insert into next_workout_exercises (exercise_id, exercisetype) values (?, 0)", new Object[] {ex});
    BarbellAndPlatesTabbedActivity p = Robolectric.buildActivity(BarbellAndPlatesTabbedActivity.class,
        new Intent().putExtra("caller", 1)).setup().get();
    idle();
    android.widget.ListView list = p.findViewById(R.id.list_record_exercises);
    assertEquals(1, list.getAdapter().getCount());
    android.view.View row = list.getAdapter().getView(0, null, list);
    row.findViewById(R.id.barbell_weight_textview).performClick();
    idle();
    NumberEditDialog d = (NumberEditDialog) p.getSupportFragmentManager().findFragmentByTag("hello");
    d.input.setText("15");
    d.getView().findViewById(R.id.okButton).performClick();
    idle();
    assertEquals(15, queryLong("select barbell_kg from exercises where id = ?", "" + ex));
  }
}
