package com.android.launcher3;

/**
 * Frame timing source; compute maps a frame time to a value for the given attribute.
 */
public interface FrameClock2 {
    Object awaitFrame(long frameTimeNanos, DeltaSyncCoroutine deltaSyncCoroutine, ValueBuilder continuation);

    long compute(long frameTimeNanos, int attribute, DeltaFunction parent);

    boolean isReady();

    ModifierChain frames();
}
