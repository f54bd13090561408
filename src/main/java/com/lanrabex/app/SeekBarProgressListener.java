/*
 * Turns seek bar movement into relative changes of the numbers typed into two kinds of dialog,
 * chosen by mode. Mode 0 treats the owner as a RoutineWeightDialog and adds 2.5 per step (5 when
 * the unit is lb) to weight fields, rounding through the database. Any other mode treats the owner
 * as a RestTimeDialogFragment and adds one per step to the two number fields of each row. Each
 * dialog stores the last seen progress, and every change applies only the difference from it, so
 * values typed by hand in between are kept and shifted. The touch start and stop callbacks do
 * nothing.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import logging.Logger2;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
		
  /**
   * The mode decides which dialog class the owner is cast to; a mismatch throws ClassCastException
   * on the first progress change, since both casts sit outside any try.
   */
  public final ThemedDialogFragment owner;
  public final int mode;

  public SeekBarProgressListener(ThemedDialogFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    switch (mode) {
      case 0: {
        RoutineWeightDialog dialog = (RoutineWeightDialog) owner;
        double oldWeight;
        // Always walks rows 0 to 2, so weightInputs and exerciseIds need at least three rows with
        // matching lengths.
        for (int i = 0; i < 3; i++) {
          // A noSelection of -1 shifts every column of the row; any other value picks the single
          // column with that index.
          if (dialog.noSelection == -1) {
            for (int k = 0; k < dialog.weightInputs[i].length; k++) {
              try {
                // Commas become dots so a value like "62,5" parses as 62.5; anything unparsable
                // shows a toast and counts as 0, once per field on every change.
                oldWeight =
                    Double.parseDouble(dialog.weightInputs[i][k].getText().toString().replace(',',
                        '.'));
              } catch (Exception e) {
                Toast.makeText(dialog.getContext(), dialog.getString(R.string.invalid_weight_error),
                    Toast.LENGTH_SHORT).show();
                oldWeight = 0.00;
              }
              Logger2.log("Progress",
                  "Before " + progress + " " + dialog.progress + " " + oldWeight);
              // Example: progress moves from 4 to 6 with a field at 100, giving 100 + 2 × 2.5 =
              // 105; in lb the same delta is added again, giving 110.
              double newWeight = oldWeight + ((progress - dialog.progress) * 2.5);
              if (dialog.getWeightUnit().equals("lb")) {
                newWeight += ((progress - dialog.progress) * 2.5);
              }
              Logger2.log("Progress",
                  "After " + progress + " " + dialog.progress + " " + newWeight);
              // A negative result is set to "0.0" without rounding; otherwise it goes through
              // roundWeightToIncrement with that field's exercise id and the weightunits
              // preference, then through roundTwoDecimals.
              if (newWeight >= 0) {
                double roundedWeight = dialog.database.roundWeightToIncrement(dialog.exerciseIds[i][k],
                    newWeight, WorkoutView.getPrefInt(dialog.getContext(), 0, "weightunits"));
                dialog.weightInputs[i][k].setText(HomeFragment.roundTwoDecimals(roundedWeight) + "");
              } else {
                dialog.weightInputs[i][k].setText("0.0");
              }
            }
          } else {
            try {
              oldWeight = Double.parseDouble(dialog.weightInputs[i][dialog.noSelection].getText()
                  .toString().replace(',', '.'));
            } catch (Exception e) {
              Toast.makeText(dialog.getContext(), dialog.getString(R.string.invalid_weight_error),
                  Toast.LENGTH_SHORT).show();
              oldWeight = 0.00;
            }
            double newWeight = oldWeight + (((progress - dialog.progress) * 2.5));
            if (dialog.getWeightUnit().equals("lb")) {
              newWeight += ((progress - dialog.progress) * 2.5);
            }
            if (newWeight >= 0) {
              double roundedWeight = dialog.database.roundWeightToIncrement(dialog.exerciseIds[i][dialog.noSelection],
                  newWeight, WorkoutView.getPrefInt(dialog.getContext(), 0, "weightunits"));
              dialog.weightInputs[i][dialog.noSelection].setText(HomeFragment
                  .roundTwoDecimals(roundedWeight) + "");
            } else {
              dialog.weightInputs[i][dialog.noSelection].setText("0.0");
            }

          }
        }
        // Stored after all rows so the next call measures its delta from here; without it, each
        // move would reapply the whole distance from the first position.
        dialog.progress = progress;
        break;
      }
      default: {
        RestTimeDialogFragment dialog = (RestTimeDialogFragment) owner;
        try {
          EditText exerciseEditText = null;
          EditText setsEditText = null;
          // Starts at child 1, so the first child of exerciseContainer is never changed.
          for (int i = 1; i < dialog.exerciseContainer.getChildCount(); i++) {
            View v = dialog.exerciseContainer.getChildAt(i);
            exerciseEditText = (EditText) v.findViewById(R.id.dialog_rounding_number_edittext);
            setsEditText = (EditText) v.findViewById(R.id.dialog_rounding_number_set);
            TextView nameTextView = (TextView) v.findViewById(R.id.dialog_rounding_exercise_name);
            String name = nameTextView.getText().toString();
            try {
              int workout = Integer.parseInt(exerciseEditText.getText().toString());
              int sets = Integer.parseInt(setsEditText.getText().toString());
              // Example: seekValue 3, progress 5 and a field of 10 give 10 - 3 + 5 = 12.
              workout = workout - dialog.seekValue + progress;
              // A negative result leaves the field as it was rather than setting it to zero.
              if (workout >= 0) {
                exerciseEditText.setText(String.valueOf(workout));
              }
              sets = sets - dialog.seekValue + progress;
              if (sets >= 0) {
                setsEditText.setText(String.valueOf(sets));
              }
            } catch (Exception e) {
              Toast.makeText(dialog.getContext(), dialog.getString(R.string.rounding_error) + " "
                  + name, Toast.LENGTH_SHORT).show();
            }
          }
          // Any exception that escapes the inner catch skips this line, so seekValue keeps its old
          // value and the next change computes its delta from there.
          dialog.seekValue = progress;
        } catch (Exception exception) {

        }
        break;
      }
    }
  }

  /**
   * Every listed case, and any other mode, does nothing when a touch starts; onStopTrackingTouch
   * behaves the same way.
   */
  public void onStartTrackingTouch(SeekBar seekBar) {
    switch (mode) {
      case 0:
        break;
      case 1:
        break;
      case 3:
        break;
      case 4:
        break;
    }
  }

  public void onStopTrackingTouch(SeekBar seekBar) {
    switch (mode) {
      case 0:
        break;
      case 1:
        break;
      case 3:
        break;
      case 4:
        break;
    }
  }
}
