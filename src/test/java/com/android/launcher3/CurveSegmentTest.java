package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CurveSegment is an Oklch colour (lightness, chroma, hue in degrees); getHolder() gives its CIE
 * XYZ. Checked against the published values of sRGB red.
 */
@RunWith(RobolectricTestRunner.class)
public class CurveSegmentTest {

    @Test
    public void hueIsReadInDegrees() {
        // sRGB red is Oklch(0.627955, 0.257683, 29.2339 degrees) and XYZ (0.4124, 0.2126, 0.0193).
        CieXyz xyz = (CieXyz) new CurveSegment(0.627955, 0.257683, 29.2339).getHolder();
        assertEquals(0.4124, xyz.x, 1e-3);
        assertEquals(0.2126, xyz.y, 1e-3);
        assertEquals(0.0193, xyz.z, 1e-3);
    }
}
