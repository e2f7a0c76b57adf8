package com.android.launcher3;

import android.os.IInterface;

/**
 * The LauncherKey app's binder interface: getKey() answers the licence key check.
 */
public interface LauncherKeyInterface extends IInterface {
    int getKey();
}
