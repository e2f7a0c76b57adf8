/*
 * Wraps a value supplied by a ValueProvider together with its resolver and two flags.
 */
package com.android.launcher3;

public final class ProvidedValue {
    public final ValueProvider provider;
    public final boolean isDirect;
    public final ValueResolver resolver;
    public final boolean isTrusted;
    public final Object value;
    public boolean initialized;

    public ProvidedValue(ValueProvider provider, Object value, boolean isDirect, ValueResolver resolver, boolean isTrusted) {
        this.provider = provider;
        this.isDirect = isDirect;
        this.resolver = resolver;
        this.isTrusted = isTrusted;
        this.value = value;
        this.initialized = true;
    }

    /**
     * Direct entries return null; otherwise the stored value must be non-null, and the throw after
     * the failure call guarantees no normal return even if that call itself returns.
     */
    public final Object getValue() {
        if (!this.isDirect) {
            Object value = this.value;
            if (value == null) {
                FloatBoxer.failComposeApiUse("Unexpected form of a provided value");
                throw null;
            }
            return value;
        } else {
            return null;
        }
    }
}
