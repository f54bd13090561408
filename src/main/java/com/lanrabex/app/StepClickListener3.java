/*
 * Carries out one step of a plus or minus button in ExerciseEditDialog. The constructor fixes the
 * field and direction, and each click reads that field's text, parses it, adds or subtracts the
 * step and writes the new text back. Lowering stops at a floor for each field, while raising has
 * no upper bound. Text that does not parse is logged and left unchanged.
 */
package com.lanrabex.app;

import android.view.View;

import logging.Logger2;

// Steps rest times by 10, the weight by 2.5, failures and reps by 1; action 4 closes the dialog
public final class StepClickListener3 implements View.OnClickListener {
    /**
     * Action map: 0 and 1 lower and raise rest time 1, 2 and 3 rest time 2, 5 and 6 the weight, 7
     * and 8 failures, 9 and 10 the deload percentage, and 11 lowers rest time 3. Any other value
     * raises rest time 3.
     */
    public final int action;
    public final ExerciseEditDialog dialog;

    /**
     * Keeps a reference to the dialog, so its input fields are read when the click happens rather
     * than when the listener is built.
     */
    public StepClickListener3(ExerciseEditDialog paramEditExerciseMakeNewWorkoutDialog, int paramInt) {
        this.action = paramInt;
        this.dialog = paramEditExerciseMakeNewWorkoutDialog;
    }

    @Override
    public final void onClick(View paramView) {
        switch (action) {
            case 0:
                try {
                    // The new value is written only if it stays above zero: 25 becomes 15, but 10
                    // (giving 0) and 5 (giving -5) are left as they are, so this button never
                    // brings the field to zero.
                    int i = Integer.parseInt(dialog.restTime1Input.getText().toString()) - 10;
                    if (i > 0)
                        dialog.restTime1Input.setText(String.valueOf(i));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 1:
                try {
                    int i = Integer.parseInt(dialog.restTime1Input.getText().toString());
                    // There is no upper limit on raising: 90 becomes 100, and so on.
                    dialog.restTime1Input.setText(String.valueOf(i + 10));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 2:
                try {
                    int i = Integer.parseInt(dialog.restTime2Input.getText().toString()) - 10;
                    if (i > 0)
                        dialog.restTime2Input.setText(String.valueOf(i));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 3:
                try {
                    int i = Integer.parseInt(dialog.restTime2Input.getText().toString());
                    dialog.restTime2Input.setText(String.valueOf(i + 10));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 4:
                dialog.dismiss();
                return;
            case 5:
                try {
                    // A comma decimal is turned into a point first, so "62,5" parses as 62.5 and,
                    // after the 2.5 step, is written back as "60.0" with a point.
                    double d = Double.parseDouble(dialog.weightInput.getText().toString().replace(',', '.')) - 2.5D;
                    // Zero is allowed here, unlike the rest times: 2.5 steps down to 0.0, while
                    // 1.0 (giving -1.5) is left alone.
                    if (d >= 0.0D)
                        dialog.weightInput.setText(String.valueOf(d));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 6:
                try {
                    double d = Double.parseDouble(dialog.weightInput.getText().toString().replace(',', '.'));
                    // Because 2.5 is exact in binary, stepping up from 100 gives 102.5, then
                    // 105.0, without rounding noise.
                    dialog.weightInput.setText(String.valueOf(d + 2.5D));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 7:
                try {
                    int i = Integer.parseInt(dialog.failuresInput.getText().toString());
                    // Failures floor at 0: 1 becomes 0, and 0 stays 0.
                    if (i > 0) {
                        dialog.failuresInput.setText(String.valueOf(i - 1));
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 8:
                try {
                    int i = Integer.parseInt(dialog.failuresInput.getText().toString());
                    dialog.failuresInput.setText(String.valueOf(i + 1));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 9:
                try {
                    int i = Integer.parseInt(dialog.deloadInput.getText().toString());
                    // The deload percentage floors at 1: 2 becomes 1, and 1 stays 1.
                    if (i > 1)
                        dialog.deloadInput.setText(String.valueOf(i - 1));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            case 10:
                try {
                    int i = Integer.parseInt(dialog.deloadInput.getText().toString());
                    // Unlike the other cases, the return sits after the try, with the same
                    // outcome.
                    dialog.deloadInput.setText(String.valueOf(i + 1));
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                }
                return;
            case 11:
                try {
                    // Same rule as rest time 1: written only while the result stays above zero.
                    int i = Integer.parseInt(dialog.restTime3Input.getText().toString()) - 10;
                    if (i > 0)
                        dialog.restTime3Input.setText(String.valueOf(i));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
            // Besides 12, any unlisted action, including a negative one, lands here and raises
            // rest time 3 by 10.
            default:
                try {
                    int i = Integer.parseInt(dialog.restTime3Input.getText().toString());
                    dialog.restTime3Input.setText(String.valueOf(i + 10));
                    return;
                } catch (Exception exception) {
                    Logger2.log("EditExerciseMakeNewWorkoutDialog", exception.getMessage());
                    return;
                }
        }
    }

}
