// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive.query;

/** Tests a file's title or MIME type: equal to the value, or containing it. */
public final class Filter {
    public final SearchableField field;
    public final String value;
    public final boolean contains;

    Filter(SearchableField field, String value, boolean contains) {
        this.field = field;
        this.value = value;
        this.contains = contains;
    }

    public boolean matches(String title, String mimeType) {
        String actual = field == SearchableField.TITLE ? title : mimeType;
        if (actual == null) {
            return false;
        }
        return contains ? actual.contains(value) : actual.equals(value);
    }
}
