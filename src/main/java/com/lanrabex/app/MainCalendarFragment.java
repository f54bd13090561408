package com.lanrabex.app;

import com.roomorama.caldroid.CaldroidGridAdapter;

/**
 * Uses CalendarDayAdapter for day cells.
 */
public class MainCalendarFragment extends CaldroidFragmentCompat {
    @Override
    public final CaldroidGridAdapter getNewDatesGridAdapter(final int n, final int n2) {
        // Both int arguments are passed through unchanged, together with the Caldroid data and extraData.
        return new CalendarDayAdapter(this.getActivity(), n, n2, getCaldroidData(), this.extraData);
    }
}
