/*
 * Dialog fragment for naming and explaining a warm-up scheme and saving it to the warmups table.
 * onCreateView fills the two fields, id and scheme from the arguments. The save button checks the
 * name and then the explanation, and either inserts a new row (id still -1) or updates the row
 * with that id, storing name, scheme and explanation each time. After saving it returns to
 * MainActivity.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import logging.Logger2;
import helpers.SqlClauses;

public class WarmUpEditDialog extends ThemedDialogFragment implements View.OnClickListener {
    public EditText explanationInput;
    public EditText nameInput;
    public String scheme;
    /**
     * Stays -1 unless the arguments carry ID, and -1 is what selects insert over update.
     */
    public long id = -1;   //warm up id if there is one

    @Override
    public final void onClick(View parent) {
        final int viewId = parent.getId();
        if (viewId == R.id.fab_cancel) {
            dismiss();
        } else if (viewId == R.id.fab_save) {
            // The name is checked before the explanation; the first check that holds shows its
            // toast and nothing is saved.
            if (com.google.android.material.datepicker.f_2.C(nameInput, "")) {
                Toast.makeText(getContext(), getString(R.string.template_name_required), Toast.LENGTH_SHORT).show();
            } else if (com.google.android.material.datepicker.f_2.C(explanationInput, "")) {
                Toast.makeText(getContext(), getString(R.string.template_explanation_required), Toast.LENGTH_SHORT).show();
            } else {
                final WorkoutDatabase db = WorkoutDatabase.getInstance(getContext());
                long j = id;
                String name = nameInput.getText().toString();
                String ex = explanationInput.getText().toString();
                String scheme = this.scheme;
                // The writable database is opened before db.db is used below, and the object
                // getWarmups returns is closed straight away.
                db.openWritableDatabase();
                db.getWarmups().close();
                Logger2.debug("insertWarmUpScheme", j + " " + scheme);
                if (j == -1) {
                    ContentValues values = com.google.android.material.datepicker.f_2.g("name", name, "scheme", scheme);
                    values.put("explanation", ex);
                    // insertOrThrow raises an SQLException on failure, and this method does not
                    // catch it, so the toast and the navigation below are skipped.
                    db.db.insertOrThrow("warmups", null, values);
                } else {
                    final ContentValues values = com.google.android.material.datepicker.f_2.g("name", name, "scheme", scheme);
                    values.put("explanation", ex);
                    // The where clause is built from id, so only that row changes; if no row
                    // matches, nothing changes and the success toast still shows.
                    db.db.update("warmups", values, SqlClauses.where(j, "id = "), null);
                }

                Toast.makeText(getContext(), getString(R.string.warm_up_saved), Toast.LENGTH_SHORT).show();
                dismiss();
                Intent goHome = new Intent(getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above a MainActivity already in
                // the task instead of stacking a new one on top.
                goHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goHome);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_template_info, container);
        v.findViewById(R.id.fab_save).setOnClickListener(this);
        v.findViewById(R.id.fab_cancel).setOnClickListener(this);

        getDialog().setTitle(getString(R.string.edit_schemes));
        nameInput = v.findViewById(R.id.name_edit);
        explanationInput = v.findViewById(R.id.explanation_edit);

        Bundle pass = getArguments();
        if (pass != null) {
            id = pass.getLong("ID", -1);
            nameInput.setText(pass.getString("name"));
            explanationInput.setText(pass.getString("explanation"));
            // scheme is saved unchanged with the row, and it stays null when the argument is
            // absent.
            scheme = pass.getString("scheme");
        }

        return v;
    }
}
