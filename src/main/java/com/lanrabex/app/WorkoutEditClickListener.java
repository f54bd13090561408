/*
 * Handles taps on one row of a SetRowAdapter; the mode fixed at construction picks the action.
 * Mode 0 deletes the row's set from the adapter's ExerciseConfig. Modes 1 to 3 open a numeric
 * dialog for reps, weight or percentage, or increment, and any other mode opens the rpe dialog
 * with twelve fixed choices. The dialogs only build and show their views; OK and the rpe choices
 * are handled by EditDialogListener or SetValueClickListener, which receive this listener, the
 * dialog and its checkbox. Each dialog is styled through a ContextThemeWrapper whose resource
 * depends on WorkoutView.getPrefBoolean for "theme_dark".
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public final class WorkoutEditClickListener implements View.OnClickListener {
   public final int mode;
   public final SetRowAdapter editor;
   /**
    * Holder of the tapped row; its current text seeds the dialogs, and its position picks the set
    * to delete.
    */
   public final SetRowViewHolder row;

   public WorkoutEditClickListener(SetRowAdapter editor, SetRowViewHolder row, int mode) {
      this.mode = mode;
      this.editor = editor;
      this.row = row;
   }

   @Override
   public final void onClick(View v) {
      SetRowAdapter editor;

      switch (mode) {
         case 0:
            // The position is read at tap time rather than stored with the listener.
            int pos = row.getPosition();
            // The eight per-set lists are parallel and indexed by set, so the same index must be
            // removed from each; skipping one would shift its later entries onto the wrong sets.
            editor = this.editor;
            ((ExerciseConfig) editor.data).repsList.remove(pos);
            ((ExerciseConfig) editor.data).rpeList.remove(pos);
            ((ExerciseConfig) editor.data).percentageList.remove(pos);
            ((ExerciseConfig) editor.data).weightsKgList.remove(pos);
            ((ExerciseConfig) editor.data).weightsLbList.remove(pos);
            ((ExerciseConfig) editor.data).repTypeList.remove(pos);
            ((ExerciseConfig) editor.data).incrementKgList.remove(pos);
            ((ExerciseConfig) editor.data).incrementLbList.remove(pos);
            // Redraws every row, since each later set moves up one index.
            editor.notifyDataSetChanged();
            break;
         case 1:
            editor = this.editor;
            ContextThemeWrapper wrapper1 = WorkoutView.getPrefBoolean(editor.context, "theme_dark") ?
                    new ContextThemeWrapper(editor.context, 2132017531) :
                    new ContextThemeWrapper(editor.context, 2132017530);

            AlertDialog.Builder dialog1 = new AlertDialog.Builder(wrapper1);
            dialog1.setTitle("Enter reps:");
            // Exercise type 16 takes a time in seconds instead of reps; only the title changes,
            // while the field and handler stay the same.
            if (((ExerciseConfig) editor.data).exerciseType == 16) {
               dialog1.setTitle("Enter time (seconds):");
            }

            View v1 = View.inflate(editor.context, R.layout.settings_dialog_numeric, null);
            EditText input2 = (EditText) v1.findViewById(R.id.editTextSettingNumeric);

            CheckBox checkbox = (CheckBox) v1.findViewById(R.id.checkBoxSettingNumeric);
            // Reps accept whole numbers, including negatives, but no decimal point.
            input2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

            dialog1.setView(v1);
            input2.setText(row.repsView.getText());
            input2.setSelection(input2.getText().length());
            // No listener here; OK's behaviour comes from the EditDialogListener attached through
            // setOnShowListener below.
            dialog1.setPositiveButton("OK", null);
            // Each dialog's Cancel gets its own code: 5 here, 6 for weight, 7 for increment and 4
            // for rpe.
            dialog1.setNegativeButton("Cancel", new DialogButtonListener(5));

            AlertDialog dialog3 = dialog1.create();
            // Asks for the soft keyboard to be shown as soon as the dialog opens.
            dialog3.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // The trailing 1 marks the reps dialog for EditDialogListener; weight uses 2 and
            // increment uses 3.
            dialog3.setOnShowListener(new EditDialogListener(this, dialog3, input2, checkbox, 1));
            dialog3.show();
            break;
         case 2:
            editor = this.editor;
            ContextThemeWrapper wrapper2 = WorkoutView.getPrefBoolean(editor.context, "theme_dark") ?
                    new ContextThemeWrapper(editor.context, 2132017531) :
                    new ContextThemeWrapper(editor.context, 2132017530);

            AlertDialog.Builder dialog4 = new AlertDialog.Builder(wrapper2);
            // Types 0, 3 and 16 get "Enter weight", and every other type is asked for a
            // percentage; for example, type 3 shows "Enter weight" and type 5 shows "Enter
            // percentage".
            if (!(((ExerciseConfig) editor.data).exerciseType != 0 && ((ExerciseConfig) editor.data).exerciseType != 3 && ((ExerciseConfig) editor.data).exerciseType != 16)) {
               dialog4.setTitle("Enter weight");
            } else {
               dialog4.setTitle("Enter percentage");
            }

            View v2 = View.inflate(editor.context, R.layout.settings_dialog_numeric, null);
            EditText edit1 = (EditText) v2.findViewById(R.id.editTextSettingNumeric);
            CheckBox checkbox2 = (CheckBox) v2.findViewById(R.id.checkBoxSettingNumeric);
            // Unlike reps, weight and increment also accept a decimal point.
            edit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            dialog4.setView(v2);
            edit1.setText(row.weightView.getText());
            edit1.setSelection(edit1.getText().length());
            dialog4.setPositiveButton("OK", null);
            dialog4.setNegativeButton("Cancel", new DialogButtonListener(6));

            AlertDialog dialog6 = dialog4.create();
            dialog6.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog6.setOnShowListener(new EditDialogListener(this, dialog6, edit1, checkbox2, 2));
            dialog6.show();
            break;
         case 3:
            editor = this.editor;
            ContextThemeWrapper wrapper3 = WorkoutView.getPrefBoolean(editor.context, "theme_dark") ?
                    new ContextThemeWrapper(editor.context, 2132017531) :
                    new ContextThemeWrapper(editor.context, 2132017530);

            AlertDialog.Builder dialog7 = new AlertDialog.Builder(wrapper3);
            if (((ExerciseConfig) editor.data).exerciseType == 16) {
               dialog7.setTitle("Enter increment (seconds)");
            } else {
               // The unit comes from the static CustomRoutineBuilderActivity.weightUnit, read each
               // time the dialog opens.
               dialog7.setTitle("Enter increment (" + CustomRoutineBuilderActivity.weightUnit + ")");
            }

            View v3 = View.inflate(editor.context, R.layout.settings_dialog_numeric, null);
            EditText edit2 = (EditText) v3.findViewById(R.id.editTextSettingNumeric);
            CheckBox checkbox3 = (CheckBox) v3.findViewById(R.id.checkBoxSettingNumeric);
            edit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            dialog7.setView(v3);
            edit2.setText(row.incrementView.getText());
            edit2.setSelection(edit2.getText().length());
            dialog7.setPositiveButton("OK", null);
            dialog7.setNegativeButton("Cancel", new DialogButtonListener(7));

            AlertDialog dialog9 = dialog7.create();
            dialog9.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog9.setOnShowListener(new EditDialogListener(this, dialog9, edit2, checkbox3, 3));
            dialog9.show();
            break;
         default:
            editor = this.editor;
            ContextThemeWrapper wrapper4 = WorkoutView.getPrefBoolean(editor.context, "theme_dark") ?
                    new ContextThemeWrapper(editor.context, 2132017531) :
                    new ContextThemeWrapper(editor.context, 2132017530);

            AlertDialog.Builder dialog10 = new AlertDialog.Builder(wrapper4);
            dialog10.setTitle("Enter rpe:");
            // Unlike the numeric dialogs, this one has no OK button; a choice is made by tapping
            // one of the twelve text views below.
            View view = View.inflate(editor.context, R.layout.rpe_dialog, null);
            CheckBox cbox = (CheckBox) view.findViewById(R.id.setting_checkbox);
            TextView val425percent = (TextView) view.findViewById(R.id.settings_rpe_425percent);
            TextView val45 = (TextView) view.findViewById(R.id.settings_rpe_45);
            TextView val475 = (TextView) view.findViewById(R.id.settings_rpe_475);
            TextView val5 = (TextView) view.findViewById(R.id.settings_rpe_5);
            TextView val525 = (TextView) view.findViewById(R.id.settings_rpe_525);
            TextView val55 = (TextView) view.findViewById(R.id.settings_rpe_55);
            TextView val575 = (TextView) view.findViewById(R.id.settings_rpe_575);
            TextView val6 = (TextView) view.findViewById(R.id.settings_rpe_6);
            TextView val625 = (TextView) view.findViewById(R.id.settings_rpe_625);
            TextView val65 = (TextView) view.findViewById(R.id.settings_rpe_65);
            TextView val675 = (TextView) view.findViewById(R.id.settings_rpe_675);
            TextView val435 = (TextView) view.findViewById(R.id.settings_rpe_435);
            dialog10.setView(view);
            dialog10.setNegativeButton("Cancel", new DialogButtonListener(4));

            AlertDialog dialog11 = dialog10.create();
            dialog11.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // The codes do not follow the lookup order: the first eight views get 4 to 11 and the
            // last four get 0 to 3, so each view must keep its code when this list is edited.
            val425percent.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 4));
            val45.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 5));
            val475.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 6));
            val5.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 7));
            val525.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 8));
            val55.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 9));
            val575.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 10));
            val6.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 11));
            val625.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 0));
            val65.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 1));
            val675.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 2));
            val435.setOnClickListener(new SetValueClickListener(this, cbox, dialog11, 3));

            dialog11.show();
      }
   }
}
