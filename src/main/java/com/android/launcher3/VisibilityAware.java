/*
 * Lets callers ask an object whether it is visible and whether it is paused.
 */
package com.android.launcher3;

public interface VisibilityAware {
    boolean isVisible();
    boolean isPaused();
}
