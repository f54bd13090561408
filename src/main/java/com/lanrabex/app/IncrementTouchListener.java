/*
 * Adds 1.25 to the weight typed in an EditText each time a finger goes down on the attached view.
 * If the text cannot be parsed, it shows a toast from the owning dialog instead.
 */
package com.lanrabex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class IncrementTouchListener implements View.OnTouchListener {


    public final ExerciseWeightPickerDialog fragment;
    public final EditText editText;

    public IncrementTouchListener(ExerciseWeightPickerDialog fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts; moves and ups fall through without any change.
        switch (event.getAction()&MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                String weightText = editText.getText().toString();

                if (!weightText.equals("")) {
                    try {
                        double w = Double.parseDouble(weightText.replace(',', '.'));

                        w += 1.25;

                        // Formats to two decimals, so "20" becomes 21.25 and is written as
                        // "21.25". The format follows the default locale, and the comma replace
                        // above reads back a comma it writes.
                        editText.setText(String.format("%.2f", w) + "");
                    } catch (Exception e) {
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.previous_session_error), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
