/*
 * Writes one fixed value, chosen by mode, into the rpeList of the ExerciseConfig in
 * adapter.editor.data, then dismisses the dialog. With checkBox ticked the value goes to every
 * entry; otherwise it goes only to the entry at adapter.row's adapter position. Each written index
 * is passed to adapter.editor.notifyItemChanged. The mapping is 0 to 8.5, 1 to 9.0, 2 to 9.5, 3 to
 * 10.0, 4 to 0.0, 5 to 5.0, 6 to 5.5, 7 to 6.0, 8 to 6.5, 9 to 7.0, 10 to 7.5, and any other mode
 * to 8.0.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

public final class SetValueClickListener implements View.OnClickListener {
    /**
     * Closed as the last step of each case.
     */
    public final AlertDialog dialog;
    
    /**
     * Read at click time rather than at construction, so the tick state when the button is pressed
     * decides the scope.
     */
    public final CheckBox checkBox;
    /**
     * Supplies both the list owner, editor, and the row whose position is used in the unticked
     * case.
     */
    public final WorkoutEditClickListener adapter;

    /**
     * Selects the value written; values outside 0 to 10, negative ones included, take the default
     * of 8.0.
     */
    public final int mode;
    public SetValueClickListener(WorkoutEditClickListener adapterTmp, CheckBox checkBoxTmp, AlertDialog dialogTmp, int modeTmp) {
        this.mode = modeTmp;
        this.adapter = adapterTmp;
        this.checkBox = checkBoxTmp;
        this.dialog = dialogTmp;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 writes 8.5. For example, ticked with three entries, all three become 8.5, and
            // positions 0, 1 and 2 are notified in that order.
            case 0:
                if (checkBox.isChecked()) {
                    // Covers indexes 0 to size - 1; an empty list writes nothing, but the dialog
                    // still closes.
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 8.5);
                        // notifyItemChanged is called once per entry, right after that entry is written,
                        // with the same index.
                        adapter.editor.notifyItemChanged(j);
                    }
                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 8.5);
                    // Unchecked touches only the index returned by row.getAdapterPosition(). That index must lie
                    // inside rpeList, or set throws before the dialog is dismissed.
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }
                dialog.dismiss();
                break;
            // Mode 1 writes 9.0, with the same scope rules as mode 0.
            case 1:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 9.0);
                        adapter.editor.notifyItemChanged(j);
                    }
                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 9.0);
                    // The position is read again for the notify and matches the index written just
                    // above if the row has not moved in between.
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }
                dialog.dismiss();
                break;
            // Mode 2 writes 9.5.
            case 2:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 9.5);
                        adapter.editor.notifyItemChanged(j);
                    }
                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 9.5);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }
                dialog.dismiss();
                break;
            // Mode 3 writes 10.0, the highest value in this listener.
            case 3:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 10.0);
                        adapter.editor.notifyItemChanged(j);
                    }
                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 10.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }
                dialog.dismiss();
                break;
            // Mode 4 writes 0.0. Unticked, with the row at position 2, only entry 2 changes.
            case 4:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 0.0);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 0.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 5 writes 5.0, the lowest nonzero value here.
            case 5:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 5.0);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 5.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 6 writes 5.5.
            case 6:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 5.5);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 5.5);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 7 writes 6.0.
            case 7:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 6.0);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 6.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 8 writes 6.5.
            case 8:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 6.5);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 6.5);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 9 writes 7.0.
            case 9:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 7.0);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 7.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Mode 10 writes 7.5.
            case 10:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 7.5);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 7.5);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
            // Any mode not matched above, such as 11 or -1, writes 8.0. Modes 0 to 10 plus the
            // default thus give twelve values: half steps from 5.0 to 10.0, plus 0.0.
            default:
                if (checkBox.isChecked()) {
                    for (int j = 0; j < ((ExerciseConfig) adapter.editor.data).rpeList.size(); j++) {
                        ((ExerciseConfig) adapter.editor.data).rpeList.set(j, 8.0);
                        adapter.editor.notifyItemChanged(j);
                    }

                } else {
                    ((ExerciseConfig) adapter.editor.data).rpeList.set(adapter.row.getAdapterPosition(), 8.0);
                    adapter.editor.notifyItemChanged(adapter.row.getAdapterPosition());
                }

                dialog.dismiss();
                break;
        }
    }
}
