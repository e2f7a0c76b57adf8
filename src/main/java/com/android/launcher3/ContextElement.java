package com.android.launcher3;

/**
 * Every method except getAlphaFactor behaves the same for every kind; only the alpha factor
 * depends on it.
 */
public final class ContextElement implements AlphaScalable {
    /**
     * Shared element with kind 0, so its alpha factor is 0.
     */
    public static final ContextElement INSTANCE = new ContextElement(0);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final Job2 get(ContextKey key) {
        switch (kind) {
            case 0:
                return ComparatorUtils.getElement(this, key);
            default:
                return ComparatorUtils.getElement(this, key);
        }
    }

    @Override
    public final Object fold(Object a, Combiner operation) {
        switch (kind) {
            case 0:
                return operation.combine(a, this);
            default:
                return operation.combine(a, this);
        }
    }

    @Override
    public final ContextData minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return ComparatorUtils.minusElement(this, key);
            default:
                return ComparatorUtils.minusElement(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return LauncherHelper.KEY;
            default:
                return LauncherHelper.KEY;
        }
    }

    @Override
    public final ContextData plus(ContextData context) {
        switch (kind) {
            case 0:
                return ComparatorUtils.plusElement(this, context);
            default:
                return ComparatorUtils.plusElement(this, context);
        }
    }

    @Override
    public final float getAlphaFactor() {
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
