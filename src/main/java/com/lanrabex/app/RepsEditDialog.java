/*
 * Dialog for editing the reps of one set: it fills a number field from the "reps" argument and
 * wires the minus, plus, OK and save buttons to listeners that carry this fragment, the field, and
 * the exercise number, set number and isWorkSet flag. The class's own onClick does nothing.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class RepsEditDialog extends ThemedDialogFragment implements
		View.OnClickListener {

	@Override
	public final void onClick(View v) {
		
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		
		View v = inflater.inflate(R.layout.number_editor, container);
		final EditText edit = (EditText) v.findViewById(R.id.text);

		// The fragment needs an arguments bundle or these calls throw; a missing int key reads as
		// 0 and a missing isWorkSet as false.
		int reps = getArguments().getInt("reps");
		final int set = getArguments().getInt("set");
		final int exerciseno = getArguments().getInt("exerciseno");
		final boolean isWorkSet = getArguments().getBoolean("isWorkSet");
		getDialog().setTitle(getString(R.string.reps));
		
        // If the title view is absent or not a TextView, the exception is swallowed and the title
        // keeps its default gravity.
        try {
            ((TextView) getDialog().findViewById(android.R.id.title)).setGravity(Gravity.CENTER);
        } catch (Exception slp) {

        }

		// Concatenation makes this the CharSequence overload; setText with a bare int would treat
		// the number as a string resource id.
		edit.setText("" + reps);

		ImageButton minus = (ImageButton) v.findViewById(R.id.btn_minus);
		ImageButton plus = (ImageButton) v.findViewById(R.id.btn_plus);

		((Button) v.findViewById(R.id.btn_ok)).setOnClickListener(
				new DialogApplyClickListener(this, exerciseno, set, isWorkSet));
		minus.setOnTouchListener(new RepeatTouchListener(
				new NumberStepperClickListener(this, edit, 0)));
		minus.setOnClickListener(new NumberStepperClickListener(this, edit, 1));
		plus.setOnTouchListener(new RepeatTouchListener(
				new NumberStepperClickListener(this, edit, 2)));
		plus.setOnClickListener(new NumberStepperClickListener(this, edit, 3));
		Button btn_save = (Button) v.findViewById(R.id.btn_save);
		btn_save.setVisibility(View.VISIBLE);
		btn_save.setOnClickListener(new WeightEntryClickListener(this, edit, exerciseno, set, isWorkSet, reps));

		return v;

	}

}
