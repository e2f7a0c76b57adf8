package com.android.launcher3;

/** What a paged view tells its page indicator (Launcher3's PageIndicator calls). */
public interface IndicatorCallbacks {
    void setPageCount(int numPages);

    void onPageChanging(int newPage);
}
