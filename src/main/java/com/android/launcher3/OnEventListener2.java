/*
 * Single-method callback interface whose onEvent receives a NodeMatcher.
 */
package com.android.launcher3;

public interface OnEventListener2 {
    void onEvent(NodeMatcher matcher);
}
