/*
 * Shows a dialog for setting the rounding step of each exercise type, in kilograms or pounds
 * according to the stored unit preference. On creation it inflates the layout, reads each distinct
 * type and its two rounding values from the exercises table and writes them into the matching
 * field. It then attaches repeat-touch minus and plus buttons and a text watcher to each of the
 * seven fields. Help and cancel buttons get click listeners of their own. Each of these listeners
 * receives this dialog together with its own mode number.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import logging.Logger2;

public class WeightPickerDialog extends ThemedDialogFragment {
    /**
     * The seven field references are assigned in onCreateView and handed, through this dialog, to
     * the listeners created there.
     */
    public EditText roundFieldType0;
    public EditText roundFieldType1;
    public EditText roundFieldType2;
    public EditText roundFieldType3;
    public EditText roundFieldType4;
    public EditText roundFieldType5;
    public EditText roundFieldType6;
    /**
     * A stored preference of -1 (unset) or 0 returns "kg", and any other value returns "lb"; it is
     * read fresh on every call.
     */
    public final String getWeightUnit() {
        int unitPref = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        String weightunit;

        if (unitPref == -1 || unitPref == 0) {
            weightunit = "kg";
        }
        else {
            weightunit = "lb";
        }
        return weightunit;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.log("weight_picker_settings", "Here");

        // No attachToRoot argument is given, so this two-argument inflate attaches the view when
        // container is non-null.
        View view = inflater.inflate(R.layout.weight_picker, container);
        getDialog().setTitle(getResources().getString(R.string.alert_weightpicker_title));

        roundFieldType0 = view.findViewById(R.id.roundFieldType0);
        roundFieldType1 = view.findViewById(R.id.roundFieldType1);
        roundFieldType3 = view.findViewById(R.id.roundFieldType3);
        roundFieldType2 = view.findViewById(R.id.roundFieldType2);
        roundFieldType4 = view.findViewById(R.id.roundFieldType4);
        roundFieldType5 = view.findViewById(R.id.roundFieldType5);
        roundFieldType6 = view.findViewById(R.id.roundFieldType6);

        WorkoutDatabase dbHelper = WorkoutDatabase.getInstance(getActivity());
        dbHelper.openWritableDatabase();
        Cursor myCursor;
        // If the first query throws, the database is reopened and the query tried once more; a
        // second failure escapes from onCreateView.
        try {
            myCursor = dbHelper.db.rawQuery("SELECT DISTINCT type, roundkg, roundlb FROM exercises ORDER BY type", null);
        } catch (Exception e) {
            // Retry once after the database has been reopened
            dbHelper.openWritableDatabase();
            myCursor = dbHelper.db.rawQuery("SELECT DISTINCT type, roundkg, roundlb FROM exercises ORDER BY type", null);
        }
        // The loop runs getCount() times and advances once per pass, so an empty result skips it
        // and leaves every field as the layout defines it.
        myCursor.moveToFirst();
        for (int m = 0; m < myCursor.getCount(); m++) {
            // Because of DISTINCT over all three columns, a type stored with two different
            // rounding pairs returns two rows, and the later row overwrites the field.
            int curType = myCursor.getInt(myCursor.getColumnIndexOrThrow("type"));
            double round_kg = myCursor.getDouble(myCursor.getColumnIndexOrThrow("roundkg"));
            double round_lb = myCursor.getDouble(myCursor.getColumnIndexOrThrow("roundlb"));
            Logger2.log("RoundPickerForExerciseType", curType + " " + round_kg + " " + round_lb);
            switch (curType) {
                // Types 0 and 8 share one field, so with rows ordered by type, a type-8 value
                // replaces the type-0 value shown.
                case 0:
                case 8:
                    // String.format uses the default locale, so 2.5 appears as "2.50" or "2,50"
                    // depending on the device setting.
                    if (getWeightUnit().equals("kg")) roundFieldType0.setText(String.format("%.2f", round_kg));
                    else roundFieldType0.setText(String.format("%.2f", round_lb));
                    break;
                case 1:
                    if (getWeightUnit().equals("kg")) roundFieldType1.setText(String.format("%.2f", round_kg));
                    else roundFieldType1.setText(String.format("%.2f", round_lb));
                    break;
                case 2:
                    if (getWeightUnit().equals("kg")) roundFieldType2.setText(String.format("%.2f", round_kg));
                    else roundFieldType2.setText(String.format("%.2f", round_lb));
                    break;
                case 3:
                    // Type 3's row and label become visible only when that type is present in the
                    // table; unknown types fall to default and are ignored.
                    view.findViewById(R.id.layout_roundFieldType3).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.layout_name_roundFieldType3).setVisibility(View.VISIBLE);
                    if (getWeightUnit().equals("kg")) roundFieldType3.setText(String.format("%.2f", round_kg));
                    else roundFieldType3.setText(String.format("%.2f", round_lb));
                    break;
                case 4:
                    if (getWeightUnit().equals("kg")) roundFieldType4.setText(String.format("%.2f", round_kg));
                    else roundFieldType4.setText(String.format("%.2f", round_lb));
                    break;
                case 5:
                    if (getWeightUnit().equals("kg")) roundFieldType5.setText(String.format("%.2f", round_kg));
                    else roundFieldType5.setText(String.format("%.2f", round_lb));
                    break;
                case 6:
                    if (getWeightUnit().equals("kg")) roundFieldType6.setText(String.format("%.2f", round_kg));
                    else roundFieldType6.setText(String.format("%.2f", round_lb));
                    break;
                default:
                    break;
            }

            myCursor.moveToNext();
        }
        myCursor.close();
        // The field order here (0, 1, 3, 2, 4, 5, 6) only changes which mode numbers go to each
        // field's listeners; each pair of buttons repeats while it is held down.
        ImageButton roundFieldType0_plus1 = view.findViewById(R.id.roundFieldType0_plus1);
        ImageButton roundFieldType0_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType0_minus1);
        roundFieldType0_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 7)));
        roundFieldType0_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 11)));
        roundFieldType0.addTextChangedListener(new EditTextWatcher(this, 4));
        ImageButton roundFieldType1_plus1 = view.findViewById(R.id.roundFieldType1_plus1);
        ImageButton roundFieldType1_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType1_minus1);
        roundFieldType1_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 12)));
        roundFieldType1_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 13)));
        roundFieldType1.addTextChangedListener(new EditTextWatcher(this, 5));
        ImageButton roundFieldType3_plus1 = view.findViewById(R.id.roundFieldType3_plus1);
        ImageButton roundFieldType3_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType3_minus1);
        roundFieldType3_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 14)));
        roundFieldType3_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 15)));
        roundFieldType3.addTextChangedListener(new EditTextWatcher(this, 6));
        ImageButton roundFieldType2_plus1 = view.findViewById(R.id.roundFieldType2_plus1);
        ImageButton roundFieldType2_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType2_minus1);
        roundFieldType2_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 0)));
        roundFieldType2_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 1)));
        roundFieldType2.addTextChangedListener(new EditTextWatcher(this, 0));
        ImageButton roundFieldType4_plus1 = view.findViewById(R.id.roundFieldType4_plus1);
        ImageButton roundFieldType4_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType4_minus1);
        roundFieldType4_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 2)));
        roundFieldType4_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 3)));
        roundFieldType4.addTextChangedListener(new EditTextWatcher(this, 1));
        ImageButton roundFieldType5_plus1 = view.findViewById(R.id.roundFieldType5_plus1);
        ImageButton roundFieldType5_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType5_minus1);
        roundFieldType5_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 4)));
        roundFieldType5_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 5)));
        roundFieldType5.addTextChangedListener(new EditTextWatcher(this, 2));
        ImageButton roundFieldType6_plus1 = view.findViewById(R.id.roundFieldType6_plus1);
        ImageButton roundFieldType6_minus1 = (ImageButton) view.findViewById(R.id.roundFieldType6_minus1);
        roundFieldType6_minus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 6)));
        roundFieldType6_plus1.setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener(this, 8)));
        roundFieldType6.addTextChangedListener(new EditTextWatcher(this, 3));
        // Help and cancel use the same listener class as the adjust buttons, with modes 9 and 10,
        // but as plain click listeners.
        Button helpButton = (Button) view.findViewById(R.id.button_help);
        helpButton.setOnClickListener(new WeightAdjustListener(this, 9));
        Button cancelButton = (Button) view.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new WeightAdjustListener(this, 10));
        return view;
    }
}
