/*
 * Fills a CursorAnchorInfo builder with editor bounds info whose editor bounds and handwriting
 * bounds are both the given BoundsRect converted to a RectF.
 */
package com.android.launcher3;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoUtils {
    public static final CursorAnchorInfo.Builder fillCursorAnchorInfo(CursorAnchorInfo.Builder builder, BoundsRect boundsRect) {
        return ApiCompat.applyEditorBoundsInfo(builder, ApiCompat.buildEditorBoundsInfo(ApiCompat.applyHandwritingBounds(ApiCompat.applyEditorBounds(ApiCompat.newEditorBoundsInfoBuilder(), ComposeUtils.toRectF(boundsRect)), ComposeUtils.toRectF(boundsRect))));
    }
}
