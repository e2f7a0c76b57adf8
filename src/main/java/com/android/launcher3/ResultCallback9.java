/*
 * Callback that receives a single untyped result object.
 */
package com.android.launcher3;

public interface ResultCallback9 {
    void onResult(Object obj);
}
