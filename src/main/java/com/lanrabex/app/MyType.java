package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An item of MixedTypeArrayAdapter that builds its own row view.
 */
public interface MyType {
    View getView(View convertView, Context context, ViewGroup parent);
}
