/*
 * Plain holder for two views of a row: a name TextView and a type Spinner.
 */
package com.lanrabex.app;

import android.widget.Spinner;
import android.widget.TextView;

public final class RowViewHolder2 {

    public TextView nameView;

    public Spinner typeSpinner;
}
