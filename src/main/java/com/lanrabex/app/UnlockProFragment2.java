/*
 * Inflates a fixed page layout; onSeePlans casts the host activity to UnlockProActivity, so this
 * fragment must be hosted by one.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Unlock Pro page whose button forwards to the activity's plan options.
 */
public class UnlockProFragment2 extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558564, container, false);
    }

    /**
     * The clicked view is ignored and null is forwarded instead.
     */
    public void onSeePlans(View view) {
        ((UnlockProActivity) getActivity()).onSeePlans(null);
    }
}
