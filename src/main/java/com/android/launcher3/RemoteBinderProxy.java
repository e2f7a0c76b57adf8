/*
 * Provides IAppService over a binder, passing the binder, string and int unchanged to
 * BaseRemoteProxy.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseRemoteProxy implements IAppService {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
