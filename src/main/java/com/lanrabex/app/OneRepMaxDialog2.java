/*
 * Dialog that shows a one-rep-max row for each exercise of this program whose exercisetype is 5,
 * then saves the maxes, the increments and the ohpPercentageInput value to the database.
 * onCreateView queries those exercises and builds one inflated row per result. It fills parallel
 * arrays in row order, so index i of oneRepMaxViews, incrementInputs, exerciseIds and
 * exerciseNames always refers to the same exercise. Each row shows an estimate from the exercise's
 * last set and a rounded training weight, and its buttons and text watchers are given the row
 * index. onClick on the start button validates every input before writing anything, then updates
 * the database and restarts MainActivity.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import logging.Logger2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OneRepMaxDialog2 extends ThemedDialogFragment implements View.OnClickListener {

    /**
     * Weight of the last set (in the current unit) and its reps, one slot per row, both 0 when the
     * exercise has no history; sized to the query's row count in onCreateView.
     */
    public double[] lastWeights;
    public int[] lastReps;
    /**
     * Each row's percentage1rm view; its length is the row count that every loop in onClick uses.
     */
    public TextView[] oneRepMaxViews;

    public EditText[] incrementInputs;
    public String[] exerciseNames;
    /**
     * Increments loaded per row from incrementkg or incrementlb depending on the unit; the
     * editable copies live in incrementInputs.
     */
    public double[] increments;
    /**
     * Assigned only when the showOHPLL argument is true; onClick parses it before any write.
     */
    public EditText ohpPercentageInput;
    public WorkoutDatabase db;
    public long programId;
    /**
     * Keys for the map and the per-exercise updates in onClick, in row order; unique because the
     * query groups by exercise_id.
     */
    public long[] exerciseIds;
    /**
     * Taken from the loadAdditional argument; when true, onClick calls copyNextWorkoutToAdditional
     * before the one-rep maxes are replaced.
     */
    public boolean loadAdditional = false;


    /**
     * Reads the weightunits preference on every call: -1 and 0 give "kg", and any other value,
     * e.g. 1, gives "lb". onCreateView calls it several times per row, so all labels in a row
     * follow the same stored setting.
     */
    public final String getWeightUnit() {
        int units = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        return (units != -1 && units != 0) ? "lb" : "kg";
    }

    @Override
    public final void onClick(View v) {

        // Only the start button is handled here; the cancel button has its own
        // ActionClickListener2.
        if (v.getId() == R.id.priority_start_button) {
            // The parse only validates and its result is discarded, so a bad value stops the click
            // before any database write. A comma is swapped for a dot so "2,5" parses as 2.5,
            // matching the locale-formatted text set in onCreateView.
            try {

                Double.parseDouble(this.ohpPercentageInput.getText().toString().replace(',', '.'));
            } catch (Exception ex) {
                Toast.makeText(getContext(), getResources().getText(R.string.enterinclrciroblut), Toast.LENGTH_SHORT).show();
                Logger2.log("routine_dialog_start_button", ex.getMessage());
                return;
            }

            // Increments are checked in row order; the first failure names that exercise in the
            // toast and returns, and nothing has been written at that point.
            for (int i = 0; i < oneRepMaxViews.length; i++) {
                try {
                    Double.parseDouble(incrementInputs[i].getText().toString().replace(',', '.'
                    ));
                } catch (Exception ex) {
                    Logger2.log("SelectRoutineMadCowDialog" , ex.getMessage().toString());
                    Toast.makeText(getContext(), getResources().getText(R.string.enterinclrcir) + " " + exerciseNames[i], Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (loadAdditional) {
                db.copyNextWorkoutToAdditional();
            }
            // Built before replaceOneRepMaxes and rebuildNextWorkout1RM, which both take this same
            // map.
            HashMap<Long, Double> oneRMs = new HashMap<>();
            for (int i = 0; i < oneRepMaxViews.length; i++) {
                // This reads the training weight shown in percentage1rm, not the estimate. That text
                // comes from "%.2f" in the default locale, so it may contain a comma; hence the
                // replace.
                double oneRM = Double.parseDouble(oneRepMaxViews[i].getText().toString().replace(',', '.'));
                oneRMs.put(exerciseIds[i], oneRM);
            }
            // This snapshot must be read before replaceOneRepMaxes runs, because the loop further
            // down reinserts from it.
            ArrayList<SetRecord> records = db.getAllOneRepMaxes();
            db.replaceOneRepMaxes(oneRMs);
            db.rebuildNextWorkout1RM(programId, oneRMs);
            // The increments already passed validation above; here a parse failure only toasts and
            // moves on to the next row.
            for (int i = 0; i < oneRepMaxViews.length; i++) {
                try {
                    double inc = Double.parseDouble(incrementInputs[i].getText().toString().replace(',', '.'));
                    db.updateTexasIncrement(exerciseIds[i], inc);
                }catch (Exception ex) {
                    Toast.makeText(getContext(), getResources().getText(R.string.enterinclrcir) + " " + exerciseNames[i], Toast.LENGTH_SHORT).show();
                    continue;
                }
            }

            // The field holds a percent: 80 becomes 0.8, and the update below stores 0.8 * 0.9 =
            // 0.72 in percentage.
            double ohp = Double.parseDouble(ohpPercentageInput.getText().toString().replace(',', '.')) / 100.0;
            db.openWritableDatabase();
            // The second exercise of day 2 works at 90% of the entered percentage
            String exerciseName = WorkoutDatabase.context.getResources().getString(2131952636);
            // The SQL is built by concatenation; exercise_id comes from findExerciseIdByName using
            // a name read from resources, and next_id is limited through a subquery on
            // next_workout.
            String update = "UPDATE next_workout_exercises SET percentage =  " + ohp * 0.9
                    + " WHERE exercise_number = 2 AND exercise_id = " + WorkoutDatabase.findExerciseIdByName(db.db, exerciseName)
                    + " AND next_id IN (SELECT id FROM next_workout WHERE day = 2)";
            db.db.execSQL(update);

            db.openWritableDatabase();
            Logger2.log("UPDATE1RMCALLED", "update1RMsMadcow1");
            // OneRepMaxUpdater2 runs on a new thread, so its work is not ordered relative to the
            // inserts and the recalculation below.
            new Thread(new OneRepMaxUpdater2(db)).start();
            // Reinserts each snapshot record whose exercise is not in this dialog, passing the
            // weights and increments in both units.
            for (int i = 0; i < records.size(); i++) {
                if (!oneRMs.containsKey(records.get(i).exerciseId)) {
                    db.insertSetRecord(records.get(i).exerciseId, records.get(i).weightLb, records.get(i).weightKg, records.get(i).incrementLb, records.get(i).incrementKg);
                }
            }
            // Runs after all maxes, increments and percentages have been written.
            db.recalculateRoundedWeights();
            Toast.makeText(getContext(), getResources().getText(R.string.restart_app),Toast.LENGTH_SHORT).show();
            dismiss();
            // The static flag is set before the intent starts; FLAG_ACTIVITY_CLEAR_TOP reuses an
            // existing MainActivity and clears any activities above it.
            MainActivity.returnToFirstTab = true;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // db is set here and reused by onClick, so the dialog's view must be created before a
        // click.
        db = WorkoutDatabase.getInstance(getActivity());
        View view = inflater.inflate(R.layout.dialog_routine_input, container);
        ((Button) view.findViewById(R.id.priority_cancel_button)).setOnClickListener(new ActionClickListener2(this, 21));
        // Reads routinename (used as the title), loadAdditional, id and showOHPLL from the
        // arguments, so getArguments() must not be null.
        String daysText = getArguments().getString("routinename");
        loadAdditional = getArguments().getBoolean("loadAdditional");


        getDialog().setTitle(daysText);
        programId = getArguments().getLong("id");
        getArguments().getInt("category");
        if(getArguments().getBoolean("showOHPLL")){
            view.findViewById(R.id.ohp_label_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ohp_warmup_input).setVisibility(View.VISIBLE);
            ohpPercentageInput = (EditText) view.findViewById(R.id.ohp_input);

            ohpPercentageInput.addTextChangedListener(new InputTextWatcher(this, 2));
        }

        db.openWritableDatabase();
        // One row per exercise_id with exercisetype 5 in this program, taking the largest kg and
        // lb increments across its program entries, sorted by name ignoring case. This row order
        // fixes every array index below.
        final String sql = "SELECT exercise_id, exercise_name, MAX(incrementkg) as incrementkg,MAX(incrementlb) as incrementlb FROM " +
                "(SELECT * FROM program_exercises INNER JOIN exercises ON " +
                " program_exercises.exercise_id = exercises.id) WHERE program_id = " + programId + " AND exercisetype = 5" +
                " GROUP BY " +
                "exercise_id ORDER BY LOWER(exercise_name)";

        final Cursor query = db.db.rawQuery(sql, null);
        // moveToFirst here and moveToNext at the end of each pass keep the cursor in step with
        // count.
        query.moveToFirst();

        Button startButton = (Button) view.findViewById(R.id.priority_start_button);
        LinearLayout inputsLayout = (LinearLayout) view.findViewById(R.id.priority_rows_layout);

        startButton.setOnClickListener(this);
        // All per-row arrays share the cursor's count; when no exercise matches they are empty and
        // the dialog shows no rows.
        lastWeights = new double[query.getCount()];
        increments = new double[query.getCount()];
        lastReps = new int[query.getCount()];
        oneRepMaxViews = new TextView[query.getCount()];
        exerciseIds = new long[query.getCount()];
        exerciseNames = new String[query.getCount()];
        incrementInputs = new EditText[query.getCount()];
        // A single TextView from the dialog layout, shared by every row's adjust listeners and
        // weight watchers, and given its own watcher once all rows exist.
        TextView v = (TextView) view.findViewById(2131362516);


        for (int count = 0; count < query.getCount(); count++) {
            LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.adapter_rlbuddy, (ViewGroup) null);
            inputsLayout.addView(itemLayout);
            oneRepMaxViews[count] = itemLayout.findViewById(R.id.percentage1rm);
            incrementInputs[count] = itemLayout.findViewById(R.id.rl_input_inc);

            // A null or empty result is handled below as an exercise with no prior set.
            Cursor exerciseHistory = db.getEstimatedOneRepMaxes(query.getLong(query.getColumnIndexOrThrow("exercise_id")));


            exerciseIds[count] = query.getLong(query.getColumnIndexOrThrow("exercise_id"));
            // With kg units the increment comes from incrementkg: 2.5 is shown as "2.50", or
            // "2,50" in locales that use a decimal comma.
            if (getWeightUnit().equals("kg")) {
                increments[count] = query.getDouble(query.getColumnIndexOrThrow("incrementkg"));

                ((EditText) itemLayout.findViewById(R.id.rl_input_inc)).setText(String.format("%.2f", increments[count]));
                ((TextView) itemLayout.findViewById(R.id.rl_input_edit_text)).setText("kg");

            } else {
                increments[count] = query.getDouble(query.getColumnIndexOrThrow("incrementlb"));
                ((EditText) itemLayout.findViewById(R.id.rl_input_inc)).setText(String.format("%.2f", increments[count]));
                ((TextView) itemLayout.findViewById(R.id.rl_input_edit_text)).setText("lb");
            }

            ((TextView) itemLayout.findViewById(R.id.unittext0)).setText(getWeightUnit());
            ((TextView) itemLayout.findViewById(R.id.prev_unit)).setText(getWeightUnit());
            ((TextView) itemLayout.findViewById(R.id.warm_unit)).setText(getWeightUnit());
            ((TextView) itemLayout.findViewById(R.id.warm_up_weight)).setText(getWeightUnit());

            // With no history, weight and reps are both 0, so the estimate below is 0 too.
            if (exerciseHistory == null || exerciseHistory.getCount() == 0) {
                ((TextView) itemLayout.findViewById(R.id.rl_input_date)).setText(getString(R.string.new_pr));
                ((EditText) itemLayout.findViewById(R.id.WeightEditText)).setText("0");
                ((EditText) itemLayout.findViewById(R.id.RepsEditText)).setText("0");
                lastWeights[count] = 0;
                lastReps[count] = 0;
            } else {
                // Only the cursor's first row is used; its date column holds epoch milliseconds
                // for java.util.Date.
                exerciseHistory.moveToFirst();
                DateFormat df = new SimpleDateFormat("EEE, MMM d");
                long k = exerciseHistory.getLong(exerciseHistory.getColumnIndexOrThrow("date"));
                Date res = new Date(k);
                ((TextView) itemLayout.findViewById(R.id.rl_input_date)).setText(" " + df.format(res) + ":");

                if (getWeightUnit().equals("kg")) {
                    lastWeights[count] = exerciseHistory.getDouble(exerciseHistory.getColumnIndexOrThrow("weightkg"));
                } else {
                    lastWeights[count] = exerciseHistory.getDouble(exerciseHistory.getColumnIndexOrThrow("weightlb"));
                }
                ((EditText) itemLayout.findViewById(R.id.WeightEditText)).setText(String.format("%.2f",lastWeights[count]));

                lastReps[count] = exerciseHistory.getInt(exerciseHistory.getColumnIndexOrThrow("reps"));
                ((EditText) itemLayout.findViewById(R.id.RepsEditText)).setText(String.valueOf(lastReps[count]));
            }


            exerciseNames[count] = query.getString(query.getColumnIndexOrThrow("exercise_name"));
            ((TextView) itemLayout.findViewById(R.id.generic_main_item_text)).setText(query.getString(query.getColumnIndexOrThrow("exercise_name")));

            // Brzycki estimate of the one-rep max from the last set
            double pr = lastWeights[count] * 1 / (1.0278 - 0.0278 * lastReps[count]);
            ((TextView) itemLayout.findViewById(R.id.epley)).setText(String.format("%.2f", pr));

            // Example: a last set of 100 x 5 gives pr = 100 / (1.0278 - 0.139) = 100 / 0.8888 ≈
            // 112.51, so m2 ≈ 100.00. res2 is m2 times 0.9756...^3 ≈ 0.9286, about 92.86, before
            // roundWeightToIncrement adjusts it for the exercise and unit setting. backoff shows
            // m2 unrounded, and percentage1rm shows res2.
            double m2 = pr * 0.8888;
            double res2 =  (db.roundWeightToIncrement(exerciseIds[count], m2*Math.pow(0.9756097560975611, 3.0), WorkoutView.getPrefInt(getContext(), 0, "weightunits")));
            ((TextView) itemLayout.findViewById(R.id.backoff)).setText(String.format("%.2f", m2));
            ((TextView) itemLayout.findViewById(R.id.percentage1rm)).setText(String.format("%.2f",res2));


            // Closed per row once its values have been copied into the arrays and views.
            if (exerciseHistory != null) {
                exerciseHistory.close();
            }


            // Each control gets a new listener holding this row's index and layout, plus a
            // trailing int that differs per button.
            itemLayout.findViewById(R.id.ohp_minus_button).setOnTouchListener(new RepeatTouchListener(new WorkoutSetAdjustListener(this, count, itemLayout, v, 0)));

            itemLayout.findViewById(R.id.ohp_plus_button).setOnTouchListener(new RepeatTouchListener(new WorkoutSetAdjustListener(this, count, itemLayout, v, 1)));

            itemLayout.findViewById(R.id.rl_left_button).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener2(this, count, itemLayout, 0)));

            itemLayout.findViewById(R.id.rl_right_button).setOnTouchListener(new RepeatTouchListener(new WeightAdjustClickListener2(this, count, itemLayout, 1)));

            itemLayout.findViewById(R.id.ohp_minus_button_warom).setOnTouchListener(new RepeatTouchListener(new WorkoutSetAdjustListener(this, count, itemLayout, v, 2)));

            itemLayout.findViewById(R.id.ohp_plus_button_warm).setOnTouchListener(new RepeatTouchListener(new WorkoutSetAdjustListener(this, count, itemLayout, v, 3)));

            ((EditText) itemLayout.findViewById(R.id.WeightEditText)).addTextChangedListener(new WeightTextWatcher(this, count, itemLayout, v, 1));

            ((EditText) itemLayout.findViewById(R.id.RepsEditText)).addTextChangedListener(new WeightTextWatcher(this, count, itemLayout, v, 0));


            query.moveToNext();
        }

        // Added once, after all rows and their listeners exist.
        v.addTextChangedListener(new PercentWeightWatcher(this, v, 1 ));

        // Closed only after the loop, since every pass reads from it.
        query.close();
        return view;
    }
}
