/*
 * Parcelable wrapper around one long, equal and hashed only by that value. It writes just the long
 * into the parcel, and its CREATOR is a ParcelCreatorDispatcher built with the argument 5.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongValueParcelable implements Parcelable
{
    public static final Creator<LongValueParcelable> CREATOR;
    public final long value;
    
    static {
        CREATOR = new ParcelCreatorDispatcher(5);
    }
    
    public LongValueParcelable(final long value) {
        this.value = value;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongValueParcelable)) {
            return false;
        }
        if (this.value != ((LongValueParcelable)o).value) {
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        // The long is boxed into a one-element array, so the result is 31 + Long.hashCode(value);
        // for value 2 that is 33.
        return Arrays.hashCode(new Object[] { this.value });
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        // Exactly one long is written, so the reading side must read exactly one long back.
        parcel.writeLong(this.value);
    }
}
