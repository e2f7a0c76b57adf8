/*
 * Supplies a Compose motion duration scale as a coroutine-context element, with the value picked
 * by an integer kind: kind 0 gives 0, and any other kind gives 1. Every coroutine-context
 * operation delegates to Kotlin's default element implementations under MotionDurationScale.Key,
 * so at most one such scale sits in a context at a time. getScaleFactor forwards to
 * getAlphaFactor, so the two values cannot diverge.
 */
package com.android.launcher3;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A motion duration scale in a coroutine context (Compose's MotionDurationScale, under its key):
 * every method except getAlphaFactor behaves the same for every kind; only the alpha factor (the
 * scale factor) depends on it.
 */
public final class ContextElement implements AlphaScalable, MotionDurationScale {
    /**
     * Shared kind-0 instance, whose scale factor and alpha factor are both 0.
     */
    public static final ContextElement INSTANCE = new ContextElement(0);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        switch (kind) {
            case 0:
                // The default lookup returns this element when the key is MotionDurationScale.Key,
                // otherwise null.
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, key);
        }
    }

    @Override
    public final Object fold(Object a, Function2 operation) {
        switch (kind) {
            case 0:
                // A single element folds as a one-member context, so the operation runs exactly
                // once.
                return operation.invoke(a, this);
            default:
                return operation.invoke(a, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (kind) {
            case 0:
                // Removing MotionDurationScale.Key leaves the empty context, while any other key
                // leaves this element.
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (kind) {
            case 0:
                return MotionDurationScale.Key;
            default:
                return MotionDurationScale.Key;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0:
                // With the default merge, a later element under the same key replaces this one.
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    @Override
    public final float getScaleFactor() {
        return getAlphaFactor();
    }

    @Override
    public final float getAlphaFactor() {
        // Only kind 0 yields 0, and every other value, negatives included, yields 1.
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
