/*
 * Handles the confirming click of a delete dialog. It removes the history record with the stored
 * id through the owner's database and shows a short "deleted" toast. If the context is an
 * Activity, it then closes that screen.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    public final SchemeListAdapter owner;
    public final long id;
    public final Context context;

    public DeleteConfirmListener2(SchemeListAdapter owner, long id, Context context) {
        super();
        this.owner = owner;
        this.id = id;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.owner.database.deleteHistory(this.id);
        Toast.makeText(this.context, R.string.deleted, 0).show();
        // Only an Activity can be finished; with any other context the dialog just deletes and
        // shows the toast.
        if (this.context instanceof Activity) {
            ((Activity)this.context).finish();
        }
    }
}
