/*
 * A singleton whose one method hands a RenderNode to RenderNodeHelper.discardDisplayList.
 */
package com.android.launcher3;

import android.graphics.RenderNode;

public final class RenderNodeDiscarder {
    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    public final void discardDisplayList(RenderNode renderNode, DrawOptions drawOptions) {
        RenderNodeHelper.discardDisplayList(renderNode);
    }
}
