/*
 * Closeable holder of several lazily supplied resources; closing it closes only the object
 * supplied by stream, cast to MessageQueue2.
 */
package com.android.launcher3;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public ValueSupplier buffer;
    public LazyProvider firstResource;
    public LazyProvider lazyResource;
    public ResourceStream secondResource;
    public LazyProvider stream;
    public LazyProvider thirdResource;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((MessageQueue2) this.stream.get()).close();
    }
}
