/*
 * Steps a value in a one-rep-max dialog and recomputes the displayed estimate after each press.
 * Modes 0 and 1 step the weight field by 2.5 and keep two decimals; other modes step the reps
 * field by 1. Each press writes the stepped field, reads it back, parses the other field, and
 * passes reps as an integer and weight as a double to WorkoutDatabase.estimateOneRepMax. The
 * result is shown with the dialog's weight unit. An empty stepped field does nothing, and any
 * parse failure shows a toast.
 */
package com.lanrabex.app;

/**
 * The +/- buttons of {@link OneRepMaxDialog}. Modes 0 and 1 step a decimal field by 2.5
 * down or up; mode 2 and the default step an integer field by 1 down or up. Each then
 * recomputes the one-rep max shown in {@link #resultView}.
 */
public final class SetStepperClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final OneRepMaxDialog dialog;

    // The field the button steps: the weight in modes 0 and 1, the reps otherwise.
    public final android.widget.EditText weightInput;
    /**
     * The other field: reps in modes 0 and 1, the weight otherwise.
     */
    public final android.widget.EditText repsInput;

    public final android.widget.TextView resultView;

    public SetStepperClickListener(OneRepMaxDialog dialog, android.widget.EditText weightInput, android.widget.EditText repsInput, android.widget.TextView resultView, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.weightInput = weightInput;
        this.repsInput = repsInput;
        this.resultView = resultView;

    }

    @Override
    public void onClick(android.view.View v) {
        switch (mode) {
            case 1: {
                // +2.5, then recompute
                String input = weightInput.getText().toString();
                // The reps field must hold a whole number, or the parse throws and the toast is
                // shown after the weight has already been stepped.
                if (!input.equals("")) {
                    try {
                        // Commas are turned into dots before parsing because %.2f uses the default
                        // locale and can write a comma decimal. Example: 80 becomes 82.50, or
                        // 82,50 in such a locale, which still parses back as 82.5.
                        weightInput.setText(String.format("%.2f", Double.parseDouble(input.replace(',', '.')) + 2.5));
                        double whatsmymax = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(repsInput.getText().toString()), Double.parseDouble(weightInput.getText().toString().replace(',', '.')));
                        resultView.setText(dialog.getString(R.string.your_max_is) + " " + String.format("%.2f ", whatsmymax) + " " + dialog.getWeightUnit());
                    } catch (Exception e) {
                        android.widget.Toast.makeText(dialog.getContext(),
                            dialog.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 0: {
                // -2.5 (not below zero), then recompute
                String input = weightInput.getText().toString();
                if (!input.equals("")) {
                    try {
                        // The field is rewritten only when the result is not negative. From 1.00
                        // the result -1.5 is dropped, and the estimate is recomputed for the
                        // unchanged 1.00.
                        double input2 = Double.parseDouble(input.replace(',', '.')) - 2.5;
                        if (input2 >= 0) {
                            weightInput.setText(String.format("%.2f", input2));
                        }
                        double whatsmymax = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(repsInput.getText().toString()), Double.parseDouble(weightInput.getText().toString().replace(',', '.')));
                        resultView.setText(dialog.getString(R.string.your_max_is) + " " + String.format("%.2f ", whatsmymax) + " " + dialog.getWeightUnit());
                    } catch (Exception e) {
                        android.widget.Toast.makeText(dialog.getContext(),
                            dialog.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 2: {
                // -1 (not below zero), then recompute
                String input = weightInput.getText().toString();
                if (!input.equals("")) {
                    try {
                        // Must be a whole number, or the parse throws and the toast is shown. At 1
                        // the field becomes 0; at 0 it stays 0.
                        int input2 = Integer.parseInt(input);
                        if (input2 >= 1) {
                            weightInput.setText(input2 - 1 + "");
                        }
                        // The argument order differs from modes 0 and 1: the stepped field is the
                        // integer reps, and the other field is parsed as the decimal weight.
                        double whatsmymax = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(weightInput.getText().toString()), Double.parseDouble(repsInput.getText().toString().replace(',', '.')));
                        resultView.setText(dialog.getString(R.string.your_max_is) + " " + String.format("%.2f ", whatsmymax) + " " + dialog.getWeightUnit());
                    } catch (Exception e) {
                        android.widget.Toast.makeText(dialog.getContext(),
                            dialog.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            default: {
                // +1, then recompute
                String input = weightInput.getText().toString();
                if (!input.equals("")) {
                    try {
                        // Example: 5 becomes 6 before the estimate is recomputed from the new
                        // text.
                        weightInput.setText(Integer.parseInt(input) + 1 + "");
                        double whatsmymax = WorkoutDatabase.estimateOneRepMax(Integer.parseInt(weightInput.getText().toString()), Double.parseDouble(repsInput.getText().toString().replace(',', '.')));
                        resultView.setText(dialog.getString(R.string.your_max_is) + " " + String.format("%.2f ", whatsmymax) + " " + dialog.getWeightUnit());
                    } catch (Exception e) {
                        android.widget.Toast.makeText(dialog.getContext(),
                            dialog.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }

}
