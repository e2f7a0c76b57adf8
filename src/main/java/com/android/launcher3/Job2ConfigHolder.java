/*
 * Abstract coroutine-context element that holds one shared static LauncherConfig default, built
 * with 28.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public abstract class Job2ConfigHolder implements CoroutineContext.Element {
    public static final LauncherConfig DEFAULT_CONFIG = new LauncherConfig(28);
}
