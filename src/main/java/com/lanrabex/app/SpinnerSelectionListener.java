/*
 * Reacts to spinner selections in one of two modes chosen by kind, with target and items cast to a
 * different type in each mode. Kind 0 looks up a barbell weight for the selected id and writes it
 * into a dialog's weight field. Any other kind stores the selected exercise id as lastUsed on a
 * summary object. Clearing the selection calls empty handlers, so it changes nothing.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;
    public final Object items;

    public SpinnerSelectionListener(final int kind, final Object target, final Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final Object items = this.items;
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The position is used as an index into the id list, so items must hold one id per
                // spinner entry, in the same order.
                final long longValue = ((ArrayList<Long>) items).get(position);
                final double d = ((AddExerciseNewDialog) target).db.getBarbellWeight(longValue);
                // A weight within 0.0001 above a whole number shows without decimals, e.g. 20.0 as
                // "20"; other weights go through HomeFragment.roundTwoDecimals.
                if (d % 1.0 < 1.0E-4) {
                    ((AddExerciseNewDialog) target).weightEdit.setText((CharSequence) String.valueOf((int) d));
                    return;
                }
                ((AddExerciseNewDialog) target).weightEdit.setText((CharSequence) String.valueOf(HomeFragment.roundTwoDecimals(d)));
                return;
            }
            default: {
                ((ExerciseSummary) items).lastUsed = ((ArrayList<Long>) ((AddExerciseDialogFragment) ((SelectableItemAdapter) target).host).exerciseIds).get(position);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
        switch (this.kind) {
            case 0: {
                this.onSelectionCleared(adapterView);
                return;
            }
            default: {
                this.onSelectionReset(adapterView);
            }
        }
    }

    private void onSelectionCleared(final AdapterView<?> adapterView) { }

    private void onSelectionReset(final AdapterView<?> adapterView) { }
}
