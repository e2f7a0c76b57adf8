/*
 * A binder proxy that implements ServiceInterface and passes its constructor arguments straight to
 * BaseRemoteProxy.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class ServiceProxy extends BaseRemoteProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
