/*
 * Provides one shared lock object, created when the class initializes.
 */
package com.android.launcher3;

import java.nio.charset.Charset;

public abstract class SyncLocks {
    public static final Object LOCK;

    static {
        // Both results are discarded; every Java platform must support these charsets.
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        LOCK = new Object();
    }
}
