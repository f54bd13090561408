/*
 * Lets the user pick an exercise and describe its sets, weights, rest times, increment and failure
 * rules, then builds an ExerciseConfig from those fields and hands it to the hosting workout
 * activity. onCreateView inflates the layout, fills the exercise spinner from the database, seeds
 * the fields from preferences and adds the first set row. onClick then serves the buttons: the
 * small plus and minus steppers, adding set rows, switching between percentage, repetition and
 * absolute modes, and finally the add button. The spinner and the add step each run the
 * exercises-sorted-by-name query, so a spinner position maps to the same cursor row only while
 * that query's order stays the same. Each set's weight is kept in both kilograms and pounds,
 * converted with a factor of 2.205 and rounded through the database.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import logging.Logger2;
import prefs.PreferenceUtils;

import java.util.ArrayList;

/**
 * Dialog fragment that acts as the click listener for each button it wires. The public fields are
 * views looked up once in onCreateView and read back in onClick, so onClick depends on
 * onCreateView having assigned them first.
 */
public class AddExerciseNewDialog extends ThemedDialogFragment implements View.OnClickListener
{
    /**
     * Kept from onCreateView so that the addSet branch of onClick can inflate more set rows after
     * creation.
     */
    public LayoutInflater inflater;
    /**
     * Database instance obtained in onCreateView. It is used both to list exercises and, on add,
     * to store a one-rep max and to round weights.
     */
    public WorkoutDatabase db;
    public RadioButton percentageButton;
    public RadioButton repButton;
    public RadioButton absoluteButton;
    /**
     * Extra options that only the percentage button shows; the repetition and absolute buttons
     * hide them.
     */
    public LinearLayout optionsLayoutLinearLayout;
    public TextView rpeDisplay;
    public Spinner exerciseSpinner;
    public EditText weightEdit;
    public EditText incrementEdit;
    public EditText rest1Edit;
    public EditText rest2Edit;
    public EditText rest3Edit;
    public EditText failuresEdit;
    public EditText deloadEdit;
    public EditText incrementPercentEdit;
    public TextView title;
    public TextView subtitle;
    public TextView modeTextView;
    /**
     * Holds one row per set, each inflated from set_percentage_entry; its child count is the
     * number of sets the add step builds.
     */
    public LinearLayout setsLayoutLinearLayout;
    public CheckBox logRpeCheck;
    /**
     * When checked, the add step sets incrementType from incrementPercentEdit; when unchecked,
     * incrementType is not touched.
     */
    public CheckBox incrementCheck;

    /**
     * Maps the integer "weightunits" preference to a unit label. The values -1 and 0 give "kg",
     * and 0 is also the fallback when the preference is unset; any other value gives "lb". Each
     * kg/lb branch in this class compares against the returned string, so the two labels must stay
     * exactly these.
     */
    public final String getWeightUnitStr()
    {
        int weightUnitInt = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        String weightUnitStr = "";
        if (weightUnitInt == -1 || weightUnitInt == 0)
        {
            weightUnitStr = "kg";
        } else
        {
            weightUnitStr = "lb";
        }

        return weightUnitStr;
    }


    /**
     * Dispatches on the clicked view's id. Each stepper branch reads its field and changes it by a
     * fixed step. If parsing fails, it only logs the message and leaves the field as it was.
     */
    @Override
    public final void onClick(View v)
    {
        TextView setsNrTextView;
        EditText percentageEdit;
        EditText repEdit;
        CheckBox isSingleButtonCheck;
        CheckBox toFailureCheck;
        Cursor exercisesCursor;
        switch (v.getId())
        {
            case R.id.buttonMinus1:
                try
                {
                    // Rest fields step by 10 and must stay above zero. 30 becomes 20, but 10 would
                    // become 0, so the field keeps 10.
                    int time = Integer.parseInt(rest1Edit.getText().toString());
                    time -= 10;
                    if (time > 0)
                    {
                        rest1Edit.setText(String.valueOf(time));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonMinus2:
                try
                {
                    int time = Integer.parseInt(rest2Edit.getText().toString());
                    time -= 10;

                    if (time > 0)
                    {
                        rest2Edit.setText(String.valueOf(time));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonMinus3:
                try
                {
                    int time = Integer.parseInt(rest3Edit.getText().toString());
                    time -= 10;

                    if (time > 0)
                    {
                        rest3Edit.setText(String.valueOf(time));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonMinus:
                try
                {
                    // Commas are swapped for dots so that a value typed or formatted with a
                    // decimal comma, such as "22,5", parses as 22.5. The weight steps by 2.5 and
                    // may reach zero: 2.5 becomes 0.0, while 1.0 would go negative and is left
                    // unchanged.
                    double weight = Double.parseDouble(weightEdit.getText().toString().replace(',', '.'));
                    weight -= 2.5;
                    if (weight >= 0)
                    {
                        weightEdit.setText(String.valueOf(weight));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlus:
                try
                {
                    // There is no upper bound here: 20 becomes 22.5, and the text is written back
                    // with a dot as the separator.
                    double weight = Double.parseDouble(weightEdit.getText().toString()
                            .replace(',', '.'));
                    weight += 2.5;
                    weightEdit.setText(String.valueOf(weight));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonMinusIncrement:
                try
                {
                    // Applies the same 2.5 step and the same non-negative floor as the weight,
                    // this time to the progression increment field.
                    double increment = Double.parseDouble(incrementEdit.getText().toString().replace(',', '.'));
                    increment -= 2.5;
                    if (increment >= 0)
                    {
                        incrementEdit.setText(String.valueOf(increment));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlusIncrement:
                try
                {
                    double increment = Double.parseDouble(incrementEdit.getText().toString()
                            .replace(',', '.'));
                    increment += 2.5;
                    incrementEdit.setText(String.valueOf(increment));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlus1:
                try
                {
                    // Raising a rest time has no cap: 90 becomes 100.
                    int time = Integer.parseInt(rest1Edit.getText().toString());
                    time += 10;
                    rest1Edit.setText(String.valueOf(time));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlus2:
                try
                {
                    int time = Integer.parseInt(rest2Edit.getText().toString());
                    time += 10;
                    rest2Edit.setText(String.valueOf(time));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlus3:
                try
                {
                    int time = Integer.parseInt(rest3Edit.getText().toString());
                    time += 10;
                    rest3Edit.setText(String.valueOf(time));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonMinusFailures:
                try
                {
                    // Allowed failures never drop below 1: 2 becomes 1, and 1 stays 1.
                    int time = Integer.parseInt(failuresEdit.getText().toString());
                    if (time > 1)
                    {
                        failuresEdit.setText(String.valueOf(time - 1));
                    }

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.buttonPlusFailures:
                try
                {
                    int time = Integer.parseInt(failuresEdit.getText().toString());
                    // Raises the count by one with no upper bound.
                    failuresEdit.setText(String.valueOf(time + 1));

                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }
                break;

            case R.id.cancelAddExercise:
                // Closes the dialog without building a config.
                dismiss();
                break;

            case R.id.addExercise:
                // Builds the config. The spinner position is replayed on a fresh cursor of the
                // same name-sorted query: moveToFirst puts the cursor on row 0 and move(pos) steps
                // forward pos rows, so position 3 lands on the fourth exercise.
                int pos = exerciseSpinner.getSelectedItemPosition();
                exercisesCursor = db.getExercisesSortedByName();
                exercisesCursor.moveToFirst();
                exercisesCursor.move(pos);

                ExerciseConfig er = new ExerciseConfig();
                er.name = exercisesCursor.getString(exercisesCursor.getColumnIndexOrThrow("exercise_name"));

                er.exerciseId = exercisesCursor.getLong(exercisesCursor.getColumnIndexOrThrow("id"));
                er.type = exercisesCursor.getInt(exercisesCursor.getColumnIndexOrThrow("type"));
                // The cursor is closed as soon as name, id and type are copied, before any set row
                // is read.
                exercisesCursor.close();

                // With no set rows, the arrays below are empty and both set loops do nothing.
                int setsCount = 0;

                try
                {
                    setsCount = setsLayoutLinearLayout.getChildCount();
                } catch (Exception e)
                {
                    Logger2.debug("AddExerciseNewDialog", e.getMessage());
                }

                Logger2.debug("AddExerciseNewDialog", setsCount + " ");

                // Each per-set value is stored twice: once in a fixed-size array indexed by set,
                // and once in a list appended in set order.
                er.maxReps = new int[setsCount];
                er.reps = new int[setsCount];
                er.weightsKg = new double[setsCount];
                er.weightsLb = new double[setsCount];
                er.repTypes = new int[setsCount];
                er.percentages = new double[setsCount];
                er.maxRepsList = new ArrayList();
                er.repsList = new ArrayList();
                er.weightsKgList = new ArrayList();
                er.rpeList = new ArrayList();
                er.weightsLbList = new ArrayList();
                er.repTypeList = new ArrayList();
                er.percentageList = new ArrayList();
                er.incrementKgList = new ArrayList();
                er.incrementLbList = new ArrayList();


                // For each set row, its percentage and reps fields are parsed first; the row's
                // weight is then derived according to which mode is checked.
                for (int j = 0; j < setsCount; j++)
                {
                    View setLayout = setsLayoutLinearLayout
                            .getChildAt(j);

                    // If either field of this row fails to parse, the row adds nothing to the
                    // reps, RPE, percentage and weight lists, and its array slots keep their zero
                    // defaults. Its rep type below is still recorded, so the lists can end up
                    // shorter than the arrays.
                    try
                    {
                        percentageEdit = (EditText) setLayout.findViewById(R.id.percentageEditSet);
                        // The field holds a percentage such as 85, which is stored as the fraction
                        // 0.85.
                        double percentage = Double.parseDouble(percentageEdit.getText().toString().replace(',', '.')) / 100;

                        repEdit = (EditText) setLayout.findViewById(R.id.repsEditSet);
                        int rep = Integer.parseInt(repEdit.getText().toString());

                        er.reps[j] = rep;
                        er.repsList.add(rep);
                        // RPE starts at 0.0 for every parsed set; this dialog reads no RPE value.
                        er.rpeList.add(0.0);

                        // In percentage mode, the weight field is taken as the one-rep max and
                        // stored for the exercise, and each set's weight is that max times the
                        // set's fraction.
                        if (percentageButton.isChecked())
                        {
                            er.percentages[j] = percentage;
                            er.percentageList.add(percentage);
                            double weight = Double.parseDouble(weightEdit.getText().toString().replace(',', '.'));
                            // Called once per set with the same value, so the stored max ends up
                            // as the typed weight.
                            db.setOneRepMax(er.exerciseId, weight);

                            // Example in kg: a max of 100 at 85% passes 85 for the kg weight and
                            // 100 × 0.85 × 2.205 = 187.425 for the lb weight. The last argument, 0
                            // for kg and 1 for lb, is passed to the database rounding along with
                            // the exercise id.
                            if (getWeightUnitStr().equals("kg"))
                            {
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage * 2.205, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage * 2.205, 1));
                            } else
                            {
                                // In lb the typed weight is in pounds, so kilograms come from
                                // dividing by 2.205. For example, 200 lb at 50% gives 100 lb and
                                // about 45.35 kg before rounding.
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage / 2.205, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId, weight
                                        * percentage, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage / 2.205, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * percentage, 1));
                            }
                            // exerciseType is only assigned inside the loop, so it is set only
                            // when at least one row parses. 5 marks percentage mode, 0 repetition
                            // mode and 16 the remaining mode.
                            er.exerciseType = 5;
                        } else if (repButton.isChecked())
                        {
                            er.percentages[j] = 1;
                            er.percentageList.add(1.0);
                            double weight = Double.parseDouble(weightEdit.getText().toString().replace(',', '.'));
                            if (getWeightUnitStr().equals("kg"))
                            {
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId, weight, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight * 2.205, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId, weight, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * 2.205, 1));
                            } else
                            {
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId, weight / 2.205, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight / 2.205, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight, 1));
                            }
                            er.exerciseType = 0;
                        } else
                        {
                            er.percentages[j] = 1;
                            er.percentageList.add(1.0);
                            double weight = Double.parseDouble(weightEdit.getText().toString().replace(',', '.'));
                            if (getWeightUnitStr().equals("kg"))
                            {
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId, weight, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight * 2.205, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId, weight, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight * 2.205, 1));
                            } else
                            {
                                er.weightsKg[j] = db.roundWeightToIncrement(er.exerciseId, weight / 2.205, 0);
                                er.weightsLb[j] = db.roundWeightToIncrement(er.exerciseId,
                                        weight, 1);
                                er.weightsKgList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight / 2.205, 0));
                                er.weightsLbList.add(db.roundWeightToIncrement(er.exerciseId,
                                        weight, 1));
                            }
                            er.exerciseType = 16;
                        }
                    } catch (Exception e)
                    {
                        Logger2.debug("AddExerciseNewDialog", e.getMessage());
                    }

                    // Rep type is read outside the try block, so it is recorded for every row. A
                    // checked box gives 1; otherwise it is 0.
                    isSingleButtonCheck = (CheckBox) setLayout
                            .findViewById(R.id.singleButtonCheck);

                    if (isSingleButtonCheck.isChecked())
                    {
                        er.repTypes[j] = 1;
                        er.repTypeList.add(1);
                    } else
                    {
                        er.repTypes[j] = 0;
                        er.repTypeList.add(0);
                    }
                }

                // Fallback values used when the rest fields cannot be read.
                er.restTime1 = 90;
                er.restTime2 = 180;
                er.restTime3 = 300;

                try
                {
                    // All three fields are parsed before any is assigned. If one field is
                    // unreadable, all three keep the fallbacks rather than mixing typed and
                    // default values.
                    int restTime1 = Integer.parseInt(rest1Edit.getText().toString());
                    int restTime2 = Integer.parseInt(rest2Edit.getText().toString());
                    int restTime3 = Integer.parseInt(rest3Edit.getText().toString());

                    er.restTime1 = restTime1;
                    er.restTime2 = restTime2;
                    er.restTime3 = restTime3;
                } catch (Exception e)
                {
                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                }

                // Percentage mode uses a single increment from the increment field for every set.
                // The other modes read a per-set increment from each row's percentage field.
                if (percentageButton.isChecked())
                {
                    if (getWeightUnitStr().equals("kg"))
                    {
                        try
                        {
                            er.incrementKg = Double.parseDouble(incrementEdit.getText().toString().replace(',', '.'));
                            // The other unit is derived with a factor of 2 rather than 2.205, so
                            // 2.5 kg gives 5 lb.
                            er.incrementLb = er.incrementKg * 2.0;
                        } catch (Exception e)
                        {
                            Logger2.info("AddExerciseNewDialog", e.getMessage());
                        }
                    } else
                    {
                        try
                        {
                            er.incrementLb = Double.parseDouble(incrementEdit.getText().toString().replace(',', '.'));
                            // Divides by the same factor of 2 in the other direction, so 5 lb
                            // gives 2.5 kg.
                            er.incrementKg = er.incrementLb / 2.0;
                        } catch (Exception e)
                        {
                            Logger2.info("AddExerciseNewDialog", e.getMessage());
                        }
                    }

                    // Copies the single increment once per set so that the increment lists line up
                    // with the sets.
                    for (int j = 0; j < setsCount; j++)
                    {
                        er.incrementKgList.add(er.incrementKg);
                        er.incrementLbList.add(er.incrementLb);
                    }
                } else
                {
                    // In repetition and absolute modes, each row's percentage field holds an
                    // increment, which those mode buttons reset to 5.
                    for (int j = 0; j < setsCount; j++)
                    {
                        View setLayout = setsLayoutLinearLayout
                                .getChildAt(j);

                        try
                        {
                            percentageEdit = (EditText) setLayout.findViewById(R.id.percentageEditSet);
                            // Unlike the set loop above, there is no division by 100 here. "5"
                            // means an increment of 5 in the current unit and 2 × 5 = 10 in the
                            // other. A row whose field fails to parse adds no increment, so these
                            // lists can be shorter than the set count.
                            double increment = Double.parseDouble(percentageEdit.getText().toString().replace(',', '.'));
                            if (getWeightUnitStr().equals("kg"))
                            {
                                try
                                {
                                    er.incrementKgList.add(increment);
                                    er.incrementLbList.add(increment * 2.0);
                                } catch (Exception e)
                                {
                                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                                }
                            } else
                            {
                                try
                                {
                                    er.incrementLbList.add(increment);
                                    er.incrementKgList.add(increment / 2.0);
                                } catch (Exception e)
                                {
                                    Logger2.info("AddExerciseNewDialog", e.getMessage());
                                }
                            }
                        } catch (Exception e)
                        {
                            // sets whose increment can't be read are skipped
                        }
                    }
                }

                // With the box unchecked, incrementType is not assigned at all. With it checked,
                // it becomes the typed integer, or 0 if that fails to parse.
                if (incrementCheck.isChecked())
                {
                    er.incrementType = 0;
                    try
                    {
                        int incrementType = Integer.parseInt(incrementPercentEdit.getText().toString());
                        er.incrementType = incrementType;
                    } catch (Exception e)
                    {
                        Logger2.debug("AddExerciseNewDialog", e.getMessage());
                    }
                }

                // Three allowed failures are used unless the field holds a readable integer.
                er.failuresAllowed = 3;
                try
                {
                    int failures = Integer.parseInt(failuresEdit.getText().toString());
                    er.failuresAllowed = failures;
                } catch (Exception e)
                {
                    Logger2.debug("AddExerciseNewDialog", e.getMessage());
                }

                // The finished config and the RPE-logging choice go to whichever of the two known
                // activities hosts the dialog. Under any other host nothing is handed off, but the
                // dialog still closes.
                if (getActivity() instanceof WorkoutViewHistory)
                {
                    ((WorkoutViewHistory) getActivity()).addExercise(er,
                            logRpeCheck.isChecked());
                } else if (getActivity() instanceof WorkoutViewNew)
                {
                    ((WorkoutViewNew) getActivity()).selectItem(er,
                            logRpeCheck.isChecked());
                }
                dismiss();
                break;

            // Shows the percentage options and labels. The mode text and the per-row percentage
            // fields are only updated when the button ends up checked.
            case R.id.buttonPercentage:
                optionsLayoutLinearLayout.setVisibility(View.VISIBLE);
                title.setText(getString(R.string.add_new_exercise));
                subtitle.setText(getString(R.string.percentage_cycle_type));
                if (percentageButton.isChecked())
                {
                    modeTextView.setText(getString(R.string.percentage_mode));
                    for (int j = 0; j < setsLayoutLinearLayout.getChildCount(); j++)
                    {
                        View setLayout = setsLayoutLinearLayout
                                .getChildAt(j);
                        percentageEdit = (EditText) setLayout
                                .findViewById(R.id.percentageEditSet);
                        percentageEdit.setEnabled(true);
                        // Re-enables the field and clears only the strike-through bit of its paint
                        // flags, keeping every other flag.
                        percentageEdit.setPaintFlags(percentageEdit.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
                break;

            // Hides the percentage options. When the button is checked, every row's percentage
            // field is reset to 5, which the add step then reads as that set's increment.
            case R.id.buttonAbsolute:
                title.setText(getString(R.string.absolute_weight));
                subtitle.setText(getString(R.string.linear_cycle_type));
                optionsLayoutLinearLayout.setVisibility(View.GONE);
                if (absoluteButton.isChecked())
                {
                    modeTextView.setText(getString(R.string.linear_mode));
                    for (int j = 0; j < setsLayoutLinearLayout.getChildCount(); j++)
                    {
                        View setLayout = setsLayoutLinearLayout.getChildAt(j);
                        percentageEdit = (EditText) setLayout.findViewById(R.id.percentageEditSet);
                        percentageEdit.setText("5");
                    }
                }
                break;

            // Same as the absolute branch apart from the title text.
            case R.id.buttonRepetitions:
                title.setText(getString(R.string.add_new_exercise));
                subtitle.setText(getString(R.string.linear_cycle_type));

                optionsLayoutLinearLayout.setVisibility(View.GONE);
                if (repButton.isChecked())
                {
                    modeTextView.setText(getString(R.string.linear_mode));
                    for (int j = 0; j < setsLayoutLinearLayout.getChildCount(); j++)
                    {
                        View setLayout = setsLayoutLinearLayout
                                .getChildAt(j);
                        percentageEdit = (EditText) setLayout
                                .findViewById(R.id.percentageEditSet);
                        percentageEdit.setText("5");
                    }
                }
                break;

            // Adds a set row. With no rows present, the new row gets fixed defaults; otherwise it
            // copies the last row, so a set can be added by repeating the previous one.
            case R.id.addSet:
                LinearLayout newSetLinearLayout = null;
                if (setsLayoutLinearLayout.getChildCount() == 0)
                {
                    // Inflated with no parent so that it can be appended to the set list below.
                    newSetLinearLayout = (LinearLayout) inflater.inflate(
                            R.layout.set_percentage_entry, null);
                    TextView newSetTextView = (TextView) newSetLinearLayout
                            .findViewById(R.id.setNumber);
                    repEdit = (EditText) newSetLinearLayout
                            .findViewById(R.id.repsEditSet);
                    percentageEdit = (EditText) newSetLinearLayout
                            .findViewById(R.id.percentageEditSet);
                    isSingleButtonCheck = (CheckBox) newSetLinearLayout
                            .findViewById(R.id.singleButtonCheck);

                    // The per-row RPE view is shown only when the "log_rpe_workset" preference is
                    // on, and that preference defaults to off.
                    if (!PreferenceUtils.getPreferences(getContext()).getBoolean("log_rpe_workset", false))
                    {
                        newSetLinearLayout.findViewById(R.id.rpeWorkset).setVisibility(View.GONE);
                    }


                    newSetTextView.setText("1");
                    repEdit.setText("5");
                    percentageEdit.setText("5");
                    percentageEdit.setEnabled(true);
                    isSingleButtonCheck.setChecked(false);
                    setsLayoutLinearLayout.addView(newSetLinearLayout);
                } else
                {
                    // The source is the last child currently in the set list.
                    LinearLayout sourceLinearLayout = (LinearLayout) setsLayoutLinearLayout
                            .getChildAt(setsLayoutLinearLayout.getChildCount() - 1);

                    TextView sourceTextView = (TextView) sourceLinearLayout
                            .findViewById(R.id.setNumber);
                    EditText sourceRepEditText = (EditText) sourceLinearLayout
                            .findViewById(R.id.repsEditSet);
                    EditText sourcePercentageEditText = (EditText) sourceLinearLayout
                            .findViewById(R.id.percentageEditSet);
                    CheckBox sourceSingleButtonCheck = (CheckBox) sourceLinearLayout
                            .findViewById(R.id.singleButtonCheck);

                    newSetLinearLayout = (LinearLayout) inflater.inflate(
                            R.layout.set_percentage_entry, null);
                    TextView newSetNoTextView = (TextView) newSetLinearLayout
                            .findViewById(R.id.setNumber);
                    EditText newSetRepsPercentageEditText = (EditText) newSetLinearLayout
                            .findViewById(R.id.repsEditSet);
                    EditText newSetPercentageEditText = (EditText) newSetLinearLayout
                            .findViewById(R.id.percentageEditSet);
                    CheckBox newSetSingleButtonCheck = (CheckBox) newSetLinearLayout
                            .findViewById(R.id.singleButtonCheck);

                    // The new set number is one more than the last row's, so set 4 follows set 3.
                    newSetNoTextView.setText(""
                            + (Integer.parseInt(sourceTextView.getText()
                            .toString()) + 1));
                    newSetRepsPercentageEditText.setText(sourceRepEditText
                            .getText());
                    newSetPercentageEditText.setText(sourcePercentageEditText
                            .getText());
                    // The enabled state is copied too, so a row added while percentage fields are
                    // disabled stays disabled.
                    newSetPercentageEditText
                            .setEnabled(sourcePercentageEditText.isEnabled());
                    newSetSingleButtonCheck.setChecked(sourceSingleButtonCheck
                            .isChecked());

                    if (!PreferenceUtils.getPreferences(getContext()).getBoolean("log_rpe_workset", false))
                    {
                        newSetLinearLayout.findViewById(R.id.rpeWorkset).setVisibility(View.GONE);
                    }

                    setsLayoutLinearLayout.addView(newSetLinearLayout);
                }

                // Every row added here gets a remove button wired to ActionClickListener with code
                // 1 and the row itself. The first row built in onCreateView gets no such listener.
                newSetLinearLayout.findViewById(R.id.removeSet).setOnClickListener(
                        new ActionClickListener(1,
                                this, newSetLinearLayout));

                break;
            default:
                break;
        }
    }

    /**
     * Inflates the dialog, stores its views in the fields, fills the exercise spinner and wires
     * the buttons to this class. It then seeds the fields from preferences and adds set 1.
     * Unit-dependent defaults are chosen through getWeightUnitStr, so the unit preference decides
     * both the labels and the starting numbers.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.add_exercise_new_dialog,
                container);
        getDialog().setTitle(getResources().getString(R.string.add_exercise));

        percentageButton = (RadioButton) view.findViewById(R.id.buttonPercentage);
        repButton = (RadioButton) view.findViewById(R.id.buttonRepetitions);
        absoluteButton = (RadioButton) view.findViewById(R.id.buttonAbsolute);
        title = (TextView) view.findViewById(R.id.repsEditSet);
        subtitle = (TextView) view.findViewById(R.id.add_workout_view_subtitle);
        rpeDisplay = (TextView) view.findViewById(R.id.rpeTextView);
        optionsLayoutLinearLayout = (LinearLayout) view.findViewById(R.id.optionsLayout);
        modeTextView = (TextView) view.findViewById(R.id.modeTextView);

        logRpeCheck = (CheckBox) view.findViewById(R.id.logWorksetRpe);
        incrementCheck = (CheckBox) view.findViewById(R.id.check_percentage_increment);
        incrementPercentEdit = (EditText) view.findViewById(R.id.editTextcom_percentage_increment);

        percentageButton.setOnClickListener(this);
        repButton.setOnClickListener(this);
        absoluteButton.setOnClickListener(this);

        this.inflater = inflater;
        setsLayoutLinearLayout = (LinearLayout) view
                .findViewById(R.id.setsLayout);
        exerciseSpinner = (Spinner) view.findViewById(R.id.exerciseSpinner);

        // The spinner lists names in the same name-sorted order that the add step later walks by
        // position. The parallel id list is passed to the selection listener.
        db = WorkoutDatabase.getInstance(getActivity());
        Cursor exercisesCursor = db.getExercisesSortedByName();
        ArrayList exerciseList = new ArrayList();
        ArrayList exerciseIDsList = new ArrayList();
        // On a fresh cursor, moveToNext starts at the first row, so the loop visits every row once
        // and stops after the last.
        for (; exercisesCursor.moveToNext(); )
        {
            exerciseList.add(exercisesCursor.getString(exercisesCursor.getColumnIndexOrThrow("exercise_name")));
            exerciseIDsList.add(Long.valueOf(exercisesCursor.getLong(exercisesCursor.getColumnIndexOrThrow("_id"))));
        }

        exercisesCursor.close();

        ArrayAdapter exercisesAdapter = new ArrayAdapter(
                getActivity(), android.R.layout.simple_spinner_item,
                exerciseList);

        exerciseSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this, exerciseIDsList));
        exerciseSpinner.setAdapter(exercisesAdapter);

        ImageButton minusWeightButton = (ImageButton) view.findViewById(R.id.buttonMinus);
        ImageButton plusWeightButton = (ImageButton) view.findViewById(R.id.buttonPlus);
        ImageButton minusIncrementButton = (ImageButton) view.findViewById(R.id.buttonMinusIncrement);
        ImageButton plusIncrementButton = (ImageButton) view.findViewById(R.id.buttonPlusIncrement);

        weightEdit = (EditText) view.findViewById(R.id.weight);
        incrementEdit = (EditText) view.findViewById(R.id.increment);
        TextView incrementTextView = (TextView) view.findViewById(R.id.incrementText);
        TextView unitTextView = (TextView) view.findViewById(R.id.unitText);

        Button cancel = (Button) view.findViewById(R.id.cancelAddExercise);
        Button addNewExercise = (Button) view.findViewById(R.id.addExercise);

        rest1Edit = (EditText) view.findViewById(R.id.rest1Edit);
        rest2Edit = (EditText) view.findViewById(R.id.rest2Edit);
        rest3Edit = (EditText) view.findViewById(R.id.rest3Edit);

        failuresEdit = (EditText) view.findViewById(R.id.failuresEdit);
        deloadEdit = (EditText) view.findViewById(R.id.deloadEdit);

        ImageButton buttonMinusFailures = (ImageButton) view.findViewById(R.id.buttonMinusFailures);
        ImageButton buttonPlusFailures = (ImageButton) view.findViewById(R.id.buttonPlusFailures);
        ImageButton buttonMinusDeload = (ImageButton) view.findViewById(R.id.buttonMinusDeload);
        ImageButton buttonPlusDeload = (ImageButton) view.findViewById(R.id.buttonPlusDeload);
        ImageButton buttonMinus1 = (ImageButton) view.findViewById(R.id.buttonMinus1);
        ImageButton buttonPlus1 = (ImageButton) view.findViewById(R.id.buttonPlus1);
        ImageButton buttonMinus2 = (ImageButton) view.findViewById(R.id.buttonMinus2);
        ImageButton buttonPlus2 = (ImageButton) view.findViewById(R.id.buttonPlus2);
        ImageButton buttonMinus3 = (ImageButton) view.findViewById(R.id.buttonMinus3);
        ImageButton buttonPlus3 = (ImageButton) view.findViewById(R.id.buttonPlus3);


        incrementTextView.setText(getWeightUnitStr());
        unitTextView.setText(getWeightUnitStr());
        // The starting weight is 20 in kg or 45 in lb. The increment written here is overwritten
        // further down from preferences.
        if (getWeightUnitStr().equals("kg"))
        {
            weightEdit.setText(String.valueOf(20));
            incrementEdit.setText(String.valueOf(2.5));
        } else
        {
            weightEdit.setText(String.valueOf(45));
            incrementEdit.setText(String.valueOf(5));
        }

        minusWeightButton.setOnClickListener(this);
        plusWeightButton.setOnClickListener(this);
        minusIncrementButton.setOnClickListener(this);
        plusIncrementButton.setOnClickListener(this);

        buttonMinusFailures.setOnClickListener(this);
        buttonPlusFailures.setOnClickListener(this);

        // onClick has no case for the deload buttons, so clicks on them reach its default branch.
        buttonMinusDeload.setOnClickListener(this);
        buttonPlusDeload.setOnClickListener(this);

        buttonMinus1.setOnClickListener(this);
        buttonPlus1.setOnClickListener(this);
        buttonMinus2.setOnClickListener(this);
        buttonPlus2.setOnClickListener(this);
        buttonMinus3.setOnClickListener(this);
        buttonPlus3.setOnClickListener(this);

        View addSetButton = view.findViewById(R.id.addSet);
        addSetButton.setOnClickListener(this);

        // Each stepper also gets a RepeatTouchListener wrapping an AddExerciseStepListener with
        // its own code, from 0 to 13 across the rest, weight, increment, failure and deload
        // buttons.
        minusWeightButton.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 6)));
        plusWeightButton.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 7)));
        minusIncrementButton.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 8)));
        plusIncrementButton.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 9)));

        buttonMinusFailures.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 10)));
        buttonPlusFailures.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 11)));

        buttonMinusDeload.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 12)));
        buttonPlusDeload.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 13)));

        buttonMinus1.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 0)));
        buttonPlus1.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 1)));
        buttonMinus2.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 2)));
        buttonPlus2.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 3)));
        buttonMinus3.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 4)));
        buttonPlus3.setOnTouchListener(new RepeatTouchListener(new AddExerciseStepListener(this, 5)));

        cancel.setOnClickListener(this);
        addNewExercise.setOnClickListener(this);

        // add first set
        LinearLayout newSetLinearLayout = (LinearLayout) inflater.inflate(
                R.layout.set_percentage_entry, null);
        TextView newSetTextView = (TextView) newSetLinearLayout
                .findViewById(R.id.setNumber);
        EditText repEdit = (EditText) newSetLinearLayout
                .findViewById(R.id.repsEditSet);
        EditText percentageEdit = (EditText) newSetLinearLayout
                .findViewById(R.id.percentageEditSet);
        CheckBox isSingleButtonCheckBox = (CheckBox) newSetLinearLayout
                .findViewById(R.id.singleButtonCheck);

        // The first row's remove button is hidden, so set 1 cannot be removed through it.
        View removeSetButton = newSetLinearLayout.findViewById(R.id.removeSet);
        removeSetButton.setVisibility(View.INVISIBLE);

        // The same preference controls both this row's RPE view and the RPE heading above the
        // sets.
        if (!PreferenceUtils.getPreferences(getContext()).getBoolean("log_rpe_workset", false))
        {
            newSetLinearLayout.findViewById(R.id.rpeWorkset).setVisibility(View.GONE);
            rpeDisplay.setVisibility(View.GONE);
        } else
        {
            newSetLinearLayout.findViewById(R.id.rpeWorkset).setVisibility(View.VISIBLE);
            rpeDisplay.setVisibility(View.VISIBLE);
        }

        // Rest times come from preferences, with fallbacks of 90, 180 and 300 that match the
        // fallbacks used on add.
        rest1Edit.setText("" + WorkoutView.getPrefInt(getContext(), 90, "RESTTIME1"));
        rest2Edit.setText("" + WorkoutView.getPrefInt(getContext(), 180, "RESTTIME2"));
        rest3Edit.setText("" + WorkoutView.getPrefInt(getContext(), 300, "RESTTIME3"));

        if (getWeightUnitStr().equals("kg"))
        {
            // Both keys fall back to 2.5 whatever the unit. The stored float is widened to double
            // before display, so a stored 2.5 shows as "2.5".
            incrementEdit.setText(String.valueOf((double) PreferenceUtils.getPreferences(getContext()).getFloat("INCREMENTKG", (float) 2.5)));
        } else
        {
            incrementEdit.setText(String.valueOf((double) PreferenceUtils.getPreferences(getContext()).getFloat("INCREMENTLB", (float) 2.5)));
        }

        failuresEdit.setText(String.valueOf(WorkoutView.getPrefInt(getContext(), 3, "FAILURESALLOWED")));
        deloadEdit.setText(String.valueOf(WorkoutView.getPrefInt(getContext(), 10, "DELOAD_PERCENTAGE")));
        // INCREMENT_TYPE falls back to 10. Any stored value above 0 checks the box, while 0 or a
        // negative value leaves it unchecked.
        incrementPercentEdit.setText(String.valueOf(WorkoutView.getPrefInt(getContext(), 10, "INCREMENT_TYPE")));
        if (WorkoutView.getPrefInt(getContext(), 10, "INCREMENT_TYPE") > 0)
        {
            incrementCheck.setChecked(true);
        } else
        {
            incrementCheck.setChecked(false);
        }

        newSetTextView.setText("1");
        repEdit.setText(String.valueOf(WorkoutView.getPrefInt(getContext(), 5, "FIRST_SET_REP")));
        // The stored fraction is shown as a percentage with one decimal, so 1.0 becomes "100.0".
        // String.format uses the default locale and may write "100,0"; the add step's comma
        // replacement reads either form back as 100.
        percentageEdit.setText(String.format("%.1f", PreferenceUtils.getPreferences(getContext()).getFloat("FIRST_SET_PERCENTAGE", (float) 1.0) * 100.0));
        percentageEdit.setEnabled(true);

        // A stored type of 0 leaves the single-button box unchecked; any other value checks it.
        if (WorkoutView.getPrefInt(getContext(), 0, "FIRST_SET_TYPE") == 0)
        {
            isSingleButtonCheckBox.setChecked(false);
        } else
        {
            isSingleButtonCheckBox.setChecked(true);
        }

        setsLayoutLinearLayout.addView(newSetLinearLayout);

        // In the history activity, the increment section is hidden and the dialog opens with
        // linear-mode labels. Each row's percentage field is set to 5, as the mode buttons do, but
        // no radio button is checked here.
        if (getActivity() instanceof WorkoutViewHistory)
        {

            view.findViewById(R.id.incrementLayout).setVisibility(View.GONE);
            title.setText(getString(R.string.add_new_exercise));
            subtitle.setText(getString(R.string.linear_cycle_type));
            optionsLayoutLinearLayout.setVisibility(View.GONE);
            modeTextView.setText(getString(R.string.linear_mode));
            for (int j = 0; j < setsLayoutLinearLayout.getChildCount(); j++)
            {
                View setLayout = setsLayoutLinearLayout.getChildAt(j);
                percentageEdit = (EditText) setLayout.findViewById(R.id.percentageEditSet);
                percentageEdit.setText("5");
            }

        }

        return view;
    }
}
