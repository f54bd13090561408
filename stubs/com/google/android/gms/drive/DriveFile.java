// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import java.io.File;

public final class DriveFile {
    public static final int MODE_READ_ONLY = 268435456;

    final File file;

    DriveFile(File file) {
        this.file = file;
    }
}
