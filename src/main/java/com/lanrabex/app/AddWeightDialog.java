/*
 * Lets the user enter a weight and a count and saves them as one new entry through
 * WorkoutDatabase. onCreateView shows a count of 2 and a weight of 20.0 and wires the step
 * buttons. onClick checks the input, saves it, asks any UnitsListFragment in a
 * BarbellAndPlatesTabbedActivity host to reload, then closes the dialog. onItemSelected adjusts
 * the count and the button label when an AdapterView reports a selection.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

public class AddWeightDialog extends ThemedDialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Set only in onCreateView, so this is null until the view is created.
	 */
	public EditText weightEditText;
	public TextView countTextView;
	public Button addButton;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.add_weight_layout, container);
		this.getDialog().setTitle(getResources().getString(R.string.add_weight));

		final WorkoutDatabase database = WorkoutDatabase.getInstance(getActivity());
		
		weightEditText = (EditText) v.findViewById(R.id.add_weight);
		countTextView = (TextView) v.findViewById(R.id.add_weight_count);
		
		final ImageButton incrementWeightButton = (ImageButton) v.findViewById(R.id.add_weight_increment);
		final ImageButton decrementWeightButton = (ImageButton) v.findViewById(R.id.add_weight_decrement);
		final ImageButton incrementCountButton = (ImageButton) v.findViewById(R.id.add_weight_count_increment);
		final ImageButton decrementCountButton = (ImageButton) v.findViewById(R.id.add_weight_count_decrement);

        View clearWeightsButton = v.findViewById(R.id.clearWeightButton);

		// Each control gets a CounterClickListener built with this dialog and its own int. 0 goes
		// to the clear button as a plain click listener; 1 to 4 reach the step buttons through
		// RepeatTouchListener.
		clearWeightsButton.setOnClickListener(new CounterClickListener(this, 0));

		TextView unitTextView = (TextView) v.findViewById(R.id.unit_text_view_add_weight);

		unitTextView.setText(database.getWeightUnit());

		addButton = (Button) v.findViewById(R.id.add_weight_row_btn);

		addButton.setOnClickListener(this);
		
		// If the user changes nothing, onClick parses these same strings and saves a count of 2 at
		// weight 20.0.
		countTextView.setText(String.valueOf(2));
		weightEditText.setText(String.valueOf(20.0));
		
		incrementWeightButton.setOnTouchListener(new RepeatTouchListener(new CounterClickListener(this, 1)));
		decrementWeightButton.setOnTouchListener(new RepeatTouchListener(new CounterClickListener(this, 2)));
		
		incrementCountButton.setOnTouchListener(new RepeatTouchListener(new CounterClickListener(this, 3)));
		decrementCountButton.setOnTouchListener(new RepeatTouchListener(new CounterClickListener(this, 4)));
		
		
		
		return v;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.add_weight_row_btn) {
			try {
				final WorkoutDatabase database = WorkoutDatabase.getInstance(getContext());

				String weightString = weightEditText.getText().toString();

				// Accepts a comma as the decimal mark: "22,5" becomes "22.5" and parses to 22.5.
				weightString = weightString.replace(',', '.');

				final double weight = Double.parseDouble(weightString);
                // A parse failure in either field throws into the catch below, which shows the
                // error toast and leaves the dialog open.
                final int count = Integer.parseInt(countTextView.getText().toString());


				// Zero and negative weights are refused before anything is written, and returning
				// keeps the dialog open for a correction.
				if (weight <= 0.0) {
					Toast.makeText(getContext(), getResources().getString(R.string.weight_must_be_gt_zero), Toast.LENGTH_SHORT).show();
					return;
				}

				// A weight that is already stored is not added again, even with a different count.
				if (database.hasWeight(weight)) {
					Toast.makeText(getContext(), getResources().getString(R.string.duplicate_weight_warning), Toast.LENGTH_SHORT).show();
					return;
				}


				database.addWeightEntry(count, weight);

				Activity a = getActivity();

				// Only this host type is searched; from any other activity the entry is stored but
				// no list is told to reload.
				if (a instanceof BarbellAndPlatesTabbedActivity) {

					BarbellAndPlatesTabbedActivity tabs = (BarbellAndPlatesTabbedActivity) a;



					List<Fragment> frags = tabs.getSupportFragmentManager().getFragments();

					if (frags != null) {
						for (Fragment f : frags) {

							if (f instanceof UnitsListFragment) {
								UnitsListFragment wlf = (UnitsListFragment) f;

								wlf.reloadCursor();
							}

						}
					}
				}
				
				Toast.makeText(getContext(), getResources().getString(R.string.weight_added_to_database), Toast.LENGTH_SHORT).show();
			
				
				// Reached only after a successful insert; the early returns and the catch leave
				// the dialog showing.
				this.dismiss();
			
			} catch (Exception e) {
				Toast.makeText(getContext(), getResources().getString(R.string.error_message_add_weight), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			// Plates
			 
			try {
				// An odd count is raised by one, so 3 becomes 4 and 4 stays 4.
				int count = Integer.parseInt(countTextView.getText().toString());

				if (count % 2 == 1) {
					count++; // Ensure count is even when using Plates method
				}

				countTextView.setText(String.valueOf(count));
			} catch (Exception e) {
				// Text that is not an integer falls back to a count of 2.
				countTextView.setText("2");
			}
		
			addButton.setText(getResources().getString(R.string.add_plate));	
		} else {
			// Other
			addButton.setText(getResources().getString(2131951664));
		}
	}

	/**
	 * With no selection, the count and the button label stay as they were.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	 
		
	}
}
