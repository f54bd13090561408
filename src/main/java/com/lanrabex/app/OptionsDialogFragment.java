package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import prefs.PreferenceUtils;

/**
 * Settings sub-dialog with the workout screen's display options. Each row is a CheckBox with the
 * id of SettingsActivity's box for the same preference, read with the same default; a change is
 * stored at once and copied to the activity's box, so both stay in agreement. The other option
 * dialogs extend this one with their own rows.
 */
public class OptionsDialogFragment extends ThemedDialogFragment implements CompoundButton.OnCheckedChangeListener {
    int titleId = R.string.options_dialog_title;
    int[] boxIds = {2131362173, 2131362175, 2131362968, 2131362066, 2131362071, 2131361916, 2131362980};
    int[] textIds = {R.string.setting_display_description, R.string.setting_display_picture, R.string.setting_show_e1rm,
            R.string.setting_collapse_exercise, R.string.setting_confirm_finish, R.string.setting_ask_bodyweight, R.string.setting_plate_calculator};
    String[] keys = {"display_description", "display_picture", "show_e1rm", "collapse_exercise_on_comp",
            "confirm_when_finish_pressed", "ask_bodyweight_in_workout", "show_plate_calculator"};
    boolean[] defaults = {true, true, true, false, true, true, true};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_settings_options, container);
        getDialog().setTitle(getString(titleId));
        LinearLayout rows = (LinearLayout) view.findViewById(R.id.options_container);
        for (int i = 0; i < boxIds.length; i++) {
            CheckBox box = new CheckBox(getContext());
            box.setId(boxIds[i]);
            box.setText(textIds[i]);
            box.setChecked(PreferenceUtils.getPrefBoolean(getContext(), keys[i], defaults[i]));
            box.setOnCheckedChangeListener(this);
            rows.addView(box);
        }
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        for (int i = 0; i < boxIds.length; i++) {
            if (boxIds[i] == button.getId()) {
                WorkoutView.putPrefBoolean(getContext(), keys[i], checked);
                View twin = getActivity().findViewById(boxIds[i]);
                if (twin instanceof CheckBox) {
                    ((CheckBox) twin).setChecked(checked);
                }
            }
        }
    }
}
