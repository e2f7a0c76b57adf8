/*
 * Strategy that maps a stack-trace element array to a filtered array.
 */
package com.android.launcher3;

public interface StackTraceFilter {
    public StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
