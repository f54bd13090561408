/*
 * Builds a dialog that lists a routine's exercises in three groups, one row per exercise with a
 * name, a read-only weight cell, a unit label and plus and minus buttons. Rows come from three
 * database queries for the routine id in the arguments. The parallel arrays are all indexed
 * [group][row] in cursor order, and the group and row are passed to the touch and step listeners
 * so they can reach the same cell. Each cell starts at a percentage of the stored weight, or of
 * the one-rep max when one exists, and the seek bar starts from the heaviest stored weight.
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

public class RoutineWeightDialog extends ThemedDialogFragment {
	public final int noSelection = -1;
	public boolean loadAdditional = false;
    /**
     * Seek bar position; onCreateView overwrites it with the heaviest stored weight divided by
     * 2.5, so the value 50 only holds before the view is built.
     */
    public int progress = 50;
    /**
     * This array, the next four and rowLayouts are rebuilt on every onCreateView. Each has outer
     * length 3, one slot per group, and inner length equal to that group's cursor count.
     */
    public long[][] exerciseIds;
    public TextView[][] exerciseViews;
    public EditText[][] weightInputs;
    /**
     * Raw stored weight per row in the displayed unit, before the percentage is applied; it feeds
     * the heaviest-weight search, not the cell text.
     */
    public double[][] weights;
    /**
     * Fraction of the stored weight or one-rep max shown in each cell, read from the "percentage"
     * column.
     */
    public double[][] percentages;
    public LinearLayout[][] rowLayouts;
    public WorkoutDatabase database;
    public final HashMap weightChanges = new HashMap<>();
    public final HashMap percentageChanges = new HashMap<>();
    public final HashMap incrementChanges = new HashMap<>();
    /**
     * Size in sp for exercise names and weight cells; the unit label uses 16 sp instead.
     */
    public final int textSize = 18;

	public RoutineWeightDialog() {
		
	}
	
    /**
     * Maps the "weightunits" preference to a label: 0 or -1 give "kg", and any other value, such
     * as 1, gives "lb". The preference is read on every call, so a change takes effect the next
     * time the view is built.
     */
    public final String getWeightUnit() {
        int weightUnits = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if(weightUnits != -1 && weightUnits != 0) {
            return "lb";
        }
        return "kg";
    }
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
		database = WorkoutDatabase.getInstance(getActivity());
		View view = inflater.inflate(R.layout.routine_weight_dialog, container);
        Button deleteRoutineButton = view.findViewById(R.id.deleteRoutineButton);
        deleteRoutineButton.setOnClickListener(new ActionClickListener2(this, 19));
        // The arguments must carry "id" and "routinename"; with no name, getString returns null
        // and the equals check below throws.
        final long routineId = getArguments().getLong("id");
        final String routineName = getArguments().getString("routinename");
        loadAdditional = getArguments().getBoolean("loadAdditional");
        // Only these two exact names show the bank checkboxes; any other name leaves the container
        // as the layout sets it.
        if(routineName.equals("GreySkull LP - Phraks variant") || routineName.equals("GreySkull LP with Arms")) {
            view.findViewById(R.id.bankContainer).setVisibility(View.VISIBLE);
        }

        CheckBox repBank1Check = view.findViewById(R.id.bankCheckbox1);
        CheckBox repBank2Check = view.findViewById(R.id.bankCheckbox2);
		
		getDialog().setTitle(routineName);
		
		setStyle(STYLE_NO_TITLE, R.style.dialogStyle);
		
		final SeekBar seekBar = view.findViewById(R.id.seekBar);

        Button selectButton = view.findViewById(R.id.selectExercises);
        final LinearLayout preBuiltSection = view.findViewById(R.id.preBuiltSection);
        final LinearLayout warmupSection = view.findViewById(R.id.accessorySection);
        final LinearLayout accessorySection = view.findViewById(R.id.warmupSection);
        TextView warmupSectionHeader = view.findViewById(R.id.workoutSectionHeader);
        TextView accessorySectionHeader = view.findViewById(R.id.warmupSectionHeader);
        TextView preBuiltSectionHeader = view.findViewById(R.id.accessorySectionHeader);

		exerciseIds = new long[3][];
		exerciseViews = new TextView[3][];
		weightInputs = new EditText[3][];
		weights = new double[3][];
		percentages = new double[3][];

        rowLayouts = new LinearLayout[3][];
		
		// Starts at -1 so that any stored weight, even 0, replaces it. If every group is empty it
		// stays -1, and the progress becomes (int)(-0.4) = 0.
		double heaviestWeight = -1;

        // Groups 0, 1 and 2 use query types 13, 14 and 15. An empty group hides its header but
        // still gets zero-length arrays, so later lookups by group index stay valid.
        for(int a = 0; a < 3; a++) {
            Cursor c;
            switch (a) {
                case 0: c = database.queryProgramExercises(13, routineId);
                        if(c.getCount() == 0) warmupSectionHeader.setVisibility(View.GONE);
                        break;
                case 1: c = database.queryProgramExercises(14, routineId);
                        if(c.getCount() == 0) accessorySectionHeader.setVisibility(View.GONE);
                        break;
                case 2:
                default: c = database.queryProgramExercises(15, routineId);
                        if(c.getCount() == 0) preBuiltSectionHeader.setVisibility(View.GONE);
                        break;
            }

            // Every inner array is sized from the same cursor count, so row i means the same
            // cursor row in all six arrays.
            exerciseIds[a] = new long[c.getCount()];
            exerciseViews[a] = new TextView [c.getCount()];
            weightInputs[a] = new EditText [c.getCount()];
            weights[a] = new double [c.getCount()];
            percentages[a] = new double [c.getCount()];
            rowLayouts[a] = new LinearLayout[c.getCount()];

            // Both forms of the unit are read once per group and shared by its rows: the string
            // picks the weight column, and the int goes to increment rounding.
            String weightUnit = getWeightUnit();
            int weightUnits = WorkoutView.getPrefInt(getContext(), 0, "weightunits");

            // Converts 5 dp to pixels, rounded to nearest; at density 2.625, 5 × 2.625 + 0.5 =
            // 13.625, which truncates to 13.
            final float scale = getResources().getDisplayMetrics().density;
            final int pixels = (int) (5 * scale + 0.5f);
            // Values are read at the cursor's current position and moveToNext runs only at the end
            // of the body, so queryProgramExercises must return the cursor already on its first
            // row.
            for (int i = 0; i < c.getCount(); i++) {
                rowLayouts[a][i] = new LinearLayout(getContext());
                int columnWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                int rowHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                // The row's children split its width by weight: name 6, input 3, unit 1 and each
                // button 1.5, which sums to this 13.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 13);

                rowLayouts[a][i].setLayoutParams(layoutParams);
                rowLayouts[a][i].setOrientation(LinearLayout.HORIZONTAL);
                rowLayouts[a][i].setGravity(Gravity.CENTER_VERTICAL);

                exerciseViews[a][i] = new TextView(getContext());
                columnWidth = 0;
                rowHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 6);

                exerciseViews[a][i].setLayoutParams(textViewParams);
                exerciseViews[a][i].setText(c.getString(c.getColumnIndexOrThrow("exercise_name")));
                exerciseViews[a][i].setPadding(pixels, pixels, pixels, pixels);
                exerciseIds[a][i] = c.getLong(c.getColumnIndexOrThrow("exercise_id"));
                exerciseViews[a][i].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                exerciseViews[a][i].setBackgroundColor(Color.TRANSPARENT);
                exerciseViews[a][i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                exerciseViews[a][i].setTextAppearance(android.R.style.TextAppearance_Medium);

                weightInputs[a][i] = new EditText(getContext());
                columnWidth = 0;
                rowHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                LinearLayout.LayoutParams weightInputParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 3);

                // Not focusable, so a tap does not open the keyboard; CellTouchListener gets this
                // group and row to find the cell it handles.
                weightInputs[a][i].setFocusable(false);
                weightInputs[a][i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                weightInputs[a][i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                weightInputs[a][i].setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
                weightInputs[a][i].setMaxLines(1);
                weightInputs[a][i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                weightInputs[a][i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                weightInputs[a][i].setTextAppearance(android.R.style.TextAppearance_Medium);
                weightInputs[a][i].setBackgroundResource(R.drawable.background_border);
                weightInputs[a][i].setOnTouchListener(new CellTouchListener(this, a, i));
                weightInputs[a][i].setLayoutParams(weightInputParams);
                // Read before the text is set, since both text branches below scale by it.
                percentages[a][i] = c.getDouble(c.getColumnIndexOrThrow("percentage"));

                // Start text is the stored weight in the chosen unit times the percentage, rounded
                // to two decimals; for example, 100 kg at 0.75 gives 75.
                if(weightUnit.equals("kg")) {
                    weightInputs[a][i].setText("" + HomeFragment.roundTwoDecimals(c.getDouble(c.getColumnIndexOrThrow("weightkg")) * percentages[a][i]));
                } else {
                    weightInputs[a][i].setText("" + HomeFragment.roundTwoDecimals(c.getDouble(c.getColumnIndexOrThrow("weightlb")) * percentages[a][i]));
                }

                // A positive one-rep max replaces that text with percentage × max rounded to the
                // exercise's increment; for example, 0.8 × 120 = 96 before rounding. A value of 0
                // or less keeps the stored-weight text.
                double oneRepMax = database.getOneRepMaxInUnit(exerciseIds[a][i]);
                if(oneRepMax > 0) weightInputs[a][i].setText("" + database.roundWeightToIncrement(exerciseIds[a][i], percentages[a][i] * oneRepMax,
                        weightUnits));

                // Keeps the unscaled stored value, not the displayed one.
                if (weightUnit.equals("kg")) {
                    weights[a][i] = c.getDouble(c.getColumnIndexOrThrow("weightkg"));
                } else {
                    weights[a][i] = c.getDouble(c.getColumnIndexOrThrow("weightlb"));
                }

                if (weights[a][i] > heaviestWeight) heaviestWeight = weights[a][i];
                TextView weightUnitTextView = new TextView(getActivity());

                columnWidth = 0;
                rowHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                LinearLayout.LayoutParams weightUnitTextViewParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 1);
                weightUnitTextView.setLayoutParams(weightUnitTextViewParams);
                weightUnitTextView.setPadding(pixels, 0, 0, 0);
                weightUnitTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                weightUnitTextView.setTextAppearance(android.R.style.TextAppearance_Medium);
                weightUnitTextView.setSingleLine();

                if (getWeightUnit().equals("kg")) {
                    weightUnitTextView.setText("kg");
                } else {
                    weightUnitTextView.setText("lb");
                }

                ImageButton decreaseButton = new ImageButton(getContext());
                columnWidth = 0;
                rowHeight = LinearLayout.LayoutParams.MATCH_PARENT;
                LinearLayout.LayoutParams decreaseButtonParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 1.5f);
                decreaseButton.setLayoutParams(decreaseButtonParams);
                decreaseButton.setImageResource(R.drawable.minus_icon);
                decreaseButton.setBackgroundResource(0);
                // Held presses repeat through RepeatTouchListener; the last argument picks the
                // direction, 0 here for minus and 1 below for plus.
                decreaseButton.setOnTouchListener(new RepeatTouchListener(new WeightStepListener2(this, a, i, i, 0)));

                ImageButton increaseButton = new ImageButton(getContext());
                columnWidth = 0;
                rowHeight = LinearLayout.LayoutParams.MATCH_PARENT;
                LinearLayout.LayoutParams increaseButtonParams = new LinearLayout.LayoutParams(columnWidth, rowHeight, 1.5f);
                increaseButton.setLayoutParams(increaseButtonParams);
                increaseButton.setImageResource(R.drawable.plus_icon);
                increaseButton.setBackgroundResource(0);
                increaseButton.setOnTouchListener(new RepeatTouchListener(new WeightStepListener2(this, a, i, i, 1)));

                // Add order is the on-screen order: name, plus, weight cell, unit, minus.
                rowLayouts[a][i].addView(exerciseViews[a][i]);
                rowLayouts[a][i].addView(increaseButton);
                rowLayouts[a][i].addView(weightInputs[a][i]);
                rowLayouts[a][i].addView(weightUnitTextView);
                rowLayouts[a][i].addView(decreaseButton);

                // Group 0 rows go into preBuiltSection, group 1 rows into warmupSection and group
                // 2 rows into accessorySection.
                switch (a) {
                    case 0: preBuiltSection.addView(rowLayouts[a][i]);
                            break;
                    case 1: warmupSection.addView(rowLayouts[a][i]);
                            break;
                    case 2: accessorySection.addView(rowLayouts[a][i]);
                            break;
                }

                c.moveToNext();
            }

            // Closed once per group after its rows are built; later code uses only the values
            // copied into the arrays.
            c.close();
        }

		// The division truncates: a heaviest weight of 102.5 gives 41, and 101 gives 40.
		progress = (int) (heaviestWeight / 2.5);
		seekBar.setProgress(progress);
		
		// Attached after setProgress, so setting the start position does not pass through the
		// listener.
		seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));

		
		selectButton.setOnClickListener(new ClickHandler(this, routineId, 5));

		// Shown each time the view is built, pointing the user to the hold-to-repeat plus and
		// minus buttons.
		Toast.makeText(getActivity(),
				getString(R.string.tap_and_hold_for_fast_input),
				Toast.LENGTH_SHORT).show();
		
		return view;
	}
}
