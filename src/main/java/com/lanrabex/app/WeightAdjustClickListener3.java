/*
 * Handles the buttons of RoundingDialogFragment, which has two inputs, primaryInput and
 * secondaryInput. Actions 0 and 2 lower the primary or secondary value by 2.5 while the result
 * stays above zero, and actions 1 and 3 raise it by 2.5. Action 4 parses both values and stores
 * them in the exercises table, and any other action just dismisses. The column written is roundkg
 * or roundlb depending on WorkoutDatabase.getWeightUnit. The primary value goes to rows with
 * target_body = 1 and the secondary value to rows with target_body = 0.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class WeightAdjustClickListener3 implements View.OnClickListener {
    public final RoundingDialogFragment dialog;
    public final int action;

    public WeightAdjustClickListener3(RoundingDialogFragment roundingDialogFragment, int action) {
        this.action = action;
        this.dialog = roundingDialogFragment;
    }

    @Override
    public final void onClick(View view) {

        String valueString;
        double parsedValue;
        switch (this.action) {
            case 0:
                RoundingDialogFragment roundingDialogFragment = this.dialog;
                // Any value that does not parse is ignored silently and the field is left as it
                // was.
                try {
                    valueString = roundingDialogFragment.primaryInput.getText().toString();

                    if(!valueString.equals("")) {
                        // Commas become dots before parsing, so input such as "5,00" is accepted.
                        // This also lets text written by String.format in the default locale be
                        // parsed again.
                        parsedValue = Double.parseDouble(valueString.replace(',', '.'));

                        // Example: 5 becomes 2.50, but 2.5 or 1 stays unchanged because the result
                        // would not be above zero.
                        if(parsedValue - 2.5 > 0) {
                            parsedValue -= 2.5;
                            roundingDialogFragment.primaryInput.setText(String.format("%.2f", parsedValue) + "");
                        }

                    }
                } catch (Exception e) {

                }

                break;
            case 1:
                RoundingDialogFragment roundingDialogFragment1 = this.dialog;
                try {
                    valueString = roundingDialogFragment1.primaryInput.getText().toString();

                    if(!valueString.equals("")) {
                        parsedValue = Double.parseDouble(valueString.replace(',', '.'));
                        // Raising has no upper bound: 2.5 becomes 5.00.
                        parsedValue += 2.5;
                        roundingDialogFragment1.primaryInput.setText(String.format("%.2f", parsedValue) + "");
                    }
                } catch (Exception e) {

                }
                break;
            case 2:
                roundingDialogFragment = this.dialog;
                try {
                    valueString = roundingDialogFragment.secondaryInput.getText().toString();


                    if(!valueString.equals("")) {
                        parsedValue = Double.parseDouble(valueString.replace(',', '.'));
                        if(parsedValue - 2.5 > 0) {
                            parsedValue -= 2.5;
                            roundingDialogFragment.secondaryInput.setText(String.format("%.2f", parsedValue) + "");
                        }
                    }
                } catch (Exception e) {

                }

                break;
            case 3:
                RoundingDialogFragment roundingDialogFragment2 = this.dialog;
                try {
                    valueString = roundingDialogFragment2.secondaryInput.getText().toString();

                    if(!valueString.equals("")) {
                        parsedValue = Double.parseDouble(valueString.replace(',', '.'));
                        parsedValue += 2.5;
                        roundingDialogFragment2.secondaryInput.setText(String.format("%.2f", parsedValue) + "");
                    }
                } catch (Exception e) {

                }
                break;
            case 4:
                double newKgRounding = 0;
                RoundingDialogFragment roundingDialogFragment3 = this.dialog;

                try {
                    // Each input must parse on its own. The first bad one shows its own toast and
                    // returns before anything is written, so a bad secondary value also discards a
                    // valid primary one.
                    newKgRounding = Double.parseDouble(roundingDialogFragment3.primaryInput.getText().toString().replace(',', '.'));

                } catch (Exception e) {
                    Toast toast = Toast.makeText(roundingDialogFragment3.getContext(), roundingDialogFragment3.getString(R.string.invalid_rounding_kg), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                double newLbRounding = 0;
                try {
                    newLbRounding = Double.parseDouble(roundingDialogFragment3.secondaryInput.getText().toString().replace(',', '.'));

                } catch (Exception e) {
                    Toast toast = Toast.makeText(roundingDialogFragment3.getContext(), roundingDialogFragment3.getString(R.string.invalid_rounding_lb), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }

                WorkoutDatabase db = WorkoutDatabase.getInstance(roundingDialogFragment3.getContext());
                db.openWritableDatabase();
                String query;
                // Only one column is updated per save: roundkg when the unit is kg, roundlb
                // otherwise.
                if(WorkoutDatabase.getWeightUnit().equals("kg")) {

                    // The first update runs through rawQuery, and moveToFirst makes the statement
                    // run, so a missing column surfaces as an exception. In that case
                    // addRoundingColumns is called and the same query is passed to f_2.t.
                    query = "UPDATE exercises SET roundkg" + " = " + (newKgRounding) + " WHERE target_body = 1";
                    Cursor c = null;
                    try {
                        c = db.db.rawQuery(query, null);
                        c.moveToFirst();
                        c.close();
                    } catch (Exception e) {
                        if(c != null){
                            c.close();
                        }
                        db.addRoundingColumns();
                        com.google.android.material.datepicker.f_2.t(db.db, query, null);
                    }

                    // This update has no retry; by now the first update has succeeded or
                    // addRoundingColumns has run.
                    query = "UPDATE exercises SET roundkg" + " = " + (newLbRounding) + " WHERE target_body = 0";

                    com.google.android.material.datepicker.f_2.t(db.db, query, null);

                } else {

                    query = "UPDATE exercises SET roundlb" + " = " + (newKgRounding) + " WHERE target_body = 1";
                    Cursor c = null;
                    try {
                        c = db.db.rawQuery(query, null);
                        c.moveToFirst();
                        c.close();
                    } catch (Exception e) {
                        if(c != null){
                            c.close();
                        }
                        db.addRoundingColumns();
                        com.google.android.material.datepicker.f_2.t(db.db, query, null);
                    }

                    query = "UPDATE exercises SET roundlb" + " = " + (newLbRounding) + " WHERE target_body = 0";
                    com.google.android.material.datepicker.f_2.t(db.db, query, null);

                }
                // The database is closed before the host activity is notified and the dialog is
                // dismissed.
                db.close();

                FragmentActivity settingsActivity =roundingDialogFragment3.getActivity();
                // setRoundType(2) is only called when the host is a SettingsActivity; other hosts
                // just get the toast.
                if(settingsActivity instanceof SettingsActivity) {
                    ((SettingsActivity)settingsActivity).setRoundType(2);
                }

                Toast toast = Toast.makeText(roundingDialogFragment3.getContext(), roundingDialogFragment3.getString(R.string.rounding_saved), Toast.LENGTH_SHORT);
                toast.show();
                roundingDialogFragment3.dismiss();
                break;

            default:
                RoundingDialogFragment roundingDialogFragment4 = this.dialog;
                roundingDialogFragment4.dismiss();
                break;
        }

    }
}
