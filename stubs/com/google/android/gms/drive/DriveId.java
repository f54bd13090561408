// Stand-in for the Google Drive Android API (com.google.android.gms.drive), a service that cannot
// be reached here: only the members this app calls. "Drive" is a folder in the app's own storage
// (files/drive), so backup, restore, routine export and import work on real bytes.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** Names a file of the Drive folder; returned by the file picker. */
public final class DriveId implements Parcelable {
    private final String path;

    DriveId(String path) {
        this.path = path;
    }

    public DriveFile asDriveFile() {
        return new DriveFile(new File(path));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<DriveId> CREATOR = new Creator<DriveId>() {
        @Override
        public DriveId createFromParcel(Parcel in) {
            return new DriveId(in.readString());
        }

        @Override
        public DriveId[] newArray(int size) {
            return new DriveId[size];
        }
    };
}
