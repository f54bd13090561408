/*
 * A dialog for editing two rounding steps in the user's weight unit. Each field is prefilled from
 * the exercises table: target_body 1 feeds primaryInput and target_body 0 feeds secondaryInput.
 * The field references are set in onCreateView before any listener is built, and each listener
 * receives this fragment. Touch listeners with kinds 0 to 3 handle the minus and plus buttons of
 * both fields. Click listeners with kinds 4 and 5 handle save and cancel. The text watchers get
 * index 0 for the primary field and 1 for the secondary.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Rounding by body part (ROUND_TYPE 2): primaryInput holds the step of the upper-body exercises
 * (target_body 1), secondaryInput that of the lower-body ones (target_body 0), in the user's unit.
 * WeightAdjustClickListener3 steps and saves them; AmountTextWatcher warns about bad amounts.
 */
public class RoundingDialogFragment extends ThemedDialogFragment {
    /**
     * Both fields are null until onCreateView has run.
     */
    public EditText primaryInput;
    public EditText secondaryInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rounding, container);
        getDialog().setTitle(getString(R.string.rounding_dialog_title));
        primaryInput = (EditText) view.findViewById(R.id.rounding_primary_input);
        secondaryInput = (EditText) view.findViewById(R.id.rounding_secondary_input);
        // The unit is read once and serves both as the label text and as the choice of column in
        // currentStep. Any value other than "kg" is handled as pounds.
        String unit = WorkoutDatabase.getWeightUnit();
        ((TextView) view.findViewById(R.id.rounding_primary_unit)).setText(unit);
        ((TextView) view.findViewById(R.id.rounding_secondary_unit)).setText(unit);
        // A step of 2.5, for example, is shown as "2.50".
        primaryInput.setText(String.format("%.2f", currentStep(unit, 1)));
        secondaryInput.setText(String.format("%.2f", currentStep(unit, 0)));
        primaryInput.addTextChangedListener(new AmountTextWatcher(this, 0));
        secondaryInput.addTextChangedListener(new AmountTextWatcher(this, 1));
        // The order of kinds is minus then plus, primary then secondary: 0 and 1 step the primary
        // field, 2 and 3 the secondary.
        view.findViewById(R.id.rounding_primary_minus).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener3(this, 0)));
        view.findViewById(R.id.rounding_primary_plus).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener3(this, 1)));
        view.findViewById(R.id.rounding_secondary_minus).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener3(this, 2)));
        view.findViewById(R.id.rounding_secondary_plus).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener3(this, 3)));
        // Save (kind 4) and cancel (kind 5) are plain click listeners with no RepeatTouchListener
        // around them.
        view.findViewById(R.id.rounding_save).setOnClickListener(new WeightAdjustClickListener3(this, 4));
        view.findViewById(R.id.rounding_cancel).setOnClickListener(new WeightAdjustClickListener3(this, 5));
        return view;
    }

    // The step stored for the first exercise with this target_body; the app's default step when
    // there is none.
    private double currentStep(String unit, int targetBody) {
        WorkoutDatabase database = WorkoutDatabase.getInstance(getContext());
        // The query below goes through database.db directly, so the database is opened first.
        database.openWritableDatabase();
        // The default step is set before the query so it is what gets returned when no exercise
        // has this target_body.
        double step = unit.equals("kg") ? WorkoutView.incrementKg : WorkoutView.incrementLb;
        // Only one row is read; the step of that row stands for every exercise of the group.
        Cursor cursor = database.db.rawQuery("SELECT roundkg, roundlb FROM exercises WHERE target_body = ? LIMIT 1",
                new String[]{String.valueOf(targetBody)});
        if (cursor.moveToFirst()) {
            // The column follows the same unit test as the default: roundkg for "kg", roundlb
            // otherwise.
            step = cursor.getDouble(cursor.getColumnIndexOrThrow(unit.equals("kg") ? "roundkg" : "roundlb"));
        }
        cursor.close();
        return step;
    }
}
