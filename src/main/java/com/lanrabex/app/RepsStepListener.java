/*
 * Steps one of the three rest-time fields of a RestTimeDialog up or down by 10 when its button is
 * clicked, with mode choosing the field and the direction. The field's text is parsed, changed and
 * written back, so the field itself holds the only state and each click starts from whatever is
 * currently typed.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class RepsStepListener implements View.OnClickListener {
   /**
    * 0, 1 and 2 add to fields 1, 2 and 3; 3 and 4 subtract from fields 1 and 2; any other value
    * subtracts from field 3.
    */
   public final int mode;
   public final RestTimeDialog dialog;

   public RepsStepListener(RestTimeDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime1Field.getText().toString();
            try {
               // Steps by 10, so 90 becomes 100, and the field is rewritten with the new number.
               int value = Integer.parseInt(text) + 10;
               owner.restTime1Field.setText(String.valueOf(value));
            } catch (Exception e) {
               // Empty or non-integer text leaves the field unchanged and shows a toast.
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
         case 1: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime2Field.getText().toString();
            try {
               int value = Integer.parseInt(text) + 10;
               owner.restTime2Field.setText(String.valueOf(value));
            } catch (Exception e) {
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
         case 2: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime3Field.getText().toString();
            try {
               int value = Integer.parseInt(text) + 10;
               owner.restTime3Field.setText(String.valueOf(value));
            } catch (Exception e) {
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
         case 3: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime1Field.getText().toString();
            try {
               // Subtraction uses the same parsing, so 90 becomes 80.
               int value = Integer.parseInt(text) - 10;
               owner.restTime1Field.setText(String.valueOf(value));
            } catch (Exception e) {
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
         case 4: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime2Field.getText().toString();
            try {
               int value = Integer.parseInt(text) - 10;
               owner.restTime2Field.setText(String.valueOf(value));
            } catch (Exception e) {
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
         // Catches mode 5 and every other unmatched value, editing field 3.
         default: {
            RestTimeDialog owner = this.dialog;
            String text = owner.restTime3Field.getText().toString();
            try {
               int value = Integer.parseInt(text) - 10;
               owner.restTime3Field.setText(String.valueOf(value));
            } catch (Exception e) {
               Toast.makeText(owner.getContext(), owner.getString(2131952077), 0).show();
            }

            return;
         }
      }
   }
}
