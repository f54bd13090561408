/*
 * Shows the exercises of a routine being built as RecyclerView rows, and each row holds a nested
 * list of its sets. onCreateViewHolder inflates one layout, caches its views in a
 * WorkoutViewHolder and gives each control a ClickActionListener with its own action code.
 * onBindViewHolder fills the row from the ExerciseConfig at that position, reading the database,
 * the shared preferences and CustomRoutineBuilderActivity.weightUnit. The public fields context,
 * items and dbHelper must be set before the list is shown, because binding reads all three.
 * swapItems reorders items in place.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import logging.Logger2;
import prefs.PreferenceUtils;

public final class WorkoutSetAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Holds ExerciseConfig objects; binding casts each element, so any other type throws
     * ClassCastException.
     */
    public ArrayList items;

    /**
     * Thirty color resource ids, indexed by supersetNumber % 30, so superset 31 gets the same
     * color as superset 1.
     */
    public static final int[] SUPERSET_COLOR_IDS = new int[]{
            2131099810, 2131099821, 2131099832, 2131099834, 2131099835, 2131099836, 2131099837,
            2131099838, 2131099839, 2131099811, 2131099812, 2131099813, 2131099814, 2131099815, 2131099816, 2131099817,
            2131099818, 2131099819, 2131099820, 2131099822, 2131099823, 2131099824, 2131099825, 2131099826, 2131099827,
            2131099828, 2131099829, 2131099830, 2131099831, 2131099833};

    public int viewMode;

    /**
     * Supplies linked exercise names and increment-scheme JSON while rows are bound.
     */
    public WorkoutDatabase dbHelper;

    /**
     * Both positions must lie in 0..size-1, or nothing happens. Only the two swapped rows are
     * rebound. For a three-item list, swapItems(1, 2) swaps the last two items and rebinds both,
     * so the new last row hides its down arrow.
     */
    public final void swapItems(int fromPosition, int toPosition) {
        if (fromPosition < 0 || fromPosition >= items.size()) {
            return;
        }
        if (toPosition < 0 || toPosition >= items.size()) {
            return;
        }
        Collections.swap(items, fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);

    }

    /**
     * Called after a row's exercise was changed in items: rebinds every row.
     */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        // Every viewType gets the same layout, because viewType is never consulted.
        v = LayoutInflater.from(parent.getContext())
                .inflate(2131558539, parent, false);
        // Views are found once here and kept in the holder, so binding only has to set their
        // content.
        WorkoutViewHolder vh2 = new WorkoutViewHolder(v);
        vh2.rightLayout = v.findViewById(2131362243);
        vh2.tvWorkoutName = v.findViewById(2131362253);
        vh2.plannedCategory = v.findViewById(2131362723);
        vh2.ibUp = v.findViewById(2131362252);
        vh2.ibDown = v.findViewById(2131362251);
        LinearLayout llUporDownHolder = v.findViewById(2131362250);
        vh2.numberTV = v.findViewById(2131362255);
        ImageButton removeButton = v.findViewById(2131362127);
        ImageButton addButton = v.findViewById(2131362221);
        ImageButton copyButton = v.findViewById(2131363177);
        TextView tvWorkoutCategory = v.findViewById(2131361891);
        vh2.tvSuperSet = v.findViewById(2131362791);
        vh2.lastWeightTV = v.findViewById(2131362509);
        vh2.lastRepstv = v.findViewById(2131362508);
        ImageButton ibCopyPrevious = v.findViewById(2131362546);
        vh2.recyclerViewSetRow = v.findViewById(2131362944);
        TextView notesTV = v.findViewById(2131362059);
        vh2.restIntervalLayoutHeader = v.findViewById(2131363047);
        TextView optionsTV = v.findViewById(2131362081);
        vh2.firstSetTV = v.findViewById(2131362244);
        vh2.linkedExerciseLayout = v.findViewById(2131362137);
        vh2.panelAmnualFixedRestTime = v.findViewById(2131362441);
        vh2.restIntervalTitle = v.findViewById(2131362440);
        vh2.linkedExerciseTV = v.findViewById(2131362136);
        vh2.setUnitRPE = v.findViewById(2131362882);
        vh2.firstColumnHeaderTV = v.findViewById(2131362809);
        vh2.secondColumnHeaderTV = v.findViewById(2131361906);
        TextView percentHeaderTV = v.findViewById(2131362424);
        vh2.unitLayout = v.findViewById(2131362434);
        vh2.totalText = v.findViewById(2131362442);
        vh2.unitTV = v.findViewById(2131362444);

        // Seventeen controls each get a ClickActionListener that shares this adapter and holder.
        // They are told apart only by an action code from 0 to 16, and each code is used once.
        removeButton.setOnClickListener(new ClickActionListener(this, vh2, 11));
        copyButton.setOnClickListener(new ClickActionListener(this, vh2, 12));
        addButton.setOnClickListener(new ClickActionListener(this, vh2, 1));
        tvWorkoutCategory.setOnClickListener(new ClickActionListener(this, vh2, 2));
        vh2.tvSuperSet.setOnClickListener(new ClickActionListener(this, vh2, 13));
        vh2.lastRepstv.setOnClickListener(new ClickActionListener(this, vh2, 14));
        vh2.lastWeightTV.setOnClickListener(new ClickActionListener(this, vh2, 15));
        ibCopyPrevious.setOnClickListener(new ClickActionListener(this, vh2, 3));
        notesTV.setOnClickListener(new ClickActionListener(this, vh2, 16));
        optionsTV.setOnClickListener(new ClickActionListener(this, vh2, 4));
        vh2.ibUp.setOnClickListener(new ClickActionListener(this, vh2, 5));
        vh2.ibDown.setOnClickListener(new ClickActionListener(this, vh2, 6));
        vh2.tvWorkoutName.setOnClickListener(new ClickActionListener(this, vh2, 7));
        vh2.linkedExerciseTV.setOnClickListener(new ClickActionListener(this, vh2, 8));
        vh2.restIntervalTitle.setOnClickListener(new ClickActionListener(this, vh2, 9));
        vh2.firstSetTV.setOnClickListener(new ClickActionListener(this, vh2, 0));
        vh2.totalText.setOnClickListener(new ClickActionListener(this, vh2, 10));
    vh = vh2;

        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WorkoutViewHolder workoutHolder = (WorkoutViewHolder) holder;
        // Everything below uses getAdapterPosition() rather than the i parameter.
        Logger2.log("CustomonBindViewHolder", workoutHolder.getAdapterPosition() + " ");
        Date d = WorkoutView.selectedDate;

        Context context = this.context;

        // The preference is read on every bind, so a change shows as rows rebind; the RPE field is
        // hidden by default.
        if (PreferenceUtils.getPreferences(context).getBoolean("log_rpe_workset", false))
            workoutHolder.setUnitRPE.setVisibility(View.VISIBLE);
        else
            workoutHolder.setUnitRPE.setVisibility(View.GONE);

        final ExerciseConfig workout = (ExerciseConfig) items.get(workoutHolder.getAdapterPosition());


        // INVISIBLE rather than GONE keeps the arrow's space, so rows stay aligned; the first row
        // gets no up arrow and the last row gets no down arrow.
        if (workoutHolder.getAdapterPosition() == 0)
            workoutHolder.ibUp.setVisibility(View.INVISIBLE);
        else
            workoutHolder.ibUp.setVisibility(View.VISIBLE);

        if (workoutHolder.getAdapterPosition() == items.size() - 1)
            workoutHolder.ibDown.setVisibility(View.INVISIBLE);
        else
            workoutHolder.ibDown.setVisibility(View.VISIBLE);

        // A collapsed row hides its whole right-hand panel.
        if (workout.expanded)
            workoutHolder.rightLayout.setVisibility(View.VISIBLE);
        else
            workoutHolder.rightLayout.setVisibility(View.GONE);

        workoutHolder.tvWorkoutName.setText(workout.name);
        // Provisional; the number is overwritten further down with a trailing period.
        workoutHolder.numberTV.setText(String.valueOf(workoutHolder.getAdapterPosition() + 1));

        final ExerciseConfig myWeights = (ExerciseConfig) items.get(workoutHolder.getAdapterPosition());
        // A fresh SetRowAdapter and layout manager are built on every bind and handed the same
        // ExerciseConfig object as workout. Weights show two decimals (5 becomes "5.00") and RPE
        // shows one.
        SetRowAdapter yogaAdapter = new SetRowAdapter(0);
        yogaAdapter.weightFormat = new DecimalFormat("#0.00");
        yogaAdapter.rpeFormat = new DecimalFormat("#0.0");
        yogaAdapter.data = myWeights;
        yogaAdapter.context = context;
        LinearLayoutManager LayoutManager2 = new LinearLayoutManager(context);
        workoutHolder.recyclerViewSetRow.setLayoutManager(LayoutManager2);
        RecyclerView.ItemAnimator itemAnimator2 = new androidx.recyclerview.widget.DefaultItemAnimator();
        workoutHolder.recyclerViewSetRow.setItemAnimator(itemAnimator2);
        workoutHolder.recyclerViewSetRow.setAdapter(yogaAdapter);

        // type 8 rows point to another exercise; show its name
        if (workout.type == 8) {
            workoutHolder.linkedExerciseLayout.setVisibility(View.VISIBLE);

            // -1 means no link, so the row's own exercise id is written back into the item and
            // later binds skip this step.
            if (workout.dependentExerciseId == -1){
                workout.dependentExerciseId = workout.exerciseId;
            }

            // If the cursor is empty, moveToFirst fails and getString throws, so the catch shows a
            // fallback string instead. The cursor is closed on either path.
            Cursor cr = dbHelper.getExerciseById(workout.dependentExerciseId);
            cr.moveToFirst();
            try {
                workoutHolder.linkedExerciseTV.setText(cr.getString(cr.getColumnIndexOrThrow("exercise_name")));
            } catch (Exception e) {
                workoutHolder.linkedExerciseTV.setText(context.getString(2131952856));
            }
            cr.close();
        } else {
            workoutHolder.linkedExerciseLayout.setVisibility(View.GONE);
        }


        // Restore the column headers to the layout's defaults before the type-specific setup.
        workoutHolder.secondColumnHeaderTV.setVisibility(View.VISIBLE);
        workoutHolder.firstColumnHeaderTV.setText(R.string.reps_hint);

        // Types 0 and 3 hide the unit and total panel and show the rest-interval panel, whose
        // title comes from the row's increment scheme.
        if (workout.type == 0 || workout.type == 3) {
            workoutHolder.plannedCategory.setText(context.getText(2131953097));
        workoutHolder.unitLayout.setVisibility(View.GONE);
        workoutHolder.panelAmnualFixedRestTime.setVisibility(View.VISIBLE);

        // -1 means no scheme is attached.
        if(workout.dependentIncrementId == -1){
            workoutHolder.restIntervalTitle.setText("Default");
        }else {
            // Loads the scheme's JSON from the database into workout.increment. A null or empty
            // result shows "Default"; otherwise Gson parses the JSON as a HelpItem and its name
            // becomes the title. Malformed JSON falls back to a new HelpItem, and that item's name
            // is shown.
            workout.increment = dbHelper.getIncrementScheme(workout.dependentIncrementId);

            if (workout.increment != null){
                if(workout.increment.equals("")){
                    workoutHolder.restIntervalTitle.setText("Default");
                }else {
                    HelpItem helpItem;
                    try {
                        helpItem = (HelpItem) new Gson().fromJson(workout.increment, HelpItem.class);
                    } catch (Exception e) {
                        helpItem = new HelpItem();
                    }
                    workoutHolder.restIntervalTitle.setText(helpItem.name);
                }

            }else {
                workoutHolder.restIntervalTitle.setText("Default");
            }


        }

        } else if (workout.type == 5) {
            workoutHolder.plannedCategory.setText("%");
            workoutHolder.unitLayout.setVisibility(View.VISIBLE);
            workoutHolder.unitTV.setText(CustomRoutineBuilderActivity.weightUnit);
            // The total follows CustomRoutineBuilderActivity.weightUnit, in the default locale's
            // number format; with kg, 100.5 shows as "100.50".
            if (CustomRoutineBuilderActivity.weightUnit.equals("kg"))
                workoutHolder.totalText.setText(
                        String.format("%.2f", workout.currentWeightKg));
            else
                workoutHolder.totalText.setText(
                        String.format("%.2f", workout.currentWeightLb));
            workoutHolder.panelAmnualFixedRestTime.setVisibility(View.VISIBLE);

            if(workout.dependentIncrementId == -1){
                workoutHolder.restIntervalTitle.setText("Default");
            }else {

                workout.increment = dbHelper.getIncrementScheme(workout.dependentIncrementId);
                if (workout.increment != null){
                    if(workout.increment.equals("")){
                        workoutHolder.restIntervalTitle.setText("Default");
                    }else {
                        HelpItem helpItem;
                        try {
                            helpItem = (HelpItem) new Gson().fromJson(workout.increment, HelpItem.class);
                        } catch (Exception e) {
                            helpItem = new HelpItem();
                        }
                        workoutHolder.restIntervalTitle.setText(helpItem.name);
                    }

                }else {
                    workoutHolder.restIntervalTitle.setText("Default");
                }
            }

        } else if(workout.type==16){
            // Type 16 shows a single column with its own header text and no unit panel.
            workoutHolder.secondColumnHeaderTV.setVisibility(View.GONE);
            CharSequence title = context.getText(2131953029);
            workoutHolder.firstColumnHeaderTV.setText(title);
            workoutHolder.plannedCategory.setText(context.getText(2131953097));
        }else {
            // Every other type shows the unit panel as type 5 does but leaves the rest-interval
            // title as it is.
            workoutHolder.plannedCategory.setText("%");
            workoutHolder.unitLayout.setVisibility(View.VISIBLE);
            workoutHolder.unitTV.setText(CustomRoutineBuilderActivity.weightUnit);
            if (CustomRoutineBuilderActivity.weightUnit.equals("kg"))
                workoutHolder.totalText.setText(
                        String.format("%.2f", workout.currentWeightKg));
            else
                workoutHolder.totalText.setText(
                        String.format("%.2f", workout.currentWeightLb));

        }

        // Runs for every type and replaces any total written above with the first weight in the
        // list that matches the unit. That list must not be empty, or get(0) throws.
        if (CustomRoutineBuilderActivity.weightUnit.equals("kg"))
            workoutHolder.totalText.setText(String.format("%.2f", workout.weightsKgList.get(0)));
        else
            workoutHolder.totalText.setText(String.format("%.2f", workout.weightsLbList.get(0)));

        // Position 2 shows as "3.".
        workoutHolder.numberTV.setText(workoutHolder.getAdapterPosition() + 1 + ".");

        // exercises of the same superset share a color picked by their superset number
        if (workout.supersetNumber > -1) {
            // Logs the superset number, its color index and the chosen color id.
            Logger2.log("SuperSetNumberBind", workout.supersetNumber + " " + workout.supersetNumber % 30 + " " + SUPERSET_COLOR_IDS[workout.supersetNumber % 30]);
            // -1 means no superset. A row in a superset takes the shared color, hides both
            // previous-value views and shows the superset label; superset 45 uses index 15.
            workoutHolder.restIntervalLayoutHeader.setBackgroundResource(SUPERSET_COLOR_IDS[workout.supersetNumber % 30]);
            workoutHolder.lastWeightTV.setVisibility(View.GONE);
            workoutHolder.lastRepstv.setVisibility(View.GONE);
            workoutHolder.tvSuperSet.setVisibility(View.VISIBLE);
        } else {
            // A row outside any superset gets the default header background, hides the superset
            // label and shows both previous-value views.
            workoutHolder.restIntervalLayoutHeader.setBackgroundResource(2131099691);
            workoutHolder.tvSuperSet.setVisibility(View.GONE);
            workoutHolder.lastWeightTV.setVisibility(View.VISIBLE);
            workoutHolder.lastRepstv.setVisibility(View.VISIBLE);
        }

        // Runs after the superset branch, so the first row always hides lastWeightTV and the last
        // row always hides lastRepstv. A list with one row hides both.
        if(workoutHolder.getAdapterPosition() == 0)
            workoutHolder.lastWeightTV.setVisibility(View.GONE);

        if(workoutHolder.getAdapterPosition() == items.size()-1)
            workoutHolder.lastRepstv.setVisibility(View.GONE);


        // Sets the first-set label by type; types with no case here, such as 4, 11 and 12, keep
        // whatever text the view already holds.
        switch (workout.type) {
            case 0:
            case 3:
                workoutHolder.firstSetTV.setText(context.getString(2131953099));
                break;
            case 1:
                workoutHolder.firstSetTV.setText(context.getString(2131953120));
                break;
            case 2:
                workoutHolder.firstSetTV.setText(context.getString(2131953115));
                break;
            case 5:
                workoutHolder.firstSetTV.setText(context.getString(2131952650));
                break;
            case 6:
                workoutHolder.firstSetTV.setText(context.getString(2131953118));
                break;
            case 7:
                workoutHolder.firstSetTV.setText(context.getString(2131952610));
                break;
            case 8:
                workoutHolder.firstSetTV.setText(context.getString(2131952605));
                break;
            case 9:
                workoutHolder.firstSetTV.setText(context.getString(2131952608));
                break;
            case 10:
                workoutHolder.firstSetTV.setText(context.getString(2131952463));
                break;

            case 13:
                workoutHolder.firstSetTV.setText(context.getString(2131952253));
                break;
            case 14:
                workoutHolder.firstSetTV.setText(context.getString(2131952256));
                break;
            case 15:
                workoutHolder.firstSetTV.setText(context.getString(2131952259));
                break;

            case 16:
                // Type 16 uses a literal label rather than a string resource.
                workoutHolder.firstSetTV.setText("Time based");
                break;

        }
    }
}
