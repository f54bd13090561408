package durationpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Dialog with an hours and a minutes picker. The duration comes in and goes out in milliseconds;
 * OK hands the picked duration to the listener.
 */
public class DurationPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final OnDurationSetListener listener;
    private final NumberPicker hoursPicker;
    private final NumberPicker minutesPicker;

    public DurationPickerDialog(Context context, OnDurationSetListener listener, int duration) {
        super(context);
        this.listener = listener;
        hoursPicker = new NumberPicker(context);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(23);
        minutesPicker = new NumberPicker(context);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        // setValue clamps to the range, so a negative duration shows 0:00.
        int minutes = duration / 60000;
        hoursPicker.setValue(minutes / 60);
        minutesPicker.setValue(minutes % 60);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(hoursPicker);
        layout.addView(minutesPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onDurationSet(this, (hoursPicker.getValue() * 60L + minutesPicker.getValue()) * 60000L);
    }
}
