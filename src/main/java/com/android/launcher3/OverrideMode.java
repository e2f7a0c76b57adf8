/*
 * Two override modes; the static block pairs codes 0 and 5 with them.
 */
package com.android.launcher3;

import android.util.SparseArray;

public enum OverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray array = new SparseArray();
        array.put(0, NOT_SET);
        array.put(5, EVENT_OVERRIDE);
    }
}
