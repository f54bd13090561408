package com.lanrabex.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ParcelableHolder implements Parcelable {

	public static final Parcelable.Creator<ParcelableHolder> CREATOR = new parcel.ParcelableCreator(new com.google.gson.internal.e_2(3));

	public final savedstate.ParcelableState payload;

	public ParcelableHolder(savedstate.ParcelableState parcelableState) {
		payload = parcelableState;
	}

	public ParcelableHolder(Parcel src, ClassLoader returnedViewStateLoader) {
		// With no loader supplied, CoordinatorLayout's class loader is used so the nested state
		// can still be unparcelled.
		ClassLoader classLoader = (returnedViewStateLoader != null) ? returnedViewStateLoader : CoordinatorLayout.class.getClassLoader();
		payload = new savedstate.ParcelableState(src, classLoader);
	}

    @Override
    public int describeContents() {
		// Returning 0 declares that the contents carry no file descriptors.
		return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
		// Only the payload is written. The Parcel constructor reads it back in the same layout.
		payload.writeToParcel(out, flags);
    }
}
