package com.android.launcher3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The system's own colour scheme (Android 12 and above): accent 1-3 and neutral 1-2, each shade
 * (0, 10, 50, 100 ... 900, 1000) read from the platform's system_accent1_0 ... system_neutral2_1000
 * colours. ServiceLookupAction's index 0 builds it; ThemedIconHolder.getIconForResource reads it
 * (appIconHolder) while the system's colours are in use (PaletteSettings.isAppPaletteEnabled).
 */
public final class DbHelper extends PaletteTones {
    public DbHelper(Context context) {
        super(systemPalettes(context));
    }

    private static Map[] systemPalettes(Context context) {
        String[] names = {"accent1", "accent2", "accent3", "neutral1", "neutral2"};
        Map[] palettes = new Map[5];
        for (int i = 0; i < 5; i++) {
            Map<Integer, Integer> row = new LinkedHashMap<>();
            for (int shade : SHADES) {
                int id = context.getResources().getIdentifier("system_" + names[i] + "_" + shade, "color", "android");
                row.put(shade, context.getColor(id));
            }
            palettes[i] = row;
        }
        return palettes;
    }
}
