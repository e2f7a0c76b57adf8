/*
 * Callback with one method that receives two untyped lists per notification.
 */
package com.android.launcher3;

import java.util.List;

public interface ListChangeListener {
    void onListsChanged(List first, List second);
}
