/*
 * Abstract broadcast receiver base sharing static state: a callback SparseArray and a request-code
 * counter starting at 1.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseCacheReceiver extends BroadcastReceiver {

    public static final SparseArray receiverCallbacks = new SparseArray<>();
    public static int nextRequestCode = 1;
}
