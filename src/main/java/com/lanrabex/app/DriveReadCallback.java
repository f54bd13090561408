/*
 * Drive read continuation that copies a downloaded backup over the local database file and reports
 * the outcome with a toast. then takes the DriveContents from the finished task, streams them into
 * MyApp.db in the app's database directory, and returns the Task from discarding the contents.
 * onFailure only logs and shows a read-failed toast.
 */
package com.lanrabex.app;

import android.widget.Toast;

import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import logging.Logger2;

public final class DriveReadCallback implements Continuation, OnFailureListener {
    public final DriveBaseActivity activity;
    public DriveReadCallback(DriveBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception)  {
        DriveBaseActivity baseActivity = activity;
        baseActivity.getClass();
        Logger2.error("BaseDriveActivity", "Unable to read contents");
        Toast.makeText(baseActivity.getApplicationContext(), baseActivity.getString(R.string.read_failed), Toast.LENGTH_SHORT).show();;
    }

    @Override
    public Object then(Task task) throws Exception {
        DriveBaseActivity baseActivity = activity;
        baseActivity.getClass();
        // getResult throws if the task failed, so the copy starts only after a successful read.
        DriveContents contents = (DriveContents) task.getResult();
        InputStream inputStream = contents.getInputStream();
        Logger2.debug("BaseDriveActivity", "INSIDE writeCloudStreamToLocalDb");
        FileOutputStream localFileOutput = null;
        try {
            // Opening this stream truncates the existing database file before any bytes are
            // copied.
            localFileOutput = new FileOutputStream(baseActivity.getApplicationContext().getDatabasePath("MyApp.db"));
            DriveBaseActivity.copyStream(inputStream, localFileOutput);
            localFileOutput.close();
            Toast.makeText(baseActivity.getApplicationContext(), baseActivity.getString(R.string.backup_restored), Toast.LENGTH_SHORT).show();
        } catch (Exception e3) {
            // Any failure is logged, the contents are released, and the exception is rethrown so
            // that the task this continuation produces fails.
            Logger2.error("Controller", "Local Db file not found");
            baseActivity.driveResourceClient.discardContents(contents);
            throw e3;
        } finally {
            // On success the stream is already closed, and closing a FileOutputStream a second
            // time has no effect; errors here are ignored.
            if (localFileOutput != null) {
                try {
                    localFileOutput.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The contents are discarded on both success and failure; on success that Task becomes
        // this continuation's result.
        return baseActivity.driveResourceClient.discardContents(contents);
    }
}
