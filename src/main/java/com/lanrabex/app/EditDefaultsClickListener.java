/*
 * Handles clicks on the controls of a WorkoutSettingsDialog; the action code given at construction
 * chooses what a click does. Most codes come in pairs that step one input field down or up:
 * firstSetRepsInput, failuresInput, deloadInput and firstSetPercentInput by 1, the three rest-time
 * inputs by 10, and incrementAmountInput by 2.5. Code 8 closes the dialog. Each step reads the
 * field's text, parses it, adjusts the number and writes it back into the same field, so the field
 * text is the only state. Text that will not parse is logged under the tag EditDefaultsDialog and
 * the field is left as it was.
 */
package com.lanrabex.app;

import android.view.View;

import logging.Logger2;

public final class EditDefaultsClickListener implements View.OnClickListener {
    /**
     * The dialog whose input fields are read and rewritten on every click.
     */
    public final WorkoutSettingsDialog dialog;
    /**
     * Action code 0 to 15 as handled in onClick; any other value, including a negative one, falls
     * into the default branch.
     */
    public final int action;

    public EditDefaultsClickListener(WorkoutSettingsDialog ctx, int clickAction) {
        this.action = clickAction;
        this.dialog = ctx;
    }

    @Override
    public final void onClick(View v) {
        WorkoutSettingsDialog self;
        int newValue;
        switch (this.action) {
            // A decrement is written only when the result stays above zero, so 5 becomes 4 but 1
            // stays 1.
            case 0:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.firstSetRepsInput.getText().toString()) - 1;
                    if (newValue > 0) {
                        self.firstSetRepsInput.setText(String.valueOf(newValue));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 1:
                self = this.dialog;
                try {
                    // Increments have no upper limit; text such as "5.5" or an empty field makes
                    // parseInt throw, which ends in the catch.
                    newValue = Integer.parseInt(self.firstSetRepsInput.getText().toString()) + 1;
                    self.firstSetRepsInput.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 2:
                self = this.dialog;
                try {
                    // Rest times move in steps of 10 and stay above zero: 25 becomes 15, but 10
                    // would become 0 and is left as 10.
                    newValue = Integer.parseInt(self.restTime1Input.getText().toString()) - 10;
                    if (newValue > 0) {
                        self.restTime1Input.setText(String.valueOf(newValue));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 3:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.restTime1Input.getText().toString()) + 10;
                    self.restTime1Input.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 4:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.restTime2Input.getText().toString()) - 10;
                    if (newValue > 0) {
                        self.restTime2Input.setText(String.valueOf(newValue));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 5:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.restTime2Input.getText().toString()) + 10;
                    self.restTime2Input.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 6:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.restTime3Input.getText().toString()) - 10;
                    if (newValue > 0) {
                        self.restTime3Input.setText(String.valueOf(newValue));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 7:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.restTime3Input.getText().toString()) + 10;
                    self.restTime3Input.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            // Closes the dialog without reading or keeping any field.
            case 8:
                this.dialog.dismiss();
                break;
            case 9:
                self = this.dialog;
                try {
                    // A comma becomes a dot first, so "2,5" parses as 2.5; the result is written
                    // with String.valueOf in Java double form, so "5" lowered by 2.5 shows "2.5".
                    double newIncrementValue = Double.parseDouble(
                            self.incrementAmountInput.getText().toString().replace(',','.'))
                            - 2.5;
                    // Unlike the integer fields, zero is allowed here: 2.5 lowers to 0.0, while
                    // 1.0 would give -1.5 and is left unchanged.
                    if (newIncrementValue >= 0) {
                        self.incrementAmountInput.setText(String.valueOf(newIncrementValue));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 10:
                self = this.dialog;
                try {
                    double newIncrementValue = Double.parseDouble(
                            self.incrementAmountInput.getText().toString().replace(',','.'))
                            + 2.5;
                    // For example "2,5" becomes "5.0", so the comma form is replaced by a dot
                    // after the first step.
                    self.incrementAmountInput.setText(String.valueOf(newIncrementValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 11:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.failuresInput.getText().toString());
                    // The check is on the current value rather than the result, so 1 becomes 0 and
                    // 0 stays 0.
                    if (newValue > 0) {
                        self.failuresInput.setText(String.valueOf(newValue - 1));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 12:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.failuresInput.getText().toString()) + 1;
                    self.failuresInput.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 13:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.deloadInput.getText().toString());
                    // Same floor of 0 as the failures field.
                    if (newValue > 0) {
                        self.deloadInput.setText(String.valueOf(newValue - 1));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 14:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.deloadInput.getText().toString()) + 1;
                    self.deloadInput.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            case 15:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.firstSetPercentInput.getText().toString());
                    // The floor here is 1: 2 becomes 1 and 1 stays 1.
                    if (newValue > 1) {
                        self.firstSetPercentInput.setText(String.valueOf(newValue - 1));
                    }
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
            // Action 16 and every code not listed above raise firstSetPercentInput by 1, with no
            // upper limit.
            default:
                self = this.dialog;
                try {
                    newValue = Integer.parseInt(self.firstSetPercentInput.getText().toString()) + 1;
                    self.firstSetPercentInput.setText(String.valueOf(newValue));
                } catch (Exception ex) {
                    Logger2.log("EditDefaultsDialog", ex.getMessage());
                }
                break;
        }
    }
}
