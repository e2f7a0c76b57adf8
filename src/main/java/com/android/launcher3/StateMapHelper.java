package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A colour scheme made from seed colours in Oklch (CurveSegment): segment seeds the accents,
 * fallback the neutrals. StateMapLambda builds each palette with mapState from DecayCurves' target
 * shades: every shade keeps its lightness, takes the seed's hue, and has its chroma scaled by the
 * seed's chroma against the reference palette's (at most the reference's). Shades come out as
 * ARGB colours, as the other CurveBase palettes hold them.
 */
public final class StateMapHelper {
    public final CurveSegment segment;
    public final CurveSegment fallback;

    public StateMapHelper(CurveSegment segment, CurveSegment fallback) {
        this.segment = segment;
        this.fallback = fallback;
    }

    public static Map mapState(StateMapHelper helper, Map targets, CurveSegment seed, Map reference) {
        Map<Object, Integer> palette = new LinkedHashMap<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) targets.entrySet()) {
            CurveSegment target = (CurveSegment) entry.getValue();
            CurveSegment ref = (CurveSegment) reference.get(entry.getKey());
            // A colourless reference shade has no chroma to scale; it stays grey.
            double scale = ref.c == 0.0 ? 0.0 : Math.min(Math.max(seed.c, 0.0), ref.c) / ref.c;
            palette.put(entry.getKey(), toArgb(new CurveSegment(target.l, target.c * scale, seed.h)));
        }
        return palette;
    }

    /**
     * XYZ (D65) to linear sRGB, then sRGB's transfer curve. A colour outside sRGB keeps its
     * lightness and hue and loses chroma until it fits (white stays white, not tinted).
     */
    private static int toArgb(CurveSegment color) {
        double[] rgb = linearSrgb(color);
        if (!inGamut(rgb)) {
            double low = 0.0;
            double high = color.c;
            for (int i = 0; i < 24; i++) {
                double mid = (low + high) / 2.0;
                if (inGamut(linearSrgb(new CurveSegment(color.l, mid, color.h)))) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            rgb = linearSrgb(new CurveSegment(color.l, low, color.h));
        }
        return 0xFF000000 | (channel(rgb[0]) << 16) | (channel(rgb[1]) << 8) | channel(rgb[2]);
    }

    private static double[] linearSrgb(CurveSegment color) {
        CieXyz xyz = (CieXyz) color.getHolder();
        return new double[] {
                3.2404542 * xyz.x - 1.5371385 * xyz.y - 0.4985314 * xyz.z,
                -0.9692660 * xyz.x + 1.8760108 * xyz.y + 0.0415560 * xyz.z,
                0.0556434 * xyz.x - 0.2040259 * xyz.y + 1.0572252 * xyz.z};
    }

    private static boolean inGamut(double[] rgb) {
        for (double v : rgb) {
            if (v < -1e-4 || v > 1.0001) {
                return false;
            }
        }
        return true;
    }

    private static int channel(double linear) {
        double v = Math.min(Math.max(linear, 0.0), 1.0);
        double encoded = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
        return (int) Math.round(encoded * 255.0);
    }
}
