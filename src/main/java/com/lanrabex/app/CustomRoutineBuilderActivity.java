/*
 * Lets the user build or edit a workout routine as a list of days, each holding exercises, shown
 * in a RecyclerView through WorkoutAdapter. With no intent extras, onCreate builds an empty
 * WorkoutProgram draft and attaches the adapter at once. With a "name" extra, it hands the name to
 * a BackgroundTask, sets isEditing and leaves listAdapter unassigned in onCreate. Menu items, the
 * add-day button and callbacks such as addSupersetExercises, removeExercise and applyExerciseType
 * change the draft's parallel day lists and then notify the adapter by day position. Back and up
 * both go through confirmDiscard.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class CustomRoutineBuilderActivity extends BaseWorkoutActivity implements View.OnClickListener, EditActivity {
    /**
     * Routine being built; in the new-routine path the adapter is built over this same object, so
     * edits through listAdapter.data and through this field reach the same lists.
     */
    public WorkoutProgram routineDraft;
    /**
     * Static, so it is shared by every instance; it starts as "kg" and is overwritten from
     * WorkoutDatabase.getWeightUnit() in onCreate.
     */
    public static String weightUnit = "kg";
    /**
     * Kept after the settings menu item shows it with day_number -1.
     */
    public WorkoutSettingsDialog dayDialog;
    public WorkoutDatabase settings;
    /**
     * Set only in the edit path of onCreate; onClick reads it to decide whether the save dialog
     * gets pre-filled arguments.
     */
    public boolean isEditing = false;
    public TextView addDayButton;
    public TextView saveButton;
    public RecyclerView exerciseList;
    public WorkoutAdapter listAdapter;
    public LinearLayout emptyContainer;
    public ProgressBar progressBar;
    /**
     * Static, so the value outlives a single activity instance; -1 is the starting value.
     */
    public static int lastSelectedIndex = -1;
    public static int lastSelectedDay = -1;
    public final String tag = "CustomRoutineBuilderActivity";

    /**
     * Back does not finish the activity directly; it asks for confirmation first.
     */
    @Override
    public final void onBackPressed() {
        confirmDiscard();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);
        prefs.PreferenceUtils.getPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false);
        this.progressBar = (ProgressBar) findViewById(2131362772);
        this.emptyContainer = (LinearLayout) findViewById(2131362912);
        Toolbar toolbar = (Toolbar) findViewById(2131363128);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, and any exception while enabling the up arrow is
        // swallowed so the rest of setup still runs.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        WorkoutDatabase database = WorkoutDatabase.getInstance(this);
        this.settings = database;
        // Refreshes the static unit on every creation, so a changed setting is picked up.
        weightUnit = WorkoutDatabase.getWeightUnit();
        Bundle extras = getIntent().getExtras();
        this.exerciseList = (RecyclerView) findViewById(2131362106);
        this.addDayButton = (TextView) findViewById(R.id.addRoutine);
        this.saveButton = (TextView) findViewById(R.id.saveSetButton);
        // Both buttons share this activity as listener; onClick tells them apart by view id.
        this.addDayButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        getApplicationContext();
        // Orientation 1 is vertical, not reversed.
        this.exerciseList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.exerciseList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.exerciseList.setNestedScrollingEnabled(false);
        // Only the light theme gets an explicit list background color.
        if (!WorkoutView.getPrefBoolean(this, "theme_dark")) {
            this.exerciseList.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099859));
        }
        if (extras == null) {
            // No extras, create new routine
            logging.Logger2.log(this.tag, "Making new");
            WorkoutProgram workoutProgram = new WorkoutProgram();
            this.routineDraft = workoutProgram;
            // daysList, dayNames and expandedFlags are parallel: index i in each describes the
            // same day, so they must grow and shrink together.
            workoutProgram.daysList = new ArrayList();
            this.routineDraft.dayNames = new ArrayList<>();
            this.routineDraft.expandedFlags = new ArrayList<>();
            this.routineDraft.category = 10101;
            this.listAdapter = new WorkoutAdapter(this.routineDraft, this, this.settings);
            this.exerciseList.setAdapter(this.listAdapter);
        } else {
            // Edit old routine
            logging.Logger2.log(this.tag, "Editing old");
            String name = extras.getString("name");
            logging.Logger2.log(this.tag, "Editing old:" + name);
            // The routine is loaded by BackgroundTask from the name; until listAdapter is
            // assigned, onClick returns early for the add-day button.
            new BackgroundTask(this, this, 1).execute(name);
            this.isEditing = true;
            // 8 is View.GONE, so this view takes no layout space while editing.
            findViewById(2131362450).setVisibility(8);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689475, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This branch returns true, so super never sees it; every other branch falls through to
        // super.onOptionsItemSelected.
        if (item.getItemId() == 16908332) {
            confirmDiscard();
            return true;
        } else if (item.getItemId() == 2131363045) {
            FragmentManager fm = getSupportFragmentManager();
            new RoutineListDialog().show(fm, "hi");
        } else if (item.getItemId() == 2131362218) {
            Toast.makeText(getApplicationContext(), getString(2131952050), Toast.LENGTH_SHORT).show();
            FragmentManager fm2 = getSupportFragmentManager();
            ArrayList<String> items = new ArrayList<>();
            ArrayList<Integer> positions = new ArrayList<>();
            // Builds one label per day with a 1-based number, so index 0 is labelled with number
            // 1; positions carries the matching 0-based indices.
            for (int i = 0; i < ((WorkoutProgram) this.listAdapter.data).daysList.size(); i++) {
                String fullName = getString(2131951938) + " " + (i + 1);
                // Relies on dayNames having an entry for every day in daysList; an empty name
                // leaves the label as word and number only.
                String explicitName = ((WorkoutProgram) this.listAdapter.data).dayNames.get(i);
                if (!explicitName.equals("")) {
                    fullName = helpers.SqlClauses.concat(fullName, ": ", explicitName);
                }
                items.add(fullName);
                positions.add(Integer.valueOf(i));
            }
            Bundle args = new Bundle();
            args.putStringArrayList("list", items);
            args.putIntegerArrayList("positions", positions);
            args.putString("dialog title", getString(2131952028));
            args.putString("dialog title", getString(2131952028));
            args.putString("title", getString(2131951952));
            args.putString("message", getString(2131951701));
            args.putInt("type", 1);
            DayListDialog dialog2 = new DayListDialog();
            dialog2.setArguments(args);
            dialog2.show(fm2, "hi");
        } else if (item.getItemId() == 2131362277) {
            // Collections.fill only overwrites existing flags, so the list size stays the same;
            // the runnable then refreshes the list on the UI thread.
            Collections.fill(((WorkoutProgram) this.listAdapter.data).expandedFlags, true);
            runOnUiThread(new CustomRoutineRunnable(this, 0));
        } else if (item.getItemId() == 2131362061) {
            Collections.fill(((WorkoutProgram) this.listAdapter.data).expandedFlags, false);
            runOnUiThread(new CustomRoutineRunnable(this, 1));
        } else if (item.getItemId() == 2131362219) {
            FragmentManager fm3 = getSupportFragmentManager();
            this.dayDialog = new WorkoutSettingsDialog();
            Bundle dialogArgs = new Bundle();
            // Passes -1 as day_number rather than a real day index.
            dialogArgs.putInt("day_number", -1);
            this.dayDialog.setArguments(dialogArgs);
            this.dayDialog.show(fm3, "hi");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends the picked exercises (ids in longList, names at the same index in stringList) to
     * every day whose checkedList entry is true. With useSuperset, all exercises added to a day
     * share one superset number, one above the highest already on that day: existing numbers 0 and
     * 2 give 3, and an empty day gives 0 because currentMax starts at -1. Without it, they keep
     * the ExerciseConfig default. checkedList is indexed by day, so it must not be longer than
     * daysList.
     */
    public final void addSupersetExercises(ArrayList longList, ArrayList stringList, boolean useSuperset, ArrayList checkedList) {
        for (int i = 0; i < checkedList.size(); i++) {
            if (((Boolean) checkedList.get(i)).booleanValue()) {
                int currentMax = -1;
                if (useSuperset) {
                    ArrayList<ExerciseConfig> dayExercises = ((WorkoutProgram) this.listAdapter.data).daysList.get(i);
                    for (int m = 0; m < dayExercises.size(); m++) {
                        if (dayExercises.get(m).supersetNumber > currentMax) {
                            currentMax = dayExercises.get(m).supersetNumber;
                        }
                    }
                }
                for (int k = 0; k < longList.size(); k++) {
                    long exerciseId = ((Long) longList.get(k)).longValue();
                    ExerciseConfig newExercise = new ExerciseConfig(this);
                    newExercise.exerciseId = exerciseId;
                    newExercise.name = (String) stringList.get(k);
                    if (useSuperset) {
                        newExercise.supersetNumber = currentMax + 1;
                    }
                    logging.Logger2.log("SuperSetNumber", newExercise.supersetNumber + " ");
                    ((WorkoutProgram) this.listAdapter.data).daysList.get(i).add(newExercise);
                }
                // Only changed days are rebound, one notification per checked day.
                this.listAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A new day is empty and expanded, and is appended to all three parallel lists so their
        // indices stay aligned.
        if (v.getId() == this.addDayButton.getId()) {
            if (this.listAdapter == null) {
                return;
            }
            ((WorkoutProgram) this.listAdapter.data).daysList.add(new ArrayList());
            ((WorkoutProgram) this.listAdapter.data).dayNames.add("");
            ((WorkoutProgram) this.listAdapter.data).expandedFlags.add(true);
            // The new day's position is the last index of expandedFlags.
            this.listAdapter.notifyItemInserted(((WorkoutProgram) this.listAdapter.data).expandedFlags.size() - 1);
            // The former last day is redrawn too, so its menu dots show, as after a duplicated day.
            if (((WorkoutProgram) this.listAdapter.data).expandedFlags.size() > 1) {
                this.listAdapter.notifyItemChanged(((WorkoutProgram) this.listAdapter.data).expandedFlags.size() - 2);
            }
        } else if (v.getId() != this.saveButton.getId()) {
        } else {
            // When editing, the dialog is pre-filled from the draft. Each put sits in its own try,
            // so an exception on one field still leaves the others in the bundle.
            if (this.isEditing) {
                FragmentManager fm = getSupportFragmentManager();
                SaveRoutineDialog dialog = new SaveRoutineDialog();
                Bundle bundle = new Bundle();
                try {
                    bundle.putString("name", this.routineDraft.workoutName);
                } catch (Exception e) {
                }
                try {
                    bundle.putString("short_name", this.routineDraft.shortName);
                } catch (Exception e2) {
                }
                try {
                    bundle.putString("explanation", this.routineDraft.explanation);
                } catch (Exception e3) {
                }
                try {
                    bundle.putString("routinetype", this.routineDraft.routineType);
                } catch (Exception e4) {
                }
                try {
                    bundle.putInt("theme_color", this.routineDraft.themeColor);
                } catch (Exception e5) {
                }
                try {
                    bundle.putInt("noofdays", this.routineDraft.numberOfDays);
                } catch (Exception e6) {
                }
                dialog.setArguments(bundle);
                dialog.show(fm, "hi");
                return;
            }
            // A new routine opens the save dialog with no arguments.
            FragmentManager fm2 = getSupportFragmentManager();
            new SaveRoutineDialog().show(fm2, "hi");
        }
    }

    /**
     * Works on routineDraft directly; an exerciseIndex out of range throws
     * IndexOutOfBoundsException. Only the day's row is rebound.
     */
    public final void removeExercise(int dayIndex, int exerciseIndex) {
        logging.Logger2.log("deleteExercise", dayIndex + " " + exerciseIndex);
        ArrayList<ExerciseConfig> dayExercises = this.routineDraft.daysList.get(dayIndex);
        dayExercises.remove(exerciseIndex);
        this.listAdapter.notifyItemChanged(dayIndex);
        dayExercises.size();
    }

    public final void duplicateExercise(int dayIndex, int exerciseIndex) {
        ArrayList<ExerciseConfig> dayExercises = this.routineDraft.daysList.get(dayIndex);
        // The copy is made with ExerciseConfig's copy constructor and appended at the end of the
        // day, not beside its source.
        dayExercises.add(new ExerciseConfig(dayExercises.get(exerciseIndex)));
        this.listAdapter.notifyItemChanged(dayIndex);
    }

    public final ExerciseConfig getExercise(int dayIndex, int exerciseIndex) {
        // Reads through the adapter's data, so the adapter must be set before this is called.
        return ((WorkoutProgram) this.listAdapter.data).daysList.get(dayIndex).get(exerciseIndex);
    }

    @Override
    public final void applyExerciseType(int dayIndex, int exerciseIndex, int type) {
        getExercise(dayIndex, exerciseIndex).exerciseType = type;
        this.listAdapter.notifyItemChanged(dayIndex);
    }

    public final void confirmDiscard() {
        ContextThemeWrapper ctw;
        // The dialog is built on a themed context so it matches dark or light mode.
        if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
            ctw = new ContextThemeWrapper(this, 2132017531);
        } else {
            ctw = new ContextThemeWrapper(this, 2132017530);
        }
        // The positive button uses DialogActionListener in mode 1 with this activity; the negative
        // one uses DialogButtonListener in mode 1.
        com.google.android.material.datepicker.f_2.e(ctw, 2131231042).setTitle(getResources().getString(2131952172)).setMessage(getResources().getString(2131952240)).setPositiveButton(getString(2131953134), new DialogActionListener(this, 1)).setNegativeButton(getString(2131952578), new DialogButtonListener(1)).show();
    }
}
