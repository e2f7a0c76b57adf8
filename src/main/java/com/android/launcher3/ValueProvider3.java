/*
 * Extends ScrollHost with a single accessor that returns an untyped value.
 */
package com.android.launcher3;

public interface ValueProvider3 extends ScrollHost {
    Object getValue();
}
