/*
 * Sends calls over Binder to a remote service by building Parcels by hand. Each method writes the
 * ILauncherOverlay interface token first, then its arguments, then transacts with a fixed code on
 * the shared remote binder. sendDataWithOptions waits for a reply and reads a result from it. The
 * other calls are one-way and pass no reply parcel. The remote field must be set before any call
 * is made.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LauncherOverlayProxy implements OverlayBinder {
    /**
     * Every transact goes through this binder, and asBinder returns it as is, so it must be
     * assigned before use.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Two-way call under code 17 that returns false only when the reply's int is 0, and true
     * otherwise.
     */
    public final boolean sendDataWithOptions(byte[] data, Bundle bundle) throws RemoteException {
        boolean result = true;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            obtain.writeByteArray(data);
            // A 1 marker followed by the bundle, or a lone 0 when it is null, tells the receiver
            // whether a Bundle follows.
            if (bundle != null) {
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(17, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply before the result int is
            // read.
            obtain2.readException();
            if (obtain2.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final void setStateFlags(int flags) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            obtain.writeInt(flags);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is needed.
            this.remote.transact(16, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Carries no arguments beyond the interface token and is sent one-way under code 7; the method
     * below does the same under code 8.
     */
    public final void notifyCodeSeven() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            this.remote.transact(7, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    public final void notifyCodeEight() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            this.remote.transact(8, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
