/*
 * Runs routine-builder work off the UI thread and updates CustomRoutineBuilderActivity before and
 * after it. For kind 0, doInBackground stores every set of every day in the builder's
 * WorkoutProgram, records a program category and, if that program is the one in next_workout,
 * rebuilds one-rep maxes, prunes onerepmax and shifts next_workout dates. onPostExecute then shows
 * a toast and finishes the activity. For other kinds it reorders one exercise's per-set lists in
 * place, and onPostExecute refreshes through ViewRunnable. The activity's listAdapter data and
 * settings database are read and written here without locking.
 */
package com.lanrabex.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import helpers.SqlClauses;
import logging.Logger2;

// Kind 0 saves the built routine; any other kind reorders the sets of one exercise.
public final class SaveRoutineTask extends AsyncTask {
    /**
     * Owner whose settings database, listAdapter data, progress bar and empty container every
     * callback uses.
     */
    public final CustomRoutineBuilderActivity activity;
    /**
     * Selects the branch in every callback: 0 or any other value.
     */
    public final int taskKind;

    public SaveRoutineTask(CustomRoutineBuilderActivity customRoutineBuilderActivity, int kind) {
        taskKind = kind;
        activity = customRoutineBuilderActivity;
    }

    /**
     * Runs off the UI thread. Kind 0 expects the program id (a Long) as first parameter. Any
     * other kind expects an IndexedList as first parameter, which gives the day index (start), the
     * exercise index in that day (end) and the new set order (items).
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (taskKind) {
            case 0:
                CustomRoutineBuilderActivity routineActivity = activity;
                Object[] programIds = params;
                // Starts at 10101 and is overwritten by each exercise of type 1, 10, 7 or 13 (13
                // maps to 12), so the stored category comes from the last such exercise over all
                // days. For example, types 7 then 2 then 1 give 1; other types leave it unchanged.
                int category = 10101;
                long programId = ((Long) programIds[0]).longValue();
                int dayNumber = 1;
                // The progression increment is serialised to JSON once and assigned as the
                // increment of every type-7 exercise.
                WorkoutDefaults defaults = routineActivity.settings.loadProgressionIncrement();
                String defaultsJson = new Gson().toJson(defaults);
                // Days are visited in list order, and dayNumber counts from 1. dayNames is read at
                // dayNumber-1, so it needs at least as many entries as daysList.
                Iterator<ArrayList<ExerciseConfig>> dayIterator = ((WorkoutProgram) routineActivity.listAdapter.data).daysList.iterator();
                while (dayIterator.hasNext()) {
                    ArrayList<ExerciseConfig> dayExercises = dayIterator.next();
                    // Exercise numbering restarts at 1 for each day.
                    int exerciseNumber = 1;
                    for (ExerciseConfig exerciseConfig : dayExercises) {
                        Logger2.debug("DoneClicked", "Exercise type:" + exerciseConfig.exerciseType);
                        if (exerciseConfig.exerciseType == 1) {
                            category = 1;
                        } else if (exerciseConfig.exerciseType == 10) {
                            category = 10;
                        } else if (exerciseConfig.exerciseType == 7) {
                            exerciseConfig.increment = defaultsJson;
                            category = 7;
                        } else if (exerciseConfig.exerciseType == 13) {
                            category = 12;
                        }
                        int setIndex = 0;
                        // Inserts one row per set. Every per-set list is read at setIndex, so each
                        // must be at least as long as repsList or get throws midway, leaving
                        // earlier rows inserted.
                        while (setIndex < exerciseConfig.repsList.size()) {
                            WorkoutDatabase workoutDatabase = routineActivity.settings;
                            long exerciseId = exerciseConfig.exerciseId;
                            double weightKg = exerciseConfig.weightsKgList.get(setIndex).doubleValue();
                            double weightLb = exerciseConfig.weightsLbList.get(setIndex).doubleValue();
                            int reps = exerciseConfig.repsList.get(setIndex).intValue();
                            int setNumber = setIndex + 1;
                            workoutDatabase.insertExercise(programId, exerciseId, weightKg, weightLb, reps, setNumber, exerciseNumber, exerciseConfig.failuresAllowed, exerciseConfig.incrementKgList.get(setIndex).doubleValue(), exerciseConfig.incrementLbList.get(setIndex).doubleValue(), exerciseConfig.restTime1, exerciseConfig.restTime2, exerciseConfig.restTime3, dayNumber, exerciseConfig.percentageList.get(setIndex).doubleValue(), exerciseConfig.repTypeList.get(setIndex).intValue(), exerciseConfig.incrementType, exerciseConfig.doubleIncrement, exerciseConfig.exerciseType, exerciseConfig.deloadPercentage, ((WorkoutProgram) routineActivity.listAdapter.data).dayNames.get(dayNumber - 1), exerciseConfig.dependentExerciseId, exerciseConfig.increment, exerciseConfig.dependentIncrementId, exerciseConfig.supersetNumber, exerciseConfig.rpeList.get(setIndex).doubleValue());
                            // setNumber is setIndex+1, so this advances to the next set.
                            setIndex = setNumber;
                        }
                        exerciseNumber++;
                    }
                    // An empty day still inserts a placeholder row with exercise id -1 and -1
                    // reps, set and exercise numbers, so the day and its name are kept.
                    if (dayExercises.size() == 0) {
                        Logger2.debug("dayNoExercise", "Here");
                        routineActivity.settings.insertExercise(programId, -1L, 0.0d, 0.0d, -1, -1, -1, 0, 0.0d, 0.0d, 0, 0, 0, dayNumber, 0.0d, 0, 0, false, 0, 0, ((WorkoutProgram) routineActivity.listAdapter.data).dayNames.get(dayNumber - 1), 0L, "", -1L, -1, 0.0d);
                    }
                    dayNumber++;
                }
                WorkoutDatabase programsDb = routineActivity.settings;
                ContentValues contentValues = new ContentValues();
                contentValues.put("category", Integer.valueOf(category));
                // Writes the chosen category to the programs row whose id filter is built from
                // programId.
                programsDb.db.update("programs", contentValues, SqlClauses.withPrefix(programId, "id = "), null);
                WorkoutDatabase nextWorkoutDb = routineActivity.settings;
                nextWorkoutDb.openWritableDatabase();
                // Takes program_id from the first next_workout row; activeProgramId stays -1 when
                // the table is empty.
                Cursor nextCursor = nextWorkoutDb.db.rawQuery("SELECT program_id FROM next_workout", null);
                long activeProgramId = -1;
                if (nextCursor != null) {
                    if (nextCursor.getCount() > 0) {
                        nextCursor.moveToFirst();
                        activeProgramId = nextCursor.getLong(nextCursor.getColumnIndexOrThrow("program_id"));
                    }
                    nextCursor.close();
                }
                // Maxes, percentages and dates are rebuilt only when the saved program is the one
                // currently in next_workout.
                if (programId == activeProgramId) {
                    WorkoutDatabase firstDayDb = routineActivity.settings;
                    firstDayDb.openWritableDatabase();
                    // firstDay is the day of the earliest-dated next_workout row, or -1 when there
                    // are none.
                    Cursor firstDayCursor = firstDayDb.db.rawQuery("SELECT * FROM next_workout ORDER BY date ASC", null);
                    int firstDay = -1;
                    if (firstDayCursor != null) {
                        if (firstDayCursor.getCount() > 0) {
                            firstDayCursor.moveToFirst();
                            firstDay = firstDayCursor.getInt(firstDayCursor.getColumnIndexOrThrow("day"));
                        }
                        firstDayCursor.close();
                    }
                    WorkoutDatabase lastDateDb = routineActivity.settings;
                    lastDateDb.openWritableDatabase();
                    // lastDate is the date of the latest row read as an int, or -1 when there are
                    // none.
                    Cursor lastDateCursor = lastDateDb.db.rawQuery("SELECT * FROM next_workout ORDER BY date DESC", null);
                    int lastDate = -1;
                    if (lastDateCursor != null) {
                        if (lastDateCursor.getCount() > 0) {
                            lastDateCursor.moveToFirst();
                            lastDate = lastDateCursor.getInt(lastDateCursor.getColumnIndexOrThrow("date"));
                        }
                        lastDateCursor.close();
                    }
                    WorkoutDatabase reloadDb = routineActivity.settings;
                    reloadDb.openWritableDatabase();
                    Logger2.debug("reloadProgram", programId + " " + firstDay + " " + lastDate + " " + category);
                    HashMap maxes = new HashMap();
                    Cursor percentageCursor = reloadDb.db.rawQuery("SELECT * FROM next_workout_exercises WHERE exercisetype = 2", null);
                    // Uses the percentage of the first type-2 exercise row, or 0.5 when there is
                    // none.
                    double percentage = percentageCursor.moveToNext() ? percentageCursor.getDouble(percentageCursor.getColumnIndexOrThrow("percentage")) : 0.5d;
                    percentageCursor.close();
                    // For any category but 1, maxes maps exercise id to its stored one-rep max, in
                    // weightkg when getWeightUnit is kg and in weightlb otherwise.
                    if (category != 1) {
                        Cursor maxCursor = reloadDb.db.rawQuery("SELECT * FROM onerepmax", null);
                        if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                            if (maxCursor != null) {
                                while (maxCursor.moveToNext()) {
                                    long exerciseId = maxCursor.getLong(maxCursor.getColumnIndexOrThrow("exercise_id"));
                                    double weight = maxCursor.getDouble(maxCursor.getColumnIndexOrThrow("weightkg"));
                                    maxes.put(Long.valueOf(exerciseId), Double.valueOf(weight));
                                }
                                maxCursor.close();
                            }
                        } else if (maxCursor != null) {
                            while (maxCursor.moveToNext()) {
                                long exerciseId = maxCursor.getLong(maxCursor.getColumnIndexOrThrow("exercise_id"));
                                double weight = maxCursor.getDouble(maxCursor.getColumnIndexOrThrow("weightlb"));
                                maxes.put(Long.valueOf(exerciseId), Double.valueOf(weight));
                            }
                            maxCursor.close();
                        }
                    } else {
                        Logger2.debug("reloadProgram", "Inside else");
                        // The stored fraction is passed as a percent; for example, 0.5 becomes 50.
                        reloadDb.updatePercentage(100.0d, percentage * 100.0d);
                        // For category 1, maxes instead maps each type-1 exercise of this program
                        // to its increment in the current unit. If several distinct rows share an
                        // exercise id, the last one read wins.
                        String incrementQuery = SqlClauses.withPrefix(programId, "SELECT DISTINCT exercise_id, incrementlb, incrementkg FROM program_exercises  WHERE exercisetype = 1 AND program_id = ");
                        Cursor incrementCursor = reloadDb.db.rawQuery(incrementQuery, null);
                        if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                            if (incrementCursor != null) {
                                while (incrementCursor.moveToNext()) {
                                    long exerciseId = incrementCursor.getLong(incrementCursor.getColumnIndexOrThrow("exercise_id"));
                                    double increment = incrementCursor.getDouble(incrementCursor.getColumnIndexOrThrow("incrementkg"));
                                    Logger2.debug("reloadProgram", SqlClauses.startBuilder("increment ", " ", exerciseId).append(increment).toString());
                                    maxes.put(Long.valueOf(exerciseId), Double.valueOf(increment));
                                }
                                incrementCursor.close();
                            }
                        } else if (incrementCursor != null) {
                            while (incrementCursor.moveToNext()) {
                                long exerciseId = incrementCursor.getLong(incrementCursor.getColumnIndexOrThrow("exercise_id"));
                                double increment = incrementCursor.getDouble(incrementCursor.getColumnIndexOrThrow("incrementlb"));
                                Logger2.debug("reloadProgram", SqlClauses.startBuilder("increment ", " ", exerciseId).append(increment).toString());
                                maxes.put(Long.valueOf(exerciseId), Double.valueOf(increment));
                            }
                            incrementCursor.close();
                        }
                        // Any type 1, 2 or 6 exercise that has an entry in maxes but no one-rep
                        // max yet gets its estimated one-rep max stored.
                        Cursor exerciseCursor = reloadDb.db.rawQuery("SELECT DISTINCT exercise_id FROM next_workout_exercises  WHERE (exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6)", null);
                        while (exerciseCursor.moveToNext()) {
                            long exerciseId = exerciseCursor.getLong(exerciseCursor.getColumnIndexOrThrow("exercise_id"));
                            if (!reloadDb.hasOneRepMax(exerciseId) && maxes.get(Long.valueOf(exerciseId)) != null) {
                                reloadDb.setOneRepMax(exerciseId, reloadDb.getEstimatedOneRepMax(exerciseId));
                            }
                        }
                        exerciseCursor.close();
                    }
                    reloadDb.rebuildNextWorkout1RM(programId, maxes);
                    // Deletes one-rep maxes of exercises outside this program. The next statement
                    // then keeps only the lowest rowid per exercise_id, so each exercise ends with
                    // at most one max.
                    String deleteQuery = SqlClauses.closeBuilder(new StringBuilder("DELETE FROM onerepmax WHERE exercise_id NOT IN (SELECT exercise_id FROM program_exercises WHERE program_id = "), programId, ")");
                    reloadDb.db.execSQL(deleteQuery);
                    reloadDb.db.execSQL("DELETE FROM onerepmax WHERE rowid NOT IN (SELECT min(rowid) FROM onerepmax GROUP BY exercise_id)");
                    reloadDb.updatePercentage(50.0d, 100.0d);
                    // shiftQuery joins lastDate and firstDay into the UPDATE and WHERE fragments
                    // shown, and is then run against next_workout.
                    String shiftQuery = SqlClauses.joinInts(lastDate, firstDay, "UPDATE next_workout SET date = date + ", " WHERE day < ");
                    com.google.android.material.datepicker.f_2.t(reloadDb.db, shiftQuery, null);
                    // Category 10 sets 0.125 on every type-10 exercise through updatePercentages,
                    // then updates all one-rep maxes once. It returns null early, just as the
                    // other paths do.
                    if (category == 10) {
                        WorkoutDatabase rateDb = routineActivity.settings;
                        rateDb.openWritableDatabase();
                        Cursor rateCursor = rateDb.db.rawQuery("SELECT DISTINCT exercise_id FROM next_workout_exercises WHERE exercisetype = 10", null);
                        while (rateCursor.moveToNext()) {
                            long exerciseId = rateCursor.getLong(rateCursor.getColumnIndexOrThrow("exercise_id"));
                            routineActivity.settings.updatePercentages(exerciseId, 0.125d);
                        }
                        routineActivity.settings.updateAllOneRepMaxes(false);
                        rateCursor.close();
                        return null;
                    }
                }
                return null;
            default:
                CustomRoutineBuilderActivity reorderActivity = activity;
                Object[] requests = params;
                // start picks the day, end picks the exercise within it, and items holds old set
                // indices in their new order.
                IndexedList request = (IndexedList) requests[0];
                ArrayList order = request.items;
                ArrayList<ExerciseConfig> exercises = ((WorkoutProgram) reorderActivity.listAdapter.data).daysList.get(request.start);
                int exerciseIndex = request.end;
                ExerciseConfig exercise = exercises.get(exerciseIndex);
                // The old lists are copied before the fields are replaced, so positions are read
                // from the old order while the new lists fill.
                ArrayList oldReps = new ArrayList(exercise.repsList);
                ArrayList oldRpe = new ArrayList(exercise.rpeList);
                ArrayList oldPercentages = new ArrayList(exercise.percentageList);
                ArrayList oldWeightsKg = new ArrayList(exercise.weightsKgList);
                ArrayList oldWeightsLb = new ArrayList(exercise.weightsLbList);
                ArrayList oldIncrementKg = new ArrayList(exercise.incrementKgList);
                ArrayList oldIncrementLb = new ArrayList(exercise.incrementLbList);
                ArrayList oldRepTypes = new ArrayList(exercise.repTypeList);
                exercise.repsList = new ArrayList<>();
                exercise.rpeList = new ArrayList<>();
                exercise.percentageList = new ArrayList<>();
                exercise.repTypeList = new ArrayList<>();
                exercise.weightsKgList = new ArrayList<>();
                exercise.weightsLbList = new ArrayList<>();
                exercise.incrementKgList = new ArrayList<>();
                exercise.incrementLbList = new ArrayList<>();
                // New set k takes old set order[k] from all eight lists. For example, order
                // [2,0,1] turns reps [5,8,10] into [10,5,8]. An index out of range throws; a
                // repeated or missing index duplicates or drops that set.
                Iterator indexIterator = order.iterator();
                while (indexIterator.hasNext()) {
                    Integer num = (Integer) indexIterator.next();
                    exercise.repsList.add((Integer) oldReps.get(num.intValue()));
                    exercise.rpeList.add((Double) oldRpe.get(num.intValue()));
                    exercise.percentageList.add((Double) oldPercentages.get(num.intValue()));
                    exercise.weightsKgList.add((Double) oldWeightsKg.get(num.intValue()));
                    exercise.weightsLbList.add((Double) oldWeightsLb.get(num.intValue()));
                    exercise.incrementKgList.add((Double) oldIncrementKg.get(num.intValue()));
                    exercise.incrementLbList.add((Double) oldIncrementLb.get(num.intValue()));
                    exercise.repTypeList.add((Integer) oldRepTypes.get(num.intValue()));
                }
                ((WorkoutProgram) reorderActivity.listAdapter.data).daysList.get(request.start).set(exerciseIndex, exercise);
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground. Both branches hide the progress bar before
     * anything else.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object o) {
        switch (taskKind) {
            case 0:
                o = (Void) o;
                CustomRoutineBuilderActivity customRoutineBuilderActivity = activity;
                customRoutineBuilderActivity.progressBar.setVisibility(8);
                if (1 == 0) {
                    WorkoutDatabase workoutDatabase = customRoutineBuilderActivity.settings;
                    workoutDatabase.openWritableDatabase();
                    try {
                        Cursor countCursor = workoutDatabase.db.rawQuery("SELECT count from freecustomworkouts", null);
                        countCursor.moveToFirst();
                        int count = countCursor.getInt(countCursor.getColumnIndexOrThrow("count"));
                        countCursor.close();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("count", Integer.valueOf(count - 1));
                        workoutDatabase.db.update("freecustomworkouts", contentValues, null, null);
                    } catch (Exception e) {
                        Logger2.error("Exception", e.getMessage());
                        workoutDatabase.db.execSQL("create table freecustomworkouts (id integer primary key, count integer, backedup integer)");
                        ContentValues initialValues = new ContentValues();
                        com.google.android.material.datepicker.f_2.o(4, initialValues, "count", 4, "backedup");
                        workoutDatabase.db.insertOrThrow("freecustomworkouts", null, initialValues);
                    }
                }
                // Length 0 is Toast.LENGTH_SHORT. finish closes the builder once the save has
                // completed.
                Toast.makeText(customRoutineBuilderActivity.getApplicationContext(), customRoutineBuilderActivity.getString(2131953136), 0).show();
                customRoutineBuilderActivity.finish();
                return;
            default:
                o = (Void) o;
                CustomRoutineBuilderActivity reorderActivity = activity;
                reorderActivity.progressBar.setVisibility(8);
                // Shows the empty container again, which kind 0's onPreExecute hides. ViewRunnable
                // kind 0 then runs at once, since this callback is already on the UI thread.
                reorderActivity.emptyContainer.setVisibility(0);
                reorderActivity.runOnUiThread(new ViewRunnable(this, 0));
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Kind 0 also hides the empty container; other
     * kinds leave it as is.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (taskKind) {
            case 0:
                CustomRoutineBuilderActivity customRoutineBuilderActivity = activity;
                customRoutineBuilderActivity.progressBar.setVisibility(0);
                customRoutineBuilderActivity.emptyContainer.setVisibility(8);
                return;
            default:
                activity.progressBar.setVisibility(0);
                return;
        }
    }

    /**
     * Only casts the values and changes nothing for either kind.
     */
    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] progress) {
        switch (taskKind) {
            case 0:
                Void[] progressValues = (Void[]) progress;
                break;
            default:
                Void[] reorderProgress = (Void[]) progress;
                break;
        }
    }
}
