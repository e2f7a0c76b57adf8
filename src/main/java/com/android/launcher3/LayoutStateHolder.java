package com.android.launcher3;

import java.util.Map;

/**
 * Exposes layout position, attributes and parent, plus a reset.
 */
public interface LayoutStateHolder {
    Map getAttributes();

    int getCount();

    int getIndex();

    // The rulers block (Compose MeasureResult's rulers, may be null); implementers return their
    // own block types.
    Object getParent();

    void reset();
}
