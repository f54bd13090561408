/*
 * Implements the ViewPager page-change callbacks with empty bodies, so registering it reacts to no
 * scroll, selection or state change.
 */
package com.lanrabex.app;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int i, float f, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
