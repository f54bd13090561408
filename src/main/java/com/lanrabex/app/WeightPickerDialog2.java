/*
 * Dialog for entering a weight. It seeds an input from the "text" argument, wires the plus and
 * minus buttons to step that value, and hands OK and cancel to shared listener classes.
 * selectedIndex keeps the caller's "Index" argument on the dialog, which those listeners receive.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import logging.Logger2;

public class WeightPickerDialog2 extends ThemedDialogFragment implements View.OnClickListener {

    /**
     * Stays −1 until onCreateView reads the "Index" argument, which also defaults to −1.
     */
    public int selectedIndex = -1;

    public WeightPickerDialog2() {

    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Logger2.log("weight_picker_settings", "Here");

        View view = inflater.inflate(R.layout.weight_picker_dialog, container);

        getDialog().setTitle(getResources().getString(R.string.enter_weight));

        EditText input = view.findViewById(R.id.weight_picker_input);
        ImageButton resetbtn = view.findViewById(R.id.reset_weight_picker);
        // The reset button is always hidden in this dialog.
        resetbtn.setVisibility(View.GONE);

        // The arguments must be set; a missing "text" gives null, and the equals check below then
        // throws.
        String stringText = getArguments().getString("text");
        selectedIndex = getArguments().getInt("Index", -1);

        // Unless the text is the placeholder, its last three characters are dropped and a comma
        // becomes a dot. For example, "12,5 kg" gives 12.5. Text that does not parse (such as the
        // "no previous body weight" text) starts the input at 0.0, like the placeholder.
        if (!stringText.equals(getResources().getString(R.string.unenteredincrement))) {
            try {
                input.setText("" + Double.parseDouble(stringText.substring(0, stringText.length() - 3)
                        .replace(',', '.')));
            } catch (Exception e) {
                input.setText("0.0");
            }
        } else {
            input.setText("0.0");
        }

        ImageButton plus = view.findViewById(R.id.numberPickerPlus);
        ImageButton minus = view.findViewById(R.id.numberPickerMinus);

        // Each button gets a stepper wrapped in RepeatTouchListener (codes 2 and 4) and a separate
        // click stepper (codes 3 and 5), and all of them edit the same input.
        plus.setOnTouchListener(new RepeatTouchListener(new WeightStepper(input, 2)));
        plus.setOnClickListener(new WeightStepper(input, 3));

        minus.setOnTouchListener(new RepeatTouchListener(new WeightStepper(input, 4)));
        minus.setOnClickListener(new WeightStepper(input, 5));

        // Added after the initial setText, so seeding the value does not reach the watcher; later
        // changes, including the steppers' updates, do.
        input.addTextChangedListener(new InputTextWatcher(this, 3));

        Button okayButton = view.findViewById(R.id.okButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        okayButton.setOnClickListener(new ActionClickListener2(this, 25));
        // Cancel receives the input view as well as the dialog, through ActionClickListener code
        // 16.
        cancelButton.setOnClickListener(new ActionClickListener(16, this, input));
        return view;
    }
}
