/*
 * Shows the programs stored in the programs table as an expandable list grouped by routine type,
 * with an extra first group that holds every program, and lets the user start a program through a
 * dialog fragment. onCreate opens the shared WorkoutDatabase and merges a one-row cursor holding
 * -1 with a distinct routine-type query. It hands the merged cursor to the inner RoutineAdapter.
 * The adapter queries each group's children when asked, binds names, icons and HTML explanations,
 * and in getChildView wires buttons whose handlers pick a dialog by the program's category column.
 * onDestroy releases the group cursor by swapping in null.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorTreeAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrabex.workouttrainer.workouttrainer.R;

import logging.Logger2;

/**
 * Activity hosting the expandable routine list; the adapter and database fields are set in
 * onCreate and used again by the adapter's queries and in onDestroy.
 */
public class SelectRoutine extends androidx.appcompat.app.AppCompatActivity {

    /**
     * List view the adapter is attached to; it is found by the history_expandable_view id in this
     * activity's layout.
     */
    ExpandableListView routineList;
    RoutineAdapter routineAdapter;
    /**
     * Shared database handle from WorkoutDatabase.getInstance; its db field is used for raw
     * queries after openWritableDatabase has been called.
     */
    WorkoutDatabase programDatabase;
    private final String logTag = "SelectRoutine";

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger2.log(logTag, "inside onResume of select");
    }

    /**
     * Must not run before onCreate has assigned routineAdapter, since changeCursor is called on it
     * directly.
     */
    @Override
    public void onDestroy()
    {
        // CursorTreeAdapter.changeCursor closes the previous group cursor; closing the MergeCursor
        // also closes the routine-type query cursor and the -1 row cursor inside it.
        routineAdapter.changeCursor(null);
        super.onDestroy();
        Logger2.log(logTag, "inside onDestroy of select");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger2.log(logTag, "inside oncreate of select");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_routine);
        // The instance is shared, so the same database object serves both onCreate and the
        // adapter's child queries.
        programDatabase = (WorkoutDatabase)WorkoutDatabase.getInstance(SelectRoutine.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(this.getResources().getString(R.string.select_routine));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        routineList = (ExpandableListView) findViewById(R.id.history_expandable_view);
        // Opens the connection before db is read; rawQuery below and in getChildrenCursor depends
        // on it.
        programDatabase.openWritableDatabase();
        // Each distinct routine type is aliased as _id because the cursor adapters look rows up by
        // that column, so a group's _id holds the type text itself. LOWER in ORDER BY sorts
        // case-insensitively, e.g. "arms" before "Back".
        Cursor allRoutineNamesCursor = programDatabase.db.rawQuery(
                "SELECT DISTINCT routinetype _id FROM programs ORDER BY LOWER(routinetype) ASC", null);
        allRoutineNamesCursor.moveToFirst();
        // A leading "-1" row stands for the group that lists all programs
        String[] array = {"_id"};
        // The single column is also named _id so MergeCursor can stack it on top of the
        // routine-type cursor with matching columns.
        MatrixCursor allPrograms = new MatrixCursor(array);
        allPrograms.addRow(new Object[] {-1});
        Cursor[] cursors = {allPrograms, allRoutineNamesCursor};
        // Position 0 of the merged cursor is the -1 row and positions 1 and up are the routine
        // types, so the all-programs group always comes first.
        MergeCursor mergeCursor = new MergeCursor(cursors);
        routineAdapter =
                new RoutineAdapter(mergeCursor, this);
        routineList.setAdapter(routineAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_routine, menu);
        return true;
    }

    /**
     * Maps the toolbar's up arrow to back navigation and passes every other item to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean homePressed = false;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Handles the up arrow like the back key, and the item is reported as consumed.
            super.onBackPressed();
            homePressed = true;
        }
        else {
            homePressed = super.onOptionsItemSelected(item);
        }
        return homePressed;
    }

    /**
     * Groups come from the merged cursor passed in; children come from a fresh programs query per
     * group returned by getChildrenCursor. The base class closes those child cursors itself when
     * their group's data is released.
     */
    private final class RoutineAdapter extends CursorTreeAdapter {

        LayoutInflater inflater;
        Context context;
        /**
         * Keeps the merged cursor passed to the constructor, separate from the base adapter's own
         * reference to it.
         */
        Cursor cursor;
        RoutineAdapter(Cursor cursor, Context context) {
            super(cursor, context);
            this.inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.context = context;
            this.cursor = cursor;
        }

        @Override
        public final void onGroupExpanded(final int groupPosition) {

        }
        /**
         * Called by the base adapter with groupCursor on the group's row. The -1 integer from the
         * MatrixCursor reads back as the string "-1", which selects the all-programs query.
         */
        protected final Cursor getChildrenCursor(final Cursor groupCursor) {
            // Given the group, we return a cursor for all the children within that group
            String columnValue = groupCursor.getString(groupCursor.getColumnIndexOrThrow("_id"));
            programDatabase.openWritableDatabase();
            Cursor result;
            if (columnValue.equals("-1")) {
                // the "all programs" group lists every program
                result = programDatabase.db.rawQuery(
                        "SELECT id _id, * FROM programs ORDER BY LOWER(routine)", null);
            } else {
                // Lowercasing the bound argument to match LOWER(routinetype) makes the match
                // case-insensitive, so a group "Strength" also lists programs stored with type
                // "strength".
                result = programDatabase.db.rawQuery(
                        "SELECT id _id, * FROM programs WHERE LOWER(routinetype) = ? ORDER BY LOWER(routine)",
                        new String[]{columnValue.toLowerCase()});
            }
            // Positions the new cursor on its first row before the base adapter takes it; an empty
            // result leaves it past the end with nothing to bind.
            result.moveToFirst();
            return result;
        }

        @Override
        protected final View newGroupView(Context context, Cursor cursor, boolean isExpanded,
                                          ViewGroup parent) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.routine_item, parent, false);
        }

        @Override
        protected final void bindGroupView(View view, Context context, Cursor cursor,
                                           boolean isExpanded){

            TextView textView = (TextView) view.findViewById(R.id.routine_type);
            // Shows the group's _id text, which is the routine-type name or -1 for the first
            // group.
            textView.setText(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            if(textView.getText().equals("-1"))
            {
                // Replaces the -1 placeholder with the localized all-programs label.
                textView.setText(SelectRoutine.this.getText(R.string.all_programs));
            }
            ImageView imgView = (ImageView) view.findViewById(R.id.routine_type_icon);
            // Icons cycle through 13 drawables by group position: position 0, the all-programs
            // group, gets ic_bench, and position 14 gives 14 % 13 = 1 and gets ic_weight_bar
            // again.
            switch (cursor.getPosition() % 13) {
                case 0:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bench));
                    break;
                case 1:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weight_bar));
                    break;
                case 2:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weight_1));
                    break;
                case 3:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weightlifting));
                    break;
                case 4:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dumbbell_2));
                    break;
                case 5:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weight));
                    break;
                case 6:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rings3));
                    break;
                case 7:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dumbbell));
                    break;
                case 8:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dumbbell_1));
                    break;
                case 9:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wheel_1));
                    break;
                case 10:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rings2));
                    break;
                case 11:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dumbbell_yellow));
                    break;
                case 12:
                    imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gym));
                    break;
            }
        }

        @Override
        protected final View newChildView(Context context, Cursor cursor, boolean isExpanded,
                                          ViewGroup parent) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.routine_item_detail, parent, false);
        }

        @Override
        protected final void bindChildView(View view, Context context, Cursor cursor,
                                           boolean isLastChild){

                TextView textView = (TextView) view.findViewById(R.id.routine_name);
            // Even child positions get the grey background and odd ones white, striping the rows
            // within each group.
            if((cursor.getPosition() % 2 ) == 0){
                view.setBackgroundResource(R.color.theme_grey2);
            }
            else
            {
                view.setBackgroundResource(R.color.white);
            }
            TextView routineDetail = (TextView) view.findViewById(R.id.additional_routine_type_detail);
            textView.setText(cursor.getString(cursor.getColumnIndexOrThrow("routine")));
            String explanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation"));
            // The explanation column may hold HTML markup, so it is rendered through Html.fromHtml
            // instead of shown as raw text.
            routineDetail.setText(Html.fromHtml(explanation));
        }


        /**
         * The base call inflates or reuses the row and binds it through newChildView and
         * bindChildView; the listeners are then set again on every call, because recycled rows
         * still carry the handlers of the program they showed before.
         */
        @Override
        public final View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            View result = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            final TextView routineDetail = (TextView)result.findViewById(R.id.additional_routine_type_detail);
            final Button beginningButton = (Button)result.findViewById(R.id.routine_item_button_beginning);
            final Button percentageButton = (Button)result.findViewById(R.id.routine_item_button_percentage);

            // getChild returns the group's child cursor moved to childPosition, so the three
            // values read below belong to this row's program.
            Cursor cursor = this.getChild(groupPosition, childPosition);
            final String nameString = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
            final int category = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
            // The _id alias of the programs id column identifies the program that is passed to the
            // dialogs.
            final int workoutTemplateId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));

            // Tapping the detail text collapses the row's expanded state, hiding the text and both
            // buttons.
            routineDetail.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    routineDetail.setVisibility(View.GONE);
                    beginningButton.setVisibility(View.GONE);
                    percentageButton.setVisibility(View.GONE);
                }
            });
            beginningButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean workoutPending = false;
                    // Any saved workout row blocks starting another one; the user is shown a
                    // cancelable message instead of a dialog.
                    if(programDatabase.getSavedWorkoutCount() > 0)
                    {
                        workoutPending = true;
                    }
                    if(workoutPending)
                    {
                        // context is this activity, as passed to the adapter's constructor, so the
                        // alert is shown over this screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(SelectRoutine.this.getString(R.string.please_finish_or_cancel_current_workout));
                        builder.setCancelable(true);
                        builder.setPositiveButton(SelectRoutine.this.getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else
                    if(category == 0 || category == 5)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        RoutineDetailDialogFragment routineDetailDialogFragment = new RoutineDetailDialogFragment();
                        Bundle arguments = new Bundle();
                        // Every dialog reads "id" with getLong, so it is always put as a long:
                        // Bundle's typed getters return the default on a type mismatch.
                        arguments.putLong("id", workoutTemplateId);
                        arguments.putBoolean("percentage", false);
                        arguments.putString("routinename", nameString);
                        routineDetailDialogFragment.setArguments(arguments);
                        routineDetailDialogFragment.show(supportFragmentManager, "hi");
                    }
                    else if(category == 1 || category == 7)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        StandardPercentageDialogFragment standardPercentageDialogFragment = new StandardPercentageDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("percentage", true);
                        arguments.putString("routinename", nameString);
                        arguments.putLong("id", workoutTemplateId);
                        // The percentage dialogs also receive the category, so the 1 and 7 cases
                        // reach the same fragment with different values.
                        arguments.putInt("category", category);
                        Logger2.log("Heere", workoutTemplateId + "");
                        standardPercentageDialogFragment.setArguments(arguments);
                        standardPercentageDialogFragment.show(supportFragmentManager, "hi");
                    }
                    else if(category == 10)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        PercentageDialogFragment percentageDialogFragment = new PercentageDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("percentage", true);
                        arguments.putString("routinename", nameString);
                        arguments.putLong("id", workoutTemplateId);
                        arguments.putInt("category", category);
                        Logger2.log("Heere", workoutTemplateId + "");
                        percentageDialogFragment.setArguments(arguments);
                        percentageDialogFragment.show(supportFragmentManager, "hi");
                    }
                    else if(category == 11)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        OhpPercentageDialogFragment ohpPercentageDialogFragment = new OhpPercentageDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("percentage", true);
                        arguments.putString("routinename", nameString);
                        arguments.putLong("id", workoutTemplateId);
                        arguments.putInt("category", category);
                        // Only this branch sets showOHPLL, and only to true.
                        arguments.putBoolean("showOHPLL", true);
                        Logger2.log("Heere", workoutTemplateId + "");
                        ohpPercentageDialogFragment.setArguments(arguments);
                        ohpPercentageDialogFragment.show(supportFragmentManager, "hi");
                    }
                    else if(category == 10101)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        RoutineDetailDialogFragment routineDetailDialogFragment = new RoutineDetailDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putLong("id", workoutTemplateId);
                        arguments.putBoolean("percentage", false);
                        arguments.putString("routinename", nameString);
                        routineDetailDialogFragment.setArguments(arguments);
                        routineDetailDialogFragment.show(supportFragmentManager, "hi");
                    }
                }
            });
            // Only categories 0 and 1 react to this button; category 0 opens
            // BeginningDialogFragment with percentage true, and other categories ignore the tap.
            percentageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(category == 0)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        BeginningDialogFragment beginningDialogFragment = new BeginningDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("percentage", true);
                        arguments.putString("routinename", nameString);
                        arguments.putLong("id", workoutTemplateId);
                        Logger2.log("Heere", workoutTemplateId + "");
                        beginningDialogFragment.setArguments(arguments);
                        beginningDialogFragment.show(supportFragmentManager, "hi");
                    }
                    else if(category == 1)
                    {
                        androidx.fragment.app.FragmentManager supportFragmentManager = SelectRoutine.this.getSupportFragmentManager();
                        StandardPercentageDialogFragment standardPercentageDialogFragment = new StandardPercentageDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("percentage", true);
                        arguments.putString("routinename", nameString);
                        arguments.putLong("id", workoutTemplateId);
                        Logger2.log("Heere", workoutTemplateId + "");
                        standardPercentageDialogFragment.setArguments(arguments);
                        standardPercentageDialogFragment.show(supportFragmentManager, "hi");
                    }

                }

            });
            // Category 1 never shows the percentage button when bound, even though its click
            // branch exists.
            if(category == 1)
            {
                percentageButton.setVisibility(View.GONE);
            }
            // Tapping the row toggles the detail text and the start buttons
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The beginning button's visibility serves as the row's expanded flag: GONE
                    // means collapsed, so a tap shows the detail and start button, plus the
                    // percentage button only for category 0; otherwise all three are hidden.
                    if(beginningButton.getVisibility() == View.GONE)
                    {
                        routineDetail.setVisibility(View.VISIBLE);
                        beginningButton.setVisibility(View.VISIBLE);
                        if(category == 0)
                        {
                            percentageButton.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        routineDetail.setVisibility(View.GONE);
                        beginningButton.setVisibility(View.GONE);
                        percentageButton.setVisibility(View.GONE);
                    }
                }
            });
            // Returns the row view from the base adapter with this program's listeners attached.
            return result;
        }
    }
}
