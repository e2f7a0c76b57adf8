/*
 * Binder interface exposing one no-argument refresh callback.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface RefreshListener extends IInterface {
    void refresh();
}
