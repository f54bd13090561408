package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import logging.Log;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Must be assigned before seeding, because the method reads resources through it and getString
     * is called on it directly.
     */
    public static Context context;

    // Seeds the "PP for Advanced Novice" program with its six days of exercises and returns the program id.
    public static long seedAdvancedNoviceProgram(SQLiteDatabase db) {
        ContentValues values;
        long masterId, classicId, squatId, fsquatId, readyId, ftpId, pressId, rowId;
        // All eight exercise ids are fetched before the program row is written. Each one is later
        // stored as exercise_id on that exercise's rows.
        masterId = f_2.d(context, 2131952636, db);
        classicId = f_2.d(context, 2131952949, db);
        squatId = f_2.d(context, 2131951942, db);
        fsquatId = f_2.d(context, 2131951754, db);
        readyId = f_2.d(context, 2131953104, db);
        ftpId = f_2.d(context, 2131952710, db);
        pressId = f_2.d(context, 2131952230, db);
        rowId = f_2.d(context, 2131952682, db);
        values = f_2.g("routine", "PP for Advanced Novice", "routine_short_name", "PPAN");
        Integer six = 6;
        // The value returned here is reused below for realdays, for failuresallowed and as the
        // third set_number. Changing how it is produced changes all three.
        Integer aThree = f_2.l(values, "days", six, 3, "noofdays");
        values.put("realdays", aThree);
        ContentValuesHelper.putIntegers(values, "program_days", six, 0, "category");
        values.put("routinetype", context.getString(2131951753));
        f_2.r(context, 2131952687, values, "explanation");
        f_2.D(context, 2131099816, values, "theme_color");
        // The generated id becomes program_id on every program_exercises row. It is also the
        // method's return value.
        long id = db.insertOrThrow("programs", null, values);
        Log.write("Nilo", "id: " + id + " ");
        // A new map keeps the program columns out of the exercise inserts. Those columns are not
        // part of the program_exercises rows, so carrying them over would make insertOrThrow fail.
        values = new ContentValues();
        values.put("program_id", Long.valueOf(id));
        values.put("exercise_id", Long.valueOf(classicId));
        Double aTwenty = 20.0;
        values.put("weightkg", aTwenty);
        Double aFortyFive = 45.0;
        Integer aFive = f_2.k(values, "weightlb", aFortyFive, 5, "reps");
        Integer aOne = 1;
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("failuresallowed", aThree);
        Double aTwoPointFive = 2.5;
        values.put("incrementkg", aTwoPointFive);
        Double aFive1 = 5.0;
        Integer aNinety = f_2.k(values, "incrementlb", aFive1, 90, "resttime1");
        Integer id180 = 180;
        Integer id300 = f_2.l(values, "resttime2", id180, 300, "resttime3");
        values.put("day_number", aOne);
        // The same ContentValues is reused for every row, so each insert takes every key still in
        // the map. Only the keys that differ are put between inserts, which means the order of the
        // puts decides what each row holds.
        long temp = db.insertOrThrow("program_exercises", null, values);
        Log.write("Nilo", "temp was: " + temp + " ");
        Integer aTwo = 2;
        values.put("set_number", aTwo);
        // Each insertOrThrow writes one row immediately. If one throws, the rows already written
        // stay unless the caller has opened a transaction.
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(fsquatId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        Double aZero = 0.0;
        // Bodyweight-style rows: zero load, with a different reptype, reps and failuresallowed.
        // Those keys stay in the map until they are overwritten.
        values.put("weightkg", aZero);
        values.put("weightlb", aZero);
        Integer aFifteen = f_2.l(values, "reptype", aOne, 15, "reps");
        Integer aThousand = f_2.l(values, "exercise_number", aThree, 1000, "failuresallowed");
        values.put("exercise_id", Long.valueOf(readyId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        // The map is replaced by the call's result here. Every column the next day needs is then
        // put again, so those rows do not rely on leftovers from the map.
        values = f_2.f(db, "program_exercises", null, values);
        values.put("program_id", Long.valueOf(id));
        values.put("day_number", aTwo);
        values.put("failuresallowed", aThree);
        values.put("exercise_id", Long.valueOf(pressId));
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("reps", aFive);
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("incrementkg", aTwoPointFive);
        values.put("incrementlb", aFive1);
        values.put("resttime1", aNinety);
        values.put("resttime2", id180);
        values.put("resttime3", id300);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(masterId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        Double aForty = 40.0;
        // This third exercise starts heavier than the first two on the same day.
        values.put("weightkg", aForty);
        Double aNinety1 = 90.0;
        values.put("weightlb", aNinety1);
        values.put("exercise_number", aThree);
        values.put("exercise_id", Long.valueOf(squatId));
        values.put("set_number", aOne);
        values = f_2.f(db, "program_exercises", null, values);
        values.put("program_id", Long.valueOf(id));
        values.put("exercise_id", Long.valueOf(classicId));
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("reps", aFive);
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("failuresallowed", aThree);
        values.put("incrementkg", aTwoPointFive);
        values.put("incrementlb", aFive1);
        values.put("resttime1", aNinety);
        values.put("resttime2", id180);
        values.put("resttime3", id300);
        // Day three repeats the exercise pairing of day one, with a different third exercise.
        values.put("day_number", aThree);
        temp = db.insertOrThrow("program_exercises", null, values);
        Log.write("Nilo", "temp was: " + temp + " ");
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(fsquatId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        // The zero-load settings are put again because the map was replaced after day two.
        values.put("weightkg", aZero);
        values.put("weightlb", aZero);
        values.put("reptype", aOne);
        values.put("reps", aFifteen);
        values.put("exercise_number", aThree);
        values.put("failuresallowed", aThousand);
        values.put("exercise_id", Long.valueOf(ftpId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        values = f_2.f(db, "program_exercises", null, values);
        values.put("program_id", Long.valueOf(id));
        values.put("exercise_id", Long.valueOf(classicId));
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("reps", aFive);
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("failuresallowed", aThree);
        values.put("incrementkg", aTwoPointFive);
        values.put("incrementlb", aFive1);
        values.put("resttime1", aNinety);
        values.put("resttime2", id180);
        // Unlike the other days, this day's day_number is not put on a separate line. It depends
        // on this call, and the value it returns is reused later as a set_number on day five.
        Integer aFour = f_2.l(values, "resttime3", id300, 4, "day_number");
        temp = db.insertOrThrow("program_exercises", null, values);
        Log.write("Nilo", "temp was: " + temp + " ");
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(masterId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aZero);
        values.put("weightlb", aZero);
        values.put("reptype", aOne);
        values.put("reps", aFifteen);
        values.put("exercise_number", aThree);
        values.put("failuresallowed", aThousand);
        values.put("exercise_id", Long.valueOf(readyId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        values = f_2.f(db, "program_exercises", null, values);
        values.put("program_id", Long.valueOf(id));
        // aFive also holds the reps value. One Integer serves as both the day number and the rep
        // count.
        values.put("day_number", aFive);
        values.put("failuresallowed", aThree);
        values.put("exercise_id", Long.valueOf(pressId));
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("reps", aFive);
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("incrementkg", aTwoPointFive);
        values.put("incrementlb", aFive1);
        values.put("resttime1", aNinety);
        values.put("resttime2", id180);
        values.put("resttime3", id300);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(fsquatId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aForty);
        values.put("weightlb", aNinety1);
        values.put("exercise_number", aThree);
        // This exercise takes aThree as its reps, not aFive. That reps value stays in the map for
        // the remaining rows of this day.
        values.put("reps", aThree);
        values.put("exercise_id", Long.valueOf(rowId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        // This exercise gets five sets where the others get three. aFour and aFive act as the
        // fourth and fifth set numbers.
        values.put("set_number", aFour);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aFive);
        values = f_2.f(db, "program_exercises", null, values);
        values.put("program_id", Long.valueOf(id));
        values.put("exercise_id", Long.valueOf(classicId));
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("reps", aFive);
        values.put("set_number", aOne);
        values.put("exercise_number", aOne);
        values.put("failuresallowed", aThree);
        values.put("incrementkg", aTwoPointFive);
        values.put("incrementlb", aFive1);
        values.put("resttime1", aNinety);
        values.put("resttime2", id180);
        values.put("resttime3", id300);
        // The last day uses the same Integer that was first put as the program's days value.
        values.put("day_number", six);
        temp = db.insertOrThrow("program_exercises", null, values);
        Log.write("Nilo", "temp was: " + temp + " ");
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aTwenty);
        values.put("weightlb", aFortyFive);
        values.put("exercise_number", aTwo);
        values.put("exercise_id", Long.valueOf(masterId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        values.put("weightkg", aZero);
        values.put("weightlb", aZero);
        values.put("reptype", aOne);
        values.put("reps", aFifteen);
        values.put("exercise_number", aThree);
        values.put("failuresallowed", aThousand);
        values.put("exercise_id", Long.valueOf(ftpId));
        values.put("set_number", aOne);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aTwo);
        db.insertOrThrow("program_exercises", null, values);
        values.put("set_number", aThree);
        db.insertOrThrow("program_exercises", null, values);
        // Only the program id is returned. The exercise rows are reached through their program_id.
        return id;
    }
}
