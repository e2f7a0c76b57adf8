package com.android.launcher3;

/**
 * A colour that gives its CIE XYZ value (CurveSegment, an Oklch colour, returns a CieXyz).
 */
public interface HolderProvider {
    Object getHolder();
}
