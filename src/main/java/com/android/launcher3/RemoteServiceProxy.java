/*
 * Binder proxy that sends service requests to a remote process. Each method fills a Parcel from
 * obtainParcel with a binder, a service name and further arguments in a fixed order. It sends the
 * Parcel through transactAndRead under its own transaction code, reads a strong binder from the
 * reply, and wraps it with RemoteObject.asInterface before recycling the reply.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BaseRemoteProxy implements LauncherServiceInterface {
    public final RemoteObjectHandle requestService(RemoteObject serviceBinder, String serviceName, int flags) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, serviceBinder);
        data.writeString(serviceName);
        data.writeInt(flags);
        // Code 2; the receiving side must read the binder, string and int in this same order.
        Parcel reply = transactAndRead(data, 2);
        RemoteObjectHandle result = RemoteObject.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return result;
    }

    public final RemoteObjectHandle requestServiceWithCallback(RemoteObject serviceBinder, String serviceName, int flags, RemoteObject callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, serviceBinder);
        data.writeString(serviceName);
        data.writeInt(flags);
        // The callback binder goes last, after flags, and the request uses code 8.
        ParcelUtils.writeStrongInterface(data, callback);
        Parcel reply = transactAndRead(data, 8);
        RemoteObjectHandle result = RemoteObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObjectHandle requestServiceWithTimeout(RemoteObject serviceBinder, String serviceName, boolean flag, long delayMs) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, serviceBinder);
        data.writeString(serviceName);
        // The boolean is written as an int, 1 for true and 0 for false, because the write order
        // must match what the receiver reads.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(delayMs);
        Parcel reply = transactAndRead(data, 7);
        RemoteObjectHandle result = RemoteObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObjectHandle requestServiceByIndex(RemoteObject serviceBinder, String serviceName, int index) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, serviceBinder);
        data.writeString(serviceName);
        data.writeInt(index);
        Parcel reply = transactAndRead(data, 4);
        RemoteObjectHandle result = RemoteObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The remote binder, string and int go to BaseRemoteProxy unchanged.
     */
    public RemoteServiceProxy(IBinder remote, String str, int i) {
        super(remote, str, i);
    }
}
