/*
 * Holds one shared MarkerType constant built with argument 3.
 */
package com.android.launcher3;

public final class SmallCapacityHolder {
    public static final MarkerType SMALL_CAPACITY = new MarkerType(3);
}
