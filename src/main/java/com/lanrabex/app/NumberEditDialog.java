/*
 * Edits one exercise's barbell weight in a dialog. onCreateView fills the field from the "number"
 * argument, keeps the "index" argument as the exercise id and opens the soft keyboard. The OK
 * button parses the text, writes the weight through each ExerciseListFragment in the host activity
 * and requeries that fragment's list. Both buttons hide the keyboard before dismissing.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.DecimalFormat;
import java.util.List;

public class NumberEditDialog extends ThemedDialogFragment implements View.OnClickListener{
    /**
     * Formats with two decimals, so 20 shows as "20.00" and 0.5 as "0.50"; the separator follows
     * the default locale, which is why OK turns commas back into dots.
     */
    public final DecimalFormat formatter = new DecimalFormat("#0.00");
    public InputMethodManager inputMethod;
    public EditText input;
    /**
     * Exercise id read from the arguments in onCreateView and passed to updateBarbellWeight on OK.
     */
    public long index;

    public void onClick(View view){
        switch(view.getId()){
            case R.id.cancelButton:
                inputMethod.hideSoftInputFromWindow(input.getWindowToken(), 0);
                dismiss();
                break;
            case R.id.okButton:
                // The host activity must be a BarbellAndPlatesTabbedActivity, or this cast throws.
                FragmentActivity newDialog = (BarbellAndPlatesTabbedActivity) getActivity();
                long exerciseId = index;
                String value = input.getText().toString();
                List list = newDialog.getSupportFragmentManager().getFragments();
                if (list != null) {
                    for(Fragment fragment : (List<Fragment>) list){
                        if (fragment instanceof ExerciseListFragment) {
                            ExerciseListFragment fragment1 = (ExerciseListFragment)fragment;
                            WorkoutDatabase database;
                            Cursor cursor;
                            try{
                                // "82,5" becomes 82.5; empty or other unparsable text jumps to the
                                // toast and no weight is written.
                                double roundNumber = Double.parseDouble(value.replace(',', '.'));
                                database = fragment1.database;
                                if (database != null) {
                                    database.updateBarbellWeight(exerciseId, roundNumber);
                                }
                            }catch(Exception e){
                                Toast.makeText(fragment1.getContext(), fragment1.getString(2131952077), Toast.LENGTH_SHORT).show();
                            }
                            // The list is requeried whether or not the update succeeded, so the
                            // adapter gets a fresh cursor either way.
                            database = fragment1.database;
                            database.openWritableDatabase();
                            // DISTINCT keeps one row per exercise even when it appears several
                            // times in next_workout_exercises; only types 0, 8, 5 and 4 are
                            // listed, sorted by name ignoring case.
                            cursor = database.db.rawQuery("SELECT DISTINCT exercises.id _id, exercise_name, barbell_kg, barbell_lb FROM exercises INNER JOIN next_workout_exercises ON exercises.id = next_workout_exercises.exercise_id  WHERE type = 0 OR type = 8 OR type = 5 OR type = 4 ORDER BY LOWER(exercise_name)", null);
                            cursor.moveToFirst();
                            fragment1.exerciseAdapter.swapCursor(cursor);
                        }
                    }
                }
                inputMethod.hideSoftInputFromWindow(input.getWindowToken(), 0);
                dismiss();
                break;
        }
    }
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        double value;
        View view = layoutInflater.inflate(2131558508, viewGroup);
        input = (EditText)view.findViewById(R.id.numberInexerciseEntry);
        // Bundle getDouble gives 0.0 when "number" is absent, so the field then shows "0.00";
        // getArguments itself must not be null.
        value = getArguments().getDouble("number");
        input.setText(String.valueOf(formatter.format(value)));
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        inputMethod = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.toggleSoftInput(2, 1);
        index = getArguments().getLong("index");
        View ok = (Button)view.findViewById(R.id.okButton);
        View cancel = (Button)view.findViewById(R.id.cancelButton);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }
}
