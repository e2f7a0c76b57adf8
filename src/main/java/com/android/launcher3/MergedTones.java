package com.android.launcher3;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The palettes of a seed colour (the first commit's MergedTones(DefaultTones(), ResourceTones(seed)) in
 * ThemedIconHolder.getIconForResource; StateMapLambda names the same scheme StateMapHelper): the seed in
 * Oklch seeds both the accents and the neutrals, and each palette is worked out on first read from
 * DecayCurves' target shades by StateMapLambda (0-2 accent 1-3, 3-4 neutral 1-2).
 */
public final class MergedTones extends StateMapHelper {
    private final Lazy[] palettes = new Lazy[5];

    public MergedTones(DecayCurves targets, ResourceTones seed) {
        super(seed.toOklch(), seed.toOklch());
        for (int i = 0; i < 5; i++) {
            palettes[i] = LazyKt.lazy(new StateMapLambda(this, targets, i));
        }
    }

    @Override
    public Map getAliases() {
        return (Map) palettes[0].getValue();
    }

    @Override
    public Map getDefaults() {
        return (Map) palettes[1].getValue();
    }

    @Override
    public Map getOverrides() {
        return (Map) palettes[2].getValue();
    }

    @Override
    public Map getSettings() {
        return (Map) palettes[3].getValue();
    }

    @Override
    public Map getValues() {
        return (Map) palettes[4].getValue();
    }
}
