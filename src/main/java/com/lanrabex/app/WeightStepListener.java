/*
 * Steps a weight in a WeightInputDialog. The listener reads the input at sourceIndex and writes
 * the result to the input at targetIndex, which may be the same field. Mode 0 adds 2.5, and every
 * other mode subtracts 2.5, with the result written to two decimals. An empty source counts as 0.
 * Text that doesn't parse shows a toast and writes 0.00.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.Toast;

public final class WeightStepListener implements View.OnClickListener {

    public final int mode;
    public final WeightInputDialog owner;
    public final int sourceIndex;
    public final int targetIndex;

    public WeightStepListener(final WeightInputDialog owner, final int sourceIndex, final int targetIndex, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;

    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                String priorWeightText = owner.inputs[sourceIndex].getText().toString();
                if(!priorWeightText.equals(""))
                {
                    double priorWeight;
                    try
                    {
                        // A comma is read as a decimal point: "10,5" becomes 10.5 + 2.5 = 13.0,
                        // which is written as "13.00".
                        priorWeight = Double.parseDouble(priorWeightText.replace(',', '.')) + 2.5;
                    }
                    catch(Exception e)
                    {
                        Toast.makeText(owner.getContext(), owner.getString(R.string.sc_inputnumber), Toast.LENGTH_SHORT).show();
                        // A parse failure writes 0.0, not 0 plus the step.
                        priorWeight = 0.0;
                    }
                    // String.format uses the default locale, so the result may come out with a
                    // comma, which the replace above accepts on the next tap.
                    owner.inputs[targetIndex].setText(String.format("%.2f", priorWeight));
                }
                else
                {
                    // An empty source gives "2.50".
                    owner.inputs[targetIndex].setText(String.format("%.2f", 2.5));
                }

                break;
            default:
                String priorWeightText2 = owner.inputs[sourceIndex].getText().toString();
                if(!priorWeightText2.equals(""))
                {
                    double priorWeight2;
                    try
                    {
                        // There is no lower bound: "1" becomes 1 - 2.5 = -1.5, written as "-1.50".
                        priorWeight2 = Double.parseDouble(priorWeightText2.replace(',', '.')) - 2.5;
                    }
                    catch(Exception e)
                    {
                        Toast.makeText(owner.getContext(), owner.getString(R.string.sc_inputnumber), Toast.LENGTH_SHORT).show();
                        priorWeight2 = 0.0;
                    }
                    owner.inputs[targetIndex].setText(String.format("%.2f", priorWeight2));
                }
                else
                {
                    // An empty source gives "-2.50".
                    owner.inputs[targetIndex].setText(String.format("%.2f", -2.5));
                }

                break;
        }
    }
}
