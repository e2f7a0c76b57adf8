/*
 * Three priority levels whose ordinals follow declaration order.
 */
package com.android.launcher3;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
