/*
 * Shows one static page of the pro-upgrade screen by inflating its layout, and forwards a plans
 * request to the host activity.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class UnlockProFragment3 extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_unlock_pro_3, container, false);
    }

    /**
     * The host must be an UnlockProActivity or the cast throws; null is passed in place of a view.
     */
    public void onSeePlans(View view) {
        ((UnlockProActivity)getActivity()).onSeePlans(null);
    }
}
