/*
 * Handles clicks on a row of SchemeListAdapter; the action code given at construction picks what
 * the tap does. Each branch looks up the row's id in adapter.ids at the holder's current adapter
 * position. Action 0 answers ids up to 5 with a toast and otherwise opens a confirmation dialog.
 * Every other action goes straight to adapter.confirmDelete.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class RoutineRowClickListener implements View.OnClickListener {

    public final int action;
    public final SchemeListAdapter adapterHolder;
    public final RoutineViewHolder positionHolder;

    public RoutineRowClickListener(final SchemeListAdapter adapterHolder, final RoutineViewHolder positionHolder, final int action) {
        this.action = action;
        this.adapterHolder = adapterHolder;
        this.positionHolder = positionHolder;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                SchemeListAdapter adapter = adapterHolder;
                // The position is read at click time, so it reflects moves made since binding. The
                // holder must still be attached, because getAdapterPosition returns -1
                // (NO_POSITION) otherwise and the list lookup throws.
                long xid = (Long) adapter.ids.get(positionHolder.getAdapterPosition());
                // Ids up to 5 only get the toast: id 5 shows it, and id 6 opens the dialog.
                if (xid <= 5) {
                    Toast.makeText(adapter.context, 2131952942, Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    AlertDialog.Builder alertDialogBuilder = builder.setIcon(2131231042)
                            .setTitle(2131951959)
                            .setMessage(2131951710)
                            .setPositiveButton(2131953134, new DialogActionListener(this, 23))
                            .setNegativeButton(2131952578, new DialogButtonListener(12));
                    alertDialogBuilder.show();
                }

                break;
            // Action 1 and any other value behave the same, calling confirmDelete with no id
            // check.
            case 1: {
                adapter = adapterHolder;
                xid = (Long) adapter.ids.get(positionHolder.getAdapterPosition());
                adapter.confirmDelete(xid, adapter.context);
            }
            break;

            default: {
                adapter = adapterHolder;
                xid = (Long) adapter.ids.get(positionHolder.getAdapterPosition());
                adapter.confirmDelete(xid, adapter.context);
            }
            break;
        }

    }
}
