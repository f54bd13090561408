/*
 * Recomputes the derived weights of one RoutineWeightsDialog row as the user types. Mode 0 watches
 * the weight field and stores into oneRepMaxes; any other mode watches the rep field and stores
 * into repCounts. Both then compute an estimated maximum from weight and reps, a reduced value at
 * 0.8888 of it, and that value scaled per rep read from view. Each result is written with two
 * decimals into TextViews under layout. Empty text is ignored.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class OneRepMaxWeightWatcher implements TextWatcher {
   public final int mode;
   public final RoutineWeightsDialog dialog;
   /**
    * Slot in the dialog's oneRepMaxes and repCounts arrays; the weight and rep watchers of one row
    * share it, so each computation uses the latest value of the other field.
    */
   public final int index;
   public final LinearLayout layout;
   public final TextView view;

   public OneRepMaxWeightWatcher(RoutineWeightsDialog dialog, int index, LinearLayout layout, TextView view, int mode) {
      this.mode = mode;
      this.dialog = dialog;
      this.index = index;
      this.layout = layout;
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      switch (this.mode) {
         case 0: {
            int position = this.index;
            View root = this.layout;
            RoutineWeightsDialog owner = this.dialog;
            String text = sequence.toString();
            if (!text.equals("")) {
               try {
                  // A comma decimal separator is accepted.
                  owner.oneRepMaxes[position] = Double.parseDouble(text.replace(',', '.'));
                  double weight = owner.oneRepMaxes[position];
                  int[] repCounts = owner.repCounts;
                  // Estimated one-rep max from the weight and the rep count
                  double estimatedMax = weight / (1.0278 - repCounts[position] * 0.0278);
                  // With weight 100 and 5 reps the divisor is 1.0278 - 0.139 = 0.8888, so the
                  // estimate is 112.51 and the reduced value 100.00.
                  double reducedMax = 0.8888 * estimatedMax;
                  // For a negative weight the divisor becomes 1.0278 plus the rep term, and a
                  // negative estimate takes the reduced value as 1.1668 times the estimate
                  // instead.
                  if (weight < 0.0) {
                     estimatedMax = weight / (repCounts[position] * 0.0278 + 1.0278);
                  }

                  if (estimatedMax < 0.0) {
                     reducedMax = estimatedMax * 1.1668;
                  }

                  ((TextView) root.findViewById(2131362688)).setText(String.format("%.2f", Double.valueOf(estimatedMax)));
                  ((TextView) root.findViewById(2131362304)).setText(String.format("%.2f", Double.valueOf(reducedMax)));
                  int reps;
                  try {
                     // The rep count for the third figure comes from view, not from repCounts;
                     // text that is not an integer shows a toast and counts as 0.
                     reps = Integer.parseInt(this.view.getText().toString());
                  } catch (Exception e) {
                     Toast.makeText(owner.getContext(), owner.getString(2131952059), 0).show();
                     reps = 0;
                  }

                  Object[] formatArgs = new Object[1];
                  reps--;
                  // Each rep beyond one multiplies by 0.97561, so reduced value 100 with 3 reps
                  // gives 100 times 0.97561 squared, about 95.18, while 0 gives exponent -1 and
                  // about 102.50.
                  double adjustedWeight = reducedMax * Math.pow(0.9756097560975611, reps);
                  TextView adjustedView = (TextView) root.findViewById(2131363033);
                  formatArgs[0] = adjustedWeight;
                  adjustedView.setText(String.format("%.2f", formatArgs));
               } catch (Exception e) {
                  // An edit that does not parse ends here before anything is stored, with a toast.
                  Toast.makeText(owner.getContext(), owner.getString(2131952064), 0).show();
               }
            }

            return;
         }
         default: {
            int position = this.index;
            View root = this.layout;
            RoutineWeightsDialog owner = this.dialog;
            String text = sequence.toString();
            if (!text.equals("")) {
               try {
                  // The rep count must be a whole number; text such as 5.5 fails to parse and
                  // shows the toast below.
                  owner.repCounts[position] = Integer.parseInt(text);
                  double weight = owner.oneRepMaxes[position];
                  int[] repCounts = owner.repCounts;
                  // Estimated one-rep max from the weight and the rep count
                  double estimatedMax = weight / (1.0278 - repCounts[position] * 0.0278);
                  double reducedMax = 0.8888 * estimatedMax;
                  if (weight < 0.0) {
                     estimatedMax = weight / (repCounts[position] * 0.0278 + 1.0278);
                  }

                  if (estimatedMax < 0.0) {
                     reducedMax = estimatedMax * 1.1668;
                  }

                  ((TextView) root.findViewById(2131362688)).setText(String.format("%.2f", Double.valueOf(estimatedMax)));
                  ((TextView) root.findViewById(2131362304)).setText(String.format("%.2f", Double.valueOf(reducedMax)));
                  int reps;
                  try {
                     reps = Integer.parseInt(this.view.getText().toString());
                  } catch (Exception e) {
                     Toast.makeText(owner.getContext(), owner.getString(2131952059), 0).show();
                     reps = 0;
                  }

                  Object[] formatArgs = new Object[1];
                  reps--;
                  double adjustedWeight = reducedMax * Math.pow(0.9756097560975611, reps);
                  TextView adjustedView = (TextView) root.findViewById(2131363033);
                  formatArgs[0] = adjustedWeight;
                  adjustedView.setText(String.format("%.2f", formatArgs));
               } catch (Exception e) {
                  Toast.makeText(owner.getContext(), owner.getString(2131952064), 0).show();
               }
            }

            return;
         }
      }
   }
}
