/*
 * Click handler that moves the number in an EditText by 0.1, with mode setting the direction, the
 * output precision and the lower bound. Modes 0, 2 and 3 step down, while 1, 4 and any other value
 * step up. Modes 0 and 1 write two decimals and 2 and 4 write one; 3 and the default pass a
 * one-decimal format, the new value and the field to f_2.y. Empty or unparsable text leaves the
 * field as it is.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.EditText;

import logging.Logger2;

//In this application, the up and down range is 0.1 units
public final class WeightStepper implements View.OnClickListener {
    public final int mode;
    public final EditText weightField;

    public WeightStepper(EditText weightField, int mode) {
        super();
        this.mode = mode;
        this.weightField = weightField;
    }

    @Override
    public final void onClick(View view) {
        EditText editText;
        switch (mode) {
            case 0:
                editText = weightField;
                try {
                    String obj = editText.getText().toString();
                    Logger2.debug("weight_picker_weight", obj + " here");
                    if (!obj.equals("")) {
                        // Commas become dots first so that text such as 2,5 parses. String.format
                        // uses the default locale, so the written value may contain a comma again,
                        // which the next click accepts.
                        double valueDecrease = Double.parseDouble(obj.replace(',', '.')) - 0.1;
                        // Zero is rejected here, so 0.15 steps to 0.05 while 0.1 stays as it is;
                        // mode 2 accepts zero instead.
                        if (valueDecrease > 0) {
                            editText.setText(String.format("%.2f", valueDecrease).concat(""));
                        }
                    }
                } catch (Exception e) {
                    //Ignore
                }
                break;
            case 1:
                editText = weightField;
                try {
                    String obj = editText.getText().toString();
                    Logger2.debug("weight_picker_weight", obj + " here");
                    if (!obj.equals("")) {
                        double valueIncrease = Double.parseDouble(obj.replace(',', '.')) + 0.1;
                        // There is no upper bound; 2.5 becomes 2.60.
                        editText.setText(String.format("%.2f", valueIncrease).concat(""));
                        Logger2.debug("weight_picker_weight", obj.concat(" here2"));
                    }
                } catch (Exception e) {
                    //Ignore
                }
                break;
            case 2:
                editText = weightField;
                try {
                    String obj = editText.getText().toString();
                    Logger2.debug("weight_picker_weight", obj + " here");
                    if (!obj.equals("")) {
                        double valueDecrease = Double.parseDouble(obj.replace(',', '.')) - 0.1;
                        // 0.1 steps to 0.0 here, but 0.05 would reach -0.05 and is left unchanged.
                        if (valueDecrease >= 0) {
                            editText.setText(String.format("%.1f", valueDecrease).concat(""));
                        }
                    }
                } catch (Exception e) {
                    //Ignore
                }
                break;
            case 3:
                editText = weightField;
                // obj is declared here and reused by case 4 and the default, because all cases
                // share the switch's scope, so removing this declaration breaks them. Unlike modes
                // 0 and 2, no lower bound is checked, so 0.05 passes -0.05 on.
                String obj = editText.getText().toString();
                Logger2.debug("weight_picker_weight", obj + " here");
                if (!obj.equals("")) {
                    try {
                        com.google.android.material.datepicker.f_2.y("%.1f",
                                new Object[]{Double.parseDouble(obj.replace(',', '.')) - 0.1}, "", editText);
                        Logger2.debug("weight_picker_weight", obj.concat(" here2"));
                    } catch (Exception e) {
                        //Ignore
                    }
                }
                break;
            case 4:
                editText = weightField;
                try {
                    obj = editText.getText().toString();
                    Logger2.debug("weight_picker_weight", obj + " here");
                    if (!obj.equals("")) {
                        double valueIncrease = Double.parseDouble(obj.replace(',', '.')) + 0.1;
                        // Rounding to one decimal means 2.46 steps to 2.56 and is written as 2.6.
                        editText.setText(String.format("%.1f", valueIncrease).concat(""));
                        Logger2.debug("weight_picker_weight", obj.concat(" here2"));
                    }
                } catch (Exception e) {
                    //Ignore
                }
                break;
            default:
                editText = weightField;
                obj = editText.getText().toString();
                Logger2.debug("weight_picker_weight", obj + " here");
                if (!obj.equals("")) {
                    try {
                        // Same as mode 3, but adding 0.1 instead of subtracting it.
                        com.google.android.material.datepicker.f_2.y("%.1f",
                                new Object[]{Double.parseDouble(obj.replace(',', '.')) + 0.1}, "", editText);
                        Logger2.debug("weight_picker_weight", obj.concat(" here2"));
                    } catch (Exception e) {
                        //Ignore
                    }
                }
                break;
        }
    }
}
