package com.android.launcher3;

import com.google.android.material.color.utilities.CorePalette;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The theme colours (CurveBase: accent 1-3 and neutral 1-2), each a map from the Monet shade
 * (0, 10, 50, 100, 200 ... 900, 1000) to an ARGB colour: shade 0 is white, 1000 black. The system's
 * own (DbHelper) or worked out from a seed colour (fromSeed).
 */
public class PaletteTones extends CurveBase {
    public static final int[] SHADES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    private final Map[] palettes;

    protected PaletteTones(Map[] palettes) {
        this.palettes = palettes;
    }

    /** Tonal palettes worked out from one seed colour (Material's CorePalette). */
    public static PaletteTones fromSeed(int seed) {
        CorePalette core = CorePalette.of(seed);
        TonalPalette[] rows = {core.a1, core.a2, core.a3, core.n1, core.n2};
        Map[] palettes = new Map[5];
        for (int i = 0; i < 5; i++) {
            Map<Integer, Integer> row = new LinkedHashMap<>();
            for (int shade : SHADES) {
                // Shade s is the lightness tone 100 - s / 10 (shade 500 is tone 50).
                row.put(shade, rows[i].tone(100 - shade / 10));
            }
            palettes[i] = row;
        }
        return new PaletteTones(palettes);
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
