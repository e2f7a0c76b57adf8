/*
 * Sends one product request to a remote service and returns the Bundle it replies with, once an
 * executor invokes call(). The constructor captures the client, API version, product id and type,
 * and extras. call() writes them into a Parcel obtained from the service proxy in a fixed order,
 * transacts with code 8, and decodes a possibly null Bundle from the reply.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BundleRequestCall implements Callable {
    public final RemoteServiceClient client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final Bundle extras;

    public BundleRequestCall(RemoteServiceClient client, int apiVersion, String productId, String productType, RequestListener listener, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        RemoteServiceClient client = this.client;
        int apiVersion = this.apiVersion;
        String productId = this.productId;
        String productType = this.productType;
        Bundle extras = this.extras;
        RemoteService service = client.service;
        String packageName = client.context.getPackageName();
        // The client's service must be a RemoteServiceProxy, or this cast throws
        // ClassCastException.
        RemoteServiceProxy proxy = (RemoteServiceProxy) service;
        Parcel data = proxy.obtainData();
        // The receiving side reads fields in this order: version, caller package, product id,
        // type, a null string, then the marked bundle.
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(productId);
        data.writeString(productType);
        data.writeString(null);
        int flags = ParcelCodec.flags;
        // Non-null marker before the bundle
        data.writeInt(1);
        // A null extras throws NullPointerException here, before anything is sent.
        extras.writeToParcel(data, 0);
        Parcel reply = proxy.transact(data, 8);
        Bundle result = (Bundle) ParcelCodec.createTypedObject(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return result;
    }
}
