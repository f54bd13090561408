package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import logging.AppLog;

/**
 * Helper for the app database file at schema version 91.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper
{
    public static WorkoutDatabase instance;
    public static Context context;

    public SQLiteDatabase database = null;


    /**
     * Stores the context in a static field, overwriting any earlier one. createDatabaseIfMissing
     * runs only when the database file is absent.
     */
    public WorkoutDatabase(Context context)
    {
        super(context, "MyApp.db", null, 91);
        AppLog.info("DBHELPER", "Initializing...");
        WorkoutDatabase.context = context;
        boolean exists;
        try
        {
            // getDatabasePath only builds the path; it neither opens nor creates the file.
            exists = context.getDatabasePath("MyApp.db").exists();
        } catch (SQLiteException e) {
            exists = false;
            System.out.println("Database doesn't exist");
        }
        if (!exists)
        {
            System.out.println("Database doesn't exist");
            createDatabaseIfMissing();
        }
    }

    /**
     * Adds original_name and fills it from exercise_name. If the column already exists, the ALTER
     * throws, the copy is skipped and the error is only logged, so existing original_name values
     * stay as they are.
     */
    public static void addOriginalNameColumn(SQLiteDatabase db)
    {
        AppLog.debug("insertOriginalNameInExercises", "Method called");
        try
        {
            db.execSQL("ALTER TABLE exercises ADD COLUMN original_name text");
            // rawQuery runs the UPDATE only when the cursor is stepped, so moveToFirst is what
            // applies the copy.
            Cursor cursor = db.rawQuery("UPDATE exercises SET original_name = exercise_name", null);
            cursor.moveToFirst();
            cursor.close();
            return;
        } catch (Exception e) {
            AppLog.debug("insertOriginalNameInExercises", e.getMessage());
        }
    }

    // Inserts the default bars and plates; if that fails the weights table is recreated first.
    public static void seedWeights(SQLiteDatabase db) {
        ContentValues rowValues;
        try {
            ContentValues firstValues = new ContentValues();
            firstValues.put("type", Integer.valueOf(0));
            firstValues.put("weightunit", Integer.valueOf(0));
            firstValues.put("weight", Double.valueOf(20.0));
            firstValues.put("count", Integer.valueOf(1));
            db.insertOrThrow("weights", null, firstValues);
            ContentValues secondValues = new ContentValues();
            secondValues.put("type", Integer.valueOf(0));
            secondValues.put("weightunit", Integer.valueOf(1));
            secondValues.put("weight", Double.valueOf(45.0));
            secondValues.put("count", Integer.valueOf(1));
            db.insertOrThrow("weights", null, secondValues);
            rowValues = secondValues;
        } catch (Exception e) {
            AppLog.debug("Exception", e.getMessage());
            // The rebuilt table has the columns the inserts below rely on, plus backedup, which
            // these seed rows leave null.
            db.execSQL("delete from weights");
            db.execSQL("DROP TABLE IF EXISTS weights");
            db.execSQL("create table weights (id integer primary key, type integer, weightunit integer, weight real, count integer, backedup integer)");
            ContentValues barValues = new ContentValues();
            barValues.put("type", Integer.valueOf(0));
            barValues.put("weightunit", Integer.valueOf(0));
            barValues.put("weight", Double.valueOf(20.0));
            barValues.put("count", Integer.valueOf(1));
            db.insert("weights", null, barValues);
            rowValues = new ContentValues();
            rowValues.put("type", Integer.valueOf(0));
            rowValues.put("weightunit", Integer.valueOf(1));
            rowValues.put("weight", Double.valueOf(45.0));
            rowValues.put("count", Integer.valueOf(1));
            db.insertOrThrow("weights", null, rowValues);
        }

        // rowValues is reused for every plate row. Each block overwrites all four keys, so no
        // value carries over from the row before. No id is put, so each insert gets a new primary
        // key. These inserts sit outside the try, so a failure here reaches the caller.
        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(0));
        rowValues.put("weight", Double.valueOf(20.0));
        rowValues.put("count", Integer.valueOf(8));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(0));
        rowValues.put("weight", Double.valueOf(10.0));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(0));
        rowValues.put("weight", Double.valueOf(5.0));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(0));
        rowValues.put("weight", Double.valueOf(2.5));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(0));
        rowValues.put("weight", Double.valueOf(1.25));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(1));
        rowValues.put("weight", Double.valueOf(45.0));
        rowValues.put("count", Integer.valueOf(8));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(1));
        rowValues.put("weight", Double.valueOf(25.0));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(1));
        rowValues.put("weight", Double.valueOf(10.0));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(1));
        rowValues.put("weight", Double.valueOf(5.0));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);

        rowValues.put("type", Integer.valueOf(1));
        rowValues.put("weightunit", Integer.valueOf(1));
        rowValues.put("weight", Double.valueOf(2.5));
        rowValues.put("count", Integer.valueOf(4));
        db.insertOrThrow("weights", null, rowValues);
    }

}
