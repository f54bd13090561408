/*
 * Handles click actions across many screens; the kind fixed at construction picks the branch, and
 * that branch casts target to the type it expects. Kinds 0 to 5 come from EditDialogListener when
 * a text dialog's positive button is pressed. They parse the typed value, write it into an
 * ExerciseConfig's per-set lists or a workout row in the database, and dismiss the dialog only
 * after every write succeeds. Bad input shows a toast and leaves the dialog open. The other kinds
 * dismiss a dialog, save a preference, open the next workout, start a purchase or compose a
 * feedback email.
 */
package com.lanrabex.app;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import logging.Logger2;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;

    /**
     * Object the chosen branch casts to its own type: an EditDialogListener for kinds 0 to 5, a
     * dialog for the dismiss-only kinds, and an activity or other owner for the rest; a mismatched
     * pair fails with ClassCastException on click.
     */
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 24 each have their own case. Any other value falls to default and dismisses
        // the dialog (WorkoutSummaryDialog, WeightPickerDialog2).
        switch (this.kind) {
            // Sets the increment for one set, or for all sets when the dialog's CheckBox is
            // checked, keeping both unit lists in step: the typed unit is stored as entered and
            // the other is derived with a factor of 2, so 5 kg stores 5.0 kg and 10.0 lb.
            case 0:
                {
                    EditDialogListener listener = (EditDialogListener) this.target;
                    int position = ((WorkoutEditClickListener) listener.clickListener).row.getPosition();
                    ExerciseConfig exercise = (ExerciseConfig) ((java.util.ArrayList) ((WorkoutEditClickListener) listener.clickListener).editor.data).get(position);
                    try {
                        // Commas become dots so "2,5" parses as 2.5; any parse or index failure
                        // jumps to the catch, which shows a toast and keeps the dialog open for
                        // correction.
                        double value = Double.parseDouble(listener.input.getText().toString().replace(',', '.'));
                        Double boxedValue = value;
                        // The global weight unit decides which list takes the typed value; any
                        // unit other than "kg" is handled as pounds.
                        if (CustomRoutineBuilderActivity.weightUnit.equals("kg")) {
                            if (((CheckBox) listener.target).isChecked()) {
                                // Every row gets the same value and is redrawn one by one.
                                for (int i = 0; i < exercise.incrementKgList.size(); i++) {
                                    exercise.incrementKgList.set(i, boxedValue);
                                    exercise.incrementLbList.set(i, value * 2.0);
                                    ((WorkoutEditClickListener) listener.clickListener).editor.notifyItemChanged(i);
                                }
                            } else {
                                exercise.incrementKgList.set(((WorkoutEditClickListener) listener.clickListener).row.getPosition(), boxedValue);
                                exercise.incrementLbList.set(((WorkoutEditClickListener) listener.clickListener).row.getPosition(), value * 2.0);
                                WorkoutEditClickListener rowListener = (WorkoutEditClickListener) listener.clickListener;
                                rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                            }
                        } else if (((CheckBox) listener.target).isChecked()) {
                            for (int i = 0; i < exercise.incrementLbList.size(); i++) {
                                exercise.incrementKgList.set(i, value / 2.0);
                                exercise.incrementLbList.set(i, boxedValue);
                                ((WorkoutEditClickListener) listener.clickListener).editor.notifyItemChanged(i);
                            }
                        } else {
                            exercise.incrementKgList.set(((WorkoutEditClickListener) listener.clickListener).row.getPosition(), value / 2.0);
                            exercise.incrementLbList.set(((WorkoutEditClickListener) listener.clickListener).row.getPosition(), boxedValue);
                            WorkoutEditClickListener rowListener = (WorkoutEditClickListener) listener.clickListener;
                            rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                        }
                        // Dismissal comes only after all writes have succeeded.
                        listener.dialog.dismiss();
                    } catch (Exception e) {
                        Context context = ((WorkoutEditClickListener) listener.clickListener).editor.context;
                        Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            // Sets reps for the current set or for every set; only integers parse, so "8.5" or an
            // empty field ends in the toast branch.
            case 1:
                {
                    EditDialogListener listener = (EditDialogListener) this.target;
                    try {
                        int value = Integer.parseInt(listener.input.getText().toString());
                        WorkoutEditClickListener rowListener = (WorkoutEditClickListener) listener.clickListener;
                        if (((CheckBox) listener.target).isChecked()) {
                            for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).repsList.size(); i++) {
                                ((ExerciseConfig) rowListener.editor.data).repsList.set(i, value);
                                rowListener.editor.notifyItemChanged(i);
                            }
                        } else {
                            ((ExerciseConfig) rowListener.editor.data).repsList.set(rowListener.row.getPosition(), value);
                            rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                        }
                        listener.dialog.dismiss();
                    } catch (Exception e) {
                        Context context = ((WorkoutEditClickListener) listener.clickListener).editor.context;
                        Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            // Exercise types 0, 3 and 16 take an absolute weight stored in both units with the
            // same factor of 2; any other type takes a percentage stored divided by 100, so 75
            // becomes 0.75.
            case 2:
                {
                    EditDialogListener listener = (EditDialogListener) this.target;
                    try {
                        double value = Double.parseDouble(listener.input.getText().toString().replace(',', '.'));
                        Double boxedValue = value;
                        WorkoutEditClickListener rowListener = (WorkoutEditClickListener) listener.clickListener;
                        int exerciseType = ((ExerciseConfig) rowListener.editor.data).exerciseType;
                        if (exerciseType != 0 && exerciseType != 3 && exerciseType != 16) {
                            // other exercise types store the entered value as a fraction
                            if (((CheckBox) listener.target).isChecked()) {
                                for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).percentageList.size(); i++) {
                                    ((ExerciseConfig) rowListener.editor.data).percentageList.set(i, value / 100.0);
                                    rowListener.editor.notifyItemChanged(i);
                                }
                            } else {
                                ((ExerciseConfig) rowListener.editor.data).percentageList.set(rowListener.row.getPosition(), value / 100.0);
                                rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                            }
                        } else if (CustomRoutineBuilderActivity.weightUnit.equals("kg")) {
                            if (((CheckBox) listener.target).isChecked()) {
                                for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).weightsKgList.size(); i++) {
                                    ((ExerciseConfig) rowListener.editor.data).weightsKgList.set(i, boxedValue);
                                    ((ExerciseConfig) rowListener.editor.data).weightsLbList.set(i, value * 2.0);
                                    rowListener.editor.notifyItemChanged(i);
                                }
                            } else {
                                ((ExerciseConfig) rowListener.editor.data).weightsKgList.set(rowListener.row.getPosition(), boxedValue);
                                ((ExerciseConfig) rowListener.editor.data).weightsLbList.set(rowListener.row.getPosition(), value * 2.0);
                                rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                            }
                        } else if (((CheckBox) listener.target).isChecked()) {
                            for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).weightsLbList.size(); i++) {
                                ((ExerciseConfig) rowListener.editor.data).weightsKgList.set(i, value / 2.0);
                                ((ExerciseConfig) rowListener.editor.data).weightsLbList.set(i, boxedValue);
                                rowListener.editor.notifyItemChanged(i);
                            }
                        } else {
                            ((ExerciseConfig) rowListener.editor.data).weightsKgList.set(rowListener.row.getPosition(), value / 2.0);
                            ((ExerciseConfig) rowListener.editor.data).weightsLbList.set(rowListener.row.getPosition(), boxedValue);
                            rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                        }
                        // Logs the checkbox state after the writes and before dismissing.
                        logging.Logger2.debug("EditingPercentage", "checkBox is " + ((CheckBox) listener.target).isChecked());
                        listener.dialog.dismiss();
                    } catch (Exception e) {
                        Context context = ((WorkoutEditClickListener) listener.clickListener).editor.context;
                        Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            // Increment edit reached through kind 3; see applyEditedWeight.
            case 3:
                this.applyEditedWeight(v);
                return;
            // Renames a past workout: updates the in-memory program, writes day_name to its
            // history row, retitles the screen, then dismisses and hides the keyboard.
            case 4:
                {
                    EditDialogListener listener = (EditDialogListener) this.target;
                    WorkoutViewHistory history;
                    try {
                        // If the owning listener is not a WorkoutViewHistory, the click does
                        // nothing and the dialog stays open.
                        history = (WorkoutViewHistory) listener.clickListener;
                    } catch (Exception e) {
                        return;
                    }
                    // The one-element array carries the screen to retitle; clearing the slot after
                    // use drops the reference the array holds to it.
                    Context[] titleTargets = (Context[]) listener.target;
                    EditText input = listener.input;
                    try {
                        // The in-memory name changes before the database write, so a failed update
                        // leaves the new name in memory while the row keeps the old one, and the
                        // dialog stays open.
                        history.workout.dayName = input.getText().toString();
                        WorkoutDatabase database = history.dbHelper;
                        WorkoutProgram workout = history.workout;
                        String dayName = workout.dayName;
                        long workoutId = workout.workoutId;
                        database.openWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("day_name", dayName);
                        // Only the row whose id matches this workout is updated.
                        database.db.update("history", values, "id = " + workoutId, null);
                        ((WorkoutViewHistory) titleTargets[0]).setTitle(history.workout.dayName);
                        titleTargets[0] = null;
                        listener.dialog.dismiss();
                        ((InputMethodManager) history.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(input.getWindowToken(), 0);
                    } catch (Exception e) {
                        // a failed rename is ignored
                    }
                    return;
                }
            // Same rename for the upcoming workout: writes to next_workout instead of history and
            // also passes the new name to saveInSavedWorkout with fixed other arguments; the
            // keyboard is hidden last.
            case 5:
                {
                    EditDialogListener listener = (EditDialogListener) this.target;
                    WorkoutViewNew workoutView;
                    try {
                        workoutView = (WorkoutViewNew) listener.clickListener;
                    } catch (Exception e) {
                        return;
                    }
                    WorkoutViewNew[] titleTargets = (WorkoutViewNew[]) listener.target;
                    EditText input = listener.input;
                    try {
                        workoutView.workout.dayName = input.getText().toString();
                        WorkoutDatabase database = workoutView.workoutDatabase;
                        WorkoutProgram workout = workoutView.workout;
                        String dayName = workout.dayName;
                        long workoutId = workout.workoutId;
                        database.openWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("day_name", dayName);
                        database.db.update("next_workout", values, "id = " + workoutId, null);
                        titleTargets[0].setTitle(workoutView.workout.dayName);
                        workoutView.workoutDatabase.saveInSavedWorkout(32, -1, -1, -1L, -1.0, workoutView.workout.dayName);
                        listener.dialog.dismiss();
                        titleTargets[0] = null;
                        ((InputMethodManager) workoutView.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(input.getWindowToken(), 0);
                    } catch (Exception e) {
                        // a failed rename is ignored
                    }
                    return;
                }
            // Kinds 6, 8 to 11 and 16 to 22 only dismiss the dialog given as target.
            case 6:
                ((AboutDialog) this.target).dismiss();
                return;
            case 7:
                // Opens AddWeightDialog on the activity's fragment manager under the tag "hello".
                new AddWeightDialog().show(((BarbellAndPlatesTabbedActivity) this.target).getSupportFragmentManager(), "hello");
                return;
            case 8:
                ((ExercisePickerDialog) this.target).dismiss();
                return;
            case 9:
                ((SchemeListFragment) this.target).dismiss();
                return;
            case 10:
                ((RoutineListDialog) this.target).dismiss();
                return;
            case 11:
                ((EditExerciseDialog) this.target).dismiss();
                return;
            case 12:
                {
                    // Saves one of two record-count settings: type 0 targets the low count view
                    // and numberOfRecords1, and any other type targets the high count view and
                    // numberOfRecords2.
                    InputDialogShowListener listener = (InputDialogShowListener) this.target;
                    String text;
                    int countIndex;
                    try {
                        text = listener.input.getText().toString();
                        countIndex = listener.type;
                    } catch (Exception e) {
                        Context context = listener.context;
                        Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ExerciseRecordsFragment fragment = listener.owner;
                    try {
                        if (countIndex == 0) {
                            // The label is set before parsing, so text that fails Integer.parseInt
                            // still shows in the view while the preference is left unchanged and
                            // the toast below appears.
                            fragment.lowCountView.setText(text);
                            WorkoutViewNew.saveIntPreference("numberOfRecords1", Integer.parseInt(text), fragment.getActivity());
                        } else {
                            fragment.highCountView.setText(text);
                            WorkoutViewNew.saveIntPreference("numberOfRecords2", Integer.parseInt(text), fragment.getActivity());
                        }
                        listener.dialog.dismiss();
                        // Records reload after the setting is saved so the list reflects the new
                        // count.
                        fragment.loadRecords();
                        return;
                    } catch (Exception e) {
                        // falls through to the error toast
                    }
                    Context context = listener.context;
                    Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 13:
                {
                    // Copies the clicked CheckBox state into the item; v must be a CheckBox.
                    boolean checked = ((CheckBox) v).isChecked();
                    ((CheckableItem) this.target).checked = checked;
                    return;
                }
            case 14:
                this.openWorkoutIfAny(v);
                return;
            case 15:
                this.sendFeedbackEmail(v);
                return;
            case 16:
                ((WeightPickerDialog3) this.target).dismiss();
                return;
            case 17:
                ((WeightPickerSettingsDialog) this.target).dismiss();
                return;
            case 18:
                ((SelectRoutineDialog) this.target).dismiss();
                return;
            case 19:
                ((RoutineWeightDialog) this.target).dismiss();
                return;
            case 20:
                ((RoutineWeightsDialog) this.target).dismiss();
                return;
            case 21:
                ((OneRepMaxDialog2) this.target).dismiss();
                return;
            case 22:
                ((RoutineEditDialogFragment) this.target).dismiss();
                return;
            case 23:
                this.applyEditedRestTime(v);
                return;
            case 24:
                ((SkuDetailsHandler) this.target).fragment.purchaseLifetime();
                return;
            default:
                ((androidx.fragment.app.DialogFragment) this.target).dismiss();
                return;
        }
    }

    /**
     * Saves the typed rest time as an int preference under RESTAFTEREXERCISE; non-integer input
     * shows a toast and the dialog stays open.
     */
    private final void applyEditedRestTime(View view) {
        SettingsDialogShowListener it = (SettingsDialogShowListener) this.target;

        try {
            int restTime = Integer.parseInt(it.input.getText().toString());
            WorkoutView.putPrefInt(it.settingsActivity.getApplicationContext(), restTime, "RESTAFTEREXERCISE");
            it.dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(it.settingsActivity.getApplicationContext(), 2131952077, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts WorkoutViewNew only when next_workout has at least one row joined to an existing
     * program; otherwise it shows a toast.
     */
    private final void openWorkoutIfAny(View view) {
        MainActivity activity = (MainActivity) this.target;
        WorkoutDatabase database = WorkoutDatabase.getInstance(activity.getParent());
        database.openWritableDatabase();
        // Only the row count is read; the ordering and selected columns do not affect the
        // decision.
        Cursor cursor = database.db.rawQuery("SELECT *, next_workout.id as id FROM next_workout INNER JOIN programs ON next_workout.program_id = programs.id ORDER BY date ASC", null);
        if (cursor != null && cursor.getCount() != 0) {
            activity.startActivity(new Intent(activity, WorkoutViewNew.class));
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(2131952358), Toast.LENGTH_SHORT).show();
        }

        // Closed on both paths once the count has been read.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Builds an email intent with a fixed recipient and subject and lets the user pick an app
     * through a chooser.
     */
    private final void sendFeedbackEmail(View view) {
        Context activity = (ProStatusActivity) this.target;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        String[] recipients = {"feedback@mail.example"};
        String[] ccRecipients = {""};
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.CC", ccRecipients);
        intent.putExtra("android.intent.extra.SUBJECT", "Personal Training Coach Feedback");
        // This later setType replaces text/plain, so the chooser offers apps that accept
        // message/rfc822.
        intent.setType("message/rfc822");
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail using..."));
        } catch (ActivityNotFoundException e) {
            logging.Logger2.error("Exception", e.getMessage());
            Toast.makeText(activity.getApplicationContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Edits increments like case 0 but adds exercise type 16, which writes the raw value into both
     * unit lists with no conversion, so 5 stays 5 in each; the CheckBox again chooses one set or
     * all.
     */
    private final void applyEditedWeight(View view) {
        EditDialogListener listener = (EditDialogListener) this.target;

        try {
            double value = Double.parseDouble(listener.input.getText().toString().replace(',', '.'));
            Double boxedValue = value;
            WorkoutEditClickListener rowListener = (WorkoutEditClickListener) listener.clickListener;
            if (((ExerciseConfig) rowListener.editor.data).exerciseType == 16) {
                if (((CheckBox) listener.target).isChecked()) {
                    for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).incrementKgList.size(); i++) {
                        ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(i, boxedValue);
                        ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(i, boxedValue);
                        rowListener.editor.notifyItemChanged(i);
                    }
                } else {
                    ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(rowListener.row.getPosition(), boxedValue);
                    ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(rowListener.row.getPosition(), boxedValue);
                    rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                }
            } else if (CustomRoutineBuilderActivity.weightUnit.equals("kg")) {
                if (((CheckBox) listener.target).isChecked()) {
                    for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).weightsKgList.size(); i++) {
                        ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(i, boxedValue);
                        ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(i, value * 2.0);
                        rowListener.editor.notifyItemChanged(i);
                    }
                } else {
                    ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(rowListener.row.getPosition(), boxedValue);
                    ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(rowListener.row.getPosition(), value * 2.0);
                    rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
                }
            } else if (((CheckBox) listener.target).isChecked()) {
                for (int i = 0; i < ((ExerciseConfig) rowListener.editor.data).weightsLbList.size(); i++) {
                    ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(i, value / 2.0);
                    ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(i, boxedValue);
                    rowListener.editor.notifyItemChanged(i);
                }
            } else {
                ((ExerciseConfig) rowListener.editor.data).incrementKgList.set(rowListener.row.getPosition(), value / 2.0);
                ((ExerciseConfig) rowListener.editor.data).incrementLbList.set(rowListener.row.getPosition(), boxedValue);
                rowListener.editor.notifyItemChanged(rowListener.row.getPosition());
            }
            // Logs the checkbox state after the writes and before dismissing.
            logging.Logger2.debug("EditingPercentage", "checkBox is " + ((CheckBox) listener.target).isChecked());
            listener.dialog.dismiss();
        } catch (Exception e) {
            Context context = ((WorkoutEditClickListener) listener.clickListener).editor.context;
            Toast.makeText(context, context.getString(2131952077), Toast.LENGTH_SHORT).show();
        }
    }

}
