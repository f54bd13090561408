// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import com.google.android.gms.drive.query.Filter;

public final class OpenFileActivityOptions {
    /** Result extra of the picker: the DriveId of the chosen file. */
    public static final String EXTRA_RESPONSE_DRIVE_ID = "response_drive_id";

    final Filter filter;
    final String title;

    OpenFileActivityOptions(Filter filter, String title) {
        this.filter = filter;
        this.title = title;
    }

    public static final class Builder {
        private Filter filter;
        private String title;

        public Builder setSelectionFilter(Filter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setActivityTitle(String title) {
            this.title = title;
            return this;
        }

        public OpenFileActivityOptions build() {
            return new OpenFileActivityOptions(filter, title);
        }
    }
}
