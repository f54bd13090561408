/*
 * Watches an input of an ExerciseWeightPickerDialog and shows a short toast when the typed text is
 * not a number; only onTextChanged acts. Mode 0 only checks the text. Any other mode also asks the
 * dialog to update its display for its current exerciseType after every change.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public final class TextChangeListener implements TextWatcher {
    public final ExerciseWeightPickerDialog owner;
    public final int ownerProp;

    public TextChangeListener(ExerciseWeightPickerDialog owner,  int type) {
        this.ownerProp = type;
        this.owner = owner;
    }

    private final void emptyAfterHook(Editable editable) {
    }

    private final void unusedAfterHook(Editable editable) {
    }

    private final void emptyBeforeHook(int i, int i1, int i2, CharSequence charSequence) {
    }

    private final void unusedBeforeHook(int i, int i1, int i2, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.ownerProp;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int type = this.ownerProp;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.ownerProp) {
            case 0: {
                // Empty text is skipped, so clearing the field gives no warning. A comma is read
                // as the decimal point, so "12,5" passes while "12a" shows the prompt. The parsed
                // value is thrown away and the text is never altered.
                if (!charSequence.toString().equals("")) {
                    try {
                        Double.parseDouble(
                                charSequence.toString().replace(',', '.'));
                    } catch (Exception ex) {
                        Toast.makeText(this.owner.getContext(),
                                this.owner.getString(R.string.input_number_prompt),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default:
            {
                if (!charSequence.toString().equals("")) {
                    try {
                        Double.parseDouble(
                                charSequence.toString().replace(',', '.'));
                    } catch (Exception ex) {
                        Toast.makeText(this.owner.getContext(),
                                this.owner.getString(R.string.input_number_prompt),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every change, including empty or unparseable text, after any warning.
                this.owner.updateDisplay(this.owner.exerciseType);
                return;
            }
        }
    }
}
