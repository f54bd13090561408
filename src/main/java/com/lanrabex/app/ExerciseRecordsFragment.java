/*
 * Shows an exercise's records for a period picked in a spinner. The records are the best estimated
 * one-rep max, the heaviest weight, the best single-set tonnage, and a list of the heaviest weight
 * for each rep count in a user-set range, shown beside an estimate derived from that max.
 * onCreateView wires the views and restores the saved period and weight unit. loadRecords runs on
 * each spinner selection and on resume: it turns the period into a start time, queries
 * WorkoutDatabase with it, fills the summary views and rebuilds the records list the adapter draws
 * from. The rep range comes from two preferences shown in the two count views, whose input dialog
 * showRecordCountDialog builds.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import logging.Logger2;
import prefs.PreferenceUtils;

// Shows the records of one exercise for a chosen period


public class ExerciseRecordsFragment extends Fragment
        implements AdapterView.OnItemSelectedListener {

    public TextView oneRepMaxView;
    public TextView tonnageView;
    public TextView bestWeightView;
    public TextView detailView;

    public Spinner unitSpinner;

    /**
     * Results of the last loadRecords, in the display unit: the best estimated one-rep max and the
     * weight and reps of the set that gave it. The max also seeds every estimate in the records
     * list.
     */
    public double oneRepMax = 0.0;
    public double lastWeight = 0.0;
    public int lastReps = 0;
    /**
     * Holds "kg" or "lb". It picks whether the kg or lb column of each query result is read, and
     * it is the suffix on every shown value.
     */
    public String weightUnit;
    public TextView highCountView;
    public TextView lowCountView;

    public final String logTag = "ExerciseRecordsFragment";
    public RecyclerView recordsRecycler;
    public RecordsAdapterNew recordsAdapter;
    /**
     * Filled by loadRecords and handed to the adapter as its data in onCreateView. It is therefore
     * cleared and refilled in place; assigning a new list here would leave the adapter drawing the
     * old one.
     */
    public final ArrayList<Record> records = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public long exerciseId = 0;

    /**
     * Preference key under which onItemSelected stores the chosen period position, and from which
     * onCreateView reads it back with a default of 0, all time.
     */
    public final String spinnerKey = "ExerciseRecordSpinner";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.exercise_records_view_new, container, false);

        oneRepMaxView = v.findViewById(R.id.record_1rep_value);
        tonnageView = v.findViewById(R.id.record_tonnage_value);
        bestWeightView = v.findViewById(R.id.record_bestweight_value);
        unitSpinner = v.findViewById(R.id.record_unit_spinner);
        detailView = v.findViewById(R.id.oneRepMaxDetail);

        ImageView swapImg = v.findViewById(R.id.record_swap_arrow);

        // The swap arrow and the two count views share one listener class, told apart by the modes
        // 0, 1 and 2.
        swapImg.setOnClickListener(new RecordSwapListener(this, 0));

        lowCountView = v.findViewById(R.id.recordCountLow);
        highCountView = v.findViewById(R.id.recordCountHigh);

        lowCountView.setOnClickListener(new RecordSwapListener(this, 1));
        highCountView.setOnClickListener(new RecordSwapListener(this, 2));


        recordsRecycler = v.findViewById(R.id.savedExerciseRecords);
        recordsRecycler.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(getActivity());
        recordsRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recordsRecycler.getContext(),
                layoutManager.getOrientation());
        recordsRecycler.addItemDecoration(itemDecoration);

        ArrayList<String> spinner_list = new ArrayList<>();
        // In the order of loadRecords' periods: all time, a year, a week, three months, 30 days,
        // the current month.
        spinner_list.add(getResources().getString(R.string.all_time));
        spinner_list.add(getResources().getString(R.string.one_year));
        spinner_list.add(getResources().getString(R.string.one_week));
        spinner_list.add(getResources().getString(R.string.three_months));
        spinner_list.add(getResources().getString(R.string.one_month));
        spinner_list.add(getResources().getString(R.string.calendar_stats_text_4));


        ArrayAdapter<String> spinner_adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.objectives_spinnertext,
                spinner_list);

        spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitSpinner.setAdapter(spinner_adapter);
        unitSpinner.setOnItemSelectedListener(this);

        // Restores the last chosen period. The label order above must stay in step with the switch
        // in loadRecords, which maps each position to a start time.
        unitSpinner.setSelection(WorkoutView.getPrefInt(getActivity(), 0, spinnerKey));


        // A stored value of -1 or 0 means kilograms; any other value means pounds.
        int measurementUnit = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if (measurementUnit == -1 || measurementUnit == 0) {
            weightUnit = "kg";
        } else {
            weightUnit = "lb";
        }

        // The adapter gets the same unit as the summary views, so list weights and summary values
        // carry the same suffix.
        recordsAdapter = new RecordsAdapterNew(2);
        recordsAdapter.data = records;
        recordsAdapter.weightUnit = weightUnit;
        recordsRecycler.setAdapter(recordsAdapter);


        return v;
    }


    // lowcount == 0 => low record count, otherwise high

    public final void showRecordCountDialog(int lowcount) {
        // Builds a numeric dialog that accepts signed whole numbers, prefilled from whichever
        // count view is being edited.
        final FragmentActivity activity = getActivity();

        ContextThemeWrapper cm;
        // The dialog theme follows the dark-theme preference, not the hosting activity's theme.
        if (WorkoutView.getPrefBoolean(activity, "theme_dark")) {
            cm = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents);
        } else {
            cm = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(cm);
        String messageStr = "Enter number of records to be displayed:";

        builder.setTitle(messageStr);
        final View dialogView = View.inflate(activity, R.layout.number_dialog_new, null);

        final EditText dialogInput = dialogView.findViewById(R.id.dialogInput);
        dialogInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        builder.setView(dialogView);

        if (lowcount == 0) {
            dialogInput.setText(lowCountView.getText().toString());
        } else {
            dialogInput.setText(highCountView.getText().toString());
        }


        // OK gets no listener at this point; instead the dialog, its input field and lowcount are
        // handed to InputDialogShowListener when the dialog shows.
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Cancel", new DialogButtonListener(20));


        final AlertDialog alertDialog = builder.create();
        // Requests the soft keyboard as soon as the dialog window opens, so the number can be
        // typed at once.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        alertDialog.setOnShowListener(new InputDialogShowListener(this, alertDialog,
                dialogInput, lowcount, activity));

        alertDialog.show();
    }


    /**
     * Every query below filters by exercise_id and date at or after startTime, in epoch
     * milliseconds. A start of 0 lets every dated set through.
     */
    public final void loadRecords() {
        DateTime today = new DateTime();
        DateTime minDate = today.toLocalDate().toDateTimeAtStartOfDay();
        // Midnight on the first day of the current month, used by the calendar-month period.
        DateTime startDay = minDate.withTimeAtStartOfDay().withDayOfMonth(minDate.dayOfMonth().getMinimumValue());

        long startTime = 0;
        // Positions match the spinner labels built in onCreateView, and each period starts at
        // midnight. The one-week choice subtracts a week through the chronology before dropping
        // the time of day.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0:
                startTime = 0;
                break;
            case 1:
                startTime = today.minusYears(1).withTimeAtStartOfDay().toDate().getTime();
                break;
            case 2:
                startTime = today.withMillis(today.getChronology().weeks().subtract(today.getMillis(), 1))
                        .withTimeAtStartOfDay().toDate().getTime();
                break;
            case 3:
                startTime = today.minusMonths(3).withTimeAtStartOfDay().toDate().getTime();
                break;
            case 4:
                startTime = today.minusDays(30).withTimeAtStartOfDay().toDate().getTime();
                break;
            case 5:
                startTime = startDay.withTimeAtStartOfDay().toDate().getTime();
                break;
        }

        // startDay is reused only to log the chosen start time.
        startDay = new DateTime(startTime);
        Logger2.debug("DATTEST", ISODateTimeFormat.dateTime().print(startDay));

        final Format f = new SimpleDateFormat("MMM d, yyyy");
        // fmt, fmt2 and fmt3 show one, two or no decimals.
        final DecimalFormat fmt = new DecimalFormat("#0.0");
        final DecimalFormat fmt2 = new DecimalFormat("#0.00");
        final DecimalFormat fmt3 = new DecimalFormat("#0");

        WorkoutDatabase dbHelper = WorkoutDatabase.getInstance(getActivity());
        // The fragment must be created with an "exercise_id" argument.
        exerciseId = getArguments().getLong("exercise_id");

        // Best estimated one rep max
        dbHelper.openWritableDatabase();
        // Computes an Epley estimate per set. The two-argument MAX is SQLite's scalar maximum: it
        // yields weight×(1+reps×0.033333) for positive weights and weight×(1−reps×0.033333) for
        // negative ones. Example: 100 kg × 5 gives 116.67. The query returns one row per set, so
        // ORDER BY puts the best set first.
        String oneRepMaxQuery = "SELECT MAX(weightkg*reps*0.033333+weightkg, -weightkg*reps*0.033333+weightkg) as bestkg,  MAX(weightlb*reps*0.033333+weightlb, -weightlb*reps*0.033333+weightlb) as bestlb,  date, weightkg, weightlb, reps FROM  (SELECT weightkg, weightlb, reps, date FROM history_exercises LEFT JOIN history WHERE  history_exercises.history_id = history.id AND exercise_id = "
                + exerciseId + " AND reps > 0 AND date >= " + startTime + " )  ORDER BY bestkg DESC";
        Logger2.debug("get1RepMaxReal", oneRepMaxQuery);
        Cursor mCursor = dbHelper.db.rawQuery(oneRepMaxQuery, null);
        Logger2.debug(logTag, "Inside oncreate " + exerciseId);

        // No set in the period: the detail line is hidden and zero is shown.
        if (mCursor.getCount() == 0) {
            detailView.setVisibility(View.GONE);
            oneRepMaxView.setText("0 "  + weightUnit);
            oneRepMax = 0;
        } else {
            detailView.setVisibility(View.VISIBLE);

            mCursor.moveToFirst();
            oneRepMax = mCursor.getDouble(mCursor.getColumnIndexOrThrow("bestkg"));
            lastWeight = mCursor.getDouble(mCursor.getColumnIndexOrThrow("weightkg"));
            // Rows are ranked by the kg estimate; in pounds, the lb columns of that same row are
            // read.
            if (weightUnit.equals("lb")) {
                oneRepMax = mCursor.getDouble(mCursor.getColumnIndexOrThrow("bestlb"));
                lastWeight = mCursor.getDouble(mCursor.getColumnIndexOrThrow("weightlb"));
            }
            lastReps = mCursor.getInt(mCursor.getColumnIndexOrThrow("reps"));
            final long lastDate = mCursor.getLong(mCursor.getColumnIndexOrThrow("date"));

            oneRepMaxView.setText(fmt3.format(oneRepMax) + " " + weightUnit);
            detailView.setText(lastReps + "x" + fmt2.format(lastWeight) + " " + weightUnit);
            // Tapping the detail line hands the best set's date to ClickHandler.
            detailView.setOnClickListener(new ClickHandler(this, lastDate, 0));

            f.format(lastDate);
        }
        mCursor.close();

        // Best weight lifted
        dbHelper.openWritableDatabase();
        // The single-argument MAX is an aggregate, so this query returns exactly one row even when
        // no set matches. In SQLite, date and the other bare columns then come from the row
        // holding the maximum.
        String bestWeightQuery = "SELECT MAX(weightkg) as bestkg,  MAX(weightlb) as bestlb,  date, weightkg, weightlb, reps FROM  (SELECT weightkg, weightlb, reps, date FROM history_exercises LEFT JOIN history WHERE  history_exercises.history_id = history.id AND exercise_id = "
                + exerciseId + " AND reps > 0 AND date >= " + startTime + " )  ORDER BY bestkg DESC";
        Logger2.debug("get1RepMaxReal", bestWeightQuery);
        mCursor = dbHelper.db.rawQuery(bestWeightQuery, null);
        if (mCursor.getCount() != 0) {
            mCursor.moveToFirst();
            double bestWeightkg = mCursor.getDouble(mCursor.getColumnIndexOrThrow("bestkg"));
            double bestWeight = bestWeightkg;
            if (weightUnit.equals("lb")) {
                bestWeight = mCursor.getDouble(mCursor.getColumnIndexOrThrow("bestlb"));
            }

            long lastDate = mCursor.getLong(mCursor.getColumnIndexOrThrow("date"));

            // Picks decimals from the value: a whole number gets none, one digit after the point
            // in Double.toString gets one, and anything else gets two. Example: 100.0 shows "100
            // kg", 102.5 shows "102.5 kg" and 102.25 shows "102.25 kg".
            if (Math.abs(bestWeight % 1.0) < 0.0001) {
                bestWeightView.setText(fmt3.format(bestWeight) + " " + weightUnit);
            } else {
                String workWeight = Double.toString(Math.abs(bestWeight));
                int mantissa = workWeight.indexOf('.');
                if ((workWeight.length() - mantissa - 1) == 1) {
                    bestWeightView.setText(fmt.format(bestWeight) + " " + weightUnit);
                } else {
                    bestWeightView.setText(fmt2.format(bestWeight) + " " + weightUnit);
                }
            }

            f.format(lastDate);
        }
        mCursor.close();


        // Best tonnage of a single set
        dbHelper.openWritableDatabase();
        dbHelper.getExerciseType(exerciseId);
        // A set's tonnage is weight × reps × the exercise's tonnage_multiple, read through a join
        // with the exercises table.
        String tonnageQuery = "SELECT MAX(weightkg*reps*tonnage_multiple) as bestkg,  MAX(weightlb*reps*tonnage_multiple) as bestlb,  date, weightkg, weightlb, reps FROM  (SELECT weightkg, weightlb, reps, date, tonnage_multiple FROM history_exercises LEFT JOIN history INNER JOIN exercises ON history_exercises.exercise_id = exercises.id WHERE  history_exercises.history_id = history.id AND exercise_id = "
                + exerciseId + " AND reps > 0 AND date >= " + startTime + "  )  ORDER BY bestkg DESC";
        Logger2.debug("get1RepMaxReal", tonnageQuery);
        Cursor tonnageCursor;
        // If the query throws, addTonnageMultipleColumn is called and the query runs once more. A
        // second failure is not caught.
        try {
            tonnageCursor = dbHelper.db.rawQuery(tonnageQuery, null);
        } catch (Exception e) {
            // repair the tables and try once more
            dbHelper.addTonnageMultipleColumn();
            tonnageCursor = dbHelper.db.rawQuery(tonnageQuery, null);
        }
        if (tonnageCursor.getCount() != 0) {
            tonnageCursor.moveToFirst();
            double bestWeightkg2 = tonnageCursor.getDouble(tonnageCursor.getColumnIndexOrThrow("bestkg"));

            if (this.weightUnit.equals("lb")) {
                bestWeightkg2 = tonnageCursor.getDouble(tonnageCursor.getColumnIndexOrThrow("bestlb"));
            }

            long lastDate = tonnageCursor.getLong(tonnageCursor.getColumnIndexOrThrow("date"));

            // For exercise type 7, the tonnage is scaled so the body weight on the set's date is
            // added to the set weight; -1 means no body weight is known. Example: 20 added, body
            // weight 80, 10 reps, multiple 1 gives 200 × (80 + 20) / 20 = 1000.
            if (dbHelper.getExerciseType(exerciseId) == 7) {
                double addedWeight = dbHelper.getBodyWeight(lastDate);
                if (addedWeight != -1) {
                    double weightNumber = 0.0;
                    if (this.weightUnit.equals("lb")) {
                        weightNumber = tonnageCursor.getDouble(tonnageCursor.getColumnIndexOrThrow("weightlb"));
                    } else {
                        weightNumber = tonnageCursor.getDouble(tonnageCursor.getColumnIndexOrThrow("weightkg"));
                    }
                    // A zero set weight would divide by zero, so the tonnage is then left
                    // unscaled.
                    if (weightNumber != 0) {
                        bestWeightkg2 *= (addedWeight + weightNumber) / weightNumber;
                    }
                }
            }

            // Uses the same decimal rule as the best weight.
            if (Math.abs(bestWeightkg2 % 1.0) < 0.0001) {
                tonnageView.setText(fmt3.format(bestWeightkg2) + " " + weightUnit);
            } else {
                String workWeight = Double.toString(Math.abs(bestWeightkg2));
                int mantissa = workWeight.indexOf('.');
                if ((workWeight.length() - mantissa - 1) == 1) {
                    tonnageView.setText(fmt.format(bestWeightkg2) + " " + weightUnit);
                } else {
                    tonnageView.setText(fmt2.format(bestWeightkg2) + " " + weightUnit);
                }
            }

            f.format(lastDate);
        }
        tonnageCursor.close();


        // Start to fetch the records
        FragmentActivity activity = getActivity();
        boolean workActive = WorkoutViewNew.isWorkoutActive;
        // Rep range of the list, read from preferences with defaults of 1 and 12. Entering the
        // high number first is allowed and only flips the display order.
        int min = PreferenceUtils.getPrefs(activity).getInt("numberOfRecords1", 1);
        int max = PreferenceUtils.getPrefs(getActivity()).getInt("numberOfRecords2", 12);


        lowCountView.setText(min + "");
        highCountView.setText(max + "");

        boolean invertSort = false;
        // The list is always built from fewest to most reps. invertSort records that the numbers
        // were given the other way round, so the layout is reversed at the end.
        if (min > max) {
            int t = min;
            min = max;
            max = t;
            invertSort = true;
        }

        records.clear();
        // Adds one Record per rep count from min to max inclusive; r is zero-based and next is the
        // rep count.
        for (int r = min - 1; r < max; r++) {
            double calied1 = oneRepMax;
            // Inverse Epley: the weight expected for next reps at the current one-rep max, while
            // one rep keeps the max itself. Example: a max of 120 and 5 reps give 120 / (1 + 5 ×
            // 0.0333333) ≈ 102.9. Negative maxima use the mirrored divisor, as in the first query.
            if (r > 0) {
                if (calied1 > 0) {
                    calied1 = calied1 / (1 + (r + 1) * 0.0333333);
                } else {
                    calied1 = calied1 / (1 - (r + 1) * 0.0333333);
                }
            }

            int next = r + 1;

            dbHelper.openWritableDatabase();
            // Finds the heaviest weight done for at least next reps, so a heavy set of 8 also
            // counts toward the 5-rep record.
            String recordQuery = "SELECT MAX(weightkg) as bestkg,  MAX(weightlb) as bestlb,  date, weightkg, weightlb, reps FROM  (SELECT weightkg, weightlb, reps, date FROM history_exercises LEFT JOIN history WHERE  history_exercises.history_id = history.id AND exercise_id = "
                    + exerciseId + " AND reps >= " + next + " AND date >= " + startTime + " )  ORDER BY date, bestkg DESC";
            Logger2.debug("get1RepMaxReal", recordQuery);
            Cursor cursor = dbHelper.db.rawQuery(recordQuery, null);

            Logger2.debug("RecordsNewFragemnt", cursor.getCount() + " ");
            double weightRecord = 0;
            long rowId = -1;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // rowId holds the set's date. RecordClickListener sends it as the "date" extra,
                // and only when it is above zero.
                rowId = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                if (weightUnit.equals("kg")) {
                    weightRecord = cursor.getDouble(cursor.getColumnIndexOrThrow("bestkg"));
                } else {
                    weightRecord = cursor.getDouble(cursor.getColumnIndexOrThrow("bestlb"));
                }
            }

            Record r1 = new Record();
            r1.reps = next;
            r1.weight = weightRecord;
            r1.estimate = calied1;
            // the estimate is never shown below the actual record
            if (r1.estimate < r1.weight && r1.estimate > 0) {
                r1.estimate = r1.weight;
            }

            // Mirror rule for negative values: a negative estimate is never shown above a negative
            // record.
            if (r1.estimate > r1.weight && r1.estimate < 0) {
                r1.estimate = r1.weight;
            }

            r1.rowId = rowId;

            records.add(r1);
            cursor.close();
        }

        if (invertSort) {
            layoutManager.setReverseLayout(true);
        } else {
            layoutManager.setReverseLayout(false);
        }

        // The adapter shares records, so one full refresh shows the rebuilt list.
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reloads for the new period first, then saves the position for the next onCreateView.
        loadRecords();
        WorkoutView.putPrefInt(getActivity(), position, spinnerKey);

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public final void onResume() {
        // Re-running the queries on resume reflects sets added or changed while the fragment was
        // not shown.
        super.onResume();
        // load records
        loadRecords();
    }
}
