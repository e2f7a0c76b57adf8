/*
 * Base for resources counted in a shared FieldHolder, whose resourceCount each constructor bumps.
 * initialize may succeed once. Only a false result from onInitialize counts it in initializedCount
 * and marks it initialized, which checkInitialized then requires.
 */
package com.android.launcher3;

public abstract class InitializableResource extends ObjectWrapper2 {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializableResource(FieldHolder backing) {
        super(backing);
        FieldHolder fieldHolder = (FieldHolder) this.delegate;
        fieldHolder.resourceCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves initialized false, so initialize may be called again.
        if (!onInitialize()) {
            ((FieldHolder) this.delegate).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
