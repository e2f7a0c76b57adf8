/*
 * Holds two pieces of shared state: an atomic reference that starts as null and a Compose float
 * state that starts at 0.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

public final class AnimatedValueHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
}
