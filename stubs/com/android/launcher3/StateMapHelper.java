// Stand-in for an outside Oklch colour-scheme library that no registry serves: its seed scheme class (accent
// and neutral seeds, and the swatch transform that StateMapLambda's five palette initialisers call), doing the work
// of that library's swatch transform as the README's Stand-ins entry describes it; written here, not copied. Each
// target shade keeps its lightness, takes the seed's hue and the seed's chroma as a share of the reference
// palette's (never more than the target's own), and comes out as an sRGB ARGB colour, its chroma lowered until it
// fits in sRGB.
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateMapHelper extends PaletteTones {
    /** The accent palettes' seed (Oklch). */
    public final CurveSegment segment;
    /** The neutral palettes' seed (Oklch). */
    public final CurveSegment fallback;

    protected StateMapHelper(CurveSegment segment, CurveSegment fallback) {
        super(null);
        this.segment = segment;
        this.fallback = fallback;
    }

    /** targets and reference: shade -> Oklch target; returns shade -> ARGB, in the targets' order. */
    public static Map mapState(StateMapHelper helper, Map targets, CurveSegment seed, Map reference) {
        Map<Object, Integer> palette = new LinkedHashMap<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) targets.entrySet()) {
            CurveSegment target = (CurveSegment) entry.getValue();
            CurveSegment ref = (CurveSegment) reference.get(entry.getKey());
            // A seed as colourful as the reference (or more) gets the target's chroma; a duller one a
            // proportional share of it; a grey seed gives greys.
            double share = Math.min(seed.c, ref.c) / ref.c;
            palette.put(entry.getKey(), toArgb(new CurveSegment(target.l, target.c * share, seed.h)));
        }
        return palette;
    }

    /** Oklch to ARGB; a colour outside sRGB keeps its lightness and hue and loses chroma until it fits. */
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

    /** Through CIE XYZ (CurveSegment's own conversion) to linear sRGB (the sRGB matrix, D65). */
    private static double[] linearSrgb(CurveSegment color) {
        CieXyz xyz = color.getHolder();
        return new double[] {
                3.2404542 * xyz.x - 1.5371385 * xyz.y - 0.4985314 * xyz.z,
                -0.9692660 * xyz.x + 1.8760108 * xyz.y + 0.0415560 * xyz.z,
                0.0556434 * xyz.x - 0.2040259 * xyz.y + 1.0572252 * xyz.z};
    }

    private static boolean inGamut(double[] rgb) {
        for (double v : rgb) {
            if (v < -1e-7 || v > 1.0001) {
                return false;
            }
        }
        return true;
    }

    /** A linear channel to an 8-bit sRGB one (sRGB's transfer curve), clipped to 0..255. */
    private static int channel(double linear) {
        double v = Math.min(Math.max(linear, 0.0), 1.0);
        double encoded = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
        return (int) Math.round(encoded * 255.0);
    }
}
