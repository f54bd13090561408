/*
 * Shows a dialog listing every exercise in WorkoutDatabase, sorted by name, and lets the user
 * build a selection that is handed to the hosting activity. Row clicks are handled by
 * WorkoutClickListener, which adds to or removes from selectedIds and selectedNames together and
 * updates addButton. onCreateView builds the list and, unless the "isHistory" argument is true, a
 * horizontal day picker backed by selectedDays. onClick sends the selection to
 * CustomRoutineBuilderActivity or WorkoutViewHistory. The new-exercise button opens
 * AddExerciseDialog with this dialog as its callback, and onComplete reloads the list when it is
 * invoked.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import logging.Logger2;

public class AddExercisesDialog extends ThemedDialogFragment implements View.OnClickListener, Completable {
    public ExerciseAdapter dayPickerAdapter;
    public WorkoutDatabase database;
    public Button addButton;
    public SelectableItemAdapter exerciseAdapter;
    /**
     * WorkoutClickListener fills and empties this list together with selectedNames, and the
     * history branch of onClick pairs the two lists by index.
     */
    public final ArrayList selectedIds;
    public final java.util.ArrayList selectedNames;
    /**
     * Holds one Boolean per routine day. onCreateView marks only the day from "day_number" as
     * true. The same list backs the day picker adapter and is passed to addSupersetExercises.
     */
    public final java.util.ArrayList selectedDays;
    /**
     * selectedDay and totalDays are read from the arguments only when isHistory is false, and
     * otherwise stay 0.
     */
    public int selectedDay;
    public int totalDays;
    public boolean isHistory;
    public Button newExerciseButton;
    public Button confirmButton;


    public AddExercisesDialog() {
        this.selectedIds = new ArrayList();
        this.selectedNames = new ArrayList();
        this.selectedDays = new ArrayList();
        this.selectedDay = 0;
        this.totalDays = 0;
        this.isHistory = false;
    }

    /**
     * Reloads the exercises into the existing adapter so that a newly saved exercise appears
     * without rebuilding the view. The current selection lists are left as they are.
     */
    @Override
    public final void onComplete() {
        Logger2.log("AddExercisesInRoutineDialog", "updateList called");
        java.util.ArrayList<LabelledLong> id_list = loadExercises();
        exerciseAdapter.items = id_list;
        exerciseAdapter.notifyDataSetChanged();
    }


    /**
     * Turns each row of getExercisesSortedByName into a LabelledLong, with the "id" column as its
     * value and "exercise_name" as its label, keeping the cursor's order. The cursor is closed
     * after the loop, and an empty result gives an empty list.
     */
    public final java.util.ArrayList loadExercises() {
        java.util.ArrayList<LabelledLong> id_list = new java.util.ArrayList<>();
        Cursor cursor = database.getExercisesSortedByName();
        while(cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            String name = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
            LabelledLong item = new LabelledLong();
            item.value = id;
            item.label = name;
            id_list.add(item);
        }
        cursor.close();
        return id_list;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        ArrayList days = selectedDays;
        java.util.ArrayList names = selectedNames;
        java.util.ArrayList ids = selectedIds;
        int index = 0;
        switch (id) {
            // Adds AddExerciseDialog with no tag. commitAllowingStateLoss lets the transaction go
            // ahead even after the activity's state has been saved. The callback is set so that
            // onComplete can refresh this list.
            case R.id.buttonExercise:
                AddExerciseDialog saveExerciseDialog = new AddExerciseDialog();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(saveExerciseDialog, null);
                transaction.commitAllowingStateLoss();
                saveExerciseDialog.callback=this;
                return;
            // In the routine builder, the selection goes to addSupersetExercises with false as its
            // third argument. In workout history, each selected id becomes an ExerciseConfig named
            // from the same index of selectedNames, appended to the workout and given a view at
            // its new last position. hasUnsavedChanges is set even when nothing is selected. Any
            // other host only dismisses.
            case R.id.buttonConfirm:
                FragmentActivity activity = getActivity();
                if (activity instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity builderActivity = (CustomRoutineBuilderActivity) getActivity();
                    getArguments().getInt("day_number");

                    builderActivity.addSupersetExercises(ids, names, false, days);
                } else if (activity instanceof WorkoutViewHistory) {
                    WorkoutViewHistory historyView = (WorkoutViewHistory) activity;
                    historyView.hasUnsavedChanges = true;
                    while (index < ids.size()) {
                        ExerciseConfig workoutExercise = new ExerciseConfig(((Long) ids.get(index)).longValue());

                        workoutExercise.name = (String) names.get(index);
                        historyView.workout.exercises.add(workoutExercise);
                        historyView.addExerciseView(workoutExercise, historyView.workout.exercises.size() - 1);
                        index++;
                    }
                }
                dismiss();
                return;
            // This is addButton. It does the same routine-builder hand-off as confirm, but with
            // true as the third argument, and it does nothing in history.
            case R.id.buttonRoutineDetail:
                if (getActivity() instanceof CustomRoutineBuilderActivity) {
                    CustomRoutineBuilderActivity routineBuilder = (CustomRoutineBuilderActivity) getActivity();
                    getArguments().getInt("day_number");

                    routineBuilder.addSupersetExercises(ids, names, true, days);
                }
                dismiss();
                return;
            case R.id.buttonCancel:
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558501, container);
        getDialog().setTitle(getResources().getString(2131951672));
        Bundle arguments = getArguments();
        // A missing arguments bundle leaves isHistory false. The non-history path below reads the
        // arguments again, so that case needs a bundle carrying "day_number" and "total_days".
        if (arguments != null) {
            this.isHistory = arguments.getBoolean("isHistory", false);
        }
        this.database = WorkoutDatabase.getInstance(getActivity());
        this.addButton = rootView.findViewById(R.id.buttonRoutineDetail);
        this.newExerciseButton = rootView.findViewById(R.id.buttonExercise);
        this.confirmButton = rootView.findViewById(R.id.buttonConfirm);
        LinearLayout linearLayout = rootView.findViewById(R.id.topview);
        rootView.findViewById(R.id.buttonCancel).setOnClickListener(this);
        this.addButton.setOnClickListener(this);
        this.newExerciseButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        ListView listView = rootView.findViewById(R.id.list);
        java.util.ArrayList<LabelledLong> id_list = loadExercises();
        exerciseAdapter = new SelectableItemAdapter(this, getContext(), id_list, 1);
        listView.setAdapter(exerciseAdapter);
        RecyclerView recyclerView = rootView.findViewById(R.id.dayPicker);
        // Builds one entry per day, with only selectedDay set to true. For example, day_number 2
        // and total_days 4 give [false, false, true, false]. If day_number is not below
        // total_days, no entry is true.
        if (!this.isHistory) {
            this.selectedDay = getArguments().getInt("day_number");
            this.totalDays = getArguments().getInt("total_days");
            Logger2.log("AddExercisesInRoutineDialog", this.selectedDay + " " + this.totalDays);
            int dayIndex = 0;
            java.util.ArrayList arrayList;
            while (true) {
                int dayCount = this.totalDays;
                arrayList = this.selectedDays;
                if (dayIndex >= dayCount) {
                    break;
                }
                if (dayIndex == this.selectedDay) {
                    arrayList.add(true);
                } else {
                    arrayList.add(false);
                }
                dayIndex++;
            }
            new SelectableItemAdapter(this, getContext(), arrayList, 0);
            this.dayPickerAdapter = new ExerciseAdapter(this, arrayList, 3);
            // Orientation 0 is horizontal, and false keeps the layout unreversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context)getContext(), 0, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(this.dayPickerAdapter);
        } else {
            // In history mode the day picker and its label are hidden, and selectedDays stays
            // empty.
            recyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.daysTextView).setVisibility(View.GONE);
        }
        return rootView;
    }
}
