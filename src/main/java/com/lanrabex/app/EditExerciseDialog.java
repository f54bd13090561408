/*
 * Shows a dialog that lists exercise names from its fragment arguments in a RecyclerView with
 * swipe handling, plus cancel and save buttons. onCreateView must run first, because it copies the
 * arguments into the public fields that onClick later reads, such as dayNumber. The add and
 * duplicate cases reach into CustomRoutineBuilderActivity by casting the host activity. Each click
 * that onClick handles dismisses the dialog before it acts.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import logging.Logger2;

public class EditExerciseDialog extends ThemedDialogFragment implements View.OnClickListener {
    /**
     * Integer positions from the "positions" argument, held as a raw list, so onClick casts each
     * element to Integer when it reads it.
     */
    public ArrayList positions;
    public String title;
    public String message;
    public CheckBox checkBox;
    /**
     * Day index passed on to the activity's add and duplicate calls; it is -1 when the
     * "day_number" argument is missing.
     */
    public int dayNumber;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.edit_exercise_layout, container);
        // The window title comes from the "dialog title" key, which is separate from the "title"
        // value stored in the field below.
        getDialog().setTitle(getArguments().getString("dialog title"));

        View cancel = v.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        checkBox = v.findViewById(R.id.apply_all);

        Button saveExercises = v.findViewById(R.id.save_exercises);
        saveExercises.setOnClickListener(this);

        RecyclerView mRecyclerView = v.findViewById(R.id.edit_exercise_list_view);

        // Exercise names passed in the dialog arguments
        ArrayList exerciseList2 = getArguments().getStringArrayList("list");
        // The "list" argument must be present, since its size is read here with no null check.
        Logger2.log("editExercise", "Inside EditExerciseDialog size: " + exerciseList2.size());

        positions = getArguments().getIntegerArrayList("positions");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        dayNumber = getArguments().getInt("day_number", -1);

        ExerciseAdapter listAdapter;
        listAdapter = new ExerciseAdapter(this, exerciseList2);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(listAdapter);

        SwipeCallback swipeCallback = new SwipeCallback(listAdapter, true);
        // ItemTouchHelper sends swipe gestures on this list to SwipeCallback, which holds the same
        // adapter that backs the rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        Toast.makeText(getActivity(),getString(R.string.toast_swipe_left_edit),Toast.LENGTH_SHORT).show();


        return v;
    }

    @Override public final void onClick(View v) {

        switch (v.getId())
            {
            case R.id.save_exercises:
            {
                dismiss();

                // Only the save branch checks the host type; the add and duplicate branches cast
                // directly, so they need CustomRoutineBuilderActivity as the host.
                if (getActivity() instanceof CustomRoutineBuilderActivity) {

                    CustomRoutineBuilderActivity callingActivity = (CustomRoutineBuilderActivity) getActivity();

                    for (int i = 0; i < positions.size(); i++)
                    {
                        ((Integer) positions.get(i)).intValue();
                    }
                }

                break;
            }
            case R.id.add_exercise:
            {
                dismiss();
                ((CustomRoutineBuilderActivity) getActivity()).listAdapter.addExercise(dayNumber);
                break;
            }
            case R.id.duplicate_exercise:
            {
                dismiss();
                ((CustomRoutineBuilderActivity) getActivity()).duplicateExercise(dayNumber, 0);
                    break;
                }
            }
    }

}
