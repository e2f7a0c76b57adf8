package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The pending value starts as null and the progress starts at 0.
 */
public final class AnimatedValueHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final ParcelValue progress = StringResources.createFloatValue(0.0F);
}
