/*
 * Contract for a host that reports its span count, checks which containers and items it supports,
 * and binds items with a delay and animation options.
 */
package com.android.launcher3;

public interface WorkspaceItemHost {

    int getSpanCount();
    boolean isContainerSupported(BaseRenderNode container);

    void bindItem(ItemInfo2 itemInfo, long startAnimationDelay,
            BindOptions bindOptions, boolean animate, boolean isSynchronousBinding);

    boolean isItemSupported(ItemInfo2 info);
}
