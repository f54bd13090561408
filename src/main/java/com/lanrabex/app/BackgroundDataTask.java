/*
 * Runs one of two database jobs off the UI thread, chosen by mode. With a non-zero mode the host
 * is a MainActivity and the first File argument is a CSV export that is read twice. The first pass
 * scans every date to pick a date pattern and reads the header to learn how many set columns each
 * exercise has. The second reader, left just past its header, then turns each data row into body
 * weight, history and per-set exercise rows. With mode 0 the host is a WorkoutViewHistory, and the
 * sets, warm-ups, note, date, duration and tonnage shown on screen replace what was stored for
 * that workout.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.opencsv.CSVReader;
import logging.Logger2;
import helpers.SqlClauses;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Raw AsyncTask: params, progress and result are plain Object, so callers must pass a File[] for
 * the import and an Integer[] for the edit, or the casts in doInBackground throw.
 */
public final class BackgroundDataTask extends AsyncTask {
    public final BaseWorkoutActivity host;
    /**
     * 0 selects the workout edit and any other value selects the CSV import; every callback casts
     * host by this same test.
     */
    public final int mode;

    public BackgroundDataTask(BaseWorkoutActivity base, int taskMode) {
        mode = taskMode;
        host = base;
    }

    @Override
    public final void onPreExecute() {
        // A host whose type does not match mode throws ClassCastException here.
        if (mode != 0) {
           MainActivity app = ((MainActivity)host);
           app.progressBar.setVisibility(View.VISIBLE);
        }
        else {
            WorkoutViewHistory app = (WorkoutViewHistory)host;
            // The editing views stay hidden for the rest of the task, because onPostExecute
            // finishes the activity instead of showing them again.
            app.scrollView.setVisibility(View.GONE);
            app.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object doInBackground(Object[] items) {
        // Stays -1 when no program row matches, and is then passed to insertHistory unchanged.
        long id = -1;
        SimpleDateFormat dateFormat;
        int timesByDate;
        // Declared outside the try so the catch can close it, and so the row loop after the try
        // keeps reading from the second reader assigned here.
        CSVReader ppf = null;
        // One entry per exercise block in the header, in column order, holding the number of
        // consecutive Set columns in that block.
        ArrayList<Integer> exerciseSetNumber = new ArrayList<>();

        if (mode != 0) {
            File[] fileList=(File[])items;
            MainActivity app = (MainActivity)host;
            try {
                app.database.openWritableDatabase();
                // Takes the id of the first programs row whose routine equals this fixed name, and
                // every imported history row is linked to that id.
                Cursor c = app.database.db.rawQuery("SELECT * FROM programs WHERE routine = 'StrongLifts 5x5'", null);

                if(c.getCount() > 0) {
                    c.moveToFirst();
                    int idColIndex = c.getColumnIndexOrThrow("id");
                    id = c.getLong(idColIndex);
                }

                c.close();

                timesByDate = 0;
                // This pattern is kept only when the file has no data rows, because every row,
                // even one without a date, reruns the choice below.
                dateFormat = new SimpleDateFormat("dd/MM/yy");
                Logger2.debug("ReadingCSV", "here");

                ppf = new CSVReader(new java.io.FileReader(fileList[0]));
                // The header row is read and skipped, because this pass only looks at dates.
                String[] exId = ppf.readNext();
                Logger2.debug("ReadingCSV", exId + " ");

                // Largest value seen so far in each slash-separated date position, across all
                // rows.
                int maxFirst = -1;
                int maxSecond = -1;
                int maxThird = -1;
                String[] row;
                while ((row = ppf.readNext()) != null) {
                    String[] dateParts = row[0].split("/");
                    Logger2.debug("ReadingCSV", row[0] + " ");
                    // Cells without a slash leave the maxima unchanged, but the pattern choice
                    // below still runs for that row.
                    if(dateParts.length > 1) {
                        int first = Integer.parseInt(dateParts[0]);
                        int second = Integer.parseInt(dateParts[1]);
                        int third = Integer.parseInt(dateParts[2]);
                        if (maxFirst < first) {
                            maxFirst = first;
                        }
                        if (maxSecond < second) {
                            maxSecond = second;
                        }
                        if (maxThird < third) {
                            maxThird = third;
                        }
                    }
                    // The maxima only grow, so the choice made after the last row reflects the
                    // whole file. For example, 25/03/21 gives maxFirst 25 > 12 and 25 > 21, so
                    // dd/MM/yy is used. 21/03/25 gives 21 > 12 but 21 < 25, so yy/MM/dd is used.
                    // If no first part exceeds 12, MM/dd/yy is used.
                    if(maxFirst > 12) {
                        if(maxFirst > maxThird) {
                            dateFormat = new SimpleDateFormat("dd/MM/yy");

                        }
                        else {
                            dateFormat = new SimpleDateFormat("yy/MM/dd");
                        }

                    } else {
                        dateFormat = new SimpleDateFormat("MM/dd/yy");
                    }


                }
                ppf.close();

                // A fresh reader starts again at the header, and after this read it sits on the
                // first data row for the loop after the try.
                ppf = new CSVReader(new java.io.FileReader(fileList[0]));
                String[] exIds = ppf.readNext();
                Logger2.debug("ReadingCSV", exIds + " ");
                // Each exercise takes a name column and two weight columns, followed by its "Set n" columns.
                for (int i = 4; i < exIds.length && !exIds[i].equals("");) {
                    Logger2.debug("ReadingCSV", exIds[i]+" ");

                    // Counts "Set 1", "Set 2" and so on, starting just after the two weight
                    // columns, and the outer loop ends at the header's end or at an empty name
                    // cell. For example, a name at column 4 with Set 1 to Set 3 at columns 7 to 9
                    // leaves temp at 4 and i at 10, so 3 is stored and the next name is read at
                    // column 10.
                    int temp = 1;
                    for (i += 3; i < exIds.length && exIds[i].equals("Set " + temp); i ++) {
                        temp ++;
                    }
                    temp --;

                    exerciseSetNumber.add(temp);

                }
            } catch (Exception e) {
                Logger2.debug("ReadingCSV", e.getMessage() + " " + e.getLocalizedMessage() + " " + e.toString());
                if (ppf != null) {
                    try {
                        ppf.close();
                    } catch (Exception closeException) {
                    }
                }
                // A failure in either pass ends the task before any history, body weight or
                // exercise row is written.
                return null;
            }

            // Runs until the reader has no more rows, and the null it returns then leads to the
            // import message in onPostExecute.
            while (true) {
                String[] values;
                try {
                    values = ppf.readNext();
                    if (values == null) {
                        ppf.close();
                        return null;
                    }
                } catch (Exception e) {
                    Logger2.debug("ReadingCSV", e.getMessage() + " " + e.getLocalizedMessage() + " " + e.toString());
                    return null;
                }
                // A failure anywhere in a row is logged by the catch at the end, and the loop
                // moves on to the next row.
                try {
                    String stringDate = values[0];
                    Date date = dateFormat.parse(stringDate);
                    long dateMillis = date.getTime();
                    // The parsed date, in milliseconds, is shifted forward by app.pageSize hours.
                    dateMillis += app.pageSize * 60 * 60 * 1000;
                    String dayName = values[1];
                    String bodyweightStart = values[2];
                    String bodyweightEnd = values[3];

                    // Start and end body weights are saved under the same timestamp with flags 0
                    // and 1, and an empty cell saves nothing.
                    if(!bodyweightStart.equals("")) {
                        double weight = Double.parseDouble(bodyweightStart);
                        app.database.saveBodyWeight(dateMillis, weight, 0);
                    }

                    if(!bodyweightEnd.equals("")) {
                        double weight = Double.parseDouble(bodyweightEnd);
                        app.database.saveBodyWeight(dateMillis, weight, 1);
                    }



                    // timesByDate alternates between 0 and 1, so successive rows pass 1, 2, 1, 2.
                    long history_day_id = app.database.insertHistory(dateMillis, id, timesByDate + 1, 2, app.timeoutSeconds, "", dayName);
                    timesByDate = 1-timesByDate;
                    // i walks the row in the layout the header was parsed with, and each pass of
                    // the j loop must leave it on the next exercise's name column.
                    int i = 4;
                    for(int j = 1; j <= exerciseSetNumber.size(); j ++) {
                        // A missing or blank name skips the whole block: the name, two weights and
                        // the sets. With three sets that is 3 + 3 = 6 columns.
                        if(values.length <= i || values[i].equals("")) {
                            i += 3 + exerciseSetNumber.get(j-1);
                            continue;
                        }
                        long exercise_id = -1;
                        app.database.openWritableDatabase();
                        // Names match without regard to case and the first match wins; an unknown
                        // name creates a new exercise below, so later rows reuse it.
                        Cursor c = app.database.db.rawQuery("SELECT * FROM exercises WHERE LOWER(exercise_name) = ?", new String[]{values[i].toLowerCase()});

                        if (c.moveToNext()) {
                            int idColIndex = c.getColumnIndexOrThrow("id");
                            exercise_id = c.getLong(idColIndex);
                        }
                        c.close();


                        if(exercise_id == -1) {
                            exercise_id = app.database.insertExercise(0, 0, values[i], "", "");
                        }

                        i ++;
                        String firstWeight = values[i];
                        i ++;
                        String secondWeight = values[i];

                        double weight;
                        int unit;
                        // The first weight column gives unit 0, and only when it is blank is the
                        // second used, with unit 1. If both are blank, parseDouble throws and the
                        // rest of the row is skipped.
                        if(!firstWeight.equals("")) {
                            weight = Double.parseDouble(firstWeight);
                            unit = 0;
                        } else {
                            weight = Double.parseDouble(secondWeight);
                            unit = 1;
                        }

                        int days = exerciseSetNumber.get(j-1);
                        int maxNumber = -1;

                        // The highest rep count is found first; the same set columns are then read again to insert each set.
                        int scan = i;
                        // scan is a copy of i, so this pass leaves i on the second weight column
                        // for the insert loop. Blank sets are skipped, so maxNumber stays -1 when
                        // every set is blank.
                        for(int k = 1; k <= days; k ++) {
                            scan ++;
                            if(values.length <= scan || values[scan].equals("")) {
                                continue;
                            }

                            int rep = Integer.parseInt(values[scan]);

                            if(rep > maxNumber) {
                                maxNumber = rep;
                            }
                        }

                        // k is the set number and j the exercise position, both 1-based. A blank
                        // set is not inserted but still advances i, which keeps the column
                        // positions aligned.
                        for(int k = 1; k <= days; k ++) {
                            i ++;
                            if(values.length <= i || values[i].equals("")) {
                                continue;
                            }

                            int rep = Integer.parseInt(values[i]);

                            app.database.insertHistoryExercise(history_day_id, unit, exercise_id, weight, rep, maxNumber, k, j);

                        }

                        // Moves i from the last set column to the next exercise's name column.
                        i ++;
                    }






                } catch (Exception e) {
                    Logger2.error("ReadingCSV", "1" + e.getMessage() + " " + e.getLocalizedMessage() + " " + e.toString());
                }

            }
        } else {
            // workoutId keys every delete, insert and update in this branch.
            Integer[] params = (Integer[])items;
            long workoutId = ((WorkoutViewHistory)host).workout.workoutId;
            Logger2.debug("ProgressFragment", "doInBackground");
            // Remove the body weight and exercise rows logged for this workout before they are written again.
            Cursor dateCursor = ((WorkoutViewHistory)host).dbHelper.db.rawQuery("SELECT date FROM history WHERE id = " + workoutId, null);
            // Expects a history row for workoutId, and its date is the key used to delete body
            // weight rows.
            dateCursor.moveToFirst();
            long loggedDate = dateCursor.getLong(dateCursor.getColumnIndexOrThrow("date"));
            dateCursor.close();
            ((WorkoutViewHistory)host).dbHelper.db.delete("body_weight", SqlClauses.whereClause(loggedDate, "date="), null);
            ((WorkoutViewHistory)host).dbHelper.db.delete("history_exercises", SqlClauses.whereClause(workoutId, "history_id="), null);

            // x indexes exercises and y indexes sets, matching the positions in
            // workout.exerciseList, and both are stored 1-based.
            for (int x = 0; x < ((WorkoutViewHistory)host).repViewLists.size(); x++) {
                Logger2.debug("InsertHistory", "Reps Exercise no: " + x);
                Logger2.debug("InsertHistory", "Reps Number of sets: " + ((WorkoutViewHistory)host).repViewLists.get(x).size());
                for (int y = 0; y < ((WorkoutViewHistory)host).repViewLists.get(x).size(); y++) {
                    Logger2.debug("InsertHistory", "Reps Set no " + y);
                    // -1 marks a set without a rep count, which comes from unparsable text or a
                    // view tagged with the blank drawable.
                    int rep = -1;
                    try {
                        rep = Integer.parseInt(((WorkoutViewHistory)host).repViewLists.get(x).get(y).getText().toString());
                    } catch (Exception e) {
                    }

                    double weight = 0;
                    try {
                        String weightString = ((WorkoutViewHistory)host).weightViewLists.get(x).get(y).getText().toString();
                        // Drops the last three characters and treats a comma as the decimal
                        // separator, so "52,5" followed by any three characters gives 52.5. Any
                        // failure leaves the weight at 0.
                        weightString = weightString.substring(0, weightString.length() - 3);
                        weight = Double.parseDouble(weightString.replace(',', '.'));
                    } catch (Exception e) {
                    }

                    if ((Integer) ((WorkoutViewHistory)host).repViewLists.get(x).get(y).getTag() == R.drawable.blank)
                        rep = -1;

                    int unit = 0;

                    String rpeText = ((WorkoutViewHistory)host).workSetRpeLists.get(x).get(y).getText().toString();
                    double rpe = 0;
                    try {
                        // Strips the "RPE: " prefix, so "RPE: 8.5" gives 8.5, and anything
                        // unparsable stays 0.
                        rpe = Double.parseDouble(rpeText.replace("RPE: ", ""));

                    } catch (Exception e) {
                    }

                    ((WorkoutViewHistory)host).dbHelper.insertHistoryExercise(workoutId, ((WorkoutViewHistory)host).workout.exerciseList.get(x).exerciseId,
                            weight,
                            rep,
                            ((WorkoutViewHistory)host).workout.exerciseList.get(x).maxRepsList.get(y),
                            ((WorkoutViewHistory)host).workout.exerciseList.get(x).repTypeList.get(y),
                            y + 1,
                            x + 1, unit, rpe);
                }
            }

            Logger2.debug("InsertHistory", "WarmUpReps " + ((WorkoutViewHistory)host).warmupRepViewLists.size());
            // Warm-up sets are parsed the same way, but are saved through
            // insertHistoryExerciseWithRpe with warm-up max reps and no rep type.
            for (int x = 0; x < ((WorkoutViewHistory)host).warmupRepViewLists.size(); x++) {
                Logger2.debug("InsertHistory", "WarmUpReps Exercise no: " + x);
                Logger2.debug("InsertHistory", "WarmUpReps Number of sets: " + ((WorkoutViewHistory)host).warmupRepViewLists.get(x).size());
                for (int y = 0; y < ((WorkoutViewHistory)host).warmupRepViewLists.get(x).size(); y++) {
                    int rep = -1;
                    try {
                        rep = Integer.parseInt(((WorkoutViewHistory)host).warmupRepViewLists.get(x).get(y).getText().toString());
                    } catch (Exception e) {
                    }
                    double weight = 0;
                    try {
                        String weightString = ((WorkoutViewHistory)host).warmupWeightViewLists.get(x).get(y).getText().toString();
                        weightString = weightString.substring(0, weightString.length() - 3);
                        weight = Double.parseDouble(weightString.replace(',', '.'));
                    } catch (Exception e) {
                    }

                    if ((Integer) ((WorkoutViewHistory)host).warmupRepViewLists.get(x).get(y).getTag() == R.drawable.blank)
                        rep = -1;

                    Logger2.debug("InsertHistory", "WarmUp reps: " + rep + " weight:" + weight);

                    int unit = 0;

                    String rpeText = ((WorkoutViewHistory)host).warmupRpeViewLists.get(x).get(y).getText().toString();
                    double rpe = 0;
                    try {
                        rpe = Double.parseDouble(rpeText.replace("RPE: ", ""));

                    } catch (Exception e) {
                    }

                    ((WorkoutViewHistory)host).dbHelper.insertHistoryExerciseWithRpe(workoutId, ((WorkoutViewHistory)host).workout.exerciseList.get(x).exerciseId,
                            weight,
                            rep,
                            ((WorkoutViewHistory)host).workout.exerciseList.get(x).warmUpMaxRepsList.get(y),
                            y + 1,
                            x + 1, unit, rpe);
                }
            }

            // The note, date and duration are written only when both dbHelper and workout exist,
            // and each update is keyed by workoutId.
            if ((((WorkoutViewHistory)host).dbHelper != null) && (((WorkoutViewHistory)host).workout != null)) {
                String workoutNote = ((WorkoutViewHistory)host).workout.note;

                Logger2.debug("MofidyNoteCalled", workoutNote + " " + workoutId);
                ((WorkoutViewHistory)host).dbHelper.openWritableDatabase();

                ContentValues valuesToUpdate = new ContentValues();
                valuesToUpdate.put("note", workoutNote);
                int noUsed = ((WorkoutViewHistory)host).dbHelper.db.update("history", valuesToUpdate, SqlClauses.whereClause(workoutId, "id = "), null);

                String dateString = ((WorkoutViewHistory)host).dateText.getText().toString();
                try {
                    // workout.date becomes the parsed day from dateText, and the start time is
                    // added to it below.
                    Date date = ((WorkoutViewHistory)host).dateFormat.parse(dateString);
                    ((WorkoutViewHistory)host).workout.date = date.getTime();
                } catch (Exception e) {
                    Logger2.error("Exception123", e.getMessage());
                }
                String duration = ((WorkoutViewHistory)host).durationText.getText().toString();
                // Read as hours:minutes, so "1:15" gives 75 minutes. Each part that is
                // missing or not a number counts as 0.
                String[] values = duration.split(":");
                long durationInSeconds = 0;
                try {
                    durationInSeconds += (60 * Integer.parseInt(values[0]));
                } catch (Exception e) {

                }

                try {
                    durationInSeconds += Integer.parseInt(values[1]);
                } catch (Exception e) {

                }
                ((WorkoutViewHistory)host).timeFormat = new SimpleDateFormat("h:mm a");
                // For example, "7:30 PM" parsed with h:mm a gives 19 * 60 + 30 = 1170 minutes,
                // which adds 70,200,000 ms to workout.date.
                String startTime = ((WorkoutViewHistory)host).startTimeText.getText().toString();

                try {
                    Date time = ((WorkoutViewHistory)host).timeFormat.parse(startTime);
                    int hours = time.getHours();
                    int minutes = time.getMinutes();
                    ((WorkoutViewHistory)host).workout.date += (60 * 1000) * (hours * 60 + minutes);

                } catch (Exception e) {
                    Logger2.error("Exception123", e.getMessage());
                }

                ((WorkoutViewHistory)host).dbHelper.openWritableDatabase();
                // This update has to come after both parses, so the stored date includes the start
                // time.
                ContentValues dateValues = new ContentValues();
                dateValues.put("date", ((WorkoutViewHistory)host).workout.date);
                ((WorkoutViewHistory)host).dbHelper.db.update("history", dateValues, SqlClauses.whereClause(workoutId, "id = "), null);

                ((WorkoutViewHistory)host).dbHelper.openWritableDatabase();
                ContentValues durationValues = new ContentValues();
                durationValues.put("duration", durationInSeconds);
                ((WorkoutViewHistory)host).dbHelper.db.update("history", durationValues, SqlClauses.whereClause(workoutId, "id = "), null);


            }

            String totalText = ((WorkoutViewHistory)host).totalText.getText().toString();
            Logger2.debug("WorkoutViewHistoryException", totalText);
            // Text equal to the n/a string logs no body weight. updateTonnage logs the shown body
            // weight at workout.date, so it has to run after the date is rebuilt above.
            if (!totalText.equals(((WorkoutViewHistory)host).getResources().getString(R.string.n_a))) {
                try {
                    totalText = totalText.substring(0, totalText.length() - 3);
                    Logger2.debug("WorkoutViewHistoryException", totalText);
                    // As with the set weights, the last three characters are dropped and a comma
                    // becomes a dot before parsing.
                    double doubleTotal = Double.parseDouble(totalText.replace(',', '.').replace(',', '.'));
                    if ((((WorkoutViewHistory)host).dbHelper != null) && (((WorkoutViewHistory)host).workout != null))
                        ((WorkoutViewHistory)host).dbHelper.updateTonnage(((WorkoutViewHistory)host).workout.date, doubleTotal);
                } catch (Exception e) {
                    Logger2.debug("WorkoutViewHistoryException", WorkoutView.stackTraceToString(e));
                    final WorkoutViewHistory activity = (WorkoutViewHistory)host;
                    // A toast has to be shown from the UI thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tonnage_not_calculated), Toast.LENGTH_SHORT).show());
                }
            }
        }

        // Both modes return null, and onPostExecute ignores the value.
        return null;
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {}

    @Override
    public final void onPostExecute(Object result) {
        if (mode != 0) {
            // When the import is done, the progress bar is hidden and completion is reported.
            Void ignored = (Void)result;

            MainActivity app = ((MainActivity)host);

            app.progressBar.setVisibility(View.GONE);

            Toast.makeText(app.getApplicationContext(), app.getString(R.string.import_finished), Toast.LENGTH_SHORT).show();
        }
        else {
            Void ignored = (Void)result;
            WorkoutViewHistory app = (WorkoutViewHistory)host;
            // When the edit is done, it shows a toast, returns RESULT_OK to the caller and closes
            // the editor.
            Toast.makeText(app, app.getString(R.string.edit_finished_savings), Toast.LENGTH_SHORT).show();

            app.setResult(Activity.RESULT_OK);

            app.finish();
        }
    }
}
