/*
 * Holds a resource with its source and a closed flag. Reads and closing both lock on the object
 * itself, so getValue and close cannot interleave. Once close has run, getValue throws
 * IllegalStateException, and close passes any non-null value to a helper call.
 */
package com.android.launcher3;

public final class LazySource extends BaseSource {
    public final GEOB8g23TjR6XK0quYRf68iyKM source;
    public final Resource value;
    public boolean closed;

    public LazySource(Resource value, GEOB8g23TjR6XK0quYRf68iyKM source) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final Resource getValue() {
        Resource resource;
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            resource = this.value;
            if (resource == null) {
                ResourceOpener holder = ResourceOpeners.DEFAULT;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.eFEUo2kmAx01(null);
                holder.open(null);
                throw null;
            }
        }
        return resource;
    }

    @Override
    public final void close() {
        synchronized (this) {
            // The flag is set inside the same lock before the value is handed on, so any later
            // getValue fails instead of returning it.
            this.closed = true;
            Resource resource = this.value;
            if (resource != null) {
                axaiaODIBuKn8gymkHngltAY3kx.z9DnW73YSIkQ(resource);
            }
        }
    }


    @Override
    public final GEOB8g23TjR6XK0quYRf68iyKM getSource() {
        return this.source;
    }
}
