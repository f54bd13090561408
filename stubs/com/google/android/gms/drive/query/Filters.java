// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive.query;

public final class Filters {
    private Filters() {
    }

    public static Filter eq(SearchableField field, String value) {
        return new Filter(field, value, false);
    }

    public static Filter contains(SearchableField field, String value) {
        return new Filter(field, value, true);
    }
}
