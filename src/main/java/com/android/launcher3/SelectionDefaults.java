package com.android.launcher3;

import java.util.Map;

import kotlin.collections.MapsKt;

/** SelectionModel's first state: no apps loaded yet. */
public abstract class SelectionDefaults {
    public static final Map INITIAL = MapsKt.emptyMap();
}
