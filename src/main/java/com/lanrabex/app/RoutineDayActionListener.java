/*
 * Handles the buttons on one day row of a routine builder list; the mode fixed at construction
 * picks one action per button. Some actions change the routine's day data and refresh, or move
 * rows through the adapter. Others open dialogs that do the work later: a delete confirmation, a
 * rename box, and exercise add and edit dialogs hosted by CustomRoutineBuilderActivity. The row's
 * position is read from its holder at click time, so actions follow the row's current place after
 * earlier moves. The adapter's data is cast to WorkoutProgram throughout.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Click listener for the buttons on a day row of {@link WorkoutAdapter}'s routine list;
 * {@link #mode} selects the action.
 */
public final class RoutineDayActionListener implements android.view.View.OnClickListener {

    /**
     * Cases 0 to 8 each select an action; any other value moves the day one row down.
     */
    public final int mode;

    /**
     * Its context must be a CustomRoutineBuilderActivity for the modes that open fragment dialogs,
     * because they cast it to get the fragment manager.
     */
    public final WorkoutAdapter host;
    public final ExerciseViewHolder2 dayHolder;

    public RoutineDayActionListener(WorkoutAdapter host, ExerciseViewHolder2 dayHolder, int mode) {
        this.mode = mode;
        this.host = host;
        this.dayHolder = dayHolder;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (mode) {
            // Only shows a confirmation. The positive button passes this listener to
            // DialogActionListener with mode 0, and the cancel button gets DialogButtonListener2
            // with mode 3.
            case 7: {
                android.view.ContextThemeWrapper contextThemeWrapper;
                // The dark-theme preference chooses between two theme resource ids for the
                // dialog's context.
                if (WorkoutView.getPrefBoolean(host.context, "theme_dark")) {
                    contextThemeWrapper = new android.view.ContextThemeWrapper(host.context, 2132017531);
                } else {
                    contextThemeWrapper = new android.view.ContextThemeWrapper(host.context, 2132017530);
                }

                com.google.android.material.datepicker.f_2.e(contextThemeWrapper, R.drawable.delete_empty)
                   .setTitle(host.context.getString(R.string.delete_day))
                   .setMessage(host.context.getString(R.string.are_you_sure_delete))
                   .setPositiveButton(R.string.delete,
                        new DialogActionListener(this, 0))
                    .setNegativeButton(R.string.cancel,
                        new DialogButtonListener2(3)).show();
                break;
            }

            case 6: {

                android.widget.Toast.makeText(host.context, host.context.getString(R.string.clone_day),
                    android.widget.Toast.LENGTH_SHORT).show();
                // Called with this row's current position; the toast is shown first, whatever the
                // result.
                host.duplicateItem(dayHolder.getAdapterPosition());
                break;
            }

            case 8: {
                // Passes the row above and this row to moveItem; the default case passes this row
                // and the row below.
                host.moveItem(dayHolder.getAdapterPosition() - 1, dayHolder.getAdapterPosition());
                break;
            }

            case 2: {
                // Pastes a copied exercise. The two static indexes name a source day and an
                // exercise within it; -1 in either means nothing was copied.
                if (CustomRoutineBuilderActivity.lastSelectedIndex != -1 &&
                    CustomRoutineBuilderActivity.lastSelectedDay != -1) {
                    int selectedIndex = dayHolder.getAdapterPosition();
                    WorkoutProgram program = (WorkoutProgram) host.data;
                    try {

                        ArrayList<ExerciseConfig> exerciseConfigs = program.daysList.get(selectedIndex);
                        ExerciseConfig exerciseConfig2 = program.daysList.get(CustomRoutineBuilderActivity.lastSelectedIndex).
                            get(CustomRoutineBuilderActivity.lastSelectedDay);
                        // A new ExerciseConfig built from the source is added rather than the
                        // source object itself, and then only this day's row is refreshed.
                        exerciseConfigs.add(new ExerciseConfig(exerciseConfig2));
                        host.refreshDay(selectedIndex);
                    } catch (Exception e) {
                        logging.Logger2.i("Exception", e.getMessage() + " " + CustomRoutineBuilderActivity.lastSelectedIndex +
                            " " + CustomRoutineBuilderActivity.lastSelectedDay);
                        android.widget.Toast.makeText(host.context,
                            host.context.getString(2131951916),
                            android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(host.context, host.context.getString(R.string.no_copied),
                        android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 3: {
                // Same dialog and arguments as mode 1: the day index and the number of days.
                Bundle args = new Bundle();
                args.putInt("day_number", dayHolder.getAdapterPosition());
                args.putInt("total_days", ((WorkoutProgram) host.data).daysList.size());
                androidx.fragment.app.FragmentManager fm = ((CustomRoutineBuilderActivity) host.context).getSupportFragmentManager();
                AddExercisesDialog addExercisesDialog = new AddExercisesDialog();
                addExercisesDialog.setArguments(args);
                addExercisesDialog.show(fm, "hi");
                break;
            }

            case 4: {
                android.view.ContextThemeWrapper contextThemeWrapper;
                if (WorkoutView.getPrefBoolean(host.context, "theme_dark")) {
                    contextThemeWrapper = new android.view.ContextThemeWrapper(host.context, 2132017531);
                } else {
                    contextThemeWrapper = new android.view.ContextThemeWrapper(host.context, 2132017530);
                }
                // Rename dialog. The positive button's DialogClickHandler in mode 0 stores the
                // text back into dayNames.
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

                builder.setTitle("Day name");

                // Set up the input
                final EditText editText = new EditText(host.context);

                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                builder.setView(editText);
                // An empty stored name leaves the field blank; otherwise the name is filled in
                // with the cursor at its end.
                if (!((WorkoutProgram) host.data).dayNames.get(dayHolder.getAdapterPosition()).equals("")) {
                    editText.setText(((WorkoutProgram) host.data).dayNames.get(dayHolder.getAdapterPosition()));
                    editText.setSelection(editText.getText().length());
                }

                // Set up the buttons
                builder.setPositiveButton("OK",
                    new DialogClickHandler(this, editText, 0));
                builder.setNegativeButton("Cancel",
                    new DialogButtonListener2(2));
                AlertDialog dialog = builder.create();
                // Asks for the keyboard to be visible as soon as the dialog appears.
                dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
                break;
            }

            case 5: {
                // condition for condensing/swapping view

                if (dayHolder.setsContainer.getVisibility() == android.view.View.VISIBLE) {
                    // Hides the container and the four detail views, records false in
                    // expandedFlags at this row's position and swaps the button icon to the down
                    // arrow. Expanding reverses each step and stores true.
                    dayHolder.setsContainer.setVisibility(android.view.View.GONE);
                    dayHolder.muscleText.setVisibility(android.view.View.GONE);
                    dayHolder.weightText.setVisibility(android.view.View.GONE);
                    dayHolder.countText.setVisibility(android.view.View.GONE);
                    dayHolder.setsList.setVisibility(android.view.View.GONE);
                    (((WorkoutProgram) host.data).expandedFlags).set(dayHolder.getAdapterPosition(), false);
                    ((ImageButton) v).setImageDrawable(host.context.getResources().getDrawable(
                        R.drawable.arrow_down));

                } else {
                    dayHolder.setsContainer.setVisibility(android.view.View.VISIBLE);
                    dayHolder.muscleText.setVisibility(android.view.View.VISIBLE);
                    dayHolder.weightText.setVisibility(android.view.View.VISIBLE);
                    dayHolder.countText.setVisibility(android.view.View.VISIBLE);
                    dayHolder.setsList.setVisibility(android.view.View.VISIBLE);
                    ((ImageButton) v).setImageDrawable(host.context.getResources().getDrawable(
                        R.drawable.arrow_up));
                    (((WorkoutProgram) host.data).expandedFlags).set(dayHolder.getAdapterPosition(), true);

                }
                break;
            }

            case 0: {
                // Collects the day's exercise names with their indexes, 0 to count minus 1, in
                // matching order.
                ArrayList<String> mylist = new ArrayList<>();
                ArrayList<Integer> titlelist = new ArrayList<>();
                for (int j = 0;
                     j < ((WorkoutProgram) host.data).daysList.get(dayHolder.getAdapterPosition()).size(); j++) {
                    mylist.add(((WorkoutProgram) host.data).daysList.get(dayHolder.getAdapterPosition()).get(j).name);
                    titlelist.add(j);

                }

                androidx.fragment.app.FragmentManager fm = ((CustomRoutineBuilderActivity) host.context).getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putStringArrayList("list", mylist);
                args.putIntegerArrayList("positions", titlelist);
                args.putString("dialog title", host.context.getString(R.string.edit_exercise));
                args.putString("title", host.context.getString(R.string.edit_name));
                args.putString("message", host.context.getString(R.string.rename_the_title));
                // Type 2 and the day number go with the lists to EditExerciseDialog, which does
                // the renaming.
                args.putInt("type", 2);
                args.putInt("day_number", dayHolder.getAdapterPosition());
                EditExerciseDialog addExercisesDialog = new EditExerciseDialog();
                addExercisesDialog.setArguments(args);
                addExercisesDialog.show(fm, "hi");
                break;
            }

            case 1: {
                // The dialog receives this day's index and the total day count; no data changes
                // here.
                int day2 = dayHolder.getAdapterPosition();
                int numDays = ((WorkoutProgram) host.data).daysList.size();
                Bundle args = new Bundle();
                args.putInt("day_number", day2);
                args.putInt("total_days", numDays);

                androidx.fragment.app.FragmentManager fm = ((CustomRoutineBuilderActivity) host.context).getSupportFragmentManager();
                AddExercisesDialog addExercisesDialog = new AddExercisesDialog();
                addExercisesDialog.setArguments(args);
                addExercisesDialog.show(fm, "hi");
                break;
            }

            default: {
                host.moveItem(dayHolder.getAdapterPosition(), dayHolder.getAdapterPosition() + 1);
                break;
            }

        }
    }
}
