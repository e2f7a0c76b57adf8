/*
 * Binder proxy that forwards event callbacks to another process. onEvent marshals its arguments
 * into a parcel and sends transaction 1 one-way, without waiting for a reply. getVersion sends
 * transaction 2 and reads an int back from the reply.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseRemoteProxy implements EventHandler {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final void onEvent(long ts, Bundle params, String action, String origin) {
        Parcel obtainParcel = obtainParcel();
        // Fields go out as action, origin, params, then timestamp, which is not the parameter
        // order; the receiving side must read them in exactly this order.
        obtainParcel.writeString(action);
        obtainParcel.writeString(origin);
        ParcelHelper.writeParcelable(obtainParcel, params);
        obtainParcel.writeLong(ts);
        transactOneway(obtainParcel, 1);
    }

    @Override
    public final int getVersion() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndRead = transactAndRead(obtainAndWriteInterfaceToken, 2);
        int readInt = transactAndRead.readInt();
        // The reply is recycled once its int is read, so it must not be touched afterwards.
        transactAndRead.recycle();
        return readInt;
    }
}
