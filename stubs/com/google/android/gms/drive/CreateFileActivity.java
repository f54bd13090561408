// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

/** Stores the pending contents in the Drive folder under the title and returns RESULT_OK. */
public class CreateFileActivity extends Activity {
    static final String EXTRA_PENDING = "pending";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_MIME_TYPE = "mimeType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File pending = new File(getIntent().getStringExtra(EXTRA_PENDING));
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        File target = new File(DriveStorage.folder(this), title);
        try {
            if (!pending.renameTo(target)) {
                throw new IOException("Unable to store " + title);
            }
            DriveStorage.setMimeType(this, title, getIntent().getStringExtra(EXTRA_MIME_TYPE));
            setResult(RESULT_OK);
        } catch (IOException e) {
            pending.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
