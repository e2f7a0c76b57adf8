/*
 * Holds reverse, scale and duration, and creates a ScrollEffectNode for a given node from them.
 * equals and hashCode both use these same three fields, so equal instances hash alike.
 * rememberListener ignores its inputs apart from opening and closing one composer group.
 */
package com.android.launcher3;

public final class ScrollEffectModifier implements ScrollHostFactory {
    public final long duration;
    public final boolean reverse;
    public final float scale;

    public ScrollEffectModifier(boolean reverse, float scale, long duration) {
        this.reverse = reverse;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public final ScrollHost createScrollHost(EventChannel node) {
        // The node receives reverse and scale directly, plus a ModifierChainBlock built with 1 and
        // this modifier.
        return new ScrollEffectNode(node, reverse, scale, new ModifierChainBlock(1, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollEffectModifier)) {
            return false;
        }
        ScrollEffectModifier other = (ScrollEffectModifier) obj;
        if (reverse != other.reverse) {
            return false;
        }
        // Scale is compared through FloatCompat.floatsEqual rather than ==.
        if (!FloatCompat.floatsEqual(scale, other.scale)) {
            return false;
        }
        if (!EqualityHelper.areEqual(null, null)) {
            return false;
        }
        return DrawListener.longsEqual(duration, other.duration);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and the result
        // is multiplied by 31 before the float is mixed in.
        int base = (reverse ? 1231 : 1237) * 31;
        int mixed = ComposerHelper.mixFloatHash(scale, base, 961);
        return DrawListener.longHash(duration) + mixed;
    }

    @Override
    public final NotifyListener rememberListener(EventChannel eventChannel, GroupComposer composer) {
        // Opens and closes an empty group under a fixed key, then returns IntMarker.DEFAULT
        // whatever the inputs are.
        composer.startGroup(1257603829);
        composer.endGroup(false);
        return IntMarker.DEFAULT;
    }
}
