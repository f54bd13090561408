/*
 * Shows a platform DatePickerDialog inside a support DialogFragment, opening on a given date and
 * passing the user's pick to the supplied listener. The date is copied into a GregorianCalendar at
 * construction, and onCreateDialog reads it whenever the dialog is built. Every mode follows the
 * same path.
 */
package com.lanrabex.app;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerFragment extends androidx.fragment.app.DialogFragment
{
  public final GregorianCalendar calendar;
  public final DatePickerDialog.OnDateSetListener dateSetListener;
  public final int mode;
  
  public DatePickerFragment(Date date, DatePickerDialog.OnDateSetListener onDateSetListener, int i)
  {
	  this.mode = i;
	  switch (i) {
	  	default: {
		    this.calendar = new GregorianCalendar();
		    this.calendar.setTime(date);
		    this.dateSetListener = onDateSetListener;  
		    return;
	  	}
	  	case 1: {
		    this.calendar = new GregorianCalendar();
		    this.calendar.setTime(date);
		    this.dateSetListener = onDateSetListener;  
		    return;
	  	}
    }
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
	  switch (this.mode) {
	  	case 0: {
		    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
		    // which is the form DatePickerDialog expects.
		    int i = this.calendar.get(1);
		    int j = this.calendar.get(2);
		    int k = this.calendar.get(5);
		    return new DatePickerDialog(requireContext(), this.dateSetListener, i, j, k);
	  	}
	  	default: {
		    int i = this.calendar.get(1);
		    int j = this.calendar.get(2);
		    int k = this.calendar.get(5);
		    return new DatePickerDialog(requireContext(), this.dateSetListener, i, j, k);
	  	}
	  }
  }
}
