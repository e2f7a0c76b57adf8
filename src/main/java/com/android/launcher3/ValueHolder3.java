/*
 * Immutable wrapper for one ComposeFrameLayout reference, fixed at construction.
 */
package com.android.launcher3;

public final class ValueHolder3 {
    public final ComposeFrameLayout value;

    public ValueHolder3(ComposeFrameLayout value) {
        this.value = value;
    }
}
