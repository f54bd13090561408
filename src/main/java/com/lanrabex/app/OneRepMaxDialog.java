/*
 * Builds a dialog that lists every onerepmax row joined to its exercise, sorted by exercise name
 * regardless of case, each with an editable weight in the user's chosen unit and its previous
 * value beneath. onCreateView fills the parallel arrays together, so index i means the same
 * exercise in each, and onClick relies on that when saving. Saving parses each input, derives the
 * other unit with a factor of 2.205, and writes both values, stopping at the first entry that
 * fails. A lower section links a weight input and a reps input to stepper buttons and text
 * watchers that share one result label.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Serves as the click listener for the save and cancel views, which onCreateView registers at its
 * very end.
 */
public class OneRepMaxDialog extends ThemedDialogFragment implements View.OnClickListener {

    /**
     * These arrays are created in onCreateView at the cursor's row count and stay null before
     * then; slot i of each belongs to the same joined row.
     */
    public EditText[] weightInputs;
    public LinearLayout exerciseList;
    public ImageButton[] upButtons;
    public ImageButton[] downButtons;
    public TextView[] exerciseLabels;
    /**
     * Each slot holds a row's exercise_id, the key onClick passes to setOneRepMax and
     * updatePercentageWeights.
     */
    public long[] exerciseIds;
    /**
     * Set from WorkoutDatabase.getInstance and opened writable in onCreateView; onClick writes
     * through it.
     */
    public WorkoutDatabase database;

    /**
     * Reads the weightunits preference on every call, so each caller sees the current setting; 0
     * and -1 give kg, and any other value, such as 1, gives lb.
     */
    public final String getWeightUnit() {
        int unitType = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        String unit;
        switch (unitType) {
            case 0:
            case -1:
                unit = "kg";
                break;
            default:
                unit = "lb";
                break;
        }
        return unit;
    }

    @Override
    public final void onClick(View v) {
        // Only two ids act: the save id breaks out of the switch into the loop below, the cancel
        // id dismisses at once, and any other view returns without effect.
        switch (v.getId()) {
            default:
                return;
            case 2131363169: // saves all values, then closes
                break;
            case 2131362016: // closes without saving
                dismiss();
                return;
        }
        // Rows are written in order, so a bad entry at row i shows a toast naming that exercise
        // and returns with rows before i already saved and the dialog still open.
        for (int i = 0; i < weightInputs.length; i++) {
            // The unit is re-read for each row; in kg mode the text is kilograms and pounds are
            // derived, e.g. 100 kg gives 220.5 lb.
            if (getWeightUnit().equals("kg")) {
                try {
                    // Commas become points so "82,5" parses as 82.5, and the trailing space that
                    // onCreateView writes is accepted because parseDouble trims whitespace; empty
                    // or non-numeric text throws and is caught below.
                    double kg = Double.parseDouble(weightInputs[i].getText().toString().replace(',', '.'));
                    double lb = 2.205 * kg;
                    WorkoutDatabase db = WorkoutDatabase.instance; // singleton reference
                    // Both units are stored, and the same pair is then passed on to
                    // updatePercentageWeights.
                    database.setOneRepMax(exerciseIds[i], kg, lb);
                    database.updatePercentageWeights(exerciseIds[i], kg, lb);
                } catch (Exception e) {
                    Toast.makeText(getContext(),
                            getString(2131952078) + " " + exerciseLabels[i].getText().toString() + ".",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                try {
                    double lb = Double.parseDouble(weightInputs[i].getText().toString().replace(',', '.'));
                    WorkoutDatabase db = WorkoutDatabase.instance;
                    double kg = lb / 2.205;
                    database.setOneRepMax(exerciseIds[i], kg, lb);
                    database.updatePercentageWeights(exerciseIds[i], kg, lb);
                } catch (Exception e) {
                    Toast.makeText(getContext(),
                            getString(2131952078) + " " + exerciseLabels[i].getText().toString() + ".",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Reached only after every row parsed and was written.
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558524, container);
        getDialog().setTitle(getString(2131953053));
        exerciseList = (LinearLayout) root.findViewById(2131362683);

        // The singleton is opened for writing before the raw query runs on its db field.
        database = WorkoutDatabase.getInstance(getActivity());
        database.openWritableDatabase();

        // With the join condition in WHERE, one row comes back for each onerepmax entry whose
        // exercise_id matches an exercise, ordered by the lower-cased name.
        String query = "SELECT * FROM onerepmax JOIN exercises WHERE exercises.id = onerepmax.exercise_id ORDER BY lower(exercise_name) ASC";
        Cursor cursor = database.db.rawQuery(query, null);

        // Without a cursor the dialog closes and no view is returned.
        if (cursor == null) {
            dismiss();
            return null;
        }

        // With an empty result the count is 0, every array is empty and the loop is skipped,
        // leaving only the estimator section.
        cursor.moveToFirst();

        int rowCount = cursor.getCount();
        upButtons = new ImageButton[rowCount];
        downButtons = new ImageButton[rowCount];
        weightInputs = new EditText[rowCount];
        exerciseLabels = new TextView[rowCount];
        exerciseIds = new long[rowCount];

        // Converts 5 dp to pixels, rounding by adding 0.5 before truncation, e.g. density 1.5
        // gives 7.5 + 0.5 = 8 and density 2.0 gives (int) 10.5 = 10.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int)(5.0f * density + 0.5f);

        // Each pass reads the current row, adds an entry row and a previous-value label, then
        // advances the cursor.
        for (int i = 0; i < cursor.getCount(); i++) {
            // Store exercise id
            exerciseIds[i] = cursor.getLong(cursor.getColumnIndex("exercise_id"));

            // Create row layout
            LinearLayout row = new LinearLayout(getContext());
            // The children use zero width with weights 6, 1.5, 3 and 1.5, so the label gets half
            // the row, the input a quarter and each button an eighth.
            row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 12.0f));
            row.setOrientation(0); // horizontal
            // 16 is Gravity.CENTER_VERTICAL.
            row.setGravity(16);
            row.setPadding(padding, padding, padding, padding);

            // Exercise name label
            exerciseLabels[i] = new TextView(getContext());
            exerciseLabels[i].setLayoutParams(new LinearLayout.LayoutParams(0, -2, 6.0f));
            exerciseLabels[i].setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
            exerciseLabels[i].setBackgroundColor(0);
            exerciseLabels[i].setTextSize(2, 18.0f);
            exerciseLabels[i].setTextAppearance(android.R.style.TextAppearance_Medium);
            exerciseList.addView(exerciseLabels[i] == null ? null : exerciseLabels[i]) ;
            exerciseList.removeView(exerciseLabels[i]);
            row.addView(exerciseLabels[i]);

            // Up button
            upButtons[i] = new ImageButton(getContext());
            upButtons[i].setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
            upButtons[i].setImageResource(2131231107);
            upButtons[i].setBackgroundResource(0);
            // RecordClickListener receives this dialog, the row index i and 0, while the down
            // button below passes 1.
            upButtons[i].setOnTouchListener(new RepeatTouchListener(new RecordClickListener(this, i, 0)));
            row.addView(upButtons[i]);

            // Weight input
            weightInputs[i] = new EditText(getContext());
            weightInputs[i].setTextSize(2, 16.0f);
            weightInputs[i].setTextAppearance(android.R.style.TextAppearance_Medium);
            weightInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, -2, 3.0f));
            weightInputs[i].setGravity(1); // center_horizontal
            weightInputs[i].setInputType(8192);
            weightInputs[i].setBackgroundResource(2131231412);
            weightInputs[i].setMaxLines(1);
            weightInputs[i].setFocusable(true);
            // 8194 is TYPE_CLASS_NUMBER plus TYPE_NUMBER_FLAG_DECIMAL, which shows a decimal
            // number keyboard.
            weightInputs[i].setRawInputType(8194); // decimal number
            RoutineEditDialogFragment.tintCursor(weightInputs[i]);

            // Set weight text based on unit
            if (getWeightUnit().equals("kg")) {
                double oldKg = cursor.getDouble(cursor.getColumnIndex("weightkg"));
                weightInputs[i].setText(String.format("%.2f ", oldKg));
            } else {
                double oldLb = cursor.getDouble(cursor.getColumnIndex("weightlb"));
                weightInputs[i].setText(String.format("%.2f ", oldLb));
            }
            row.addView(weightInputs[i]);

            // Down button
            downButtons[i] = new ImageButton(getContext());
            downButtons[i].setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
            downButtons[i].setImageResource(2131231122);
            downButtons[i].setBackgroundResource(0);
            downButtons[i].setOnTouchListener(new RepeatTouchListener(new RecordClickListener(this, i, 1)));
            row.addView(downButtons[i]);

            exerciseList.addView(row);

            // Previous weight display row
            double prevKg = cursor.getDouble(cursor.getColumnIndex("oldweightkg"));
            double prevLb = cursor.getDouble(cursor.getColumnIndex("oldweightlb"));

            // Shows the oldweightkg or oldweightlb value as a read-only line under the entry row.
            TextView prevLabel = new TextView(getContext());
            prevLabel.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            prevLabel.setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
            // 19 is CENTER_VERTICAL (16) combined with LEFT (3).
            prevLabel.setGravity(19);
            prevLabel.setBackgroundColor(0);
            prevLabel.setPadding(padding, 0, 0, padding);
            prevLabel.setTextSize(2, 16.0f);
            prevLabel.setTextAppearance(android.R.style.TextAppearance_Small);

            if (getWeightUnit().equals("kg")) {
                // The text is the string resource, the value with two decimals, then the unit; the
                // format's own trailing space plus the added one leave two spaces before the unit.
                prevLabel.setText(getString(2131952693) + " " + String.format("%.2f ", prevKg) + " " + getWeightUnit());
            } else {
                prevLabel.setText(getString(2131952693) + " " + String.format("%.2f ", prevLb) + " " + getWeightUnit());
            }
            exerciseList.addView(prevLabel);

            // The loop is bounded by getCount, so the cursor never moves past the last row.
            cursor.moveToNext();
        }

        // Every value needed has been copied into views by now, so the cursor can be closed.
        cursor.close();

        // Onerepmax estimator section
        LinearLayout repMaxLayout = (LinearLayout) root.findViewById(2131362682);

        // The estimator part places a weight row, a reps row and a shared result label inside the
        // container with this id.
        TextView repsLabel = new TextView(getContext());
        repsLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
        repsLabel.setTextSize(2, 16.0f);
        repsLabel.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        repsLabel.setText(getString(2131952623));
        repMaxLayout.addView(repsLabel);

        // Reps input for estimation
        EditText estimateRepsInput = new EditText(getContext());
        // The reps input created just above is set up further down, but it already exists here so
        // the weight row's steppers and watcher can be given it.
        TextView estimateResultLabel = new TextView(getContext());
        estimateResultLabel.setTextSize(2, 16);
        estimateResultLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
        estimateResultLabel.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

        EditText estimateWeightInput = new EditText(getContext());
        estimateWeightInput.setTextSize(2, 16.0f);
        estimateWeightInput.setTextAppearance(android.R.style.TextAppearance_Medium);
        estimateWeightInput.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 2.0f));
        estimateWeightInput.setGravity(1); // center_horizontal
        estimateWeightInput.setInputType(8192);
        estimateWeightInput.setBackgroundResource(2131231412);
        estimateWeightInput.setMaxLines(1);
        estimateWeightInput.setFocusable(true);
        estimateWeightInput.setTextSize(2, 16.0f);
        estimateWeightInput.setRawInputType(8194); // decimal number
        RoutineEditDialogFragment.tintCursor(estimateWeightInput);

        // Up stepper for the weight input
        ImageButton repsUpBtn = new ImageButton(getContext());
        repsUpBtn.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
        repsUpBtn.setImageResource(2131231107);
        repsUpBtn.setBackgroundResource(0);
        // SetStepperClickListener gets the input it steps, the other input, the result label and a
        // mode: 0 and 1 for the weight input, 2 and 3 for the reps input.
        repsUpBtn.setOnTouchListener(new RepeatTouchListener(new SetStepperClickListener(this, estimateWeightInput, estimateRepsInput, estimateResultLabel, 0)));

        LinearLayout repsRow = new LinearLayout(getContext());
        repsRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 12.0f));
        repsRow.setOrientation(0);
        repsRow.setGravity(16);

        TextView repsRowLabel = new TextView(getContext());
        repsRowLabel.setTextSize(2, 16.0f);
        repsRowLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
        repsRowLabel.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.9f));
        repsRowLabel.setText(getString(2131953096));
        repsRow.addView(repsRowLabel);
        repsRow.addView(repsUpBtn);
        repsRow.addView(estimateWeightInput);

        // The watcher gets the other input and the result label, with 0 for the weight input and 1
        // for the reps input.
        estimateWeightInput.addTextChangedListener(new WeightEstimateTextWatcher(this, estimateRepsInput, estimateResultLabel, 0));

        // Weight unit label
        TextView weightUnitLabel = new TextView(getContext());
        weightUnitLabel.setTextSize(2, 16.0f);
        weightUnitLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
        weightUnitLabel.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        weightUnitLabel.setGravity(80);
        weightUnitLabel.setInputType(8192);
        weightUnitLabel.setMaxLines(1);
        weightUnitLabel.setText(getWeightUnit());
        repsRow.addView(weightUnitLabel);

        // Down stepper for the weight input
        ImageButton repsDownBtn = new ImageButton(getContext());
        repsDownBtn.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
        repsDownBtn.setImageResource(2131231122);
        repsDownBtn.setBackgroundResource(0);
        repsDownBtn.setOnTouchListener(new RepeatTouchListener(new SetStepperClickListener(this, estimateWeightInput, estimateRepsInput, estimateResultLabel, 1)));
        repsRow.addView(repsDownBtn);

        // Row holding the reps input
        LinearLayout resistRow = new LinearLayout(getContext());
        resistRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 12.0f));
        resistRow.setOrientation(0);
        resistRow.setGravity(16);

        TextView resistLabel = new TextView(getContext());
        resistLabel.setTextSize(2, 16.0f);
        resistLabel.setTextAppearance(android.R.style.TextAppearance_Medium);
        resistLabel.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.9f));
        resistLabel.setText(getString(2131952738) + ":");
        resistRow.addView(resistLabel);

        // Reps input setup
        estimateRepsInput.setTextSize(2, 16.0f);
        estimateRepsInput.setTextAppearance(android.R.style.TextAppearance_Medium);
        estimateRepsInput.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 3.0f));
        estimateRepsInput.setGravity(1); // center_horizontal
        estimateRepsInput.setInputType(8192);
        estimateRepsInput.setBackgroundResource(2131231412);
        estimateRepsInput.setMaxLines(1);
        estimateRepsInput.setFocusable(true);
        estimateRepsInput.setTextSize(2, 16.0f);
        estimateRepsInput.setRawInputType(8194); // decimal number
        RoutineEditDialogFragment.tintCursor(estimateRepsInput);

        // Up stepper for the reps input
        ImageButton resistUpBtn = new ImageButton(getContext());
        resistUpBtn.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
        resistUpBtn.setImageResource(2131231107);
        resistUpBtn.setBackgroundResource(0);
        // Mode 2 and mode 3 below step the reps input, and the weight input is passed as the other
        // value.
        resistUpBtn.setOnTouchListener(new RepeatTouchListener(new SetStepperClickListener(this, estimateRepsInput, estimateWeightInput, estimateResultLabel, 2)));
        resistRow.addView(resistUpBtn);

        resistRow.addView(estimateRepsInput);

        estimateRepsInput.addTextChangedListener(new WeightEstimateTextWatcher(this, estimateWeightInput, estimateResultLabel, 1));

        // Down stepper for the reps input
        ImageButton resistDownBtn = new ImageButton(getContext());
        resistDownBtn.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5f));
        resistDownBtn.setImageResource(2131231122);
        resistDownBtn.setBackgroundResource(0);
        resistDownBtn.setOnTouchListener(new RepeatTouchListener(new SetStepperClickListener(this, estimateRepsInput, estimateWeightInput, estimateResultLabel, 3)));
        resistRow.addView(resistDownBtn);

        // Views are added in top-to-bottom order: weight row, reps row, then the result label.
        repMaxLayout.addView(repsRow);
        repMaxLayout.addView(resistRow);
        repMaxLayout.addView(estimateResultLabel);

        // Save and cancel are wired only after the arrays are filled, so onClick always finds them
        // sized to the rows.
        root.findViewById(2131363169).setOnClickListener(this);
        root.findViewById(2131362016).setOnClickListener(this);

        return root;
    }
}
