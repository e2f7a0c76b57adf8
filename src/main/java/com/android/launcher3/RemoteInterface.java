/*
 * Empty interface that extends android.os.IInterface and adds no methods of its own.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
