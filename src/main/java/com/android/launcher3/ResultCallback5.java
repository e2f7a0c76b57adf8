/*
 * Callback that receives a single Item result through onResult.
 */
package com.android.launcher3;

public interface ResultCallback5 {
    void onResult(Item item);
}
