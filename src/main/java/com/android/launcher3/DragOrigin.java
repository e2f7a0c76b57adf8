package com.android.launcher3;

import android.view.View;

/** Where a drag came from (Launcher3's DragSource): told how the drop ended. */
public interface DragOrigin {
    /** The drag ended on target (null when nothing took it); success when the item was placed. */
    void onDropCompleted(View target, RevealAnimator dragObject, boolean success);
}
