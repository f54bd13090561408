/*
 * Workout screen activity that inflates its layout and menu and titles a menu item with either
 * Today or the static selectedDate. When the storage permission is granted, it draws the scroll
 * view into a JPEG in external storage and passes it to a share chooser. Static helpers read and
 * write single values in the default SharedPreferences, each with a fixed default, and
 * stackTraceToString renders an exception trace as text. selectedDate and the two increments are
 * process-wide statics shared by every instance.
 */
package com.lanrabex.app;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import logging.Logger2;

public class WorkoutView extends BaseWorkoutActivity implements View.OnClickListener{

    /**
     * Permission list passed to requestPermissions together with REQUEST_CODE_ASK_PERMISSIONS.
     */
    public static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    final private int REQUEST_CODE_ASK_PERMISSIONS = 1;

    /**
     * Static, so every instance and any other class sees the same date. onPrepareOptionsMenu reads
     * it each time the menu is prepared.
     */
    public static Date selectedDate;
    public static double incrementKg = 2.5;
    public static double incrementLb = 5;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghost_workout_new);

        Logger2.log("WorkoutViewTag", "onCreate of workoutview");
        // The progress bar is made visible as soon as the layout is set.
        ProgressBar bar = (ProgressBar) findViewById(R.id.ghost_progress);
        bar.setVisibility(View.VISIBLE);


        // -1 stands for no intent, and getLongExtra also returns -1 when the "ID" key is absent.
        long id = -1;
        if(getIntent() != null){
            id = getIntent().getLongExtra("ID", -1);
        }

        Chronometer chronometer = new Chronometer(this);


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_workout_view, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu){
        // Short weekday, short month and day of the month, formatted in the device's default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d");

        if(menu != null) {
            Date today = new Date(System.currentTimeMillis());
            // Compares the current time with selectedDate through ProgressFragment2.daysBetween.
            int daysBetween = ProgressFragment2.daysBetween(today, selectedDate);


            // A difference of zero shows the localized Today string; any other difference shows
            // selectedDate formatted with the pattern above.
            if (daysBetween == 0) {
                MenuItem item = menu.findItem(R.id.menu_today_date);
                item.setTitle(getString(R.string.Today));
            } else {
                MenuItem item = menu.findItem(R.id.menu_today_date);
                item.setTitle(sdf.format(selectedDate));
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public final void onBackPressed(){
        Logger2.log("onBackButton", "0 ");
        throw new NullPointerException();
    }


    @Override
    public final void onResume(){
        Logger2.log("WorkoutViewTag", "onResume of workoutview");
        super.onResume();

        // recreate if the settings screen asked for it
        if(SettingsActivity.recreateRequested) {
            SettingsActivity.recreateRequested = false;
            recreate();
        }

    }



    @Override
    public void onClick(View v) {
        throw new NullPointerException();
    }



    @Override public final void onDestroy() {
        throw new NullPointerException();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode){
            case REQUEST_CODE_ASK_PERMISSIONS: {
                // If permission is granted, take a screenshot of the workout and share it
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_CODE_ASK_PERMISSIONS);
                    }
                    Date now = new Date();
                    // The name has one-second resolution, so a second capture within the same
                    // second writes to the same path.
                    CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);
                    try {
                        // The file name is the formatted date text plus ".jpg", placed directly
                        // under the external storage root.
                        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + stamp + ".jpg";
                        View svH = findViewById(R.id.ghost_ScrollView);
                        // Sized to the view's current width and height in RGB_565, which uses two
                        // bytes per pixel and has no alpha. Example: a 1080 by 1920 view needs
                        // 1080 × 1920 × 2 = 4,147,200 bytes, about 4 MB.
                        Bitmap bitmap = Bitmap.createBitmap(svH.getWidth(), svH.getHeight(), Bitmap.Config.RGB_565);
                        Canvas c = new Canvas(bitmap);
                        svH.draw(c);

                        File img = new File(mPath);
                        FileOutputStream fos = new FileOutputStream(img);
                        // Quality 100 is the highest JPEG setting. close() sits in finally, so the
                        // stream is released even if compress or flush throws.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        // Sharing only happens after the file has been written and closed without
                        // an exception.
                        shareImage(img);
                    } catch (Throwable e) {
                        Logger2.log("WorkoutView", e.getMessage() + " ");
                        Logger2.log("takeScreenshot", e.toString());
                    }

                }
            }
        }
    }




    /**
     * Prints the full trace, including causes, into an in-memory writer and returns the collected
     * text.
     */
    public static String stackTraceToString(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer, true);
        e.printStackTrace(printWriter);
        return writer.getBuffer().toString();
    }

    public static int getPrefInt(Context context, int default_value, String what){
        SharedPreferences sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // Returns default_value when the key has no stored value.
        int result = sharedPref.getInt(what, default_value);
        return result;
    }

    public static boolean getPrefBoolean(Context context, String what){
        boolean result;
        SharedPreferences sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // theme_dark defaults to true and every other key defaults to false. Example: with nothing
        // stored, theme_dark reads true and any other key reads false.
        if(what.equals("theme_dark")){
            result = sharedPref.getBoolean(what, true);
        }else {
            result = sharedPref.getBoolean(what, false);
        }
        return result;
    }

    public static long getPrefLong(Context context, String what){
        SharedPreferences sharedPref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // -1 when the key has no stored value.
        long ghostId = sharedPref.getLong(what, -1);

        return ghostId;
    }

    public static void putPrefInt(Context c, int value, String what){
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(what, value);
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting a failure.
        editor.apply();
    }

    public static void putPrefBoolean(Context c, String what, Boolean value){
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = preferences.edit();
        // A null Boolean fails when it is unboxed for putBoolean.
        editor.putBoolean(what, value);
        editor.apply();
    }

    /**
     * Unlike the other put helpers, this one takes the key first and the context last.
     */
    public static void putPrefFloat(String what, float value, Context c){
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(what, value);
        editor.apply();
    }

    /**
     * Sends the image through a chooser as an ACTION_SEND stream with a content Uri and a fixed
     * share text.
     */
    public final void shareImage(File file){
        Logger2.log("shareImage", "here");
        // A content link through the app's FileProvider, which the receiving app may read.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "Personal Training Coach - https://share.example/app");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content Uri; without this flag the receiver
        // cannot open the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_via_text)));
        } catch (ActivityNotFoundException e) {
            Logger2.log("WorkoutView", e.getMessage() + " ");
            Toast.makeText(this, getString(R.string.no_sharing_apps_installed), Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 107 && data != null) {
            data.getStringExtra("note");
            throw new NullPointerException();
        }
    }

}
