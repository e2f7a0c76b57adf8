/*
 * Binder callback that receives invalidated names; its descriptor turns each '$' into '.'.
 */
package com.android.launcher3;

public interface MultiInstanceCallback extends android.os.IInterface {
    public static final java.lang.String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(java.lang.String[] names) throws android.os.RemoteException;
}
