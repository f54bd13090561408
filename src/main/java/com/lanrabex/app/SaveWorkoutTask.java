/*
 * Background task that loads one program by id, with its days, and turns it into JSON for sharing.
 * onPreExecute shows the activity's progress bar. doInBackground reads the programs row and each
 * distinct day into a WorkoutProgram and converts it with Gson. onPostExecute hides the bar and
 * passes the JSON and the program name to saveTarget.shareFile.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import logging.Logger2;

public final class SaveWorkoutTask extends AsyncTask<Long, Void, Void> {
    public MainActivity saveTarget = null;
    public final MainActivity activity;
    public String json;
    public WorkoutProgram program;

    public SaveWorkoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Long[] programIds) {
        Logger2.log("saveWorkoutFile", "HERE");
        WorkoutDatabase db = this.activity.database;

        // Only element 0 is read: extra ids are ignored and an empty array throws.
        long programId = programIds[0];
        WorkoutProgram program;

        Logger2.log("getProgram", programId + " ");
        // The connection is opened, and the table and increment-column helpers run on it before
        // the first query.
        db.openWritableDatabase();
        WorkoutDatabase.createTables(db.db);
        WorkoutDatabase.addIncrementColumns(db.db);

        program = new WorkoutProgram();
        String query = "SELECT * FROM programs WHERE id = " + programId;
        Cursor cursor = db.db.rawQuery(query, null);

        Logger2.log("getProgram", cursor.getCount() + " ");
        // When no row matches the id, program is null, and Gson writes the text "null" as the
        // JSON.
        if (cursor.getCount() == 0) {
            program = null;
            cursor.close();
        } else {
            cursor.moveToFirst();
            program.programId = programId;
            program.workoutName = cursor.getString(cursor.getColumnIndexOrThrow("routine"));
            program.shortName = cursor.getString(cursor.getColumnIndexOrThrow("routine_short_name"));
            program.category = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
            program.dayCount = cursor.getInt(cursor.getColumnIndexOrThrow("days"));
            program.realDayCount = cursor.getInt(cursor.getColumnIndexOrThrow("realdays"));
            program.programDayCount = cursor.getInt(cursor.getColumnIndexOrThrow("program_days"));
            program.routineType = cursor.getString(cursor.getColumnIndexOrThrow("routinetype"));
            program.explanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation"));
            program.themeColor = cursor.getInt(cursor.getColumnIndexOrThrow("theme_color"));
            try {
                // If the noofdays column is absent, getColumnIndexOrThrow throws; the catch then
                // runs addProgramDeletedColumn and uses 3 days.
                program.numberOfDays = cursor.getInt(cursor.getColumnIndexOrThrow("noofdays"));
            } catch (Exception ex) {
                db.addProgramDeletedColumn();
                program.numberOfDays = 3;
            }

            cursor.close();

            // The distinct day numbers are read and each of them is loaded. For example, days
            // {1,2,4} load days 1, 2 and 4.
            String daysQuery = "SELECT DISTINCT day_number FROM program_exercises WHERE program_id = " + program.programId + " ORDER BY day_number";
            Cursor daysCursor = db.db.rawQuery(daysQuery, null);
            int numDays = daysCursor.getCount();
            int[] dayNumbers = new int[numDays];
            // The array is sized from the same cursor's count, so the index stays in range; day
            // numbers arrive in ascending order.
            for (int i = 0; daysCursor.moveToNext(); i++) {
                dayNumbers[i] = daysCursor.getInt(0);
            }
            daysCursor.close();

            // The three lists start empty here, and loadDay fills them once per day.
            program.daysList = new ArrayList<>();
            program.dayNames = new ArrayList<>();
            program.expandedFlags = new ArrayList<>();
            for (int day : dayNumbers) {
                db.loadDay(program, day);
            }
        }

        // The local result is copied to the field so that onPostExecute, on the main thread, can
        // read it together with json.
        this.program = program;
        Gson gson = new Gson();
        json = gson.toJson(this.program);
        Logger2.log("saveWorkoutFile", this.program + " ");
        Logger2.log("saveWorkoutFile", json + " ");

        return null;
    }

    @Override
    public final void onPreExecute() {
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressUpdate(Void[] values) {
    }

    @Override
    public final void onPostExecute(Void unused) {
        // Runs on the main thread after doInBackground returns, so views can be changed here.
        this.activity.progressBar.setVisibility(View.GONE);
        Logger2.log("saveWorkoutFile", json);
        saveTarget.shareFile(json, program.workoutName);
    }
}
