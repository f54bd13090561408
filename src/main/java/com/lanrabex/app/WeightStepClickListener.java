/*
 * Handles clicks on a weight value in a list row, with mode selecting the action. Mode 0 opens
 * NumberEditDialog with the row id and the number shown. Mode 1 lowers the shown weight by one,
 * and any other mode raises it by one, each writing the new value to the database. The second
 * constructor fixes mode 0.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import logging.Logger2;

public final class WeightStepClickListener implements View.OnClickListener
{
	public final int mode;
	public final CursorListAdapter parent;
	public final TextView valueView;
	public final long rowId;
	public WeightStepClickListener(CursorListAdapter parent, TextView valueView, long rowId, int mode)
	{
		this.mode = mode;
		this.parent = parent;
		this.valueView = valueView;
		this.rowId = rowId;
	}
	public WeightStepClickListener(CursorListAdapter parent, long rowId, TextView valueView)
	{
		this.mode = 0;
		this.parent = parent;
		this.rowId = rowId;
		this.valueView = valueView;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mode)
		{
			case 0: {
				// parent.fragment must be an ExerciseListFragment; in this mode a different type
				// throws ClassCastException, because the cast sits outside the try.
				FragmentManager fm = ((ExerciseListFragment) parent.fragment).getActivity().getSupportFragmentManager();

				Bundle bundle = new Bundle();
				bundle.putLong("index", rowId);
				double number = 0;
				try
				{
					// Commas become dots, so "12,5" parses as 12.5; text that cannot be parsed is
					// logged, and the dialog opens with 0.
					number = Double.parseDouble(valueView.getText().toString().replace(',', '.'));
				}
				catch (Exception e)
				{
					Logger2.log("BarbellFragment", e.getMessage());
				}
				bundle.putDouble("number", number);
				NumberEditDialog numberEditDialog = new NumberEditDialog();
				numberEditDialog.setArguments(bundle);
				numberEditDialog.show(fm, "hello");
				break;
			}
			case 1: {
				TextView tv = valueView;
				try
				{
					// Example: "20,5" parses to 20.5, and "19.5" is shown and stored; if the text
					// is not a number, the failure is logged and neither the view nor the database
					// changes.
					double weight = Double.parseDouble(tv.getText().toString().replace(',', '.'));
					weight -= 1;
					tv.setText(String.valueOf(weight));
					ExerciseListFragment fragment = (ExerciseListFragment) parent.fragment;
					fragment.database.updateBarbellWeight(rowId, weight);
				}
				catch (Exception e)
				{
					Logger2.log("BarbellFragment", e.getMessage());
				}
				break;
			}
			// This branch serves every mode other than 0 and 1.
			default: {
				TextView tv = valueView;
				try
				{
					double weight = Double.parseDouble(tv.getText().toString().replace(',', '.'));
					weight += 1;
					tv.setText(String.valueOf(weight));
					ExerciseListFragment fragment = (ExerciseListFragment) parent.fragment;
					fragment.database.updateBarbellWeight(rowId, weight);
				}
				catch (Exception e)
				{
					Logger2.log("BarbellFragment", e.getMessage());
				}
				break;
			}
		}
	}
}
