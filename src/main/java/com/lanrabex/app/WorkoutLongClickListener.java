package com.lanrabex.app;

import android.view.View;

/**
 * Finds which exercise and set a long-pressed rep view belongs to by comparing view identity. Mode
 * 0 (warm-up sets) searches altRepViews, and any other mode (work sets) searches repViews.
 */
public final class WorkoutLongClickListener implements View.OnLongClickListener
{
	public final int mode;
	public final WorkoutViewNew workoutView;
	public WorkoutLongClickListener(WorkoutViewNew workoutView, int mode)
	{
		this.mode = mode;
		this.workoutView = workoutView;
	}

	@Override
	public final boolean onLongClick(View v)
	{
		switch (mode)
		{
			case 0: {
				for (int j = 0; j < workoutView.altRepViews.size(); j++)
				{
					for (int k = 0; k < workoutView.altRepViews.get(j).size(); k++)
					{
						if (v == workoutView.altRepViews.get(j).get(k))
						{
							// The set index k is passed first, then the exercise index j.
							workoutView.showRepsDialog(k, j, false);
							return true;
						}
					}
				}
				// Returning false leaves the long press unconsumed when the view is not in any
				// list.
				return false;
			}
			default:
				for (int j = 0; j < workoutView.repViews.size(); j++)
				{
					for (int k = 0; k < workoutView.repViews.get(j).size(); k++)
					{
						if (v == workoutView.repViews.get(j).get(k))
						{
							workoutView.showRepsDialog(k, j, true);
							return true;
						}
					}
				}
				return false;
		}
	}
}
