/*
 * Holds one public mutable int, count, that callers read and update directly.
 */
package com.android.launcher3;

public final class Counter {
    public int count;
}
