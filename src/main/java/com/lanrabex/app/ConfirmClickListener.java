package com.lanrabex.app;

import android.content.DialogInterface;

/**
 * Positive button of ExerciseAdapter's "delete set?" dialogs: removes the row at position from
 * the adapter's items and tells the list. Codes 1 and 2 are the two dialogs that use it.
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
        dialog.dismiss();
    }
}
