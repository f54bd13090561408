/*
 * Puts values into a ContentValues for the seeding code. One family puts two integer columns. The
 * other puts one integer column and returns an id boxed as a Long. Each named variant forwards its
 * arguments unchanged to putPair or lookupId, so the variants within a family behave identically
 * and differ only in name.
 */
package com.lanrabex.app;

import android.content.ContentValues;

/** Outlined ContentValues put-pairs of the seeding code. */
public final class ContentValuesHelper {

    private ContentValuesHelper() {
    }

    /** cv.put(k1, v1); cv.put(k2, v2). */
    public static void putPair(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        // v1 is put as given, so a null Integer stores a null value under k1. v2 is a primitive
        // and is boxed first.
        cv.put(k1, v1);
        cv.put(k2, Integer.valueOf(v2));
    }

    /**
     * Identical to putPair; the separate names change nothing about what is stored.
     */
    public static void putIntegers(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        putPair(cv, k1, v1, v2, k2);
    }

    public static void putInts(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        putPair(cv, k1, v1, v2, k2);
    }

    public static void putIntegerAndInt(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        putPair(cv, k1, v1, v2, k2);
    }

    public static void putTwoInts(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        putPair(cv, k1, v1, v2, k2);
    }

    public static void putExerciseNumberAndFailures(ContentValues cv, String k1, Integer v1, int v2, String k2) {
        putPair(cv, k1, v1, v2, k2);
    }

    /** cv.put(k, v); return the id boxed (the caller puts it as "exercise_id"). */
    public static Long lookupId(int v, ContentValues cv, String k, long id) {
        // The id is not written into cv here. Returning it boxed lets the caller's own put store
        // it, so only column k is filled by this call.
        cv.put(k, Integer.valueOf(v));
        return Long.valueOf(id);
    }

    /**
     * Same as lookupId, like the four variants below.
     */
    public static Long lookupKey(int v, ContentValues cv, String k, long id) {
        return lookupId(v, cv, k, id);
    }

    public static Long putIntThenBox(int v, ContentValues cv, String k, long id) {
        return lookupId(v, cv, k, id);
    }

    public static Long putIntAndBoxLong(int v, ContentValues cv, String k, long id) {
        return lookupId(v, cv, k, id);
    }

    public static Long putIntReturnLong(int v, ContentValues cv, String k, long id) {
        return lookupId(v, cv, k, id);
    }

    public static Long putIntAndBoxId(int v, ContentValues cv, String k, long id) {
        return lookupId(v, cv, k, id);
    }
}
