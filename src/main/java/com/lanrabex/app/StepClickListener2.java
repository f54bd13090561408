/*
 * Steps the exercise settings on an ExerciseSettingsFragment and saves each change through
 * owner.database. Actions 0 to 2 lower rest times one to three by 10, actions 6, 7 and any other
 * value raise them by 10, 4 and 5 lower and raise the weight by 2.5, and 3 only shows a "Pro
 * feature." toast. Every rest change saves all three rest fields together.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class StepClickListener2 implements View.OnClickListener {
	
	/**
	 * Values 0 to 7 pick a step; any other value takes the default branch, which raises the third
	 * rest time.
	 */
	public final int action;
	public final ExerciseSettingsFragment owner;
	
	public StepClickListener2(ExerciseSettingsFragment owner, int action) {
		this.action = action;
		this.owner = owner;
	}
	
	@Override public final void onClick(View v) {
		switch (action) {
		case 0:
			String restTime1EditText = owner.restTime1Edit.getText().toString();
			
			try {
				// Text that is empty or not a whole number throws and shows the invalid-values
				// toast; neither field nor database changes.
				int rest = Integer.parseInt(restTime1EditText);
				// Each rest time must stay strictly above 0. For example, 5 minus 10 is refused.
				rest -= 10;
				// 15 becomes 5 and is kept, while 10 would become 0 and is refused.
				if (rest <= 0) return;
				owner.restTime1Edit.setText(String.valueOf(rest));
				// setRestTimes gets the current text of all three fields, so it reads the value
				// just written plus the two untouched ones.
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}

			return;
		case 1:
			String restTime2EditText = owner.restTime2Edit.getText().toString();
			
			try {
				int rest = Integer.parseInt(restTime2EditText);
				rest -= 10;
				if (rest <= 0) return;
				owner.restTime2Edit.setText(String.valueOf(rest));
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}
			
			return;
		case 2:
			String restTime3EditText = owner.restTime3Edit.getText().toString();
			
			try {
				int rest = Integer.parseInt(restTime3EditText);
				rest -= 10;
				if (rest <= 0) return;
				owner.restTime3Edit.setText(String.valueOf(rest));
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}
			
			return; 
		case 3:
			Toast.makeText(owner.getContext(), "Pro feature.", Toast.LENGTH_SHORT).show();
			return;
		case 4:
			// Any parse failure in the weight steps is ignored with no toast, leaving field and
			// database unchanged.
			try {
				String weightEditText = owner.weightEdit.getText().toString();
				
				if (!weightEditText.equals("")) {
					// The weight must stay strictly above zero: "2.5" would become 0 and is
					// refused, while "5" becomes 2.5.
					double newWeight = Double.parseDouble(weightEditText.replace(',', '.')) - 2.5;
					
					if (newWeight > 0) {
						// String.format uses the default locale, so the field may show a comma,
						// while the database receives the unrounded double.
						owner.weightEdit.setText(String.format("%.2f", newWeight) + "");
						owner.database.updateWeight(owner.exerciseId, newWeight);
					}
				}
			} catch (Exception e) {
				
			}
			
			return;
		case 5:
			try {
				String weightEditText = owner.weightEdit.getText().toString();
				if (!weightEditText.equals("")) {
					
					// No upper limit on the weight: "7,5" becomes 10.0 and is saved.
					double newWeight = Double.parseDouble(weightEditText.replace(',', '.')) + 2.5;
					
					owner.weightEdit.setText(String.format("%.2f", newWeight) + "");
					owner.database.updateWeight(owner.exerciseId, newWeight);
					
				}
			} catch (Exception e) {
				
			}
			
			return;
		case 6:
			String restTime4EditText = owner.restTime1Edit.getText().toString();
			
			try {
				int rest = Integer.parseInt(restTime4EditText);
				// Raising a rest time has no upper limit; 60 becomes 70 and is saved with the
				// other two.
				rest += 10;
				owner.restTime1Edit.setText(String.valueOf(rest));
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}
			
			return;
		case 7:
			String restTime5EditText = owner.restTime2Edit.getText().toString();
			
			try {
				int rest = Integer.parseInt(restTime5EditText);
				rest += 10;
				owner.restTime2Edit.setText(String.valueOf(rest));
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}
			
			return;
		default:
			String restTime6EditText = owner.restTime3Edit.getText().toString();
			
			try {
				int rest = Integer.parseInt(restTime6EditText);
				rest += 10;
				owner.restTime3Edit.setText(String.valueOf(rest));
				owner.database.setRestTimes(owner.exerciseId, owner.restTime1Edit.getText().toString(), owner.restTime2Edit.getText().toString(), owner.restTime3Edit.getText().toString());
			} catch (Exception e) {
				Toast.makeText(owner.getContext(), owner.getString(R.string.alert_toast_invalid_values), Toast.LENGTH_SHORT).show();
			}
			
			return;
		}
	}
}
