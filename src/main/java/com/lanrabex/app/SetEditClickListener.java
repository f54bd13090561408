/*
 * Handles taps on the per-set controls of a RoutineEditDialogFragment; mode picks the action and
 * index picks the row in the owner's arrays. Modes 0 and 1 lower the weight field by 2.5, 2 and 3
 * raise it, 4 and 5 lower the reps field by one, 6 and 7 raise it, 8 and 9 lower the increment
 * field by 2.5, 10 and 11 raise it, and 12 and any higher mode toggle the row's card. After each
 * weight or reps step both fields are read back and passed to owner.updateEstimate; a parse
 * failure sends R.string.alert_toast_invalid_values to f_2.v.
 */
package com.lanrabex.app;

import android.view.View;

public final class SetEditClickListener implements View.OnClickListener {
	
	/**
	 * Values 0 to 12 select a step or toggle; anything above 12 takes the default branch, which
	 * toggles like 12.
	 */
	public final int mode;
	public final RoutineEditDialogFragment owner;
	/**
	 * Row position used with lastWeightInputs, lastRepsInputs, cardLayouts, increments and the
	 * static incrementInputs and removeButtons; it must be within each array's length.
	 */
	public final int index;
	
	public SetEditClickListener(RoutineEditDialogFragment owner, int index, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.index = index;
	}
	
	@Override public final void onClick(View view) {
		double newweight;
		// 0-3: weight -/+ 2.5, 4-7: reps -/+ 1, 8-11: increment -/+ 2.5, else: toggle card
		switch (mode) {
		case 0:
			
			final RoutineEditDialogFragment owner = this.owner;
			final int i = index;
			
			String weightValue = owner.lastWeightInputs[i].getText().toString();
			
			// An empty weight field is skipped without any error.
			if (!weightValue.equals("")) {
				try {
					String weightString = weightValue.replace(',', '.');
					// Commas are accepted as decimal marks; for example "7,5" becomes 7.5 and the
					// step gives 5.0.
					newweight = Double.parseDouble(weightString) - 2.5;

					// The floor is zero: "1.0" would give -1.5, so the field keeps "1.0", yet the
					// estimate below is still recomputed.
					if (newweight >= 0) {
						// String.format uses the default locale, so in a locale with a comma
						// decimal mark this writes "5,00"; the read-back below turns the comma
						// into a dot again.
						owner.lastWeightInputs[i].setText(String.format("%.2f", newweight));
					}
					// The weight is read back from the field rather than taken from newweight, so
					// a refused step still yields the current value.
					double weight = Double.parseDouble(owner.lastWeightInputs[i].getText().toString().replace(',', '.'));
					// A reps field that is empty or not an integer throws here, after the weight
					// field may already have been changed.
					owner.updateEstimate(Integer.parseInt(owner.lastRepsInputs[i].getText().toString()), weight, i);
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner, R.string.alert_toast_invalid_values, owner.getContext(), 0);
				}
			}

			return;
		// Same steps as case 0, including the floor at zero.
		case 1:
			
			
			final RoutineEditDialogFragment owner2 = this.owner;
			final int i2 = index;
			
			String weightValue2 = owner2.lastWeightInputs[i2].getText().toString();

			if (!weightValue2.equals("")) {
				try {
					String weightString = weightValue2.replace(',', '.');

					newweight = Double.parseDouble(weightString) - 2.5;


					if (newweight >= 0) {
						owner2.lastWeightInputs[i2].setText(String.format("%.2f", newweight));
					}
					
					double weight = Double.parseDouble(owner2.lastWeightInputs[i2].getText().toString().replace(',', '.'));
					owner2.updateEstimate(Integer.parseInt(owner2.lastRepsInputs[i2].getText().toString()), weight, i2);
					
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner2, R.string.alert_toast_invalid_values, owner2.getContext(), 0);
				}
			}
			
			
			return;
		case 2:
			
			final RoutineEditDialogFragment owner3 = this.owner;
			
			final int i3 = index;
			
			String weightValue3 = owner3.lastWeightInputs[i3].getText().toString();

			if (!weightValue3.equals("")) {
				try {
					String weightString = weightValue3.replace(',', '.');
					
					// Raising has no upper limit; "7.5" becomes 10.0 and is shown as "10.00" in a
					// dot-decimal locale.
					newweight = Double.parseDouble(weightString) + 2.5;

					owner3.lastWeightInputs[i3].setText(String.format("%.2f", newweight));
					
					double weight = Double.parseDouble(owner3.lastWeightInputs[i3].getText().toString().replace(',', '.'));
					owner3.updateEstimate(Integer.parseInt(owner3.lastRepsInputs[i3].getText().toString()), weight, i3);
					
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner3, R.string.alert_toast_invalid_values, owner3.getContext(), 0);
				}
			}
			

			
			return;
		// Same steps as case 2.
		case 3:
			
			final RoutineEditDialogFragment owner4 = this.owner;
			
			final int i4 = index;
			
			String weightValue4 = owner4.lastWeightInputs[i4].getText().toString();

			if (!weightValue4.equals("")) {
				try {
					String weightString = weightValue4.replace(',', '.');
					
					newweight = Double.parseDouble(weightString) + 2.5;

					owner4.lastWeightInputs[i4].setText(String.format("%.2f", newweight));
					
					double weight = Double.parseDouble(owner4.lastWeightInputs[i4].getText().toString().replace(',', '.'));
					owner4.updateEstimate(Integer.parseInt(owner4.lastRepsInputs[i4].getText().toString()), weight, i4);
					
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner4, R.string.alert_toast_invalid_values, owner4.getContext(), 0);
				}
			}
			
			
			
			return;
		case 4:
			
			final RoutineEditDialogFragment owner5 = this.owner;
			
			final int i5 = index;
			
			String repValue5 = owner5.lastRepsInputs[i5].getText().toString();

			if (!repValue5.equals("")) {
				try {
					int newreps = Integer.parseInt(repValue5);
					// Reps stop at zero: "1" becomes "0", while "0" stays "0" and only the
					// estimate is recomputed.
					if (newreps >= 1) {
						owner5.lastRepsInputs[i5].setText("" + (newreps - 1));
					}
					// An empty or unreadable weight field throws here, after the reps field may
					// already have been lowered.
					double weight = Double.parseDouble(owner5.lastWeightInputs[i5].getText().toString().replace(',', '.'));
					owner5.updateEstimate(Integer.parseInt(owner5.lastRepsInputs[i5].getText().toString()), weight, i5);
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner5, R.string.alert_toast_invalid_values, owner5.getContext(), 0);
				}
			}
			

			return;
		// Same steps as case 4.
		case 5:
			
			final RoutineEditDialogFragment owner6 = this.owner;
			
			final int i6 = index;
			
			String repValue6 = owner6.lastRepsInputs[i6].getText().toString();

			if (!repValue6.equals("")) {
				try {
					int newreps = Integer.parseInt(repValue6);
					if (newreps >= 1) {
						owner6.lastRepsInputs[i6].setText("" + (newreps - 1));
					}
					double weight = Double.parseDouble(owner6.lastWeightInputs[i6].getText().toString().replace(',', '.'));
					owner6.updateEstimate(Integer.parseInt(owner6.lastRepsInputs[i6].getText().toString()), weight, i6);
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner6, R.string.alert_toast_invalid_values, owner6.getContext(), 0);
				}
			}
			
			return;
		case 6:
			final RoutineEditDialogFragment owner7 = this.owner;
			
			final int i7 = index;
			
			String repValue7 = owner7.lastRepsInputs[i7].getText().toString();

			if (!repValue7.equals("")) {
				try {
					int newreps = Integer.parseInt(repValue7);
					// Reps rise by one with no upper check, for example "8" to "9".
					owner7.lastRepsInputs[i7].setText("" + (newreps + 1));

					double weight = Double.parseDouble(owner7.lastWeightInputs[i7].getText().toString().replace(',', '.'));
					owner7.updateEstimate(Integer.parseInt(owner7.lastRepsInputs[i7].getText().toString()), weight, i7);
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner7, R.string.alert_toast_invalid_values, owner7.getContext(), 0);
				}
			}
			

			return;
		// Same steps as case 6.
		case 7:
			
			final RoutineEditDialogFragment owner8 = this.owner;
			
			final int i8 = index;
			
			String repValue8 = owner8.lastRepsInputs[i8].getText().toString();

			if (!repValue8.equals("")) {
				try {
					int newreps = Integer.parseInt(repValue8);
					owner8.lastRepsInputs[i8].setText("" + (newreps + 1));

					double weight = Double.parseDouble(owner8.lastWeightInputs[i8].getText().toString().replace(',', '.'));
					owner8.updateEstimate(Integer.parseInt(owner8.lastRepsInputs[i8].getText().toString()), weight, i8);
				} catch (Exception e) {
					com.google.android.material.datepicker.f_2.v(owner8, R.string.alert_toast_invalid_values, owner8.getContext(), 0);
				}
			}
			
			
			return;
		case 8:

			final RoutineEditDialogFragment owner9 = this.owner;
			int i9 = index;

			try {
				// The increment field is not checked for empty text first, so an empty field takes
				// the error path.
				String incString = RoutineEditDialogFragment.incrementInputs[i9].getText().toString().replace(',', '.');
				
				double inc = Double.parseDouble(incString);
				// Unlike the weight, the increment has no floor: "2,5" gives 0.0 and "0" gives
				// -2.5.
				inc -= 2.5;
				
				// Written with Double.toString, so it always uses a dot and shows the shortest
				// form, such as "5.0" rather than "5.00".
				RoutineEditDialogFragment.incrementInputs[i9].setText(inc + "");
				// The field and owner.increments[i] are updated together; increments is read per
				// owner while incrementInputs is reached through the class.
				owner9.increments[i9] = inc;
				
				
			} catch (Exception e) {
				
				com.google.android.material.datepicker.f_2.v(owner9, R.string.alert_toast_invalid_values, owner9.getContext(), 0);
				
			}
			
			return;
		// Same steps as case 8.
		case 9:
			
			
			final RoutineEditDialogFragment owner10 = this.owner;
			final int i10 = index;

			try {
				
				String incString2 = RoutineEditDialogFragment.incrementInputs[i10].getText().toString().replace(',', '.');
				
				double inc = Double.parseDouble(incString2);
				inc -= 2.5;
				RoutineEditDialogFragment.incrementInputs[i10].setText(inc + "");
				owner10.increments[i10] = inc;
			} catch (Exception e) {
				
				com.google.android.material.datepicker.f_2.v(owner10, R.string.alert_toast_invalid_values, owner10.getContext(), 0);
				
			}
			
			return;
		case 10:
			
			
			final RoutineEditDialogFragment owner11 = this.owner;
			final int i11 = index;

			try {
				String incString3 = RoutineEditDialogFragment.incrementInputs[i11].getText().toString().replace(',', '.');
				double inc = Double.parseDouble(incString3);
				
				// Raises by 2.5 with no upper limit, for example "2.5" to 5.0.
				inc += 2.5;
				
				RoutineEditDialogFragment.incrementInputs[i11].setText(inc + "");
				owner11.increments[i11] = inc;
			} catch (Exception e) {
				com.google.android.material.datepicker.f_2.v(owner11, R.string.alert_toast_invalid_values, owner11.getContext(), 0);
				
			}
			
			return;
		// Same steps as case 10.
		case 11:
			
			final RoutineEditDialogFragment owner12 = this.owner;
			final int i12 = index;

			try {
				
				
				String incString = RoutineEditDialogFragment.incrementInputs[i12].getText().toString().replace(',', '.');
				
				double inc = Double.parseDouble(incString);
				
				inc += 2.5;
				
				RoutineEditDialogFragment.incrementInputs[i12].setText(inc + "");
				owner12.increments[i12] = inc;
			} catch (Exception e) {
				
				com.google.android.material.datepicker.f_2.v(owner12, R.string.alert_toast_invalid_values, owner12.getContext(), 0);
			}
			

			return;
		case 12:
			
			final RoutineEditDialogFragment owner13 = this.owner;
			final int i13 = index;
			
			// Toggles the card: GONE becomes VISIBLE with the collapse icon, and VISIBLE or
			// INVISIBLE becomes GONE with the expand icon.
			if (owner13.cardLayouts[i13].getVisibility() == View.GONE) {
				owner13.cardLayouts[i13].setVisibility(View.VISIBLE);
				RoutineEditDialogFragment.removeButtons[i13].setImageDrawable(owner13.getResources().getDrawable(R.drawable.collapse));
			} else {
				owner13.cardLayouts[i13].setVisibility(View.GONE);
				RoutineEditDialogFragment.removeButtons[i13].setImageDrawable(owner13.getResources().getDrawable(R.drawable.expand));
			}
			
			
			
			return;
		// Any mode above 12 toggles the card exactly as case 12 does.
		default:
			final RoutineEditDialogFragment owner14 = this.owner;
			final int i14 = index;
			
			if (owner14.cardLayouts[i14].getVisibility() == View.GONE) {
				owner14.cardLayouts[i14].setVisibility(View.VISIBLE);
				RoutineEditDialogFragment.removeButtons[i14].setImageDrawable(owner14.getResources().getDrawable(R.drawable.collapse));
			} else {
				owner14.cardLayouts[i14].setVisibility(View.GONE);
				RoutineEditDialogFragment.removeButtons[i14].setImageDrawable(owner14.getResources().getDrawable(R.drawable.expand));
			}
			
			return;
		}
	}
}
