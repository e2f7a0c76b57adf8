/*
 * Wraps a raw IBinder in a public, settable field so it can be passed where an IInterface is
 * expected.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
