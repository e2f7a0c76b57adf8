/*
 * Mutable box around a single boolean, shared by reference.
 */
package com.android.launcher3;

public final class BooleanHolder {
    public boolean enabled;
}
