package com.android.launcher3;

/**
 * How the workspace page indicator is drawn.
 */
public enum PageIndicatorStyle {
    LINE,
    DOT;
}
