/*
 * Binds each row of a next-workout cursor to a card, whose title, opacity and menu button depend
 * on whether the row's id matches the special saved workout and on the row's position. The
 * subtitle is built from the routine name, day, day name and the program's day counts. Each bind
 * then opens the writable database, queries that row's exercises, and hands the resulting cursor
 * to a nested detail adapter in the card's sets list. The fields database and context must be set
 * before the first bind, and detailCursors is shared with setNestedAdapter.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import androidx.recyclerview.widget.DividerItemDecoration;

import helpers.SqlClauses;
import logging.Logger2;
import prefs.PreferenceUtils;

public final class NextWorkoutCursorAdapter extends CursorRecyclerAdapter {
    /**
     * Every exercise cursor opened by bindViewHolder is appended here, and the list is passed to
     * setNestedAdapter on each bind.
     */
    public ArrayList detailCursors;
    public Context context;
    public WorkoutDatabase database;
    /**
     * When true, the row at cursor position 1 gets the same title and colour as the first row
     * instead of the dimmed style.
     */
    public boolean showFirstRow;

    /**
     * Reads rid and program_id from the current row, sets title and subtitle, then builds the
     * nested exercise list for rid and wires the card's click handler.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        ExerciseItemViewHolder exerciseItemViewHolder = (ExerciseItemViewHolder) viewHolder;
        long nextId = cursor.getLong(cursor.getColumnIndexOrThrow("rid"));
        long programId = cursor.getLong(cursor.getColumnIndexOrThrow("program_id"));
        WorkoutDatabase workoutDatabase = database;
        long currentWorkoutId = workoutDatabase.getSpecialSavedWorkoutId();
        Logger2.debug("onBindViewHolderNext", currentWorkoutId + " id" + nextId + " programid" + programId);
        exerciseItemViewHolder.menuButton.setVisibility(View.GONE);
        // The saved-workout case is checked before position, so it wins even on the first row. It
        // needs both an id match and at least one saved workout; it shows a menu button wired with
        // DialogClickListener2 kind 0.
        if (workoutDatabase.getSpecialSavedWorkoutId() == nextId && workoutDatabase.getSavedWorkoutCount() > 0) {
            exerciseItemViewHolder.itemView.setAlpha(1.0f);
            exerciseItemViewHolder.titleView.setText(context.getString(2131952762));
            // An id of -10 swaps in a different title string in this branch and in the two
            // position branches below.
            if (nextId == -10) {
                exerciseItemViewHolder.titleView.setText(context.getString(2131952760));
            }
            exerciseItemViewHolder.menuButton.setVisibility(0);
            ImageButton imageButton = exerciseItemViewHolder.menuButton;
            imageButton.setImageDrawable(context.getResources().getDrawable(2131231133));
            imageButton.setOnClickListener(new DialogClickListener2(this, 0));
        } else if (cursor.isFirst()) {
            exerciseItemViewHolder.titleView.setText(context.getString(2131952963));
            TextView title = exerciseItemViewHolder.titleView;
            if (nextId == -10) {
                title.setText(context.getString(2131952961));
            }
            exerciseItemViewHolder.itemView.setAlpha(1.0f);
            title.setTextColor(context.getResources().getColor(2131100536));
        } else if (cursor.getPosition() == 1 && showFirstRow) {
            exerciseItemViewHolder.titleView.setText(context.getString(2131952963));
            TextView title = exerciseItemViewHolder.titleView;
            if (nextId == -10) {
                title.setText(context.getString(2131952961));
            }
            exerciseItemViewHolder.itemView.setAlpha(1.0f);
            title.setTextColor(context.getResources().getColor(2131100536));
        } else {
            // Every other row is dimmed to 0.75 alpha so the upcoming workouts stand out.
            exerciseItemViewHolder.titleView.setText(context.getString(2131953065));
            exerciseItemViewHolder.itemView.setAlpha(0.75f);
            exerciseItemViewHolder.titleView.setTextColor(context.getResources().getColor(2131100536));
        }
        // Row -10 at position 0 gets a fixed subtitle and a menu button wired with
        // DialogClickListener2 kind 1. None of the day columns are read for it.
        if (nextId == -10 && cursor.getPosition() == 0) {
            exerciseItemViewHolder.subtitleView.setText(context.getString(2131952589));
            exerciseItemViewHolder.menuButton.setVisibility(0);
            ImageButton menuButton = exerciseItemViewHolder.menuButton;
            menuButton.setImageDrawable(context.getResources().getDrawable(2131231133));
            menuButton.setOnClickListener(new DialogClickListener2(this, 1));
        } else {
            int day = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
            int days = cursor.getInt(cursor.getColumnIndexOrThrow("days"));
            int realDays = cursor.getInt(cursor.getColumnIndexOrThrow("realdays"));
            Logger2.debug("NextWorkoutListcursor", day + " " + days + " " + realDays);
            int noOfDays;
            // getColumnIndexOrThrow throws when the cursor has no noofdays column. In that case
            // insertNoOfDaysInPrograms is called and this bind falls back to 3 days.
            try {
                noOfDays = cursor.getInt(cursor.getColumnIndexOrThrow("noofdays"));
            } catch (Exception e) {
                workoutDatabase.insertNoOfDaysInPrograms();
                noOfDays = 3;
            }
            String dayName = "";
            try {
                dayName = cursor.getString(cursor.getColumnIndexOrThrow("day_name"));
            } catch (Exception e2) {
                // without this column the day name stays empty
            }
            String routineName = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
            // A zero day count is replaced both in the database for this program and locally. For
            // example, noofdays 0 and realdays 4 stores 4 and uses 4 below.
            if (noOfDays == 0 && realDays != 0) {
                workoutDatabase.setNoOfDays(realDays, programId);
                noOfDays = realDays;
            }
            Logger2.debug("NextWorkoutNameIS", "routineName:" + routineName + " Day:" + day + " DayName:" + dayName + " Realdays:" + realDays + " noofdays:" + noOfDays);
            if (routineName != null) {
                routineName = routineName.trim();
            }
            // Day values 0 and -1 skip the numbered format and fall back to the day name, then the
            // routine name.
            if (day != 0 && day != -1) {
                if (routineName != null && !routineName.equals("") && realDays != 0 && noOfDays != 0) {
                    if (dayName == null || dayName.equals("")) {
                        // The shown day wraps by realDays. For example, day 5 with realDays 3
                        // gives ((5-1)%3)+1 = 2.
                        exerciseItemViewHolder.subtitleView.setText(SqlClauses.begin(routineName, ", ").append(context.getString(2131951938)).append(" ").append(((day - 1) % realDays) + 1).toString());
                    } else {
                        exerciseItemViewHolder.subtitleView.setText(SqlClauses.begin(routineName, ", ").append(context.getString(2131951938)).append(" ").append(((day - 1) % realDays) + 1).append(": ").append(dayName).toString());
                    }
                    // When days exceeds noOfDays and show_week_number is on (default true), the
                    // subtitle is rebuilt with day-in-week and week number taken from noOfDays.
                    // For example, day 8 with noOfDays 3 gives day (7%3)+1 = 2 and week (7/3)+1 =
                    // 3.
                    if (days > noOfDays) {
                        Date date = WorkoutView.selectedDate;
                        if (PreferenceUtils.getPrefs(context).getBoolean("show_week_number", true)) {
                            if (dayName == null || dayName.equals("")) {
                                exerciseItemViewHolder.subtitleView.setText(SqlClauses.begin(routineName, ", ").append(context.getString(2131951938)).append(" ").append(((day - 1) % noOfDays) + 1).append(", ").append(context.getString(2131953095)).append(" ").append(((day - 1) / noOfDays) + 1).toString());
                            } else {
                                exerciseItemViewHolder.subtitleView.setText(SqlClauses.begin(routineName, ", ").append(context.getString(2131951938)).append(" ").append(((day - 1) % noOfDays) + 1).append(", ").append(context.getString(2131953095)).append(" ").append(((day - 1) / noOfDays) + 1).append(": ").append(dayName).toString());
                            }
                        }
                    }
                } else {
                    // Reached when the routine name is null or empty, or either day count is zero.
                    // A null routine name is passed through as is.
                    exerciseItemViewHolder.subtitleView.setText(routineName);
                }
            } else if (dayName == null || dayName.equals("")) {
                if (routineName != null) {
                    exerciseItemViewHolder.subtitleView.setText(routineName);
                } else {
                    // This fallback string is used only when both the day name and the routine
                    // name are missing.
                    exerciseItemViewHolder.subtitleView.setText(context.getString(2131951933));
                }
            } else {
                exerciseItemViewHolder.subtitleView.setText(dayName);
            }
        }
        Logger2.debug("fetchNextWorkoutExercises", "Function called");
        // Opens the writable database and runs createTables and createIndexes on every bind,
        // before the detail query.
        workoutDatabase.openWritableDatabase();
        WorkoutDatabase.createTables(workoutDatabase.db);
        WorkoutDatabase.createIndexes(workoutDatabase.db);
        // For the sets of this next workout, the query joins sets with exercises, orders them by
        // set_number, and groups them by exercise_number. Reps, rep types and both weights become
        // '/'-joined strings, and setsandreps and maxsetsandreps both concatenate reps. nextId is
        // spliced into the SQL as a number.
        String query = "SELECT id _id, exercise_name, exercise_id, exercise_number,  GROUP_CONCAT(reps,'/') as setsandreps, GROUP_CONCAT(reps,'/') as maxsetsandreps,  GROUP_CONCAT(reptype,'/') as reptype, GROUP_CONCAT(weightkg,'/') as weightskg, GROUP_CONCAT(weightlb,'/') as weightslb,  date, next_id FROM  (SELECT exercises.rowid _id,* FROM (SELECT * FROM  next_workout INNER JOIN next_workout_exercises ON  next_workout.id = next_workout_exercises.next_id AND next_workout_exercises.next_id = " + nextId + " )  INNER JOIN exercises ON exercise_id = exercises.id  WHERE next_id = " + nextId + " ORDER BY set_number)  GROUP BY exercise_number ORDER BY exercise_number";
        Cursor exercisesCursor;
        try {
            exercisesCursor = workoutDatabase.db.rawQuery(query, null);
        } catch (Exception e3) {
            // a failed query is tried once more
            exercisesCursor = workoutDatabase.db.rawQuery(query, null);
        }
        Logger2.debug("fetchNextWorkoutExercises", exercisesCursor.getCount() + "");
        // Moves to the first row, if any, before the cursor is shared with the nested adapter.
        exercisesCursor.moveToFirst();
        // Every bind adds its cursor to detailCursors. A holder's previous cursor is closed and
        // removed when that holder is bound again; the holder of that list closes the rest.
        detailCursors.add(exercisesCursor);
        NextWorkoutDetailAdapter nextWorkoutDetailAdapter = new NextWorkoutDetailAdapter(exercisesCursor);
        nextWorkoutDetailAdapter.context = context;
        Logger2.debug("NextWorkoutListDetailCursorAdapter", "Constructor called " + exercisesCursor.getCount());
        // Sets the static WorkoutDatabase.context to the application context rather than the
        // activity context.
        WorkoutDatabase.context = context.getApplicationContext();
        setNestedAdapter(exerciseItemViewHolder.setsList, nextWorkoutDetailAdapter, exercisesCursor, detailCursors);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = exerciseItemViewHolder.setsList;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The count check stops a recycled holder from gaining one more divider on each rebind; 1
        // is the vertical orientation.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        }
        // Tapping the card passes this row's nextId to ClickHandler with kind 3.
        exerciseItemViewHolder.itemView.setOnClickListener(new ClickHandler(this, nextId, 3));
    }

    /**
     * Inflates the item layout and stores the title, subtitle, menu button and sets list in the
     * holder. It hides one label and the menu button (8 is View.GONE); bindViewHolder shows the
     * button again where needed.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = SqlClauses.inflate(viewGroup, 2131558573, viewGroup, false);
        ExerciseItemViewHolder exerciseItemViewHolder = new ExerciseItemViewHolder(view);
        Logger2.debug("ViewHolderNEXTWORKOUT", "Constructor called");
        exerciseItemViewHolder.titleView = (TextView) view.findViewById(2131362373);
        exerciseItemViewHolder.subtitleView = (TextView) view.findViewById(2131362382);
        ((TextView) view.findViewById(2131362377)).setVisibility(8);
        ProgressBar progressBar = (ProgressBar) view.findViewById(2131362380);
        LinearLayout firstLayout = (LinearLayout) view.findViewById(2131362143);
        exerciseItemViewHolder.menuButton = (ImageButton) view.findViewById(2131362958);
        exerciseItemViewHolder.menuButton.setVisibility(8);
        LinearLayout secondLayout = (LinearLayout) view.findViewById(2131362124);
        TextView firstLabel = (TextView) view.findViewById(2131362123);
        TextView secondLabel = (TextView) view.findViewById(2131362580);
        exerciseItemViewHolder.setsList = (RecyclerView) view.findViewById(2131362144);
        Logger2.debug("NextWorkoutListCursorAdapter", "onCreateViewHolder");
        return exerciseItemViewHolder;
    }

    /**
     * Only the cursor goes to CursorRecyclerAdapter; context, database, detailCursors and
     * showFirstRow are public fields the caller assigns.
     */
    public NextWorkoutCursorAdapter(Cursor cursor) {
        super(cursor);
    }
}
