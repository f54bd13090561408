package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.material.datepicker.f_2;
import logging.Logger2;
import text.SqlClauses;

public final class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Must be set before getWeightUnit or upgradeFromVersion runs; both read it.
     */
    public static Context context;
    /**
     * Starts null; each method that uses the field calls openWritableDatabase first.
     */
    public SQLiteDatabase db = null;

    public final void normalizeExplanations() {
        openWritableDatabase();

        Cursor normalizeCursor = null;

        try {
            normalizeCursor = db.rawQuery("UPDATE programs SET explanation = REPLACE(explanation, '\u00d7','x')", null);
            // rawQuery only compiles this UPDATE; SQLite runs it when the cursor is first stepped,
            // so without this moveToFirst no explanation changes. Any failure is swallowed in the
            // catch below, leaving the rows untouched.
            normalizeCursor.moveToFirst();
            normalizeCursor.close();
        }
        catch (Exception e){
            if (normalizeCursor != null && !normalizeCursor.isClosed()) {
                normalizeCursor.close();
            }
        }
    }

    /**
     * Only configs of type 0 or 8 get warm-up sets; any other type returns with the warm-up lists
     * unchanged. weightsKgList and weightsLbList must each hold at least one work set, or get(0)
     * throws.
     */
    public final void addWarmupSets(ExerciseConfig exerciseConfig) {
        if (exerciseConfig.type != 0 && exerciseConfig.type != 8) {
            return;
        }

        double onerepmaxKG = getOneRepMax(0, exerciseConfig.exerciseId);
        double onerepmaxLB = getOneRepMax(1, exerciseConfig.exerciseId);
        // When set, the warm-up weights are additionally scaled by 0.9.
        boolean useAccounting = false;

        if (exerciseConfig.exerciseType == 1
                || exerciseConfig.exerciseType == 2
                || exerciseConfig.exerciseType == 6
                || exerciseConfig.exerciseType == 5
                || exerciseConfig.exerciseType == 7
                || exerciseConfig.exerciseType == 9
                || exerciseConfig.exerciseType == 10) {
            useAccounting = true;
            Logger2.log("Warmupreps", exerciseConfig.name + " " +  exerciseConfig.exerciseType + " "  + onerepmaxKG + " " + onerepmaxLB + " " + useAccounting);
        } else if (exerciseConfig.exerciseType == 8) {
            // Type 8 takes its warm-up base from the dependent exercise's one-rep max, while
            // rounding still uses this exercise's increments.
            onerepmaxKG = getOneRepMax(0, exerciseConfig.dependentExerciseId);
            onerepmaxLB = getOneRepMax(1, exerciseConfig.dependentExerciseId);
            useAccounting = true;
        } else {
            // Here the base is the first work set itself, so the warm-ups are 40%, 50% and 60% of
            // it. A first work set of 0 gives no warm-ups, because 0 < 0 is false.
            onerepmaxKG = exerciseConfig.weightsKgList.get(0);
            onerepmaxLB = exerciseConfig.weightsLbList.get(0);
            Logger2.log("Warmupreps", exerciseConfig.name + " " +  onerepmaxKG + " " + onerepmaxLB + " " + useAccounting);
        }

        // Warm-up sets at 40%, 50% and 60%, each added only while lighter than the first work set.
        if (useAccounting) {
            // A step is added only if both its kg and its lb weights round below the first work
            // set, and each higher step is tried only after the lower one was added. For a 100 kg
            // max, the unrounded steps are 36, 45 and 54 kg.
            double totalWeightKg = (double) (((onerepmaxKG*.4)*.9));
            if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                double totalWeightLb = (double) (((onerepmaxLB * .4)*.9));
                if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                    f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpPercentages.add(.4);
                    exerciseConfig.warmUpReps.add(5);

                    totalWeightKg = (double) (((onerepmaxKG*.5)*.9));
                    if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                        totalWeightLb = (double) (((onerepmaxLB * .5)*.9));
                        if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                            f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                            f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                            exerciseConfig.warmUpPercentages.add(.5);
                            exerciseConfig.warmUpReps.add(5);

                            totalWeightKg = (double) (((onerepmaxKG*.6)*.9));
                            if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                                totalWeightLb = (double) (((onerepmaxLB * .6)*.9));
                                if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                                    f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                                    f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                                    exerciseConfig.warmUpPercentages.add(.6);
                                    exerciseConfig.warmUpReps.add(3);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For a 100 kg max, the steps are 40, 50 and 60 kg before rounding. Against a first
            // work set of 50 kg, only 40 is added, since 50 is not strictly lighter and the chain
            // stops there.
            double totalWeightKg = (double) (onerepmaxKG*.4);
            if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                double totalWeightLb = (double) (onerepmaxLB * .4);
                if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                    f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                    f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                    exerciseConfig.warmUpPercentages.add(.4);
                    exerciseConfig.warmUpReps.add(5);

                    totalWeightKg = (double) (onerepmaxKG*.5);
                    if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                        totalWeightLb = (double) (onerepmaxLB * .5);
                        if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                            f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                            f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                            exerciseConfig.warmUpPercentages.add(.5);
                            exerciseConfig.warmUpReps.add(5);

                            totalWeightKg = (double) (onerepmaxKG*.6);
                            if (roundToIncrement(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId)) < exerciseConfig.weightsKgList.get(0)) {
                                totalWeightLb = (double) (onerepmaxLB * .6);
                                if (roundToIncrement(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId)) < exerciseConfig.weightsLbList.get(0)) {
                                    f_2.n(totalWeightKg, getRoundIncrement(0, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsKg);
                                    f_2.n(totalWeightLb, getRoundIncrement(1, exerciseConfig.exerciseId), exerciseConfig.warmUpWeightsLb);
                                    exerciseConfig.warmUpReps.add(3);
                                    exerciseConfig.warmUpPercentages.add(.6);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static String getWeightUnit() {
        String unit = "kg";
        // Stored values -1 and 0 both mean kg; any other value means lb.
        int unitpref = WorkoutView.getPrefInt(context, 0, "weightunits");
        if (unitpref == -1 || unitpref == 0)
            unit = "kg";
        else {
            unit = "lb";
        }
        return unit;
    }

    public final void insertNextWorkoutExercise(long nextID, long exerciseID, long dependentExerciseID, double weight, int reps, int setNumber, int exerciseNumber, double incrementKG,
                                           double incrementLB, int resttime1, int resttime2, int resttime3, int repetitions, int failuresAllowed,
                                           int deloadPercentage, int exerciseType, int repType, int incrementType, double amrapPercentage, String increment, long dependentIncrementID, int supersetNumber, double rpe){
        Logger2.log("insertNextWorkoutExercises", "FailuresAllowed: " + failuresAllowed + " failures:" + repetitions);
        Logger2.log("insertNextWorkoutExercisesNEW2", exerciseNumber + "," + setNumber + " incrementkg: " + incrementKG + " incrementlb:"  + incrementLB);
        Logger2.log("insertNextWorkoutExercises", "Increment: " + increment);
        if(exerciseType == 10) {
            Logger2.log("insertNextWorkoutExercises", exerciseNumber + " " + setNumber + " " + amrapPercentage);
        }
        // An id of -1 writes nothing; the log lines above still run.
        if (nextID == -1)
            return;
        openWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_id", nextID);
        contentValues.put("exercise_id", exerciseID);
        contentValues.put("incrementkg", incrementKG);
        QueryHelper.putPair(contentValues, "reps", f_2.j(incrementLB, reps, contentValues, "incrementlb"), setNumber, "set_number");
        f_2.o(exerciseNumber, contentValues, "exercise_number", resttime1, "resttime1");
        f_2.o(resttime2, contentValues, "resttime2", resttime3, "resttime3");
        f_2.o(repetitions, contentValues, "failures", failuresAllowed, "failuresallowed");
        f_2.o(deloadPercentage, contentValues, "deload_percentage", exerciseType, "exercisetype");
        f_2.o(repType, contentValues, "reptype", incrementType, "increment_type");
        contentValues.put("percentage", f_2.i(amrapPercentage, supersetNumber, contentValues, "supersetnumber"));
        contentValues.put("increment", increment);
        contentValues.put("dependentIncrementID", dependentIncrementID);
        contentValues.put("dependent_exercise_id", dependentExerciseID);
        contentValues.put("RPE", rpe);

            // For these types, the weight argument is ignored and the weight is derived from the
            // exercise's one-rep max times amrapPercentage.
            if (exerciseType == 5 || exerciseType == 7 || exerciseType == 9) {
                double weightPercentageKg = 0, weightPercentageLb = 0;
                weightPercentageKg = getOneRepMax(0, exerciseID);
                weightPercentageLb = getOneRepMax(1, exerciseID);
                Logger2.log("insertNextWorkoutExercises", exerciseID + " " + weightPercentageKg + " " + weightPercentageLb);
                double weightKg = weightPercentageKg * amrapPercentage;
                Logger2.log("insertNextWorkoutExercises", exerciseID + " " + roundToIncrement(weightKg, getRoundIncrement(0, exerciseID)));
                if (getWeightUnit().equals("kg")) {
                    Logger2.log("insertNextWorkoutExercises", "Inside if");
                    contentValues.put("weightlb", roundToIncrement(f_2.a(roundToIncrement(weightKg, getRoundIncrement(0, exerciseID)), contentValues, "weightkg", weightKg, 2.205), getRoundIncrement(1, exerciseID)));
                } else {
                    Logger2.log("insertNextWorkoutExercises", "Inside else");
                    // The lb value is computed and rounded first, and kg is derived from it at
                    // 2.205 lb per kg. For example, 220.5 lb * 0.8 = 176.4 lb, and 176.4 / 2.205 =
                    // 80 kg before rounding.
                    double weightLb = weightPercentageLb * amrapPercentage;
                    contentValues.put("weightlb", roundToIncrement(weightLb, getRoundIncrement(1, exerciseID)));
                    contentValues.put("weightkg", roundToIncrement(weightLb / 2.205, getRoundIncrement(0, exerciseID)));
                }
            } else if (exerciseType == 8) {
                // The weight comes from the dependent exercise's one-rep max, but both units are
                // rounded with this exercise's increments.
                double weightPercentageKg = getOneRepMax(0, dependentExerciseID);
                double weightPercentageLb = getOneRepMax(1, dependentExerciseID);
                if (getWeightUnit().equals("kg")) {
                    double weightKg = weightPercentageKg * amrapPercentage;
                    contentValues.put("weightlb", roundToIncrement(f_2.a(roundToIncrement(weightKg, getRoundIncrement(0, exerciseID)), contentValues, "weightkg", weightKg, 2.205), getRoundIncrement(1, exerciseID)));
                } else {
                    double weightLb = weightPercentageLb * amrapPercentage;
                    contentValues.put("weightlb", roundToIncrement(weightLb, getRoundIncrement(1, exerciseID)));
                    contentValues.put("weightkg", roundToIncrement(weightLb / 2.205, getRoundIncrement(0, exerciseID)));
                }

            } else {
                if (getWeightUnit().equals("kg")) {
                    contentValues.put("weightlb", roundToIncrement(f_2.a(weight, contentValues, "weightkg", weight, 2.205), getRoundIncrement(1, exerciseID)));
                } else {
                    contentValues.put("weightkg", roundToIncrement(weight / 2.205, getRoundIncrement(0, exerciseID)));
                    // In lb mode, the given weight is stored as is, without rounding; only the kg
                    // copy is rounded.
                    contentValues.put("weightlb", weight);
                }
            }
            // Any insert failure triggers the column additions. An exception from the second
            // insert is not caught and reaches the caller.
            try {
                db.insertOrThrow("next_workout_exercises", null, contentValues);
            } catch (Exception e) {
                // Older schemas may lack columns; add them and retry.
                addSupersetNumberColumns(db);
                addIncrementColumns2(db);
                addDependentExerciseIdColumns(db);
                db.insertOrThrow("next_workout_exercises", null, contentValues);
            }

    }

    /**
     * SQLite evaluates the ratio, so (0.8, 0.6) stores 0.75 in every row with exercisetype 2. A
     * firstPercentage of 0 makes SQLite store NULL.
     */
    public final void updatePercentage(double firstPercentage, double secondpercentage) {
        openWritableDatabase();
        String updateSql = "UPDATE program_exercises SET percentage = " + secondpercentage + "/ " + firstPercentage + " WHERE exercisetype = 2";
        f_2.t(db, updateSql, null);
    }

    /**
     * Reads the first row only. The weight comes from the column for the user's unit, so the
     * estimate is in that unit.
     */
    public final double getEstimatedOneRepMax(long exerciseId) {
        Cursor cursor = getOneRepMaxCursor(exerciseId);
        try {
            cursor.moveToFirst();
            double weightKg = cursor.getDouble(cursor
                    .getColumnIndexOrThrow("weightkg"));
            double weight = weightKg;

            double weightPercentage = 0;
            if(getWeightUnit().equals("lb")) {
                double weightLb = cursor.getDouble(cursor.getColumnIndexOrThrow("weightlb"));
                weight = weightLb;
            }
            int reps = cursor.getInt(cursor.getColumnIndexOrThrow("reps"));

            cursor.close();
            weightPercentage = estimateOneRepMax(reps, weight);
            return weightPercentage;
        } catch (Exception e) {
            if (cursor != null)
                cursor.close();
            f_2.x(e, new StringBuilder(), " ", "get1RMException");
            return 0;
        }
    }

    /**
     * Works on the db parameter, which shadows the field, so every step uses the handle passed in
     * by the upgrade.
     */
    public final void upgradeFromVersion(SQLiteDatabase db, int version) {
        String query = "";

        ContentValues cv = null;
        String where = "";
        Cursor cursor = null;

        // Cases fall through, so every later upgrade step runs as well.
        switch (version) {
            case 17:
                cv = new ContentValues();
                f_2.r(context, R.string.exercise_name_front_dumbbell_raise, cv, "exercise_name");
                f_2.r(context, R.string.activity_frontdumbbellraise, cv, "explanation");
                cv.put("exercise_video", "https://www.youtube.com/watch?v=gzDawZwDC6Y");
                cv.put("exercise_pic1", "frontdumbbellraise1");
                cv.put("exercise_pic2", "frontdumbbellraise2");
                cv.put("picturetype", 0);
                cv.put("type", 1);
                cv.put("target_body", 1);
                db.insertOrThrow("exercises", null, cv);
            case 18:
            case 19:
            case 20:
            case 21:
                cv = new ContentValues();
                cv.put("program_days", 6);
                // Both GreySkull programs are set to 6 program days before their theme colours are
                // assigned below.
                db.update("programs", cv, "routine = 'GreySkull LP with Arms'", null);
                db.update("programs", cv, "routine = 'GreySkull LP - Alder variant'", null);

                cv = new ContentValues();
                f_2.D(context, R.color.startingstrength, cv, "theme_color");
                db.update("programs", cv, "routine = 'Starting Strength - Phase 1'", null);

                f_2.D(context, R.color.startingstrength_phase2, cv, "theme_color");
                db.update("programs", cv, "routine = 'Starting Strength - Phase 2'", null);

                f_2.D(context, R.color.startingstrength_phase3, cv, "theme_color");
                db.update("programs", cv, "routine = 'Starting Strength - Phase 3'", null);

                f_2.D(context, R.color.stronglifts, cv, "theme_color");
                db.update("programs", cv, "routine = 'StrongLifts 5x5'", null);

                f_2.D(context, R.color.pushpulllegs, cv, "theme_color");
                db.update("programs", cv, "routine = 'Push Pull Legs'", null);

                f_2.D(context, R.color.boringbutbig1, cv, "theme_color");
                db.update("programs", cv, "routine = 'Boring But Big - Variation 1'", null);

                f_2.D(context, R.color.boringbutbig2, cv, "theme_color");
                db.update("programs", cv, "routine = 'Boring But Big - Variation 2'", null);

                f_2.D(context, R.color.greyskull_arms, cv, "theme_color");
                db.update("programs", cv, "routine = 'GreySkull LP with Arms'", null);

                f_2.D(context, R.color.greyskull_variant, cv, "theme_color");
                db.update("programs", cv, "routine = 'GreySkull LP - Alder variant'", null);

                f_2.D(context, R.color.periodizationbible, cv, "theme_color");
                db.update("programs", cv, "routine = 'Periodization Bible'", null);

                f_2.D(context, R.color.bodyweight, cv, "theme_color");
                db.update("programs", cv, "routine = 'Bodyweight'", null);

                f_2.D(context, R.color.bodybuilder, cv, "theme_color");
                db.update("programs", cv, "routine_short_name = 'Bodybuilder'", null);

                f_2.D(context, R.color.bodybuilder_blog, cv, "theme_color");
                db.update("programs", cv, "routine = 'Bodybuilder (from Blood and Chalk 8 and Wendler''s Blog)'", null);

            case 23:
                insertStarterProgram(db);
            case 24:
            case 25:
                // The table is emptied and recreated, so every stored weight is replaced by the
                // seeded rows that follow.
                db.execSQL("delete from weights");
                db.execSQL("DROP TABLE IF EXISTS weights");
                db.execSQL("create table weights (id integer primary key, type integer, weightunit integer, weight real, count integer, backedup integer)");
                seedWeights(db);
                seedDefaultsForVersion25(db);
                seedExtrasForVersion25(db);
                seedAdvancedNoviceProgram(db);
            case 26:
            case 27:
                query = "SELECT id FROM programs WHERE routine = 'Starting Strength - Phase 2'";
                cursor = db.rawQuery(query, null);
                cursor.moveToFirst();
                // The program row must exist. If the query returns no row, getLong throws and the
                // rest of the upgrade does not run.
                long program_id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                cursor.close();
                where = SqlClauses.withId(program_id, "id=");
                db.delete("programs", where, null);
                where = "program_id=" + program_id;
                db.delete("program_exercises", where, null);
                // The old id is read before the delete and the replacement is inserted afterwards.
                // History rows are then moved to the new id so logged workouts stay attached to
                // the program.
                long startingStrength2 = insertStartingStrengthProgram(db);

                cv = new ContentValues();
                cv.put("program_id", startingStrength2);
                where = "program_id = " + program_id;
                db.update("history", cv, where, null);

                query = "SELECT id FROM programs WHERE routine = 'Practical Programming for Advanced Novice'";
                cursor = db.rawQuery(query, null);
                cursor.moveToFirst();
                long program_id2 = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                cursor.close();
                where = SqlClauses.withId(program_id2, "id=");
                db.delete("programs", where, null);
                where = "program_id=" + program_id2;
                db.delete("program_exercises", where, null);

                long new_program_id = seedAdvancedNoviceProgram(db);
                cv = new ContentValues();
                cv.put("program_id", new_program_id);

                where = "program_id = " + program_id2;
                // History is repointed only after the new program exists, because its id comes
                // from seedAdvancedNoviceProgram.
                db.update("history", cv, where, null);
            case 28:
            case 29:
                insertBeginnerProgram(db);
            case 30:
                cursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'Starting Strength - Phase 2'", null);
                cursor.moveToFirst();
                long programId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                cursor.close();
                cv = new ContentValues();
                cv.put("program_id", programId);
                where = "program_id = 2";
                // Every history row that still has program_id 2 is moved to the current id of
                // Starting Strength - Phase 2.
                db.update("history", cv, where, null);
            case 31:
                cursor = db.rawQuery("SELECT id FROM programs WHERE routine = 'Periodization Bible'", null);
                cursor.moveToFirst();
                programId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                cursor.close();
                long jumpPullsId = f_2.d(context, R.string.exercise_name_jump_pulls, db);
                long powerCleanId = f_2.d(context, R.string.exercise_name_power_cleans, db);
                cv = new ContentValues();
                cv.put("exercise_id", jumpPullsId);
                where = "program_id = " + programId + " AND exercise_id = " + powerCleanId;
                db.update("program_exercises", cv, where, null);

                cursor = db.rawQuery("SELECT * FROM next_workout", null);
                // Only the first next_workout row is checked. Its exercises switch from power
                // cleans to jump pulls only when that workout belongs to Periodization Bible. cv
                // still holds the jump pulls id set above.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    long nextProgramId = cursor.getLong(cursor.getColumnIndexOrThrow("program_id"));
                    cursor.close();
                    if (nextProgramId == programId) {
                        where = SqlClauses.withId(powerCleanId, "exercise_id = ");
                        db.update("next_workout_exercises", cv, where, null);
                    }
                } else if (cursor != null) {
                    cursor.close();
                }

            case 32:
                // These ALTERs are reached only from versions 32 and below. Running one on a table
                // that already has the column makes SQLite fail with a duplicate column error.
                db.execSQL("ALTER TABLE onerepmax ADD COLUMN oldweightkg REAL DEFAULT 0");
                db.execSQL("ALTER TABLE onerepmax ADD COLUMN oldweightlb REAL DEFAULT 0");
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:

                query = "SELECT id FROM programs where routine = 'Beginner 5/3/1 3 day program'";
                cursor = db.rawQuery(query, null);
                cursor.moveToFirst();
                long beginnerID = cursor.getLong(cursor.getColumnIndex("id"));
                cursor.close();
                cv = new ContentValues();
                cv.put("percentage", .7);
                // The change is made in the program template first. The pending workout is updated
                // below only when it is day 6 of that program.
                db.update("program_exercises", cv, SqlClauses.appendIdAndSuffix(new StringBuilder("program_id = "), beginnerID, " AND exercisetype = 6 AND day_number = 6"), null);
                query = QueryHelper.joinAroundId("SELECT id FROM next_workout where program_id = ", " AND day = 6", beginnerID);
                cursor = db.rawQuery(query, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        Logger2.log("UpdatedProgramID", "I was here man2");
                        cursor.moveToFirst();
                        long nextID = cursor.getLong(cursor.getColumnIndex("id"));
                        Logger2.log("UpdatedProgramID", SqlClauses.startWithId("I was here man", " ", beginnerID).append(nextID).toString());
                        cv = new ContentValues();
                        cv.put("percentage", .7);
                        db.update("next_workout_exercises", cv, SqlClauses.appendIdAndSuffix(new StringBuilder("next_id = "), nextID, " AND exercisetype = 6"), null);
                        Cursor oneRepMaxCursor = db.rawQuery("SELECT * FROM onerepmax", null);

                        if (oneRepMaxCursor != null) {
                            if (oneRepMaxCursor.getCount() > 0) {
                                oneRepMaxCursor.moveToFirst();
                                // The cursor was moved to its first row just above, and the loop
                                // advances it once per row, so each exercise in onerepmax is
                                // visited exactly once. Rows of exercise types 1, 2, 5 and 6 for
                                // that exercise are recomputed.
                                for (int i = 0; i < oneRepMaxCursor.getCount(); i++) {
                                    long exerciseid2 = oneRepMaxCursor.getLong(oneRepMaxCursor.getColumnIndex("exercise_id"));
                                    double weightPercentageKg = oneRepMaxCursor.getDouble(oneRepMaxCursor.getColumnIndex("weightkg"));
                                    double weightPercentageLb = oneRepMaxCursor.getDouble(oneRepMaxCursor.getColumnIndex("weightlb"));
                                    double roundincrementkg = getRoundIncrement(0, exerciseid2);
                                    double roundincrementlb = getRoundIncrement(1, exerciseid2);

                                    // Recompute the stored weights from the one-rep max, rounded to the exercise's increment.
                                    StringBuilder sb2 = new StringBuilder("UPDATE next_workout_exercises SET weightkg = round( percentage * ");
                                    sb2.append(weightPercentageKg);
                                    sb2.append(" / ");
                                    sb2.append(roundincrementkg);
                                    f_2.z(sb2, ")*", roundincrementkg, ", weightlb = round( percentage * ");
                                    sb2.append(weightPercentageLb);
                                    f_2.z(sb2, "/ ", roundincrementlb, ")*");
                                    sb2.append(roundincrementlb).append(" WHERE exercise_id = ").append(exerciseid2).append(" AND ( exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 5)");
                                    // Each weight becomes round(percentage * 1RM / increment) *
                                    // increment, using SQLite's round to a whole number. With
                                    // percentage 0.7, a 105 kg max and a 2.5 kg increment, 73.5 /
                                    // 2.5 = 29.4 rounds to 29, giving 72.5 kg.
                                    Cursor updatecursor = db.rawQuery(sb2.toString(), null);
                                    // The UPDATE built above runs only when this cursor is
                                    // stepped; without the moveToFirst the stored weights keep
                                    // their old values.
                                    updatecursor.moveToFirst();
                                    updatecursor.close();
                                    oneRepMaxCursor.moveToNext();
                                }

                            }
                            oneRepMaxCursor.close();
                        }
                    }
                    cursor.close();
                }
            case 39:
                db.execSQL("create table savedworkout (id integer primary key, type integer, index1 integer, index2 integer, intvalue integer, doublevalue real, stringvalue text, backedup integer)");
                break;
            // A version without a case of its own, such as 22 or 38, lands here and runs no
            // upgrade step. Case 39 ends the chain with its break.
            default:
                break;
        }

    }

}
