/*
 * Reads nullable parcelables and checks that a parcel was read to its end.
 */
package com.android.launcher3;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils2 {
    public static final int defaultFlags = 0;

    public static Parcelable readNullableParcelable(Parcel in, Parcelable.Creator creator) {
        // A leading int of 0 marks null; any other value means the creator reads the object from
        // the same parcel.
        if (in.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(in);
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int remaining = parcel.dataAvail();
        // For example, 8 unread bytes make this throw BadParcelableException with 8 in the
        // message.
        if (remaining > 0) {
            throw new BadParcelableException(MiscUtils.concatIntString(remaining, "Parcel data not fully consumed, unread size: "));
        }
    }

    static {
        ParcelUtils2.class.getClassLoader();
    }
}
