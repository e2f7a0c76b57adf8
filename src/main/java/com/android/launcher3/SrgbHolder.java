/*
 * Holds one shared AtomicReference, initialised to InitialValues.DEFAULT, for atomic reads and
 * swaps.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SrgbHolder {
    public static final AtomicReference current = new AtomicReference<>(InitialValues.DEFAULT);
}
