package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The about dialog: the app's name and a close button, which ActionClickListener2 kind 6
 * dismisses.
 */
public class AboutDialog extends ThemedDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about, container, false);
        view.findViewById(R.id.about_close).setOnClickListener(new ActionClickListener2(this, 6));
        return view;
    }
}
