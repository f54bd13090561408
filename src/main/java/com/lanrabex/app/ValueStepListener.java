/*
 * Handles the minus and plus buttons of a weight-count row: it reads the integer in valueView,
 * moves it by 1 when step is 0 or by 2 otherwise, shows the new value and saves it with
 * setWeightCount for the row's index through the adapter's UnitsListFragment. Mode 0 counts down,
 * any other mode counts up.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

public final class ValueStepListener implements View.OnClickListener {
    public final int mode;
    public final CursorListAdapter adapter;
    public final TextView valueView;
    public final int step;
    public final long index;

    public ValueStepListener(CursorListAdapter adapter, TextView valueView, int step, long index, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.valueView = valueView;
        this.step = step;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                TextView textView = valueView;
                int value;
                // The text must hold a plain integer; this parse is not guarded.
                value = Integer.parseInt(textView.getText().toString());
                if (step == 0) {
                    value--;
                } else {
                    value = value - 2;
                }
                // Keeps the count at least 1: from 2, a step of 2 would give 0, so nothing changes
                // on screen or in the database.
                if (value > 0) {
                    textView.setText(value + "");
                    ((UnitsListFragment)adapter.fragment).database.setWeightCount(value, index);
                }
                break;
            }
            default: {
                TextView textView = valueView;
                int value =  Integer.parseInt(textView.getText().toString());
                if (step == 0) {
                    value++;
                } else {
                    value = value + 2;
                }
                textView.setText(value + "");
                ((UnitsListFragment)adapter.fragment).database.setWeightCount(value, index);
                break;
            }
        }
    }
}
