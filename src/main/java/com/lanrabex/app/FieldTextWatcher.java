/*
 * Saves one exercise setting to the database as the user types, with the field picked by mode.
 * Modes 0, 1 and 2 each save all three rest-time fields together, mode 3 saves the reps field and
 * any other mode saves the weight field. Each branch reads the current text from the holder
 * fragment's views and writes against its exerciseId. Only onTextChanged acts, because the other
 * two callbacks switch on mode with no cases.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    public final ExerciseSettingsFragment holder;

    /**
     * which selects the branch in onTextChanged: 0 to 2 for the rest-time fields, 3 for reps, and
     * anything else for weight.
     */
    public FieldTextWatcher(ExerciseSettingsFragment fragment, int which) {
        mode = which;
        this.holder = fragment;
    }

    private void recordEditEnd(Editable t) {}

    private void recordEditStart(Editable t) {}

    private void recordEditText(Editable t) {}

    private void recordAfterEdit(Editable t) {}

    private void recordBeforeEdit(Editable t) {}

    private void recordChangeSpan(int start, int before, int count, CharSequence s) {}

    private void recordChangeRange(int start, int before, int count, CharSequence s) {}

    private void recordChangeBounds(int start, int before, int count, CharSequence s) {}

    private void recordChangeCount(int start, int before, int count, CharSequence s) {}

    private void recordChangeAt(int start, int before, int count, CharSequence s) {}

    @Override
    final public void afterTextChanged(Editable t) {
        switch (mode) {

        }
    }

    @Override
    final public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {

        }
    }

    @Override
    final public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // Empty text in the edited field saves nothing, so clearing a field keeps the
                // stored value. Otherwise all three rest-time texts are sent as they are, even
                // when another of them is empty.
                if (s.length() != 0) {
                    ExerciseSettingsFragment fragmentQuery = holder;
                    fragmentQuery.database.setRestTimes(fragmentQuery.exerciseId, fragmentQuery.restTime1Edit.getText().toString(), fragmentQuery.restTime2Edit.getText().toString(), fragmentQuery.restTime3Edit.getText().toString());
                }
                break;
            case 1:
                if (s.length() != 0) {
                    ExerciseSettingsFragment fragmentQuery = holder;
                    fragmentQuery.database.setRestTimes(fragmentQuery.exerciseId, fragmentQuery.restTime1Edit.getText().toString(), fragmentQuery.restTime2Edit.getText().toString(), fragmentQuery.restTime3Edit.getText().toString());
                }
                break;
            case 2:
                if (s.length() != 0) {
                    ExerciseSettingsFragment fragmentQuery = holder;
                    fragmentQuery.database.setRestTimes(fragmentQuery.exerciseId, fragmentQuery.restTime1Edit.getText().toString(), fragmentQuery.restTime2Edit.getText().toString(), fragmentQuery.restTime3Edit.getText().toString());
                }
                break;
            case 3: {
                if (s.length() != 0) {
                    ExerciseSettingsFragment fragmentQuery = holder;
                    try {
                        // Text that is not an integer, such as a lone "-" while typing, is ignored
                        // and nothing is saved.
                        int reps = Integer.parseInt(fragmentQuery.repsEdit.getText().toString());
                        fragmentQuery.database.updateReps(reps, fragmentQuery.exerciseId);
                    } catch (NumberFormatException e) {
                    }
                }
                break;
            }
            default: {
                ExerciseSettingsFragment fragmentQuery = holder;
                if (s.length() != 0) {
                    try {

                        // Text that is not a number, such as a lone ".", throws here and is
                        // ignored, and so is any exception from the save.
                        double weight = Double.parseDouble(fragmentQuery.weightEdit.getText().toString());
                        fragmentQuery.database.updateWeight(fragmentQuery.exerciseId, weight);
                    } catch (Exception e) {
                    }
                }
                break;
            }
        }
    }
}
