/*
 * Updates the host screen when the pager settles on a new page; scrolling events are ignored. On
 * the exercise detail screen (screen 0) it only stores the page index in the "tab_number"
 * preference. On the main screen it syncs the bottom navigation check mark and shows the spinners
 * and menu items that belong to the page. It also decides whether the add button is visible from
 * per-page preferences, an "only first tab" preference and the number of programs.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

public final class TabSelectionListener implements ViewPager.OnPageChangeListener {
    /**
     * Picks the behaviour. Only 0 selects the detail-screen branch, and every other value casts
     * the host to MainActivity.
     */
    public final int screen;
    public final BaseWorkoutActivity host;

    public TabSelectionListener(final BaseWorkoutActivity host, final int screen) {
        this.screen = screen;
        this.host = host;
    }

    @Override
    public final void onPageScrolled(int i, final float n, final int n2) {
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageSelected(final int n) {
        final int screen = this.screen;
        // Case 0 is written after default, but a switch still matches case 0 first; all other
        // values fall to default.
        switch (screen) {
            default: {
                final MainActivity host = (MainActivity) this.host;
                MenuItem menuItem;
                // The item remembered from the last call is unchecked. On the first call none is
                // stored, so item 0 is unchecked instead.
                if (host.pendingMenuItem != null) {
                    host.pendingMenuItem.setChecked(false);
                }
                else {
                    host.bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                // The page index doubles as the menu index, so the menu needs at least n+1 items.
                host.bottomNavigation.getMenu().getItem(n).setChecked(true);
                host.pendingMenuItem = host.bottomNavigation.getMenu().getItem(n);
                host.actionBar.setTitle(host.getString(R.string.workout_name));
                // Page 2 shows the first and third spinners and clears the title set just above.
                // Visibility 0 is VISIBLE and 8 is GONE.
                if (n == 2) {
                    host.firstSpinner.setVisibility(0);
                    final int c;
                    c = host.firstSpinner.getSelectedItemPosition();
                    // Setting position 50 and then the saved position means the final setSelection
                    // is a change from the current position, not a repeat of it.
                    host.firstSpinner.setSelection(50);
                    host.firstSpinner.setSelection(c);
                    host.secondSpinner.setVisibility(8);
                    host.thirdSpinner.setVisibility(0);
                    final int c2 = host.thirdSpinner.getSelectedItemPosition();
                    host.thirdSpinner.setSelection(50);
                    host.thirdSpinner.setSelection(c2);
                    host.actionBar.setTitle("");
                }
                else if (n == 1) {
                    host.secondSpinner.setVisibility(0);
                    final int c3 = host.secondSpinner.getSelectedItemPosition();
                    host.secondSpinner.setSelection(50);
                    host.secondSpinner.setSelection(c3);
                    host.firstSpinner.setVisibility(8);
                    host.thirdSpinner.setVisibility(8);
                    host.actionBar.setTitle("");
                }
                else {
                    host.firstSpinner.setVisibility(8);
                    host.thirdSpinner.setVisibility(8);
                    host.secondSpinner.setVisibility(8);
                }
                // All three menu items are hidden first, then only the ones for this page are
                // shown again below.
                if (host.firstMenuItem != null) {
                    host.firstMenuItem.setVisible(false);
                }
                if (host.secondMenuItem != null) {
                    host.secondMenuItem.setVisible(false);
                }
                if (host.thirdMenuItem != null) {
                    host.thirdMenuItem.setVisible(false);
                }
                // The home page shows the add button by default; the other pages hide it unless
                // their preference is set.
                if (n == 0) {
                    final boolean prefBoolean = PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("show_on_home_tab", true);
                    if (!prefBoolean) {
                        host.addButton.setVisibility(8);
                    }
                    else {
                        host.addButton.setVisibility(0);
                    }
                    // The third menu item appears on page 0 and page 1, but only when the database
                    // has at least one history record.
                    if ((menuItem = host.thirdMenuItem) != null && host.database.getHistoryCount() > 0) {
                        menuItem.setVisible(true);
                    }
                }
                else if (n == 1) {
                    final boolean prefBoolean = PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("show_on_history_tab", false);
                    int visibility;
                    if (prefBoolean) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    host.addButton.setVisibility(visibility);
                    if ((menuItem = host.thirdMenuItem) != null && host.database.getHistoryCount() > 0) {
                        menuItem.setVisible(true);
                    }
                    // Page 1 also shows the second menu item, and page 3 shows the first one.
                    menuItem = host.secondMenuItem;
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                }
                else if (n == 2) {
                    final boolean prefBoolean = PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("show_on_graphs_tab", false);
                    int visibility;
                    if (prefBoolean) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    host.addButton.setVisibility(visibility);
                }
                else if (n == 3) {
                    final boolean prefBoolean = PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("show_on_calendar_tab", false);
                    int visibility;
                    if (prefBoolean) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    host.addButton.setVisibility(visibility);
                    menuItem = host.firstMenuItem;
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    }
                }
                else if (n == 4) {
                    final boolean prefBoolean = PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("show_on_control_panel_tab", false);
                    int visibility;
                    if (prefBoolean) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    host.addButton.setVisibility(visibility);
                }
                // "Only on the first page" overrides the per-page preferences above.
                if (PreferenceManager.getDefaultSharedPreferences(host.getApplicationContext()).getBoolean("SHOWPLUSBUTTONONLYONFIRSTTAB", false)) {
                    // With this preference set, the button shows only on page 0 whatever the
                    // per-page choice. For example, page 1 with "show_on_history_tab" true still
                    // hides it.
                    host.addButton.setVisibility(n == 0 ? 0 : 8);
                }
                final Cursor cursor = host.database.getProgramsCursor();
                // With zero or one program the add button is hidden on every page. This check
                // overrides both preferences above.
                if (cursor.getCount() <= 1) {
                    host.addButton.setVisibility(8);
                }
                cursor.close();
                break;
            }
            case 0:
                // The detail screen only remembers which page was last shown.
                WorkoutView.putPrefInt((ExerciseDetailActivity) this.host, n, "tab_number");
                break;
        }
    }
}
