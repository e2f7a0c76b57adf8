/*
 * Callback interface that receives a Rect of outline bounds.
 */
package com.android.launcher3;

import android.graphics.Rect;

public interface OutlineListener {
    void onOutlineBounds(Rect rect);
}
