/*
 * Steps one numeric field of the add-exercise dialog up or down when a step button is clicked,
 * with the field and direction chosen by the action code fixed at construction. Each branch parses
 * the field's current text, applies a fixed step, and writes the result back as text. Rest fields
 * move by 10, weight and increment by 2.5, and failures and deload by 1. Each decreasing branch
 * has its own lower limit, and the increment branch has none. If the text cannot be parsed, the
 * exception message is logged and the field keeps its old text.
 */
package com.lanrabex.app;

import android.view.View;

import logging.Logger2;

/**
 * One instance is attached to each step button, so the whole dialog needs fourteen instances that
 * differ only in action.
 */
public final class AddExerciseStepListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 12 falls to the default branch, so it behaves like 13.
     */
    public final int action; // 0: rest1EditMinusStepClick, 1: rest1EditPlusStepClick, 2: rest2EditMinusStepClick, 3: rest2EditPlusStepClick, 4: rest3EditMinusStepClick, 5: rest3EditPlusStepClick, 6: weightEditMinusStepClick, 7: weightEditPlusStepClick, 8: incrementEditMinusStepClick, 9: incrementEditPlusStepClick, 10: failuresEditMinusStepClick, 11: failuresEditPlusStepClick, 12: deloadEditMinusStepClick, 13: deloadEditPlusStepClick

    /**
     * The dialog's edit fields are reached through this reference on every click, so they must
     * exist by the time a button is pressed.
     */
    public final AddExerciseNewDialog dialog;

    public AddExerciseStepListener(AddExerciseNewDialog dialog, int action) {
        this.action = action;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View paramView) {
        switch (action) {
            case 0: {
                try {
                    // The step is subtracted before the check, so the field only changes while the
                    // result stays positive; for example 30 becomes 20, but 10 stays 10 because 0
                    // is rejected.
                    int mRest = Integer.parseInt(dialog.rest1Edit.getText().toString()) - 10;
                    if (mRest > 0)
                        dialog.rest1Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    // Empty or non-integer text throws NumberFormatException here, and the field
                    // is left as it was.
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 1: {
                try {
                    int mRest = Integer.parseInt(dialog.rest1Edit.getText().toString());
                    // There is no upper limit, so repeated clicks keep adding 10.
                    mRest += 10;
                    dialog.rest1Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 2: {
                try {
                    int mRest = Integer.parseInt(dialog.rest2Edit.getText().toString()) - 10;
                    if (mRest > 0)
                        dialog.rest2Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 3: {
                try {
                    int mRest = Integer.parseInt(dialog.rest2Edit.getText().toString());
                    mRest += 10;
                    dialog.rest2Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 4: {
                try {
                    int mRest = Integer.parseInt(dialog.rest3Edit.getText().toString()) - 10;
                    if (mRest > 0)
                        dialog.rest3Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 5: {
                try {
                    int mRest = Integer.parseInt(dialog.rest3Edit.getText().toString());
                    mRest += 10;
                    dialog.rest3Edit.setText(String.valueOf(mRest));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 6: {
                try {
                    // Commas become dots so that input such as "42,5" parses as 42.5; the new
                    // value 40.0 is then written back with a dot, in String.valueOf form.
                    double w = Double.parseDouble(dialog.weightEdit.getText().toString().replace(',', '.')) - 2.5;
                    // Zero is allowed, so 2.5 becomes 0.0, while 1.0 would give -1.5 and is left
                    // unchanged.
                    if (w >= 0)
                        dialog.weightEdit.setText(String.valueOf(w));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 7: {
                try {
                    double w = Double.parseDouble(dialog.weightEdit.getText().toString().replace(',', '.'));
                    w += 2.5;
                    dialog.weightEdit.setText(String.valueOf(w));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 8: {
                try {
                    double w = Double.parseDouble(dialog.incrementEdit.getText().toString().replace(',', '.'));
                    // Unlike the weight branch, this one has no lower check, so 2.5 goes to 0.0
                    // and then to -2.5.
                    w = w-2.5;
                    dialog.incrementEdit.setText(String.valueOf(w));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 9: {
                try {
                    double w = Double.parseDouble(dialog.incrementEdit.getText().toString().replace(',', '.'));
                    w = w+2.5;
                    dialog.incrementEdit.setText(String.valueOf(w));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 10: {
                try {
                    int failures = Integer.parseInt(dialog.failuresEdit.getText().toString());
                    // The check comes before subtracting, so 2 becomes 1 and 1 stays 1; the button
                    // cannot take the field below 1.
                    if (failures > 1)
                        dialog.failuresEdit.setText(String.valueOf(failures - 1));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 11: {
                try {
                    int failures = Integer.parseInt(dialog.failuresEdit.getText().toString());
                    dialog.failuresEdit.setText(String.valueOf(failures + 1));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            case 12: {
                try {
                    int deload = Integer.parseInt(dialog.deloadEdit.getText().toString());
                    // This uses the same floor of 1 as the failures branch, so a value of 1 or
                    // less is left unchanged.
                    if (deload > 1)
                        dialog.deloadEdit.setText(String.valueOf(deload - 1));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
            // This handles action 13 and any unlisted code by adding 1 to deload with no upper
            // limit.
            default: {
                try {
                    int deload = Integer.parseInt(dialog.deloadEdit.getText().toString());
                    dialog.deloadEdit.setText(String.valueOf(deload + 1));
                } catch (Exception e) {
                    Logger2.i("AddExerciseNewDialog", e.getMessage());
                }
                return;
            }
        }
    }
}
