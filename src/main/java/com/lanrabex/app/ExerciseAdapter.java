/*
 * Binds one of five row kinds in a RecyclerView, chosen by the fixed viewType. Modes 0 and 1 show
 * strings with an action icon, mode 2 shows an exercise's sets as reps and percentages, mode 3
 * shows numbered checkboxes bound to Boolean items, and any other value shows dated records. The
 * owner field is cast to a different type depending on the mode and on the method: a dialog for
 * remove and move requests, a DecimalFormat or SimpleDateFormat when binding modes 2 and default,
 * and a ThemedDialogFragment for mode 3. A remove request only opens a yes/no confirmation. A move
 * request reorders the host activity's database rows, parallel lists and layouts, then shifts
 * items and notifies the RecyclerView. items is kept by reference, so moves reorder the caller's
 * list as well.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import helpers.SqlClauses;
import logging.Logger2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter acts as its own item action listener, so remove and move gestures on its rows arrive
 * back here together with the adapter's mode.
 */
public final class ExerciseAdapter extends RecyclerView.Adapter implements ItemActionListener {
   /**
    * Set once at construction. Every method switches on this value and ignores the view type that
    * RecyclerView passes to onCreateViewHolder.
    */
   public final int viewType;
   /**
    * Its runtime type must match what the current mode casts it to, otherwise binding or handling
    * an action throws ClassCastException.
    */
   public Object owner;
   /**
    * The element type depends on the mode: CharSequence for modes 0 and 1, ExerciseConfig for 2,
    * Boolean for 3 and RecordHolder for the default mode.
    */
   public List items;

   /**
    * owner and items stay null here, so they must be assigned before the adapter is attached,
    * because every branch of getItemCount dereferences items.
    */
   public ExerciseAdapter(int type) {
      this.viewType = type;
   }

   /**
    * The list is stored, not copied, so reorders done in onItemMoved are visible through the
    * caller's reference.
    */
   public ExerciseAdapter(ThemedDialogFragment owner, ArrayList items, int type) {
      this.viewType = type;
      this.owner = owner;
      this.items = items;
   }

   /**
    * Fixes mode 0, the mode whose remove and move handlers cast owner to EditExerciseDialog.
    */
   public ExerciseAdapter(EditExerciseDialog owner, ArrayList items) {
      this.viewType = 0;
      this.owner = owner;
      this.items = items;
      Logger2.debug("editExercise", "Inside adapter: " + items.size() + " ");
   }

   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            return this.items.size();
         case 1:
            return this.items.size();
         case 2:
            return ((ArrayList)this.items).size();
         case 3:
            return ((ArrayList)this.items).size();
         default:
            return ((ArrayList)this.items).size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      switch (this.viewType) {
         case 0:
            ((SelectableViewHolder)holder).titleView.setText((CharSequence)this.items.get(position));
            Logger2.debug("editExercise", "Inside onBind " + position + " " + (String)this.items.get(position));
            ((SelectableViewHolder)holder)
               .iconView
               .setOnClickListener(new ActionClickListener(3, this, (SelectableViewHolder)holder));
            break;
         case 1:
            ((SelectableViewHolder2)holder).titleView.setText((CharSequence)this.items.get(position));
            ((SelectableViewHolder2)holder)
               .iconView
               .setOnClickListener(new ActionClickListener(4, this, (SelectableViewHolder2)holder));
            break;
         case 2: {
            // Condenses one exercise's per-set reps, rep types and percentages into a reps column
            // and a percentage column.
            TripleTextViewHolder vh = (TripleTextViewHolder)holder;
            ExerciseConfig exercise = (ExerciseConfig)((ArrayList)this.items).get(position);
            vh.labelText.setText(exercise.name);
            // Exercise types 0 and 3 hide the percentage column and widen the reps column from
            // weight 1.2 to 2.2 so it fills the freed space. The width is 0 and the height is
            // wrap-content (-2), so the weight decides the width.
            if (exercise.exerciseType != 0 && exercise.exerciseType != 3) {
               vh.detailText.setVisibility(View.VISIBLE);
               vh.valueText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.2F));
            } else {
               vh.detailText.setVisibility(View.GONE);
               vh.valueText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 2.2F));
            }

            // The three arrays are indexed by set. repTypeList, and percentageList unless the type
            // is 2, must hold at least as many entries as repsList.
            String[] repsArray = new String[exercise.repsList.size()];
            String[] percentageArray = new String[exercise.repsList.size()];
            String[] repTypeArray = new String[exercise.repsList.size()];

            for (int i = 0; i < exercise.repsList.size(); i++) {
               repsArray[i] = String.valueOf(exercise.repsList.get(i));
               repTypeArray[i] = String.valueOf(exercise.repTypeList.get(i));
               // Type 2 uses a fixed 50 for every set instead of reading percentageList. Other
               // types multiply the stored fraction by 100 before owner, here a DecimalFormat,
               // formats it; for example, 0.75 becomes 75.0.
               if (exercise.exerciseType == 2) {
                  percentageArray[i] = "50";
               } else {
                  percentageArray[i] = ((DecimalFormat)this.owner).format(exercise.percentageList.get(i) * 100.0);
               }
            }

            // These lists hold one reps label and one percentage label per set for the grouped
            // display; the two flags record whether every set matches its neighbour.
            ArrayList<String> repRangeForSet = new ArrayList<>();
            ArrayList<String> percentRangeForSet = new ArrayList<>();
            boolean equalPercents = true;
            boolean equalReps = true;
            String repLabel = "";
            String repRangeLabel = "";
            String repHtml = "";
            String percentHtml = "";

            // Stops one set short because each step compares set i with set i + 1; the last set is
            // handled after the loop. At least one set is required, since that code reads index
            // length - 1.
            for (int i = 0; i < percentageArray.length - 1; i++) {
               // A negative reps count leaves an empty label for that set. Rep type 0 is a plain
               // count, and any other rep type gets a "+" marker in the separators.
               if (Integer.parseInt(repsArray[i]) >= 0) {
                  if (Integer.parseInt(repTypeArray[i]) == 0) {
                     Logger2.debug("DetailsReps", "Inside if " + i);
                     repRangeLabel = repRangeLabel + SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "/");
                     repHtml = repHtml + SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "<br>");
                     repLabel = SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "");
                  } else {
                     Logger2.debug("DetailsReps", "Inside else " + i);
                     repRangeLabel = repRangeLabel + SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "+/");
                     repHtml = repHtml + SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "+<br>");
                     repLabel = SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[i], "+");
                  }
               } else {
                  repLabel = "";
               }

               // The comma is replaced because the formatted percentage may use a locale decimal
               // comma, which Double.parseDouble rejects.
               double pct = Double.parseDouble(percentageArray[i].replace(',', '.'));
               // A fractional part below 0.0001 prints as a whole number, so 75.00001 shows as
               // "75%". Values such as 77.5 go through the rounding formatter instead. The >= 0
               // test keeps negative values, whose remainder is negative, on the formatter path.
               if (pct % 1.0 < 1.0E-4 && pct % 1.0 >= 0.0) {
                  percentHtml = SqlClauses.appendPercent(new StringBuilder(percentHtml), (int)pct, "% <br>");
                  percentRangeForSet.add((int)pct + "%");
               } else {
                  percentHtml = percentHtml + HomeFragment.formatPercentForDisplayRounded(pct) + "% <br>";
                  percentRangeForSet.add(HomeFragment.formatPercentForDisplayRounded(pct) + "%");
               }

               // equalPercents is also cleared when neighbouring rep types differ, so it ends up
               // meaning "same percentage and same rep type" for all sets.
               if (Double.parseDouble(percentageArray[i].replace(',', '.'))
                  != Double.parseDouble(percentageArray[i + 1].replace(',', '.'))) {
                  equalPercents = false;
               }

               if (Integer.parseInt(repsArray[i]) != Integer.parseInt(repsArray[i + 1])) {
                  equalReps = false;
               }

               if (Integer.parseInt(repTypeArray[i]) != Integer.parseInt(repTypeArray[i + 1])) {
                  equalPercents = false;
               }

               // Added on every iteration, including the empty label for a negative count, so
               // repRangeForSet stays index-aligned with percentRangeForSet.
               repRangeForSet.add(repLabel);
            }

            // The last set is appended without a trailing separator, so repRangeLabel ends
            // cleanly.
            if (Integer.parseInt(repsArray[percentageArray.length - 1]) >= 0) {
               if (Integer.parseInt(repTypeArray[percentageArray.length - 1]) == 0) {
                  repRangeLabel = repRangeLabel + repsArray[percentageArray.length - 1];
                  repLabel = "" + repsArray[percentageArray.length - 1];
               } else {
                  repRangeLabel = repRangeLabel
                     + SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[percentageArray.length - 1], "+");
                  repLabel = SqlClauses.appendWithSeparator(new StringBuilder(), repsArray[percentageArray.length - 1], "+");
               }
            } else {
               repLabel = "";
            }

            repRangeForSet.add(repLabel);
            // The last set's percentage only feeds the per-set list used for grouping.
            double pct = Double.parseDouble(percentageArray[percentageArray.length - 1].replace(',', '.'));
            if (pct % 1.0 < 1.0E-4 && pct % 1.0 >= 0.0) {
               percentRangeForSet.add((int)pct + "%");
            } else {
               HomeFragment.formatPercentForDisplayRounded(pct);
               percentRangeForSet.add(HomeFragment.formatPercentForDisplayRounded(pct) + "%");
            }

            // When all sets match, a compact form is shown, such as five sets of 5 as "5x5", or
            // "3x8+" when the rep type is not 0. The first set's percentage is shown once.
            if (equalPercents && equalReps) {
               if (equalReps) {
                  if (Integer.parseInt(repTypeArray[percentageArray.length - 1]) == 0) {
                     vh.valueText.setText(percentageArray.length + "x" + repsArray[0]);
                  } else {
                     vh.valueText.setText(percentageArray.length + "x" + repsArray[0] + "+");
                  }
               } else {
                  vh.valueText.setText(Html.fromHtml(repRangeLabel));
               }

               pct = Double.parseDouble(percentageArray[0].replace(',', '.'));
               if (pct % 1.0 < 1.0E-4 && pct % 1.0 >= 0.0) {
                  vh.detailText.setText((int)pct + "%");
               } else {
                  vh.detailText.setText(HomeFragment.formatPercentForDisplayRounded(pct) + "%");
               }
            } else {
               // Group consecutive sets with the same reps and percentage into "NxReps" lines
               String repScheme = "";
               String percentScheme = "";
               // strSet counts the length of the current run. For example, reps labels 5, 5, 3
               // with 70%, 70%, 80% produce "2x5<br>1x3" and "70%<br>80%".
               int strSet = 1;

               int j;
               // When a run breaks, the run ending at j is emitted with its count and percentage,
               // and the count resets to 1 for the next run.
               for (j = 0; j < repRangeForSet.size() - 1; j++) {
                  Logger2.debug("DetailsReps", repRangeForSet.get(j) + " ");
                  if (repRangeForSet.get(j).equals(repRangeForSet.get(j + 1)) && percentRangeForSet.get(j).equals(percentRangeForSet.get(j + 1))) {
                     strSet++;
                  } else {
                     repScheme = repScheme + strSet + "x" + SqlClauses.appendWithSeparator(new StringBuilder(), repRangeForSet.get(j), "<br>");
                     percentScheme = percentScheme + SqlClauses.appendWithSeparator(new StringBuilder(), percentRangeForSet.get(j), "<br>");
                     strSet = 1;
                  }
               }

               if (repRangeForSet.get(j).equals(repRangeForSet.get(j - 1)) && percentRangeForSet.get(j).equals(percentRangeForSet.get(j - 1))) {
               }

               // After the loop j is the last index. Its run, including any matching predecessors
               // counted in strSet, is emitted without a trailing break.
               repScheme = repScheme + strSet + "x" + repRangeForSet.get(j);
               percentScheme = percentScheme + percentRangeForSet.get(j);
               // Html.fromHtml turns each "<br>" into a line break, so the reps groups and their
               // percentages line up row by row in the two columns.
               vh.valueText.setText(Html.fromHtml(repScheme));
               vh.detailText.setText(Html.fromHtml(percentScheme));
            }
            break;
         }
         case 3: {
            ((CheckBoxViewHolder)holder)
               .checkBox
               .setOnCheckedChangeListener(new CheckedChangeListener(this, position, 0));
            // The listener is replaced before setChecked, so any callback fired while restoring
            // the state belongs to this row's position and not to the one the recycled holder
            // showed before. The label is a string resource followed by the 1-based row number.
            String str = ((ThemedDialogFragment)this.owner).getText(2131951938) + " " + (position + 1);
            CheckBox checkBox = ((CheckBoxViewHolder)holder).checkBox;
            checkBox.setText(str);
            // Unboxing the item means a null element throws NullPointerException.
            checkBox.setChecked((Boolean)((ArrayList)this.items).get(position));
            break;
         }
         default: {
            ExerciseViewHolder vh = (ExerciseViewHolder)holder;
            RecordHolder record = (RecordHolder)((ArrayList)this.items).get(position);
            // owner is a SimpleDateFormat here. DateFormat.format accepts a Number and treats it
            // as milliseconds since the epoch, which is how recordId becomes the title.
            vh.titleView.setText(((SimpleDateFormat)this.owner).format(record.recordId));
            vh.detailView.setText(record.label);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
      RecyclerView.ViewHolder vh;
      View view;
      switch (this.viewType) {
         case 0:
            vh = new SelectableViewHolder(SqlClauses.inflate(parent, 2131558684, parent, false));
            break;
         case 1:
            vh = new SelectableViewHolder2(SqlClauses.inflate(parent, 2131558684, parent, false));
            break;
         case 2:
            view = SqlClauses.inflate(parent, 2131558478, parent, false);
            vh = new TripleTextViewHolder(view);
            ((TripleTextViewHolder)vh).labelText = (TextView)view.findViewById(R.id.labeltext_bigtext);
            ((TripleTextViewHolder)vh).valueText = (TextView)view.findViewById(R.id.valuetext_detailstext);
            ((TripleTextViewHolder)vh).detailText = (TextView)view.findViewById(R.id.detailstext_bigtext);
            break;
         case 3:
            view = SqlClauses.inflate(parent, 2131558483, parent, false);
            vh = new CheckBoxViewHolder(view);
            ((CheckBoxViewHolder)vh).checkBox = (CheckBox)view.findViewById(R.id.checkbox);
            break;
         default:
            view = SqlClauses.inflate(parent, 2131558644, parent, false);
            vh = new ExerciseViewHolder(view);
            ((ExerciseViewHolder)vh).titleView = (TextView)view.findViewById(R.id.row_text_view);
            ((ExerciseViewHolder)vh).detailView = (TextView)view.findViewById(R.id.record_detail);
      }

      return vh;
   }

   @Override
   public void onItemRemoved(final int position) {
      switch (this.viewType) {
         case 0: {
            EditExerciseDialog thisObject = (EditExerciseDialog)this.owner;
            // The "theme_dark" preference decides which of the two dialog themes wraps the owner's
            // context.
            SqlClauses.createDialogBuilder(
                  WorkoutView.getPrefBoolean(thisObject.getContext(), "theme_dark")
                     ? new ContextThemeWrapper(thisObject.getContext(), 2132017531)
                     : new ContextThemeWrapper(thisObject.getContext(), 2132017530),
                  2131231042
               )
               .setTitle(thisObject.title)
               .setMessage(thisObject.message)
               .setPositiveButton(android.R.string.yes, new ConfirmClickListener(this, position, 1))
               .setNegativeButton(android.R.string.no, new DialogButtonListener(8))
               .show();
            break;
         }
         default: {
            // Every mode other than 0 expects owner to be an EditSetDialog; the dialog is built
            // directly, in the same shape as in mode 0.
            EditSetDialog thisObject = (EditSetDialog)this.owner;
            ContextThemeWrapper themedContext;
            if (WorkoutView.getPrefBoolean(thisObject.getContext(), "theme_dark")) {
               themedContext = new ContextThemeWrapper(thisObject.getContext(), 2132017531);
            } else {
               themedContext = new ContextThemeWrapper(thisObject.getContext(), 2132017530);
            }

            new AlertDialog.Builder(themedContext)
               .setIcon(2131231042)
               .setTitle(thisObject.dialogTitle)
               .setMessage(thisObject.message)
               .setPositiveButton(android.R.string.yes, new ConfirmClickListener(this, position, 2))
               .setNegativeButton(android.R.string.no, new DialogButtonListener(10))
               .show();
         }
      }
   }

   @Override
   public void onItemMoved(int from, int to) {
      switch (this.viewType) {
         case 0: {
            EditExerciseDialog thisObject = (EditExerciseDialog)this.owner;
            if (thisObject.getActivity() instanceof WorkoutViewNew) {
               WorkoutViewNew tempActivity = (WorkoutViewNew)thisObject.getActivity();
               boolean isChecked = thisObject.checkBox.isChecked();
               WorkoutDatabase helper = tempActivity.workoutDatabase;
               // Swaps index1 values through the placeholder -10: leftover -10 rows are deleted
               // first, rows at from are parked at -10, rows at to move to from, and parked rows
               // move to to. For example, with from=1 and to=3, 1→-10, 3→1, -10→3. Without the
               // placeholder the second update would also catch the rows just moved.
               helper.openWritableDatabase();
               helper.db.delete("savedworkout", "index1=-10", null);
               Cursor cursor = helper.db.rawQuery("Update savedworkout SET index1 = -10 WHERE index1 = " + from, null);
               // A rawQuery cursor does not run its statement until it is read, so moveToFirst is
               // what actually applies the update.
               cursor.moveToFirst();
               cursor.close();
               Cursor cursor1 = helper.db.rawQuery("Update savedworkout SET index1 = " + from + " WHERE index1 = " + to, null);
               cursor1.moveToFirst();
               cursor1.close();
               SqlClauses.execQuery(
                  helper.db, "Update savedworkout SET index1 = " + to + " WHERE index1 = -10", null
               );
               // This also applies when the checkbox is ticked and a program is active. The check
               // that programDayCount is not 0 prevents division by zero in the modulo below.
               if (isChecked
                  && tempActivity.workout.programDayCount != 0
                  && tempActivity.workout.workoutId != -10L) {
                  // Visits the same program day in every later cycle. For example, with
                  // programDayCount 3, currentDay 7 and dayCount 12, i takes the values 1, 4, 7
                  // and 10.
                  for (int i = tempActivity.workout.currentDay % tempActivity.workout.programDayCount;
                     i <= tempActivity.workout.dayCount;
                     i += tempActivity.workout.programDayCount
                  ) {
                     Cursor exerciseCursor = tempActivity.workoutDatabase.getNextWorkoutForDay(i);
                     if (exerciseCursor.getCount() == 0) {
                        exerciseCursor.close();
                     } else {
                        long id = exerciseCursor.getLong(exerciseCursor.getColumnIndexOrThrow("id"));
                        exerciseCursor.close();
                        ContentValues cvTemp = new ContentValues();
                        // The same three-step swap on 1-based exercise numbers, with -1 as the
                        // placeholder: from+1→-1, to+1→from+1, then -1→to+1, limited to the found
                        // workout id.
                        cvTemp.put("exercise_number", -1);
                        tempActivity.workoutDatabase.updateNextWorkoutExercise(cvTemp, from + 1, id);
                        cvTemp.put("exercise_number", from + 1);
                        tempActivity.workoutDatabase.updateNextWorkoutExercise(cvTemp, to + 1, id);
                        cvTemp.put("exercise_number", to + 1);
                        tempActivity.workoutDatabase.updateNextWorkoutExercise(cvTemp, -1, id);
                     }
                  }
               }

               // These per-exercise lists must stay index-aligned with workout.exerciseList, so
               // each one gets the same two-element swap.
               Collections.swap(tempActivity.repsList, from, to);
               Collections.swap(tempActivity.exerciseNameViews, from, to);
               Collections.swap(tempActivity.headerViews, from, to);
               Collections.swap(tempActivity.completedViews, from, to);
               Collections.swap(tempActivity.collapseButtons, from, to);
               Collections.swap(tempActivity.dividerViews, from, to);
               Collections.swap(tempActivity.incrementKgList, from, to);
               Collections.swap(tempActivity.incrementLbList, from, to);
               Collections.swap(tempActivity.doneButtons, from, to);
               Collections.swap(tempActivity.repViews, from, to);
               Collections.swap(tempActivity.altRepViews, from, to);
               Collections.swap(tempActivity.weightTextViews, from, to);
               Collections.swap(tempActivity.weightViews, from, to);
               Collections.swap(tempActivity.failureCounts, from, to);
               Collections.swap(tempActivity.expandedFlags, from, to);
               Collections.swap(tempActivity.durationViews, from, to);
               Collections.swap(tempActivity.amrapViews, from, to);
               Collections.swap(tempActivity.doneButtons2, from, to);
               Collections.swap(tempActivity.lockViews, from, to);
               Collections.swap(tempActivity.completedIconViews, from, to);
               Collections.swap(tempActivity.highlightViews, from, to);
               Collections.swap(tempActivity.kgLabels, from, to);
               Collections.swap(tempActivity.altRpeViews, from, to);
               Collections.swap(tempActivity.detailLayouts, from, to);
               Collections.swap(tempActivity.collapsiblePanels, from, to);
               Collections.swap(tempActivity.workout.exerciseList, from, to);
               // Both children are removed first, then the one going to the lower index is
               // inserted first, so the second index is still valid. For example, A,B,C,D with
               // from 1 and to 3: removing gives A,C; adding D at 1 gives A,D,C; adding B at 3
               // gives A,D,C,B.
               if (from < to) {
                  View fromView = tempActivity.exerciseContainer2.getChildAt(from);
                  View toView = tempActivity.exerciseContainer2.getChildAt(to);
                  tempActivity.exerciseContainer2.removeView(fromView);
                  tempActivity.exerciseContainer2.removeView(toView);
                  tempActivity.exerciseContainer2.addView(toView, from);
                  tempActivity.exerciseContainer2.addView(fromView, to);
               } else {
                  View fromView = tempActivity.exerciseContainer2.getChildAt(from);
                  View toView = tempActivity.exerciseContainer2.getChildAt(to);
                  tempActivity.exerciseContainer2.removeView(fromView);
                  tempActivity.exerciseContainer2.removeView(toView);
                  tempActivity.exerciseContainer2.addView(fromView, to);
                  tempActivity.exerciseContainer2.addView(toView, from);
               }
            } else if (thisObject.getActivity() instanceof WorkoutView) {
               thisObject.checkBox.isChecked();
               throw null;
            } else if (thisObject.getActivity() instanceof WorkoutViewHistory) {
               // The history screen only marks unsaved changes and reorders its views and parallel
               // lists; nothing is written to the database here.
               WorkoutViewHistory tempActivity = (WorkoutViewHistory)thisObject.getActivity();
               boolean isChecked = thisObject.checkBox.isChecked();
               tempActivity.hasUnsavedChanges = true;
               Logger2.debug("Position", "Swap 0: " + from + " " + to);
               // The same remove-both, lower-index-first re-insert as the container swap above.
               if (from < to) {
                  View fromView = tempActivity.exerciseContainer.getChildAt(from);
                  View toView = tempActivity.exerciseContainer.getChildAt(to);
                  tempActivity.exerciseContainer.removeView(fromView);
                  tempActivity.exerciseContainer.removeView(toView);
                  tempActivity.exerciseContainer.addView(toView, from);
                  tempActivity.exerciseContainer.addView(fromView, to);
               } else {
                  View fromView = tempActivity.exerciseContainer.getChildAt(from);
                  View toView = tempActivity.exerciseContainer.getChildAt(to);
                  tempActivity.exerciseContainer.removeView(fromView);
                  tempActivity.exerciseContainer.removeView(toView);
                  tempActivity.exerciseContainer.addView(fromView, to);
                  tempActivity.exerciseContainer.addView(toView, from);
               }

               Collections.swap(tempActivity.weightViewLists, from, to);
               Collections.swap(tempActivity.repViewLists, from, to);
               Collections.swap(tempActivity.warmupRepViewLists, from, to);
               Collections.swap(tempActivity.warmupWeightViewLists, from, to);
               Collections.swap(tempActivity.workout.exerciseList, from, to);
               Collections.swap(tempActivity.workSetRpeLists, from, to);
               Collections.swap(tempActivity.warmupRpeViewLists, from, to);
            }

            Logger2.debug("Position", "Swap " + from + " " + to);

            // Moves the element at from to to by adjacent swaps, so the items in between slide one
            // step. Any exception is logged and swallowed, so swaps done before a bad index stay
            // in place and notifyItemMoved still runs.
            try {
               if (from < to) {
                  for (int i = from; i <= to - 1; i++) {
                     Collections.swap(this.items, i, i + 1);
                  }
               } else {
                  for (int ix = from; ix >= to + 1; ix--) {
                     Collections.swap(this.items, ix, ix - 1);
                  }
               }
            } catch (Exception e) {
               Logger2.error("Position", e.getMessage());
            }

            // The dialog's positions list is shifted the same way so it stays aligned with items.
            try {
               if (from < to) {
                  for (int ix = from; ix <= to - 1; ix++) {
                     Collections.swap(thisObject.positions, ix, ix + 1);
                  }
               } else {
                  for (int ix = from; ix >= to + 1; ix--) {
                     Collections.swap(thisObject.positions, ix, ix - 1);
                  }
               }
            } catch (Exception e) {
               Logger2.error("Position", e.getMessage());
            }

            // Called after the data has changed, so RecyclerView animates the row to its new
            // place.
            notifyItemMoved(from, to);
            break;
         }
         default: {
            EditSetDialog thisObject = (EditSetDialog)this.owner;
            // Only a MakeNewWorkoutRoutine host has its routine edited. The dialog's type selects
            // what moves: 1 swaps days, 2 swaps exercises within dayNumber, and 3 swaps sets of
            // exerciseNumber in that day.
            if (!(thisObject.getActivity() instanceof WorkoutView) && thisObject.getActivity() instanceof MakeNewWorkoutRoutine) {
               MakeNewWorkoutRoutine tempActivity = (MakeNewWorkoutRoutine)thisObject.getActivity();
               if (thisObject.type == 1) {
                  int tempFrom;
                  int tempTo;
                  // The pair is normalised so that tempTo is the lower index and tempFrom the
                  // higher one, which the removal order below depends on.
                  if (from > to) {
                     tempFrom = from;
                     tempTo = to;
                  } else {
                     tempFrom = to;
                     tempTo = from;
                  }

                  // Removing the lower index first shifts the higher element down one, hence
                  // tempFrom - 1. Re-inserting at tempTo and then tempFrom restores the size. For
                  // example, days A,B,C,D with from 3 and to 1 become A,C, then A,D,C, then
                  // A,D,C,B.
                  ArrayList<ExerciseConfig> tempAL = tempActivity.routine.daysList.get(tempTo);
                  ArrayList<ExerciseConfig> temp = tempActivity.routine.daysList.get(tempFrom);
                  tempActivity.routine.daysList.remove(tempTo);
                  tempActivity.routine.daysList.remove(tempFrom - 1);
                  tempActivity.routine.daysList.add(tempTo, temp);
                  tempActivity.routine.daysList.add(tempFrom, tempAL);
                  CardView tempCV1 = (CardView)tempActivity.dayContainer.getChildAt(tempTo);
                  CardView tempCV2 = (CardView)tempActivity.dayContainer.getChildAt(tempFrom);
                  ((TextView)tempCV1.findViewById(R.id.day_number)).setText(tempActivity.getString(2131951938) + " " + (tempFrom + 1));
                  ((TextView)tempCV2.findViewById(R.id.day_number)).setText(tempActivity.getString(2131951938) + " " + (tempTo + 1));
                  tempActivity.dayContainer.removeViewAt(tempTo);
                  tempActivity.dayContainer.removeViewAt(tempFrom - 1);
                  tempActivity.dayContainer.addView(tempCV2, tempTo);
                  tempActivity.dayContainer.addView(tempCV1, tempFrom);
               } else if (thisObject.type == 2) {
                  // The same remove and re-insert swap, applied to the exercises of one day and to
                  // the cards in that day's exercise_container.
                  int day = thisObject.dayNumber;
                  int tempFrom;
                  int tempTo;
                  if (from > to) {
                     tempFrom = from;
                     tempTo = to;
                  } else {
                     tempFrom = to;
                     tempTo = from;
                  }

                  ArrayList<ExerciseConfig> temp = tempActivity.routine.daysList.get(day);
                  ExerciseConfig e1 = temp.get(tempTo);
                  ExerciseConfig e2 = temp.get(tempFrom);
                  temp.remove(tempTo);
                  temp.remove(tempFrom - 1);
                  temp.add(tempTo, e2);
                  temp.add(tempFrom, e1);
                  LinearLayout tempLL = (LinearLayout)((CardView)tempActivity.dayContainer.getChildAt(day)).findViewById(R.id.exercise_container);
                  CardView tempCV1 = (CardView)tempLL.getChildAt(tempTo);
                  CardView tempCV2 = (CardView)tempLL.getChildAt(tempFrom);
                  tempLL.removeViewAt(tempTo);
                  tempLL.removeViewAt(tempFrom - 1);
                  tempLL.addView(tempCV2, tempTo);
                  tempLL.addView(tempCV1, tempFrom);
               } else if (thisObject.type == 3) {
                  int day = thisObject.dayNumber;
                  int exercise = thisObject.exerciseNumber;
                  int tempFrom;
                  int tempTo;
                  if (from > to) {
                     tempFrom = from;
                     tempTo = to;
                  } else {
                     tempFrom = to;
                     tempTo = from;
                  }

                  Logger2.debug("Swapset", "Day_number is " + day);
                  Logger2.debug("Swapset", "Exercise_number is " + exercise);
                  // Reps and percentages are swapped by the remove-and-insert pattern, and
                  // repTypeList is swapped directly, so all three per-set lists stay aligned.
                  ExerciseConfig exercise1 = tempActivity.routine.daysList.get(day).get(exercise);
                  Integer reps1 = exercise1.repsList.get(tempTo);
                  Integer reps2 = exercise1.repsList.get(tempFrom);
                  exercise1.repsList.remove(tempTo);
                  exercise1.repsList.remove(tempFrom - 1);
                  exercise1.repsList.add(tempTo, reps2);
                  exercise1.repsList.add(tempFrom, reps1);
                  Double percent1 = exercise1.percentageList.get(tempTo);
                  Double percent2 = exercise1.percentageList.get(tempFrom);
                  exercise1.percentageList.remove(tempTo);
                  exercise1.percentageList.remove(tempFrom - 1);
                  exercise1.percentageList.add(tempTo, percent2);
                  exercise1.percentageList.add(tempFrom, percent1);
                  Collections.swap(exercise1.repTypeList, tempTo, tempFrom);
                  // Walks from the day card to the exercise card to its set rows, then renumbers
                  // the two rows with 1-based labels before swapping them in the layout.
                  LinearLayout tempLL2 = (LinearLayout)((CardView)((LinearLayout)((CardView)tempActivity.dayContainer.getChildAt(day))
                        .findViewById(R.id.exercise_container)).getChildAt(exercise)).findViewById(R.id.parent_set_container);
                  LinearLayout setRow1 = (LinearLayout)tempLL2.getChildAt(tempTo);
                  LinearLayout setRow2 = (LinearLayout)tempLL2.getChildAt(tempFrom);
                  TextView setNumber1 = (TextView)setRow1.findViewById(R.id.set_number);
                  TextView setNumber2 = (TextView)setRow2.findViewById(R.id.set_number);
                  setNumber1.setText(String.valueOf(tempFrom + 1));
                  setNumber2.setText(String.valueOf(tempTo + 1));
                  tempLL2.removeViewAt(tempTo);
                  tempLL2.removeViewAt(tempFrom - 1);
                  tempLL2.addView(setRow2, tempTo);
                  tempLL2.addView(setRow1, tempFrom);
               }
            }

            // Shifts items by adjacent swaps exactly as mode 0 does, logging and swallowing any
            // index error before notifying the RecyclerView.
            try {
               if (from < to) {
                  for (int i = from; i <= to - 1; i++) {
                     Collections.swap(this.items, i, i + 1);
                  }
               } else {
                  for (int ix = from; ix >= to + 1; ix--) {
                     Collections.swap(this.items, ix, ix - 1);
                  }
               }
            } catch (Exception e) {
               Logger2.error("Position", e.getMessage());
            }

            notifyItemMoved(from, to);
         }
      }
   }
}
