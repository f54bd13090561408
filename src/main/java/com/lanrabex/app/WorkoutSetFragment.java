/*
 * The dialog reads its four arguments once, puts "reps" into the field, and wires OK and Clear. OK
 * parses the field, and an unparsable entry only shows a toast. Both OK and a successful parse end
 * in deliver. deliver forwards the reps to the host activity when it is a WorkoutViewNew and then
 * always dismisses the dialog.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The reps entry for one set of the workout screen. Arguments: "reps" (shown first), "set",
 * "exerciseno" and "isWorkSet". OK hands the reps to the screen; Clear hands -1, which puts the
 * set back to untouched.
 */
public class WorkoutSetFragment extends ThemedDialogFragment {
    public EditText repsInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_workout_set, container);
        Bundle args = getArguments();
        // The arguments are copied into finals because the click lambdas below capture them; the
        // dialog must be created with an arguments Bundle.
        final int set = args.getInt("set");
        final int exerciseNo = args.getInt("exerciseno");
        final boolean isWorkSet = args.getBoolean("isWorkSet");
        repsInput = view.findViewById(R.id.workout_set_reps);
        repsInput.setText(String.valueOf(args.getInt("reps")));
        view.findViewById(R.id.workout_set_ok).setOnClickListener(v -> {
            int reps;
            try {
                // The trim lets " 5 " parse as 5. An empty or non-integer entry leaves the dialog
                // open with a toast. A negative integer such as "-3" parses and is passed on
                // unchanged.
                reps = Integer.parseInt(repsInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), getString(R.string.input_number_prompt), Toast.LENGTH_SHORT).show();
                return;
            }
            deliver(exerciseNo, set, reps, isWorkSet);
        });
        // Clear skips parsing and sends the marker -1 directly.
        view.findViewById(R.id.workout_set_clear).setOnClickListener(v -> deliver(exerciseNo, set, -1, isWorkSet));
        return view;
    }

    public final void deliver(int exerciseNo, int set, int reps, boolean isWorkSet) {
        // When hosted by any other activity nothing is delivered, but the dialog still closes.
        if (getActivity() instanceof WorkoutViewNew) {
            ((WorkoutViewNew) getActivity()).applyRepValue(exerciseNo, set, reps, isWorkSet);
        }
        dismiss();
    }
}
