package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The workout summary dialog with a close button; ActionClickListener2's default kind (25 and
 * up) dismisses it.
 */
public class WorkoutSummaryDialog extends ThemedDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_workout_summary, container, false);
        view.findViewById(R.id.workout_summary_close).setOnClickListener(new ActionClickListener2(this, 25));
        return view;
    }
}
