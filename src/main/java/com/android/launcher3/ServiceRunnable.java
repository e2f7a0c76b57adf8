/*
 * Runnable that performs one of two service tasks for a bundle receiver, chosen by mode. Mode 0
 * registers a BindOptionsTask on the ServiceProxy found for the service's OJtDJllZtsXo holder. Any
 * other mode dispatches the receiver through that holder's event stream.
 */
package com.android.launcher3;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

// Class representing a lambda function.
public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver receiver;

    public ServiceRunnable(AppMeasurementDynamiteService service, BundleReceiver bundleReceiver, int i) {
        this.mode = i;
        this.receiver = bundleReceiver;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ServiceProxy forKey = ProxyRegistry.forKey(service.OJtDJllZtsXo);
                // The promise is created first so the registered task carries it together with the
                // receiver.
                Promise promise = forKey.createPromise(false);
                forKey.register(new BindOptionsTask(forKey, promise, receiver, 14));
                return;
            }  
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = service;
                BaseEventBuffer baseEventBuffer = appMeasurementDynamiteService.OJtDJllZtsXo.stream;
                FieldHolder.bind(baseEventBuffer);
                FieldHolder holder = appMeasurementDynamiteService.OJtDJllZtsXo;
                baseEventBuffer.dispatch(this.receiver,
                                                          holder.ready != null && holder.ready);
                return;
            }
        }
    }
}
