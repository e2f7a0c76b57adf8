/*
 * Holds a shared lock object and a volatile default instance, starting as DEFAULT.
 */
package com.android.launcher3;

public abstract class SharedHolder {
    public static final Object lock;
    public static volatile SharedInstance defaultInstance;

    static {
        defaultInstance = SharedInstances.DEFAULT;
        lock = new Object();
    }
}
