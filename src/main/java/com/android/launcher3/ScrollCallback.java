package com.android.launcher3;

/**
 * Told where a list has scrolled to ({@code RecyclerScrollListener} passes the list's absolute
 * horizontal and vertical scroll offsets on each scroll).
 */
public interface ScrollCallback {
    void onScrolledOffset(int offsetX, int offsetY);
}
