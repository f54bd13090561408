package com.lanrabex.app;

import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

import helpers.SqlClauses;
import logging.Logger2;

/**
 * Subclasses bind rows from a Cursor; row ids come from its "_id" column.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DataSetObserver changeObserver;
    public Cursor cursor;
    public boolean dataValid;
    public int rowIdColumn;

    public CursorRecyclerAdapter(Cursor cursor) {

        Logger2.log("CursorRecyclerViewAdapter", "Constructor called2:");
        this.cursor = cursor;
        // A null cursor leaves the adapter reporting zero rows, with rowIdColumn -1.
        dataValid = this.cursor != null;
        // getColumnIndex returns -1 when "_id" is absent, here and in swapCursor.
        rowIdColumn = dataValid ? this.cursor.getColumnIndex("_id") : -1;
        // Keeps dataValid in step with the cursor and redraws the list when its data changes.
        changeObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                dataValid = true;
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                dataValid = false;
                notifyDataSetChanged();
            }
        };
        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(changeObserver);
        }
    }

    // Number of rows, or 0 without a valid cursor.
    @Override
    public final int getItemCount() {

        if (dataValid && cursor != null) {

            return cursor.getCount();
        }

        return 0;
    }

    // Row id read from the _id column, or 0 if the row is unavailable.
    @Override
    public final long getItemId(int position) {

        if (dataValid && cursor != null && cursor.moveToPosition(position)) {

            return cursor.getLong(rowIdColumn);
        }

        return 0;
    }

    // Moves the cursor to the row and hands it to the subclass for binding.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }

        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException(SqlClauses.concat(position, "couldn't move cursor to position "));
        }

        bindViewHolder(viewHolder, cursor);
    }

    // Abstract Function for use in children
    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor);

    /* Swap in a new Cursor and close the old one.
     * Passing the current Cursor again changes nothing.  */
    public final void swapCursor(Cursor cursor) {

        Cursor oldCursor = null;

        // Passing the current cursor again leaves oldCursor null, so nothing is unregistered or
        // closed.
        if (cursor != this.cursor) {

            oldCursor = this.cursor;
            if (this.cursor != null && changeObserver != null) {
                // Unregister first so the outgoing cursor stops reporting changes to this adapter.
                this.cursor.unregisterDataSetObserver(changeObserver);
            }

            this.cursor = cursor;

            if (this.cursor != null) {
                if (changeObserver != null) {
                    this.cursor.registerDataSetObserver(changeObserver);
                }

                rowIdColumn = cursor.getColumnIndex("_id");
                dataValid = true;
                notifyDataSetChanged();
            } else {

                rowIdColumn = -1;
                dataValid = false;
                notifyDataSetChanged();
            }
        }

        // The old cursor is closed only after the new one is installed, so this.cursor never
        // refers to a closed cursor.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    /**
     * Gives a nested list the adapter over its new cursor. The cursor the list showed before is
     * closed and removed from openCursors, and the list's tag keeps the new one.
     */
    static void setNestedAdapter(RecyclerView list, RecyclerView.Adapter adapter, Cursor cursor, java.util.List openCursors) {
        Object previousCursor = list.getTag();
        list.setAdapter(adapter);
        if (previousCursor instanceof Cursor && previousCursor != cursor) {
            ((Cursor) previousCursor).close();
            openCursors.remove(previousCursor);
        }
        list.setTag(cursor);
    }
}
