/*
 * Callback interface that receives a single boolean whenever a value changes.
 */
package com.android.launcher3;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
