/*
 * Callback interface that hands a single FlowDataSource to its implementer through onResult.
 */
package com.android.launcher3;

public interface ResultCallback3 {
    void onResult(FlowDataSource data4FlowDataSource);
}
