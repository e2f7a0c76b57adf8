/*
 * Callback with one method that takes no arguments and returns nothing, usable as a lambda target.
 */
package com.android.launcher3;

public interface SimpleCallback {
    void invoke();
}
