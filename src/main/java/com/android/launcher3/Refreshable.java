/*
 * Single-method callback for objects that can be asked to refresh.
 */
package com.android.launcher3;

public interface Refreshable {
    void refresh();
}
