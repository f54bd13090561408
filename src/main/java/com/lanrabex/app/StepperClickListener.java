/*
 * Handles the step buttons of an EditSetDialog, with each instance tied to one field and one
 * direction by its action code. A step reads the field's current text, parses it, shifts it by a
 * fixed amount and writes the result back. Text that fails to parse is logged and the field is
 * left as it was. Decrements write only when the result stays above the field's floor, while
 * increments have no upper limit. Action 4 dismisses the dialog instead of stepping.
 */
package com.lanrabex.app;

import android.view.View;

import logging.Logger2;

public final class StepperClickListener implements View.OnClickListener {
    /**
     * Codes: 0/1 sets -10/+10, 2/3 rest -10/+10, 4 dismiss, 5/6 weight -2.5/+2.5, 7/8 count -1/+1,
     * 9/10 target -1/+1, 11 reps -10, any other value reps +10.
     */
    public final int action;
    public final EditSetDialog dialog;

    public StepperClickListener(EditSetDialog dialog, int type) {
        this.action = type;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.setsInput.getText().toString()) - 10;
                    // Steps down only if the result stays positive: 25 becomes 15, but 10 would
                    // give 0 and is left unchanged.
                    if(value > 0) {
                        dialog.setsInput.setText(value + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 1: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.setsInput.getText().toString());
                    dialog.setsInput.setText((value + 10) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 2: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.restInput.getText().toString()) - 10;
                    // Rest uses the same positive floor as sets: 15 becomes 5, and 5 stays 5.
                    if(value > 0) {
                        dialog.restInput.setText(value + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 3: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.restInput.getText().toString());
                    dialog.restInput.setText((value + 10) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 4: {
                this.dialog.dismiss();
                return;
            }
            case 5: {
                EditSetDialog dialog = this.dialog;
                try {
                    // Weight accepts a comma decimal separator, but the result is written back in
                    // Double's own form with a dot: "20,5" becomes "18.0".
                    double value = Double.parseDouble(dialog.weightInput.getText().toString().replace(',', '.')) - 2.5;
                    // Unlike the integer fields, weight may reach exactly zero: 2.5 steps to 0.0,
                    // while 2.0 would go negative and stays.
                    if(value >= 0.0) {
                        dialog.weightInput.setText(value + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 6: {
                EditSetDialog dialog = this.dialog;
                try {
                    double value = Double.parseDouble(dialog.weightInput.getText().toString().replace(',', '.'));
                    dialog.weightInput.setText((value + 2.5) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 7: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.countInput.getText().toString());
                    // Count stops at 1: 2 steps to 1, and 1 stays.
                    if(value > 1) {
                        dialog.countInput.setText((value - 1) + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 8: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.countInput.getText().toString());
                    dialog.countInput.setText((value + 1) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 9: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.targetInput.getText().toString());
                    // Target also stops at 1, like count.
                    if(value > 1) {
                        dialog.targetInput.setText((value - 1) + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 10: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.targetInput.getText().toString());
                    dialog.targetInput.setText((value + 1) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            case 11: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.repsInput.getText().toString()) - 10;
                    // Reps step down by 10 with the same positive floor as sets and rest.
                    if(value > 0) {
                        dialog.repsInput.setText(value + "");
                    }
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                    return;
                }
            }
            // Any code above 11 reaches here and raises reps by 10.
            default: {
                EditSetDialog dialog = this.dialog;
                try {
                    int value = Integer.parseInt(dialog.repsInput.getText().toString());
                    dialog.repsInput.setText((value + 10) + "");
                    return;
                }
                catch(Exception e) {
                    Logger2.log("EditSetDialog", e.getMessage());
                }
            }
        }
    }
}
