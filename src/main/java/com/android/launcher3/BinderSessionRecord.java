/*
 * Final BaseRemoteProxy subclass adding no behaviour; its constructor passes all three arguments
 * to the superclass.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class BinderSessionRecord extends BaseRemoteProxy {
    public BinderSessionRecord(IBinder parent, String key, int threadId) {
        super(parent, key, threadId);
    }
}
