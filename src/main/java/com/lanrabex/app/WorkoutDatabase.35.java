package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger2;

/**
 * Helper over the workout tables. Several queries recover from a missing table or column by adding
 * it and retrying once; a second failure propagates. The static context must be set before any
 * method that reads preferences or strings.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {
    private static final String KEY_ID = "id";
    private static final String KEY_EXERCISE_HISTORY_ID = "history_id";
    private static final String KEY_EXERCISE_WEIGHTKG = "weightkg";
    private static final String KEY_EXERCISE_WEIGHTLB = "weightlb";
    private static final String KEY_HISTORY_EXERCISE_ID = "exercise_id";
    private static final String KEY_HISTORY_DATE = "date";
    private static final String KEY_SHOW_GRAPH = "show_graph";
    private static final String KEY_WARMUP_TYPE = "warmup_type";
    private static final String KEY_PROGRAM_ID = "program_id";
    private static final String KEY_TONNAGE_MULTIPLE = "tonnage_multiple";
    public SQLiteDatabase database = null;
    public static Context context;

    public final void setShowGraph(long exerciseID, boolean showGraph) {
        openWritableDatabase();
        ContentValues values;
        values = new ContentValues();
        if (showGraph) {
            values.put(KEY_SHOW_GRAPH, 1);
        } else {
            values.put(KEY_SHOW_GRAPH, 0);
        }
        database.update("exercises", values, KEY_ID + " = " + exerciseID, null);
        // Raised only after the write, so readers that poll the flag see the new value.
        NeedsRefreshHolder.needsRefresh = true;
    }

    public final double getTonnageBetween(long from, long to) {
        String sql;
        openWritableDatabase();

        // Tonnage is weight × reps × tonnage_multiple, e.g. 100 kg × 5 × 1 = 500. Sets with reps ≤
        // 0 are skipped, and both date bounds are inclusive.
        sql = "SELECT SUM(weightkg*reps*"+KEY_TONNAGE_MULTIPLE+") as "+ KEY_EXERCISE_WEIGHTKG+", " +
                "SUM("+KEY_EXERCISE_WEIGHTLB+"*reps*"+KEY_TONNAGE_MULTIPLE+") as "+ KEY_EXERCISE_WEIGHTLB+
                " FROM history " +
                "INNER JOIN exercises ON history_exercises."+KEY_HISTORY_EXERCISE_ID+" = exercises.id " +
                "INNER JOIN history_exercises ON history.id = history_exercises.history_id " +
                "WHERE "+KEY_HISTORY_DATE+" >= " + from + " AND "+KEY_HISTORY_DATE+" <=" + to + " AND reps > 0";

        Cursor cursor;
        try {
            cursor = database.rawQuery(sql, null);
        } catch (Exception e) {
            // The column is added and the query retried once. If the retry throws, the exception
            // reaches the caller.
            addTonnageMultipleColumn();
            cursor = database.rawQuery(sql, null);
        }

        double tonnage = 0;
        // An aggregate without GROUP BY yields exactly one row, even when no sets match.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            if (getWeightUnit().equals("kg")) {
                tonnage = cursor.getDouble(cursor.getColumnIndexOrThrow(KEY_EXERCISE_WEIGHTKG));
            } else {
                tonnage = cursor.getDouble(cursor.getColumnIndexOrThrow(KEY_EXERCISE_WEIGHTLB));
            }
        }
        cursor.close();


        return tonnage;
    }

    public final void setWarmupType(long warmupType) {
        openWritableDatabase();

        ContentValues values;
        values = new ContentValues();
        values.put(KEY_WARMUP_TYPE, warmupType);
        try {
            // With no where clause, every exercise row gets this warmup type.
            database.update("exercises", values, null, null);
        } catch (Exception e) {
            // The update is not repeated after the column is added, so this call stores nothing.
            addWarmupTypeColumn();
        }
    }

    public final Cursor fetchTonnageSince(Date from) {
        String sql;
        openWritableDatabase();
        if (!WorkoutView.getPrefBoolean(context, "include_warmups_in_tonnage")) {
            // The subquery renames history_exercises.type to myType because exercises also has a
            // type column, which would otherwise make the filter ambiguous.
            sql = "SELECT DISTINCT date, " +
                    "SUM(weightkg*reps*tonnage_multiple) as weightkg, " +
                    " SUM(weightlb*reps*tonnage_multiple) as weightlb, " +
                    "history_id "+
                    "  FROM history INNER JOIN (" +
                    "SELECT *, history_exercises.type myType " +
                    "FROM history_exercises " +
                    "INNER JOIN exercises ON exercises.id = history_exercises.exercise_id" +
                    ") ON history.id = history_id " +
                    "WHERE reps > 0  AND myType = 0 AND date >= " + from.getTime() + " " +
                    "GROUP BY date " +
                    "ORDER BY date ASC";
        } else {
            sql = "SELECT DISTINCT date, SUM(weightkg*reps*tonnage_multiple) as weightkg,  SUM(weightlb*reps*tonnage_multiple) as weightlb, history_id   " +
                    "FROM history INNER JOIN (" +
                    "history_exercises" +
                    " INNER JOIN exercises ON exercises.id = " +
                    "history_exercises.exercise_id" +
                    ") ON history.id = history_id "+
                    "WHERE reps > 0 AND date >= " + from.getTime() + " "+
                    "GROUP BY date " +
                    "ORDER BY date ASC";
        }
        Cursor cursor;
        try {
            cursor = database.rawQuery(sql, null);
        } catch (Exception e) {
            Logger2.logError("fetchDateAndTonnageFromHistoryGreaterThan", e.getMessage());
            // The type column is added and the query retried once. The returned cursor is left
            // open for the caller to close.
            addTypeColumnToHistoryExercises(database);
            cursor = database.rawQuery(sql, null);
        }

        return cursor;
    }

    public final int countHistoryBetween(long from, long to) {
        openWritableDatabase();
        // Both date bounds are inclusive.
        String sql = "SELECT * FROM history WHERE date >= " +
                from +
                " AND date <=" + to;
        Cursor cursor = database.rawQuery(sql, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public final void updateOneRepMax(long exerciseID, double weight) {
        Logger2.log("UPDATE1RMCALLED", "update1RM " + exerciseID + " " + weight);

        // Converts with 2.205 lb per kg, so 100 kg is stored as 220.5 lb and 220.5 lb as 100 kg.
        // Only an existing onerepmax row is changed. This method does not open the database
        // itself.
        if (getWeightUnit().equals("kg")) {
            ContentValues val = new ContentValues();
            val.put(KEY_EXERCISE_WEIGHTKG, weight);
            val.put(KEY_EXERCISE_WEIGHTLB, weight * 2.205);

            database.update("onerepmax", val, "exercise_id = " + exerciseID, null);
        } else {
            ContentValues val = new ContentValues();
            val.put(KEY_EXERCISE_WEIGHTKG, weight / 2.205);
            val.put(KEY_EXERCISE_WEIGHTLB, weight);

            database.update("onerepmax", val, "exercise_id = " + exerciseID, null);
        }
    }

    public final Cursor fetchBestSetsForExercise(long exerciseID, Date from) {
        String sql;
        openWritableDatabase();

        // Estimated best per set is weight*(1+reps/30), with 0.033333 standing for 1/30: 100 kg ×
        // 5 reps gives about 116.67. For a negative weight the second expression is larger, so -20
        // kg × 5 gives -16.67. Only type 0 rows count, the same filter used when warmups are left
        // out of tonnage. Rows are sorted so that the best set of each date comes first.
        sql = "SELECT DISTINCT date, " +
                KEY_EXERCISE_WEIGHTKG +
                ", " +
                KEY_EXERCISE_WEIGHTLB +
                ", " +
                KEY_EXERCISE_HISTORY_ID +
                ", " +
                "MAX(weightkg*reps*0.033333+weightkg, -weightkg*reps*0.033333+weightkg) " +
                " as bestkg, " +
                "MAX(weightlb*reps*0.033333+weightlb, -weightlb*reps*0.033333+weightlb) as bestlb, " +
                "reps " +
                "FROM ("+
                "SELECT reps, " +
                KEY_HISTORY_DATE +
                ", " +
                KEY_EXERCISE_WEIGHTKG +
                ", " +
                KEY_EXERCISE_WEIGHTLB +
                ", " +
                KEY_HISTORY_EXERCISE_ID +
                ", " +
                KEY_EXERCISE_HISTORY_ID +
                " " +
                "FROM history " +
                "INNER JOIN history_exercises ON history." +
                KEY_ID +
                " = " +
                "history_exercises" +
                "." +
                KEY_EXERCISE_HISTORY_ID +
                " " +
                "WHERE type = 0"+
                ") " +

                "WHERE reps > 0 AND exercise_id = " +
                exerciseID +
                " " +
                "AND date >= " + from.getTime() + " "+
                "ORDER BY date ASC, bestkg DESC";
        Cursor sets;
        try {
            sets = database.rawQuery(sql, null);
        } catch (Exception e) {
            addTypeColumnToHistoryExercises(database);
            sets = database.rawQuery(sql, null);
        }
        sets.moveToFirst();

        return sets;
    }

    /**
     * Returns 0 when the exercise is absent or the query fails.
     */
    public final int getExerciseType(long exerciseID) {
        openWritableDatabase();
        try {
            String sql = "SELECT * FROM exercises WHERE id = " + exerciseID;

            Cursor exerciseCursor = database.rawQuery(sql, null);
            exerciseCursor.moveToFirst();

            int type = exerciseCursor.getInt(exerciseCursor.getColumnIndexOrThrow("type"));
            exerciseCursor.close();

            return type;
        } catch (Exception e) {
            return 0;
        }
    }

    public final void updateAllOneRepMaxes(boolean decrement) {
        openWritableDatabase();
        Logger2.log("UPDATE1RMCALLED", "update1RMsMadcow");

        // The update runs on a separate thread, so this returns before any max has changed.
        Thread one = new Thread(
                new OneRepMaxUpdater2(this, decrement));
        one.start();
    }

    public final Cursor fetchHistoryWithPrograms(long from, long to) {
        openWritableDatabase();

        // from is inclusive and to is exclusive. The outer join keeps history rows that have no
        // program.
        String sql = "SELECT * FROM (SELECT * FROM history LEFT OUTER JOIN " +
                "programs ON history."+KEY_PROGRAM_ID+" = programs.id)"+
                " WHERE date < " + to + " AND date >= " + from + " ORDER BY date ASC";

        Cursor resultCursor = database.rawQuery(sql, null);
        resultCursor.moveToFirst();

        return resultCursor;
    }

    public final String getWarmupName(long id) {

        openWritableDatabase();

        String sql = "SELECT * FROM warmups WHERE id = " + id;
        Cursor warmupCursor = null;
        try {
            warmupCursor = database.rawQuery(sql, null);
        } catch (Exception e) {
            // The warmups table is created when the query fails, then the query is retried once.
            createWarmups(database);
            warmupCursor = database.rawQuery(sql, null);
        }

        // Stays null when no warmup has this id.
        String data = null;

        if (warmupCursor != null) {
            if (warmupCursor.getCount() > 0) {
                warmupCursor.moveToFirst();
                data = warmupCursor.getString(warmupCursor.getColumnIndexOrThrow("name"));
                warmupCursor.close();
            }
        }

        return data;
    }

    public final void setOneRepMax(long exerciseID, double weightInKg, double weightInLb) {
        openWritableDatabase();
        Logger2.log("UPDATE1RMCALLED", "update1RepMax + Called");
        //updates old max

        database.execSQL("UPDATE onerepmax " +
                "SET oldweightkg = weightkg, oldweightlb = weightlb WHERE exercise_id  = " +
                exerciseID +
                " " +
                "AND weightkg != " +
                weightInKg +
                " AND weightlb != " +
                weightInLb);

        //then sets current max
        ContentValues max = new ContentValues();
        max.put(KEY_EXERCISE_WEIGHTKG, weightInKg);
        max.put(KEY_EXERCISE_WEIGHTLB, weightInLb);
        database.update("onerepmax", max, "exercise_id  = " + exerciseID, null);
    }

    public final Cursor fetchHistoryBetweenDates(long start, long end) {

        normalizeExplanations();

        openWritableDatabase();

        // The rowid is exposed as _id for cursor adapters. history.id is aliased as rid because
        // the join with programs yields two id columns. Both date bounds are inclusive, and the
        // newest rows come first.
        String sql = "SELECT history.rowid as _id, " +
                "history.id as rid, " +
                "* FROM history LEFT OUTER JOIN " +
                "programs ON history."+KEY_PROGRAM_ID+" = programs" +
                ".id WHERE date >= ? AND date <= ? ORDER BY date DESC";

        Cursor history = database.rawQuery(sql, new String[]{String.valueOf(start), String.valueOf(end)});
        Logger2.log("onBindViewHolderHistory", DatabaseUtils.dumpCursorToString(history));

        if (history != null) {
            // This puts the cursor on its first row for callers after it has been dumped to the
            // log.
            history.moveToFirst();
        }

        return history;
    }

    /**
     * Nothing changes for a null config or an empty kg weight list. Types -1 and 0 leave the
     * warmup lists untouched. Type -3 reloads the previous warmup, and types 1–5 or matching
     * localized names pick a built-in plan. Any other type is read as a JSON scheme. All
     * exceptions are logged and swallowed.
     */
    public final void applyPreviousWarmup(ExerciseConfig exerciseConfig) {
        if (exerciseConfig == null) {
            return;
        }
        try {
            if (exerciseConfig.weightsKgList == null || exerciseConfig.weightsKgList.size() == 0) {
                return;
            }

            boolean inside = true;

            if (!inside) {
                if (!hasSpecialSavedWorkout()) {
                    return;
                }
            }

            exerciseConfig.warmupType = getWarmupType(exerciseConfig.exerciseId);
            if (exerciseConfig.warmupType != -1 && exerciseConfig.warmupType != 0) {
                // The warmup lists are replaced, not appended to, before a plan fills them.
                exerciseConfig.warmUpWeightsLb = new ArrayList<>();
                exerciseConfig.warmUpPercentages = new ArrayList<>();
                exerciseConfig.warmUpWeightsKg = new ArrayList<>();
                exerciseConfig.warmUpReps = new ArrayList<>();

                String warmupText = getWarmupName(exerciseConfig.warmupType);

                Logger2.log("getPrevWarmupForExercise", "Warmup type: " + exerciseConfig.warmupType + ", " + warmupText);

                if (exerciseConfig.warmupType == -3) {
                    Logger2.log("getPrevWarmupForExercise", "inside if");
                    loadPrevWarmup(exerciseConfig);
                    return;
                }

                // built-in warmups are matched by their type id or by their localized name
                if (exerciseConfig.warmupType == 1 || warmupText.equals(context.getString(2131952981)) || warmupText.equals(context.getString(2131952975))) {
                    planSets(exerciseConfig);
                } else if (exerciseConfig.warmupType == 2 || warmupText.equals(context.getString(2131952984))) {
                    populateChart(exerciseConfig);
                } else if (exerciseConfig.warmupType == 3 || warmupText.equals(context.getString(2131953127))) {
                    addWarmupSets(exerciseConfig);
                } else if (exerciseConfig.warmupType == 4 || warmupText.equals(context.getString(2131953126))) {
                    populateWorkoutSets(exerciseConfig);
                } else if (exerciseConfig.warmupType == 5 || warmupText.equals(context.getString(2131951695))) {
                    addPercentageSets(exerciseConfig);
                } else {
                    Logger2.log("WARMUPTYPE", getWarmupScheme(exerciseConfig.warmupType));
                    String schemeString = getWarmupScheme(exerciseConfig.warmupType);
                    try {
                        WarmUp scheme = (WarmUp) new Gson().b(WarmUp.class, schemeString);
                        buildSetPlan(exerciseConfig, scheme);
                    } catch (Exception e) {
                        Logger2.log("WARMUPTYPE", e.getMessage() + schemeString);
                        // When the scheme does not parse as WarmUp, the same text is read as
                        // WarmupErrorInfo and reported.
                        Object j = new Gson().b(WarmupErrorInfo.class, schemeString);
                        HtmlFormatter.report(j);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log("WARMUPTYPE", e.getMessage());
        }
    }
}
