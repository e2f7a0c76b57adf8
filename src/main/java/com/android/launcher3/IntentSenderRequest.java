/*
 * A Parcelable request that carries an IntentSender, an Intent and two int flag fields, flagMask
 * and flagValues. writeToParcel writes the fields in a fixed order that the CREATOR must read back
 * in the same order.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreatorDispatcher(10);
    public final int flagMask;
    public final int flagValues;
    public final Intent intent;
    public final IntentSender sender;

    public IntentSenderRequest(IntentSender sender, Intent intent, int flagMask, int flagValues) {
        this.sender = sender;
        this.intent = intent;
        this.flagMask = flagMask;
        this.flagValues = flagValues;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order is sender, intent, flagMask, flagValues; changing these writes without changing
        // the reader breaks unparcelling.
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flagMask);
        dest.writeInt(this.flagValues);
    }
}
