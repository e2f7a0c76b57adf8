/*
 * Holds one StorageMetricsValue, fixed when the wrapper is constructed.
 */
package com.android.launcher3;

public final class StorageMetricsWrapper {
    public final StorageMetricsValue delegate;

    public StorageMetricsWrapper(StorageMetricsValue delegate) {
        this.delegate = delegate;
    }
}
