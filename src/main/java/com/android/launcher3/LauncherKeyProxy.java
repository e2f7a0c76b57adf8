/*
 * Acts as the client side of a Binder call: getKey writes an interface token into a pooled Parcel,
 * sends it through the held binder as transaction 1, and reads an int from the reply.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;

public final class LauncherKeyProxy implements LauncherKeyInterface {
    /**
     * Must be set before getKey is called, since getKey uses it without a null check.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final int getKey() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("projekt.launcher.launcherkey.ILauncherKeyInterface");
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, before the int is
                // read.
                reply.readException();
                return reply.readInt();
            } finally {
                // Both parcels return to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
