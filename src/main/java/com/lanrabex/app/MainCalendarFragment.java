package com.lanrabex.app;

/**
 * Uses CalendarDayAdapter for day cells.
 */
public class MainCalendarFragment extends q2.d_2 {
    @Override
    public final q2.e_2 q(final int n, final int n2) {
        // Both int arguments are passed through unchanged, together with p() and z.
        return new CalendarDayAdapter(this.getActivity(), n, n2, this.p(), this.z);
    }
}
