package com.android.launcher3;

import android.os.IInterface;

/**
 * Binder interface type with no methods beyond IInterface.
 */
public interface LauncherKeyInterface extends IInterface {
}
