/*
 * Writes a compound button's new checked state as a Boolean into slot index of an adapter's items
 * list; mode 0 treats target as ExerciseAdapter, any other mode as SelectableItemAdapter.
 */
package com.lanrabex.app;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	public final int mode;
	public final Object target;
	/**
	 * Must be an existing position in items, since set replaces an element and never adds one.
	 */
	public final int index;
	
	public CheckedChangeListener(Object target, int index, int mode) {
		this.mode = mode;
		this.target = target;
		this.index = index;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		switch (mode) {
		case 0:
			((ArrayList) ((ExerciseAdapter) target).items).set(index, Boolean.valueOf(isChecked));
			return;

		default:
			((SelectableItemAdapter) target).items.set(index, Boolean.valueOf(isChecked));
			return;
		}
	}
}
