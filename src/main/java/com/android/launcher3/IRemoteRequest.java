/*
 * Binder interface that exposes a config payload and an integer version.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface IRemoteRequest extends IInterface {
    ResultPayload getConfig();

    int getVersion();
}
