/*
 * Base for one-shot initialization that counts opens and initializations on a shared FieldHolder.
 */
package com.android.launcher3;

public abstract class LazyInitializer extends HolderBase {

    public boolean initialized;

    public LazyInitializer(FieldHolder holder) {
        super(holder);
        ((FieldHolder) this.holder).openCount++;
    }

    public abstract boolean isReady();

    /**
     * Throws until initialize has marked this object initialized.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // Only a not-ready object is marked; when isReady returns true nothing changes, so
            // checkInitialized still throws.
            if (!isReady()) {
                FieldHolder holder = (FieldHolder) this.holder;
                holder.initCount.incrementAndGet();
                initialized = true;
            }
        }
    }
}
