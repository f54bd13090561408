package com.lanrabex.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.roomorama.caldroid.CaldroidFragment;

/**
 * The Caldroid fragment that every calendar of the app uses. Caldroid's onDetach clears
 * Fragment.mChildFragmentManager by reflection (a workaround for the old support library), but
 * androidx's performDetach reads that field right after onDetach, so each detach crashed with a
 * NullPointerException. This gives the child fragment manager back after Caldroid's onDetach.
 */
public class CaldroidFragmentCompat extends CaldroidFragment {
    public static CaldroidFragment newInstance(String dialogTitle, int month, int year) {
        CaldroidFragment fragment = new CaldroidFragmentCompat();
        fragment.setArguments(CaldroidFragment.newInstance(dialogTitle, month, year).getArguments());
        return fragment;
    }

    @Override
    public void onDetach() {
        FragmentManager children = getChildFragmentManager();
        super.onDetach();
        try {
            java.lang.reflect.Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, children);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
