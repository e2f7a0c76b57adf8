/*
 * Binder-facing contract, via IInterface, for binding services and for attaching, notifying or
 * unbinding components; only bindService and unbindComponent declare RemoteException.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceBinder extends IInterface {
    void attachBinder(IBinder binder);

    IBinder bindService(Intent service) throws RemoteException;

    void notifyComponent(int i, ComponentName component);

    void unbindComponent(ComponentName component) throws RemoteException;
}
