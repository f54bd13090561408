/*
 * Pager pages kept in a list. A pager position is the list index and the page count is the list
 * size, so every page must be added with addFragment before the pager asks for it.
 */
package com.lanrabex.app;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The pages of UnlockProActivity's pager, shown in the order they are added.
 */
public final class UnlockProPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public UnlockProPagerAdapter(UnlockProActivity activity) {
        super(activity);
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // The stored instance itself is handed back; a position at or past the list size throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
