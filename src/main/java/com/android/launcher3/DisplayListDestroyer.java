/*
 * Shared singleton that calls destroyDisplayListData on the RenderNode it is given.
 */
package com.android.launcher3;

import android.view.RenderNode;

public final class DisplayListDestroyer {
    public static final DisplayListDestroyer instance = new DisplayListDestroyer();

    public final void destroyDisplayList(RenderNode node) {
        node.destroyDisplayListData();
    }
}
