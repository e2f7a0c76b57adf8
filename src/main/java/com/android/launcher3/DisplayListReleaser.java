package com.android.launcher3;

import android.view.RenderNode;

public final class DisplayListReleaser {
    public static final DisplayListReleaser INSTANCE = new DisplayListReleaser();

    /*
     * Releases the display list data of the given render node.
     */
    public final void releaseDisplayList(RenderNode renderNode) {
        // The node stays usable after this, but has nothing to draw until it is recorded again.
        renderNode.destroyDisplayListData();
    }
}
