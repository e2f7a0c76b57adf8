package com.android.launcher3;

import android.content.ComponentName;

/**
 * Decides whether a launcher item, with the component it points at, is one the caller looks for.
 */
public interface ItemLookup {
    boolean matches(ItemInfo itemInfo, ComponentName componentName);
}
