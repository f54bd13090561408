/*
 * Handles a click in one of three ways chosen by mode, casting target to match. Modes 0 and 1 step
 * a OneRepMaxDialog row's weight down or up by the exercise's rounding increment. Any other mode
 * opens the workout history for the date stored in a RecordsAdapterNew row.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import logging.Logger2;

public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its type depends on mode: OneRepMaxDialog for 0 and 1, RecordsAdapterNew otherwise.
     */
    public final Object target;
    public final int position;

    public RecordClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int position = this.position;
                OneRepMaxDialog target = (OneRepMaxDialog) this.target;
                try {

                    // Uses the increment for the kg setting, replaced by the lb one when the
                    // dialog works in pounds.
                    double oneRep = target.database.getRoundIncrement(0, target.exerciseIds[position]);
                    double oneRep2 = oneRep;

                    if (target.getWeightUnit().equals("lb")) {
                        oneRep2 = target.database.getRoundIncrement(1, target.exerciseIds[position]);
                    }
                    // Commas become points so comma-decimal input parses; String.format below uses
                    // the default locale and may itself write a comma. Example: 100 with a 2.5
                    // increment becomes "97.50 ", and Double.parseDouble ignores the trailing
                    // space on the next click.
                    double oneRepMax = Double.parseDouble(target.weightInputs[position].getText().toString().replace(',', '.'));
                    target.weightInputs[position].setText(String.format("%.2f ", oneRepMax - oneRep2));
                } catch (Exception e) {
                    Logger2.error("OneRepMaxException", e.getMessage().toString());
                    Toast.makeText(target.getContext(), target.getString(R.string.cannot_decrement_toast), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 1: {
                int position = this.position;
                OneRepMaxDialog target = (OneRepMaxDialog) this.target;
                try {

                    double oneRep = target.database.getRoundIncrement(0, target.exerciseIds[position]);
                    double oneRep2 = oneRep;

                    if (target.getWeightUnit().equals("lb")) {
                        oneRep2 = target.database.getRoundIncrement(1, target.exerciseIds[position]);
                    }
                    double oneRepMax = Double.parseDouble(target.weightInputs[position].getText().toString().replace(',', '.'));
                    target.weightInputs[position].setText(String.format("%.2f ", oneRepMax + oneRep2));
                } catch (Exception e) {
                    Logger2.error("OneRepMaxException", e.getMessage().toString());
                    Toast.makeText(target.getContext(), target.getString(R.string.cannot_decrement_toast), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default: {
                RecordsAdapterNew target = (RecordsAdapterNew) this.target;
                // rowId holds a date here. Zero or below means no record, and the click then does
                // nothing.
                if (((Record) ((ArrayList) target.data).get(this.position)).rowId > 0) {
                    Intent intent = new Intent(target.context, WorkoutViewHistory.class);
                    intent.putExtra("date", ((Record) ((ArrayList) target.data).get(this.position)).rowId);
                    // The date goes out as the "date" extra with caller 1010101, and the result
                    // returns to target.context's activity under request code 7861.
                    intent.putExtra("caller", 1010101);
                    ((Activity) target.context).startActivityForResult(intent, 7861);
                }
            }
        }
    }
}
