/*
 * Parcelable holder of a bundle, a feature array, an index and a saved model, written by
 * writeToParcel as one headed block of numbered fields and rebuilt through CREATOR.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbstractParcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(26);
    public Bundle bundle;
    public SavedModel model;
    public int index;
    public Feature[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags);
        // Field 3 gets its header with a size of 4 before the raw int follows.
        ParcelWriter.writeIntHeader(parcel, 3, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeParcelable(parcel, 4, this.model, flags);
        // Closes the block opened by beginHeader using its returned position, so every field must
        // be written between these two calls.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public SavedState() {
        super(0);
    }
}
