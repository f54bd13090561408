/*
 * Handles clicks on one scheme row, with the action chosen by kind at construction. Kind 0 asks
 * the user to confirm a delete. Any other kind opens the scheme whose id, title and subtitle sit
 * at the holder's position in the owner's lists.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.view.View;

public final class RowClickListener implements View.OnClickListener {

    public final SchemeListAdapter owner;
    public final WarmUpViewHolder holder;
    public final int kind;

    public RowClickListener(SchemeListAdapter owner, WarmUpViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                new AlertDialog.Builder(owner.context)
                        .setIcon(R.drawable.ic_delete_black_24dp)
                        .setTitle(R.string.delete_scheme_title)
                        .setMessage(R.string.delete_scheme_body)
                        .setPositiveButton(R.string.yes,new DialogActionListener(this,7))
                        .setNegativeButton(R.string.no, new DialogButtonListener2(11))
                        .show();
                break;
            case 1:
                // The position is read at click time, so it follows rows that moved since binding.
                // All three lists are indexed by it and must stay aligned.
                owner.openIncrementScheme((Long) owner.ids.get(holder.getAdapterPosition()), (String) owner.titles.get(holder.getAdapterPosition()), (String) owner.subtitles.get(holder.getAdapterPosition()),owner.context);
                break;
            default:
                owner.openIncrementScheme((Long) owner.ids.get(holder.getAdapterPosition()), (String) owner.titles.get(holder.getAdapterPosition()), (String) owner.subtitles.get(holder.getAdapterPosition()),owner.context);
        }

    }

}
