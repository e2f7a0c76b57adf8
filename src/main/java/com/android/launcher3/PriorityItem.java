package com.android.launcher3;

/**
 * An item ordered by priority, higher first (ModeComparator mode 7).
 */
public interface PriorityItem {
    int getPriority();
}
