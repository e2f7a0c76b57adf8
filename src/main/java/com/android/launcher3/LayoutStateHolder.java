package com.android.launcher3;

import java.util.Map;

/**
 * Exposes layout position, attributes and parent, plus a reset.
 */
public interface LayoutStateHolder {
    Map getAttributes();

    int getCount();

    int getIndex();

    Callback getParent();

    void reset();
}
