/*
 * Edits a wave rep-progression setting made of upper and lower reps, a number of waves and a
 * weight increment. For a stored entry (id above 0), the fields are filled from a
 * RepProgressionSettings parsed with Gson from the "ProgressionString" extra, and the increment is
 * shown in the user's weight unit. Saving checks the three rep fields and builds a new
 * RepProgressionSettings over fixed starting values. Its JSON goes with the id, name, explanation
 * and a type of 2 to IncrementSchemeDialog. Back and up both lead to a discard prompt.
 */
package com.lanrabex.app;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import logging.Logger2;
import helpers.SqlClauses;

public class WaveProgressionActivity extends BaseWorkoutActivity implements View.OnClickListener {

    /**
     * Stays -1 for a new entry, and the form is prefilled only when it is above 0.
     */
    public long id = -1L;

    /**
     * Stays null when Gson throws, since the catch below only logs.
     */
    public RepProgressionSettings progression;

    public String progressionString;
    public String name;
    public String explanation;


    /**
     * The same discard prompt as the warm-up editors, themed by "theme_dark", with listener codes
     * 26 and 16.
     */
    public final void showDiscardDialog()
    {
        Context context;
        if(WorkoutView.getPrefBoolean(this, "theme_dark"))
        {
            context = new ContextThemeWrapper(this, R.style.AlertDialogCustom);
        }
        else{
            context = new ContextThemeWrapper(this, R.style.AlertDialogCustomLight);
        }

        f_2.e(context, R.drawable.ic_alert_red_24dp)
                .setTitle(getResources().getString(R.string.discardtitle))
                .setMessage(getResources().getString(R.string.discardmessage))
                .setPositiveButton(getString(R.string.discard), new DialogActionListener(this, 26))
                .setNegativeButton(getString(R.string.discard_return), new DialogButtonListener(16))
                .show();
    }

    @Override
    public final void onBackPressed() {

        // Back shows the discard prompt instead of leaving.
        showDiscardDialog();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wave_progression);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.waveprogression));

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        invalidateOptionsMenu();

        Bundle extras = getIntent().getExtras();

        if(extras != null)
        {
            // A missing "ID" leaves id at -1.
            id = extras.getLong("ID", -1L);
            // Read under "ProgressionString", a different key from the "warmUpString" the warm-up
            // editors use.
            progressionString = extras.getString("ProgressionString");
            name = extras.getString("name");
            explanation = extras.getString("explanation");

            try
            {
                progression = new Gson().fromJson(progressionString, RepProgressionSettings.class);
            }
            catch(Exception e)
            {
                Logger2.log("WARMUPTYPE", e.getMessage());
            }

            if(id > 0)
            {
                //Exists, edit values.
                RepProgressionSettings repProgressionSettings = progression;

                EditText upperRepsEditText = (EditText) findViewById(R.id.upper_rep_edit_text);
                EditText incrementEditText = (EditText) findViewById(R.id.increment_or_fixedsets_edit_text);
                EditText lowerRepsEditText = (EditText) findViewById(R.id.lower_rep_edit_text);
                EditText numberOfWavesEditText = (EditText) findViewById(R.id.stringnumber_of_waves_edit_text);

                NumberFormat formatFloat = new DecimalFormat("#0.00");

                double increment = 0.0;

                String weightUnitString = "kg";

                // Uses the same unit rule as WarmUpSchemeTwoActivity.getWeightUnit: -1 and 0 mean
                // kilograms, and any other value means pounds.
                int weightUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");

                if(weightUnits != -1 && weightUnits != 0)
                {
                    weightUnitString = "lb";
                }

                // Only the increment in the current unit is shown.
                if(weightUnitString.equals("kg"))
                {
                    increment = repProgressionSettings.incrementKG;
                }
                else
                {
                    increment = repProgressionSettings.incrementLB;
                }

                // Whole increments show without decimals, so 5.0 shows as "5" and 2.5 shows as
                // "2.50".
                if(increment % 1 < 0.0001)
                {
                    //Use int
                    incrementEditText.setText(""+(int) (increment));
                }
                else{
                    //Use float
                    incrementEditText.setText(""+formatFloat.format(increment));
                }

                // Reps and wave count are ints and are shown as plain numbers.
                upperRepsEditText.setText(String.valueOf(repProgressionSettings.upperReps));
                lowerRepsEditText.setText(String.valueOf(repProgressionSettings.lowerReps));
                numberOfWavesEditText.setText(String.valueOf(repProgressionSettings.numberOfWaves));
            }
        }

        // Only the save button is wired to this activity.
        findViewById(R.id.add_set_button_main).setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();



        if (id == android.R.id.home) {
            // Up goes through the discard prompt.
            showDiscardDialog();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            // Only the three rep fields are checked for blanks; the increment field may be left
            // empty.
            case R.id.add_set_button_main:
            {
                EditText upperRepEditText = (EditText) findViewById(R.id.upper_rep_edit_text);
                EditText lowerRepEditText = (EditText) findViewById(R.id.lower_rep_edit_text);
                EditText numberOfWavesEditText = (EditText) findViewById(R.id.stringnumber_of_waves_edit_text);

                //Check if there is input.
                if(f_2.C(upperRepEditText, ""))
                {
                    Toast.makeText(this,getString(R.string.noupper),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(f_2.C(lowerRepEditText, ""))
                {
                    Toast.makeText(this,getString(R.string.nolower),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(f_2.C(numberOfWavesEditText, ""))
                {
                    Toast.makeText(this,getString(R.string.nowaves),Toast.LENGTH_SHORT).show();
                    return;
                }
                //Seems fine to create new scheme.

                RepProgressionSettings newProgressionSettings = new RepProgressionSettings();

                // Starting values. The parsed fields below overwrite upperReps, lowerReps,
                // numberOfWaves and, when the increment field holds a number, both increments.
                newProgressionSettings.upperReps = 8;
                newProgressionSettings.lowerReps = 6;
                newProgressionSettings.numberOfWaves = 1;
                newProgressionSettings.incrementKG = 2.5;
                newProgressionSettings.incrementLB = 5.0;

                int incrementRepsTo;

                try
                {
                    // A value that is not a whole number, such as "7.5", stops the save with the
                    // same toast as an empty field.
                    incrementRepsTo = Integer.parseInt(upperRepEditText.getText().toString());
                    // Values are taken as typed, and the lower and upper reps are not compared
                    // here.
                    newProgressionSettings.upperReps = incrementRepsTo;
                }
                catch(Exception e)
                {
                    Toast.makeText(this,getString(R.string.noupper),Toast.LENGTH_SHORT).show();
                    return;
                }
                int startingReps;

                try
                {
                    startingReps = Integer.parseInt(lowerRepEditText.getText().toString());
                    newProgressionSettings.lowerReps = startingReps;
                }
                catch(Exception e)
                {
                    Toast.makeText(this,getString(R.string.nolower),Toast.LENGTH_SHORT).show();
                    return;
                }
                int numberOfWaves;

                try
                {
                    numberOfWaves = Integer.parseInt(numberOfWavesEditText.getText().toString());
                    newProgressionSettings.numberOfWaves = numberOfWaves;
                }
                catch(Exception e)
                {

                    Toast.makeText(this,getString(R.string.nowaves),Toast.LENGTH_SHORT).show();
                    return;
                }

                // The increment is read in the shown unit and the other unit is derived from it,
                // as the increment warm-up scheme does: 2.5 kg also stores 5 lb.
                try
                {
                    EditText incrementEditText = (EditText) findViewById(R.id.increment_or_fixedsets_edit_text);
                    // Unlike the rep fields, the increment accepts a comma as the decimal
                    // separator, so "2,5" parses as 2.5.
                    double increment = Double.parseDouble(incrementEditText.getText().toString().replace(',', '.'));
                    int weightUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");
                    // Pounds are halved to get kilograms, so 10 lb stores 5 kg, and the factor of
                    // 2 below restores 10 lb.
                    double kilograms = (weightUnits != -1 && weightUnits != 0) ? increment / 2.0 : increment;
                    newProgressionSettings.incrementKG = kilograms;
                    newProgressionSettings.incrementLB = kilograms * 2.0;
                }
                catch(Exception e)
                {
                    // A blank field keeps the starting increments.
                }

                Gson gson = new Gson();
                // The settings are sent on as this JSON string under the "scheme" key.
                String newProgressionString = gson.toJson(newProgressionSettings);


                FragmentManager fm = getSupportFragmentManager();

                IncrementSchemeDialog incrementSchemeDialog = new IncrementSchemeDialog();
                Bundle arguments = SqlClauses.stringBundle("scheme", newProgressionString);
                arguments.putLong("ID", id);
                arguments.putString("name", name);
                arguments.putString("explanation", explanation);
                // This dialog also receives a "type" of 2, which the warm-up editors do not pass
                // to theirs.
                arguments.putInt("type", 2);
                incrementSchemeDialog.setArguments(arguments);
                incrementSchemeDialog.show(fm, "hi");
            }
            break;
        }
    }
}
