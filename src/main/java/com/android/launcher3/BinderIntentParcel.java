/*
 * Holds a result code, two binders, a pending intent and a label, and writes them into a Parcel as
 * one framed object in which each value carries a numeric field id. CREATOR, built from a
 * ParcelCreator, turns parcels of this shape back into instances, so the writer and that reader
 * must agree on every id and type.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderIntentParcel extends AbstractParcelable {
    public static final Parcelable.Creator<BinderIntentParcel> CREATOR = new ParcelCreator(21);
    public final int resultCode;
    public final IBinder sessionBinder;
    public final IBinder serviceBinder;
    public final PendingIntent pendingIntent;
    public final String label;

    public BinderIntentParcel(int i, IBinder iBinder, IBinder iBinder2,
            PendingIntent pendingIntent, String str) {
        super(0);
        this.resultCode = i;
        this.sessionBinder = iBinder;
        this.serviceBinder = iBinder2;
        this.pendingIntent = pendingIntent;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here has to reach finishObjectHeader after the last field, which
        // closes the framing around everything written in between.
        int I = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeIBinder(parcel, 2, this.sessionBinder);
        ParcelWriter.writeIBinder(parcel, 3, this.serviceBinder);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i);
        // The ids go 1, 2, 3, 4, then 6; the reader maps values to fields by these ids, so
        // renumbering one breaks it.
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.finishObjectHeader(parcel, I);
    }
}
