/*
 * Shows the second plans page by inflating plans_page_2. onSeePlans ignores its view argument and
 * forwards to the host's onSeePlans(null), so the host must be an UnlockProActivity.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class UnlockProPageTwoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.plans_page_2, container, false);
    }

    public void onSeePlans(View v)
    {

        UnlockProActivity ups = (UnlockProActivity)getActivity();
        ups.onSeePlans(null);
    }
}
