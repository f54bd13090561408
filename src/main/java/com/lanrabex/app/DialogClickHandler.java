/*
 * Positive-button handler for text-input dialogs. Depending on mode, it either writes the entered
 * text back as a routine day's name or just closes the dialog and hides the keyboard. The parent
 * listener is cast to a concrete class chosen by mode, so each mode must be paired with a parent
 * of that class or the cast throws.
 */
package com.lanrabex.app;

import android.view.View;

/**
 * Positive-button handler for small text-input dialogs. Mode 0 saves a routine day's
 * name; mode 1 ({@link WorkoutViewHistory}) and the default ({@link WorkoutViewNew})
 * close the dialog and hide the keyboard.
 */
public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener {

    /**
     * 0 is used by the day-rename dialog; 1 expects a WorkoutViewHistory parent; any other value
     * expects a WorkoutViewNew parent.
     */
    public final int mode;
    public final View.OnClickListener parent;
    public final android.widget.EditText editText;

    public DialogClickHandler(View.OnClickListener parent, android.widget.EditText editText, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        switch (mode) {
            case 1: {
                dialog.cancel();
                // The keyboard is hidden through the input field's window token; a missing input
                // service is skipped rather than treated as an error.
                android.view.inputmethod.InputMethodManager imm =
                    (android.view.inputmethod.InputMethodManager)
                        ((WorkoutViewHistory) parent).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                break;
            }
            case 0: {
                // RoutineDayActionListener case 4.
                String result = editText.getText().toString();
                // The row's adapter position is read at click time, both to choose the name slot
                // and to refresh that row, so the edit lands on the row's current position.
                WorkoutAdapter host = ((RoutineDayActionListener) parent).host;
                ((WorkoutProgram) host.data).dayNames.set(
                    ((RoutineDayActionListener) parent).dayHolder.getAdapterPosition(), result);
                host.refreshDay(((RoutineDayActionListener) parent).dayHolder.getAdapterPosition());
                break;
            }
            default: {
                dialog.cancel();
                android.view.inputmethod.InputMethodManager imm =
                    (android.view.inputmethod.InputMethodManager)
                        ((WorkoutViewNew) parent).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                break;
            }
        }
    }
}
