/*
 * Lets the user enter a progression number for one exercise. onCreate reads ID, ProgressionString,
 * name and explanation from the intent extras. It prefills the text box only when the ID is
 * positive. Pressing OK checks the box and parses it as an integer. It then opens an
 * IncrementSchemeDialog carrying the normalised number, the stored exercise fields and type 3. The
 * back key and the toolbar up button both go through showConfirmDialog instead of leaving
 * directly.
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

import helpers.SqlClauses;

public class RepGoalProgressionActivity extends BaseWorkoutActivity implements
        View.OnClickListener {
    public String progression;
    /**
     * Stays -1 when the activity starts without extras or without an "ID" extra.
     */
    public long exerciseId = -1;
    public String exerciseName;
    public String explanation;

    /**
     * Called when the activity is first created.
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.repgoalprogressionlayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.menu_progression));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().show();
        invalidateOptionsMenu();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            exerciseId = extras.getLong("ID", -1);
            progression = extras.getString("ProgressionString");
            exerciseName = extras.getString("name");
            explanation = extras.getString("explanation");
            // With an ID of 0 or below, the box stays empty, but the name and explanation are
            // still kept for the dialog.
            if (exerciseId > 0) {
                EditText progressionEditText = (EditText) findViewById(R.id.editTextSpecialTextBox);
                progressionEditText.setText(progression);
            }
        }

        // OK button
        View ok = findViewById(R.id.buttonOK);
        ok.setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true consumes the up press, so the superclass never handles it and the
            // screen stays open until a dialog button acts.
            case android.R.id.home:
                showConfirmDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View arg0) {

        if (arg0.getId() == R.id.buttonOK) {
            EditText progressionEditText = (EditText) findViewById(R.id.editTextSpecialTextBox);

            if (f_2.C(progressionEditText, "")) {
                Toast.makeText(this, getString(R.string.required_field),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The parse round-trip normalises the number, so "007" becomes "7". Text that is not
            // an integer shows the required-field toast and no dialog opens.
            String change;
            try {
                change = String.valueOf(Integer.parseInt(progressionEditText
                        .getText().toString()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.required_field),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            FragmentManager fm = getSupportFragmentManager();
            IncrementSchemeDialog incrementSchemeDialog = new IncrementSchemeDialog();

            Bundle extra = SqlClauses.withString("scheme", change);
            // The ID is forwarded even when it is still -1, so the dialog sees the same "no
            // exercise" value this screen had.
            extra.putLong("ID", exerciseId);
            extra.putString("name", exerciseName);
            extra.putString("explanation", explanation);
            extra.putInt("type", 3);
            incrementSchemeDialog.setArguments(extra);
            incrementSchemeDialog.show(fm, "hi");

        }
    }

    @Override
    public final void onBackPressed() {
        // The screen does not finish here; leaving depends on what the confirmation dialog's
        // buttons do.
        showConfirmDialog();
    }

    public final void showConfirmDialog() {
        // The dark-theme preference picks AlertDialogTheme, otherwise AlertDialogThemeLight, so
        // the dialog matches the app theme.
        boolean isDarkMode = WorkoutView.getPrefBoolean(this, "theme_dark");
        Context themedContext = isDarkMode
                ? new ContextThemeWrapper(this, R.style.AlertDialogTheme)
                : new ContextThemeWrapper(this, R.style.AlertDialogThemeLight);

        // Save hands this activity to DialogActionListener with code 20, and cancel goes to
        // DialogButtonListener2 with code 29.
        f_2.e(themedContext, R.drawable.ic_warning)
                .setTitle(getResources().getString(R.string.save_progression_title))
                .setMessage(getResources().getString(R.string.save_progression_text))
                .setPositiveButton(getString(R.string.save),
                        new DialogActionListener(this, 20))
                .setNegativeButton(getString(R.string.cancel),
                        new DialogButtonListener2(29))
                .show();
    }
}
