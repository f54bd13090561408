/*
 * Lets the user pick the exercise type for one exercise of a day. onCreateView reads the day,
 * exercise and current type from the fragment arguments, wires each option row to this click
 * listener and highlights the row of the current type. A tap maps the row to a numeric type code
 * and asks for confirmation in a dialog themed after the dark-theme preference. On OK, the code
 * goes to the hosting EditActivity. Both methods use the same code table, so the two must change
 * together.
 */
package com.lanrabex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExerciseTypeDialog extends ThemedDialogFragment implements View.OnClickListener {

    public LinearLayout noTypeOption;
    public LinearLayout bodyweightOption;
    public LinearLayout mobilityOption;

    public LinearLayout cardioOption;
    public LinearLayout flexibilityOption;
    public LinearLayout warmupOption;
    public LinearLayout coolDownOption;

    public LinearLayout plyometricOption;
    public LinearLayout circuitOption;
    public LinearLayout sprintOption;
    public LinearLayout stretchOption;
    public LinearLayout balanceOption;
    public LinearLayout yogaOption;

    /**
     * dayNumber, exerciseNumber and exerciseType are filled from the arguments in onCreateView and
     * read again when a choice is confirmed; without arguments all three stay 0.
     */
    public int dayNumber = 0;
    public int exerciseNumber = 0;
    public int exerciseType = 0;

    @Override
    public void onClick(View v) {
        // Stays 0 for any id not listed below, which is how tapping the no-type row
        // (no_exercise_option) selects type 0.
        int option = 0;

        switch (v.getId()) {
            case R.id.flexibility_option: option = 5; break;
            case R.id.bodyweight_option: option = 1; break;
            case R.id.mobility_option: option = 2; break;

            case R.id.cardio_option: option = 6; break;
            case R.id.sprint_option: option = 10; break;
            case R.id.plyometric_option: option = 15; break;
            case R.id.stretch_option: option = 7; break;

            case R.id.warmup_option: option = 13; break;
            case R.id.cooldown_option: option = 14; break;
            case R.id.balance_option: option = 9; break;
            case R.id.yoga_option: option = 8; break;

            case R.id.circuit_option: option = 16; break;
        }
        // Copied into a final local so the anonymous OK listener can capture it.
        final int number = option;

        boolean prefDarkTheme = WorkoutView.getPrefBoolean(getContext(), "theme_dark");
        // The theme_dark preference picks DarkDialogTheme or LightDialogTheme for the confirmation
        // box.
        Context base = prefDarkTheme ? new ContextThemeWrapper(getContext(), R.style.DarkDialogTheme) : new ContextThemeWrapper(getContext(), R.style.LightDialogTheme);
        int icon_resource = R.drawable.baseline_warning_24;

        com.google.android.material.datepicker.f_2.e(base, icon_resource)
                .setTitle(getResources().getString(R.string.edit_exercise_type_title))
                .setMessage(getResources().getString(R.string.edit_exercise_type_confirm))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() { // positive button
                    // Casts the host to EditActivity, so this dialog must be shown from that
                    // activity. The day goes in one lower, e.g. dayNumber 3 arrives as 2, and the
                    // exercise number is passed unchanged.
                    public void onClick(DialogInterface dialog, int id) {
                        ((EditActivity)getActivity()).applyExerciseType(dayNumber-1, exerciseNumber, number);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() { // negative button
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes only the confirmation and leaves the exercise's type as it
                        // was.
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_select_exercise_type, container);
        getDialog().setTitle("Select Exercise Type");

        // The arguments are optional, and a missing key reads as 0 through Bundle.getInt.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.dayNumber = bundle.getInt("dayNumber");
            this.exerciseNumber = bundle.getInt("exerciseNumber");
            this.exerciseType = bundle.getInt("exerciseType");
        }

        noTypeOption = (LinearLayout) view.findViewById(R.id.no_exercise_option);

        flexibilityOption = (LinearLayout) view.findViewById(R.id.flexibility_option);
        bodyweightOption = (LinearLayout) view.findViewById(R.id.bodyweight_option);
        mobilityOption = (LinearLayout) view.findViewById(R.id.mobility_option);

        cardioOption = (LinearLayout) view.findViewById(R.id.cardio_option);
        sprintOption = (LinearLayout) view.findViewById(R.id.sprint_option);
        stretchOption = (LinearLayout) view.findViewById(R.id.stretch_option);
        balanceOption = (LinearLayout) view.findViewById(R.id.balance_option);
        yogaOption = (LinearLayout) view.findViewById(R.id.yoga_option);

        warmupOption = (LinearLayout) view.findViewById(R.id.warmup_option);
        coolDownOption = (LinearLayout) view.findViewById(R.id.cooldown_option);
        plyometricOption = (LinearLayout) view.findViewById(R.id.plyometric_option);

        circuitOption = (LinearLayout)  view.findViewById(R.id.circuit_option);

        // Every option row, the no-type row included, reports to onClick.
        noTypeOption.setOnClickListener(this);
        cardioOption.setOnClickListener(this);
        flexibilityOption.setOnClickListener(this);
        bodyweightOption.setOnClickListener(this);
        mobilityOption.setOnClickListener(this);
        sprintOption.setOnClickListener(this);
        stretchOption.setOnClickListener(this);
        balanceOption.setOnClickListener(this);
        yogaOption.setOnClickListener(this);
        warmupOption.setOnClickListener(this);
        coolDownOption.setOnClickListener(this);
        plyometricOption.setOnClickListener(this);
        circuitOption.setOnClickListener(this);

        // Highlights the row whose code equals the current type, with the same codes as onClick;
        // e.g. 13 marks the warm-up row. A code with no row, such as 3, highlights nothing.
        switch (this.exerciseType) {
            case 0: noTypeOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 6: exerciseType = 6; cardioOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;

            case 5: flexibilityOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 1: bodyweightOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 2: mobilityOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;

            case 10: sprintOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 7: stretchOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 9: balanceOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 8: yogaOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;

            case 13: warmupOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 14: coolDownOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            case 15: plyometricOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;

            case 16: circuitOption.setBackgroundResource(R.color.edit_layout_binder_selected); break;
            default: break;
        }

        return view;
    }
}
