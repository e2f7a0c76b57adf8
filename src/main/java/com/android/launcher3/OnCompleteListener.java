/*
 * Callback with no arguments that signals some operation has finished.
 */
package com.android.launcher3;

public interface OnCompleteListener {
    void onComplete();
}
