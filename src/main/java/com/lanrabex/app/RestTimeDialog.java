/*
 * Edits the three rest times shared by all planned workout exercises. On open, the largest stored
 * value of each rest-time column in next_workout_exercises fills its field, and six step buttons
 * get touch handlers; on save, all three fields must parse as integers before anything is written,
 * and the values then overwrite those columns on every row.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

public class RestTimeDialog
extends ThemedDialogFragment
implements View.OnClickListener{
    /**
     * Obtained and opened in onCreateView, so onClick relies on the view having been created
     * first.
     */
    public WorkoutDatabase database;
    public EditText restTime1Field;
    public EditText restTime2Field;
    public EditText restTime3Field;


    @Override
    public final void onClick(View view){
        // Only the dismiss and save buttons are registered with this listener, matching the two
        // cases.
        switch(view.getId()){
        case 2131362016:
            dismiss();
            break;
        case 2131363167:
            // Fields are checked third, second, first; the first bad one shows its own message and
            // returns before the database is touched.
            String obj = restTime3Field.getText().toString();
            int parseInt3;
            try{
                parseInt3 = Integer.parseInt(obj);
            }catch(java.lang.Exception e3){
                Toast.makeText(getContext(), getString(2131952082), 0).show();
                return;
            }
            String obj2 = restTime2Field.getText().toString();
            int parseInt2;
            try{
                parseInt2 = Integer.parseInt(obj2);
            }catch(java.lang.Exception e2){
                Toast.makeText(getContext(), getString(2131952081), 0).show();
                return;
            }
            String obj3 = restTime1Field.getText().toString();
            int parseInt1;
            try{
                parseInt1 = Integer.parseInt(obj3);
            }catch(java.lang.Exception e1){
                Toast.makeText(getContext(), getString(2131952080), 0).show();
                return;
            }

            database.openWritableDatabase();
            ContentValues cv = new ContentValues();
            // The helper receives the resttime1 and resttime2 keys with their parsed values;
            // resttime3 is added directly below.
            com.google.android.material.datepicker.f_2.o(parseInt1, cv, "resttime1", parseInt2, "resttime2");
            cv.put("resttime3", Integer.valueOf(parseInt3));
            // A null where clause updates every row, so any per-exercise rest times are replaced
            // by the same three numbers.
            database.db.update("next_workout_exercises", cv, null, null);
            
            // The confirmation and dismiss run only after the update call returns.
            Toast.makeText(getContext(), getString(2131952758), 0).show();
            dismiss();
            
            break;
        default:
            break;
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558536, container);
        RepsStepListener repsButtonListener;
        RepeatTouchListener repeatTouchListener;
        getDialog().setTitle(getString(2131952047));

        restTime1Field = (EditText)view.findViewById(2131362835);
        restTime2Field = (EditText)view.findViewById(2131362836);
        restTime3Field = (EditText)view.findViewById(2131362837);
        // The shared instance is opened writable here and reused by onClick for saving.
        database = WorkoutDatabase.getInstance(getActivity());
        database.openWritableDatabase();
        // MAX over each column yields a single row, so one moveToFirst reads all three; when rows
        // differ, each field shows the largest value.
        String q = "SELECT MAX(" + "resttime1" + ") AS " + "resttime1" + ", " + "MAX(" + "resttime2" + ") AS " + "resttime2"
         + ", " + "MAX(" + "resttime3" + ") AS " + "resttime3" + " FROM " + "next_workout_exercises";
        Cursor cursor = database.db.rawQuery(q, null);
        if(cursor!=null){
            cursor.moveToFirst();
            int resttime1 = cursor.getInt(cursor.getColumnIndexOrThrow("resttime1"));   
            int resttime2 = cursor.getInt(cursor.getColumnIndexOrThrow("resttime2"));
            int resttime3 = cursor.getInt(cursor.getColumnIndexOrThrow("resttime3"));
            restTime1Field.setText(String.valueOf(resttime1));
            restTime2Field.setText(String.valueOf(resttime2));
            restTime3Field.setText(String.valueOf(resttime3));
            cursor.close();
            
        }else{
            // With no cursor returned, all three fields fall back to zero after a message.
            if(cursor!=null) cursor.close();
            Toast.makeText(getContext(), getString(2131952588), 0).show();
            restTime1Field.setText(String.valueOf(0));
            restTime2Field.setText(String.valueOf(0));
            restTime3Field.setText(String.valueOf(0));
        }

        // Each step button gets its own RepsStepListener code, 0 to 5, wrapped in a
        // RepeatTouchListener and attached as a touch listener rather than a click listener.
        repsButtonListener = new RepsStepListener(this,0);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362437).setOnTouchListener(repeatTouchListener);
        repsButtonListener = new RepsStepListener(this,1);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362438).setOnTouchListener(repeatTouchListener);

        repsButtonListener = new RepsStepListener(this,2);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362439).setOnTouchListener(repeatTouchListener);

        repsButtonListener = new RepsStepListener(this,3);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362116).setOnTouchListener(repeatTouchListener);

        repsButtonListener = new RepsStepListener(this,4);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362117).setOnTouchListener(repeatTouchListener);

        repsButtonListener = new RepsStepListener(this,5);
        repeatTouchListener = new RepeatTouchListener(repsButtonListener);
        view.findViewById(2131362118).setOnTouchListener(repeatTouchListener);     
    
        // Only these two views route to onClick; the step buttons are handled by the touch
        // listeners above.
        view.findViewById(2131362016).setOnClickListener(this);
        view.findViewById(2131363167).setOnClickListener(this);
        return view;
    }

}
