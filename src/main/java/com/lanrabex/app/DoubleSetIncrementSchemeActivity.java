/*
 * Edits a progression scheme that has a starting and a target rep count. It follows the same flow
 * as the all-sets variant, but without a set-scope choice. Creation reads the id, name,
 * explanation and JSON settings from the intent extras. It fills the increment and rep fields only
 * when the id is positive. Save checks and parses both rep fields, serializes them as
 * ProgressionSettings JSON and opens an IncrementSchemeDialog with type 4. Back and Up route
 * through an exit confirmation.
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

public class DoubleSetIncrementSchemeActivity extends BaseWorkoutActivity implements View.OnClickListener {
    /**
     * Defaults to -1; the edit form is filled only when the extras carry an id greater than 0.
     */
    public long schemeId = -1;
    public ProgressionSettings progression;
    public String progressionString;
    public String schemeName;
    public String explanation;

    public final void showExitConfirmation()
    {
        // The yes and no listeners get modes 3 and 5 here, and the theme is chosen from the
        // "theme_dark" preference.
        com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(this, "theme_dark")
                        ? new ContextThemeWrapper(this, 2132017531) : new ContextThemeWrapper(this, 2132017530), 2131231042)
                .setTitle(getResources().getString(R.string.alert_exit_title))
                .setMessage(getResources().getString(R.string.alert_exit_text))
                .setPositiveButton(getString(R.string.text_yes), new DialogActionListener(this, 3))
                .setNegativeButton(getString(R.string.text_no), new DialogButtonListener2(5))
                .show();
    }

    @Override
    public final void onBackPressed() {
        showExitConfirmation();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonSave)
        {
            EditText textViewStartingReps = (EditText) findViewById(R.id.startingReps);
            EditText textViewTargetReps = (EditText) findViewById(R.id.targetReps);

            RadioButton allSets = (RadioButton) findViewById(R.id.scheme_isallsets);
            RadioButton currentSet = (RadioButton) findViewById(R.id.scheme_iscurrentset);

            // A failed check shows that field's toast and returns before any parsing, so no dialog
            // opens.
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
                // A parse failure shows the same message as the check above, so both the check and
                // parsing give one message for each field.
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

            // The radio buttons looked up above never reach this JSON; incrementAllSets stays at
            // whatever a new ProgressionSettings holds.
            Gson gson2 = new Gson();

            String parseObj = gson2.toJson(newProgression);

            //Pass all that data to the new incrementscheme dialog

            FragmentManager fm = getSupportFragmentManager();
            IncrementSchemeDialog increment = new IncrementSchemeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("scheme", parseObj);
            bundle.putLong("ID", schemeId);
            bundle.putString("name", schemeName);
            bundle.putString("explanation", explanation);
            // Type 4 is what this screen passes to the dialog, together with the id, name and
            // explanation from the intent.
            bundle.putInt("type", 4);
            increment.setArguments(bundle);
            increment.show(fm, "hi");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doublesetincrementscheme);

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
                // A parse error is logged, and progression is not assigned.
                progression = gson2.fromJson(progressionString, ProgressionSettings.class);
            }
            catch (Exception e)
            {
                Logger2.logError("WARMUPTYPE", e.getMessage());
            }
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

                // A stored unit of -1 or 0 selects the kilogram increment; any other value selects
                // pounds.
                int prefUnits = WorkoutView.getPrefInt(getApplicationContext(), MODE_PRIVATE, "weightunits");
                String  weightunit  = (prefUnits == -1 ||
                        prefUnits == 0)?("kg"):("lb");

                double Increment = weightunit.equals("kg")?
                        progressionSettings.incrementKG:
                        progressionSettings.incrementLB
                        ;

                // An increment of 10.0 shows as "10" and 1.25 as "1.25"; only fractions below
                // 0.0001 are treated as whole.
                if (Increment % 1 < .0001) {
                    textViewIncrement.setText("" + (int)(Increment));
                }
                else {
                    textViewIncrement.setText("" + formatter.format(Increment));
                }


                // Rep counts are written back as plain integers, while the set-scope radio group
                // is left untouched in this variant.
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
