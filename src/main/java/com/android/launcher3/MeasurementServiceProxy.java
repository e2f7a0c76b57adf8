/*
 * Client-side Binder proxy for a remote measurement service. Every method follows one pattern:
 * take a parcel from obtainParcel, write the arguments in a fixed order, then send it under a
 * numeric transaction code. Calls with no result go through transactVoid. The rest use
 * transactAndRead, read the result out of the reply parcel and recycle it before returning. The
 * argument order and the codes form the wire contract with the service, so reordering writes or
 * changing a code breaks that call.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class MeasurementServiceProxy extends BaseRemoteProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        // The descriptor names the remote interface that the transactions are addressed to; it and
        // the value 3 are handed to the base class.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void registerListener(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        // Codes in this class mix hex and decimal; 0x1b here is 27, and the listener is the only
        // argument.
        transactVoid(data, 0x1b);
    }

    @Override
    public final void unregisterListener(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        // Unregistering sends the same single-listener payload as registering; only the code
        // differs, 0x12 being 18.
        transactVoid(data, 0x12);
    }

    @Override
    public final void removeListeners(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        // Also sends just the listener, under 0x1a, which is 26.
        transactVoid(data, 0x1a);
    }

    @Override
    public final byte[] fetchBytes(AppInfoParcel app, String action) {
        Parcel request = obtainParcel();
        ParcelUtils.writeParcelable(request, app);
        request.writeString(action);
        Parcel response = transactAndRead(request, 0x09);
        // The byte array is copied out before recycle, since a recycled parcel goes back to the
        // pool and may be reused.
        byte[] result = response.createByteArray();
        response.recycle();
        return result;
    }

    @Override
    public final void logEvent(EventParcel event, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        // The listener goes last here, as in most calls with a listener; getConditionalProperties
        // is the exception.
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 2);
    }

    @Override
    public final String getAppId(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        // Unlike the void calls, code 11 expects a reply, and the string is read from it before it
        // is recycled.
        Parcel reply = transactAndRead(data, 11);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserProperties(String str1, String str2, String str3) {
        Parcel data = obtainParcel();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        // str2 and str3 still fill the second and third slots, so the payload keeps three strings.
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactAndRead(data, 17);
        List list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getEvents(String str1, String str2, boolean b, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        data.writeString(str1);
        data.writeString(str2);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(b ? 1 : 0);
        ParcelUtils.writeParcelable(data, listener);
        Parcel reply = transactAndRead(data, 0x0e);
        List list = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setUserProperty(UserPropertyParcel property, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 0x0c);
    }

    @Override
    public final void connect(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 4);
    }

    @Override
    public final void initialize(AppInfoParcel app, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, app);
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 1);
    }

    @Override
    public final List queryEvents(String str1, String str2, String str3, boolean b) {
        Parcel data = obtainParcel();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        // Same three-string layout as getUserProperties, followed by the flag as 1 or 0, under
        // code 0x0f (15).
        data.writeInt(b ? 1 : 0);
        Parcel reply = transactAndRead(data, 0x0f);
        List list = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void clearData(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 0x14);
    }

    @Override
    public final List getConditionalProperties(Bundle bundle, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        // Here the listener is written before the bundle, the reverse of addConditionalProperty;
        // each order must match what the service reads for its code.
        ParcelUtils.writeParcelable(data, listener);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(data, 0x18);
        List list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void addConditionalProperty(Bundle bundle, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 0x13);
    }

    @Override
    public final List queryUserProperties(String str1, String str2, ResultCallback7 listener) {
        Parcel data = obtainParcel();
        data.writeString(str1);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, listener);
        Parcel reply = transactAndRead(data, 16);
        List list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void stop(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 6);
    }

    @Override
    public final void disconnect(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        transactVoid(data, 0x19);
    }

    @Override
    public final ResultParcel getResultParcel(ResultCallback7 listener) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, listener);
        Parcel reply = transactAndRead(data, 0x15);
        ResultParcel result = (ResultParcel) ParcelUtils.readParcelable(reply, ResultParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void logTimedEvent(long timestamp, String category, String event, String value) {
        Parcel data = obtainParcel();
        // The layout is one long followed by three strings, sent under code 0x0a, which is 10.
        data.writeLong(timestamp);
        data.writeString(category);
        data.writeString(event);
        data.writeString(value);
        transactVoid(data, 0x0a);
    }
}
