/*
 * Fills the inherited row arrays with six "+" button preferences. OptionsDialogFragment builds and
 * stores the check boxes from them.
 */
package com.lanrabex.app;

/** Settings sub-dialog choosing the pages that show the "+" button (rows as in OptionsDialogFragment). */
public class ProOptionsDialogFragment extends OptionsDialogFragment {
    public ProOptionsDialogFragment() {
        titleId = R.string.pro_options_dialog_title;
        boxIds = new int[]{2131362978, 2131362976, 2131362974, 2131362970, 2131362972, 2131362744};
        textIds = new int[]{R.string.setting_plus_home, R.string.setting_plus_history, R.string.setting_plus_graphs,
                R.string.setting_plus_calendar, R.string.setting_plus_control_panel, R.string.setting_plus_first_tab_only};
        keys = new String[]{"show_on_home_tab", "show_on_history_tab", "show_on_graphs_tab", "show_on_calendar_tab", "show_on_control_panel_tab", "SHOWPLUSBUTTONONLYONFIRSTTAB"};
        // Only the home page shows the button by default; every other row starts off.
        defaults = new boolean[]{true, false, false, false, false, false};
    }
}
