/*
 * Static wrappers over Android calls that mark a Message asynchronous, order an accessibility node
 * before or after a given view during traversal, and store a periodic flag in a PersistableBundle
 * under "EXTRA_IS_PERIODIC".
 */
package com.android.launcher3;

import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatHelper {
    public static void makeAsynchronous(Message msg) {
        msg.setAsynchronous(true);
    }

    public static void setTraversalAfterView(View root, AccessibilityNodeInfo info) {
        info.setTraversalAfter(root);
    }

    public static void setTraversalBeforeView(AccessibilityNodeInfo info, View root, int flags) {
        info.setTraversalBefore(root, flags);
    }

    public static void putIsPeriodic(PersistableBundle bundle, boolean value) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", value);
    }
}
