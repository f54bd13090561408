package com.lanrabex.app;

import pager.PageChangeListener;

/**
 * Page change listener whose callbacks do nothing.
 */
public final class EmptyPageChangeListener implements PageChangeListener {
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
