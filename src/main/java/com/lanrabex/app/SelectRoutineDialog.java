/*
 * Dialog that lists each distinct exercise of one program with an editable start weight in the
 * user's unit. The user can change weights with arrows, a seek bar or a reset button. onCreateView
 * reads the id, routinename and loadAdditional arguments and queries the program's exercises. It
 * builds one row per cursor row into parallel arrays exerciseIds, nameViews, weightInputs, weights
 * and rows, which all share index i. The listeners created here receive this dialog together with
 * a row index or the exercise count.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import logging.Logger2;

public class SelectRoutineDialog extends ThemedDialogFragment {
    public CheckBox lbCheckBox;
    public WorkoutDatabase db;
    public TextView[] nameViews;
    public EditText[] weightInputs;
    public long[] exerciseIds;
    public double[] weights;
    public CheckBox kgCheckBox;
    public LinearLayout[] rows;
    /**
     * Starts at 50, but onCreateView replaces it with the largest stored weight divided by 2.5.
     */
    public int progress = 50;
    public final HashMap cache = new HashMap();
    public final int noSelection = -1;
    public final int textSize = 18;
    public boolean loadAdditional = false;

    public final String getWeightUnits() {
        // Reads weightunits with default 0: -1 or 0 gives kg and anything else lb.
        int weightUnit = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if (weightUnit == -1 || weightUnit == 0) {
            return "kg";
        } else {
            return "lb";
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args;
        db = WorkoutDatabase.getInstance(getActivity());
        View v = inflater.inflate(R.layout.dialog_load_routine, container);
        ((Button) v.findViewById(R.id.startworkout)).setOnClickListener(new ActionClickListener2(this, 18));
        args = getArguments();
        long programId = args.getLong("id");
        // The arguments must include routinename, since equals is called on it directly below.
        String programName = args.getString("routinename");
        this.loadAdditional = args.getBoolean("loadAdditional");
        // Only these two routine names show the drop-all-reps info view.
        if (programName.equals("GreySkull LP - Phraks variant") || programName.equals("GreySkull LP with Arms")) {
            v.findViewById(R.id.dropallrepsinfo).setVisibility(View.VISIBLE);
        }
        kgCheckBox = v.findViewById(R.id.kg);
        lbCheckBox = v.findViewById(R.id.lb);
        getDialog().setTitle(programName);
        setStyle(1, 2132017493);

        db.openWritableDatabase();

        // Joining program_exercises to exercises and grouping by exercise_id gives one row per
        // exercise, sorted by name ignoring case. When a program lists the same exercise on
        // several days, the highest weights and increments among those rows are taken.
        String exercisesSql = "SELECT  exercise_id, exercise_name, MAX(weightkg) as weightkg,  MAX(weightlb) AS weightlb, MAX(incrementkg) AS incrementkg,  MAX(incrementlb) AS incrementlb, type FROM (SELECT * FROM program_exercises INNER JOIN exercises ON  program_exercises.exercise_id = exercises.id) WHERE program_id = " + programId + " GROUP BY exercise_id ORDER BY lower(exercise_name)";
        Cursor exerciseCursor = db.db.rawQuery(exercisesSql, null);
        // The cursor starts on the first row and advances once at the end of each loop pass, so
        // cursor row i feeds index i of every array.
        exerciseCursor.moveToFirst();
        Logger2.log("fetchUniqueExercises", programId + " No of exercises:" + exerciseCursor.getCount() + " ");
        int exerciseCount = exerciseCursor.getCount();

        SeekBar seekBar = v.findViewById(R.id.weightpicker);
        Button resetButton = v.findViewById(R.id.reset);
        LinearLayout weightsContainer = v.findViewById(R.id.routineweights);

        // All five arrays take the cursor's row count, so a program with no exercises gives
        // zero-length arrays and adds no rows.
        exerciseIds = new long[exerciseCursor.getCount()];
        nameViews = new TextView[exerciseCursor.getCount()];
        weightInputs = new EditText[exerciseCursor.getCount()];
        weights = new double[exerciseCursor.getCount()];
        rows = new LinearLayout[exerciseCursor.getCount()];

        // Starts below any stored weight, so the first row's weight replaces it.
        double maxWeight = -1.0;
        String units = getWeightUnits();
        LinearLayout.LayoutParams nameParams;
        LinearLayout.LayoutParams inputParams;
        LinearLayout.LayoutParams unitParams;
        LinearLayout.LayoutParams upArrowParams;
        LinearLayout.LayoutParams downArrowParams;
        double bestWeight;

        int weightUnits = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels, rounded to the nearest: at density 2.75, 5 × 2.75 + 0.5 =
        // 14.25, giving 14 px.
        final int padding_5dp = (int) (5 * scale + 0.5f);

        for (int i = 0; i < exerciseCursor.getCount(); i++) {
            rows[i] = new LinearLayout(getContext());

            // Create params for the row and make it fill the width by default
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    13.0f
            );
            rows[i].setLayoutParams(rowParams);
            rows[i].setOrientation(LinearLayout.HORIZONTAL);
            rows[i].setGravity(Gravity.CENTER_VERTICAL);

            nameViews[i] = new TextView(getContext());
            // The children get zero width and weights 6, 1.5, 3, 1 and 1.5, which sum to 13, so
            // the name takes 6/13 of the row and each arrow 1.5/13.
            nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6.0f);
            nameViews[i].setLayoutParams(nameParams);
            nameViews[i].setText(exerciseCursor.getString(exerciseCursor.getColumnIndexOrThrow("exercise_name")));
            nameViews[i].setPadding(padding_5dp, padding_5dp, padding_5dp, padding_5dp);
            exerciseIds[i] = exerciseCursor.getLong(exerciseCursor.getColumnIndexOrThrow("exercise_id"));
            nameViews[i].setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);

            nameViews[i].setBackgroundColor(Color.TRANSPARENT);
            nameViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            nameViews[i].setTextAppearance(android.R.style.TextAppearance_Medium);

            Logger2.log("SelectRoutineDialog", exerciseIds[i] + " " + nameViews[i] + " ");

            weightInputs[i] = new EditText(getContext());
            // Fields start unable to take focus; the touch listener set below receives the dialog,
            // the row index and 1.
            weightInputs[i].setFocusable(false);

            weightInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            weightInputs[i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Only digits, the dot and the minus sign can be typed, whatever input type was set
            // above.
            weightInputs[i].setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
            weightInputs[i].setMaxLines(1);
            weightInputs[i].setGravity(Gravity.CENTER);

            weightInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            weightInputs[i].setTextAppearance(android.R.style.TextAppearance_Medium);
            weightInputs[i].setBackgroundResource(R.drawable.redcircle);

            weightInputs[i].setOnTouchListener(new FocusOnTouchListener(this, i, 1));

            inputParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
            weightInputs[i].setLayoutParams(inputParams);

            // The text first shows the stored weight in the chosen unit, rounded to two decimals.
            if (units.equals("kg")) {
                weightInputs[i].setText(HomeFragment.roundTwoDecimals(exerciseCursor.getDouble(exerciseCursor
                        .getColumnIndexOrThrow("weightkg")))  + "");
            } else {
                weightInputs[i].setText(HomeFragment.roundTwoDecimals(exerciseCursor.getDouble(exerciseCursor
                        .getColumnIndexOrThrow("weightlb")))  + "");
            }
            // A positive one-rep max replaces that text with the value from roundWeightToIncrement
            // for the unit preference; zero or less keeps the stored weight.
            bestWeight = db.getOneRepMaxInUnit(exerciseIds[i]);
            if (bestWeight > 0) {
                weightInputs[i].setText(db.roundWeightToIncrement(exerciseIds[i], bestWeight, weightUnits) + "");
            }

            // weights keeps the stored weight even when the field shows the one-rep max, and only
            // stored weights feed maxWeight.
            if (units.equals("kg")) {
                weights[i] = exerciseCursor.getDouble(exerciseCursor
                        .getColumnIndexOrThrow("weightkg"));
            } else {
                weights[i] = exerciseCursor.getDouble(exerciseCursor
                        .getColumnIndexOrThrow("weightlb"));
            }
            if (weights[i] > maxWeight) {
                maxWeight = weights[i];
            }

            TextView unitTextView = new TextView(getActivity());
            unitParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            unitTextView.setLayoutParams(unitParams);
            unitTextView.setPadding(padding_5dp, 0, 0, 0);
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            unitTextView.setTextAppearance(android.R.style.TextAppearance_Medium);
            unitTextView.setSingleLine();
            if (getWeightUnits().equals("kg")) {
                unitTextView.setText("kg");
            } else {
                unitTextView.setText("lb");
            }

            ImageButton upArrowButton = new ImageButton(getContext());
            upArrowParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            upArrowButton.setLayoutParams(upArrowParams);
            upArrowButton.setImageResource(R.drawable.arrow_top);
            upArrowButton.setBackgroundResource(0);
            // Both arrows pass the row index twice, with 0 for the up arrow and 1 for the down
            // arrow, wrapped in a RepeatTouchListener.
            upArrowButton.setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener(this, i, i, 0)));

            ImageButton downArrowButton = new ImageButton(getContext());
            downArrowParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            downArrowButton.setLayoutParams(downArrowParams);
            downArrowButton.setImageResource(R.drawable.arrow_down);
            downArrowButton.setBackgroundResource(0);
            downArrowButton.setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener(this, i, i, 1)));

            // Children are added in display order: name, down arrow, weight field, unit label, up
            // arrow.
            rows[i].addView(nameViews[i]);
            rows[i].addView(downArrowButton);
            rows[i].addView(weightInputs[i]);
            rows[i].addView(unitTextView);
            rows[i].addView(upArrowButton);

            weightsContainer.addView(rows[i]);

            exerciseCursor.moveToNext();
        }

        // The seek bar position is the largest stored weight divided by 2.5 and cut to a whole
        // number: 100 gives 40, and so does 101. With no exercises, maxWeight stays -1 and the
        // result is 0.
        progress = (int) (maxWeight/2.5);
        seekBar.setProgress(progress);
        // The seek bar listener gets the exercise count, which matches the array lengths; the
        // reset handler gets the program id and code 4.
        seekBar.setOnSeekBarChangeListener(new WeightSeekBarListener(this, exerciseCount));
        resetButton.setOnClickListener(new ClickHandler(this, programId, 4));

        // The warning toast appears every time the view is built.
        Toast.makeText(getActivity(),
                getString(R.string.weightwarning1), Toast.LENGTH_SHORT).show();

        exerciseCursor.close();
        return v;
    }
}
