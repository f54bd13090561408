/*
 * Watches text fields of a RoutineEditDialogFragment; only onTextChanged acts. Mode 0 treats the
 * text as a percentage and rewrites every row's weight field from its stored estimate, mode 1
 * stores the text as the estimate of one row, and other modes only check that the text parses as a
 * number. Parse failures go to f_2.v with the owner and a string resource id.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;

public final class WeightTextWatcher2 implements TextWatcher {
    public final int mode;
    public final RoutineEditDialogFragment owner;
    /** The row of the weight field that mode 1 watches. */
    public int row;

    public WeightTextWatcher2(RoutineEditDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public WeightTextWatcher2(RoutineEditDialogFragment owner, int row, int mode) {
        this(owner, mode);
        this.row = row;
    }

    private final void ignoreAfterPercent(Editable s) {}

    private final void ignoreAfterEstimate(Editable s) {}

    private final void ignoreAfterWeight(Editable s) {}

    private final void ignoreBeforePercent(int start, int count, int after, CharSequence s) {}

    private final void ignoreBeforeEstimate(int start, int count, int after, CharSequence s) {}

    private final void ignoreBeforeWeight(int start, int count, int after, CharSequence s) {}

    /**
     * Does nothing in any mode; neither does beforeTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch(mode) {

        case 0:
            break;

        case 1:
            break;

        case 2:
            break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch(mode) {

        case 0:
            break;
        case 1:
            break;

        case 2:
            break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
        case 0:
            RoutineEditDialogFragment owner = this.owner;
            // An emptied percent field is skipped, so clearing it leaves the weights as they are.
            if (!s.toString().equals("")) {
                try {
                    final double percent = Double.parseDouble(s.toString().replace(',', '.'));
                    // weightInputs is static and shared by all instances; each of its rows needs a
                    // matching entry in owner.estimates.
                    for (int i = 0; i < RoutineEditDialogFragment.weightInputs.length; i++) {
                        // With 80 and an estimate of 102.5, the result is 82.0. The output uses
                        // the default locale, so it may hold a comma, which the parsers accept.
                        // The weight watcher stores the text as the row's estimate, so the
                        // estimate is put back, as updateEstimate does.
                        final double estimate = owner.estimates[i];
                        RoutineEditDialogFragment.weightInputs[i].setText(String.format("%.1f", percent / 100 * estimate));
                        owner.estimates[i] = estimate;
                    }
                } catch (Exception e) {
                    // Uses a different string resource id than the failures of the other modes.
                    com.google.android.material.datepicker.f_2.v(owner, 2131952094, owner.getContext(), 0);
                }
            }
            break;

        case 1: {
            owner = this.owner;
            // Unlike the other modes, empty text is not skipped: it fails to parse and
            // estimates[row] keeps its old value.
            String input = s.toString();
            try {
                owner.estimates[row] = Double.parseDouble(input.replace(',', '.'));
            } catch (Exception e) {
                com.google.android.material.datepicker.f_2.v(owner, 2131952077, owner.getContext(), 0);
            }
            break;
        }
        default:
            owner = this.owner;
            if (!s.toString().equals("")) {
                try {
                    // The number is only a check; "abc" reaches the catch, while a valid value
                    // changes nothing.
                    double val = Double.parseDouble(s.toString().replace(',', '.'));
                } catch (Exception e) {
                    com.google.android.material.datepicker.f_2.v(owner, 2131952077, owner.getContext(), 0);
                }
            }
            break;
        }

    }
}
