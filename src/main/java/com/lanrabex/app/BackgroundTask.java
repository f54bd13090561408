/*
 * Runs one of several database or import jobs on an AsyncTask worker thread, with taskType
 * choosing the branch in every callback. onPreExecute shows a progress bar on the UI thread.
 * doInBackground reads or writes WorkoutDatabase and leaves its result in the database, in fields
 * of the activity (routineDraft, exportContent), or hands cursors to a fragment's updateSeries or
 * populateItems. onPostExecute then hides the bar and turns those results into an adapter, a toast
 * or a shared CSV. The importFailed flag carries a failed import from the worker thread to
 * onPostExecute, where it suppresses the success toast.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import org.joda.time.LocalDate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger2;

/**
 * Runs one of five jobs chosen by taskType: 0 imports a program from JSON, 1 loads a routine
 * draft, 2 builds the CSV export of history, 3 fills ProgressFragment2, and any other value fills
 * ExerciseProgressFragment. The runtime types of target, context and params must match taskType, or the
 * casts below throw ClassCastException.
 */
public final class BackgroundTask extends AsyncTask {
    /**
     * Fixed at construction, so one instance runs exactly one job; every callback switches on this
     * same value.
     */
    public final int taskType;
    /**
     * The object whose fields each job reads and writes; for the CSV export it is the same
     * activity as context.
     */
    public Object target;
    public final Context context;
    /**
     * Written only in the import branch's catch on the worker thread and read in onPostExecute,
     * which AsyncTask runs after doInBackground has returned.
     */
    private boolean importFailed;

    /**
     * Used for the CSV export (type 2). The activity is both context and target, which receives
     * the CSV through shareFile.
     */
    public BackgroundTask(MainActivity main) {
        this.taskType = 2;
        this.context = main;
        this.target = main;
    }

    /**
     * No check ties type to the runtime classes of target and context; a mismatch only shows up as
     * a ClassCastException in a callback.
     */
    public BackgroundTask(Object target, Context context, int type) {
        this.taskType = type;
        this.target = target;
        this.context = context;
    }

    /**
     * backupFile holds the execute() arguments: the JSON text at index 0 for type 0, a String
     * passed to getProgramByRoutine for type 1, nothing read for type 2, and {week, dayFilter} as
     * Integers for types 3 and up. It always returns null, so the Void casts in onPostExecute
     * succeed.
     */
    @Override
    public final Object doInBackground(Object[] backupFile) {

        switch (taskType){
            case 0:
                // The cast needs the varargs array itself to be a String[], as it is when execute
                // is called with String arguments.
                String[] backupNames = (String[]) backupFile;
                MainActivity hold = (MainActivity) target;
            WorkoutProgram w;

            try {
                Logger2.log("MainActivityLog", backupNames[0]);
                String workoutAsJson = backupNames[0];
                Logger2.log("LOADINGWORKOUT", workoutAsJson);
                Gson p = new Gson();
                // A parse error, a null list or field, or a missing list entry anywhere below
                // lands in the catch. Rows inserted before that point are not removed, so a failed
                // import can leave a partial program in the database.
                w = (WorkoutProgram) p.fromJson(workoutAsJson, WorkoutProgram.class);

                // Save program
                long program_id = hold.database.insertRoutineWithSchedule(w.workoutName, w.shortName, w.explanation, w.category, w.routineType, w.daysList.size(), w.themeColor, w.realDayCount, w.numberOfDays);
                // k numbers the days from 1. It is stored with each set row and also indexes
                // dayNames as k - 1, so dayNames needs one entry per day: with two days, k takes 1
                // and 2 and reads dayNames.get(0) and get(1).
                int k = 1;
                for (ArrayList<ExerciseConfig> exercisesList : w.daysList) {
                    // j is the exercise's position within its day, starting at 1 and restarting
                    // for each day.
                    int j = 1;
                    for (ExerciseConfig e : exercisesList) {

                        // Looks up the local exercise under the id carried in the JSON; its name
                        // decides below whether that id can be reused. If the lookup returns null,
                        // reading returned.name throws and the import is marked failed.
                        ExerciseConfig returned = hold.database.getExerciseSummary(e.exerciseId);

                        // A new exercise is added only when the stored one has a different name
                        if (!e.name.equals(returned.name)) {
                            // The new row's id is written back into the parsed exercise, so every
                            // set row inserted below points at the newly created exercise.
                            e.exerciseId = hold.database.insertExercise(e.type, e.targetBody, e.name, e.explanation, e.video);
                        } else {
                            e.exerciseId = returned.exerciseId;
                        }

                        Logger2.log("DoneClicked", "Exercise type:"+e.exerciseType+" "+e.toString());
                        // The weight lists, percentageList, repTypeList and rpeList are read at the
                        // same index as repsList, so each needs at least as many entries. Set numbers start at
                        // 1: for repsList [5, 5, 5] the sets are numbered 1, 2 and 3.
                        for (int i = 0; i < e.repsList.size(); i++) {
                            // One row per set

                            hold.database.insertExercise(program_id, e.exerciseId, e.weightsKgList.get(i), e.weightsLbList.get(i), e.repsList.get(i), i + 1, j, e.failuresAllowed, e.incrementKg, e.incrementLb, e.restTime1, e.restTime2, e.restTime3, k, e.percentageList.get(i), e.repTypeList.get(i), e.incrementType, e.doubleIncrement, e.exerciseType, e.deloadPercentage, w.dayNames.get(k - 1), e.dependentExerciseId, e.increment, e.dependentIncrementId, e.supersetNumber, e.rpeList.get(i));

                        }

                        j++;
                    }
                    k++;
                }
            } catch (Exception exp) {
                // Marks the failure so onPostExecute skips the success toast; only the error toast
                // below is shown.
                importFailed = true;
                Logger2.log("MainActivityLog", exp.getMessage());
                // The message is read before the lambda, so the posted Runnable captures a ready
                // string.
                String errorMessage = hold.getString(R.string.file_upload_error);
                // doInBackground runs off the main thread, so the toast is posted to it.
                hold.runOnUiThread(() -> Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show());

            }


                break;
        case 1:
            // The draft is loaded here on the worker thread; onPostExecute builds the
            // WorkoutAdapter from routineDraft, so the field must be set before this method
            // returns.
            CustomRoutineBuilderActivity main = (CustomRoutineBuilderActivity) target;
        main.routineDraft = main.settings.getProgramByRoutine((String) backupFile[0]);
            break;
        case 2:
            Logger2.log("SaveOperationCSV", "HERE");
            // For this type the constructor stores the same activity in context and target, so
            // either cast reaches the same object.
            MainActivity main2 = (MainActivity) context;
        // Cleared first so that a second export does not append to the text of the previous one.
        main2.exportContent = "";
        // Opens the database before database.db is used directly by rawQuery below.
        main2.database.openWritableDatabase();


        int m = 0;
        Cursor mCursor = null;
        try {
            // Joins each logged set to its history entry, exercise and program, ordered by date,
            // then exercise number, then set number. The CSV therefore lists workouts in time
            // order with sets in order within each exercise.
            mCursor = main2.database.db.rawQuery("SELECT * FROM history_exercises INNER JOIN history ON " +
                    "history.id = history_exercises.history_id  INNER JOIN exercises ON history_exercises.exercise_id = exercises.id  INNER JOIN programs ON history.program_id = programs.id  ORDER BY date, exercise_number, set_number", null);
            // The header names ten columns; each row below appends exactly ten fields, with a
            // trailing comma after each one except the note.
            main2.exportContent = "Date,Body Weight (KG),Body Weight (LB),Workout Name,Exercise Name,Set Order,Weight (KG),Weight (LB),Reps,Notes\n";
            while (mCursor.moveToNext()) {
                long dateLong = mCursor.getLong(mCursor.getColumnIndexOrThrow("date"));
                Date date = new Date(dateLong);
                // Prints a weekday abbreviation, two-digit day, month abbreviation and four-digit
                // year separated by spaces, in the device's default locale and time zone. A new
                // formatter is created for every row.
                DateFormat format = new SimpleDateFormat("E dd MMM yyyy");
                Logger2.log("getCSV", m + " " + mCursor.getCount());
                main2.exportContent += format.format(date) + ",";

                // The body weight is looked up by the workout's timestamp; a value of 0 or less
                // leaves both body weight columns empty.
                double bodyWeight = main2.database.getBodyWeight(dateLong);
                if (bodyWeight > 0) {
                    // Both columns are filled from a single stored value using 2.205 lb per kg: 80
                    // kg also writes about 176.4 lb, and 176.4 lb also writes about 80 kg. The
                    // products are written unrounded.
                    if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                        main2.exportContent += bodyWeight + "," + (bodyWeight * 2.205) + ",";
                    } else {
                        main2.exportContent += (bodyWeight / 2.205) + "," + bodyWeight + ",";
                    }
                } else {
                    main2.exportContent += ",,";
                }

                // Routine and exercise names pass through csvField, so a name containing a comma
                // stays a single field.
                main2.exportContent += csvField(mCursor.getString(mCursor.getColumnIndexOrThrow("routine"))) + ",";
                main2.exportContent += csvField(mCursor.getString(mCursor.getColumnIndexOrThrow("exercise_name"))) + ",";
                main2.exportContent += mCursor.getInt(mCursor.getColumnIndexOrThrow("set_number")) + ",";

                // Weights are written as Java doubles, for example 100.0, with no rounding or unit
                // conversion.
                main2.exportContent += mCursor.getDouble(mCursor.getColumnIndexOrThrow("weightkg")) + ",";
                main2.exportContent += mCursor.getDouble(mCursor.getColumnIndexOrThrow("weightlb")) + ",";

                // Special handling of reps since some things log reps as -1
                int repsValue = mCursor.getInt(mCursor.getColumnIndexOrThrow("reps"));

                if (repsValue == -1) {
                    main2.exportContent += ",";
                } else {
                    main2.exportContent += repsValue + ",";
                }

                // Objects.toString turns a null note into an empty string; without it, csvField
                // would write the text null through String.valueOf.
                main2.exportContent += csvField(java.util.Objects.toString(mCursor.getString(mCursor.getColumnIndexOrThrow("note")), ""));

                main2.exportContent += "\n";
                m++;
            }
            // Closed on the success path; the catch below closes it when reading stops early.
            mCursor.close();
        } catch (Exception e) {
            if (mCursor != null) {
                mCursor.close();
            }
            // addShowGraphColumn runs after any failure while reading. exportContent keeps the header
            // and any rows appended before the failure.
            WorkoutDatabase.addShowGraphColumn(main2.database.db);
            Cursor mCursor2 = main2.database.db.rawQuery("SELECT * FROM history_exercises INNER JOIN history ON " +
                    "history.id = history_exercises.history_id  INNER JOIN exercises ON history_exercises.exercise_id = exercises.id  INNER JOIN programs ON history.program_id = programs.id  ORDER BY date, exercise_number, set_number", null);
            mCursor2.close();
        }
        Logger2.log("SaveOperationCSV", main2.exportContent + " ");

            break;
        case 3:
            // params[0] is the range preset week and params[1] is read into dayFilter; execute
            // must pass at least two Integers.
            Integer[] params = (Integer[])backupFile;
        Log.d("ProgressFragment", "doInBackground");

        final int week = params[0];
            final int dayFilter = params[1];

            final ProgressFragment2 fragment = (ProgressFragment2) target;

            Log.d("ProgressFragment", "setAdapter2");
            // Both bounds are epoch milliseconds read from preferences. They are written back
            // unchanged under the same keys through WorkoutViewNew below.
            long fromDate = WorkoutView.getPrefLong(fragment.getContext(), "FROM_DATE");
            long toDate = WorkoutView.getPrefLong(fragment.getContext(), "TO_DATE");

            WorkoutViewNew.saveLongPreference(fragment.getContext(), "FROM_DATE", fromDate);
            WorkoutViewNew.saveLongPreference(fragment.getContext(), "TO_DATE", toDate);
            Logger2.log("ProgressFragment", "setAdapter date:" + fromDate + ", " + toDate);

            SimpleDateFormat df = new SimpleDateFormat("MMM d, yyyy");

            WorkoutDatabase database = fragment.database;
            // Opens the database before database.db is queried directly.
            database.openWritableDatabase();

            Cursor stats = null;

            // Get all the exercises
            String query = "SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT * FROM history_exercises INNER JOIN" +
                    " history ON " +
                    " history.id = history_exercises.history_id" +
                    " INNER JOIN exercises ON history_exercises.exercise_id = exercises.id) " +
                    "where reps > 0 " +
                    "AND date >= " + fromDate + " AND date <= " + toDate + " AND show_graph = 1) " +
                    "ORDER BY lower(exercise_name) ASC";

            // The exercise query keeps sets with positive reps whose date lies between FROM_DATE
            // and TO_DATE inclusive, on exercises with show_graph = 1. It lists each exercise name
            // and id once, sorted ignoring case. The bounds are concatenated into the SQL as plain
            // numbers.
            Cursor itemCursor = null;
            try {
                // Tried once more after addShowGraphColumn. A second failure propagates out of
                // doInBackground.
                itemCursor = database.db.rawQuery(query, null);
            } catch (Exception exp) {
                WorkoutDatabase.addShowGraphColumn(database.db);
                itemCursor = database.db.rawQuery(query, null);
            }

            Date minDate;
            Date maxDate;

            // With no matching exercise, no dates are read, no workout count is posted and
            // updateSeries is not called.
            if (itemCursor == null || itemCursor.getCount() == 0) {
                if (itemCursor != null) {
                    itemCursor.close();
                    itemCursor = null;
                }

            } else {

                itemCursor.moveToFirst();

                // Only the row count was needed; updateSeries receives a fresh cursor from the
                // same query.
                itemCursor.close();

                // Preset 0 takes its chart range from the whole history: the earliest date with a
                // set of positive reps, and the latest history date of any kind.
                if (week == 0) {
                    Context context = this.context;
                    database.openWritableDatabase();
                    Cursor bdyWeight = database.db.rawQuery("SELECT MIN(date) date FROM (SELECT * FROM (SELECT * FROM history " +
                            "INNER JOIN history_exercises ON history.id = history_exercises.history_id) where reps > 0)", null);
                    // The exercise query found rows, so history holds at least one set with
                    // positive reps and MIN(date) has a value here.
                    bdyWeight.moveToFirst();
                    minDate = new Date(bdyWeight.getLong(bdyWeight.getColumnIndexOrThrow("date")));
                    bdyWeight.close();
                    database.openWritableDatabase();
                    bdyWeight = database.db.rawQuery("SELECT MAX(date) as date FROM history", null);
                    bdyWeight.moveToFirst();
                    maxDate = new Date(bdyWeight.getLong(bdyWeight.getColumnIndexOrThrow("date")));
                    bdyWeight.close();

                    // This cursor over FROM_DATE..TO_DATE supplies only the workout count shown in
                    // statFirst.
                    itemCursor = fragment.database.fetchHistoryWithPrograms(fromDate, toDate);
                    postWorkoutCount(fragment, itemCursor.getCount());

                    // An empty cursor is closed here; otherwise it stays in itemCursor and is
                    // closed at the end of the branch.
                    if (itemCursor.getCount() == 0) {
                        itemCursor.close();
                    }

                    // The history cursor only gives the count above; the charts are built per
                    // exercise of the query above.
                    fragment.updateSeries(database.db.rawQuery(query, null), minDate, maxDate, context);


                } else {


                    LocalDate firstDay = null;

                    // Presets count back from now: 1 = 12 months, 2 = 6 months, 3 = 3 months, 4 =
                    // 90 days, 5 = 60 days, 6 = 30 days. 7 starts at the picked FROM_DATE. Any other
                    // value also means 30 days.
                    switch (week) {

                        // Joda clamps month arithmetic to the last valid day, so the 31st minus
                        // three months in a 30-day month gives the 30th. LocalDate(long) reads the
                        // time in the default zone.
                        case 1:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusMonths(12);
                            break;
                        case 2:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusMonths(6);
                            break;
                        case 3:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusMonths(3);
                            break;
                        case 4:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusDays(90);
                            break;
                        case 5:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusDays(60);
                            break;
                        case 6:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusDays(30);
                            break;
                        case 7:
                            // Preset 7 ignores now and starts on the calendar day of FROM_DATE in
                            // the default time zone.
                            firstDay = new LocalDate(fromDate);
                            break;
                        default:
                            firstDay = (new LocalDate(System.currentTimeMillis())).minusDays(30);
                            break;

                    }

                    // Get first and last date of all selected workouts
                    stats = fragment.database.getMinHistoryDateSince(firstDay.toDateTimeAtStartOfDay().toDate());
                    // The cursor is read at once without moveToFirst, so this code relies on
                    // getMinHistoryDateSince returning it already positioned on a row.
                    minDate = new Date(stats.getLong(stats.getColumnIndexOrThrow("date")));
                    stats.close();

                    // Uses the same start of day as the minimum, so both dates describe history
                    // since firstDay.
                    stats = fragment.database.getMaxHistoryDateSince(firstDay.toDateTimeAtStartOfDay().toDate());
                    maxDate = new Date(stats.getLong(stats.getColumnIndexOrThrow("date")));
                    stats.close();

                    Context context = this.context;
                    Date finalMinDate = minDate;
                    Date finalMaxDate = maxDate;
                    // The count still covers FROM_DATE..TO_DATE, not the preset range used for the
                    // chart dates.
                    Cursor finalItemCursor = fragment.database.fetchHistoryWithPrograms(fromDate, toDate);

                    postWorkoutCount(fragment, finalItemCursor.getCount());

                    if (finalItemCursor.getCount() == 0) {
                        finalItemCursor.close();
                    }


                    // The chart dates come from the preset range, while the exercise list still
                    // comes from the FROM_DATE..TO_DATE query.
                    fragment.updateSeries(database.db.rawQuery(query, null), finalMinDate, finalMaxDate, context);
                    itemCursor = finalItemCursor;
                }
            }


            // Releases the history cursor kept by either branch above.
            if (itemCursor != null)
                itemCursor.close();


            break;
        default:
            // Same parameter shape as type 3: params2[0] is the preset and params2[1] is the day
            // filter, which chooses between the program-limited and the all-exercise query below.
            Integer[] params2 = (Integer[])backupFile;
        Log.d("ProgressFragment", "doInBackground");

        final int week2 = params2[0];

            final int dayFilter2 = params2[1];

            final ExerciseProgressFragment fragment2 = (ExerciseProgressFragment) target;

            Log.d("ProgressFragment", "setAdapter2");


            WorkoutDatabase database2 = fragment2.dbHelper;

            // Used only to check that graph exercises exist; with none, populateItems is never
            // called and the fragment gets nothing.
            Cursor md2 = database2.getGraphExercises(dayFilter2);
            Cursor itemCursor2 = null;

            if (md2 == null || md2.getCount() == 0) {

                if (md2 != null)
                    md2.close();
            } else {
                md2.close();


                itemCursor2 = null;
                Date minDate2;
                Date maxDate2;
                // Preset 0 uses the same whole-history bounds as type 3 and passes the
                // getGraphExercises cursor to populateItems.
                if (week2 == 0) {
                    Context context = this.context;
                    database2.openWritableDatabase();
                    Cursor bdyWeight2 = database2.db.rawQuery("SELECT MIN(date) date FROM (SELECT * FROM (SELECT * FROM history " +
                            "INNER JOIN history_exercises ON history.id = history_exercises.history_id) where reps > 0)", null);
                    bdyWeight2.moveToFirst();
                    minDate2 = new Date(bdyWeight2.getLong(bdyWeight2.getColumnIndexOrThrow("date")));
                    bdyWeight2.close();
                    database2.openWritableDatabase();
                    bdyWeight2 = database2.db.rawQuery("SELECT MAX(date) as date FROM history", null);
                    bdyWeight2.moveToFirst();
                    maxDate2 = new Date(bdyWeight2.getLong(bdyWeight2.getColumnIndexOrThrow("date")));
                    bdyWeight2.close();

                    itemCursor2 = fragment2.dbHelper.getGraphExercises(dayFilter2);

                    // The condition holds only for a non-null cursor with no rows; that cursor is
                    // closed here and is still the one passed below.
                    if ((itemCursor2 == null || itemCursor2.getCount() == 0) && itemCursor2 != null) {
                        itemCursor2.close();
                    }
                    Date finalMinDate2 = minDate2;
                    Date finalMaxDate2 = maxDate2;

                    // 0 is workouts and not exercises
                    fragment2.populateItems(itemCursor2, finalMinDate2, finalMaxDate2, context);




                } else {

                    Cursor stats2 = null;

                    LocalDate firstDay2 = null;

                    // Same presets as type 3 except that there is no case 7, so 7 falls to the
                    // 30-day default here.
                    switch (week2) {

                        case 1:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusMonths(12);
                            break;
                        case 2:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusMonths(6);
                            break;
                        case 3:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusMonths(3);
                            break;
                        case 4:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusDays(90);
                            break;
                        case 5:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusDays(60);
                            break;
                        case 6:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusDays(30);
                            break;
                        default:
                            firstDay2 = (new LocalDate(System.currentTimeMillis())).minusDays(30);
                            break;

                    }

                    // Get first and last date of all selected workouts
                    stats2 = fragment2.dbHelper.getMinHistoryDateSince(firstDay2.toDateTimeAtStartOfDay().toDate());
                    minDate2 = new Date(stats2.getLong(stats2.getColumnIndexOrThrow("date")));
                    stats2.close();

                    stats2 = fragment2.dbHelper.getMaxHistoryDateSince(firstDay2.toDateTimeAtStartOfDay().toDate());
                    maxDate2 = new Date(stats2.getLong(stats2.getColumnIndexOrThrow("date")));
                    stats2.close();

                    // time is midnight at the start of firstDay2 in epoch milliseconds; the
                    // queries below use date > time, a strict bound, unlike the inclusive bounds
                    // of type 3.
                    Date firstDayDate = firstDay2.toDateTimeAtStartOfDay().toDate();
                    database2.openWritableDatabase();
                    long time = firstDayDate.getTime();

                    // Get all exercises
                    String query2 = null;

                    // Filter 0 limits the list to one program: the program_id of the first
                    // next_workout row when ordered by date ascending.
                    if (dayFilter2 == 0) {

                        database2.openWritableDatabase();


                        String programQuery = "" +
                                "SELECT *, next_workout.id as id FROM next_workout " +
                                "INNER JOIN programs ON next_workout.program_id = programs.id " +
                                "ORDER BY date ASC";

                        stats2 = database2.db.rawQuery(programQuery, null);

                        // With no next_workout rows, no query runs and populateItems receives a
                        // null cursor.
                        if (stats2 == null || stats2.getCount() == 0) {
                            if (stats2 != null)
                                stats2.close();

                            itemCursor2 = null;
                        } else {
                            stats2.moveToFirst();
                            long program_id = stats2.getLong(stats2.getColumnIndexOrThrow("program_id"));
                            stats2.close();

                            // Joining next_workout_exercises keeps only exercises that also appear
                            // there, on top of the positive reps, program, date and show_graph
                            // filters.
                            query2 = "" +
                                    "SELECT DISTINCT exercise_name, exercise_id FROM " +
                                    "(SELECT * FROM (SELECT *, history_exercises.reps AS reps FROM history_exercises " +
                                    " INNER JOIN history ON history.id = history_exercises.history_id " +
                                    " INNER JOIN exercises ON history_exercises.exercise_id = exercises.id INNER JOIN next_workout_exercises ON " +
                                    " history_exercises.exercise_id = next_workout_exercises.exercise_id) WHERE reps > 0 AND program_id=" + program_id + " AND date > " + time + " AND show_graph = 1) ORDER BY lower(exercise_name) ASC";

                            // As in type 3, the query is tried once more after addShowGraphColumn;
                            // a second failure propagates out of doInBackground.
                            try {
                                itemCursor2 = database2.db.rawQuery(query2, null);
                            } catch (Exception exp) {
                                WorkoutDatabase.addShowGraphColumn(database2.db);
                                itemCursor2 = database2.db.rawQuery(query2, null);
                            }

                            // An empty result becomes null, and a non-empty one is moved to its
                            // first row before populateItems reads it.
                            if (itemCursor2 == null || itemCursor2.getCount() == 0) {
                                if (itemCursor2 != null)
                                    itemCursor2.close();
                                itemCursor2 = null;
                            } else
                                itemCursor2.moveToFirst();

                        }

                    } else {

                        // Any other filter lists every exercise with positive reps after the start
                        // of the range and with show_graph = 1, sorted ignoring case.
                        query2 = "SELECT DISTINCT exercise_name, exercise_id FROM (SELECT * FROM (SELECT * FROM history_exercises INNER JOIN" +
                                " history ON " +
                                " history.id = history_exercises.history_id" +
                                " INNER JOIN exercises ON history_exercises.exercise_id = exercises.id) " +
                                "where reps > 0 " +
                                "AND date > " + time + " AND show_graph = 1) " +
                                "ORDER BY lower(exercise_name) ASC";
                        try {
                            itemCursor2 = database2.db.rawQuery(query2, null);
                        } catch (Exception exp) {
                            WorkoutDatabase.addShowGraphColumn(database2.db);
                            itemCursor2 = database2.db.rawQuery(query2, null);
                        }

                        if (itemCursor2 == null || itemCursor2.getCount() == 0) {
                            if (itemCursor2 != null)
                                itemCursor2.close();
                            itemCursor2 = null;
                        } else
                            itemCursor2.moveToFirst();
                    }


                    if ((itemCursor2 == null || itemCursor2.getCount() == 0) && itemCursor2 != null) {
                        itemCursor2.close();

                    }
                    // 1 is exercises
                    Context context = this.context;
                    Date finalMinDate1 = minDate2;
                    Date finalMaxDate1 = maxDate2;
                    // The range dates come from the preset, and the cursor is either null or
                    // positioned on its first row.
                    fragment2.populateItems(itemCursor2, finalMinDate1, finalMaxDate1, context);

                }
            }


            // Closed after populateItems returns, so populateItems has to take what it needs from
            // the cursor before then.
            if (itemCursor2 != null)
                itemCursor2.close();
            break;
    }


        return null;

    }

    /**
     * Runs on the UI thread before doInBackground. Types 0 to 2 simply show the activity's
     * progress bar.
     */
    @Override
    public final void onPreExecute() {

        switch (taskType){
        case 0:
            MainActivity activity = (MainActivity) target;
            activity.progressBar.setVisibility(View.VISIBLE);
            break;
        case 1:
            CustomRoutineBuilderActivity main = (CustomRoutineBuilderActivity) target;
            main.progressBar.setVisibility(View.VISIBLE);
            break;
        case 2:
            MainActivity main2 = (MainActivity) context;
            main2.progressBar.setVisibility(View.VISIBLE);
            break;
        case 3:
            final ProgressFragment2 fragment = (ProgressFragment2) target;
            try {
                Log.d("ProgressFragment", "onPreExecute");
                // The list is hidden behind the progress bar only when earlier results are cached;
                // on a first load neither view is changed here.
                if(fragment.cachedSeries != null){
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    fragment.listView.setVisibility(View.GONE);
                }
            } catch (Exception exp) {
                // Any view error is handed to the fragment's error report rather than thrown on
                // the UI thread.
                fragment.sendErrorReport(exp);
            }
            break;
        default:
            final ExerciseProgressFragment fragment2 = (ExerciseProgressFragment) target;
            try {
                Log.d("ProgressFragment", "onPreExecute");
                if(fragment2.cachedItems != null){
                    fragment2.progressBar.setVisibility(View.VISIBLE);
                    fragment2.listView.setVisibility(View.GONE);
                }
            } catch (Exception exp) {
                fragment2.showErrorEmail(exp);
            }
            break;
    }
    }

    @Override
    public final void onProgressUpdate( Object[] i) {
        switch (taskType){
        case 0:
            Void[] values = (Void[]) i;

            break;
        case 1:
            Void[] values2 = (Void[]) i;

            break;
        case 2:
            Void[] values3 = (Void[]) i;

            break;
        case 3:
            Void[] values4 = (Void[]) i;
            break;
        default:
            Void[] values5 = (Void[]) i;
            break;
    }
    }


    /** Shows the count of workouts on the UI thread; the label is singular only for exactly one. */
    private static void postWorkoutCount(ProgressFragment2 fragment, int count) {
        // Called from doInBackground, so the text change is posted to the view's UI-thread queue.
        fragment.statFirst.post(() -> {
            fragment.statFirst.setText("" + count);
            fragment.statSecond.setText(count == 1 ? "workout" : "workouts");
        });
    }

    /**
     * Wraps a value in double quotes when it contains a comma, quote, CR or LF, and doubles each
     * inner quote, so 5x5 "heavy", day 1 becomes "5x5 ""heavy"", day 1". A value with none of
     * these passes through unchanged, and null becomes the text null.
     */
    private static String csvField(String value) {
        if (value != null && (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r"))) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return String.valueOf(value);
    }

    /**
     * Runs on the UI thread after doInBackground returns and publishes each job's result to the
     * screen.
     */
    @Override
    public final void onPostExecute(Object result) {

        switch(taskType){
        case 0:
            Void r = (Void) result;
            MainActivity main = (MainActivity) target;

            main.progressBar.setVisibility(View.GONE);
            // The error toast for a failed import was already posted from doInBackground.
            if (!importFailed) {
                Toast.makeText(main.getApplicationContext(), main.getString(R.string.file_upload_success), Toast.LENGTH_SHORT).show();
            }
            break;
        case 1:
            Void r2 = (Void) result;
            CustomRoutineBuilderActivity main2 = (CustomRoutineBuilderActivity) target;

            main2.progressBar.setVisibility(View.GONE);
            main2.emptyContainer.setVisibility(View.VISIBLE);
            // Built from the routineDraft that doInBackground loaded.
            main2.listAdapter = new WorkoutAdapter(main2.routineDraft, context, main2.settings);
            main2.exerciseList.setAdapter(main2.listAdapter);
            break;
        case 2:
            Void r3 = (Void) result;
            MainActivity main3 = (MainActivity) context;
            main3.progressBar.setVisibility(View.GONE);

            Logger2.log("saveWorkoutFile", main3.exportContent);
            ((MainActivity)target).shareFile(main3.exportContent, "");
            break;
        case 3:
            Void result1 = (Void) result;
            ProgressFragment2 fragment = (ProgressFragment2) target;

            try {
                // Returns without touching the views when no series was produced, leaving the
                // progress bar and list as onPreExecute set them.
                if(fragment.cachedSeries == null){
                    return;
                }
                if (fragment.adapter == null) {

                    Log.d("ProgressFragment", "onPostExecute inside if");

                    // clone() gives the adapter its own shallow copy of the list, so later changes
                    // to cachedSeries do not alter the rows already shown.
                    fragment.cachedSeriesCopy = (ArrayList) fragment.cachedSeries.clone();
                    fragment.adapter = new MixedTypeArrayAdapter(context, fragment.cachedSeriesCopy, 0);
                    fragment.listView.setAdapter(fragment.adapter);

                } else {
                    Log.d("ProgressFragment", "onPostExecute inside else");


                    fragment.cachedSeriesCopy = (ArrayList) fragment.cachedSeries.clone();
                    fragment.adapter = new MixedTypeArrayAdapter(context, fragment.cachedSeriesCopy, 0);
                    fragment.listView.setAdapter(fragment.adapter);


                }


                // The list is shown only after its new adapter is set, replacing the progress bar.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.listView.setVisibility(View.VISIBLE);
            } catch (Exception exp) {
                fragment.sendErrorReport(exp);
            }
            break;
        default:
            Void result2 = (Void) result;
            ExerciseProgressFragment fragment2 = (ExerciseProgressFragment) target;

            try {
                if(fragment2.cachedItems == null){
                    return;
                }
                if (fragment2.adapter == null) {

                    Log.d("ProgressFragment", "onPostExecute inside if");
                    // As in type 3, the adapter gets its own shallow copy of cachedItems, stored
                    // in rows.
                    fragment2.rows = (ArrayList) fragment2.cachedItems.clone();
                    fragment2.adapter = new MixedTypeArrayAdapter(context, fragment2.rows, 1);
                    fragment2.listView.setAdapter(fragment2.adapter);

                } else {
                    Log.d("ProgressFragment", "onPostExecute inside else");


                    fragment2.rows = (ArrayList) fragment2.cachedItems.clone();
                    fragment2.adapter = new MixedTypeArrayAdapter(context, fragment2.rows, 1);
                    fragment2.listView.setAdapter(fragment2.adapter);

                }


                fragment2.progressBar.setVisibility(View.GONE);
                fragment2.listView.setVisibility(View.VISIBLE);
            } catch (Exception exp) {
                fragment2.showErrorEmail(exp);
            }
            break;
    }

    }
}
