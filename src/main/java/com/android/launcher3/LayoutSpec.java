/*
 * Plain mutable holder pairing a text label with a float scale.
 */
package com.android.launcher3;

public final class LayoutSpec {
    public String label;
    public float scale;
}
