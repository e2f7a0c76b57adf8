package com.android.launcher3;

import android.os.IInterface;

/**
 * The Sesame app's connect service (ninja.sesame.lib.bridge.v1_1.ISesameConnect); the calls go
 * through SesameConnectProxy.
 */
public interface SesameConnect extends IInterface {
}
