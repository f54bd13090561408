/*
 * Loads one saved workout from the history tables and shows it as editable exercise cards.
 * onCreate picks a history row by id or by date, reads its work sets (type 0) and warm-up sets
 * (type 1) into a WorkoutProgram, then builds one card per ExerciseConfig through addExerciseView.
 * Each card's views are kept in parallel lists indexed first by exercise and then by set. The edit
 * methods change those views, and also workout.exerciseList where weights or the set and exercise
 * structure change, then recompute the total volume in updateTonnage. Most edit paths raise
 * hasUnsavedChanges, which confirmExit checks on back or home before leaving.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.roomorama.caldroid.CaldroidFragment;
import com.wefika.flowlayout.FlowLayout;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger2;

/**
 * Serves as the click listener for the header controls that onCreate registers: add-set,
 * edit-exercises, start time, date and duration. The per-set and per-card views use the listener
 * fields below instead.
 */
public class WorkoutViewHistory extends BaseWorkoutActivity implements View.OnClickListener {

    /**
     * Static, so every instance shares it. onCreate sets it from the intent's "date" extra, or to
     * the current time when that extra is absent, even when the record was chosen by history_id.
     */
    public static Date startDate;

    /**
     * Passed to requestPermissions in shareScreenshot with request code 1, which is the only code
     * onRequestPermissionsResult acts on.
     */
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The displayed start time, written with timeFormat; onClick's start_time case parses this
     * text back with the same "h:mm a" pattern.
     */
    public AutoResizeTextView startTimeText;
    public AutoResizeTextView dateText;
    /**
     * Pattern "h:mm a". The start_time click parses with an identical pattern, so the two must
     * change together.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    /**
     * Holds the duration as h:mm; onClick's duration case parses it back with "hh:mm" to seed the
     * time picker.
     */
    public TextView durationText;
    /**
     * The shared database instance, opened writable in onCreate before any query; the date case in
     * onClick declares a local variable with the same name.
     */
    public WorkoutDatabase dbHelper;
    /**
     * Child i of this layout is the card for exercise i. addSet finds a card's set row by that
     * position, and removeExercise removes by it, so the child order must match
     * workout.exerciseList.
     */
    public LinearLayout exerciseContainer;
    public ProgressBar progressBar;
    /**
     * Set at the end of onCreate, or to null on the early return when no history row matches the
     * date.
     */
    public WorkoutProgram workout;
    /**
     * Read once in onCreate and used only for the body-weight label; the other methods call
     * getWeightUnit again each time.
     */
    public String weightUnit;
    /**
     * Holds the body-weight view (R.id.bodyweight), not the total-volume label; updateTonnage
     * finds that label through a local variable of the same name.
     */
    public TextView totalText;
    public ScrollView scrollView;
    public final String logTag = "WorkoutViewHistory";
    /**
     * One decimal place at least: 8 shows as "8.0" and 7.5 as "7.5".
     */
    public final DecimalFormat rpeFormat = new DecimalFormat("#0.0");
    /**
     * Each list from here on has one entry per exercise, in the same order as
     * workout.exerciseList. addExerciseView appends to every one of them and removeExercise
     * removes the same index from every one, so an index into one list is valid for all.
     */
    public final ArrayList<TextView> dayTitleViews = new ArrayList<>();
    public final ArrayList<ImageButton> exerciseMenuButtons = new ArrayList<ImageButton>();
    public final ArrayList<ImageButton> exerciseInfoButtons = new ArrayList<ImageButton>();
    public final ArrayList<Button> exerciseAddButtons = new ArrayList<Button>();
    public final ArrayList<Button> exerciseRemoveButtons = new ArrayList<Button>();
    /**
     * Nested lists: the outer index is the exercise, the inner index the set, matching the card's
     * FlowLayout children in order.
     */
    public final ArrayList<ArrayList<ImageButton>> warmupDeleteButtons = new ArrayList<>();
    public final ArrayList<ArrayList<ImageButton>> workSetDeleteButtons = new ArrayList<>();
    public final ArrayList<ImageButton> exerciseMoveButtons = new ArrayList<ImageButton>();
    public final ArrayList<RelativeLayout> warmupHeaderLayouts = new ArrayList<RelativeLayout>();
    public final ArrayList<FlowLayout> warmupFlowLayouts = new ArrayList<FlowLayout>();
    public final ArrayList<RelativeLayout> workSetHeaderLayouts = new ArrayList<RelativeLayout>();
    public final ArrayList<FlowLayout> workSetFlowLayouts = new ArrayList<FlowLayout>();
    /**
     * Rep views carry a drawable id as their tag: cell_shape for a logged set, cell_shape_empty
     * for a target only. updateTonnage unboxes that tag, so every rep view must be given one.
     */
    public final ArrayList<ArrayList<AutoResizeTextView>> repViewLists = new ArrayList<ArrayList<AutoResizeTextView>>();
    public final ArrayList<ArrayList<AutoResizeTextView>> workSetRpeLists = new ArrayList<ArrayList<AutoResizeTextView>>();
    public final ArrayList<ArrayList<AutoResizeTextView>> warmupRepViewLists = new ArrayList<ArrayList<AutoResizeTextView>>();
    public final ArrayList<ArrayList<AutoResizeTextView>> warmupRpeViewLists = new ArrayList<ArrayList<AutoResizeTextView>>();
    public final ArrayList<ArrayList<AutoResizeTextView>> weightViewLists = new ArrayList<ArrayList<AutoResizeTextView>>();
    public final ArrayList<ArrayList<AutoResizeTextView>> warmupWeightViewLists = new ArrayList<ArrayList<AutoResizeTextView>>();

    /**
     * Raised by edits and by opening the note or day-name editors; confirmExit shows the
     * unsaved-changes prompt only while it is true.
     */
    public boolean hasUnsavedChanges = false;

    /**
     * One listener instance per kind of view, shared by every matching view on every card. Each is
     * built with only a distinct integer and receives just the clicked view, unlike
     * SetClickListener, which is built per set with its exercise and set indices.
     */
    public final WorkoutSetLongClickListener setRepsLongClickListener = new WorkoutSetLongClickListener(this, 0);
    public final WorkoutViewClickListener deleteSetListener = new WorkoutViewClickListener(this, 0);
    public final WorkoutViewClickListener warmupDeleteListener = new WorkoutViewClickListener(this, 1);
    public final WorkoutViewClickListener setRepsClickListener = new WorkoutViewClickListener(this, 2);
    public final WorkoutViewClickListener setWeightClickListener = new WorkoutViewClickListener(this, 3);
    public final WorkoutSetLongClickListener warmupRepsLongClickListener = new WorkoutSetLongClickListener(this, 1);
    public final WorkoutViewClickListener warmupRepsClickListener = new WorkoutViewClickListener(this, 4);
    public final WorkoutViewClickListener warmupWeightClickListener = new WorkoutViewClickListener(this, 5);
    public final WorkoutViewClickListener dayTitleClickListener = new WorkoutViewClickListener(this, 8);
    public final WorkoutViewClickListener exerciseMoveClickListener = new WorkoutViewClickListener(this, 9);
    public final WorkoutViewClickListener exerciseAddClickListener = new WorkoutViewClickListener(this, 6);
    public final WorkoutViewClickListener exerciseRemoveClickListener = new WorkoutViewClickListener(this, 7);
    public final WorkoutViewClickListener exerciseInfoClickListener = new WorkoutViewClickListener(this, 10);
    public final WorkoutViewClickListener exerciseDownClickListener = new WorkoutViewClickListener(this, 11);

    /**
     * Inflates one exercise card, fills its warm-up and work-set cells, and appends every view to
     * the per-exercise lists. The number argument must equal the index this exercise is about to
     * take in those lists, because the warm-up branch looks up warmupDeleteButtons by it and the
     * RPE listeners store it.
     */
    public final void addExerciseView(ExerciseConfig exercise, int number) {
        LayoutInflater inflater = getLayoutInflater();

        ArrayList<AutoResizeTextView> repViewList = new ArrayList<AutoResizeTextView>();
        ArrayList<AutoResizeTextView> warmupRepViewList = new ArrayList<AutoResizeTextView>();
        ArrayList<AutoResizeTextView> weightViewList = new ArrayList<AutoResizeTextView>();
        ArrayList<AutoResizeTextView> warmupWeightViewList = new ArrayList<AutoResizeTextView>();

        ArrayList<ImageButton> warmupDeleteButtonsList = new ArrayList<>();
        ArrayList<ImageButton> workSetDeleteButtonsList = new ArrayList<>();

        ArrayList<AutoResizeTextView> workSetRpeList = new ArrayList<AutoResizeTextView>();
        ArrayList<AutoResizeTextView> warmupRpeList = new ArrayList<AutoResizeTextView>();
        // The new inner lists are appended before any cell exists, so they land at the index equal
        // to the number of earlier calls; the loops below fill them through the local references.
        repViewLists.add(repViewList);
        warmupRepViewLists.add(warmupRepViewList);
        warmupDeleteButtons.add(warmupDeleteButtonsList);
        workSetDeleteButtons.add(workSetDeleteButtonsList);

        workSetRpeLists.add(workSetRpeList);
        warmupRpeViewLists.add(warmupRpeList);

        weightViewLists.add(weightViewList);
        warmupWeightViewLists.add(warmupWeightViewList);
        final View view = inflater.inflate(R.layout.fragment_workout_exercise, null);
        view.setLayoutParams(new FlowLayout.LayoutParams(FlowLayout.LayoutParams.MATCH_PARENT, FlowLayout.LayoutParams.MATCH_PARENT));
        view.setBackgroundResource(R.color.background_highlighted);

        // Added to the container before its children are looked up, which keeps the container
        // position equal to the list index that addSet and removeExercise use.
        exerciseContainer.addView(view);

        TextView txtDay = (TextView) view.findViewById(R.id.txtDay);
        dayTitleViews.add(txtDay);
        txtDay.setOnClickListener(dayTitleClickListener);
        txtDay.setText(exercise.name + "");

        ImageButton exerciseMoveButton = (ImageButton) view.findViewById(R.id.exercise_move);
        // The exercise_move button goes into exerciseMenuButtons, while the exercise_down button
        // goes into exerciseMoveButtons.
        exerciseMenuButtons.add(exerciseMoveButton);
        ((ImageButton) view.findViewById(R.id.exercise_move)).setOnClickListener(exerciseMoveClickListener);

        ImageButton exerciseDownButton = (ImageButton) view.findViewById(R.id.exercise_down);
        exerciseMoveButtons.add(exerciseDownButton);
        ((ImageButton) view.findViewById(R.id.exercise_down)).setOnClickListener(exerciseDownClickListener);

        ImageButton infoButton = (ImageButton) view.findViewById(R.id.show_exercise_info);
        exerciseInfoButtons.add(infoButton);
        ((ImageButton) view.findViewById(R.id.show_exercise_info)).setOnClickListener(exerciseInfoClickListener);

        Button addButton = (Button) view.findViewById(R.id.btnAddExercise);
        exerciseAddButtons.add(addButton);
        ((Button) view.findViewById(R.id.btnAddExercise)).setOnClickListener(exerciseAddClickListener);

        Button removeButton = (Button) view.findViewById(R.id.btnRemoveExercise);
        exerciseRemoveButtons.add(removeButton);
        ((Button) view.findViewById(R.id.btnRemoveExercise)).setOnClickListener(exerciseRemoveClickListener);

        RelativeLayout workSetHeaderLayout = (RelativeLayout) view.findViewById(R.id.workSetHeaderLayout);
        workSetHeaderLayouts.add(workSetHeaderLayout);

        RelativeLayout warmupHeaderLayout = (RelativeLayout) view.findViewById(R.id.warmupHeaderLayout);
        warmupHeaderLayouts.add(warmupHeaderLayout);

        FlowLayout workSetFlowLayout = (FlowLayout) view.findViewById(R.id.workSetFlowLayout);
        workSetFlowLayouts.add(workSetFlowLayout);

        FlowLayout warmupFlowLayout = (FlowLayout) view.findViewById(R.id.warmupFlowLayout);
        warmupFlowLayouts.add(warmupFlowLayout);

        // Each set cell is a fixed fraction of the screen width: on a 1080-pixel screen, 1080 /
        // 5.7 is 189.47, cast to 189 pixels, so about five cells fit per row.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Warm-up cells are built only when the exercise has warm-up reps; otherwise the else
        // branch hides both the warm-up header and its flow layout.
        if (exercise.warmUpReps != null && exercise.warmUpReps.size() != 0) {

            FlowLayout warmupFlowLayoutt = (FlowLayout) view.findViewById(R.id.warmupFlowLayout);

            for (int s = 0; s < exercise.warmUpReps.size(); s++) {
                //Inflate the set layout
                View set = inflater.inflate(R.layout.fragment_workout_set, null);
                set.setLayoutParams(new FlowLayout.LayoutParams((int)(width / 5.7), FlowLayout.LayoutParams.WRAP_CONTENT));
                warmupFlowLayoutt.addView(set);
                AutoResizeTextView warmupReps = (AutoResizeTextView) set.findViewById(R.id.reps);

                AutoResizeTextView weight = (AutoResizeTextView) set.findViewById(R.id.weight);
                AutoResizeTextView rpe = (AutoResizeTextView) set.findViewById(R.id.rpe);
                // Read from the default shared preferences for every set, defaulting to hidden
                // when "log_rpe_warmups" was never set.
                boolean showRPE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("log_rpe_warmups", false);

                if (showRPE)
                    rpe.setVisibility(View.VISIBLE);
                else
                    rpe.setVisibility(View.GONE);

                warmupRpeList.add(rpe);
                // rpeListWarmups must be at least as long as warmUpReps; onCreate fills both in
                // the same loop, adding 0 when the RPE column is missing.
                double rpeValue = exercise.rpeListWarmups.get(s);

                Logger2.log("RPE_TARGET",rpeValue+" ");
                // Only values above about 5 are shown: 7.5 becomes "RPE: 7.5", while 0, the value
                // stored when no RPE was read, leaves just "RPE:".
                if (rpeValue > 4.9999)  {

                    rpe.setText("RPE: " + rpeFormat.format(rpeValue));
                }
                else {

                    rpe.setText("RPE:");
                }

                // The last argument tells the listener which kind of set it is: 0 for warm-ups
                // here and 1 for work sets below.
                rpe.setOnClickListener(new SetClickListener(this, number, s, 0));

                warmupReps.setLongClickable(true);
                warmupReps.setOnLongClickListener(warmupRepsLongClickListener);

                warmupReps.setOnClickListener(warmupRepsClickListener);

                weight.setOnClickListener(warmupWeightClickListener);

                warmupRepViewList.add(warmupReps);

                warmupWeightViewList.add(weight);
                // A local variable that shadows the field of the same name; it is read again for
                // every set.
                String weightUnit = getWeightUnit();

                ImageButton deleteSet = (ImageButton) set.findViewById(R.id.delete_warmup_set);
                deleteSet.setOnClickListener(warmupDeleteListener);

                // Uses number rather than the local list, which gives the same list only while
                // number is this exercise's index.
                warmupDeleteButtons.get(number).add(deleteSet);

                // The tag keeps the cell drawable: cell_shape marks a logged set
                if (exercise.warmUpReps.get(s) == -1) {
                    // Reps of -1 mean the set was not logged: the cell shows the planned maximum
                    // reps in the hint colour and is tagged empty, so updateTonnage skips it.
                    warmupReps.setBackgroundResource(R.drawable.cell_shape_empty);

                    warmupReps.setTag(R.drawable.cell_shape_empty);
                    warmupReps.setText("" + exercise.warmUpMaxRepsList.get(s));
                    warmupReps.setTextColor(getResources().getColor(R.color.hintcolor));
                } else {
                    warmupReps.setTag(R.drawable.cell_shape);
                    warmupReps.setText("" + exercise.warmUpReps.get(s));
                    warmupReps.setTextColor(getResources().getColor(R.color.textcolor));
                }

                // The value comes from the list for the current unit. A whole value such as 60.0
                // prints as "60 kg", while 62.5 (fraction 0.5) goes through roundTwoDecimals.
                if (weightUnit.equals("kg")) {
                    double value = exercise.warmUpWeightsKg.get(s);
                    if ((value % 1) < 0.0001)
                        weight.setText(((int) value) + " " + weightUnit);
                    else
                        weight.setText(HomeFragment.roundTwoDecimals(value) + " " + weightUnit);
                } else {
                    double value = exercise.warmUpWeightsLb.get(s);
                    if ((value % 1) < 0.0001)
                        weight.setText(((int) value) + " " + weightUnit);
                    else
                        weight.setText(HomeFragment.roundTwoDecimals(value) + " " + weightUnit);
                }
            }

        }
        else {
            // With no warm-ups the header and flow layout are hidden, but the inner lists appended
            // above stay empty and keep their slot.
            FlowLayout warmupFlowLayoutt = (FlowLayout) view.findViewById(R.id.warmupFlowLayout);
            warmupFlowLayoutt.setVisibility(View.GONE);
            ((RelativeLayout) view.findViewById(R.id.warmupHeaderLayout)).setVisibility(View.GONE);
        }
        // Work sets are built for every entry in repsList; the other per-set lists (rpeList,
        // repTypeList, maxRepsList, both weight lists) must be at least as long.
        FlowLayout workSetFlowLayoutt = (FlowLayout) view.findViewById(R.id.workSetFlowLayout);
        for (int s = 0; s < exercise.repsList.size(); s++) {
            Logger2.log(logTag, s+" ");
            //Inflate the set layout
            View set = inflater.inflate(R.layout.fragment_set, null);

            ImageButton deleteSet = (ImageButton) set.findViewById(R.id.delete_set);
            workSetDeleteButtonsList.add(deleteSet);
            deleteSet.setOnClickListener(deleteSetListener);

            set.setLayoutParams(new FlowLayout.LayoutParams((int)(width / 5.7), FlowLayout.LayoutParams.WRAP_CONTENT));
            workSetFlowLayoutt.addView(set);
            AutoResizeTextView reps = (AutoResizeTextView) set.findViewById(R.id.reps);

            AutoResizeTextView rpe = (AutoResizeTextView) set.findViewById(R.id.rpe);

            // The preference is read per set with a default of false, so RPE stays hidden unless
            // "log_rpe_workset" is on.
            boolean showRPE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false);

            if (showRPE)
                rpe.setVisibility(View.VISIBLE);
            else
                rpe.setVisibility(View.GONE);
            workSetRpeList.add(rpe);
            double rpeValue = exercise.rpeList.get(s);
            // The work-set threshold is 4.999, slightly lower than the 4.9999 used for warm-ups
            // and in addSet; 5.0 passes either one.
            if(rpeValue > 4.999)
                rpe.setText("RPE: " + rpeFormat.format(exercise.rpeList.get(s)));
            else
                rpe.setText("RPE:");

            rpe.setOnClickListener(new SetClickListener(this, number, s, 1));

            reps.setOnClickListener(setRepsClickListener);
            reps.setLongClickable(true);
            reps.setOnLongClickListener(setRepsLongClickListener);

            AutoResizeTextView weight = (AutoResizeTextView) set.findViewById(R.id.weight);
            weight.setOnClickListener(setWeightClickListener);

            repViewList.add(reps);
            weightViewList.add(weight);

            String weightUnit = getWeightUnit();

            // An unlogged work set shows its target: the AMRAP string when repTypeList holds 1,
            // otherwise the planned maximum reps, in the hint colour.
            if (exercise.repsList.get(s) == -1) {
                reps.setBackgroundResource(R.drawable.cell_shape_empty);
                reps.setTag(R.drawable.cell_shape_empty);
                if(exercise.repTypeList.get(s) == 1){
                    reps.setText(getString(R.string.AMRAP));
                }else
                    reps.setText(exercise.maxRepsList.get(s) + "");

                reps.setTextColor(getResources().getColor(R.color.hintcolor));
            } else {
                reps.setTag(R.drawable.cell_shape);
                reps.setText("" + exercise.repsList.get(s));
                reps.setTextColor(getResources().getColor(R.color.textcolor));
            }

            // Formatted as in the warm-up branch: whole values as integers, others through
            // roundTwoDecimals, then the unit suffix.
            if (weightUnit.equals("kg")) {
                double value = exercise.weightsKgList.get(s);
                if ((value % 1) < 0.0001)
                    weight.setText(((int) value) + " " + weightUnit);
                else
                    weight.setText(HomeFragment.roundTwoDecimals(value) + " " + weightUnit);
            } else {
                double value = exercise.weightsLbList.get(s);
                if ((value % 1) < 0.0001)
                    weight.setText(((int) value) + " " + weightUnit);
                else
                    weight.setText(HomeFragment.roundTwoDecimals(value) + " " + weightUnit);
            }
        }

    }

    /**
     * Recomputes total volume from what the cells currently show, not from the model. For each
     * logged cell it multiplies the displayed reps, the displayed weight and the exercise's
     * tonnage multiplier from the database. Warm-ups count only while the preference allows. It
     * relies on the rep, weight and exerciseList indices being aligned.
     */
    public final void updateTonnage() {
        // To get tonnage from sets.

        TextView total = (TextView) findViewById(R.id.total);
        TextView totalText = (TextView) findViewById(R.id.total_text);
        // The label starts with the unit, so it follows a unit change on every recompute.
        totalText.setText(getWeightUnit() + " " + getString(R.string.total_volume));

        String weightUnit = getWeightUnit();

        double tonnage = 0;

        // Warm-ups are included unless "include_warmups_in_tonnage" has been set to false.
        boolean calculateTonnageWithWarmups = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("include_warmups_in_tonnage", true);
        if(calculateTonnageWithWarmups){
            for(int i = 0; i < warmupRepViewLists.size(); i ++){
                for(int s = 0; s < warmupRepViewLists.get(i).size(); s ++){
                    // Only logged sets count towards the tonnage
                    if ((int) warmupRepViewLists.get(i).get(s).getTag() == R.drawable.cell_shape){
                        // A logged cell's text is the rep count written by addExerciseView,
                        // updateSetReps or addSet, so it parses as a number; commas become dots
                        // before parsing.
                        String repsString = warmupRepViewLists.get(i).get(s).getText().toString().replace(',', '.');
                        double reps = Double.parseDouble(repsString);

                        // The weight text always ends in a space plus a two-letter unit, so
                        // dropping the last three characters leaves the number: "62.5 kg" gives
                        // "62.5".
                        String weightString = warmupWeightViewLists.get(i).get(s).getText().toString();

                        // Strip the " kg"/" lb" suffix
                        double weight =  Double.parseDouble(weightString.substring(0,weightString.length()-3).replace(',', '.'));
                        // The multiplier is looked up per set by the exercise's id; for 62.5 kg
                        // times 8 reps and a multiplier of 1, this set adds 500.
                        double onetime = dbHelper.getTonnageMultiple(workout.exerciseList.get(i).exerciseId);
                        tonnage += weight * reps * onetime;
                        Logger2.log("CalculatingTonnage", weight + " " + reps);
                    }

                }

            }

        }
        // Work sets are always counted, in the same way as the warm-ups above.
        for(int i = 0; i < repViewLists.size(); i ++){
            for(int s = 0; s < repViewLists.get(i).size(); s ++){

                Logger2.log("CalculatingTonnage",repViewLists.get(i).size() + " all_reps" );
                Logger2.log("CalculatingTonnage",repViewLists.get(i).get(s).getTag() + " " + "all_reps");
                Logger2.log("CalculatingTonnage", R.drawable.cell_shape + " ");
                if ((int) repViewLists.get(i).get(s).getTag() == R.drawable.cell_shape){
                    String repsString = repViewLists.get(i).get(s).getText().toString().replace(',', '.');
                    double reps = Double.parseDouble(repsString);

                    String weightString = weightViewLists.get(i).get(s).getText().toString();

                    double weight =  Double.parseDouble(weightString.substring(0,weightString.length()-3).replace(',', '.'));
                    double onetime = dbHelper.getTonnageMultiple(workout.exerciseList.get(i).exerciseId);
                    tonnage += weight * reps * onetime;
                }

            }

        }
        Logger2.log("CalculatingTonnage", "Here1");

        // A whole total prints without decimals (500 becomes "500"); any other total gets one
        // decimal, so 312.75 shows as "312.8".
        DecimalFormat df = new DecimalFormat("#0.0");

        if ((tonnage  % 1) < 0.0001)
            total.setText(((int) tonnage) + "");
        else{
            total.setText(df.format(tonnage));
        }

    }

    /**
     * Calls the superclass back handling directly, so confirmExit and its unsaved-changes prompt
     * are skipped.
     */
    public final void exitActivity() {
        super.onBackPressed();
    }

    /**
     * Reads the integer preference "weightunits" through WorkoutView.getPrefInt. The values -1 and
     * 0 mean kilograms and any other value means pounds. Both strings are exactly two letters,
     * which the three-character suffix strip in updateTonnage depends on.
     */
    public final String getWeightUnit() {

        int statusUnits = WorkoutView.getPrefInt(getApplicationContext(), 0, "weightunits");

        if (statusUnits == -1 || statusUnits == 0)

            return "kg";
        else

            return "lb";

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 107 is the one used when starting NoteActivity from the options menu; the
        // returned "note" extra replaces the workout's note.
        if (requestCode == 107) {
            workout.note = data.getStringExtra("note");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(final View v) {

        // Handles the five header controls that onCreate registers with this activity; any other
        // id falls through the switch and does nothing.
        switch (v.getId()) {
            // Opens the exercise picker with "isHistory" set so the dialog can tell it was opened
            // from this screen.
            case R.id.button_add_set:
                FragmentManager fm = getSupportFragmentManager();
                AddExercisesDialog addExercisesDialog = new AddExercisesDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isHistory", true);
                addExercisesDialog.setArguments(bundle);
                addExercisesDialog.show(fm, "hi");
                break;

            // Passes the exercise names in their current order, which matches the card order, so
            // positions in the dialog map to exercise indices.
            case R.id.edit_exercises:
                fm = getSupportFragmentManager();
                ArrayList<String> exerciseList = new ArrayList<String>();
                for(int i = 0; i < workout.exerciseList.size(); i ++){
                    exerciseList.add(workout.exerciseList.get(i).name);
                }

                bundle = new Bundle();
                bundle.putStringArrayList("list", exerciseList);
                bundle.putString("dialog title", getString(R.string.move_or_delete_exercises));
                bundle.putString("title", getString(R.string.numbered_list));
                bundle.putString("message", getString(R.string.do_not_use_numbered_list));
                EditExerciseDialog editExerciseDialog = new EditExerciseDialog();
                editExerciseDialog.setArguments(bundle);
                editExerciseDialog.show(fm, "hi");
                break;

            // Seeds the picker with the current duration. On a parse failure the exception is
            // logged and the bundle goes out without hour and minute.
            case R.id.duration_container:
                bundle = new Bundle();
                String currentTimeText = durationText.getText().toString();
                // The duration text is h:mm of total minutes, so "1:15" parses to hour 1, minute
                // 15.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
                try {
                    Date cDate = sdf.parse(currentTimeText);

                    int hour = cDate.getHours();
                    int minute = cDate.getMinutes();
                    bundle.putInt("hour", hour);
                    bundle.putInt("minute", minute);
                }
                catch (Exception e) {
                    Logger2.logError("Exception123", e.getMessage());
                }
                // Shown through the platform fragment manager, unlike the other dialogs here,
                // which use the support one.
                TimePickerFragment timeFragment = new TimePickerFragment(0);

                timeFragment.setArguments(bundle);
                timeFragment.show(getFragmentManager(),
                    "dialog");
                break;
            // Parses the start time with the same pattern it was displayed with, so "7:05 PM"
            // gives hour 19, minute 5.
            case R.id.start_time:
                TimePickerFragment2 newFragment = new TimePickerFragment2();
                bundle = new Bundle();
                currentTimeText = startTimeText.getText().toString();
                sdf = new SimpleDateFormat("h:mm a");
                try {
                    Date cDate = sdf.parse(currentTimeText);

                    int hour = cDate.getHours();
                    int minute = cDate.getMinutes();
                    bundle.putInt("hour", hour);
                    bundle.putInt("minute", minute);
                }
                catch (Exception e) {
                    Logger2.logError("Exception123", e.getMessage());
                }

                newFragment.setArguments(bundle);
                newFragment.show(getSupportFragmentManager(), "datePicker");

                break;
            // Opens a calendar at the workout's month. Joda's getMonthOfYear runs from 1 to 12,
            // and the same month and year also go into the arguments bundle.
            case R.id.date:
                AbstractDateTime calendarDate = new DateTime(workout.date);
                String title = getString(R.string.calendar_fragment_title_text);
                CaldroidFragment fragment2 = CaldroidFragmentCompat.newInstance(title, calendarDate.getMonthOfYear(), calendarDate.getYear());
                bundle = new Bundle();
                bundle.putInt("month", calendarDate.getMonthOfYear());
                bundle.putInt("year", calendarDate.getYear());
                if (WorkoutView.getPrefBoolean(this, "theme_dark"))
                    bundle.putInt("themeResource", R.style.CalendarDarkTheme);
                else
                    bundle.putInt("themeResource", R.style.CalendarLightTheme);
                bundle.putBoolean("enableClickOnDisabledDates", false);
                bundle.putBoolean("squareTextViewCell", true);
                bundle.putBoolean("sixWeeksInCalendar", false);
                fragment2.setArguments(bundle);

                WorkoutDatabase dbHelper = WorkoutDatabase.getInstance(getApplicationContext());
                // Single-element arrays give CalendarDayLoader holders it can fill in, which stay
                // shared with this method's scope.
                final boolean[] maxDay = {false};

                final ArrayList[] data = {null};

                fragment2.setCaldroidListener(new CalendarDayLoader(this, fragment2, data, new Date[1], new Date[1], dbHelper, maxDay));
                fragment2.show(getSupportFragmentManager(), "TAG");

                break;

        }
    }

    /**
     * Loads the workout chosen by the intent extras, builds its cards, then fills the body weight,
     * total volume, date, start time and duration. It returns early, after a toast and back
     * navigation, when no history row matches the date.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_view_history);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // history_id selects one row directly. Without it, date selects the row, and caller
        // 1010101 widens the match to the whole day of date.
        long date = getIntent().getLongExtra("date", -1);
        long historyId = getIntent().getLongExtra("history_id", -1);
        int topLevel = getIntent().getIntExtra("caller", -1);

        // Fixed for the lifetime of this screen and used only for the body-weight label below.
        weightUnit = getWeightUnit();
        dbHelper = WorkoutDatabase.getInstance(this);

        Toolbar v = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(v);
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Logger2.logError(logTag, WorkoutView.stackTraceToString(e));
        }
        invalidateOptionsMenu();

        // The database is opened writable and the RPE columns are added up front, because the
        // reads below may also add missing columns.
        dbHelper.openWritableDatabase();
        WorkoutProgram workout = new WorkoutProgram();
        WorkoutDatabase.addRpeColumns(dbHelper.db);
        Cursor cursor;
        Logger2.log("getWorkout2",date+" "+topLevel+" "+historyId);
        // Without a history id, the row is found by date, either exactly or over a whole day.
        if (historyId == -1) {
            // Caller code for a lookup over the day of the given date
            if (topLevel == 1010101) {
                // Day bounds in the default time zone: a workout at 14:30 gives the start as
                // midnight of that day and the end as the following midnight. Both bounds are
                // inclusive in the query.
                DateTime r = new DateTime(date);
                Date monthStart = r.toLocalDate().toDateTimeAtStartOfDay().toDate();
                Date monthEnd = r.toLocalDate().toDateTimeAtStartOfDay().plusDays(1).toDate();
                Logger2.log("getWorkout2",monthStart.getTime() + " " + monthEnd.getTime());

                // The history and programs tables both have an id column, so history.id is also
                // selected as rid to read the history id without ambiguity.
                String q = "SELECT *, history.id AS rid FROM history "
                    + "LEFT OUTER JOIN programs ON "
                    + "history.program_id = programs.id WHERE date <= "+ monthEnd.getTime() +" AND " +
                    "date >= " + monthStart.getTime() + " ORDER BY date ASC";
                cursor = dbHelper.db.rawQuery(q,
                    null);
            } else {

                String q = "SELECT *, history.id AS rid FROM history "
                    + "LEFT OUTER JOIN programs ON "
                    + "history.program_id = programs.id WHERE date = "
                    + date + " ORDER BY date ASC";

                cursor = dbHelper.db.rawQuery(q,
                    null);
            }

            Logger2.log("getWorkout2",cursor.getCount() + " ");
            // When several rows match, only the first by ascending date is used.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                workout.workoutId = cursor
                    .getLong(cursor.getColumnIndexOrThrow("rid"));
            } else {
                // No matching row: the cursor is closed, the workout is left null, a toast is
                // shown and back navigation runs before returning, so nothing below this point
                // executes.
                cursor.close();
                workout = null;
                this.workout = workout;
                if(this.workout == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.nurse_excercice_set_forgot_record), Toast.LENGTH_SHORT).show();
                    super.onBackPressed();
                }
                return;
            }
        } else {
            // A given history id selects exactly that row, and the id itself becomes the workout
            // id.
            String q = "SELECT *, history.id AS rid FROM history "
                + "LEFT OUTER JOIN programs ON "
                + "history.program_id = programs.id WHERE history.id = "
                + historyId + " ORDER BY date ASC";
            cursor = dbHelper.db.rawQuery(q, null);
            Logger2.log("getWorkout2", q);
            Logger2.log("getWorkout2", cursor.getCount() + " ");
            cursor.moveToFirst();
            workout.workoutId = historyId;
        }

        // These columns come from the joined history and programs row; realdays is later the
        // divisor for the day number in the title.
        workout.date = cursor
            .getLong(cursor.getColumnIndexOrThrow("date"));

        workout.workoutName  = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
        workout.shortName = cursor.getString(cursor.getColumnIndexOrThrow("routine_short_name"));

        workout.currentDay = cursor.getInt(cursor.getColumnIndexOrThrow("day"));

        workout.realDayCount = cursor.getInt(cursor
            .getColumnIndexOrThrow("realdays"));

        workout.duration = cursor.getLong(cursor
            .getColumnIndexOrThrow("duration"));

        // When day_name is absent, getColumnIndexOrThrow throws; the column is added for later use
        // and the name is left null.
        try {
            workout.dayName = cursor.getString(cursor.getColumnIndexOrThrow("day_name"));
        } catch (Exception e) {
            WorkoutDatabase.addDayNameColumns(dbHelper.db);
            workout.dayName = null;
        }
        // A missing note column likewise triggers a history-table upgrade and leaves the note
        // null.
        try {
            workout.note = cursor.getString(cursor.getColumnIndexOrThrow("note"));
        } catch (Exception e) {
            Logger2.logError("Exception", e.getMessage());
            dbHelper.upgradeHistoryTable(dbHelper.db);
            workout.note = null;
        }
        cursor.close();

        // Counts the distinct exercise numbers that have work sets (type 0); exercises that only
        // have warm-ups are not counted.
        String q = "SELECT DISTINCT exercise_number  FROM history_exercises "
            + " WHERE history_id = " + workout.workoutId + " AND type = 0";
        Cursor cursor2;
        // The query fails when the type column is missing; the column is added and the same query
        // runs again.
        try {
            cursor2 = dbHelper.db.rawQuery(q, null);
        } catch (Exception e) {
            dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
            cursor2 = dbHelper.db.rawQuery(q, null);
        }

        final int exerciseCount = cursor2.getCount();

        Logger2.log("getWorkout2","No of exercises: " + exerciseCount + " ");

        workout.exerciseCount = exerciseCount;

        // The click listeners read the same list under its other name, exercises.
        workout.exercises = workout.exerciseList = new ArrayList<ExerciseConfig>();

        // Exercise numbers are read as 1 through the count, so they are assumed to run without
        // gaps; each pass adds one ExerciseConfig.
        for (int i = 1; i <= exerciseCount; i++) {
            q = "SELECT DISTINCT set_number FROM history_exercises "
                + " WHERE history_id = " + workout.workoutId
                + " AND exercise_number = " + i + " AND type = 0";

            Cursor cursor1;
            try {
                cursor1 = dbHelper.db.rawQuery(q, null);
            } catch (Exception e) {
                dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
                cursor1 = dbHelper.db.rawQuery(q, null);
            }
            // The number of distinct work-set numbers for this exercise; sets are then read as 1
            // through this count.
            int setCount = cursor1.getCount();

            // Added to the list before its rows are read, so an exercise whose rows fail to load
            // still gets a card, with empty lists.
            ExerciseConfig exercise = new ExerciseConfig();
            workout.exerciseList.add(exercise);
            exercise.failures = 0;
            exercise.type = 0;
            exercise.exerciseId = 0;
            exercise.sameWeight = true;
            exercise.repsList = new ArrayList<>();
            exercise.rpeList = new ArrayList<>();
            exercise.rpeListWarmups = new ArrayList<>();
            exercise.repTypeList = new ArrayList<>();
            exercise.maxRepsList = new ArrayList<>();
            exercise.weightsKgList = new ArrayList<>();
            exercise.weightsLbList = new ArrayList<>();
            exercise.percentageList = new ArrayList<>();
            exercise.warmUpReps = new ArrayList<>();
            exercise.warmUpWeightsKg = new ArrayList<>();
            exercise.warmUpWeightsLb = new ArrayList<>();
            exercise.warmUpPercentages = new ArrayList<>();
            exercise.warmUpMaxRepsList = new ArrayList<>();
            cursor1.close();

            // Set 1 supplies the exercise name and the reference weight for the same-weight check.
            String exerciseQuery = "SELECT * FROM "
                + "(SELECT * FROM history_exercises INNER JOIN "
                + "exercises ON "
                + "history_exercises.exercise_id = exercises.id) "
                + " WHERE history_id = " + workout.workoutId
                + " AND exercise_number = " + i
                + " AND set_number = 1 AND type = 0";
            cursor1 = dbHelper.db.rawQuery(
                exerciseQuery, null);
            cursor1.moveToFirst();

            double originalWeight = -1;
            // With no set-1 work row, neither work sets nor warm-ups are read for this exercise,
            // and it keeps its default empty lists and no name.
            if (cursor1.getCount() != 0) {
                try {
                    exercise.name = cursor1.getString(cursor1
                        .getColumnIndexOrThrow("exercise_name"));
                    originalWeight = cursor1.getDouble(cursor1.getColumnIndexOrThrow("weightkg"));
                    cursor1.close();
                    // Each set is fetched by its number; the aliased history_exercises.id keeps
                    // the row id readable after the join.
                    for (int s = 1; s <= setCount; s++) {
                        exerciseQuery = "SELECT * FROM " + "(SELECT *, history_exercises.id as id FROM "
                            + "history_exercises INNER JOIN exercises ON " +
                            "history_exercises.exercise_id = exercises.id) "
                            + "WHERE history_id = "
                            + workout.workoutId + " AND "
                            + "exercise_number = " + i + " AND set_number = "
                            + s + " AND type = 0";

                        cursor1 = dbHelper.db
                            .rawQuery(
                                exerciseQuery,
                                null);
                        Logger2.log("Woah",exerciseQuery + " " + cursor1.getCount());
                        //Do not check whether cursor is empty
                        cursor1.moveToFirst();

                        // sameWeight starts true and turns false as soon as any set's kilogram
                        // weight differs from set 1.
                        if (originalWeight != cursor1.getDouble(cursor1.getColumnIndexOrThrow("weightkg"))) {
                            exercise.sameWeight = false;
                        }

                        // Barbell weights keep the last set's values. When the columns are
                        // missing, both are added and the exercise keeps its previous barbell
                        // values.
                        try {
                            exercise.barbellKg = cursor1.getDouble(cursor1.getColumnIndexOrThrow("barbell_kg"));
                            exercise.barbellLb = cursor1.getDouble(cursor1.getColumnIndexOrThrow("barbell_lb"));
                        } catch (Exception e) {
                            Logger2.logError("Exception", e.getMessage());

                            dbHelper.addBarbellKgColumn();
                            dbHelper.addBarbellLbColumn();
                        }

                        exercise.repsList.add(cursor1.getInt(cursor1
                            .getColumnIndexOrThrow("reps")));

                        // A missing RPE column adds the column and records 0, so rpeList keeps one
                        // entry per set read.
                        try {
                            exercise.rpeList.add(cursor1.getDouble(cursor1.getColumnIndexOrThrow("RPE")));
                        } catch (Exception e) {
                            Logger2.logError("Exception123", "Inside getWorkoutoutFromHistory1" + e.getMessage());
                            WorkoutDatabase.addRpeColumns(dbHelper.db);
                            exercise.rpeList.add(0d);
                        }

                        Logger2.log("Woah",cursor1.getLong(cursor1.getColumnIndexOrThrow("id")) + " " + exercise.repsList + " " + exercise.name);
                        exercise.repTypeList.add(cursor1.getInt(cursor1
                            .getColumnIndexOrThrow("reptype")));
                        exercise.maxRepsList.add(cursor1.getInt(cursor1
                            .getColumnIndexOrThrow("max_reps")));
                        exercise.weightsKgList.add(cursor1.getDouble(cursor1
                            .getColumnIndexOrThrow("weightkg")));
                        exercise.weightsLbList.add(cursor1.getDouble(cursor1
                            .getColumnIndexOrThrow("weightlb")));
                        // type and exerciseId are overwritten by each set, so the last set's
                        // values remain; updateTonnage looks up the multiplier by this exerciseId.
                        exercise.type = cursor1.getInt(cursor1
                            .getColumnIndexOrThrow("type"));
                        exercise.exerciseId = cursor1.getInt(cursor1
                            .getColumnIndexOrThrow("exercise_id"));
                        cursor1.close();
                    }
                } catch (Exception e) {
                    Logger2.logError("Exception123", e.getMessage());
                }

                // Warm-up sets (type 1) are counted separately and read as 1 through this count.
                q = "SELECT DISTINCT set_number FROM history_exercises "
                    + " WHERE history_id = " + workout.workoutId
                    + " AND exercise_number = " + i + " AND type = 1";

                Cursor warmupCursor;
                try {
                    warmupCursor = dbHelper.db.rawQuery(q, null);
                } catch (Exception e) {
                    dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
                    warmupCursor = dbHelper.db.rawQuery(q, null);
                }
                int warmUpCount = warmupCursor.getCount();

                warmupCursor.close();

                exerciseQuery = "SELECT * FROM "
                    + "(SELECT * FROM history_exercises INNER JOIN "
                    + "exercises ON "
                    + "history_exercises.exercise_id = exercises.id) "
                    + " WHERE history_id = " + workout.workoutId
                    + " AND exercise_number = " + i
                    + " AND set_number = 1 AND type = 1";
                warmupCursor = dbHelper.db.rawQuery(
                    exerciseQuery, null);
                warmupCursor.moveToFirst();
                // No set-1 warm-up row means the exercise has no warm-ups, and the loop moves on
                // to the next exercise.
                if (warmupCursor.getCount() == 0) {
                    warmupCursor.close();
                    continue;
                }

                try {
                    originalWeight = warmupCursor.getDouble(warmupCursor.getColumnIndexOrThrow("weightkg"));
                    warmupCursor.close();
                    for (int s = 1; s <= warmUpCount; s++) {
                        exerciseQuery = "SELECT * FROM "
                            + "(SELECT *, history_exercises.id as id FROM "
                            + "history_exercises INNER JOIN exercises ON "
                            + "history_exercises.exercise_id = exercises.id) "
                            + "WHERE history_id = "
                            + workout.workoutId + " AND "
                            + "exercise_number = " + i + " AND set_number = "
                            + s + " AND type = " + 1;

                        warmupCursor = dbHelper.db
                            .rawQuery(
                                exerciseQuery, null);
                        Logger2.log("Woah",exerciseQuery + " " + warmupCursor.getCount());

                        warmupCursor.moveToFirst();

                        // Flags differing warm-up weights against the first warm-up, in the same
                        // way as sameWeight for work sets.
                        if (originalWeight != warmupCursor.getDouble(warmupCursor.getColumnIndexOrThrow("weightkg"))) {
                            exercise.sameWeightWarmUp = false;
                        }

                        // As for work sets, a missing RPE column records 0, keeping rpeListWarmups
                        // as long as warmUpReps.
                        try {
                            exercise.rpeListWarmups.add(warmupCursor.getDouble(warmupCursor.getColumnIndexOrThrow("RPE")));
                        } catch (Exception e) {
                            Logger2.logError("Exception123", "Inside getWorkoutoutFromHistory2" + e.getMessage());
                            WorkoutDatabase.addRpeColumns(dbHelper.db);
                            exercise.rpeListWarmups.add(0d);
                        }

                        exercise.warmUpReps.add(warmupCursor.getInt(warmupCursor
                            .getColumnIndexOrThrow("reps")));
                        exercise.warmUpMaxRepsList.add(warmupCursor.getInt(warmupCursor
                            .getColumnIndexOrThrow("max_reps")));

                        exercise.warmUpWeightsKg.add(warmupCursor.getDouble(warmupCursor
                            .getColumnIndexOrThrow("weightkg")));
                        exercise.warmUpWeightsLb.add(warmupCursor.getDouble(warmupCursor
                            .getColumnIndexOrThrow("weightlb")));

                        warmupCursor.close();
                    }
                } catch (Exception e) {
                    Logger2.logError("Exception123", "Inside getWorkoutoutFromHistory" + e.getMessage());
                }
            }
        }
        cursor2.close();

        // Only published to the field after every exercise is read, so the views below see a
        // complete model.
        this.workout = workout;

        if(this.workout == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.nurse_excercice_set_forgot_record), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
        }
        // The title is the custom day name when one is set; otherwise it is the end-of-rotation
        // text for day -1 or 0, or the routine name with a day number.
        try {
            if (workout.currentDay == -1 || workout.currentDay == 0) {
                if(this.workout.dayName != null && !this.workout.dayName.equals(""))
                    setTitle(this.workout.dayName);
                else
                    setTitle(getString(R.string.end_of_rotation));
            } else {
                if(this.workout.dayName != null && !this.workout.dayName.equals(""))
                    setTitle(this.workout.dayName);
                else
                    try {
                        // Day numbers wrap within the rotation: day 5 with 3 real days gives ((5 -
                        // 1) % 3) + 1 = 2. A realdays of 0 throws ArithmeticException, which the
                        // empty catch swallows, leaving the default title.
                        setTitle("" + this.workout.workoutName + ", " + getString(R.string.day) + " "
                            + (((workout.currentDay - 1) % workout.realDayCount) + 1));
                    } catch (Exception e) {
                    }

            }

            // Uses the intent extra again rather than the loaded workout date, so a lookup by
            // history id without a date extra stores the current time.
            startDate = new Date(getIntent().getLongExtra("date", System.currentTimeMillis()));
        } catch (Exception e) {
            Logger2.logError("HistoryDayName", e.getMessage());
        }
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        findViewById(R.id.button_add_set).setOnClickListener(this);
        findViewById(R.id.edit_exercises).setOnClickListener(this);
        try {
            workout.exerciseList.size();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.nurse_excercice_set_forgot_record), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
        }

        exerciseContainer = (LinearLayout) findViewById(R.id.linearflowlayout_exercises);

        // Each exercise's index is passed as the card number, which keeps the per-exercise lists
        // aligned with exerciseList.
        for (int exerciseNumber = 0; exerciseNumber < workout.exerciseList
            .size(); exerciseNumber++) {
            addExerciseView(workout.exerciseList.get(exerciseNumber),exerciseNumber);
        }

        totalText = (TextView) findViewById(R.id.bodyweight);

        // A negative value from getBodyWeight means no body weight is recorded and shows as N/A;
        // 80.0 shows as "80 kg" and 80.5 goes through roundTwoDecimals.
        double total = dbHelper.getBodyWeight(workout.date);
        if(total >= 0){
            if ((total  % 1) < 0.0001)
                totalText.setText(((int) total) + " " + weightUnit);
            else{
                totalText.setText(HomeFragment.roundTwoDecimals(total) + " " + weightUnit);
            }
        }
        else{
            totalText.setText(getString(R.string.na));
        }
        // Body-weight taps go to a WorkoutViewClickListener built with code 12, which no other
        // view here uses.
        totalText.setOnClickListener(new WorkoutViewClickListener(this, 12));

        // Needs the cards built above, since the total is read from their cells.
        updateTonnage();

        findViewById(R.id.start_time).setOnClickListener(this);
        findViewById(R.id.date).setOnClickListener(this);

        long longDate = workout.date;

        // The date and start time are both formatted from the same stored millisecond timestamp.
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        timeFormat = new SimpleDateFormat("h:mm a");
        dateText = (AutoResizeTextView) findViewById(R.id.date_text);

        String dateConcat = dateFormat.format(longDate);
        dateText.setText(dateConcat);

        //Start Time text view
        startTimeText = (AutoResizeTextView) findViewById(R.id.start_time_text);

        dateConcat = timeFormat.format(longDate);
        startTimeText.setText(dateConcat);

        // The stored value is total minutes: 75 gives 75 / 60 = 1 and 75 % 60 = 15, so "1:15"; 65
        // gives a remainder of 5, which the first branch pads to "1:05".
        durationText = (TextView) findViewById(R.id.duration);
        findViewById(R.id.duration_container).setOnClickListener(this);

        // Duration is stored in minutes and shown as h:mm
        if((workout.duration) % 60  < 10)
            durationText.setText((workout.duration / 60)+ ":0"+ (workout.duration) % 60);
        else
            durationText.setText((workout.duration / 60)+ ":"+ (workout.duration) % 60);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_workout_historyevent, menu);
        // Returning true keeps the inflated menu visible.
        return true;
    }

    /**
     * Dispatches the toolbar actions: edit the day name, up, note, screenshot and delete; anything
     * else goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger2.log("onOptionsItemSelected","Menu item selected");
        int id = item.getItemId();
        if (id == R.id.edit) {
            // A one-element array so EditDialogListener gets a holder for this activity as its
            // context.
            Context[] mContext = {this};
            AlertDialog.Builder builder;

            if(WorkoutView.getPrefBoolean(this, "theme_dark")) {
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme));
            } else
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme2));

            // The same themed-builder choice appears in three places, picked by the "theme_dark"
            // preference.
            builder.setTitle("Enter day name:");

            final View dialogView = View.inflate(this,
                R.layout.edit_icon_edittext, null);
            final EditText edittext = (EditText) dialogView
                .findViewById(R.id.reps);

            CheckBox checkboxView = (CheckBox) dialogView
                .findViewById(R.id.checkbox);

            checkboxView.setVisibility(View.GONE);
            edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            builder.setView(dialogView);

            // A null day name shows an empty field, and the cursor is placed at the end of any
            // existing text.
            if (workout.dayName == null) {
                edittext.setText("");
            } else
                edittext.setText(workout.dayName);
            edittext.setSelection(edittext.getText().length());
            // OK gets no click handler here; the show listener receives the dialog and the text
            // field along with code 4.
            builder.setPositiveButton("OK",
                null);

            builder.setNegativeButton("Cancel",
                new DialogClickHandler(this, edittext, 1));

            AlertDialog alert = builder.create();
            alert.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            alert.setOnShowListener(new EditDialogListener(this, alert, edittext, mContext, 4));
            alert.show();
            // Set as soon as the dialog opens, so a cancelled edit still triggers the
            // unsaved-changes prompt on exit.
            hasUnsavedChanges = true;
            return true;
        }

        else if (id == android.R.id.home) {
            confirmExit();
            return true;
        }

        else if (id == R.id.com_example_android_toolbar_action) {
            // The current note goes to NoteActivity; onActivityResult picks up the edited note
            // under request code 107.
            Intent i = new Intent(WorkoutViewHistory.this, NoteActivity.class);
            i.putExtra("note", workout.note);
            startActivityForResult(i, 107);
            hasUnsavedChanges = true;
            return true;
        } else if (id == R.id.com_example_android_toolbarscreenshot_action) {
            shareScreenshot();
            return true;
        }
        else if (id == R.id.delete) {
            AlertDialog.Builder builder;
            if(WorkoutView.getPrefBoolean(this, "theme_dark")) {
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme));
            } else
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme2));
            builder.setIcon(R.drawable.ic_warning)
                .setTitle(getString(R.string.deletehistory))
                .setMessage(getString(R.string.are_you_sure_delete_workout))
                .setPositiveButton(android.R.string.yes, new HistoryDeleteListener(this, 0))
                .setNegativeButton(android.R.string.no, new DialogButtonListener(19)).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one shareScreenshot uses, is handled; a grant starts another
        // screenshot attempt.
        if (requestCode != 1) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareScreenshot();
        }
    }

    /**
     * Recomputes the total after returning from other screens. After an early return from onCreate
     * the lists are empty, so this only writes 0.
     */
    @Override
    public final void onResume() {
        Logger2.log("WorkoutViewTag", "onResume of workoutview");
        super.onResume();
        updateTonnage();
    }

    /**
     * With pending edits, the themed prompt decides through HistoryDeleteListener code 1 or
     * DialogButtonListener code 17; without edits it leaves at once through the superclass.
     */
    public final void confirmExit() {
        if (hasUnsavedChanges) {
            AlertDialog.Builder builder;
            if(WorkoutView.getPrefBoolean(this, "theme_dark")) {
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme));
            } else
                builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.SlateDialogTheme2));
            builder.setIcon(R.drawable.ic_warning)
                .setTitle(getResources().getString(R.string.unsaved_changes))
                .setMessage(getResources().getString(R.string.unsaved_changes_message))
                .setPositiveButton(getString(R.string.yes), new HistoryDeleteListener(this, 1))
                .setNegativeButton(getString(R.string.no), new DialogButtonListener(17)).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Removes one exercise at the given index from the container, workout.exerciseList and every
     * per-exercise list, so the lists stay aligned. Later exercises move down by one index. The
     * sendBroadcast flag is not read.
     */
    public final void removeExercise(int currentExerciseNumber, boolean sendBroadcast) {
        hasUnsavedChanges = true;
        // With no container, nothing is removed, although the unsaved flag is already set.
        if (exerciseContainer != null) {
            exerciseContainer.removeViewAt(currentExerciseNumber);

            workout.exerciseList.remove(currentExerciseNumber);
            dayTitleViews.remove(currentExerciseNumber);
            weightViewLists.remove(currentExerciseNumber);
            repViewLists.remove(currentExerciseNumber);
            warmupRepViewLists.remove(currentExerciseNumber);
            warmupWeightViewLists.remove(currentExerciseNumber);
            exerciseMenuButtons.remove(currentExerciseNumber);
            exerciseMoveButtons.remove(currentExerciseNumber);
            workSetRpeLists.remove(currentExerciseNumber);
            warmupRpeViewLists.remove(currentExerciseNumber);
            warmupHeaderLayouts.remove(currentExerciseNumber);
            warmupFlowLayouts.remove(currentExerciseNumber);
            workSetHeaderLayouts.remove(currentExerciseNumber);
            workSetFlowLayouts.remove(currentExerciseNumber);

            exerciseInfoButtons.remove(currentExerciseNumber);
            exerciseAddButtons.remove(currentExerciseNumber);
            exerciseRemoveButtons.remove(currentExerciseNumber);
            warmupDeleteButtons.remove(currentExerciseNumber);
            workSetDeleteButtons.remove(currentExerciseNumber);
        }
    }

    /**
     * Changes only the rep cell, not the model. A number of 0 or more marks the set as logged with
     * that count. A negative number resets it to its target: AMRAP for rep type 1 on work sets,
     * otherwise the planned maximum reps.
     */
    public final void updateSetReps(int currentExerciseNumber,
                              int currentSetNumber, int number, boolean isWorkSet) {

        hasUnsavedChanges = true;
        if (isWorkSet) {
            if (number >= 0) {
                repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(number + "");
                repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setBackgroundResource(R.drawable.cell_shape);
                // The tag must change along with the background, because updateTonnage reads the
                // tag rather than the drawable.
                repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setTag(R.drawable.cell_shape);
            } else {
                if(workout.exerciseList.get(currentExerciseNumber).repTypeList.get(currentSetNumber)==1)
                    repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                        .setText(getString(R.string.AMRAP));
                else
                    repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                        .setText("" + (workout.exerciseList.get(currentExerciseNumber).maxRepsList
                            .get(currentSetNumber)));
                repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setBackgroundResource(R.drawable.cell_shape_empty);
                repViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setTag(R.drawable.cell_shape_empty);
            }
        } else {
            if (number >= 0) {
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(number + "");
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setBackgroundResource(R.drawable.cell_shape);
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setTag(R.drawable.cell_shape);
            } else {
                // Warm-up resets always show the planned maximum reps, since warm-ups keep no
                // rep-type list.
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText("" + (workout.exerciseList.get(currentExerciseNumber).warmUpMaxRepsList
                        .get(currentSetNumber)));
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setBackgroundResource(R.drawable.cell_shape_empty);
                warmupRepViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setTag(R.drawable.cell_shape_empty);
            }

        }

        // Recomputed straight away so the total reflects the new logged state.
        updateTonnage();

    }

    /**
     * Parses the keyboard value, accepting a comma as the decimal mark, and treats unparsable
     * input as 0. The cell is formatted like the initial render, and only the model's weight list
     * for the current unit is updated, so the other unit's value is left as it was.
     */
    public final void onWeightSelected(String keyboardValue,
                                 int currentExerciseNumber, int currentSetNumber, boolean isWorkSet) {

        hasUnsavedChanges = true;
        Logger2.log("ONSELECTEDWEIGHT",keyboardValue + " " + currentExerciseNumber + " " + currentSetNumber + " " + isWorkSet);
        double value;
        try {
            // "62,5" becomes 62.5, which has a fraction and goes through roundTwoDecimals; "60"
            // prints as "60 kg".
            String number = keyboardValue.replace(',', '.');
            value =  Double.parseDouble(number);
        }
        catch (Exception e) {
            value = 0;
        }

        if (isWorkSet) {
            if ((value  % 1) < 0.0001)
                weightViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(((int) value) + " " + getWeightUnit());
            else{
                weightViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(HomeFragment.roundTwoDecimals(value) + " " + getWeightUnit());
            }
            if (getWeightUnit().equals("kg")) {
                workout.exerciseList.get(currentExerciseNumber).weightsKgList.set(
                    currentSetNumber, value);
            } else {
                workout.exerciseList.get(currentExerciseNumber).weightsLbList.set(
                    currentSetNumber, value);
            }

        } else {
            if ((value  % 1) < 0.0001)
                warmupWeightViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(((int) value) + " " + getWeightUnit());
            else{
                warmupWeightViewLists.get(currentExerciseNumber).get(currentSetNumber)
                    .setText(HomeFragment.roundTwoDecimals(value) + " " + getWeightUnit());
            }
            if (getWeightUnit().equals("kg"))
                workout.exerciseList.get(currentExerciseNumber).warmUpWeightsKg
                    .set(currentSetNumber, value);
            else
                workout.exerciseList.get(currentExerciseNumber).warmUpWeightsLb
                    .set(currentSetNumber, value);
        }

        // Recomputed from the updated cell text, which updateTonnage reads back.
        updateTonnage();
    }

    /**
     * Flags the progress screen for a refresh, then runs BackgroundDataTask in mode 0 with two
     * zero arguments. The public void method taking a View matches what a layout's android:onClick
     * attribute requires.
     */
    public void saveWorkout(final View v){
        ProgressFragment2.needsRefresh = true;

        BackgroundDataTask dataTask = new BackgroundDataTask(this, 0);
        Integer[] integer = {0,0};
        dataTask.execute(integer);
    }

    /**
     * The card number is the new last index, which keeps the views aligned with exerciseList; the
     * sendBroadcast flag is not read.
     */
    public final void addExercise(ExerciseConfig exerciseConfig, boolean sendBroadcast) {
        hasUnsavedChanges = true;
        workout.exerciseList.add(exerciseConfig);
        addExerciseView(exerciseConfig, workout.exerciseList.size() - 1);
    }

    /**
     * Appends one work set to an exercise's model and card. Reps of -1 create an unlogged set that
     * shows its target. The new set copies the last set's weights in both units and its maximum
     * reps, and rpeOne becomes its RPE.
     */
    public final void addSet(double rpe2, double rpeOne, final int workdayNumber, int reps, boolean isMaxDay) {
        Logger2.log("onUserAddedSet", "Reps " + reps);
        workout.exerciseList.get(workdayNumber).repsList.add(reps);
        workout.exerciseList.get(workdayNumber).rpeList.add(rpeOne);
        int lastPosition = workout.exerciseList.get(workdayNumber).weightsKgList
            .size() - 1;

        // Defaults for an exercise with no sets yet: 20 in both units and a target of 5 reps.
        int max_reps = 5;
        double weight = 20;
        // New sets copy the weight and rep target of the last set
        if (lastPosition >= 0) {
            workout.exerciseList.get(workdayNumber).weightsKgList
                .add(workout.exerciseList.get(workdayNumber).weightsKgList
                    .get(lastPosition));

            workout.exerciseList.get(workdayNumber).weightsLbList
                .add(workout.exerciseList.get(workdayNumber).weightsLbList
                    .get(lastPosition));

            // The displayed weight follows the current unit, while both unit lists get their own
            // copied values.
            max_reps = workout.exerciseList.get(workdayNumber).maxRepsList.get(lastPosition);

            if(getWeightUnit().equals("kg"))
                weight = workout.exerciseList.get(workdayNumber).weightsKgList.get(lastPosition);
            else
                weight = workout.exerciseList.get(workdayNumber).weightsLbList.get(lastPosition);
        } else {
            workout.exerciseList.get(workdayNumber).weightsKgList.add(20d);
            workout.exerciseList.get(workdayNumber).weightsLbList.add(20d);

        }

        View set = getLayoutInflater()
            .inflate(R.layout.fragment_set, null);

        // New sets are always the normal rep type 0, never AMRAP.
        workout.exerciseList.get(workdayNumber).maxRepsList.add(max_reps);

        workout.exerciseList.get(workdayNumber).repTypeList.add(0);

        AutoResizeTextView reps1 = (AutoResizeTextView) set
            .findViewById(R.id.reps);
        ImageButton deleteSet = (ImageButton) set.findViewById(R.id.delete_set);
        workSetDeleteButtons.get(workdayNumber).add(deleteSet);
        deleteSet.setOnClickListener(deleteSetListener);

        // Same tag rule as addExerciseView: -1 is tagged empty and excluded from the total.
        if (reps == -1) {
            reps1.setText(max_reps+"");

            reps1.setBackgroundResource(R.drawable.cell_shape_empty);
            reps1.setTag(R.drawable.cell_shape_empty);
        } else {
            reps1.setText(reps+"");
            reps1.setBackgroundResource(R.drawable.cell_shape);
            reps1.setTag(R.drawable.cell_shape);
        }

        reps1.setLongClickable(true);
        reps1.setOnLongClickListener(setRepsLongClickListener);

        AutoResizeTextView rpe2View = (AutoResizeTextView) set
            .findViewById(R.id.rpe);

        AutoResizeTextView weight2 = (AutoResizeTextView) set
            .findViewById(R.id.weight);

        if ((weight  % 1) < 0.0001)
            weight2.setText(((int) weight) + " " + getWeightUnit());
        else{
            weight2.setText(HomeFragment.roundTwoDecimals(weight) + " " + getWeightUnit());
        }

        Logger2.log("LOG_RPE_WORKSET",PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false)+" ");
        boolean showRPE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("log_rpe_workset", false);
        if (showRPE)
            rpe2View.setVisibility(View.VISIBLE);
        else
            rpe2View.setVisibility(View.GONE);

        // Shown only above about 5: 8 gives "RPE: 8.0" and 0 leaves "RPE:".
        if(rpeOne > 4.9999)
            rpe2View.setText("RPE: " + rpeFormat.format(rpeOne));
        else
            rpe2View.setText("RPE:");

        workSetRpeLists.get(workdayNumber).add(rpe2View);
        // The set index handed to SetClickListener is the position just appended, so it matches
        // this set's place in the other per-set lists.
        rpe2View.setOnClickListener(new SetClickListener(this, workdayNumber, workSetRpeLists.get(workdayNumber).size() - 1, 1));

        repViewLists.get(workdayNumber).add(reps1);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        set.setLayoutParams(new FlowLayout.LayoutParams(
            (int)(width / 5.7),
            FlowLayout.LayoutParams.WRAP_CONTENT));

        reps1.setLongClickable(true);
        reps1.setOnLongClickListener(setRepsLongClickListener);

        reps1.setOnClickListener(setRepsClickListener);

        // Finds the card by its position in the container, which must match workdayNumber.
        View view = exerciseContainer.getChildAt(workdayNumber);

        FlowLayout workSetFlowLayoutt = (FlowLayout) view.findViewById(R.id.workSetFlowLayout);

        workSetFlowLayoutt.addView(set);

        // The weight view is appended last, so repViewLists and weightViewLists have the same
        // length when updateTonnage runs.
        weightViewLists.get(workdayNumber).add(weight2);

        weight2.setOnClickListener(setWeightClickListener);

        updateTonnage();

    }

    /**
     * Shares the image file through a FileProvider content link. getUriForFile throws
     * IllegalArgumentException when the provider's paths do not cover the file's directory.
     */
    public final void shareImage(File bitmap)
    {
        Logger2.log("shareImage", "here");
        // A content link through the app's FileProvider, which the receiving app may read.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", bitmap);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Personal Training Coach - https://share.example/app");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content link.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app able to receive the share, the exception is logged and a toast is shown.
        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
        }
        catch (ActivityNotFoundException ex) {
            Logger2.log("WorkoutView", ex.getMessage() + " ");
            Toast.makeText(this, getString(R.string.no_sharing_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the rep picker for one set, passing the set's planned maximum reps from the work-set
     * or warm-up list along with the indices and set kind.
     */
    public final void showDialog(int currentSetNumber, int exerciseNumber, boolean isWorkSet) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        if (isWorkSet)
            bundle.putInt("reps", workout.exerciseList.get(exerciseNumber).maxRepsList
                .get(currentSetNumber));
        else
            bundle.putInt("reps", workout.exerciseList.get(exerciseNumber).warmUpMaxRepsList
                .get(currentSetNumber));

        bundle.putInt("set", currentSetNumber);
        bundle.putInt("exerciseno", exerciseNumber);
        bundle.putBoolean("isWorkSet", isWorkSet);
        WorkoutSetFragment repsDialog = new WorkoutSetFragment();
        repsDialog.setArguments(bundle);
        repsDialog.show(fm, "hello");
    }

    /**
     * Draws the exercise container into a bitmap, writes it as a JPEG into the cache directory and
     * passes the file to shareImage. Any error or out-of-memory is logged and otherwise ignored.
     */
    public final void shareScreenshot() {
        // requestPermissions returns at once, so the capture below runs in this call either way; a
        // later grant calls this method again through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
            "android.permission.WRITE_EXTERNAL_STORAGE")
            != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        try {
            // The whole exercise list is captured at its laid-out size, including parts scrolled
            // off screen. A width or height of 0 makes createBitmap throw, which the catch below
            // absorbs.
            View v1 = findViewById(R.id.linearflowlayout_exercises);
            int width = v1.getWidth();
            int height = v1.getHeight();

            // RGB_565 takes 2 bytes per pixel with no alpha: 1080 by 3000 pixels needs about 6.5
            // million bytes.
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            Canvas c = new Canvas(b);

            v1.draw(c);

            File outputDirectory = getCacheDir();

            // createTempFile adds a unique part between the prefix and the suffix, so each share
            // writes a new file.
            File imageFile = File.createTempFile("prefix", ".jpeg", outputDirectory);

            FileOutputStream fout = new FileOutputStream(imageFile);

            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even when compressing fails.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
            } finally {
                fout.close();
            }
            shareImage(imageFile);

        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            Logger2.log("WorkoutViewHISTORY", e.getMessage() + " ");
            Logger2.log("WorkoutViewHISTORY", e.toString());
        }

    }
}
