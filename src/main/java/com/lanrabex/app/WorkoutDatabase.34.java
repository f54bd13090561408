package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.datepicker.f_2;
import com.google.gson.Gson;

import logging.Logger2;

/**
 * Opens and upgrades the workout database. onUpgrade picks a path from oldVersion: a rebuild for
 * 16 or older, a delegated upgrade for 17 to 39, or a cascade of fall-through cases from 40 on.
 */
public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * This must be set before a database that needs upgrading is opened. Many upgrade steps read
     * strings and resources through it.
     */
    public static Context context;

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // This runs on every upgrade, whatever the old version. If noofdays already exists,
            // the ALTER throws and the catch skips all of the backfill below, so existing noofdays
            // values are never overwritten.
            db.execSQL("ALTER TABLE programs ADD COLUMN noofdays INTEGER");
            ContentValues noOfDaysValues = new ContentValues();
            // Order matters because later updates override earlier ones. Every program first gets
            // 3, then category 1 gets 4, except category 1 with days = 12, which goes back to 3.
            // Category 7 then takes its value from days: 4, 5 or 6.
            noOfDaysValues.put("noofdays", 3);
            db.update("programs", noOfDaysValues, null, null);
            noOfDaysValues.put("noofdays", 4);
            db.update("programs", noOfDaysValues, "category = 1", null);
            noOfDaysValues.put("noofdays", 3);
            db.update("programs", noOfDaysValues, "category = 1 AND days = 12", null);
            noOfDaysValues.put("noofdays", 4);
            db.update("programs", noOfDaysValues, "category = 7 AND days = 4", null);
            noOfDaysValues.put("noofdays", 5);
            db.update("programs", noOfDaysValues, "category = 7 AND days = 5", null);
            noOfDaysValues.put("noofdays", 6);
            db.update("programs", noOfDaysValues, "category = 7 AND days = 6", null);
        } catch (Exception e) {
            Logger2.log("insertNoOfDaysInPrograms", e.getMessage());
        }

        // Databases at version 16 or older are rebuilt. Every row in these four tables is lost,
        // including the noofdays values written just above, and the tables are recreated and
        // seeded again. Changes to these CREATE statements only reach this path.
        if (oldVersion <= 16) {
            db.execSQL("delete from programs");
            db.execSQL("delete from program_exercises");
            db.execSQL("delete from exercises");
            db.execSQL("delete from weights");

            db.execSQL("DROP TABLE IF EXISTS weights");
            db.execSQL("DROP TABLE IF EXISTS programs");
            db.execSQL("DROP TABLE IF EXISTS program_exercises");
            db.execSQL("DROP TABLE IF EXISTS exercises");

            db.execSQL("create table weights (id integer primary key, type integer, weightunit integer, weight real, count integer, backedup integer)");
            db.execSQL("create table programs (id integer primary key, routine text, routine_short_name text, days integer, realdays integer, program_days integer, category integer, routinetype text, level text, explanation text, theme_color integer, noofdays integer, backedup integer, when_to_update_weights INTEGER DEFAULT 1000, deleted integer DEFAULT 0)");
            db.execSQL("create table program_exercises (id integer primary key, program_id integer, exercise_id integer, dependent_exercise_id integer,weightkg real, weightlb real, reps integer, reps2 integer, set_number integer, exercise_number integer, day_number integer, failuresallowed integer, increment text, incrementkg real, incrementlb real, resttime1 integer, resttime2 integer, resttime3 integer, percentage real, reptype integer, exercisetype integer, backedup integer, day_name TEXT, dependentIncrementID integer DEFAULT -1, FOREIGN KEY(program_id) REFERENCES programs(id), FOREIGN KEY(exercise_id) REFERENCES exercises(id))");
            db.execSQL("create table exercises (id integer primary key, exercise_name text, explanation text, type integer, target_body integer, exercise_video text, exercise_pic1 text, exercise_pic2 text, picturetype integer, barbell_lb REAL DEFAULT 45.0, barbell_kg REAL DEFAULT 20.0, show_warm_up INTEGER DEFAULT 1, show_graph INTEGER DEFAULT 1, rest_time INTEGER DEFAULT 60, rest_time_last_rep INTEGER DEFAULT 90, backedup integer, roundkg real DEFAULT 2.5, roundlb real DEFAULT 5, tonnage_multiple INTEGER DEFAULT 1, warmup_type integer DEFAULT -1, deleted integer DEFAULT 0)");

            seedDefaultPrograms(db);
        } else if(oldVersion <= 39){
            // Versions 17 to 39 are handled entirely by upgradeFromVersion. None of the switch
            // cases below run for them.
            upgradeFromVersion(db, oldVersion);
        } else {
            // Versions 40 to 87 fall through, so every later upgrade step runs as well.
            switch (oldVersion) {
                case 40:
                case 41:
                case 42: {
                    ContentValues percentageValues = new ContentValues();
                    percentageValues.put("percentage", 1.0);
                    db.update("program_exercises", percentageValues,
                            "exercisetype = 0 OR exercisetype = 2 OR exercisetype = 3 OR exercisetype IS NULL", null);
                    // This ALTER is not guarded. If the column already exists, the exception
                    // leaves onUpgrade, SQLiteOpenHelper rolls back the upgrade transaction, and
                    // the stored version stays unchanged.
                    db.execSQL("ALTER TABLE next_workout_exercises ADD COLUMN increment_type INTEGER DEFAULT 0");
                    db.execSQL("UPDATE next_workout_exercises SET increment_type = 10 WHERE  exercisetype = 3");
                    db.execSQL("UPDATE next_workout_exercises SET increment_type = 8 WHERE  exercisetype = 5 AND reptype = 1");
                    db.execSQL("ALTER TABLE program_exercises ADD COLUMN increment_type INTEGER DEFAULT 0");
                    db.execSQL("UPDATE program_exercises SET increment_type = 10 WHERE  exercisetype = 3");
                    db.execSQL("UPDATE program_exercises SET increment_type = 8 WHERE  exercisetype = 5 AND reptype = 1");
                    // Starting from 40 to 42, this runs twice, because case 52 calls
                    // addDeloadPercentageColumn again on the way through.
                    addDeloadPercentageColumn(db);
                }
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52: {
                    addTypeColumnToHistoryExercises(db);
                    addDeloadPercentageColumn(db);
                    upgradeHistoryTable(db);
                    // This turns negative durations positive. For example, -300 becomes 300.
                    db.execSQL("UPDATE history SET duration = -duration WHERE duration < 0");

                    ContentValues gzclpExplanationContentvalue = new ContentValues();
                    f_2.r( context, R.string.gzclp_explanation, gzclpExplanationContentvalue, "explanation");
                    // The doubled single quote is SQL's escape for the apostrophe in the routine
                    // name.
                    db.update("programs", gzclpExplanationContentvalue, "routine = 'Bodybuilder (from Blood and Chalk 8 and Wendler''s Blog)'", null);

                    long SeatedDumpBellOverridetemp = findExerciseIdByName(db, "Seated Dumbbell Shoulder Press");

                    long exercise_idt = f_2.d( context, R.string.bodybuilder_db_exercise_override, db);

                    ContentValues overrideSeatedDumpValues = new ContentValues();
                    f_2.r( context, R.string.bodybuilder_db_exercise_override_for_seated_dbs, overrideSeatedDumpValues, "exercise_name");
                    overrideSeatedDumpValues.put("explanation", context.getResources().getString(R.string.bodybuilder_db_exercise_override_for_seated_dbs_explanation));
                    db.update("exercises", overrideSeatedDumpValues, "id = " + SeatedDumpBellOverridetemp, null);

                    Cursor overrideBodybuilderCursor = db.rawQuery("SELECT * FROM programs WHERE routine = 'Bodybuilder (from Blood and Chalk 8 and Wendler''s Blog)'", null);
                    // This stays -1 when the program is missing. The update below then filters on
                    // program_id = -1.
                    long overrideBodyBuilderCursorID = -1;
                    if (overrideBodybuilderCursor.getCount() > 0) {
                        overrideBodybuilderCursor.moveToFirst();
                        overrideBodyBuilderCursorID = overrideBodybuilderCursor.getLong(overrideBodybuilderCursor.getColumnIndexOrThrow("id"));
                    }
                    overrideBodybuilderCursor.close();

                    ContentValues values = new ContentValues();
                    values.put("exercise_id", SeatedDumpBellOverridetemp);
                    // The swap only touches rows of the Bodybuilder program, so other programs
                    // keep the override exercise.
                    int updateCheck = db.update("program_exercises", values,
                            "exercise_id = " + exercise_idt + " AND program_id = " + overrideBodyBuilderCursorID, null);
                    Logger2.log("Upgradecalled", "ALL DONE BOSS " + updateCheck + " " + overrideBodyBuilderCursorID + " " + SeatedDumpBellOverridetemp + " " + exercise_idt);
                }
                case 53:
                case 54: {
                    try {
                        // If barbell_lb already exists, this throws before barbell_kg is added.
                        // The separate attempt below then adds barbell_kg on its own. When both
                        // columns exist, both attempts fail and only log.
                        db.execSQL("ALTER TABLE exercises ADD COLUMN barbell_lb REAL DEFAULT 45.0");
                        db.execSQL("ALTER TABLE exercises ADD COLUMN barbell_kg REAL DEFAULT 20.0");
                    } catch (Exception e) {
                        Logger2.i("Exception", e.getMessage());
                    }
                    try {
                        db.execSQL("ALTER TABLE exercises ADD COLUMN barbell_kg REAL DEFAULT 20.0");
                    } catch (Exception e) {
                        Logger2.i("Exception", e.getMessage());
                    }
                }
                case 55: {
                    ContentValues increasePPAdvancedValues = new ContentValues();
                    increasePPAdvancedValues.put("program_days", 6);
                    // Parameters bind the two routine names, so the quotes inside them need no
                    // escaping.
                    db.update("programs", increasePPAdvancedValues, "routine = ? OR routine = ?",
                            new String[] {"GreySkull LP with Arms", "GreySkull LP - Phraks variant"});
                }
                case 56:
                case 57:
                    insertWendler531Program(db);
                    addIncrementColumns2(db);
                case 58:
                    seedBaseExercises(db);
                    seedAdditionalExercises(db);
                case 59: {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("routinetype", context.getString(R.string.PROGRAMCATEGORY_GEN_STRENGTH));
                    db.update("programs", contentValues, "category  = 1", null);
                }
                case 60:
                    insertInclinePressProgram(db);
                    insertOverheadPressProgram(db);
                case 61: {
                    ContentValues noteContentAppendTo = new ContentValues();
                    f_2.r( context, R.string.appendto_fiveThreeOne_w, noteContentAppendTo, "explanation");
                    db.update("programs", noteContentAppendTo, "routine = 'nSuns 531 LP 4 day version'", null);

                    // This seeds the next programs after the nSuns 4-day explanation is updated.
                    // All three steps also run for every start from 40 to 60.
                    seedWendler753Program(db);
                    insertWendlerSmolovRoutine(db);
                }
                case 62: {
                    ContentValues set24Content = new ContentValues();
                    f_2.r( context, R.string.BB_Bodybuilder_workout, set24Content, "routinetype");
                    db.update("programs", set24Content, "routinetype = 'Intermediate programs'", null);
                }
                case 63:
                    seedTexasMethodProgram(db);
                case 64:
                    upgradeFrom64(db);
                case 65: {
                    ContentValues dayNumberValues = new ContentValues();
                    dayNumberValues.put("day_number", 6);
                    Cursor deadliftExerciseCursor = db.rawQuery("SELECT id FROM exercises WHERE   LOWER(exercise_name) = ?",
                            new String[]{context.getResources().getString(2131952230).toLowerCase()});
                    long deadliftVersionExerciseId;
                    if (deadliftExerciseCursor.getCount() > 0) {
                        deadliftExerciseCursor.moveToFirst();
                        deadliftVersionExerciseId = deadliftExerciseCursor.getLong(deadliftExerciseCursor.getColumnIndexOrThrow("id"));
                    } else {
                        deadliftVersionExerciseId = -1L;
                    }
                    deadliftExerciseCursor.close();
                    Cursor deadliftProgramCursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Deadlift version'", null);
                    if (deadliftProgramCursor != null && deadliftProgramCursor.getCount() != 0) {
                        deadliftProgramCursor.moveToFirst();
                        long deadliftProgramId = deadliftProgramCursor.getLong(deadliftProgramCursor.getColumnIndexOrThrow("id"));
                        deadliftProgramCursor.close();
                        // SQLite compares percentage as a REAL by exact equality. 0.725 and
                        // 0.75*0.75 (= 0.5625) only match rows stored with exactly those values.
                        db.update("program_exercises", dayNumberValues,
                                "program_id = " + deadliftProgramId + " AND percentage = 0.725", null);
                        db.update("program_exercises", dayNumberValues,
                                "program_id = " + deadliftProgramId + " AND percentage = 0.75*0.75 AND exercise_id = " + deadliftVersionExerciseId, null);
                    } else if (deadliftProgramCursor != null) {
                        deadliftProgramCursor.close();
                    }
                    Cursor squatExerciseCursor = db.rawQuery("SELECT id FROM exercises WHERE   LOWER(exercise_name) = ?",
                            new String[]{context.getResources().getString(2131952995).toLowerCase()});
                    long squatVersionExerciseId;
                    if (squatExerciseCursor.getCount() > 0) {
                        squatExerciseCursor.moveToFirst();
                        squatVersionExerciseId = squatExerciseCursor.getLong(squatExerciseCursor.getColumnIndexOrThrow("id"));
                    } else {
                        squatVersionExerciseId = -1L;
                    }
                    squatExerciseCursor.close();
                    Cursor squatProgramCursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Squat version'", null);
                    // Both updates are skipped when the squat exercise name is not found, so no
                    // row is matched with exercise_id = -1.
                    if (squatProgramCursor != null && squatProgramCursor.getCount() != 0
                            && squatVersionExerciseId != -1L) {
                        squatProgramCursor.moveToFirst();
                        long squatProgramId = squatProgramCursor.getLong(squatProgramCursor.getColumnIndexOrThrow("id"));
                        squatProgramCursor.close();
                        db.update("program_exercises", dayNumberValues,
                                "program_id = " + squatProgramId + " AND percentage = 0.725", null);
                        db.update("program_exercises", dayNumberValues,
                                "program_id = " + squatProgramId + " AND percentage = 0.75*0.75 AND exercise_id = " + squatVersionExerciseId, null);
                    } else if (squatProgramCursor != null) {
                        squatProgramCursor.close();
                    }
                }
                case 66: {
                    long squatVersionExerciseId = -1L;
                    try {
                        ContentValues dayNumberValues = new ContentValues();
                        dayNumberValues.put("day_number", 6);
                        Cursor squatExerciseCursor = db.rawQuery("SELECT id FROM exercises WHERE   LOWER(exercise_name) = ?",
                                new String[]{context.getResources().getString(2131952995).toLowerCase()});
                        if (squatExerciseCursor.getCount() > 0) {
                            squatExerciseCursor.moveToFirst();
                            squatVersionExerciseId = squatExerciseCursor.getLong(squatExerciseCursor.getColumnIndexOrThrow("id"));
                        }
                        squatExerciseCursor.close();
                        Cursor squatProgramCursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Squat version'", null);
                        if (squatProgramCursor != null && squatProgramCursor.getCount() != 0) {
                            squatProgramCursor.moveToFirst();
                            long squatProgramId = squatProgramCursor.getLong(squatProgramCursor.getColumnIndexOrThrow("id"));
                            squatProgramCursor.close();
                            // This repeats the second squat update from case 65 without the -1
                            // check. The empty catch lets the cascade continue if anything in this
                            // block throws.
                            db.update("program_exercises", dayNumberValues,
                                    "program_id = " + squatProgramId
                                            + " AND percentage = 0.75*0.75 AND exercise_id = "
                                            + squatVersionExerciseId, null);
                        } else if (squatProgramCursor != null) {
                            squatProgramCursor.close();
                        }
                    } catch (Exception e) {

                    }
                }
                case 67: {
                    ContentValues typeValues = new ContentValues();
                    typeValues.put("type", 6);
                    // Table names are not case-sensitive in SQLite, so "Exercises" is the
                    // exercises table. exercise_name = ? is an exact, case-sensitive match, unlike
                    // the LOWER lookups in case 65.
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131951789)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131951791)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131952836)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131951845)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131952181)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131952299)});
                    db.update("Exercises", typeValues, "exercise_name = ?", new String[]{context.getString(2131953055)});
                }
                case 68:
                    upgradeFrom68(db);
                case 69:
                case 70:
                case 71: {
                    // If no program has this routine name, the subquery yields NULL, program_id =
                    // NULL matches nothing, and the statement changes no rows.
                    db.execSQL("UPDATE program_exercises SET reps = 5 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 5 day version') AND set_number = 5 AND exercise_number = 1 AND day_number = 5");
                    db.execSQL("UPDATE program_exercises SET reps = 3 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 4 day version') AND set_number = 8 AND exercise_number = 1 AND day_number = 3");
                    db.execSQL("UPDATE program_exercises SET reps = 5 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 4 day version') AND set_number = 5 AND exercise_number = 1 AND day_number = 3");
                    db.execSQL("UPDATE program_exercises SET reps = 3 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Deadlift version') AND (set_number = 7 OR set_number = 8 OR set_number = 9) AND exercise_number = 1 AND day_number = 2");
                    db.execSQL("UPDATE program_exercises SET reps = 5 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Deadlift version') AND (set_number = 7 OR set_number = 8 OR set_number = 9) AND exercise_number = 1 AND day_number = 4");
                    db.execSQL("UPDATE program_exercises SET reps = 5 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Deadlift version') AND set_number = 5 AND exercise_number = 1 AND day_number = 5");
                    db.execSQL("UPDATE program_exercises SET reps = 5 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'nSuns 531 LP 6 day Squat version') AND set_number = 5 AND exercise_number = 1 AND day_number = 5");
                    ContentValues nSunsExplanationValues = new ContentValues();
                    f_2.r( context, R.string.appendto_fiveThreeOne_w, nSunsExplanationValues, "explanation");
                    db.update("programs", nSunsExplanationValues, "routine = 'nSuns 531 LP 4 day version'", null);
                    f_2.r( context, 2131952601, nSunsExplanationValues, "explanation");
                    db.update("programs", nSunsExplanationValues, "routine = 'nSuns 531 LP 5 day version'", null);
                    f_2.r( context, 2131952604, nSunsExplanationValues, "explanation");
                    db.update("programs", nSunsExplanationValues, "routine = 'nSuns 531 LP 6 day Squat version'", null);
                    f_2.r( context, 2131952603, nSunsExplanationValues, "explanation");
                    db.update("programs", nSunsExplanationValues, "routine = 'nSuns 531 LP 6 day Deadlift version'", null);
                }
                case 72:
                case 73:
                    // The program is chosen by short name together with category, so a 4-4-8
                    // program in another category is not changed.
                    db.execSQL("UPDATE program_exercises SET exercisetype = 5 WHERE program_id = (SELECT id FROM programs WHERE routine_short_name = '4-4-8' AND category = 5)");
                    // This depends on the statement above. Its exercisetype = 5 filter only
                    // matches once those rows have been switched to type 5.
                    db.execSQL("UPDATE program_exercises SET percentage = 0.9 WHERE program_id = (SELECT id FROM programs WHERE routine_short_name = '4-4-8' AND category = 5) AND reps = 8 AND exercisetype = 5");
                case 74:
                    // Case 81 writes the day-5 main-lift value again, and adds day 4 at 0.9.
                    db.execSQL("UPDATE program_exercises SET percentage = .72 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'Texas Method' AND category = 11) AND exercise_number = 1 AND (day_number = 2 OR day_number = 5)");
                    db.execSQL("UPDATE program_exercises SET percentage = .81 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'Texas Method' AND category = 11) AND exercise_number = 2 AND (day_number = 2 OR day_number = 5)");
                case 75: {
                    long ssRTOverrideID = f_2.d( context, R.string.exercise_4x4x8Run, db);
                    Cursor ssRTCursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'Starting Strength - Phase 3'", null);
                    if (ssRTCursor != null && ssRTCursor.getCount() != 0) {
                        ssRTCursor.moveToFirst();
                        long PhaseThree = ssRTCursor.getLong(ssRTCursor.getColumnIndexOrThrow("id"));
                        ssRTCursor.close();

                        ContentValues explanationValues = new ContentValues();
                        explanationValues.put("explanation", context.getResources().getString(R.string.phase_3_explanation));
                        db.update("programs", explanationValues, "id = " + PhaseThree, null);

                        ContentValues rowContentValues = new ContentValues();
                        rowContentValues.put("reps", 3);
                        db.update("program_exercises", rowContentValues,
                                "day_number = 3 AND exercise_number = 3 AND program_id = " + PhaseThree, null);

                        ContentValues anotherContentValue = new ContentValues();
                        anotherContentValue.put("program_id", PhaseThree);
                        anotherContentValue.put("day_number", 3);
                        anotherContentValue.put("failuresallowed", 3);
                        anotherContentValue.put("exercise_id", ssRTOverrideID);
                        anotherContentValue.put("weightkg", 20.0);
                        anotherContentValue.put("weightlb", 45.0);
                        anotherContentValue.put("reps", 3);
                        anotherContentValue.put("set_number", 4);
                        anotherContentValue.put("exercise_number", 3);
                        anotherContentValue.put("incrementkg", 2.5);
                        anotherContentValue.put("incrementlb", 5.0);
                        anotherContentValue.put("resttime1", 90);
                        anotherContentValue.put("resttime2", 180);
                        anotherContentValue.put("resttime3", 300);
                        // insertOrThrow lets a failed insert throw out of onUpgrade, which aborts
                        // the whole upgrade.
                        db.insertOrThrow("program_exercises", null, anotherContentValue);

                        // The same values are reused, with only set_number changed, so sets 4 and
                        // 5 are identical rows of 3 reps starting at 20 kg / 45 lb.
                        anotherContentValue.put("set_number", 5);
                        db.insertOrThrow("program_exercises", null, anotherContentValue);
                    }else if(ssRTCursor != null){
                        ssRTCursor.close();
                    }
                }
                case 76:
                    upgradeFrom76Step1(db);
                    upgradeFrom76Step2(db);
                    upgradeFrom76Step3(db);
                case 77: {
                    ContentValues routineTypeValues = new ContentValues();
                    routineTypeValues.put("routinetype", context.getString(2131951753));
                    // This rewrites any casing variant of the category name to the resource
                    // spelling, so later exact matches on routinetype find every row.
                    db.update("programs", routineTypeValues, "LOWER(routinetype) = ?",
                            new String[]{context.getString(2131951753).toLowerCase()});
                }
                case 78:
                    upgradeFrom78(db);
                case 79:
                    upgradeFrom79(db);
                case 80: {
                    ContentValues gzclpConentValues = new ContentValues();
                    f_2.r( context, R.string.GZCLP_explanation, gzclpConentValues, "explanation");
                    db.update("programs", gzclpConentValues, "routine = 'GZCLP'", null);

                    ContentValues deloadContentValue = new ContentValues();
                    // Deload settings go into both the program template table and
                    // next_workout_exercises, so workouts that are already scheduled match the
                    // template.
                    deloadContentValue.put("deload_percentage", 20);
                    db.update("program_exercises", deloadContentValue, "exercisetype = 13", null);
                    db.update("next_workout_exercises", deloadContentValue, "exercisetype = 13", null);
                    ContentValues deloadCV2 = new ContentValues();
                    deloadCV2.put("deload_percentage", 25);
                    deloadCV2.put("reptype", 0);
                    // Type 14 rows also have reptype reset to 0 along with the 25 deload.
                    db.update("program_exercises", deloadCV2, "exercisetype = 14", null);
                    db.update("next_workout_exercises", deloadCV2, "exercisetype = 14", null);
                }
                case 81:
                    db.execSQL("UPDATE program_exercises SET percentage = .9 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'Texas Method' AND category = 11) AND exercise_number = 1 AND (day_number = 4)");
                    db.execSQL("UPDATE program_exercises SET percentage = .72 WHERE  program_id = (SELECT id FROM programs WHERE routine = 'Texas Method' AND category = 11) AND exercise_number = 1 AND (day_number = 5)");
                case 82:
                case 83:
                case 84:
                case 85:
                    try {
                        // The column may already exist, for example on a table created with the
                        // definition above that already includes deleted, so a failure here is
                        // only logged.
                        db.execSQL("ALTER TABLE programs ADD COLUMN deleted integer DEFAULT 0");
                    }catch (Exception e){
                        Logger2.i("Exception", e.getMessage());
                    }
                    try {
                        // Rows are flagged while they still carry the long names, because the LIKE
                        // patterns depend on them. The renames below then change the prefix, and
                        // case 86 clears the flag by the new prefix. For example, 'Starting
                        // Strength - Phase 1' becomes 'SS 3x5 - Phase 1' with deleted back at 0.
                        db.execSQL("UPDATE programs SET deleted = 1 WHERE routine LIKE 'Starting Strength%' AND id < 35");
                    }catch (Exception e){

                    }
                    try {
                        db.execSQL("UPDATE programs SET deleted = 1 WHERE routine LIKE 'Practical Programming%' AND id < 35");
                    }catch (Exception e){

                    }
                    try {
                        db.execSQL("UPDATE programs SET routine = REPLACE(routine, 'Practical Programming', 'PP') WHERE routine LIKE 'Practical Programming%' AND id < 35");
                    }catch (Exception e){

                    }
                    try {
                        db.execSQL("UPDATE programs SET routine = REPLACE(routine, 'Starting Strength', 'SS 3x5') WHERE routine LIKE 'Starting Strength%' AND id < 35");
                    }catch (Exception e){

                    }
                case 86: {
                    try {
                        // 'SS%' and 'PP%' match any routine starting with those letters, not only
                        // renamed ones. The id < 35 filter keeps this limited to the
                        // lower-numbered rows.
                        db.execSQL("UPDATE programs SET deleted = 0 WHERE routine LIKE 'SS%' AND id < 35");
                    }catch (Exception e){

                    }
                    try {
                        db.execSQL("UPDATE programs SET deleted = 0 WHERE routine LIKE 'PP%' AND id < 35");
                    }catch (Exception e){

                    }

                    ContentValues oldDBContentValues = new ContentValues();
                    // One ContentValues is reused, and each call overwrites its explanation value
                    // before the next update.
                    f_2.r( context, R.string.ss_explanation_p1_tag, oldDBContentValues, "explanation");
                    // These exact names only exist after the renames in cases 82 to 85, or on
                    // databases that already held them. Otherwise the update matches nothing.
                    db.update("programs", oldDBContentValues, "routine = 'SS 3x5 - Phase 1' AND id < 35", null);

                    f_2.r( context, R.string.phase_2_explanation, oldDBContentValues, "explanation");
                    db.update("programs", oldDBContentValues, "routine = 'SS 3x5 - Phase 2' AND id < 35", null);

                    f_2.r( context, R.string.phase_3_explanation, oldDBContentValues, "explanation");
                    db.update("programs", oldDBContentValues, "routine = 'SS 3x5 - Phase 3' AND id < 35", null);

                    f_2.r( context, R.string.pp_explanation, oldDBContentValues, "explanation");
                    db.update("programs", oldDBContentValues, "routine = 'PP' AND id < 35", null);

                    f_2.r( context, R.string.pp_explanation2, oldDBContentValues, "explanation");
                    db.update("programs", oldDBContentValues, "routine = 'PP - Alternative version' AND id < 35", null);

                    f_2.r( context, R.string.pp_explanation3, oldDBContentValues, "explanation");
                    db.update("programs", oldDBContentValues, "routine = 'PP for Advanced Novice' AND id < 35", null);
                }
                case 87: {
                    Cursor archivedRPToverrideCursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 4 day version'", null);
                    // Only the first exercise of day 1 in this program becomes type 9.
                    if(archivedRPToverrideCursor != null && archivedRPToverrideCursor.getCount() != 0) {
                        archivedRPToverrideCursor.moveToFirst();
                        long nSuns531LPId = archivedRPToverrideCursor.getLong(archivedRPToverrideCursor.getColumnIndexOrThrow("id"));
                        archivedRPToverrideCursor.close();

                        ContentValues editorRPEcontentValues = new ContentValues();
                        editorRPEcontentValues.put("exercisetype", 9);
                        db.update("program_exercises", editorRPEcontentValues,
                                "day_number = 1 AND exercise_number = 1 AND program_id = " + nSuns531LPId, null);
                    }else if(archivedRPToverrideCursor != null){
                        archivedRPToverrideCursor.close();
                    }
                    break;
                }
                case 88: {
                    Cursor cursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 5 day version'", null);
                    if(cursor != null && cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        long nSuns531LPId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                        cursor.close();

                        ContentValues originalValues = new ContentValues();
                        originalValues.put("exercisetype", 9);
                        // In both 5-day variants, the first two exercises of day 1 become type 9.
                        db.update("program_exercises", originalValues,
                                "day_number = 1 AND ( exercise_number = 1 OR exercise_number = 2 ) AND program_id = " + nSuns531LPId, null);

                    }else if(cursor != null){
                        cursor.close();
                    }

                    Cursor cursor2 = db.rawQuery("SELECT id FROM programs WHERE routine = 'nSuns 531 LP 5 day row variation'", null);
                    if(cursor2 != null && cursor2.getCount() != 0) {
                        cursor2.moveToFirst();
                        long nSuns531LPId = cursor2.getLong(cursor2.getColumnIndexOrThrow("id"));
                        cursor2.close();

                        ContentValues rowContentValues = new ContentValues();
                        rowContentValues.put("exercisetype", 9);
                        db.update("program_exercises", rowContentValues,
                                "day_number = 1 AND ( exercise_number = 1 OR exercise_number = 2 ) AND program_id = " + nSuns531LPId, null);
                    }else if(cursor2 != null){
                        cursor2.close();
                    }

                    IncrementScheme incrementScheme = new IncrementScheme();
                    // Rows with exercisetype 7 get a default IncrementScheme, stored as its Gson
                    // JSON text in the increment column.
                    String incrementJson = new Gson().toJson(incrementScheme);
                    ContentValues incrementValues = new ContentValues();
                    incrementValues.put("increment", incrementJson);
                    // This changes every row with exercisetype 7, in all programs.
                    db.update("program_exercises", incrementValues, "exercisetype =  7", null);
                    return;
                }
                case 89:
                case 90: {
                    addIncrementColumns(db);
                    addSupersetNumberColumns(db);
                    addDependentExerciseIdColumns(db);
                    seedRedditFitnessBeginner(db);
                    insertRecommendedRoutine(db);
                    insertDefaultPrograms(db);

                    long deadliftToOverride = f_2.d( context, R.string.DB_Deadlift, db);
                    // -1 means the exercise was not found. It is then inserted, and the new row id
                    // is used for the program fix below.
                    if (deadliftToOverride == -1L) {
                        ContentValues values = new ContentValues();
                        f_2.r( context, R.string.DB_Deadlift, values, "exercise_name");
                        f_2.r( context, R.string.deadlift_explanation, values, "explanation");
                        values.put("exercise_video", "https://www.youtube.com/watch?v=3qjoXDTuyOE");
                        values.put("picturetype", -1);
                        values.put("type", 6);
                        values.put("original_name", context.getResources().getString(R.string.DB_Deadlift));
                        values.put("target_body", 1);
                        deadliftToOverride = db.insertOrThrow("exercises", null, values);
                    }

                    // Same fallback as for the deadlift: insert the exercise when the lookup gives
                    // -1.
                    long hypeToOverride = f_2.d( context, R.string.BB_6_Weeks_hyperextensions_workout, db);
                    if (hypeToOverride == -1L) {
                        ContentValues values = new ContentValues();
                        f_2.r( context, R.string.BB_6_Weeks_hyperextensions_workout, values, "exercise_name");
                        f_2.r( context, R.string.hyperextensions_explanation_1, values, "explanation");
                        values.put("exercise_video", "https://www.youtube.com/watch?v=vx0jZBEmZcE");
                        values.put("exercise_pic1", "hyperextensions1");
                        values.put("exercise_pic2", "hyperextensions2");
                        values.put("picturetype", 0);
                        values.put("original_name", context.getResources().getString(R.string.BB_6_Weeks_hyperextensions_workout));
                        values.put("type", 2);
                        values.put("target_body", 1);
                        hypeToOverride = db.insertOrThrow("exercises", null, values);
                    }

                    Cursor overrideEGLL5x5Cursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'Ice Cream Fitness 5x5 Novice Program'", null);
                    if (overrideEGLL5x5Cursor != null && overrideEGLL5x5Cursor.getCount() != 0) {
                        overrideEGLL5x5Cursor.moveToFirst();
                        long iceCreamProgramId = overrideEGLL5x5Cursor.getLong(overrideEGLL5x5Cursor.getColumnIndexOrThrow("id"));
                        overrideEGLL5x5Cursor.close();

                        ContentValues originalValues = new ContentValues();
                        originalValues.put("exercise_id", deadliftToOverride);

                        // Only slots still holding exercise_id = -1 are filled, so slots that
                        // already point at an exercise are left as they are.
                        db.update("program_exercises", originalValues,
                                "exercise_id = -1 AND day_number = 1 AND exercise_number = 8 AND program_id = " + iceCreamProgramId, null);

                        db.update("program_exercises", originalValues,
                                "exercise_id = -1 AND day_number = 2 AND exercise_number = 7 AND program_id = " + iceCreamProgramId, null);

                        ContentValues anotherContentValue = new ContentValues();
                        anotherContentValue.put("exercise_id", hypeToOverride);
                        db.update("program_exercises", anotherContentValue,
                                "exercise_id = -1 AND day_number = 1 AND exercise_number = 7 AND program_id = " + iceCreamProgramId, null);
                    } else if (overrideEGLL5x5Cursor != null) {
                        overrideEGLL5x5Cursor.close();
                    }

                    // This is the last step for 89 and 90. A start at 91 runs only this step.
                    addRpeColumns(db);
                    return;
                }
                case 91:
                    addRpeColumns(db);
                    return;
                default:
                    return;
            }
        }
    }
}
