/*
 * Handles the buttons of the rounding dialog, with the branch picked by the action code given at
 * construction. Step buttons read one of the dialog's seven round fields, add or subtract 2.5 and
 * write the result back with two decimals. The save action parses all seven fields and writes each
 * value into the roundkg or roundlb column of the matching exercises rows, depending on
 * WorkoutDatabase.getWeightUnit(). It then closes the database, notifies a SettingsActivity host,
 * shows a toast and dismisses the dialog. The cancel action only dismisses.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.f_2;

public final class WeightAdjustListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it, so one instance serves one button.
     */
    public final int action;
    /**
     * Supplies the round fields that are read and written, plus the context, strings and host
     * activity that the save action uses.
     */
    public final WeightPickerDialog dialog;

    public WeightAdjustListener(WeightPickerDialog weightPickerDialog, int action) {
        this.action = action;
        dialog = weightPickerDialog;
    }

    @Override
    // The onClick function for all the adjust buttons
    public final void onClick(View view) {
        // Codes by field, the first lowering and the second raising: 0/1 roundFieldType2, 2/3
        // roundFieldType4, 4/5 roundFieldType5, 6/8 roundFieldType6, 7/11 roundFieldType0, 12/13
        // roundFieldType1, and 14 with every other code roundFieldType3. Code 9 saves and code 10
        // cancels.
        switch (this.action) {
            case 0: {
                // type 2 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Blank text is skipped, and text that does not parse throws into the empty
                    // catch, so the field keeps what the user typed.
                    String text = weightPickerDialog.roundFieldType2.getText().toString();
                    if (!text.equals("")) {
                        // Commas become dots, so "12,5" parses as 12.5; minus the fixed 2.5 step
                        // that gives 10.0, written back as "10.00".
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        // Decrements are written only while the result stays above zero: "2.50"
                        // would give 0.0, so the field keeps "2.50".
                        if (value > 0.0) {
                            // String.format uses the default locale, so the written text may carry
                            // a comma, which the replace on the next read handles.
                            weightPickerDialog.roundFieldType2.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                // Each step branch returns here, so cases never fall through.
                return;
            }
            case 1: {
                // type 2 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    String text = weightPickerDialog.roundFieldType2.getText().toString();
                    if (!text.equals("")) {
                        // Increments have no upper limit: "10" becomes 12.5 and is shown as
                        // "12.50".
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType2.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                // type 4 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Same decrement rule as case 0, applied to roundFieldType4.
                    String text = weightPickerDialog.roundFieldType4.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType4.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 3: {
                // type 4 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Same increment as case 1, on roundFieldType4.
                    String text = weightPickerDialog.roundFieldType4.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType4.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 4: {
                // type 5 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Decrement with the positive-result check, on roundFieldType5.
                    String text = weightPickerDialog.roundFieldType5.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType5.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                // type 5 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Increment on roundFieldType5.
                    String text = weightPickerDialog.roundFieldType5.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType5.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 6: {
                // type 6 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Decrement on roundFieldType6; its increment is code 8, not 7.
                    String text = weightPickerDialog.roundFieldType6.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType6.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 7: {
                // type 0 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Code 7 lowers roundFieldType0; its matching raise is code 11.
                    String text = weightPickerDialog.roundFieldType0.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        // For example, "5,00" becomes 2.5 and is written as "2.50", or "2,50"
                        // under a comma locale.
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType0.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 8: {
                // type 6 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Raises roundFieldType6, pairing with code 6.
                    String text = weightPickerDialog.roundFieldType6.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType6.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 9: {
                // the ok on the "set rounding your weight" dialog
                WeightPickerDialog weightPickerDialog = this.dialog;
                // All seven fields are parsed before the database is touched, and the first one
                // that fails shows its own toast and returns, so bad input writes nothing. For
                // example, if roundFieldType3 holds "abc", fields 0 and 1 parse, the third toast
                // shows and no UPDATE runs.
                double roundValueBarbell;
                try {
                    // A blank field also throws NumberFormatException here, so every field must
                    // hold a number before anything is saved.
                    roundValueBarbell = Double.parseDouble(weightPickerDialog.roundFieldType0.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952107), Toast.LENGTH_SHORT).show();
                    return;
                }
                double roundValueDumbbel;

                try {
                    roundValueDumbbel = Double.parseDouble(weightPickerDialog.roundFieldType1.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952110), Toast.LENGTH_SHORT).show();
                    return;
                }

                double roundValueOther;
                try {
                    // Parsing runs in field order 0, 1, 3, 2, 4, 5, 6, so with several bad fields
                    // the toast belongs to the earliest in that order.
                    roundValueOther = Double.parseDouble(weightPickerDialog.roundFieldType3.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952112), Toast.LENGTH_SHORT).show();
                    return;
                }

                double roundValueAssisted;
                try {
                    roundValueAssisted = Double.parseDouble(weightPickerDialog.roundFieldType2.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952108), Toast.LENGTH_SHORT).show();
                    return;
                }

                double roundValueMachine;
                try {
                    roundValueMachine = Double.parseDouble(weightPickerDialog.roundFieldType4.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952113), Toast.LENGTH_SHORT).show();
                    return;
                }

                double roundValueBodyAssist;
                try {
                    roundValueBodyAssist = Double.parseDouble(weightPickerDialog.roundFieldType5.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952111), Toast.LENGTH_SHORT).show();
                    return;
                }

                double roundValueWeightChest;
                try {
                    roundValueWeightChest = Double.parseDouble(weightPickerDialog.roundFieldType6.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952109), Toast.LENGTH_SHORT).show();
                    return;
                }

                // One database handle is opened here and closed after whichever unit branch has
                // run its seven updates.
                WorkoutDatabase database = WorkoutDatabase.getInstance(weightPickerDialog.getContext());
                database.openWritableDatabase();
                // The unit picks the column: "kg" writes roundkg and any other value writes
                // roundlb, leaving the other column as it was.
                if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                    // The double is joined in through its string form, so 2.5 yields "UPDATE
                    // exercises SET roundkg = 2.5 WHERE type IN (0, 8)". Field to type: field 0
                    // covers types 0 and 8, field 1 type 1, field 3 type 3, field 2 types 2 and 7,
                    // field 4 type 4, field 5 type 5 and field 6 type 6.
                    String query = "UPDATE exercises SET roundkg = " + roundValueBarbell + " WHERE type IN (0, 8)";
                    // Starts as null so the catch can tell whether rawQuery returned a cursor
                    // before the failure.
                    Cursor cursor = null;
                    try {
                        cursor = database.db.rawQuery(query, null);
                        // rawQuery only prepares the statement; moving the cursor steps it, which
                        // is when the UPDATE takes effect.
                        cursor.moveToFirst();
                        cursor.close();
                    } catch (Exception e) {
                        // fix up the exercises table, then retry the first update
                        database.addRoundingColumns();
                        if (cursor != null) {
                            cursor.close();
                        }
                        f_2.t(database.db, query, null);
                    }
                    String query1 = "UPDATE exercises SET roundkg = " + roundValueDumbbel + " WHERE type = 1";
                    // The remaining statements follow the same prepare, step and close pattern,
                    // one per group of exercise types.
                    Cursor cursor1 = database.db.rawQuery(query1, null);
                    cursor1.moveToFirst();
                    cursor1.close();
                    String query2 = "UPDATE exercises SET roundkg = " + roundValueOther + " WHERE type = 3";
                    Cursor cursor2 = database.db.rawQuery(query2, null);
                    cursor2.moveToFirst();
                    cursor2.close();
                    String query3 = "UPDATE exercises SET roundkg = " + roundValueAssisted + " WHERE type IN (2, 7)";
                    Cursor cursor3 = database.db.rawQuery(query3, null);
                    cursor3.moveToFirst();
                    cursor3.close();
                    String query4 = "UPDATE exercises SET roundkg = " + roundValueMachine + " WHERE type = 4";
                    Cursor cursor4 = database.db.rawQuery(query4, null);
                    cursor4.moveToFirst();
                    cursor4.close();
                    String query5 = "UPDATE exercises SET roundkg = " + roundValueBodyAssist + " WHERE type = 5";
                    Cursor cursor5 = database.db.rawQuery(query5, null);
                    cursor5.moveToFirst();
                    cursor5.close();
                    String query6 = "UPDATE exercises SET roundkg = " + roundValueWeightChest + " WHERE type = 6";
                    // The last statement is passed to f_2.t together with the database instead of
                    // going through a cursor.
                    f_2.t(database.db, query6, null);
                } else {
                    // Mirrors the kg branch statement for statement, writing roundlb with the same
                    // field-to-type mapping.
                    String query = "UPDATE exercises SET roundlb = " + roundValueBarbell + " WHERE type IN (0, 8)";
                    Cursor cursor = null;
                    try {
                        cursor = database.db.rawQuery(query, null);
                        cursor.moveToFirst();
                        cursor.close();
                    } catch (Exception e) {
                        // fix up the exercises table, then retry the first update
                        if (cursor != null) {
                            cursor.close();
                        }
                        database.addRoundingColumns();
                        f_2.t(database.db, query, null);
                    }
                    String query1 = "UPDATE exercises SET roundlb = " + roundValueDumbbel + " WHERE type = 1";
                    Cursor cursor1 = database.db.rawQuery(query1, null);
                    cursor1.moveToFirst();
                    cursor1.close();
                    String query2 = "UPDATE exercises SET roundlb = " + roundValueOther + " WHERE type = 3";
                    Cursor cursor2 = database.db.rawQuery(query2, null);
                    cursor2.moveToFirst();
                    cursor2.close();
                    String query3 = "UPDATE exercises SET roundlb = " + roundValueAssisted + " WHERE type IN (2, 7)";
                    Cursor cursor3 = database.db.rawQuery(query3, null);
                    cursor3.moveToFirst();
                    cursor3.close();
                    String query4 = "UPDATE exercises SET roundlb = " + roundValueMachine + " WHERE type = 4";
                    Cursor cursor4 = database.db.rawQuery(query4, null);
                    cursor4.moveToFirst();
                    cursor4.close();
                    String query5 = "UPDATE exercises SET roundlb = " + roundValueBodyAssist + " WHERE type = 5";
                    Cursor cursor5 = database.db.rawQuery(query5, null);
                    cursor5.moveToFirst();
                    cursor5.close();
                    String query6 = "UPDATE exercises SET roundlb = " + roundValueWeightChest + " WHERE type = 6";
                    f_2.t(database.db, query6, null);
                }
                // Runs after whichever branch wrote its seven updates.
                database.close();
                // getActivity can return null once the dialog is detached; instanceof is false for
                // null, so no call is made then.
                FragmentActivity activity = weightPickerDialog.getActivity();
                // Only a SettingsActivity host is told setRoundType(1); any other host just sees
                // the toast and the dismissal.
                if (activity instanceof SettingsActivity) {
                    ((SettingsActivity) activity).setRoundType(1);
                }
                Toast.makeText(weightPickerDialog.getContext(), weightPickerDialog.getString(2131952776), Toast.LENGTH_SHORT).show();
                // Dismissal comes last, after the toast has used the dialog's context and strings.
                weightPickerDialog.dismiss();
                return;
            }
            // Nothing is parsed or saved; typed values are dropped along with the dialog.
            case 10:
                // cancel on the "set rounding your weight" dialog
                this.dialog.dismiss();
                return;
            case 11: {
                // type 0 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Raises roundFieldType0, pairing with code 7.
                    String text = weightPickerDialog.roundFieldType0.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType0.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 12: {
                // type 1 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Decrement on roundFieldType1, with the positive-result check.
                    String text = weightPickerDialog.roundFieldType1.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType1.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 13: {
                // type 1 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Increment on roundFieldType1.
                    String text = weightPickerDialog.roundFieldType1.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType1.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 14: {
                // type 3 -
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    // Decrement on roundFieldType3.
                    String text = weightPickerDialog.roundFieldType3.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) - 2.5;
                        if (value > 0.0) {
                            weightPickerDialog.roundFieldType3.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            // Takes every code not listed above, including 15 and negative codes, as a raise of
            // roundFieldType3.
            default: {
                // type 3 +
                WeightPickerDialog weightPickerDialog = this.dialog;
                try {
                    String text = weightPickerDialog.roundFieldType3.getText().toString();
                    if (!text.equals("")) {
                        double value = Double.parseDouble(text.replace(',', '.')) + 2.5;
                        weightPickerDialog.roundFieldType3.setText(String.format("%.2f", Double.valueOf(value)).concat(""));
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
