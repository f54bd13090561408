/*
 * Reserves space after every RecyclerView child and paints the theme's list divider drawable into
 * that gap. The constructor reads the drawable once from the activity's
 * android.R.attr.listDivider. getItemOffsets adds room the size of the drawable below each child,
 * or to its right in horizontal mode, and onDraw positions the drawable in that room for each
 * attached child. The constructor sets VERTICAL_LIST, so the horizontal branches run only if
 * orientation is changed afterwards.
 */
package com.lanrabex.app;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

    /**
     * Draws a line after each item in the recyclerview.
     */
    public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

        public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

        public static final int HORIZONTAL_LIST = 0;

        public static final int VERTICAL_LIST = 1;

        public final Drawable divider;

        public int orientation = HORIZONTAL_LIST;

        public DividerItemDecoration(FragmentActivity activity) {
            // getDrawable must be read before recycle, since a recycled TypedArray returns to a
            // shared pool and must not be used again.
            final TypedArray a = activity.obtainStyledAttributes(ATTRS);
            divider = a.getDrawable(0);
            a.recycle();

            this.orientation = VERTICAL_LIST;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (orientation == VERTICAL_LIST) {
                // Only the bottom inset is set, so with a 2px-high divider each child gets 2px of
                // empty space beneath it.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            if (orientation == VERTICAL_LIST) {
                // Left and right exclude the parent's padding, so the divider spans only the
                // content width.
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Top follows the child's drawn position. With bottom 200, bottomMargin 8 and
                    // translationY 3.6, top is 200 + 8 + 4 = 212, and the divider spans from 212
                    // down by its intrinsic height. Including translationY keeps the divider
                    // attached to an item while it animates.
                    final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            } else {
                final int top = parent.getPaddingTop();
                final int bottom = parent.getHeight() - parent.getPaddingBottom();

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                    final int right = left + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
