// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The bytes of a file being read, or of a new file being written. */
public final class DriveContents {
    private final byte[] read;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    DriveContents(byte[] read) {
        this.read = read;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(read);
    }

    public OutputStream getOutputStream() {
        return written;
    }

    byte[] writtenBytes() {
        return written.toByteArray();
    }
}
