/*
 * Fills each list row of the next workout with an exercise name, a reps summary and a weights
 * summary in kg or lb. bindViewHolder first shows the raw columns. It then parses the
 * slash-separated per-set reps, rep types and weights and labels each set. If every set is
 * identical it shows a single "count x reps" with one weight; otherwise it groups runs of matching
 * sets into HTML lines. getWeightUnits reads the unit through the context field, so context must
 * be assigned before any row is bound.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import helpers.SqlClauses;
import logging.Logger2;

public final class NextWorkoutDetailAdapter extends CursorRecyclerAdapter {
   /**
    * The constructor does not set this; the owner must assign it before binding, because
    * getWeightUnits reads the unit preference through it.
    */
   public Context context;

   public NextWorkoutDetailAdapter(Cursor cursor) {
      super(cursor);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates the row layout into parent without attaching it, then caches the three TextViews
      // on the holder so each bind reuses them instead of searching the view tree.
      View view = SqlClauses.inflate(parent, 2131558577, parent, false);
      LabelViewHolder holder = new LabelViewHolder(view);
      holder.labelText = (TextView) view.findViewById(2131362388);
      holder.valueText = (TextView) view.findViewById(2131362389);
      holder.subText = (TextView) view.findViewById(2131362390);
      Logger2.debug("NextWorkoutListDetailCursorAdapter", "onCreateViewHolder");
      return holder;
   }

   @Override
   public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
      LabelViewHolder holder = (LabelViewHolder) viewHolder;
      TextView labelText = holder.labelText;
      long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
      String exerciseName = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
      // A new listener on every bind carries this row's exercise id and name, so a recycled view
      // never keeps the previous row's target; the fixed 5 is passed as its fourth argument.
      ExerciseClickListener clickListener = new ExerciseClickListener(this, exerciseId, exerciseName, 5);
      holder.itemView.setOnClickListener(clickListener);
      labelText.setText(exerciseName);
      String setsAndReps = cursor.getString(cursor.getColumnIndexOrThrow("setsandreps"));
      TextView valueText = holder.valueText;
      valueText.setText(setsAndReps);
      boolean isKg = this.getWeightUnits().equals("kg");
      TextView subText = holder.subText;
      if (isKg) {
         subText.setText(cursor.getString(cursor.getColumnIndexOrThrow("weightskg")));
      } else {
         subText.setText(cursor.getString(cursor.getColumnIndexOrThrow("weightslb")));
      }

      labelText.setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
      String reps = cursor.getString(cursor.getColumnIndexOrThrow("setsandreps"));
      String repTypes = cursor.getString(cursor.getColumnIndexOrThrow("reptype"));
      String weights = cursor.getString(cursor.getColumnIndexOrThrow("weightskg"));
      if (this.getWeightUnits().equals("lb")) {
         weights = cursor.getString(cursor.getColumnIndexOrThrow("weightslb"));
      }

      try {
         Logger2.debug("NextWorkoutListDetailCursorAdapter", reps + " " + repTypes + " " + weights);
         // Each column holds one entry per set, separated by slashes, for example reps 5/5/3, rep
         // types 0/0/1 and weights 100/100/105; the weight array sets the count of sets.
         String[] repParts = reps.split("\\/");
         String[] weightParts = weights.split("\\/");
         String[] repTypeParts = repTypes.split("\\/");
         Logger2.debug("DetailsReps", repTypes.concat(" "));
         ArrayList<String> repLabels = new ArrayList<>();
         ArrayList<String> weightLabels = new ArrayList<>();
         String units = this.getWeightUnits();
         String groupedReps = "";
         boolean sameReps = true;
         boolean sameWeightsAndTypes = true;
         String repsLine = "";
         String repsHtml = "";
         String weightsHtml = "";
         int next;
         // Labels every set except the last and compares it with the next one; the last set is
         // labelled after the loop. A single set skips the loop and leaves both flags true.
         for (int index = 0; index < weightParts.length - 1; index = next) {
            String repLabel;
            // A negative rep count gets an empty label; rep type 0 shows the plain count, and any
            // other type appends a plus, so 3 with type 1 becomes 3+.
            if (Integer.parseInt(repParts[index]) >= 0) {
               if (Integer.parseInt(repTypeParts[index]) == 0) {
                  Logger2.debug("DetailsReps", "Inside if " + index);
                  repsLine = repsLine + repParts[index] + "/";
                  repsHtml = repsHtml + repParts[index] + "<br>";
                  repLabel = "" + repParts[index];
               } else {
                  Logger2.debug("DetailsReps", "Inside else " + index);
                  repsLine = repsLine + repParts[index] + "+/";
                  repsHtml = repsHtml + repParts[index] + "+<br>";
                  repLabel = repParts[index] + "+";
               }
            } else {
               repLabel = "";
            }

            // Commas are accepted as decimal separators, so 62,5 parses as 62.5.
            double weight = Double.parseDouble(weightParts[index].replace(',', '.'));
            double fraction = weight % 1.0;
            // Whole weights lose their decimals, so 100.0 gives "100 kg", while 62.5 has fraction
            // 0.5 and goes through HomeFragment.formatTwoDecimals.
            if (fraction < 0.0001 && fraction >= 0.0) {
               int wholeWeight = (int) weight;
               weightsHtml = weightsHtml + wholeWeight + " " + units + " <br>";
               weightLabels.add(wholeWeight + " " + units);
            } else {
               Date selectedDate = WorkoutView.selectedDate;
               weightsHtml = weightsHtml + HomeFragment.formatTwoDecimals(weight) + " " + units + " <br>";
               weightLabels.add(HomeFragment.formatTwoDecimals(weight) + " " + units);
            }

            double currentWeight = Double.parseDouble(weightParts[index].replace(',', '.'));
            next = index + 1;
            // The flags compare parsed numbers, not labels: any adjacent pair differing in weight
            // or rep type clears sameWeightsAndTypes, and differing rep counts clear sameReps.
            sameWeightsAndTypes = currentWeight != Double.parseDouble(weightParts[next].replace(',', '.')) ? false : sameWeightsAndTypes;
            Logger2.debug("MYTEST", "X" + sameReps + "X");
            Logger2.debug("MYTEST", repParts[index] + " ");
            if (Integer.parseInt(repParts[index]) != Integer.parseInt(repParts[next])) {
               sameReps = false;
            }

            if (Integer.parseInt(repTypeParts[index]) != Integer.parseInt(repTypeParts[next])) {
               sameWeightsAndTypes = false;
            }

            repLabels.add(repLabel);
         }

         Logger2.debug("MYTEST", sameWeightsAndTypes + " " + sameReps);
         String lastRepLabel;
         // The last set is labelled by the same rules, so repLabels and weightLabels end with one
         // entry per weight.
         if (Integer.parseInt(repParts[repParts.length - 1]) >= 0) {
            if (Integer.parseInt(repTypeParts[repParts.length - 1]) == 0) {
               repsLine = repsLine + repParts[repParts.length - 1];
               lastRepLabel = "" + repParts[weightParts.length - 1];
            } else {
               repsLine = repsLine + repParts[repParts.length - 1] + "+";
               lastRepLabel = repParts[weightParts.length - 1] + "+";
            }
         } else {
            lastRepLabel = "";
         }

         repLabels.add(lastRepLabel);
         double lastWeight = Double.parseDouble(weightParts[weightParts.length - 1].replace(',', '.'));
         double lastFraction = lastWeight % 1.0;
         if (lastFraction < 0.0001 && lastFraction >= 0.0) {
            weightLabels.add((int) lastWeight + " " + units);
         } else {
            Date selectedDate = WorkoutView.selectedDate;
            HomeFragment.formatTwoDecimals(lastWeight);
            weightLabels.add(HomeFragment.formatTwoDecimals(lastWeight) + " " + units);
         }

         // When all sets match, the summary is the set count times the first rep count: 5/5/5 with
         // types 0/0/0 and weights 100/100/100 shows 3x5 over 100 kg, or 3x5+ if the last type is
         // nonzero.
         if (sameWeightsAndTypes && sameReps) {
            if (sameReps) {
               if (Integer.parseInt(repTypeParts[repParts.length - 1]) == 0) {
                  valueText.setText(weightParts.length + "x" + repParts[0]);
               } else {
                  valueText.setText(weightParts.length + "x" + repParts[0] + "+");
               }
            } else {
               valueText.setText(Html.fromHtml(repsLine));
            }

            double firstWeight = Double.parseDouble(weightParts[0].replace(',', '.'));
            double firstFraction = firstWeight % 1.0;
            if (firstFraction < 0.0001 && firstFraction >= 0.0) {
               subText.setText((int) firstWeight + " " + units);
               return;
            }

            Date selectedDate = WorkoutView.selectedDate;
            subText.setText(HomeFragment.formatTwoDecimals(firstWeight) + " " + units);
            return;
         }

         // Collapse consecutive identical sets into "count x reps" lines
         int index = 0;
         String groupedWeights = "";
         int count = 1;
         int following;
         // Counts runs of adjacent sets with equal labels and writes a run out when it breaks.
         // With labels 5, 5, 3+ and 100 kg, 100 kg, 105 kg, index 0 matches index 1, so count
         // becomes 2. Index 1 then differs from index 2, so 2x5 and 100 kg are written and count
         // resets to 1.
         for (; index < repLabels.size() - 1; index = following) {
            Logger2.debug("DetailsReps", repLabels.get(index) + " ");
            String repLabel = repLabels.get(index);
            following = index + 1;
            // Both labels must match, so equal reps at different weights start a new line and the
            // two HTML columns stay aligned line for line.
            if (repLabel.equals(repLabels.get(following)) && weightLabels.get(index).equals(weightLabels.get(following))) {
               count++;
            } else {
               groupedReps = groupedReps + count + "x" + repLabels.get(index) + "<br>";
               groupedWeights = groupedWeights + weightLabels.get(index) + "<br>";
               count = 1;
            }
         }

         // Reaching here needs at least two sets, since a single set returns above, so index - 1
         // is a valid position.
         String lastLabel = repLabels.get(index);
         int previous = index - 1;
         if (lastLabel.equals(repLabels.get(previous))) {
            weightLabels.get(index).equals(weightLabels.get(previous));
         }

         // The loop never writes out the final run, so it is appended here with its count; the
         // example above yields 2x5<br>1x3+ and 100 kg<br>105 kg.
         String repsText = groupedReps + count + "x" + repLabels.get(index);
         String weightsText = groupedWeights + weightLabels.get(index);
         valueText.setText(Html.fromHtml(repsText));
         subText.setText(Html.fromHtml(weightsText));
      } catch (Exception e) {
         // Number-format and index errors from malformed columns land here; only the message is
         // logged, and the row keeps its raw text.
         Logger2.error("Exception", e.getMessage());
      }
   }

   /**
    * Reads the integer preference weightunits through context; 0 or -1 means kg, and any other
    * value means lb.
    */
   public final String getWeightUnits() {
      int units = WorkoutView.getPrefInt(this.context, 0, "weightunits");
      if (units != -1 && units != 0) {
         return "lb";
      }

      return "kg";
   }
}
