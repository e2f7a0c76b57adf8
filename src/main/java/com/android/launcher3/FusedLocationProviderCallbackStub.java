/*
 * Dispatches incoming binder transactions for the callback interface named in the constructor to
 * abstract handlers.
 */
package com.android.launcher3;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BinderBase implements ServiceInterface {
    public FusedLocationProviderCallbackStub() {
        super(2, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        // Code 1 reads a LocationResult and finishes the parcel before calling onLocationResult.
        // Code 2 reads no payload. Any other code returns false to mark it unhandled.
        if (code == 1) {
            LocationResult locationResult = (LocationResult) SafeParcelReader.readParcelable(data, LocationResult.CREATOR);
            SafeParcelReader.finishRead(data);
            onLocationResult(locationResult);
        } else {
            if (code != 2) {
                return false;
            }
            onLocationAvailabilityChanged();
        }
        return true;
    }
}
