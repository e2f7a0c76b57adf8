/*
 * Holds a fixed set of pool and buffer settings assigned in the constructor. The builder is only
 * checked for null, and none of its values are read, so every instance carries the same constants.
 * The one exception is threshold, which depends on the running SDK level. It builds two executors
 * from PreferenceItems.newExecutor, which differ only in the flag passed.
 */
package com.android.launcher3;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ThreadPoolConfig {

    public final ExecutorService primaryExecutor;
    public final CachePolicy timer;
    public final ExecutorService secondaryExecutor;
    public final Dispatcher bufferPool;
    public final LauncherHelper defaultStrategy;
    public final LauncherHelper fallbackStrategy;
    public final MultiTypeWrapper bufferCache;
    public final int parallelism;
    public final int maxSize;
    public final int threshold;
    public final int chunkSize;
    public final boolean enabled;
    public final CacheConfig queue;

    public ThreadPoolConfig(MultiModeHelper builder) {
        // The builder must be non-null even though its contents are not used.
        RuntimeHelpers.checkNotNullParameter(builder, "builder");
        this.primaryExecutor = PreferenceItems.newExecutor(false);
        this.timer = CompositionDefaults.defaultValue;
        this.secondaryExecutor = PreferenceItems.newExecutor(true);
        this.bufferPool = new Dispatcher(0);
        this.defaultStrategy = LauncherHelper.START;
        this.fallbackStrategy = LauncherHelper.BOTTOM;
        this.bufferCache = new MultiTypeWrapper(27);
        this.parallelism = 4;
        this.maxSize = Integer.MAX_VALUE;
        // Devices on SDK 23 get 10; every other SDK level gets 20.
        this.threshold = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.chunkSize = 8;
        this.enabled = true;
        this.queue = new CacheConfig(4);
    }
}
