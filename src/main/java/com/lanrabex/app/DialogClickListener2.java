/*
 * Opens one of two yes/no confirmation dialogs on the owning adapter's context, with the variant
 * picked by mode. Mode 0 uses one title and message pair, and any other mode uses the second pair.
 * The positive button passes control to a DialogActionListener built from this listener and code
 * 17 or 18. The negative button gets a DialogButtonListener2 with code 26 or 27.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int mode;
    public final NextWorkoutCursorAdapter owner;

    public DialogClickListener2(NextWorkoutCursorAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NextWorkoutCursorAdapter adapter = this.owner;
                (new AlertDialog.Builder(adapter.context)).setIcon(2131231042).setTitle(adapter.context.getString(2131952817)).setMessage(adapter.context.getString(2131951705)).setPositiveButton(android.R.string.yes, new DialogActionListener(this, 17)).setNegativeButton(android.R.string.no, new DialogButtonListener2(26)).show();
                break;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                NextWorkoutCursorAdapter adapter = this.owner;
                (new AlertDialog.Builder(adapter.context)).setIcon(2131231042).setTitle(adapter.context.getString(2131952054)).setMessage(adapter.context.getString(2131951953)).setPositiveButton(android.R.string.yes, new DialogActionListener(this, 18)).setNegativeButton(android.R.string.no, new DialogButtonListener2(27)).show();
                break;
            }
        }
    }
}
