/*
 * Turns a click on a routine-builder exercise row into one of sixteen numbered actions or a
 * default, picked by the code fixed at construction. Dialog branches cast the adapter's context to
 * CustomRoutineBuilderActivity, pass viewMode as the day number and the holder's current position
 * as the exercise number, and show the dialog on that activity's support fragment manager. Editing
 * branches change ExerciseConfig objects in the adapter's items list in place and then call
 * refreshItems. Other branches swap rows, toggle a panel, store a selection in static fields, open
 * the detail screen or ask the activity to duplicate the exercise.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * One click handler shared by the exercise row views. actionCode picks the behaviour, and every
 * branch acts on the row at exerciseHolder.getAdapterPosition() in routineAdapter.items.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Set once per instance; codes outside 0 to 15 fall to the default branch, which duplicates
     * the exercise.
     */
    public final int actionCode;
    /**
     * Its items list is read and changed directly, and its context is cast to
     * CustomRoutineBuilderActivity or Activity where a branch needs one, so any other context type
     * throws ClassCastException there.
     */
    public final WorkoutSetAdapter routineAdapter;
    /**
     * Only its adapter position is read, always at click time, so an action follows the row even
     * if it has moved since this listener was made.
     */
    public final WorkoutViewHolder exerciseHolder;

    public ClickActionListener(WorkoutSetAdapter routineAdapter, WorkoutViewHolder exerciseHolder, int action) {
        this.actionCode = action;
        this.routineAdapter = routineAdapter;
        this.exerciseHolder = exerciseHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionCode) {
            case 0:
                WorkoutSetAdapter workoutSetAdapter = this.routineAdapter;
                // The row object is looked up only for its exerciseType; the position itself is
                // passed separately as exerciseNumber.
                ExerciseConfig exercise = (ExerciseConfig) workoutSetAdapter.items.get(this.exerciseHolder.getAdapterPosition());
                Bundle args = new Bundle();
                args.putInt("exerciseType", exercise.exerciseType);
                // This dialog takes camelCase keys (dayNumber, exerciseNumber), while the other
                // dialogs here use day_number and exercise_number, so each receiving dialog must
                // read its own spelling.
                args.putInt("dayNumber", workoutSetAdapter.viewMode);
                args.putInt("exerciseNumber", this.exerciseHolder.getAdapterPosition());
                androidx.fragment.app.FragmentManager manager = ((CustomRoutineBuilderActivity) workoutSetAdapter.context).getSupportFragmentManager();
                ExerciseTypeDialog dialog = new ExerciseTypeDialog();
                dialog.setArguments(args);
                dialog.show(manager, "hi");
                return;
            case 1:
                WorkoutSetAdapter adapter = this.routineAdapter;
                ExerciseConfig config = (ExerciseConfig) adapter.items.get(this.exerciseHolder.getAdapterPosition());
                ArrayList<String> setLabels = new ArrayList<>();
                ArrayList<Integer> setIndices = new ArrayList<>();
                // repsList defines the set count, giving one label and one position per entry:
                // three entries give Set 1, Set 2, Set 3 with positions 0, 1, 2, and an empty
                // repsList gives two empty lists.
                for (int setIndex = 0; setIndex < config.repsList.size(); setIndex++) {
                    setLabels.add("Set " + (setIndex + 1));
                    setIndices.add(setIndex);
                }
                Bundle setsArgs = new Bundle();
                setsArgs.putStringArrayList("list", setLabels);
                setsArgs.putIntegerArrayList("positions", setIndices);
                setsArgs.putString("dialog title", adapter.context.getString(R.string.select_set));
                setsArgs.putString("title", adapter.context.getString(R.string.rpe_suggestion));
                setsArgs.putString("message", adapter.context.getString(R.string.rpe_hint));
                setsArgs.putInt("type", 3);
                setsArgs.putInt("day_number", adapter.viewMode);
                setsArgs.putInt("exercise_number", this.exerciseHolder.getAdapterPosition());
                androidx.fragment.app.FragmentManager chooserManager = ((CustomRoutineBuilderActivity) adapter.context).getSupportFragmentManager();
                ExerciseEditDialog chooserDialog = new ExerciseEditDialog();
                chooserDialog.setArguments(setsArgs);
                chooserDialog.show(chooserManager, "hi");
                return;
            case 2:
                WorkoutSetAdapter adapter2 = this.routineAdapter;
                ExerciseConfig exerciseConfig = (ExerciseConfig) adapter2.items.get(this.exerciseHolder.getAdapterPosition());
                // Index of the last set, or -1 when repsList is empty; it is taken once before any
                // list grows, so with three sets count is 2 and every list below appends a copy of
                // its own element at index 2, ending with four.
                int count = exerciseConfig.repsList.size() - 1;
                // All eight parallel lists grow by one together on both paths so that a single
                // index names the same set in each; adding to only some would misalign every later
                // set.
                if (count < 0) {
                    // No sets yet: add a default set
                    exerciseConfig.repsList.add(5);
                    exerciseConfig.rpeList.add(0.0);
                    exerciseConfig.repTypeList.add(0);
                    exerciseConfig.percentageList.add(1.0);
                    exerciseConfig.weightsKgList.add(20.0);
                    exerciseConfig.weightsLbList.add(45.0);
                    exerciseConfig.incrementKgList.add(2.5);
                    exerciseConfig.incrementLbList.add(5.0);
                } else {
                    // Duplicate the last set
                    exerciseConfig.rpeList.add((Double) exerciseConfig.rpeList.get(count));
                    exerciseConfig.repsList.add((Integer) exerciseConfig.repsList.get(count));
                    exerciseConfig.repTypeList.add((Integer) exerciseConfig.repTypeList.get(count));
                    exerciseConfig.percentageList.add((Double) exerciseConfig.percentageList.get(count));
                    exerciseConfig.weightsKgList.add((Double) exerciseConfig.weightsKgList.get(count));
                    exerciseConfig.weightsLbList.add((Double) exerciseConfig.weightsLbList.get(count));
                    exerciseConfig.incrementKgList.add((Double) exerciseConfig.incrementKgList.get(count));
                    exerciseConfig.incrementLbList.add((Double) exerciseConfig.incrementLbList.get(count));
                }
                adapter2.refreshItems();
                return;
            case 3:
                WorkoutViewHolder holder = this.exerciseHolder;
                // Visibility 0 is View.VISIBLE; any other state, including INVISIBLE, counts as
                // collapsed and is expanded below.
                int visibility = holder.rightLayout.getVisibility();
                WorkoutSetAdapter adapter3 = this.routineAdapter;
                if (visibility == 0) {
                    // 8 is View.GONE, so the hidden panel takes no space in the row.
                    holder.rightLayout.setVisibility(8);
                    int pos = holder.getAdapterPosition();
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                    // rebound or removed; the panel still toggles then, but the model's expanded
                    // flag is left as it was.
                    if (pos >= 0 && pos < adapter3.items.size()) {
                        ((ExerciseConfig) adapter3.items.get(pos)).expanded = false;
                    }
                    ((ImageButton) v).setImageDrawable(adapter3.context.getResources().getDrawable(R.drawable.expand_arrow));
                    return;
                } else {
                    // Mirror of the collapse path with expanded set to true and the up arrow; v is
                    // cast to ImageButton on both paths, so this action only suits an ImageButton.
                    holder.rightLayout.setVisibility(0);
                    int pos2 = holder.getAdapterPosition();
                    if (pos2 >= 0 && pos2 < adapter3.items.size()) {
                        ((ExerciseConfig) adapter3.items.get(pos2)).expanded = true;
                    }
                    ((ImageButton) v).setImageDrawable(adapter3.context.getResources().getDrawable(R.drawable.up_arrow));
                    return;
                }
            case 4:
                WorkoutSetAdapter adapter4 = this.routineAdapter;
                Context context = adapter4.context;
                Toast.makeText(context, context.getString(R.string.tap_set_string), 0).show();
                // Static fields keep the day (viewMode) and the exercise position on the activity
                // class, so they outlive this listener and are shared by every instance of that
                // activity.
                CustomRoutineBuilderActivity.lastSelectedIndex = adapter4.viewMode;
                CustomRoutineBuilderActivity.lastSelectedDay = this.exerciseHolder.getAdapterPosition();
                return;
            case 5:
                WorkoutViewHolder holder5 = this.exerciseHolder;
                // Swaps the row with the one above: a row at position 3 trades places with
                // position 2.
                this.routineAdapter.swapItems((holder5.getAdapterPosition() - 1), holder5.getAdapterPosition());
                return;
            case 6:
                WorkoutViewHolder holder6 = this.exerciseHolder;
                // Swaps with the row below, so a row at 3 trades with 4.
                this.routineAdapter.swapItems((holder6.getAdapterPosition() + 1), holder6.getAdapterPosition());
                return;
            case 7:
                Bundle pickerArgs = new Bundle();
                WorkoutSetAdapter adapter5 = this.routineAdapter;
                pickerArgs.putInt("day_number", adapter5.viewMode);
                pickerArgs.putInt("exercise_number", this.exerciseHolder.getAdapterPosition());
                // Cases 7 and 8 differ only in this flag, false here and true in case 8.
                pickerArgs.putBoolean("Dependent", false);
                androidx.fragment.app.FragmentManager pickerManager = ((CustomRoutineBuilderActivity) adapter5.context).getSupportFragmentManager();
                ExercisePickerDialog pickerDialog = new ExercisePickerDialog();
                pickerDialog.setArguments(pickerArgs);
                pickerDialog.show(pickerManager, "hi");
                return;
            case 8:
                Bundle pickerArgs2 = new Bundle();
                WorkoutSetAdapter adapter6 = this.routineAdapter;
                pickerArgs2.putInt("day_number", adapter6.viewMode);
                pickerArgs2.putInt("exercise_number", this.exerciseHolder.getAdapterPosition());
                pickerArgs2.putBoolean("Dependent", true);
                androidx.fragment.app.FragmentManager pickerManager2 = ((CustomRoutineBuilderActivity) adapter6.context).getSupportFragmentManager();
                ExercisePickerDialog pickerDialog2 = new ExercisePickerDialog();
                pickerDialog2.setArguments(pickerArgs2);
                pickerDialog2.show(pickerManager2, "hi");
                return;
            case 9:
                Bundle schemeArgs = new Bundle();
                WorkoutSetAdapter adapter7 = this.routineAdapter;
                schemeArgs.putInt("day_number", adapter7.viewMode);
                schemeArgs.putInt("exercise_number", this.exerciseHolder.getAdapterPosition());
                androidx.fragment.app.FragmentManager schemeManager = ((CustomRoutineBuilderActivity) adapter7.context).getSupportFragmentManager();
                // A SchemeListFragment gets the same day and exercise arguments minus the
                // Dependent flag and is shown with the same show(manager, tag) call as the
                // dialogs.
                SchemeListFragment schemeFragment = new SchemeListFragment();
                schemeFragment.setArguments(schemeArgs);
                schemeFragment.show(schemeManager, "hi");
                return;
            case 10:
                WorkoutSetAdapter adapter8 = this.routineAdapter;
                // The theme_dark preference picks one of two theme resources for the dialog; case
                // 11 makes the same choice.
                ContextThemeWrapper themedContext = WorkoutView.getPrefBoolean(adapter8.context, "theme_dark")
                        ? new ContextThemeWrapper(adapter8.context, 2132017531)
                        : new ContextThemeWrapper(adapter8.context, 2132017530);
                AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
                builder.setTitle("Enter increment");
                View inputView = View.inflate(adapter8.context, R.layout.dialog_ecercise_num, null);
                EditText rpeInput = (EditText) inputView.findViewById(R.id.rpe_dialog_rpe);
                CheckBox suggestedCheckbox = (CheckBox) inputView.findViewById(R.id.DialogBody);
                // The checkbox is checked and then hidden, so the user can't change it, yet it is
                // still handed to EditDialogListener along with the input.
                suggestedCheckbox.setChecked(true);
                suggestedCheckbox.setVisibility(8);
                rpeInput.setInputType(12290);
                builder.setView(inputView);
                // The field starts with the row's current totalText, and the next line puts the
                // cursor after its last character.
                rpeInput.setText(this.exerciseHolder.totalText.getText());
                rpeInput.setSelection(rpeInput.getText().length());
                // OK gets no listener here; the alert, input and checkbox reach EditDialogListener
                // through the show listener set below, which runs when the dialog appears. Cancel
                // uses DialogButtonListener code 19, which cancels the dialog.
                builder.setPositiveButton("OK", null);
                builder.setNegativeButton("Cancel", new DialogButtonListener(19));
                AlertDialog alert = builder.create();
                alert.getWindow().setSoftInputMode(4);
                alert.setOnShowListener(new EditDialogListener(this, alert, rpeInput, suggestedCheckbox, 0));
                alert.show();
                return;
            case 11:
                WorkoutSetAdapter adapter9 = this.routineAdapter;
                ContextThemeWrapper ctx = WorkoutView.getPrefBoolean(adapter9.context, "theme_dark")
                        ? new ContextThemeWrapper(adapter9.context, 2132017531)
                        : new ContextThemeWrapper(adapter9.context, 2132017530);
                // Deletion is only confirmed here: the positive button hands this listener to
                // DialogActionListener with code 13, and the negative button uses
                // DialogButtonListener code 18, which cancels the dialog.
                com.google.android.material.datepicker.f_2.e(ctx, 2131231042)
                        .setTitle(adapter9.context.getString(R.string.delete_exercises))
                        .setMessage(adapter9.context.getString(R.string.are_you_sure_delete))
                        .setPositiveButton(R.string.delete, new DialogActionListener(this, 13))
                        .setNegativeButton(R.string.cancel, new DialogButtonListener(18))
                        .show();
                return;
            case 12:
                WorkoutSetAdapter adapter10 = this.routineAdapter;
                // The context must be an Activity because the screen is started with
                // startActivityForResult and request code 909, which comes back to that activity's
                // result callback.
                Intent detailIntent = new Intent(adapter10.context, ExerciseDetailActivity.class);
                detailIntent.putExtra("ID", ((ExerciseConfig) adapter10.items.get(this.exerciseHolder.getAdapterPosition())).exerciseId);
                detailIntent.putExtra("name", ((ExerciseConfig) adapter10.items.get(this.exerciseHolder.getAdapterPosition())).name);
                ((Activity) adapter10.context).startActivityForResult(detailIntent, 909);
                return;
            case 13:
                // Setting supersetNumber to -1 takes only this row out of its superset, -1 being
                // the value cases 14 and 15 treat as unlinked; rows it was linked with keep their
                // number.
                int position = this.exerciseHolder.getAdapterPosition();
                ((ExerciseConfig) this.routineAdapter.items.get(position)).supersetNumber = -1;
                this.routineAdapter.refreshItems();
                return;
            case 14:
                // Link this exercise with the next one into a superset
                int apos = this.exerciseHolder.getAdapterPosition();
                // On the last row nextPos equals the size, so nothing is linked, though
                // refreshItems still runs.
                int nextPos = apos + 1;
                if (nextPos < this.routineAdapter.items.size()) {
                    // If the next row is unlinked, both rows get one above the highest number in
                    // the list: with -1, 0 and 2 present the pair gets 3, and with none linked the
                    // max stays -1 so the pair gets 0. Otherwise this row joins the next row's
                    // superset.
                    if (((ExerciseConfig) this.routineAdapter.items.get(nextPos)).supersetNumber == -1) {
                        int maxSuperset = -1;
                        for (int index = 0; index < this.routineAdapter.items.size(); index++) {
                            if (((ExerciseConfig) this.routineAdapter.items.get(index)).supersetNumber > maxSuperset) {
                                maxSuperset = ((ExerciseConfig) this.routineAdapter.items.get(index)).supersetNumber;
                            }
                        }
                        ((ExerciseConfig) this.routineAdapter.items.get(apos)).supersetNumber = maxSuperset + 1;
                        ((ExerciseConfig) this.routineAdapter.items.get(nextPos)).supersetNumber = maxSuperset + 1;
                    } else {
                        ((ExerciseConfig) this.routineAdapter.items.get(apos)).supersetNumber = ((ExerciseConfig) this.routineAdapter.items.get(nextPos)).supersetNumber;
                    }
                }
                this.routineAdapter.refreshItems();
                return;
            case 15:
                // Link this exercise with the previous one into a superset
                int apos2 = this.exerciseHolder.getAdapterPosition();
                // Mirror of case 14 toward the row above; on the first row prevPos is -1 and fails
                // the check, so nothing is linked.
                int prevPos = apos2 - 1;
                if (prevPos >= 0 && prevPos < this.routineAdapter.items.size()) {
                    // Same numbering rule: an unlinked previous row forms a new pair at max + 1,
                    // otherwise this row takes the previous row's number.
                    if (((ExerciseConfig) this.routineAdapter.items.get(prevPos)).supersetNumber == -1) {
                        int maxSuperset2 = -1;
                        for (int index = 0; index < this.routineAdapter.items.size(); index++) {
                            if (((ExerciseConfig) this.routineAdapter.items.get(index)).supersetNumber > maxSuperset2) {
                                maxSuperset2 = ((ExerciseConfig) this.routineAdapter.items.get(index)).supersetNumber;
                            }
                        }
                        ((ExerciseConfig) this.routineAdapter.items.get(apos2)).supersetNumber = maxSuperset2 + 1;
                        ((ExerciseConfig) this.routineAdapter.items.get(prevPos)).supersetNumber = maxSuperset2 + 1;
                    } else {
                        ((ExerciseConfig) this.routineAdapter.items.get(apos2)).supersetNumber = ((ExerciseConfig) this.routineAdapter.items.get(prevPos)).supersetNumber;
                    }
                }
                this.routineAdapter.refreshItems();
                return;
            default:
                WorkoutSetAdapter adapter11 = this.routineAdapter;
                Context ctx2 = adapter11.context;
                // A short toast (duration 0 is Toast.LENGTH_SHORT) is shown before the activity
                // duplicates the exercise at this day and position.
                Toast.makeText(ctx2, ctx2.getString(R.string.supersets_update_info), 0).show();
                ((CustomRoutineBuilderActivity) adapter11.context).duplicateExercise(adapter11.viewMode, this.exerciseHolder.getAdapterPosition());
                return;
        }
    }
}
