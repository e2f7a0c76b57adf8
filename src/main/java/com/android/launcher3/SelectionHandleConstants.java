/*
 * Constants for selection handles: radius and size, both 25, and an accessibility key.
 */
package com.android.launcher3;

public abstract class SelectionHandleConstants {
    public static final float selectionHandleRadius = 25;
    public static final float selectionHandleSize = 25;
    public static final AccessibilityKey selectionHandleInfo =
            new AccessibilityKey("SelectionHandleInfo");
}
