/*
 * Binder proxy that passes the remote IBinder, a string and an int straight to BaseRemoteProxy.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class LauncherBinderProxy extends BaseRemoteProxy implements RemoteInterface {
    public LauncherBinderProxy(IBinder remote, String str, int i) {
        super(remote, str, i);
    }
}
