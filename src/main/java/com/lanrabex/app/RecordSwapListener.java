/*
 * Click handler for the exercise-records screen that picks its behaviour from the action code
 * given at construction. Action 0 swaps the two record counts, action 1 opens the count dialog for
 * the first count, and any other code opens it for the second.
 */
package com.lanrabex.app;

import android.view.View;

public final class RecordSwapListener implements View.OnClickListener {
    public final ExerciseRecordsFragment dialog;
    public final int action;

    public RecordSwapListener(ExerciseRecordsFragment model, int type) {
        this.action = type;
        this.dialog = model;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: ExerciseRecordsFragment dialog = this.dialog;
                    // Both counts are parsed before either view is rewritten, and a non-numeric
                    // text makes parseInt throw out of onClick. For example, 5 and 10 become 10
                    // and 5, and the preferences are saved in that new order before the records
                    // reload.
                    int tempCount = Integer.parseInt(dialog.lowCountView.getText().toString());
                    int tempCount2 = Integer.parseInt(dialog.highCountView.getText().toString());
                    dialog.lowCountView.setText("" + tempCount2);
                    dialog.highCountView.setText("" + tempCount);
                    WorkoutView.putPrefInt(dialog.getActivity(), tempCount2, "numberOfRecords1");
                    WorkoutView.putPrefInt(dialog.getActivity(), tempCount, "numberOfRecords2");
                    dialog.loadRecords();
                    break;
            case 1: ExerciseRecordsFragment dialog2 = this.dialog;
                    dialog2.showRecordCountDialog(0);
                    break;
            default: ExerciseRecordsFragment dialog3 = this.dialog;
                    dialog3.showRecordCountDialog(1);
        }
    }
}
