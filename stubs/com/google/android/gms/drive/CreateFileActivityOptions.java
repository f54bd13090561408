// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

public final class CreateFileActivityOptions {
    final DriveContents contents;
    final MetadataChangeSet metadata;

    CreateFileActivityOptions(DriveContents contents, MetadataChangeSet metadata) {
        this.contents = contents;
        this.metadata = metadata;
    }

    public static final class Builder {
        private DriveContents contents;
        private MetadataChangeSet metadata;

        public Builder setInitialDriveContents(DriveContents contents) {
            this.contents = contents;
            return this;
        }

        public Builder setInitialMetadata(MetadataChangeSet metadata) {
            this.metadata = metadata;
            return this;
        }

        public CreateFileActivityOptions build() {
            return new CreateFileActivityOptions(contents, metadata);
        }
    }
}
