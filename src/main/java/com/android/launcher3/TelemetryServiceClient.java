/*
 * Configures a ScopedApiClient for the client telemetry service named by IClientTelemetryService.
 * The constructor hands the constant 270, the settings and both callbacks to the base class and
 * keeps the options. The overrides supply the start action, descriptor, features, minimum APK
 * version and an extra-arguments Bundle built from the options. createService adapts the connected
 * binder.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ScopedApiClient {

    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper,
            ActionModeHandler settings, TelemetryOptions options,
            ApiRequest connectionCallbacks, ApiRequest failureListener) {
        super(context, looper, 270, settings, connectionCallbacks, failureListener);
        this.options = options;
    }

    @Override
    public final IInterface createService(IBinder binder) {
        BinderSessionRecord o;
        // A null binder yields null. Otherwise an in-process implementation found under the
        // descriptor is reused if it is a BinderSessionRecord, and if not, the binder is wrapped
        // in a new one.
        if (binder == null) {
            o = null;
        } else {
            // The descriptor queried here must stay equal to the string returned by
            // getServiceDescriptor.
            final IInterface queryLocalInterface = binder
                    .queryLocalInterface("com.google.android.gms.common.internal.service"
                            + ".IClientTelemetryService");
            if (queryLocalInterface instanceof BinderSessionRecord) {
                o = (BinderSessionRecord) queryLocalInterface;
            } else {
                o = new BinderSessionRecord(binder, "com.google.android.gms.common.internal"
                        + ".service.IClientTelemetryService", 0);
            }
        }
        return o;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final ServiceFeature[] getFeatures() {
        return BaseState.telemetryFeatures;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getExtraArgs() {
        final TelemetryOptions k = this.options;
        // Dereferences options, so a null options fails here with NullPointerException before the
        // Bundle is built.
        k.getClass();
        final Bundle bundle = new Bundle();
        final String apiName = k.apiName;
        // The api entry is set only when apiName is non-null, so the returned Bundle can be empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
}
