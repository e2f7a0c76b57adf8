/*
 * Connects to a remote measurement service through ServiceClientBase by supplying the minimum
 * service APK version, the binder interface descriptor and the start action. When a binder
 * arrives, createServiceInterface uses the local interface if the service lives in the same
 * process. Otherwise it wraps the binder in MeasurementServiceProxy for cross-process calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // A null local interface fails the instanceof test and also falls through to the proxy.
        return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    public MeasurementServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, ClientConfig clientConfig, int i, ConnectCallbacks connectCallbacks, ConnectFailureListener failureListener, String str) {
        super(context, looper, supervisor, clientConfig, i, connectCallbacks, failureListener, str);
    }
}
