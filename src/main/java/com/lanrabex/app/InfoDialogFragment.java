/*
 * Shows the info dialog layout and closes it from its done button. onCreateView registers this
 * fragment as the click listener on six views. onClick acts only on R.id.done, so taps on the
 * other five do nothing.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InfoDialogFragment extends ThemedDialogFragment implements View.OnClickListener {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.info_dialog_fragment, container);

        View t = v.findViewById(R.id.charactersWillBeTruncated);
        t.setOnClickListener(this);
        t = v.findViewById(R.id.fit_info_1);
        t.setOnClickListener(this);
        t = v.findViewById(R.id.fit_info_2);
        t.setOnClickListener(this);
        t = v.findViewById(R.id.fit_info_3);
        t.setOnClickListener(this);
        t = v.findViewById(R.id.info_text);
        t.setOnClickListener(this);
        t = v.findViewById(R.id.done);
        t.setOnClickListener(this);

        return v;
    }

    @Override
    public final void onClick(View v) {
        // Any id other than done falls through with no effect.
        switch (v.getId()) {
            case R.id.done:
                dismiss();
                break;
        }
    }
}
