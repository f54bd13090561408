/*
 * Recomputes one row's estimate when the editor action with id 6 comes from a field of a
 * RoutineEditDialogFragment. Every mode runs the same steps: parse the weight and reps fields of
 * row index and pass them to updateEstimate; if that fails, f_2.v is called with the owner, a
 * string resource id and its context. Each path returns false, so the event is not marked as
 * handled.
 */
package com.lanrabex.app;

import android.view.KeyEvent;
import android.widget.TextView;

public final class WeightEditorListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final RoutineEditDialogFragment owner;
    public final int index;

    public WeightEditorListener(RoutineEditDialogFragment owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        switch (mode) {
        case 0:
            int i = index;
            RoutineEditDialogFragment owner = this.owner;
            if (actionId == 6) {
                try {
                    // A comma is read as a decimal point, so "82,5" gives 82.5; reps need a whole
                    // number, so "8.5" or an empty field goes to the catch and updateEstimate is
                    // not called.
                    double weight = Double.parseDouble(owner.lastWeightInputs[i].getText().toString().replace(',', '.'));
                    int reps = Integer.parseInt(owner.lastRepsInputs[i].getText().toString());
                    owner.updateEstimate(reps, weight, i);
                } catch (Exception e) {
                    com.google.android.material.datepicker.f_2.v(owner, 2131952077, owner.getContext(), 0);
                }
            }
            return false;
        case 1:
            i = index;
            owner = this.owner;
            if (actionId == 6) {
                try {
                    double weight = Double.parseDouble(owner.lastWeightInputs[i].getText().toString().replace(',', '.'));
                    int reps = Integer.parseInt(owner.lastRepsInputs[i].getText().toString());
                    owner.updateEstimate(reps, weight, i);
                } catch (Exception e) {
                    com.google.android.material.datepicker.f_2.v(owner, 2131952077, owner.getContext(), 0);
                }
            }
            return false;
        }

        // Reached only for modes other than 0 and 1; the steps match those cases.
        int i = index;
        RoutineEditDialogFragment owner = this.owner;
        if (actionId == 6) {
            try {
                double weight = Double.parseDouble(owner.lastWeightInputs[i].getText().toString().replace(',', '.'));
                int reps = Integer.parseInt(owner.lastRepsInputs[i].getText().toString());
                owner.updateEstimate(reps, weight, i);
            } catch (Exception e) {
                com.google.android.material.datepicker.f_2.v(owner, 2131952077, owner.getContext(), 0);
            }
        }
        return false;
    }
}
