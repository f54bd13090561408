package com.google.android.material.datepicker;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.lanrabex.app.WorkoutDatabase;
import logging.Logger2;

/**
 * The app's outlined code: repeated instruction sequences pulled out of the app's classes into
 * static methods, with their operands as parameters (not part of the material library).
 */
public final class f_2 {

    private f_2() {
    }

    /** cv.put(key, d); the reps value i is returned boxed for the caller's put. */
    public static Integer j(double d, int i, ContentValues cv, String key) {
        cv.put(key, Double.valueOf(d));
        return Integer.valueOf(i);
    }

    /** The id of the exercise named by the string resource, or -1 if there is none. */
    public static long d(Context ctx, int stringRes, SQLiteDatabase db) {
        return WorkoutDatabase.findExerciseIdByName(db, ctx.getResources().getString(stringRes));
    }

    public static void o(int v1, ContentValues cv, String k1, int v2, String k2) {
        cv.put(k1, Integer.valueOf(v1));
        cv.put(k2, Integer.valueOf(v2));
    }

    /** Adds the weight rounded to the increment. */
    public static void n(double weight, double increment, ArrayList<Double> list) {
        list.add(WorkoutDatabase.roundToIncrement(weight, increment));
    }

    public static void r(Context ctx, int stringRes, ContentValues cv, String key) {
        cv.put(key, ctx.getString(stringRes));
    }

    public static Integer l(ContentValues cv, String k1, Integer v1, int i, String k2) {
        cv.put(k1, v1);
        Integer r = Integer.valueOf(i);
        cv.put(k2, r);
        return r;
    }

    /** Inserts the row and hands back a fresh ContentValues for the next one. */
    public static ContentValues f(SQLiteDatabase db, String table, String nullColumnHack, ContentValues cv) {
        db.insertOrThrow(table, nullColumnHack, cv);
        return new ContentValues();
    }

    public static Integer k(ContentValues cv, String k1, Double v1, int i, String k2) {
        cv.put(k1, v1);
        Integer r = Integer.valueOf(i);
        cv.put(k2, r);
        return r;
    }

    public static void D(Context ctx, int colorRes, ContentValues cv, String key) {
        cv.put(key, Integer.valueOf(ctx.getResources().getColor(colorRes)));
    }

    public static ContentValues g(String k1, String v1, String k2, String v2) {
        ContentValues cv = new ContentValues();
        cv.put(k1, v1);
        cv.put(k2, v2);
        return cv;
    }

    /** cv.put(key, i); the weight d is returned boxed for the caller's put. */
    public static Double i(double d, int i, ContentValues cv, String key) {
        cv.put(key, Integer.valueOf(i));
        return Double.valueOf(d);
    }

    public static boolean C(TextView tv, String s) {
        return tv.getText().toString().equals(s);
    }

    public static void s(Context ctx, int drawableRes, ImageView iv) {
        iv.setImageDrawable(ctx.getResources().getDrawable(drawableRes));
    }

    /** Logs the exception's message. */
    public static void x(Exception e, StringBuilder sb, String sep, String tag) {
        sb.append(e.getMessage());
        sb.append(sep);
        Logger2.log(tag, sb.toString());
    }

    public static void v(Fragment owner, int stringRes, Context ctx, int duration) {
        Toast.makeText(ctx, owner.getString(stringRes), duration).show();
    }

    /** Runs an UPDATE through rawQuery. */
    public static void t(SQLiteDatabase db, String sql, String[] args) {
        Cursor cursor = db.rawQuery(sql, args);
        cursor.moveToFirst();
        cursor.close();
    }

    public static void q(ContentValues cv, String k1, long v1, int i, String k2) {
        cv.put(k1, Long.valueOf(v1));
        cv.put(k2, Integer.valueOf(i));
    }

    public static void p(int i, String prefix, String suffix, String tag) {
        Logger2.log(tag, prefix + i + suffix);
    }

    public static void z(StringBuilder sb, String s1, double d, String s2) {
        sb.append(s1);
        sb.append(d);
        sb.append(s2);
    }

    public static AlertDialog.Builder e(Context ctx, int iconRes) {
        return new AlertDialog.Builder(ctx).setIcon(iconRes);
    }

    public static void B(DecimalFormat format, double d, StringBuilder sb, String s) {
        sb.append(format.format(d));
        sb.append(s);
    }

    public static void A(StringBuilder sb, String s, TextView tv) {
        sb.append(s);
        tv.setText(sb.toString());
    }

    /** The warm-up step from the base weight to the top weight. */
    public static double b(Double top, int base, int steps) {
        return (top - base) / steps;
    }

    /** cv.put(key, x); returns y * factor (kg to lb). */
    public static double a(double x, ContentValues cv, String key, double y, double factor) {
        cv.put(key, Double.valueOf(x));
        return y * factor;
    }

    public static void y(String fmt, Object[] args, String suffix, EditText et) {
        et.setText(String.format(fmt, args).concat(suffix));
    }
}
