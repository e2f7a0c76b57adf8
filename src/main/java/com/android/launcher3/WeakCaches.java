package com.android.launcher3;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Process-wide map whose keys are held weakly; access is synchronized through the wrapper.
 */
public abstract class WeakCaches {
    public static final Map instances = DesugarCollections.synchronizedMap(new WeakHashMap<>());
}
