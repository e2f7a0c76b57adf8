/*
 * Two-valued mode with no fields; constants differ only by identity.
 */
package com.android.launcher3;

public enum UpdateMode {
    Immediately(),
    OnIterationFinish();

    UpdateMode() {
    }
}
