/*
 * Recomputes a set's estimate on every keystroke in its weight or reps field by passing both
 * values to owner.updateEstimate. Only onTextChanged does work; the other callbacks and the four
 * private helpers are empty.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;

public final class SetTextWatcher implements TextWatcher {
	
	public final int mode;
	public final RoutineEditDialogFragment owner;
	public final int index;
	
	public SetTextWatcher(RoutineEditDialogFragment owner, int index, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.index = index;
	}

	private final void afterWeightTextChanged(Editable editable) {}

	private final void afterRepsTextChanged(Editable editable) {}

	private final void beforeWeightTextChanged(int start, int count, int after, CharSequence text) {}

	private final void beforeRepsTextChanged(int start, int count, int after, CharSequence text) {}
	
	@Override public final void afterTextChanged(Editable editable) {
		
	}
	
	@Override public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
		
	}
	
	@Override public final void onTextChanged(CharSequence text, int start, int before, int count) {
		
		// mode 0 watches the weight input, any other mode the reps input
		switch (mode) {
		case 0:
			final int i = index;
			RoutineEditDialogFragment owner = this.owner;

			// Empty text is skipped, so clearing the field gives no error.
			if (!text.toString().equals("")) {

				try {

					// The new text is the weight, with a comma taken as decimal mark; the reps
					// come from the other field, so an empty reps field takes the error path on
					// every keystroke.
					double weight = Double.parseDouble(text.toString().replace(',', '.'));

					owner.updateEstimate(Integer.parseInt(owner.lastRepsInputs[i].getText().toString()), weight, i);

				} catch (Exception slp) {
					com.google.android.material.datepicker.f_2.v(owner, R.string.alert_toast_invalid_values, owner.getContext(), 0);
				}
			}

			return;
		default:
			int i2 = index;
			RoutineEditDialogFragment owner2 = this.owner;

			if (!text.toString().equals("")) {

				try {
					// Here the new text is the reps and must be a whole number: "8" passes, while
					// "8.5" throws and takes the error path.
					double weight2 = Double.parseDouble(owner2.lastWeightInputs[i2].getText().toString().replace(',', '.'));
					owner2.updateEstimate(Integer.parseInt(text.toString()), weight2, i2);
					

				} catch (Exception e2) {
					
					com.google.android.material.datepicker.f_2.v(owner2, R.string.alert_toast_invalid_values, owner2.getContext(), 0);
					
				}
			}
			
		}
		
	}
}
