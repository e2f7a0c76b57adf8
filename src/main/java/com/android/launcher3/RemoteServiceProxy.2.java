package com.android.launcher3;

import android.os.IBinder;

/**
 * Binder proxy with no members of its own.
 */
public final class RemoteServiceProxy extends BaseRemoteProxy implements LauncherServiceInterface {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
