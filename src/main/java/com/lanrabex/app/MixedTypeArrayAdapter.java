/*
 * Serves list items in one of several ways picked by mode. In modes 0 and 1 each MyType item
 * builds its own row, and the adapter declares two view types. Mode 2, and any other mode, inflate
 * spinner_text_view and show the item as a String; mode 2 also reports every item as disabled.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class MixedTypeArrayAdapter extends ArrayAdapter<Object> {
    public final int mode;
    public Object context;

    public MixedTypeArrayAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        // This constructor fixes mode at 2 and leaves context unset.
        mode = 2;


    }

    public MixedTypeArrayAdapter(Context context, List c, int mode) {
        super(context, 0, c);
        this.mode = mode;
        // Held as Object and cast in getView: to Context for MyType rows and to LayoutInflater for
        // text rows.
        this.context = context;
    }

    // Items of modes 0 and 1 all report the same view type.

    @Override
    public int getItemViewType(int position) {
        switch (mode) {

            case 0:

                return 1;
            case 1:

                return 1;
            default:

                return super.getItemViewType(position);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        switch (mode) {

            case 2:
                return false;
            default:
                return super.isEnabled(position);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        switch (mode) {

            case 2:
                return false;
            default:
                return super.areAllItemsEnabled();
        }
    }

    // Return the number of different view types that will be used.

    @Override
    public int getViewTypeCount() {
        switch (mode) {

            case 0:

                // Two types, so the type 1 returned by getItemViewType stays below this count.
                return 2;
            case 1:
                return 2;
            default:
                return super.getViewTypeCount();
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {

            case 0:

                return ((MyType) getItem(position)).getView(convertView, (Context) context, parent);
            case 1:

                return ((MyType) getItem(position)).getView(convertView, (Context) context, parent);
            default:

                // Inflated without a parent, and convertView is not reused, so each call builds a
                // new row.
                TextView row = (TextView) ((LayoutInflater) context).inflate(R.layout.spinner_text_view, null);

                row.setText((String) getItem(position));

                return row;
        }
    }
}
