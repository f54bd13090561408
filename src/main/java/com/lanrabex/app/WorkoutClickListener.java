/*
 * A single click listener serving three kinds of view. The constructor chosen fixes kind and
 * decides what the shared target, payload, view and exerciseId fields hold. Kind 0, a row in
 * AddExercisesDialog's list, adds an exercise to or removes it from the dialog's selection. Kind
 * 1, a CursorListAdapter row, opens a confirmation AlertDialog whose positive button goes to
 * DialogActionListener. Kind 2, the save action of RoutineEditDialogFragment, checks and stores
 * the edited weights and increments, rewrites the percentages and one-rep-max data, may renumber
 * next_workout days, and then returns to MainActivity.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

import logging.Logger2;

public final class WorkoutClickListener implements View.OnClickListener {
    /**
     * Is 0, 1 or 2, depending on the constructor. The switch sends kind 0 to its default branch.
     */
    public final int kind;
    /**
     * For kind 0 this is a SelectableItemAdapter, for kind 1 a CursorListAdapter, and for kind 2 a
     * RoutineEditDialogFragment.
     */
    public final Object target;
    public final long exerciseId;
    /**
     * For kinds 0 and 1 this is a name string, and for kind 2 it is the percentage EditText.
     */
    public final Object payload;
    /**
     * For kind 0 this is the row layout, for kind 1 the dialog Context, and for kind 2 the list of
     * day names in their current order.
     */
    public final Object view;

    /**
     * The payload is the exercise name, and the layout's background shows whether the row is
     * selected.
     */
    public WorkoutClickListener(SelectableItemAdapter target, long exerciseId, String payload, LinearLayout layout) {
        this.kind = 0;
        this.target = target;
        this.exerciseId = exerciseId;
        this.payload = payload;
        this.view = layout;
    }

    /**
     * dayNames gives the order of the routine's days. Each name's position there sets its new day
     * number when days are renumbered.
     */
    public WorkoutClickListener(RoutineEditDialogFragment owner, EditText editText, long exerciseId, ArrayList dayNames) {
        this.kind = 2;
        this.target = owner;
        this.payload = editText;
        this.exerciseId = exerciseId;
        this.view = dayNames;
    }

    public WorkoutClickListener(CursorListAdapter target, Context context, String payload, long exerciseId) {
        this.kind = 1;
        this.target = target;
        this.view = context;
        this.payload = payload;
        this.exerciseId = exerciseId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The adapter's fragment must be a UnitsListFragment. The payload string is
                // appended to both the title and the message.
                AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.view).setIcon(2131231042);

                builder.setTitle(((UnitsListFragment) ((CursorListAdapter) this.target).fragment).getString(2131951951)+" "+ (String)this.payload).setMessage(((UnitsListFragment) ((CursorListAdapter) this.target).fragment).getString(2131951706)+" "+ (String)this.payload+"?").setPositiveButton(((UnitsListFragment) ((CursorListAdapter) this.target).fragment).getString(2131953134), new DialogActionListener(this, 19)).setNegativeButton(((UnitsListFragment) ((CursorListAdapter) this.target).fragment).getString(2131952578), new DialogButtonListener(28)).show();
                return;
            // Kind 2 works in passes. This first loop requires every weightInputs entry to parse
            // as a double once commas become dots, so "62,5" passes as 62.5. The first failure
            // shows a toast naming that row from nameViews and returns before anything is written.
            // The loops run to increments.length, so the static weightInputs, incrementInputs and
            // nameViews arrays, and exerciseIds, must be at least that long.
            case 2:
                int index = 0;
                while (true) {
                    if (index >= ((RoutineEditDialogFragment) this.target).increments.length) {
                        // When loadAdditional is set, the next workout is copied before any of the
                        // edits below are written.
                        if (((RoutineEditDialogFragment) this.target).loadAdditional) {
                            ((RoutineEditDialogFragment) this.target).database.copyNextWorkoutToAdditional();
                        }
                        // An increment that fails to parse shows a message and keeps its earlier
                        // array value. repCache takes each already-checked weight and weightCache
                        // takes each increment, both keyed by exercise id.
                        int fieldIndex = 0;
                        while (true) {
                            if (fieldIndex < ((RoutineEditDialogFragment) this.target).increments.length) {
                                try {
                                    ((RoutineEditDialogFragment) this.target).increments[fieldIndex] = Double.parseDouble(RoutineEditDialogFragment.incrementInputs[fieldIndex].getText().toString().replace(',', '.'));
                                } catch (Exception e) {
                                    com.google.android.material.datepicker.f_2.v((RoutineEditDialogFragment) this.target, 2131952077, ((RoutineEditDialogFragment) this.target).getContext(), 0);
                                }
                                double parseDouble = Double.parseDouble(RoutineEditDialogFragment.weightInputs[fieldIndex].getText().toString().replace(',', '.'));
                                ((RoutineEditDialogFragment) this.target).repCache.put(((RoutineEditDialogFragment) this.target).exerciseIds[fieldIndex], parseDouble);
                                ((RoutineEditDialogFragment) this.target).weightCache.put(((RoutineEditDialogFragment) this.target).exerciseIds[fieldIndex], ((RoutineEditDialogFragment) this.target).increments[fieldIndex]);
                                fieldIndex++;
                            } else {
                                // A percentage that fails to parse skips only this update. The
                                // rest of the save goes ahead.
                                try {
                                    double newValue = Double.parseDouble(((EditText) this.payload).getText().toString().replace(',', '.'));
                                    ((RoutineEditDialogFragment) this.target).database.updatePercentage(100.0d, newValue);
                                } catch (Exception e) {
                                }
                                // The one-rep maxes are captured before replaceOneRepMaxes
                                // overwrites them, so records that were not edited can be inserted
                                // again after the rebuild and the percentage update.
                                ArrayList<SetRecord> records = ((RoutineEditDialogFragment) this.target).database.getAllOneRepMaxes();
                                ((RoutineEditDialogFragment) this.target).database.replaceOneRepMaxes(((RoutineEditDialogFragment) this.target).repCache);
                                ((RoutineEditDialogFragment) this.target).database.rebuildNextWorkout1RM(this.exerciseId, ((RoutineEditDialogFragment) this.target).weightCache);
                                try {
                                    ((RoutineEditDialogFragment) this.target).database.updatePercentage(50.0d, 100.0d);
                                } catch (Exception e) {
                                }
                                // Re-insert the previous records that were not part of the edited values
                                for (int recordIndex = 0; recordIndex < records.size(); recordIndex++) {
                                    if (!((RoutineEditDialogFragment) this.target).repCache.containsKey(records.get(recordIndex).exerciseId)) {
                                        ((RoutineEditDialogFragment) this.target).database.insertSetRecord(records.get(recordIndex).exerciseId, records.get(recordIndex).weightLb, records.get(recordIndex).weightKg, records.get(recordIndex).incrementLb, records.get(recordIndex).incrementKg);
                                    }
                                }
                                ((RoutineEditDialogFragment) this.target).database.recalculateRoundedWeights();
                                // Day renumbering runs only for category 1 routines that pass
                                // isFourDayProgram.
                                if (((RoutineEditDialogFragment) this.target).database.isFourDayProgram(this.exerciseId) && ((RoutineEditDialogFragment) this.target).category == 1) {
                                    // Each day number is the 1-based position of a localized name
                                    // in dayNames. A name that is missing gives indexOf -1, and so
                                    // day 0.
                                    ArrayList dayNames = (ArrayList) this.view;
                                    int indexOf_in = dayNames.indexOf(((RoutineEditDialogFragment) this.target).getString(2131952636));
                                    int dayIn = indexOf_in+1;
                                    int indexOf_abductions = dayNames.indexOf(((RoutineEditDialogFragment) this.target).getString(2131951942));
                                    int dayAbductions = indexOf_abductions+1;
                                    int indexOf_forwardbands = dayNames.indexOf(((RoutineEditDialogFragment) this.target).getString(2131951754));
                                    int dayForwardbands = indexOf_forwardbands+1;
                                    int indexOf_sidebands = dayNames.indexOf(((RoutineEditDialogFragment) this.target).getString(2131952949));
                                    int daySidebands = indexOf_sidebands+1;
                                    WorkoutDatabase workoutDatabase = ((RoutineEditDialogFragment) this.target).database;

                                    // Only renumber the days when their order has changed
                                    if (dayIn != 1 || dayAbductions != 2 || dayForwardbands != 3 || daySidebands != 4) {

                                        Logger2.log("updateDays",dayIn+" "+dayAbductions+" "+dayForwardbands+" "+daySidebands);

                                        workoutDatabase.openWritableDatabase();

                                        // Each offset is 100 times the new index minus the
                                        // original index, where the original indices are 0 to 3.
                                        // For example, the "in" name at index 2 gives 200, and
                                        // sidebands at index 0 gives -300.
                                        int offsetIn = 100*indexOf_in;
                                        indexOf_abductions--;
                                        int offsetAbductions = 100*(indexOf_abductions);
                                        indexOf_forwardbands-=2;
                                        int offsetForwardbands = 100*(indexOf_forwardbands);
                                        indexOf_sidebands-=3;
                                        int offsetSidebands = 100*(indexOf_sidebands);

                                        // Scaling every day by 100 means renumbered rows, which
                                        // drop back below 100, cannot match the later IN lists.
                                        // Android's rawQuery runs the statement only when the
                                        // cursor is first moved, so moveToFirst is what applies
                                        // each UPDATE.
                                        Cursor rawQuery = workoutDatabase.db.rawQuery("UPDATE next_workout SET day = day*100", null);
                                        rawQuery.moveToFirst();
                                        rawQuery.close();

                                        Logger2.log("updateDays", "*********************************");

                                        // Each array lists the scaled days of one slot over four
                                        // cycles of four days. celltemp covers days 1, 5, 9 and
                                        // 13, and the others cover the following slots, up to day
                                        // 16.
                                        String celltemp[]={"100", "500", "900", "1300"};
                                        String cellin[]={"200", "600", "1000", "1400"};
                                        String volstep[]={"300", "700", "1100", "1500"};
                                        String volstepabd[]={"400", "800", "1200", "1600"};

                                        // With offsetIn of 200, old day 5 is stored as 500 and
                                        // becomes (500 + 200) / 100 = 7, the same cycle's third
                                        // day. The division is exact because every value is a
                                        // multiple of 100.
                                        String sqltmp = "UPDATE next_workout SET day = (day +" + offsetIn + ")/100 WHERE day IN (?, ?, ?, ?)";
                                        Cursor rawQuery2 = workoutDatabase.db.rawQuery(sqltmp, celltemp);
                                        rawQuery2.moveToFirst();
                                        rawQuery2.close();

                                        Logger2.log("updateDays", "*********************************");

                                        sqltmp = "UPDATE next_workout SET day = (day +" + offsetAbductions + ")/100 WHERE day IN (?, ?, ?, ?)";
                                        rawQuery2 = workoutDatabase.db.rawQuery(sqltmp, cellin);
                                        rawQuery2.moveToFirst();
                                        rawQuery2.close();

                                        Logger2.log("updateDays", "*********************************");

                                        sqltmp = "UPDATE next_workout SET day = (day +" + offsetForwardbands + ")/100 WHERE day IN (?, ?, ?, ?)";
                                        rawQuery2 = workoutDatabase.db.rawQuery(sqltmp, volstep);
                                        rawQuery2.moveToFirst();
                                        rawQuery2.close();

                                        Logger2.log("updateDays", "*********************************");

                                        sqltmp = "UPDATE next_workout SET day = (day +" + offsetSidebands + ")/100 WHERE day IN (?, ?, ?, ?)";
                                        rawQuery2 = workoutDatabase.db.rawQuery(sqltmp, volstepabd);
                                        rawQuery2.moveToFirst();
                                        rawQuery2.close();


                                        Logger2.log("updateDays", "*********************************");


                                        // Copies the new day value into date for every
                                        // next_workout row.
                                        Cursor rawQuery6 = workoutDatabase.db.rawQuery("UPDATE next_workout SET date = day", null);
                                        rawQuery6.moveToFirst();
                                        rawQuery6.close();

                                        Logger2.log("updateDays", "*********************************");
                                    }
                                }
                                // Shows a confirmation and dismisses the dialog. It then sets
                                // returnToFirstTab and restarts MainActivity with
                                // FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above an
                                // existing MainActivity.
                                Toast.makeText(((RoutineEditDialogFragment) this.target).getContext(), ((RoutineEditDialogFragment) this.target).getResources().getText(2131952781), Toast.LENGTH_SHORT).show();
                                ((RoutineEditDialogFragment) this.target).dismiss();
                                MainActivity.returnToFirstTab = true;
                                Intent intent = new Intent(((RoutineEditDialogFragment) this.target).getContext(), MainActivity.class);

                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                ((RoutineEditDialogFragment) this.target).startActivity(intent);
                                return;
                            }
                        }
                    } else {
                        try {
                            Double.parseDouble(RoutineEditDialogFragment.weightInputs[index].getText().toString().replace(',', '.'));
                            index++;
                        } catch (Exception e) {
                            Context context = ((RoutineEditDialogFragment) this.target).getContext();
                            RoutineEditDialogFragment routineEditDialogFragment = (RoutineEditDialogFragment) this.target;
                            Toast.makeText(context, routineEditDialogFragment.getString(2131952078) + " " + routineEditDialogFragment.nameViews[index].getText().toString(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            default:
                SelectableItemAdapter selectableItemAdapter = (SelectableItemAdapter) this.target;
                AddExercisesDialog addExercisesDialog = (AddExercisesDialog) selectableItemAdapter.host;
                // Removes by value from both lists. The row background is reset, or set to a
                // resource chosen by the "theme_dark" preference.
                if (addExercisesDialog.selectedIds.contains(Long.valueOf(this.exerciseId))) {
                    addExercisesDialog.selectedIds.remove(Long.valueOf(this.exerciseId));
                    addExercisesDialog.selectedNames.remove((String)this.payload);
                    ((LinearLayout) this.view).setBackgroundResource(0);

                } else {
                    addExercisesDialog.selectedNames.add((String)this.payload);
                    addExercisesDialog.selectedIds.add(Long.valueOf(this.exerciseId));
                    if(WorkoutView.getPrefBoolean(selectableItemAdapter.context, "theme_dark"))
                        ((LinearLayout) this.view).setBackgroundResource(2131099861);
                    else
                        ((LinearLayout) this.view).setBackgroundResource(2131100555);

                }
                // addButton is enabled only while something is selected, and its label then shows
                // the count, for example "(3)".
                if (addExercisesDialog.selectedIds.size() > 0) {
                    addExercisesDialog.addButton.setEnabled(true);
                    addExercisesDialog.addButton.setText(addExercisesDialog.getResources().getString(2131951671)+" ("+  addExercisesDialog.selectedIds.size()+ ")");
                } else {
                    addExercisesDialog.addButton.setEnabled(false);
                    addExercisesDialog.addButton.setText(addExercisesDialog.getResources().getString(2131951671));
                }
                return;
        }
    }
}
