/*
 * Handles the confirm click of a RepsEditDialog: it hides the keyboard, parses the input as a
 * whole number, and passes that number with the session id, set id and unit flag to whichever
 * activity hosts the dialog. WorkoutViewHistory receives it through updateSetReps and
 * WorkoutViewNew through applyRepValue, and any other host gets nothing beyond the hidden
 * keyboard. On any failure the dialog stays open and a toast appears.
 */
package com.lanrabex.app;

import logging.Logger2;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * All state is captured once in the constructor and never changes afterward.
 */
public final class WeightEntryClickListener implements View.OnClickListener {

    public final int sessionId;
    public final int setId;
    public final EditText weightInput;
    public final RepsEditDialog dialog;
    public final boolean useKg;

    /**
     * The final int parameter is accepted but not kept.
     */
    public WeightEntryClickListener(RepsEditDialog dialog, EditText weightInput,
                                    int sessionId, int setId, boolean useKg, int ignored) {
        this.dialog = dialog;
        this.weightInput = weightInput;
        this.sessionId = sessionId;
        this.setId = setId;
        this.useKg = useKg;
    }

    @Override
    public final void onClick(View v) {
        RepsEditDialog dialog = this.dialog;

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager)
                dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before parsing, so it closes even when the entry is rejected.
        imm.hideSoftInputFromWindow(weightInput.getWindowToken(), 0);

        androidx.fragment.app.FragmentActivity activity = dialog.getActivity();

        // The host activity's type decides which update method runs.
        if (activity instanceof WorkoutViewHistory) {
            WorkoutViewHistory historyActivity = (WorkoutViewHistory) dialog.getActivity();
            try {
                // Integer.parseInt rejects decimals, spaces and empty text, e.g. "12.5" throws; an
                // exception from updateSetReps is caught the same way, and dismiss runs only if
                // both succeed.
                int weight = Integer.parseInt(weightInput.getText().toString());
                historyActivity.updateSetReps(sessionId, setId, weight, useKg);
                dialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(dialog.getContext(),
                        dialog.getString(2131952077), Toast.LENGTH_SHORT).show();
            }
        } else if (activity instanceof WorkoutViewNew) {
            WorkoutViewNew workoutActivity = (WorkoutViewNew) dialog.getActivity();
            try {
                int weight = Integer.parseInt(weightInput.getText().toString());
                workoutActivity.applyRepValue(sessionId, setId, weight, useKg);
                dialog.dismiss();
            } catch (Exception e) {
                // Only this branch logs the exception message, under the tag ExceptionWhat, before
                // showing the toast.
                Logger2.i("ExceptionWhat", e.getMessage());
                Toast.makeText(dialog.getContext(),
                        dialog.getString(2131952077), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
