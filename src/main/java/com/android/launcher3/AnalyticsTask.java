/*
 * Queues one measurement request against the service's api and runs it in dispatch, where the
 * operation code picks the call. Code 0 clears a conditional user property, code 1 logs an event
 * stamped with the inherited timestamp, and any other code asks for conditional user properties.
 * The argument is cast to whatever that call needs. Execute covers only code 2, answering the
 * callback with null.
 */
package com.android.launcher3;

import android.os.Bundle;

public final class AnalyticsTask extends BaseTask {
    public final String origin;
    public final String eventName;
    public final Object argument;
    public final int operation;
    public final MeasurementService measurementService;

    public AnalyticsTask(MeasurementService measurementService, String origin,
                         String eventName, Object argument, int operation) {
        super(measurementService, true);
        this.operation = operation;
        this.origin = origin;
        this.eventName = eventName;
        this.argument = argument;
        this.measurementService = measurementService;
    }

    @Override
    public final void dispatch() {
        // The argument must match the code: a Bundle for 0 and 1, a ResultCallback otherwise, or
        // the cast throws ClassCastException.
        switch (operation) {
            case 0: {
                // The api is read from the service at dispatch time rather than captured in the
                // constructor, so whatever api the service holds then is used.
                MeasurementApi api = measurementService.api;
                ArgumentChecks.checkNotNull(api);
                api.clearConditionalUserProperty(origin, eventName, (Bundle) argument);
                break;
            }
            case 1: {
                // The event time is the inherited timestamp, not the time dispatch happens to run.
                long time = timestamp;
                MeasurementApi api = measurementService.api;
                ArgumentChecks.checkNotNull(api);
                api.logEvent(origin, eventName, (Bundle) argument, true, true, time);
                break;
            }
            default: {
                MeasurementApi api = measurementService.api;
                ArgumentChecks.checkNotNull(api);
                api.getConditionalUserProperties(origin, eventName, (ResultCallback) argument);
                break;
            }
        }
    }

    @Override
    public void execute() {
        // Code 2 hands null to the callback; codes 0, 1 and any others do nothing here.
        switch (operation) {
            case 2:
                ((ResultCallback) argument).onResult(null);
                break;
        }
    }
}
