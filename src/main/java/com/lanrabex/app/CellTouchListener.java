/*
 * Touch listener for one cell of the owner's two-dimensional weight grid: a touch makes that
 * cell's field focusable in touch mode.
 */
package com.lanrabex.app;

import android.view.MotionEvent;
import android.view.View;

public final class CellTouchListener implements View.OnTouchListener {
    public final RoutineWeightDialog owner;
    public final int row;
    public final int column;

    public CellTouchListener(RoutineWeightDialog owner, int row, int column) {
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.weightInputs[row][column].setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so the field still handles it normally and
        // can now take focus from it.
        return false;
    }
}
