package durationpicker;

/** Receives the duration chosen in a DurationPickerDialog, in milliseconds. */
public interface OnDurationSetListener {
    void onDurationSet(DurationPickerDialog dialog, long duration);
}
