/*
 * Handles the tap that starts a routine from its detail screen. If the database still reports
 * saved-workout rows, it shows a cancelable message dialog and stops. Otherwise it picks a setup
 * dialog fragment by the activity's category. It fills a Bundle with the routine id, the name,
 * loadAdditional and a percentage flag, then shows the fragment through the activity's support
 * FragmentManager. A category with no branch makes the tap do nothing.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import logging.Logger2;

public final class RoutineDetailClickListener implements View.OnClickListener {
    public final SelectRoutineDetailActivity activity;
    /**
     * Passed unchanged into every dialog's arguments under "loadAdditional".
     */
    public final boolean loadAdditional;

    public RoutineDetailClickListener(SelectRoutineDetailActivity activity, boolean loadAdditional) {

        this.activity = activity;
        this.loadAdditional = loadAdditional;
    }

    @Override
    public final void onClick(View view) {
        // While a workout is in progress, only a message dialog is shown and no setup dialog opens.
        // Setup continues only when no saved-workout rows are left.
        if (activity.dbHelper.getSavedWorkoutCount() > 0) {

            // Cancelable, so the back key or a tap outside also dismisses it; its single button
            // gets DialogButtonListener(1).
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setMessage(activity.getString(2131952676));
            dialogBuilder.setCancelable(true);

            dialogBuilder.setPositiveButton(
                    activity.getString(2131952620),
                    new DialogButtonListener(1));

            AlertDialog alert = dialogBuilder.create();
            alert.show();

            return;
        }

        // category is read once here. Categories 0 and 5 share a branch, as do 1 and 7, and 10101
        // opens SelectRoutineDialog with the same keys as 0 and 5. For example, category 7 opens
        // RoutineEditDialogFragment with percentage true and category 7 in its bundle.
        int category = activity.category;
        if (category == 0 || category == 5) {
            FragmentManager manager = activity.getSupportFragmentManager();
            SelectRoutineDialog myDialogFragment = new SelectRoutineDialog();
            Bundle bundle = new Bundle();
            // The plain routine dialogs get percentage false and no category key.
            bundle.putLong("id", activity.routineId);
            bundle.putBoolean("percentage", false);
            bundle.putString("routinename", activity.routineName);
            bundle.putBoolean("loadAdditional", loadAdditional);
            myDialogFragment.setArguments(bundle);
            // Every branch shows its fragment under the same tag "hi".
            myDialogFragment.show(manager, "hi");

        } else if (category == 1 || category == 7) {
            FragmentManager manager = activity.getSupportFragmentManager();
            RoutineEditDialogFragment myDialogFragment = new RoutineEditDialogFragment();
            Bundle bundle = new Bundle();
            // The percentage-based branches (1, 7, 10 and 11) set percentage true and also pass
            // the category itself, which the 0, 5, 10101 and 12 branches omit.
            bundle.putBoolean("percentage", true);
            bundle.putString("routinename", activity.routineName);
            bundle.putBoolean("loadAdditional", loadAdditional);
            bundle.putLong("id", activity.routineId);
            bundle.putInt("category", activity.category);
            // Logs the routine id under the tag "Heere"; the 10 and 11 branches do the same.
            Logger2.log("Heere", "" + activity.routineId);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.show(manager, "hi");

        } else if (category == 10) {
            FragmentManager manager = activity.getSupportFragmentManager();
            RoutineWeightsDialog myDialogFragment = new RoutineWeightsDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("percentage", true);
            bundle.putString("routinename", activity.routineName);
            bundle.putBoolean("loadAdditional", loadAdditional);
            bundle.putLong("id", activity.routineId);
            bundle.putInt("category", activity.category);
            Logger2.log("Heere", "" + activity.routineId);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.show(manager, "hi");

        } else if (category == 12) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // Category 12 uses the singular RoutineWeightDialog, a different class from the
            // RoutineWeightsDialog used for 10, and passes percentage false.
            RoutineWeightDialog myDialogFragment = new RoutineWeightDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("id", activity.routineId);
            bundle.putBoolean("percentage", false);
            bundle.putString("routinename", activity.routineName);
            bundle.putBoolean("loadAdditional", loadAdditional);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.show(manager, "hi");

        } else if (category == 10101) {
            FragmentManager manager = activity.getSupportFragmentManager();
            SelectRoutineDialog myDialogFragment = new SelectRoutineDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("id", activity.routineId);
            bundle.putBoolean("percentage", false);
            bundle.putBoolean("loadAdditional", loadAdditional);
            bundle.putString("routinename", activity.routineName);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.show(manager, "hi");
        } else if (category == 11) {
            FragmentManager manager = activity.getSupportFragmentManager();
            OneRepMaxDialog2 myDialogFragment = new OneRepMaxDialog2();
            Bundle bundle = new Bundle();
            bundle.putBoolean("percentage", true);
            bundle.putString("routinename", activity.routineName);
            bundle.putBoolean("loadAdditional", loadAdditional);
            bundle.putLong("id", activity.routineId);
            bundle.putInt("category", activity.category);
            // Only this branch adds showOHPLL, and it is always true.
            bundle.putBoolean("showOHPLL", true);
            Logger2.log("Heere", "" + activity.routineId);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.show(manager, "hi");
        }


    }
}
