/*
 * Contract for any object that reports whether it is currently enabled.
 */
package com.android.launcher3;

public interface Toggleable {
    boolean isEnabled();
}
