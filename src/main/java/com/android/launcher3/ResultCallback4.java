/*
 * Callback that receives a load result and a load error in one call.
 */
package com.android.launcher3;

public interface ResultCallback4 {
    void onResult(LoadResult loadResult, LoadError loadError);
}
