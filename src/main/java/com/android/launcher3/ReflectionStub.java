package com.android.launcher3;

/**
 * Placeholder whose constructor and method always throw.
 */
public class ReflectionStub {
    /**
     * Both members are private and throw at once, so neither can produce a value.
     */
    private ReflectionStub(Object... thiz) {
        throw new IllegalStateException("Failed to new a instance");
    }

    private static Object invoke(Object... thiz) {
        throw new IllegalStateException("Failed to invoke the method");
    }
}
