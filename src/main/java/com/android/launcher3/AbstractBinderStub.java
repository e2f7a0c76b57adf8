/*
 * Abstract base that joins Binder with BinderInterface and IInterface, and defines FLAG_NONE as
 * zero.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.IInterface;

public abstract class AbstractBinderStub extends Binder implements BinderInterface, IInterface {
    public static final int FLAG_NONE = 0;
}
