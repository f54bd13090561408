/*
 * Edits the default exercise settings stored as preferences. onCreateView loads an ExerciseConfig,
 * copies its values into the form and attaches a repeating step listener to each plus and minus
 * button. Tapping the type label opens ExerciseTypeDialog, and setExerciseType updates both
 * settings and the label. saveSettings parses the fields in a fixed order and stops with a toast
 * at the first one that fails; otherwise it writes the values to preferences, reloads the
 * first-set lists and dismisses. Saving runs both from the save button and when the dialog is
 * cancelled.
 */
package com.lanrabex.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import prefs.PreferenceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WorkoutSettingsDialog extends ThemedDialogFragment implements Button.OnClickListener
{

    public EditText restTime1Input;
    public EditText restTime2Input;
    public EditText restTime3Input;
    public EditText incrementAmountInput;
    public EditText incrementValueInput;
    public EditText failuresInput;
    public EditText deloadInput;
    public EditText firstSetRepsInput;
    public EditText firstSetPercentInput;
    public CheckBox firstSetTypeCheck;
    public CheckBox incrementEnabledBox;

    public TextView exerciseTypeText;

    /**
     * Working copy of the values on screen. saveSettings updates it field by field, so fields
     * parsed before a failing one stay changed here even though no preference is written.
     */
    public ExerciseConfig settings;

    /**
     * Assigned in onCreateView before setExerciseType is first called, because setExerciseType
     * reads its strings through this field.
     */
    public Context context;


    public WorkoutSettingsDialog() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.edit_settings_dialog, container);
        getDialog().setTitle(getString(R.string.default_workout_settings));

        // A fresh ExerciseConfig is built from the context each time the view is created, and all
        // edits go into this object.
        settings = new ExerciseConfig(getContext());

        // Setup click listeners
        View cancelButton = view.findViewById(R.id.cancel_button);
        // Cancel goes through EditDefaultsClickListener with action 8 rather than calling dismiss
        // directly.
        cancelButton.setOnClickListener(new EditDefaultsClickListener(this, 8));

        exerciseTypeText = view.findViewById(R.id.exercise_type_text);
        exerciseTypeText.setOnClickListener(this);

        context = getContext();
        // Must come after exerciseTypeText and context are assigned, since setExerciseType uses
        // both.
        setExerciseType(settings.exerciseType);

        Button saveNewButton = view.findViewById(R.id.save_button);
        saveNewButton.setOnClickListener(this);

        ImageButton firstSetIncrementButton = (ImageButton)view.findViewById(R.id.first_set_increase_button);
        ImageButton firstSetIncrementPercentButton = (ImageButton)view.findViewById(R.id.workout_settings_first_set_percent_increase);

        ImageButton firstSetDecrementButton = (ImageButton)view.findViewById(R.id.first_set_decrease_button);
        ImageButton firstSetDecrementPercentButton = (ImageButton)view.findViewById(R.id.workout_settings_first_set_percent_decrease);

        ImageButton firstSetMinusButton = (ImageButton)view.findViewById(R.id.first_set_minus_button);
        ImageButton firstSetPlusButton = (ImageButton)view.findViewById(R.id.first_set_plus_button);

        firstSetRepsInput = (EditText) view.findViewById(R.id.first_set_reps_input);
        firstSetPercentInput = (EditText) view.findViewById(R.id.workout_settings_first_set_percent_input);


        DecimalFormat precision3 = new DecimalFormat("#0.0");     //limit to 1 digits.



        // Only index 0 of each list is shown and edited here; it describes the first set.
        firstSetRepsInput.setText(""+settings.repsList.get(0));

        // Stored as a fraction and shown as a whole percent: 0.85 shows as 85. The value is
        // rounded to the nearest whole percent.
        firstSetPercentInput.setText(""+Math.round(settings.percentageList.get(0)*100));

        firstSetTypeCheck = (CheckBox)view.findViewById(R.id.workout_settings_first_set_checkBox);

        // A first-set type of 1 checks the box; any other value leaves it unchecked.
        if(settings.repTypeList.get(0) == 1)
        {
            firstSetTypeCheck.setChecked(true);
        }

        incrementValueInput = (EditText)view.findViewById(R.id.increment_value_input);
        incrementAmountInput  = (EditText)view.findViewById(R.id.increment_amount_input);

        TextView units = (TextView)view.findViewById(R.id.weight_units_text);

        restTime1Input = (EditText)view.findViewById(R.id.rest_time_1_input);
        restTime2Input = (EditText)view.findViewById(R.id.rest_time_2_input);
        restTime3Input = (EditText)view.findViewById(R.id.rest_time_3_input);

        failuresInput = (EditText)view.findViewById(R.id.failures_allowed_input);
        deloadInput = (EditText)view.findViewById(R.id.deload_percentage_input);


        restTime1Input.setText(String.valueOf(settings.restTime1));
        restTime2Input.setText(String.valueOf(settings.restTime2));
        restTime3Input.setText(String.valueOf(settings.restTime3));

        failuresInput.setText(String.valueOf(settings.failuresAllowed));

        ImageButton incrementValuePlusButton = (ImageButton)view.findViewById(R.id.increment_value_plus_button);
        ImageButton incrementValueMinusButton = (ImageButton)view.findViewById(R.id.increment_value_minus_button);
        ImageButton incrementAmountPlusButton = (ImageButton)view.findViewById(R.id.increment_amount_plus_button);
        ImageButton incrementAmountMinusButton = (ImageButton)view.findViewById(R.id.increment_amount_minus_button);

        ImageButton failuresPlusButton = (ImageButton)view.findViewById(R.id.failures_plus_button);
        ImageButton failuresMinusButton = (ImageButton)view.findViewById(R.id.failures_minus_button);

        ImageButton seventhPlusButton = (ImageButton)view.findViewById(2131362571);
        ImageButton seventhMinusButton = (ImageButton)view.findViewById(2131362754);
        ImageButton eighthPlusButton = (ImageButton)view.findViewById(2131362572);
        ImageButton eighthMinusButton = (ImageButton)view.findViewById(2131362755);

        incrementEnabledBox = (CheckBox)view.findViewById(R.id.increment_enabled_checkbox);
        // This value is replaced just below, so the box ends up following incrementType alone: a
        // positive incrementType checks it, and 0 or less unchecks it.
        incrementEnabledBox.setChecked(settings.doubleIncrement);

        units.setText(getWeightUnits());

        if(settings.incrementType > 0)
        {
            incrementEnabledBox.setChecked(true);
        }
        else
        {
            incrementEnabledBox.setChecked(false);
        }

        incrementValueInput.setText(String.valueOf(settings.incrementType));
        deloadInput.setText(String.valueOf(settings.deloadPercentage));

        // The amount is shown in the current unit, and saveSettings converts it back through the
        // same getWeightUnits check.
        if(getWeightUnits().equals("kg"))
        {
            incrementAmountInput.setText(String.valueOf(settings.incrementKg));
        }
        else
        {
            incrementAmountInput.setText(String.valueOf(settings.incrementLb));
        }

        // Step buttons; the listener's action number selects the field and the direction

        firstSetIncrementButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 9)));
        firstSetIncrementPercentButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 10)));
        incrementAmountPlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 11)));
        incrementAmountMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 12)));
        incrementValuePlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 13)));
        incrementValueMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 14)));
        firstSetMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 15)));
        firstSetPlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 16)));
        firstSetDecrementButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 0)));
        firstSetDecrementPercentButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 1)));
        failuresPlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 2)));
        failuresMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 3)));
        seventhPlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 4)));
        seventhMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 5)));
        eighthPlusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 6)));
        eighthMinusButton.setOnTouchListener(new RepeatTouchListener(new EditDefaultsClickListener(this, 7)));

        return view;
    }

    /**
     * Returns "kg" or "lb" from the weightunits preference, which defaults to 0. The values 0 and
     * -1 give kg, and any other value, such as 1, gives lb. Both onCreateView and saveSettings use
     * it, so the displayed amount and its conversion agree.
     */
    public final String getWeightUnits()
    {
        int weight_units = WorkoutView.getPrefInt(getContext(), 0, "weightunits");

        if(weight_units == -1 || weight_units == 0)
        {
            return "kg";
        }

        return "lb";
    }




    @Override
    public final void onClick(View v)
    {

        // The two ids differ, so at most one branch runs per click.
        int vid = v.getId();

        if(vid == R.id.save_button)
        {
            saveSettings();
        }

        if(vid == R.id.exercise_type_text)
        {
            // The current type goes to the picker with -1 for dayNumber and exerciseNumber.
            Bundle args = new Bundle();
            args.putInt("exerciseType", settings.exerciseType);
            args.putInt("dayNumber", -1);
            args.putInt("exerciseNumber", -1);
            // The picker is shown through the activity's support fragment manager rather than a
            // child manager of this dialog.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            ExerciseTypeDialog etd = new ExerciseTypeDialog();
            etd.setArguments(args);
            etd.show(fm, "hi");
        }

    }



    /**
     * Stores the type even when no label matches. Any value without a case, such as 4, 11, 12 or
     * 16, leaves the previous text in place, and 0 and 3 share the main label.
     */
    public final void setExerciseType(int type)
    {
        settings.exerciseType = type;

        switch(type)
        {
            case 0:
            case 3:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_main));
                break;
            case 1:
                exerciseTypeText.setText(context.getString(R.string.reps_bodyweight));
                break;
            case 2:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_timed));
                break;
            case 5:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_rpe_advanced));
                break;
            case 6:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_rpe));
                break;
            case 7:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_upper_lower_couples));
                break;
            case 8:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_upper_lower_rpe));
                break;
            case 9:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_random_couples));
                break;
            case 10:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_random_rpe));
                break;
            case 13:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_AMRAP));
                break;
            case 14:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_EMOM));
                break;
            case 15:
                exerciseTypeText.setText(context.getString(R.string.exercise_type_ten_positions));
                break;
            default:
                break;
        }
    }

    /**
     * Validates and saves in this order: increment value, increment amount, the three rest times,
     * failures, deload, first-set reps, type and percentage. The first field that fails to parse
     * shows its own toast and returns, which leaves the dialog open and the preferences untouched.
     */
    public final void saveSettings()
    {
        String s;

        // Increment

        if(incrementEnabledBox.isChecked())
        {
            // With the box checked, the typed value becomes incrementType and doubleIncrement
            // turns on. Unchecked, they are reset to 0 and false without reading the field.
            try
            {
                s = incrementValueInput.getText().toString();
                settings.incrementType = Integer.parseInt(s);
                settings.doubleIncrement = true;
            }
            catch (Exception e)
            {
                Toast.makeText(getContext(), getString(R.string.enter_number_increment_value), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else
        {
            settings.incrementType = 0;
            settings.doubleIncrement = false;
        }

        // Increment Amount

        if(getWeightUnits().equals("kg"))
        {
            String weight1 = "";
            double w1kg;
            try
            {
                // The entered unit is kept as typed, and the other is derived with a factor of 2:
                // 2.5 kg stores 5.0 lb, and 5 lb stores 2.5 kg. A comma decimal is accepted.
                weight1 = incrementAmountInput.getText().toString().replace(',','.');
                w1kg = Double.parseDouble(weight1);
                settings.incrementKg = w1kg;
                settings.incrementLb = w1kg * 2;
            }
            catch(Exception e)
            {
                Toast.makeText(getContext(), getString(R.string.enter_number), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else
        {
            String weight1 = "";
            double w1kg;
            try
            {
                weight1 = incrementAmountInput.getText().toString().replace(',','.');
                w1kg = Double.parseDouble(weight1);
                settings.incrementLb = w1kg;
                settings.incrementKg = w1kg / 2;
            }
            catch(Exception e)
            {
                Toast.makeText(getContext(), getString(R.string.enter_number), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Rest times

        try
        {
            // Rest times accept whole numbers only; "90.5" or an empty field fails here.
            s = restTime1Input.getText().toString();
            settings.restTime1 = Integer.parseInt(s);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_number_rest_1), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = restTime2Input.getText().toString();
            settings.restTime2 = Integer.parseInt(s);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_number_rest_2), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = restTime3Input.getText().toString();
            settings.restTime3 = Integer.parseInt(s);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_number_rest_3), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = failuresInput.getText().toString();
            settings.failuresAllowed = Integer.parseInt(s);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_number_failures), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = deloadInput.getText().toString();
            // Parsing is the only check, so any int, including 0 or a negative number, is
            // accepted.
            settings.deloadPercentage = Integer.parseInt(s);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_valid_delaod_percentage), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = firstSetRepsInput.getText().toString();
            settings.repsList.set(0, Integer.parseInt(s));
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_valid_first_set), Toast.LENGTH_SHORT).show();
            return;
        }

        // The checkbox maps back to the first-set type, checked 1 and unchecked 0, matching how
        // onCreateView read it.
        if(firstSetTypeCheck.isChecked())
        {
            settings.repTypeList.set(0, 1);
        }
        else
        {
            settings.repTypeList.set(0, 0);
        }

        try
        {
            s = firstSetRepsInput.getText().toString();
            settings.repsList.set(0, Integer.parseInt(s));
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_valid_first_set), Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {
            s = firstSetPercentInput.getText().toString().replace(',','.');
            // The whole percent is turned back into a fraction: "85" becomes 0.85, and "87,5"
            // becomes 0.875.
            s = String.valueOf(Double.parseDouble(s) / 100);
            settings.percentageList.set(0, Double.parseDouble(s));
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), getString(R.string.enter_valid_percentage), Toast.LENGTH_SHORT).show();
            return;
        }

        Context context = getContext();
        // Preferences are written only once every field has parsed, so a failed save leaves all
        // stored values unchanged. The lists rebuilt below read the first-set type and percentage
        // back from these keys, with defaults 0 and 1.0. The percentage passes through a float, so
        // 0.85 returns as the double nearest that float rather than 0.85 itself. The weight lists
        // are reset to single entries of 20 kg and 45 lb.
        WorkoutView.putPrefInt(context, settings.restTime1, "RESTTIME1");
        WorkoutView.putPrefInt(context, settings.restTime2, "RESTTIME2");
        WorkoutView.putPrefInt(context, settings.restTime3, "RESTTIME3");
        WorkoutView.putPrefFloat("INCREMENTLB", (float) settings.incrementLb, context);
        WorkoutView.putPrefFloat("INCREMENTKG", (float) settings.incrementKg, context);
        WorkoutView.putPrefInt(context, settings.failuresAllowed, "FAILURESALLOWED");
        // exerciseType is saved from settings, so a type chosen through setExerciseType is kept
        // even though it has no form field.
        WorkoutView.putPrefInt(context, settings.exerciseType, "EXERCISE_TYPE");
        // Only index 0 of the first-set lists is saved.
        WorkoutView.putPrefInt(context, settings.repsList.get(0).intValue(), "FIRST_SET_REP");
        WorkoutView.putPrefFloat("FIRST_SET_PERCENTAGE", settings.percentageList.get(0).floatValue(), context);
        WorkoutView.putPrefInt(context, settings.repTypeList.get(0).intValue(), "FIRST_SET_TYPE");
        WorkoutView.putPrefInt(context, settings.failuresAllowed, "FAILURESALLOWED");
        WorkoutView.putPrefInt(context, settings.deloadPercentage, "DELOAD_PERCENTAGE");
        WorkoutView.putPrefInt(context, settings.incrementType, "INCREMENT_TYPE");

        // Rebuild the first-set lists from the stored preferences
        (settings.repTypeList = new ArrayList<>()).add(Integer.valueOf(PreferenceUtils.getPreferences(context).getInt("FIRST_SET_TYPE", 0)));
        (settings.percentageList = new ArrayList<>()).add(Double.valueOf(PreferenceUtils.getPreferences(context).getFloat("FIRST_SET_PERCENTAGE", 1.0F)));
        (settings.weightsKgList = new ArrayList<>()).add(Double.valueOf(20.0));
        (settings.weightsLbList = new ArrayList<>()).add(Double.valueOf(45.0));

        // Reached only on a full save; each failing field returned earlier with the dialog still
        // shown.
        dismiss();
    }


    @Override
    public final void onCancel(DialogInterface dialog)
    {
       // Cancelling, for example with Back or a tap outside, runs the same save, so the edits are
       // checked and kept as if Save had been pressed.
       saveSettings();
    }



}
