/*
 * Three visibility phases, declared in order PreEnter, Visible, PostExit.
 */
package com.android.launcher3;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;
}
