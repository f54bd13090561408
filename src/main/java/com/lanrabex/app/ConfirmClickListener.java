package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Positive button of ExerciseAdapter's "delete?" dialogs after a swipe: removes the row at
 * position from the adapter's items and tells the list. Codes 1 (exercises) and 2 (sets) are the
 * two dialogs that use it.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ExerciseAdapter adapter;
    public final int position;
    public final int code;

    public ConfirmClickListener(ExerciseAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((java.util.ArrayList) adapter.items).remove(position);
        adapter.notifyItemRemoved(position);
        // Code 1 (a swiped exercise) also leaves the workout, as the row's delete icon does
        // through DialogActionListener 5; positions close up over the removed one.
        if (code == 1) {
            EditExerciseDialog owner = (EditExerciseDialog) adapter.owner;
            int removed = (Integer) owner.positions.remove(position);
            for (int j = 0; j < owner.positions.size(); j++) {
                if ((Integer) owner.positions.get(j) > removed) owner.positions.set(j, (Integer) owner.positions.get(j) - 1);
            }
            if (owner.getActivity() instanceof WorkoutViewNew) {
                ((WorkoutViewNew) owner.getActivity()).removeExercise(position, owner.checkBox.isChecked());
            } else if (owner.getActivity() instanceof WorkoutViewHistory) {
                ((WorkoutViewHistory) owner.getActivity()).removeExercise(position, owner.checkBox.isChecked());
            }
        }
        dialog.dismiss();
    }
}
