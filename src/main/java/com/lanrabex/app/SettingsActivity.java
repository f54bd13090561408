/*
 * Shows the app's settings screen. onCreate copies stored preferences into CheckBoxes and
 * RadioButtons, registers this activity as the click listener for each box and for the row beside
 * it, and labels the rounding option with the current increment and unit. onClick then writes each
 * change back through WorkoutView.putPrefBoolean or putPrefInt, while other ids open dialog
 * fragments, alert dialogs or another activity. After onCreate, the toggle cases decide from the
 * widgets' current checked state and do not re-read preferences. The theme handlers save
 * theme_dark, set the AppCompat night mode and recreate the activity, so onCreate runs again and
 * rebuilds every widget from storage.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import logging.Logger2;
import prefs.PreferenceUtils;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Implementing View.OnClickListener lets one onClick method serve every id registered in onCreate.
 * The other public methods taking a View are separate handlers that no code in this class
 * registers or calls. They have the public void (View) shape that a layout's android:onClick
 * attribute requires.
 */
public class SettingsActivity extends BaseWorkoutActivity implements View.OnClickListener{
    /**
     * Set to true by lightThemeChosen and darkThemeChosen just before recreate(). This class never
     * sets it back to false, so once either theme handler runs it stays true for the rest of the
     * process.
     */
    public static boolean themeChanged;
    /**
     * Set together with themeChanged in both theme handlers. Because the field is static it
     * survives recreate(), which builds a new SettingsActivity object; an instance field would
     * start over as false on that new object.
     */
    public static boolean recreateRequested;
    /**
     * Obtained in onCreate through WorkoutDatabase.getInstance, which is passed the application
     * context rather than this activity.
     */
    public WorkoutDatabase settingsManager;
    /**
     * Stays null until the matching row is clicked. onClick then replaces it with a fresh
     * WorkoutSettingsDialog on every such click. After recreate() the new activity object starts
     * with null again.
     */
    public WorkoutSettingsDialog dayNumberDialog;


    /**
     * Builds the screen in a fixed order: layout, toolbar and action bar, then one block per
     * preference that sets a widget from its stored value, then the click listeners, then the
     * rounding label. Every findViewById call depends on setContentView having run first.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All lookups below search this inflated layout. Moved above this call, findViewById would
        // return null and the first method call on the result would throw a NullPointerException.
        setContentView(2131558453);
        settingsManager = WorkoutDatabase.getInstance(getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(2131363128);
        toolbar.setTitle(getResources().getString(2131952889));
        // setSupportActionBar must run before getSupportActionBar. Otherwise getSupportActionBar
        // returns null and the ab calls below throw.
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();

        // Enable the Up button
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();
        // Rebuilds the options menu for the new action bar. The Up item enabled above reaches
        // onOptionsItemSelected as android.R.id.home.
        invalidateOptionsMenu();

        // size_timer defaults to 1 when nothing is stored. The stored values 3, 2 and 1 check the
        // same three ids that onTimerRadioButtonClicked turns back into 3, 2 and 1, so the round
        // trip is stable. Any other stored value, such as 0 or 4, leaves all three unchecked.
        switch (WorkoutView.getPrefInt(getApplicationContext(), 1, "size_timer")){
            case 3:
                ((RadioButton) findViewById(2131362465)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(2131362542)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findViewById(2131362997)).setChecked(true);
                break;
        }

        // Only a stored 0, which is also the default, checks the first unit button. Every other
        // value checks the second, including -1, which getWeightUnit still reports as kg. onClick
        // stores 0 or 1 for these two ids.
        if (WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits") == 0)
        {
            ((RadioButton) findViewById(2131362463)).setChecked(true);
        }
        else
        {
            ((RadioButton) findViewById(2131362763)).setChecked(true);
        }

        // theme_dark decides which of the two theme buttons starts checked. lightThemeChosen and
        // darkThemeChosen write this key before recreating, so after a theme change the check
        // follows the new choice.
        if (WorkoutView.getPrefBoolean(this,"theme_dark"))
        {
            ((RadioButton)findViewById(2131362093)).setChecked(true);
        }
        else
        {
            ((RadioButton)findViewById(2131362473)).setChecked(true);
        }

        // timer_visible is read through WorkoutView.getPrefBoolean with no explicit default,
        // unlike the PreferenceUtils reads further down. onClick writes it for box 2131363111 and
        // for its row 2131363112.
        if (WorkoutView.getPrefBoolean(this, "timer_visible"))
        {
            ((CheckBox)findViewById(2131363111)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363111)).setChecked(false);
        }

        // exercise_list_on_start defaults to 0. For 0, 1, 2 and 3 this checks the same id whose
        // click in onClick stores that number, so a stored 2 re-checks the button that wrote 2.
        // Other values leave all four unchecked.
        switch (WorkoutView.getPrefInt(getApplicationContext(), 0, "exercise_list_on_start")){
            case 0:
                ((RadioButton) findViewById(2131362179)).setChecked(true);
                break;
            case 1:
            {
                ((RadioButton) findViewById(2131362065)).setChecked(true);
            }
            break;
            case 2:
                ((RadioButton) findViewById(2131362063)).setChecked(true);
                break;
            case 3:
            {
                ((RadioButton) findViewById(2131362064)).setChecked(true);
            }
            break;
        }

        // From here most boxes use PreferenceUtils.getPrefBoolean with an explicit default, and
        // that default sets the first-run state. With no stored show_on_home_tab this box starts
        // checked. onClick writes the key for box 2131362978 and row 2131362979.
        if (PreferenceUtils.getPrefBoolean(this, "show_on_home_tab", true))
        {
            ((CheckBox)findViewById(2131362978)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362978)).setChecked(false);
        }

        // show_on_history_tab defaults to false, so the box starts unchecked on first run. It is
        // written back for box 2131362976 and row 2131362977.
        if (PreferenceUtils.getPrefBoolean(this, "show_on_history_tab", false))
        {
            ((CheckBox)findViewById(2131362976)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362976)).setChecked(false);
        }

        // show_on_graphs_tab defaults to false. It is written back for box 2131362974 and row
        // 2131362975.
        if (PreferenceUtils.getPrefBoolean(this, "show_on_graphs_tab", false))
        {
            ((CheckBox)findViewById(2131362974)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362974)).setChecked(false);
        }

        // show_on_calendar_tab defaults to false. It is written back for box 2131362970 and row
        // 2131362971.
        if (PreferenceUtils.getPrefBoolean(this, "show_on_calendar_tab", false))
        {
            ((CheckBox)findViewById(2131362970)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362970)).setChecked(false);
        }

        // show_on_control_panel_tab defaults to false. It is written back for box 2131362972 and
        // row 2131362973.
        if (PreferenceUtils.getPrefBoolean(this, "show_on_control_panel_tab", false))
        {
            ((CheckBox)findViewById(2131362972)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362972)).setChecked(false);
        }

        // show_e1rm defaults to true. Its row id, 2131362967, is one below the box id, the reverse
        // of most pairs on this screen.
        if (PreferenceUtils.getPrefBoolean(this, "show_e1rm", true))
        {
            ((CheckBox)findViewById(2131362968)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362968)).setChecked(false);
        }

        // include_empty_workout defaults to true. It is written back for box 2131362419 and row
        // 2131362420.
        if (PreferenceUtils.getPrefBoolean(this, "include_empty_workout", true))
        {
            ((CheckBox)findViewById(2131362419)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362419)).setChecked(false);
        }

        // show_week_number defaults to true. It is written back for box 2131362984 and row
        // 2131362985.
        if (PreferenceUtils.getPrefBoolean(this, "show_week_number", true))
        {
            ((CheckBox)findViewById(2131362984)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362984)).setChecked(false);
        }

        // display_description defaults to true. It is written back for box 2131362173 and row
        // 2131362174.
        if (PreferenceUtils.getPrefBoolean(this, "display_description", true))
        {
            ((CheckBox)findViewById(2131362173)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362173)).setChecked(false);
        }
        // display_picture defaults to true. It is written back for box 2131362175 and row
        // 2131362176.
        if (PreferenceUtils.getPrefBoolean(this, "display_picture", true))
        {
            ((CheckBox)findViewById(2131362175)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362175)).setChecked(false);
        }

        // showwarmupinhistory defaults to true. It is written back for box 2131363203 and row
        // 2131363204.
        if (PreferenceUtils.getPrefBoolean(this, "showwarmupinhistory", true))
        {
            ((CheckBox)findViewById(2131363203)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363203)).setChecked(false);
        }

        // sound is read through WorkoutViewNew.isPreferenceEnabled, which decides the value when
        // nothing is stored. onClick writes the same key through WorkoutView.putPrefBoolean, so
        // the box shows the new value only if both helpers use the same key and storage.
        if (WorkoutViewNew.isPreferenceEnabled(getApplicationContext(), "sound"))
        {
            ((CheckBox)findViewById(2131363006)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363006)).setChecked(false);
        }

        // Change1RM defaults to false. It is written back for box 2131362036 and row 2131362037.
        if (PreferenceUtils.getPrefBoolean(this, "Change1RM", false))
        {
            ((CheckBox)findViewById(2131362036)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362036)).setChecked(false);
        }
        // changeweights defaults to true. It is written back for box 2131362038 and row
        // 2131362039.
        if (PreferenceUtils.getPrefBoolean(this, "changeweights", true))
        {
            ((CheckBox)findViewById(2131362038)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362038)).setChecked(false);
        }

        // silent_mode defaults to false. It is written back for box 2131362989 and row 2131362990.
        if (PreferenceUtils.getPrefBoolean(this, "silent_mode", false))
        {
            ((CheckBox)findViewById(2131362989)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362989)).setChecked(false);
        }

        // collapse_exercise_on_comp defaults to false. It is written back for box 2131362066 and
        // row 2131362067.
        if (PreferenceUtils.getPrefBoolean(this, "collapse_exercise_on_comp", false))
        {
            ((CheckBox)findViewById(2131362066)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362066)).setChecked(false);
        }

        // vibration is read through WorkoutViewNew.isPreferenceEnabled and written in onClick
        // through WorkoutView.putPrefBoolean, as with sound.
        if (WorkoutViewNew.isPreferenceEnabled(getApplicationContext(), "vibration"))
        {
            ((CheckBox)findViewById(2131363174)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363174)).setChecked(false);
        }

        // notification is read and written the same way as vibration. Its pair is box 2131362647
        // and row 2131362648.
        if (WorkoutViewNew.isPreferenceEnabled(getApplicationContext(), "notification"))
        {
            ((CheckBox)findViewById(2131362647)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362647)).setChecked(false);
        }

        // timer follows the same read and write pattern. Its row, 2131363109, is not next to the
        // box id 2131363106.
        if (WorkoutViewNew.isPreferenceEnabled(getApplicationContext(), "timer"))
        {
            ((CheckBox)findViewById(2131363106)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363106)).setChecked(false);
        }

        // log_rpe_warmups defaults to false. Its row, 2131362885, is one below the box id.
        if (PreferenceUtils.getPrefBoolean(this, "log_rpe_warmups", false))
        {
            ((CheckBox)findViewById(2131362886)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362886)).setChecked(false);
        }

        // log_rpe_workset defaults to false. Its row, 2131362887, is one below the box id.
        if (PreferenceUtils.getPrefBoolean(this, "log_rpe_workset", false))
        {
            ((CheckBox)findViewById(2131362888)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362888)).setChecked(false);
        }

        // timercountup defaults to true. It is written back for box 2131363107 and row 2131363108.
        if (PreferenceUtils.getPrefBoolean(this, "timercountup", true))
        {
            ((CheckBox)findViewById(2131363107)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363107)).setChecked(false);
        }

        // confirm_when_finish_pressed defaults to true. It is written back for box 2131362071 and
        // row 2131362072.
        if (PreferenceUtils.getPrefBoolean(this, "confirm_when_finish_pressed", true))
        {
            ((CheckBox)findViewById(2131362071)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362071)).setChecked(false);
        }

        // The next four keys are read through WorkoutView.getPrefBoolean with no explicit default.
        // reps_and_weights_info pairs box 2131362812 with row 2131362813.
        if ((WorkoutView.getPrefBoolean(getApplicationContext(), "reps_and_weights_info")))
        {
            ((CheckBox)findViewById(2131362812)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362812)).setChecked(false);
        }

        // percentage_info pairs box 2131362728 with row 2131362729.
        if ((WorkoutView.getPrefBoolean(getApplicationContext(), "percentage_info")))
        {
            ((CheckBox)findViewById(2131362728)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362728)).setChecked(false);
        }

        // actual_percentage pairs box 2131361873 with row 2131361874.
        if ((WorkoutView.getPrefBoolean(getApplicationContext(), "actual_percentage")))
        {
            ((CheckBox)findViewById(2131361873)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131361873)).setChecked(false);
        }


        // show_units_in_weights_info pairs box 2131363228 with row 2131363229.
        if ((WorkoutView.getPrefBoolean(getApplicationContext(), "show_units_in_weights_info")))
        {
            ((CheckBox)findViewById(2131363228)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363228)).setChecked(false);
        }

        // tonnage_info defaults to true. Its row is 2131363125, not the next id, which belongs to
        // tonnage_exercise.
        if (PreferenceUtils.getPrefBoolean(this, "tonnage_info", true))
        {
            ((CheckBox)findViewById(2131363123)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363123)).setChecked(false);
        }

        // tonnage_exercise defaults to false. Its row is 2131363124, so the two tonnage pairs
        // cross over.
        if (PreferenceUtils.getPrefBoolean(this, "tonnage_exercise", false))
        {
            ((CheckBox)findViewById(2131363122)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131363122)).setChecked(false);
        }

        // include_warmups_in_tonnage defaults to true. It is written back for box 2131362421 and
        // row 2131362422.
        if (PreferenceUtils.getPrefBoolean(this, "include_warmups_in_tonnage", true))
        {
            ((CheckBox)findViewById(2131362421)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362421)).setChecked(false);
        }


        // show_plate_calculator defaults to true. It is written back for box 2131362980 and row
        // 2131362981.
        if (PreferenceUtils.getPrefBoolean(this, "show_plate_calculator", true))
        {
            ((CheckBox)findViewById(2131362980)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362980)).setChecked(false);
        }

        // SHOWPLUSBUTTONONLYONFIRSTTAB defaults to false. It is written back for box 2131362744
        // and row 2131362745.
        if (PreferenceUtils.getPrefBoolean(this, "SHOWPLUSBUTTONONLYONFIRSTTAB", false))
        {
            ((CheckBox)findViewById(2131362744)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362744)).setChecked(false);
        }

        // ROUND_TYPE is read up to four times from the same preferences. Each value from 0 to 3
        // checks one CheckBox and one RadioButton. The RadioButtons match onRadioButtonClicked: 0
        // opens WeightPickerSettingsDialog, 1 WeightPickerDialog, 2 RoundingDialogFragment and 3
        // WeightInputDialog. Any other value checks nothing.
        if (PreferenceUtils.getPrefs(this).getInt("ROUND_TYPE", 0) == 0)
        {
            ((CheckBox)findViewById(2131362846)).setChecked(true);
            ((RadioButton)findViewById(2131362858)).setChecked(true);
        } else if (PreferenceUtils.getPrefs(this).getInt("ROUND_TYPE", 0) == 1)
        {
            ((CheckBox)findViewById(2131362850)).setChecked(true);
            ((RadioButton)findViewById(2131362848)).setChecked(true);
        } else if (PreferenceUtils.getPrefs(this).getInt("ROUND_TYPE", 0) == 2)
        {
            ((CheckBox)findViewById(2131362856)).setChecked(true);
            ((RadioButton)findViewById(2131362849)).setChecked(true);
        } else if (PreferenceUtils.getPrefs(this).getInt("ROUND_TYPE", 0) == 3)
        {
            ((CheckBox)findViewById(2131362851)).setChecked(true);
            ((RadioButton)findViewById(2131362847)).setChecked(true);
        }


        // show_skipped_exercises defaults to true. It is written back for box 2131362982 and row
        // 2131362983.
        if (PreferenceUtils.getPrefBoolean(this, "show_skipped_exercises", true))
        {
            ((CheckBox)findViewById(2131362982)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362982)).setChecked(false);
        }

        // mark_skipped_as_failures defaults to true. It is written back for box 2131362510 and row
        // 2131362511.
        if (PreferenceUtils.getPrefBoolean(this, "mark_skipped_as_failures", true))
        {
            ((CheckBox)findViewById(2131362510)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131362510)).setChecked(false);
        }

        // ask_bodyweight_in_workout defaults to true. It is written back for box 2131361916 and
        // row 2131361917.
        if (PreferenceUtils.getPrefBoolean(this, "ask_bodyweight_in_workout", true))
        {
            ((CheckBox)findViewById(2131361916)).setChecked(true);
        }
        else
        {
            ((CheckBox)findViewById(2131361916)).setChecked(false);
        }

        // Each id registered below must be in the layout, because findViewById returns null
        // otherwise and setOnClickListener on null throws. Every id here has its own case in
        // onClick. An id added here without a case falls to onClick's default and does nothing.
        this.findViewById(2131362982).setOnClickListener(this);
        this.findViewById(2131362510).setOnClickListener(this);
        this.findViewById(2131361916).setOnClickListener(this);
        this.findViewById(2131362983).setOnClickListener(this);
        this.findViewById(2131362511).setOnClickListener(this);
        this.findViewById(2131361917).setOnClickListener(this);
        // The four rounding CheckBoxes open dialogs in onClick instead of storing their checked
        // state.
        this.findViewById(2131362846).setOnClickListener(this);
        this.findViewById(2131362850).setOnClickListener(this);
        this.findViewById(2131362856).setOnClickListener(this);
        this.findViewById(2131362851).setOnClickListener(this);
        // These four exercise-list buttons store 0, 1, 2 and 3 in that order of ids: 2131362179,
        // 2131362065, 2131362063, 2131362064.
        this.findViewById(2131362179).setOnClickListener(this);
        this.findViewById(2131362065).setOnClickListener(this);
        this.findViewById(2131362063).setOnClickListener(this);
        this.findViewById(2131362064).setOnClickListener(this);
        // This is the row for box 2131362968 on the next line. The row id is one below the box id.
        this.findViewById(2131362967).setOnClickListener(this);
        this.findViewById(2131362968).setOnClickListener(this);
        // Both unit buttons also get this listener. onClick stores weightunits 0 or 1 for them,
        // sets the static unit fields and shows a toast.
        this.findViewById(2131362463).setOnClickListener(this);
        this.findViewById(2131362763).setOnClickListener(this);
        this.findViewById(2131363007).setOnClickListener(this);
        this.findViewById(2131362037).setOnClickListener(this);
        this.findViewById(2131362039).setOnClickListener(this);
        this.findViewById(2131362038).setOnClickListener(this);
        this.findViewById(2131362990).setOnClickListener(this);
        // This row flips the timer box 2131363106, which is registered further down.
        this.findViewById(2131363109).setOnClickListener(this);
        // These rows flip the RPE boxes 2131362886 and 2131362888, one id above each.
        this.findViewById(2131362885).setOnClickListener(this);
        this.findViewById(2131362887).setOnClickListener(this);
        this.findViewById(2131363108).setOnClickListener(this);
        this.findViewById(2131363107).setOnClickListener(this);
        this.findViewById(2131362072).setOnClickListener(this);
        this.findViewById(2131362813).setOnClickListener(this);
        this.findViewById(2131362729).setOnClickListener(this);
        this.findViewById(2131361874).setOnClickListener(this);
        this.findViewById(2131363229).setOnClickListener(this);
        // 2131363125 flips box 2131363123 and 2131363124 flips box 2131363122, so the row order is
        // the reverse of the box order.
        this.findViewById(2131363125).setOnClickListener(this);
        this.findViewById(2131363124).setOnClickListener(this);
        this.findViewById(2131362422).setOnClickListener(this);
        this.findViewById(2131363175).setOnClickListener(this);
        this.findViewById(2131362648).setOnClickListener(this);
        this.findViewById(2131362067).setOnClickListener(this);
        this.findViewById(2131362981).setOnClickListener(this);
        // These ids open the pro, more and advanced option dialog fragments. They store nothing
        // here.
        this.findViewById(2131363193).setOnClickListener(this);
        this.findViewById(2131363195).setOnClickListener(this);
        this.findViewById(2131363249).setOnClickListener(this);
        this.findViewById(2131361898).setOnClickListener(this);
        this.findViewById(2131362745).setOnClickListener(this);
        this.findViewById(2131363111).setOnClickListener(this);
        this.findViewById(2131363112).setOnClickListener(this);
        this.findViewById(2131362978).setOnClickListener(this);
        this.findViewById(2131362976).setOnClickListener(this);
        this.findViewById(2131362974).setOnClickListener(this);
        this.findViewById(2131362970).setOnClickListener(this);
        this.findViewById(2131362972).setOnClickListener(this);
        this.findViewById(2131362419).setOnClickListener(this);
        this.findViewById(2131362420).setOnClickListener(this);
        this.findViewById(2131362985).setOnClickListener(this);
        this.findViewById(2131362984).setOnClickListener(this);
        this.findViewById(2131362174).setOnClickListener(this);
        this.findViewById(2131362173).setOnClickListener(this);
        this.findViewById(2131362176).setOnClickListener(this);
        this.findViewById(2131363204).setOnClickListener(this);
        this.findViewById(2131363203).setOnClickListener(this);
        this.findViewById(2131362175).setOnClickListener(this);
        this.findViewById(2131362979).setOnClickListener(this);
        this.findViewById(2131362977).setOnClickListener(this);
        this.findViewById(2131362975).setOnClickListener(this);
        this.findViewById(2131362971).setOnClickListener(this);
        this.findViewById(2131362973).setOnClickListener(this);
        this.findViewById(2131362421).setOnClickListener(this);
        this.findViewById(2131362036).setOnClickListener(this);
        this.findViewById(2131362989).setOnClickListener(this);
        this.findViewById(2131363006).setOnClickListener(this);
        this.findViewById(2131363106).setOnClickListener(this);
        this.findViewById(2131362886).setOnClickListener(this);
        this.findViewById(2131362888).setOnClickListener(this);
        this.findViewById(2131362071).setOnClickListener(this);
        this.findViewById(2131362728).setOnClickListener(this);
        this.findViewById(2131361873).setOnClickListener(this);
        this.findViewById(2131363228).setOnClickListener(this);
        this.findViewById(2131362066).setOnClickListener(this);
        this.findViewById(2131363123).setOnClickListener(this);
        this.findViewById(2131363122).setOnClickListener(this);
        this.findViewById(2131362812).setOnClickListener(this);
        this.findViewById(2131362980).setOnClickListener(this);
        this.findViewById(2131362744).setOnClickListener(this);
        this.findViewById(2131363174).setOnClickListener(this);
        this.findViewById(2131362647).setOnClickListener(this);
        // The next ids open confirmation dialogs, fragments or another activity instead of
        // toggling a box.
        this.findViewById(2131362821).setOnClickListener(this);
        this.findViewById(2131362822).setOnClickListener(this);
        this.findViewById(2131362689).setOnClickListener(this);
        this.findViewById(2131362741).setOnClickListener(this);
        this.findViewById(2131362012).setOnClickListener(this);
        this.findViewById(2131362945).setOnClickListener(this);
        findViewById(2131362089).setOnClickListener(this);
        // s holds the unit text for the label. The branch below calls getWeightUnit again, which
        // reads the same preference and gives the same answer.
        String s = getWeightUnit();
        float x2;
        // The unit picks which increment key to read. The label then joins a string resource, the
        // increment and the unit with spaces. Float concatenation prints 2.5F as 2.5 and 5.0F as
        // 5.0, giving for example the resource text followed by 2.5 kg. setRoundType formats this
        // label with two decimals.
        if (getWeightUnit().equals("kg"))
        {
            // getFloat returns -1 when ROUNDTOKG is absent. Any value below zero falls back to
            // 2.5, while a stored 0 is kept as 0.
            x2 = PreferenceUtils.getPrefs(this.getApplicationContext()).getFloat("ROUNDTOKG",-1);
            if (x2 < 0)
                x2 = 2.5F;
        }
        else
        {
            // The same rule applies for pounds: an absent ROUNDTOLB gives -1, any negative value
            // becomes 5.0, and 0 stays 0.
            x2 = PreferenceUtils.getPrefs(this.getApplicationContext()).getFloat("ROUNDTOLB",-1);
            if (x2 < 0)
                x2 = 5.0F;
        }

        ((TextView) this.findViewById(2131362857)).setText(getResources().getString(2131952777) +" "+ x2+" " + s);
        ((RadioButton)this.findViewById(2131362858)).setText(getResources().getString(2131952777) +" "+ x2+" " + s );

        // These four ids share onClick cases with the rounding CheckBoxes: 2131362852 with
        // 2131362846, 2131362854 with 2131362850, 2131362855 with 2131362856, and 2131362853 with
        // 2131362851.
        this.findViewById(2131362852).setOnClickListener(this);
        this.findViewById(2131362854).setOnClickListener(this);
        this.findViewById(2131362855).setOnClickListener(this);
        this.findViewById(2131362853).setOnClickListener(this);
    }

    /**
     * Maps the three timer-size button ids to 1, 2 and 3 under size_timer, the inverse of the
     * mapping in onCreate. Any other view id stores nothing.
     */
    public void onTimerRadioButtonClicked(View view){

        switch (view.getId())
        {
            case 2131362997:
                WorkoutView.putPrefInt(this, 1, "size_timer");
                break;
            case 2131362542:
                WorkoutView.putPrefInt(this, 2, "size_timer");
                break;
            case 2131362465:
                WorkoutView.putPrefInt(this, 3, "size_timer");
                break;
        }

    }

    /**
     * Stores theme_dark as false, sets AppCompat night mode 1 (MODE_NIGHT_NO), raises both static
     * flags and recreates. apply() updates the in-memory preferences at once and writes to disk in
     * the background. That is why the recreated onCreate already sees the new value.
     */
    public void lightThemeChosen(View view)
    {
        SharedPreferences.Editor editor = PreferenceUtils.getPrefs(this).edit();
        editor.putBoolean("theme_dark", false);
        editor.apply();
        // setDefaultNightMode applies to every AppCompat activity in the process, not only this
        // one.
        AppCompatDelegate.setDefaultNightMode(1);
        themeChanged = true;
        recreateRequested = true;
        // recreate() destroys this object and runs onCreate on a new one, which re-reads every
        // preference and rebuilds each widget.
        this.recreate();
    }
    /**
     * Mirrors lightThemeChosen with theme_dark true and night mode 2 (MODE_NIGHT_YES). The key
     * must be written before recreate() so the new onCreate checks the matching theme button.
     */
    public void darkThemeChosen(View view)
    {

        SharedPreferences.Editor editor = PreferenceUtils.getPrefs(this).edit();
        editor.putBoolean("theme_dark", true);
        editor.apply();
        AppCompatDelegate.setDefaultNightMode(2);
        themeChanged = true;
        recreateRequested = true;
        this.recreate();
    }

    /**
     * Saves the rounding type first, then leaves exactly one of the four rounding CheckBoxes
     * checked for values 0 to 3. Other values are saved but change no widget. Only type 0 rewrites
     * the label. It takes the number from WorkoutView.incrementKg or incrementLb, not from the
     * ROUNDTOKG or ROUNDTOLB preference that onCreate reads.
     */
    public final void setRoundType(int roundType)
    {
        WorkoutView.putPrefInt(this, roundType, "ROUND_TYPE");
        if (roundType == 0)
        {
            ((CheckBox)findViewById(2131362846)).setChecked(true);
            ((CheckBox)findViewById(2131362850)).setChecked(false);
            ((CheckBox)findViewById(2131362856)).setChecked(false);
            ((CheckBox)findViewById(2131362851)).setChecked(false);
            // The unit comes from getWeightUnit, so a unit change made earlier on this screen is
            // reflected here even though the label from onCreate kept the old unit.
            String s = getWeightUnit();
            // String.format with %.2f uses the default locale, so 2.5 prints as 2.50, or as 2,50
            // where the decimal separator is a comma. onCreate's concatenation would print 2.5 for
            // the same value.
            if (s.equals("kg"))
            {
                ((TextView) findViewById(2131362857)).setText(getResources().getString(2131952777) + " "
                        + String.format("%.2f", Double.valueOf(WorkoutView.incrementKg)) + " " + s);
                ((RadioButton) findViewById(2131362858)).setText(getResources().getString(2131952777) + " "
                        + String.format("%.2f", Double.valueOf(WorkoutView.incrementKg)) + " " + s);
            }
            else
            {
                ((TextView) findViewById(2131362857)).setText(getResources().getString(2131952777) + " "
                        + String.format("%.2f", Double.valueOf(WorkoutView.incrementLb)) + " " + s);
                ((RadioButton) findViewById(2131362858)).setText(getResources().getString(2131952777) + " "
                        + String.format("%.2f", Double.valueOf(WorkoutView.incrementLb)) + " " + s);
            }
        }
        else if (roundType == 1)
        {
            ((CheckBox)findViewById(2131362846)).setChecked(false);
            ((CheckBox)findViewById(2131362850)).setChecked(true);
            ((CheckBox)findViewById(2131362856)).setChecked(false);
            ((CheckBox)findViewById(2131362851)).setChecked(false);
        }
        else if (roundType == 2)
        {
            ((CheckBox)findViewById(2131362846)).setChecked(false);
            ((CheckBox)findViewById(2131362850)).setChecked(false);
            ((CheckBox)findViewById(2131362856)).setChecked(true);
            ((CheckBox)findViewById(2131362851)).setChecked(false);
        }
        else if (roundType == 3)
        {
            ((CheckBox)findViewById(2131362846)).setChecked(false);
            ((CheckBox)findViewById(2131362850)).setChecked(false);
            ((CheckBox)findViewById(2131362856)).setChecked(false);
            ((CheckBox)findViewById(2131362851)).setChecked(true);
        }
    }

    /**
     * Declared final and only forwards to the superclass, so subclasses cannot change back
     * handling.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // android.R.id.home is the Up arrow enabled in onCreate. It is handled like Back, which
        // finishes this activity and returns to the previous screen on the back stack rather than
        // starting a parent activity.
        if (item.getItemId() == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads each RadioButton's checked state after the click has applied it. For a rounding button
     * it opens the dialog for that rounding type. Only the 2131362848 branch also stores a value
     * here.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            // An unchecked unit button falls through to the rounding dialog
            case 2131362463:
                // A checked unit button leaves the switch without storing anything; onClick writes
                // weightunits for these ids.
                if (checked)
                {
                    break;
                }
            // Reached both by a click on this id and by falling through from 2131362463 when that
            // button reads unchecked.
            case 2131362763:
                if (checked)
                {
                    // A checked unit button stops here. An unchecked one continues into the
                    // WeightPickerSettingsDialog case below.
                    break;
                }
            case 2131362858:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightPickerSettingsDialog f = new WeightPickerSettingsDialog();
                // Every dialog in this method uses the tag hello. show() commits the fragment
                // transaction and returns at once, before the user has chosen anything.
                f.show(manager, "hello");
                break;
            }
            case 2131362847:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightInputDialog f = new WeightInputDialog();
                f.show(manager, "hello");
                break;
            }
            case 2131362848:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightPickerDialog f = new WeightPickerDialog();
                f.show(manager, "hello");
                // ROUND_TYPE becomes 1 as soon as the dialog is opened, before it has returned any
                // answer. The other three branches leave ROUND_TYPE unchanged here.
                WorkoutView.putPrefInt(this, 1, "ROUND_TYPE");
                break;
            }
            case 2131362849:
            {
                FragmentManager manager = getSupportFragmentManager();
                RoundingDialogFragment f = new RoundingDialogFragment();
                f.show(manager, "hello");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps weightunits to a unit string. The default 0 and the value -1 give kg, and any other
     * value, such as the 1 that onClick stores, gives lb.
     */
    public final String getWeightUnit()
    {
        String s = "kg";
        // getPrefInt takes the default first and the key second, the same argument order used
        // throughout this class.
        int v = WorkoutView.getPrefInt(getApplicationContext(),0,"weightunits");
        if (v == -1 || v==0)
        {
            s="kg";
        }
        else
        {
            s = "lb";
        }
        return s;

    }


    /**
     * One switch over the clicked id. Boolean cases write through WorkoutView.putPrefBoolean with
     * the application context. setChecked called from code does not trigger this listener again,
     * because an OnClickListener fires only for real clicks, so a row click toggles its box
     * exactly once.
     */
    @Override
    public void onClick(View view) {

        // Checkbox ids store their own state; the row ids next to them flip the checkbox and store the new state
        switch (view.getId())
        {
            // The CheckBox has already toggled itself when onClick runs, so isChecked gives the
            // new state: a click that unchecks the box stores false.
            case 2131361873:
            {
                if (((CheckBox)findViewById(2131361873)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "actual_percentage", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "actual_percentage", false);
                }
                break;
            }
            // The row case reads the box before changing it and stores the opposite. A checked box
            // stores false and is then unchecked, so the preference and the widget end up equal.
            case 2131361874:
            {
                if (((CheckBox)findViewById(2131361873)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "actual_percentage", false);
                    ((CheckBox)findViewById(2131361873)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "actual_percentage", true);
                    ((CheckBox)findViewById(2131361873)).setChecked(true);
                }
                break;
            }
            // Prefills a numeric field from RESTAFTEREXERCISE, or 60 when nothing is stored.
            // Nothing is saved in this case itself: the dialog and the field are handed to
            // SettingsDialogShowListener.
            case 2131361898:
            {
                int restTimeCurrent = WorkoutView.getPrefInt(this, 60, "RESTAFTEREXERCISE");
                if (WorkoutView.getPrefBoolean(this, "theme_dark"))
                {
                    new ContextThemeWrapper(this, 2132017531);
                }
                else
                {
                    new ContextThemeWrapper(this, 2132017530);
                }
                // The dialog's theme follows theme_dark, choosing between the same two style
                // resources that the other alert dialogs in onClick use.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, (WorkoutView.getPrefBoolean(this,"theme_dark")?  2132017531 :  2132017530)));

                builder.setTitle("Enter rest time after completing exercise (seconds):");
                // Set up the input
                final View view2 = View.inflate(this, 2131558464, null);

                // The field belongs to the inflated view2, not to the activity layout, so it is
                // looked up on view2.
                final EditText input = (EditText) view2.findViewById(2131362808);
                ((CheckBox)view2.findViewById(2131362043)).setVisibility(View.GONE);
                // Signed number input accepts digits and a leading minus sign, so the text can be
                // something like -5.
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

                builder.setView(view2);
                // The prefill comes before the cursor is placed. For 60 the selection index
                // becomes 2, right after the last digit.
                input.setText(String.valueOf(restTimeCurrent));
                input.setSelection(input.getText().length());
                // Set up the buttons
                builder.setPositiveButton("OK", null);

                // The OK button above has no listener. A standard AlertDialog button still closes
                // the dialog when tapped unless its click handler is replaced after the dialog is
                // shown.
                builder.setNegativeButton("Cancel", new DialogButtonListener(10));

                final AlertDialog show = builder.create();
                // getWindow() is available once create() has built the dialog. STATE_VISIBLE asks
                // for the soft keyboard as soon as the dialog appears.
                show.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                // Set before show() so the listener is in place for the onShow call that show()
                // triggers. It receives this activity, the dialog and the field.
                show.setOnShowListener(new SettingsDialogShowListener(this, show, input));

                show.show();
                break;
            }
            // ask_bodyweight_in_workout; onCreate reads it with a default of true.
            case 2131361916:
            {
                if (((CheckBox)findViewById(2131361916)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "ask_bodyweight_in_workout", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "ask_bodyweight_in_workout", false);
                }
                break;
            }
            // Row for box 2131361916.
            case 2131361917:
            {
                if (((CheckBox)findViewById(2131361916)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "ask_bodyweight_in_workout", false);
                    ((CheckBox)findViewById(2131361916)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "ask_bodyweight_in_workout", true);
                    ((CheckBox)findViewById(2131361916)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // Shows seven resource strings as a list in a themed AlertDialog. The tapped index
            // goes to SettingsDialogClickListener, created here with second argument 0; the two
            // confirmation dialogs below use 1 and 2.
            case 2131362012:
            {
                ContextThemeWrapper cw = new ContextThemeWrapper(this, (WorkoutView.getPrefBoolean(this,"theme_dark")?  2132017531 :  2132017530));
                AlertDialog.Builder builder = new AlertDialog.Builder(cw);
                builder.setTitle(getResources().getString(2131951830)).setItems(new String[]{getResources().getString(2131952997), getResources().getString(2131952505),
                        getResources().getString(2131953060), getResources().getString(2131953094), getResources().getString(2131953023), getResources().getString(2131952226), getResources().getString(2131952799)}, new SettingsDialogClickListener(this, 0));
                final AlertDialog builder1 = builder.create();
                builder1.show();
                break;
            }
            // Change1RM; onCreate reads it with a default of false.
            case 2131362036:
            {
                if (((CheckBox)findViewById(2131362036)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "Change1RM", true);
                    Logger2.log("Trouble", "inside soundcb");
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "Change1RM", false);
                    Logger2.log("Trouble", "inside soundcb2");
                }
                break;
            }
            // Row for box 2131362036.
            case 2131362037:
            {
                if (((CheckBox)findViewById(2131362036)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "Change1RM", false);
                    ((CheckBox) this.findViewById(2131362036)).setChecked(false);
                    Logger2.log("Trouble", "inside soundll");
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "Change1RM", true);
                    ((CheckBox) this.findViewById(2131362036)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // changeweights; onCreate reads it with a default of true.
            case 2131362038:
            {
                if (((CheckBox)findViewById(2131362038)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "changeweights", true);
                    Logger2.log("Trouble", "inside soundcb");
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "changeweights", false);
                    Logger2.log("Trouble", "inside soundcb2");
                }
                break;
            }
            // Row for box 2131362038.
            case 2131362039:
            {
                if (((CheckBox) this.findViewById(2131362038)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "changeweights", false);
                    ((CheckBox) this.findViewById(2131362038)).setChecked(false);
                    Logger2.log("Trouble", "inside soundll");
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "changeweights", true);
                    ((CheckBox) this.findViewById(2131362038)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // The exercise-list buttons each store a fixed value, and onCreate checks the button
            // whose value is stored. 2131362179 further down stores 0.
            case 2131362063:
                WorkoutView.putPrefInt(getApplicationContext(), 2, "exercise_list_on_start");
                break;
            case 2131362064:
                WorkoutView.putPrefInt(getApplicationContext(), 3, "exercise_list_on_start");
                break;
            case 2131362065:
                WorkoutView.putPrefInt(getApplicationContext(), 1, "exercise_list_on_start");
                break;
            // collapse_exercise_on_comp; onCreate reads it with a default of false.
            case 2131362066:
            {
                if (((CheckBox) this.findViewById(2131362066)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "collapse_exercise_on_comp", true);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "collapse_exercise_on_comp", false);
                }
                break;
            }
            // Row for box 2131362066.
            case 2131362067:
            {
                if (((CheckBox) this.findViewById(2131362066)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "collapse_exercise_on_comp", false);
                    ((CheckBox) this.findViewById(2131362066)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "collapse_exercise_on_comp", true);
                    ((CheckBox) this.findViewById(2131362066)).setChecked(true);
                }
                break;
            }
            // confirm_when_finish_pressed; onCreate reads it with a default of true.
            case 2131362071:
            {
                if (((CheckBox)findViewById(2131362071)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "confirm_when_finish_pressed", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "confirm_when_finish_pressed", false);
                }
                break;
            }
            // Row for box 2131362071.
            case 2131362072:
            {
                if (((CheckBox)findViewById(2131362071)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "confirm_when_finish_pressed", false);
                    ((CheckBox)findViewById(2131362071)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "confirm_when_finish_pressed", true);
                    ((CheckBox)findViewById(2131362071)).setChecked(true);
                }
                break;
            }
            // Opens a new WorkoutSettingsDialog and keeps it in dayNumberDialog. day_number is
            // passed as -1 through arguments set before show(); fragment arguments are restored if
            // the fragment is recreated, unlike constructor parameters.
            case 2131362089:
            {
                FragmentManager manager = getSupportFragmentManager();
                dayNumberDialog = new WorkoutSettingsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("day_number", -1);
                dayNumberDialog.setArguments(bundle);
                dayNumberDialog.show(manager, "hi");
                break;
            }
            // display_description; onCreate reads it with a default of true.
            case 2131362173:
            {
                if (((CheckBox)findViewById(2131362173)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_description", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_description", false);
                }
                break;
            }
            // Row for box 2131362173.
            case 2131362174:
            {
                if (((CheckBox) this.findViewById(2131362173)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_description", false);
                    ((CheckBox) this.findViewById(2131362173)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_description", true);
                    ((CheckBox) this.findViewById(2131362173)).setChecked(true);
                }
                break;
            }
            // display_picture; onCreate reads it with a default of true.
            case 2131362175:
            {
                if (((CheckBox)findViewById(2131362175)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_picture", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_picture", false);
                }
                break;
            }
            // Row for box 2131362175.
            case 2131362176:
            {
                if (((CheckBox) this.findViewById(2131362175)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_picture", false);
                    ((CheckBox) this.findViewById(2131362175)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "display_picture", true);
                    ((CheckBox) this.findViewById(2131362175)).setChecked(true);
                }
                break;
            }
            case 2131362179:
                WorkoutView.putPrefInt(getApplicationContext(), 0, "exercise_list_on_start");
                break;
            // include_empty_workout; onCreate reads it with a default of true.
            case 2131362419:
            {
                if (((CheckBox)findViewById(2131362419)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_empty_workout", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_empty_workout", false);
                }
                break;
            }
            // Row for box 2131362419.
            case 2131362420:
            {
                if (((CheckBox) this.findViewById(2131362419)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_empty_workout", false);
                    ((CheckBox) this.findViewById(2131362419)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_empty_workout", true);
                    ((CheckBox) this.findViewById(2131362419)).setChecked(true);
                }
                break;
            }
            // include_warmups_in_tonnage; onCreate reads it with a default of true.
            case 2131362421:
            {
                if (((CheckBox)findViewById(2131362421)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_warmups_in_tonnage", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_warmups_in_tonnage", false);
                }
                break;
            }
            // Row for box 2131362421.
            case 2131362422:
            {
                if (((CheckBox)findViewById(2131362421)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_warmups_in_tonnage", false);
                    ((CheckBox)findViewById(2131362421)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "include_warmups_in_tonnage", true);
                    ((CheckBox)findViewById(2131362421)).setChecked(true);
                }
                break;
            }
            // Kilograms: sets ProgressFragment2.needsRefresh and the static
            // MainActivity.weightUnit before storing 0, then shows a short toast. The rounding
            // label built in onCreate is not rebuilt here. It keeps the old unit until
            // setRoundType(0) or onCreate runs again.
            case 2131362463: {
                ProgressFragment2.needsRefresh=true;
                MainActivity.weightUnit = "kg";
                WorkoutView.putPrefInt(getApplicationContext(), 0, "weightunits");
                Toast.makeText(getApplicationContext(), getString(2131953061), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            // mark_skipped_as_failures; onCreate reads it with a default of true.
            case 2131362510:
            {
                if (((CheckBox)findViewById(2131362510)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "mark_skipped_as_failures", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "mark_skipped_as_failures", false);
                }
                break;
            }
            // Row for box 2131362510.
            case 2131362511:
            {
                if (((CheckBox)findViewById(2131362510)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "mark_skipped_as_failures", false);
                    ((CheckBox) this.findViewById(2131362510)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "mark_skipped_as_failures", true);
                    ((CheckBox) this.findViewById(2131362510)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // notification; onCreate reads it through WorkoutViewNew.isPreferenceEnabled.
            case 2131362647:
            {
                if (((CheckBox)findViewById(2131362647)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "notification", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "notification", false);
                }
                break;
            }
            // Row for box 2131362647.
            case 2131362648:
            {
                if (((CheckBox)findViewById(2131362647)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "notification", false);
                    ((CheckBox)findViewById(2131362647)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "notification", true);
                    ((CheckBox)findViewById(2131362647)).setChecked(true);
                }
                break;
            }
            // Opens OneRepMaxDialog with tag hi and stores nothing here.
            case 2131362689: {
                FragmentManager manager = getSupportFragmentManager();
                OneRepMaxDialog c = new OneRepMaxDialog();
                c.show(manager, "hi");
                break;
            }
            // percentage_info; onCreate reads it through WorkoutView.getPrefBoolean.
            case 2131362728: {
                if (((CheckBox)findViewById(2131362728)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "percentage_info", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "percentage_info", false);
                }
                break;
            }
            // Row for box 2131362728.
            case 2131362729: {
                if (((CheckBox)findViewById(2131362728)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "percentage_info", false);
                    ((CheckBox)findViewById(2131362728)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "percentage_info", true);
                    ((CheckBox)findViewById(2131362728)).setChecked(true);
                }
                break;
            }
            // Starts BarbellAndPlatesTabbedActivity with the int extra caller set to 1. This
            // activity stays on the back stack underneath it.
            case 2131362741: {
                Intent intent = new Intent(this, BarbellAndPlatesTabbedActivity.class);
                intent.putExtra("caller", 1);
                startActivity(intent);
                break;
            }
            // SHOWPLUSBUTTONONLYONFIRSTTAB; onCreate reads it with a default of false.
            case 2131362744:
            {
                if (((CheckBox)findViewById(2131362744)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "SHOWPLUSBUTTONONLYONFIRSTTAB", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "SHOWPLUSBUTTONONLYONFIRSTTAB", false);
                }
                break;
            }
            // Row for box 2131362744.
            case 2131362745: {
                if (((CheckBox) this.findViewById(2131362744)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "SHOWPLUSBUTTONONLYONFIRSTTAB", false);
                    ((CheckBox) this.findViewById(2131362744)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "SHOWPLUSBUTTONONLYONFIRSTTAB", true);
                    ((CheckBox) this.findViewById(2131362744)).setChecked(true);
                }
                break;
            }
            // Pounds: the same steps as the kilogram case with weightunits 1, which getWeightUnit
            // maps to lb. The same toast string is shown for both units.
            case 2131362763: {
                ProgressFragment2.needsRefresh=true;
                MainActivity.weightUnit = "lb";
                WorkoutView.putPrefInt(getApplicationContext(), 1, "weightunits");
                Toast.makeText(getApplicationContext(), getString(2131953061), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            // reps_and_weights_info; onCreate reads it through WorkoutView.getPrefBoolean.
            case 2131362812:
            {
                if (((CheckBox)findViewById(2131362812)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "reps_and_weights_info", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "reps_and_weights_info", false);
                }
                break;
            }
            // Row for box 2131362812.
            case 2131362813:
            {
                if (((CheckBox)findViewById(2131362812)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "reps_and_weights_info", false);
                    ((CheckBox)findViewById(2131362812)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "reps_and_weights_info", true);
                    ((CheckBox)findViewById(2131362812)).setChecked(true);
                }
                break;
            }
            // Yes/no confirmation with an icon. Yes goes to SettingsDialogClickListener with 1,
            // and no goes to DialogButtonListener with 8. The builder's show() creates and shows
            // the dialog in one call.
            case 2131362821: {

                AlertDialog.Builder a = new AlertDialog.Builder(new ContextThemeWrapper(this, (WorkoutView.getPrefBoolean(this,"theme_dark")?  2132017531 :  2132017530))).setIcon(2131231042);
                // Now set this first alert dialog to ask a question + some info
                a.setTitle(getString(2131952747))
                        .setMessage(getString(2131951718))
                        .setPositiveButton(android.R.string.yes, new SettingsDialogClickListener(this,1))
                        .setNegativeButton(android.R.string.no, new DialogButtonListener(8))
                        .show();
                break;
            }
            // Same shape as the previous confirmation with a different message resource. Yes goes
            // to SettingsDialogClickListener with 2, and no goes to DialogButtonListener with 9.
            case 2131362822:
            {
                AlertDialog.Builder a =new AlertDialog.Builder(new ContextThemeWrapper(this, (WorkoutView.getPrefBoolean(this,"theme_dark")?  2132017531 :  2132017530))).setIcon(2131231042);

                // Now set this first alert dialog to ask a question + some info
                a.setTitle(getString(2131952747))
                        .setMessage(getString(2131951719))
                        .setPositiveButton(android.R.string.yes, new SettingsDialogClickListener(this, 2))
                        .setNegativeButton(android.R.string.no,  new DialogButtonListener(9))
                        .show();
                break;
            }
            // Each rounding CheckBox shares a case with one more id and opens the dialog for its
            // rounding type, matching onRadioButtonClicked. The click has already toggled the box,
            // and this case does not reset it; setRoundType is what sets all four boxes
            // consistently.
            case 2131362846:
            case 2131362852:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightPickerSettingsDialog f = new WeightPickerSettingsDialog();
                f.show(manager, "hello");
                break;
            }
            case 2131362850:
            case 2131362854:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightPickerDialog f = new WeightPickerDialog();
                f.show(manager, "hello");
                // As in onRadioButtonClicked, ROUND_TYPE 1 is stored as soon as this dialog opens.
                // The other three rounding cases store nothing here.
                WorkoutView.putPrefInt(this, 1, "ROUND_TYPE");
                break;
            }
            case 2131362851:
            case 2131362853:
            {
                FragmentManager manager = getSupportFragmentManager();
                WeightInputDialog f = new WeightInputDialog();
                f.show(manager, "hello");
                break;
            }
            case 2131362855:
            case 2131362856:
            {
                FragmentManager manager = getSupportFragmentManager();
                RoundingDialogFragment f = new RoundingDialogFragment();
                f.show(manager, "hello");
                break;
            }
            // This row for box 2131362886 comes before the box case because its id is one lower.
            case 2131362885:
            {
                if (((CheckBox)findViewById(2131362886)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_warmups", false);
                    ((CheckBox)findViewById(2131362886)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_warmups", true);
                    ((CheckBox)findViewById(2131362886)).setChecked(true);
                }
                break;
            }
            // log_rpe_warmups; onCreate reads it with a default of false.
            case 2131362886:
            {
                if (((CheckBox)findViewById(2131362886)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_warmups", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_warmups", false);
                }
                break;
            }
            // Row for box 2131362888, again one id below the box.
            case 2131362887:
            {
                if (((CheckBox)findViewById(2131362888)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_workset", false);
                    ((CheckBox)findViewById(2131362888)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_workset", true);
                    ((CheckBox)findViewById(2131362888)).setChecked(true);
                }
                break;
            }
            // log_rpe_workset; onCreate reads it with a default of false.
            case 2131362888:
            {
                if (((CheckBox)findViewById(2131362888)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_workset", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "log_rpe_workset", false);
                }
                break;
            }
            // Opens OptionsDialogFragment with tag hi.
            case 2131362945: {
                FragmentManager manager = getSupportFragmentManager();
                OptionsDialogFragment f = new OptionsDialogFragment();
                f.show(manager, "hi");
                break;
            }
            // Row for box 2131362968 with the id one below. It stores the opposite of the box's
            // current state.
            case 2131362967:
            {
                if (((CheckBox)findViewById(2131362968)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_e1rm", false);
                    ((CheckBox)findViewById(2131362968)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_e1rm", true);
                    ((CheckBox)findViewById(2131362968)).setChecked(true);
                }
                break;
            }
            // show_e1rm; onCreate reads it with a default of true.
            case 2131362968:
            {
                if (((CheckBox)findViewById(2131362968)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_e1rm", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_e1rm", false);
                }
                break;
            }
            // show_on_calendar_tab; onCreate reads it with a default of false.
            case 2131362970:
            {
                if (((CheckBox)findViewById(2131362970)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_calendar_tab", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_calendar_tab", false);
                }
                break;
            }
            // Row for box 2131362970.
            case 2131362971: {
                if (((CheckBox) this.findViewById(2131362970)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_calendar_tab", false);
                    ((CheckBox) this.findViewById(2131362970)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_calendar_tab", true);
                    ((CheckBox) this.findViewById(2131362970)).setChecked(true);
                }
                break;
            }
            // show_on_control_panel_tab; onCreate reads it with a default of false.
            case 2131362972:
            {
                if (((CheckBox)findViewById(2131362972)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_control_panel_tab", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_control_panel_tab", false);
                }
                break;
            }
            // Row for box 2131362972.
            case 2131362973: {
                if (((CheckBox) this.findViewById(2131362972)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_control_panel_tab", false);
                    ((CheckBox) this.findViewById(2131362972)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_control_panel_tab", true);
                    ((CheckBox) this.findViewById(2131362972)).setChecked(true);
                }
                break;
            }
            // show_on_graphs_tab; onCreate reads it with a default of false.
            case 2131362974: {
                if (((CheckBox)findViewById(2131362974)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_graphs_tab", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_graphs_tab", false);
                }
                break;
            }
            // Row for box 2131362974.
            case 2131362975: {
                if (((CheckBox) this.findViewById(2131362974)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_graphs_tab", false);
                    ((CheckBox) this.findViewById(2131362974)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_graphs_tab", true);
                    ((CheckBox) this.findViewById(2131362974)).setChecked(true);
                }
                break;
            }
            // show_on_history_tab; onCreate reads it with a default of false.
            case 2131362976:
            {
                if (((CheckBox)findViewById(2131362976)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_history_tab", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_history_tab", false);
                }
                break;
            }
            // Row for box 2131362976.
            case 2131362977: {
                if (((CheckBox) this.findViewById(2131362976)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_history_tab", false);
                    ((CheckBox) this.findViewById(2131362976)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_history_tab", true);
                    ((CheckBox) this.findViewById(2131362976)).setChecked(true);
                }
                break;
            }
            // show_on_home_tab; onCreate reads it with a default of true, unlike the other tab
            // keys.
            case 2131362978:
            {
                if (((CheckBox)findViewById(2131362978)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_home_tab", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_home_tab", false);
                }
                break;
            }
            // Row for box 2131362978.
            case 2131362979: {
                if (((CheckBox) this.findViewById(2131362978)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_home_tab", false);
                    ((CheckBox) this.findViewById(2131362978)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_on_home_tab", true);
                    ((CheckBox) this.findViewById(2131362978)).setChecked(true);
                }
                break;
            }
            // show_plate_calculator; onCreate reads it with a default of true.
            case 2131362980:
            {
                if (((CheckBox)findViewById(2131362980)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_plate_calculator", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_plate_calculator", false);
                }
                break;
            }
            // Row for box 2131362980.
            case 2131362981:
            {
                if (((CheckBox)findViewById(2131362980)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_plate_calculator", false);
                    ((CheckBox) this.findViewById(2131362980)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_plate_calculator", true);
                    ((CheckBox) this.findViewById(2131362980)).setChecked(true);
                }
                break;
            }
            // show_skipped_exercises; onCreate reads it with a default of true.
            case 2131362982: {
                if (((CheckBox)findViewById(2131362982)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_skipped_exercises", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_skipped_exercises", false);
                }
                break;
            }
            // Row for box 2131362982.
            case 2131362983: {
                if (((CheckBox) this.findViewById(2131362982)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_skipped_exercises", false);
                    ((CheckBox) this.findViewById(2131362982)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_skipped_exercises", true);
                    ((CheckBox) this.findViewById(2131362982)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // show_week_number; onCreate reads it with a default of true.
            case 2131362984: {
                if (((CheckBox)findViewById(2131362984)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_week_number", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_week_number", false);
                }
                break;
            }
            // Row for box 2131362984.
            case 2131362985: {
                if (((CheckBox) this.findViewById(2131362984)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_week_number", false);
                    ((CheckBox) this.findViewById(2131362984)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_week_number", true);
                    ((CheckBox) this.findViewById(2131362984)).setChecked(true);
                }
                break;
            }
            // silent_mode; onCreate reads it with a default of false.
            case 2131362989:
            {
                if (((CheckBox)findViewById(2131362989)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "silent_mode", true);
                    Logger2.log("Trouble", "inside soundcb");
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "silent_mode", false);
                    Logger2.log("Trouble", "inside soundcb2");
                }
                break;
            }
            // Row for box 2131362989.
            case 2131362990: {
                if (((CheckBox) this.findViewById(2131362989)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "silent_mode", false);
                    ((CheckBox) this.findViewById(2131362989)).setChecked(false);
                    Logger2.log("Trouble", "inside soundll");
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "silent_mode", true);
                    ((CheckBox) this.findViewById(2131362989)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // sound is written here with WorkoutView.putPrefBoolean but read in onCreate through
            // WorkoutViewNew.isPreferenceEnabled.
            case 2131363006: {
                if (((CheckBox) this.findViewById(2131363006)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "sound", true);
                    Logger2.log("Trouble", "inside soundcb");
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "sound", false);
                    Logger2.log("Trouble", "inside soundcb2");
                }
                break;
            }
            // Row for box 2131363006.
            case 2131363007: {
                if (((CheckBox) this.findViewById(2131363006)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "sound", false);
                    ((CheckBox) this.findViewById(2131363006)).setChecked(false);
                    Logger2.log("Trouble", "inside soundll");
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "sound", true);
                    ((CheckBox) this.findViewById(2131363006)).setChecked(true);
                    Logger2.log("Trouble", "inside soundll2");
                }
                break;
            }
            // timer; onCreate reads it through WorkoutViewNew.isPreferenceEnabled. Its row case,
            // 2131363109, comes after timercountup.
            case 2131363106:
            {
                if (((CheckBox)findViewById(2131363106)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer", false);
                }
                break;
            }
            // timercountup; onCreate reads it with a default of true.
            case 2131363107:
            {
                if (((CheckBox)findViewById(2131363107)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timercountup", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timercountup", false);
                }
                break;
            }
            // Row for box 2131363107.
            case 2131363108:
            {
                if (((CheckBox)findViewById(2131363107)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timercountup", false);
                    ((CheckBox)findViewById(2131363107)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timercountup", true);
                    ((CheckBox)findViewById(2131363107)).setChecked(true);
                }
                break;
            }
            // Row for the timer box 2131363106, three ids away rather than next to it.
            case 2131363109:
            {
                if (((CheckBox)findViewById(2131363106)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer", false);
                    ((CheckBox)findViewById(2131363106)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer", true);
                    ((CheckBox)findViewById(2131363106)).setChecked(true);
                }
                break;
            }
            // timer_visible; onCreate reads it through WorkoutView.getPrefBoolean.
            case 2131363111:
            {
                if (((CheckBox)findViewById(2131363111)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer_visible", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer_visible", false);
                }
                break;
            }
            // Row for box 2131363111.
            case 2131363112:
            {
                if (((CheckBox)findViewById(2131363111)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer_visible", false);
                    ((CheckBox)findViewById(2131363111)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "timer_visible", true);
                    ((CheckBox)findViewById(2131363111)).setChecked(true);
                }
                break;
            }
            // tonnage_exercise; onCreate reads it with a default of false.
            case 2131363122:
            {
                if (((CheckBox)findViewById(2131363122)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_exercise", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_exercise", false);
                }
                break;
            }
            // tonnage_info; onCreate reads it with a default of true.
            case 2131363123:
            {
                if (((CheckBox)findViewById(2131363123)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_info", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_info", false);
                }
                break;
            }
            // Row for tonnage_exercise box 2131363122, although its id follows tonnage_info's box.
            case 2131363124: {
                if (((CheckBox) this.findViewById(2131363122)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_exercise", false);
                    ((CheckBox) this.findViewById(2131363122)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_exercise", true);
                    ((CheckBox) this.findViewById(2131363122)).setChecked(true);
                }
                break;
            }
            // Row for tonnage_info box 2131363123.
            case 2131363125: {
                if (((CheckBox) this.findViewById(2131363123)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_info", false);
                    ((CheckBox) this.findViewById(2131363123)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "tonnage_info", true);
                    ((CheckBox) this.findViewById(2131363123)).setChecked(true);
                }
                break;
            }
            // vibration; onCreate reads it through WorkoutViewNew.isPreferenceEnabled.
            case 2131363174:
            {
                if (((CheckBox)findViewById(2131363174)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "vibration", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "vibration", false);
                }
                break;
            }
            // Row for box 2131363174.
            case 2131363175:
            {
                if (((CheckBox)findViewById(2131363174)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "vibration", false);
                    ((CheckBox)findViewById(2131363174)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "vibration", true);
                    ((CheckBox)findViewById(2131363174)).setChecked(true);
                }
                break;
            }
            case 2131363193:
            {
                if (true)
                {
                    FragmentManager manager = getSupportFragmentManager();
                    ProOptionsDialogFragment f = new ProOptionsDialogFragment();
                    f.show(manager, "hi");
                    break;
                }
                Toast.makeText(getApplicationContext(), 2131952215, Toast.LENGTH_LONG).show();
                break;
            }
            // Opens MoreOptionsDialogFragment with tag hi.
            case 2131363195: {
                FragmentManager manager = getSupportFragmentManager();
                MoreOptionsDialogFragment f = new MoreOptionsDialogFragment();
                f.show(manager, "hi");
                break;
            }
            // showwarmupinhistory; onCreate reads it with a default of true.
            case 2131363203:
            {
                if (((CheckBox)findViewById(2131363203)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "showwarmupinhistory", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "showwarmupinhistory", false);
                }
                break;
            }
            // Row for box 2131363203.
            case 2131363204: {
                if (((CheckBox) this.findViewById(2131363203)).isChecked()) {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "showwarmupinhistory", false);
                    ((CheckBox) this.findViewById(2131363203)).setChecked(false);
                } else {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "showwarmupinhistory", true);
                    ((CheckBox) this.findViewById(2131363203)).setChecked(true);
                }
                break;
            }
            // show_units_in_weights_info; onCreate reads it through WorkoutView.getPrefBoolean.
            case 2131363228:
            {
                if (((CheckBox)findViewById(2131363228)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_units_in_weights_info", true);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_units_in_weights_info", false);
                }
                break;
            }
            // Row for box 2131363228.
            case 2131363229:
            {
                if (((CheckBox)findViewById(2131363228)).isChecked())
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_units_in_weights_info", false);
                    ((CheckBox)findViewById(2131363228)).setChecked(false);
                }
                else
                {
                    WorkoutView.putPrefBoolean(getApplicationContext(), "show_units_in_weights_info", true);
                    ((CheckBox)findViewById(2131363228)).setChecked(true);
                }
                break;
            }
            // Opens AdvancedOptionsDialogFragment with tag hi.
            case 2131363249: {
                FragmentManager manager = getSupportFragmentManager();
                AdvancedOptionsDialogFragment f = new AdvancedOptionsDialogFragment();
                f.show(manager, "hi");
                break;
            }
            // Any id that reaches this listener without its own case does nothing.
            default:
                break;
        }


    }
}
