/*
 * Backs up, restores and exports app data with Google Drive through one callback object whose
 * integer mode picks the branch in each method. As a Continuation, then() takes a finished Drive
 * task and does one of three things: it launches a Drive picker, it hands a downloaded file's text
 * to BackgroundTask, or it writes the local database or the export text into new Drive contents
 * and returns a task for a create-file intent sender. As a success listener it launches an
 * IntentSender it is given. As a failure listener it reports the error according to mode.
 */
package com.lanrabex.app;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.drive.CreateFileActivityOptions;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import logging.Logger2;

public final class DriveBackupCallback implements Continuation, OnFailureListener, OnSuccessListener {

    /**
     * Chooses the branch in then(): 0 imports downloaded text, 1 and 212 open a picker, 2 backs up
     * the database, and any other value exports a .workout file. onFailure only separates 1 from
     * every other value.
     */
    public final int mode;
    public final MainActivity activity;

    public DriveBackupCallback(MainActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        IntentSender iSender = (IntentSender) result;
        int screenWidth = MainActivity.screenWidth;
        // Start the Drive activity that lets the user choose where to save the file.
        MainActivity activity = this.activity;
        try {
            // The request code is fixed at 923 here, while then() reuses mode as its request code,
            // so the result of this save screen reaches the activity under 923.
            activity.startIntentSenderForResult(iSender, 923, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.send_intent_exception_occured), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        MainActivity activity = this.activity;
        switch (mode) {
            case 1:
            case 212: {
                // The Drive file picker; its result reaches onActivityResult under the same code
                // (1: a database to restore, 212: a .workout file to import).
                activity.startIntentSenderForResult((IntentSender) task.getResult(), mode, null, 0, 0, 0);
                return null;
            }
            case 0: {
                int screenWidth = MainActivity.screenWidth;
                DriveContents contents = (DriveContents) task.getResult();
                InputStream is = contents.getInputStream();
                // The \\A delimiter matches only the start of input, so the whole stream becomes
                // one token; an empty file has no token and gives the empty string.
                Scanner s = (new Scanner(is)).useDelimiter("\\A");
                String writeFile = s.hasNext() ? s.next() : "";
                BackgroundTask backgroundTask = new BackgroundTask(activity, activity, 0);
                // The text is parsed in BackgroundTask with code 0. The contents are then
                // discarded because nothing is written back, and the discard Task is what this
                // stage returns.
                backgroundTask.execute(new String[]{writeFile});
                return activity.driveResourceClient.discardContents(contents);
            }
            case 2: {
                int screenWidth = MainActivity.screenWidth;
                DriveContents contents = (DriveContents) task.getResult();
                OutputStream os = contents.getOutputStream();
                // Reads all of MyApp.db. If the path is null or the read throws, databaseBytes
                // becomes null instead of the exception escaping.
                File databasePath = activity.getApplicationContext().getDatabasePath("MyApp.db");
                byte[] databaseBytes;
                if (databasePath != null) {
                    try {
                        databaseBytes = MainActivity.readBytes(new FileInputStream(databasePath));
                    } catch (Exception e) {
                        databaseBytes = null;
                    }
                } else {
                    databaseBytes = null;
                }
                try {
                    os.write(databaseBytes);
                    os.close();
                } catch (IOException e) {
                    Log.i("MainActivityLog", "Unable to write file contents.".concat(" "));
                }
                Date date = new Date();
                // The title is a timestamp with milliseconds followed by BackUp.db, so successive
                // backups get distinct names that sort by time. Locale.ENGLISH keeps the digits
                // ASCII whatever the device locale.
                String title = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(date)
                        + "BackUp.db";
                MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(title)
                        .setMimeType("application/x-sqlite3").setStarred(true).build();
                CreateFileActivityOptions options = new CreateFileActivityOptions.Builder()
                        .setInitialDriveContents(contents).setInitialMetadata(changeSet).build();
                // Returns a Task for the Drive create-file screen, prefilled with the written
                // bytes and the starred SQLite metadata; the caller launches its IntentSender, as
                // onSuccess does.
                return activity.driveClient.newCreateFileActivityIntentSender(options);
            }
            default: {
                int screenWidth = MainActivity.screenWidth;
                DriveContents contents = (DriveContents) task.getResult();
                OutputStream os = contents.getOutputStream();
                // println with autoflush pushes the export text and a line separator into the
                // Drive stream before the stream is closed.
                new PrintWriter(os, true).println(activity.exportContent);
                os.close();
                MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                        .setTitle(activity.exportName.replace('/', '-') + ".workout")
                        .setStarred(true).build();
                CreateFileActivityOptions options = new CreateFileActivityOptions.Builder()
                        .setInitialDriveContents(contents).setInitialMetadata(changeSet).build();
                return activity.driveClient.newCreateFileActivityIntentSender(options);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 1: {
                int screenWidth = MainActivity.screenWidth;
                // A failed read while restoring keeps the activity open and only shows a toast.
                Logger2.logError("MainActivityLog", "Unable to read contents");
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.unable_to_read_contents), Toast.LENGTH_SHORT).show();
                return;
            }
            case 4:
            default: {
                int screenWidth = MainActivity.screenWidth;
                // Every other mode, 4 included, logs the error and finishes the activity.
                Logger2.logError("MainActivityLog", "Unable to create file");
                activity.finish();
            }
        }
    }

}
