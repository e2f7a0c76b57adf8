package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** filteredAppList's default onAppsLoaded: nothing to do with the loaded apps. */
public final class NoOpAppCallback implements Function1<Object, Unit> {
    public NoOpAppCallback(int kind) {
    }

    @Override
    public Unit invoke(Object apps) {
        return Unit.INSTANCE;
    }
}
