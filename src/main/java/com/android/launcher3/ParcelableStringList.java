/*
 * Parcelable pair of a string list and a label. It is written as one outer object header wrapping
 * two numbered fields.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableStringList extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreator(1);
    public final ArrayList stringList;
    public final String label;

    public ParcelableStringList(String str, ArrayList arrayList) {
        super(0);
        this.stringList = arrayList;
        this.label = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the outer header. The returned position is needed to finish it.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        ArrayList arrayList = this.stringList;
        // Field 1 is written only when the list is non-null, so a null list leaves no field 1 in
        // the parcel.
        if (arrayList != null) {
            int beginObjectHeader2 = ParcelHelper.beginObjectHeader(parcel, 1);
            parcel.writeStringList(arrayList);
            ParcelHelper.finishObjectHeader(parcel, beginObjectHeader2);
        }
        // The label goes in field 2 after the list. The outer header is closed last, once both
        // fields are written.
        ParcelHelper.writeString(parcel, 2, this.label);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
