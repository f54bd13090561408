/*
 * Adjusts a weight field by a fixed 2.5 step. The listener reads the text of one entry in the
 * dialog's weightInputs array, and writes the result to another entry, which may be the same one.
 * The result is formatted with one decimal place.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class WeightAdjustClickListener implements View.OnClickListener {
    public final SelectRoutineDialog fragment;
    public final int source;
    public final int target;
    /**
     * 0 adds the step; any other value subtracts it.
     */
    public final int operator;

    public WeightAdjustClickListener(SelectRoutineDialog fragment, int source, int target, int operator) {
        super();
        this.operator = operator;
        this.fragment = fragment;
        this.source = source;
        this.target = target;
    }

    // Operator 0 adds 2.5, any other value subtracts 2.5
    @Override
    public final void onClick(View v) {
        switch (this.operator) {
            case 0: {
                final String text = this.fragment.weightInputs[this.source].getText().toString();
                // An empty field counts as zero, so the target shows the step itself, 2.5 or -2.5.
                if (text.equals("")) {
                    this.fragment.weightInputs[this.target].setText(String.format("%.1f", 2.5));
                    break;
                }
                double n = 0.0;
                try {
                    // Commas are turned into dots before parsing, so "60,5" becomes 60.5 and then
                    // 63.0.
                    n = Double.parseDouble(text.replace(',', '.')) + 2.5;
                }
                catch (Exception ex) {
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.hist_edit_you_must_enter_a_weight_with_numbers_only), 0).show();
                }
                // String.format uses the default locale, so the written text may use a comma as
                // its decimal separator; the comma replacement above lets it be read back.
                this.fragment.weightInputs[this.target].setText(String.format("%.1f", n));
                break;
            }
            default: {
                final String text2 = this.fragment.weightInputs[this.source].getText().toString();
                if (text2.equals("")) {
                    this.fragment.weightInputs[this.target].setText(String.format("%.1f", -2.5));
                    break;
                }
                double n2 = 0.0;
                try {
                    n2 = Double.parseDouble(text2.replace(',', '.')) - 2.5;
                }
                catch (Exception ex2) {
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.hist_edit_you_must_enter_a_weight_with_numbers_only), Toast.LENGTH_SHORT).show();
                }
                this.fragment.weightInputs[this.target].setText(String.format("%.1f", n2));
                break;
            }
        }
    }
}
