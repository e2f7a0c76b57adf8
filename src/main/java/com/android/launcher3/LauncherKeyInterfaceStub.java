package com.android.launcher3;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the stub side of the LauncherKey app's binder interface, with the one member
 * LauncherKeyWorker calls: asInterface, the same lookup LauncherKeyCoroutine does inline.
 */
public abstract class LauncherKeyInterfaceStub {
    private LauncherKeyInterfaceStub() {
    }

    /** The key service's interface over a binder: its own object when local, else a proxy. */
    public static LauncherKeyInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("projekt.launcher.launcherkey.ILauncherKeyInterface");
        if (local instanceof LauncherKeyInterface) {
            return (LauncherKeyInterface) local;
        }
        LauncherKeyProxy proxy = new LauncherKeyProxy();
        proxy.binder = binder;
        return proxy;
    }
}
