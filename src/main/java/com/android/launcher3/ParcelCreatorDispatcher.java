/*
 * Builds parcelable objects through one Parcelable.Creator whose type index is fixed when it is
 * constructed. Both createFromParcel and newArray switch on that same index, so each instance
 * handles one class. Any index other than 2, 5, 22, 23 or 26 makes both methods throw
 * IllegalArgumentException.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.android.launcher3.util.PendingRequestArgs;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Shared {@link Parcelable.Creator} that builds one of several parcelable types,
 * chosen by the index passed to the constructor.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both switches, so unparceling and array creation
     * always agree on the class.
     */
    public final int type;
    public ParcelCreatorDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 2:
                FlagParcelItem flagParcelItem = new FlagParcelItem(parcel);
                // This read must follow whatever the constructor consumed, or later fields become
                // misaligned; a nonzero byte gives true.
                flagParcelItem.checked = parcel.readByte() != 0;
                return flagParcelItem;
            case 5:
                // Case 5 consumes exactly one long from the current parcel position.
                long readLong = parcel.readLong();
                return new LongValueParcelable(readLong);
            case 22:
                return new PendingRequestArgs(parcel);
            case 23:
                return new ParcelItemHolder(parcel);
            case 26:
                return new WidgetProviderHolder(parcel);
            default:
                // The other kinds were moved out verbatim (ParcelCreatorDispatcherKinds, left out).
                throw new IllegalArgumentException("No parcel type " + type);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with all entries null, typed to match createFromParcel's
        // class for the same index.
        switch (type) {
            case 2:
                return new FlagParcelItem[i];
            case 5:
                return new LongValueParcelable[i];
            case 22:
                return new PendingRequestArgs[i];
            case 23:
                return new ParcelItemHolder[i];
            case 26:
                return new WidgetProviderHolder[i];
            default:
                throw new IllegalArgumentException("No parcel type " + type);
        }
    }
}
