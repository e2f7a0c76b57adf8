/*
 * Empty interface extending android.os.IInterface without adding methods.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
