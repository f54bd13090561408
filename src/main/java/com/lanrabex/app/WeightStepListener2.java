/*
 * Handles the step buttons of a RoutineWeightDialog's weightInputs grid. It reads the cell at
 * [row][column]. It adds 2.5 in mode 0 or subtracts 2.5 in any other mode. It writes the result
 * with one decimal into [row][targetColumn] of the same row, so the source and target cells can
 * differ.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class WeightStepListener2 implements View.OnClickListener {

    public final int mode;
    public final RoutineWeightDialog grid;
    public final int row;
    public final int column;
    public final int targetColumn;

    public WeightStepListener2(RoutineWeightDialog grid, int row,
                               int column, int targetColumn, int mode) {
        this.mode = mode;
        this.grid = grid;
        this.row = row;
        this.column = column;
        this.targetColumn = targetColumn;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                RoutineWeightDialog grid;
                EditText[][] weightInputs;
                String value;
                // An empty source cell counts as zero, so the target becomes 2.5 directly (or -2.5
                // in the other branch).
                if (!(value = (weightInputs = (grid = this.grid).weightInputs)[row][column]
                        .getText().toString()).equals("")) {
                    double weight;
                    try {
                        // A comma decimal separator is accepted: "12,5" becomes "12.5", and 12.5 +
                        // 2.5 gives "15.0". String.format uses the default locale and may write
                        // "15,0", which this replace lets the next click read back.
                        value = value.replace(',', '.');
                        weight = Double.parseDouble(value) + 2.5;
                    } catch (Exception e) {
                        // On unparsable text the target is set to 0.0, not to the old value, after
                        // the toast.
                        Toast.makeText(grid.getContext(),
                                grid.getString(R.string.required_field),
                                Toast.LENGTH_SHORT).show();
                        weight = 0.0;
                    }
                    grid.weightInputs[row][targetColumn]
                            .setText(String.format("%.1f", weight));
                } else {
                    grid.weightInputs[row][targetColumn].setText(String.format(
                            "%.1f", 2.5));
                }
                break;
            // Every mode other than 0 subtracts.
            default:
                RoutineWeightDialog grid2;
                EditText[][] weightInputs2;
                String value2;
                if (!(value2 = (weightInputs2 = (grid2 = this.grid).weightInputs)[row][column]
                        .getText().toString()).equals("")) {
                    double weight;
                    try {
                        value2 = value2.replace(',', '.');
                        // There is no lower bound: "1" becomes -1.5 and is shown as "-1.5".
                        weight = Double.parseDouble(value2) - 2.5;
                    } catch (Exception e) {
                        Toast.makeText(grid2.getContext(),
                                grid2.getString(R.string.required_field),
                                Toast.LENGTH_SHORT).show();
                        weight = 0.0;
                    }
                    grid2.weightInputs[row][targetColumn]
                            .setText(String.format("%.1f", weight));
                } else {
                    grid2.weightInputs[row][targetColumn].setText(String.format(
                            "%.1f", -2.5));
                }
                break;
        }
    }
}
