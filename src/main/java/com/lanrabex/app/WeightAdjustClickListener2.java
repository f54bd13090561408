/*
 * Steps one entry of the dialog's increments array by 2.5 and shows the new value, with two
 * decimals, in that row's rl_input_inc view. Kind 0 lowers the entry and any other kind raises it.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WeightAdjustClickListener2 implements View.OnClickListener {
    public final LinearLayout layout;
    public final int index;
    public final OneRepMaxDialog2 owner;
    public final int kind;

    public WeightAdjustClickListener2(OneRepMaxDialog2 owner, int index, LinearLayout layout, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                OneRepMaxDialog2 dialog = this.owner;

                // The decrement is skipped entirely when it would go negative. So 1.0 stays 1.0
                // rather than becoming -1.5 or 0, while 2.5 can still reach exactly 0.
                double weight = dialog.increments[this.index];
                // never go below zero
                if (weight - 2.5 >= 0) {
                    dialog.increments[this.index] = weight - 2.5;
                    LinearLayout layout = this.layout;
                    TextView textInput = layout.findViewById(R.id.rl_input_inc);
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma.
                    textInput.setText(String.format("%.2f", dialog.increments[this.index]));
                }
                return;
            default:
                OneRepMaxDialog2 dialog2 = this.owner;

                dialog2.increments[this.index] += 2.5;
                LinearLayout layout2 = (LinearLayout) this.layout;
                TextView textInput2 = layout2.findViewById(R.id.rl_input_inc);
                textInput2.setText(String.format("%.2f", dialog2.increments[this.index]));
        }
    }
}
