/*
 * Edits a warm-up scheme made of rows, each pairing a rep count with a percentage, and hands the
 * result on as JSON. On start, a "warmUpString" extra is parsed with Gson into a WarmUp, and its
 * reps and percentages lists are drawn as one row per index; without extras a single blank row is
 * added. Each row's add and delete buttons call back into onClick. Saving validates every row,
 * rebuilds a WarmUp with scheme 1, and passes its JSON with the id, name and explanation to
 * WarmUpEditDialog. Back and up both ask before discarding.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import logging.Logger2;
import helpers.SqlClauses;

public class WarmUpSchemeOneActivity extends BaseWorkoutActivity implements View.OnClickListener{

    /**
     * Holds one inflated row per set, and row order here is the order of the saved reps and
     * percentages lists.
     */
    public LinearLayout setsContainer;
    /**
     * Stays -1 when the screen opens without extras, and is forwarded unchanged to the edit dialog
     * as "ID".
     */
    public long id = -1L;
    public String name = "";
    public String explanation = "";

    /**
     * Appends one blank row, inflated with no parent and then added to setsContainer, and wires
     * its add and delete buttons to this activity.
     */
    public final void addSetRow()
    {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        LinearLayout setContainer = (LinearLayout) layoutInflater.inflate(R.layout.warmup_scheme1_one_set,null);

        setsContainer.addView(setContainer);

        setContainer.findViewById(R.id.add_set_button).setOnClickListener(this);
        setContainer.findViewById(R.id.delete_set_button).setOnClickListener(this);
    }

    public String warmUpString;
    /**
     * The scheme parsed from warmUpString, or a new WarmUp when Gson throws.
     */
    public WarmUp scheme;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warm_up_schemeone);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.headerwarmup_scheme_1));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        invalidateOptionsMenu();

        setsContainer = (LinearLayout) findViewById(R.id.sets_container);

        Bundle extras = getIntent().getExtras();

        if(extras != null)
        {
            // Without an "ID" extra, Bundle.getLong returns 0 here rather than -1.
            id = extras.getLong("ID");
            warmUpString = extras.getString("warmUpString");
            name = extras.getString("name");
            explanation = extras.getString("explanation");

            try
            {
                // A malformed string makes Gson throw; the catch falls back to a new WarmUp and
                // logs the message.
                scheme = new Gson().fromJson(warmUpString, WarmUp.class);
            }
            catch(Exception e)
            {
                scheme = new WarmUp();
                Logger2.log("WARMUPTYPE", e.getMessage());
            }

            WarmUp stringWarmUpScheme = scheme;
            RadioButton oneButton = (RadioButton) findViewById(R.id.working_radio_button);
            RadioButton twoButton = (RadioButton) findViewById(R.id.onerm_radio_button);

            // Only the working-weight button is set here, so when the flag is true the layout's
            // own checked state is kept.
            if(!stringWarmUpScheme.percentageRelativeToOneRepMax)
            {
                Logger2.log("WarmUpSchemeOneActivity", "Checking second button");
                oneButton.setChecked(true);
                twoButton.setChecked(false);
            }

            // Reps are read at the same index as percentages, so the stored reps list must be at
            // least as long as the percentages list.
            for(int i = 0; i < stringWarmUpScheme.percentages.size(); i++)
            {
                int rep = stringWarmUpScheme.reps.get(i);
                double percentage = stringWarmUpScheme.percentages.get(i);

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

                LinearLayout setContainer = (LinearLayout) layoutInflater.inflate(R.layout.warmup_scheme1_one_set,null);

                setsContainer.addView(setContainer);

                EditText repsEditText = (EditText) setContainer.findViewById(R.id.reps_edit_text);
                EditText percentageEditText = (EditText) setContainer.findViewById(R.id.percentage_edit_text);

                NumberFormat formatFloat = new DecimalFormat("#0.00");

                // Stored percentages are fractions and are shown times 100.
                double percentageValue = percentage * 100.0;

                // A whole number shows without decimals. For example, 0.5 * 100 = 50.0 with
                // remainder 0, so "50" is shown, and 0.675 * 100 leaves about 0.5, so "67.50" is
                // shown. 0.57 * 100 gives 56.99999999999999, whose remainder is near 1, so it
                // takes the float path and shows "57.00".
                if(percentageValue % 1 < 0.0001)
                {
                    //Use int
                    percentageEditText.setText(""+(int) (percentageValue));
                }
                else
                {
                    //use float
                    percentageEditText.setText(""+formatFloat.format(percentageValue));
                }
                repsEditText.setText(""+rep);

                // Loaded rows get the same listeners as rows from addSetRow, so both kinds of row
                // behave alike.
                setContainer.findViewById(R.id.add_set_button).setOnClickListener(this);
                setContainer.findViewById(R.id.delete_set_button).setOnClickListener(this);
            }

        }
        else{
            // A scheme opened without extras starts with one blank row.
            addSetRow();
        }

        // The main button saves, and it is the only listener set outside the rows.
        findViewById(R.id.add_set_button_main).setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();



        // Up asks for confirmation instead of leaving, as the back key does.
        if (id == android.R.id.home) {
            showDiscardDialog();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the discard prompt in a dialog theme chosen by the "theme_dark" preference. The
     * positive button's listener gets this activity and the code 24, and the negative one gets the
     * code 14.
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
                .setPositiveButton(getString(R.string.discard), new DialogActionListener(this, 24))
                .setNegativeButton(getString(R.string.discard_return), new DialogButtonListener(14))
                .show();
    }

    @Override
    public final void onBackPressed() {

        // Back never leaves directly; leaving goes through the discard dialog.
        showDiscardDialog();

    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.add_set_button:
                addSetRow();
                break;
            case R.id.delete_set_button:
                //Delete the row of the button that has been clicked on
                LinearLayout parent = (LinearLayout)v.getParent();
                // Removes the whole row, which relies on the delete button being a direct child of
                // the row added to setsContainer. Deleting every row makes a later save add no
                // entries.
                setsContainer.removeView(parent);
                break;
            case R.id.add_set_button_main:
            {
                //Check first of all that all values are there.

                for(int i=0; i < setsContainer.getChildCount();i++)
                {
                    //Get the linearlayout container
                    LinearLayout currentLayout = (LinearLayout) setsContainer.getChildAt(i);
                    EditText repsEditText = (EditText) currentLayout.findViewById(R.id.reps_edit_text);
                    EditText percentageEditText = (EditText) currentLayout.findViewById(R.id.percentage_edit_text);

                    // When this check on the reps field is true, the save stops with a toast
                    // before any row is parsed.
                    if(f_2.C(repsEditText, ""))
                    {
                        Toast.makeText(this,getString(R.string.noreps),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(f_2.C(percentageEditText, ""))
                    {
                        Toast.makeText(this,getString(R.string.nopercentage),Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                WarmUp warmUpScheme = new WarmUp();
                // Scheme 1 marks this per-row percentage form; WarmUpSchemeTwoActivity writes its
                // own scheme type here instead.
                warmUpScheme.scheme = 1;

                RadioButton percentageButton = (RadioButton) findViewById(R.id.onerm_radio_button);
                // The one-rep-max button decides this flag; loading sets the opposite button when
                // the flag is false.
                warmUpScheme.percentageRelativeToOneRepMax = percentageButton.isChecked();

                for(int i=0; i < setsContainer.getChildCount();i++)
                {
                    //Get the linearlayout container
                    LinearLayout currentLayout = (LinearLayout) setsContainer.getChildAt(i);
                    EditText repsEditText = (EditText) currentLayout.findViewById(R.id.reps_edit_text);
                    EditText percentageEditText = (EditText) currentLayout.findViewById(R.id.percentage_edit_text);

                    try
                    {
                        // Text that passed the first check but is not an integer, such as "5.5",
                        // still stops the save here with the same toast.
                        int reps = Integer.parseInt(repsEditText.getText().toString());
                        warmUpScheme.reps.add(reps);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this,getString(R.string.noreps),Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try
                    {
                        // A comma is accepted as the decimal separator, and the value is turned
                        // into a fraction, so "67,5" becomes 0.675.
                        double percentage = Double.parseDouble(percentageEditText.getText().toString().replace(',', '.')) / 100.0;
                        warmUpScheme.percentages.add(percentage);
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(this,getString(R.string.nopercentage),Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                // The scheme leaves this screen as a JSON string, which goes under the "scheme"
                // key below.
                String schemeString = new Gson().toJson(warmUpScheme);
                Logger2.log("WARMUPINSTRING", schemeString);

                FragmentManager fm = getSupportFragmentManager();

                WarmUpEditDialog warmUpEdit = new WarmUpEditDialog();

                Bundle bundle = SqlClauses.stringBundle("scheme", schemeString);
                bundle.putString("name", name);
                bundle.putString("explanation", explanation);
                // The id, name and explanation are passed on unchanged from the extras, or as -1,
                // "" and "" when the screen opened without extras.
                bundle.putLong("ID", id);
                warmUpEdit.setArguments(bundle);
                warmUpEdit.show(fm, "hi");
            }
            break;
        }
    }
}
