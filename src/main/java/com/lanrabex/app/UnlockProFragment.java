/*
 * Fragment that inflates a fixed layout; onSeePlans forwards to the hosting activity cast to
 * UnlockProActivity, so the cast throws under any other host.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class UnlockProFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558563, container, false /* attachToRoot */);
    }

    public void onSeePlans(View view) {
        ((UnlockProActivity) getActivity()).onSeePlans(null);
    }
}
