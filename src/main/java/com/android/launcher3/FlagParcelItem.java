/*
 * Saved view state holding one checked flag, which writeToParcel appends as a single byte after
 * the superclass state.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FlagParcelItem extends View.BaseSavedState {
    public static final Parcelable.Creator<FlagParcelItem> CREATOR =
            new ParcelCreatorDispatcher(2);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written as 1 for true and 0 for false, after the superclass data, so any reader must
        // take it in that same order.
        parcel.writeByte((byte) (checked ? 1 : 0));
    }

    public FlagParcelItem(Parcel parcel) {
        super(parcel);
    }

    public FlagParcelItem(Parcelable parcelable) {
        super(parcelable);
    }
}
