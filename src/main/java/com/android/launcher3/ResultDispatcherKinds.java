package com.android.launcher3;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import java.util.concurrent.ExecutorService;

/**
 * ResultDispatcher's component-factory role (Firebase's ComponentFactory, which creates Crashlytics),
 * moved out verbatim: nothing creates it (only PredictionsFloatingHeader creates a ResultDispatcher,
 * kind 3), and CrashlyticsRegistrar's merged members, CrashlyticsComponent, BoundsSource and the
 * deferred kinds stand nowhere. Stays on the left-out list.
 */
public final class ResultDispatcherKinds implements ComponentFactory {

    public final Object target;

    public ResultDispatcherKinds(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object create(BoundsSource container) {
        int i = CrashlyticsRegistrar.tGI8QZfjRuWHnznOZMOKnJ;
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) target;
        crashlyticsRegistrar.getClass();
        // Times component creation so a slow start can be reported. Anything over 16 ms is logged;
        // for example, 40 ms logs "blocked main for 40 ms".
        long jCurrentTimeMillis = System.currentTimeMillis();
        CrashlyticsComponent crashlyticsComponentCreate = CrashlyticsComponent.create((ReceiverRegistry) container.get(ReceiverRegistry.class), (Marker14) container.get(Marker14.class), container.getDeferred(AnalyticsDeferred.class), container.getDeferred(SessionsDeferred.class), container.getDeferred(MarkerInterface5.class), (ExecutorService) container.getByKey(crashlyticsRegistrar.z9DnW73YSIkQ), (ExecutorService) container.getByKey(crashlyticsRegistrar.T66C45hdH0ndToTEmRBfXYIY));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 16) {
            TaggedDispatcher.modeTen.logInfo("Initializing Crashlytics blocked main for " + jCurrentTimeMillis2 + " ms");
        }
        return crashlyticsComponentCreate;
    }

}
