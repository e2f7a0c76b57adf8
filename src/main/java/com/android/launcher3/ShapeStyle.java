/*
 * Two shape styles: filled and outlined.
 */
package com.android.launcher3;

public enum ShapeStyle {
    Filled,
    Outlined;
}
