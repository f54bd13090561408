/*
 * Handles the apply button of a reps-editing dialog by routing the change to whichever workout
 * screen hosts the dialog, then closing it. The host's class is tested in turn. One screen type
 * only closes the dialog, while the history and new-workout screens first receive the week index,
 * day index, -1 and the enabled flag. If the update call throws, the dialog stays open and a toast
 * reports the failure.
 */
package com.lanrabex.app;

import android.view.View;

/**
 * Click listener for {@link RepsEditDialog}'s apply button: hands the change to the
 * hosting workout screen and closes the dialog.
 */
public final class DialogApplyClickListener implements View.OnClickListener {

    public final RepsEditDialog parent;

    /**
     * Both indexes and the flag are only forwarded to the host screen's update method.
     */
    public final int weekIndex;
    public final int dayIndex;

    public final boolean enabled;

    public DialogApplyClickListener(RepsEditDialog parent, int weekIndex, int dayIndex, boolean enabled) {
        this.parent = parent;
        this.weekIndex = weekIndex;
        this.dayIndex = dayIndex;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentActivity activity = parent.getActivity();
        // Checked in order and the first match wins; a host of none of these types gets no update,
        // and the dialog stays open.
        if (activity instanceof WorkoutView) {
            try {
                parent.dismiss();
            } catch (Exception e) {
                logging.Logger2.i("ExceptionWhat", e.getMessage());
                android.widget.Toast.makeText(parent.getContext(),
                    parent.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (activity instanceof WorkoutViewHistory) {
            WorkoutViewHistory historyView = (WorkoutViewHistory) parent.getActivity();
            try {
                // Dismiss comes after the update, so a failed update leaves the dialog open with
                // its input.
                historyView.updateSetReps(weekIndex, dayIndex, -1, enabled);
                parent.dismiss();
            } catch (Exception e) {
                android.widget.Toast.makeText(parent.getContext(),
                    parent.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (activity instanceof WorkoutViewNew) {
            WorkoutViewNew newView = (WorkoutViewNew) parent.getActivity();
            try {
                newView.applyRepValue(weekIndex, dayIndex, -1, enabled);
                parent.dismiss();
            } catch (Exception e) {
                logging.Logger2.i("ExceptionWhat", e.toString());
                android.widget.Toast.makeText(parent.getContext(),
                    parent.getString(R.string.failed_to_load_range), android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
