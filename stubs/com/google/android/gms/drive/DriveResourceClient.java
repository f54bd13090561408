// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

public final class DriveResourceClient {
    DriveResourceClient() {
    }

    /** Empty contents for a new file. */
    public Task<DriveContents> createContents() {
        return Tasks.forResult(new DriveContents(new byte[0]));
    }

    /** The bytes of a file of the Drive folder. */
    public Task<DriveContents> openFile(DriveFile file, int mode) {
        try (InputStream in = new FileInputStream(file.file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Tasks.forResult(new DriveContents(out.toByteArray()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Nothing is held open, so there is nothing to release. */
    public Task<Void> discardContents(DriveContents contents) {
        return Tasks.forResult(null);
    }
}
