/*
 * Handles taps on a SchemeListAdapter row. The holder's position, read at tap time, indexes the
 * adapter's parallel ids, titles and subtitles lists. Mode 0 asks to confirm deleting the row's
 * entry, and every other mode opens that entry's warm-up scheme.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SchemeListAdapter adapter;
    public final ItemViewHolder holder;

    public HistoryItemClickListener(final SchemeListAdapter adapter, final ItemViewHolder holder, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Ids up to 5 can't be deleted. A tap on id 3 only shows the
                // edit_history_cantdelete toast, while id 6 shows the confirmation. Confirming
                // passes this listener to DialogActionListener with code 12, and cancel goes to
                // DialogButtonListener2 with code 17.
                if((long)adapter.ids.get(holder.getPosition()) <= 5)
                {
                    Toast.makeText(adapter.context, R.string.edit_history_cantdelete, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    new AlertDialog.Builder(adapter.context)
                            .setIcon(R.drawable.ic_action_help)
                            .setTitle(R.string.edit_history_delete)
                            .setMessage(R.string.edit_history_delete_message)
                            .setPositiveButton(R.string.delete_confirm, new DialogActionListener(HistoryItemClickListener.this, 12))
                            .setNegativeButton(R.string.alert_dialog_cancel, new DialogButtonListener2(17))
                            .show();
                }

                break;
            case 1:
                // The casts need ids to hold Long values and titles and subtitles to hold Strings
                // at the same index.
                adapter.openWarmUpScheme((Long) adapter.ids.get(holder.getPosition()), (String) adapter.titles.get(holder.getPosition()), (String) adapter.subtitles.get(holder.getPosition()), adapter.context);
                break;
            default:
                // same action as case 1
                adapter.openWarmUpScheme((Long) adapter.ids.get(holder.getPosition()), (String) adapter.titles.get(holder.getPosition()), (String) adapter.subtitles.get(holder.getPosition()), adapter.context);
                break;
        }
    }
}
