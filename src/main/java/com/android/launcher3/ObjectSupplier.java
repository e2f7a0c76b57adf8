/*
 * Single-method callback that returns an object on demand, taking no arguments.
 */
package com.android.launcher3;

public interface ObjectSupplier {
    Object get();
}
