/*
 * Rebuilds a LocationRequest by copying each field of the given request into a
 * LocationRequestBuilder, checking the range of each value on the way. It then applies overrides
 * from the extra constructor arguments and keeps the built request as its only state. A non-null
 * list of StringParcelItem entries replaces the work source, with each uid and tag added through
 * whichever WorkSourceReflection method is present. Equality, hash code and string form all
 * delegate to the wrapped request, and writeToParcel writes it as field 1 inside an object header.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ParcelableLocationRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableLocationRequest> CREATOR = new ParcelCreator(22);
    public final LocationRequest locationRequest;

    public ParcelableLocationRequest(LocationRequest locationRequest, ArrayList arrayList, boolean forcePriority, boolean neverThrottle, boolean ignoreSettings, boolean waitForAccurateLocation, long maxWaitMillis) {
        super(0);
        int priority = locationRequest.OJtDJllZtsXo;
        long interval = locationRequest.i4wI42BwQi62xV2HmH;
        LocationRequestBuilder builder = new LocationRequestBuilder(interval, priority);
        long minUpdateIntervalMillis = locationRequest.hbk0pJs5j7KpNHA0GbhTyT;
        // Minus one is accepted alongside non-negative values, so the implicit minimum passes
        // while a value such as -5 is rejected by checkArgument.
        ArgumentChecks.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", minUpdateIntervalMillis == -1 || minUpdateIntervalMillis >= 0);
        builder.minUpdateIntervalMillis = minUpdateIntervalMillis;
        long maxUpdateDelayMillis = locationRequest.QF2LZhxmt70;
        ArgumentChecks.checkArgument("maxUpdateDelayMillis must be greater than or equal to 0", maxUpdateDelayMillis >= 0);
        builder.maxUpdateDelayMillis = maxUpdateDelayMillis;
        long durationMillis = locationRequest.W3zY5N6qVEKzJAITnsu8KdVxc;
        ArgumentChecks.checkArgument("durationMillis must be greater than 0", durationMillis > 0);
        builder.durationMillis = durationMillis;
        int maxUpdates = locationRequest.IxMvE6cVNdexWy;
        ArgumentChecks.checkArgument("maxUpdates must be greater than 0", maxUpdates > 0);
        builder.maxUpdates = maxUpdates;
        float minUpdateDistanceMeters = locationRequest.JpjJhuZFJmgb3eC1X1NuzlAOtua;
        ArgumentChecks.checkArgument("minUpdateDistanceMeters must be greater than or equal to 0", minUpdateDistanceMeters >= 0.0f);
        builder.minUpdateDistanceMeters = minUpdateDistanceMeters;
        builder.waitForAccurateLocation = locationRequest.B4GLE78vvqpVG8;
        builder.setMaxWaitMillis(locationRequest.IXroWmROrLRRpENnpBuxK7J7SMJ);
        builder.setPriority(locationRequest.yxzSiSweOk);
        int throttleBehavior = locationRequest.nDNZkQyEY9kxBvvF26e;
        // Only throttle behaviours 0, 1 and 2 pass; any other value, such as 3, throws
        // IllegalArgumentException with that value formatted into the message.
        boolean validThrottleBehavior = throttleBehavior == 0 || throttleBehavior == 1 || throttleBehavior == 2;
        if (!validThrottleBehavior) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior));
        }
        builder.throttleBehavior = throttleBehavior;
        builder.ignoreSettings = locationRequest.kJpIDAMU2eQsp3ZhPBjJ3Kb6c;
        builder.workSource = locationRequest.RyQbWrNycHFNUdboVmSkhvHS;
        RequestIdentity identity = locationRequest.cK3hhswUpDsXhFVuxBX;
        // checkState requires the identity to be absent or to carry no impersonation.
        ArgumentChecks.checkState(identity == null || identity.impersonation == null);
        // A null list keeps the work source copied from the request, an empty list clears it to
        // null, and a non-empty list builds a fresh WorkSource from its items.
        if (arrayList != null) {
            WorkSource workSource;
            if (arrayList.isEmpty()) {
                workSource = null;
            } else {
                WorkSource workSource2 = new WorkSource();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    StringParcelItem stringParcelItem = (StringParcelItem) it.next();
                    int i = stringParcelItem.uid;
                    // The uid-and-tag method is preferred, and a null tag is passed as an empty
                    // string. If that method is absent, the uid-only method is tried, and if
                    // neither exists the item is skipped silently. A failing invoke is logged with
                    // Log.wtf and the loop carries on with the next item.
                    Method method = WorkSourceReflection.attributionMethod;
                    if (method != null) {
                        String str = stringParcelItem.tag;
                        if (str == null) {
                            str = "";
                        }
                        try {
                            method.invoke(workSource2, Integer.valueOf(i), str);
                        } catch (Exception e) {
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                        }
                    } else {
                        Method method2 = WorkSourceReflection.legacyMethod;
                        if (method2 != null) {
                            try {
                                method2.invoke(workSource2, Integer.valueOf(i));
                            } catch (Exception e2) {
                                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e2);
                            }
                        }
                    }
                }
                workSource = workSource2;
            }
            builder.workSource = workSource;
        }
        // The overrides run after the copy, so they win over the request's own values. A false
        // flag leaves the copied value alone, so each flag can only switch a behaviour on:
        // forcePriority sets priority 1 and neverThrottle sets throttle behaviour 2.
        if (forcePriority) {
            builder.setPriority(1);
        }
        if (neverThrottle) {
            builder.throttleBehavior = 2;
        }
        if (ignoreSettings) {
            builder.ignoreSettings = true;
        }
        if (waitForAccurateLocation) {
            builder.waitForAccurateLocation = true;
        }
        // Long.MAX_VALUE means no override, so the max wait copied from the request stays in
        // place.
        if (maxWaitMillis != Long.MAX_VALUE) {
            builder.setMaxWaitMillis(maxWaitMillis);
        }
        this.locationRequest = builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableLocationRequest)) {
            return false;
        }
        return ParcelHelper.equal(this.locationRequest, ((ParcelableLocationRequest) obj).locationRequest);
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObjectHeader is handed to finishObjectHeader, so these two
        // calls must bracket the field write.
        int headerPosition = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 1, this.locationRequest, i);
        ParcelHelper.finishObjectHeader(parcel, headerPosition);
    }
}
