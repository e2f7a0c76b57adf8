/*
 * Fixes DEFAULT_INDEX at 0 and, when the class loads, fills a local array with four new
 * ThreadLocal instances.
 */
package com.android.launcher3;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        java.lang.ThreadLocal[] locals = new java.lang.ThreadLocal[4];
        int i;
        for (i = 0; i < 4; ++i) {
            locals[i] = new java.lang.ThreadLocal();
        }
    }
}
