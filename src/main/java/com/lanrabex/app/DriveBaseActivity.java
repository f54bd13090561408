/*
 * Base activity for Google Drive access: it holds the Drive clients and a pending task, copies
 * streams, and routes the results of the sign-in and file-picker activities. A sign-in result
 * (request code 0) builds driveClient and driveResourceClient. It then uses the static
 * MainActivity.driveAction to start either a create-contents chain or a file picker, each wired to
 * DriveBackupCallback with its own code. A picker result (request code 1) opens the chosen file
 * read-only, hands its contents to DriveReadCallback and completes pendingTask. The sign-in
 * handler casts this activity to MainActivity, so that path needs the running subclass to be
 * MainActivity.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.OpenFileActivityOptions;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.SearchableField;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger2;

public abstract class DriveBaseActivity extends BaseWorkoutActivity {
    /**
     * Both clients stay null until a successful sign-in result arrives. The request code 1 path
     * reads driveResourceClient, so sign-in must have completed before a picked file comes back.
     */
    public DriveClient driveClient;
    public DriveResourceClient driveResourceClient;
    /**
     * Created just before a picker is launched and completed with the chosen DriveId, or with an
     * exception, when request code 1 returns. That path needs the field to be set already.
     */
    public TaskCompletionSource pendingTask;

    /**
     * Copies input to out in 4096-byte chunks. An IOException during the copy is logged and
     * rethrown as a RuntimeException. The finally block closes both streams even after a
     * failure, and ignores errors from closing.
     */
    public static void copyStream(final InputStream input, final FileOutputStream out) {
        try {
            final byte[] buffer = new byte[4096];
            int i;
            // read returns -1 at end of stream, and the > 0 test also stops on a zero-byte read.
            // Only the i bytes actually read are written, so a short final chunk is not padded.
            while ((i = input.read(buffer)) > 0) {
                out.write(buffer, 0, i);
            }

        } catch (final IOException ioException) {
            Log.e("IOException", "fileCopyHelper | a stream is null");
            throw new RuntimeException(ioException);
        } finally {
            try {
                input.close();
            } catch (final IOException ignored) {
            }
            try {
                out.close();
            } catch (final IOException ignored) {

            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("BaseDriveActivity", requestCode + " "+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        MainActivity mainActivity;
        switch (requestCode) {
            case 0:
                // Any non-OK result, including a cancelled sign-in, shows the Drive error toast
                // and returns without building the Drive clients.
                if (resultCode != RESULT_OK) {
                    Log.e("BaseDriveActivity", "Sign-in failed 1.");
                    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.google_drive_error), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }

                Task < GoogleSignInAccount > getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getSignedInAccountFromIntent returns a task built from the intent, and
                // isSuccessful is checked at once. If it is false the code falls through to the
                // second error toast.
                if (getAccountTask.isSuccessful()) {
                    GoogleSignInAccount googleSignInAccount = getAccountTask.getResult();
                    driveClient = Drive.getDriveClient(getApplicationContext(), googleSignInAccount);
                    driveResourceClient = Drive.getDriveResourceClient(getApplicationContext(), googleSignInAccount);
                    // The cast requires this object to be a MainActivity; for any other subclass
                    // it throws ClassCastException.
                    mainActivity = (MainActivity) this;
                    Logger2.debug("MainActivityLog", "onDriveClientReady " + MainActivity.driveAction);
                    // Continue with the Drive action chosen in MainActivity
                    switch (MainActivity.driveAction) {
                        // Actions 0 and 2 both create new contents but pass different
                        // DriveBackupCallback codes (2/3/4 versus 5/6/7). Actions 1 and 3 open the
                        // file picker. Any other driveAction value does nothing.
                        case 0:
                            mainActivity.driveResourceClient.createContents()
                                    .continueWithTask(new DriveBackupCallback(mainActivity, 2))
                                    .addOnSuccessListener(mainActivity, new DriveBackupCallback(mainActivity, 3))
                                    .addOnFailureListener(mainActivity, new DriveBackupCallback(mainActivity, 4));
                            break;
                        case 1: {
                            // Case 1 limits the picker to files with MIME type
                            // application/x-sqlite3, and case 3 to titles containing .workout.
                            // Both create a fresh pendingTask before requesting the picker's
                            // IntentSender. They continue with DriveBackupCallback code 1 here and
                            // code 212 in case 3.
                            OpenFileActivityOptions openOptions = new OpenFileActivityOptions.Builder()
                                    .setSelectionFilter(Filters.eq(SearchableField.MIME_TYPE, "application/x-sqlite3"))
                                    .setActivityTitle(mainActivity.getString(2131952859))
                                    .build();
                            mainActivity.pendingTask = new TaskCompletionSource<>();
                            mainActivity.driveClient.newOpenFileActivityIntentSender(openOptions)
                                    .continueWith(new DriveBackupCallback(mainActivity, 1));
                            mainActivity.pendingTask.getTask();
                            break;
                        }
                        case 2:
                            mainActivity.driveResourceClient.createContents()
                                    .continueWithTask(new DriveBackupCallback(mainActivity, 5))
                                    .addOnSuccessListener(mainActivity, new DriveBackupCallback(mainActivity, 6))
                                    .addOnFailureListener(mainActivity, new DriveBackupCallback(mainActivity, 7));
                            break;
                        case 3: {
                            Logger2.debug("BaseDriveActivity", "pickWorkoutFile");
                            OpenFileActivityOptions openOptions = new OpenFileActivityOptions.Builder()
                                    .setSelectionFilter(Filters.contains(SearchableField.TITLE, ".workout"))
                                    .setActivityTitle(mainActivity.getString(2131952859))
                                    .build();
                            mainActivity.pendingTask = new TaskCompletionSource<>();
                            mainActivity.driveClient.newOpenFileActivityIntentSender(openOptions)
                                    .continueWith(new DriveBackupCallback(mainActivity, 212));
                            mainActivity.pendingTask.getTask();
                            break;
                        }
                    }
                } else {
                    Log.e("BaseDriveActivity", "Sign-in failed 2.");
                    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.google_drive_error), Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            case 1:
                Log.d("BaseDriveActivity", "REQUEST_CODE_OPEN_ITEM " + resultCode);
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen file's DriveId in the EXTRA_RESPONSE_DRIVE_ID
                    // extra of the result intent.
                    DriveId driveId = data.getParcelableExtra(OpenFileActivityOptions.EXTRA_RESPONSE_DRIVE_ID);
                    DriveFile file = driveId.asDriveFile();
                    Logger2.debug("BaseDriveActivity", "INSIDE retrieveContents");
                    Task<DriveContents> openFileTask =
                            driveResourceClient.openFile(file, DriveFile.MODE_READ_ONLY);
                    // Opening runs asynchronously; DriveReadCallback instances take both the
                    // contents continuation and any failure of the chain. pendingTask is completed
                    // with the DriveId right away, without waiting for the read.
                    openFileTask
                            .continueWithTask(new DriveReadCallback(this))
                            .addOnFailureListener(new DriveReadCallback(this));
                    pendingTask.setResult(driveId);
                } else {
                    // A cancelled or failed pick completes pendingTask exceptionally, so anything
                    // listening on its task sees the failure.
                    pendingTask.setException(new RuntimeException("Unable to open file"));
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
