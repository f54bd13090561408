/*
 * Lets the user edit the progression increment stored for exercises of type 7: a set number, three
 * rep counts and three weights in the preferred unit. onCreate loads the stored WorkoutDefaults
 * from the database, and populateFields copies it into the widgets. The reset button refills the
 * widgets from a fresh WorkoutDefaults without saving anything. Saving validates every field,
 * parses them into a new WorkoutDefaults, derives the other unit's weights with the 2.205 factor,
 * and writes the object as Gson JSON into the "increment" column of matching rows in two tables.
 * Back and the toolbar up arrow both open a dialog instead of leaving directly.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import helpers.SqlClauses;

public class NSunsIncrementActivity extends BaseWorkoutActivity implements View.OnClickListener {
    /**
     * View references filled in by onCreate; they stay null until then, so populateFields and
     * onClick rely on onCreate having run first.
     */
    public EditText firstRepsEdit;
    public EditText firstWeightEdit;
    public EditText secondRepsEdit;
    public EditText secondWeightEdit;
    public EditText setNumberEdit;
    public EditText thirdRepsEdit;
    public EditText thirdWeightEdit;
    public TextView firstUnitLabel;
    public TextView secondUnitLabel;
    public TextView thirdUnitLabel;
    /**
     * Shared instance from WorkoutDatabase.getInstance, used for the initial load and for the
     * save.
     */
    public WorkoutDatabase database;
    public TextView resetButton;

    /**
     * Both back and up lead here. The theme wrapper follows the "theme_dark" preference, and what
     * the positive and negative buttons do is decided by the listener objects passed to them.
     */
    public final void showResetDialog() {
        com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(this, "theme_dark") ? new ContextThemeWrapper(this, 2132017531) : new ContextThemeWrapper(this, 2132017530), 2131231042).setTitle(getResources().getString(R.string.reset_nsuns_incr)).setMessage(getResources().getString(R.string.go_to_edit_msg)).setPositiveButton(getString(R.string.ok_button_str), new DialogActionListener(this, 16)).setNegativeButton(getString(R.string.cancel_button), new DialogButtonListener2(25)).show();
    }

    /**
     * Writes a WorkoutDefaults into the widgets. The set field shows defaultSets plus one, which
     * onClick undoes on save, so a stored 3 appears as 4. It reads indexes 0 to 2 of defaultReps
     * and of the weight array for the current unit, so those arrays need at least three entries.
     */
    public final void populateFields(WorkoutDefaults incrementDefaults) {
        this.setNumberEdit.setText(String.valueOf(incrementDefaults.defaultSets + 1));
        this.firstRepsEdit.setText(String.valueOf(incrementDefaults.defaultReps[0]));
        this.secondRepsEdit.setText(String.valueOf(incrementDefaults.defaultReps[1]));
        this.thirdRepsEdit.setText(String.valueOf(incrementDefaults.defaultReps[2]));
        // A weightunits value of -1 or 0, including the default 0 when nothing is stored, means
        // kilograms; any other value means pounds. onClick repeats the same test, so both places
        // must change together.
        int weightUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");
        if ((weightUnits != -1 && weightUnits != 0 ? "lb" : "kg").equals("kg")) {
            this.firstUnitLabel.setText("kg");
            this.secondUnitLabel.setText("kg");
            this.thirdUnitLabel.setText("kg");
            double[] firstKgs = incrementDefaults.incrementKgs;
            // Whole numbers are shown without decimals and others with two, in the default locale.
            // For example, 5.0 gives "5", 2.5 gives "2.50", and 4.99999 gives "5.00" because its
            // remainder is near 1 rather than 0.
            if (firstKgs[0] % 1.0d < 1.0E-4d) {
                this.firstWeightEdit.setText(String.valueOf((int) firstKgs[0]));
            } else {
                this.firstWeightEdit.setText(String.format("%.2f", Double.valueOf(firstKgs[0])));
            }
            double[] secondKgs = incrementDefaults.incrementKgs;
            if (secondKgs[1] % 1.0d < 1.0E-4d) {
                this.secondWeightEdit.setText(String.valueOf((int) secondKgs[1]));
            } else {
                this.secondWeightEdit.setText(String.format("%.2f", Double.valueOf(secondKgs[1])));
            }
            double[] thirdKgs = incrementDefaults.incrementKgs;
            if (thirdKgs[2] % 1.0d < 1.0E-4d) {
                this.thirdWeightEdit.setText(String.valueOf((int) thirdKgs[2]));
                // The kilogram path returns here, so the pound block below runs only for pound
                // users.
                return;
            } else {
                this.thirdWeightEdit.setText(String.format("%.2f", Double.valueOf(thirdKgs[2])));
                return;
            }
        }
        this.firstUnitLabel.setText("lb");
        this.secondUnitLabel.setText("lb");
        this.thirdUnitLabel.setText("lb");
        double[] firstLbs = incrementDefaults.incrementLbs;
        if (firstLbs[0] % 1.0d < 1.0E-4d) {
            this.firstWeightEdit.setText(String.valueOf((int) firstLbs[0]));
        } else {
            this.firstWeightEdit.setText(String.format("%.2f", Double.valueOf(firstLbs[0])));
        }
        double[] secondLbs = incrementDefaults.incrementLbs;
        if (secondLbs[1] % 1.0d < 1.0E-4d) {
            this.secondWeightEdit.setText(String.valueOf((int) secondLbs[1]));
        } else {
            this.secondWeightEdit.setText(String.format("%.2f", Double.valueOf(secondLbs[1])));
        }
        double[] thirdLbs = incrementDefaults.incrementLbs;
        if (thirdLbs[2] % 1.0d < 1.0E-4d) {
            this.thirdWeightEdit.setText(String.valueOf((int) thirdLbs[2]));
        } else {
            this.thirdWeightEdit.setText(String.format("%.2f", Double.valueOf(thirdLbs[2])));
        }
    }

    /**
     * Back does not finish the activity; it shows the same dialog as the up arrow.
     */
    @Override
    public final void onBackPressed() {
        showResetDialog();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reset_button) {
            // Only refills the widgets from a new WorkoutDefaults; nothing is stored until save is
            // pressed.
            populateFields(new WorkoutDefaults());
            return;
        }
        if (view.getId() != R.id.save_buttonn) {
            return;
        }
        // Fields are checked in a fixed order: set number, the three rep fields, then the three
        // weight fields. The first one whose check returns true shows its toast and stops the
        // save, so at most one message appears per tap.
        if (com.google.android.material.datepicker.f_2.C(this.setNumberEdit, "")) {
            Toast.makeText(this, getString(R.string.insert_number_toast), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.firstRepsEdit, "")) {
            Toast.makeText(this, getString(R.string.reps_enter_msg), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.secondRepsEdit, "")) {
            Toast.makeText(this, getString(R.string.reps_enter_msg), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.thirdRepsEdit, "")) {
            Toast.makeText(this, getString(R.string.reps_enter_msg), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.firstWeightEdit, "")) {
            Toast.makeText(this, getString(R.string.load_enter_msg), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.secondWeightEdit, "")) {
            Toast.makeText(this, getString(R.string.load_enter_msg), 0).show();
            return;
        }
        if (com.google.android.material.datepicker.f_2.C(this.thirdWeightEdit, "")) {
            Toast.makeText(this, getString(R.string.load_enter_msg), 0).show();
            return;
        }
        WorkoutDefaults incrementDefaults = new WorkoutDefaults();
        // Reverses the plus one from populateFields and clamps at zero: "4" stores 3, while "1"
        // and "0" both store 0.
        incrementDefaults.defaultSets = Integer.parseInt(this.setNumberEdit.getText().toString()) - 1;
        if (incrementDefaults.defaultSets < 0) {
            incrementDefaults.defaultSets = 0;
        }
        incrementDefaults.defaultReps[0] = Integer.parseInt(this.firstRepsEdit.getText().toString());
        incrementDefaults.defaultReps[1] = Integer.parseInt(this.secondRepsEdit.getText().toString());
        incrementDefaults.defaultReps[2] = Integer.parseInt(this.thirdRepsEdit.getText().toString());
        int weightUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");
        if ((weightUnits != -1 && weightUnits != 0 ? "lb" : "kg").equals("kg")) {
            double[] kgIncrements1 = incrementDefaults.incrementKgs;
            // Commas become dots, so a value typed with a comma decimal separator, such as "2,5",
            // parses as 2.5.
            kgIncrements1[0] = Double.parseDouble(this.firstWeightEdit.getText().toString().replace(',', '.'));
            double[] kgIncrements2 = incrementDefaults.incrementKgs;
            kgIncrements2[1] = Double.parseDouble(this.secondWeightEdit.getText().toString().replace(',', '.'));
            double[] kgIncrements3 = incrementDefaults.incrementKgs;
            kgIncrements3[2] = Double.parseDouble(this.thirdWeightEdit.getText().toString().replace(',', '.'));
            // Both unit arrays are filled so the stored JSON can be shown in either unit later;
            // for example, 2.5 kg is also stored as 5.5125 lb.
            double[] lbIncrements = incrementDefaults.incrementLbs;
            double[] kgIncrements = incrementDefaults.incrementKgs;
            double firstKg = kgIncrements[0];
            WorkoutDatabase databaseInstance = WorkoutDatabase.instance;
            // kg to lb
            lbIncrements[0] = firstKg * 2.205d;
            lbIncrements[1] = kgIncrements[1] * 2.205d;
            lbIncrements[2] = kgIncrements[2] * 2.205d;
        } else {
            double[] lbIncrements1 = incrementDefaults.incrementLbs;
            lbIncrements1[0] = Double.parseDouble(this.firstWeightEdit.getText().toString().replace(',', '.'));
            double[] lbIncrements2 = incrementDefaults.incrementLbs;
            lbIncrements2[1] = Double.parseDouble(this.secondWeightEdit.getText().toString().replace(',', '.'));
            double[] lbIncrements3 = incrementDefaults.incrementLbs;
            lbIncrements3[2] = Double.parseDouble(this.thirdWeightEdit.getText().toString().replace(',', '.'));
            // In pounds, the kilogram values are derived by dividing by 2.205, so 5 lb is stored
            // as about 2.268 kg.
            double[] kgIncrements = incrementDefaults.incrementKgs;
            double[] lbIncrements = incrementDefaults.incrementLbs;
            double firstLb = lbIncrements[0];
            WorkoutDatabase databaseInstance = WorkoutDatabase.instance;
            // lb to kg
            kgIncrements[0] = firstLb / 2.205d;
            kgIncrements[1] = lbIncrements[1] / 2.205d;
            kgIncrements[2] = lbIncrements[2] / 2.205d;
        }
        // Gson serializes the whole WorkoutDefaults object, including set count, reps and both
        // weight arrays, as one JSON string.
        String jsonString = new Gson().toJson(incrementDefaults);
        WorkoutDatabase db = this.database;
        // The statements below go through db.db, so the writable open has to come first.
        db.openWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("increment", jsonString);
        // All next_workout_exercises rows of exercise type 7 get the JSON in one update. Then each
        // program_exercises row of that type is updated on its own, passing its cursor id and "id
        // = " to SqlClauses.concat for the where clause.
        db.db.update("next_workout_exercises", values, "exercisetype = 7", null);
        Cursor cursor = db.db.rawQuery("SELECT * FROM program_exercises WHERE exercisetype = 7", null);
        while (cursor.moveToNext()) {
            long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            db.db.update("program_exercises", values, SqlClauses.concat(exerciseId, "id = "), null);
        }
        // The cursor is closed once every row is updated; then a toast confirms the save and the
        // activity finishes.
        cursor.close();
        Toast.makeText(this, getString(R.string.saved_toast), 0).show();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Widgets must be looked up before populateFields writes into them. Click listeners are
        // attached last, after the fields hold the stored values.
        setContentView(R.layout.activity_nsuns_increment);
        this.database = WorkoutDatabase.getInstance(this);
        this.resetButton = (TextView) findViewById(R.id.reset_button);
        this.setNumberEdit = (EditText) findViewById(R.id.set_number_edit);
        this.firstRepsEdit = (EditText) findViewById(R.id.reps_edit_1);
        this.secondRepsEdit = (EditText) findViewById(R.id.reps_edit_2);
        this.thirdRepsEdit = (EditText) findViewById(R.id.reps_edit_3);
        this.firstWeightEdit = (EditText) findViewById(R.id.weight_edit_1);
        this.secondWeightEdit = (EditText) findViewById(R.id.weight_edit_2);
        this.thirdWeightEdit = (EditText) findViewById(R.id.weight_edit_3);
        this.firstUnitLabel = (TextView) findViewById(R.id.weight_label_1);
        this.secondUnitLabel = (TextView) findViewById(R.id.weight_label_2);
        this.thirdUnitLabel = (TextView) findViewById(R.id.weight_label_3);
        // Loaded here and shown by populateFields once the toolbar is set up.
        WorkoutDefaults nsunsIncrementValues = this.database.loadProgressionIncrement();
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle(getResources().getString(R.string.NSunsProgressionIncrement_str));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        invalidateOptionsMenu();
        populateFields(nsunsIncrementValues);
        this.resetButton.setOnClickListener(this);
        findViewById(R.id.save_buttonn).setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Any item other than home goes to the superclass; home opens the same dialog as back and
        // reports the event as handled.
        if (android.R.id.home != itemId) {
            return super.onOptionsItemSelected(menuItem);
        }
        showResetDialog();
        return true;
    }
}
