/*
 * Configures the inherited options dialog as the advanced-settings dialog by filling the parent's
 * title and row fields in its constructor, before any view exists.
 */
package com.lanrabex.app;

/** Settings sub-dialog with the progression, RPE and tonnage options (rows as in OptionsDialogFragment). */
public class AdvancedOptionsDialogFragment extends OptionsDialogFragment {
    public AdvancedOptionsDialogFragment() {
        titleId = R.string.advanced_options_dialog_title;
        // The five arrays list the same seven options in the same order, so adding, removing or
        // moving an option means changing every array at the same position.
        boxIds = new int[]{2131362036, 2131362038, 2131362886, 2131362888, 2131363123, 2131363122, 2131362421};
        textIds = new int[]{R.string.setting_change_1rm, R.string.setting_change_weights, R.string.setting_rpe_warmups, R.string.setting_rpe_worksets,
                R.string.setting_tonnage_info, R.string.setting_tonnage_exercise, R.string.setting_warmups_in_tonnage};
        keys = new String[]{"Change1RM", "changeweights", "log_rpe_warmups", "log_rpe_workset", "tonnage_info", "tonnage_exercise", "include_warmups_in_tonnage"};
        defaults = new boolean[]{false, true, false, false, true, false, true};
    }
}
