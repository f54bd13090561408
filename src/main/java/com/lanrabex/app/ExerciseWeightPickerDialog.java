package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Weight entry for one exercise of the workout screens. Its arguments: "text" (the shown weight),
 * "index" (exercise), "set", "type", "exercisetype", "id" (exercise id), "caller" (687 work sets,
 * 786 warm-ups), "increment" and "barweight" in the shown unit.
 */
public class ExerciseWeightPickerDialog extends ThemedDialogFragment {
    public EditText weightInput;
    public EditText otherWeightInput;
    public TextView displayView;
    public WorkoutDatabase dataStore;
    public long exerciseId;
    public int exerciseType;
    public double barWeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exercise_weight_picker, container);
        Bundle args = getArguments();
        String text = args.getString("text", "");
        int index = args.getInt("index");
        exerciseId = args.getLong("id");
        exerciseType = args.getInt("exercisetype");
        barWeight = args.getDouble("barweight");
        dataStore = WorkoutDatabase.getInstance(getContext());

        weightInput = view.findViewById(R.id.exercise_weight_input);
        otherWeightInput = view.findViewById(R.id.exercise_weight_other);
        displayView = view.findViewById(R.id.exercise_weight_display);
        // The shown text may carry the unit ("60kg"); only the number is edited.
        String number = text.replaceAll("[^0-9.,]", "");
        weightInput.setText(number);
        double originalWeight = 0;
        try {
            originalWeight = Double.parseDouble(number.replace(',', '.'));
        } catch (Exception ignored) {
        }
        weightInput.addTextChangedListener(new TextChangeListener(this, 1));
        view.findViewById(R.id.exercise_weight_minus).setOnClickListener(new ButtonListener(this, 0));
        view.findViewById(R.id.exercise_weight_plus).setOnClickListener(new ButtonListener(this, 1));
        view.findViewById(R.id.exercise_weight_cancel).setOnClickListener(new ButtonListener(this, 2));
        view.findViewById(R.id.exercise_weight_save).setOnClickListener(
                new SaveClickListener(this, originalWeight, args.getInt("caller"), index, otherWeightInput, args.getInt("set")));

        CheckBox perSide = view.findViewById(R.id.exercise_type_check0);
        perSide.setChecked(exerciseType == 7);
        perSide.setOnCheckedChangeListener(new ExerciseTypeCheckListener(this, index, 0));
        CheckBox bodyweight = view.findViewById(R.id.exercise_type_check1);
        bodyweight.setChecked(exerciseType == 8);
        bodyweight.setOnCheckedChangeListener(new ExerciseTypeCheckListener(this, index, 1));
        updateDisplay(exerciseType);
        return view;
    }

    /** "kg" when the weightunits preference is -1 or 0, else "lb". */
    public final String getWeightUnit() {
        int units = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        return units == -1 || units == 0 ? "kg" : "lb";
    }

    /**
     * Shows the weight on each side of the bar for barbell types (0 and 7), with the plates per side
     * when "show_plate_calculator" is on; nothing otherwise.
     */
    public final void updateDisplay(int type) {
        double weight;
        try {
            weight = Double.parseDouble(weightInput.getText().toString().replace(',', '.'));
        } catch (Exception e) {
            displayView.setText("");
            return;
        }
        if (type == 0 || type == 7) {
            double perSide = (weight - barWeight) / 2;
            String text = getString(R.string.weight_per_side, HomeFragment.formatTwoDecimals(perSide), getWeightUnit());
            // With the plate calculator on, the plates of one side (Plates screen) that make it up
            java.util.ArrayList<Double> plates = prefs.PreferenceUtils.getPrefBoolean(getContext(), "show_plate_calculator", true) ? dataStore.getPlateWeights(false) : null;
            if (plates != null) {
                double[] sizes = new double[plates.size()];
                for (int i = 0; i < sizes.length; i++) sizes[i] = plates.get(i);
                java.util.Map<Double, Integer> chosen = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                chosen.putAll(PlateCalculator.findCombination(sizes, perSide));
                String list = "";
                for (java.util.Map.Entry<Double, Integer> plate : chosen.entrySet()) {
                    for (int i = 0; i < plate.getValue(); i++) list += (list.isEmpty() ? "" : " + ") + new java.text.DecimalFormat("0.##").format(plate.getKey());
                }
                if (!list.isEmpty()) text += "\n" + getString(R.string.plates2) + ": " + list;
            }
            displayView.setText(text);
        } else {
            displayView.setText("");
        }
    }
}
