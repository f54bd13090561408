// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/** The folder that plays Drive, and the MIME type recorded for each file in it. */
final class DriveStorage {
    private static final String METADATA = ".metadata";

    private DriveStorage() {
    }

    static File folder(Context context) {
        File folder = new File(context.getFilesDir(), "drive");
        folder.mkdirs();
        return folder;
    }

    static Properties mimeTypes(Context context) {
        Properties properties = new Properties();
        File file = new File(folder(context), METADATA);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }

    static void setMimeType(Context context, String title, String mimeType) throws IOException {
        Properties properties = mimeTypes(context);
        properties.setProperty(title, mimeType == null ? "" : mimeType);
        try (FileOutputStream out = new FileOutputStream(new File(folder(context), METADATA))) {
            properties.store(out, null);
        }
    }

    static boolean isMetadataFile(File file) {
        return METADATA.equals(file.getName());
    }
}
