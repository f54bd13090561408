/*
 * Dialog fragment base that picks a dark or light style from the theme_dark preference, centres
 * the title, and shows itself through a transaction that tolerates state loss.
 */
package com.lanrabex.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class ThemedDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog builds the dialog, so the chosen style applies
        // to it.
        if (WorkoutView.getPrefBoolean(getContext(), "theme_dark")) {
            setStyle(0, 2132017531);
        } else {
            setStyle(0, 2132017530);
        }
        
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Any error while centring the title is ignored, and the dialog is returned either way.
        try {
            TextView tv = (TextView) dialog.findViewById(android.R.id.title);
            if (tv != null) {
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); 
            }
        } catch (Exception e) {
        }
        return dialog;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        try {
            androidx.fragment.app.FragmentTransaction ft2 = manager.beginTransaction();
            ft2.add(this, tag);
            // Allowing state loss lets the dialog be shown after the host has saved its state; an
            // IllegalStateException is swallowed, and the dialog is then not shown.
            ft2.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }
}
