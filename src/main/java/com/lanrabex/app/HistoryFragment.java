/*
 * Shows workout history in a RecyclerView for a date range picked from a spinner in the host
 * activity or from two date labels. setAdapter turns a spinner choice into start and end times and
 * passes them to setDateRange, which stores them as FROM_DATE and TO_DATE, runs the query and
 * swaps the new cursor into the adapter. A sort toggle flips the list direction and swaps which
 * label shows which end of the range, and setDateRange follows the same ascending flag when it
 * fills the labels. Cursors are closed in onStop and rebuilt in onResume through
 * restoreSelections.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.core.content.ContextCompat;
import org.joda.time.LocalDate;
import logging.Logger2;
import prefs.PreferenceUtils;

public class HistoryFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Result of the latest history query; owned by this fragment, closed before each replacement
     * and in onStop.
     */
    public Cursor cursor;
    public Spinner dateSpinner;
    public WorkoutDatabase database;
    public TextView fromDateView;
    public Spinner programSpinner;
    /**
     * True reverses the list and puts the range start in fromDateView; false puts the range end
     * there. Mirrored in the HISTORY_ORDER preference.
     */
    public boolean ascending;
    public RecyclerView recyclerView;
    public TextView sortButton;
    public TextView toDateView;
    public TextView workoutCountView;
    public TextView workoutLabelView;
    public TextView noHistoryView;
    public TextView sortStartText;
    public TextView sortEndText;
    public ExerciseHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Applies a range from j to j2 in epoch milliseconds: stores both ends, fills the labels,
     * reruns the query and refreshes the count. Since both ends are saved here, values a caller
     * saved just before under the same keys are replaced by these.
     */
    public final void setDateRange(long j, long j2) {
        Logger2.log("Datesetnew", "setAdapter(long fromDate, long toDate) called");
        WorkoutViewNew.saveLongPreference(getActivity(), "FROM_DATE", j);
        WorkoutViewNew.saveLongPreference(getActivity(), "TO_DATE", j2);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy");
        Logger2.log("Datesetnew", "setAdapter date:" + simpleDateFormat.format(new Date(j)) + ", " + simpleDateFormat.format(new Date(j2)));
        Logger2.log("Datesetnew", "Date set called");
        // When not ascending the labels swap, so the from label shows j2; updateSortOrder keeps
        // the same rule on each toggle, and onClick opens each picker on the date its label shows.
        if (this.ascending) {
            this.fromDateView.setText(simpleDateFormat.format(new Date(j)));
            this.toDateView.setText(simpleDateFormat.format(new Date(j2)));
        } else {
            this.fromDateView.setText(simpleDateFormat.format(new Date(j2)));
            this.toDateView.setText(simpleDateFormat.format(new Date(j)));
        }
        if (this.database == null) {
            this.database = WorkoutDatabase.getInstance(getActivity());
        }
        // The old cursor is closed before the new query replaces the reference, so only one
        // history cursor from this fragment stays open.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
        }
        this.cursor = this.database.fetchHistoryWithPrograms(j, j2);
        // With no history at all, its message stands in for the sort letters and the range dates.
        boolean noHistory = this.database.getHistoryCount() == 0;
        ((View) this.fromDateView.getParent()).setVisibility(noHistory ? View.GONE : View.VISIBLE);
        this.noHistoryView.setVisibility(noHistory ? View.VISIBLE : View.GONE);
        // onCreateView builds the adapter before its first setAdapter call, so the adapter is
        // normally present here and receives the new cursor.
        ExerciseHistoryAdapter exerciseHistoryAdapter = this.adapter;
        if (exerciseHistoryAdapter != null) {
            Logger2.log("HistoryFragment2", "Inside adapter is not null");
            this.adapter.swapCursor(this.cursor);
            exerciseHistoryAdapter.notifyDataSetChanged();
        }
        // Exactly one row gets the singular label; zero rows and two or more get "workouts".
        if (this.cursor.getCount() == 1) {
            this.workoutCountView.setText("" + this.cursor.getCount());
            this.workoutLabelView.setText("workout");
            return;
        }
        this.workoutCountView.setText("" + this.cursor.getCount());
        this.workoutLabelView.setText("workouts");
    }

    /** Applies the date range choice: 7 is a stored custom range, 0 is all history, others are relative to now. */
    public final void setAdapter(int i) {
        Date date;
        Date date2;
        com.google.android.material.datepicker.f_2.p(i, "Inside setAdapter(int choice, int programsChoice) ", " ", "HistoryFragment2");
        // Choice 7 reapplies the range last stored in preferences under FROM_DATE and TO_DATE.
        if (i == 7) {
            Logger2.log("Datesetnew", "Setting choice 7 ");
            setDateRange(WorkoutView.getPrefLong(getContext(), "FROM_DATE"), WorkoutView.getPrefLong(getContext(), "TO_DATE"));
        } else if (i == 0) {
            WorkoutDatabase workoutDatabase = this.database;
            workoutDatabase.openWritableDatabase();
            Cursor rawQuery = workoutDatabase.db.rawQuery("SELECT MIN(date) date FROM history", null);
            rawQuery.moveToFirst();
            // One millisecond before MIN(date); setDateRange then receives one more millisecond
            // less, so a workout dated exactly at the minimum falls inside the range.
            date = new Date(rawQuery.getLong(rawQuery.getColumnIndexOrThrow("date")) - 1);
            rawQuery.close();
            WorkoutDatabase workoutDatabase2 = this.database;
            workoutDatabase2.openWritableDatabase();
            Cursor rawQuery2 = workoutDatabase2.db.rawQuery("SELECT MAX(date) as date FROM history", null);
            rawQuery2.moveToFirst();
            // Tomorrow as a Joda LocalDate turned into a Date gives midnight at the start of
            // tomorrow in the default time zone.
            date2 = new LocalDate(System.currentTimeMillis()).plusDays(1).toDate();
            rawQuery2.close();
            long time = date.getTime();
            WorkoutViewNew.saveLongPreference(getActivity(), "FROM_DATE", time);
            // The end is one millisecond past the end of the current day, so today's workouts are in.
            long time2 = date2.getTime() + 1;
            WorkoutViewNew.saveLongPreference(getActivity(), "TO_DATE", time2);
            setDateRange(date.getTime() - 1, date2.getTime() + 1);
        } else {
            LocalDate calendarDate;
            // Choices 1 to 3 go back by calendar months (12, 6, 3) and 4 to 6 by days (90, 60,
            // 30); any other value falls back to 30 days.
            switch (i) {
                case 1:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusMonths(12);
                    break;
                case 2:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusMonths(6);
                    break;
                case 3:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusMonths(3);
                    break;
                case 4:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusDays(90);
                    break;
                case 5:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusDays(60);
                    break;
                case 6:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusDays(30);
                    break;
                default:
                    calendarDate = new LocalDate(System.currentTimeMillis()).minusDays(30);
                    break;
            }
            WorkoutDatabase workoutDatabase3 = this.database;
            Date startDate = calendarDate.toDateTimeAtStartOfDay().toDate();
            workoutDatabase3.openWritableDatabase();
            StringBuilder stringBuilder = new StringBuilder("SELECT MIN(date) date FROM history WHERE date >= ");
            stringBuilder.append(startDate.getTime());
            Cursor rawQuery3 = workoutDatabase3.db.rawQuery(stringBuilder.toString(), null);
            rawQuery3.moveToFirst();
            // The start is midnight at calendarDate, e.g. choice 5 starts 60 days before today at
            // 00:00, and with the end just past the start of tomorrow the span covers 61 calendar
            // days.
            date = calendarDate.toDate();
            rawQuery3.close();
            WorkoutDatabase workoutDatabase4 = this.database;
            Date startDate2 = calendarDate.toDateTimeAtStartOfDay().toDate();
            workoutDatabase4.openWritableDatabase();
            StringBuilder stringBuilder2 = new StringBuilder("SELECT MAX(date) date FROM history WHERE date >= ");
            stringBuilder2.append(startDate2.getTime());
            Cursor rawQuery4 = workoutDatabase4.db.rawQuery(stringBuilder2.toString(), null);
            rawQuery4.moveToFirst();
            date2 = new LocalDate(System.currentTimeMillis()).plusDays(1).toDate();
            rawQuery4.close();
            // The range runs from calendarDate's date to one millisecond past the end of today.
            long time3 = date.getTime();
            WorkoutViewNew.saveLongPreference(getActivity(), "FROM_DATE", time3);
            long time4 = date2.getTime() + 1;
            WorkoutViewNew.saveLongPreference(getActivity(), "TO_DATE", time4);
            setDateRange(date.getTime(), date2.getTime() + 1);
        }
    }

    /**
     * Applies the ascending flag: ascending reverses the layout and stacks from the end, shows A
     * to Z and the button text AZ; otherwise the layout is normal with Z to A. Both branches swap
     * the two label texts, so each toggle moves the range ends to where setDateRange would place
     * them for the new order.
     */
    public final void updateSortOrder() {
        String charSequence;
        if (this.ascending) {
            this.layoutManager.setReverseLayout(true);
            this.layoutManager.setStackFromEnd(true);
            this.sortStartText.setText("A");
            this.sortEndText.setText("Z");
            this.sortButton.setText("AZ");
            charSequence = this.fromDateView.getText().toString();
            this.fromDateView.setText(this.toDateView.getText().toString());
            this.toDateView.setText(charSequence);
            return;
        }
        this.layoutManager.setReverseLayout(false);
        this.layoutManager.setStackFromEnd(false);
        this.sortStartText.setText("Z");
        this.sortEndText.setText("A");
        this.sortButton.setText("ZA");
        charSequence = this.fromDateView.getText().toString();
        this.fromDateView.setText(this.toDateView.getText().toString());
        this.toDateView.setText(charSequence);
    }

    @Override
    public final void onClick(View view) {
        long time;
        // Reads the stored range first; both pickers get the same pair, end first then start, plus
        // 0 for the from label or 1 for the to label.
        long prefLong = WorkoutView.getPrefLong(getContext(), "FROM_DATE");
        long prefLong2 = WorkoutView.getPrefLong(getContext(), "TO_DATE");
        if (view == this.sortButton) {
            // The new order is saved at once, so onCreateView restores it the next time the view
            // is built.
            this.ascending = !this.ascending;
            WorkoutView.putPrefBoolean(getActivity(), "HISTORY_ORDER", Boolean.valueOf(this.ascending));
            updateSortOrder();
        } else if (view == this.fromDateView) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            DateRangeSetListener dateRangeSetListener = new DateRangeSetListener(this, prefLong2, prefLong, 0);
            // The picker opens on the date this label shows: the range end when not ascending, the
            // start when ascending.
            if (!this.ascending) {
                time = prefLong2;
            } else {
                time = prefLong;
            }
            new DatePickerFragment(new Date(time), dateRangeSetListener, 0).show(supportFragmentManager, "datePicker");
        } else if (view == this.toDateView) {
            FragmentManager supportFragmentManager2 = getActivity().getSupportFragmentManager();
            DateRangeSetListener dateRangeSetListener2 = new DateRangeSetListener(this, prefLong2, prefLong, 1);
            // Mirror of the from label: this label shows the start when not ascending and the end
            // when ascending.
            if (!this.ascending) {
                time = prefLong;
            } else {
                time = prefLong2;
            }
            new DatePickerFragment(new Date(time), dateRangeSetListener2, 0).show(supportFragmentManager2, "datePicker");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.new_exercise_history, viewGroup, false);
        if (this.database == null) {
            this.database = WorkoutDatabase.getInstance(getActivity());
        }
        this.fromDateView = (TextView) inflate.findViewById(R.id.from);
        this.toDateView = (TextView) inflate.findViewById(R.id.to);
        this.noHistoryView = (TextView) inflate.findViewById(R.id.noHistoryView);
        this.fromDateView.setOnClickListener(this);
        this.toDateView.setOnClickListener(this);
        this.workoutCountView = (TextView) inflate.findViewById(R.id.workoutCount);
        this.workoutLabelView = (TextView) inflate.findViewById(R.id.workout);
        this.sortButton = (TextView) inflate.findViewById(R.id.sort);
        this.sortStartText = (TextView) inflate.findViewById(R.id.sortStart);
        this.sortEndText = (TextView) inflate.findViewById(R.id.sortEnd);
        this.sortButton.setOnClickListener(this);
        // Both spinners are looked up in the host activity, not in the inflated view, so the
        // activity layout must contain date_range_choice and programs_choice before this runs.
        this.dateSpinner = (Spinner) getActivity().findViewById(R.id.date_range_choice);
        this.dateSpinner.setOnItemSelectedListener(this);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.historyRecyclerView);
        int prefInt = WorkoutView.getPrefInt(getContext(), -1, "DATE_CHOICE");
        int prefInt2 = WorkoutView.getPrefInt(getContext(), -1, "PROGRAM_CHOICE");
        // -1 means no saved choice, so the spinner's current position is used; otherwise the saved
        // position is restored to the spinner.
        if (prefInt == -1) {
            prefInt = this.dateSpinner.getSelectedItemPosition();
        } else {
            this.dateSpinner.setSelection(prefInt);
        }
        Spinner spinner = (Spinner) getActivity().findViewById(R.id.programs_choice);
        this.programSpinner = spinner;
        spinner.setOnItemSelectedListener(this);
        if (prefInt2 == -1) {
            this.programSpinner.getSelectedItemPosition();
        } else {
            this.programSpinner.setSelection(prefInt2);
        }
        long prefLong = WorkoutView.getPrefLong(getContext(), "FROM_DATE");
        long prefLong2 = WorkoutView.getPrefLong(getContext(), "TO_DATE");
        // The adapter starts on the stored range so it exists before setAdapter runs; setDateRange
        // later swaps in the cursor for the chosen range.
        Cursor history = this.database.fetchHistoryWithPrograms(prefLong, prefLong2);
        this.cursor = history;
        this.adapter = new ExerciseHistoryAdapter(getContext(), history, -1L);
        this.recyclerView.setAdapter(this.adapter);
        getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity());
        // The order is read before updateSortOrder so the layout manager has its reverse and
        // stack-from-end flags before it is attached; the label swap done there acts on the
        // inflated texts, which setAdapter then overwrites.
        this.ascending = PreferenceUtils.getPreferences(getActivity()).getBoolean("HISTORY_ORDER", false);
        updateSortOrder();
        this.recyclerView.setLayoutManager(this.layoutManager);
        if (!WorkoutView.getPrefBoolean(getActivity(), "theme_dark")) {
            this.recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.stickyLight));
        }
        // Both branches rebuild the range from the date choice, so the stored range is used as it
        // stands only when that choice is 7.
        if (prefLong == -1) {
            setAdapter(prefInt);
        } else {
            setAdapter(prefInt);
        }
        return inflate;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Both spinners report here, so a change to either saves both positions and reapplies the
        // date choice; setAdapter receives only the date position.
        int selectedItemPosition = this.programSpinner.getSelectedItemPosition();
        WorkoutView.putPrefInt(adapterView.getContext(), selectedItemPosition, "PROGRAM_CHOICE");
        int selectedItemPosition2 = this.dateSpinner.getSelectedItemPosition();
        WorkoutView.putPrefInt(adapterView.getContext(), selectedItemPosition2, "DATE_CHOICE");
        setAdapter(this.dateSpinner.getSelectedItemPosition());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStop closes the cursors, so resuming restores the spinners and reruns the query to get
        // fresh ones.
        restoreSelections();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.log("onStopHistoryFragment2", "Inside onStop");
        // Closes the fragment's cursor, then the adapter's own cursor if it is not already closed,
        // then whatever closeCursors releases.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            Logger2.log("onStopHistoryFragment2", "Inside onStop - closing history");
            cursor.close();
        }
        ExerciseHistoryAdapter exerciseHistoryAdapter = this.adapter;
        if (exerciseHistoryAdapter != null) {
            Logger2.log("onStopHistoryFragment2", "Inside onStop - closing childCursor");
            Cursor cursor2 = exerciseHistoryAdapter.cursor;
            if (cursor2 != null && !cursor2.isClosed()) {
                exerciseHistoryAdapter.cursor.close();
            }
            this.adapter.closeCursors();
        }
    }

    /**
     * Restores both spinners from their saved positions and reapplies the date choice, which
     * reopens the history cursor closed in onStop.
     */
    public final void restoreSelections() {
        long prefLong = WorkoutView.getPrefLong(getContext(), "FROM_DATE");
        WorkoutView.getPrefLong(getContext(), "TO_DATE");
        int prefInt = WorkoutView.getPrefInt(getContext(), -1, "DATE_CHOICE");
        int prefInt2 = WorkoutView.getPrefInt(getContext(), -1, "PROGRAM_CHOICE");
        if (prefInt == -1) {
            prefInt = this.dateSpinner.getSelectedItemPosition();
        } else {
            this.dateSpinner.setSelection(prefInt);
        }
        if (prefInt2 == -1) {
            this.programSpinner.getSelectedItemPosition();
        } else {
            this.programSpinner.setSelection(prefInt2);
        }
        if (prefLong == -1) {
            setAdapter(prefInt);
        } else {
            setAdapter(prefInt);
        }
    }
}
