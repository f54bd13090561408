/*
 * Edits a generated warm-up scheme from a few values instead of per-set rows: a starting weight, a
 * weight increment (scheme 2) or a total number of sets (scheme 3), fixed reps, and an optional
 * rep reduction. The "scheme" int extra picks the variant and relabels the shared third field. For
 * a stored scheme (id above 0), the fields are filled from the Gson-parsed "warmUpString" extra in
 * the user's weight unit. Saving validates the fields, stores weights and increments in both
 * kilograms and pounds, and hands the JSON to WarmUpEditDialog. Back and up both go through a
 * discard prompt.
 */
package com.lanrabex.app;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import logging.Logger2;
import helpers.SqlClauses;

public class WarmUpSchemeTwoActivity extends BaseWorkoutActivity implements View.OnClickListener {

    /**
     * Defaults to 2 and is replaced by the "scheme" extra in onCreate; onClick reads it again to
     * decide what the third field holds.
     */
    public int schemeType = 2;

    /**
     * Stays -1 unless an "ID" extra is given, and the fields are prefilled only when it is above
     * 0.
     */
    public long id = -1L;

    public String warmUpString;
    /**
     * The parsed scheme, or a new WarmUp when Gson throws.
     */
    public WarmUp scheme;
    public String name;
    public String explanation;

    /**
     * The same discard prompt as the per-set editor, themed by "theme_dark", with listener codes
     * 25 and 15.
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
                .setPositiveButton(getString(R.string.discard), new DialogActionListener(this, 25))
                .setNegativeButton(getString(R.string.discard_return), new DialogButtonListener(15))
                .show();
    }

    @Override
    public final void onBackPressed() {

        // Back leads to the discard prompt instead of closing the screen.
        showDiscardDialog();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warm_up_schemetwo);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.headerwarmup_scheme_2));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        invalidateOptionsMenu();

        // Without this extra, the screen acts as scheme 2.
        schemeType = getIntent().getIntExtra("scheme", 2);

        // Scheme 3 reuses the increment field for a whole number of sets, so its hint, label and
        // input type change. TYPE_CLASS_NUMBER on its own allows no decimal point.
        if(schemeType == 3)
        {
            toolbar.setTitle(getResources().getString(R.string.headerwarmup_scheme_3));

            EditText incrementOrSets = (EditText) findViewById(R.id.increment_or_fixedsets_edit_text);
            incrementOrSets.setHint(getString(R.string.total_sets));
            incrementOrSets.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);

            TextView whatBesideThirdInput = (TextView) findViewById(R.id.label_set_increment);
            whatBesideThirdInput.setText(getString(R.string.totals));
        }

        Bundle extras = getIntent().getExtras();

        if(extras!= null)
        {
            // Unlike the per-set editor, a missing "ID" falls back to -1 here.
            id = extras.getLong("ID", -1L);
            warmUpString = extras.getString("warmUpString");
            name = extras.getString("name");
            explanation = extras.getString("explanation");

            try
            {
                scheme = new Gson().fromJson(warmUpString, WarmUp.class);
            }
            catch(Exception e)
            {
                scheme = new WarmUp();
                Logger2.log("WARMUPTYPE", e.getMessage());
            }

            // Values are shown only for a stored scheme; with an id of -1 or 0, the form keeps its
            // layout defaults.
            if(id > 0)
            {
                //It already exists and edit values.

                WarmUp stringWarmUpScheme = scheme;

                EditText startingWeightEditText = (EditText) findViewById(R.id.starting_weight_edit_text);
                EditText incrementEditText = (EditText) findViewById(R.id.increment_or_fixedsets_edit_text);
                EditText fixedRepsEditText = (EditText) findViewById(R.id.reps_edit_text);
                CheckBox reduceRepsCheckBox = (CheckBox) findViewById(R.id.checkbox_percentage_reduction);
                EditText repsReductionEditText = (EditText) findViewById(R.id.stringpercentage_reduction_rep_update_edit_text);

                NumberFormat formatFloat = new DecimalFormat("#0.00");

                double startingWeight;

                // Only the weight in the current unit is shown, and the stored value for the other
                // unit is not used when editing.
                if(getWeightUnit().equals("kg"))
                {
                    startingWeight = stringWarmUpScheme.startingWeightKG;
                }
                else
                {
                    startingWeight = stringWarmUpScheme.startingWeightLB;
                }

                // Whole weights drop their decimals, so 60.0 shows as "60" and 62.5 shows as
                // "62.50".
                if(startingWeight % 1 < 0.0001)
                {

                    startingWeightEditText.setText(String.valueOf((int) (startingWeight)));
                }
                else{
                    startingWeightEditText.setText(String.valueOf(formatFloat.format(startingWeight)));
                }

                // Scheme 2 shows the increment in the current unit, while any other type shows
                // totalNumberOfSets in the same field.
                if(schemeType == 2)
                {
                    double increment;

                    if(getWeightUnit().equals("kg"))
                    {
                        increment = stringWarmUpScheme.incrementKG;
                    }
                    else
                    {
                        increment = stringWarmUpScheme.incrementLB;
                    }

                    if(increment % 1 < 0.0001)
                    {
                        incrementEditText.setText(""+(int) (increment));
                    }
                    else{
                        incrementEditText.setText(""+formatFloat.format(increment));
                    }
                }
                else
                {
                    //totalsets
                    incrementEditText.setText(String.valueOf(stringWarmUpScheme.totalNumberOfSets));
                }

                fixedRepsEditText.setText(String.valueOf(stringWarmUpScheme.fixedReps));
                // The checkbox is only ever checked here, never cleared, so schemes without a
                // reduction keep the layout's default.
                if(stringWarmUpScheme.reduceReps)
                {
                    reduceRepsCheckBox.setChecked(true);
                    repsReductionEditText.setText(String.valueOf(stringWarmUpScheme.reductionInReps));
                }

            }
        }

        // Only the save button is wired, because this screen has no per-row buttons.
        findViewById(R.id.add_set_button_main).setOnClickListener(this);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();



        if (id == android.R.id.home) {
            // Up also shows the discard prompt.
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
            // Blank checks run before any parsing, in this order: the third field, the starting
            // weight, the reps, and then the reduction amount only when its box is checked.
            case R.id.add_set_button_main:
            {
                EditText startingWeight = (EditText) findViewById(R.id.starting_weight_edit_text);
                EditText incrementOrTotalSets = (EditText) findViewById(R.id.increment_or_fixedsets_edit_text);
                EditText fixedSetsOrReps = (EditText) findViewById(R.id.reps_edit_text);
                CheckBox reduceReps = (CheckBox) findViewById(R.id.checkbox_percentage_reduction);
                EditText reduceRepsBy = (EditText) findViewById(R.id.stringpercentage_reduction_rep_update_edit_text);

                //First check if all required values are there
                if(f_2.C(incrementOrTotalSets, ""))
                {
                    Toast.makeText(this,getString(R.string.noincrement),Toast.LENGTH_SHORT).show();
                    return;
                }

                if(f_2.C(startingWeight, ""))
                {
                    Toast.makeText(this,getString(R.string.nostartweightwarmup),Toast.LENGTH_SHORT).show();
                    return;
                }

                if(f_2.C(fixedSetsOrReps, ""))
                {
                    Toast.makeText(this,getString(R.string.nofixedreps),Toast.LENGTH_SHORT).show();
                    return;
                }

                if(reduceReps.isChecked())
                {
                    if(f_2.C(reduceRepsBy, ""))
                    {
                        Toast.makeText(this,getString(R.string.noreduceby),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // A fresh WarmUp is filled, so no value is copied from the loaded scheme; only
                // what this form reads is set.
                WarmUp newWarmUpScheme = new WarmUp();
                // Stores the variant read from the intent.
                newWarmUpScheme.scheme = schemeType;

                //Get the starting weight in both units
                double weight = 0.0;

                // Both units are stored, and the other one is derived with a factor of 2: 60 kg
                // also stores 120 lb, and 135 lb stores 67.5 kg.
                if(getWeightUnit().equals("kg"))
                {
                    try
                    {
                        // Text that is not a number, such as "abc", reaches the catch and stops
                        // the save with the start-weight toast.
                        weight = Double.parseDouble(startingWeight.getText().toString());
                        newWarmUpScheme.startingWeightKG = weight;
                        newWarmUpScheme.startingWeightLB = weight * 2.0;
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this,getString(R.string.nostartweightwarmup),Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                else
                {
                    try
                    {
                        weight = Double.parseDouble(startingWeight.getText().toString());
                        newWarmUpScheme.startingWeightKG = weight / 2.0;
                        newWarmUpScheme.startingWeightLB = weight;
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this,getString(R.string.nostartweightwarmup),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }



                try
                {
                    // Fixed reps must be a whole number, so "8.5" fails here.
                    newWarmUpScheme.fixedReps = Integer.parseInt(fixedSetsOrReps.getText().toString());
                }
                catch(Exception e)
                {
                    Toast.makeText(this,getString(R.string.nofixedreps),Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only a checked box sets reductionInReps and reduceReps; when unchecked, the new
                // WarmUp keeps its own values for both.
                if(reduceReps.isChecked()) {
                    try
                    {
                        newWarmUpScheme.reductionInReps = Integer.parseInt(reduceRepsBy.getText().toString());
                        newWarmUpScheme.reduceReps = true;
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this,getString(R.string.noreduceby),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }



                // The third field is read as a weight for scheme 2 and as a set count for scheme
                // 3, and no other type fills either one.
                if(schemeType == 2)
                {
                    try
                    {
                        double increment = 0.0;

                        // Uses the same factor of 2 as the starting weight, so an increment of 5
                        // lb stores 2.5 kg.
                        if(getWeightUnit().equals("kg"))
                        {
                            increment = Double.parseDouble(incrementOrTotalSets.getText().toString());
                            newWarmUpScheme.incrementKG = increment;
                            newWarmUpScheme.incrementLB = increment * 2.0;
                        }
                        else
                        {
                            increment = Double.parseDouble(incrementOrTotalSets.getText().toString());
                            newWarmUpScheme.incrementKG = increment / 2.0;
                            newWarmUpScheme.incrementLB = increment;
                        }


                    }
                    catch(Exception e)
                    {
                        Toast.makeText(this,getString(R.string.noincrement),Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                else if(schemeType == 3) {
                    //Set type is fixed sets.

                    try
                    {
                        // A total such as "4.5" is not an integer and stops the save with the
                        // total-sets toast.
                        int totalSets = Integer.parseInt(incrementOrTotalSets.getText().toString());
                        newWarmUpScheme.totalNumberOfSets = totalSets;
                    }
                    catch(Exception e)
                    {
                        Toast.makeText(this,getString(R.string.nototalsets),Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                // The scheme goes on as JSON under the "scheme" key, together with the received
                // id, name and explanation.
                String warmUpSchemeString = new Gson().toJson(newWarmUpScheme);

                FragmentManager fm = getSupportFragmentManager();

                WarmUpEditDialog warmUpEdit = new WarmUpEditDialog();

                Bundle arguments = SqlClauses.stringBundle("scheme", warmUpSchemeString);
                arguments.putLong("ID", id);
                arguments.putString("name", name);
                arguments.putString("explanation", explanation);
                warmUpEdit.setArguments(arguments);
                warmUpEdit.show(fm, "hi");

            }
            break;
        }
    }

    /**
     * Maps the "weightunits" preference to a unit: -1 and 0 give "kg", and any other value, such
     * as 1, gives "lb". It is read again on each call, so both loading and saving use the current
     * setting.
     */
    public final String getWeightUnit()
    {
        int weightUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");

        if(weightUnits != -1 && weightUnits != 0)
        {
            return "lb";
        }
        return "kg";
    }

}
