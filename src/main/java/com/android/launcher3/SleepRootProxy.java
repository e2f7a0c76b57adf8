/*
 * Sends the one refresh call across a binder: refresh() writes the interface token into a pooled
 * parcel, transacts the first call code on mRemote and rethrows a RemoteException as a
 * RuntimeException.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of ISleepRootProcess across processes: refresh() is its one call (code 1). */
public final class SleepRootProxy implements RefreshListener {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public void refresh() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("projekt.launcher.gestures.sleep.ISleepRootProcess");
            this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
