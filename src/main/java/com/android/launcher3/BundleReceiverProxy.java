/*
 * Binder client stub for a one-method bundle callback: onBundle packs the bundle into a freshly
 * obtained parcel and sends it as transaction code 1 through the base class's transactVoid.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

// Proxy class for the AIDL interface `com.google.android.gms.measurement.api.internal.IBundleReceiver`.
public final class BundleReceiverProxy extends BaseRemoteProxy implements BundleReceiver {

    public BundleReceiverProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
    }

    @Override
    public void onBundle(Bundle bundle) {
        Parcel data = obtainParcel();
        ParcelUtils.writeBundle(data, bundle);
        transactVoid(data, 1);
    }
}
