/*
 * Marker interface extending IInterface, adding no methods of its own.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface LauncherServiceInterface extends IInterface {}
