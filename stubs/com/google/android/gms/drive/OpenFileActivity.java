// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Filter;
import com.google.android.gms.drive.query.SearchableField;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** Lists the files of the Drive folder that match the filter; a tap returns the file's DriveId. */
public class OpenFileActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_FIELD = "byTitle";
    static final String EXTRA_VALUE = "value";
    static final String EXTRA_CONTAINS = "contains";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        SearchableField field = getIntent().getBooleanExtra(EXTRA_FIELD, true) ? SearchableField.TITLE : SearchableField.MIME_TYPE;
        String value = getIntent().getStringExtra(EXTRA_VALUE);
        Filter filter = getIntent().getBooleanExtra(EXTRA_CONTAINS, false) ? Filters.contains(field, value) : Filters.eq(field, value);

        Properties mimeTypes = DriveStorage.mimeTypes(this);
        File[] all = DriveStorage.folder(this).listFiles();
        Arrays.sort(all);
        final List<File> files = new ArrayList<File>();
        List<String> names = new ArrayList<String>();
        for (File file : all) {
            if (!DriveStorage.isMetadataFile(file) && filter.matches(file.getName(), mimeTypes.getProperty(file.getName()))) {
                files.add(file);
                names.add(file.getName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(OpenFileActivityOptions.EXTRA_RESPONSE_DRIVE_ID,
                    new DriveId(files.get(position).getPath())));
            finish();
        });
        setContentView(list);
    }
}
