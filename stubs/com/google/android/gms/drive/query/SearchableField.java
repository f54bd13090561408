// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive.query;

/** A file property a filter can test. */
public final class SearchableField {
    public static final SearchableField TITLE = new SearchableField("title");
    public static final SearchableField MIME_TYPE = new SearchableField("mimeType");

    public final String name;

    private SearchableField(String name) {
        this.name = name;
    }
}
