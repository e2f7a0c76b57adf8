package com.android.launcher3;

/**
 * Told by WindowCallbackWrapper when its window's content view changes.
 */
public interface OnContentChangedListener {
    void onContentChanged();
}
