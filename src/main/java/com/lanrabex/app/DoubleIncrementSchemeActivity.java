/*
 * Edits a progression scheme defined by a starting and a target rep count and a choice between
 * incrementing all sets or only the current one. On creation it reads the scheme's id, name,
 * explanation and JSON settings from the intent extras. When the id is positive, it fills the
 * form, showing the increment in the unit taken from preferences. Save checks and parses the form,
 * serializes a new ProgressionSettings to JSON and passes it to an IncrementSchemeDialog with type
 * 1. Back and Up both open an exit confirmation instead of leaving directly.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import logging.Logger2;

public class DoubleIncrementSchemeActivity extends BaseWorkoutActivity implements View.OnClickListener {
    /**
     * Stays -1 unless the extras carry an "ID"; only values above 0 cause the form to be filled
     * from the stored settings.
     */
    public long schemeId = -1;
    public ProgressionSettings progression;
    public String progressionString;
    public String schemeName;
    public String explanation;

    public final void showExitConfirmation()
    {
        // The dialog theme follows the "theme_dark" preference; the yes button's listener receives
        // this activity with mode 2, and the no button's listener receives mode 4.
        com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(this, "theme_dark")
                        ? new ContextThemeWrapper(this, 2132017531) : new ContextThemeWrapper(this, 2132017530), 2131231042)
                .setTitle(getResources().getString(R.string.alert_exit_title))
                .setMessage(getResources().getString(R.string.alert_exit_text))
                .setPositiveButton(getString(R.string.text_yes), new DialogActionListener(this, 2))
                .setNegativeButton(getString(R.string.text_no), new DialogButtonListener2(4))
                .show();
    }

    @Override
    public final void onBackPressed() {
        showExitConfirmation();
    }
    @Override
    public void onClick(View v) {
        // Only the save button is handled; clicks from any other view registered here are ignored.
        if (v.getId() == R.id.buttonSave)
        {
            EditText textViewStartingReps = (EditText) findViewById(R.id.startingReps);
            EditText textViewTargetReps = (EditText) findViewById(R.id.targetReps);

            RadioButton allSets = (RadioButton) findViewById(R.id.scheme_isallsets);
            RadioButton currentSet = (RadioButton) findViewById(R.id.scheme_iscurrentset);

            // Each of the two checks stops the save with its own toast before anything is parsed.
            if (com.google.android.material.datepicker.f_2.C(textViewStartingReps, ""))
            {
                Toast.makeText(this, getString(R.string.value_starting_reps_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            if (com.google.android.material.datepicker.f_2.C(textViewTargetReps, ""))
            {
                Toast.makeText(this, getString(R.string.value_target_reps_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            ProgressionSettings newProgression = new ProgressionSettings();
            try
            {
                // Non-numeric or out-of-range text makes parseInt throw, and the user sees the
                // same toast as for the first check, so the save aborts with a single message
                // whichever problem occurred.
                newProgression.startingRep = Integer.parseInt(textViewStartingReps.getText().toString());
            }
            catch (Exception e)
            {
                Toast.makeText(this, getString(R.string.value_starting_reps_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            try
            {
                newProgression.targetReps = Integer.parseInt(textViewTargetReps.getText().toString());
            }
            catch (Exception e)
            {
                Toast.makeText(this, getString(R.string.value_target_reps_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            // The current-set button is not read; unchecking "all sets" is enough to store false.
            if (allSets.isChecked()) newProgression.incrementAllSets = true;
            else newProgression.incrementAllSets = false;

            Gson gson2 = new Gson();

            // Only the fields set above go into this JSON, and it is built from a fresh object
            // rather than from the loaded progression.
            String parseObj = gson2.toJson(newProgression);

            //Pass all that data to the new incrementscheme dialog

            FragmentManager fm = getSupportFragmentManager();
            IncrementSchemeDialog increment = new IncrementSchemeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("scheme", parseObj);
            bundle.putLong("ID", schemeId);
            bundle.putString("name", schemeName);
            bundle.putString("explanation", explanation);
            // Type 1 is the value this screen passes; the dialog receives the same id, name and
            // explanation that arrived in the intent.
            bundle.putInt("type", 1);
            increment.setArguments(bundle);
            increment.show(fm, "hi");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doublewarmupscheme);

        Toolbar mainToolbar = (Toolbar) this.findViewById(R.id.mainToolbar);
        mainToolbar.setTitle(getResources().getString(R.string.alert_editwarmup_title));
        setSupportActionBar(mainToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        invalidateOptionsMenu();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            schemeId = bundle.getLong("ID", -1);
            progressionString = bundle.getString("ProgressionString");
            schemeName = bundle.getString("name");
            explanation = bundle.getString("explanation");

            try {
                Gson gson2 = new Gson();
                // If the JSON is missing or malformed, the error is only logged and progression
                // keeps its previous value.
                progression = gson2.fromJson(progressionString, ProgressionSettings.class);
            }
            catch (Exception e)
            {
                Logger2.logError("WARMUPTYPE", e.getMessage());
            }
            // New schemes (id -1 or absent) leave the form as the layout defines it.
            if(schemeId > 0) {

                /*
                 * To load the currently selected value
                 */

                ProgressionSettings progressionSettings = progression;

                EditText textViewStartingReps = (EditText) findViewById(R.id.startingReps);
                EditText textViewIncrement = (EditText) findViewById(R.id.increment);
                EditText textViewTargetReps = (EditText) findViewById(R.id.targetReps);
                RadioGroup radioSets = (RadioGroup) findViewById(R.id.scheme_radiogroup_sets);

                RadioButton allSets = (RadioButton) findViewById(R.id.scheme_isallsets);
                RadioButton currentSet = (RadioButton) findViewById(R.id.scheme_iscurrentset);

                NumberFormat formatter = new DecimalFormat("#0.00");

                // A stored value of -1 (nothing saved) or 0 means kilograms, and every other value
                // means pounds, so the matching increment field is chosen.
                int prefUnits = WorkoutView.getPrefInt(getApplicationContext(), MODE_PRIVATE, "weightunits");
                String  weightunit  = (prefUnits == -1 ||
                        prefUnits == 0)?("kg"):("lb");

                double Increment = weightunit.equals("kg")?
                        progressionSettings.incrementKG:
                        progressionSettings.incrementLB
                        ;

                // Whole numbers are shown without decimals, for example 5.0 gives "5", while 2.5
                // passes through "#0.00" and gives "2.50"; 4.99999 has a remainder of 0.99999, so
                // it also goes through the formatter and shows as "5.00".
                if (Increment % 1 < .0001) {
                    textViewIncrement.setText("" + (int)(Increment));
                }
                else {
                    textViewIncrement.setText("" + formatter.format(Increment));
                }

                // Exactly one of the two radio buttons is checked, so the form always reflects the
                // saved choice.
                if (progressionSettings.incrementAllSets)
                {
                    allSets.setChecked(true);
                }
                else
                {
                    currentSet.setChecked(true);
                }


                textViewStartingReps.setText(String.valueOf(progressionSettings.startingRep));
                textViewTargetReps.setText(String.valueOf(progressionSettings.targetReps));
            }
        }
        View buttonSave = findViewById(R.id.buttonSave);
        buttonSave.setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            showExitConfirmation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
