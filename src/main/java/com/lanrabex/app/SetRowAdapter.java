/*
 * Binds workout set data to RecyclerView rows in one of two modes fixed at construction. In mode 0
 * the data is an ExerciseConfig whose parallel per-set lists (reps, RPE, kg and lb weights,
 * percentages, increments, rep types) are read at the holder's position to fill one set row. Each
 * editable cell in that row gets a WorkoutEditClickListener tagged with the cell's code. In any
 * other mode the data is a list of names shown as plain text rows, each with two
 * RoutineRowClickListener2 handlers. The context, data and both format fields are read without
 * null checks, so they must be set before the list counts or binds.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import logging.Logger2;
import prefs.PreferenceUtils;
import androidx.recyclerview.widget.RecyclerView;
import helpers.SqlClauses;

public final class SetRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    // Either an ExerciseConfig (type 0) or a list of names (other types)
    public Cloneable data;
    /**
     * Stored as Object but cast to DecimalFormat when binding; it formats weights and percentages
     * that are not whole numbers.
     */
    public Object weightFormat;
    /**
     * Cast to DecimalFormat when binding to format RPE values.
     */
    public Object rpeFormat;
    /**
     * 0 selects set rows over an ExerciseConfig; any other value selects name rows over a list.
     */
    public final int type;

    public SetRowAdapter(int viewType) {
        this.type = viewType;
    }

    @Override  // recycler.BaseAdapter
    public final int getItemCount() {
        switch(this.type) {
            case 0: {
                ExerciseConfig config = (ExerciseConfig)this.data;
                Logger2.log("SetCustomonBindViewHolder", "Size " + config.repsList.size() + " ");
                // Binding reads every per-set list at the same index, so each list must hold at
                // least as many entries as repTypeList or get throws.
                return config.repTypeList.size();
            }
            default:
                return ((ArrayList)this.data).size();
        }
    }

    @Override  // recycler.BaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.type) {
            case 0: {
                SetRowViewHolder rowHolder = (SetRowViewHolder)holder;
                Logger2.log("SetCustomonBindViewHolder", rowHolder.getPosition() + " ");
                ExerciseConfig config = (ExerciseConfig)this.data;
                int reps = (config.repsList.get(rowHolder.getPosition())).intValue();
                rowHolder.repsView.setText(reps + "");
                double rpe = config.rpeList.get(rowHolder.getPosition()).doubleValue();
                TextView rpeView = rowHolder.rpeView;
                // An RPE at or below 4.9999, such as 0, leaves the cell blank; a value like 8.5
                // goes through rpeFormat.
                if(rpe > 4.9999) {
                    rpeView.setText(((DecimalFormat)this.rpeFormat).format(rpe) + "");
                }
                else {
                    rpeView.setText("");
                }
                Date selectedDate = WorkoutView.selectedDate;
                // The RPE cell is shown only when the log_rpe_workset preference is on (off by
                // default); 0 and 8 are View.VISIBLE and View.GONE.
                if(PreferenceUtils.getDefaultPreferences(this.context).getBoolean("log_rpe_workset", false)) {
                    rpeView.setVisibility(0);
                }
                else {
                    rpeView.setVisibility(8);
                }
                double percentage = config.percentageList.get(rowHolder.getPosition()).doubleValue();
                double weight = config.weightsKgList.get(rowHolder.getPosition()).doubleValue();
                // Weight starts from the kg list and is replaced by the lb value when the
                // builder's unit is "lb".
                if(CustomRoutineBuilderActivity.weightUnit.equals("lb")) {
                    weight = config.weightsLbList.get(rowHolder.getPosition()).doubleValue();
                }
                int exerciseType = config.exerciseType;
                DecimalFormat format = (DecimalFormat)this.weightFormat;
                View percentSignView = rowHolder.percentSignView;
                TextView weightView = rowHolder.weightView;
                // Types 0 and 3 show absolute weight; type 2 shows a fixed, disabled 50.0 with a
                // percent sign; every other type shows the set's fraction as a percentage, so 0.75
                // is shown as 75.
                if(exerciseType != 0 && exerciseType != 3) {
                    if(exerciseType == 2) {
                        percentSignView.setVisibility(0);
                        weightView.setEnabled(false);
                        weightView.setText("50.0");
                    }
                    else {
                        percentSignView.setVisibility(0);
                        weightView.setEnabled(true);
                        double percent = percentage * 100.0;
                        // Whole percentages print without decimals: 0.75 * 100 = 75.0 has
                        // remainder 0 and prints "75", while 72.5 has remainder 0.5 and goes
                        // through the formatter.
                        if(percent % 1.0 < 0.0001) {
                            weightView.setText(((int)percent) + "");
                        }
                        else {
                            weightView.setText(format.format(percent) + "");
                        }
                    }
                }
                else {
                    percentSignView.setVisibility(8);
                    if(weight % 1.0 < 0.0001) {
                        weightView.setText(((int)weight) + "");
                    }
                    else {
                        weightView.setText(format.format(weight) + "");
                    }
                }
                // Type 16 overrides the result above: the details block is hidden and absolute
                // weight is shown without the percent sign.
                if(config.exerciseType == 16) {
                    rowHolder.detailsLayout.setVisibility(8);
                    percentSignView.setVisibility(8);
                    if(weight % 1.0 < 0.0001) {
                        weightView.setText(((int)weight) + "");
                    }
                    else {
                        weightView.setText(format.format(weight) + "");
                    }
                }
                int repType = config.repTypeList.get(rowHolder.getPosition()).intValue();
                CompoundButton checkBox = rowHolder.repTypeCheckBox;
                // Rep type 1 checks the box; any other value clears it.
                if(repType == 1) {
                    checkBox.setChecked(true);
                }
                else {
                    checkBox.setChecked(false);
                }
                // Set numbers are shown 1-based, so position 0 reads "1".
                rowHolder.setNumberView.setText((rowHolder.getPosition() + 1) + "");
                TextView incrementView = rowHolder.incrementView;
                // Increments always show two decimals, taken from the kg list when the unit is
                // "kg" and from the lb list otherwise.
                if(CustomRoutineBuilderActivity.weightUnit.equals("kg")) {
                    incrementView.setText(String.format("%.2f", config.incrementKgList.get(rowHolder.getPosition())));
                }
                else {
                    incrementView.setText(String.format("%.2f", config.incrementLbList.get(rowHolder.getPosition())));
                }
                return;
            }
            default: {
                ExerciseTextViewHolder textHolder = (ExerciseTextViewHolder)holder;
                textHolder.nameView.setText((CharSequence)((ArrayList)this.data).get(position));
                // Taps on the name and on the icon use the same listener class, told apart by
                // codes 0 and 1.
                textHolder.nameView.setOnClickListener(new RoutineRowClickListener2(this, textHolder, 0));
                textHolder.iconView.setOnClickListener(new RoutineRowClickListener2(this, textHolder, 1));
            }
        }
    }

    @Override  // recycler.BaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch(this.type) {
            case 0: {
                // Child views are looked up once here and kept on the holder, so binding does no
                // view lookups.
                View view = SqlClauses.inflate(group, 2131558694, group, false);
                SetRowViewHolder rowHolder = new SetRowViewHolder(view);
                rowHolder.percentSignView = (TextView)view.findViewById(2131362726);
                rowHolder.setNumberView = (TextView)view.findViewById(2131362943);
                rowHolder.repsView = (TextView)view.findViewById(2131362808);
                rowHolder.weightView = (TextView)view.findViewById(2131363208);
                rowHolder.repTypeCheckBox = (CheckBox)view.findViewById(2131362045);
                ImageButton imageButton = (ImageButton)view.findViewById(2131362130);
                rowHolder.rpeView = (TextView)view.findViewById(2131362882);
                rowHolder.detailsLayout = (LinearLayout)view.findViewById(2131362483);
                rowHolder.incrementView = (TextView)view.findViewById(2131362424);
                // Increment editing is enabled only for types 0, 3 and 16, the types that show
                // absolute weight. Because this runs only when a holder is created, recycled rows
                // keep the state from when they were made.
                if(((ExerciseConfig)this.data).exerciseType != 0 && ((ExerciseConfig)this.data).exerciseType != 3 && ((ExerciseConfig)this.data).exerciseType != 16) {
                    rowHolder.incrementView.setEnabled(false);
                }
                else {
                    rowHolder.incrementView.setEnabled(true);
                }
                // Each editable cell gets its own listener code: 0 the image button, 1 reps, 2
                // weight, 3 increment, 4 RPE.
                imageButton.setOnClickListener(new WorkoutEditClickListener(this, rowHolder, 0));
                rowHolder.rpeView.setOnClickListener(new WorkoutEditClickListener(this, rowHolder, 4));
                rowHolder.repsView.setOnClickListener(new WorkoutEditClickListener(this, rowHolder, 1));
                rowHolder.weightView.setOnClickListener(new WorkoutEditClickListener(this, rowHolder, 2));
                rowHolder.incrementView.setOnClickListener(new WorkoutEditClickListener(this, rowHolder, 3));
                // Toggling the rep-type box is handled separately from the click codes.
                rowHolder.repTypeCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this, rowHolder));
                return rowHolder;
            }
            default: {
                View view = SqlClauses.inflate(group, 2131558683, group, false);
                ExerciseTextViewHolder textHolder = new ExerciseTextViewHolder(view);
                textHolder.nameView = (TextView)view.findViewById(2131362253);
                LinearLayout layout = (LinearLayout)view.findViewById(2131362254);
                textHolder.iconView = (ImageView)view.findViewById(2131362129);
                return textHolder;
            }
        }
    }
}
