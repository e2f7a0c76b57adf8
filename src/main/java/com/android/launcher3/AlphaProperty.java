/*
 * Combines one member's alpha with its group: the target receives this alpha times the product of
 * the other members' alphas, cached in effectiveAlpha.
 */
package com.android.launcher3;

/**
 * Individual property in a {@link AlphaGroup}.
 */
public final class AlphaProperty {
    public final int flagMask;
    public final AlphaGroup group;
    public float effectiveAlpha;
    public float alpha;

    public AlphaProperty(AlphaGroup group, int flag ) {
        this.group = group;
        effectiveAlpha = alpha = 1f;
        this.flagMask = flag;
    }

    public void setAlpha(float alpha) {
        if (this.alpha == alpha) return;

        AlphaGroup group = this.group;
        // The product is recomputed only when another member wrote last; e.g. others at 0.5 and
        // 0.8 give 0.4, then setAlpha(0.5) sends 0.2.
        if ((group.mask & flagMask) == 0) {
            float effectiveAlpha = 1f;
            for (AlphaProperty p : group.members) {
                if (p != this) {
                    effectiveAlpha *= p.alpha;
                }
            }
            this.effectiveAlpha = effectiveAlpha;
        }
        group.mask = flagMask;
        this.alpha = alpha;
        group.target.setAlpha(effectiveAlpha * alpha);
    }
}
