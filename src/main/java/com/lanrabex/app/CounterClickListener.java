/*
 * Adjusts the weight or count fields of an AddWeightDialog by fixed steps, or dismisses it,
 * depending on the mode given at construction. Weight moves in steps of 2.5 and count in steps of
 * 2. A parse failure shows a toast and leaves the field as it was.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class CounterClickListener implements View.OnClickListener {
   /**
    * 0 dismisses, 1 and 2 lower and raise the weight, 3 lowers the count, and anything else raises
    * it.
    */
   public final int mode;
   public final AddWeightDialog dialog;

   public CounterClickListener(AddWeightDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {

         case 0:
            dialog.dismiss();
            break;
         case 1:
            double currentWeight;
            try {
               currentWeight = Double.parseDouble(dialog.weightEditText.getText().toString().replace(',', '.')) - 2.5;

               // A result of zero or less is not written, so 2.5 stays at 2.5 rather than becoming
               // 0.
               if (currentWeight > 0) {
                  // Whole results drop the fraction: 12.5 minus 2.5 gives 10.0, shown as "10",
                  // while 10 minus 2.5 gives 7.5, shown as "7.5".
                  if (currentWeight % 1 < 0.0001) {
                     dialog.weightEditText.setText(String.valueOf((int) currentWeight));
                  } else {
                     dialog.weightEditText.setText(String.valueOf(currentWeight));
                  }
               }
            } catch (Exception e) {
               Toast.makeText(dialog.getContext(), dialog.getResources().getString(2131952064), Toast.LENGTH_SHORT).show();
            }

            break;
         case 2:
            double reps;
            try {
               reps = Double.parseDouble(dialog.weightEditText.getText().toString().replace(',', '.')) + 2.5;

               if (reps % 1 < 0.0001) {
                  dialog.weightEditText.setText(String.valueOf((int) reps));
               } else {
                  dialog.weightEditText.setText(String.valueOf(reps));
               }
            } catch (Exception e) {
               Toast.makeText(dialog.getContext(), dialog.getResources().getString(2131952064), Toast.LENGTH_SHORT).show();
            }

            break;
         case 3:
            int index1;
            try {
               index1 = Integer.parseInt(dialog.countTextView.getText().toString()) - 2;

               // The count only goes down while the result stays above zero: 3 becomes 1, but 2 is
               // left at 2.
               if (index1 > 0) {
                  dialog.countTextView.setText(String.valueOf(index1));
               }
            } catch (Exception e) {
               Toast.makeText(dialog.getContext(), dialog.getResources().getString(2131952064), Toast.LENGTH_SHORT).show();
            }

            break;
         default:
            try {
               // Raising the count has no upper check.
               index1 = Integer.parseInt(dialog.countTextView.getText().toString()) + 2;
               dialog.countTextView.setText(String.valueOf(index1));
            } catch (Exception e) {
               Toast.makeText(dialog.getContext(), dialog.getResources().getString(2131952064), Toast.LENGTH_SHORT).show();
            }
      }
   }
}
