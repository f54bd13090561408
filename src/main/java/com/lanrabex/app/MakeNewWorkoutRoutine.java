/*
 * Builds or edits a workout routine on one screen by keeping a WorkoutProgram model and a tree of
 * inflated views in step. routine.daysList holds one list of ExerciseConfig per day, and each
 * ExerciseConfig keeps parallel repsList, percentageList and repTypeList entries, one per set. On
 * screen, dayContainer holds one day_wrapper card per day, each card's exercise_container holds
 * exercise_wrapper cards, and each exercise card's parent_set_container holds set_wrapper rows.
 * The position of a view in this tree is used as its index into the model, so every method that
 * adds, removes or copies something changes the model and the views at the same indices. onCreate
 * starts an empty program, or loads a stored one when the intent carries a "name" extra; onClick
 * then routes every button press, and the public delete, clone and change methods take the same
 * day and exercise indices that onClick puts into dialog bundles.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import logging.Logger2;
import helpers.SqlClauses;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that this one activity listens to every button in every
 * inflated card, and implements Completable so that onComplete can be passed on to the open
 * add-exercises dialog.
 */
public class MakeNewWorkoutRoutine extends BaseWorkoutActivity implements View.OnClickListener, Completable {


    /**
     * Vertical list of day cards; child i on screen must always be the day stored at
     * routine.daysList index i.
     */
    public LinearLayout dayContainer;
    /**
     * Set to true only after an existing routine has been loaded in onCreate; the save button uses
     * it to decide whether the save dialog gets the routine's stored details.
     */
    public boolean editMode = false;
    /**
     * The routine being edited; every structural change made on screen is mirrored into its
     * daysList.
     */
    public WorkoutProgram routine;

    public WorkoutDatabase dbHelper;
    /**
     * The most recent AddExercisesDialog opened from a day card; it stays null until the first
     * add_exercises click, and onComplete checks for that null.
     */
    public AddExercisesDialog dayDialog;
    /**
     * Used for percentages that are not whole numbers, for example a stored 0.725 shows as 72.5
     * formatted to "72.50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    /**
     * Asks before leaving the screen; both the back key and the toolbar's home arrow come here
     * instead of finishing the activity directly.
     */
    public final void showDiscardDialog() {
        AlertDialog.Builder dialog;

        // The dialog's style follows the theme_dark preference, so the alert matches the dark or
        // light theme of the app.
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(this,
                WorkoutView.getPrefBoolean(this, "theme_dark") ? R.style.AlertDialogCustomDark :
                        R.style.AlertDialogCustomLight));

        dialog.setIcon(R.drawable.alert);
        dialog.setTitle(getResources().getString(R.string.app_name));
        dialog.setMessage(getResources().getString(R.string.discard_question));
        // The positive button leaves through DialogActionListener, which is given this activity;
        // the negative button only closes the dialog and keeps the edits.
        dialog.setPositiveButton(getString(R.string.leave_section), new DialogActionListener(this, 15));
        dialog.setNegativeButton(getString(R.string.stay_word), new DialogButtonListener2(24));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Back is intercepted so unsaved edits are not dropped without a confirmation.
        showDiscardDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle extras;
        int j, e, set_count;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_workout_routine);

        // find the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // set the title of the toolbar
        toolbar.setTitle(getResources().getString(R.string.new_program));
        // use the toolbar as the application's app bar
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null; the exception is swallowed so the screen still
        // opens, only without the back arrow.
        try
        {
            // display the back arrow in the toolbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception ignored)
        {
        }
        dayContainer = (LinearLayout) findViewById(R.id.day_container);

        // Both top-level buttons share onClick, which tells them apart by view id.
        findViewById(R.id.new_day).setOnClickListener(this);
        findViewById(R.id.save_routine_button).setOnClickListener(this);
        this.dbHelper = WorkoutDatabase.getInstance(this);


        // No extras means a brand new routine; extras are expected to carry the routine's name
        // when an existing one is edited.
        extras = getIntent().getExtras();
        if (extras == null) {
            routine = new WorkoutProgram();
            // Starts with an empty day list so that the new_day button can append to it right
            // away.
            routine.daysList = new ArrayList<>();
            routine.category = 10101;
        } else {
            String workoutName;
            CardView currentDayContainer, currentExerciseContainer;
            LinearLayout currentSetContainer;
            TextView exerciseName, setNumber;
            EditText repsNumber, weightNumber;
            CheckBox isRepCheckBox;
            Cursor myCursor;
            LayoutInflater inflater;

            // The stored program is looked up by the name passed in the intent.
            workoutName = extras.getString("name");
            routine = this.dbHelper.getProgramByRoutine(workoutName);

            // Clears what the layout put in the container, so that the loop below fills it from
            // empty and day card i lands at child index i.
            dayContainer.removeAllViews();

            // One inflater serves the day, exercise and set layouts built in the nested loops
            // below.
            inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Walks the model day by day and builds one card per day, then its exercise cards,
            // then their set rows.
            for (int i = 0; i < routine.daysList.size(); i++) {

                // Inflated without a parent; the layout params and margins are supplied when the
                // card is added to dayContainer.
                currentDayContainer = (CardView) inflater.inflate(R.layout.day_wrapper, null);

                currentDayContainer.findViewById(R.id.add_exercises).setOnClickListener(this);
                currentDayContainer.findViewById(R.id.delete_day).setOnClickListener(this);

                EditText name = (EditText) currentDayContainer.findViewById(R.id.day_name);
                name.clearFocus();
                // dayNames may be null or shorter than daysList, so a day with no stored name
                // keeps the empty name field instead of causing an index error.
                if (routine.dayNames != null &&
                        routine.dayNames.size() > 0 &&
                        routine.dayNames.size() > i &&
                        routine.dayNames.get(i) != null) {

                    name.setText(routine.dayNames.get(i));
                }
                ((TextView) currentDayContainer.findViewById(R.id.day_number)).setText(String.format("%s %s", getString(R.string.day_capital), (i + 1)));

                currentDayContainer.findViewById(R.id.rename_exercise_button).setOnClickListener(this);
                currentDayContainer.findViewById(R.id.collapse_expand_button).setOnClickListener(this);


                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Converts 5 dp into pixels with rounding: at a density of 2.0, 5 × 2.0 + 0.5 =
                // 10.5, which truncates to 10 px.
                final float scale = getResources().getDisplayMetrics().density;
                int pixels = (int) (5 * scale + .5f);
                lp.setMargins(pixels, pixels, pixels, pixels);

                // The card is added before its exercises are filled, so exerciseContainer already
                // belongs to a card that is on screen.
                dayContainer.addView(currentDayContainer, lp);


                LinearLayout exerciseContainer = (LinearLayout) currentDayContainer.findViewById(R.id.exercise_container);
                CardView dayWrapperTmp = (CardView) dayContainer.getChildAt(i);

                // Exercise j of day i becomes exercise card j in that day's exercise_container,
                // which is the order onClick later relies on.
                for (j = 0; j < routine.daysList.get(i).size(); j++) {

                    currentExerciseContainer = (CardView) inflater.inflate(R.layout.exercise_wrapper, null);

                    exerciseName = (TextView) currentExerciseContainer.findViewById(R.id.exercise_name);

                    long exerciseId = routine.daysList.get(i).get(j).exerciseId;
                    // The stored exerciseId is only used to show a name; the fallback further down
                    // changes the name shown, not the id kept in the model.
                    myCursor = this.dbHelper.getExerciseById(exerciseId);
                    // fall back to the first exercise when the stored one no longer exists
                    if (myCursor.getCount() == 0) {
                        // The empty cursor is closed before it is replaced, so only one cursor
                        // stays open at a time.
                        myCursor.close();
                        myCursor = this.dbHelper.getExerciseById(1L);
                    }
                    myCursor.moveToFirst();
                    // getColumnIndexOrThrow throws if the cursor has no exercise_name column
                    // instead of returning -1.
                    exerciseName.setText(myCursor.getString(myCursor.getColumnIndexOrThrow("exercise_name")));

                    exerciseName.setOnClickListener(this);

                    currentExerciseContainer.findViewById(R.id.ask_for_new_set).setOnClickListener(this);
                    currentExerciseContainer.findViewById(R.id.add_set).setOnClickListener(this);
                    currentExerciseContainer.findViewById(R.id.duplicate_exercise_button).setOnClickListener(this);
                    // The cursor is closed as soon as the name has been read, before the set rows
                    // are built.
                    myCursor.close();

                    // The same margin params object is reused for each exercise card in this day.
                    exerciseContainer.addView(currentExerciseContainer, lp);

                    LinearLayout setContainer = (LinearLayout) currentExerciseContainer.findViewById(R.id.parent_set_container);

                    // Set e reads index e from all three parallel lists, so repsList,
                    // percentageList and repTypeList must be the same length.
                    for (e = 0; e < routine.daysList.get(i).get(j).repsList.size(); e++) {

                        currentSetContainer = (LinearLayout) inflater.inflate(R.layout.set_wrapper, null);

                        setNumber = (TextView) currentSetContainer.findViewById(R.id.set_number); // nof --> number of..
                        repsNumber = (EditText) currentSetContainer.findViewById(R.id.nofReps);
                        weightNumber = (EditText) currentSetContainer.findViewById(R.id.nofWeight);
                        isRepCheckBox = (CheckBox) currentSetContainer.findViewById(R.id.rep_check_box);

                        // Set numbers are 1-based, so they match the "Set n" labels that the
                        // new-set dialog is given.
                        set_count = e + 1;

                        setNumber.setText(String.valueOf(set_count));

                        repsNumber.setText(String.valueOf(routine.daysList.get(i).get(j).repsList.get(e)));
                        // Percentages are stored as fractions and shown multiplied by 100; a whole
                        // result such as 0.75 → 75.0 shows as "75", and a fractional one such as
                        // 0.725 → 72.5 uses decimalFormat.
                        if (routine.daysList.get(i).get(j).percentageList.get(e) * 100 % 1 < .0001) {
                            weightNumber.setText(String.valueOf((int) (routine.daysList.get(i).get(j).percentageList.get(e) * 100)));
                        } else {
                            weightNumber.setText(String.valueOf(decimalFormat.format(100 * routine.daysList.get(i).get(j).percentageList.get(e))));
                        }
                        // For exercise types 0 and 3 the weight field is disabled, while the
                        // stored percentage is still shown in it.
                        if (routine.daysList.get(i).get(j).exerciseType == 0 || routine.daysList.get(i).get(j).exerciseType == 3) {
                            weightNumber.setEnabled(false);
                        } else {
                            weightNumber.setEnabled(true);
                        }
                        Logger2.log("initializeGUIBasedOnWorkout", routine.daysList.get(i).get(j).repTypeList.get(e) + " ");

                        // A rep type of 1 checks the box; any other value leaves it unchecked.
                        if (routine.daysList.get(i).get(j).repTypeList.get(e) == 1) {
                            isRepCheckBox.setChecked(true);
                        } else {
                            isRepCheckBox.setChecked(false);
                        }
                        setContainer.addView(currentSetContainer);
                    }
                }
            }

            // Marks the screen as editing a stored routine and hides the empty hint, since the
            // routine may already have days.
            editMode = true;
            findViewById(R.id.empty_hint).setVisibility(View.GONE);
        }
    }

    /**
     * Routes every click: new_day and save are recognised by id, and every other button is found
     * by comparing the clicked view with each day card's and exercise card's own child views. The
     * index of the matching card becomes the day or exercise number used on the model or handed to
     * a dialog, and each handled case returns at once.
     */
    @Override
    public void onClick(View v) {
        int i, j;
        CardView currentDayContainer, currentExerciseContainer;
        LinearLayout currentSetContainer;
        TextView setNumber;
        EditText repsNumber, weightNumber;
        LinearLayout dayLayout, setContainer;
        TextView physicalExerciseAddButton;
        TextView physicalDayDeleteButton;
        ImageView physicalExerciseRenameButton;
        LayoutInflater inflater;
        DialogFragment newFragment;
        FragmentManager fm;


        if (v.getId() == R.id.new_day) {
            ArrayList<ExerciseConfig> dayExerciseList;
            dayExerciseList = new ArrayList<>();
            // The model gets the empty day first; the card added below takes the same index
            // because both are appended at the end.
            routine.daysList.add(dayExerciseList);
            // Hides the empty hint, since the routine now has at least one day.
            findViewById(R.id.empty_hint).setVisibility(View.GONE);

            inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            currentDayContainer = (CardView) inflater.inflate(R.layout.day_wrapper, null);

            EditText name_this_day = (EditText) currentDayContainer.findViewById(R.id.day_name);
            name_this_day.clearFocus();


            currentDayContainer.findViewById(R.id.add_exercises).setOnClickListener(this);
            currentDayContainer.findViewById(R.id.delete_day).setOnClickListener(this);
            ((TextView) currentDayContainer.findViewById(R.id.day_number))
                    .setText(String.format("%s %s", getString(R.string.day_capital)
                            , (dayContainer.getChildCount() + 1)));


            // The same four header listeners are set in onCreate and cloneDay, so that onClick can
            // find these buttons in every day card.
            currentDayContainer.findViewById(R.id.rename_exercise_button).setOnClickListener(this);
            currentDayContainer.findViewById(R.id.collapse_expand_button).setOnClickListener(this);


            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Same 5 dp margin as cards built in onCreate, so new cards line up with loaded ones.
            final float scale = getResources().getDisplayMetrics().density;
            int pixels = (int) (5 * scale + .5f);
            lp.setMargins(pixels, pixels, pixels, pixels);

            dayContainer.addView(currentDayContainer, lp);

            return;
        }

        // handling of the 'save' button
        if (v.getId() == R.id.save_routine_button) {
            // In edit mode the dialog is opened with the loaded routine's name, short name,
            // explanation, type, colour and day count; otherwise it opens with no arguments.
            if (editMode) {
                SaveRoutineDialog newFragment2 = new SaveRoutineDialog();
                Bundle bundle = new Bundle();
                bundle.putString("name", routine.workoutName);
                bundle.putString("short_name", routine.shortName);
                bundle.putString("explanation", routine.explanation);
                bundle.putString("routinetype", routine.routineType);
                bundle.putInt("theme_color", routine.themeColor);

                // numberOfDays comes from the loaded routine, not from the number of day cards now
                // on screen.
                bundle.putInt("noofdays", routine.numberOfDays);

                newFragment2.setArguments(bundle);


                fm = getSupportFragmentManager();
                newFragment2.show(fm, "hi");
            } else {
                fm = getSupportFragmentManager();
                SaveRoutineDialog newFragment2 = new SaveRoutineDialog();
                newFragment2.show(fm, "hi");
            }
        }
        //checks every day
        for (i = 0; i < dayContainer.getChildCount(); i++) {

            currentDayContainer = (CardView) dayContainer.getChildAt(i);
            // the layout with the exercises (to save what is collapsed and what is expanded)
            dayLayout = (LinearLayout) currentDayContainer.findViewById(R.id.exercise_container);
            // These header views are looked up for every card, since the collapse branch below
            // needs them.
            physicalExerciseAddButton = (TextView) currentDayContainer.findViewById(R.id.add_exercises);
            physicalDayDeleteButton = (TextView) currentDayContainer.findViewById(R.id.delete_day);
            physicalExerciseRenameButton = (ImageView) currentDayContainer.findViewById(R.id.rename_exercise_button);
            // Deleting a day removes both the model entry and the card, then returns, because the
            // child indices have just shifted.
            if (v == currentDayContainer.findViewById(R.id.delete_day)) {
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.day_was_deleted), Toast.LENGTH_SHORT);
                toast.show();
                deleteDay(i);
                return;
            }

            //wants to create a new exercise
            if (v == currentDayContainer.findViewById((R.id.add_exercises))) {
                Bundle bundle = new Bundle();
                bundle.putInt("day_number", i);
                fm = getSupportFragmentManager();
                dayDialog = new AddExercisesDialog();
                dayDialog.setArguments(bundle);
                dayDialog.show(fm, "hi");
                return;
            }



            // Toggles the day between expanded and collapsed by looking at the exercise list's
            // current visibility, and swaps the button icon to match.
            if (v == currentDayContainer.findViewById((R.id.collapse_expand_button))) {
                ImageButton imageButton;
                //if expanded
                if (dayLayout.getVisibility() == View.VISIBLE) {
                    //makes everything collapsed
                    imageButton = (ImageButton) v;
                    dayLayout.setVisibility(View.GONE);
                    physicalExerciseAddButton.setVisibility(View.GONE);
                    physicalDayDeleteButton.setVisibility(View.GONE);
                    // The rename button is made INVISIBLE rather than GONE, so it keeps its space
                    // in the card's header while the day is collapsed.
                    physicalExerciseRenameButton.setVisibility(View.INVISIBLE);

                    imageButton.setImageDrawable(getResources().getDrawable(R.drawable.expand));
                } else {
                    //if collapsed
                    dayLayout.setVisibility(View.VISIBLE);
                    physicalExerciseAddButton.setVisibility(View.VISIBLE);
                    physicalDayDeleteButton.setVisibility(View.VISIBLE);
                    physicalExerciseRenameButton.setVisibility(View.VISIBLE);

                    imageButton = (ImageButton) v;

                    imageButton.setImageDrawable(getResources().getDrawable(R.drawable.collapse_icon));

                }
                return;
            }


            //opens the dialog that lists the exercises of the day
            if (v == currentDayContainer.findViewById(R.id.rename_exercise_button)) {
                int children;
                fm = getSupportFragmentManager();
                ArrayList<String> options = new ArrayList<>();
                CardView tmp2;
                // Names are read from the views, so list position ex matches exercise index ex in
                // this day.
                children = dayLayout.getChildCount();
                for (int ex = 0; ex < children; ex++) {
                    tmp2 = (CardView) dayLayout.getChildAt(ex);
                    options.add(((TextView) tmp2.findViewById(R.id.exercise_name)).getText().toString());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", options);
                bundle.putString("dialog title", getString(R.string.rename_exercise));
                bundle.putString("title", getString(R.string.what_is_the_name));
                bundle.putString("message", getString(R.string.title_note));
                bundle.putInt("type", 2);
                bundle.putInt("day_number", i);
                newFragment = new EditExerciseDialog();
                newFragment.setArguments(bundle);
                newFragment.show(fm, "hi");

                return;
            }
            //checks every exercise
            for (j = 0; j < dayLayout.getChildCount(); j++) {
                currentExerciseContainer = (CardView) dayLayout.getChildAt(j);
                // Tapping an exercise's name opens the picker for that exercise's position, with
                // the Dependent flag set to true.
                if (v == currentExerciseContainer.findViewById(R.id.exercise_name)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("day_number", i);
                    bundle.putInt("exercise_number", j);
                    bundle.putBoolean("Dependent", true);
                    fm = getSupportFragmentManager();
                    DialogFragment newFragment3 = new ExercisePickerDialog();
                    newFragment3.setArguments(bundle);
                    newFragment3.show(fm, "hi");

                    return;
                }
                //checks if wants to enter a new set
                if (v == currentExerciseContainer.findViewById(R.id.ask_for_new_set)) {
                    ViewGroup exer;
                    ExerciseConfig exerciseConfig;
                    exer = (LinearLayout) currentExerciseContainer.findViewById(R.id.parent_set_container);
                    exerciseConfig = routine.daysList.get(i).get(j);
                    fm = getSupportFragmentManager();
                    ArrayList<String> sets = new ArrayList<>();
                    for (int sc=0; sc < exer.getChildCount(); sc++)
                    {
                        sets.add("Set " + (sc + 1));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", sets);
                    bundle.putString("dialog title", getString(R.string.add_set));
                    bundle.putString("title", getString(R.string.make_a_new_set));
                    bundle.putString("message", getString(R.string.title_note_add));
                    bundle.putInt("type", 3);
                    bundle.putInt("day_number", i);
                    bundle.putInt("exercise_number", j);
                    newFragment = new EditSetDialog();
                    newFragment.setArguments(bundle);
                    newFragment.show(fm, "hi");

                    return;
                }
                // The duplicate is appended to the end of the same day, so the exercises that are
                // already there keep their indices.
                if (v == currentExerciseContainer.findViewById(R.id.duplicate_exercise_button)) {
                    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.exercise_was_duplicated), Toast.LENGTH_SHORT);
                    toast.show();
                    cloneExercise(i, j);
                    return;
                }
                // Adds one set to the model and one row to the screen; it reads the last entry of
                // each list and the last row, so the exercise must already have at least one set.
                if (v == currentExerciseContainer.findViewById(R.id.add_set)) {
                    ArrayList<Integer> exList;
                    ExerciseConfig exercise;
                    exercise = routine.daysList.get(i).get(j);

                    // the new set repeats the values of the last set
                    exList = exercise.repsList;
                    exList.add((Integer) SqlClauses.getFromEnd(1, exList));
                    ArrayList<Double> exList2 = exercise.percentageList;
                    exList2.add((Double) SqlClauses.getFromEnd(1, exList2));
                    // repTypeList is extended with its own last value, which keeps all three lists
                    // the same length.
                    exercise.repTypeList.add(exercise.repTypeList.get(exercise.repTypeList.size() - 1));

                    setContainer = (LinearLayout) currentExerciseContainer.findViewById(R.id.parent_set_container);

                    // The last row on screen is the source for the new row's values.
                    LinearLayout set = (LinearLayout) setContainer.getChildAt(setContainer.getChildCount() - 1);
                    setNumber = (TextView) set.findViewById(R.id.set_number);
                    repsNumber = (EditText) set.findViewById(R.id.nofReps);
                    weightNumber = (EditText) set.findViewById(R.id.nofWeight);
                    CheckBox repsVsWeight = (CheckBox) set.findViewById(R.id.rep_check_box);

                    LayoutInflater inflater2 = (LayoutInflater) getApplicationContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    currentSetContainer = (LinearLayout) inflater2.inflate(R.layout.set_wrapper, null);

                    TextView tv = (TextView) currentSetContainer.findViewById(R.id.set_number);
                    EditText tm = (EditText) currentSetContainer.findViewById(R.id.nofReps);
                    EditText wc = (EditText) currentSetContainer.findViewById(R.id.nofWeight);
                    CheckBox rvw = (CheckBox) currentSetContainer.findViewById(R.id.rep_check_box);

                    // The new set number is the last row's number plus one, so a last row showing
                    // "3" gives "4".
                    tv.setText(Integer.parseInt(setNumber.getText().toString()) + 1 + "");

                    // Text is copied from the on-screen row rather than from the model, so edits
                    // typed into the last row carry over to the new one.
                    tm.setText(repsNumber.getText());
                    wc.setText(weightNumber.getText());
                    // The new row's weight field copies the enabled state of the last row, which
                    // keeps the exercise-type rule from onCreate.
                    wc.setEnabled(weightNumber.isEnabled());
                    rvw.setChecked(repsVsWeight.isChecked());
                    setContainer.addView(currentSetContainer);
                    return;
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_new_workout_routine, menu);
        // Returning true makes the inflated menu show in the toolbar.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String name;
        ArrayList<String> options;
        EditText dayTmp;


        // The toolbar's home arrow goes through the same discard confirmation as the back key.
        if (id == android.R.id.home) {
            showDiscardDialog();
            return true;
        }
        // Shows a toast, then opens EditExerciseDialog with type 1 and one label per day card, in
        // day order.
        if (id == R.id.action_save) {
            Context context = getApplicationContext();
            String text = getString(R.string.save_routine_info);
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
            FragmentManager fm = getSupportFragmentManager();

            options = new ArrayList<>();
            for (int dc = 0; dc < dayContainer.getChildCount(); dc++) {
                // Each label starts from the numbered default, so day index 0 is labelled day 1
                // even when its name field is left as it is.
                name = getString(R.string.day_capital) + " " + (dc + 1);

                dayTmp = (EditText) ((CardView) dayContainer.getChildAt(dc)).findViewById(R.id.day_name);
                // When the call on the day's name field returns false, the label is rebuilt from
                // SqlClauses.begin with the default label and ": ", and the typed name is appended
                // to it.
                if (!com.google.android.material.datepicker.f_2.C(dayTmp, "")) {
                    name = SqlClauses.begin(name, ": ").append(dayTmp.getText().toString()).toString();
                }

                options.add(name);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", options);
            bundle.putString("dialog title", getString(R.string.share_workout));
            bundle.putString("title", getString(R.string.which_day));
            bundle.putString("message", getString(R.string.title_note_share));
            bundle.putInt("type", 1);
            DialogFragment newFragment = new EditExerciseDialog();
            newFragment.setArguments(bundle);
            newFragment.show(fm, "hi");
        }


        // Reached after the save branch as well, so that item's result is whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Completion events are passed on to the last add-exercises dialog, if one has been opened, so
     * it can update its list.
     */
    @Override
    public final void onComplete() {
        Logger2.log("AddExercisesInRoutineDialog", "updateList");
        if (dayDialog != null) {
            dayDialog.onComplete();
        }
    }

    /*
     * duplicates an exercise of a day: the copy is appended to the day in the routine and in the GUI
     */
    public final void cloneExercise(int day_number, int exercise_number) {
        Context context;
        ExerciseConfig exercise2;
        ArrayList<ExerciseConfig> exerciseList;
        TextView name, namea, number, repsValues, repsValuesa, weightValues, weightValuesa;
        LinearLayout set, seta, setRow, setRowa;
        LayoutInflater inflater;
        CardView container, containera;
        ViewGroup.MarginLayoutParams lp;
        final float scale;
        int pixels, setCount;

        exerciseList = routine.daysList.get(day_number);
        exercise2 = exerciseList.get(exercise_number);
        // The copy is appended before any view work, so the model already has one more exercise
        // than the screen until the card is added below.
        exerciseList.add(new ExerciseConfig((exercise2)));

        ViewGroup dayLayout = (LinearLayout) ((CardView) dayContainer.getChildAt(day_number)).findViewById(R.id.exercise_container);

        // The source card is read by its old index, which does not change because the copy goes to
        // the end.
        containera = (CardView) dayLayout.getChildAt(exercise_number);
        namea = (TextView) containera.findViewById(R.id.exercise_name);
        Logger2.log("Cloneday", namea.getText().toString());


        context = getApplicationContext();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = (CardView) inflater.inflate(R.layout.exercise_wrapper, null);
        name = (TextView) container.findViewById(R.id.exercise_name);
        name.setText(namea.getText());
        // The same three exercise buttons and the name get listeners here as in onCreate, so that
        // onClick can find them in the copy.
        name.setOnClickListener(this);

        container.findViewById(R.id.ask_for_new_set).setOnClickListener(this);
        container.findViewById(R.id.add_set).setOnClickListener(this);
        container.findViewById(R.id.duplicate_exercise_button).setOnClickListener(this);

        lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        scale = getResources().getDisplayMetrics().density;
        pixels = (int) (5 * scale + .5f);
        lp.setMargins(pixels, pixels, pixels, pixels);

        dayLayout.addView(container, lp);

        set = (LinearLayout) container.findViewById(R.id.parent_set_container);
        seta = (LinearLayout) containera.findViewById(R.id.parent_set_container);

        // Copies every set row of the source card, including unsaved text and the enabled state of
        // the weight field, so the copy looks like the source does right now.
        for (setCount = 0; setCount < seta.getChildCount(); setCount++) {
            //fill the set

            setRowa = (LinearLayout) seta.getChildAt(setCount);
            setRow = (LinearLayout) inflater.inflate(R.layout.set_wrapper, null);
            number = (TextView) setRowa.findViewById(R.id.set_number);
            repsValues = (EditText) setRowa.findViewById(R.id.nofReps);
            weightValues = (EditText) setRowa.findViewById(R.id.nofWeight);
            CheckBox repsVsWeight = (CheckBox) setRowa.findViewById(R.id.rep_check_box);

            name = (TextView) setRow.findViewById(R.id.set_number);
            repsValuesa = (EditText) setRow.findViewById(R.id.nofReps);
            weightValuesa = (EditText) setRow.findViewById(R.id.nofWeight);
            CheckBox repsVsWeighta = (CheckBox) setRow.findViewById(R.id.rep_check_box);

            name.setText(number.getText());
            repsValuesa.setText(repsValues.getText());
            weightValuesa.setText(weightValues.getText());
            weightValuesa.setEnabled(weightValues.isEnabled());
            repsVsWeighta.setChecked(repsVsWeight.isChecked());
            set.addView(setRow);
        }
    }

    /*
     * removes a day from the routine and also removes the GUI and some variables that depend on it
     * */
    public final void deleteDay(int day_number) {
        TextView tmp;

        routine.daysList.remove(day_number);
        dayContainer.removeViewAt(day_number);
        // refresh the day number text views such that they are all in 'ascending' order
        for (int d = 0; d < dayContainer.getChildCount(); d++) {
            tmp = (TextView) ((CardView) dayContainer.getChildAt(d)).findViewById(R.id.day_number);
            tmp.setText(getString(R.string.day_capital) + " " + (d + 1));
        }
    }

    /*
     * removes an exercise from a day of the routine and also removes its GUI
     * */
    public final void deleteExercise(int day_number, int exercise_number) {
        CardView dayContainer2;
        LinearLayout dayLayout;

        Logger2.log("deleteExercise", "" + day_number + " " + exercise_number);
        ArrayList<ExerciseConfig> dayContainer3 = routine.daysList.get(day_number);
        dayContainer3.remove(exercise_number);
        dayContainer2 = (CardView) dayContainer.getChildAt(day_number);
        dayLayout = (LinearLayout) dayContainer2.findViewById(R.id.exercise_container);
        dayLayout.removeViewAt(exercise_number);
        int count = dayContainer3.size();
    }

    /*
     * removes a set from an exercise and also removes its GUI; the exercise is removed when no set is left
     * @return 0 if the exercise was removed, otherwise 1
     */
    public final int deleteSet(int day_number, int exercise_number, int set_number) {
        ExerciseConfig exerciseConfig;
        TextView tmp;
        CardView dayContainer2, exerciseContainer2;
        LinearLayout dayLayout, exerciseLayout;

        exerciseConfig = routine.daysList.get(day_number).get(exercise_number);
        Logger2.log("DeleteSet", SqlClauses.join(day_number, exercise_number, "Day_number is ", " ", " ").append(set_number).toString());
        // All three lists are trimmed at the same index, so they stay the same length as the set
        // rows.
        exerciseConfig.repsList.remove(set_number);
        exerciseConfig.percentageList.remove(set_number);
        exerciseConfig.repTypeList.remove(set_number);

        dayContainer2 = (CardView) dayContainer.getChildAt(day_number);
        dayLayout = (LinearLayout) dayContainer2.findViewById(R.id.exercise_container);
        exerciseContainer2 = (CardView) dayLayout.getChildAt(exercise_number);
        exerciseLayout = (LinearLayout) exerciseContainer2.findViewById(R.id.parent_set_container);
        exerciseLayout.removeViewAt(set_number);

        // refresh the set number text views such that they are all in 'ascending' order
        for (int s = 0; s < exerciseLayout.getChildCount(); s++) {
            tmp = (TextView) ((LinearLayout) exerciseLayout.getChildAt(s)).findViewById(R.id.set_number);
            tmp.setText(String.valueOf(s + 1));
        }

        // The empty check uses the on-screen row count, which matches the model lists since both
        // were trimmed above.
        if (exerciseLayout.getChildCount() == 0) {
            deleteExercise(day_number, exercise_number);
            return 0;
        }
        return 1;
    }

    /*
     * changes the exercise on one position to another exercise
     */
    public final void onUserChangedExercise(int day_number, int exercise_number, long exercise_id) {
        ExerciseConfig exerciseConfig;

        Logger2.log("onUserChangedExercise", "" + day_number + " " + exercise_number);

        ArrayList<ExerciseConfig> dayContainer3 = routine.daysList.get(day_number);
        exerciseConfig = dayContainer3.get(exercise_number);
        exerciseConfig.exerciseId = exercise_id;
        CardView dayContainer2 = (CardView) dayContainer.getChildAt(day_number);
        LinearLayout dayLayout = (LinearLayout) dayContainer2.findViewById(R.id.exercise_container);
        CardView exerciseContainer2 = (CardView) dayLayout.getChildAt(exercise_number);
        TextView exerciseName = (TextView) exerciseContainer2.findViewById(R.id.exercise_name);
        Cursor myCursor = this.dbHelper.getExerciseById(exercise_id);
        // moveToFirst points the cursor at the first row before the exercise_name column is read.
        myCursor.moveToFirst();
        exerciseName.setText(myCursor.getString(myCursor.getColumnIndexOrThrow("exercise_name")));
        // Closed right after the name is read, so no cursor is left open when the method returns.
        myCursor.close();
    }

    /*
     * duplicates a day: the copy is appended to the routine and to the GUI
     * @param day_number day number of the day that is copied
     */
    public final void cloneDay(int day_number) {
        Context context;
        ArrayList<ExerciseConfig> dayList, dayList2;
        CardView container, container2;
        LinearLayout setRow, setRow2;
        TextView name, name2, setNumber, reps, reps2, weight, weight2;
        LinearLayout set, dayLayout, dayLayout2, set2;

        dayList = routine.daysList.get(day_number);
        dayList2 = new ArrayList<>();

        // Each exercise goes through the ExerciseConfig copy constructor, so the new day holds its
        // own config objects rather than the source day's.
        for (int o = 0; o < dayList.size(); o++) {
            dayList2.add(new ExerciseConfig((dayList.get(o))));
        }
        routine.daysList.add(dayList2);


        context = getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        CardView currentDayContainer = (CardView) inflater.inflate(R.layout.day_wrapper, null);
        EditText name_this_day = (EditText) currentDayContainer.findViewById(R.id.day_name);
        name_this_day.clearFocus();

        currentDayContainer.findViewById(R.id.add_exercises).setOnClickListener(this);
        currentDayContainer.findViewById(R.id.delete_day).setOnClickListener(this);
        ((TextView) currentDayContainer.findViewById(R.id.day_number))
                .setText(getString(R.string.day_capital) + " " + (dayContainer.getChildCount() + 1));

        currentDayContainer.findViewById(R.id.rename_exercise_button).setOnClickListener(this);
        currentDayContainer.findViewById(R.id.collapse_expand_button).setOnClickListener(this);


        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        final float scale = getResources().getDisplayMetrics().density;
        int pixels = (int) (5 * scale + .5f);
        lp.setMargins(pixels, pixels, pixels, pixels);

        // The new card is added before its exercises are filled; the source card is found by its
        // index next, which is unchanged because the new card goes last.
        dayContainer.addView(currentDayContainer, lp);


        dayLayout = (LinearLayout) currentDayContainer.findViewById(R.id.exercise_container);
        dayLayout2 = (LinearLayout) ((CardView) dayContainer.getChildAt(day_number)).findViewById(R.id.exercise_container);


        // loop over all exercises in the day
        for (int exercise = 0; exercise < dayLayout2.getChildCount(); exercise++) {

            //fill the exercise
            container2 = (CardView) dayLayout2.getChildAt(exercise);
            name2 = (TextView) container2.findViewById(R.id.exercise_name);

            Logger2.log("Cloneday", name2.getText().toString());

            container = (CardView) inflater.inflate(R.layout.exercise_wrapper, null);
            name = (TextView) container.findViewById(R.id.exercise_name);
            name.setText(name2.getText());

            name.setOnClickListener(this);

            container.findViewById(R.id.ask_for_new_set).setOnClickListener(this);
            container.findViewById(R.id.add_set).setOnClickListener(this);
            container.findViewById(R.id.duplicate_exercise_button).setOnClickListener(this);

            lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The density read before the loop is reused, so every copied exercise card gets the
            // same 5 dp margin.
            pixels = (int) (5 * scale + .5f);
            lp.setMargins(pixels, pixels, pixels, pixels);

            dayLayout.addView(container, lp);

            set = (LinearLayout) container.findViewById(R.id.parent_set_container);
            set2 = (LinearLayout) container2.findViewById(R.id.parent_set_container);

            // Copies each set row's number, reps, weight, enabled state of the weight field and
            // checkbox from the source row, so unsaved edits are copied too.
            for (int setCount = 0; setCount < set2.getChildCount(); setCount++) {
                //fill the set

                //get the layouts that exist
                setRow2 = (LinearLayout) set2.getChildAt(setCount);
                setRow = (LinearLayout) inflater.inflate(R.layout.set_wrapper, null);

                //get the items from the layout that will be put forward
                setNumber = (TextView) setRow2.findViewById(R.id.set_number); // nof --> number of..
                reps = (EditText) setRow2.findViewById(R.id.nofReps);
                weight = (EditText) setRow2.findViewById(R.id.nofWeight);
                CheckBox repsVsWeight = (CheckBox) setRow2.findViewById(R.id.rep_check_box);

                name = (TextView) setRow.findViewById(R.id.set_number);
                reps2 = (EditText) setRow.findViewById(R.id.nofReps);
                weight2 = (EditText) setRow.findViewById(R.id.nofWeight);
                CheckBox repsVsWeight2 = (CheckBox) setRow.findViewById(R.id.rep_check_box);

                name.setText(setNumber.getText());
                reps2.setText(reps.getText());
                weight2.setText(weight.getText());

                weight2.setEnabled(weight.isEnabled());

                repsVsWeight2.setChecked(repsVsWeight.isChecked());
                set.addView(setRow);
            }
        }
    }
}
