package com.android.launcher3;

import android.graphics.Color;

/**
 * A palette's seed colour (ARGB): the first commit's ResourceTones(resourceId) in
 * ThemedIconHolder.getIconForResource, whose every caller hands it a colour. MergedTones reads it in Oklch.
 */
public final class ResourceTones {
    public final int color;

    public ResourceTones(int color) {
        this.color = color;
    }

    /** sRGB's transfer curve undone, to Oklab (BufferedSource's linear sRGB conversion), then polar (hue in degrees). */
    public CurveSegment toOklch() {
        OklabColor lab = BufferedSource.oklabToLinearSrgb(
                new RgbColor(linear(Color.red(color)), linear(Color.green(color)), linear(Color.blue(color))));
        double hue = Math.toDegrees(Math.atan2(lab.b, lab.a));
        return new CurveSegment(lab.l, Math.hypot(lab.a, lab.b), hue < 0.0 ? hue + 360.0 : hue);
    }

    private static double linear(int channel) {
        double s = channel / 255.0;
        return s <= 0.04045 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }
}
