/*
 * Binds each workout-history row from the adapter's cursor into a card. The card shows the date, a
 * title built from routine, day and week numbers, a summary line with start time, duration and
 * tonnage, a progress bar, a note button, and a nested list of the workout's exercises. Each bind
 * runs several raw SQL queries against WorkoutDatabase keyed by the row's rid. Before querying, it
 * adds missing columns (noofdays, tonnage_multiple, the history_exercises type) and retries once
 * after a failure. exerciseId narrows tonnage and the exercise list to one exercise, or covers the
 * whole workout when it is -1. The cursor opened for each nested list stays open and is recorded
 * in cursors for closeCursors.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import logging.Logger2;
import prefs.PreferenceUtils;

public final class ExerciseHistoryAdapter 
extends CursorRecyclerAdapter
{
    /**
     * Holds every nested-list cursor opened while binding, so closeCursors can release them. A
     * holder's previous cursor is closed and removed when that holder is bound again.
     */
    public final ArrayList cursors = new ArrayList<>();

    /**
     * -1 means no filter, so tonnage and the exercise list cover the whole workout. Any other
     * value restricts both to that exercise_id.
     */
    public final long exerciseId;
    
    public final Context context;
    public final WorkoutDatabase dbHelper;
    
    /**
     * The cursor goes to the superclass. Every row it yields must carry the columns read in
     * bindViewHolder, such as program_id, percentage, duration, date, day, days, realdays,
     * category, routine and rid; otherwise getColumnIndexOrThrow throws.
     */
    public ExerciseHistoryAdapter(Context context, Cursor cursor, long exerciseId) {
        super(cursor);
        this.exerciseId = exerciseId;
        this.context = context;
        Logger2.debug("HistoryListCursorAdapter", "Constructor called");
        dbHelper = WorkoutDatabase.getInstance(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(group.getContext()).inflate(2131558576, group, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        Logger2.debug("ViewHolder", "Constructor called");
        holder.dateText = (TextView) view.findViewById(2131362373);
        holder.titleText = (TextView) view.findViewById(2131362382);
        holder.summaryText = (TextView) view.findViewById(2131362377);
        holder.progressBar = (ProgressBar) view.findViewById(2131362380);
        LinearLayout cardLayout = (LinearLayout) view.findViewById(2131362143);
        holder.menuButton = (ImageButton) view.findViewById(2131362958);
        LinearLayout detailsLayout = (LinearLayout) view.findViewById(2131362124);
        TextView detailsLabel = (TextView) view.findViewById(2131362123);
        TextView secondaryLabel = (TextView) view.findViewById(2131362580);
        holder.exerciseList = (RecyclerView) view.findViewById(2131362144);
        holder.noteButton = (ImageButton) view.findViewById(2131362640);
        holder.e1rmText = (TextView) view.findViewById(2131362387);
        // Sharing reads the card back through these: the title, the summary and the exercise rows.
        holder.nameText = holder.titleText;
        holder.detailText = holder.summaryText;
        holder.setsContainer = holder.exerciseList;
        Logger2.debug("HistoryListCursorAdapter", "onCreateViewHolder");
        return holder;
    }
    
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        WorkoutDatabase dbHelper = this.dbHelper;
        Logger2.debug("HistoryListCursorAdapter", "onBindViewHolder called");
        // Used only for logging and for writing back a missing day count below.
        long programId = cursor.getLong(cursor.getColumnIndexOrThrow("program_id"));
        Logger2.debug("onBindViewHolderHistory", programId + " ");
        int percentageComplete = cursor.getInt(cursor.getColumnIndexOrThrow("percentage"));
        // The duration column holds minutes. For example, 75 splits into 1 hour and 15 minutes.
        long hours = cursor.getLong(cursor.getColumnIndexOrThrow("duration")) / 60L;
        long minutes = cursor.getLong(cursor.getColumnIndexOrThrow("duration")) % 60L;
        // date2 and date3 hold the same timestamp. The first feeds the date line and the second
        // feeds the time of day in the summary.
        Date date2 = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
        Date date3 = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
        Date date4 = WorkoutView.selectedDate;
        Context context = this.context;
        // The preference defaults to true, so the e1rm text is shown unless the user turned it
        // off. 8 is View.GONE.
        if (!PreferenceUtils.getPreferences(context).getBoolean("show_e1rm", true)) {
            holder.e1rmText.setVisibility(8);
        } else {
            holder.e1rmText.setVisibility(View.VISIBLE);
        }
        DateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        DateFormat simpleDateFormat2 = new SimpleDateFormat("h:mm a");
        // A workout from today shows the localized "today" string instead of a formatted weekday,
        // month, day and year.
        if (DateUtils.isToday(date2.getTime())) {
            holder.dateText.setText(context.getString(R.string.day_of_week_today));
        } else {
            holder.dateText.setText(simpleDateFormat.format(date2));
        }
        int day = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
        int days = cursor.getInt(cursor.getColumnIndexOrThrow("days"));
        int realDays = cursor.getInt(cursor.getColumnIndexOrThrow("realdays"));
        cursor.getInt(cursor.getColumnIndexOrThrow("category"));
        int numberOfDays;
        // If the noofdays lookup throws, the noofdays column is added and this row uses 3 days.
        try {
            numberOfDays = cursor.getInt(cursor.getColumnIndexOrThrow("noofdays"));
        } catch (Exception e4) {
            dbHelper.insertNoOfDaysInPrograms();
            numberOfDays = 3;
        }
        // day_name and note fall back to "" when their lookup throws. getString can still return
        // null, which is why the checks below test for null as well as empty.
        String string = "";
        try {
            string = cursor.getString(cursor.getColumnIndexOrThrow("day_name"));
        } catch (Exception e5) {
        }
        String string2 = "";
        try {
            string2 = cursor.getString(cursor.getColumnIndexOrThrow("note"));
        } catch (Exception e6) {
        }
        // The note button appears only for a non-empty note, but its listener (action code 10 with
        // the note text) is attached either way.
        if (string2 != null && !(string2.equals(""))) {
            holder.noteButton.setVisibility(0);
        } else {
            holder.noteButton.setVisibility(8);
        }
        ActionClickListener actionClickListener = new ActionClickListener(10, this, string2);
        holder.noteButton.setOnClickListener(actionClickListener);
        String string3 = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
        StringBuilder rawQuery2 = new StringBuilder();
        rawQuery2.append("routineName:");
        rawQuery2.append(string3);
        rawQuery2.append(" Day:");
        rawQuery2.append(day);
        rawQuery2.append(" DayName:");
        rawQuery2.append(string);
        rawQuery2.append(" Realdays:");
        rawQuery2.append(realDays);
        rawQuery2.append(" noofdays:");
        rawQuery2.append(numberOfDays);
        Logger2.debug("RoutineNameIS", rawQuery2.toString());
        // Older rows have no day count stored yet
        if (numberOfDays == 0 && realDays != 0) {
            dbHelper.setNoOfDays(realDays, programId);
            numberOfDays = realDays;
        }
        TextView titleText = holder.titleText;
        // Day 0 or -1 falls back to day_name, then the routine name, then the custom-workout
        // string. That fallback is set first, so a valid day with an empty routine name or zero
        // day counts keeps it too.
        titleText.setText(string != null && !string.equals("") ? string : string3 != null && !string3.equals("") ? string3 : context.getString(R.string.custom_workout));
        // For a normal day the title becomes "Routine, Day N", with ": day name" when one exists.
        // N wraps by realdays: day 9 with realdays 4 gives (8 % 4) + 1 = 1.
        if (day != 0 && day != -1) {
            if (string3 != null && !(string3.equals("")) && realDays != 0 && numberOfDays != 0) {
                String str3 = string3.trim();
                if (string != null && !(string.equals(""))) {
                    StringBuilder stringBuilder17 = new StringBuilder();
                    stringBuilder17.append(str3);
                    stringBuilder17.append(", ");
                    stringBuilder17.append(context.getString(R.string.day));
                    stringBuilder17.append(" ");
                    stringBuilder17.append((day - 1) % realDays + 1);
                    stringBuilder17.append(": ");
                    stringBuilder17.append(string);
                    titleText.setText(stringBuilder17.toString());
                } else {
                    StringBuilder stringBuilder13 = new StringBuilder();
                    stringBuilder13.append(str3);
                    stringBuilder13.append(", ");
                    stringBuilder13.append(context.getString(R.string.day));
                    stringBuilder13.append(" ");
                    stringBuilder13.append((day - 1) % realDays + 1);
                    titleText.setText(stringBuilder13.toString());
                }
                // When the total days exceed the days per cycle and show_week_number is on
                // (default true), the title is replaced by a day-and-week form using numberOfDays.
                // Day 9 with 4 days gives day 8 % 4 + 1 = 1 and week 8 / 4 + 1 = 3.
                if (days > numberOfDays && PreferenceUtils.getPreferences(context).getBoolean("show_week_number", true)) {
                    if (string != null && !(string.equals(""))) {
                        StringBuilder stringBuilder31 = new StringBuilder();
                        int dayIndex = day - 1;
                        stringBuilder31.append(str3);
                        stringBuilder31.append(", ");
                        stringBuilder31.append(context.getString(R.string.day));
                        stringBuilder31.append(" ");
                        stringBuilder31.append(dayIndex % numberOfDays + 1);
                        stringBuilder31.append(", ");
                        stringBuilder31.append(context.getString(R.string.week));
                        stringBuilder31.append(" ");
                        stringBuilder31.append(dayIndex / numberOfDays + 1);
                        stringBuilder31.append(": ");
                        stringBuilder31.append(string);
                        titleText.setText(stringBuilder31.toString());
                    } else {
                        StringBuilder stringBuilder10 = new StringBuilder();
                        int dayIndex = day - 1;
                        stringBuilder10.append(str3);
                        stringBuilder10.append(", ");
                        stringBuilder10.append(context.getString(R.string.day));
                        stringBuilder10.append(" ");
                        stringBuilder10.append(dayIndex % numberOfDays + 1);
                        stringBuilder10.append(", ");
                        stringBuilder10.append(context.getString(R.string.week));
                        stringBuilder10.append(" ");
                        stringBuilder10.append(dayIndex / numberOfDays + 1);
                        titleText.setText(stringBuilder10.toString());
                    }
                }
            }
        } else if (string != null && !(string.equals(""))) {
            titleText.setText(string);
        } else if (string3 != null) {
            titleText.setText(string3);
        } else {
            titleText.setText(context.getString(R.string.custom_workout));
        }
        String durationString;
        // Minutes are dropped when they are zero and hours are present: 120 gives "2 h".
        // With zero hours, minutes always show, even as "0 m".
        if (hours > 0L && minutes > 0L) {
            StringBuilder mins = new StringBuilder();
            mins.append(hours);
            mins.append(" h ");
            mins.append(minutes);
            mins.append(" m");
            durationString = mins.toString();
        } else if (hours > 0L) {
            StringBuilder mins2 = new StringBuilder();
            mins2.append(hours);
            mins2.append(" h");
            durationString = mins2.toString();
        } else {
            StringBuilder seconds2 = new StringBuilder();
            seconds2.append(minutes);
            seconds2.append(" m");
            durationString = seconds2.toString();
        }
        // This value is the history id taken from rid, not a tonnage. It is spliced into every
        // history_id clause below.
        long totalTonnage2 = cursor.getLong(cursor.getColumnIndexOrThrow("rid"));
        dbHelper.addTonnageMultipleColumn();
        // Add the tonnage_multiple column if the exercises table lacks it
        Cursor rawQuery = null;
        // This query only tests that the column exists; its result is discarded and the cursor
        // closed at once.
        try {
            rawQuery = dbHelper.db.rawQuery("SELECT tonnage_multiple FROM exercises", null);
            rawQuery.close();
        } catch (Exception e) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            dbHelper.addTonnageMultipleColumn();
        }
        StringBuilder queryBuilder = new StringBuilder();
        // Tonnage is the sum of weight × reps × tonnage_multiple over sets with reps above 0.
        // Three sets of 5 at 100 with a multiple of 1 give 1500; with a multiple of 2 they give
        // 3000.
        queryBuilder.append("SELECT SUM(weightkg*reps*tonnage_multiple) as weightkg, SUM(weightlb*reps*tonnage_multiple) as weightlb  FROM history_exercises INNER JOIN exercises ON history_exercises.exercise_id = exercises.id WHERE history_id = ");
        queryBuilder.append(totalTonnage2);
        queryBuilder.append(" AND reps > 0 ");
        String query = queryBuilder.toString();
        boolean prefBoolean = WorkoutView.getPrefBoolean(WorkoutDatabase.context, "include_warmups_in_tonnage");
        // Unless include_warmups_in_tonnage is on, only history_exercises rows of type 0 are
        // counted.
        if (!prefBoolean) {
            StringBuilder stringBuilder41 = new StringBuilder();
            stringBuilder41.append("SELECT SUM(weightkg*reps*tonnage_multiple) as weightkg, SUM(weightlb*reps*tonnage_multiple) as weightlb  FROM history_exercises INNER JOIN exercises ON history_exercises.exercise_id = exercises.id WHERE history_id = ");
            stringBuilder41.append(totalTonnage2);
            stringBuilder41.append(" AND reps > 0  AND history_exercises.type = 0");
            query = stringBuilder41.toString();
        }
        Logger2.debug("getTotalTonnage", "id is " + totalTonnage2);
        Cursor rawQuery4;
        try {
            // On failure, the history_exercises type column is added and the query is retried once. A second
            // failure propagates out of the bind.
            rawQuery4 = dbHelper.db.rawQuery(query, null);
        } catch (Exception e2) {
            dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
            rawQuery4 = dbHelper.db.rawQuery(query, null);
        }
        double exerciseTonnage = 0.0;
        String kilograms = "kg";
        double totalTonnage3;
        if (rawQuery4 != null && !(rawQuery4.getCount() == 0)) {
            rawQuery4.moveToFirst();
            // WorkoutDatabase.getWeightUnit picks which summed column is read. Both branches close
            // the cursor after reading.
            if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                totalTonnage3 = rawQuery4.getDouble(rawQuery4.getColumnIndexOrThrow("weightkg"));
                rawQuery4.close();
            } else {
                totalTonnage3 = rawQuery4.getDouble(rawQuery4.getColumnIndexOrThrow("weightlb"));
                rawQuery4.close();
            }
            StringBuilder totalTonnage4 = new StringBuilder();
            totalTonnage4.append(totalTonnage3);
            totalTonnage4.append(" ");
            Logger2.debug("getTotalTonnage", totalTonnage4.toString());
        } else {
            if (rawQuery4 != null) {
                rawQuery4.close();
            }
            totalTonnage3 = 0.0;
        }
        long exerciseId = this.exerciseId;
        // With an exercise filter, the same sum is rerun with an extra exercise_id clause and that
        // result is displayed. Without one, the workout total is displayed.
        if (exerciseId != -1L) {
            long totalTonnage5 = cursor.getLong(cursor.getColumnIndexOrThrow("rid"));
            dbHelper.addTonnageMultipleColumn();
            Cursor tonnageObject = null;
            try {
                tonnageObject = dbHelper.db.rawQuery("SELECT tonnage_multiple FROM exercises", null);
                tonnageObject.close();
            } catch (Exception e3) {
                if (tonnageObject != null) {
                    tonnageObject.close();
                }
                dbHelper.addTonnageMultipleColumn();
            }
            StringBuilder stringBuilder28 = new StringBuilder();
            stringBuilder28.append("SELECT SUM(weightkg*reps*tonnage_multiple) as weightkg, SUM(weightlb*reps*tonnage_multiple) as weightlb  FROM history_exercises INNER JOIN exercises ON history_exercises.exercise_id = exercises.id WHERE history_id = ");
            stringBuilder28.append(totalTonnage5);
            stringBuilder28.append(" AND reps > 0 AND history_exercises.exercise_id = ");
            stringBuilder28.append(exerciseId);
            String query2 = stringBuilder28.toString();
            prefBoolean = WorkoutView.getPrefBoolean(WorkoutDatabase.context, "include_warmups_in_tonnage");
            if (!prefBoolean) {
                StringBuilder stringBuilder25 = new StringBuilder();
                stringBuilder25.append("SELECT SUM(weightkg*reps*tonnage_multiple) as weightkg, SUM(weightlb*reps*tonnage_multiple) as weightlb  FROM history_exercises INNER JOIN exercises ON history_exercises.exercise_id = exercises.id WHERE history_id = ");
                stringBuilder25.append(totalTonnage5);
                stringBuilder25.append(" AND reps > 0  AND history_exercises.type = 0 AND history_exercises.exercise_id = ");
                stringBuilder25.append(exerciseId);
                query2 = stringBuilder25.toString();
            }
            Logger2.debug("getTotalTonnage", "id is " + totalTonnage5);
            Cursor tonnageObject2;
            try {
                tonnageObject2 = dbHelper.db.rawQuery(query2, null);
            } catch (Exception e4) {
                dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
                tonnageObject2 = dbHelper.db.rawQuery(query2, null);
            }
            if (tonnageObject2 != null && !(tonnageObject2.getCount() == 0)) {
                tonnageObject2.moveToFirst();
                if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                    exerciseTonnage = tonnageObject2.getDouble(tonnageObject2.getColumnIndexOrThrow("weightkg"));
                    tonnageObject2.close();
                } else {
                    exerciseTonnage = tonnageObject2.getDouble(tonnageObject2.getColumnIndexOrThrow("weightlb"));
                    tonnageObject2.close();
                }
                StringBuilder count = new StringBuilder();
                count.append(exerciseTonnage);
                count.append(" ");
                Logger2.debug("getTotalTonnage", count.toString());
            } else if (tonnageObject2 != null) {
                tonnageObject2.close();
            }
        } else {
            exerciseTonnage = totalTonnage3;
        }
        NumberFormat tonnageFormat = new DecimalFormat("#0.0");
        String appendString;
        // A value with no fractional part prints as an integer: 1500.0 gives "1500". Otherwise
        // "#0.0" keeps one decimal: 1502.5 gives "1502.5".
        if (exerciseTonnage % 1.0 < 0.0001) {
            StringBuilder wholeTonnage = new StringBuilder();
            wholeTonnage.append((int) exerciseTonnage);
            wholeTonnage.append("");
            appendString = wholeTonnage.toString();
        } else {
            appendString = tonnageFormat.format(exerciseTonnage);
        }
        // The summary reads like "6:30 PM (1 h 15 m) - 1500 kg".
        StringBuilder stringBuilder11 = new StringBuilder();
        stringBuilder11.append(simpleDateFormat2.format(date3));
        stringBuilder11.append(" (");
        stringBuilder11.append(durationString);
        stringBuilder11.append(") - ");
        stringBuilder11.append(appendString);
        stringBuilder11.append(" ");
        // The unit label comes from the weightunits preference: 0 (the default) or -1 shows kg,
        // and any other value shows lb. This preference is read separately from the getWeightUnit
        // call that chose the column.
        int weightUnits = PreferenceUtils.getPreferences(context).getInt("weightunits", 0);
        String value5;
        if (weightUnits != -1 && weightUnits != 0) {
            value5 = "lb";
        } else {
            value5 = kilograms;
        }
        stringBuilder11.append(value5);
        holder.summaryText.setText(stringBuilder11.toString());
        // Multiplying by 100 and dividing by 100 leaves the stored percentage unchanged, so 80
        // sets the bar to 80.
        int progress = (percentageComplete * 100) / 100;
        holder.progressBar.setProgress(progress);
        long totalTonnage6 = cursor.getLong(cursor.getColumnIndexOrThrow("rid"));
        StringBuilder stringBuilder9 = new StringBuilder();
        stringBuilder9.append(totalTonnage6);
        stringBuilder9.append(" <- THIS IS THE ID");
        Logger2.debug("onBindViewHolderHistory", stringBuilder9.toString());
        Logger2.debug("fetchExercises", "Function called " + exerciseId);
        // All three schema helpers run before the exercise query, because that query uses
        // tonnage_multiple and history_exercises.type.
        dbHelper.addTonnageMultipleColumn();
        dbHelper.upgradeHistoryTable(dbHelper.db);
        dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
        String exercisesQuery;
        // Four query variants: with or without the exercise filter, and with or without skipped
        // exercises. Each groups set rows by exercise_number and joins reps, weights, rep types
        // and types with '/'. Rows are sorted by type descending, then set number, before
        // grouping.
        if (exerciseId == -1L) {
            // When show_skipped_exercises is off (default on), sets with reps -1 are dropped
            // before grouping. Any group whose reps sum to -1 times its count is filtered out, so
            // three sets all at -1 (sum -3, count 3) would not be listed.
            if (!PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("show_skipped_exercises", true)) {
                StringBuilder stringBuilder22 = new StringBuilder();
                stringBuilder22.append("SELECT * FROM (SELECT id _id, exercise_name, exercise_id, exercise_number, SUM(reps) as sumreps, COUNT(reps) as countreps, GROUP_CONCAT(reps,'/') as setsandreps, GROUP_CONCAT(max_reps,'/') as maxsetsandreps,  SUM(duration) as totalduration, GROUP_CONCAT(reptype,'/') as reptype, GROUP_CONCAT(weightkg,'/') as weightskg,  GROUP_CONCAT(weightlb,'/') as weightslb,  GROUP_CONCAT(type,'/') as type, date, note,");
                stringBuilder22.append(" history_id FROM  (SELECT * FROM (SELECT * FROM (SELECT * FROM  history INNER JOIN history_exercises ON  history.id = history_exercises.history_id AND history_exercises.history_id = ");
                stringBuilder22.append(totalTonnage6);
                stringBuilder22.append(" AND reps > -1)  INNER JOIN exercises ON exercise_id = exercises.id)  WHERE history_id = ");
                stringBuilder22.append(totalTonnage6);
                stringBuilder22.append(" ORDER BY type DESC, set_number ASC) GROUP BY exercise_number) WHERE sumreps != countreps * -1 ORDER BY exercise_number");
                exercisesQuery = stringBuilder22.toString();
            } else {
                StringBuilder stringBuilder21 = new StringBuilder();
                stringBuilder21.append("SELECT id _id, exercise_name, exercise_id, exercise_number,  GROUP_CONCAT(reps,'/') as setsandreps, GROUP_CONCAT(max_reps,'/') as maxsetsandreps,  SUM(duration) as totalduration, GROUP_CONCAT(reptype,'/') as reptype, GROUP_CONCAT(weightkg,'/') as weightskg, GROUP_CONCAT(weightlb,'/') as weightslb,  GROUP_CONCAT(type,'/') as type, date, note,");
                stringBuilder21.append(" history_id FROM  (SELECT * FROM (SELECT * FROM (SELECT * FROM  history INNER JOIN history_exercises ON  history.id = history_exercises.history_id AND history_exercises.history_id = ");
                stringBuilder21.append(totalTonnage6);
                stringBuilder21.append(" )  INNER JOIN exercises ON exercise_id = exercises.id)  WHERE history_id = ");
                stringBuilder21.append(totalTonnage6);
                stringBuilder21.append(" ORDER BY type DESC, set_number ASC) GROUP BY exercise_number ORDER BY exercise_number");
                exercisesQuery = stringBuilder21.toString();
            }
        } else if (!PreferenceUtils.getPreferences(WorkoutDatabase.context).getBoolean("show_skipped_exercises", true)) {
            StringBuilder stringBuilder24 = new StringBuilder();
            stringBuilder24.append("SELECT * FROM (SELECT id _id, exercise_name, exercise_id, exercise_number, SUM(reps) as sumreps, COUNT(reps) as countreps, GROUP_CONCAT(reps,'/') as setsandreps, GROUP_CONCAT(max_reps,'/') as maxsetsandreps,  SUM(duration) as totalduration, GROUP_CONCAT(reptype,'/') as reptype, GROUP_CONCAT(weightkg,'/') as weightskg, GROUP_CONCAT(weightlb,'/') as weightslb,  GROUP_CONCAT(type,'/') as type, date, note, history_id");
            stringBuilder24.append(" FROM  (SELECT * FROM (SELECT * FROM (SELECT * FROM  history INNER JOIN history_exercises ON  history.id = history_exercises.history_id AND history_exercises.history_id = ");
            stringBuilder24.append(totalTonnage6);
            stringBuilder24.append(" AND reps > -1");
            stringBuilder24.append(" AND history_exercises.exercise_id = ");
            stringBuilder24.append(exerciseId);
            stringBuilder24.append(")  INNER JOIN exercises ON exercise_id = exercises.id)  WHERE history_id = ");
            stringBuilder24.append(totalTonnage6);
            stringBuilder24.append(" ORDER BY type DESC, set_number ASC) GROUP BY exercise_number) WHERE sumreps != countreps * -1 ORDER BY exercise_number");
            exercisesQuery = stringBuilder24.toString();
        } else {
            StringBuilder stringBuilder23 = new StringBuilder();
            stringBuilder23.append("SELECT id _id, exercise_name, exercise_id, exercise_number,  GROUP_CONCAT(reps,'/') as setsandreps, GROUP_CONCAT(max_reps,'/') as maxsetsandreps,  SUM(duration) as totalduration, GROUP_CONCAT(reptype,'/') as reptype, GROUP_CONCAT(weightkg,'/') as weightskg, GROUP_CONCAT(weightlb,'/') as weightslb,  GROUP_CONCAT(type,'/') as type, date, note, history_id");
            stringBuilder23.append(" FROM  (SELECT * FROM (SELECT * FROM (SELECT * FROM  history INNER JOIN history_exercises ON  history.id = history_exercises.history_id AND history_exercises.history_id = ");
            stringBuilder23.append(totalTonnage6);
            stringBuilder23.append(" AND history_exercises.exercise_id = ");
            stringBuilder23.append(exerciseId);
            stringBuilder23.append(")  INNER JOIN exercises ON exercise_id = exercises.id)  WHERE history_id = ");
            stringBuilder23.append(totalTonnage6);
            stringBuilder23.append(" ORDER BY type DESC, set_number ASC) GROUP BY exercise_number ORDER BY exercise_number");
            exercisesQuery = stringBuilder23.toString();
        }
        Cursor rawQuery3;
        try {
            // A failure is retried once after adding the type column. A second failure propagates
            // out of the bind.
            rawQuery3 = dbHelper.db.rawQuery(exercisesQuery, null);
        } catch (Exception e7) {
            dbHelper.addTypeColumnToHistoryExercises(dbHelper.db);
            rawQuery3 = dbHelper.db.rawQuery(exercisesQuery, null);
        }
        StringBuilder rawQueryOrig = new StringBuilder();
        rawQueryOrig.append(exercisesQuery);
        rawQueryOrig.append(" ");
        rawQueryOrig.append(rawQuery3.getCount());
        rawQueryOrig.append("");
        Logger2.debug("fetchExercisesDBHelper", rawQueryOrig.toString());
        // The cursor is moved to its first row before the nested adapter is built on it.
        rawQuery3.moveToFirst();
        StringBuilder rawQueryOrig2 = new StringBuilder();
        rawQueryOrig2.append("onBindViewHolder called ");
        rawQueryOrig2.append(rawQuery3.getCount());
        Logger2.debug("HistoryListCursorAdapter", rawQueryOrig2.toString());
        // Not closed here because the nested adapter keeps reading from it. It is released when
        // the holder is bound again, or by closeCursors.
        this.cursors.add(rawQuery3);
        // warmupCount starts at -1 and is then set to exerciseId, so the nested adapter sees the
        // same filter as this adapter. decimalFormat "#0" prints whole numbers only.
        HistoryListDetailCursorAdapter detailAdapter = new HistoryListDetailCursorAdapter(rawQuery3);
        detailAdapter.warmupCount = -1L;
        detailAdapter.decimalFormat = new DecimalFormat("#0");
        Context detailContext = detailAdapter.context = context;
        Logger2.debug("HistoryListDetailCursorAdapter", "Constructor called " + rawQuery3.getCount());
        WorkoutDatabase.getInstance(detailContext);
        detailAdapter.warmupCount = exerciseId;
        RecyclerView exerciseList = holder.exerciseList;
        setNestedAdapter(exerciseList, detailAdapter, rawQuery3, this.cursors);
        exerciseList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // Holders are reused, so this check keeps each rebind from stacking another divider on the
        // same list.
        if (exerciseList.getItemDecorationCount() == 0) {
            exerciseList.addItemDecoration(new DividerItemDecoration(exerciseList.getContext(), 1));
        }
        exerciseList.setItemAnimator(new DefaultItemAnimator());
        // A card tap goes to ClickHandler with the history id and code 2. The menu button goes to
        // ActionClickListener with code 11 and this holder.
        ClickHandler clickListener2 = new ClickHandler(this, totalTonnage6, 2);
        holder.itemView.setOnClickListener(clickListener2);
        ActionClickListener actionClickListener2 = new ActionClickListener(11, this, holder);
        holder.menuButton.setOnClickListener(actionClickListener2);
    }
    
    /**
     * Closes each non-null cursor that is still open. Exceptions are swallowed per cursor, so one
     * failure does not stop the rest. The list is not cleared, and closed entries are skipped on
     * later calls through isClosed.
     */
    public final void closeCursors() {
        int i = 0;
        while (i < this.cursors.size()) {
            try {
                Cursor cursor = (Cursor) this.cursors.get(i);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            i++;
        }
    }
}
