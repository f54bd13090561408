/*
 * Fills the inherited row arrays with five history and calendar preferences, all on by default.
 * OptionsDialogFragment then builds the check boxes from these arrays.
 */
package com.lanrabex.app;

/** Settings sub-dialog with the history and calendar options (rows as in OptionsDialogFragment). */
public class MoreOptionsDialogFragment extends OptionsDialogFragment {
    public MoreOptionsDialogFragment() {
        titleId = R.string.more_options_dialog_title;
        // The five arrays are read together by index, so they must all keep the same length and
        // order.
        boxIds = new int[]{2131363203, 2131362982, 2131362510, 2131362419, 2131362984};
        textIds = new int[]{R.string.setting_warmups_in_history, R.string.setting_show_skipped, R.string.setting_skipped_as_failures,
                R.string.setting_include_empty_workout, R.string.setting_week_number};
        keys = new String[]{"showwarmupinhistory", "show_skipped_exercises", "mark_skipped_as_failures", "include_empty_workout", "show_week_number"};
        defaults = new boolean[]{true, true, true, true, true};
    }
}
