package com.android.launcher3;

import java.util.Map;

/**
 * The theme colours (CurveBase: accent 1-3 and neutral 1-2), each a map from the Monet shade
 * (0, 10, 50, 100, 200 ... 900, 1000) to an ARGB colour: shade 0 is white, 1000 black. The system's
 * own (DbHelper) or worked out from a seed colour (MergedTones).
 */
public class PaletteTones extends CurveBase {
    public static final int[] SHADES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    private final Map[] palettes;

    protected PaletteTones(Map[] palettes) {
        this.palettes = palettes;
    }

    @Override
    public Map getAliases() {
        return palettes[0];
    }

    @Override
    public Map getDefaults() {
        return palettes[1];
    }

    @Override
    public Map getOverrides() {
        return palettes[2];
    }

    @Override
    public Map getSettings() {
        return palettes[3];
    }

    @Override
    public Map getValues() {
        return palettes[4];
    }
}
