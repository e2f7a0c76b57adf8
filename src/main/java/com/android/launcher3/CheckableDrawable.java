package com.android.launcher3;

/**
 * An icon drawable that shows whether it is still pending (IapPurchaseController's shortcut operator asks it;
 * Launcher3's PreloadIconDrawable.hasNotCompleted). INFERENCE: no file shows or makes one, so no built drawable
 * is one, and the operator's flag comes from the shortcut alone.
 */
public interface CheckableDrawable {
    boolean isChecked();
}
