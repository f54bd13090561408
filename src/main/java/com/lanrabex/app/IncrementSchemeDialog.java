/*
 * Creates or edits an increment scheme row. Id, type, name, explanation and scheme text come from
 * the arguments when given; without them the dialog stays in create mode with id and type at -1.
 * Saving requires a name and an explanation. It wraps them with the scheme text and type in a
 * HelpItem serialized by Gson, then inserts into or updates the increment_schemes table. If the
 * first write throws, it runs addIncrementColumns and retries once. On success it restarts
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

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import helpers.SqlClauses;

public class IncrementSchemeDialog extends ThemedDialogFragment implements View.OnClickListener {

    public EditText nameInput;
    public EditText explanationInput;
    /**
     * Scheme text passed in through the arguments; it is not shown or editable, only carried into
     * the saved JSON.
     */
    public String scheme;
    public long schemeId;
    public int schemeType;


    public IncrementSchemeDialog() {
        // -1 marks a new scheme, which makes the save insert rather than update.
        schemeId=-1;
        schemeType=-1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_increment_scheme, container);
        view.findViewById(R.id.buttonSaveIncrementScheme).setOnClickListener(this);
        view.findViewById(R.id.buttonCancelIncrementScheme).setOnClickListener(this);

        getDialog().setTitle(getString(R.string.increment_scheme_title));

        nameInput = (EditText) view.findViewById(R.id.increment_scheme_dialog_name);
        explanationInput = (EditText) view.findViewById(R.id.increment_scheme_dialog_explanation);

        Bundle arguments = getArguments();
        if(arguments!=null){
            // The key "ID" is upper case, unlike "type". A missing key leaves -1, so the save
            // still inserts.
            schemeId = getArguments().getLong("ID",-1);
            schemeType = getArguments().getInt("type",-1);
            nameInput.setText(arguments.getString("name"));
            explanationInput.setText(arguments.getString("explanation"));
            scheme = getArguments().getString("scheme");

        }



        return view;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonCancelIncrementScheme:
                dismiss();
                break;
            case R.id.buttonSaveIncrementScheme:


                EditText fields[] = { nameInput};
                // When f_2.C returns true for the name field and the empty string, the save stops
                // with an error toast and the dialog stays open.
                if(f_2.C(fields[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.provide_name_error), Toast.LENGTH_SHORT).show();
                    return;
                }

                EditText fields2[] = { explanationInput};
                if(f_2.C(fields2[0],  "")){
                    Toast.makeText(getContext(), getString(R.string.provide_explanation_error), Toast.LENGTH_SHORT).show();
                    return;
                }



                WorkoutDatabase db = WorkoutDatabase.getInstance(getContext());
                HelpItem item = new HelpItem();

                item.name = nameInput.getText().toString();
                item.explanation = explanationInput.getText().toString();
                item.text = scheme;
                item.type  = schemeType;

                Gson gson = new Gson();

                // The whole HelpItem goes into the scheme column. Gson leaves out null fields by
                // default, so with no scheme argument the JSON has no text entry.
                String itemJson = gson.toJson(item);

                long id = schemeId;
                String name = nameInput.getText().toString();
                String explanation = explanationInput.getText().toString();
                db.openWritableDatabase();
                try {
                    // An id of -1 inserts. insertOrThrow throws on a failed insert, unlike insert,
                    // which returns -1, so the catch below can react.
                    if (id == -1) {
                        ContentValues values = new ContentValues();
                        values.put("name", name);
                        values.put("scheme", itemJson);
                        values.put("explanation", explanation);
                        db.db.insertOrThrow("increment_schemes", null, values);
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("name", name);
                        values.put("scheme", itemJson);
                        values.put("explanation", explanation);
                        db.db.update("increment_schemes", values, "id = " + id, null);
                    }
                } catch (Exception e) {
                    // Retry once after repairing the tables
                    WorkoutDatabase.addIncrementColumns(db.db);
                    if (id == -1) {
                        ContentValues values = f_2.g("name", name, "scheme", itemJson);
                        values.put("explanation", explanation);
                        db.db.insertOrThrow("increment_schemes", null, values);
                    } else {
                        ContentValues values = f_2.g("name", name, "scheme", itemJson);
                        values.put("explanation", explanation);
                        db.db.update("increment_schemes", values, SqlClauses.withPrefix(id, "id = "), null);
                    }
                }

                Toast.makeText(getContext(), getString(R.string.save_ok), Toast.LENGTH_SHORT).show();
                dismiss();
                Intent mStartActivity = new Intent(getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity
                // in the task, bringing that instance back to the front.
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);


                break;
        }
    }


}
