package com.android.launcher3;

/**
 * Marks a handler passed through EventChannel.emit (EmptyCallback, DelegatingHolder2); no members are called on it.
 */
public interface AuxHandler {
}
