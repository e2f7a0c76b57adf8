/*
 * Relays a service connection through a remote bridge instead of handing it straight to the
 * wrapped ServiceConnection. When the platform connects, this object sends itself and its
 * callbackId to the connected binder in a one-way call. The remote side later calls back:
 * transaction 1 carries a binder that goes on to baseService, and transaction 2 or a platform
 * disconnect reports disconnection. The component name passed to baseService is always null.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeCallback extends Binder implements ServiceConnection, IInterface {
    public final ServiceConnection baseService;
    public final int callbackId;

    public BridgeCallback(ServiceConnection baseService, int callbackId) {
        Intrinsics.checkNotNullParameter(baseService, "baseClientService");
        // Registers this object under its own descriptor, so queryLocalInterface and
        // enforceInterface in the same process match it.
        attachInterface(this, "projekt.hyperion.dock.BridgeCallback");

        this.baseService = baseService;
        this.callbackId = callbackId;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        try {
            IInterface local = service.queryLocalInterface("projekt.hyperion.dock.Bridge");
            BinderWrapper bridge;
            // Reuses the local object when in-process; otherwise it wraps the remote proxy, so the
            // call below goes through bridge.binder either way.
            if (local != null && local instanceof BinderWrapper) {
                bridge = (BinderWrapper) local;
            } else {
                bridge = new BinderWrapper();
                bridge.binder = service;
            }
            int callbackId = this.callbackId;

            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken("projekt.hyperion.dock.Bridge");
                data.writeStrongInterface(this);
                data.writeInt(callbackId);
                // Flag 1 makes the call one-way, so no reply parcel is needed and the caller does
                // not wait for the remote side.
                bridge.binder.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        baseService.onServiceDisconnected(null);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user transaction codes carry the interface token, so system codes such as the
        // descriptor query skip this check.
        if (code >= 1 && code <= 0xffffff)
            data.enforceInterface("projekt.hyperion.dock.BridgeCallback");
        // 1598968902 is the interface descriptor query
        if (code == 1598968902) {
            reply.writeString("projekt.hyperion.dock.BridgeCallback");
            return true;
        } else {
            if (code == 1) {
                IBinder service = data.readStrongBinder();

                // A null binder from the remote side fails here, before it reaches baseService.
                Intrinsics.checkNotNullParameter(service, "service");
                baseService.onServiceConnected(null, service);
            } else if (code == 2)
                baseService.onServiceDisconnected(null);
            else
                return super.onTransact(code, data, reply, flags);
            return true;
        }
    }
}
