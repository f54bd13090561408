/*
 * Checks an amount typed into a field of a RoundingDialogFragment after each edit and shows a
 * short toast when the text parses to a value below 1.0E-8 or cannot be parsed. The fragment is
 * held only to reach its context and string resources, and the text itself is never changed. The
 * before-change and on-change callbacks do nothing, so all work happens once the edit is applied.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

public final class AmountTextWatcher
implements TextWatcher
{
	/**
	 * Chosen at construction and used to pick the branch in afterTextChanged.
	 */
	public final int mode;			 
	public final RoundingDialogFragment fragment;
	
	public AmountTextWatcher(RoundingDialogFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
  }
  
  private void onTextEdited(int mode, int before, int count, CharSequence text) {
  }

	private void onTextFinished(int mode, int before, int count, CharSequence text) {
		
	}

	private void onTextStarted(int mode, int before, int count, CharSequence text) {
	
	}

	private void onTextUpdated(int mode, int before, int count, CharSequence text) {

	}

	@Override
	public void afterTextChanged(Editable editable)
	{
    String str2;
    // Mode 0 and every other mode run the same check, so the value passed in does not change the
    // outcome.
    switch(this.mode)
    {
	case 0:
    	str2 = editable.toString();
        // Empty text is skipped, so clearing the field shows no message.
        if(!str2.equals(""))
        {
            try
            {
                // Commas become dots, so "2,5" parses as 2.5. Zero and negatives warn, and so does
                // "0.000000001" (1.0E-9), while exactly 1.0E-8 passes.
                if(Double.parseDouble(str2.replace(',', '.')) < 1.0E-008D)
                {
                	
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.negative_max_upload), Toast.LENGTH_SHORT).show();
                }
            }
            catch(Exception exception)
            {
                // Reached for text such as "-" or "1.2.3", which Double.parseDouble rejects.
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.negative_max_upload_msg), Toast.LENGTH_SHORT).show();
            }
        }
    	
    	break;
    default:
        str2 = editable.toString();
        if(!str2.equals(""))
        {
            try
            {
                if(Double.parseDouble(str2.replace(',', '.')) < 1.0E-008D)
                {
                	
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.negative_max_upload), Toast.LENGTH_SHORT).show();
                }
            }
            catch(Exception exception)
            {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.negative_max_upload_msg), Toast.LENGTH_SHORT).show();
            }
        }
    	
    	break;
    }

	}

	@Override
	public void beforeTextChanged(CharSequence text, int mode, int before, int count) {
	 
	}

	@Override
	public void onTextChanged(CharSequence text, int mode, int before, int count) {
	
	}

}
