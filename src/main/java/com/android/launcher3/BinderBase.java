package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface token, then hands the call's code and
 * arguments to the subclass.
 */
public abstract class BinderBase extends Binder implements IInterface {
    public final int version;
    public final String descriptor;

    public BinderBase(int version, String descriptor) {
        this.version = version;
        this.descriptor = descriptor;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles one call; false leaves the code unhandled.
     */
    public abstract boolean onTransact(Parcel data, int code);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (this.descriptor != null) {
            data.enforceInterface(this.descriptor);
        }
        if (!onTransact(data, code)) {
            return false;
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
