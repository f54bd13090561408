/*
 * Wraps an AbsSavedState so it can be written to a Parcel as one nested Parcelable and read back.
 * CREATOR is a ClassLoaderCreator, so the system can supply the class loader used to rebuild the
 * payload.
 */
package com.lanrabex.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;

public final class ParcelableHolder implements Parcelable {

	public static final Parcelable.Creator<ParcelableHolder> CREATOR = new Parcelable.ClassLoaderCreator<ParcelableHolder>() {
		@Override
		public ParcelableHolder createFromParcel(Parcel in, ClassLoader loader) {
			return new ParcelableHolder(in, loader);
		}

		@Override
		public ParcelableHolder createFromParcel(Parcel in) {
			return new ParcelableHolder(in, null);
		}

		@Override
		public ParcelableHolder[] newArray(int size) {
			return new ParcelableHolder[size];
		}
	};

	public final AbsSavedState payload;

	public ParcelableHolder(AbsSavedState parcelableState) {
		payload = parcelableState;
	}

	public ParcelableHolder(Parcel src, ClassLoader returnedViewStateLoader) {
		// Falls back to the loader of CoordinatorLayout when no loader is given, as happens
		// through createFromParcel(Parcel).
		ClassLoader classLoader = (returnedViewStateLoader != null) ? returnedViewStateLoader : CoordinatorLayout.class.getClassLoader();
		payload = src.readParcelable(classLoader);
	}

    @Override
    public int describeContents() {
		return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(payload, flags);
    }
}
