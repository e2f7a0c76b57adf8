/*
 * A callback that receives one result of any object type.
 */
package com.android.launcher3;

public interface ResultCallback6 {
    void onResult(Object obj);
}
