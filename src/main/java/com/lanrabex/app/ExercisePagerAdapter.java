/*
 * State-saving pager adapter that serves fragments from its own list, in list order. Callers fill
 * fragments before the pager asks for pages, and getItem returns the stored instance, not a new
 * one.
 */
package com.lanrabex.app;

import android.os.Parcelable;

import java.util.ArrayList;

public final class ExercisePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ArrayList fragments;
    public final int pageType;

    public ExercisePagerAdapter(androidx.fragment.app.FragmentManager fm, int pageType) {
        // Type 1 selects the library's resume-only-current-fragment behaviour; any other type
        // selects the older user-visible-hint behaviour.
        super(fm, pageType == 1 ? 1 : 0);
        this.pageType = pageType;
        this.fragments = new ArrayList();
    }

    @Override
    public final int getCount() {
        switch (this.pageType) {
            case 0:
                return fragments.size();
            default:
                return fragments.size();
        }
    }

    @Override
    public Parcelable saveState() {
        // Type 1 saves no pager state, so its fragments are not restored from it; other types keep
        // the base saving.
        switch (this.pageType) {
            case 1:
                return null;
            default:
                return super.saveState();
        }
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int p1) {
        switch (this.pageType) {
            case 0:
                return (androidx.fragment.app.Fragment) fragments.get(p1);
            default:
                return (androidx.fragment.app.Fragment) fragments.get(p1);
        }
    }
}
