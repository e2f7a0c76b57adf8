package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;

public final class LauncherKeyProxy implements LauncherKeyInterface {
    public IBinder binder;

    /** The key service's interface over a binder: its own object when local, else a proxy. */
    public static LauncherKeyProxy asInterface(IBinder binder) {
        android.os.IInterface local = binder.queryLocalInterface("projekt.launcher.launcherkey.ILauncherKeyInterface");
        if (local instanceof LauncherKeyProxy) {
            return (LauncherKeyProxy) local;
        }
        LauncherKeyProxy proxy = new LauncherKeyProxy();
        proxy.binder = binder;
        return proxy;
    }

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
                // Rethrows an exception that the remote side wrote into the reply before the int
                // is read.
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // The unchecked rethrow lets getKey omit a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
