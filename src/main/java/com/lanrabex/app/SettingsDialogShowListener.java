/*
 * Once the settings AlertDialog is shown, puts ActionClickListener2 mode 23 on its positive
 * button. getButton returns null before the dialog is shown, and setting a listener directly on
 * the button replaces the dialog's own handler, which would otherwise dismiss it on click.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

    public final class SettingsDialogShowListener implements AlertDialog.OnShowListener {
        public final EditText input;
        public final SettingsActivity settingsActivity;
        public final AlertDialog dialog;

        public SettingsDialogShowListener(SettingsActivity settingsActivity, AlertDialog dialog, EditText input) {
            this.settingsActivity = settingsActivity;
            this.dialog = dialog;
            this.input = input;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(new ActionClickListener2(this, 23));
        }
    }
