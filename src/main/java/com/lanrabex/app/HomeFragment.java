/*
 * Runs the Home page: the list of the upcoming workout read from the database, a spinner of other
 * programs, kg/lb radio buttons, and buttons that open other screens. onCreateView builds the
 * views and the list adapter and then calls updateContents, which reloads the cursor and the
 * spinner entries. onResume calls updateContents again, and onStop closes the cursors the adapter
 * holds. Choosing a spinner entry other than the first moves that program's stored rows into the
 * next-workout tables and removes them from the additional tables, unless a saved workout exists.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import logging.Logger2;
import prefs.PreferenceUtils;

public class HomeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public RecyclerView nextWorkoutList;
    /**
     * Shared with onStop, which closes its cursor and detailCursors. updateContents swaps a new
     * cursor into it.
     */
    public NextWorkoutCursorAdapter nextWorkoutAdapter;
    public Spinner         spinner;
    public LinearLayout    emptyLayout;
    public LinearLayout    spinnerContainer;
    public ArrayAdapter    spinnerAdapter;
    /**
     * The NamedId list from getAdditionalPrograms(true). The spinner's entries are filled from it,
     * so a spinner position indexes the same item here in onItemSelected.
     */
    public ArrayList       nextWorkoutItems;
    public WorkoutDatabase database;


       /**
        * Closes the adapter's main cursor and every cursor it collected in detailCursors, skipping
        * any already closed. onResume swaps in a fresh cursor through updateContents.
        */
       @Override
    public void onStop() {
        super.onStop();
        Logger2.log("HomeFragment_CloseCursor", "Closing");
        if(nextWorkoutAdapter != null)
        {
            Logger2.log("HomeFragment_CloseCursor", "Closing cursor " );
            Cursor mainCursor = nextWorkoutAdapter.cursor;
            if(mainCursor != null && !mainCursor.isClosed())
                nextWorkoutAdapter.cursor.close();
            for(int index = 0; index < nextWorkoutAdapter.detailCursors.size(); index++)
            {
                Cursor openCursor = (Cursor) nextWorkoutAdapter.detailCursors.get(index);
                if(openCursor != null && !openCursor.isClosed())
                    openCursor.close();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id)
    {
        // Position 0 is ignored, and the spinner is set back to 0 after each choice, so only a
        // real pick of a later entry does anything.
        if(position == 0) return;
        // When any saved workout exists, switching is refused. A message is shown and the spinner
        // is reset, with no table touched.
        if(database.getSavedWorkoutCount() > 0)
        {
            // The dialog theme follows the "theme_dark" preference.
            ContextThemeWrapper themedContext = WorkoutView.getPrefBoolean(getContext(), "theme_dark")
                    ? new ContextThemeWrapper(getContext(), R.style.AlertDialogDark)
                    : new ContextThemeWrapper(getContext(), R.style.AlertDialogLight);
            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
            builder.setMessage(getString(R.string.nwa_save_nothing));
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.ok), new DialogButtonListener2(23));
            builder.create().show();
            spinner.setSelection(0);
        }

        else
        {
            Logger2.log("HomeFragment", "Inside onItemSelected " + position + " " + id );
            NamedId nextWorkout =  (NamedId)nextWorkoutItems.get(position);
            long workoutId = nextWorkout.id;

            // Replace the current next workout with the selected additional workout
            database.copyNextWorkoutToAdditional();
            database.deleteSavedWorkout();
            database.db.delete("next_workout", null, null);
            database.db.delete("next_workout_exercises", null, null);
            database.db.delete("savedworkout", null, null);
            database.db.delete("onerepmax", null, null);
            // Each row of the chosen program becomes a new next_workout row. Its exercises are
            // copied under the id the insert returns. For example, rows with next_id 7 in
            // additional_next_workout_exercises are copied with next_id set to the new id, then
            // deleted from the additional table. The workout id is joined straight into the SQL as
            // a number.
            Cursor additionalWorkouts = database.db.rawQuery("SELECT * FROM additional_next_workout WHERE additional_workout_id = " + workoutId, null, null);
            while(additionalWorkouts.moveToNext())
            {
                long oldNextId = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("id"));
                long date = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("date"));
                long programId = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("program_id"));
                long day = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("day"));
                long realDays = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("realdays"));
                long backedUp = additionalWorkouts.getLong(additionalWorkouts.getColumnIndexOrThrow("backedup"));
                String dayName = additionalWorkouts.getString(additionalWorkouts.getColumnIndexOrThrow("day_name"));
                ContentValues values = new ContentValues();
                values.put("date", Long.valueOf(date));
                values.put("program_id", Long.valueOf(programId));
                values.put("day", Long.valueOf(day));
                values.put("realdays", Long.valueOf(realDays));
                values.put("backedup", Long.valueOf(backedUp));
                values.put("day_name", dayName);
                long newNextId = database.db.insertOrThrow("next_workout", null, values);
                String copyExercises = "INSERT INTO next_workout_exercises(next_id, exercise_id, dependent_exercise_id, weightkg, weightlb, reps, reps2, set_number, exercise_number, incrementkg, incrementlb, resttime1, resttime2, resttime3,failures, failuresallowed, percentage, reptype, exercisetype, increment, backedup, dependentIncrementID, supersetnumber, increment_type, deload_percentage) SELECT "
                        + newNextId
                        + " AS next_id, exercise_id, dependent_exercise_id, weightkg, weightlb, reps, reps2, set_number, exercise_number, incrementkg, incrementlb, resttime1, resttime2, resttime3,failures, failuresallowed, percentage, reptype, exercisetype, increment, backedup, dependentIncrementID, supersetnumber, increment_type, deload_percentage FROM additional_next_workout_exercises WHERE next_id = "
                        + oldNextId;
                database.db.execSQL(copyExercises);
                database.db.delete("additional_next_workout_exercises", "next_id = " + oldNextId, null);
            }
            additionalWorkouts.close();
            // The program's savedworkout and onerepmax rows are copied next. The deletes that
            // follow remove all of its additional rows and the program's own entry, so it drops
            // out of the spinner at the next update.
            String copySavedWorkout = "INSERT INTO savedworkout(type, index1, index2, intvalue, doublevalue, stringvalue, backedup) SELECT type, index1, index2, intvalue, doublevalue, stringvalue, backedup FROM additional_savedworkout WHERE additional_workout_id = "
                    + workoutId;
            database.db.execSQL(copySavedWorkout);
            String copyOneRepMax = "INSERT INTO onerepmax(exercise_id, weightkg, weightlb, oldweightkg, oldweightlb, incrementkg, incrementlb, backedup) SELECT exercise_id, weightkg, weightlb, oldweightkg, oldweightlb, incrementkg, incrementlb, backedup FROM additional_onerepmax WHERE additional_workout_id = "
                    + workoutId;
            database.db.execSQL(copyOneRepMax);
            database.db.delete("additional_savedworkout", "additional_workout_id = " + workoutId, null);
            database.db.delete("additional_onerepmax", "additional_workout_id = " + workoutId, null);
            database.db.delete("additional_next_workout", "additional_workout_id = " + workoutId, null);
            database.db.delete("additional_workouts", "id = " + workoutId, null);

            ((MainActivity)this.getActivity()).updateFragments();
            spinner.setSelection(0);
        }




    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



    /**
     * Rounds half up to two places by way of a scale of 100. For example, 3.14159 becomes 314.159,
     * which rounds to 314 and gives 3.14.
     */
    public static double roundTwoDecimals(double d) {
        double p  = (int)Math.pow( 10, 2 );
        return (double) Math.round(d * p) / p;
    }

    /**
     * Reloads the list and the spinner from the database. If onCreateView has not set the database
     * yet, it is fetched here. spinnerAdapter and the views must already exist.
     */
    public final void updateContents()
    {
        Logger2.log("HomeFragment", "addNextExerciseContents called" );
        if(database == null)
            database              = WorkoutDatabase.getInstance(getActivity());

        Cursor nextWorkoutCursor           = database.getNextWorkoutCursor();
        spinnerAdapter.clear();

        nextWorkoutItems = database.getAdditionalPrograms(true);
        spinnerAdapter.addAll(nextWorkoutItems);

        // The spinner shows only when there are at least two entries, since entry 0 alone offers
        // no choice.
        if(nextWorkoutItems.size() > 1)
        {
            spinner.setVisibility(View.VISIBLE);
            spinnerContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            spinner.setVisibility(View.GONE);
            spinnerContainer.setVisibility(View.GONE);
        }


        Logger2.log("HomeFragment", "Updating adapter " + nextWorkoutCursor.getCount());
        // A cursor with 1 row or fewer shows the empty layout instead of the list. A count of 1
        // shows the empty screen, and a count of 2 shows the list. Both branches swap the cursor
        // in, so the adapter always holds the newest one.
        if(nextWorkoutCursor.getCount() <= 1)
        {
            Logger2.log("HomeFragment", "Updating adapter else");
            nextWorkoutList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            nextWorkoutAdapter.swapCursor(nextWorkoutCursor);
            nextWorkoutAdapter.notifyDataSetChanged();
        }
        else
        {
            Logger2.log("HomeFragment", "Updating adapter else");
            nextWorkoutList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            nextWorkoutAdapter.swapCursor(nextWorkoutCursor);
            nextWorkoutAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView fullContainer;
        LinearLayoutManager llManager;

        // Inflate the layout for this fragment

        View v         = inflater.inflate(R.layout.content_home, container, false);

        spinner          = v.findViewById(R.id.homespinner);
        spinnerContainer = v.findViewById(R.id.content_spinner_layout);
        emptyLayout      = v.findViewById(R.id.nwa_layout_empty_routine);

        // Both unit radio buttons are handled by this fragment's onClick.
        v.findViewById(R.id.units_kg).setOnClickListener(this);

        v.findViewById(R.id.units_lb).setOnClickListener(this);

        // weightunits defaults to 0 (kg) when unset, as everywhere else. Only 0 selects kg.
        int weightUnits = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if(weightUnits == 0)
        {
            ((RadioButton)(v.findViewById(R.id.units_kg))).setChecked(true);
        }
        else
        {
            // In case something else got stored
            ((RadioButton)(v.findViewById(R.id.units_lb))).setChecked(true);

        }


        database              = WorkoutDatabase.getInstance(getActivity());
        nextWorkoutItems = database.getAdditionalPrograms(true);
        spinnerAdapter        = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, nextWorkoutItems);
        spinner.setAdapter(spinnerAdapter);
        // The spinner starts at 0 before the listener is attached. Any selection the spinner
        // reports at position 0 returns early in onItemSelected.
        spinner.setSelection(0, false);
        spinner.setOnItemSelectedListener(this);

        if(nextWorkoutItems.size() > 1)
        {
            spinner.setVisibility(View.VISIBLE);
            spinnerContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            spinner.setVisibility(View.GONE);
            spinnerContainer.setVisibility(View.GONE);
        }



        // The Merriweather font from the app's assets is applied only to the empty-view title.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Merriweather-Regular.ttf");

        ((TextView)v.findViewById(R.id.nw_emptyview_title)).setTypeface(font);


        v.findViewById(R.id.nwa_selectworkout).setOnClickListener(this);
        v.findViewById(R.id.nwa_make_workout).setOnClickListener(this);
        v.findViewById(R.id.fab_settings).setOnClickListener(this);



        fullContainer = v.findViewById(R.id.nextworkout_full_scrollview);

        // Defaults to true when the preference was never stored; the value is handed to the
        // adapter as showFirstRow.
        boolean includeWarmUpFirst = PreferenceUtils.getPrefs(getContext()).getBoolean("include_empty_workout", true);

        nextWorkoutList = v.findViewById(R.id.next_workout_list);
        nextWorkoutList.setNestedScrollingEnabled(false);

        Context context = getContext();
        Cursor nextWorkoutCursor = database.getNextWorkoutCursor();
        // The adapter's fields are set before it is attached to the list. detailCursors gets a new
        // list here.
        NextWorkoutCursorAdapter adapter = new NextWorkoutCursorAdapter(nextWorkoutCursor);
        // detailCursors must be non-null before onStop iterates it.
        adapter.detailCursors = new ArrayList<>();
        adapter.context = context;
        adapter.showFirstRow = includeWarmUpFirst;
        Logger2.log("NextWorkoutCursorAdapter", "Constructor called " + nextWorkoutCursor.getCount());
        adapter.database = WorkoutDatabase.getInstance(context);
        nextWorkoutAdapter = adapter;
        nextWorkoutList.setAdapter(nextWorkoutAdapter);
        llManager = new LinearLayoutManager(getActivity());
        nextWorkoutList.setLayoutManager(llManager);
        nextWorkoutList.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WindowBackground));

        // updateContents opens a second cursor and swaps it in, and also fills the spinner.
        updateContents();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the list and the spinner each time the fragment comes back, after onStop
        // has closed the adapter's cursors.
        updateContents();
        // The unit radio follows a unit switched in Settings while Home was away.
        ((RadioButton) getView().findViewById(WorkoutView.getPrefInt(getContext(), 0, "weightunits") == 0 ? R.id.units_kg : R.id.units_lb)).setChecked(true);
    }


    @Override
    public void onClick(View v) {
        Logger2.log("HomeFragment", "inside onclick");
        switch (v.getId())
        {

            // The unit buttons store 0 for kg and 1 for lb under "weightunits", the same encoding
            // that onCreateView and onResume read. They also set MainActivity.weightUnit and mark
            // ProgressFragment2 for a refresh.
            case R.id.units_kg:
                ProgressFragment2.needsRefresh = true;
                MainActivity.weightUnit = "kg";
                WorkoutView.putPrefInt(getContext(), 0, "weightunits");
                Toast.makeText(getContext(), getString(R.string.edit_text_updated), Toast.LENGTH_SHORT).show();
                break;
            case R.id.units_lb:
                ProgressFragment2.needsRefresh = true;
                MainActivity.weightUnit = "lb";
                WorkoutView.putPrefInt(getContext(), 1, "weightunits");
                Toast.makeText(getContext(), getString(R.string.edit_text_updated), Toast.LENGTH_SHORT).show();
                break;
            case R.id.nwa_selectworkout:
                Intent i = new Intent(getActivity(), WorkoutViewNew.class);
                // The workout screen opens with an "ID" extra of -10.
                i.putExtra("ID", -10);
                startActivity(i);
                break;
            case R.id.nwa_make_workout:
                Intent startMakeNewWorkoutRoutine2 = new Intent(getActivity(), SelectRoutineActivity.class);
                // The routine picker and settings screens open with request codes 777 and 10110.
                startActivityForResult(startMakeNewWorkoutRoutine2, 777);
                break;
                
            case R.id.fab_settings:
                Intent startSettings = new Intent(getActivity(), SettingsActivity.class);
                startActivityForResult(startSettings, 10110);
                break;

        }
    }

    /**
     * Always gives two decimals and at least one integer digit: 3.1 gives "3.10" and 0.5 gives
     * "0.50". The decimal separator follows the default locale.
     */
    public static String formatTwoDecimals(double d)
    {
        DecimalFormat twoDForm = new DecimalFormat("#0.00");
        return String.valueOf(twoDForm.format(d));
    }

    /** At most one decimal: 72.5 gives "72.5" and 70 gives "70". */
    public static String formatPercentForDisplayRounded(double d)
    {
        return new DecimalFormat("#0.#").format(d);
    }
}
