/*
 * Drives a RecyclerView whose row kind is fixed by the viewType field, not per item; getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on it. For program days, each bind builds a
 * nested vertical RecyclerView with a fresh WorkoutSetAdapter over that day's exercise list, and
 * shows or hides the details according to the day's expanded flag. The WorkoutProgram keeps
 * daysList, dayNames and expandedFlags as parallel lists read by the same index, and moveItem and
 * duplicateItem change all three together so they stay aligned. Click listeners are given the
 * adapter together with the holder or the position.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.f_2;

import logging.Logger2;
import helpers.SqlClauses;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One adapter serving four item kinds, fixed by viewType at construction. Type 0 binds program
 * days, with a WorkoutProgram in data and a WorkoutDatabase in extra. Type 1 binds NamedId rows.
 * Type 2 binds SetValues history, with the unit name in extra. Any other type binds plain text
 * rows.
 */
public final class WorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by every switch instead of the itemViewType parameter; since getItemViewType is not
     * overridden, RecyclerView passes 0 there for every item anyway.
     */
    public final int viewType;
    /**
     * A WorkoutProgram for type 0, and an ArrayList of row objects for the other types.
     */
    public Object data;
    /**
     * For type 2, onCreateViewHolder sets this to the parent's context; type 0 uses it for
     * drawables and for the activity cast in addExercise.
     */
    public Context context;
    /**
     * The WorkoutDatabase for type 0, which goes to each nested adapter, and the unit label String
     * for type 2.
     */
    public Object extra;

    /**
     * data must be set to a list before the adapter is queried. For any type but 0, getItemCount() casts and
     * sizes data without a null check.
     */
    public WorkoutAdapter(int type) {
        this.viewType = type;
    }

    public WorkoutAdapter(WorkoutProgram program, Context context, WorkoutDatabase db) {
        this.viewType = 0;
        new DecimalFormat("#0.00");
        // The program is held by reference, so moveItem and duplicateItem change the caller's
        // WorkoutProgram.
        this.data = program;
        this.context = context;
        this.extra = db;
    }

    // Item count for the current view type
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                WorkoutProgram p = (WorkoutProgram) data;
                // A null program or a null daysList gives 0 rows instead of an exception.
                if (p != null && p.daysList != null) {
                    return p.daysList.size();
                }
                return 0;

            case 1:
                return ((ArrayList) data).size();
            case 2:
                return ((ArrayList) data).size();
            default:
                return ((ArrayList) data).size();
        }
    }

    // Binds the holder at the given position
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                ExerciseViewHolder2 vh = (ExerciseViewHolder2) holder;
                Logger2.log("CustomonBindViewHolder", vh.getAdapterPosition() + " ");
                // Everything in this branch is indexed by vh.getAdapterPosition(), not by position. Titles are
                // 1-based, so 0 gives "Day 1".
                String dayTitle = "Day " + (1 + vh.getAdapterPosition());
                vh.nameText.setText(dayTitle);

                WorkoutProgram p = (WorkoutProgram) data;
                String dayName = p.dayNames.get(vh.getAdapterPosition());
                vh.volumeText.setText(dayName);

                // The first day hides iconView and the last day hides thumbnail. With 3 days, row
                // 0 hides the first and row 2 the second; a lone day hides both. duplicateItem
                // relies on this when it refreshes the old last row.
                if (vh.getAdapterPosition() == 0) {
                    vh.iconView.setVisibility(View.INVISIBLE);

                } else {
                    vh.iconView.setVisibility(View.VISIBLE);
                }

                if (vh.getAdapterPosition() == p.daysList.size() - 1) {
                    vh.thumbnail.setVisibility(View.INVISIBLE);
                } else {
                    vh.thumbnail.setVisibility(View.VISIBLE);
                }


                // The nested adapter is rebuilt on every bind. It gets the day's own list, not a
                // copy, plus the day index as viewMode.
                ArrayList<ExerciseConfig> day = p.daysList.get(vh.getAdapterPosition());
                int c = vh.getAdapterPosition();

                WorkoutSetAdapter ea = new WorkoutSetAdapter ();
                DecimalFormat one_decimal = new DecimalFormat("#0.00");

                ea.items = day;
                ea.context = context;
                ea.viewMode = c;
                ea.dbHelper = (WorkoutDatabase) extra;

                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; nested scrolling is
                // turned off so the inner list moves with the outer one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(vh.setsList.getContext(), 1, false);
                RecyclerView recyclerView = vh.setsList;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                recyclerView.setAdapter(ea);
                recyclerView.setNestedScrollingEnabled(false);

                boolean isExpanded = p.expandedFlags.get(vh.getAdapterPosition());
                ImageView expandButton = vh.expandButton;
                TextView weightText = vh.weightText;
                TextView wiew = vh.countText;
                TextView cycleText = vh.muscleText;
                LinearLayout setsContainer = vh.setsContainer;

                // A collapsed day hides the sets container, the three detail texts and the inner
                // list, and an expanded day shows them; the button icon is swapped to match.
                if (!isExpanded) {
                    setsContainer.setVisibility(View.GONE);
                    cycleText.setVisibility(View.GONE);
                    wiew.setVisibility(View.GONE);
                    weightText.setVisibility(View.GONE);
                    expandButton.setImageDrawable(context.getResources().getDrawable(2131231094));
                    recyclerView.setVisibility(View.GONE);
                } else {
                    setsContainer.setVisibility(View.VISIBLE);
                    cycleText.setVisibility(View.VISIBLE);
                    wiew.setVisibility(View.VISIBLE);
                    weightText.setVisibility(View.VISIBLE);
                    expandButton.setImageDrawable(context.getResources().getDrawable(2131231097));
                    recyclerView.setVisibility(View.VISIBLE);
                }

                return;
            case 1:
                ImageTextViewHolder itvh = (ImageTextViewHolder) holder;
                itvh.nameText.setText(((NamedId) ((ArrayList) this.data).get(position)).name);
                // The icon's listener is given the holder rather than the position.
                ActionClickListener actionClickListener = new ActionClickListener(2, this, itvh);
                itvh.iconImage.setOnClickListener(actionClickListener);
                return;
            case 2:
                RoutineRowViewHolder vhRoutine = (RoutineRowViewHolder) holder;
                Format dateFormat = new SimpleDateFormat("MMM d, yyyy");
                DecimalFormat dForm = new DecimalFormat("#0.0");
                DecimalFormat dForm2 = new DecimalFormat("#0.00");
                DecimalFormat df3 = new DecimalFormat("#0");

                StringBuilder sb = new StringBuilder();
                ArrayList<SetValues> records = (ArrayList) this.data;
                // Each SetValues supplies reps for the first line, then weight, rowId and rate for
                // the rest.
                String text = SqlClauses.concat(sb, records.get(position).reps, "");
                vhRoutine.primaryText.setText(text);

                String unitName = (String) this.extra;
                TextView primaryView = vhRoutine.secondaryText;
                TextView secondaryView = vhRoutine.tertiaryText;

                // A rowId above 0 marks a stored record and is also formatted as the date, which
                // SimpleDateFormat reads as epoch milliseconds; otherwise the weight shows "-" and
                // the date is blank.
                if (records.get(position).rowId > 0L) {
                    double weightVal = records.get(position).weight;
                    // The DecimalFormat depends on how many decimals the weight has. 100.0 leaves
                    // a remainder below 0.0001 and uses df3 ("#0"). 62.5 prints as "62.5" in
                    // Double.toString, one digit after the '.', so it uses dForm ("#0.0"). 61.25,
                    // and anything with more digits, uses dForm2 ("#0.00").
                    if (weightVal % 1.0d < 0.0001d) {
                        StringBuilder sb2 = new StringBuilder();
                        f_2.B(df3, records.get(position).weight, sb2, " ");
                        f_2.A(sb2, unitName, primaryView);
                    } else {
                        String weightStr = Double.toString(Math.abs(records.get(position).weight));
                        int decimalPoint = weightStr.indexOf(46);
                        int decimalPlaces = weightStr.length() - decimalPoint - 1;
                        if (decimalPlaces == 1) {
                            StringBuilder sb3 = new StringBuilder();
                            f_2.B(dForm, records.get(position).weight, sb3, " ");
                            f_2.A(sb3, unitName, primaryView);
                        } else {
                            StringBuilder sb4 = new StringBuilder();
                            f_2.B(dForm2, records.get(position).weight, sb4, " ");
                            f_2.A(sb4, unitName, primaryView);
                        }
                    }
                    secondaryView.setText(dateFormat.format(records.get(position).rowId));

                } else {
                    primaryView.setText("-");
                    secondaryView.setText("");
                }

                // The date text's listener captures position at bind time.
                secondaryView.setOnClickListener(new RecordClickListener(this, position, 2));

                StringBuilder sb5 = new StringBuilder();
                // rate always uses the whole-number format df3, whatever rowId is.
                f_2.B(df3, records.get(position).rate, sb5, " ");
                sb5.append(unitName);
                String rateText = sb5.toString();
                vhRoutine.actionText.setText(rateText);
                return;
            default:
                ImageItemViewHolder iivh = (ImageItemViewHolder) holder;
                // Items are cast to CharSequence, so this type's list must hold strings or other
                // CharSequences.
                iivh.titleView.setText((CharSequence) ((ArrayList) this.data).get(position));
                iivh.imageView.setVisibility(View.GONE);
                ActionClickListener clickListener2 = new ActionClickListener(15, this, iivh);
                iivh.titleView.setOnClickListener(clickListener2);
                return;
        }
    }

    // Creates the holder for the current view type
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View view;

        switch (viewType) {
            case 0:
                view = SqlClauses.inflate(parent, R.layout.adapter_exercise, parent, false);
                // The holder's views are looked up once here; onBindViewHolder only reads these
                // fields.
                ExerciseViewHolder2 vh = new ExerciseViewHolder2(view);

                vh.nameText = (TextView) view.findViewById(R.id.dayName);

                TextView muscle = (TextView) view.findViewById(R.id.dayMuscles);
                vh.muscleText = muscle;

                TextView countText = (TextView) view.findViewById(R.id.count);
                vh.countText = countText;

                TextView weightText = (TextView) view.findViewById(R.id.weight_text);
                vh.weightText = weightText;

                TextView volumeText = (TextView) view.findViewById(R.id.vol_day);
                vh.volumeText = volumeText;

                ImageView handle = (ImageView) view.findViewById(R.id.handle);
                ImageView roundMinus = (ImageView) view.findViewById(R.id.round_minus);
                vh.iconView = roundMinus;

                ImageView verticalDots = (ImageView) view.findViewById(R.id.vert_dots);
                vh.thumbnail = verticalDots;

                ImageView thumbnail = (ImageView) view.findViewById(R.id.right_img_btn);

                ImageButton expandButton = (ImageButton) view.findViewById(R.id.expand_collapse_button);
                vh.expandButton = expandButton;

                LinearLayout setsContainer = (LinearLayout) view.findViewById(R.id.exercise_set_container);
                vh.setsContainer = setsContainer;

                RecyclerView setsList = (RecyclerView) view.findViewById(R.id.exercise_list);
                vh.setsList = setsList;

                // Each view's listener gets the adapter, the holder and its own action number.
                volumeText.setOnClickListener(new RoutineDayActionListener(this, vh, 4));

                muscle.setOnClickListener(new RoutineDayActionListener(this, vh, 1));

                weightText.setOnClickListener(new RoutineDayActionListener(this, vh, 2));

                expandButton.setOnClickListener(new RoutineDayActionListener(this, vh, 5));

                muscle.setOnClickListener(new RoutineDayActionListener(this, vh, 3));

                countText.setOnClickListener(new RoutineDayActionListener(this, vh, 6));

                thumbnail.setOnClickListener(new RoutineDayActionListener(this, vh, 7));

                roundMinus.setOnClickListener(new RoutineDayActionListener(this, vh, 8));

                verticalDots.setOnClickListener(new RoutineDayActionListener(this, vh, 9));

                handle.setOnClickListener(new RoutineDayActionListener(this, vh, 0));

                return vh;
            case 1:
                view = SqlClauses.inflate(parent, R.layout.generic_main_item, parent, false);
                ImageTextViewHolder itvh = new ImageTextViewHolder(view);
                itvh.nameText = (TextView) view.findViewById(R.id.generic_main_item_text);
                LinearLayout iconLayout = (LinearLayout) view.findViewById(R.id.square_icon_container);
                itvh.iconImage = (ImageView) view.findViewById(R.id.icon_image);
                return itvh;
            case 2:
                // Type 2 takes its context from the parent here, since the list constructor does
                // not set one.
                context = parent.getContext();
                view = SqlClauses.inflate(parent, R.layout.adapter_set_history, parent, false);
                return new RoutineRowViewHolder(view);
            default:
                View view2 = SqlClauses.inflate(parent, R.layout.generic_main_item, parent, false);
                ImageItemViewHolder iivh = new ImageItemViewHolder(view2);
                iivh.titleView = (TextView) view2.findViewById(R.id.generic_main_item_text);
                LinearLayout layout = (LinearLayout) view2.findViewById(R.id.square_icon_container);
                iivh.imageView = (ImageView) view2.findViewById(R.id.icon_image);
                return iivh;
        }
    }

    /**
     * Rebinding that row rebuilds its nested WorkoutSetAdapter from the current day list and reads
     * its expanded flag again.
     */
    public final void refreshDay(int day) {
        notifyItemChanged(day);
    }

    /** Opens the exercise picker for that day, as the day row's add button does. */
    public final void addExercise(int day) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("day_number", day);
        // total_days is the current day count; context must be a CustomRoutineBuilderActivity for
        // the cast on the next lines to succeed.
        args.putInt("total_days", ((WorkoutProgram) data).daysList.size());
        AddExercisesDialog addExercisesDialog = new AddExercisesDialog();
        addExercisesDialog.setArguments(args);
        addExercisesDialog.show(((CustomRoutineBuilderActivity) context).getSupportFragmentManager(), "hi");
    }

    /**
     * Swaps the two days rather than shifting the ones in between: with days A, B, C, moveItem(0,
     * 2) gives C, B, A. All three parallel lists are swapped so names and expanded flags stay with
     * their days, and an out-of-range index changes nothing. Only the two rows are rebound, which
     * also refreshes which of them shows the first-day and last-day icons.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition >= 0 && fromPosition < ((WorkoutProgram) data).daysList.size() && toPosition >= 0 && toPosition < ((WorkoutProgram) data).daysList.size()) {
            Collections.swap(((WorkoutProgram) data).daysList, fromPosition, toPosition);
            Collections.swap(((WorkoutProgram) data).dayNames, fromPosition, toPosition);
            Collections.swap(((WorkoutProgram) data).expandedFlags, fromPosition, toPosition);
            notifyItemChanged(fromPosition);
            notifyItemChanged(toPosition);
        }
    }

    /**
     * Appends a copy of the given day at the end, not next to it; position must be a valid day
     * index. Each ExerciseConfig goes through its copy constructor, so the new day holds new
     * objects, and its name and expanded flag are copied too.
     */
    public void duplicateItem(int position) {
        WorkoutProgram p = (WorkoutProgram) data;
        ArrayList<ExerciseConfig> oldDay = p.daysList.get(position);
        ArrayList<ExerciseConfig> copiedDay = new ArrayList<>();

        for (int i = 0; i < oldDay.size(); i++) {
            ExerciseConfig existing = oldDay.get(i);
            ExerciseConfig copy = new ExerciseConfig(existing);
            copiedDay.add(copy);
        }

        p.daysList.add(copiedDay);

        String dayName = new String(p.dayNames.get(position));
        p.dayNames.add(dayName);

        Boolean expanded = new Boolean(p.expandedFlags.get(position));
        p.expandedFlags.add(expanded);

        // The old last row is rebound because it is no longer last and must show its thumbnail
        // again: with 3 days, the copy lands at index 3 and row 2 is refreshed.
        int newPosition = p.daysList.size() - 1;
        notifyItemInserted(newPosition);
        notifyItemChanged(newPosition - 1);
    }
}
