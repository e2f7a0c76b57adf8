package com.android.launcher3;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Has no members; loading the class only runs its static block.
 */
public final class WeakSetHolder {
    static {
        // The created weak-keyed set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
