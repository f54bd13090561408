/*
 * Handles the step buttons of an EditExerciseDialogFragment, reading and rewriting its text inputs
 * directly. A fixed action code chosen per button selects one of these: step a rest-time field by
 * 10, step the increment field by 1.25, show a read-only notice, or close the dialog. Rest-time
 * steps ignore unparsable text silently. Increment steps log the failure and show a toast.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

import logging.Logger2;

public final class ButtonClickHandler
  implements View.OnClickListener
{
  /**
   * Fixed per button. Any value not matched by a case, including negatives or codes above 12,
   * falls to the default branch, which raises the third rest time.
   */
  public final int action;
  public final EditExerciseDialogFragment dialog;
  
  public ButtonClickHandler(EditExerciseDialogFragment paramEditExerciseDialogFragment, int paramInt)
  {
    this.action = paramInt;
    this.dialog = paramEditExerciseDialogFragment;
  }
  
  @Override
  public final void onClick(View view) {
    EditExerciseDialogFragment dialog = this.dialog;
    switch (this.action) {
    	case 0: {
    		try
  		  	{
  		  		// Steps down only while the result stays positive. For example, 25 becomes 15, but
  		  		// 10 would give 0, so the field keeps 10. Empty or non-numeric text throws and is
  		  		// ignored.
  		  		int num = Integer.parseInt(dialog.restTime1Input.getText().toString()) - 10;
  			      if (num > 0)
  			    	  dialog.restTime1Input.setText("" + num);
  			    } catch (Exception e) {

    		  }
    		return;
    	}
    	case 1: {
          try  		  	
          {  
        	  int num = Integer.parseInt(dialog.restTime1Input.getText().toString()); 
        	  // There is no upper limit, so 90 becomes 100.
        	  dialog.restTime1Input.setText("" + (num + 10));  	
          }	        
          catch (Exception e) {
        	  
          }
        return;
      }
      case 2: {
	  		  try
	  		  	{
	  			      // The second rest time follows the same positive-only rule as the first.
	  			      int num = Integer.parseInt(dialog.restTime2Input.getText().toString()) - 10;
	  			      if (num > 0)
	  			    	  dialog.restTime2Input.setText("" + num);
	  			    } catch (Exception e) {

	    		  }
	    		return;

      }
      case 3: {
  		  int i;  		  
  		  try  		  	
  		  {  
  			  i = Integer.parseInt(dialog.restTime2Input.getText().toString()); 
  			  dialog.restTime2Input.setText("" + (i + 10));  	
  		  }	        
  		  catch (Exception e) {
  			  
  		  }
          return;
      }
      case 4:
      case 5:
      case 6:
      	// Three action codes share this one notice and leave every field unchanged.
      	Toast.makeText(dialog.getContext(), dialog.getString(R.string.lifter_max_edit_msg), android.widget.Toast.LENGTH_SHORT).show();
          return;
      case 7:
          dialog.dismiss();
          return;
      case 8: {
          // Empty text is left alone and no message is shown.
          String str = dialog.incrementInput.getText().toString();
          if (!str.equals("")) {
              double d = 0.0D;
              try
              {
                // Commas are read as dots, so "5,00" minus 1.25 gives 3.75. Nothing stops the
                // result from going below zero.
                d = Double.parseDouble(str.replace(',', '.')) - 1.25D;
              }
              catch (Exception e)
              {
                // The suffix 1 to 4 on the log message shows which increment branch failed. The
                // method returns before the field is touched.
                Logger2.i("MyException", e.getMessage() + "1");
                Toast.makeText(dialog.getContext(), "Please enter a valid number.", Toast.LENGTH_SHORT).show();
                return;
              }
              // %.2f always writes two decimals (3.75, 2.50) in the default locale, which may use
              // a comma. The comma-to-dot replacement above lets the next press read that value
              // back.
              dialog.incrementInput.setText(String.format("%.2f", new Object[]
            	  {
            		  Double.valueOf(d)
            	  }) + "");
          }
          return;
      }
      case 9: {
          String str = dialog.incrementInput.getText().toString();
          if (!str.equals("")) {
              double d = 0.0D;
              try
              {
                // Same decrement as code 8, differing only in its log suffix.
                d = Double.parseDouble(str.replace(',', '.')) - 1.25D;
              }
              catch (Exception e)
              {
                Logger2.i("MyException", e.getMessage() + "2");
                Toast.makeText(dialog.getContext(), "Please enter a valid number.", Toast.LENGTH_SHORT).show();
                return;
              }
              dialog.incrementInput.setText(String.format("%.2f", new Object[]
            	  {
            		  Double.valueOf(d)
            	  }) + "");
          }
          return;
      }
      case 10: {
          String str = dialog.incrementInput.getText().toString();
          if (!str.equals("")) {
              try
              {
                // Adds 1.25 with no upper bound, so 2.50 becomes 3.75.
                double d = Double.parseDouble(str.replace(',', '.')) + 1.25D;
                dialog.incrementInput.setText(String.format("%.2f", new Object[] {
            		  Double.valueOf(d)
            	  }) + "");
              }
              catch (Exception e)
              {
                Logger2.i("MyException", e.getMessage() + "3");
                Toast.makeText(dialog.getContext(), "Please enter a valid number.", Toast.LENGTH_SHORT).show();
              }
          }
          return;
      }
      case 11: {
          String str = dialog.incrementInput.getText().toString();
          if (!str.equals("")) {
              try
              {
                double d = Double.parseDouble(str.replace(',', '.')) + 1.25D;
                dialog.incrementInput.setText(String.format("%.2f", new Object[] {
            		  Double.valueOf(d)
            	  }) + "");
              }
              catch (Exception e)
              {
                Logger2.i("MyException", e.getMessage() + "4");
                Toast.makeText(dialog.getContext(), "Please enter a valid number.", Toast.LENGTH_SHORT).show();
              }
          }
          return;
      }
      case 12: {
          try
          {
            // The third rest time uses the same positive-only step of 10.
            int i = Integer.parseInt(dialog.restTime3Input.getText().toString()) - 10;
          	if(i>0)
          		dialog.restTime3Input.setText(""+i);
          }
          catch (Exception e) {
        	  
          }
          return;
      }
      // Reached by every code not matched above, and raises the third rest time by 10.
      default: {
          int i;
          
          try
          {  
            i = Integer.parseInt(dialog.restTime3Input.getText().toString());
            dialog.restTime3Input.setText(""+(i + 10));  	
          }	        
          catch (Exception e) {
        	  
          }
          return;
      }
    }
  }
}
