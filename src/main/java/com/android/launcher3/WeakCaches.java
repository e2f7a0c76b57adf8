/*
 * Shared map whose keys are held weakly, with each call synchronized.
 */
package com.android.launcher3;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCaches {
    public static final Map instances = Collections.synchronizedMap(new WeakHashMap<>());
}
