/*
 * Callback contract for three argument-free notifications: destroy, reset and refresh.
 */
package com.android.launcher3;

public interface StateListener {
    void onDestroy();

    void onReset();

    void onRefresh();
}
