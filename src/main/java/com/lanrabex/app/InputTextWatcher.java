/*
 * Watches an edit field's text and, depending on the action code given at construction, either
 * filters a list or checks numeric input. The owner object is cast to a different dialog or
 * activity class for each action, so the code passed in must match the owner's real class or the
 * cast throws ClassCastException. Number checks accept a comma as decimal separator by swapping it
 * for a dot before parsing. Problems are reported with a short toast built from the owner's string
 * resources.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import logging.Logger2;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in each callback: 0 filters the exercise list, 1 checks the settings
     * dialog value after an edit, 2 checks the one-rep-max field, and any other value checks the
     * weight picker field.
     */
    public final int action;
    public final Object owner;

    public InputTextWatcher(Object owner, int type) {
        this.action = type;
        this.owner = owner;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch(this.action) {
            case 0: {
                return;
            }
            case 1: {
                WeightPickerSettingsDialog settingsDialog = (WeightPickerSettingsDialog)this.owner;
                String s = editable.toString();
                // Empty text is skipped, so clearing the field shows no toast.
                if(!s.equals("")) {
                    try {
                        double value = Double.parseDouble(s.replace(',', '.'));
                        // Values below 1e-8, such as 0 or a negative number, get one toast; text
                        // that fails to parse, such as "1.2.3", gets the other one in the catch.
                        if(value < 1.0E-8) {
                            Toast.makeText(settingsDialog.getContext(), settingsDialog.getString(2131952068), 0).show();
                        }
                    }
                    catch(Exception unused_ex) {
                        Toast.makeText(settingsDialog.getContext(), settingsDialog.getString(2131952077), 0).show();
                    }
                }
            }
        }
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch(this.action) {
        }
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch(this.action) {
            // Passes the whole current text to the adapter's filter on every keystroke, so the
            // list narrows while the user types.
            case 0: {
                ((ExercisesListActivity)this.owner).exerciseListAdapter.getFilter().filter(sequence.toString());
                Logger2.log("exercisesListAdapter", "hello I am here2 " + sequence.toString());
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                String s = sequence.toString();
                if(!s.equals("")) {
                    try {
                        // The parsed value is thrown away; only a parse failure matters here.
                        Double.parseDouble(s.replace(',', '.'));
                    }
                    catch(Exception unused_ex) {
                        OneRepMaxDialog2 oneRepMaxDialog = (OneRepMaxDialog2)this.owner;
                        Toast.makeText(oneRepMaxDialog.getContext(), oneRepMaxDialog.getString(2131952062), 0).show();
                    }
                }
                return;
            }
            // The default branch also covers action 1, which is handled after the edit instead;
            // for any value other than 0, 1 or 2 the owner must be a WeightPickerDialog2.
            default: {
                if(!sequence.toString().equals("")) {
                    try {
                        Double.parseDouble(sequence.toString().replace(',', '.'));
                    }
                    catch(Exception unused_ex) {
                        WeightPickerDialog2 weightPickerDialog = (WeightPickerDialog2)this.owner;
                        Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952077), 0).show();
                    }
                }
            }
        }
    }
}
