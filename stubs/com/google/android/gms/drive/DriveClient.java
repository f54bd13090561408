// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DriveClient {
    private final Context context;

    DriveClient(Context context) {
        this.context = context;
    }

    /** Starts the picker (OpenFileActivity) over the files that match the filter. */
    public Task<IntentSender> newOpenFileActivityIntentSender(OpenFileActivityOptions options) {
        Intent intent = new Intent(context, OpenFileActivity.class);
        intent.putExtra(OpenFileActivity.EXTRA_TITLE, options.title);
        intent.putExtra(OpenFileActivity.EXTRA_FIELD, options.filter.field == com.google.android.gms.drive.query.SearchableField.TITLE);
        intent.putExtra(OpenFileActivity.EXTRA_VALUE, options.filter.value);
        intent.putExtra(OpenFileActivity.EXTRA_CONTAINS, options.filter.contains);
        return Tasks.forResult(sender(intent, 1));
    }

    /** Keeps the initial contents aside; CreateFileActivity stores them under the title. */
    public Task<IntentSender> newCreateFileActivityIntentSender(CreateFileActivityOptions options) {
        try {
            File pending = File.createTempFile("pending", ".drive", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(pending)) {
                out.write(options.contents.writtenBytes());
            }
            Intent intent = new Intent(context, CreateFileActivity.class);
            intent.putExtra(CreateFileActivity.EXTRA_PENDING, pending.getPath());
            intent.putExtra(CreateFileActivity.EXTRA_TITLE, options.metadata.title);
            intent.putExtra(CreateFileActivity.EXTRA_MIME_TYPE, options.metadata.mimeType);
            return Tasks.forResult(sender(intent, 2));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private IntentSender sender(Intent intent, int requestCode) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    }
}
