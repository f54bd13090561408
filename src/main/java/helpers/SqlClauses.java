package helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The app's outlined string/SQL builders: each is the concatenation that was pulled out of a
 * "..." + x + "..." expression, with the value first and the literal parts after it, as at the
 * call sites (e.g. withPrefix(exerciseId, "id = ") is "id = " + exerciseId).
 */
public final class SqlClauses {

    private SqlClauses() {
    }

    // (long v, String prefix) -> prefix + v

    public static String withPrefix(long v, String prefix) {
        return prefix + v;
    }

    public static String prefixed(long v, String prefix) {
        return prefix + v;
    }

    public static String idCondition(long v, String prefix) {
        return prefix + v;
    }

    public static String idClause(long v, String prefix) {
        return prefix + v;
    }

    public static String where(long v, String prefix) {
        return prefix + v;
    }

    public static String whereClause(long v, String prefix) {
        return prefix + v;
    }

    public static String withId(long v, String prefix) {
        return prefix + v;
    }

    public static String join(long v, String prefix) {
        return prefix + v;
    }

    public static String concat(long v, String prefix) {
        return prefix + v;
    }

    public static String buildIdQuery(long v, String prefix) {
        return prefix + v;
    }

    // (int v, String prefix) -> prefix + v

    public static String append(int v, String prefix) {
        return prefix + v;
    }

    public static String format(int v, String prefix) {
        return prefix + v;
    }

    public static String concat(int v, String prefix) {
        return prefix + v;
    }

    // (String a, String b, long v) -> a + v + b, as a builder to go on with

    public static StringBuilder startWithValue(String a, String b, long v) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(v);
        sb.append(b);
        return sb;
    }

    public static StringBuilder prefixedBuilder(String a, String b, long v) {
        return startWithValue(a, b, v);
    }

    public static StringBuilder startBuilder(String a, String b, long v) {
        return startWithValue(a, b, v);
    }

    public static StringBuilder startWithId(String a, String b, long v) {
        return startWithValue(a, b, v);
    }

    // (String a, String b, long v) -> a + v + b

    public static String buildQuery(String a, String b, long v) {
        return startWithValue(a, b, v).toString();
    }

    public static String wrapId(String a, String b, long v) {
        return startWithValue(a, b, v).toString();
    }

    public static String surround(String a, String b, long v) {
        return startWithValue(a, b, v).toString();
    }

    public static String joinAroundId(String a, String b, long v) {
        return startWithValue(a, b, v).toString();
    }

    public static String concat(String a, String b, long v) {
        return startWithValue(a, b, v).toString();
    }

    // (String a, String b) -> builder of a + b; (String s) -> builder of s

    public static StringBuilder begin(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder builderOf(String a, String b) {
        return begin(a, b);
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder(s);
    }

    // (String a, String b, String c) -> a + b + c

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    // (StringBuilder sb, value, String s) -> sb + value + s

    public static String appendAndBuild(StringBuilder sb, String v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    public static String appendWithSeparator(StringBuilder sb, String v, String s) {
        return appendAndBuild(sb, v, s);
    }

    public static String concat(StringBuilder sb, String v, String s) {
        return appendAndBuild(sb, v, s);
    }

    public static String appendAndBuild(StringBuilder sb, long v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, long v, String s) {
        return appendAndBuild(sb, v, s);
    }

    public static String closeBuilder(StringBuilder sb, long v, String s) {
        return appendAndBuild(sb, v, s);
    }

    public static String appendIdAndSuffix(StringBuilder sb, long v, String s) {
        return appendAndBuild(sb, v, s);
    }

    public static String appendPercent(StringBuilder sb, int v, String s) {
        return appendAndBuild(sb, (long) v, s);
    }

    public static String concat(StringBuilder sb, int v, String s) {
        return appendPercent(sb, v, s);
    }

    // (int a, int b, String s1, String s2, String s3) -> builder of s1 + a + s2 + b + s3

    public static StringBuilder buildPair(int a, int b, String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(a);
        sb.append(s2);
        sb.append(b);
        sb.append(s3);
        return sb;
    }

    public static StringBuilder startBuilder(int a, int b, String s1, String s2, String s3) {
        return buildPair(a, b, s1, s2, s3);
    }

    public static StringBuilder concat(int a, int b, String s1, String s2, String s3) {
        return buildPair(a, b, s1, s2, s3);
    }

    public static StringBuilder join(int a, int b, String s1, String s2, String s3) {
        return buildPair(a, b, s1, s2, s3);
    }

    // (int a, int b, String s1, String s2) -> s1 + a + s2 + b

    public static String joinInts(int a, int b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    public static String joinTwo(int a, int b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    // (double d, StringBuilder sb, String s) -> sb gets d + s

    public static void appendWeight(double d, StringBuilder sb, String s) {
        sb.append(d);
        sb.append(s);
    }

    public static void appendValue(double d, StringBuilder sb, String s) {
        appendWeight(d, sb, s);
    }

    public static void appendFormatted(double d, StringBuilder sb, String s) {
        appendWeight(d, sb, s);
    }

    // (String a, int i, String b) -> builder of a + i + b

    public static StringBuilder concat(String a, int i, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(i);
        sb.append(b);
        return sb;
    }

    // The list outlines: the element n places from the end

    public static <T> T getFromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    public static <T> T getValueAt(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    // The non-string outlines of the same holder

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle withString(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle stringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    /** tv shows the string resId of the given activity. */
    public static void setText(Context context, int resId, TextView tv) {
        tv.setText(context.getString(resId));
    }

    /** An AlertDialog builder on the (themed) context, with the icon set. */
    public static AlertDialog.Builder createDialogBuilder(Context context, int iconRes) {
        return new AlertDialog.Builder(context).setIcon(iconRes);
    }

    /** Runs an UPDATE through rawQuery, the app's idiom. */
    public static void execQuery(SQLiteDatabase db, String sql, String[] args) {
        Cursor cursor = db.rawQuery(sql, args);
        cursor.moveToFirst();
        cursor.close();
    }

    /** The warm-up scheme that failed to parse, logged (the outlined body is lost). */
    public static void report(Object info) {
        Log.e("WARMUPTYPE", String.valueOf(info));
    }
}
